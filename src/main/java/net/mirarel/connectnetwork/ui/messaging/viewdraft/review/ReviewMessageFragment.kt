/*
 * Shows the review step before a draft email is sent. It inflates a data-bound layout tied to the
 * drafts view model, which is requested with the host activity. It then looks up the price, credit
 * and terms views by ID. An observer loads the view model's terms-of-service HTML into the
 * layout's WebView whenever that value changes. Toast and UI events from the activity are
 * forwarded to a single shared handler, and the view model comes from the delegated
 * ViewDraftViewModelProvider.
 */
package net.mirarel.connectnetwork.ui.messaging.viewdraft.review

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView

import dagger.hilt.android.AndroidEntryPoint

import net.mirarel.connectnetwork.ui.ActivityEventsHandler
import net.mirarel.connectnetwork.ui.ActivityEventsHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.messaging.viewdraft.AbstractViewDraftsViewModel
import net.mirarel.connectnetwork.ui.messaging.viewdraft.ViewDraftViewModelProvider
import net.mirarel.mobile_app.R
import net.mirarel.mobile_app.databinding.FragmentReviewMessageBinding

@AndroidEntryPoint
class ReviewMessageFragment : Hilt_ReviewMessageFragment(), ActivityEventsHandler,
    CNViewModelProvider by ViewDraftViewModelProvider() {
    private var _binding: FragmentReviewMessageBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    private lateinit var draftViewModel: AbstractViewDraftsViewModel
    private var ckbTerms: CheckBox? = null
    private var btnSendEmail: Button? = null
    private var txtTotalCredits: TextView? = null
    private var txtMessagePrice: TextView? = null
    private var txtAttachmentPrice: TextView? = null
    private var txtReplyCredits: TextView? = null
    private var txtAttachmentsLabel: TextView? = null
    private var txtReplyCreditsLabel: TextView? = null
    private var webTermsOfService: WebView? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentReviewMessageBinding.inflate(inflater)
        // Must run before binding.viewModel and setObservers, since both read this lateinit field.
        draftViewModel = requireViewModel(requireActivity())
        binding.viewModel = draftViewModel
        // Lets binding expressions observe LiveData on this fragment's view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        // These lookups search the host activity's view hierarchy rather than binding.root, which
        // is not yet attached when onCreateView runs.
        val activity = requireActivity()
        txtMessagePrice = activity.findViewById(R.id.id_message_price)
        txtAttachmentsLabel = activity.findViewById(R.id.id_attachment_credits_label)
        txtAttachmentPrice = activity.findViewById(R.id.id_attachment_price)
        txtReplyCreditsLabel = activity.findViewById(R.id.id_reply_credits_label)
        txtReplyCredits = activity.findViewById(R.id.id_reply_credits)
        txtTotalCredits = activity.findViewById(R.id.id_total_credits)
        webTermsOfService = activity.findViewById(R.id.terms_of_service_email)
        ckbTerms = activity.findViewById(R.id.id_checkbox_agree_terms_email)
        btnSendEmail = activity.findViewById(R.id.button_email_send_verify)
        // Called last because the observer writes into binding, which needs the view model and
        // binding already set.
        setObservers()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }

    private fun setObservers() {
        // Observing on viewLifecycleOwner removes the observer when the fragment's view is
        // destroyed, so a recreated view does not stack a second observer.
        draftViewModel.termsOfServiceLink.observe(viewLifecycleOwner) {
            // With a null encoding rather than "base64", WebView treats the HTML string as
            // URL-escaped text.
            binding.termsOfServiceEmail.loadData(it, "text/html", null)
        }
    }

    /**
     * Both overrides below pass their arguments straight to this one handler instance, which is
     * created together with the fragment.
     */
    private val activityEventsHandlerDelegate = ActivityEventsHandlerImpl()
    override fun handleActivityToastEvent(activity: Activity, messageEvent: Any) {
        activityEventsHandlerDelegate.handleActivityToastEvent(activity, messageEvent)
    }

    override fun handleActivityUiEvent(activity: Activity, uiEvent: Int) {
        activityEventsHandlerDelegate.handleActivityUiEvent(activity, uiEvent)
    }
}
