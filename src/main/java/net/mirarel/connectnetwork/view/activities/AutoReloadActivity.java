/*
 * Lets the user set up, change or cancel an automatic reload for one phone account on a two-page
 * ViewFlipper: child 0 picks a stored card and a reload amount, and child 1 shows the deposit, fee
 * and total for confirmation. onCreate reads the phone and min/max data from the intent and
 * requests the stored cards. That handler fills the card spinner, then loads the terms and, in
 * edit mode, preselects the existing card and amount. Each real amount choice requests its fee,
 * which fills both fee labels. Next copies the figures to child 1, Submit sends the create
 * request, and a successful create or cancel returns RESULT_OK and finishes.
 */
package net.mirarel.connectnetwork.view.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import net.mirarel.connectnetwork.data.AutoReloadParameterData;
import net.mirarel.connectnetwork.data.CreditCardData;
import net.mirarel.connectnetwork.data.PhoneData;
import net.mirarel.connectnetwork.dialog.DialogHelper;
import net.mirarel.connectnetwork.rest.RestClient;
import net.mirarel.connectnetwork.rest.handler.SimpleRestHandler;
import net.mirarel.connectnetwork.rest.request.autopay.GetAutopayTermsRequest;
import net.mirarel.connectnetwork.rest.request.autoreload.CancelAutoReloadRequest;
import net.mirarel.connectnetwork.rest.request.autoreload.CreateAutoReloadRequest;
import net.mirarel.connectnetwork.rest.request.cards.RetrieveCardsRequest;
import net.mirarel.connectnetwork.rest.request.fee.PhoneFeeRequest;
import net.mirarel.connectnetwork.rest.response.autopay.CancelAccountResponse;
import net.mirarel.connectnetwork.rest.response.autopay.GetAutopayTermsResponse;
import net.mirarel.connectnetwork.rest.response.autoreload.CreateAutoReloadResponse;
import net.mirarel.connectnetwork.rest.response.cards.RetrieveCardsResponse;
import net.mirarel.connectnetwork.rest.response.fee.FeeResponse;
import net.mirarel.connectnetwork.utils.FirebaseHelper;
import net.mirarel.connectnetwork.utils.ToastHelper;
import net.mirarel.connectnetwork.utils.Utility;
import net.mirarel.connectnetwork.view.activities.base.BaseActivity;
import net.mirarel.mobile_app.R;

public class AutoReloadActivity extends BaseActivity  {

    private Spinner ddlbCreditCards, ddlbReloadAmount;
    /**
     * Full sorted list returned by the server, expired cards included; the spinner shows only
     * unexpired ones, so spinner positions are mapped back to this list by counting unexpired
     * entries.
     */
    private List<CreditCardData> availableCards;
    /**
     * Set only by ItemSelectedListener when a real card row is picked; fetchAutoReload and
     * setVerificationData read it.
     */
    private CreditCardData selectedCard;
    /**
     * txtFee1 and txtFee2 are both filled from the same fee response, and setVerificationData
     * parses txtFee2's text back into a number.
     */
    private TextView txtDepositAmt, txtFee1, txtFee2, txtTotalCharge,
            txtCreditCardNum, txtCreditCardName, txtExpDate, txtZipCode;
    private ViewFlipper viewFlipper;
    private PhoneData phoneData;
    private AutoReloadParameterData autoReloadParams;
    private CheckBox chkbxTermsAndConditions;
    private Button btnNext, btnSubmit;
    /**
     * Stays null until loadAutopayTerms gets a zero return code, and
     * onClickReloadTermsAndConditions checks for that null.
     */
    private String autopayTerms = null;
    private Boolean editAutoReload = false;

