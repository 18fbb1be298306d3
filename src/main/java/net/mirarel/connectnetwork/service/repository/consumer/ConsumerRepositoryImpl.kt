/*
 * Fetches consumer privacy rights by reading the user state from the account repository and
 * sending it in a request to the consumer API. Every failure path returns DataHandler.ERROR(null),
 * so callers learn only that the call failed, not why.
 */
package net.mirarel.connectnetwork.service.repository.consumer

import javax.inject.Inject

import net.mirarel.connectnetwork.model.consumer.ConsumerPrivacyRights
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.remote.consumer.ConsumerApi
import net.mirarel.connectnetwork.service.remote.consumer.privacy.ConsumerPrivacyRightsRequest
import net.mirarel.connectnetwork.service.repository.account.AbstractAccountRepository

class ConsumerRepositoryImpl @Inject constructor(
    private val _consumerApi: ConsumerApi,
    private val _accountRepository: AbstractAccountRepository
) : AbstractConsumerRepository() {

    override suspend fun retrieveCPR(): DataHandler<ConsumerPrivacyRights>
    {
        val authToken = _accountRepository.getUserState()
        // A null or empty user state ends here, before any network call is made.
        if (authToken.isNullOrEmpty()) return DataHandler.ERROR(null)

        val response = _consumerApi.getServiceTemplate(request = ConsumerPrivacyRightsRequest(userState = authToken))
        if (response.isSuccessful) {
            val responseDetail = response.body()
                ?: return DataHandler.ERROR(null)

            // A null errorCode counts the same as 0, and both mean success. Any other code, such
            // as 5, gives an error even when the HTTP call itself succeeded.
            if (responseDetail.errorCode == null || responseDetail.errorCode == 0) {
                val cprData = responseDetail.data
                    ?: return DataHandler.ERROR(null)
                return DataHandler.SUCCESS(cprData)
            } else return DataHandler.ERROR(null)
        } else return DataHandler.ERROR(null)
    }
}
