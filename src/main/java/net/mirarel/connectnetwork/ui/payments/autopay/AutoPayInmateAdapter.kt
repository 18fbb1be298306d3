/*
 * Shows one row per autopay member, with all legacy members first and then all Como members, and
 * each row holds a nested grid of that member's services. Taps in the nested grid go unchanged to
 * the constructor's onButtonClicked callback, which also gets whether the member came from the
 * Como list. Both list sizes are computed once at construction, so the item count and the position
 * split use those values.
 */
package net.mirarel.connectnetwork.ui.payments.autopay

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.mirarel.connectnetwork.data.AutopayMemberData
import net.mirarel.connectnetwork.data.AvailableServiceData
import net.mirarel.connectnetwork.utils.FacilityHelper
import net.mirarel.connectnetwork.utils.StringHelper
import net.mirarel.mobile_app.databinding.LayoutRowAutopayMembersBinding

class AutoPayInmateAdapter(private val legacyMembers:List<AutopayMemberData>?,
                           private val comoMembers:List<AutopayMemberData>?,
                           private val onButtonClicked: (member:AutopayMemberData, service:AvailableServiceData, isComoService:Boolean) -> Unit):RecyclerView.Adapter<AutoPayInmateAdapter.InmateViewHolder>() {

    /**
     * A null or empty list counts as zero, so onBindViewHolder never indexes a null list.
     */
    private var legacyMembersSize:Int = if(!legacyMembers.isNullOrEmpty())legacyMembers.size else 0
    private var comoMembersSize:Int = if(!comoMembers.isNullOrEmpty())comoMembers.size else 0


    inner class InmateViewHolder(val binding:LayoutRowAutopayMembersBinding):RecyclerView.ViewHolder(binding.root) {

        fun bind(member: AutopayMemberData, isCoMo:Boolean){

            binding.memberItem = member
            if(isCoMo)
                // The "Como: " prefix is the only visible label marking a Como member in the row
                // text.
                binding.memberName = "Como: ${StringHelper.getInmateDisplayName(member)}"
            else
                binding.memberName = StringHelper.getInmateDisplayName(member)

            binding.facilityName = getFacilityName(member)
            // Four spans per row in vertical orientation (1 is RecyclerView.VERTICAL), not
            // reversed.
            binding.tableAutopayPayment.layoutManager = GridLayoutManager(binding.root.context, 4,1, false)
            // Each bind builds a fresh nested adapter, so a recycled row always shows the services
            // of the member it is now bound to.
            binding.tableAutopayPayment.adapter = AutoPayServicesAdapter(member, isCoMo) { _member, _service, _isComoService ->
                onButtonClicked(_member, _service, _isComoService)
            }

        }

        private fun getFacilityName(member: AutopayMemberData) : String {
            // A member with a parentFacilityId shows the parent facility's name, looked up through
            // FacilityHelper, instead of its own facilityName.
            return if(member.parentFacilityId == null) member.facilityName
            else FacilityHelper.getFacilityById(member.parentFacilityId!!).facilityName }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InmateViewHolder {
        val binding:LayoutRowAutopayMembersBinding = LayoutRowAutopayMembersBinding.inflate(LayoutInflater.from(parent.context)).apply {
            // The parent's view-tree lifecycle owner lets LiveData expressions in the layout
            // observe. This is null if the parent tree has none.
            lifecycleOwner = ViewTreeLifecycleOwner.get(parent)
        }

        return InmateViewHolder(binding)
    }

    // Legacy members come first, followed by Como members
    override fun onBindViewHolder(holder: InmateViewHolder, position: Int) {
        // With 3 legacy and 2 Como members, positions 0 to 2 bind legacy indices 0 to 2, and
        // positions 3 and 4 bind Como indices 0 and 1.
        if(position < legacyMembersSize){
            holder.bind(legacyMembers?.get(position)!!, false)
        }else{
            holder.bind(comoMembers?.get(position - legacyMembersSize)!!, true)
        }
    }

    override fun getItemCount(): Int {
        return legacyMembersSize + comoMembersSize
    }
}
