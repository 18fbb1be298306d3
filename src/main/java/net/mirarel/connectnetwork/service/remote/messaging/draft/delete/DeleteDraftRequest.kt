/*
 * Carries the id of the draft message to delete, extending BaseRequest.
 */
package net.mirarel.connectnetwork.service.remote.messaging.draft.delete

import net.mirarel.connectnetwork.service.remote.BaseRequest

data class DeleteDraftRequest(
    val messageId: Long
) : BaseRequest()
