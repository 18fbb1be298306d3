/*
 * Merges an optional stamp balance section and an optional contact section into one list, each
 * section led by a header row. The counts are computed once in init, so later changes to the lists
 * do not change getItemCount. Rows are mapped in two steps: getItemViewType picks a row type from
 * the adapter position, and onBindViewHolder converts that position into an index in the matching
 * list. Example: 2 balances and 3 contacts give 7 rows, laid out as header, 2 balances, header, 3
 * contacts.
 */
package net.mirarel.connectnetwork.ui.messaging

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.mirarel.connectnetwork.data.ContactData
import net.mirarel.connectnetwork.data.StampBalanceData
import net.mirarel.mobile_app.databinding.ItemMessagesBalanceHeaderBinding
import net.mirarel.mobile_app.databinding.ItemMessagesContactHeaderBinding
import net.mirarel.mobile_app.databinding.LayoutRowMessageContactsBinding
import net.mirarel.mobile_app.databinding.LayoutRowStampBalanceBinding

class MessagesContactsAndBalanceAdapter(
    val contactList: ArrayList<ContactData>?,
    val stampBalanceList: ArrayList<StampBalanceData>?,
    val onContactClick: (Int) -> Unit,
    val onConcatLongClick: (Int) -> Unit,
    val onBalanceClick: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row types returned by getItemViewType and switched on in onCreateViewHolder.
     */
    object ItemType {
        const val CONTACT_HEADER = 1
        const val CONTACT_LIST = 2
        const val BALANCE_HEADER = 3
        const val BALANCE_LIST = 4
    }

    private var itemCount = 0
    private var contactCount = 0
    private var balanceCount = 0

    init {
        // A null list and an empty list both leave out the whole section, header included, so a
        // non-empty section adds size + 1 rows.
        if (contactList != null && contactList.isNotEmpty()) {
            itemCount += (contactList.size + 1)
            contactCount = contactList.size + 1
        }

        if (stampBalanceList != null && stampBalanceList.isNotEmpty()) {
            itemCount += (stampBalanceList.size + 1)
            balanceCount = stampBalanceList.size + 1
        }
    }

    /**
     * Check order matters: when balances exist, position 0 is the balance header, and the contact
     * header moves to position balanceCount.
     */
    override fun getItemViewType(position: Int): Int {
        val headerPosition = 0
        val contactHeader = position == headerPosition

        if (contactHeader && (stampBalanceList != null && stampBalanceList.isNotEmpty())) return ItemType.BALANCE_HEADER
        if (contactHeader && (contactList != null && contactList.isNotEmpty())) return ItemType.CONTACT_HEADER
        // With no balances, balanceCount is 0, so this never matches. With 2 balances, positions 1
        // and 2 are balance rows.
        if (position < balanceCount) return ItemType.BALANCE_LIST
        // Example: with 2 balances, balanceCount is 3, so position 3 is the contact header.
        if (position == balanceCount && (stampBalanceList != null && stampBalanceList.isNotEmpty())) return ItemType.CONTACT_HEADER

        return ItemType.CONTACT_LIST
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            ItemType.CONTACT_HEADER -> {
                val binding = ItemMessagesContactHeaderBinding.inflate(inflater, parent, false)
                ContactHeaderViewHolder(binding)
            }
            ItemType.CONTACT_LIST -> {
                val binding = LayoutRowMessageContactsBinding.inflate(inflater, parent, false)
                MessagesContactsViewHolder(binding)
            }
            ItemType.BALANCE_HEADER -> {
                val binding = ItemMessagesBalanceHeaderBinding.inflate(inflater, parent, false)
                BalanceHeaderViewHolder(binding)
            }
            else -> {
                val binding = LayoutRowStampBalanceBinding.inflate(inflater, parent, false)
                MessagesStampBalanceViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        return itemCount
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            ItemType.CONTACT_HEADER -> (holder as ContactHeaderViewHolder).bind()
            ItemType.CONTACT_LIST -> {
                val contactPosition = getContactPosition(position)
                (holder as MessagesContactsViewHolder).bind(contactList!![contactPosition])
                // Listeners are set again on every bind because holders are recycled across rows;
                // the callbacks receive the contact index, not the adapter position.
                holder.itemView.setOnClickListener { onContactClick.invoke(contactPosition) }
                holder.itemView.setOnLongClickListener {
                    onConcatLongClick.invoke(contactPosition); true
                }
            }
            ItemType.BALANCE_HEADER -> (holder as BalanceHeaderViewHolder).bind()
            else -> {
                val balancePosition = getStampPosition(position)
                (holder as MessagesStampBalanceViewHolder).bind(stampBalanceList!![balancePosition])
                holder.itemView.setOnClickListener { onBalanceClick.invoke(balancePosition) }
            }
        }
    }

    /**
     * Removes the contact header and, when balances exist, the balance header and balance rows.
     * Example: 2 balances, position 4 gives 4 - 1 - 1 - 2 = 0. Without balances, position 1 gives
     * 0.
     */
    private fun getContactPosition(position: Int): Int {
        var positionWithHeader = position - 1
        if (stampBalanceList != null && stampBalanceList.isNotEmpty()) {
            positionWithHeader -= 1
        }

        // Also, subtract the no. of items needed to display before contact list
        val balanceCount = stampBalanceList?.size ?: 0
        positionWithHeader -= balanceCount

        return positionWithHeader
    }

    /**
     * Balance rows always start right after the header at position 0, so position 1 maps to index
     * 0.
     */
    private fun getStampPosition(position: Int): Int {
        return position - 1
    }

    /**
     * Header rows carry no item data; bind only flushes pending data-binding updates.
     */
    inner class ContactHeaderViewHolder(val binding: ItemMessagesContactHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.executePendingBindings()
        }
    }

    inner class BalanceHeaderViewHolder(val binding: ItemMessagesBalanceHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.executePendingBindings()
        }
    }
}
