/*
 * Defines the messaging data contract that concrete repositories built on BaseRepository must
 * fulfil. Network-style operations are suspend functions, and each returns a DataHandler wrapping
 * a typed response. The inbox count pair is synchronous. Subclasses share the protected cache
 * lifetimes and count key, so every implementation reads the same values.
 */
package net.mirarel.connectnetwork.service.repository.messaging

import java.util.concurrent.TimeUnit

import net.mirarel.connectnetwork.service.remote.BaseResponse
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.remote.messaging.GetMessageResponse
import net.mirarel.connectnetwork.service.remote.messaging.attachment.AttachmentOptionsResponse
import net.mirarel.connectnetwork.service.remote.messaging.balance.StampBalanceResponse
import net.mirarel.connectnetwork.service.remote.messaging.contact.AddContactRequest
import net.mirarel.connectnetwork.service.remote.messaging.contact.ContactsResponse
import net.mirarel.connectnetwork.service.remote.messaging.header.GetHeaderResponse
import net.mirarel.connectnetwork.service.remote.messaging.price.GetMessagePriceResponse
import net.mirarel.connectnetwork.service.remote.messaging.searchinmates.SearchInmatesResponse
import net.mirarel.connectnetwork.service.remote.messaging.stamppackage.get.GetStampPackagesResponse
import net.mirarel.connectnetwork.service.remote.messaging.termsofservice.TermsOfServiceResponse
import net.mirarel.connectnetwork.service.repository.BaseRepository

abstract class AbstractMessagesRepository : BaseRepository() {
    /**
     * Cache lifetimes in milliseconds, computed once through TimeUnit. For example,
     * HEADER_MESSAGES is 10 minutes, or 600,000 ms, and ATTACHMENTS is 1 day, or 86,400,000 ms.
     */
    protected object MESSAGES_CACHE_LIFETIME {
        val HEADER_MESSAGES = TimeUnit.MINUTES.toMillis(10)
        val ATTACHMENTS = TimeUnit.DAYS.toMillis(1)
        /**
         * One hour is 3,600,000 ms, the same as TERMS_OF_SERVICE, while STAMP_BALANCE matches the
         * 10-minute header lifetime.
         */
        val CONTACTS = TimeUnit.HOURS.toMillis(1)
        val STAMP_BALANCE = TimeUnit.MINUTES.toMillis(10)
        val TERMS_OF_SERVICE = TimeUnit.HOURS.toMillis(1)
    }

    /**
     * Returns the count as a String even though saveInboxMessageCount takes an Int, so callers
     * that need a number must parse it.
     */
    abstract fun getInboxMessageCount(): String
    abstract fun saveInboxMessageCount(_messageNumber: Int)

    /**
     * The false default is declared here and inherited by overrides, which Kotlin does not let
     * restate it, so callers that omit the flag get false.
     */
    abstract suspend fun getInboxMessageHeaders(shouldRefreshCache: Boolean = false): DataHandler<GetHeaderResponse>
    abstract suspend fun getSentMessageHeaders(shouldRefreshCache: Boolean = false): DataHandler<GetHeaderResponse>
    abstract suspend fun getDraftMessageHeaders(shouldRefreshCache: Boolean = false): DataHandler<GetHeaderResponse>
    abstract suspend fun getMessage(messageType: String, messageId: Long, uniqueId: Long, coreMessageType: Int): DataHandler<GetMessageResponse>
    abstract suspend fun getAttachmentOptions(facilityId: Long): DataHandler<AttachmentOptionsResponse>
    abstract suspend fun deleteDraftMessage(messageId: Long): DataHandler<BaseResponse>
    /**
     * allowExistingInmates defaults to true, unlike the refresh flags above, which default to
     * false.
     */
    abstract suspend fun getMessagingSearchContacts(offenderConnectSiteId: Long, inmateNumber: String, allowExistingInmates: Boolean = true): DataHandler<SearchInmatesResponse>
    abstract suspend fun getMessagingSearchContact(offenderConnectSiteId: Long, inmateNumber: String): DataHandler<SearchInmatesResponse>
    abstract suspend fun addContact(request: AddContactRequest): DataHandler<BaseResponse>
    abstract suspend fun getMessagingContacts(): DataHandler<ContactsResponse>
    abstract suspend fun unblockContact(contactId: Long): DataHandler<BaseResponse>
    abstract suspend fun blockContact(contactId: Long): DataHandler<BaseResponse>
    abstract suspend fun getMessagePrice(messageLenght: Int, facilityId: Long): DataHandler<GetMessagePriceResponse>
    abstract suspend fun getMessagingBalance(): DataHandler<StampBalanceResponse>
    abstract suspend fun getStampPackagesBalance(facilityId: Long): DataHandler<GetStampPackagesResponse>
    abstract suspend fun purchaseMessagingBalance(facilityId: Long, creditCardGuid: Long, securityCode: String, packageId: Int): DataHandler<BaseResponse>
    abstract suspend fun getTermsOfService(facilityId: Long): DataHandler<TermsOfServiceResponse>
    /**
     * message, subject and attachmentIds are nullable, and attachmentIds is a single String rather
     * than a list, so several ids must travel in one value.
     */
    abstract suspend fun sendMessage(message: String?, contactId: Long, facilityId: Long, subject: String?, attachmentIds: String?, replyCredits: Int): DataHandler<BaseResponse>
    abstract suspend fun saveMessageAsDraft(message: String?, contactId: Long, messageId: Long?, subject: String?, attachmentIds: String?): DataHandler<BaseResponse>

    /**
     * Protected so subclasses share one empty-string value and one storage key for the message
     * count.
     */
    protected val EMPTY_STRING = ""
    protected val KEY_MESSAGE_COUNT = "newMessagesCount"
}
