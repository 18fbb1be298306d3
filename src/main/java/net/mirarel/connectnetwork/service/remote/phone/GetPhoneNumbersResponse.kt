/*
 * Phone-number response body built on BaseResponse; the two auto-reload strings stay private and
 * reach callers only when getAutoReloadParameters bundles them into AutoReloadParameterData.
 */
package net.mirarel.connectnetwork.service.remote.phone

import net.mirarel.connectnetwork.data.AutoReloadParameterData
import net.mirarel.connectnetwork.model.phone.PhoneData
import net.mirarel.connectnetwork.service.remote.BaseResponse

data class GetPhoneNumbersResponse(
    val phones: List<PhoneData>? = null,
    private val autoReloadAmounts: String? = null,
    private val minAutoReloadAmount : String? = null
) : BaseResponse()  {

    fun getAutoReloadParameters() = AutoReloadParameterData(autoReloadAmounts, minAutoReloadAmount)

}
