/*
 * Maps the banner JSON keys named in SerializedName onto properties, so a property can be renamed
 * without changing parsing, but changing a key string changes which field it reads.
 */
package net.mirarel.connectnetwork.model.home

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BannerData(
    @SerializedName("display_banner")
    val shouldDisplayBanner: Boolean = false,
    @SerializedName("banner_link")
    val link: String? = null,
    @SerializedName("banner_img")
    val img: String? = null,
    @SerializedName("cta_text")
    val btnLabel: String? = null,
    @SerializedName("cta_text_es")
    val btnLabelEs: String? = null
): Serializable
