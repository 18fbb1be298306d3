/*
 * Shows a flat list of facility and service rows in a RecyclerView, choosing one of two bound
 * layouts from each item's itemType. Tapping a facility row walks the whole list, flips the
 * visibility of every type 2 item that shares its facilityId, swaps the arrow drawable on the
 * others, and then redraws everything. A long press hands the facilityId to the caller's callback
 * instead. Service rows read their visibility flag on each bind and collapse to zero height when
 * hidden. Items are changed in place, so the caller's list shares this state.
 */
package net.mirarel.connectnetwork.ui.facilities

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import net.mirarel.connectnetwork.model.facilities.FacilityListItem
import net.mirarel.mobile_app.R
import net.mirarel.mobile_app.databinding.ItemFacilityListRowFacilityBinding
import net.mirarel.mobile_app.databinding.ItemFacilityListRowServiceBinding

/**
 * The list is read directly by position, so its order sets the row order.
 */
class ManageFacilitiesListAdapter(val facilityListItems: List<FacilityListItem>,
                                  val onFacilityLongClick: (Long) -> Unit
                                  ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Returns the item's own itemType, so onCreateViewHolder receives 1 for facility rows.
     */
    override fun getItemViewType(position: Int): Int {
        return facilityListItems[position].itemType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        // Item type 1 is a facility row, anything else is a service row
        return if (viewType == 1) {
            val binding = ItemFacilityListRowFacilityBinding.inflate(inflater, parent, false)
            FacilityViewHolder(binding)
        } else {
            val binding = ItemFacilityListRowServiceBinding.inflate(inflater, parent, false)
            ServiceViewHolder(binding)
        }

    }

    override fun getItemCount(): Int {
        return facilityListItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Tests itemType again instead of the holder's class; the cast holds because the same
        // value chose the holder when it was created.
        if(facilityListItems[position].itemType == 1)
                (holder as FacilityViewHolder).bind(facilityListItems[position])
        else
            (holder as ServiceViewHolder).bind(facilityListItems[position])
    }

    inner class FacilityViewHolder(val binding: ItemFacilityListRowFacilityBinding)
            :RecyclerView.ViewHolder(binding.root){
        /**
         * Listeners are set again on every bind and read this field, so a recycled holder always
         * acts on the item it now shows.
         */
        lateinit var facilityEntry: FacilityListItem
        fun bind(item:FacilityListItem){
            binding.rowEntry = item
            facilityEntry = item
            binding.executePendingBindings()
            binding.manageFacilityLayout.setOnLongClickListener {
                onFacilityLongClick(facilityEntry.facilityId)
                // Returning true consumes the long press, so releasing it does not also run the
                // click listener below.
                true
            }
            binding.manageFacilityLayout.setOnClickListener{
                changeServicesVisibility(facilityEntry.facilityId)
            }
        }
        // Toggles the service rows of the facility and flips the facility's arrow icon
        private fun changeServicesVisibility(facilityId : Long){
            // Example: with rows facility 7, service 7, service 7 and facility 9, a tap on
            // facility 7 flips both services and swaps facility 7's arrow, while facility 9 stays
            // unchanged.
            for(j in facilityListItems){
                if (j.facilityId==facilityId){
                    if(j.itemType == 2)
                        j.visibility = !j.visibility
                    else
                        if(j.icon == R.drawable.arrow_down)
                            j.icon = R.drawable.arrow_up
                        else
                            j.icon = R.drawable.arrow_down
                }

            }
            // Every row is rebound because any number of rows may have changed, and service rows
            // only pick up their new height in bind.
            notifyDataSetChanged()
        }
        /**
         * Returns the header container rather than the whole row root.
         */
        fun getForegroundLayout(): View {
            return  binding.facilityHeaderContainer
        }
    }
    inner class ServiceViewHolder(val binding: ItemFacilityListRowServiceBinding):
            RecyclerView.ViewHolder(binding.root){
        fun bind(item:FacilityListItem){
            binding.rowEntry = item
            binding.executePendingBindings()
            // The list lays a gone row out at its measured height: a hidden service takes none.
            binding.root.layoutParams = binding.root.layoutParams.apply {
                height = if (item.visibility) ViewGroup.LayoutParams.WRAP_CONTENT else 0
            }
        }
    }
}
