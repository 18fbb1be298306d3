/*
 * Retrofit interface with three suspend POST calls that list, add and delete facilities; each
 * returns the raw Response, so callers must check the HTTP status and the body themselves.
 */
package net.mirarel.connectnetwork.service.remote.facilities

import net.mirarel.connectnetwork.service.remote.BaseResponse
import net.mirarel.connectnetwork.service.remote.facilities.add.AddFacilityRequest
import net.mirarel.connectnetwork.service.remote.facilities.delete.DeleteFacilityRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface FacilityApi {

    @POST("webapp/API/GetFacilities")
    suspend fun getFacilities(@Body body: FacilityRequest): Response<FacilityResponse>

    /**
     * Add and delete both reply with a plain BaseResponse and no facility list.
     */
    @POST("webapp/API/AddFacility")
    suspend fun addFacility(@Body body: AddFacilityRequest): Response<BaseResponse>

    @POST("webapp/API/DeleteFacility")
    suspend fun deleteFacility(@Body body: DeleteFacilityRequest): Response<BaseResponse>

}
