package net.mirarel.connectnetwork.ui.deposits.como

/**
 * Sends the SaveWebMobileTransaction request to the CoMo repository for processing
 */
private suspend fun CorrectionsModulePaymentViewModelImpl.performPaymentReviewSubmit() {

    // With no saveTransactionRequest nothing is sent and handleSaveWebMobileTransaction never
    // runs.
    saveTransactionRequest?.let { request ->

        // Send request
        _comoRepository.saveWebMobileTransaction(request).let { response ->
            handleSaveWebMobileTransaction(response)
        }
    }
}
