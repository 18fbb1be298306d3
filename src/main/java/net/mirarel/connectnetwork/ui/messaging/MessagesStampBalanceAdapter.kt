/*
 * Shows one row per stamp balance and reports a tap by row index through onItemClick. The list is
 * held by reference, and its size is read on each getItemCount call.
 */
package net.mirarel.connectnetwork.ui.messaging

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.mirarel.connectnetwork.data.StampBalanceData
import net.mirarel.mobile_app.databinding.LayoutRowStampBalanceBinding

class MessagesStampBalanceAdapter(
    val stampBalanceList: ArrayList<StampBalanceData>,
    val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<MessagesStampBalanceViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessagesStampBalanceViewHolder {
        val binding = LayoutRowStampBalanceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MessagesStampBalanceViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return stampBalanceList.size
    }

    override fun onBindViewHolder(holder: MessagesStampBalanceViewHolder, position: Int) {
        holder.bind(stampBalanceList[position])
        // The listener is replaced on every bind because holders are recycled, so each tap reports
        // the index of the row currently bound.
        holder.itemView.setOnClickListener { onItemClick.invoke(position) }
    }

}
