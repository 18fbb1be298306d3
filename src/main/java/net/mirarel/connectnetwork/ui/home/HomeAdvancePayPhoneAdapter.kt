/*
 * Shows a plain list of phone rows with no banners. Adapter positions map one-to-one onto
 * phoneList, and a tap reports that same index through onItemClicked.
 */
package net.mirarel.connectnetwork.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.mirarel.connectnetwork.model.home.PhoneItem
import net.mirarel.mobile_app.databinding.ItemHomeRowPhoneBinding

class HomeAdvancePayPhoneAdapter(private val phoneList: List<PhoneItem>,
                                 private val onItemClicked: (index: Int) -> Unit) :
        RecyclerView.Adapter<HomeAdvancePayPhoneAdapter.PhoneDataViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhoneDataViewHolder {
        val binding = ItemHomeRowPhoneBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PhoneDataViewHolder(binding)
    }

    override fun getItemCount() = phoneList.size

    override fun onBindViewHolder(holder: PhoneDataViewHolder, position: Int) {
        holder.bind(phoneList[position])
    }

    inner class PhoneDataViewHolder(val binding: ItemHomeRowPhoneBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PhoneItem) {
            binding.phoneData = item
            // Unlike HomeAdapter's phone row, no lifecycle owner is set here;
            // executePendingBindings applies the item at once.
            binding.executePendingBindings()
            binding.root.setOnClickListener {
                // adapterPosition is read at click time so it follows moves; NO_POSITION during
                // removal drops the click.
                if (adapterPosition != RecyclerView.NO_POSITION) onItemClicked(adapterPosition)
            }
        }
    }
}
