/*
 * Declares the messaging endpoints as suspending Retrofit POST calls, each serializing its request
 * object as the body and returning the raw Response, so a non-2xx status does not throw and
 * callers must check the status and parsed body themselves. Calls that perform an action return
 * BaseResponse, while lookups return a dedicated response type. The paths carry no leading slash,
 * so Retrofit appends them to the base URL's path instead of the host root.
 */
package net.mirarel.connectnetwork.service.remote.messaging

import net.mirarel.connectnetwork.service.remote.BaseRequest
import net.mirarel.connectnetwork.service.remote.BaseResponse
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

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MessagesApi {
  /**
   * Returns the plain BaseResponse, so no contact record comes back with the result.
   */
  @POST("webapp/API/Messaging/AddContact")
  suspend fun addContact(
    @Body body: AddContactRequest
  ): Response<BaseResponse>
  
  /**
   * Takes the same request type as unblockContact, so only the path decides whether the contact is
   * blocked or unblocked.
   */
  @POST("webapp/API/Messaging/BlockContact")
  suspend fun blockContact(
    @Body body: BlockUnblockContactRequest
  ): Response<BaseResponse>
  
  @POST("webapp/API/Messaging/DeleteDraft")
  suspend fun deleteDraftMessage(
    @Body body: DeleteDraftRequest
  ): Response<BaseResponse>
  
  @POST("webapp/API/Messaging/GetAttachmentOptions")
  suspend fun getAttachmentOptions(
    @Body body: AttachmentOptionsRequest
  ): Response<AttachmentOptionsResponse>
  
  /**
   * The message inside the body is nullable, so a successful HTTP response can still carry no
   * message and must be checked before use.
   */
  @POST("webapp/API/Messaging/GetMessage")
  suspend fun getMessage(
    @Body body: GetMessageRequest
  ): Response<GetMessageResponse>
  
  @POST("webapp/API/Messaging/GetHeaders")
  suspend fun getMessageHeaders(
    @Body body: GetHeaderRequest
  ): Response<GetHeaderResponse>
  
  @POST("webapp/API/Messaging/GetMessagePrice")
  suspend fun getMessagePrice(
    @Body body: GetMessagePriceRequest
  ): Response<GetMessagePriceResponse>
  
  @POST("webapp/API/Messaging/GetStampBalances")
  suspend fun getMessagingBalance(
    @Body body: StampBalanceRequest
  ): Response<StampBalanceResponse>
  
  /**
   * The body is typed as a bare BaseRequest, so only the fields defined on the base request are
   * sent.
   */
  @POST("webapp/API/Messaging/GetContacts")
  suspend fun getMessagingContacts(
    @Body body: BaseRequest
  ): Response<ContactsResponse>
  
  @POST("webapp/API/Messaging/GetStampPackages")
  suspend fun getMessagingPackageBalance(
    @Body body: GetStampPackagesRequest
  ): Response<GetStampPackagesResponse>
  
  /**
   * Unlike every other endpoint here, this path sits outside the Messaging segment.
   */
  @POST("webapp/API/SearchInmates")
  suspend fun getMessagingSearchContacts(
    @Body body: SearchInmatesRequest
  ): Response<SearchInmatesResponse>
  
  @POST("webapp/API/Messaging/GetTermsOfService")
  suspend fun getTermsOfService(
    @Body body: TermsOfServiceRequest
  ): Response<TermsOfServiceResponse>
  
  /**
   * Returns only a BaseResponse, so the call yields no package or balance data of its own.
   */
  @POST("webapp/API/Messaging/PurchaseStampPackage")
  suspend fun purchaseMessagingPackages(
    @Body body: PurchaseStampPackageRequest
  ): Response<BaseResponse>
  
  @POST("webapp/API/Messaging/SaveDraft")
  suspend fun saveMessageAsDraft(
    @Body body: SaveDraftRequest
  ): Response<BaseResponse>
  
  /**
   * Posts to the SendEmail path even though the method is named sendMessage.
   */
  @POST("webapp/API/Messaging/SendEmail")
  suspend fun sendMessage(
    @Body body: SendMessageRequest
  ): Response<BaseResponse>
  
  /**
   * Shares BlockUnblockContactRequest with blockContact, so the same request object can be sent to
   * either path.
   */
  @POST("webapp/API/Messaging/UnblockContact")
  suspend fun unblockContact(
    @Body body: BlockUnblockContactRequest
  ): Response<BaseResponse>
}
