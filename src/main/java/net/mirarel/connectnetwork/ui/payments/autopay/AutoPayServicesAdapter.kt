/*
 * Shows one button per entry in a single member's availableServices and serves as the nested grid
 * inside each member row. The button image is picked from the service name. A tap passes the
 * member, the service and the Como flag to onButtonClicked. Services with an existing autopay
 * setup also show the recharge amount, colored by card state, and an edit label instead of the
 * sign-up label.
 */
package net.mirarel.connectnetwork.ui.payments.autopay

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import net.mirarel.connectnetwork.data.AutopayMemberData
import net.mirarel.connectnetwork.data.AvailableServiceData
import net.mirarel.connectnetwork.utils.Utility
import net.mirarel.mobile_app.R
import net.mirarel.mobile_app.databinding.LayoutRowAutopayItemBinding

class AutoPayServicesAdapter(private val member:AutopayMemberData, private val isCoMo:Boolean,
                             private val onButtonClicked: (member:AutopayMemberData, service:AvailableServiceData, isCoMo:Boolean) -> Unit):RecyclerView.Adapter<AutoPayServicesAdapter.ServiceViewHolder>() {

    inner class  ServiceViewHolder(val binding:LayoutRowAutopayItemBinding):RecyclerView.ViewHolder(binding.root) {

        fun bind(service: AvailableServiceData, isCoMo: Boolean){
            // The sign-up text is the default. It is replaced further down only when the service
            // already has an autopay setup.
            binding.editSignupText = binding.root.resources.getString(R.string.autopay_signup)
            binding.serviceName = service.displayName

            // Service names other than the three listed fall back to the generic payment icon.
            val serviceImg:Int = when (service.serviceName) {
                "TRUST" -> {  R.mipmap.trust_fund_white  }
                "PINDEBIT" -> {  R.mipmap.pin_debit_white  }
                "DEBITLINK" -> {  R.mipmap.debit_link_white  }
                else -> {  R.mipmap.ic_generic_payment  }
            }


            // The image replaces the button's whole background rather than being set as an icon.
            binding.btnAutopay.background = ContextCompat.getDrawable(binding.root.context, serviceImg)
            binding.btnAutopay.setOnClickListener {
                onButtonClicked(member, service, isCoMo) }

            val selectedService = service.accountAutopay
            // A null accountAutopay means no setup exists, so the row keeps the sign-up label and
            // sets no amount.
            if(selectedService != null){

                // A missing stored card is treated as expired
                val cardExpired = selectedService.storedCreditCard?.isExpired ?: true

                // The recharge amount is rounded by Utility.roundTwoDecimals and shown after a "$"
                // prefix.
                val amount = String.format("$%s", Utility.roundTwoDecimals(selectedService.rechargeAmount).toString())
                binding.showAmountField = true
                binding.rechargeAmount = amount

                binding.editSignupText = binding.root.resources.getString(R.string.edit_card)

                // An expired or missing card shows the amount in red, and a valid card shows it in
                // black.
                if (cardExpired)
                    binding.rechargeColor= Color.RED
                else
                    binding.rechargeColor= Color.BLACK

            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
        val binding:LayoutRowAutopayItemBinding = LayoutRowAutopayItemBinding.inflate(LayoutInflater.from(parent.context)).apply { lifecycleOwner = ViewTreeLifecycleOwner.get(parent) }
        return ServiceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        // The position indexes availableServices directly, and getItemCount reads the same list,
        // so every position is in range.
        val service = member.availableServices[position]
        holder.bind(service, isCoMo)
    }

    override fun getItemCount(): Int {
        return member.availableServices.size
    }
}
