/*
 * Lists phone numbers with their auto-reload state, one row per PhoneData in list order. The row
 * button passes its PhoneData to onButtonClicked. Rows that are not NOT_ENROLLED or CANCELLED also
 * show the reload amount and an edit label, and a long press on them reports the auto-reload
 * account number to onItemClicked.
 */
package net.mirarel.connectnetwork.ui.payments.autopay

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import net.mirarel.connectnetwork.model.phone.PhoneData
import net.mirarel.connectnetwork.utils.StringHelper
import net.mirarel.connectnetwork.utils.Utility
import net.mirarel.mobile_app.R
import net.mirarel.mobile_app.databinding.LayoutRowAutoreloadPhoneBinding

class AutoPayPhoneNumberAdapter(
    private val phoneNumberList: List<PhoneData>,
    private val onItemClicked: (accountNumber : String) -> Unit,
    private val onButtonClicked: (phone: PhoneData) -> Unit
) : RecyclerView.Adapter<AutoPayPhoneNumberAdapter.PhoneNumberViewHolder>() {

    inner class PhoneNumberViewHolder(val binding: LayoutRowAutoreloadPhoneBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * This holds the phone currently bound to this holder, so listeners read it when they fire
         * rather than capturing the bind argument.
         */
        lateinit var _phone:PhoneData

        fun bind(phone: PhoneData) {
            _phone = phone
            binding.phonenumber = StringHelper.getFormattedPhoneNumber(phone.phoneNumber)
            binding.facilityName = phone.facility?.facilityName
            // The click reads _phone at tap time, so after the row is recycled it reports the
            // newly bound phone.
            binding.btnAutoreload.setOnClickListener { onButtonClicked(_phone) }

            // Only these two status strings count as not enrolled. Any other value, null included,
            // takes the enrolled branch, which requires autoReloadInfo to be non-null.
            if (phone.autoReloadStatus == "NOT_ENROLLED" || phone.autoReloadStatus == "CANCELLED"){
                binding.editSignupText = binding.root.resources.getString(R.string.autopay_signup)
                binding.showAmountField = false
            }else{
                binding.editSignupText = binding.root.resources.getString(R.string.edit_card)
                binding.showAmountField = true
                // The amount goes through Double and BigDecimal into Utility.roundTwoDecimals, and
                // the result is shown after a "$" prefix.
                val amount = String.format("$%s", Utility.roundTwoDecimals(phone.autoReloadInfo!!.amount.toDouble().toBigDecimal()).toString())
                binding.reloadAmount = amount

                // Returning false leaves the long press unconsumed, so other handlers of the event
                // still run.
                binding.layoutAutoreloadPhone.setOnLongClickListener {
                    // If there is no auto-reload info or account number, the long press does
                    // nothing.
                    _phone.autoReloadInfo?.accountNumber?.let { onItemClicked(it) }
                    false
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhoneNumberViewHolder {
        val binding:LayoutRowAutoreloadPhoneBinding = LayoutRowAutoreloadPhoneBinding.inflate(LayoutInflater.from(parent.context)).apply {
            lifecycleOwner = ViewTreeLifecycleOwner.get(parent)
        }
        return PhoneNumberViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PhoneNumberViewHolder, position: Int) {
        val phone = phoneNumberList[position]
        holder.bind(phone)
    }

    override fun getItemCount(): Int {
        return phoneNumberList.size
    }
}
