/*
 * Fills a contact row's binding variables from a ContactData: a title-cased name, the facility
 * name, a one-way or two-way label read from resources, and the blocked-icon flag. Both contact
 * adapters share this holder.
 */
package net.mirarel.connectnetwork.ui.messaging

import androidx.recyclerview.widget.RecyclerView
import net.mirarel.connectnetwork.data.ContactData
import net.mirarel.connectnetwork.utils.StringHelper
import net.mirarel.mobile_app.R
import net.mirarel.mobile_app.databinding.LayoutRowMessageContactsBinding

class MessagesContactsViewHolder(val binding: LayoutRowMessageContactsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private var currentContact: ContactData? = null

    fun bind(item: ContactData) {
        currentContact = item

        binding.apply {
            // The trim predicate strips leading and trailing characters at or below space, which
            // covers control characters as well as blanks.
            inmateName = StringHelper.convertToTitleCase(item.fullName.trim { it <= ' ' })
            inmateFacility = item.facility.facilityName

            // The label text comes from string resources through the root view, so it follows the
            // device locale.
            if (item.isAllowTwoWay) {
                inmateOneTwoWay = binding.root.resources.getString(R.string.desc_twoway_message)
            } else {
                inmateOneTwoWay = binding.root.resources.getString(R.string.desc_oneway_message)
            }

            shouldShowBlockedIcon = item.isContactBlocked
        }
    }
}
