/*
 * Requests a video attachment download through the view model's downloadFileFromServer, passing
 * the attachment ID as text; a null attachment throws.
 */
package net.mirarel.connectnetwork.ui.messaging.viewdraft

import net.mirarel.connectnetwork.data.AttachmentData
import net.mirarel.connectnetwork.service.repository.media.AbstractMediaRepository

suspend fun ViewDraftsViewModelImpl.downloadVideoAttachment(attachmentData: AttachmentData?) {
    downloadFileFromServer(AbstractMediaRepository.MediaType.video, attachmentData!!.attachmentID.toString())
}
