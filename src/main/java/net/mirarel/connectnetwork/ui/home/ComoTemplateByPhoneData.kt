/*
 * Suspend lambda that requests a service template for a phone number at its facility and passes
 * the response to the view model's template handler.
 */
package net.mirarel.connectnetwork.ui.home

import kotlinx.coroutines.CoroutineScope
import net.mirarel.connectnetwork.model.phone.PhoneData

private class ComoTemplateByPhoneData(
    private val impl: HomeViewModelImpl, private val phoneData: PhoneData
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // A null phoneData.facility throws NullPointerException before any request is made.
        impl.handleCoMoTemplateResponse(
            impl._comoRepository.getServiceTemplate(
                phoneData.facility!!.offenderConnectSiteId, 11L,
                phoneData.phoneNumber
            )
        )
    }
}
