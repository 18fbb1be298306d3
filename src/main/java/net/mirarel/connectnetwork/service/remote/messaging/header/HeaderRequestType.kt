/*
 * Message-box names usable as GetHeaderRequest.messageType; TYPE_DRAFT is its default.
 */
package net.mirarel.connectnetwork.service.remote.messaging.header

object HeaderRequestType{
    const val TYPE_DRAFT = "DRAFT"
    const val TYPE_INBOX = "INBOX"
    const val TYPE_OUTBOX = "OUTBOX"
}
