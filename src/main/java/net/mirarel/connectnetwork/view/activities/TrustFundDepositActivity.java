/*
 * Specializes the shared deposit screen for trust fund deposits by supplying its titles, labels,
 * fee, min-max and walk-in-retail requests, and the card payment submission. Facilities with site
 * id 176 also need the account holder's date of birth. Next first asks the server whether one is
 * on file, and if not, a dialog collects and checks it into the DOB field, which the payment
 * request then carries. The DOB handler and the dialog both resume the normal flow by calling
 * attemptAddDetails, so the inmate details only appear once the date-of-birth step is settled.
 */
package net.mirarel.connectnetwork.view.activities;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import net.mirarel.connectnetwork.dialog.DialogHelper;
import net.mirarel.connectnetwork.rest.RestClient;
import net.mirarel.connectnetwork.rest.request.BaseRequest;
import net.mirarel.connectnetwork.rest.request.account.DOBRequest;
import net.mirarel.connectnetwork.rest.request.fee.TrustFeeRequest;
import net.mirarel.connectnetwork.rest.request.fee.WirFeeRequest;
import net.mirarel.connectnetwork.rest.request.minmax.TrustMinMaxRequest;
import net.mirarel.connectnetwork.rest.request.payment.TrustPaymentRequest;
import net.mirarel.connectnetwork.rest.request.wir.WirOrderRequest;
import net.mirarel.connectnetwork.rest.response.account.DOBResponse;
import net.mirarel.connectnetwork.utils.FirebaseHelper;
import net.mirarel.connectnetwork.utils.StringHelper;
import net.mirarel.connectnetwork.utils.ToastHelper;
import net.mirarel.connectnetwork.utils.Utility;
import net.mirarel.connectnetwork.view.activities.base.BaseActivity;
import net.mirarel.connectnetwork.view.activities.base.BaseDepositActivity;
import net.mirarel.mobile_app.R;

public class TrustFundDepositActivity extends BaseDepositActivity {
	private static final String MAX = "500";
	/**
	 * Filled from the dialog and read by onSubmitClick only for site 176; it stays null when the
	 * lookup finds a date of birth already on file and no dialog is shown.
	 */
	private String DOB = null;

	@Override
	protected int getDescriptionId() {
		return R.string.trust_fund_description;
	}

	@Override
	protected int getTitleId() {
		return R.string.trust_fund_title;
	}

	/**
	 * Overrides the generic labels from the base layout so the total and entered-amount rows read
	 * as dollar and deposit values for this flow.
	 */
	protected void afterConnectWidgets() {
		//Set labels for fields that are flow specific
		TextView totalLabel = (TextView)findViewById(R.id.lbl_total_amount);
		totalLabel.setText(R.string.total_in_dollars);
		//Set labels for fields that are flow specific
		totalLabel = (TextView)findViewById(R.id.lbl_user_entered_amount);
		totalLabel.setText(R.string.deposit_amount);
			
	}

	/**
	 * The fee is quoted for the raw entered amount against the facility's site key, and the reply
	 * is routed to the shared FeeResponseHandler tagged "TRUST".
	 */
	protected void sendFeeRequest(String depositAmount) {
		TrustFeeRequest trustFeeRequest = new TrustFeeRequest();
		trustFeeRequest.setAmount(depositAmount);
		trustFeeRequest.setSiteKey(inmate.getFacility().getIbankerSiteKey());
		RestClient.serviceRequest(trustFeeRequest, new FeeResponseHandler("TRUST"), this);
	}

	@Override
	protected void onNextClick() {
		Utility.logd("TrustFundDepositActivity.onClick FIREBASE_TRUSTFUND_SELECTCARD_NEXT");
		FirebaseHelper.logSelectContentEvent(context, "app_trustfund_selectcard_nextbutton");
		// check if DOB required, if so, make service request for it, else open keypad
		if (inmate.getFacility().getOffenderConnectSiteId() == 176) {
			showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
			DOBRequest dobRequest = new DOBRequest();
			RestClient.serviceRequest(dobRequest, new DobResponseHandler(), this);
		} else {
			attemptAddDetails();
		}
		
	}

