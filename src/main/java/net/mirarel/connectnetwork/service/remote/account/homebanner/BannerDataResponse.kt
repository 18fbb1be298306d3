/*
 * Holds the home banner reply, mapping snake_case JSON keys through Gson's SerializedName onto
 * Kotlin property names.
 */
package net.mirarel.connectnetwork.service.remote.account.homebanner

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import net.mirarel.connectnetwork.service.remote.BaseResponse

/**
 * Also Serializable for Java object serialization; every field has a default of false or null.
 */
data class BannerDataResponse(
    @SerializedName("display_banner") val shouldDisplayBanner: Boolean = false,
    @SerializedName("banner_link") val link: String? = null,
    @SerializedName("banner_img") val img: String? = null,
    @SerializedName("cta_text") val btnLabel: String? = null,
    @SerializedName("cta_text_es") val btnLabelEs: String? = null

) : BaseResponse(), Serializable
