package net.mirarel.connectnetwork.service.repository.payment

import com.google.gson.reflect.TypeToken

import net.mirarel.connectnetwork.service.remote.payment.trustfund.minmax.MinMaxResponse

//Used to get the response type
class GetDebitLinkMinMaxResponseType
    : TypeToken<MinMaxResponse?>()