	protected void attemptAddDetails() {
		// The base setup runs first, then the inmate rows are revealed; any exception while
		// finding or filling the views is swallowed so the flow still continues.
		super.attemptAddDetails();
		// Show the inmate details in the main part of the page
		try {
			TableRow trInmateName = (TableRow) findViewById(R.id.inmate_name_container);
			TableRow trInmateId = (TableRow) findViewById(R.id.inmate_id_container);
			TableRow trInmateDOB = (TableRow) findViewById(R.id.inmate_dob_container);
			TextView txtInmateName = (TextView) findViewById(R.id.inmate_name_text);
			TextView txtInmateId = (TextView) findViewById(R.id.inmate_id_text);
			TextView txtInmateDob = (TextView) findViewById(R.id.inmate_dob_text);
			trInmateName.setVisibility(View.VISIBLE);
			trInmateId.setVisibility(View.VISIBLE);
			trInmateDOB.setVisibility(View.VISIBLE);
			txtInmateName.setText(StringHelper.getInmateDisplayName(inmate));
			txtInmateId.setText(inmate.getBookingNumber());
			txtInmateDob.setText(inmate.getMaskedDob(this));
		} catch (Exception e) {

		}
	}
	
	protected void onSubmitClick() {
		Utility.logd("TrustFundDepositActivity.onClick FIREBASE_TRUSTFUND_MAKEDEPOSIT_SUBMIT");
		FirebaseHelper.logSelectContentEvent(this, "app_trustfund_makedeposit_submitbutton");
		//Time lapse validation to keep the user from clicking or double-clicking the Submit button too quickly
		long currentClickTime=SystemClock.elapsedRealtime();
		// Clicks less than 3000 ms apart are ignored, e.g. a click at 10000 then 12500 differs by
		// 2500 and returns early without moving mLastClickTime, so the next click is accepted from
		// 13000 on.
		if( (currentClickTime-mLastClickTime) < 3000L )
			return;
		else
			mLastClickTime=currentClickTime;

		String cvv = edtSecurityCode.getText().toString();
		String depositAmount = parseDepositAmount();

		// With no connection no request is built and only the progress dialog is hidden.
		if(isNetworkConnectionAvailable()) {
			showProgressDialog(getResources().getString(R.string.adv_pay_loading_msg), false);

			TrustPaymentRequest trustPaymentRequest = new TrustPaymentRequest();
			trustPaymentRequest.setAmount(depositAmount);
			trustPaymentRequest.setCreditCardGuid(currentlySelectedCard.getCreditCardGuid());
			trustPaymentRequest.setCvv(cvv);
			trustPaymentRequest.setInmateId(inmate.getInmateId());
			trustPaymentRequest.setOffenderConnectSiteId(inmate.getFacility().getOffenderConnectSiteId());
			// The date of birth is attached only for the site that required the lookup.
			if(inmate.getFacility().getOffenderConnectSiteId() == 176) {
				trustPaymentRequest.setAccountDob(DOB);
			}
			RestClient.serviceRequest(trustPaymentRequest,
					new PaymentResponseHandler(inmate.getFullName(), depositAmount,
							inmate.getFacility().getFacilityName(),
							inmate.getFacility().getOffenderConnectSiteId(),
												getString(R.string.autopay_trust_note),
							"Trust"),
					this);
		}
		else{
			hideProgressDialog();
		}
	}

	/**
	 * Adds fee to base before formatting, e.g. 20.00 and 3.95 give 23.95 passed to
	 * formatNumberAsMoney.
	 */
	protected String getTotalAmount(double baseAmount, double feeAmount) {
		return StringHelper.formatNumberAsMoney(baseAmount + feeAmount);
	}

