/*
 * Request with no fields of its own beyond what BaseRequest supplies.
 */
package net.mirarel.connectnetwork.service.remote.messaging.balance

import net.mirarel.connectnetwork.service.remote.BaseRequest

class StampBalanceRequest() : BaseRequest()
