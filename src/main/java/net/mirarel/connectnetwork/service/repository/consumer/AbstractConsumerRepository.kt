/*
 * Declares the call for fetching consumer privacy rights, wrapped in a DataHandler so callers
 * branch on success or error.
 */
package net.mirarel.connectnetwork.service.repository.consumer

import net.mirarel.connectnetwork.model.consumer.ConsumerPrivacyRights
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.repository.BaseRepository

abstract class AbstractConsumerRepository: BaseRepository() {
    abstract suspend fun retrieveCPR(): DataHandler<ConsumerPrivacyRights>
}
