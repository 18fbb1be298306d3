/*
 * Provides the Debit Link version of the deposit flow by overriding the hooks of
 * BaseDepositActivity with this payment type's requests, titles and labels. Fee, WIR fee, min/max,
 * payment and WIR order requests all carry the facility's site id from inmate. They go through
 * RestClient with either a FeeResponseHandler tagged "DEBITLINK" or a PaymentResponseHandler.
 * setFlowSpecificVerificationData fills the verification labels and turns the entered amount into
 * a unit count shown in the two rows that onCreate makes visible.
 */
package net.mirarel.connectnetwork.view.activities;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import java.text.DecimalFormat;

import net.mirarel.connectnetwork.rest.RestClient;
import net.mirarel.connectnetwork.rest.request.BaseRequest;
import net.mirarel.connectnetwork.rest.request.fee.DebitLinkFeeRequest;
import net.mirarel.connectnetwork.rest.request.fee.WirFeeRequest;
import net.mirarel.connectnetwork.rest.request.minmax.DebitLinkMinMaxRequest;
import net.mirarel.connectnetwork.rest.request.payment.DebitLinkPaymentRequest;
import net.mirarel.connectnetwork.rest.request.wir.WirOrderRequest;
import net.mirarel.connectnetwork.utils.FirebaseHelper;
import net.mirarel.connectnetwork.utils.StringHelper;
import net.mirarel.connectnetwork.utils.Utility;
import net.mirarel.connectnetwork.view.activities.base.BaseDepositActivity;
import net.mirarel.mobile_app.R;

public class DebitLinkDepositActivity extends BaseDepositActivity {

