/*
 * Shows a flat contact list, one row per ContactData, and reports taps and long presses to
 * owner-supplied callbacks by row index. The list is held by reference, so getItemCount reads its
 * current size each time.
 */
package net.mirarel.connectnetwork.ui.messaging

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.mirarel.connectnetwork.data.ContactData
import net.mirarel.mobile_app.databinding.LayoutRowMessageContactsBinding

class MessagesContactsAdapter(
    val contactList: ArrayList<ContactData>,
    val onItemClick: (Int) -> Unit,
    val onItemLongClick: (Int) -> Unit
) : RecyclerView.Adapter<MessagesContactsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessagesContactsViewHolder {
        val binding =
            LayoutRowMessageContactsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MessagesContactsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return contactList.size
    }

    override fun onBindViewHolder(holder: MessagesContactsViewHolder, position: Int) {
        holder.bind(contactList[position])
        // The position captured at bind time is passed on, and it matches an index in contactList
        // for as long as that row stays bound.
        holder.itemView.setOnClickListener { onItemClick.invoke(position) }
        // Returning true consumes the long press, so the view does not also deliver its
        // normal click when the touch ends.
        holder.itemView.setOnLongClickListener {
            onItemLongClick.invoke(position); true
        }
    }
}
