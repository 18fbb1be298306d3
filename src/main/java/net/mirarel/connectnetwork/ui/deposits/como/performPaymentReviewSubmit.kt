package net.mirarel.connectnetwork.ui.deposits.como

/**
 * Sends the SaveWebMobileTransaction request to the CoMo repository for processing
 */
internal suspend fun CorrectionsModulePaymentViewModelImpl.saveTransaction() {

    // With no saveTransactionRequest nothing is sent and handleSaveWebMobileTransaction never
    // runs.
    getSaveTransactionRequest()?.let { request ->

        // Send request
        _comoRepository.saveWebMobileTransaction(request).let { response ->
            handleSaveWebMobileTransaction(response)
        }
    }
}
