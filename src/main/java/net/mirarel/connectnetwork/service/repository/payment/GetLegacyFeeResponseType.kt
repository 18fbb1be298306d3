package net.mirarel.connectnetwork.service.repository.payment

import com.google.gson.reflect.TypeToken

import net.mirarel.connectnetwork.service.remote.fee.FeeResponse

//Used to get the response type
class GetLegacyFeeResponseType
    : TypeToken<FeeResponse?>()
