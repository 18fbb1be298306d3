/*
 * Header text and link pair, decoded from JSON by CPRContentAdapter.
 */
package net.mirarel.connectnetwork.model.consumer

data class CPRContent(
        val header : String,
        val link : String
)
