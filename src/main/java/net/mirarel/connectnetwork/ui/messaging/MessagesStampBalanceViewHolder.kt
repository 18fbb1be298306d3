/*
 * Fills one list row with a facility name and its stamp balance, then colors the amount and its
 * label through setBalanceColor. Both get orange when the balance is zero or unreadable, and green
 * otherwise.
 */
package net.mirarel.connectnetwork.ui.messaging

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import net.mirarel.connectnetwork.data.StampBalanceData
import net.mirarel.mobile_app.R
import net.mirarel.mobile_app.databinding.LayoutRowStampBalanceBinding

class MessagesStampBalanceViewHolder(val binding: LayoutRowStampBalanceBinding): RecyclerView.ViewHolder(binding.root) {
    fun bind(balance: StampBalanceData) {
        binding.inmateFacility = balance.facility.facilityName
        try {
            binding.creditsAmount = balance.balance.toString()
            if (balance.balance == 0) {
                setBalanceColor(R.color.gtl_orange)
            } else {
                setBalanceColor(R.color.green)
            }
        } catch (e: Exception) {
            // If reading or formatting the balance throws, the row shows "Unknown" in the
            // zero-balance color.
            setBalanceColor(R.color.gtl_orange)
            binding.creditsAmount = "Unknown"
        }
    }

    fun setBalanceColor(colorId: Int) {
        binding.txtMessageCredits.setTextColor(ContextCompat.getColor(binding.root.context, colorId))
        binding.txtCreditsLabel.setTextColor(ContextCompat.getColor(binding.root.context, colorId))
    }
}
