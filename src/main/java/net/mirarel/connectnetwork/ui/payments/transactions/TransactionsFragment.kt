/*
 * Shows a payment history screen whose rows are built in code. When the view is created it binds
 * the layout, makes the disclaimer text open a web activity, gets its view model through the
 * delegated provider, and observes UI events, toast messages and the transaction list. It then
 * requests the history if a network is active. Each non-empty list it receives is drawn into a
 * placeholder layout as date headers, three-part transaction entries and 1 dp dividers.
 */
package net.mirarel.connectnetwork.ui.payments.transactions

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import net.mirarel.connectnetwork.data.TransactionData
import net.mirarel.connectnetwork.ui.ActivityEventsHandler
import net.mirarel.connectnetwork.ui.ActivityEventsHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.EventObserver
import net.mirarel.connectnetwork.utils.ActivityLauncher
import net.mirarel.connectnetwork.utils.DateHelper
import net.mirarel.connectnetwork.utils.NetworkUtil
import net.mirarel.connectnetwork.utils.Utility
import net.mirarel.connectnetwork.utils.initActionBarNoTitle
import net.mirarel.mobile_app.R
import net.mirarel.mobile_app.databinding.FragmentTransactionsBinding

@AndroidEntryPoint
class TransactionsFragment : Hilt_TransactionsFragment(), CNViewModelProvider by TransactionViewModelProvider(), ActivityEventsHandler by ActivityEventsHandlerImpl() {

    /**
     * Set in onCreateView; the binding getter just returns this lateinit field, so reading it
     * before then throws.
     */
    private lateinit var _binding: FragmentTransactionsBinding
    private val binding get() = _binding

    /**
     * Assigned in onCreateView before setObservers and the history request, which both read it.
     */
    private lateinit var _transactionVM: AbstractTransactionsViewModel


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        _binding = FragmentTransactionsBinding.inflate(layoutInflater, container, false)
        requireActivity().initActionBarNoTitle()

        setDisclaimerClickListener()

        // The delegated provider accepts only a TransactionsFragment and throws for any other
        // fragment, so this call relies on being made from this class.
        _transactionVM = requireViewModel<AbstractTransactionsViewModel>(this)

        setObservers()

        // Without an active network nothing is requested and the placeholder stays as inflated.
        // This runs on every view creation, so returning to the screen requests the history again.
        if (NetworkUtil.checkActiveNetwork(requireActivity())) {
            _transactionVM.retrieveTransactionHistory()
        }

