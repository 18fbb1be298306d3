/*
 * Declares one streaming GET that fetches binary data by type and id, sending the session key and
 * a Connection header that defaults to close.
 */
package net.mirarel.connectnetwork.service.remote.media

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Streaming

interface MediaApi {
  object API_CONSTANST {
    const val SESSION_KEY = "SessionKey"
    const val CONNECTION_KEY = "Connection"
    const val CONNECTION_VALUE = "close"
  }
  
  @GET("/webapp/BinaryData")
  @Streaming
  suspend fun getFileFromServer(
    @Query("type") type: String,
    @Query("id") id: String,
    @Header(API_CONSTANST.SESSION_KEY) sessionKey: String,
    @Header(API_CONSTANST.CONNECTION_KEY) connection: String = "close"
  ): Response<ResponseBody>
}