    private static int FACILITY_DEBIT_LINK_FACTOR = 100;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These two rows show the unit count that setFlowSpecificVerificationData writes into
        // id_link_units and id_link_units_add_funds.
        TableRow unitsRow = (TableRow) findViewById(R.id.id_link_units_layout);
        unitsRow.setVisibility(View.VISIBLE);
        TableRow layoutAddFunds = (TableRow) findViewById(R.id.id_link_units_layout_add_funds);
        layoutAddFunds.setVisibility(View.VISIBLE);
    }

    @Override
    protected void afterConnectWidgets() {
        ((TextView) findViewById(R.id.lbl_total_amount)).setText(R.string.total_in_dollars);
        ((TextView) findViewById(R.id.lbl_user_entered_amount)).setText(R.string.deposit_amount);
    }

    @Override
    protected void sendFeeRequest(String depositAmount) {
        // Create service request for fee
        DebitLinkFeeRequest rq = new DebitLinkFeeRequest();

        // The amount is sent as the string it was given, together with the facility's site id; the
        // fee comes back through the shared "DEBITLINK" handler.
        rq.setAmount(depositAmount);
        rq.setOffenderConnectSiteId(inmate.getFacility().getOffenderConnectSiteId());

        RestClient.serviceRequest(rq, new FeeResponseHandler("DEBITLINK"), this);
    }

    @Override
    protected void onNextClick() {
        Utility.logd("DebitLinkDepositActivity.onClick FIREBASE_DEBITLINK_SELECTCARD_NEXT");
        FirebaseHelper.logSelectContentEvent(this, "app_debitlink_selectcard_nextbutton");
        attemptAddDetails();
    }

    @Override
    protected void onSubmitClick() {
        Utility.logd("DebitLinkDepositActivity.onClick FIREBASE_DEBITLINK_MAKEDEPOSIT_SUBMIT");
        FirebaseHelper.logSelectContentEvent(this, "app_debitlink_makedeposit_submitbutton");
        // Taps within 3000 ms of the last accepted tap are ignored, and mLastClickTime changes
        // only on accepted taps. For example, taps at 10000, 12500 and 13100 ms: the first is
        // accepted, the second is dropped (2500 < 3000), and the third is accepted. The analytics
        // event above still logs on every tap.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        String cvv = edtSecurityCode.getText().toString();
        String depositAmount = parseDepositAmount();

        // Without a network connection, no payment request is sent.
        if (isNetworkConnectionAvailable()) {
            showProgressDialog(getResources().getString(R.string.adv_pay_loading_msg), false);
            // Create service request
            DebitLinkPaymentRequest request = new DebitLinkPaymentRequest();

            request.setAmount(depositAmount);
            // The payment uses the card chosen earlier in the flow (currentlySelectedCard) and the
            // CVV typed into the security-code field.
            request.setCreditCardGuid(currentlySelectedCard.getCreditCardGuid());
            request.setCvv(cvv);
            request.setInmateId(inmate.getInmateId());
            request.setOffenderConnectSiteId(inmate.getFacility().getOffenderConnectSiteId());

            // The handler receives the inmate name, amount, facility name, site id, Debit Link
            // note and a type label, for use after the payment reply.
            RestClient.serviceRequest(request, new PaymentResponseHandler(inmate.getFullName(), depositAmount,
                    inmate.getFacility().getFacilityName(),
                    inmate.getFacility().getOffenderConnectSiteId(), getString(R.string.autopay_debitlink_note), "DebitLink"), this);
        } else {
            hideProgressDialog();
        }
    }

    @Override
    protected String getTotalAmount(double depositAmount, double fee) {
        // The total is the deposit plus the fee, for example 20.00 + 3.95 = 23.95, formatted by
        // StringHelper.
        return StringHelper.formatNumberAsMoney(depositAmount + fee);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Utility.logd("DebitLinkDepositActivity.onOptionsItemSelected FIREBASE_DEBITLINK_CANCEL");
            FirebaseHelper.logSelectContentEvent(this, "app_home_debitlink_cancelbutton");
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getTitleId() {
        return R.string.debit_link_title;
    }

    @Override
    protected void setFlowSpecificVerificationData(String total, String fee, String deposit) {
        this.txtDepositVerify.setText(getResources().getString(R.string.money_value, deposit));
        this.txtFeeVerify.setText(getResources().getString(R.string.money_value, fee));
        this.txtTotalVerify.setText(getResources().getString(R.string.money_value, total));



        // Removing "$", "," and "." turns the entered text into a digit string. For example,
        // "$1,234.50" becomes "123450", which is formatted with "#,###" as "123,450" and shown as
        // the unit count.
        String depAmt = edtDepositAmount.getText().toString().replace("$", "");
        String depositAmt = depAmt.replace(",", "");
        String cents = depositAmt.replace(".", "");
        // If nothing is left after stripping, the unit rows keep their previous text.
        if (!cents.isEmpty()) {
            TextView units = (TextView) findViewById(R.id.id_link_units);
            TextView unitsAddFunds = (TextView) findViewById(R.id.id_link_units_add_funds);
            double dollarAmount = Double.parseDouble(cents);

            DecimalFormat formatter = new DecimalFormat("#,###");
            String thousandsMakeup = formatter.format(dollarAmount);

            units.setText(thousandsMakeup);
            unitsAddFunds.setText(thousandsMakeup);
        }
    }

    @Override
    protected BaseRequest getMinMaxRequest() {
        return new DebitLinkMinMaxRequest(inmate.getFacility().getOffenderConnectSiteId());
    }

    @Override
    protected BaseRequest getWirMinMaxRequest() {
        // The WIR flow uses the same Debit Link min/max request as the regular flow.
        return new DebitLinkMinMaxRequest(inmate.getFacility().getOffenderConnectSiteId());
    }

    @Override
    protected int getDescriptionId() {
        return R.string.debit_link_description;
    }

    @Override
    protected String getEcommerceEventName() {
        return "DEBIT_LINK";
    }

    @Override
    protected void sendWirFeeRequest() {
        WirFeeRequest rq;
        rq = new WirFeeRequest();
        // The WIR fee is looked up by site id and the "DEBIT_LINK" service type; its reply goes to
        // the same "DEBITLINK" fee handler as the regular fee.
        rq.setOcSiteId(inmate.getFacility().getOffenderConnectSiteId());
        rq.setServiceType("DEBIT_LINK");

        RestClient.serviceRequest(rq, new FeeResponseHandler("DEBITLINK"), this);
    }


    @Override
    protected void setPaymentTypeInWirReview() {
        paymentReviewTitle.setText(getResources().getString(R.string.payment_review_title, "Debit Link"));
        reviewInfo.setText(getResources().getString(R.string.review_info,"Debit Link"));
        confirmationTitleLabel.setText(getResources().getString(R.string.payment_confirmation_title, "Debit Link"));
    }

    @Override
    protected WirOrderRequest getWirOrderRequest() {
        WirOrderRequest orderRequest = new WirOrderRequest();

        orderRequest.setAccount_name(inmate.getFullName());
        orderRequest.setAccount_number(inmate.getBookingNumber());
        orderRequest.setBiller_name("GTL_PHONE");
        orderRequest.setCurrency("USD");
        orderRequest.setPayment_type("debitlink");
        orderRequest.setFacility_id(inmate.getFacility().getOffenderConnectSiteId());
        orderRequest.setFacility_name(inmate.getFacility().getFacilityName());
        // The payable and fee amounts are read back from the verification labels, so
        // setFlowSpecificVerificationData must have filled them before this order is built.
        orderRequest.setPayable_amount(Float.parseFloat(this.txtDepositVerify.getText().toString()));
        orderRequest.setFee_amount(Float.parseFloat(this.txtFeeVerify.getText().toString()));

        return orderRequest;
    }
}
