/*
 * Gson type token that carries GetStampPackagesResponse so the stamp-package list deserializes
 * into that class.
 */
package net.mirarel.connectnetwork.service.repository.messaging

import com.google.gson.reflect.TypeToken

import net.mirarel.connectnetwork.service.remote.messaging.stamppackage.get.GetStampPackagesResponse

class GetStampPackagesBalanceTypeToken : TypeToken<GetStampPackagesResponse>()
