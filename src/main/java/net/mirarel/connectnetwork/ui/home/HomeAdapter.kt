/*
 * Builds the home screen as one scrolling list: a top banner, one row per inmate, a middle banner,
 * one row per phone and a bottom banner, in that fixed order. getItemViewType and onBindViewHolder
 * work out the section from the position using the same boundaries, so the holder created in
 * onCreateViewHolder matches the cast in onBindViewHolder. Banner holders bind the shared view
 * model and lifecycle owner to their layouts. Inmate and phone rows bind their own item and pass
 * clicks to the constructor callbacks, with inmate buttons tagged by an InmateButton code.
 */
package net.mirarel.connectnetwork.ui.home

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import net.mirarel.connectnetwork.model.home.InmateItem
import net.mirarel.connectnetwork.model.home.PhoneItem
import net.mirarel.mobile_app.R
import net.mirarel.mobile_app.databinding.ItemHomeBannerBotBinding
import net.mirarel.mobile_app.databinding.ItemHomeBannerMidBinding
import net.mirarel.mobile_app.databinding.ItemHomeBannerTopBinding
import net.mirarel.mobile_app.databinding.ItemHomeGenericPaymentBinding
import net.mirarel.mobile_app.databinding.ItemHomeRowInmatesBinding
import net.mirarel.mobile_app.databinding.ItemHomeRowPhoneBinding

/**
 * onInmateButtonClick receives an InmateButton code, the row's item and a service id that is 0 for
 * every button except COMO_SERVICE; onPhoneButtonClicked receives an index into phoneList, not the
 * adapter position.
 */
