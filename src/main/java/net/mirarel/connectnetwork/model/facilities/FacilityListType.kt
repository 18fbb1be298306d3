package net.mirarel.connectnetwork.model.facilities

/**
 * Object holding possible list item types to display at the facilities screen
 */
object FacilityListType {
    /**
     * Stored in FacilityListItem.itemType; each row kind needs a distinct value.
     */
    const val FACILITY_NAME = 1
    const val FACILITY_SERVICE = 2
}
