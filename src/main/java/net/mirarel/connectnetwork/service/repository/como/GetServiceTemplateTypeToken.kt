/*
 * Records GetFacilityServiceTemplateResponse as a runtime Type; Gson uses such tokens to choose
 * the deserialization target.
 */
package net.mirarel.connectnetwork.service.repository.como

import com.google.gson.reflect.TypeToken

import net.mirarel.connectnetwork.service.remote.como.facilityservicetemplate.GetFacilityServiceTemplateResponse

class GetServiceTemplateTypeToken : TypeToken<GetFacilityServiceTemplateResponse>()
