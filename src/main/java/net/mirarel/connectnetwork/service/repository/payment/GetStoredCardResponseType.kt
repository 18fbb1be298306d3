package net.mirarel.connectnetwork.service.repository.payment

import com.google.gson.reflect.TypeToken

import net.mirarel.connectnetwork.service.remote.payment.creditcard.getstoredcards.GetStoredCardsResponse

//Used to get the response type
class GetStoredCardResponseType
    : TypeToken<GetStoredCardsResponse?>()
