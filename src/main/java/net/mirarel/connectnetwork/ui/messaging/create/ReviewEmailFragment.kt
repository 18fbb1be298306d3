/*
 * Shows the email-review screen of the create-email flow. onCreateView inflates the data binding
 * and takes the view model shared with the host activity. It binds that model to the layout under
 * the view lifecycle, then subscribes to the terms text, which it renders as HTML into the terms
 * view.
 */
package net.mirarel.connectnetwork.ui.messaging.create

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import net.mirarel.connectnetwork.ui.ActivityEventsHandler
import net.mirarel.connectnetwork.ui.ActivityEventsHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.EventObserver
import net.mirarel.mobile_app.databinding.FragmentReviewEmailBinding

class ReviewEmailFragment :
    Fragment(),
    CNViewModelProvider by CreateNewEmailViewModelProvider(),
    ActivityEventsHandler by ActivityEventsHandlerImpl() {

    private lateinit var _binding: FragmentReviewEmailBinding
    private lateinit var viewModel: AbstractCreateNewEmailViewModel
    private val binding
        get() = _binding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReviewEmailBinding.inflate(inflater, container, false)

        // This must run before setObservers, which reads viewModel. The activity overload throws
        // unless the host is a CreateNewEmailActivity.
        viewModel = requireViewModel(requireActivity())
        // Using the view lifecycle stops layout LiveData bindings from updating once the
        // fragment's view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        setObservers()

        return binding.root
    }

    private fun setObservers() {
        handleTerms()
    }

    private fun handleTerms() {
        viewModel.terms.observe(viewLifecycleOwner, EventObserver { terms ->
            terms?.let {
                binding.termsOfServiceEmail.text =
                    Html.fromHtml(terms, Html.FROM_HTML_MODE_LEGACY)
            }
        })
    }
}
