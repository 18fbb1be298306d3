/*
 * Runs a multi-page deposit flow inside a ViewFlipper, where a subclass supplies the requests,
 * titles and totals for one deposit type and this base class handles both the card and WIR payment
 * paths. Creation binds the views and starts a chain of REST calls: saved cards, then WIR limits,
 * then card limits, and the last of these enables the Next button, while onResume separately loads
 * the account details that the WIR order and receipt fields read. Typing an amount restarts a 500
 * ms timer whose task asks the subclass for a fee, and FeeResponseHandler drops replies whose UUID
 * no longer matches the latest edit. The shared flag wirValid, set from the payment-type spinner,
 * decides which form is shown, how many wizard steps are drawn and which flipper page Next and
 * Back go to. Payment replies come back through PaymentResponseHandler, which may offer autopay
 * sign-up, and WIR order replies through WirRetrieveListener.
 */
package net.mirarel.connectnetwork.view.activities.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import net.mirarel.connectnetwork.data.AccountData;
import net.mirarel.connectnetwork.data.AutopayAccountData;
import net.mirarel.connectnetwork.data.CreditCardData;
import net.mirarel.connectnetwork.data.InmateData;
import net.mirarel.connectnetwork.data.MinMaxData;
import net.mirarel.connectnetwork.data.WirDepositorData;
import net.mirarel.connectnetwork.dialog.DialogHelper;
import net.mirarel.connectnetwork.listeners.DefaultItemSelectedListener;
import net.mirarel.connectnetwork.listeners.DefaultTextWatcher;
import net.mirarel.connectnetwork.listeners.DismissDialogListener;
import net.mirarel.connectnetwork.rest.RestClient;
import net.mirarel.connectnetwork.rest.handler.RestHandler;
import net.mirarel.connectnetwork.rest.request.BaseRequest;
import net.mirarel.connectnetwork.rest.request.account.AccountInfoRequest;
import net.mirarel.connectnetwork.rest.request.autopay.GetAccountsRequest;
import net.mirarel.connectnetwork.rest.request.cards.RetrieveCardsRequest;
import net.mirarel.connectnetwork.rest.request.wir.WirOrderRequest;
import net.mirarel.connectnetwork.rest.response.BaseResponse;
import net.mirarel.connectnetwork.rest.response.account.AccountInfoResponse;
import net.mirarel.connectnetwork.rest.response.autopay.GetAccountsResponse;
import net.mirarel.connectnetwork.rest.response.cards.RetrieveCardsResponse;
import net.mirarel.connectnetwork.rest.response.fee.FeeResponse;
import net.mirarel.connectnetwork.rest.response.minmax.MinMaxResponse;
import net.mirarel.connectnetwork.rest.response.wir.WirOrderResponse;
import net.mirarel.connectnetwork.utils.ActivityLauncher;
import net.mirarel.connectnetwork.utils.FacilityHelper;
import net.mirarel.connectnetwork.utils.FirebaseHelper;
import net.mirarel.connectnetwork.utils.NotificationHelper;
import net.mirarel.connectnetwork.utils.StringHelper;
import net.mirarel.connectnetwork.utils.ToastHelper;
import net.mirarel.connectnetwork.utils.Utility;
import net.mirarel.connectnetwork.ui.cards.add.AddACardActivity;
import net.mirarel.connectnetwork.ui.menu.MenuActivity;
import net.mirarel.connectnetwork.widget.WizardStepWidget;
import net.mirarel.mobile_app.R;

public abstract class BaseDepositActivity extends BaseActivity {
    /**
     * Debounce timer for fee lookups. AmountChangedTextListener cancels and replaces it on each
     * text change, because a cancelled java.util.Timer cannot schedule new tasks, and onDestroy
     * cancels the current one.
     */
    protected Timer timer = new Timer();

    protected final long DELAY = 500; // in ms
    protected Spinner ddlbFormOfPayment;
    protected TextView txtFormOfPayment;

    /**
     * Whether a usable saved card exists. It starts from the isCCEnabled extra, and the card
     * handlers clear it when no unexpired card is found; setPaymentMethods reads it to drop the
     * card entry from the payment spinner.
     */
    public boolean isCCPaymentEnabled;
    /**
     * Read from the isWirEnabled extra, default false. It decides whether the WIR entry stays in
     * the payment spinner, whether the help button shows, and which of the two no-card dialogs is
     * used.
     */
    public boolean  isWirPaymentEnabled;
    /**
     * True while the WIR method is selected. It starts true, so onCreate first renders the WIR
     * form and the four-step wizard; FormOfPaymentListener recomputes it whenever a payment type
     * is selected.
     */
    public boolean wirValid = true;

    /**
     * Holds only unexpired saved cards, sorted before the spinner is built, so index i here
     * matches spinner position i + 1 in ddlbCreditCards, which CardSelectedListener relies on.
     */
    protected List<CreditCardData> creditCardList;

    protected Spinner ddlbCreditCards;
    protected EditText edtSecurityCode;
    protected TextView txtCardholderName;
    protected TextView txtDepositVerify;
    protected TextView txtFeeVerify;
    protected TextView txtTotalVerify;
    protected TextView txtCardVerify;
    protected TextView txtExpirationDate;

    protected TextView inmateIdLabel;
    protected TextView inmateNameLabel;
    protected TextView facilityLabel;
    protected Button returnToHomeButton;

    protected TextView txtTrustWarning;
    protected TextView txtDescriptionLink;
    protected TextView txtSecurityCodeLabel;
    protected TextView reviewInfo;
    protected TextView reviewDepositAmount;
    protected TextView reviewTransactionFee;
    protected TextView reviewTotal;

    private TableRow cardExpContainer;
    private TableRow cardContainer;
    private TableRow cardNameContainer;
    private TableRow cardTypeContainer;

    protected ImageView imgCardType;
    protected TextView txtTotal;
    protected TextView txtCClabel;

    protected EditText edtDepositAmount;
    protected TextView txtPaymentRange;
    protected TextView txtLinkUnits;
    protected TextView txtFee;
    protected TextView reviewEmailLabel;
    protected TextView reviewPhoneNumber;
    /**
     * Last fee reply that passed the UUID check. PaymentResponseHandler reads fee.getFee() for
     * PinDebit totals, so that path expects at least one fee reply to have arrived.
     */
    protected FeeResponse fee;
    protected float feeFloatVal;
    protected Button btnNext;
    protected Button btnSubmit;
    protected ViewFlipper viewFlipper;
    /**
     * Card picked in ddlbCreditCards. It stays null until a real card at position 1 or above is
     * chosen, and picking the placeholder afterwards does not clear it.
     */
    protected CreditCardData currentlySelectedCard;
    /**
     * Written from the timer thread with the UUID of the edit whose fee request is about to be
     * sent; volatile because it is set off the UI thread and read when a FeeResponseHandler is
     * constructed.
     */
    protected volatile UUID timerUUID;
    /**
     * UUID of the most recent amount edit, replaced on the UI thread by each text change.
     */
    protected UUID currentUUID;

    /**
     * Total from the last applied fee reply, as returned by getTotalAmount.
     */
    protected String totalAmount;

    /**
     * Holds whichever limits reply arrived last. After the full startup chain that is the card
     * limits from MinMaxResponseListener, which attemptAddDetails uses for its Credit Card range
     * check.
     */
    protected MinMaxData minMaxData;
    /**
     * Read from the inmateData extra. onCreate dereferences it without a null check when filling
     * the header labels, so the extra must be present.
     */
    protected InmateData inmate;

    protected Button storeLocatorButton;
    /**
     * Set from a successful WIR order reply; the store locator button does nothing while it is
     * null or empty.
     */
    protected String storeLocatorLink;
    protected TextView storeLocatorLabel;
    protected TextView paymentReviewTitle;

    protected TextView confirmationTitleLabel;

    protected int titleID;
    private Button helpButton;

    protected int descriptionID;

    private TextView findStoreLink;

    protected Button continueToReviewButton;

    private LinearLayout accountPhoneContainerLayout;

    private List<String> paymentTypes;

    // Stepper
    protected WizardStepWidget firstStepWizard;
    /**
     * One wizard widget per flipper page; setSteppersBasedOnWir gives them four steps on the WIR
     * path and two on the card path.
     */
    protected WizardStepWidget secondStepWizard;
    protected WizardStepWidget thirdStepWizard;
    protected WizardStepWidget fourthStepWizard;

    /**
     * Money-formatted limit strings from the two min/max replies. They are null until those
     * replies arrive, and displayCCorWIRform leaves the range text alone while both strings of a
     * pair are null or empty.
     */
    protected String wirMaxValue;
    protected String wirMinValue;
    protected String ccMaxValue;
    protected String ccMinValue;

    // WIR Payment Review
    private EditText instructionsEmailInput;
    /**
     * Receipt contact fields. Checking a radio prefills one of them from accountData and clears
     * and hides the other, and the WIR order reads both.
     */
    private EditText instructionsPhoneInput;
    private LinearLayout emailAddressLayout;
    private LinearLayout mobilePhoneLayout;
    private RadioButton emailInstructionsRadio;
    private RadioButton phoneInstructionsRadio;
    private Button submitWirDeposit;
    public boolean roundup = false;

