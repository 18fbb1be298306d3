/*
 * Describes one drawer entry, its event code and an optional counter held as text.
 */
package net.mirarel.connectnetwork.model.menu

data class NavDrawerItem(
        val title: String,
        val icon: Int,
        val eventValue: Int,
        @JvmField val hasCounter: Boolean = false,
        val count: String = "0"
)