    /**
     * Creates activity.
     *
     * @param savedInstanceState Last saved bundle.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_flipper_auto_reload);
        initActionBar(R.string.advance_pay_reload, "#EF4A23");

        // phoneData is dereferenced right away, so it must be present. autoReloadParams may be
        // absent, which leaves the amount spinner empty.
        editAutoReload = getIntent().getBooleanExtra("editAutoReload", false);
        phoneData = (PhoneData) getIntent().getSerializableExtra("managePhoneBalanceEntity");
        autoReloadParams = (AutoReloadParameterData) getIntent().getSerializableExtra("minMaxEntity");
        viewFlipper = (ViewFlipper) findViewById(R.id.id_layout_flipper_auto_reload);
        txtFee1 = (TextView) findViewById(R.id.id_autoreload_fee);
        TextView txtFacility = (TextView) findViewById(R.id.auto_reload_facility);
        txtFacility.setText(phoneData.getFacility().getFacilityName());
        TextView phoneNumber = (TextView) findViewById(R.id.auto_reload_phone_number);
        phoneNumber.setText(PhoneNumberUtils.formatNumber(phoneData.getPhoneNumber(),
                Locale.getDefault().getCountry()));
        Button btnCancelEdit = (Button) findViewById(R.id.button_cancel_autoreload);
        btnCancelEdit.setOnClickListener(new ClickListener());
        ddlbCreditCards = (Spinner) findViewById(R.id.id_card_reload);
        ddlbCreditCards.setOnItemSelectedListener(new ItemSelectedListener());

        ddlbReloadAmount = (Spinner) findViewById(R.id.id_reload_amount);
        ddlbReloadAmount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder row, so a fee is requested only for a real amount.
                // The "$" is stripped, so a label such as "$25" is sent as 25.
                if (ddlbReloadAmount.getSelectedItemPosition() != 0) {
                    showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
                    String amount = ddlbReloadAmount.getSelectedItem().toString().replace("$", "");
                    PhoneFeeRequest feeRequest = new PhoneFeeRequest();
                    feeRequest.setAmount(amount);
                    feeRequest.setOffenderConnectSiteId(phoneData.getFacility().getOffenderConnectSiteId());
                    feeRequest.setPhoneNumber(phoneData.getPhoneNumber());
                    RestClient.serviceRequest(feeRequest, new FeeResponseHandler(), AutoReloadActivity.this);
                }
                // Whichever spinner changes, Next is shown only while both spinners are off their
                // placeholder rows.
                if (validateData()) {
                    btnNext.setVisibility(View.VISIBLE);
                } else
                    btnNext.setVisibility(View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        btnNext = (Button) findViewById(R.id.button_next_get_fees);
        btnNext.setOnClickListener(new ClickListener());
        TextView txtPhoneNum = (TextView) findViewById(R.id.auto_reload_phone_number2);
        String formatPhone = PhoneNumberUtils.formatNumber(phoneData.getPhoneNumber(),
                Locale.getDefault().getCountry());
        txtPhoneNum.setText(formatPhone);
        TextView txtFacility2 = (TextView) findViewById(R.id.auto_reload_facility2);
        txtFacility2.setText(phoneData.getFacility().getFacilityName());
        txtDepositAmt = (TextView) findViewById(R.id.auto_reload_deposit);
        txtFee2 = (TextView) findViewById(R.id.id_fee_add_funds);
        txtTotalCharge = (TextView) findViewById(R.id.id_total_add_funds);
        txtCreditCardNum = (TextView) findViewById(R.id.id_card_number_add_funds);
        txtCreditCardName = (TextView) findViewById(R.id.id_name);
        txtExpDate = (TextView) findViewById(R.id.auto_reload_expdate);
        txtZipCode = (TextView) findViewById(R.id.id_zip_code_auto_reload);
        btnSubmit = (Button) findViewById(R.id.button_submit_add_funds);
        btnSubmit.setOnClickListener(new ClickListener());
        btnSubmit.setVisibility(View.VISIBLE);
        chkbxTermsAndConditions = (CheckBox) findViewById(R.id.ckb_autoreload_terms);

        // The rest of the setup (card list, terms, edit preselection) waits on this response,
        // handled by CardsRetrievedListener.
        RestClient.serviceRequest(new RetrieveCardsRequest(), new CardsRetrievedListener(), this);

        // In edit mode Next is relabelled as save and hidden until both choices are made. It keeps
        // the same click path through the verification page and Submit.
        if (editAutoReload) {
            btnCancelEdit.setVisibility(View.VISIBLE);
            btnNext.setText(getResources().getString(R.string.save_button));
            btnNext.setVisibility(View.GONE);
        } else {
            btnCancelEdit.setVisibility(View.GONE);
            btnNext.setText(getResources().getString(R.string.next_button));
            btnNext.setVisibility(View.VISIBLE);
        }

        // Must run before any saved selection is applied, because setAutoReloadData selects amount
        // rows by index.
        setReloadAmountAdapter();
    }


    /**
     * Used when editing an AutoReload.
     * Selects the card and amount of the existing Auto Reload on the screen.
     */
    private void setAutoReloadData() {
        // Holds the matching card's index among unexpired cards, and is later reused for the
        // amount row; -1 means no card matched.
        int data = -1;
        if (phoneData.getAutoReloadInfo() != null) {
            int shown = 0;
            for (CreditCardData card : availableCards) {
                // Expired cards are not in the spinner. Every shown card is checked and the last
                // matching last-four wins.
                if (card.isExpired())
                    continue;
                if (phoneData.getAutoReloadInfo().getLastFourOfCCUsed().equalsIgnoreCase(card.getLastFourDigits() + "")) {
                    data = shown;
                }
                shown++;
            }
            // With no matching card, neither spinner is touched, so the amount is not preselected
            // either.
            if (data != -1) {
                // The spinner has the placeholder at 0, so shown card n (counting from 0) sits at
                // position n + 1.
                ddlbCreditCards.setSelection(data + 1);
                // Rows follow setReloadAmountAdapter: 1 is min and 2 is max. For example, with min
                // 20, max 50 and a saved amount rendered as "50", row 2 is chosen; any amount
                // matching neither goes back to the placeholder row 0.
                String amount = String.valueOf(phoneData.getAutoReloadInfo().getAmount());
                String min = Integer.toString(autoReloadParams.getMinPayment());
                String max = Integer.toString(autoReloadParams.getMaxPayment());

                if (amount.equals(min)) {
                    data = 1;
                } else if (amount.equals(max)) {
                    data = 2;
                } else {
                    data = 0;
                }
                ddlbReloadAmount.setSelection(data);
            }
        }
    }


