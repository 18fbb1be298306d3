/*
 * Requests an image attachment download through the view model's downloadFileFromServer, passing
 * the attachment ID as text; a null attachment throws.
 */
package net.mirarel.connectnetwork.ui.messaging.viewdraft

import net.mirarel.connectnetwork.data.AttachmentData
import net.mirarel.connectnetwork.service.repository.media.AbstractMediaRepository

suspend fun ViewDraftsViewModelImpl.downloadImageAttachment(attachmentData: AttachmentData?) {
    downloadFileFromServer(AbstractMediaRepository.MediaType.image, attachmentData!!.attachmentID.toString())
}