	@Override
	protected void setPaymentTypeInWirReview() {
		// The same format strings serve other flows, so the payment type name is passed in as the
		// argument.
		paymentReviewTitle.setText(getResources().getString(R.string.payment_review_title, "Trust Fund"));
		reviewInfo.setText(getResources().getString(R.string.review_info, "Trust Fund"));
		confirmationTitleLabel.setText(getResources().getString(R.string.payment_confirmation_title, "Trust Fund"));
	}

	@Override
	protected void sendWirFeeRequest() {
		WirFeeRequest wirFeeRequest = new WirFeeRequest();
		wirFeeRequest.setOcSiteId(inmate.getFacility().getOffenderConnectSiteId());
		wirFeeRequest.setServiceType("TRUST");
		RestClient.serviceRequest(wirFeeRequest, new FeeResponseHandler("TRUST"), this);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		final int id = item.getItemId();
		if (id == android.R.id.home) {
			//Firebase
			Utility.logd("TrustFundDepositActivity.onOptionsItemSelected FIREBASE_TRUSTFUND_CANCEL");
			FirebaseHelper.logSelectContentEvent(this, "app_home_trustfund_cancelbutton");


			onBackPressed();
			return true;		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void setFlowSpecificVerificationData(String formattedTotal, String formattedFee, String formattedDeposit) {
		txtDepositVerify.setText(getResources().getString(R.string.money_value, formattedDeposit));
		txtFeeVerify.setText(getResources().getString(R.string.money_value, formattedFee));
		txtTotalVerify.setText(getResources().getString(R.string.money_value, formattedTotal));
	}

	@Override
	protected BaseRequest getWirMinMaxRequest() {
		// Same request as getMinMaxRequest but marked as a cash retail payment for the
		// walk-in-retail path.
		TrustMinMaxRequest minMaxRequest = new TrustMinMaxRequest(inmate.getFacility().getIbankerSiteKey(), inmate.getBookingNumber());
		minMaxRequest.setPaymentMethod("Retail_CFP");
		minMaxRequest.setPaymentTender("CASH");
		return minMaxRequest;
	}

	@Override
	protected WirOrderRequest getWirOrderRequest() {
		WirOrderRequest request = new WirOrderRequest();
		request.setPayment_type("trust");
		request.setFacility_id(inmate.getFacility().getOffenderConnectSiteId());
		request.setFacility_name(inmate.getFacility().getFacilityName());
		request.setBiller_name(inmate.getFacility().getFacilityName());
		request.setAccount_number(inmate.getBookingNumber());
		request.setPayable_amount(getDepositFloatValue());
		request.setFee_amount(feeFloatVal);
		request.setCurrency("USD");
		request.setPosting_id(inmate.getInmateGuid());
		return request;
	}

	/**
	 * Strips the dollar sign and thousands separators before parsing, e.g. "$1,250.50" becomes
	 * "1250.50" and then 1250.5f; an empty or non-numeric field makes Float.parseFloat throw
	 * NumberFormatException.
	 */
	protected float getDepositFloatValue() {
		String amountString = edtDepositAmount.getText().toString().replace("$", "").replace(",", "");
		return Float.parseFloat(amountString);
	}

	protected BaseRequest getMinMaxRequest() {
		return new TrustMinMaxRequest(inmate.getFacility().getIbankerSiteKey(), inmate.getBookingNumber());
	}

	private void showDOBModal() {
		 // show() must run first because it triggers the dialog's onCreate, which sets the layout;
		 // before that the lookup of the date field below would not find the view.
		 CustomDialogClass cdd = new CustomDialogClass(this);
		 cdd.show();

		final EditText editText = (EditText) cdd.findViewById(R.id.dob_mn_doc);
		editText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Each edit passes the current text and the count of replaced characters to
				// Utility.processDobString along with the field itself.
				Utility.processDobString(s, before, editText);
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}

	/**
	 * Network errors and failures fall back to asking the user directly. Return code 0 continues
	 * when a date of birth exists and opens the dialog otherwise, code 40 shows the
	 * contact-support dialog, and any other code only hides the progress dialog.
	 */
	private class DobResponseHandler extends BaseResponseHandler {
		@Override
		public void onNetworkError() {
			super.onNetworkError();
			hideProgressDialog();
			showDOBModal();
		}

		@Override
		public void onFailure(Exception error) {
			super.onFailure(error);
			hideProgressDialog();
			showDOBModal();
		}

		@Override
		public void onSuccess(String response) {
			DOBResponse dobResponse = DOBResponse.fromJSON(response);
			hideProgressDialog();
			if (dobResponse.getReturnCode() == 0) {
				if (dobResponse.doesAccountDobExist()) {
					attemptAddDetails();
				} else {
					showDOBModal();
				}
			} else if (dobResponse.getReturnCode() == 40) {
				DialogHelper.showContactSupportDialog(TrustFundDepositActivity.this);
			}
		}
	}

	/**
	 * Date-of-birth prompt whose Continue button validates the entry and, on success, resumes the
	 * deposit flow on the enclosing activity.
	 */
	public class CustomDialogClass extends Dialog implements View.OnClickListener {
		public Activity activity;
		public Button btnContinue;
		public EditText dob;

		public CustomDialogClass(Activity a) {
			super(a);
			this.activity=a;
		}

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.layout_custom_dialog);
			dob= (EditText) findViewById(R.id.dob_mn_doc);
			btnContinue= (Button) findViewById(R.id.btn_one);
			btnContinue.setOnClickListener(this);
		}

		@Override
		public void onClick(View view) {
			boolean isError = false;
			// The raw text is stored before validation, so a rejected entry is overwritten on the
			// next Continue press.
			DOB = dob.getText().toString();
			hideSoftKeyboard();

			try {
				Calendar cal = Calendar.getInstance();
				Calendar selectedDate = Calendar.getInstance();
				SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
				// Non-lenient parsing rejects impossible dates such as 13/34/2000 with a
				// ParseException instead of rolling them into a later valid date.
				sdf.setLenient(false);
				// check for user entered invalid date eg 13/34, which will cause crash
				selectedDate.setTime(sdf.parse(dob.getText().toString()));
				// Check that the entered date is at least 18 years ago
				Calendar minusEighteen = Calendar.getInstance();
				// Only the year moves back 18, so the cutoff keeps today's month, day and time; a
				// birth date one day after that cutoff compares later and gives compareTo below
				// zero, which is an error.
				minusEighteen.set(Calendar.YEAR, cal.get(Calendar.YEAR) - 18);
				isError = minusEighteen.compareTo(selectedDate) < 0; // "max date is minusEighteen Years"
				if ( isError) {
					ToastHelper.showMessage(TrustFundDepositActivity.this, getString(R.string.you_must_be_18_to_continue), Toast.LENGTH_LONG);
				} else {// Check that the entered date is not more than 120 years ago
					Calendar plusOneTwenty = Calendar.getInstance();
					// Same construction 120 years back; a birth date earlier than that cutoff
					// makes compareTo above zero and is rejected.
					plusOneTwenty.set(Calendar.YEAR, cal.get(Calendar.YEAR) - 120);
					isError = plusOneTwenty.compareTo(selectedDate) > 0; // "min date is 120 Years ago"
					if (isError) {
						ToastHelper.showMessage(TrustFundDepositActivity.this, getString(R.string.you_must_enter_a_valid_date), Toast.LENGTH_LONG);
					}
				}
				// Only a date that passes both age checks closes the dialog and continues to the
				// inmate details.
				if (!isError) {
					dismiss();
					attemptAddDetails();
				}

			} catch (ParseException parseException) { // user entered invalid date exception is displayed to user
				Utility.logd("CNMDROID", parseException);
				ToastHelper.showMessage(TrustFundDepositActivity.this, getString(R.string.you_must_enter_a_valid_date), Toast.LENGTH_LONG);
			}
		}
	}

	@Override
	protected String getEcommerceEventName() {
		// Tag used by the base class to name the ecommerce analytics event for this flow.
		return "TRUST";
	}
}
