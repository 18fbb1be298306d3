/*
 * Wraps the messaging Retrofit API in a repository that turns each Response into a DataHandler and
 * puts a read-through cache in front of some reads. Getters for contacts, stamp balance and
 * message headers first ask ApiCacheRepository for an unexpired entry. On a miss they call
 * MessagesApi, pass the result through parseDataFromResponse and, on SUCCESS, store the body as
 * Gson JSON under an ApiCacheKeys key. Mutating calls such as adding or blocking contacts, buying
 * stamps, sending and saving or deleting drafts delete the keys their change makes stale, and only
 * after a SUCCESS, so a failed call leaves the cache untouched. The inbox message count skips the
 * API and is kept in SharedPrefs as text.
 */
package net.mirarel.connectnetwork.service.repository.messaging

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.application.CNMobileApplication
import net.mirarel.connectnetwork.di.SharedPrefs
import net.mirarel.connectnetwork.service.remote.BaseRequest
import net.mirarel.connectnetwork.service.remote.BaseResponse
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.remote.messaging.GetMessageRequest
import net.mirarel.connectnetwork.service.remote.messaging.GetMessageResponse
import net.mirarel.connectnetwork.service.remote.messaging.MessagesApi
import net.mirarel.connectnetwork.service.remote.messaging.attachment.AttachmentOptionsRequest
import net.mirarel.connectnetwork.service.remote.messaging.attachment.AttachmentOptionsResponse
import net.mirarel.connectnetwork.service.remote.messaging.balance.StampBalanceRequest
import net.mirarel.connectnetwork.service.remote.messaging.balance.StampBalanceResponse
import net.mirarel.connectnetwork.service.remote.messaging.blockunblockcontact.BlockUnblockContactRequest
import net.mirarel.connectnetwork.service.remote.messaging.contact.AddContactRequest
import net.mirarel.connectnetwork.service.remote.messaging.contact.ContactsResponse
import net.mirarel.connectnetwork.service.remote.messaging.draft.delete.DeleteDraftRequest
import net.mirarel.connectnetwork.service.remote.messaging.draft.save.SaveDraftRequest
import net.mirarel.connectnetwork.service.remote.messaging.header.GetHeaderRequest
import net.mirarel.connectnetwork.service.remote.messaging.header.GetHeaderResponse
import net.mirarel.connectnetwork.service.remote.messaging.price.GetMessagePriceRequest
import net.mirarel.connectnetwork.service.remote.messaging.price.GetMessagePriceResponse
import net.mirarel.connectnetwork.service.remote.messaging.searchinmates.SearchInmatesRequest
import net.mirarel.connectnetwork.service.remote.messaging.searchinmates.SearchInmatesResponse
import net.mirarel.connectnetwork.service.remote.messaging.send.SendMessageRequest
import net.mirarel.connectnetwork.service.remote.messaging.stamppackage.get.GetStampPackagesRequest
import net.mirarel.connectnetwork.service.remote.messaging.stamppackage.get.GetStampPackagesResponse
import net.mirarel.connectnetwork.service.remote.messaging.stamppackage.purchase.PurchaseStampPackageRequest
import net.mirarel.connectnetwork.service.remote.messaging.termsofservice.TermsOfServiceRequest
import net.mirarel.connectnetwork.service.remote.messaging.termsofservice.TermsOfServiceResponse
import net.mirarel.connectnetwork.service.repository.ApiCacheRepository
import net.mirarel.connectnetwork.service.repository.noDataResponse
import net.mirarel.connectnetwork.utils.ApiCacheKeys
import net.mirarel.mobile_app.R
import retrofit2.Response

/**
 * sharedPrefs holds only the inbox message count, and messagesApi makes every network call.
 * cacheRepository is shared between getters that read and write entries and mutators that delete
 * them, so both sides must use the same ApiCacheKeys constant for an entry.
 */
