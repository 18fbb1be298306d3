/*
 * Suspends while calling getMinMax on the view model and adds no logic of its own.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo

internal suspend fun AddEditComoAutopayViewModelImpl.loadDataMinMaxResponse() {
    getMinMax()
}
