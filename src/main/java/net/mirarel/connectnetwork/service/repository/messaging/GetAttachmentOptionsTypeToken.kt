/*
 * Captures AttachmentOptionsResponse as a Gson type token so the attachment-options reply
 * deserializes into that class.
 */
package net.mirarel.connectnetwork.service.repository.messaging

import com.google.gson.reflect.TypeToken

import net.mirarel.connectnetwork.service.remote.messaging.attachment.AttachmentOptionsResponse

class GetAttachmentOptionsTypeToken : TypeToken<AttachmentOptionsResponse>()