    /**
     * Account details loaded by AccountInfoResponseHandler after onResume. The radio listeners,
     * setAccountInfo and the WIR submit button read it, so they need that reply to have arrived
     * first.
     */
    private AccountData accountData;

    /**
     * True when an autopay account's booking number matches the inmate's; PaymentResponseHandler
     * skips the sign-up prompt when it is set.
     */
    public boolean isAutoPayEnabled;

    /**
     * Autopay accounts from the autoPayAccounts extra, or from GetAccountsHandler when the extra
     * is absent.
     */
    public List<AutopayAccountData> autoPayAccounts = null;

    protected volatile long mLastClickTime = 0;

    /**
     * Binds the views, wires the listeners and starts the saved-card request that begins the
     * limits chain. afterConnectWidgets runs after all base views are bound and before the amount,
     * Next, card and Submit listeners are attached.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_flipper_add_founds_base);
        titleID = getTitleId();
        descriptionID = getDescriptionId();
        initActionBar(getTitleId(), "#77BC43");

        // When the extras are missing, WIR defaults to off and card payment to on.
        isWirPaymentEnabled = getIntent().getBooleanExtra("isWirEnabled",false);
        isCCPaymentEnabled = getIntent().getBooleanExtra("isCCEnabled",true);
        inmate = (InmateData) getIntent().getSerializableExtra("inmateData");

        autoPayAccounts = (List<AutopayAccountData>)getIntent().getSerializableExtra("autoPayAccounts");

        // Autopay is detected by matching booking numbers, stopping at the first match; with no
        // inmate the flag stays false. Without the extra, the accounts are fetched and
        // GetAccountsHandler performs the same match once they arrive.
        if (autoPayAccounts != null) {
            for (AutopayAccountData autoPayAccount : autoPayAccounts) {
                if (inmate != null) {
                    if (autoPayAccount.getBookingNum().equals(inmate.getBookingNumber())) {
                        isAutoPayEnabled = true;
                        break;
                    }
                } else {
                    isAutoPayEnabled = false;
                }
            }
        } else {
            RestClient.serviceRequest(new GetAccountsRequest(), new GetAccountsHandler(this));

        }

        findStoreLink = findViewById(R.id.find_store_link);
        findStoreLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityLauncher.showNearStorePage(BaseDepositActivity.this);
            }
        });

        accountPhoneContainerLayout = findViewById(R.id.account_phone_container);

        accountPhoneContainerLayout.setVisibility(View.GONE);

        viewFlipper = findViewById(R.id.id_view_flipper_add_funds);

        ddlbFormOfPayment = findViewById(R.id.id_form_of_payment);
        txtFormOfPayment = findViewById(R.id.id_form_of_payment_txt);
        // Intro Page
        reviewDepositAmount = findViewById(R.id.review_deposit_amount);
        reviewTransactionFee = findViewById(R.id.review_transaction_fee);
        reviewTotal = findViewById(R.id.review_total);
        reviewInfo = findViewById(R.id.review_info);
        storeLocatorLabel = findViewById(R.id.store_locator_label);

        // setSpannableStoreLocator below replaces this plain text with the styled version.
        storeLocatorLabel.setText("https://stores.example/locator");
        storeLocatorLabel.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                ActivityLauncher.showNearStorePage(BaseDepositActivity.this);
            }
        });

        setSpannableStoreLocator();

        returnToHomeButton = findViewById(R.id.return_to_home_button);
        returnToHomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent homeIntent = new Intent(context, MenuActivity.class);
                startActivity(homeIntent);
            }
        });


        storeLocatorButton = findViewById(R.id.store_locator_button);
        storeLocatorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link only exists after a successful WIR order reply, so earlier taps are
                // ignored.
                if(storeLocatorLink != null && !storeLocatorLink.isEmpty()) {
                    ActivityLauncher.openUrlInBrowser(BaseDepositActivity.this, storeLocatorLink);
                }
            }
        });

        mobilePhoneLayout = findViewById(R.id.mobile_phone_layout);

        emailAddressLayout = findViewById(R.id.email_address_layout);
        //Disabled until someone selects between Phone or Email

        continueToReviewButton = findViewById(R.id.button_continue_to_review);
        continueToReviewButton.setEnabled(false);
        continueToReviewButton.setBackgroundColor(getResources().getColor(R.color.unknown_disabled));
        continueToReviewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                continueToReview();
            }
        });

        submitWirDeposit = findViewById(R.id.submit_wir_deposit);
        submitWirDeposit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds the WIR order from the subclass request plus account and receipt details.
                // With no network, only the progress dialog is hidden and nothing is sent.
                if(isNetworkConnectionAvailable()) {
                    WirOrderRequest wirOrderRequest = getWirOrderRequest();

                    // accountData must already be loaded by the account reply that onResume
                    // requests.
                    wirOrderRequest.setAccount_name(accountData.getFullName());

                    // The channel is Email when the email radio is checked and Text otherwise;
                    // continueToReview refuses to open the review page while neither radio is
                    // checked.
                    if(emailInstructionsRadio.isChecked()) {
                        wirOrderRequest.setNotification("Email");
                    } else {
                        wirOrderRequest.setNotification("Text");
                    }

                    wirOrderRequest.setAccountGuid(accountData.getAccountGuid());

                    WirDepositorData wirDepositorData = new WirDepositorData();

                    wirDepositorData.setFirst_name(accountData.getFirstName());
                    wirDepositorData.setLast_name(accountData.getLastName());
                    wirDepositorData.setAddress_1(accountData.getAddress1());
                    wirDepositorData.setAddress_2(accountData.getAddress2());
                    wirDepositorData.setCity(accountData.getCity());
                    wirDepositorData.setState(accountData.getState());
                    wirDepositorData.setZip(accountData.getZipCode());
                    // Both contact fields are sent; the one for the unchosen channel was emptied
                    // by the radio listener.
                    wirDepositorData.setEmail(instructionsEmailInput.getText().toString());
                    wirDepositorData.setPhone(instructionsPhoneInput.getText().toString());

                    wirOrderRequest.setDepositor(wirDepositorData);

                    // WirRetrieveListener hides this progress dialog on each of its reply paths.
                    showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
                    RestClient.serviceRequest(wirOrderRequest, new WirRetrieveListener(),BaseDepositActivity.this);
                } else {
                    hideProgressDialog();
                }
            }
        });

        confirmationTitleLabel = findViewById(R.id.wir_confirmation_title);

        firstStepWizard = findViewById(R.id.first_screen_step);
        secondStepWizard = findViewById(R.id.second_screen_step);
        thirdStepWizard = findViewById(R.id.third_screen_step);
        fourthStepWizard = findViewById(R.id.fourth_screen_step);

        instructionsEmailInput = findViewById(R.id.instructions_email);
        instructionsPhoneInput = findViewById(R.id.instructions_phone);

        phoneInstructionsRadio = findViewById(R.id.phone_instructions_radio);
        phoneInstructionsRadio.setSelected(false);

        // The two radios are kept exclusive by hand. Checking phone unchecks email, which runs the
        // email listener's else branch and re-enables and shows the phone field; this branch then
        // empties, disables and hides the email field. The first check of either radio also
        // enables the continue button.
        phoneInstructionsRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b) {
                    continueToReviewButton.setEnabled(true);
                    continueToReviewButton.setBackgroundColor(getResources().getColor(R.color.gtl_purple));

                    emailInstructionsRadio.setChecked(false);

                    instructionsEmailInput.setText("");
                    // The phone number is refilled from the account, not from what was typed
                    // earlier.
                    instructionsPhoneInput.setText(StringHelper.getFormattedPhoneNumber(accountData.getPhoneNumber()));

                    instructionsEmailInput.setEnabled(false);
                    emailAddressLayout.setVisibility(View.GONE);
                } else {
                    instructionsEmailInput.setEnabled(true);
                    emailAddressLayout.setVisibility(View.VISIBLE);
                }

            }
        });

        emailInstructionsRadio = findViewById(R.id.email_instructions_radio);
        emailInstructionsRadio.setSelected(false);

        // Mirror of the phone listener: checking email unchecks phone, prefills the account email,
        // and disables and hides the phone field.
        emailInstructionsRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b) {
                    continueToReviewButton.setEnabled(true);
                    continueToReviewButton.setBackgroundColor(getResources().getColor(R.color.gtl_purple));

                    phoneInstructionsRadio.setChecked(false);
                    instructionsPhoneInput.setText("");
                    instructionsEmailInput.setText(accountData.getEmailAddr());

                    instructionsPhoneInput.setEnabled(false);
                    mobilePhoneLayout.setVisibility(View.GONE);
                } else {
                    instructionsPhoneInput.setEnabled(true);
                    mobilePhoneLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        paymentReviewTitle = findViewById(R.id.payment_review_title);

        helpButton = findViewById(R.id.help_button);

        helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(BaseDepositActivity.this);
                alertDialogBuilder.setCancelable(false);
                alertDialogBuilder.setMessage(getString(R.string.payment_help)).setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
            }
        });

        // Help is offered only where WIR is enabled.
        if(isWirPaymentEnabled) {
            helpButton.setVisibility(View.VISIBLE);
        } else {
            helpButton.setVisibility(View.GONE);
        }

        inmateIdLabel = findViewById(R.id.inmate_id);
        // The header labels dereference inmate directly; a missing inmateData extra fails here.
        inmateIdLabel.setText(inmate.getInmateId());

        inmateNameLabel = findViewById(R.id.inmate_name);
        inmateNameLabel.setText(inmate.getFirstName() + " " + inmate.getLastName());

        facilityLabel = findViewById(R.id.inmate_facility);
        facilityLabel.setText(inmate.getFacility().getFacilityName());

        reviewEmailLabel = findViewById(R.id.review_email_address);
        reviewPhoneNumber = findViewById(R.id.review_phone);

        // The card detail rows start hidden; displayCCorWIRform shows them on the card path.
        cardExpContainer = findViewById(R.id.card_exp_table_row);
        cardExpContainer.setVisibility(View.GONE);

        cardContainer = findViewById(R.id.card_table_row);
        cardContainer.setVisibility(View.GONE);

        cardNameContainer = findViewById(R.id.card_name_table_row);
        cardNameContainer.setVisibility(View.GONE);

        cardTypeContainer = findViewById(R.id.card_type_container);
        cardTypeContainer.setVisibility(View.GONE);

        // Uses the initial wirValid of true, so four steps are drawn until a payment type is
        // selected.
        setSteppersBasedOnWir();

        // Add Funds Page
        txtCClabel = findViewById(R.id.id_cc_label);
        ddlbCreditCards = findViewById(R.id.id_saved_credit_card);

        txtTrustWarning = findViewById(R.id.id_trust_warning);
        txtSecurityCodeLabel = findViewById(R.id.id_security_code_label);
        edtSecurityCode = findViewById(R.id.id_security_code);
        edtDepositAmount = findViewById(R.id.id_deposit_amount);
        txtPaymentRange = findViewById(R.id.txt_payment_range);
        // The range stays invisible until MinMaxResponseListener has both limit pairs.
        txtPaymentRange.setVisibility(View.INVISIBLE);
        txtLinkUnits = findViewById(R.id.id_link_units);
        txtFee = findViewById(R.id.id_fee);
        txtTotal = findViewById(R.id.id_total);
        btnNext = findViewById(R.id.button_next_add_funds);
        // Next stays disabled until the card limits reply succeeds.
        btnNext.setEnabled(false);
        btnNext.setBackgroundResource(R.drawable.button_background_unknown);

        txtDescriptionLink = findViewById(R.id.id_payment_description);
        // LinkMovementMethod lets links inside the description resource be tapped.
        txtDescriptionLink.setMovementMethod(LinkMovementMethod.getInstance());
        txtDescriptionLink.setText(getDescriptionId());

        if (titleID == R.string.trust_fund_title)
            txtTrustWarning.setVisibility(View.VISIBLE);
        else
            txtTrustWarning.setVisibility(View.GONE);

        // Renders the WIR form first, matching the initial wirValid.
        displayCCorWIRform(wirValid);

        // Verify Payment Page
        btnSubmit = findViewById(R.id.button_submit_add_funds);
        imgCardType = findViewById(R.id.id_card_image);
        txtCardholderName = findViewById(R.id.id_name);
        txtDepositVerify = findViewById(R.id.id_deposit);
        txtFeeVerify = findViewById(R.id.id_fee_add_funds);
        txtTotalVerify = findViewById(R.id.id_total_add_funds);
        txtCardVerify = findViewById(R.id.id_card_number_add_funds);
        txtExpirationDate = findViewById(R.id.id_exp_date);

        afterConnectWidgets();
        // Lets the subclass label the WIR review page with its own payment type.
        setPaymentTypeInWirReview();

        edtDepositAmount.addTextChangedListener(new AmountChangedTextListener());
        btnNext.setOnClickListener(new NextButtonListener());
        ddlbCreditCards.setOnItemSelectedListener(new CardSelectedListener());
        btnSubmit.setOnClickListener(new SubmitButtonListener());

        // Starts the startup chain: cards, then WIR limits in WirMinMaxResponseListener, then card
        // limits in MinMaxResponseListener, which hides the progress dialog shown here.
        if (isNetworkConnectionAvailable()) {
            showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
            RestClient.serviceRequest(new RetrieveCardsRequest(), new CreditCardResponseHandler(),BaseDepositActivity.this);
        }
        else
            hideProgressDialog();
    }

    /**
     * Builds the payment spinner from payment_form_array, removing the WIR entry when WIR is
     * disabled and the card entry when card payment is disabled, each matched against its string
     * resource. The copy into a LinkedList is needed because the list from Arrays.asList has a
     * fixed size and cannot remove entries. FormOfPaymentListener treats position 0 as WIR
     * whenever WIR is enabled, so the WIR entry is expected first in the array.
     */
    private void setPaymentMethods() {
        paymentTypes = new LinkedList<>(Arrays.asList(getResources().getStringArray(R.array.payment_form_array)));

        if (!isWirPaymentEnabled) {
            int removePosition = -1;
            for (int i = 0; i < paymentTypes.size(); i++) {
                if (paymentTypes.get(i).equals(getResources().getString(R.string.payment_type_wir))) {
                    removePosition = i;
                    break;
                }
            }

            if (removePosition != -1) {
                paymentTypes.remove(removePosition);
            }
        }

        if (!isCCPaymentEnabled) {
            int removePosition = -1;
            for (int i = 0; i < paymentTypes.size(); i++) {
                if (paymentTypes.get(i).equals(getResources().getString(R.string.payment_type_credit_card))) {
                    removePosition = i;
                    break;
                }
            }

            if (removePosition != -1) {
                paymentTypes.remove(removePosition);
            }
        }

        ArrayAdapter<String> paymentTypesAdapter =
                new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, paymentTypes);