        return binding.root
    }

    private fun setObservers() {
        _transactionVM.cnUiEvents.observe(viewLifecycleOwner, EventObserver { uiEvent ->
            handleActivityUiEvent(requireActivity(), uiEvent)
        })

        // An empty list draws nothing and leaves the placeholder as it was.
        _transactionVM.transactionList.observe(viewLifecycleOwner, EventObserver { transactionList ->
            transactionList?.let {
                if (it.isNotEmpty()) {
                    setTransAdapters(it)
                }
            }
        })

        _transactionVM.cnToastMessage.observe(viewLifecycleOwner, EventObserver { messageEvent ->
            handleActivityToastEvent(requireActivity(), messageEvent)
        })
    }

    private fun setDisclaimerClickListener(){
        binding.txtTransactionDisclaimer.setOnClickListener {
            ActivityLauncher.launchWebActivity(
                requireActivity(),
                getString(R.string.connect_network_url)
            )
        }
    }

    private fun setTransAdapters(transactions: List<TransactionData>){
        // Holds the formatted date of the previous row; a header is added only when the next row's
        // date differs from it.
        var lastDate = ""
        transactions.forEach {
            //Separate transactions by date
            if (lastDate != DateHelper.convertJsonDateSeconds(it.paymentDateTime)){
                lastDate = DateHelper.convertJsonDateSeconds(it.paymentDateTime)
                buildDateHeader(lastDate)
                separator()
            }
            buildDataRow(it)
            separator()
        }
    }

    //Adds Date header to linear layout so we know what date the following transaction is attached to
    private fun buildDateHeader(displayDate: String){
        val dateTextView = TextView(requireContext())
        dateTextView.text = displayDate
        dateTextView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)
        dateTextView.setTextAppearance(requireContext(), android.R.style.TextAppearance_Small)
        //5 dp padding
        val pad = (5 * resources.displayMetrics.density + 0.5f).toInt()
        dateTextView.setPadding(pad, pad, pad, pad)
        dateTextView.setBackgroundColor(resources.getColor(R.color.grey_bg))
        dateTextView.setTextColor(resources.getColor(R.color.black))
        dateTextView.setTypeface(null, Typeface.BOLD_ITALIC)

        binding.idLayoutPlaceholder.addView(dateTextView)
    }

    //Add transaction data
    private fun buildDataRow(entity: TransactionData){

        //5dp
        val pad = (5 * resources.displayMetrics.density + 0.5f).toInt()

        //Transaction
        val mLayout = LinearLayout(requireContext())
        // Each transaction becomes three stacked children of the placeholder: this row with
        // description and amount, a detail row with type and status, and a payment method row.
        mLayout.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)

        //Description
        val description = TextView(requireContext())
        description.text = entity.transactionDescription
        description.setPadding(pad, pad, pad, pad)
        description.gravity = Gravity.LEFT
        description.setTextAppearance(requireContext(), android.R.style.TextAppearance_Medium)
        description.setTextColor(resources.getColor(R.color.black))
        // Width 0 with a weight lets the description take all the space the wrap-content amount
        // leaves. It is the only weighted child in this row, so the value 1.5 has nothing to be
        // measured against.
        val params1 = LinearLayout.LayoutParams(
            0,
            LinearLayout.LayoutParams.WRAP_CONTENT)
        params1.weight = "1.5".toFloat()
        description.layoutParams = params1
        mLayout.addView(description)

        //Amount
        val amount = TextView(requireContext())
        // The charge amount passes through a double before becoming a BigDecimal, which Utility
        // then rounds.
        val amountRound = Utility.roundTwoDecimals(BigDecimal.valueOf(entity.chargeAmount.toDouble()))
        // The first $ is a literal because another $ follows it, and that second one starts the
        // template, so the text is a dollar sign followed by the rounded value.
        amount.text = "$$amountRound"
        amount.setPadding(pad, pad, pad, pad)
        amount.gravity = Gravity.RIGHT
        amount.setTextAppearance(requireContext(), android.R.style.TextAppearance_Medium)
        amount.setTextColor(resources.getColor(R.color.black))
        val params2 = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)
        amount.layoutParams = params2
        mLayout.addView(amount)

        //Payment details
        val detailLayout = LinearLayout(requireContext())
        detailLayout.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)
        //Phone number for ADVPAY/VACPAY/EMS, otherwise the deposit type
        val type = TextView(requireContext())

        // These three service types show the phone number, left blank when it is null or empty.
        // Every other type, including a null one, shows the deposit method instead.
        if (entity.transactionServiceType == "ADVPAY" || entity.transactionServiceType == "VACPAY" || entity.transactionServiceType == "EMS") {
            if (entity.phoneNumber != null && entity.phoneNumber != "") {
                type.text = entity.phoneNumber
            } else {
                type.text = ""
            }
        } else {
            type.text = "Deposit Type: " + entity.transactionPaymentMethod
        }

        // Top padding is 0 so the detail line sits right under the description and amount row,
        // which already has bottom padding.
        type.setPadding(pad, 0, pad, pad)
        type.gravity = Gravity.LEFT
        type.setTextAppearance(requireContext(), android.R.style.TextAppearance_Small)
        type.setTextColor(resources.getColor(R.color.grey_dark))
        val params3 = LinearLayout.LayoutParams(0,
            LinearLayout.LayoutParams.WRAP_CONTENT)
        // Same weighting as the description above, so the type text takes whatever width the
        // status leaves.
        params3.weight = "1.5".toFloat()
        type.layoutParams = params3
        detailLayout.addView(type)

        //Transaction status
        val status = TextView(requireContext())
        status.text = entity.paymentStatus
        status.setPadding(pad, 0, pad, pad)
        status.gravity = Gravity.RIGHT
        status.setTextAppearance(requireContext(), android.R.style.TextAppearance_Small)
        status.setTextColor(resources.getColor(R.color.grey_dark))
        val params4 = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)
        status.layoutParams = params4
        detailLayout.addView(status)


        //Payment Method
        val method = LinearLayout(requireContext())
        method.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)
        val payM = TextView(requireContext())
        payM.text = "Payment Method: " + entity.paymentTender
        payM.setPadding(pad, 0, pad, pad)
        payM.gravity = Gravity.RIGHT
        payM.setTextAppearance(requireContext(), android.R.style.TextAppearance_Small)
        payM.setTextColor(resources.getColor(R.color.grey_dark))
        val params5 = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)
        payM.layoutParams = params5
        method.addView(payM)

        // Appended after any earlier children in this order, so each entry reads main row,
        // details, then payment method.
        binding.idLayoutPlaceholder.addView(mLayout)
        binding.idLayoutPlaceholder.addView(detailLayout)
        binding.idLayoutPlaceholder.addView(method)
    }


    private fun separator(){
        //Add separation line
        val seperator = RelativeLayout(requireContext())
        val widthS = LinearLayout.LayoutParams.MATCH_PARENT
        // A 1 dp line height, rounded the same way: density 3.0 gives 3.5, truncated to 3 px.
        val heightS = (1 * resources.displayMetrics.density + 0.5f).toInt()
        seperator.layoutParams = RelativeLayout.LayoutParams(widthS, heightS)
        seperator.setBackgroundColor(resources.getColor(R.color.black))

        binding.idLayoutPlaceholder.addView(seperator)
    }
}