class MessagesRepositoryImpl @Inject constructor(
    private val sharedPrefs: SharedPrefs,
    private val messagesApi: MessagesApi,
    private val cacheRepository : ApiCacheRepository
) : AbstractMessagesRepository() {

    /**
     * A cache hit returns SUCCESS with no network call, while a miss sends an argument-less
     * BaseRequest. Only SUCCESS results are stored, so an ERROR is not remembered and the next
     * call tries the API again.
     */
    override suspend fun getMessagingContacts(): DataHandler<ContactsResponse> {
        val cachedContacts = getCachedContacts()
        if (cachedContacts != null) {
            return DataHandler.SUCCESS(cachedContacts)
        }

        val messagingContactsRequest = BaseRequest()
        val messagingContactsResponse = messagesApi.getMessagingContacts(messagingContactsRequest)
        val messagingContactsDataHandler = parseDataFromResponse(messagingContactsResponse)
        if (messagingContactsDataHandler is DataHandler.SUCCESS) {
            // The body is written as JSON and read back by getCachedContacts as ContactsResponse,
            // so the key and class here and there must match.
            val messagingContactsJsonResponse = Gson().toJson(messagingContactsDataHandler.response)
            cacheRepository.addResponseToCache(ApiCacheKeys.MESSAGING_CONTACTS_REQUEST,messagingContactsJsonResponse)
        }
        return messagingContactsDataHandler
    }

    /**
     * Passes false as the third argument, where getMessageHeaderCache forwards the caller's flag.
     * MESSAGES_CACHE_LIFETIME.CONTACTS bounds how old a returned entry may be.
     */
    private fun getCachedContacts(): ContactsResponse? {
        return cacheRepository.getResponseFromCache(
            ApiCacheKeys.MESSAGING_CONTACTS_REQUEST,
            MESSAGES_CACHE_LIFETIME.CONTACTS,
            false,
            ContactsResponse::class.java
        )
    }

    /**
     * On SUCCESS the cached contact list is dropped, so the next getMessagingContacts fetches a
     * list that includes the new contact.
     */
    override suspend fun addContact(request: AddContactRequest): DataHandler<BaseResponse> {
        val addContactResponse = messagesApi.addContact(request)
        val addContactDataHandler = parseDataFromResponse(addContactResponse)
        if(addContactDataHandler is DataHandler.SUCCESS){
            cacheRepository.deleteFromCache(ApiCacheKeys.MESSAGING_CONTACTS_REQUEST)
        }
        return addContactDataHandler
    }

    /**
     * Not cached, so every search reaches the API. allowExistingInmates goes into
     * SearchInmatesRequest unchanged.
     */
    override suspend fun getMessagingSearchContacts(
        offenderConnectSiteId: Long,
        inmateNumber: String,
        allowExistingInmates: Boolean
    ): DataHandler<SearchInmatesResponse> {
        val searchContactsRequest = SearchInmatesRequest(
            offenderConnectSiteId,
            inmateNumber,
            allowExistingInmates
        )
        val messagingContactsResponse = messagesApi.getMessagingSearchContacts(searchContactsRequest)
        return parseDataFromResponse(messagingContactsResponse)
    }

    /**
     * Uses the same endpoint as getMessagingSearchContacts, but builds the request from the site
     * id and number only. allowExistingInmates therefore takes whatever default
     * SearchInmatesRequest declares.
     */
    override suspend fun getMessagingSearchContact(
        offenderConnectSiteId: Long,
        inmateNumber: String
    ): DataHandler<SearchInmatesResponse> {
        val searchContactsRequest = SearchInmatesRequest(
            offenderConnectSiteId,
            inmateNumber
        )
        val messagingContactsResponse = messagesApi.getMessagingSearchContacts(searchContactsRequest)
        return parseDataFromResponse(messagingContactsResponse)

    }

    /**
     * Follows the same read-through pattern as getMessagingContacts, using STAMP_BALANCE_REQUEST
     * and the STAMP_BALANCE lifetime.
     */
    override suspend fun getMessagingBalance(): DataHandler<StampBalanceResponse> {
        val cachedBalance = getCachedMessagingBalance()
        if (cachedBalance != null) {
            return DataHandler.SUCCESS(cachedBalance)
        }
        val getBalanceRequest = StampBalanceRequest()
        val getBalanceResponse = messagesApi.getMessagingBalance(getBalanceRequest)
        val messagingBalanceDataHandler = parseDataFromResponse(getBalanceResponse)
        if(messagingBalanceDataHandler is DataHandler.SUCCESS){
            val messagingBalanceJsonResponse = Gson().toJson(messagingBalanceDataHandler.response)
            cacheRepository.addResponseToCache(ApiCacheKeys.STAMP_BALANCE_REQUEST,messagingBalanceJsonResponse)
        }
        return messagingBalanceDataHandler
    }

    private fun getCachedMessagingBalance(): StampBalanceResponse? {
        return cacheRepository.getResponseFromCache(
            ApiCacheKeys.STAMP_BALANCE_REQUEST,
            MESSAGES_CACHE_LIFETIME.STAMP_BALANCE,
            false,
            StampBalanceResponse::class.java
        )
    }

    /**
     * Maps the arguments onto the request's field names: facilityId becomes offenderConnectSiteId
     * and securityCode becomes cvv. On SUCCESS the balance entry is deleted, so the next
     * getMessagingBalance fetches fresh data instead of the cached pre-purchase balance.
     */
    override suspend fun purchaseMessagingBalance(
        facilityId: Long,
        creditCardGuid: Long,
        securityCode: String,
        packageId: Int
    ): DataHandler<BaseResponse> {

        val purchaseStampPackageRequest = PurchaseStampPackageRequest(
            offenderConnectSiteId = facilityId,
            creditCardGuid = creditCardGuid,
            cvv = securityCode,
            packageId = packageId
        )

        val purchaseBalanceResponse = messagesApi.purchaseMessagingPackages(purchaseStampPackageRequest)
        val purchaseBalanceDataHandler = parseDataFromResponse(purchaseBalanceResponse)
        if (purchaseBalanceDataHandler is DataHandler.SUCCESS) {
            cacheRepository.deleteFromCache(ApiCacheKeys.STAMP_BALANCE_REQUEST)
        }
        return purchaseBalanceDataHandler
    }

    /**
     * Not cached: every call sends the facility id to getMessagingPackageBalance.
     */
    override suspend fun getStampPackagesBalance(facilityId: Long): DataHandler<GetStampPackagesResponse> {
        val getStampPackagesRequest = GetStampPackagesRequest(
            facilityId
        )
        val getStampPackagesResponse = messagesApi.getMessagingPackageBalance(getStampPackagesRequest)
        return parseDataFromResponse(getStampPackagesResponse)
    }

    /**
     * The three header getters differ only in the type string they pass, and getMessageHeader maps
     * that string to the cache key.
     */
    override suspend fun getInboxMessageHeaders(shouldRefreshCache: Boolean):DataHandler<GetHeaderResponse>{
        return getMessageHeader(shouldRefreshCache,"INBOX")
    }

    override suspend fun getDraftMessageHeaders(shouldRefreshCache: Boolean):DataHandler<GetHeaderResponse>{
        return getMessageHeader(shouldRefreshCache,"DRAFT")
    }

    override suspend fun getSentMessageHeaders(shouldRefreshCache: Boolean):DataHandler<GetHeaderResponse>{
        return getMessageHeader(shouldRefreshCache,"OUTBOX")
    }

    /**
     * Forwards the caller's shouldRefreshCache where the other cache readers pass false.
     * ApiCacheRepository decides what that flag does to the lookup.
     */
    private fun getMessageHeaderCache(cacheKey: String,  shouldRefreshCache: Boolean): GetHeaderResponse? {
        return cacheRepository.getResponseFromCache(
            cacheKey,
            MESSAGES_CACHE_LIFETIME.HEADER_MESSAGES,
            shouldRefreshCache,
            GetHeaderResponse::class.java
        )
    }

    /**
     * Not cached: every call sends messageLenght and the facility id to the API.
     */
    override suspend fun getMessagePrice(messageLenght: Int, facilityId: Long): DataHandler<GetMessagePriceResponse> {
        val getMessagePriceRequest = GetMessagePriceRequest(
            messageLenght,
            facilityId
        )
        val getMessagePriceResponse = messagesApi.getMessagePrice(getMessagePriceRequest)
        return parseDataFromResponse(getMessagePriceResponse)
    }

    /**
     * On SUCCESS one deleteFromCache call drops the draft header, sent header and stamp balance
     * entries, so the next reads of those refetch. The inbox header entry is left in place.
     */
    override suspend fun sendMessage(
        message: String?,
        contactId: Long,
        facilityId: Long,
        subject: String?,
        attachmentIds: String?,
        replyCredits: Int
    ): DataHandler<BaseResponse> {

        val sendMessageRequest = SendMessageRequest(
            message = message,
            contactId = contactId,
            offenderConnectSiteId = facilityId,
            subject = subject,
            attachmentIds = attachmentIds,
            replyCredits = replyCredits
        )

        val sendMessageResponse = messagesApi.sendMessage(sendMessageRequest)
        val sendMessageDataHandler = parseDataFromResponse(sendMessageResponse)
        if (sendMessageDataHandler is DataHandler.SUCCESS) {
            val cacheKeys = listOf(ApiCacheKeys.DRAFT_HEADER_REQUEST, ApiCacheKeys.SENT_HEADER_REQUEST, ApiCacheKeys.STAMP_BALANCE_REQUEST)
            cacheRepository.deleteFromCache(cacheKeys)
        }
        return sendMessageDataHandler
    }

    /**
     * Only the draft header entry is deleted on SUCCESS, while the sent, inbox and balance entries
     * stay.
     */
    override suspend fun deleteDraftMessage(messageId: Long): DataHandler<BaseResponse> {
        val deleteDraftRequest = DeleteDraftRequest(
            messageId = messageId
        )

        val deleteMessageResponse = messagesApi.deleteDraftMessage(deleteDraftRequest)
        val deleteDraftMessageDataHandler = parseDataFromResponse(deleteMessageResponse)
        if( deleteDraftMessageDataHandler is DataHandler.SUCCESS) {
            cacheRepository.deleteFromCache(ApiCacheKeys.DRAFT_HEADER_REQUEST)
        }
        return deleteDraftMessageDataHandler
    }

    /**
     * A cache hit under MESSAGING_TOS_REQUEST returns SUCCESS at once. A miss sends the facility
     * id to getTermsOfService and returns the parsed result as is.
     */
    override suspend fun getTermsOfService(facilityId: Long): DataHandler<TermsOfServiceResponse> {
        val cachedTermsOfService = getCachedToS()
        if(cachedTermsOfService != null) return DataHandler.SUCCESS(cachedTermsOfService)
        val termsOfServiceRequest = TermsOfServiceRequest(
            facilityId
        )
        val termsOfServiceResponse = messagesApi.getTermsOfService(termsOfServiceRequest)
        return parseDataFromResponse(termsOfServiceResponse)
    }

    private fun getCachedToS(): TermsOfServiceResponse? {
        return cacheRepository.getResponseFromCache(
            ApiCacheKeys.MESSAGING_TOS_REQUEST,
            MESSAGES_CACHE_LIFETIME.TERMS_OF_SERVICE,
            false,
            TermsOfServiceResponse::class.java
        )
    }

    /**
     * A cache hit for this facility returns SUCCESS directly. Otherwise the API is called and its
     * response is returned through parseDataFromResponse.
     */
    override suspend fun getAttachmentOptions(facilityId: Long): DataHandler<AttachmentOptionsResponse> {
        val cachedAttachmentOptions = getCachedAttachmentData(facilityId)
        if(cachedAttachmentOptions != null) return DataHandler.SUCCESS(cachedAttachmentOptions)
        val attachmentOptionRequest = AttachmentOptionsRequest(
            facilityId
        )

        val attachmentOptionsResponse = messagesApi.getAttachmentOptions(attachmentOptionRequest)
        return parseDataFromResponse(attachmentOptionsResponse)
    }

    /**
     * The key includes the site id, so each facility has its own entry. For example, site 42 reads
     * ATTACHMENT_OPTIONS_REQUEST + ":42".
     */
    private fun getCachedAttachmentData(offenderConnectSiteId: Long): AttachmentOptionsResponse? {
        return cacheRepository.getResponseFromCache(
            ApiCacheKeys.ATTACHMENT_OPTIONS_REQUEST + ":" + offenderConnectSiteId,
            MESSAGES_CACHE_LIFETIME.ATTACHMENTS,
            false,
            AttachmentOptionsResponse::class.java
        )
    }

    /**
     * messageId is nullable and is passed to SaveDraftRequest unchanged. On SUCCESS the draft
     * header entry is deleted so the draft list reloads.
     */
    override suspend fun saveMessageAsDraft(
        message: String?,
        contactId: Long,
        messageId: Long?,
        subject: String?,
        attachmentIds: String?
    ): DataHandler<BaseResponse> {

        val saveDraftRequest = SaveDraftRequest(
            message = message,
            contactId = contactId,
            messageId = messageId,
            subject = subject,
            attachmentIds = attachmentIds
        )

        val saveDraftResponse = messagesApi.saveMessageAsDraft(saveDraftRequest)
        val saveDraftDataHandler = parseDataFromResponse(saveDraftResponse)
        if( saveDraftDataHandler is DataHandler.SUCCESS) {
            cacheRepository.deleteFromCache(ApiCacheKeys.DRAFT_HEADER_REQUEST)
        }
        return saveDraftDataHandler
    }

    /**
     * Any type other than DRAFT or OUTBOX falls to the inbox key, so "INBOX" reads and writes
     * INBOX_HEADER_REQUEST. The raw type string, not the key, is what goes to the API.
     */
    private suspend fun getMessageHeader(shouldRefreshCache: Boolean = false,messageType: String):DataHandler<GetHeaderResponse>{
        val cacheKey = when (messageType) {
            "DRAFT" -> ApiCacheKeys.DRAFT_HEADER_REQUEST
            "OUTBOX" -> ApiCacheKeys.SENT_HEADER_REQUEST
            else -> ApiCacheKeys.INBOX_HEADER_REQUEST
        }
        val cached = getMessageHeaderCache(cacheKey, shouldRefreshCache)
        if(cached != null) return DataHandler.SUCCESS(cached)
        val getHeaderRequest = GetHeaderRequest(
            messageType = messageType
        )
        val getHeaderResponse = messagesApi.getMessageHeaders(getHeaderRequest)
        val getHeaderHandler = parseDataFromResponse(getHeaderResponse)
        // Stored under the same key that sendMessage, saveMessageAsDraft and deleteDraftMessage
        // later delete. That is what makes those calls invalidate this list.
        if(getHeaderHandler is DataHandler.SUCCESS){
            val json = Gson().toJson(getHeaderHandler.response)
            cacheRepository.addResponseToCache(cacheKey,json)
        }
        return getHeaderHandler
    }

    /**
     * Not cached: the four identifiers go into GetMessageRequest unchanged, and the parsed
     * response is returned.
     */
    override suspend fun getMessage(
        messageType: String,
        messageId: Long,
        uniqueId: Long,
        coreMessageType: Int
    ): DataHandler<GetMessageResponse> {

        val getMessageRequest = GetMessageRequest(
            messageType = messageType,
            messageId = messageId,
            uniqueId = uniqueId,
            coreMessageType = coreMessageType
        )

        val getMessageResponse = messagesApi.getMessage(getMessageRequest)
        return parseDataFromResponse(getMessageResponse)
    }

    /**
     * Stored through the string preference methods, so 5 is saved as "5". getInboxMessageCount
     * hands back that same text.
     */
    override fun saveInboxMessageCount(_messageNumber: Int) {
        sharedPrefs.updatePreferenceString(key = KEY_MESSAGE_COUNT, value = _messageNumber.toString())
    }

    /**
     * The !! throws NullPointerException if loadPreferenceString returns null despite the default
     * that is passed.
     */
    override fun getInboxMessageCount(): String {
        return sharedPrefs.loadPreferenceString(key = KEY_MESSAGE_COUNT, defaultValue = EMPTY_STRING)!!
    }

    override suspend fun blockContact(contactId: Long): DataHandler<BaseResponse> {
        val request = BlockUnblockContactRequest(contactId)
        val response = messagesApi.blockContact(request)
        val dataHandler =  parseDataFromResponse(response)
        // The contact's blocked state changed: the cached list is dropped so the reload shows it.
        if (dataHandler is DataHandler.SUCCESS) cacheRepository.deleteFromCache(ApiCacheKeys.MESSAGING_CONTACTS_REQUEST)
        return dataHandler
    }

    override suspend fun unblockContact(contactId: Long): DataHandler<BaseResponse> {
        val request = BlockUnblockContactRequest(contactId)
        val response = messagesApi.unblockContact(request)
        val dataHandler = parseDataFromResponse(response)
        // The contact's blocked state changed: the cached list is dropped so the reload shows it.
        if (dataHandler is DataHandler.SUCCESS) cacheRepository.deleteFromCache(ApiCacheKeys.MESSAGING_CONTACTS_REQUEST)
        return dataHandler
    }

    // SUCCESS only for a BaseResponse body with return code 0; otherwise an ERROR, parsed from the error body when there is one
    private inline fun <reified T> parseDataFromResponse(response: Response<T>): DataHandler<T> {
        // isSuccessful means an HTTP 2xx status. A null body there still becomes an ERROR, holding
        // a noDataResponse built from the no_data string resource.
        if (response.isSuccessful) {
            val body = response.body()
            if (body == null) {
                CNLogger.loge("BaseRepository:getErrorFromResponse - Null body on " + response.raw().request.url)
                val noData = CNMobileApplication.getContext().getString(R.string.no_data)
                return DataHandler.ERROR(noDataResponse<T>(noData))
            }
            // A nonzero returnCode counts as failure even on HTTP success and is handed to
            // getErrorFromResponse. A 2xx body that is not a BaseResponse drops out of this block
            // to the error path below.
            if (body is BaseResponse) {
                return if (body.returnCode == 0) DataHandler.SUCCESS(body) else getErrorFromResponse(response)
            }
        }
        // Reached for non-2xx responses and for 2xx bodies that are not BaseResponse. Retrofit
        // gives no error body on a 2xx response, so the second case ends as ERROR(null).
        CNLogger.loge("BaseRepository:getErrorFromResponse - Not Successfull call on " + response.raw().request.url)
        val errorBody = response.errorBody() ?: return DataHandler.ERROR(null)
        val errorJson = errorBody.string()
        // Because T is reified, the TypeToken captures the full response type and Gson parses the
        // error JSON into that class. A ClassCastException falls back to parsing as BaseResponse
        // and casting to T. Any other exception, or a failed fallback, is logged and yields null.
        val errorResponse: T? = try {
            Gson().fromJson<T>(errorJson, object : TypeToken<T>() {}.type)
        } catch (e: ClassCastException) {
            try {
                Gson().fromJson(errorJson, BaseResponse::class.java) as T
            } catch (e2: Throwable) {
                CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody to BaseResponse", e2)
                null
            }
        } catch (e: Throwable) {
            CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody", e)
            null
        } finally {
            // Runs after whichever branch completed, including a throwing parse, so the error
            // body's stream is always closed before returning.
            errorBody.source().inputStream().close()
        }
        // The ERROR payload can be null when the error body was missing or could not be parsed, so
        // callers must handle a null response.
        return DataHandler.ERROR(errorResponse)
    }
}
