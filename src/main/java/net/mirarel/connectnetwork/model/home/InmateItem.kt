/*
 * Holds one inmate's display data for the home model: visibility flags, call-status Int values,
 * name and id fields, the facility, and optional membership services. It is Serializable, so
 * instances can be stored or passed as a whole, and Comparable, so lists of them sort by name.
 */
package net.mirarel.connectnetwork.model.home

import java.io.Serializable

import net.mirarel.connectnetwork.data.FacilityData
import net.mirarel.connectnetwork.data.ServiceData

data class InmateItem(
    val released: Boolean,
    val showButtonsContainer: Boolean,
    val showGenericButtonsContainer: Boolean,
    val showNoServices: Boolean,
    val showPinDebit: Boolean,
    val showTrustFund: Boolean,
    val showDebitLink: Boolean,
    val inmateStatus: String,
    val showInmateCallStatus: Boolean,
    val inmateCallStatusText: Int,
    val inmateCallStatusColor: Int,
    val inmateCallStatusBackground: Int,
    val showRequestButton: Boolean,
    val inmateRequestCallBackground: Int,
    val showMessageButton: Boolean,
    val inmateFirstName: String,
    val inmateLastName: String,
    val inmateDisplayName: String,
    val inmateId: String,
    val inmateGuid: Long? = null,
    val inmateCounty: String,
    val inmateNumber: String,
    val facility: FacilityData,
    val isComoMember: Boolean = false,
    val comoServiceList: List<ServiceData>? = null,
    val facilityId: Long? = null,
) : Serializable, Comparable<InmateItem> {

    /**
     * Sorts by last name, and by first name only when last names match exactly. For example, Lee
     * Ann comes before Lee Bob. String.compareTo is case-sensitive, so "smith" sorts after "Zed".
     */
    override fun compareTo(other: InmateItem): Int =
        if (inmateLastName == other.inmateLastName) {
            this.inmateFirstName.compareTo(other.inmateFirstName)
        } else {
            this.inmateLastName.compareTo(other.inmateLastName)
        }
}
