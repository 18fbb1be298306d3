/*
 * Captured through the superclass signature, AMLThresholdResponse becomes a runtime Type that Gson
 * can target.
 */
package net.mirarel.connectnetwork.service.repository.como

import com.google.gson.reflect.TypeToken

import net.mirarel.connectnetwork.service.remote.como.amlthreshold.AMLThresholdResponse

class GetAMLThresholdTypeToken : TypeToken<AMLThresholdResponse>()
