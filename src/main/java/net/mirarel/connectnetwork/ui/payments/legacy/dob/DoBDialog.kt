/*
 * Shows a date-of-birth dialog whose layout is bound to the same legacy view model as its host
 * activity. The dialog style is set in onCreate. onCreateView then inflates the binding, fetches
 * the view model from the activity and hands both the model and the view lifecycle to the layout.
 * It keeps no state of its own beyond the view model and the binding.
 */
package net.mirarel.connectnetwork.ui.payments.legacy.dob

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import net.mirarel.connectnetwork.ui.ActivityEventsHandler
import net.mirarel.connectnetwork.ui.ActivityEventsHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.payments.legacy.AbstractLegacyViewModel
import net.mirarel.connectnetwork.ui.payments.legacy.LegacyViewModelProvider
import net.mirarel.mobile_app.R
import net.mirarel.mobile_app.databinding.FragmentDobDialogBinding

/**
 * requireViewModel comes from LegacyViewModelProvider, so this dialog can only be shown over a
 * LegacyDepositActivity; any other host throws.
 */
class DoBDialog : DialogFragment(),CNViewModelProvider by LegacyViewModelProvider(),
    ActivityEventsHandler by ActivityEventsHandlerImpl() {

    private lateinit var viewModel: AbstractLegacyViewModel
    private lateinit var binding: FragmentDobDialogBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is built in onCreateDialog, or the no-title style and theme
        // are ignored.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDobDialogBinding.inflate(inflater, container, false)

        requireActivity().run {
            // Taking the activity's instance means edits made here are seen by the other legacy
            // screens of the same activity.
            viewModel = requireViewModel(requireActivity())
        }

        binding.apply {
            legacyVM = viewModel
            // The view lifecycle lets LiveData expressions in the layout update, and stops them
            // when the dialog view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }


}
