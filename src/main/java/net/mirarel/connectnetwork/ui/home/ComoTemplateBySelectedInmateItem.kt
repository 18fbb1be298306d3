/*
 * Suspend lambda that requests the service template for the selected member and CoMo service, then
 * passes the response to the template handler.
 */
package net.mirarel.connectnetwork.ui.home

import kotlinx.coroutines.CoroutineScope

private class ComoTemplateBySelectedInmateItem(private val impl: HomeViewModelImpl) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // A missing selected member or a null facilityId throws NullPointerException, while a null
        // principalId is passed through unchanged.
        impl.handleCoMoTemplateResponse(
            impl._comoRepository.getServiceTemplate(
                impl.getSelectedMemberData()?.facilityId!!,
                impl.getSelectedCoMoService().toLong(),
                impl.getSelectedMemberData()?.principalId
            )
        )
    }
}
