/*
 * Gson model of a consumer privacy rights response; the lang key fills language, and the
 * disclaimerContentWithOutHtml string is decoded into cprContent through CPRContentAdapter.
 */
package net.mirarel.connectnetwork.model.consumer

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class ConsumerPrivacyRights(
        val success : Boolean,
        val state : String,
        @SerializedName("lang") val language : String,
        val disclaimer : String,
        val disclaimerContent : String,
        @SerializedName("disclaimerContentWithOutHtml")
        @JsonAdapter(CPRContentAdapter::class)
        val cprContent : CPRContent
)