    /**
     * Creates an autoreload.
     *
     * @param amount Amount selected by the user.
     */
    private void fetchAutoReload(String amount) {
        // Without a connection no request is sent and only the progress dialog is hidden.
        if (isNetworkConnectionAvailable()) {
            showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
            CreateAutoReloadRequest autoReloadReq = new CreateAutoReloadRequest();
            // Uses selectedCard, which attemptAddAutoReload reaches only when the card spinner is
            // past the placeholder.
            autoReloadReq.setCreditCardGuid(selectedCard.getCreditCardGuid());
            autoReloadReq.setPhoneNumber(phoneData.getPhoneNumber());
            autoReloadReq.setReloadAmount(amount);
            RestClient.serviceRequest(autoReloadReq, new AutoReloadListener(), this);
        } else
            hideProgressDialog();
    }

    /**
     * Sets the Reload Amount Adapter
     */
    private void setReloadAmountAdapter() {
        List<String> reloadAmounts = new ArrayList<>();
        // With null parameters the list stays empty, so the spinner has no rows and its selected
        // item is null.
        if (autoReloadParams != null) {
            reloadAmounts.add(getString(R.string.select));
            reloadAmounts.add(getString(R.string.dollar) + autoReloadParams.getMinPayment());
            reloadAmounts.add(getString(R.string.dollar) + autoReloadParams.getMaxPayment());
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, reloadAmounts);
        ddlbReloadAmount.setAdapter(dataAdapter);
    }

