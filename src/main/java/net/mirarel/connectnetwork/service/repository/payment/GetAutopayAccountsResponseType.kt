package net.mirarel.connectnetwork.service.repository.payment

import com.google.gson.reflect.TypeToken

import net.mirarel.connectnetwork.service.remote.payment.autopay.account.GetAccountsResponse

//Used to get the response type
class GetAutopayAccountsResponseType
    : TypeToken<GetAccountsResponse?>()
