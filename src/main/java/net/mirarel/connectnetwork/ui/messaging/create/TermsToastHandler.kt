/*
 * Lets the view model act as a function that forwards values to handleToastMessage.
 */
package net.mirarel.connectnetwork.ui.messaging.create

class TermsToastHandler(
    private val receiver: CreateNewEmailViewModelImpl
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) =
        receiver.handleToastMessage(p1)
}
