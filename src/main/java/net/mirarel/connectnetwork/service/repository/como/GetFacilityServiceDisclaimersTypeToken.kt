/*
 * An instance's getType() yields FacilityServiceDisclaimersResponse, the class Gson needs as its
 * target when deserializing.
 */
package net.mirarel.connectnetwork.service.repository.como

import com.google.gson.reflect.TypeToken

import net.mirarel.connectnetwork.service.remote.como.servicedisclaimers.FacilityServiceDisclaimersResponse

class GetFacilityServiceDisclaimersTypeToken : TypeToken<FacilityServiceDisclaimersResponse>()