class HomeAdapter(private val inmatesList: List<InmateItem>,
                  private val phoneList: List<PhoneItem>,
                  private val onInmateButtonClick: (view: Int, inmateItem: InmateItem?, paymentDestId: Int) -> Unit,
                  private val onPhoneButtonClicked: (position: Int) -> Unit,
                  private val viewModel: AbstractHomeViewModel,
                  private val lifecycleOwner: LifecycleOwner) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; they only
     * need to be distinct.
     */
    object ItemType {
        const val TOP_BANNERS = 1
        const val INMATE_LIST = 2
        const val MID_BANNERS = 3
        const val PHONE_LIST = 4
        const val BOTTOM_BANNERS = 5
    }

    /**
     * First argument of onInmateButtonClick, letting one callback tell which inmate-row control
     * was pressed.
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

    // Layout: top banner, inmate rows, mid banner, phone rows, bottom banner
    override fun getItemViewType(position: Int) = when {
        position == 0 -> ItemType.TOP_BANNERS
        // With 2 inmates and 3 phones: position 0 is the top banner, 1-2 are inmates, 3 is the mid
        // banner, 4-6 are phones and 7 is the bottom banner, which matches a getItemCount of 8.
        position > 0 && position < inmatesList.size + 1 -> ItemType.INMATE_LIST
        position == inmatesList.size + 1 -> ItemType.MID_BANNERS
        position > inmatesList.size + 1 && position < inmatesList.size + phoneList.size + 2 -> ItemType.PHONE_LIST
        else -> ItemType.BOTTOM_BANNERS
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when(viewType) {
            ItemType.TOP_BANNERS -> TopBannerViewHolder(ItemHomeBannerTopBinding.inflate(layoutInflater, parent, false))
            ItemType.INMATE_LIST -> InmateViewHolder(ItemHomeRowInmatesBinding.inflate(layoutInflater, parent, false))
            ItemType.MID_BANNERS -> MidBannerViewHolder(ItemHomeBannerMidBinding.inflate(layoutInflater, parent, false))
            ItemType.PHONE_LIST -> PhoneDataViewHolder(ItemHomeRowPhoneBinding.inflate(layoutInflater, parent, false))
            ItemType.BOTTOM_BANNERS -> BotBannerViewHolder(ItemHomeBannerBotBinding.inflate(layoutInflater, parent, false))
            else -> BotBannerViewHolder(ItemHomeBannerBotBinding.inflate(layoutInflater, parent, false))
        }
    }

    /**
     * Three fixed banner rows plus both lists, so with both lists empty the banners still sit at
     * positions 0, 1 and 2.
     */
    override fun getItemCount() = inmatesList.size + phoneList.size + 3

    /**
     * Must use the same boundaries as getItemViewType, or the casts below throw
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            position == 0 -> (holder as TopBannerViewHolder).bind()
            position > 0 && position < inmatesList.size + 1 -> (holder as InmateViewHolder).bind(inmatesList[position - 1])
            position == inmatesList.size + 1 -> (holder as MidBannerViewHolder).bind()
            // Subtracting the top banner, the mid banner and all inmate rows gives the phone
            // index; with 2 inmates, position 4 maps to phoneList[0].
            position > inmatesList.size + 1 && position < inmatesList.size + phoneList.size + 2 ->
                (holder as PhoneDataViewHolder).bind(phoneList[position - 2 - inmatesList.size])
            else -> (holder as BotBannerViewHolder).bind()
        }
    }

    inner class TopBannerViewHolder(val binding: ItemHomeBannerTopBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // Setting the lifecycle owner lets LiveData expressions in the layout update;
            // executePendingBindings applies values now instead of on the next frame, so a
            // recycled row does not briefly show old data.
            binding.homeViewModel = viewModel
            binding.lifecycleOwner = lifecycleOwner
            binding.executePendingBindings()
        }
    }

    inner class MidBannerViewHolder(val binding: ItemHomeBannerMidBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.homeViewModel = viewModel
            binding.lifecycleOwner = lifecycleOwner
            binding.executePendingBindings()
        }
    }

    inner class BotBannerViewHolder(val binding: ItemHomeBannerBotBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.homeViewModel = viewModel
            binding.lifecycleOwner = lifecycleOwner
            binding.executePendingBindings()
        }
    }

    inner class PhoneDataViewHolder(val binding: ItemHomeRowPhoneBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PhoneItem) {
            binding.phoneData = item
            binding.lifecycleOwner = lifecycleOwner
            binding.executePendingBindings()
            binding.root.setOnClickListener {
                // adapterPosition is read at click time, not captured at bind, so the index
                // follows later moves; NO_POSITION means the row is being removed, so the click is
                // dropped.
                if (adapterPosition != RecyclerView.NO_POSITION) onPhoneButtonClicked(adapterPosition - 2 - inmatesList.size)
            }
        }
    }

    inner class InmateViewHolder(val binding: ItemHomeRowInmatesBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Item from the latest bind; listeners read it when clicked, so a recycled holder reports
         * its current inmate.
         */
        private lateinit var _item: InmateItem

        fun bind(item: InmateItem) {
            _item = item
            binding.inmateItem = item
            binding.lifecycleOwner = lifecycleOwner
            setClickListeners()
            // Service buttons are added only for members.
            if (item.isComoMember) {
                addComoServiceButtons()
            }
            binding.executePendingBindings()
        }

        private fun addComoServiceButtons() {
            // A null or empty service list shows the no-services label and adds no buttons.
            if (_item.comoServiceList == null || _item.comoServiceList?.isEmpty()!!) {
                binding.noServicesAvaliable.visibility = View.VISIBLE
                return
            }
            val inflater = LayoutInflater.from(binding.root.context)
            // Removes buttons left from an earlier bind of this recycled holder before adding new
            // ones.
            binding.comoPaymentLayout.removeAllViews()
            var i = 0
            for (data in _item.comoServiceList!!) {
                // Places buttons row by row using btnPaymentLayout's column count; with 3 columns,
                // i = 4 goes to row 1, column 1.
                val r = i / binding.btnPaymentLayout.columnCount
                val c = i % binding.btnPaymentLayout.columnCount
                val btnParams = GridLayout.LayoutParams()
                btnParams.rowSpec = GridLayout.spec(r, GridLayout.FILL)
                // Column weight 1 makes the columns share the spare width equally.
                btnParams.columnSpec = GridLayout.spec(c, GridLayout.FILL, 1f)
                btnParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                btnParams.height = binding.root.resources.getDimensionPixelSize(R.dimen.item_height)
                btnParams.setGravity(Gravity.CENTER_HORIZONTAL)
                i++
                val comoBinding = ItemHomeGenericPaymentBinding.inflate(inflater)
                // serviceId 2, 4 and 5 get dedicated icons; any other id gets the generic payment
                // icon.
                when (data.serviceId) {
                    2 -> comoBinding.buttonBackground = R.mipmap.trust_fund_white
                    4 -> comoBinding.buttonBackground = R.mipmap.debit_link_white
                    5 -> comoBinding.buttonBackground = R.mipmap.pin_debit_white
                    else -> comoBinding.buttonBackground = R.mipmap.ic_generic_payment
                }
                // The lambda captures this iteration's data, so each button reports its own
                // serviceId.
                comoBinding.genericButton.setOnClickListener {_ ->
                        onInmateButtonClick(InmateButton.COMO_SERVICE, _item, data.serviceId)
                }
                comoBinding.paymentLabel = data.displayName
                binding.comoPaymentLayout.addView(comoBinding.root, btnParams)
            }
        }

        private fun setClickListeners() {
            binding.inmateNameLayout.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) onInmateButtonClick(InmateButton.NAME_LAYOUT, _item, 0) }
            binding.btnRequestCall.setOnClickListener {
                // Clicks are ignored while the inmate is inactive; otherwise the selection is
                // stored in the view model before the callback runs.
                if (_item.inmateStatus != "inactive") {
                    viewModel.setSelectedInmateItem(_item)
                    onInmateButtonClick(InmateButton.REQUEST_CALL, _item, 0) } }
            // Unlike the name layout, these buttons do not check for NO_POSITION.
            binding.btnMessageInmate.setOnClickListener { onInmateButtonClick(InmateButton.MESSAGE, _item, 0) }
            binding.btnTrustFund.setOnClickListener { onInmateButtonClick(InmateButton.TRUST_FUND, _item, 0) }
            binding.btnDebitLink.setOnClickListener { onInmateButtonClick(InmateButton.DEBIT_LINK, _item, 0) }
            binding.btnPinDebit.setOnClickListener { onInmateButtonClick(InmateButton.PIN_DEBIT, _item, 0) }
        }
    }
}
