/*
 * Request body naming a single message by its type, two ids and core type number.
 */
package net.mirarel.connectnetwork.service.remote.messaging

import net.mirarel.connectnetwork.service.remote.BaseRequest

data class GetMessageRequest(
  val messageType: String,
  val messageId: Long,
  val uniqueId: Long,
  val coreMessageType: Int,
) : BaseRequest()
