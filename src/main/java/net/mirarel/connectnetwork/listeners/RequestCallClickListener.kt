/*
 * Handles taps on a request-to-call control. The tap chooses what to show from the inmate's state,
 * the list of phone numbers and a stored preference: a status dialog, an AdvancePay set-up prompt,
 * a number-picking dialog, or a direct request. The chosen number is sent as an InmateR2CRequest
 * through RestClient. The REST callbacks close the shared progress dialog, then show a failure
 * dialog, a logout dialog, a toast, or a confirmation dialog. That confirmation dialog warns when
 * the number's balance is below a fixed minimum and can lead to adding funds.
 */
package net.mirarel.connectnetwork.listeners

import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import java.text.NumberFormat
import java.util.ArrayList
import java.util.Locale

import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.application.CNMobileApplication
import net.mirarel.connectnetwork.data.FacilityData
import net.mirarel.connectnetwork.dialog.DialogHelper
import net.mirarel.connectnetwork.model.phone.PhoneData
import net.mirarel.connectnetwork.rest.RestClient
import net.mirarel.connectnetwork.rest.handler.RestHandler
import net.mirarel.connectnetwork.rest.request.request2call.InmateR2CRequest
import net.mirarel.connectnetwork.rest.response.request2call.InmateR2CResponse
import net.mirarel.connectnetwork.ui.base.BaseActivity
import net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.AdvancePayAddPhoneActivity
import net.mirarel.connectnetwork.utils.ActivityLauncher
import net.mirarel.connectnetwork.utils.FacilityHelper
import net.mirarel.connectnetwork.utils.FirebaseHelper
import net.mirarel.mobile_app.R

/**
 * numbers may be null or empty. hasCreditCard decides whether the add-funds button opens a screen
 * or only shows a toast.
 */
