package net.mirarel.connectnetwork.service.repository.payment

import com.google.gson.reflect.TypeToken

import net.mirarel.connectnetwork.service.remote.payment.autopay.account.GetAutoPayAccountsResponse

//Used to get the response type
class GetComoAutoPayAccountsResponseType
    : TypeToken<GetAutoPayAccountsResponse?>()
