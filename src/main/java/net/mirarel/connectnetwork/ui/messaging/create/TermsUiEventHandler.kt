/*
 * Lets the view model act as a function that passes values to handleUiEvent.
 */
package net.mirarel.connectnetwork.ui.messaging.create

class TermsUiEventHandler(
    private val receiver: CreateNewEmailViewModelImpl
) : (Any?) -> Unit {
    /**
     * Fractions truncate; null or non-numeric values make the cast throw.
     */
    override fun invoke(p1: Any?) =
        receiver.handleUiEvent((p1 as Number).toInt())
}
