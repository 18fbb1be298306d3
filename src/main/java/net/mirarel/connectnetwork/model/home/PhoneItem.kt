/*
 * Carries one phone number's display data: its facility, balance text, balance color and
 * dollar-sign visibility.
 */
package net.mirarel.connectnetwork.model.home

import java.io.Serializable

data class PhoneItem(
    val phoneNumber: String,
    val facilityName: String,
    val facilityId: Long,
    val balance: String,
    val balanceColor: Int,
    val dolarSignVisibility: Int,
) : Serializable
