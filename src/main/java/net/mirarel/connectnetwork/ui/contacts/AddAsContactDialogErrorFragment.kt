/*
 * Shows a dialog with an inmate's display name, number and facility, plus a close button.
 * newInstance packs fields of an InmateItem into the fragment arguments. onCreate copies them into
 * lateinit fields and sets the dialog style. onCreateView then binds them into the inflated
 * layout. The fragment must be built through newInstance, because the fields are only filled from
 * arguments.
 */
package net.mirarel.connectnetwork.ui.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import net.mirarel.connectnetwork.model.home.InmateItem
import net.mirarel.mobile_app.R
import net.mirarel.mobile_app.databinding.FragmentAddAsContactDialogErrorBinding

internal class AddAsContactDialogErrorFragment : DialogFragment() {
    private var _binding: FragmentAddAsContactDialogErrorBinding? = null

    // This property is only valid after onCreateView.
    private val binding get() = _binding!!
    private lateinit var inmateDisplayName: String
    private lateinit var inmateId: String
    private lateinit var facilityName: String

    companion object {
        private const val ARG_DISPLAY_NAME = "name"
        private const val ARG_INMATE_ID = "inmate_id"
        private const val ARG_FACILITY_NAME = "facility"

        fun newInstance(inmateItem: InmateItem): AddAsContactDialogErrorFragment {
            return AddAsContactDialogErrorFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_DISPLAY_NAME, inmateItem.inmateDisplayName)
                    // The inmate number is stored under the inmate id key, and the county under
                    // the facility key.
                    putString(ARG_INMATE_ID, inmateItem.inmateNumber)
                    putString(ARG_FACILITY_NAME, inmateItem.inmateCounty)
                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the lateinit fields stay unset, and reading them in onCreateView
        // throws UninitializedPropertyAccessException.
        if (arguments != null) {
            // A missing key yields null, and toString() turns it into the text "null" rather than
            // failing.
            inmateDisplayName = requireArguments().getString(ARG_DISPLAY_NAME).toString()
            inmateId = requireArguments().getString(ARG_INMATE_ID).toString()
            facilityName = requireArguments().getString(ARG_FACILITY_NAME).toString()
        }
        // The style has to be set here, before the dialog is created, for the no-title style and
        // DialogStyle theme to apply.
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentAddAsContactDialogErrorBinding.inflate(inflater,container,false)

        binding.modalInmateName.text = inmateDisplayName
        binding.modalInmateNumber.text = inmateId
        binding.modalInmateFacility.text = facilityName

        // Closing only dismisses the dialog and reports nothing back to the caller.
        binding.modalClose.setOnClickListener{
            this.dismiss()
        }

        return binding.root
    }

}