    /**
     * Adds an AutoReload.
     */
    private void attemptAddAutoReload() {
        try {
            hideSoftKeyboard();
            // On an empty spinner getSelectedItem() returns null, and the resulting exception ends
            // in the catch below with the generic error toast.
            String creditCard = ddlbCreditCards.getSelectedItem().toString();
            String reloadAmount = ddlbReloadAmount.getSelectedItem().toString().replace("$", "");
            boolean cancel = false;
            View focusView = null;

            // i is the amount row and j the card row; both must be past the placeholder to send
            // the request.
            int i = ddlbReloadAmount.getSelectedItemPosition();
            int j = ddlbCreditCards.getSelectedItemPosition();

            if (i > 0 && j > 0)
                fetchAutoReload(reloadAmount);
            else {

                // Reached only when at least one row is the placeholder. That row's shown text is
                // replaced by a red error message, and a valid row is redrawn in black with its
                // value.
                if (ddlbCreditCards.getSelectedItemPosition() <= 0) {
                    cancel = true;
                    TextView selected = (TextView) ddlbCreditCards.getSelectedView();
                    selected.setTextColor(Color.RED);
                    selected.setText(getString(R.string.select_card_error));
                    selected.setError(getString(R.string.error_field_required));
                    focusView = ddlbCreditCards;

                } else {
                    TextView selected = (TextView) ddlbCreditCards.getSelectedView();
                    selected.setTextColor(Color.BLACK);
                    selected.setText(creditCard);
                }

                if (ddlbReloadAmount.getSelectedItemPosition() <= 0) {
                    focusView = ddlbReloadAmount;
                    cancel = true;
                    TextView selected = (TextView) ddlbReloadAmount.getSelectedView();
                    selected.setTextColor(Color.RED);
                    selected.setText(getString(R.string.select_amount_error));
                    selected.setError(getString(R.string.error_field_required));
                } else {
                    TextView selected = (TextView) ddlbReloadAmount.getSelectedView();
                    selected.setTextColor(Color.BLACK);
                    // The amount is redrawn without its "$", since reloadAmount had it stripped.
                    selected.setText(reloadAmount);
                }
                // cancel is always true on this branch. When both are missing, focus lands on the
                // amount spinner because it is checked last.
                if (cancel)
                    focusView.requestFocus();
            }

        } catch (Exception e) {
            showToast(getString(R.string.common_server_error));
            Log.e("CNMDROID", e.toString() + "::AutoReloadActivity.attemptAddAutoReload");
        }
    }

    /**
     * Validates the data.
     *
     * @return Returns True or False.
     */
    private boolean validateData() {
        boolean valid;
        // A spinner on row 0 fails the check.
        valid = ddlbCreditCards.getSelectedItemPosition() != 0 && ddlbReloadAmount.getSelectedItemPosition() != 0;
        return valid;
    }

