package net.mirarel.connectnetwork.model.facilities

import android.text.Spanned

import net.mirarel.mobile_app.R

/**
 * Model to display list data at the facilities screen
 */
data class FacilityListItem(
    val facilityId: Long,
    val itemType: Int,
    val textHeader: String? = null,
    val subText: String? = null,
    val serviceName: Spanned? = null,
    var visibility: Boolean = true,
    var icon: Int = R.drawable.arrow_down
)
