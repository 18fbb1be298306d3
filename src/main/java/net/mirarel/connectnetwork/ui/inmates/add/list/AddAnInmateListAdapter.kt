/*
 * Turns a fixed list of add-an-inmate entries into RecyclerView rows, each inflated from a
 * data-binding layout and given its entry to display. A tap on a row reports that row's current
 * adapter position to the callback supplied by the owner, which indexes back into the same list.
 */
package net.mirarel.connectnetwork.ui.inmates.add.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.mirarel.connectnetwork.model.inmate.AddAnInmateEntry
import net.mirarel.mobile_app.databinding.ItemAddAnInmateBinding

class AddAnInmateListAdapter(
    private val inmateList: List<AddAnInmateEntry>,
    private val onItemClicked: (position: Int) -> Unit
) : RecyclerView.Adapter<AddAnInmateListAdapter.AddAnInmateEntryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddAnInmateEntryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemAddAnInmateBinding.inflate(inflater, parent, false)
        return AddAnInmateEntryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AddAnInmateEntryViewHolder, position: Int) =
        holder.bind(inmateList[position])

    override fun getItemCount(): Int = inmateList.size

    /**
     * Inner so the holder can reach the adapter's onItemClicked callback.
     */
    inner class AddAnInmateEntryViewHolder(val binding: ItemAddAnInmateBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AddAnInmateEntry) {
            binding.run {
                entry = item
                // Applies the new entry at once so a recycled row is not drawn with the previous
                // item's values.
                executePendingBindings()
                root.setOnClickListener {
                    // The position is read at click time rather than captured at bind time; -1
                    // means the row is no longer in the adapter, so the tap is dropped.
                    if (absoluteAdapterPosition != -1) onItemClicked(absoluteAdapterPosition)
                }
            }
        }
    }
}
