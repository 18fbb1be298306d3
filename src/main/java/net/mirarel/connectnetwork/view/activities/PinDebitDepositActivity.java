/*
 * Supplies the PIN debit details that the shared deposit flow in BaseDepositActivity asks for:
 * title and description text, the fee and min/max requests, the payment request sent on submit,
 * and the order built for the review path. Each network call goes through RestClient with a
 * handler class from the base activity. The fee is subtracted from the entered amount instead of
 * being added to it, both for the displayed total and for the payable amount in the order. Several
 * values come from inherited state: the inmate, the selected card, the last click time and the
 * fee.
 */
package net.mirarel.connectnetwork.view.activities;

import android.os.SystemClock;
import android.view.MenuItem;

import net.mirarel.connectnetwork.rest.RestClient;
import net.mirarel.connectnetwork.rest.request.BaseRequest;
import net.mirarel.connectnetwork.rest.request.fee.PinDebitFeeRequest;
import net.mirarel.connectnetwork.rest.request.fee.WirFeeRequest;
import net.mirarel.connectnetwork.rest.request.minmax.PinDebitMinMaxRequest;
import net.mirarel.connectnetwork.rest.request.payment.PinDebitPaymentRequest;
import net.mirarel.connectnetwork.rest.request.wir.WirOrderRequest;
import net.mirarel.connectnetwork.utils.FirebaseHelper;
import net.mirarel.connectnetwork.utils.StringHelper;
import net.mirarel.connectnetwork.utils.Utility;
import net.mirarel.connectnetwork.view.activities.base.BaseDepositActivity;
import net.mirarel.mobile_app.R;

@SuppressWarnings("PMD.AvoidDuplicateLiterals")
public class PinDebitDepositActivity extends BaseDepositActivity {

	@Override
	protected void afterConnectWidgets() {
		// No extra widget setup is needed for this flow, so the hook does nothing.
		return;
	}

	@Override
	protected int getTitleId() {
		return R.string.pin_debit_title;
	}

	@Override
	protected int getDescriptionId() {
		return R.string.pin_debit_description;
	}

	@Override
	protected void sendFeeRequest(String depAmount) {
		PinDebitFeeRequest request = new PinDebitFeeRequest();
		request.setAmount(depAmount);
		request.setOffenderConnectSiteId(inmate.getFacility().getOffenderConnectSiteId());
		// The "PINDEBIT" tag passed to the handler is the same one sendWirFeeRequest uses, so fee
		// responses from both paths are handled alike.
		RestClient.serviceRequest(request, new FeeResponseHandler("PINDEBIT"), PinDebitDepositActivity.this);
	}

	@Override
	protected void onNextClick() {
		Utility.logd("DebitPinDepositActivity.onClick FIREBASE_PINDEBIT_SELECTCARD_NEXT");
		FirebaseHelper.logSelectContentEvent(context, "app_pindebit_selectcard_nextbutton");

		attemptAddDetails();
	}

	@Override
	protected void onSubmitClick() {
		Utility.logd("DebitPinDepositActivity.onClick FIREBASE_PINDEBIT_MAKEDEPOSIT_SUBMIT");
		FirebaseHelper.logSelectContentEvent(context, "app_pindebit_makedeposit_submitbutton");

		// Ignores a tap that comes less than 3000 ms after the last accepted one. For example,
		// with the last accepted tap at 10000 ms, a tap at 12500 ms gives 2500 < 3000 and returns.
		// The analytics event above is still logged for an ignored tap.
		if (SystemClock.elapsedRealtime() - mLastClickTime < 3000){
			return;
		}

		// The time is updated only after the check passes, so ignored taps do not extend the
		// window.
		mLastClickTime = SystemClock.elapsedRealtime();

		String secCode = edtSecurityCode.getText().toString();
		String depAmount = parseDepositAmount();

		// Without a connection no payment request is sent and the progress dialog is hidden.
		if (isNetworkConnectionAvailable()) {
			showProgressDialog(getResources().getString(R.string.adv_pay_loading_msg), false);
			PinDebitPaymentRequest request = new PinDebitPaymentRequest();
			request.setAmount(depAmount);
			request.setCreditCardGuid(currentlySelectedCard.getCreditCardGuid());
			request.setCvv(secCode);
			request.setInmateId(inmate.getInmateId());
			request.setOffenderConnectSiteId(inmate.getFacility().getOffenderConnectSiteId());
			// The site id is unboxed with longValue, so the facility must have a non-null site id
			// here.
			RestClient.serviceRequest(request,
					new PaymentResponseHandler(inmate.getFullName(), depAmount, inmate.getFacility().getFacilityName(), inmate
							.getFacility().getOffenderConnectSiteId().longValue(), getString(R.string.autopay_pindebit_note), "PinDebit"), PinDebitDepositActivity.this);
		}
		else {
			hideProgressDialog();
		}

	}

