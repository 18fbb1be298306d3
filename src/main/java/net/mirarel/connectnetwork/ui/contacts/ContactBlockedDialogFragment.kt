/*
 * Shows a dialog with the name, number and facility of a contact passed in the arguments. onCreate
 * keeps the argument untyped. onCreateView then picks which fields to read from its runtime type:
 * ContactData, InmateItem, or anything else treated as InmateData. The close button only dismisses
 * the dialog.
 */
package net.mirarel.connectnetwork.ui.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import java.io.Serializable
import kotlin.jvm.JvmStatic
import net.mirarel.connectnetwork.data.ContactData
import net.mirarel.connectnetwork.data.InmateData
import net.mirarel.connectnetwork.model.home.InmateItem
import net.mirarel.connectnetwork.utils.StringHelper
import net.mirarel.mobile_app.R
import net.mirarel.mobile_app.databinding.FragmentContactBlockedDialogBinding

class ContactBlockedDialogFragment : DialogFragment() {

    companion object {
        private const val ARG_PARAM1 = "contact"

        @JvmStatic
        fun newInstance(contactData: Serializable): ContactBlockedDialogFragment {
            return ContactBlockedDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, contactData)
                }
            }
        }
    }

    /**
     * Nullable backing field, so the binding getter throws if it is read before onCreateView.
     */
    private var _binding: FragmentContactBlockedDialogBinding? = null
    private val binding get() = _binding!!
    /**
     * Holds whichever Serializable was passed. Its concrete type is checked only in onCreateView.
     */
    private var contactData: Any? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Read in onCreate so the value is ready before the view is created.
            contactData = it.getSerializable(ARG_PARAM1)
        }
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentContactBlockedDialogBinding.inflate(inflater, container, false)

        val name: String
        val inmateNumber: String
        val inmateFacility: String
        // The checks run in order, and anything else, including null, reaches the last branch.
        // There the !! on the booking number throws for null.
        if (contactData is ContactData) {
            name = (contactData as ContactData).fullName
            // The number is converted with toString here, while the other branches trim a string.
            inmateNumber = (contactData as ContactData).inmateNumber.toString()
            inmateFacility = (contactData as ContactData).facility.facilityName
        } else if (contactData is InmateItem) {
            name = (contactData as InmateItem).inmateDisplayName
            // The predicate strips spaces and control characters from both ends, e.g. " 123\n"
            // becomes "123".
            inmateNumber = (contactData as InmateItem).inmateNumber.trim { it <= ' ' }
            inmateFacility = (contactData as InmateItem).facility.facilityName
        } else {
            name = StringHelper.getInmateDisplayName(contactData as InmateData?)
            // For InmateData the booking number is shown as the inmate number.
            inmateNumber = (contactData as InmateData?)!!.bookingNumber.trim { it <= ' ' }
            inmateFacility = (contactData as InmateData?)!!.facility.facilityName
        }
        binding.modalInmateName.text = name
        binding.modalInmateNumber.text = inmateNumber
        binding.modalInmateFacility.text = inmateFacility
        binding.dismissClose.setOnClickListener {
            this.dismiss()
        }
        return binding.root
    }
}
