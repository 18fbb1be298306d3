/*
 * Shows a one-button dialog whose title, message and button text come from a CNOneButtonViewModel
 * shared with the host activity. A caller builds it with newInstance, optionally passing the
 * button's click listener, and fills the view model separately. The listener is attached to the
 * button when the view is created. onCreate sets the frameless style before the dialog exists.
 */
package net.mirarel.connectnetwork.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import net.mirarel.mobile_app.R
import net.mirarel.mobile_app.databinding.FragmentOneButtonDialogBinding

/**
 * A simple [Fragment] subclass.
 * Use the [CNOneButtonDialog.newInstance] factory method to
 * create an instance of this fragment.
 */
class CNOneButtonDialog : DialogFragment() {

    private lateinit var binding:FragmentOneButtonDialogBinding

    private var listener: View.OnClickListener? = null

    /**
     * activityViewModels returns the activity-scoped instance, so text the activity sets shows up
     * here without fragment arguments.
     */
    private val viewModel: CNOneButtonViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle must run before the dialog is created, which is why it is called in onCreate
        // and not in onCreateView.
        setStyle(STYLE_NO_FRAME, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentOneButtonDialogBinding.inflate(inflater, container, false)

        binding.viewModel = viewModel

        // The view lifecycle is used so the LiveData bindings stop when the dialog's view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // When newInstance got no listener this passes null, so the button runs no callback from
        // this class.
        binding.btnOneBtnDialog.setOnClickListener(listener)

        return binding.root
    }

    companion object {
        fun newInstance(buttonClickListener: View.OnClickListener? = null): CNOneButtonDialog {
            val fragment = CNOneButtonDialog()

            // A null argument skips the assignment and leaves listener null.
            buttonClickListener?.let {
                fragment.listener = it
            }
            return fragment
        }
    }
}