	@Override
	protected String getTotalAmount(double depositAmount, double fee){
		// The total is the deposit minus the fee, not plus it. For example, 50.00 and 3.95 pass
		// 46.05 to the formatter.
		return StringHelper.formatNumberAsMoney(depositAmount - fee);
	}

	@Override
	protected void setPaymentTypeInWirReview(){
		paymentReviewTitle.setText(getResources().getString(R.string.payment_review_title, "PIN Debit"));
		reviewInfo.setText(getResources().getString(R.string.review_info, "PIN Debit"));
		confirmationTitleLabel.setText(getResources().getString(R.string.payment_confirmation_title, "PIN Debit"));
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
			// The toolbar up arrow is logged as a cancel and then handled as a back press. The
			// event is consumed by returning true.
			case android.R.id.home:
				Utility.logd("DebitPinDepositActivity.onOptionsItemSelected FIREBASE_PINDEBIT_CANCEL");
				FirebaseHelper.logSelectContentEvent(this, "app_home_pindebit_cancelbutton");
				onBackPressed();
                return true;

			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	protected void setFlowSpecificVerificationData(String deposit, String fee, String total) {
		txtDepositVerify.setText(getResources().getString(R.string.money_value, deposit));
		txtFeeVerify.setText(getResources().getString(R.string.money_value, fee));
		txtTotalVerify.setText(getResources().getString(R.string.money_value, total));
	}

	@Override
	protected String getEcommerceEventName() {
		return "PIN_DEBIT";
	}

	@Override
    protected BaseRequest getMinMaxRequest() {
        return new PinDebitMinMaxRequest(inmate.getFacility().getOffenderConnectSiteId().longValue());
    }

	@Override
	protected BaseRequest getWirMinMaxRequest(){
		PinDebitMinMaxRequest request = new PinDebitMinMaxRequest(inmate.getFacility().getOffenderConnectSiteId().longValue());
		// The same min/max request is tagged with the "Retail_CFP" payment method for the review
		// path.
		request.setPaymentMethod("Retail_CFP");
		return request;
	}

	@Override
	protected void sendWirFeeRequest(){
		WirFeeRequest request = new WirFeeRequest();
		request.setOcSiteId(this.inmate.getFacility().getOffenderConnectSiteId());
		request.setServiceType("PINDEBIT");
		RestClient.serviceRequest(request, new FeeResponseHandler("PINDEBIT"), PinDebitDepositActivity.this);
	}

	/**
	 * Removes "$" and "," before parsing, so "$1,250.50" gives 1250.5. Any other stray character,
	 * or an empty field, makes Float.parseFloat throw NumberFormatException.
	 */
	protected float getDepositFloatValue(){
		return Float.parseFloat(
				edtDepositAmount.getText().toString().replace("$", "").replace(",", ""));
	}

	@Override
	protected WirOrderRequest getWirOrderRequest(){
		WirOrderRequest request = new WirOrderRequest();
		request.setAccount_name(inmate.getFullName());
		request.setAccount_number(inmate.getBookingNumber());
		request.setBiller_name("GTL_PHONE");
		request.setCurrency("USD");
		request.setPayment_type("pindebit");
		request.setFacility_id(inmate.getFacility().getOffenderConnectSiteId());
		request.setFacility_name(inmate.getFacility().getFacilityName());
		// Matches getTotalAmount: the payable amount is the deposit minus the fee, so 100 and 3.5
		// give 96.5. The fee is not added on top.
		request.setPayable_amount(getDepositFloatValue() - feeFloatVal);
		request.setFee_amount(feeFloatVal);

		return request;
	}
}
