/*
 * Feeds a fixed list of API history entries into a RecyclerView, one data-bound row each, and
 * passes a tapped row's entry to the supplied callback.
 */
package net.mirarel.connectnetwork.ui.debug.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import net.mirarel.connectnetwork.model.debug.ApiHistory
import net.mirarel.mobile_app.databinding.LayoutRowApiHistoryBinding

class ApiHistoryAdapter(
   private val listEntries: List<ApiHistory>,
   private val onItemClicked: (entry: ApiHistory) -> Unit
) : RecyclerView.Adapter<ApiHistoryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutRowApiHistoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(listEntries[position])
    }

    override fun getItemCount(): Int {
        return listEntries.size
    }

    inner class ViewHolder(val binding: LayoutRowApiHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(apiHistory: ApiHistory) {
            binding.apply {
                entry = apiHistory
                // Replaced on every bind, so a recycled holder reports its current entry.
                root.setOnClickListener { onItemClicked(apiHistory) }
                // Applies the bound values immediately, so a reused row does not briefly show old
                // data.
                executePendingBindings()
            }
        }
    }
}