        ddlbFormOfPayment.setAdapter(paymentTypesAdapter);

        // The listener is attached after the adapter, and the spinner's selection callback for the
        // default entry then sets wirValid.
        ddlbFormOfPayment.setOnItemSelectedListener(new FormOfPaymentListener());
    }

    /**
     * Formats the second part of the WIR instructions with the locator address, colours that
     * address and underlines the whole string. If the address does not appear in the formatted
     * text, indexOf returns -1 and setSpan throws, so the catch falls back to the unstyled
     * formatted string.
     */
    private void setSpannableStoreLocator() {
        try {

            String string = getResources().getString(R.string.wir_instructions_second_part_two, "https://stores.example/locator");
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string);

            ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(ContextCompat.getColor(BaseDepositActivity.this, R.color.gtl_purple));

            spannableStringBuilder.setSpan(foregroundSpan, string.indexOf("https://stores.example/locator"), string.indexOf("https://stores.example/locator") + "https://stores.example/locator".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new UnderlineSpan(), 0, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            storeLocatorLabel.setText(spannableStringBuilder);

            storeLocatorLabel.setMovementMethod(LinkMovementMethod.getInstance());
            // A transparent highlight stops LinkMovementMethod from drawing a tap highlight over
            // the label.
            storeLocatorLabel.setHighlightColor(Color.TRANSPARENT);
        } catch(Exception e) {
            storeLocatorLabel.setText(getResources().getString(R.string.wir_instructions_second_part_two, "https://stores.example/locator"));
        }
    }

    /**
     * Reloads account details on each resume with a network connection, including on return from
     * the add-card or autopay screens, so accountData reflects the current account.
     * AccountInfoResponseHandler hides the progress dialog shown here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isNetworkConnectionAvailable()) {
            showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
            RestClient.serviceRequest(new AccountInfoRequest(), new AccountInfoResponseHandler(), this);
        }
    }

    /**
     * Cancels the current debounce timer so no scheduled fee task runs after the activity is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }

    /**
     * Back walks the flipper pages. Page 2, which attemptAddDetails opens on the card path, and
     * page 3, which continueToReview opens, return to page 1 on the WIR path or to page 0
     * otherwise. Page 1 returns to 0, page 4 ignores Back, and on page 0 the abandon event is
     * logged and the activity finishes.
     */
    @Override
    public void onBackPressed() {
        if (viewFlipper.getDisplayedChild() == 3) {
            if(wirValid) {
                viewFlipper.setDisplayedChild(1);
            } else {
                viewFlipper.setDisplayedChild(0);
            }
        } else if (viewFlipper.getDisplayedChild() == 2) {
            if(wirValid) {
                viewFlipper.setDisplayedChild(1);
            } else {
                viewFlipper.setDisplayedChild(0);
            }
        }
        else if (viewFlipper.getDisplayedChild() == 1)
            viewFlipper.setDisplayedChild(0);
        else if (viewFlipper.getDisplayedChild() == 4) {// Do nothing
        }
        else {
            // Logged through FirebaseHelper only when the user leaves from the first page.
            FirebaseHelper.logSelectContentEvent(context, "app_abandon_payment");
            finish();
        }
    }

    /**
     * Fills the card spinner with the Select placeholder at position 0 followed by one masked
     * entry per unexpired card, in creditCardList order. CardSelectedListener subtracts one from
     * the position to map back to the list.
     */
    private void setCreditCardAdapter() {
        List<String> ccNumberList = new ArrayList<>();
        ccNumberList.add(context.getResources().getString(R.string.select));

        for(CreditCardData data: creditCardList) {
            if (data.isExpired()) {
                //non expired cards get added to spinner
            } else {
                String ccdisp = getString(R.string.cc_display, data.getLastFourDigits());
                ccNumberList.add(ccdisp);
            }
        }

        ArrayAdapter<String> ccArrayAdapter =
                new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, ccNumberList);
        ddlbCreditCards.setAdapter(ccArrayAdapter);
    }

    /**
     * Prefills both receipt fields and both review labels from accountData. A later radio choice
     * overwrites one field and empties the other.
     */
    private void setAccountInfo() {
        instructionsPhoneInput.setText(StringHelper.getFormattedPhoneNumber(accountData.getPhoneNumber()));
        instructionsEmailInput.setText(accountData.getEmailAddr());

        reviewEmailLabel.setText(accountData.getEmailAddr());
        reviewPhoneNumber.setText(StringHelper.getFormattedPhoneNumber(accountData.getPhoneNumber()));
    }

    /**
     * Strips dollar signs and thousands separators from the typed amount, so "$1,250.00" becomes
     * "1250.00". The result can be empty and is not validated here.
     */
    protected String parseDepositAmount() {
        return edtDepositAmount.getText()
                .toString()
                .replace("$", "")
                .replace(",", "");
    }

    /**
     * Subclass hook, called once from onCreate after the base views are bound.
     */
    protected abstract void afterConnectWidgets();

    /**
     * Receives the formatted total, fee and deposit, in that order, from setVerificationData.
     */
    protected abstract void setFlowSpecificVerificationData(String total, String fee, String deposit);
    protected abstract void setPaymentTypeInWirReview();

    /**
     * Called from the debounce timer's background thread, not the UI thread, with the parsed
     * amount on the card path; sendWirFeeRequest is the WIR-path counterpart. A FeeResponseHandler
     * built inside these calls captures the timerUUID that was just set for this edit.
     */
    protected abstract void sendFeeRequest(String depositAmount);
    protected abstract void sendWirFeeRequest();

    /**
     * getWirMinMaxRequest is sent first, after the cards load, and this card-limits request only
     * after the WIR limits succeed.
     */
    protected abstract BaseRequest getMinMaxRequest();

    /**
     * Targets of the Next and Submit button listeners.
     */
    protected abstract void onNextClick();
    protected abstract void onSubmitClick();

    /**
     * getTitleId sets the action bar title and, when it is the trust fund title, shows the trust
     * warning; getDescriptionId supplies the tappable description text.
     */
    protected abstract int getTitleId();
    protected abstract int getDescriptionId();

    /**
     * The base class sets the account name, notification channel, account GUID and depositor on
     * the returned request before sending it.
     */
    protected abstract WirOrderRequest getWirOrderRequest();
    protected abstract BaseRequest getWirMinMaxRequest();

    /**
     * Combines deposit and fee into the total string shown on the entry page, passed to the
     * verification data, and used in the PinDebit success messages.
     */
    protected abstract String getTotalAmount(double deposit, double fee);

    /**
     * Event name logged when a payment reply succeeds.
     */
    protected abstract String getEcommerceEventName();

    /**
     * Gate for sending and applying fee lookups. It needs a non-null parsed string and a non-empty
     * field, and it rejects the exact strings "0.00" and ".", which are compared literally.
     */
    private boolean isValidDepositAmount(String depositStr) {
        // a lone "." is not a usable amount
        return depositStr != null && edtDepositAmount.length() != 0 && !depositStr.equals("0.00") && !depositStr.equals(".");
    }

    /**
     * Switches the entry form between layouts. The WIR layout hides the card spinner, security
     * code and card review rows and shows the store link; the card layout reverses that and shows
     * the trust warning. The range text is rewritten from the matching limit pair when at least
     * one of its strings is set; with both null or empty it keeps its previous text.
     */
    protected void displayCCorWIRform(boolean wirFlag) {
        if(wirFlag) {
            cardExpContainer.setVisibility(View.GONE);
            cardContainer.setVisibility(View.GONE);
            cardNameContainer.setVisibility(View.GONE);
            cardTypeContainer.setVisibility(View.GONE);
            txtFormOfPayment.setVisibility(View.VISIBLE);

            ddlbCreditCards.setVisibility(View.GONE);
            txtSecurityCodeLabel.setVisibility(View.GONE);
            edtSecurityCode.setVisibility(View.GONE);
            txtCClabel.setVisibility(View.GONE);
            findStoreLink.setVisibility(View.VISIBLE);

            txtTrustWarning.setVisibility(View.GONE);

            if((wirMaxValue == null || wirMaxValue.isEmpty()) && (wirMinValue == null || wirMinValue.isEmpty())) {
                return;
            } else {
                txtPaymentRange.setText(getString(R.string.payment_range_value, wirMinValue, wirMaxValue));
            }
        } else {
            cardExpContainer.setVisibility(View.VISIBLE);
            cardContainer.setVisibility(View.VISIBLE);
            cardNameContainer.setVisibility(View.VISIBLE);
            cardTypeContainer.setVisibility(View.VISIBLE);
            txtFormOfPayment.setVisibility(View.VISIBLE);
            txtCClabel.setVisibility(View.VISIBLE);
            ddlbCreditCards.setVisibility(View.VISIBLE);
            txtSecurityCodeLabel.setVisibility(View.VISIBLE);
            edtSecurityCode.setVisibility(View.VISIBLE);

            findStoreLink.setVisibility(View.GONE);
            txtTrustWarning.setVisibility(View.VISIBLE);

            if((ccMaxValue == null || ccMaxValue.isEmpty()) && (ccMinValue == null || ccMinValue.isEmpty())) {
                return;
            } else {
                txtPaymentRange.setText(getString(R.string.payment_range_value, ccMinValue, ccMaxValue));
            }
        }
    }

    /**
     * Four steps on the WIR path and two on the card path; the fourth widget is updated only on
     * the WIR path.
     */
    private void setSteppersBasedOnWir() {
        if(wirValid) {
            firstStepWizard.setNumSteps(4);
            secondStepWizard.setNumSteps(4);
            thirdStepWizard.setNumSteps(4);
            fourthStepWizard.setNumSteps(4);
        } else {
            firstStepWizard.setNumSteps(2);
            secondStepWizard.setNumSteps(2);
            thirdStepWizard.setNumSteps(2);
        }
    }

    /**
     * Maps a payment type, ignoring case, to a readable deposit title and, as a side effect, sets
     * the confirmation title label. For example "PINDEBIT" yields "PIN Debit deposit". Unknown
     * types return an empty string and leave the label unchanged.
     */
    private String findFormattedTitle(String pType) {
        String formattedTitle = "";

        if(pType.equalsIgnoreCase("DebitLink")) {
            formattedTitle = "Debit Link deposit";
            confirmationTitleLabel.setText(getString(R.string.payment_confirmation_title, "Debit Link"));
        } else if(pType.equalsIgnoreCase("Trust")) {
            formattedTitle = "Trust Fund deposit";
            confirmationTitleLabel.setText(getString(R.string.payment_confirmation_title, "Trust Fund"));
        } else if(pType.equalsIgnoreCase("PinDebit")) {
            formattedTitle = "PIN Debit deposit";
            confirmationTitleLabel.setText(getString(R.string.payment_confirmation_title, "PIN Debit"));
        }

        return formattedTitle;
    }

    /**
     * Validates the entry page, then opens page 1 on the WIR path or page 2 on the card path and
     * fills the verification fields. All checks run before deciding, so several errors can be
     * flagged at once. Any exception, such as an unparsable amount or limit string or a missing
     * spinner selection, is caught and reported as the common server error toast.
     */
    protected void attemptAddDetails() {
        try {
            hideSoftKeyboard();

            // Reset errors.
            edtSecurityCode.setError(null);
            edtDepositAmount.setError(null);
            // Store values at the time of the attempt.
            String creditCardNumber = ddlbCreditCards.getSelectedItem().toString();
            String securityCode = edtSecurityCode.getText().toString();
            String depositStr = StringHelper.getNumericAmountFromMoneyField(edtDepositAmount);
            boolean cancel = false;
            // Each failing check overwrites focusView, so focus goes to the last failure in this
            // order: security code, fee, amount, card spinner.
            View focusView = null;
            // Card payments need a three digit security code.
            if (!wirValid && (TextUtils.isEmpty(securityCode)  || securityCode.length() != 3)) {
                edtSecurityCode.setError(getString(R.string.error_field_required));
                focusView = edtSecurityCode;
                cancel = true;
            }

            // An empty fee label means no fee reply has arrived for the current amount, since
            // afterTextChanged clears it. The step is then blocked without showing an error.
            if (TextUtils.isEmpty(txtFee.getText().toString())) {
                txtFee.setError(null);
                focusView = txtFee;
                cancel = true;
            } else if (txtFee.getText().toString().length() == 0) {
                txtFee.setError(null);
                focusView = txtFee;
                cancel = true;
            } else {
                txtFee.setError(null);
            }

            if (TextUtils.isEmpty(depositStr)) {
                edtDepositAmount.setError(getString(R.string.error_field_required));
                focusView = edtDepositAmount;
                cancel = true;
            } else {

                // The branch depends on whether the spinner text equals "Credit Card", ignoring
                // case; any other selection is checked against the WIR limits.
                String selection = ddlbFormOfPayment.getSelectedItem().toString();
                float depositVal = Float.parseFloat(depositStr);

                //Check Min and Max Deposit values and set error if appropriate
                if(selection.equalsIgnoreCase("Credit Card")) {
                    // Card limits come from minMaxData. For example, with limits 10 and 500 an
                    // amount of 5.00 sets the deposit error and blocks the step, while 500.00
                    // passes because the bounds are inclusive.
                    float minDep = minMaxData.getMinDeposit();
                    float maxDep = minMaxData.getMaxDeposit();
                    if (depositVal < minDep || depositVal > maxDep) {
                        edtDepositAmount.setError(getString(R.string.error_field_deposit));
                        focusView = edtDepositAmount;
                        cancel = true;
                    }
                } else {
                    // The WIR bounds are parsed from the wirMinValue and wirMaxValue strings; a
                    // string that Double.parseDouble cannot read ends in the catch below.
                    double wirMinVal = Double.parseDouble(wirMinValue);
                    double wirMaxVal = Double.parseDouble(wirMaxValue);
                    if (depositVal < wirMinVal || depositVal > wirMaxVal) {
                        edtDepositAmount.setError(getString(R.string.error_field_deposit));
                        focusView = edtDepositAmount;
                        cancel = true;
                    }
                }
            }

            if(!wirValid) {
                // Position 0 is the Select placeholder, so a card must sit at position 1 or above.
                // The selected row's own TextView is recoloured and relabelled to show the error,
                // or restored to the card text.
                if(ddlbCreditCards.getSelectedItemPosition() <= 0) {
                    TextView spinTxt = (TextView) ddlbCreditCards.getSelectedView();
                    spinTxt.setTextColor(Color.RED);
                    spinTxt.setText(getString(R.string.select_credit_error));
                    spinTxt.setError(getString(R.string.error_field_required));
                    focusView = ddlbCreditCards;
                    cancel = true;
                } else {
                    TextView spinTxt = (TextView) ddlbCreditCards.getSelectedView();
                    spinTxt.setTextColor(Color.BLACK);
                    spinTxt.setText(creditCardNumber);
                }
            }

            if (cancel) {
                focusView.requestFocus();
            } else {
                // Page 1 starts the WIR receipt steps and page 2 is the card verification page.
                if(wirValid) {
                    viewFlipper.setDisplayedChild(1);
                } else {
                    viewFlipper.setDisplayedChild(2);
                }
                // Fills the verification fields with the amounts as they stand now.
                setVerificationData();
            }
        } catch (Exception ex) {
            showToast(getString(R.string.common_server_error));
            Log.e("CNMDROID", ex.toString() + "::BaseDepositActivity.attemptAddDetails");
        }
    }

    /**
     * Needs one receipt channel to be chosen, copies the receipt fields to the review labels,
     * formatting the phone through StringHelper, and opens page 3.
     */
    protected void continueToReview() {
        hideSoftKeyboard();

        if(!emailInstructionsRadio.isChecked() && !phoneInstructionsRadio.isChecked()) {
            showToast(getString(R.string.receipt_instructions_options));
            return;
        }

        reviewEmailLabel.setText(instructionsEmailInput.getText());
        reviewPhoneNumber.setText(StringHelper.getFormattedPhoneNumber(instructionsPhoneInput.getText().toString()));
        viewFlipper.setDisplayedChild(3);
    }

    /**
     * Fills the card rows when a card is chosen, then derives the amounts. Both fields lose "$"
     * and ",", an empty value becomes the zero string, and each goes through
     * Utility.getStringTwoDecimals. For example, "$1,250" and "$4.95" yield a deposit of 1250 and
     * a fee of 4.95 before formatting, and getTotalAmount then combines them. It also runs after
     * each amount edit, just after the fee label was cleared, so the fee is then zero.
     */
    protected void setVerificationData() {
        CreditCardData ccData = currentlySelectedCard;
        if (currentlySelectedCard != null) {
            txtCardVerify.setText(getString(R.string.cc_display, ccData.getLastFourDigits()));
            txtCardholderName.setText(ccData.getCardholderName().trim());
            txtExpirationDate.setText(getString(
                    R.string.cc_expiration,
                    ccData.getExpirationMonth(),
                    ccData.getExpirationYear()
            ));
            String title = StringHelper.convertToTitleCase(ccData.getCardType());
            imgCardType.setImageDrawable(Utility.getCreditCardType(context,title));
        }

        String depositAmt = edtDepositAmount.getText().toString();
        // strip money formatting; an empty field counts as zero
        depositAmt = depositAmt.replace("$","").replace(",","");

        if (depositAmt.isEmpty())
            depositAmt = getString(R.string.zero);

        depositAmt = (Utility.getStringTwoDecimals(depositAmt));

        String feeStr = txtFee.getText().toString();
        feeStr = feeStr.replace("$","").replace(",","");

        if (feeStr.isEmpty())
            feeStr = getString(R.string.zero);

        String feeAmt = (Utility.getStringTwoDecimals(feeStr));

        double d = Double.parseDouble(feeAmt);
        double depositDouble = Double.parseDouble(depositAmt);
        String totalAmtStr = getTotalAmount(depositDouble, d);
        // Despite its name, this local holds the total, which is passed first.
        String depositSrt = Utility.getStringTwoDecimals(totalAmtStr);
        setFlowSpecificVerificationData(depositSrt, feeAmt, depositAmt);
    }

    /**
     * Blocking dialog for when no card can be used. Cancel finishes the calling activity, and the
     * positive button opens AddACardActivity for a result, tagged with the addFundsRedirect
     * marker, which onActivityResult handles. haveExpired selects the expired-card wording and the
     * add-or-update label. The button layout is changed after show because the dialog creates its
     * buttons when shown; both get weight 10 and horizontal centring, and the cast expects
     * LinearLayout parameters.
     */
    public static void showNoCreditCardDialog(final Activity parent, boolean haveExpired) {
        if (haveExpired) {
            androidx.appcompat.app.AlertDialog alert = new androidx.appcompat.app.AlertDialog.Builder(parent)
                    .setCancelable(false)
                    .setMessage(parent.getString(R.string.expired_cc_warning))
                    .setNegativeButton(parent.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            parent.finish();
                        }
                    })
                    .setPositiveButton(parent.getString(R.string.add_update_card), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent addACardIntent = new Intent(parent, AddACardActivity.class);
                            addACardIntent.putExtra("activityRedirectParameter", "addFundsRedirect");
                            parent.startActivityForResult(addACardIntent, Utility.CREDIT_CARD_REQUEST_CODE);
                        }
                    })
                    .create();

            alert.show();
            Button bpositive;
            Button bnegative;

            bpositive = alert.getButton(DialogInterface.BUTTON_POSITIVE);
            bnegative = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
            android.widget.LinearLayout.LayoutParams neutralBtnLP = (android.widget.LinearLayout.LayoutParams) bpositive.getLayoutParams();

            neutralBtnLP.weight = 10;
            neutralBtnLP.gravity = Gravity.CENTER_HORIZONTAL;

            bpositive.setLayoutParams(neutralBtnLP);
            bnegative.setLayoutParams(neutralBtnLP);
        } else {
            androidx.appcompat.app.AlertDialog alert = new androidx.appcompat.app.AlertDialog.Builder(parent)
                    .setCancelable(false)
                    .setMessage(parent.getString(R.string.no_cc_warning))
                    .setNegativeButton(parent.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            parent.finish();
                        }
                    })
                    .setPositiveButton(parent.getString(R.string.add_card_button), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent addACardIntent = new Intent(parent, AddACardActivity.class);
                            addACardIntent.putExtra("activityRedirectParameter", "addFundsRedirect");
                            parent.startActivityForResult(addACardIntent, Utility.CREDIT_CARD_REQUEST_CODE);
                        }
                    })
                    .create();

            alert.show();
            Button bpositive;
            Button bnegative;

            bpositive = alert.getButton(DialogInterface.BUTTON_POSITIVE);
            bnegative = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
            android.widget.LinearLayout.LayoutParams neutralBtnLP = (android.widget.LinearLayout.LayoutParams) bpositive.getLayoutParams();
            neutralBtnLP.weight = 10;
            neutralBtnLP.gravity = Gravity.CENTER_HORIZONTAL;
            bpositive.setLayoutParams(neutralBtnLP);
            bnegative.setLayoutParams(neutralBtnLP);
        }
    }

    /**
     * Cancelable variant used when WIR is available. The neutral create-WIR-order button just
     * dismisses the dialog so the user can stay and pay by WIR, while the positive button opens
     * AddACardActivity for a result, as in showNoCreditCardDialog.
     */
    public static void showWIRNoCreditCardDialog(final Activity parent, boolean haveExpired) {
        if (haveExpired) {
            androidx.appcompat.app.AlertDialog alert = new androidx.appcompat.app.AlertDialog.Builder(parent)
                    .setCancelable(true)
                    .setMessage(parent.getString(R.string.expired_cc_warning_wir))
                    .setNeutralButton(parent.getString(R.string.create_wir_order), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton(parent.getString(R.string.add_update_card), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent addACardIntent = new Intent(parent, AddACardActivity.class);
                            addACardIntent.putExtra("activityRedirectParameter", "addFundsRedirect");
                            parent.startActivityForResult(addACardIntent, Utility.CREDIT_CARD_REQUEST_CODE);
                        }
                    })
                    .show();

            alert.show();
            Button bpositive;
            Button bnegative;

            bpositive = alert.getButton(DialogInterface.BUTTON_POSITIVE);
            bnegative = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
            android.widget.LinearLayout.LayoutParams neutralBtnLP = (android.widget.LinearLayout.LayoutParams) bpositive.getLayoutParams();

            neutralBtnLP.weight = 10;
            neutralBtnLP.gravity = Gravity.CENTER_HORIZONTAL;

            bpositive.setLayoutParams(neutralBtnLP);
            bnegative.setLayoutParams(neutralBtnLP);
        } else {
            androidx.appcompat.app.AlertDialog alert = new androidx.appcompat.app.AlertDialog.Builder(parent)
                    .setCancelable(true)
                    .setMessage(parent.getString(R.string.no_cc_warning_wir))
                    .setNeutralButton(parent.getString(R.string.create_wir_order), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton(parent.getString(R.string.add_card_button), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent addACardIntent = new Intent(parent, AddACardActivity.class);
                            addACardIntent.putExtra("activityRedirectParameter", "addFundsRedirect");
                            parent.startActivityForResult(addACardIntent, Utility.CREDIT_CARD_REQUEST_CODE);
                        }
                    })
                    .show();

            alert.show();
            Button bpositive;
            Button bnegative;

            bpositive = alert.getButton(DialogInterface.BUTTON_POSITIVE);
            bnegative = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
            android.widget.LinearLayout.LayoutParams neutralBtnLP = (android.widget.LinearLayout.LayoutParams) bpositive.getLayoutParams();
            neutralBtnLP.weight = 10;
            neutralBtnLP.gravity = Gravity.CENTER_HORIZONTAL;
            bpositive.setLayoutParams(neutralBtnLP);
            bnegative.setLayoutParams(neutralBtnLP);
        }
    }

    /**
     * Handles the add-card result. If the card screen reports wasCardAdded, the cards are fetched
     * again, which reruns CreditCardResponseHandler and the whole limits chain. Otherwise,
     * including a cancelled result with no data, the no-card dialog is shown again when no cards
     * are listed, and when every listed card reports expired, card payment is disabled and the
     * expired variant is shown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Utility.CREDIT_CARD_REQUEST_CODE) {
            boolean cardAdded = data != null && data.getBooleanExtra("wasCardAdded", false);
            if (cardAdded) {
                showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
                RestClient.serviceRequest(
                        new RetrieveCardsRequest(),
                        new CreditCardResponseHandler(),
                        true,
                        BaseDepositActivity.this
                );
            } else {
                if (creditCardList == null || creditCardList.size() == 0) {
                    if (isWirPaymentEnabled) {
                        showWIRNoCreditCardDialog(this, false);
                    } else {
                        showNoCreditCardDialog(this, false);
                    }
                } else {
                    int expiredCardCount = 0;

                    for (CreditCardData singleCard : creditCardList) {
                        if (singleCard.isExpired()) {
                            expiredCardCount++;
                        }
                    }

                    if (expiredCardCount == creditCardList.size()) {
                        isCCPaymentEnabled = false;

                        if (isWirPaymentEnabled) {
                            showWIRNoCreditCardDialog(this, true);
                        } else {
                            showNoCreditCardDialog(this, true);
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps spinner positions back to creditCardList; choosing the placeholder keeps the previously
     * selected card.
     */
    class CardSelectedListener extends DefaultItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (position >= 1) {
                // Subtract by one because of the first item in the dropdown
                currentlySelectedCard = creditCardList.get(position - 1);
            }
        }
    }

    /**
     * Formats the amount as money while typing and debounces fee lookups for it.
     */
    class AmountChangedTextListener extends DefaultTextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            StringHelper.getMoneyFormattedText(s, edtDepositAmount, this);
        }

        @Override
        public void afterTextChanged(Editable amount) {
            // Clears the derived labels so a stale fee and total are not shown for the new amount,
            // and so attemptAddDetails stays blocked until the next fee reply fills txtFee.
            txtLinkUnits.setText("");
            txtFee.setText("");
            txtTotal.setText("");
            // A cancelled Timer cannot be reused, so a new one replaces it, and cancelling drops
            // the task scheduled for the previous keystroke. For example, three digits typed less
            // than 500 ms apart leave only the last task to run.
            timer.cancel();
            timer = new Timer();
            currentUUID = UUID.randomUUID();
            timer.schedule(new TimerTask() {
                // Remembers the UUID of the edit that scheduled this task.
                private final UUID taskUUID = currentUUID;

                @Override
                public void run() {
                    // Runs on the Timer's thread and reads the field when it fires, so it sees the
                    // amount as it stood 500 ms after the last edit.
                    String depositStr = parseDepositAmount();
                    if (isValidDepositAmount(depositStr)) {
                        // Published before the request so the FeeResponseHandler built for it
                        // captures this edit's UUID.
                        timerUUID = taskUUID;

                        if(wirValid) {
                            sendWirFeeRequest();
                        } else {
                            sendFeeRequest(depositStr);
                        }
                    }
                }
            }, DELAY);
            setVerificationData();
        }
    }

    /**
     * Forwards to the subclass hook.
     */
    class NextButtonListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
                    onNextClick();

        }
    }

    class SubmitButtonListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            onSubmitClick();
        }
    }

    /**
     * Handles the saved-card reply. It keeps the unexpired cards, notes whether any expired card
     * was seen, disables card payment and shows a no-card dialog when none remain, sorts the rest,
     * then rebuilds the payment and card spinners and requests the WIR limits. A non-zero return
     * code hides the progress dialog, shows the message and ends the chain, so Next stays
     * disabled.
     */
    class CreditCardResponseHandler extends BaseResponseHandler {
        @Override
        public void onSuccess(String response) {
            RetrieveCardsResponse retrieveCardsResponse = RetrieveCardsResponse.fromJSON(response);
            if (retrieveCardsResponse.getReturnCode() == 0) {
                creditCardList = new ArrayList<>();
                boolean haveExpired = false;

                List<CreditCardData> storedCards = retrieveCardsResponse.getStoredCreditCards();
                // A missing list is treated as having no cards.
                if (storedCards == null) {
                    storedCards = new ArrayList<>();
                }
                for(CreditCardData singleCard: storedCards) {
                    if (singleCard.isExpired()) {
                        //non expired cards get added to the list
                        haveExpired = true;
                    } else {
                        creditCardList.add(singleCard);
                    }
                }

                // haveExpired selects the dialog wording: the expired variant appears only if at
                // least one stored card was expired.
                if (creditCardList == null || creditCardList.isEmpty()) {
                    isCCPaymentEnabled = false;

                    if (isWirPaymentEnabled) {
                        showWIRNoCreditCardDialog(BaseDepositActivity.this, haveExpired);
                    } else {
                        showNoCreditCardDialog(BaseDepositActivity.this, haveExpired);
                    }
                } else {
                    int expiredCardCount = 0;

                    for (CreditCardData singleCard : creditCardList) {
                        if (singleCard.isExpired()) {
                            expiredCardCount++;
                        }
                    }

                    if (expiredCardCount == creditCardList.size()) {
                        isCCPaymentEnabled = false;

                        if (isWirPaymentEnabled) {
                            showWIRNoCreditCardDialog(BaseDepositActivity.this, true);
                        } else {
                            showNoCreditCardDialog(BaseDepositActivity.this, true);
                        }
                    } else {
                        isCCPaymentEnabled = true;
                    }

                    // Sorted by CreditCardData's natural order before the spinner is built,
                    // keeping spinner positions and list indices aligned.
                    Collections.sort(creditCardList);
                }

               // Runs after isCCPaymentEnabled is settled, so the card entry is dropped when no
               // usable card exists.
               setPaymentMethods();

                setCreditCardAdapter();

                // Next link in the startup chain; the progress dialog stays up until the card
                // limits reply.
                RestClient.serviceRequest(getWirMinMaxRequest(), new WirMinMaxResponseListener(),BaseDepositActivity.this);
            } else {
                hideProgressDialog();
                showToast(retrieveCardsResponse.getReturnMessage());
            }
        }
    }

    /**
     * Recomputes wirValid from the selection: position 0 means WIR when WIR is enabled, and with
     * WIR disabled the card path is used for any position. It then redraws the steppers and the
     * form and clears the amount, which through afterTextChanged cancels the pending fee task and
     * clears the fee and total.
     */
    public class FormOfPaymentListener  extends DefaultItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if(isWirPaymentEnabled) {
                wirValid = ddlbFormOfPayment.getSelectedItemPosition() == 0;
            } else {
                wirValid = false;
            }
            setSteppersBasedOnWir();
            displayCCorWIRform(wirValid);
            edtDepositAmount.setText("");
        }
    }

    /**
     * Applies a fee reply to the entry labels and the review rows.
     */
    public class FeeResponseHandler extends BaseResponseHandler {

        /**
         * Compared with "PINDEBIT", ignoring case, to decide which review row shows the total.
         */
        private String paymentType;
        private final UUID requestUUID = timerUUID;

        public FeeResponseHandler(String paymentType){
            this.paymentType = paymentType;
        }

        @Override
        public void onSuccess(String response) {
            // Stale fee responses are dropped. Every edit puts a new UUID object in currentUUID,
            // and each handler keeps the timerUUID that was current when its request was sent. So
            // a reply to an older request fails this reference comparison and never overwrites the
            // fee for the amount now typed.
            if (currentUUID != requestUUID)
                return;

            // The reply is stored in fee before the amount check, so PaymentResponseHandler can
            // still read it when the current amount is not valid.
            FeeResponse feeResponse = FeeResponse.fromJSON(response);
            fee = feeResponse;
            String depositStr = parseDepositAmount();
            // The amount is read again from the field instead of being kept from the request; the
            // UUID check above confirmed no newer edit has happened since.
            if (isValidDepositAmount(depositStr)) {
                feeFloatVal = feeResponse.getFee();
                String fee = Utility.getStringTwoDecimals(feeFloatVal);
                txtFee.setText(getString(R.string.money_value, fee));
                double depositAmt = Double.parseDouble(depositStr);
                totalAmount = getTotalAmount(depositAmt, feeResponse.getFee());
                txtTotal.setText(getString(R.string.money_value, totalAmount));

                // For PINDEBIT the deposit and total rows swap. If getTotalAmount returns 22.50
                // for a typed 20.00 and a fee of 2.50, the deposit row shows 22.50 and the total
                // row 20.00; other types show 20.00 as deposit and 22.50 as total.
                if (paymentType.equalsIgnoreCase("PINDEBIT"))
                {
                    reviewDepositAmount.setText(getString(R.string.money_value, totalAmount));
                    reviewTransactionFee.setText(getString(R.string.money_value,fee));
                    reviewTotal.setText(getString(R.string.money_value,depositStr));
                }
                else {
                    reviewDepositAmount.setText(getString(R.string.money_value, depositStr));
                    reviewTransactionFee.setText(getString(R.string.money_value, fee));
                    reviewTotal.setText(getString(R.string.money_value, totalAmount));
                }
            }
        }
    }

    /**
     * First limits reply. It stores the WIR limits as money strings and, when both are present,
     * requests the card limits. Missing strings end the chain with the support dialog and leave
     * Next disabled, and a non-zero return code also finishes the activity.
     */
    public class WirMinMaxResponseListener extends BaseResponseHandler {
        @Override
        public void onSuccess(String response) {
            MinMaxResponse minMaxResponse = MinMaxResponse.fromJSON(response);
            if (minMaxResponse.getReturnCode() == 0) {
                minMaxData = minMaxResponse.getMinMaxData();
                wirMinValue = StringHelper.formatNumberAsMoney(minMaxData.getMinDeposit());
                wirMaxValue = StringHelper.formatNumberAsMoney(minMaxData.getMaxDeposit());

                // A null or empty formatted string for either limit is treated as missing limits.
                if(wirMinValue == null || wirMinValue.isEmpty() || wirMaxValue == null || wirMaxValue.isEmpty()) {
                    txtPaymentRange.setVisibility(View.INVISIBLE);
                    DialogHelper.showContactSupportDialog(BaseDepositActivity.this);
                    hideProgressDialog();

                } else {
                    RestClient.serviceRequest(getMinMaxRequest(), new MinMaxResponseListener(),BaseDepositActivity.this);
                }
            } else {
                showToast(minMaxResponse.getReturnMessage());
                DialogHelper.showContactSupportDialog(BaseDepositActivity.this);
                hideProgressDialog();
                finish();
            }
        }
    }

    /**
     * Second limits reply. It overwrites minMaxData with the card limits, shows the range for the
     * current path and enables Next; missing strings show the support dialog that mentions WIR
     * instead.
     */
    public class MinMaxResponseListener extends BaseResponseHandler {
        @Override
        public void onSuccess(String response) {
            MinMaxResponse minMaxResponse = MinMaxResponse.fromJSON(response);
            if (minMaxResponse.getReturnCode() == 0) {
                minMaxData = minMaxResponse.getMinMaxData();
                ccMinValue = StringHelper.formatNumberAsMoney(minMaxData.getMinDeposit());
                ccMaxValue = StringHelper.formatNumberAsMoney(minMaxData.getMaxDeposit());

                if(ccMinValue == null || ccMinValue.isEmpty() || ccMaxValue == null || ccMaxValue.isEmpty()) {
                    txtPaymentRange.setVisibility(View.INVISIBLE);
                    DialogHelper.showContactSupportDialogWithWIR(BaseDepositActivity.this);
                    hideProgressDialog();
                } else {
                    txtPaymentRange.setVisibility(View.VISIBLE);

                    // Shows the range for the path selected now; a later path switch goes through
                    // displayCCorWIRform to update it.
                    if(wirValid) {
                        txtPaymentRange.setText(getString(R.string.payment_range_value, wirMinValue, wirMaxValue));
                    } else {
                        txtPaymentRange.setText(getString(R.string.payment_range_value, ccMinValue, ccMaxValue));
                    }

                    // Next is enabled only here in this class, after both limit pairs have been
                    // loaded.
                    btnNext.setEnabled(true);
                    btnNext.setBackgroundResource(R.drawable.button_background);
                }
            } else {
                showToast(minMaxResponse.getReturnMessage());
                DialogHelper.showContactSupportDialog(BaseDepositActivity.this);
                hideProgressDialog();
                finish();
            }
            // Reached on every branch, so the progress dialog shown in onCreate is also hidden on
            // success.
            hideProgressDialog();
        }
    }

    /**
     * Reply handler for a submitted payment, carrying the display details the subclass passes in.
     * On success it logs the ecommerce event, offers autopay sign-up or a plain confirmation,
     * hides Submit and posts a notification. Network errors and failures show a blocking error
     * dialog and hide Submit.
     */
    public class PaymentResponseHandler extends BaseResponseHandler {
        String inmateName;
        String paymentAmount;
        String facility;
        long facilityId;
        String paymentNote;
        String paymentType;

        public PaymentResponseHandler(String inmateName, String paymentAmount, String facility, long facilityId, String paymentNote, String paymentType) {
            this.inmateName = inmateName;
            this.paymentAmount = paymentAmount;
            this.facility = facility;
            this.paymentNote = paymentNote;
            this.paymentType = paymentType;
            this.facilityId = facilityId;
        }

        @Override
        public void onNetworkError() {
            showFailure();
        }

        @Override
        public void onFailure(Exception ex) {
            showFailure();
        }

        private void showFailure() {
            hideProgressDialog();
            new android.app.AlertDialog.Builder(BaseDepositActivity.this)
                    .setCancelable(false)
                    .setMessage(R.string.unknown_payment_error)
                    .setPositiveButton(R.string.ok, new DismissDialogListener())
                    .show();

            // INVISIBLE keeps the button's layout space while stopping another tap.
            btnSubmit.setVisibility(View.INVISIBLE);
        }

        /**
         * A PIN counts only when the numeric PIN is non-null and non-empty.
         */
        private boolean inmateHasPin(InmateData inmate) {
            return inmate.getNumericPin() != null && !inmate.getNumericPin().isEmpty();
        }

        @Override
        public void onSuccess(String response) {
            BaseResponse baseResponse = BaseResponse.fromJSON(response);
            if (baseResponse.getReturnCode() == 0) {
                FirebaseHelper.logEcommerceEvent(
                        context,
                        getEcommerceEventName()
                );

                // Uses the amount still in the field, stripped of money formatting.
                String totalPaymentAmount = parseDepositAmount();

                String notificationTitle = getString(R.string.verify_payment);
                boolean shouldPromptAutoPayService = false;

                // Autopay is offered for a type only when the facility enables it for that type;
                // PinDebit also needs the inmate to have a PIN. Other payment types get no prompt.
                if (paymentType.equalsIgnoreCase("PinDebit") && Utility.facilityAutopayPinDebitEnabled(FacilityHelper.getFacility(facilityId))
                        && inmateHasPin(inmate)) {
                    shouldPromptAutoPayService = true;
                } else if (paymentType.equalsIgnoreCase("DebitLink") && Utility.facilityAutopayDebitLinkEnabled(FacilityHelper.getFacility(facilityId))) {
                    shouldPromptAutoPayService = true;
                } else if (paymentType.equalsIgnoreCase("Trust") && Utility.facilityAutopayTrustEnabled(FacilityHelper.getFacility(facilityId))) {
                    shouldPromptAutoPayService = true;
                }
                // An inmate already on autopay gets the plain confirmation instead of the sign-up
                // prompt.
                if(!isAutoPayEnabled && shouldPromptAutoPayService) {
                    displaySignUpDialog(totalPaymentAmount, notificationTitle);
                } else {
                    displaySuccessDialog(totalPaymentAmount, notificationTitle);
                }

                btnSubmit.setVisibility(View.GONE);

                showToast(getResources().getString(R.string.verify_payment));
                hideProgressDialog();

                // For PinDebit the notification shows getTotalAmount of the typed amount and the
                // last fee, which needs a fee reply to have arrived; other types show the typed
                // amount. findFormattedTitle also sets the confirmation title here.
                NotificationHelper.makeNotification(
                        notificationTitle,
                        getString(
                                R.string.autopay_signup_notification,
                                findFormattedTitle(paymentType),
                                paymentType.equalsIgnoreCase("PinDebit") ?
                                        String.valueOf(getTotalAmount(Double.parseDouble(totalPaymentAmount),fee.getFee()))
                                        :
                                        parseDepositAmount(),
                                StringHelper.getInmateFullName(inmateName),
                                facility
                        )
                );
            } else {
                showToast(baseResponse.getReturnMessage());
                hideProgressDialog();
            }
        }

        /**
         * Sign me up opens the add-autopay screen for the matching service type, returns RESULT_OK
         * with open_autopay set and finishes. No thanks shows page 3 on the WIR path, or otherwise
         * starts MenuActivity on top of this activity without finishing it.
         */
        private void displaySignUpDialog(String paymentAmount, String title) {
            android.app.AlertDialog.Builder signUpDialogBuilder = new android.app.AlertDialog.Builder(BaseDepositActivity.this);
            signUpDialogBuilder.setCancelable(false);

            String signUpMessage =
                    getString(
                            R.string.autopay_signup_dialog,
                            findFormattedTitle(paymentType),
                            paymentType.equalsIgnoreCase("PinDebit") ?
                                    String.valueOf(getTotalAmount(Double.parseDouble(paymentAmount),fee.getFee()))
                                    :
                                    parseDepositAmount(),
                            StringHelper.getInmateFullName(inmateName),
                            facility,
                            paymentNote);

            signUpDialogBuilder.setTitle(title).setMessage(signUpMessage).setPositiveButton(getString(R.string.sign_me_up), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if(paymentType.equalsIgnoreCase("DebitLink")) {
                        ActivityLauncher.showAddAutoPayActivity(BaseDepositActivity.this, inmate.toAutopayMemberData("DEBITLINK"), inmate.getAvailableServiceData("DEBITLINK", null), false);
                    } else if(paymentType.equalsIgnoreCase("Trust")) {
                        ActivityLauncher.showAddAutoPayActivity(BaseDepositActivity.this, inmate.toAutopayMemberData("TRUST"), inmate.getAvailableServiceData("TRUST", null), false);
                    } else if(paymentType.equalsIgnoreCase("PinDebit")) {
                        ActivityLauncher.showAddAutoPayActivity(BaseDepositActivity.this, inmate.toAutopayMemberData("PINDEBIT"), inmate.getAvailableServiceData("PINDEBIT", null), false);
                    }

                    Intent autopayIntent = new Intent();
                    autopayIntent.putExtra("open_autopay", true);
                    setResult(Activity.RESULT_OK, autopayIntent);
                    finish();
                }
            }).setNegativeButton(getString(R.string.no_thanks), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (wirValid)
                        viewFlipper.setDisplayedChild(3);
                    else {
                        Intent homeIntent = new Intent(context, MenuActivity.class);
                        startActivity(homeIntent);
                    }
                }
            }).show();
        }

        /**
         * Uses the same message template as the sign-up dialog with an empty note; OK finishes the
         * activity.
         */
        private void displaySuccessDialog(String paymentAmount, String title) {
            android.app.AlertDialog.Builder signUpDialogBuilder = new android.app.AlertDialog.Builder(BaseDepositActivity.this);
            signUpDialogBuilder.setCancelable(false);

            String signUpMessage =
                    getString(
                            R.string.autopay_signup_dialog,
                            findFormattedTitle(paymentType),
                            paymentType.equalsIgnoreCase("PinDebit") ?
                                    String.valueOf(getTotalAmount(Double.parseDouble(paymentAmount),fee.getFee()))
                                    :
                                    parseDepositAmount(),
                            StringHelper.getInmateFullName(inmateName),
                            facility,
                            "");

            signUpDialogBuilder.setTitle(title).setMessage(signUpMessage).setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            }).show();
        }
    }

    /**
     * Loads autopay accounts when none were passed in. The constructor argument is not kept; the
     * handler works through the enclosing activity.
     */
    private class GetAccountsHandler implements RestHandler {
        private GetAccountsHandler(BaseActivity baseActivity) {

        }

        @Override
        public void onStarted() {

        }

        @Override
        public void onNetworkError() {
            // Network errors and failures both show the common server error toast and hide the
            // progress dialog.
            ToastHelper.showMessage(context, getString(R.string.common_server_error), Toast.LENGTH_LONG);
            Log.e("CNMDROID", "::LoginActivity.BaseRestHandler.onNetworkError");

            hideProgressDialog();
        }

        @Override
        public void onFailure(Exception ex) {
            ToastHelper.showMessage(context, getString(R.string.common_server_error), Toast.LENGTH_LONG);
            Log.e("CNMDROID", "::LoginActivity.BaseRestHandler.onNetworkError");

            hideProgressDialog();
        }

        /**
         * Parses the reply twice, once for the return code and once for the accounts. On success
         * it sets isAutoPayEnabled at the first booking-number match and returns; a non-zero code
         * shows the system error dialog.
         */
        @Override
        public void onSuccess(String response) {
            int result = GetAccountsResponse.fromJSON(response).getReturnCode();

            if(result == 0) {
                autoPayAccounts = GetAccountsResponse.fromJSON(response).getAccounts();

                for (AutopayAccountData accData : autoPayAccounts) {
                    if (inmate != null) {
                        if (accData.getBookingNum().equals(inmate.getBookingNumber())) {
                            isAutoPayEnabled = true;
                            return;
                        }
                    } else {
                        isAutoPayEnabled = false;
                    }
                }
            } else {
                DialogHelper.showSystemErrorDialog(BaseDepositActivity.this);
            }
        }
    }

    /**
     * Handles the account reply requested in onResume, hiding its progress dialog before parsing.
     * Success stores accountData and prefills the receipt and review fields, while a non-zero code
     * or a failure shows a closing message dialog.
     */
    class AccountInfoResponseHandler extends BaseResponseHandler {
        @Override
        public void onSuccess(String response) {
            hideProgressDialog();
            AccountInfoResponse accountInfoResponse = AccountInfoResponse.fromJSON(response);
            if (accountInfoResponse.getReturnCode() == 0) {
                accountData = accountInfoResponse.getAccount();

                setAccountInfo();
            } else {
                DialogHelper.showCloseMessageDialog(BaseDepositActivity.this, accountInfoResponse.getReturnMessage());
            }
        }

        @Override
        public void onFailure(Exception ex) {
            DialogHelper.showCloseMessageDialog(BaseDepositActivity.this, getString(R.string.no_data));
            hideProgressDialog();
        }
    }

    /**
     * Handles the WIR order reply. A zero return code with a successful content flag saves the
     * store locator link, opens confirmation page 4 and disables the action bar back button, and
     * onBackPressed already ignores page 4. A content failure shows and logs the error text and
     * code; a non-zero return code shows the return message.
     */
    private class WirRetrieveListener implements RestHandler {

        @Override
        public void onStarted() {

        }

        @Override
        public void onNetworkError() {
            ToastHelper.showMessage(context, getString(R.string.common_server_error), Toast.LENGTH_LONG);
            Log.e("CNMDROID", "::LoginActivity.BaseRestHandler.onNetworkError");

            hideProgressDialog();
        }

        @Override
        public void onFailure(Exception ex) {
            // A failure shows the exception's message directly in the toast.
            ToastHelper.showMessage(context,ex.getMessage(), Toast.LENGTH_LONG);

            hideProgressDialog();
        }

        @Override
        public void onSuccess(String response) {
            WirOrderResponse wirOrderResponse = WirOrderResponse.fromJSON(response);
            if(wirOrderResponse.getReturnCode() == 0) {
                if(wirOrderResponse.getContent().getSuccess()) {
                    hideProgressDialog();
                    // Enables the store locator button, which ignores taps while this link is
                    // empty.
                    storeLocatorLink = wirOrderResponse.getContent().getStore_locator_link();
                    viewFlipper.setDisplayedChild(4);
                    disableActionBarBackButton();
                    showToast("ORDER SENT");
                    hideProgressDialog();
                } else {
                    showToast(wirOrderResponse.getContent().getError_text());
                    Log.e("CNMDROID", "WirOrderResponse failure code: " + wirOrderResponse.getContent().getError_code() +
                            " " + wirOrderResponse.getContent().getError_text());

                    hideProgressDialog();
                }
            } else {
                showToast(wirOrderResponse.getReturnMessage());
                hideProgressDialog();
            }
        }
    }
}