class RequestCallClickListener(
  private val parent: BaseActivity,
  private val numbers: List<PhoneData>?,
  private val inmateId: String,
  private val facility: FacilityData,
  private val inmateState: InmateState,
  private val hasCreditCard: Boolean
) : View.OnClickListener {

  enum class InmateState {
    ONLINE,
    AWAY,
    UNKNOWN
  }

  private var ddlbChooseNumber: Spinner? = null
  private var progressDialog: ProgressDialog? = null
  /**
   * Set once in init, so the dialog text reflects the state passed at construction even if the
   * listener is reused.
   */
  private var msg: String

  init {
    msg = when (inmateState) {
      InmateState.AWAY -> parent.getString(R.string.request_to_call_away_dialog)
      InmateState.ONLINE -> parent.getString(R.string.request_to_call_online_dialog)
      else -> parent.getString(R.string.request_to_call_unknown_dialog)
    }
  }

  /**
   * Example: with state ONLINE and two numbers, the dialog is always shown. With one number and
   * the stored flag false, the request goes out at once for that number. With UNKNOWN, only the
   * unavailable dialog appears and nothing is sent.
   */
  override fun onClick(view: View?) {
    val preferences = parent.getPreferences(Context.MODE_PRIVATE)
    var showRequestToCallDialog: Boolean
    var shouldShowSetUpDialog = false

    if (inmateState == InmateState.UNKNOWN) {
      showUnknownStatusDialog()
    } else {
      // With no numbers, facilities whose inmatePhones is "Y" go to the AdvancePay set-up prompt.
      // Others still get the request dialog, whose spinner is then empty.
      if (numbers == null || numbers.isEmpty() || numbers.isEmpty()) {
        if (this.facility.inmatePhones == "Y") {
          shouldShowSetUpDialog = true
          showRequestToCallDialog = false
        } else {
          showRequestToCallDialog = true
        }
      } else {
        if (numbers.size <= 1) {
          // With exactly one number, the stored "showDialogR2C" flag decides. It defaults to true
          // and is cleared only by the do-not-show-again checkbox in the request dialog.
          showRequestToCallDialog = preferences.getBoolean("showDialogR2C", true)
        } else {
          showRequestToCallDialog = true
        }
      }

      if (showRequestToCallDialog) {
        showRequestToCallDialog()
      } else if (shouldShowSetUpDialog) {
        showSetUpAdvPayDialog()
      } else {
        // Reached only when there is exactly one number and the flag is false, so index 0 is that
        // number.
        executeRequestToCall(numbers?.get(0))
      }
    }
  }

  /**
   * The positive button opens AdvancePayAddPhoneActivity; the negative button only closes the
   * dialog.
   */
  private fun showSetUpAdvPayDialog() {
    val builder = AlertDialog.Builder(parent)

    builder.setMessage(R.string.request_to_call_new_inmate)

    val title = TextView(parent)
    title.setText(R.string.request_to_call_dialog_title)
    title.gravity = Gravity.CENTER
    title.textSize = 20f
    title.setTextColor(Color.BLACK)

    builder.setCustomTitle(title)

    builder.setPositiveButton(R.string.request_to_call_dialog_positive_button) { dialog, which ->
      val intent = Intent(parent, AdvancePayAddPhoneActivity::class.java)
      parent.startActivity(intent)
    }

    builder.setNegativeButton(R.string.request_to_call_dialog_negative_button) { dialog, which ->
    }

    val dialog = builder.create()

    // getButton returns the dialog's buttons only once it is shown, so the styling below must
    // follow show().
    dialog.show()

    // Set button colors
    val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
    positiveButton.setTextColor(Color.WHITE)
    positiveButton.setBackgroundResource(R.drawable.button_background)
    // A MaterialButton keeps tinting a new background with its dialog style's clear tint: dropping it shows the fill.
    positiveButton.backgroundTintList = null

    val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
    negativeButton.setTextColor(ContextCompat.getColor(parent, R.color.gtl_purple))
  }

  private fun showRequestToCallDialog() {

    val dialog = Dialog(parent)
    dialog.setContentView(R.layout.dialog_request_to_call)

    val txtR2CMsg = dialog.findViewById<TextView>(R.id.txt_request_to_call_msg)
    txtR2CMsg.text = msg

    val cbDoNotShowAgain = dialog.findViewById<CheckBox>(R.id.ckb_do_not_show_again)

    val txtChooseNumber = dialog.findViewById<TextView>(R.id.txt_choose_number)
    ddlbChooseNumber = dialog.findViewById(R.id.spinner_choose_number)

    // With one number, the chooser is hidden. Otherwise the spinner lists the phone numbers in
    // list order and the checkbox is hidden, so do-not-show-again can be set only when exactly one
    // number exists.
    if (numbers != null && numbers.size == 1) {
      txtChooseNumber.visibility = View.GONE
      ddlbChooseNumber?.visibility = View.GONE
    } else {
      val numberList = ArrayList<String?>()
      if (numbers != null) {
        for (number in numbers) {
          numberList.add(number.phoneNumber)
        }
      }

      val adapter = ArrayAdapter(dialog.context, android.R.layout.simple_spinner_dropdown_item, numberList)
      adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
      ddlbChooseNumber?.adapter = adapter
      cbDoNotShowAgain.visibility = View.GONE
    }

    val btnPlaceR2C = dialog.findViewById<Button>(R.id.btn_place_request_to_call)
    btnPlaceR2C.setOnClickListener {
      // The preference is written before the request is placed and affects only later clicks that
      // take the one-number path.
      if (cbDoNotShowAgain.isChecked) {
        parent.getPreferences(Context.MODE_PRIVATE).edit().putBoolean("showDialogR2C", false)
          .apply()
      }
      var phoneNumber: PhoneData? = null
      if (numbers != null && numbers.size == 1) {
        phoneNumber = numbers[0]
      } else {
        // The selected text is matched back to a PhoneData by phoneNumber, and the first match
        // wins. With an empty spinner, selectedItem is null and toString gives "null", so nothing
        // matches and phoneNumber stays null.
        val chosenNumber = ddlbChooseNumber?.selectedItem.toString()
        if (numbers != null) {
          for (number in numbers) {
            if (number.phoneNumber == chosenNumber) {
              phoneNumber = number
              break
            }
          }
        }
      }
      executeRequestToCall(phoneNumber)
      dialog.dismiss()
    }

    val btnCancelR2C = dialog.findViewById<Button>(R.id.btn_cancel_request_to_call)
    btnCancelR2C.setOnClickListener(DismissDialogListener(dialog))

    dialog.show()
  }

  /**
   * Logs the analytics event before checking anything, so it is recorded even when no request is
   * sent. It returns without any UI when the number or its facility's site ID is missing.
   */
  private fun executeRequestToCall(phoneNumber: PhoneData?) {
    FirebaseHelper.logSelectContentEvent(parent, "app_r2c_requested")
    CNLogger.logd("FIREBASE_R2C_PLACED")
    val siteId = phoneNumber?.facility?.offenderConnectSiteId ?: return
    showProgressDialog()
    val r2cRequest = InmateR2CRequest()
    r2cRequest.setInmateId(inmateId)
    r2cRequest.setPhoneNumber(phoneNumber.phoneNumber)
    r2cRequest.setOffenderConnectSiteId(siteId.toLong())
    RestClient.serviceRequest(r2cRequest, object : RestHandler {
      override fun onNetworkError() {
        hideProgressDialog()
        showFailureDialog("Network error")
      }

      override fun onFailure(e: Exception) {
        hideProgressDialog()
        showFailureDialog(e.message)
      }

      override fun onExpiredToken() {
        hideProgressDialog()
        DialogHelper.showLogoutDialog(parent)
      }

      override fun onSuccess(json: String) {
        val r2cResponse = InmateR2CResponse.fromJSON(json)
        // Only a returnCode of 0 counts as success; any other code shows the server's return
        // message as a toast.
        if (r2cResponse.returnCode == 0) {
          FirebaseHelper.logSelectContentEvent(CNMobileApplication.context, "app_r2c_success")
          val minBal = 3f
          // phoneNumber is non-null here because of the early return. Example: a balance of 2.50
          // is below 3 and triggers the warning, while 3.00 does not.
          val hasLowBalance = phoneNumber!!.balance < minBal
          showConfirmationDialog(phoneNumber, hasLowBalance, minBal)
        } else {
          parent.showToast(r2cResponse.getReturnMessage())
        }
        hideProgressDialog()
      }

      override fun onTimeout() {
      }

      override fun onStarted() {
      }
    })
  }

  private fun showUnknownStatusDialog() {
    val dialog = Dialog(parent)
    dialog.setContentView(R.layout.dialog_request_to_call_unavailable)

    val btnClose = dialog.findViewById<Button>(R.id.btn_unavailable_close)
    btnClose.setOnClickListener(DismissDialogListener(dialog))

    dialog.show()
  }

  private fun showFailureDialog(msg: String?) {
    val dialog = Dialog(parent)
    dialog.setContentView(R.layout.dialog_generic_popup_message)

    val title = dialog.findViewById<TextView>(R.id.txt_popup_title)
    val txtMsg = dialog.findViewById<TextView>(R.id.txt_popup_msg)

    title.setText(R.string.request_call)
    txtMsg.text = msg

    val btnClose = dialog.findViewById<Button>(R.id.btn_popup_close)
    btnClose.setOnClickListener(DismissDialogListener(dialog))

    dialog.show()
  }

  /**
   * The close button always just dismisses the dialog. When there is no low balance, the warning
   * and the add-funds button are hidden.
   */
  private fun showConfirmationDialog(phoneNumber: PhoneData?, hasLowBalance: Boolean, minBal: Float) {
    val dialog = Dialog(parent)
    dialog.setContentView(R.layout.dialog_request_to_call_confirmation)

    //get a reference to the TextView and Button in the dialog
    val txtLowBalanceWarning = dialog.findViewById<TextView>(R.id.txt_low_balance_warning)
    val btnAddFunds = dialog.findViewById<Button>(R.id.btn_low_balance_add_funds)

    if (hasLowBalance) {

      //format the warning message with the minimum balance amount
      val currencyFormat = NumberFormat.getCurrencyInstance(Locale.US)
      // Formats in US currency, so 3f becomes "$3.00" in the warning text.
      val minBalStr = currencyFormat.format(minBal)
      txtLowBalanceWarning.text = parent.getString(R.string.low_balance_warning, minBalStr)

      btnAddFunds.setOnClickListener {
        if (hasCreditCard) {
          val hasAdvPay = FacilityHelper.doesFacilityServiceHasWIREnabled(
            phoneNumber?.facility,
            "ADVPAY"
          )
          // A showRoundUp of 1 passes true as the last argument; any other value, including a
          // missing facility, passes false.
          if (phoneNumber?.facility?.showRoundUp != 1) {
            ActivityLauncher.showAddFundsActivity(parent, phoneNumber, hasAdvPay, false)
          } else {
            ActivityLauncher.showAddFundsActivity(parent, phoneNumber, hasAdvPay, true)
          }
        }
        dialog.dismiss()
        // Without a credit card, no screen opens: the dialog closes and a toast asks for a card.
        if (!hasCreditCard) {
          Toast.makeText(parent, parent.resources.getString(R.string.add_card_toast), Toast.LENGTH_LONG).show()
        }
      }
    } else {
      txtLowBalanceWarning.visibility = View.GONE
      btnAddFunds.visibility = View.GONE
    }

    val btnClose = dialog.findViewById<Button>(R.id.btn_low_balance_close)
    btnClose.setOnClickListener(DismissDialogListener(dialog))

    dialog.show()
  }

  /**
   * Hides any dialog already tracked first, so the field holds at most one. The dialog cannot be
   * cancelled by the user and stays up until a REST callback hides it.
   */
  private fun showProgressDialog() {
    hideProgressDialog()

    progressDialog = ProgressDialog(parent, ProgressDialog.THEME_HOLO_LIGHT)
    progressDialog?.setMessage(parent.getString(R.string.adv_pay_loading_msg))
    progressDialog?.setCancelable(false)
    progressDialog?.isIndeterminate = true
    progressDialog?.show()
  }

  /**
   * Exceptions from dismiss are swallowed, and the field is reset to null in every case, so
   * repeated calls do nothing.
   */
  private fun hideProgressDialog() {
    try {
      if (progressDialog != null && progressDialog?.isShowing == true) {
        progressDialog?.dismiss()
      }
    } catch (e: Exception) {
    } finally {
      progressDialog = null
    }
  }
}
