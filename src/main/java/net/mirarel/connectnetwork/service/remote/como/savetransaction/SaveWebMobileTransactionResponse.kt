/*
 * Response payload for a save-transaction call, returning validation errors alongside the save
 * result.
 */
package net.mirarel.connectnetwork.service.remote.como.savetransaction

import java.util.ArrayList

import net.mirarel.connectnetwork.data.SaveTransactionResponseData
import net.mirarel.connectnetwork.data.ValidationError
import net.mirarel.connectnetwork.service.remote.BaseResponse

/**
 * Both properties are non-null vars, so they can be reassigned after construction; the error list
 * is mutable.
 */
data class SaveWebMobileTransactionResponse (
    var validationErrors: ArrayList<ValidationError>,
    var saveTransactionResponse: SaveTransactionResponseData
): BaseResponse()
