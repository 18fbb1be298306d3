/*
 * Shows one row per inmate in a RecyclerView and reports every tap to a single callback.
 * onBindViewHolder looks up the item by position and hands it to InmateViewHolder.bind. bind
 * stores the item, wires the fixed buttons and, for Como members, builds one button per Como
 * service in a grid. Each click sends three values to onButtonClick: an InmateButton code, the
 * row's item, and a service id that is 0 for the fixed buttons.
 */
package net.mirarel.connectnetwork.ui.home

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import androidx.recyclerview.widget.RecyclerView
import net.mirarel.connectnetwork.model.home.InmateItem
import net.mirarel.mobile_app.R
import net.mirarel.mobile_app.databinding.ItemHomeGenericPaymentBinding
import net.mirarel.mobile_app.databinding.ItemHomeRowInmatesBinding

/**
 * The row count and order come straight from inmatesList, read by position, so the list defines
 * what is shown.
 */
class HomeInmateAdapter(
    private val inmatesList: List<InmateItem>,
    private val onButtonClick: (Int, InmateItem, Int) -> Unit
) : RecyclerView.Adapter<HomeInmateAdapter.InmateViewHolder>() {

    /**
     * These codes are the first callback argument, so one lambda can tell which button was tapped.
     */
    object InmateButton {
        const val NAME_LAYOUT = 1
        const val DEBIT_LINK = 2
        const val PIN_DEBIT = 3
        const val TRUST_FUND = 4
        const val MESSAGE = 5
        const val REQUEST_CALL = 6
        const val COMO_SERVICE = 7
    }

    inner class InmateViewHolder(val binding: ItemHomeRowInmatesBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Listeners read this field when the click happens, not when they were created, so a
         * recycled holder reports the item it was last bound to.
         */
        private lateinit var _item: InmateItem

        fun bind(item: InmateItem) {
            _item = item
            binding.inmateItem = item
            setClickListeners()
            if (item.isComoMember) {
                addComoServiceButtons()
            }
            binding.executePendingBindings()
        }

        private fun addComoServiceButtons() {
            if (_item.comoServiceList != null && !_item.comoServiceList!!.isEmpty()) {
                val inflater = LayoutInflater.from(binding.root.context)
                // Holders are reused, so old service buttons are cleared first; without this a
                // rebound row would keep the previous item's buttons and add new ones.
                binding.comoPaymentLayout.removeAllViews()
                var i = 0
                for (entry in _item.comoServiceList!!) {
                    // Grid position is derived from the column count of the payment button grid
                    val row: Int = i / binding.btnPaymentLayout.columnCount
                    // For example, with 3 columns the fifth entry (i = 4) goes to row 1, column 1.
                    val col: Int = i % binding.btnPaymentLayout.columnCount
                    val params = GridLayout.LayoutParams()
                    params.rowSpec = GridLayout.spec(row, GridLayout.FILL)
                    // Weight 1f makes the columns share the width evenly.
                    params.columnSpec = GridLayout.spec(col, GridLayout.FILL, 1f)
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    params.height = binding.root.resources.getDimensionPixelSize(R.dimen.item_height)
                    params.setGravity(Gravity.CENTER_HORIZONTAL)
                    // i is increased after row and column are computed, so the first entry lands
                    // at row 0, column 0.
                    i++
                    val paymentBinding: ItemHomeGenericPaymentBinding = ItemHomeGenericPaymentBinding.inflate(inflater)
                    // Service ids 2, 4 and 5 get their own icons; any other id uses the generic
                    // payment icon.
                    when (entry.getServiceId()) {
                        2 -> paymentBinding.setButtonBackground(R.mipmap.trust_fund_white)
                        4 -> paymentBinding.setButtonBackground(R.mipmap.debit_link_white)
                        5 -> paymentBinding.setButtonBackground(R.mipmap.pin_debit_white)
                        else -> paymentBinding.setButtonBackground(R.mipmap.ic_generic_payment)
                    }
                    // The third callback argument is the entry's service id, which the fixed
                    // buttons send as 0.
                    paymentBinding.genericButton.setOnClickListener { view ->
                        onButtonClick(
                            InmateButton.COMO_SERVICE,
                            _item,
                            entry.getServiceId()
                        )
                    }
                    paymentBinding.setPaymentLabel(entry.getDisplayName())
                    binding.comoPaymentLayout.addView(paymentBinding.root, params)
                }
            } else {
                // Runs when the service list is null or empty.
                binding.noServicesAvaliable.setVisibility(View.VISIBLE)
            }
        }

        private fun setClickListeners() {
            // Taps are ignored while the holder has no adapter position, such as while its row is
            // being removed.
            binding.inmateNameLayout.setOnClickListener { view ->
                if (adapterPosition != RecyclerView.NO_POSITION) onButtonClick.invoke(
                    InmateButton.NAME_LAYOUT,
                    _item,
                    0
                )
            }
            binding.btnMessageInmate.setOnClickListener { view ->
                onButtonClick.invoke(
                    InmateButton.MESSAGE,
                    _item,
                    0
                )
            }
            binding.btnTrustFund.setOnClickListener { view ->
                onButtonClick.invoke(
                    InmateButton.TRUST_FUND,
                    _item,
                    0
                )
            }
            binding.btnDebitLink.setOnClickListener { view ->
                onButtonClick.invoke(
                    InmateButton.DEBIT_LINK,
                    _item,
                    0
                )
            }
            binding.btnPinDebit.setOnClickListener { view ->
                onButtonClick.invoke(
                    InmateButton.PIN_DEBIT,
                    _item,
                    0
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InmateViewHolder {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val binding: ItemHomeRowInmatesBinding = ItemHomeRowInmatesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InmateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InmateViewHolder, position: Int) {
        val item: InmateItem = inmatesList.get(position)
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return inmatesList.size
    }
}
