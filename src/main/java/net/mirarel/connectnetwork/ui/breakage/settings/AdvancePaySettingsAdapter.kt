/*
 * Binds a list of PhoneData to RecyclerView cards that show the balance, the formatted phone
 * number, the facility name and up to three status rows, each with an info button and an action
 * button. On each bind, the ViewHolder works out a status label for each row from the phone's
 * opt-in states and stores it in its fields. The click listeners read those fields only when a
 * button is tapped. They pass the button id, the current label and the phone to the constructor
 * callbacks. The card is hidden when every label is empty.
 */
package net.mirarel.connectnetwork.ui.breakage.settings

import android.graphics.Color
import android.telephony.PhoneNumberUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import net.mirarel.connectnetwork.model.breakage.BreakageStatus
import net.mirarel.connectnetwork.model.phone.PhoneData
import net.mirarel.mobile_app.R
import net.mirarel.mobile_app.databinding.LayoutRowAdvpaySettingsBinding

/**
 * onClickInfoButton receives only an id, while onClickButton also receives the row's current
 * status label ("Active", "Sign up", "Pending" or empty) and the bound PhoneData.
 */
class AdvancePaySettingsAdapter(
    private val phoneList: List<PhoneData>,
    private val onClickInfoButton: (Int) -> Unit,
    private val onClickButton: (Int, String, PhoneData) -> Unit,
) : RecyclerView.Adapter<AdvancePaySettingsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // so the row root gets its layout params.
        val binding = LayoutRowAdvpaySettingsBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bind(phoneList[position])
    }

    override fun getItemCount(): Int {
        return phoneList.size
    }

    inner class ViewHolder(val binding: LayoutRowAdvpaySettingsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Set at the start of every bind; listeners read it at click time, so a recycled holder
         * reports the phone it currently shows.
         */
        private lateinit var mPhoneData: PhoneData
        /**
         * Status labels returned by setStatusRowLayout; they are kept as fields because both the
         * click listeners and setStatusCardVisibility read them after they are computed.
         */
        private var mLowBalanceStatus = ""
        private var mTextStatus = ""
        private var mEmailStatus = ""

        /**
         * Order matters: the two set*Data calls overwrite mTextStatus and mEmailStatus, which
         * setStatusCardVisibility reads afterwards; setting listeners first is harmless because
         * they read the fields only when clicked.
         */
        fun bind(phoneData: PhoneData) {
            mPhoneData = phoneData
            binding.balance = phoneData.balance
            // Formats using the device region's country code; formatNumber can return null when
            // the number cannot be formatted.
            binding.phoneNumber =
                PhoneNumberUtils.formatNumber(phoneData.phoneNumber, Locale.getDefault().country)
            // The !! throws NullPointerException when a phone has no facility, so every PhoneData
            // in the list needs one.
            binding.facilityName = phoneData.facility!!.facilityName
            setClickListeners()
            setInactivityTextData()
            setInactivityEmailData()
            setStatusCardVisibility()
        }

        // The integer arguments identify which info or action button was clicked
        private fun setClickListeners() {
            binding.lowBalanceTextExplanationButton.setOnClickListener {
                onClickInfoButton(30002)
            }

            binding.inactivityBalanceTextExplanationButton.setOnClickListener {
                onClickInfoButton(30003)
            }

            binding.inactivityEmailExplanationButton.setOnClickListener {
                onClickInfoButton(30004)
            }

            binding.lowBalanceTextButton.setOnClickListener {
                onClickButton(30005, mLowBalanceStatus, mPhoneData)
            }

            binding.inactivityBalanceTextButton.setOnClickListener {
                onClickButton(30006, mTextStatus, mPhoneData)
            }

            binding.inactivityEmailButton.setOnClickListener {
                onClickButton(30007, mEmailStatus, mPhoneData)
            }
        }

        /**
         * Spacers show only between two visible rows. Example: text "Active", email and low
         * balance empty → card visible, low-balance spacer gone, and text spacer gone because no
         * email row follows.
         */
        private fun setStatusCardVisibility() {
            if (mLowBalanceStatus.isEmpty() && mTextStatus.isEmpty() && mEmailStatus.isEmpty()) {
                binding.cardAdvpaySettingsRow.visibility = View.GONE
                return
            }
            binding.cardAdvpaySettingsRow.visibility = View.VISIBLE

            // The low-balance spacer needs a low-balance label and at least one inactivity label;
            // every other case hides it.
            if (mLowBalanceStatus.isNotEmpty() && (mTextStatus.isNotEmpty() || mEmailStatus.isNotEmpty())) {
                binding.spacerLowBalanceRow.visibility = View.VISIBLE
            } else if (mLowBalanceStatus.isNotEmpty() && mTextStatus.isEmpty() && mEmailStatus.isEmpty()) {
                binding.spacerLowBalanceRow.visibility = View.GONE
            } else {
                binding.spacerLowBalanceRow.visibility = View.GONE
            }

            // This spacer separates the text row from the email row, so both labels must be
            // non-empty.
            if (mTextStatus.isNotEmpty() && mEmailStatus.isNotEmpty()) {
                binding.spacerInactivityTextRow.visibility = View.VISIBLE
            } else {
                binding.spacerInactivityTextRow.visibility = View.GONE
            }
        }

        private fun setInactivityTextData() {
            val layoutInactivityTextRow = binding.layoutInactivityTextRow
            val inactivityBalanceTextButton = binding.inactivityBalanceTextButton

            // A missing opt-in object becomes NOT_AVAILABLE, which setStatusRowLayout handles in
            // its else branch: the row is hidden and the label is empty.
            val state =
                mPhoneData.breakageTextOptedIn?.breakageTextOptedInStatus ?: BreakageStatus.NOT_AVAILABLE
            mTextStatus = setStatusRowLayout(
                layoutInactivityTextRow,
                inactivityBalanceTextButton,
                state
            )
        }

        private fun setInactivityEmailData() {
            val layoutInactivityEmailRow = binding.layoutInactivityEmailRow
            val inactivityEmailButton = binding.inactivityEmailButton

            // Same fallback as the text row, applied to the email opt-in status.
            val state =
                mPhoneData.breakageEmailOptedIn?.breakageEmailOptedInStatus ?:
                BreakageStatus.NOT_AVAILABLE
            mEmailStatus = setStatusRowLayout(
                layoutInactivityEmailRow,
                inactivityEmailButton,
                state
            )
        }

        /**
         * Maps one status to the row's visibility, button text and button style, and returns the
         * label later passed to onClickButton; that label is a fixed English string, independent
         * of the localized button text.
         */
        private fun setStatusRowLayout(
            layout: LinearLayout,
            button: Button,
            breakageStatus: BreakageStatus?,
        ): String {

            // null and any status other than the three listed fall through to else.
            when (breakageStatus) {
                BreakageStatus.OPTED_IN -> {
                    button.setText(R.string.active)
                    setButtonColor(false, true, button)
                    layout.visibility = View.VISIBLE
                    return "Active"
                }
                BreakageStatus.NOT_OPTED_IN -> {
                    layout.visibility = View.VISIBLE
                    button.setText(R.string.autopay_signup)
                    setButtonColor(true, false, button)
                    return "Sign up"
                }
                BreakageStatus.PENDING -> {
                    layout.visibility = View.VISIBLE
                    button.setText(R.string.pending)
                    setButtonColor(false, false, button)
                    return "Pending"
                }
                else -> {
                    layout.visibility = View.GONE
                    return ""
                }
            }
        }

        /**
         * isPurpleButton takes priority and makes the transparent flag irrelevant. Callers use:
         * OPTED_IN → transparent background with purple text, NOT_OPTED_IN → purple background
         * with white text, PENDING → gray background with purple text.
         */
        private fun setButtonColor(
            isPurpleButton: Boolean,
            isTransparentButton: Boolean,
            button: Button,
        ) {
            if (isPurpleButton) {
                button.setBackgroundResource(R.drawable.purple_ripple_button)
                button.setTextColor(Color.WHITE)
            } else {
                if (isTransparentButton) {
                    button.setBackgroundResource(R.drawable.transparent_button)
                    button.setTextColor(ContextCompat.getColor(button.context, R.color.gtl_purple))
                } else {
                    button.setBackgroundResource(R.drawable.button_background_gray)
                    button.setTextColor(ContextCompat.getColor(button.context, R.color.gtl_purple))
                }

            }
        }
    }
}