    /**
     * Sets the verification data.
     */
    private void setVerificationData() {
        try {
            txtCreditCardNum.setText(getString(R.string.cc_display, selectedCard.getLastFourDigits()));
            txtCreditCardName.setText(selectedCard.getCardholderName().trim());
            btnSubmit.setVisibility(View.VISIBLE);
            // Deposit is the selected amount minus the fee. For example, "$100" and a fee label of
            // "$3.95" give 96.05, and the total charge shown is the full 100.
            String strTotalFunds = ddlbReloadAmount.getSelectedItem().toString().replace("$", "");
            String strFee = txtFee2.getText().toString().replace("$", "");
            double totalFee = Double.parseDouble(strTotalFunds) - Double.parseDouble(strFee);

            BigDecimal amount = BigDecimal.valueOf(totalFee);
            amount = Utility.roundTwoDecimals(amount);
            txtDepositAmt.setText(getString(R.string.money_value, amount));
            txtFee2.setText(getString(R.string.money_value, strFee));
            txtTotalCharge.setText(getString(R.string.money_value, strTotalFunds));
            txtZipCode.setText(selectedCard.getZipCode());
            txtExpDate.setText(String.format("%s/%s", selectedCard.getExpirationMonth(),
                    selectedCard.getExpirationYear()));
        } catch (Exception e) {
            showToast(getString(R.string.common_server_error));
            Log.e("CNMDROID", e.toString() + "::AutoReloadActivity.setVerificationData");
            btnSubmit.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Cancel the AutoReload.
     */
    private void attemptAutoReloadStop() {
        // Cancels by phone number only; the card and amount spinners play no part.
        showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
        CancelAutoReloadRequest request = new CancelAutoReloadRequest(phoneData.getPhoneNumber());
        RestClient.serviceRequest(request, new CancelResponseListener(), this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar home button takes the same path as the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back from the confirmation page returns to the selection page instead of closing the
        // screen.
        if (viewFlipper.getDisplayedChild() == 1) {
            viewFlipper.setDisplayedChild(0);
        } else
            finish();
    }

    /**
     * Sets the credit cards adapter.
     */
    private void setAdapter() {
        // Filtering and order here must match ItemSelectedListener and setAutoReloadData, which
        // both count unexpired cards in this same order to map positions.
        List<String> cards = new ArrayList<>();
        cards.add(getString(R.string.select));
        for (CreditCardData cc : availableCards) {
            if (!cc.isExpired())
                cards.add(getString(R.string.cc_display, cc.getLastFourDigits()));
        }

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, cards);
        ddlbCreditCards.setAdapter(dataAdapter);
    }

    public void onClickReloadTermsAndConditions(View v) {
        // Terms are missing until the request in loadAutopayTerms succeeds, or for good if it
        // failed; a toast is shown instead of an empty dialog.
        if (autopayTerms == null) {
            ToastHelper.showMessage(this, R.string.autopay_terms_error, Toast.LENGTH_SHORT);
            return;
        }
        DialogHelper.showHtmlMessageDialog(this, autopayTerms);
    }

    private void loadAutopayTerms() {
        GetAutopayTermsRequest termsRequest = new GetAutopayTermsRequest();
        termsRequest.setOffenderConnectSiteId(phoneData.getFacility().getOffenderConnectSiteId());

        // A non-zero return code, an unparsable response or a failed request shows a close dialog,
        // and in each case autopayTerms stays null.
        RestClient.serviceRequest(termsRequest, new SimpleRestHandler() {
            @Override
            public void onSuccess(String response) {
                GetAutopayTermsResponse termsResponse = GetAutopayTermsResponse.fromJSON(response);
                if (termsResponse != null) {
                    if (termsResponse.getReturnCode() == 0)
                        autopayTerms = termsResponse.getTermsOfService();
                    else
                        DialogHelper.showCloseMessageDialog(AutoReloadActivity.this,
                                termsResponse.getReturnMessage());
                } else
                    DialogHelper.showCloseMessageDialog(AutoReloadActivity.this,
                            getString(R.string.no_data));
            }

            @Override
            public void onFailure(Exception e) {
                DialogHelper.showCloseMessageDialog(AutoReloadActivity.this,
                        getString(R.string.no_data));
            }
        }, this);
    }

    /**
     * Cancel response listener.
     */
    private class CancelResponseListener extends BaseResponseHandler {

        @Override
        public void onSuccess(String response) {
            CancelAccountResponse responseEntity = CancelAccountResponse.fromJSON(response);
            // On a non-zero code the screen stays open with the server message shown.
            if (responseEntity.getReturnCode() != 0) {
                showToast(responseEntity.getReturnMessage());
                hideProgressDialog();
            } else {
                // The progress dialog is not hidden here; onDestroy hides it when the activity
                // finishes.
                final Intent result = new Intent();
                setResult(RESULT_OK, result);
                finish();
            }
        }

        @Override
        public void onFailure(Exception e) {
            ToastHelper.showMessage(context, e.getMessage(), Toast.LENGTH_LONG);
            hideProgressDialog();
        }
    }

    /**
     * Fee response listener.
     */
    private class FeeResponseHandler extends BaseResponseHandler {

        @Override
        public void onSuccess(String response) {
            FeeResponse responseEntity = FeeResponse.fromJSON(response);
            // The fee is rounded to two decimals before display, so a fee of 3.949 would show as
            // about 3.95, depending on Utility's rounding.
            if (responseEntity.getReturnCode() == 0) {
                double fee = responseEntity.getFee();
                BigDecimal amt = BigDecimal.valueOf(fee);
                amt = Utility.roundTwoDecimals(amt);
                String strFee = String.valueOf(amt);
                txtFee1.setText(getString(R.string.money_value, strFee));
                txtFee2.setText(getString(R.string.money_value, strFee));
            } else
                showToast(responseEntity.getReturnMessage());

            hideProgressDialog();
        }

        @Override
        public void onFailure(Exception e) {
            ToastHelper.showMessage(context, e.getMessage(), Toast.LENGTH_LONG);
            hideProgressDialog();
        }
    }

    /**
     * Auto Reload response listener.
     */
    class AutoReloadListener extends BaseResponseHandler {
        @Override
        public void onSuccess(String response) {
            CreateAutoReloadResponse responseEntity = CreateAutoReloadResponse.fromJSON(response);
            // Failure keeps the user on the confirmation page with the server message.
            if (responseEntity.getReturnCode() != 0) {
                showToast(responseEntity.getReturnMessage());
                hideProgressDialog();
            } else {
                // The analytics event is logged only after the server accepts the new reload.
                FirebaseHelper.logSelectContentEvent(context, "app_autoreload_setup_success");
                hideProgressDialog();
                final Intent result = new Intent();
                setResult(RESULT_OK, result);
                finish();
            }
        }

        @Override
        public void onFailure(Exception e) {
            ToastHelper.showMessage(context, e.getMessage(), Toast.LENGTH_LONG);
            hideProgressDialog();
        }
    }

    /**
     * Cards retrieved response listener.
     */
    class CardsRetrievedListener extends BaseResponseHandler {
        @Override
        public void onSuccess(String response) {
            RetrieveCardsResponse responseEntity = RetrieveCardsResponse.fromJSON(response);
            if (responseEntity.getReturnCode() == 0) {
                availableCards = responseEntity.getStoredCreditCards();
                // Sorting requires CreditCardData to be Comparable. A null list is replaced by an
                // empty one.
                if (availableCards == null)
                    availableCards = new ArrayList<>();
                Collections.sort(availableCards);
                setAdapter();
                // Terms are requested only after cards load with code 0, so a card failure also
                // leaves the terms unavailable.
                loadAutopayTerms();
                if (editAutoReload) {
                    // Runs after setAdapter, because it selects spinner rows that only exist once
                    // the adapter is set.
                    setAutoReloadData();
                }

            } else
                showToast(responseEntity.getReturnMessage());
            hideProgressDialog();
        }

        @Override
        public void onFailure(Exception e) {
            ToastHelper.showMessage(context, e.getMessage(), Toast.LENGTH_LONG);
            hideProgressDialog();
        }
    }

    /**
     * Item selected listener.
     */

    class ItemSelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View v, int pos, long id) {
            // Shared by the card spinner, so picking a card also updates Next's visibility.
            if (validateData()) {
                btnNext.setVisibility(View.VISIBLE);
            } else
                btnNext.setVisibility(View.GONE);

            // For example, cards [A expired, B, C] show rows placeholder, B, C. Picking pos 2
            // counts B as 1 and C as 2, so C is selected.
            if (parent == ddlbCreditCards && pos >= 1) {
                // Position 0 is the placeholder row and expired cards are not shown, so the card
                // is the pos-th unexpired card in the list.
                int n = 0;
                for (CreditCardData cc : availableCards) {
                    if (!cc.isExpired() && ++n == pos) {
                        selectedCard = cc;
                        break;
                    }
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    /**
     * Click listener.
     */
    class ClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The same listener serves Next, Submit and the cancel button, told apart by view id.
            switch (v.getId()) {

                case R.id.button_next_get_fees:
                    if (validateData()) {
                        // The verification fields are filled before the flip, so child 1 shows
                        // current figures when it appears.
                        setVerificationData();

                        viewFlipper.showNext();

                    }
                    break;
                case R.id.button_submit_add_funds:
                    FirebaseHelper.logSelectContentEvent(context, "app_advancepay_addautoreload_option");

                    // The reload is created only with the terms box checked; otherwise the terms
                    // note is shown and nothing is sent.
                    if (chkbxTermsAndConditions.isChecked()) {
                        attemptAddAutoReload();
                    } else
                        showToast(getString(R.string.terms_note));
                    break;
                case R.id.button_cancel_autoreload:
                    attemptAutoReloadStop();
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Hides any dialog left open by handlers that finish the activity without hiding it, such
        // as a successful cancel.
        super.onDestroy();
        hideProgressDialog();
    }
}
