package net.mirarel.connectnetwork.model.inmate

/**
 * Data class model for add an inmate entry
 */
data class AddAnInmateEntry(
        val inmateName: String,
        val inmateId: String,
        val inmatePermanentNumber: String,
        val showPermanentNumber: Boolean = true,
        val inmateDoB: String,
        val showDoB: Boolean = true,
        val facilityId: Long = -1,
        val bookingNumber: String? = null,
        val principalId: String? = null
)
