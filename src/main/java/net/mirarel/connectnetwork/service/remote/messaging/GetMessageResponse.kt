/*
 * Wraps the optional message returned for a fetch alongside the inherited return code and message;
 * toString reports only whether the message is present, never its contents.
 */
package net.mirarel.connectnetwork.service.remote.messaging

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import net.mirarel.connectnetwork.data.MessageData
import net.mirarel.connectnetwork.service.remote.BaseResponse

data class GetMessageResponse(
  @SerializedName("message")
  var message: MessageData? = null,
) : BaseResponse(), Serializable {
  override fun toString() =
    "GetMessageResponse(" +
      "returnCode: $returnCode," +
      " returnMessage: $returnMessage," +
      " isMessageNull: ${message == null}"
}
