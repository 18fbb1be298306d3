/*
 * Runs a deposit flow for a facility service on one ViewFlipper, paying either by a stored credit
 * card or by the WIR method, which is sent with a "CASH" tender. onCreate reads the
 * FacilityServiceTemplate and the member from the launching Intent and wires every screen. It then
 * starts requests for account data, disclaimers, a transaction id, velocity rules, AML thresholds,
 * stored cards and the min/max range, and their handlers fill shared fields that later screens
 * read. Typing an amount starts a debounced fee lookup that sets the fee, the total and
 * hasSubtractiveFees. Next validates the entry, may offer round-up options, and then
 * checkVelocityAndAML sends the card path to the AML form, the signature screen or the review
 * screen, and the WIR path to its instructions. The card path saves the transaction, authorizes
 * the card, updates the transaction status and ends on a confirmation screen with an optional
 * autopay offer, while the WIR path creates an order and shows the store locator screen.
 */
package net.mirarel.connectnetwork.view.activities;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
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
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import net.mirarel.connectnetwork.data.AMLThresholdData;
import net.mirarel.connectnetwork.data.AccountData;
import net.mirarel.connectnetwork.data.AutopayMemberData;
import net.mirarel.connectnetwork.data.AvailableServiceData;
import net.mirarel.connectnetwork.data.ComoDepositorData;
import net.mirarel.connectnetwork.data.ComoWIRDepositorData;
import net.mirarel.connectnetwork.data.CreditCardData;
import net.mirarel.connectnetwork.data.FacilityServiceDisclaimers;
import net.mirarel.connectnetwork.data.FacilityServiceTemplate;
import net.mirarel.connectnetwork.data.MemberData;
import net.mirarel.connectnetwork.data.RoundUpData;
import net.mirarel.connectnetwork.data.WebMobileTransactionData;
import net.mirarel.connectnetwork.data.WebMobileTransactionItemsData;
import net.mirarel.connectnetwork.dialog.DialogHelper;
import net.mirarel.connectnetwork.listeners.DefaultItemSelectedListener;
import net.mirarel.connectnetwork.listeners.DefaultTextWatcher;
import net.mirarel.connectnetwork.rest.RestClient;
import net.mirarel.connectnetwork.rest.handler.RestHandler;
import net.mirarel.connectnetwork.rest.request.account.AccountInfoRequest;
import net.mirarel.connectnetwork.rest.request.cards.RetrieveCardsRequest;
import net.mirarel.connectnetwork.rest.request.corrections.AuthorizeCCRequest;
import net.mirarel.connectnetwork.rest.request.corrections.CMGetAMLThresholdRequest;
import net.mirarel.connectnetwork.rest.request.corrections.CMGetFeeRequest;
import net.mirarel.connectnetwork.rest.request.corrections.CMGetVelocityRulesRequest;
import net.mirarel.connectnetwork.rest.request.corrections.ComoAmlDisclaimerRequest;
import net.mirarel.connectnetwork.rest.request.corrections.ComoCreateWIROrder;
import net.mirarel.connectnetwork.rest.request.corrections.ComoRoundUpRequest;
import net.mirarel.connectnetwork.rest.request.corrections.FacilityServiceDisclaimersRequest;
import net.mirarel.connectnetwork.rest.request.corrections.GetAutoPayAccountsRequest;
import net.mirarel.connectnetwork.rest.request.corrections.GetCMMinMaxRequest;
import net.mirarel.connectnetwork.rest.request.corrections.GetTransactionIdRequest;
import net.mirarel.connectnetwork.rest.request.corrections.SaveWebMobileTransactionRequest;
import net.mirarel.connectnetwork.rest.request.corrections.UpdateTransactionRequest;
import net.mirarel.connectnetwork.rest.response.account.AccountInfoResponse;
import net.mirarel.connectnetwork.rest.response.cards.RetrieveCardsResponse;
import net.mirarel.connectnetwork.rest.response.corrections.AuthorizeCCPaymentResponse;
import net.mirarel.connectnetwork.rest.response.corrections.CMFeeResponse;
import net.mirarel.connectnetwork.rest.response.corrections.CMGetAMLResponse;
import net.mirarel.connectnetwork.rest.response.corrections.CMMinMaxResponse;
import net.mirarel.connectnetwork.rest.response.corrections.CMVelocityRulesResponse;
import net.mirarel.connectnetwork.rest.response.corrections.ComoAmlDisclaimerResponse;
import net.mirarel.connectnetwork.rest.response.corrections.ComoRoundUpResponse;
import net.mirarel.connectnetwork.rest.response.corrections.FacilityServiceDisclaimersResponse;
import net.mirarel.connectnetwork.rest.response.corrections.GetAutoPayAccountsResponse;
import net.mirarel.connectnetwork.rest.response.corrections.GetTransactionIdResponse;
import net.mirarel.connectnetwork.rest.response.corrections.SaveWebMobileTransactionResponse;
import net.mirarel.connectnetwork.rest.response.corrections.UpdateTransactionResponse;
import net.mirarel.connectnetwork.rest.response.wir.WirOrderResponse;
import net.mirarel.connectnetwork.utils.ActivityLauncher;
import net.mirarel.connectnetwork.utils.FacilityHelper;
import net.mirarel.connectnetwork.utils.NotificationHelper;
import net.mirarel.connectnetwork.utils.PreferencesHelper;
import net.mirarel.connectnetwork.utils.StringHelper;
import net.mirarel.connectnetwork.utils.ToastHelper;
import net.mirarel.connectnetwork.utils.Utility;
import net.mirarel.connectnetwork.view.activities.base.BaseActivity;
import net.mirarel.connectnetwork.view.views.ToggleField;
import net.mirarel.connectnetwork.widget.WizardStepWidget;
import net.mirarel.connectnetwork.ui.menu.MenuActivity;
import net.mirarel.mobile_app.R;

/**
 * Flipper children used by the flow: 0 amount and payment type entry, 1 AML personal data form, 2
 * AML disclaimer with digital signature, 3 card review, 4 card confirmation, 5 WIR receipt
 * instructions, 6 WIR review, 7 WIR order confirmation, 8 round-up options. Most state lives in
 * fields written by the asynchronous response handlers and read by later screens, so what a screen
 * shows depends on which responses have already arrived.
 */
public class CorrectionsModulePaymentActivity extends BaseActivity {

    private Long facilityId;
    /**
     * Some service ids get special handling further down: 11 uses the account phone in principalId
     * as the recipient and sends account data with its WIR order, 11 and 5 build the depositor
     * from account data when AML is off, and 2 adds member details to the card review.
     */
    private Long serviceId;
    private Long facilityServiceId;
    private LinearLayout inmateNameContainer;
    private LinearLayout inmateIdContainer;
    protected TextView inmateNameLabel;
    protected TextView inmateIdLabel;
    protected TextView facilityLabel;
    protected ViewFlipper viewFlipper;
    /**
     * Recipient account number taken from the Intent. It is sent with the velocity, AML threshold
     * and round-up requests, and it is the key the autopay lookup matches members against.
     */
    private String principalId;
    private MemberData member;
    private TextView paymentDescription;
    private TextView txtCCddlbLabel;
    private TextView txtCCLabel;
    private TextView txtCCNumber;
    private TextView txtCCNote;
    private TextView txtCardholderName;
    private TextView txtSecurityCodeLabel;
    private TextView txtPaymentRange;
    private TextView txtExpDate;
    private EditText edtDepositAmount;
    private EditText edtSecurityCode;
    private EditText edtSsn;
    private EditText edtDob;
    private TextView txtFee;
    private TextView txtTotalAmount;
    private TextView txtAmountDue;
    private TextView txtAmountDueLabel;
    private TextView lblTotalAmount;
    private TextView lblAmountEntered;
    private TextView txtTotalFunds;
    private TextView txtFeeFunds;
    private TextView txtDepositAmnt;
    private TextView txtTotalFundsLabel;
    private TextView txtDepositAmntLabel;
    private TextView txtTotalAmountConfirm;
    private TextView txtDepositAmtConfirm;
    private TextView lblDepositAmtConfirm;
    private TextView lblTotalAmountConfirm;
    private TextView txtTransactionNumConfirm;
    private TextView txtReviewFee;
    private TextView txtTotalAmt;
    private TextView txtDepositAmt;
    private TextView txtRecipient;
    private TextView txtRecipientConfirm;
    private TextView txtCCNumberConfirm;
    private TextView txtFeeAmountConfirm;
    private EditText edtLname;
    private EditText edtFname;
    private EditText edtAddress;
    private EditText edtCity;
    private Spinner spnState;
    private EditText edtZip;
    private EditText edtEmail;
    private EditText edtPhone;
    private Button nextButton;
    protected Button continueToReviewButton;
    protected Button storeLocatorButton;
    private Spinner ddlbFormOfPayment;
    private Spinner ddlbCreditCards;
    private ImageView cardImage;
    private AccountData accountData;
    private Button amlNextButton;
    private Button btnAmlDigitalSignatureNextButton;
    private LinearLayout fnameLayout;
    private LinearLayout lnameLayout;
    private LinearLayout addressLayout;
    private LinearLayout cityLayout;
    private LinearLayout stateLayout;
    private LinearLayout zipLayout;
    private LinearLayout phoneLayout;
    private Spinner ddlbIdType;
    private EditText edtDriversLicenseNum;
    private Spinner spnDriversLicenseState;
    private EditText edtOccupation;
    private EditText edtDigitalSignature;
    private Button reviewScreenNextButton;
    /**
     * AML tiers from AMLResponseHandler. The field stays null when the service is not AML or the
     * request fails, and checkVelocityAndAML then shows the no-payment dialog instead of the AML
     * form.
     */
    List<AMLThresholdData> thresholdData;

    private Button btnNoThanks;
    private Button btnSignUpAutopay;
    private LinearLayout signUpToAutopayLayout;
    private LinearLayout returnToHomeLayout;
    private LinearLayout socialSecurityContainer;
    private LinearLayout driverLicenseContainer;
    private LinearLayout birthdayContainer;
    private LinearLayout idTypeLayout;
    private LinearLayout driversLicenseNumLayout;
    private LinearLayout driversLicenseStateLayout;
    private LinearLayout dobLayout;
    private LinearLayout ssnLayout;
    private LinearLayout occupationLayout;
    private LinearLayout emailLayout;
    private TextView amlDisclaimerText;
    /**
     * Set in onCreate when the template's service features contain "WIR". It decides whether the
     * WIR label is kept in the payment list and which of the two no-card dialogs appears.
     */
    private boolean isWirPaymentEnabled = false;
    /**
     * True only after CreditCardResponseHandler finds at least one unexpired stored card; when
     * false, setPaymentMethods removes the card label from the payment dropdown.
     */
    public boolean isCCPaymentEnabled;
    private GetAutoPayAccountsResponse autopayAccounts;
    private AutopayMemberData autopayMemberData;
    private AvailableServiceData autoPayServiceData;
    private Button btnReturnHomeConfirm;
    private Button submitWirDeposit;
    private RadioButton emailInstructionsRadio;
    private RadioButton phoneInstructionsRadio;
    protected TextView reviewEmailLabel;
    protected TextView reviewPhoneNumber;
    private Button submitRoundUp;
    protected TextView reviewInfo;
    private WizardStepWidget roundUpStepWizard;
    private EditText instructionsEmailInput;
    private EditText instructionsPhoneInput;
    protected TextView storeLocatorLabel;
    protected String storeLocatorLink;
    protected TextView reviewDepositAmount;
    protected TextView reviewTransactionFee;
    protected TextView reviewTotal;
    protected TextView lblWirReviewTotal;
    protected TextView lblWirReviewDeposit;
    /**
     * Template passed in the Intent that drives nearly every branch: AML, round-up, amount due,
     * tenders, service name and ids.
     */
    private FacilityServiceTemplate facilityServiceTemplate;
    /**
     * Id from TransactionIdListener that ties the saved transaction, the card authorization and
     * the status update together. A retry replaces it; while it is still null, a successful save
     * ends in a system error and the activity finishing.
     */
    private Long transactionId;
    /**
     * Labels backing the payment dropdown. The onCreate version holds the WIR label plus the raw
     * tender names, and setPaymentMethods replaces it with display labels once the cards have
     * loaded.
     */
    private List<String> paymentTypes = new ArrayList<>();
    private Boolean continued = true;
    /**
     * Amount from the latest successful fee response: deposit plus fee, or deposit minus fee when
     * fees are subtractive. AML tiers are matched against it, and service 11 sends it as the WIR
     * payable amount.
     */
    private double totalAmountDbl;
    private TextView accountPhone;
    private LinearLayout accountPhoneContainerLayout;
    private AppCompatCheckBox chkBoxDigitalSignature;
    /**
     * Round-up option picked on child 8. It is sent as round-up data when ShowRoundup is on and
     * stays null if the user never picked a row.
     */
    private RoundUpData roundUpSelection = null;
    /**
     * Set by Next when the entered deposit is at or above the maximum. In that case round-up is
     * skipped, and back navigation and the review screen ignore round-up values.
     */
    private boolean fnfWantsToDepositMaxAmount;
    /**
     * Null until the first successful fee response. Next, setupRoundUpValues, the save and the
     * confirm screen read it as a boolean; the flow reaches them only after the fee text has been
     * filled by a response that also set this field.
     */
    private Boolean hasSubtractiveFees;
    /**
     * Entered amount without "$" and ",", written on the Timer thread by the fee lookup and read
     * by checkVelocityAndAML for the range and velocity test.
     */
    private String depositAmount;
    private String merchantOrderId;
    private List<String> serviceFeatures;
    protected TextView confirmationTitleLabel;
    private String serviceName;
    /**
     * minAmount and maxAmount are money-formatted strings set by MinMaxResponseListener and null
     * before it succeeds; isValidPaymentAmount and the maximum check in Next parse them.
     */
    private String minAmount;
    private String maxAmount;
    private List<LinearLayout> rows = new ArrayList<>();
    /**
     * True after the velocity request returns -480; isValidPaymentAmount then ignores velocityMax.
     * Every velocity response resets it to false first.
     */
    private Boolean noVelocityRule = false;
    protected TextView lblReviewTotal;
    protected TextView lblReviewDepositAmt;
    /**
     * Set when a fee response returns a non-zero code and cleared by a successful one; Next
     * refuses to continue while it is true.
     */
    private boolean outOfRange;
    /**
     * Set when a matched AML tier lists "digital_signature". It routes the AML form through the
     * disclaimer and signature screen and moves the steppers to five steps, and onBackPressed
     * clears it.
     */
    private Boolean showDigitalSignature = false;
    private LinearLayout emailAddressLayout;
    /**
     * The last fee request, rebuilt by each debounced lookup that passes the amount check.
     */
    private CMGetFeeRequest req;
    /**
     * Result of the last round-up request. onBackPressed returns to the round-up screen only when
     * it is true.
     */
    private boolean comoRoundUpReqSucceeded;
    protected TextView paymentReviewTitle;
    protected Button returnToHomeButton;
    /**
     * Stored cards from the last card response, sorted. getSelectedCreditCard, the card dropdown
     * and the no-card checks all read it.
     */
    protected List<CreditCardData> creditCardList;
    private LinearLayout mobilePhoneLayout;

    /**
     * Replaced on every amount change, because a cancelled java.util.Timer cannot schedule again.
     */
    protected Timer timer = new Timer();
    /**
     * Id of the lookup that most recently sent a fee request. It is written on the Timer thread
     * and read when a FeeResponseListener is constructed, hence volatile.
     */
    protected volatile UUID timerUUID;
    /**
     * Id of the most recently scheduled lookup. Fee responses whose id differs from it are dropped
     * as stale.
     */
    protected UUID currentUUID;
    /**
     * Quiet time after the last keystroke before the fee lookup runs, so a fast typist triggers
     * one request rather than one per character.
     */
    protected final long DELAY = 500; // in ms
    protected WizardStepWidget firstStepWizard;
    protected WizardStepWidget fourthStepWizard;
    protected WizardStepWidget secondStepWizard;
    protected WizardStepWidget thirdStepWizard;
    protected WizardStepWidget fifthStepWizard;
    protected WizardStepWidget wirSecondStepWizard;
    protected WizardStepWidget wirThirdStepWizard;
    protected WizardStepWidget wirFourthStepWizard;
    /**
     * Fee from the latest successful fee response. The WIR order sends it, and the fee labels are
     * formatted from it.
     */
    private double feeValue;
    /**
     * Largest payment the velocity rule allows, from VelocityResponseHandler; it is ignored when
     * noVelocityRule is true.
     */
    private double velocityMax;
    private RoundUpData selectedRoundUp;
    private Float payableAmount;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_flipper_como);
        // The Intent must carry "facilityServiceTemplate", because the next lines use it without a
        // null check.
        facilityServiceTemplate = (FacilityServiceTemplate) getIntent().getSerializableExtra("facilityServiceTemplate");
        initActionBar(facilityServiceTemplate.getServiceDisplayName(), "#77BC43");

        serviceFeatures = facilityServiceTemplate.getServiceFeatures();
        // The WIR label is added before the tenders so that, when present, it is the first entry
        // and the dropdown's default selection.
        if (serviceFeatures != null && serviceFeatures.contains("WIR")) {
            paymentTypes.add(getString(R.string.payment_type_wir));
            isWirPaymentEnabled = true;
        }

        // Raw tender names such as "CREDIT" are appended unchanged; setPaymentMethods later swaps
        // them for display labels after the cards load.
        paymentTypes.addAll(facilityServiceTemplate.getAvailableTenders());

        // With neither WIR nor any tender there is nothing to pay with, so onCreate shows the
        // no-data dialog and returns before any view or request below is set up.
        if(paymentTypes.isEmpty()) {
            DialogHelper.showNoDataDialog(this);
            return;
        }

        principalId = getIntent().getStringExtra("principalId");
        member = (MemberData) getIntent().getSerializableExtra("member");
        serviceName = facilityServiceTemplate.getServiceName();
        facilityId = facilityServiceTemplate.getFacilityId();
        serviceId = facilityServiceTemplate.getServiceId();
        facilityServiceId =facilityServiceTemplate.getFacilityServiceId();
        inmateNameContainer = findViewById(R.id.inmate_name_container);
        inmateIdContainer = findViewById(R.id.inmate_id_container);
        viewFlipper = findViewById(R.id.id_view_flipper_add_funds);
        firstStepWizard = findViewById(R.id.como_stepper);
        secondStepWizard = findViewById(R.id.como_stepper_2);
        thirdStepWizard = findViewById(R.id.como_stepper_3);
        fourthStepWizard = findViewById(R.id.como_stepper_4);
        fifthStepWizard = findViewById(R.id.como_stepper_5);
        roundUpStepWizard = findViewById(R.id.roundup_screen_step);
        wirSecondStepWizard = findViewById(R.id.second_screen_step);
        wirThirdStepWizard = findViewById(R.id.third_screen_step);
        wirFourthStepWizard = findViewById(R.id.fourth_screen_step);
        returnToHomeLayout = findViewById(R.id.return_to_home_layout);
        signUpToAutopayLayout  = findViewById(R.id.sign_up_to_autopay_layout);

        // AML adds a personal data step, so these steppers start at four steps;
        // setSteppersBasedOnWir recomputes the counts when a payment type is selected.
        if (facilityServiceTemplate.getIsAml()) {
            secondStepWizard.setNumSteps(4);
            fourthStepWizard.setNumSteps(4);
            fifthStepWizard.setNumSteps(4);
        }

        reviewEmailLabel = findViewById(R.id.review_email_address);
        reviewPhoneNumber = findViewById(R.id.review_phone);
        paymentReviewTitle = findViewById(R.id.payment_review_title);
        paymentReviewTitle.setVisibility(View.GONE);
        inmateIdLabel = findViewById(R.id.inmate_id);
        facilityLabel = findViewById(R.id.inmate_facility);
        inmateNameLabel = findViewById(R.id.inmate_name);
        accountPhone = findViewById(R.id.account_phone);
        // member can be null, for example in the service 11 flow where principalId is a phone
        // number; the member labels then stay empty.
        if (member != null) {
            inmateIdLabel.setText(member.getPrincipalId().toString());
            inmateNameLabel.setText(member.getFirstName() + " " + member.getLastName());
            facilityLabel.setText(member.getFacilityName());
        }
        mobilePhoneLayout = findViewById(R.id.mobile_phone_layout);
        emailAddressLayout = findViewById(R.id.email_address_layout);


        accountPhoneContainerLayout = findViewById(R.id.account_phone_container);
        // Service 11 shows the account phone formatted from principalId, hides the member name and
        // id, and takes the facility name from the template instead of the member.
        if (serviceId == 11L) {
            accountPhoneContainerLayout.setVisibility(View.VISIBLE);
            inmateIdLabel.setVisibility(View.GONE);
            inmateNameContainer.setVisibility(View.GONE);
            inmateIdContainer.setVisibility(View.GONE);
            facilityLabel.setText(facilityServiceTemplate.getFacilityName());
            accountPhone.setText(StringHelper.getFormattedPhoneNumber(principalId));
        }
        else {
            accountPhoneContainerLayout.setVisibility(View.GONE);
            inmateNameContainer.setVisibility(View.VISIBLE);
            inmateIdContainer.setVisibility(View.VISIBLE);
        }
        reviewDepositAmount = findViewById(R.id.review_deposit_amount);
        lblReviewDepositAmt = findViewById(R.id.review_deposit_amount_label);

        reviewTransactionFee = findViewById(R.id.review_transaction_fee);
        reviewTotal = findViewById(R.id.review_total);
        lblReviewTotal = findViewById(R.id.review_total_label);
        reviewInfo = findViewById(R.id.review_info);
        lblWirReviewTotal = findViewById(R.id.lbl_wir_review_total);
        lblWirReviewDeposit = findViewById(R.id.lbl_wir_review_deposit);


        storeLocatorLabel = findViewById(R.id.store_locator_label);
        final String url = "https://links.example/store-locator";
        storeLocatorLabel.setText(url);
        storeLocatorLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityLauncher.showNearStorePage(CorrectionsModulePaymentActivity.this);
            }
        });

        // Replaces the plain label set just above with styled text; if styling fails,
        // setSpannableStoreLocator falls back to plain text again.
        setSpannableStoreLocator();
        returnToHomeButton = findViewById(R.id.return_to_home_button);
        returnToHomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MenuActivity.class);
                startActivity(intent);
            }
        });

        storeLocatorButton = findViewById(R.id.store_locator_button);
        storeLocatorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In this class storeLocatorLink is set only by a successful WIR order, so taps
                // before an order has been created do nothing.
                if(storeLocatorLink != null && !storeLocatorLink.isEmpty()) {
                    ActivityLauncher.openUrlInBrowser(CorrectionsModulePaymentActivity.this, storeLocatorLink);
                }
            }
        });

        // The radio listeners set up here use continueToReviewButton and accountData, which are
        // assigned later; this is fine because the listeners run only when the user taps a radio.
        setupWirInstructionsPage();

        continueToReviewButton = findViewById(R.id.button_continue_to_review);
        // Disabled and grey until one of the instruction radios is checked, which enables it and
        // turns it purple.
        continueToReviewButton.setEnabled(false);
        continueToReviewButton.setBackgroundColor(getResources().getColor(R.color.unknown_disabled));
        continueToReviewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                continueToReview();
            }
        });

        confirmationTitleLabel = findViewById(R.id.wir_confirmation_title);
        confirmationTitleLabel.setText(getString(R.string.payment_confirmation_title, serviceName));

        submitWirDeposit =findViewById(R.id.submit_wir_deposit);
        submitWirDeposit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds the WIR order from getWirOrderRequest plus a depositor made from the
                // account data, so AccountInfoResponseHandler must have filled accountData first.
                if (isNetworkConnectionAvailable()) {
                    ComoCreateWIROrder wirRequest = getWirOrderRequest();

                    // Receipts go by "Email" when the email radio is checked; in every other case
                    // "Text" is sent.
                    if (emailInstructionsRadio.isChecked()) {
                        wirRequest.setNotification("Email");
                    }
                    else {
                        wirRequest.setNotification("Text");
                    }
                    wirRequest.setAccountGuid(accountData.getAccountGuid());

                    // Build Depositor object
                    ComoWIRDepositorData wirDepositor = new ComoWIRDepositorData();
                    wirDepositor.setPayer_id(accountData.getAccountGuid());
                    wirDepositor.setFirst_name(accountData.getFirstName());
                    wirDepositor.setLast_name(accountData.getLastName());
                    wirDepositor.setAddress_1(accountData.getAddress1());
                    wirDepositor.setAddress_2(accountData.getAddress2());
                    wirDepositor.setCity(accountData.getCity());
                    wirDepositor.setState(accountData.getState());
                    wirDepositor.setZip(accountData.getZipCode());
                    wirDepositor.setEmail(instructionsEmailInput.getText().toString());
                    // Only the digits of the phone are sent, for example "(212) 555-0100" becomes
                    // "2125550100".
                    wirDepositor.setPhone(instructionsPhoneInput.getText().toString().replace("-", "").replace(" ", "").replace("(", "").replace(")", ""));
                    wirRequest.setDepositor(wirDepositor);
                    wirRequest.setService_type(serviceName);
                    wirRequest.setCallType("ANDROID");

                    showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
                    RestClient.serviceRequest(wirRequest, new WirRetrieveListener(), CorrectionsModulePaymentActivity.this);

                }
                else {
                    hideProgressDialog();
                }
            }
        });

        // The requests below all share one progress dialog, shown after the account request has
        // been sent. The disclaimer, account and card handlers each hide it, so it closes when the
        // first of them finishes.
        if (isNetworkConnectionAvailable()) {
            RestClient.serviceRequest(new AccountInfoRequest(), new AccountInfoResponseHandler(), this);

            // Retrieve disclaimers
            FacilityServiceDisclaimersRequest request = new FacilityServiceDisclaimersRequest();

            showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
            request.setCallType("ANDROID");

            request.setFacilityId(facilityId);
            request.setServiceId(serviceId);
            RestClient.serviceRequest(request, new DisclaimersListener(), this);

            // retrieve cc_transaction Id
            GetTransactionIdRequest transRequest = new GetTransactionIdRequest();
            transRequest.setCallType("ANDROID");
            // false tells the listener not to hide the progress dialog; only the retry path passes
            // true.
            RestClient.serviceRequest(transRequest, new TransactionIdListener(false), this);
            /**
             * Velocity, AML, PaymentType
             */
            CMGetVelocityRulesRequest velocityRequest = new CMGetVelocityRulesRequest();
            velocityRequest.setCallType("ANDROID");
            velocityRequest.setFacilityId(Long.toString(facilityId));
            velocityRequest.setFacilityServiceId(Long.toString(facilityServiceId));
            velocityRequest.setPrincipalId(principalId);
            // Uses the first raw tender from the template; FormOfPaymentListener repeats this
            // request with "CASH" or "CREDIT" once a payment type is selected.
            velocityRequest.setTender((String) facilityServiceTemplate.getAvailableTenders().get(0));
            RestClient.serviceRequest(velocityRequest, new VelocityResponseHandler(), this);

            // Thresholds are fetched only for AML services; checkVelocityAndAML needs them before
            // it can show the AML form.
            if (facilityServiceTemplate.getIsAml()) {
                CMGetAMLThresholdRequest getAmlRequest = new CMGetAMLThresholdRequest();
                getAmlRequest.setCallType("ANDROID");
                getAmlRequest.setFacilityId(facilityId);
                getAmlRequest.setPrincipalId(principalId);
                RestClient.serviceRequest(getAmlRequest, new AMLResponseHandler(), this);
            }
        }
        else {
            DialogHelper.showNoDataDialog(this);
        }

        txtCCNote = findViewById(R.id.cc_disclaimer_note);
        // The card note appears only for a service whose display name is TRUST;
        // FormOfPaymentListener applies the same rule whenever card payment is selected.
        if (facilityServiceTemplate.getServiceDisplayName().equalsIgnoreCase("TRUST")) {
            txtCCNote.setVisibility(View.VISIBLE);
        }
        else {
            txtCCNote.setVisibility(View.GONE);
        }

        paymentDescription = findViewById(R.id.payment_description);
        paymentDescription.setText(facilityServiceTemplate.getServiceDescription());

        txtCCLabel = findViewById(R.id.unique_form_of_payment);

        txtCCddlbLabel = findViewById(R.id.id_cc_label);
        txtFee = findViewById(R.id.fee);
        txtSecurityCodeLabel = findViewById(R.id.id_security_code_label);
        edtSecurityCode = findViewById(R.id.security_code);
        lblTotalAmount = findViewById(R.id.lbl_total_amount);
        txtTotalAmount = findViewById(R.id.total_amount);
        txtAmountDueLabel = findViewById(R.id.amt_due_label);
        txtAmountDue = findViewById(R.id.amount_due);
        // Shows what is owed, formatted as currency in the default locale, for example 25.5
        // becomes "$25.50" in a US locale.
        if (facilityServiceTemplate.getHasAmountDue()) {
            txtAmountDueLabel.setVisibility(View.VISIBLE);
            txtAmountDue.setVisibility(View.VISIBLE);
            NumberFormat formatter = NumberFormat.getCurrencyInstance();
            txtAmountDue.setText(formatter.format(facilityServiceTemplate.getAmountOwed()));
        } else {
            txtAmountDue.setVisibility(View.GONE);
            txtAmountDueLabel.setVisibility(View.GONE);
        }
        edtDepositAmount = findViewById(R.id.deposit_amount);
        lblAmountEntered = findViewById(R.id.entered_amount_title);
        // Every edit to the amount reformats it as money and restarts the debounced fee lookup.
        edtDepositAmount.addTextChangedListener(new AmountChangedTextListener());

        lblTotalAmount.setText(R.string.total_amount);
        lblAmountEntered.setText(R.string.deposit_amount);
        lblReviewTotal.setText(R.string.total_amount);
        lblReviewDepositAmt.setText(R.string.deposit_amount);

        lblWirReviewTotal.setText(R.string.total_amount);
        lblWirReviewDeposit.setText(R.string.deposit_amount);

        txtPaymentRange = findViewById(R.id.payment_range);

        ddlbFormOfPayment = findViewById(R.id.form_of_payment_dropdown);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_dropdown_item, paymentTypes);
        ddlbFormOfPayment.setAdapter(adapter);
        ddlbFormOfPayment.setOnItemSelectedListener(new FormOfPaymentListener());


        // With a single payment type the dropdown is hidden and a fixed label is shown instead,
        // but the code still reads the dropdown's selection everywhere, so the dropdown keeps its
        // adapter.
        if (paymentTypes.size() == 1 || paymentTypes.isEmpty()) {
            ddlbFormOfPayment.setVisibility(View.GONE);
            txtCCLabel.setVisibility(View.VISIBLE);
        }
        else {
            ddlbFormOfPayment.setVisibility(View.VISIBLE);
            txtCCLabel.setVisibility(View.GONE);
        }

        ddlbCreditCards = findViewById(R.id.id_saved_credit_card);

        nextButton = findViewById(R.id.add_funds_button);
        nextButton.setOnClickListener(new OnNextButtonListener());


        // Round up amount fields
        txtTotalFunds = findViewById(R.id.id_total_funds);
        txtTotalFundsLabel = findViewById(R.id.id_total_funds_label);

        txtFeeFunds = findViewById(R.id.id_fee_funds);
        txtDepositAmntLabel = findViewById(R.id.id_deposit_amt_label);
        txtDepositAmnt = findViewById(R.id.id_deposit_amt);

        // Roundup
        submitRoundUp = findViewById(R.id.button_submit_round_up);
        submitRoundUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Process round up and Corrections Module logic
                String paymentType = (String) ddlbFormOfPayment.getSelectedItem();
                checkVelocityAndAML(paymentType);
            }
        });

        if (isNetworkConnectionAvailable()) {

            RestClient.serviceRequest(new RetrieveCardsRequest(), new CreditCardResponseHandler(), this);

            GetCMMinMaxRequest request = new GetCMMinMaxRequest();
            request.setCallType("ANDROID");
            // At this point the selection is the first entry, which is the WIR label when WIR is
            // enabled; that case asks for the "WIR" method with the "CASH" tender.
            String paymentType = (String) ddlbFormOfPayment.getSelectedItem();
            request.setFacilityServiceId(facilityServiceId);

            if(paymentType != null && paymentType.equals(getString(R.string.payment_type_wir))) {
                request.setMethod("WIR");
                request.setTender("CASH");
            } else {
                request.setTender(paymentType);
            }

            RestClient.serviceRequest(request, new MinMaxResponseListener(), this);
        }
        else {
            DialogHelper.showNoDataDialog(this);
        }

        lnameLayout = findViewById(R.id.last_name_layout);
        edtLname = findViewById(R.id.last_name);

        fnameLayout = findViewById(R.id.first_name_layout);
        edtFname = findViewById(R.id.first_name);

        dobLayout = findViewById(R.id.dob_layout);
        edtDob = findViewById(R.id.edit_dob);

        /**
         * DOB Masks
         * */
        edtDob.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Utility.processDobString(s, before, edtDob);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        addressLayout = findViewById(R.id.street_address_layout);
        edtAddress = findViewById(R.id.edit_address);

        cityLayout = findViewById(R.id.city_layout);
        edtCity = findViewById(R.id.edit_city);

        stateLayout = findViewById(R.id.state_layout);
        spnState = findViewById(R.id.state_spinner);

        zipLayout = findViewById(R.id.zip_code_layout);
        edtZip = findViewById(R.id.edit_zip);

        phoneLayout = findViewById(R.id.phone_layout);
        edtPhone = findViewById(R.id.edit_phone);
        edtPhone.addTextChangedListener(new PhoneNumberFormattingTextWatcher());

        emailLayout = findViewById(R.id.email_layout);
        edtEmail = findViewById(R.id.edit_email);

        ssnLayout = findViewById(R.id.ssn_layout);
        edtSsn = findViewById(R.id.edit_ssn);

        /**
         * SSN Masks
         * */
        edtSsn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Utility.processSSNstring(s, before, edtSsn);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        occupationLayout = findViewById(R.id.occupation_layout);
        edtOccupation = findViewById(R.id.edit_occupation);

        // ID types come from a resource array; the chosen one is sent as the depositor's idType
        // when the form values are used.
        String[] idArray = getResources().getStringArray(R.array.id_type_array);
        List<String> idList = Arrays.asList(idArray);

        idTypeLayout = findViewById(R.id.id_type_layout);
        ddlbIdType = findViewById(R.id.id_type_spinner);
        ArrayAdapter<String> adapterIdType = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_dropdown_item, idList);
        ddlbIdType.setAdapter(adapterIdType);


        driversLicenseNumLayout = findViewById(R.id.drivers_license_number_layout);
        edtDriversLicenseNum = findViewById(R.id.edit_drivers_license_num);

        driversLicenseStateLayout = findViewById(R.id.drivers_license_state_layout);
        spnDriversLicenseState = findViewById(R.id.license_state_spinner);

        amlNextButton = findViewById(R.id.submit_aml_data);
        amlNextButton.setOnClickListener(new OnAmlNextButtonListener());

        btnAmlDigitalSignatureNextButton = findViewById(R.id.digital_signature_button);
        btnAmlDigitalSignatureNextButton.setOnClickListener(new onAmlDigitalSignatureButtonListener());

        /*****
         * This is where the toggle is made for visible or invisible on edittext fields
         * */
        initHideShowFiels();

        amlDisclaimerText = findViewById(R.id.aml_disclaimer);
        chkBoxDigitalSignature = findViewById(R.id.digital_signature_checkbox);
        edtDigitalSignature = findViewById(R.id.digital_signature);

        cardImage = findViewById(R.id.card_image);
        txtCCNumber = findViewById(R.id.card_number);
        txtCardholderName = findViewById(R.id.name_on_card);
        txtExpDate = findViewById(R.id.exp_date);
        txtRecipient = findViewById(R.id.recipient);
        txtDepositAmt = findViewById(R.id.review_deposit_amount_como);
        txtReviewFee = findViewById(R.id.review_payment_fee);
        txtTotalAmt = findViewById(R.id.review_total_amount);


        reviewScreenNextButton = findViewById(R.id.review_screen_next_button);
        reviewScreenNextButton.setOnClickListener(new onReviewScreenButtonListener());

        txtTransactionNumConfirm = findViewById(R.id.transaction_num_confirm);
        txtCCNumberConfirm = findViewById(R.id.card_number_confirm);
        txtRecipientConfirm = findViewById(R.id.recipient_confirm);
        txtDepositAmtConfirm = findViewById(R.id.deposit_amount_confirm);
        lblDepositAmtConfirm = findViewById(R.id.lbl_deposit_amount_confirm);
        lblTotalAmountConfirm = findViewById(R.id.lbl_total_amount_confirm);
        txtFeeAmountConfirm = findViewById(R.id.payment_fee_confirm);
        txtTotalAmountConfirm = findViewById(R.id.total_amount_confirm);


        btnReturnHomeConfirm = findViewById(R.id.confirm_return_to_home_button);
        btnReturnHomeConfirm.setOnClickListener(new OnClickReturnHomeListener());

        btnNoThanks = findViewById(R.id.no_thanks_autopay_button);
        btnNoThanks.setOnClickListener(new OnClickReturnHomeListener());

        btnSignUpAutopay = findViewById(R.id.sign_up_to_autopay_button);
        btnSignUpAutopay.setOnClickListener(new OnClickSignUpAutoPayListener());


        // Link units are only shown for DebitLink
        if (facilityServiceTemplate.getServiceName().equalsIgnoreCase("DEBITLINK")) {
            LinearLayout debitLinkUnitsLayout = findViewById(R.id.id_link_units_layout);
            LinearLayout debitLinkUnitsOnReviewScreen = findViewById(R.id.id_link_units_layout_review);
            LinearLayout debitLinkUnitsOnConfirmationScreen = findViewById(R.id.id_link_units_layout_confirm);

            debitLinkUnitsLayout.setVisibility(View.VISIBLE);
            debitLinkUnitsOnReviewScreen.setVisibility(View.VISIBLE);
            debitLinkUnitsOnConfirmationScreen.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called on every payment type selection. WIR gives four steps on the first four steppers,
     * card with AML gives four steps including the round-up stepper, and plain card gives three.
     * Later screens override these counts, for example the AML disclaimer sets five.
     */
    private void setSteppersBasedOnWir()
    {

        // Needs a selected item; the label is compared with the WIR string resource.
        if (ddlbFormOfPayment.getSelectedItem().equals(getString(R.string.payment_type_wir)))
        {
            firstStepWizard.setNumSteps(4);
            secondStepWizard.setNumSteps(4);
            thirdStepWizard.setNumSteps(4);
            fourthStepWizard.setNumSteps(4);
        }
        else
        {
            if (facilityServiceTemplate.getIsAml())
            {
                firstStepWizard.setNumSteps(4);
                secondStepWizard.setNumSteps(4);
                fourthStepWizard.setNumSteps(4);
                fifthStepWizard.setNumSteps(4);
                roundUpStepWizard.setNumSteps(4);
            }
            else
            {
                firstStepWizard.setNumSteps(3);
                secondStepWizard.setNumSteps(3);
                thirdStepWizard.setNumSteps(3);
                fourthStepWizard.setNumSteps(3);
                fifthStepWizard.setNumSteps(3);
            }

        }
    }
    /**
     * This method is where the creation of the WIR Order is set and returned to the wir_create_order
     * endpoint
     * */

    private ComoCreateWIROrder getWirOrderRequest() {
        // The payment type is the lowercase form of the five recognised display names, matched
        // without regard to case (for example "AdvPay" becomes "advpay"); any other name sends "".
        ComoCreateWIROrder wir_request = new ComoCreateWIROrder();
        String service = facilityServiceTemplate.getServiceDisplayName();

        // setting payment type
        if (service.equalsIgnoreCase("TRUST")) {
            wir_request.setPayment_type("trust");
        } else if (service.equalsIgnoreCase("ADVPAY")) {
            wir_request.setPayment_type("advpay");
        } else if (service.equalsIgnoreCase("PINDEBIT")) {
            wir_request.setPayment_type("pindebit");
        } else if (service.equalsIgnoreCase("DEBITLINK")) {
            wir_request.setPayment_type("debitlink");
        } else if (service.equalsIgnoreCase("SELFRELEASE")) {
            wir_request.setPayment_type("selfrelease");
        } else {wir_request.setPayment_type("");}

        // Prepaid phone uses the account phone and total amount
        if (serviceId == 11L) {
            wir_request.setFacility_id(facilityServiceTemplate.getFacilityId());
            wir_request.setAccount_number(principalId);
            wir_request.setFee_amount(feeValue);
            wir_request.setCurrency("USD");
            wir_request.setPayable_amount((float)totalAmountDbl);

        }
        else {
            // Services other than 11 send the member's facility, principal id and member id as the
            // posting id, with the entered deposit as the payable amount and the fee as a separate
            // value.
            wir_request.setFacility_id(member.getFacilityId());
            wir_request.setAccount_number(member.getPrincipalId());
            wir_request.setPayable_amount(getDepositFloatValue());
            wir_request.setFee_amount(feeValue);
            wir_request.setCurrency("USD");
            wir_request.setPosting_id(member.getMemberId());
        }
        return wir_request;
    }

    /**
     * Strips "$" and "," before parsing, so "$1,250.00" gives 1250.0; callers must make sure the
     * field is not empty.
     */
    protected Float getDepositFloatValue() {
        String strDepositAmount = edtDepositAmount.getText().toString().replace("$", "").replace(",", "");
        return Float.parseFloat(strDepositAmount);
    }

    /**
     * Adds the fee text to the entered deposit regardless of hasSubtractiveFees, for example
     * "$3.95" and "$50.00" give 53.95. The AML disclaimer request sends this amount.
     */
    protected Float getTotalFloatValue () {
        String strFeeValue = txtFee.getText().toString().replace("$", "").replace(",", "");
        Float fltFeeValue = Float.parseFloat(strFeeValue);
        return fltFeeValue + getDepositFloatValue();
    }


    /**
     * Colours only the link text inside the localized label and underlines the whole label. If the
     * link is missing from the resource text, indexOf returns -1 and setSpan throws; the catch
     * then shows the label as plain text.
     */
    private void setSpannableStoreLocator() {
        final String url = "https://links.example/store-locator";
        try {
            String fullLabel = getResources().getString(R.string.wir_instructions_second_part_two, url);
            SpannableStringBuilder ssBuilder = new SpannableStringBuilder(fullLabel);
            int ms_net = ContextCompat.getColor(this,R.color.gtl_purple);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ms_net);
            ssBuilder.setSpan(foregroundColorSpan, fullLabel.indexOf(url), fullLabel.indexOf(url) + url.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssBuilder.setSpan(
                    new UnderlineSpan(),
                    0,
                    fullLabel.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            storeLocatorLabel.setText(ssBuilder);
            storeLocatorLabel.setMovementMethod(LinkMovementMethod.getInstance());
            storeLocatorLabel.setHighlightColor(Color.TRANSPARENT);
        } catch (Exception ex) {
            storeLocatorLabel.setText(getResources().getString(R.string.wir_instructions_second_part_two, url));
        }
    }

    private void setAccountInfo() {
        instructionsPhoneInput.setText(StringHelper.getFormattedPhoneNumber(accountData.getPhoneNumber()));
        instructionsEmailInput.setText(accountData.getEmailAddr());
        reviewEmailLabel.setText(accountData.getEmailAddr());
        reviewPhoneNumber.setText(StringHelper.getFormattedPhoneNumber(accountData.getPhoneNumber()));

    }

    /**
     * Requires one receipt radio to be checked. It then copies the typed email and the formatted
     * phone onto the WIR review screen and shows child 6.
     */
    protected void continueToReview() {
        hideSoftKeyboard();
        if (!emailInstructionsRadio.isChecked() && !phoneInstructionsRadio.isChecked()) {
            showToast(getString(R.string.receipt_instructions_options));
        }
        else {
            reviewEmailLabel.setText(instructionsEmailInput.getText());
            reviewPhoneNumber.setText(
                    StringHelper.getFormattedPhoneNumber(instructionsPhoneInput.getText().toString()));
            viewFlipper.setDisplayedChild(6);
        }
    }

    /**
     * The two radios each uncheck the other, so at most one is checked. The checked one fills its
     * own input from the account data and hides and disables the other input. Unchecking a radio
     * re-enables the input it had disabled.
     */
    private void setupWirInstructionsPage() {
        instructionsEmailInput = findViewById(R.id.instructions_email);
        instructionsPhoneInput = findViewById(R.id.instructions_phone);

        phoneInstructionsRadio = findViewById(R.id.phone_instructions_radio);
        phoneInstructionsRadio.setSelected(false);
        phoneInstructionsRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Checking phone clears and disables the email input and hides the email row; the
                // phone input is filled from the account phone.
                if (isChecked) {
                    continueToReviewButton.setEnabled(true);
                    continueToReviewButton.setBackgroundColor(getResources().getColor(R.color.gtl_purple));
                    emailInstructionsRadio.setChecked(false);
                    instructionsEmailInput.setText("");
                    instructionsPhoneInput.setText(StringHelper.getFormattedPhoneNumber(accountData.getPhoneNumber()));
                    instructionsEmailInput.setEnabled(false);
                    emailAddressLayout.setVisibility(View.GONE);
                }
                else {
                    instructionsEmailInput.setEnabled(true);
                    emailAddressLayout.setVisibility(View.VISIBLE);

                }
            }
        });
        emailInstructionsRadio = findViewById(R.id.email_instructions_radio);
        emailInstructionsRadio.setSelected(false);
        emailInstructionsRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Checking email clears and disables the phone input and hides the mobile row; the
                // email input is filled from the account email.
                if (isChecked) {
                    continueToReviewButton.setEnabled(true);
                    continueToReviewButton.setBackgroundColor(getResources().getColor(R.color.gtl_purple));
                    phoneInstructionsRadio.setChecked(false);
                    instructionsPhoneInput.setText("");
                    instructionsEmailInput.setText(accountData.getEmailAddr());
                    instructionsPhoneInput.setEnabled(false);
                    mobilePhoneLayout.setVisibility(View.GONE);

                }
                else {
                    instructionsPhoneInput.setEnabled(true);
                    mobilePhoneLayout.setVisibility(View.VISIBLE);

                }
            }
        });


    }

    /**
     * Each sensitive field sits in a container whose child 0 is the EditText and child 1 the eye
     * icon; the casts depend on that layout order. A tap switches the field between masked and
     * plain text and swaps the icon.
     */
    private void initHideShowFiels() {
        birthdayContainer = findViewById(R.id.id_birthday_container);
        final ToggleField birthdayField = new ToggleField((EditText) birthdayContainer.getChildAt(0),
                (ImageView) birthdayContainer.getChildAt(1), "BIRTHDAY_FIELD");
        birthdayField.getToggleIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the text is visible a tap masks it and shows the open-eye icon; otherwise
                // it reveals the text and shows the hidden-eye icon.
                if(birthdayField.isShown()) {
                    birthdayField.getField().setTransformationMethod(PasswordTransformationMethod.getInstance());
                    birthdayField.getToggleIcon().setImageDrawable(ContextCompat.getDrawable(CorrectionsModulePaymentActivity.this.context, R.drawable.ic_eye_open));
                    birthdayField.setShown(false);
                } else {
                    birthdayField.getField().setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    birthdayField.getToggleIcon().setImageDrawable(ContextCompat.getDrawable(CorrectionsModulePaymentActivity.this.context, R.drawable.ic_hidden_eye));
                    birthdayField.setShown(true);
                }
            }
        });


        socialSecurityContainer = findViewById(R.id.id_social_security_number_container);
        final ToggleField socialSecurityField = new ToggleField((EditText) socialSecurityContainer.getChildAt(0),
                (ImageView) socialSecurityContainer.getChildAt(1), "SOCIAl_SECURITY_FIELD");
        socialSecurityField.getToggleIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(socialSecurityField.isShown()) {
                    socialSecurityField.getField().setTransformationMethod(PasswordTransformationMethod.getInstance());
                    socialSecurityField.getToggleIcon().setImageDrawable(ContextCompat.getDrawable(CorrectionsModulePaymentActivity.this.context, R.drawable.ic_eye_open));
                    socialSecurityField.setShown(false);
                } else {
                    socialSecurityField.getField().setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    socialSecurityField.getToggleIcon().setImageDrawable(ContextCompat.getDrawable(CorrectionsModulePaymentActivity.this.context, R.drawable.ic_hidden_eye));
                    socialSecurityField.setShown(true);
                }
            }
        });

        driverLicenseContainer = findViewById(R.id.id_driver_licence_container);
        final ToggleField driverLicenseField = new ToggleField((EditText) driverLicenseContainer.getChildAt(0),
                (ImageView) driverLicenseContainer.getChildAt(1), "DRIVER_LICENSE_FIELD");
        driverLicenseField.getToggleIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(driverLicenseField.isShown()) {
                    driverLicenseField.getField().setTransformationMethod(PasswordTransformationMethod.getInstance());
                    driverLicenseField.getToggleIcon().setImageDrawable(ContextCompat.getDrawable(CorrectionsModulePaymentActivity.this.context, R.drawable.ic_eye_open));
                    driverLicenseField.setShown(false);
                } else {
                    driverLicenseField.getField().setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    driverLicenseField.getToggleIcon().setImageDrawable(ContextCompat.getDrawable(CorrectionsModulePaymentActivity.this.context, R.drawable.ic_hidden_eye));
                    driverLicenseField.setShown(true);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels any pending fee lookup so that no task runs against views of a destroyed
        // activity.
        timer.cancel();
        super.onDestroy();
    }

    /**
     * Back moves through the flipper children listed on the class. Child 1, and child 3 when AML
     * is off, return to the round-up screen (8) only when round-up was offered and answered and
     * the deposit was not at the maximum; otherwise they return to child 0. Children 4, 5 and 8
     * return to the start, and any other child, such as 6 or 7, goes through the default handling.
     * showDigitalSignature is cleared, except when children 2 and 3 return to the AML form, so the
     * next AML pass decides it again from the matched tier.
     */
    @Override
    public void onBackPressed() {
        if (viewFlipper.getDisplayedChild() != 2 && viewFlipper.getDisplayedChild() != 3) {
            showDigitalSignature = false;
        }
        if (viewFlipper.getDisplayedChild() == 0) {
            finish();
        }
        else if (viewFlipper.getDisplayedChild() == 1) {
            if (facilityServiceTemplate.getShowRoundup() && comoRoundUpReqSucceeded && !fnfWantsToDepositMaxAmount) {
                viewFlipper.setDisplayedChild(8);
            }
            else {
                viewFlipper.setDisplayedChild(0);
            }
        }
        else if (viewFlipper.getDisplayedChild() == 2) {
            viewFlipper.setDisplayedChild(1);
            edtFname.requestFocus();
        }
        else if (viewFlipper.getDisplayedChild() == 3) {
            if (facilityServiceTemplate.getIsAml()) {
                viewFlipper.setDisplayedChild(1);
            }
            else if (facilityServiceTemplate.getShowRoundup() && comoRoundUpReqSucceeded && !fnfWantsToDepositMaxAmount) {
                viewFlipper.setDisplayedChild(8);
            }
            else {
                viewFlipper.setDisplayedChild(0);
            }
        }
        else if (viewFlipper.getDisplayedChild() == 4) {
            viewFlipper.setDisplayedChild(0);
        }
        else if (viewFlipper.getDisplayedChild() == 5) {
            viewFlipper.setDisplayedChild(0);
        }
        else if (viewFlipper.getDisplayedChild() == 8) {
            viewFlipper.setDisplayedChild(0);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Formats the amount as money while it is typed and debounces the fee lookup: each change
     * cancels the pending lookup and schedules a new one DELAY ms later, tagged with a fresh UUID.
     */
    class AmountChangedTextListener extends DefaultTextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reformats the typed text through StringHelper, which also receives this watcher.
            StringHelper.getMoneyFormattedText(s, edtDepositAmount, this);
        }

        @Override
        public void afterTextChanged(Editable s) {
            //Clear existing fee and total amount values.
            TextView linkuConverted = findViewById(R.id.id_link_units);
            // Clearing the fee means Next shows the wait-for-fee dialog until a new fee response
            // fills it.
            linkuConverted.setText("");
            txtFee.setText("");
            txtTotalAmount.setText("");
            // Cancelling drops a lookup that has not run yet; responses already in flight are
            // filtered out later by the UUID check in FeeResponseListener.
            timer.cancel();
            timer = new Timer();
            currentUUID = UUID.randomUUID();

            timer.schedule(
                new TimerTask() {
                    // Captured when the task is created, so each task keeps its own id even after
                    // later keystrokes move currentUUID on.
                    private final UUID taskUUID = currentUUID;

                    @Override
                    public void run() {
                        // Runs on the Timer's thread DELAY ms after the last change, and only
                        // sends a request when the amount passes isValidDepositAmount.
                        depositAmount = getCurrentDepositAmount();
                        if (isValidDepositAmount(depositAmount)) {
                            final String paymentType = (String) ddlbFormOfPayment.getSelectedItem();
                            //Store the current UUID in the member variable to indicate
                            //which is the latest timer.
                            timerUUID = taskUUID;
                            req = new CMGetFeeRequest();
                            req.setCallType("ANDROID");
                            String[] paymentTypes = getResources().getStringArray(R.array.payment_form_array);
                            // The first entry of payment_form_array is treated as the WIR label
                            // and sends the "WIR" method with the "CASH" tender; any other
                            // selection is fee-checked as "CREDIT".
                            if (paymentType.equals(paymentTypes[0])) {
                                req.setMethod("WIR");
                                req.setTender("CASH");
                            } else {
                                req.setTender("CREDIT");
                            }

                            req.setServiceId(serviceId);
                            req.setFacilityId(facilityId);
                            // The stripped text is parsed, so "1,250.00" typed as "$1,250.00" is
                            // sent as 1250.0.
                            req.setAmount(Double.valueOf(depositAmount));
                            RestClient.serviceRequest(req, new FeeResponseListener(), CorrectionsModulePaymentActivity.this);
                        }
                    }
                },
                DELAY);
        }
    }

    /**
     * Strips "$" and "," from the field, for example "$1,250.00" becomes "1250.00".
     */
    protected String getCurrentDepositAmount() {
        return edtDepositAmount.getText().toString().replace("$", "").replace(",", "");
    }

    /**
     * Rejects a null amount, an empty field, "0.00" and a lone "."; emptiness is tested on the
     * field itself rather than on the argument.
     */
    private boolean isValidDepositAmount(String depositAmount) {
        return !(depositAmount == null ||
                 edtDepositAmount.length() == 0 ||
                 depositAmount.equals("0.00") ||
                 depositAmount.equals("."));
    }

    /**
     * WIR always passes, because its range comes from the fee check. Card amounts must lie within
     * [min, max] and not exceed velocityMax unless noVelocityRule is set. For example, with range
     * 10.00–300.00 and velocityMax 250, 275 fails and 200 passes.
     */
    private boolean isValidPaymentAmount(String depositAmount) {
        //skip as it may not be needed for WIR payment type
        if(!((String) ddlbFormOfPayment.getSelectedItem()).equals(getString(R.string.payment_type_wir))) {
            Double dValueTemp = Double.valueOf(depositAmount);
            Double dMaxAmount = Double.valueOf(maxAmount);
            Double dMinAmount = Double.valueOf(minAmount);

            if (dValueTemp > dMaxAmount || dValueTemp < dMinAmount) {
                return false;
            } else if (dValueTemp > velocityMax && !noVelocityRule) {
                return false;
            }
        }
        return true;
    }

    public class FeeResponseListener extends BaseResponseHandler {

        /**
         * Constructed inside the timer task right after timerUUID was set to that task's id, so it
         * holds the id of the lookup that sent this request.
         */
        private final UUID requestUUID = timerUUID;

        @Override
        public void onFailure(Exception exception) {
            super.onFailure(exception);
            DialogHelper.showNoDataDialog(CorrectionsModulePaymentActivity.this);
        }

        @Override
        public void onSuccess(String response) {
            // A newer keystroke has changed currentUUID since this request was sent, so the
            // response is stale and the current fields are left alone.
            if (!requestUUID.equals(currentUUID)) {
                return;
            }
            CMFeeResponse feeResponse = CMFeeResponse.fromJSON(response);
            // A non-zero code is treated as an out-of-range amount: the field shows the error and
            // Next is blocked.
            if (feeResponse.getReturnCode() == 0 ) {
                feeValue = feeResponse.getFee();
                edtDepositAmount.setError(null);

                // DebitLink shows the deposit converted to link units
                 if (facilityServiceTemplate.getServiceName().equalsIgnoreCase("DEBITLINK")) {
                     String strDepositValue = edtDepositAmount.getText().toString();
                     String formatSignCurrency = strDepositValue.replace("$", "").replace(",", "");
                     // The deposit becomes a count of link units by dropping the separators and
                     // the decimal point, for example "$12.34" becomes "1234", shown as "1,234".
                     String formatSignDot = formatSignCurrency.replace(".", "");

                     if (!formatSignDot.isEmpty()) {
                         TextView linkuConverted = findViewById(R.id.id_link_units);
                         TextView linkuReview = findViewById(R.id.id_link_units_review);
                         TextView linkuConfirmation = findViewById(R.id.id_link_units_confirm);
                         double amount = Double.parseDouble(formatSignDot);
                         DecimalFormat formatter = new DecimalFormat("#,###");
                         String formatted = formatter.format(amount);
                         linkuConverted.setText(formatted);
                         linkuReview.setText(formatted);
                         linkuConfirmation.setText(formatted);
                     }
                 }

                txtFee.setText(getString(R.string.money_value, StringHelper.formatNumberAsMoney(feeValue)));
                // Subtractive fees come out of the entered amount instead of being added on top of
                // it.
                hasSubtractiveFees = !feeResponse.isAdditive();
                if (hasSubtractiveFees) {
                    // With subtractive fees the labels swap: a 100.00 entry with a 5.00 fee shows
                    // 95.00 labelled as the deposit, while the entered 100.00 is labelled as the
                    // total.
                    totalAmountDbl = Double.parseDouble(getCurrentDepositAmount()) - feeValue;
                    txtTotalAmount.setText(getString(R.string.money_value, StringHelper.formatNumberAsMoney(totalAmountDbl)));
                    lblTotalAmount.setText(R.string.deposit_amount);
                    lblReviewTotal.setText(R.string.deposit_amount);
                    lblAmountEntered.setText(R.string.total_amount);
                    lblReviewDepositAmt.setText(R.string.total_amount);
                    lblWirReviewTotal.setText(R.string.deposit_amount);
                    lblWirReviewDeposit.setText(R.string.total_amount);
                }
                else {
                    // With additive fees a 100.00 deposit and a 5.00 fee give a total of 105.00
                    // under the normal labels.
                    totalAmountDbl = feeValue + Double.parseDouble(getCurrentDepositAmount());
                    txtTotalAmount.setText(getString(R.string.money_value, StringHelper.formatNumberAsMoney(totalAmountDbl)));
                    lblTotalAmount.setText(R.string.total_amount);
                    lblAmountEntered.setText(R.string.deposit_amount);
                    lblReviewTotal.setText(R.string.total_amount);
                    lblReviewDepositAmt.setText(R.string.deposit_amount);
                    lblWirReviewTotal.setText(R.string.total_amount);
                    lblWirReviewDeposit.setText(R.string.deposit_amount);
                }

                 String paymentType = (String) ddlbFormOfPayment.getSelectedItem();
                 // The WIR review screen is filled here, because the WIR path skips
                 // populateReviewScreen.
                 if (paymentType.equalsIgnoreCase(getString(R.string.payment_type_wir))) {
                     reviewTotal.setText(getString(R.string.money_value, StringHelper.formatNumberAsMoney(totalAmountDbl)));
                     String strDepositVal = edtDepositAmount.getText().toString();
                     reviewDepositAmount.setText(strDepositVal);
                     reviewTransactionFee.setText(getString(R.string.money_value, StringHelper.formatNumberAsMoney(feeValue)));
                 }
                 outOfRange = false;
            } else {
                edtDepositAmount.setError(getString(R.string.out_of_range));
                outOfRange = true;
            }
        }

        @Override
        public void onNetworkError() {
            super.onNetworkError();
            DialogHelper.showNoDataDialog(CorrectionsModulePaymentActivity.this);
        }
    }

    /**
     * Blocking dialog shown when no stored card is usable. Cancel finishes the activity, and the
     * positive button opens AddACardActivity for a result that onActivityResult handles. isExpired
     * picks the message and button text for the case where cards exist but have all expired.
     */
    public static void showNoCreditCardDialog(final Activity parent, boolean isExpired) {

        if (isExpired) {
            AlertDialog dialog = new AlertDialog.Builder(parent)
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
                            Intent intent = new Intent(parent, AddACardActivity.class);
                            intent.putExtra("activityRedirectParameter", "addFundsRedirect");
                            parent.startActivityForResult(intent, Utility.CREDIT_CARD_REQUEST_CODE);
                        }
                    }).create();
            dialog.show();

            Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);

            //Gives both buttons the same weight and centers them.
            LinearLayout.LayoutParams positiveButtonLL = (LinearLayout.LayoutParams) positiveButton.getLayoutParams();
            positiveButtonLL.weight = 10;
            positiveButtonLL.gravity = Gravity.CENTER_HORIZONTAL;
            positiveButton.setLayoutParams(positiveButtonLL);
            negativeButton.setLayoutParams(positiveButtonLL);
        }

        else {
            AlertDialog dialog = new AlertDialog.Builder(parent)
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
                            Intent intent = new Intent(parent, AddACardActivity.class);
                            intent.putExtra("activityRedirectParameter", "addFundsRedirect");
                            parent.startActivityForResult(intent, Utility.CREDIT_CARD_REQUEST_CODE);
                        }
                    }).create();
            dialog.show();

            Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);

            //Gives both buttons the same weight and centers them.
            LinearLayout.LayoutParams positiveButtonLL = (LinearLayout.LayoutParams) positiveButton.getLayoutParams();
            positiveButtonLL.weight = 10;
            positiveButtonLL.gravity = Gravity.CENTER_HORIZONTAL;
            positiveButton.setLayoutParams(positiveButtonLL);
            negativeButton.setLayoutParams(positiveButtonLL);
        }
    }

    /**
     * WIR variant of the no-card dialog. It can be cancelled, and its neutral button only
     * dismisses it so that the user can go on with a WIR order; the positive button opens
     * AddACardActivity for a result as in showNoCreditCardDialog.
     */
    public static void showWIRNoCreditCardDialog(final Activity parent, final boolean isExpired) {

        if (isExpired) {
            AlertDialog dialog = new AlertDialog.Builder(parent)
                    .setCancelable(true)
                    .setMessage(parent.getString(R.string.expired_cc_warning_wir))
                    .setNeutralButton(parent.getString(R.string.create_wir_order), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss(); // Dismiss the dialog.
                        }
                    })
                    .setPositiveButton(parent.getString(R.string.add_update_card), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(parent, AddACardActivity.class);
                            intent.putExtra("activityRedirectParameter", "addFundsRedirect");
                            parent.startActivityForResult(intent, Utility.CREDIT_CARD_REQUEST_CODE);
                        }
                    }).create();
            dialog.show();

            Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);

            //Gives both buttons the same weight and centers them.
            LinearLayout.LayoutParams positiveButtonLL = (LinearLayout.LayoutParams) positiveButton.getLayoutParams();
            positiveButtonLL.weight = 10;
            positiveButtonLL.gravity = Gravity.CENTER_HORIZONTAL;
            positiveButton.setLayoutParams(positiveButtonLL);
            negativeButton.setLayoutParams(positiveButtonLL);
        }

        else {
            AlertDialog dialog = new AlertDialog.Builder(parent)
                    .setCancelable(true)
                    .setMessage(parent.getString(R.string.no_cc_warning_wir))
                    .setNeutralButton(parent.getString(R.string.create_wir_order), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss(); // Dismiss the dialog.
                        }
                    })
                    .setPositiveButton(parent.getString(R.string.add_card_button), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(parent, AddACardActivity.class);
                            intent.putExtra("activityRedirectParameter", "addFundsRedirect");
                            parent.startActivityForResult(intent, Utility.CREDIT_CARD_REQUEST_CODE);
                        }
                    }).create();
            dialog.show();

            Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);

            //Gives both buttons the same weight and centers them.
            LinearLayout.LayoutParams positiveButtonLL = (LinearLayout.LayoutParams) positiveButton.getLayoutParams();
            positiveButtonLL.weight = 10;
            positiveButtonLL.gravity = Gravity.CENTER_HORIZONTAL;
            positiveButton.setLayoutParams(positiveButtonLL);
            negativeButton.setLayoutParams(positiveButtonLL);
        }
    }

    /**
     * On success it stores the cards, decides whether card payment is enabled, warns when no card
     * is usable, and then rebuilds both dropdowns.
     */
    class CreditCardResponseHandler extends BaseResponseHandler {

        @Override
        public void onSuccess(String response) {

            RetrieveCardsResponse cardResponse = RetrieveCardsResponse.fromJSON(response);


            if (cardResponse.getReturnCode() == 0) {

                creditCardList = cardResponse.getStoredCreditCards();

                // if no CC's added while facility supports it check if wir enabled
                if (creditCardList == null || creditCardList.isEmpty() ) {

                    isCCPaymentEnabled = false;

                    if (isWirPaymentEnabled) {

                        showWIRNoCreditCardDialog(CorrectionsModulePaymentActivity.this, false);
                    }
                    else {
                        showNoCreditCardDialog(CorrectionsModulePaymentActivity.this, false);

                    }
                }

                else {

                    // If every card has expired, the result is the same as having no cards, with
                    // the expired message.
                    int expiredCount = 0;
                    for (CreditCardData cc : creditCardList) {
                        if (cc.isExpired()) {
                            expiredCount++;
                        }
                    }

                    if (expiredCount == creditCardList.size()) {
                        isCCPaymentEnabled = false;
                        if (isWirPaymentEnabled) {

                            showWIRNoCreditCardDialog(CorrectionsModulePaymentActivity.this, true);
                        }
                        else {
                            showNoCreditCardDialog(CorrectionsModulePaymentActivity.this, true);

                        }
                    }
                    else {

                        isCCPaymentEnabled = true;

                    }

                    // Sorted by CreditCardData's natural order, which sets the order of the card
                    // dropdown.
                    Collections.sort(creditCardList);
                }

                // Rebuilding the payment list here replaces the raw tender names set in onCreate
                // with display labels.
                setPaymentMethods();
                setCreditCardAdapter();

                hideProgressDialog();
            }
            else {
                hideProgressDialog();
                showToast(cardResponse.getReturnMessage());
            }
        }
    }

    /**
     * Turns tenders into display labels. "CREDIT" is replaced in place by the card label, the WIR
     * label goes first when enabled, and disabled types are removed. For example, tenders
     * ["CREDIT"] with WIR and a usable card give [WIR label, card label].
     */
    private void setPaymentMethods() {
        paymentTypes = facilityServiceTemplate.getAvailableTenders();
        String[] paymentFormArray = getResources().getStringArray(R.array.payment_form_array);
        if (paymentTypes.contains("CREDIT")) {
            paymentTypes.add(paymentTypes.indexOf("CREDIT"), paymentFormArray[1]);
            paymentTypes.remove("CREDIT");
        }

        if (isWirPaymentEnabled && !paymentTypes.contains(paymentFormArray[0])) {
            paymentTypes.add(0,paymentFormArray[0]);

        }

        if (!isWirPaymentEnabled) {
            paymentTypes.remove(paymentFormArray[0]);
        }

        if (!isCCPaymentEnabled) {
            paymentTypes.remove(paymentFormArray[1]);
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, paymentTypes);
        ddlbFormOfPayment.setAdapter(adapter);
        ddlbFormOfPayment.setOnItemSelectedListener(new FormOfPaymentListener());
    }

    /**
     * Index 0 holds the "select" entry, followed by one "last four digits" entry per unexpired
     * card; getSelectedCreditCard maps a selection back to a card by this display text.
     */
    private void setCreditCardAdapter() {

        List<String> cardsNameList = new ArrayList<>();
        cardsNameList.add(context.getResources().getString(R.string.select));

        // wont include expired cc's in dropdown
        for (CreditCardData creditCard : creditCardList) {

            if (!creditCard.isExpired()) {

                cardsNameList.add(getString(R.string.cc_display, creditCard.getLastFourDigits()));

            }
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, cardsNameList);
        ddlbCreditCards.setAdapter(adapter);
    }

    /**
     * Informational disclaimer; it cannot be cancelled, and OK only sets continued.
     */
    private void DisplayStandardDisclaimer(FacilityServiceDisclaimers disclaimerResponse) {

        new android.app.AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage(disclaimerResponse.getText())
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        continued = true;
                    }
                })
                .show();
    }

    /**
     * Disclaimer the user must accept: accepting just closes it, and declining finishes the
     * activity.
     */
    private void DisplayApprovalDisclaimer(FacilityServiceDisclaimers disclaimerResponse) {

        new android.app.AlertDialog.Builder(this)
                .setMessage(disclaimerResponse.getText())
                .setCancelable(false)
                .setPositiveButton("I ACCEPT", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setNegativeButton("I DECLINE", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == Utility.CREDIT_CARD_REQUEST_CODE) {

            // A missing result intent, like wasCardAdded false, is handled as if no card was
            // added.
            Boolean wasCardAdded = intent != null && intent.getBooleanExtra("wasCardAdded", false);

            if (wasCardAdded) {
                showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
                // A card was added, so the cards are fetched again and the same handler
                // re-evaluates them and rebuilds the dropdowns.
                RestClient.serviceRequest(new RetrieveCardsRequest(), new CreditCardResponseHandler(), true, this);
            }

            else {

                // No card was added, so the existing list is checked again and the matching
                // no-card dialog is shown once more.
                if (creditCardList == null || creditCardList.size() == 0) {

                    isCCPaymentEnabled = false;
                    if (isWirPaymentEnabled) { showWIRNoCreditCardDialog(CorrectionsModulePaymentActivity.this, false);}
                    else {
                        showNoCreditCardDialog(CorrectionsModulePaymentActivity.this, false);
                    }
                }
                else {

                    int expiredCount = 0;
                    for (CreditCardData cc: creditCardList) {
                        if (cc.isExpired()) {
                            expiredCount++;
                        }
                    }

                    if (expiredCount == creditCardList.size()) {

                        isCCPaymentEnabled = false;
                        if (isWirPaymentEnabled) { showWIRNoCreditCardDialog(CorrectionsModulePaymentActivity.this, true);}
                        else {
                            showNoCreditCardDialog(CorrectionsModulePaymentActivity.this, true);
                        }
                    }
                }
            }

        }
    }

    /**
     * Reacts to a payment type choice. It updates the steppers, shows or hides the card fields,
     * clears the amount and refetches the min/max range and velocity rules for the matching
     * tender.
     */
    public class FormOfPaymentListener extends DefaultItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            setSteppersBasedOnWir();
            String selectedPaymentType = (String) ddlbFormOfPayment.getSelectedItem();
            String[] formOfPaymentArray = getResources().getStringArray(R.array.payment_form_array);

            // The raw "CREDIT" tender also counts as card payment, because it can still be in the
            // dropdown before setPaymentMethods replaces it.
            if (selectedPaymentType.equalsIgnoreCase(formOfPaymentArray[1]) || selectedPaymentType.equalsIgnoreCase("CREDIT")) {

                txtCCddlbLabel.setVisibility(View.VISIBLE);
                ddlbCreditCards.setVisibility(View.VISIBLE);
                if (facilityServiceTemplate.getServiceDisplayName().equalsIgnoreCase("TRUST")) {
                    txtCCNote.setVisibility(View.VISIBLE);
                }
                else {
                    txtCCNote.setVisibility(View.GONE);
                }

                txtSecurityCodeLabel.setVisibility(View.VISIBLE);
                edtSecurityCode.setVisibility(View.VISIBLE);

            }

            else {

                txtCCddlbLabel.setVisibility(View.GONE);
                ddlbCreditCards.setVisibility(View.GONE);
                txtCCNote.setVisibility(View.GONE);
                txtSecurityCodeLabel.setVisibility(View.GONE);
                edtSecurityCode.setVisibility(View.GONE);
            }

            // Clearing the amount runs AmountChangedTextListener, which clears the fee and total,
            // so a new fee is needed for the new tender.
            edtDepositAmount.setText("");

            if (isNetworkConnectionAvailable()) {
                //Retrieve min,max payment amount
                String paymentType = (String) ddlbFormOfPayment.getSelectedItem();
                GetCMMinMaxRequest request = new GetCMMinMaxRequest();
                request.setCallType("ANDROID");
                request.setFacilityServiceId(facilityServiceId);
                // Again the first payment_form_array entry is treated as WIR and sends "WIR" with
                // "CASH"; anything else asks for the "CREDIT" range.
                if(paymentType.equalsIgnoreCase(formOfPaymentArray[0])) {
                    request.setMethod("WIR");
                    request.setTender("CASH");
                } else {
                    request.setTender("CREDIT");
                }

                RestClient.serviceRequest(request, new MinMaxResponseListener(), CorrectionsModulePaymentActivity.this);

                /**
                 * Velocity, AML, PaymentType
                 */
                CMGetVelocityRulesRequest velocityRequest = new CMGetVelocityRulesRequest();
                velocityRequest.setCallType("ANDROID");
                velocityRequest.setFacilityId(Long.toString(facilityId));
                velocityRequest.setFacilityServiceId(Long.toString(facilityServiceId));
                velocityRequest.setPrincipalId(principalId);
                if(paymentType.equalsIgnoreCase(getString(R.string.payment_type_wir))) {
                    velocityRequest.setTender("CASH");
                } else {
                    velocityRequest.setTender("CREDIT");
                }
                RestClient.serviceRequest(velocityRequest, new VelocityResponseHandler(), CorrectionsModulePaymentActivity.this);

            }
            else {
                DialogHelper.showNoDataDialog(CorrectionsModulePaymentActivity.this);
            }
        }
    }


    /**
     * Validates the first screen in order: the card security code, then the payment data, the
     * range flag and a fee being present. It then either requests round-up options or moves
     * straight on through checkVelocityAndAML.
     */
    private class OnNextButtonListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            boolean canProceed = true;
            String paymentType = (String) ddlbFormOfPayment.getSelectedItem();
            // Validate security code
            if (!paymentType.equalsIgnoreCase(getString(R.string.payment_type_wir))) {
                String code = edtSecurityCode.getText().toString();
                // For card payments the security code must be exactly three characters.
                if (TextUtils.isEmpty(code) || code.length() != 3) {
                    edtSecurityCode.setError(getString(R.string.error_field_required));
                    edtSecurityCode.requestFocus();
                    canProceed = false;
                }
            }

            if(canProceed) {
                // Validate fields
                if (!verifyPaymentDataEntered()) {
                    DialogHelper.showMissingDataError(CorrectionsModulePaymentActivity.this);
                } else if (outOfRange) {
                    edtDepositAmount.setError(getString(R.string.out_of_range));
                    edtDepositAmount.requestFocus();
                } else if (txtFee.getText().toString().length() == 0) {
                    DialogHelper.showWaitForFeeDialog(CorrectionsModulePaymentActivity.this);
                } else {
                    // determine if user wants to deposit max amount
                    String current = edtDepositAmount.getText().toString().replaceAll("[$,.]", "");
                    String maxAmt = maxAmount.replaceAll("[$,.]", "");

                    BigDecimal currentDepositBigDec =
                            new BigDecimal(current).setScale(2, BigDecimal.ROUND_FLOOR).
                                    divide(new BigDecimal(100), BigDecimal.ROUND_FLOOR);
                    BigDecimal maxAmtBigDec =
                            new BigDecimal(maxAmt).setScale(2, BigDecimal.ROUND_FLOOR).
                                    divide(new BigDecimal(100), BigDecimal.ROUND_FLOOR);

                    // The comparison is >=, so an amount above the maximum also counts as the
                    // maximum.
                    boolean wants_max_amount = currentDepositBigDec.compareTo(maxAmtBigDec) >= 0;
                    fnfWantsToDepositMaxAmount = wants_max_amount;
                    // Round-up is offered only for card payments below the maximum on services
                    // with ShowRoundup.
                    if (facilityServiceTemplate.getShowRoundup() && !paymentType.equalsIgnoreCase(getString(R.string.payment_type_wir)) && !fnfWantsToDepositMaxAmount) {
                        showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
                        //get roundup settings
                        ComoRoundUpRequest request = new ComoRoundUpRequest();
                        request.setAmount(currentDepositBigDec.floatValue());
                        request.setFacilityServiceId(facilityServiceId);
                        request.setTender("CREDIT");
                        request.setPrincipalId(principalId);

                        RestClient.serviceRequest(request, new ComoRoundUpListener(), CorrectionsModulePaymentActivity.this);
                        // The round-up summary is filled with the current amounts before the
                        // options arrive. The charge is the entered amount when fees are
                        // subtractive and the total otherwise, for example an additive 50.00
                        // deposit with a 3.95 fee gives a charge of 53.95 and a net of 50.00.
                        float feeAmount = Float.parseFloat(textAsNumericString(txtFee));
                        float totalAmount = Float.parseFloat(textAsNumericString(hasSubtractiveFees ? edtDepositAmount : txtTotalAmount));
                        onRoundUpOptionSelected(totalAmount, feeAmount);
                    } else {
                        // Without round-up the summary fields are filled from the first screen,
                        // which the review and save steps read when ShowRoundup is on.
                        setupRoundUpValues();
                        checkVelocityAndAML(paymentType);
                    }
                }
            }
        }
    }


    /**
     * Card payments need a card other than the "select" entry and a security code. Both paths then
     * test the raw field text with isValidDepositAmount.
     */
    private boolean verifyPaymentDataEntered() {
        boolean isEnough = true;

        //If Payment Type is not WIR then it means is CC
        if (!((String) ddlbFormOfPayment.getSelectedItem()).equalsIgnoreCase(getString(R.string.payment_type_wir))) {
            CreditCardData selectedCreditCard = getSelectedCreditCard();

            if (selectedCreditCard == null || edtSecurityCode.getText().toString().equalsIgnoreCase("")) {
                isEnough = false;
            }
            else {
                isEnough = isValidDepositAmount(edtDepositAmount.getText().toString());
            }
        }
        else {
            isEnough = isValidDepositAmount(edtDepositAmount.getText().toString());
        }
        return isEnough;
    }

    public class MinMaxResponseListener extends BaseResponseHandler {

        /**
         * Stores the range as money-formatted strings and shows it; a non-zero code shows the
         * server message and the no-data dialog.
         */
        @Override
        public void onSuccess(String response) {
            CMMinMaxResponse minMaxResponse = CMMinMaxResponse.fromJSON(response);
            if (minMaxResponse.getReturnCode() == 0) {
                minAmount = StringHelper.formatNumberAsMoney(minMaxResponse.getMinAmount());
                maxAmount = StringHelper.formatNumberAsMoney(minMaxResponse.getMaxAmount());
                txtPaymentRange.setText(getString(R.string.payment_range_value, minAmount, maxAmount));
            }
            else {
                showToast(minMaxResponse.getReturnMessage());
                DialogHelper.showNoDataDialog(CorrectionsModulePaymentActivity.this);
            }
        }

        @Override
        public void onNetworkError() {
            super.onNetworkError();
            DialogHelper.showNoDataDialog(CorrectionsModulePaymentActivity.this);
        }

        @Override
        public void onFailure(Exception exception) {
            super.onFailure(exception);
            DialogHelper.showNoDataDialog(CorrectionsModulePaymentActivity.this);
        }
    }

    private class VelocityResponseHandler extends BaseResponseHandler {

        /**
         * Code 0 sets velocityMax, and -480 means no rule applies. Any other code keeps the
         * previous velocityMax and only shows a toast.
         */
        @Override
        public void onSuccess(String response) {
            CMVelocityRulesResponse cmVelocityResponse = CMVelocityRulesResponse.fromJSON(response);
            noVelocityRule = false;
            if (cmVelocityResponse.getReturnCode() == 0) {
                velocityMax =  cmVelocityResponse.getMaxPayment();
            } else if (cmVelocityResponse.getReturnCode() == -480) {
                noVelocityRule = true;
                velocityMax = 0;
            }
            else {
                showToast(cmVelocityResponse.getReturnMessage());
            }
        }

        @Override
        public void onNetworkError() {
            super.onNetworkError();
            DialogHelper.showNoDataDialog(CorrectionsModulePaymentActivity.this);
        }

        @Override
        public void onFailure(Exception exception) {
            super.onFailure(exception);
            DialogHelper.showNoDataDialog(CorrectionsModulePaymentActivity.this);
        }
    }

    private class AMLResponseHandler extends BaseResponseHandler {
        @Override
        public void onSuccess(String response) {
            // Stores the tiers on success; otherwise thresholdData keeps its previous value.
            CMGetAMLResponse amlResponse = CMGetAMLResponse.fromJSON(response);
            if (amlResponse.getReturnCode() == 0) {
                thresholdData = amlResponse.getThresholds();
            }
            else {
                showToast(amlResponse.getReturnMessage());
                DialogHelper.showNoDataDialog(CorrectionsModulePaymentActivity.this);
            }
        }

        @Override
        public void onNetworkError() {
            super.onNetworkError();
            DialogHelper.showNoDataDialog(CorrectionsModulePaymentActivity.this);
        }

        @Override
        public void onFailure(Exception exception) {
            super.onFailure(exception);
            DialogHelper.showNoDataDialog(CorrectionsModulePaymentActivity.this);
        }
    }

    private class DisclaimersListener extends BaseResponseHandler {

        /**
         * Sorts active disclaimers by displayOrder ascending (o1 minus o2) and shows each one, the
         * approval-required ones with accept and decline buttons; inactive ones are skipped.
         */
        @Override
        public void onSuccess(String response) {
            FacilityServiceDisclaimersResponse disclaimerResponse = FacilityServiceDisclaimersResponse.fromJSON(response);
            List<FacilityServiceDisclaimers> disclaimerList = disclaimerResponse.getFacilityServiceDisclaimers();

            if (disclaimerResponse.getReturnCode() == 0) {
                if (disclaimerList != null && !disclaimerList.isEmpty()) {

                    Collections.sort(disclaimerList, new Comparator<FacilityServiceDisclaimers>() {
                        @Override
                        public int compare(FacilityServiceDisclaimers o1, FacilityServiceDisclaimers o2) {
                            return o1.getDisplayOrder() - o2.getDisplayOrder();
                        }
                    });

                    for (FacilityServiceDisclaimers disclaimer : disclaimerList) {

                        if (disclaimer.getActive()) {
                            if (disclaimer.getUserHasToApprove()) {
                                DisplayApprovalDisclaimer(disclaimer);
                            } else {
                                DisplayStandardDisclaimer(disclaimer);
                            }
                        }
                    }
                }
                hideProgressDialog();
            }
            else {
                hideProgressDialog();
                showToast(disclaimerResponse.getReturnMessage());
            }
        }

    }

    private class TransactionIdListener extends BaseResponseHandler {

        /**
         * true only on the retry path, where this listener hides the progress dialog.
         */
        boolean retryPayment = false;

        public TransactionIdListener(boolean retryPayment) {
            this.retryPayment = retryPayment;
        }

        @Override
        public void onFailure(Exception exception) {
            super.onFailure(exception);
            DialogHelper.showNoDataDialog(CorrectionsModulePaymentActivity.this);
        }

        @Override
        public void onSuccess(String response) {

            if(retryPayment){
                hideProgressDialog();
            }

            GetTransactionIdResponse idResponse = GetTransactionIdResponse.fromJSON(response);
            if (idResponse.getReturnCode() == 0) {
                // Replaces any earlier id, so the save that follows a retry uses the new one.
                transactionId = idResponse.getTransactionId();
            }
            else {
                showToast(idResponse.getReturnMessage());
                DialogHelper.showNoDataDialog(CorrectionsModulePaymentActivity.this);
            }
        }
    }

    /**
     * Central router after the first screen and the round-up screen. An invalid amount shows the
     * no-payment dialog, WIR goes to the instructions at child 5, an AML card payment goes to the
     * AML form for its tier, and other card payments go to the review at child 3.
     */
    private void checkVelocityAndAML(String paymentType) {
        if (isValidPaymentAmount(depositAmount)) {
            if(!paymentType.equalsIgnoreCase(getString(R.string.payment_type_wir))) {
                if (facilityServiceTemplate.getIsAml()) {

                    // The form is refilled from the account on every pass, so edits from an
                    // earlier pass are replaced, and all fields are hidden before the matched tier
                    // reveals what it needs.
                    prepopulateAmlData();
                    setAllAMLFieldsToGone();

                    if (thresholdData != null && !thresholdData.isEmpty()) {

                        boolean matchedThreshold = false;

                        for (int i = 0; i < thresholdData.size(); i++) {

                            int thresholdLength = thresholdData.size();
                            AMLThresholdData tier = thresholdData.get(i);
                            // A tier matches when totalAmountDbl lies within [min, max],
                            // inclusive. With tiers 0–500 and 500.01–3000, a total of 750 fails
                            // the first tier (which is logged) and matches the second. The loop
                            // does not stop on a match, so a later tier that also matches adds its
                            // fields.
                            if (tier.getMaxAmount() != null && Double.valueOf(totalAmountDbl) <= Double.valueOf(tier.getMaxAmount())
                                    && Double.valueOf(totalAmountDbl) >= Double.valueOf(tier.getMinAmount())) {
                                matchedThreshold = true;

                                List<String> fields = tier.getDataNeededList();
                                // Date of birth is shown for any matched tier, whether or not the
                                // tier lists "dob".
                                dobLayout.setVisibility(View.VISIBLE);
                                for (String field : fields) {

                                    // Names not listed here are ignored, and "id_type" reveals the
                                    // ID type, number and state rows together.
                                    switch(field) {

                                        case "f_name":
                                            fnameLayout.setVisibility(View.VISIBLE);
                                            break;
                                        case "l_name":
                                            lnameLayout.setVisibility(View.VISIBLE);
                                            break;
                                        case "address":
                                            addressLayout.setVisibility(View.VISIBLE);
                                            break;
                                        case "city":
                                            cityLayout.setVisibility(View.VISIBLE);
                                            break;
                                        case "state":
                                            stateLayout.setVisibility(View.VISIBLE);
                                            break;
                                        case "zip":
                                            zipLayout.setVisibility(View.VISIBLE);
                                            break;
                                        case "phone":
                                            phoneLayout.setVisibility(View.VISIBLE);
                                            break;
                                        case "email":
                                            emailLayout.setVisibility(View.VISIBLE);
                                            break;
                                        case "dob":
                                            dobLayout.setVisibility(View.VISIBLE);
                                            break;
                                        case "ssn":
                                            ssnLayout.setVisibility(View.VISIBLE);
                                            break;
                                        case "occupation":
                                            occupationLayout.setVisibility(View.VISIBLE);
                                            break;
                                        case "id_type":
                                            idTypeLayout.setVisibility(View.VISIBLE);
                                            driversLicenseNumLayout.setVisibility(View.VISIBLE);
                                            driversLicenseStateLayout.setVisibility(View.VISIBLE);
                                            break;
                                        case "digital_signature":
                                            showDigitalSignature = true;
                                            break;
                                    }
                                }
                            }
                            else {
                                Utility.logd("Failed to match tier " + (i+1));
                            }
                            // A tier with no maximum, or reaching the last tier with no match,
                            // shows the contact-support dialog and stops. For example, a total of
                            // 5000 with the tiers above fails both and stops here.
                            if (tier.getMaxAmount() == null || (i >= thresholdLength - 1 && !matchedThreshold)) {
                                matchedThreshold = false;
                                DialogHelper.showContactSupportDialog(this);
                                break;
                            }

                        }
                        // Without a match the user stays on the current screen with the support
                        // dialog that was already shown.
                        if (!matchedThreshold) {
                            return;
                        }
                        // Shows the AML form as step 2 of 4 with focus on the first name.
                        viewFlipper.setDisplayedChild(1);
                        secondStepWizard.setCurrentStep(2);
                        secondStepWizard.setNumSteps(4);
                        fourthStepWizard.setNumSteps(4);
                        fifthStepWizard.setNumSteps(4);
                        edtFname.requestFocus();
                    }
                    else {
                        DialogHelper.showNoPaymentDialog(this);
                    }

                }
                else {
                    //Show review
                    viewFlipper.setDisplayedChild(3);
                    // Card review without AML is shown as step 2 of 3.
                    fourthStepWizard.setNumSteps(3);
                    fourthStepWizard.setCurrentStep(2);
                    fifthStepWizard.setNumSteps(3);
                    populateReviewScreen();
                }
            }
            else {
                // WIR skips AML and review and goes to the receipt instructions screen.
                viewFlipper.setDisplayedChild(5);
            }
        }
        else {
            DialogHelper.showNoPaymentDialog(this);
        }
    }

    /**
     * Hides every optional AML row so that each tier pass starts from an empty form.
     */
    private void setAllAMLFieldsToGone() {
        fnameLayout.setVisibility(View.GONE);
        lnameLayout.setVisibility(View.GONE);
        addressLayout.setVisibility(View.GONE);
        emailLayout.setVisibility(View.GONE);
        phoneLayout.setVisibility(View.GONE);
        dobLayout.setVisibility(View.GONE);
        cityLayout.setVisibility(View.GONE);
        stateLayout.setVisibility(View.GONE);
        zipLayout.setVisibility(View.GONE);
        ssnLayout.setVisibility(View.GONE);
        occupationLayout.setVisibility(View.GONE);
        idTypeLayout.setVisibility(View.GONE);
        driversLicenseNumLayout.setVisibility(View.GONE);
        driversLicenseStateLayout.setVisibility(View.GONE);
    }

    /**
     * Strips "$" and "," and rounds to two decimals with Utility.roundTwoDecimals, for example
     * "$1,234.5" becomes "1234.5" before rounding. Empty text comes back unchanged.
     */
    public String textAsNumericString(TextView text) {
        String strNumeric = text.getText().toString().replace("$", "").replace(",", "");
        if (strNumeric.length() > 0) {
            BigDecimal decimal = BigDecimal.valueOf(Double.valueOf(strNumeric));
            return String.valueOf(Utility.roundTwoDecimals(decimal));
        }
        return strNumeric;
    }


    /**
     * A field is required only while it is shown, since isShown is false when its row is GONE.
     * Spinners count as unset when the selected entry starts with "-".
     */
    private boolean validateAmlDataEntered() {
        boolean isValidated = true;

        if (edtEmail.isShown() && edtEmail.getText().length() == 0) {
            isValidated = false;
        }
        if (edtLname.isShown() && edtLname.getText().length() == 0) {
            isValidated = false;
        }

        if (edtFname.isShown() && edtFname.getText().length() == 0) {
            isValidated = false;
        }

        if (edtAddress.isShown() && edtAddress.getText().length() == 0) {
            isValidated = false;
        }

        if (edtCity.isShown() && edtCity.getText().length() == 0) {
            isValidated = false;
        }

        if (edtZip.isShown() && edtZip.getText().length() == 0) {
            isValidated = false;
        }

        if (edtPhone.isShown() && edtPhone.getText().length() == 0) {
            isValidated = false;
        }

        if (edtDob.isShown() && edtDob.getText().length() == 0) {
            isValidated = false;
        }

        // Age limits are checked through StringHelper on the date text, and any failure marks the
        // date as incorrect.
        if (StringHelper.isDateJuvenileSlashes(edtDob.getText().toString())
                || StringHelper.isDateTooOld(edtDob.getText().toString()))
        {
            isValidated = false;
            edtDob.setError(getString(R.string.incorrect_date));
        }

        // A shown date must also pass Utility.checkDateFormat.
        if (edtDob.isShown() && !Utility.checkDateFormat(edtDob.getText().toString()))
        {
            isValidated = false;
            edtDob.setError(getString(R.string.incorrect_date));
        }

        if (edtOccupation.isShown() && edtOccupation.getText().length() == 0) {
            isValidated = false;
        }

        if (edtSsn.isShown() && edtSsn.getText().length() == 0) {
            isValidated = false;
        }

        if (edtDriversLicenseNum.isShown() && edtDriversLicenseNum.getText().length() == 0) {
            isValidated = false;
        }

        if (spnState.isShown() && spnState.getSelectedItem().toString().startsWith("-")) {
            isValidated = false;
        }

        if (spnDriversLicenseState.isShown() && spnDriversLicenseState.getSelectedItem().toString().startsWith("-")) {
            isValidated = false;
        }
        return isValidated;
    }


    /**
     * Returns the first card whose display text equals the selected entry, or null when the
     * "select" entry is chosen; cards with the same last four digits resolve to the first one in
     * the list.
     */
    private CreditCardData getSelectedCreditCard() {
        CreditCardData selectedCreditCard = null;
        for (CreditCardData creditCard : creditCardList) {
            if (ddlbCreditCards.getSelectedItem().equals(getString(R.string.cc_display, creditCard.getLastFourDigits()))) {
                selectedCreditCard = creditCard;
                break;
            }
        }
        return selectedCreditCard;
    }

    /**
     * After the AML form validates, a tier that needs a signature first fetches the AML
     * disclaimer; otherwise the card review opens as step 3 of 4.
     */
    private class OnAmlNextButtonListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (!validateAmlDataEntered()) {
                DialogHelper.showMissingDataError(CorrectionsModulePaymentActivity.this);
            }

            else {
                //Display AML Disclaimer (Digital Signature Text)
                if (showDigitalSignature) {
                    //Get AML Disclaimer From Endpoint
                    ComoAmlDisclaimerRequest request = new ComoAmlDisclaimerRequest();
                    request.setFacilityId(facilityId);
                    request.setServiceId(serviceId);
                    request.setPrincipalId(principalId);
                    // The amount sent is fee plus deposit, as computed by getTotalFloatValue.
                    request.setAmount(getTotalFloatValue());
                    RestClient.serviceRequest(request, new ComoAmlDisclaimerRequestListener(), CorrectionsModulePaymentActivity.this);
                }
                else {
                    viewFlipper.setDisplayedChild(3);
                    fourthStepWizard.setNumSteps(4);
                    fourthStepWizard.setCurrentStep(3);
                    populateReviewScreen();
                }
            }
        }
    }

    private class ComoAmlDisclaimerRequestListener extends BaseResponseHandler {

        @Override
        public void onSuccess(String response) {
            // Only a disclaimer that comes back with code 0 and non-null text opens the signature
            // screen, as step 3 of 5; everything else, including network errors, shows the system
            // error dialog.
            ComoAmlDisclaimerResponse disclaimerResponse = ComoAmlDisclaimerResponse.fromJSON(response);

            if (disclaimerResponse.getReturnCode() == 0) {
                String disclaimer = disclaimerResponse.getDisclaimer();
                if (disclaimer != null) {
                    amlDisclaimerText.setText(disclaimer);
                    thirdStepWizard.setNumSteps(5);
                    fourthStepWizard.setNumSteps(5);
                    fifthStepWizard.setNumSteps(5);
                    thirdStepWizard.setCurrentStep(3);
                    viewFlipper.setDisplayedChild(2);
                }
                else {
                    DialogHelper.showSystemErrorDialog(CorrectionsModulePaymentActivity.this);
                }
            }
            else {
                DialogHelper.showSystemErrorDialog(CorrectionsModulePaymentActivity.this);
            }
        }

        @Override
        public void onNetworkError() {
            super.onNetworkError();
            DialogHelper.showSystemErrorDialog(CorrectionsModulePaymentActivity.this);
        }

        @Override
        public void onFailure(Exception exception) {
            super.onFailure(exception);
            DialogHelper.showSystemErrorDialog(CorrectionsModulePaymentActivity.this);
        }
    }


    /**
     * The acknowledgement checkbox is always required, and the typed signature is required while
     * it is shown.
     */
    private boolean validateDigSigData() {
        boolean isValidated = true;

        if (edtDigitalSignature.isShown() && edtDigitalSignature.getText().length() == 0) {
            isValidated = false;
        }

        if (!chkBoxDigitalSignature.isChecked()) {
            isValidated = false;
        }
        return isValidated;
    }

    /**
     * A valid signature leads to the card review as step 4 of 5.
     */
    private class onAmlDigitalSignatureButtonListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            if (!validateDigSigData()) {
                DialogHelper.showMissingDataError(CorrectionsModulePaymentActivity.this);
            }
            else {
                fourthStepWizard.setNumSteps(5);
                fifthStepWizard.setNumSteps(5);
                fourthStepWizard.setCurrentStep(4);
                viewFlipper.setDisplayedChild(3);
                populateReviewScreen();
            }
        }
    }

    /**
     * Needs accountData. Builds the full state names plus a "select" entry, sorts them, preselects
     * the account's state, and gives the same adapter to the driver's licence state spinner.
     */
    private void setStateAdapters()
    {
        List<String> stateAbbrList = FacilityHelper.getAllStates();
        List<String> stateFullList = new ArrayList<>();

        stateFullList.add(context.getResources().getString(R.string.select));

        for (String stateAbbr : stateAbbrList) {
            stateFullList.add(StringHelper.convertStateAbbrToFull(stateAbbr));
        }

        Collections.sort(stateFullList);


        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, stateFullList);
        // The account's state abbreviation is converted to its full name so it can be found in the
        // sorted list.
        int defaultPos = adapter.getPosition(StringHelper.convertStateAbbrToFull(accountData.getState()));

        spnState.setAdapter(adapter);
        spnState.setSelection(defaultPos);

        spnDriversLicenseState.setAdapter(adapter);
    }

    /**
     * This method will prepopulate personal fields needed for ComoDepositor
     */
    private void prepopulateAmlData() {
        // Runs on every AML pass, so it resets the form to the account values each time.
        edtFname.setText(accountData.getFirstName());
        edtLname.setText(accountData.getLastName());
        edtAddress.setText(accountData.getAddress1());
        edtPhone.setText(accountData.getPhoneNumber());
        edtCity.setText(accountData.getCity());
        edtZip.setText(accountData.getZipCode());
        edtEmail.setText(accountData.getEmailAddr());
    }

    /**
     * Builds the depositor data sent with the web mobile transaction.
     * */
    private ComoDepositorData retrieveDepositorData() {
        ComoDepositorData depositor = new ComoDepositorData();
        String state = StringHelper.convertFullStateToAbbr(spnState.getSelectedItem().toString());
        String dlState = "";

        // The licence state is converted only when a later entry is picked; position 0 leaves the
        // ID state empty.
        if (spnDriversLicenseState.getSelectedItemPosition() > 0) {

            dlState = StringHelper.convertFullStateToAbbr(spnDriversLicenseState.getSelectedItem().toString());
        }

        // Services 11 and 5 without AML take the depositor from the account; all others take it
        // from the AML form, including the state spinner and the ID type.
        if ((serviceId == 11L || serviceId == 5L) && !facilityServiceTemplate.getIsAml()) {
            depositor.setFirstName(accountData.getFirstName());
            depositor.setLastName(accountData.getLastName());
            // Only the digits of the account phone are sent, for example "(212) 555-0100" becomes
            // "2125550100".
            depositor.setPhone(accountData.getPhoneNumber().replace("-", "").replace(" ", "").replace("(", "").replace(")", ""));
            depositor.setAddressOne(accountData.getAddress1());
            depositor.setCity(accountData.getCity());
            depositor.setState(accountData.getState());
            depositor.setZip(accountData.getZipCode());
            depositor.setEmail(accountData.getEmailAddr());

            if (accountData.getAddress2() != null && !accountData.getAddress2().isEmpty())
            {
                depositor.setAddressTwo(accountData.getAddress2());
            }
        }
        else {
            depositor.setFirstName(edtFname.getText().toString());
            depositor.setLastName(edtLname.getText().toString());
            depositor.setPhone(edtPhone.getText().toString().replace("-", "").replace(" ", "").replace("(", "").replace(")", ""));
            depositor.setAddressOne(edtAddress.getText().toString());
            depositor.setCity(edtCity.getText().toString());
            depositor.setState(state);
            depositor.setZip(edtZip.getText().toString());
            depositor.setEmail(edtEmail.getText().toString());
            depositor.setIdType(ddlbIdType.getSelectedItem().toString());
        }

        // These fields are read from the form whichever branch ran above, so hidden fields send
        // whatever text they hold.
        depositor.setDob(edtDob.getText().toString());
        depositor.setIdState(dlState);
        depositor.setIdNumber(edtDriversLicenseNum.getText().toString());
        depositor.setOccupation(edtOccupation.getText().toString());
        depositor.setSsn(edtSsn.getText().toString());

        depositor.setCountry("USA");

        // The typed digital signature is sent as the depositor's full name.
        depositor.setFullName(edtDigitalSignature.getText().toString());

        return depositor;
    }

    /**
     * Saves the transaction; the card is authorized once the save succeeds.
     * */
    private void sendSaveWebMobileTransaction() {
        showProgressDialog(getString(R.string.adv_pay_loading_msg), false);

        List<WebMobileTransactionItemsData> itemList = new ArrayList<>();

        WebMobileTransactionItemsData item = new WebMobileTransactionItemsData();
        item.setFacilityServiceId(facilityServiceId);
        // With round-up the summary fields are the source: fee from the fee row, net from the
        // deposit row and total from the charge row. For example, a 60.00 charge with a 3.95 fee
        // sends net 56.05 and total 60.00.
        if (facilityServiceTemplate.getShowRoundup()) {
            item.setItemFeeAmount(Double.parseDouble(StringHelper.getNumericAmountFromMoneyField(txtFeeFunds)));
            if (hasSubtractiveFees) {
                item.setItemNetAmount(
                        Double.parseDouble(
                                StringHelper.getNumericAmountFromMoneyField(txtTotalFunds)));
                item.setItemTotalAmount(
                        Double.parseDouble(
                                StringHelper.getNumericAmountFromMoneyField(txtDepositAmnt)));
            }
            else {
                item.setItemNetAmount(
                        Double.parseDouble(
                                StringHelper.getNumericAmountFromMoneyField(txtTotalFunds)));
                item.setItemTotalAmount(
                        Double.parseDouble(
                                StringHelper.getNumericAmountFromMoneyField(txtDepositAmnt)));
            }
        }
        else {
            item.setItemFeeAmount(Double.parseDouble(StringHelper.getNumericAmountFromMoneyField(txtFee)));
            // Without round-up, subtractive fees send the computed amount as net and the entered
            // amount as total. For example, 100.00 entered with a 5.00 fee sends net 95.00 and
            // total 100.00.
            if (hasSubtractiveFees) {
                item.setItemNetAmount(
                        Double.parseDouble(
                                StringHelper.getNumericAmountFromMoneyField(txtTotalAmount)));
                item.setItemTotalAmount(
                        Double.parseDouble(
                                StringHelper.getNumericAmountFromMoneyField(edtDepositAmount)));
            }
            else {
                // Additive fees send the entered deposit as net and deposit plus fee as total.
                item.setItemNetAmount(
                        Double.parseDouble(
                                StringHelper.getNumericAmountFromMoneyField(edtDepositAmount)));
                item.setItemTotalAmount(
                        Double.parseDouble(
                                StringHelper.getNumericAmountFromMoneyField(txtTotalAmount)));
            }

        }

        if (facilityServiceTemplate.getShowRoundup()) {
            item.setRoundupData(roundUpSelection);
        }

        item.setRecipientPrincipalId(principalId);

        if (member != null) {
            item.setRecipientFirstName(member.getFirstName());
            item.setRecipientMiddleName(member.getMiddleName());
            item.setRecipientLastName(member.getLastName());
        }

        // Services 11 and 5 use the account phone as the recipient posting id.
        if (serviceId == 11L || serviceId == 5L) {
            item.setRecipientPostingId(accountData.getPhoneNumber());
        }

        itemList.add(item);

        ComoDepositorData depositor = retrieveDepositorData();

        WebMobileTransactionData data = new WebMobileTransactionData();

        // Card payments are saved with the "CREDIT" tender, and WIR with the "CASH" tender and the
        // "WIR" method.
        if (!((String) ddlbFormOfPayment.getSelectedItem()).equals(getString(R.string.payment_type_wir))) {
            data.setTender("CREDIT");
        }
        else {
            data.setTender("CASH");
            data.setMethod("WIR");
        }

        // Links the save to the id fetched at start or on retry; the card authorization and status
        // update later use the same id.
        data.setTransactionId(transactionId);
        data.setAccountGuid(accountData.getAccountGuid());

        data.setWebMobileTransactionItems(itemList);

        SaveWebMobileTransactionRequest finalRequest = new SaveWebMobileTransactionRequest();
        finalRequest.setCallType("ANDROID");
        finalRequest.setWebMobileTransaction(data);
        finalRequest.setDepositor(depositor);

        RestClient.serviceRequest(finalRequest, new SaveTransactionListener(), this);
    }

    private class onReviewScreenButtonListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            //send final request
            sendSaveWebMobileTransaction();

            if (showDigitalSignature) {
                fifthStepWizard.setNumSteps(5);
                fourthStepWizard.setCurrentStep(4);
            }
        }
    }

    private class SaveTransactionListener extends BaseResponseHandler {

        /**
         * Only a successful save with all items accepted and a known transaction id moves on to
         * card authorization; code -150 shows the server's message with a close action.
         */
        @Override
        public void onSuccess(String response) {
            SaveWebMobileTransactionResponse finalResponse = SaveWebMobileTransactionResponse.fromJSON(response);


            hideProgressDialog();

            int returnCode = finalResponse.getReturnCode();

            if (returnCode == 0) {

                if (finalResponse.getSaveTransactionResponse().getAllSuccess()) {

                    if (transactionId != null) {

                        CreditCardData creditCard = getSelectedCreditCard();
                        // The selected card's billing id is sent as the card token, or "" when no
                        // card is selected.
                        String gtlBillingId = creditCard != null ? creditCard.getGtlBillingId() : "";

                        showProgressDialog(getString(R.string.adv_pay_loading_msg), false);

                        AuthorizeCCRequest request = new AuthorizeCCRequest();
                        request.setCallType("ANDROID");
                        request.setTransactionId(transactionId);
                        request.setCreditCardToken(gtlBillingId);
                        request.setCvv(edtSecurityCode.getText().toString());

                        RestClient
                                .serviceRequest(request, new AuthorizeCCRequestHandler(),
                                        CorrectionsModulePaymentActivity.this);

                    } else {
                        DialogHelper.showSystemErrorDialog(CorrectionsModulePaymentActivity.this);
                        CorrectionsModulePaymentActivity.this.finish();
                    }
                } else {
                    DialogHelper.showNoPaymentDialog(CorrectionsModulePaymentActivity.this);
                }
            } else if (returnCode == -150) {
                DialogHelper.showCloseMessageDialog(CorrectionsModulePaymentActivity.this, finalResponse.getReturnMessage());
            } else {
                DialogHelper.showNoPaymentDialog(CorrectionsModulePaymentActivity.this);
            }
        }
    }

    private class AuthorizeCCRequestHandler extends BaseResponseHandler {

        /**
         * The authorization request itself failed, so the transaction is marked with status 3 and
         * token "0".
         */
        @Override
        public void onFailure(Exception exception) {
            super.onFailure(exception);
            UpdateTransactionRequest failedRequest = new UpdateTransactionRequest();
            failedRequest.setCallType("ANDROID");
            failedRequest.setStatus(3);
            failedRequest.setTransactionId(transactionId);
            failedRequest.setTransactionToken("0");

            RestClient.serviceRequest(failedRequest, new UpdateTransactionRequestHandler(3, transactionId), CorrectionsModulePaymentActivity.this);
        }

        @Override
        public void onSuccess(String response) {

            // Code 0 records the merchant order id and marks the transaction with status 1 and the
            // returned token; any other code marks it with status 0.
            AuthorizeCCPaymentResponse cardResponse = AuthorizeCCPaymentResponse
                    .fromJSON(response);
            String transToken = cardResponse.getTransactionToken();
            UpdateTransactionRequest request = new UpdateTransactionRequest();
            request.setCallType("ANDROID");

            if (cardResponse.getReturnCode() == 0) {
                merchantOrderId = cardResponse.getMerchantOrderId();
                request.setStatus(1);
                request.setTransactionId(transactionId);
                request.setTransactionToken(transToken);

                RestClient.serviceRequest(request, new UpdateTransactionRequestHandler(1, transactionId), CorrectionsModulePaymentActivity.this);
            }

            else {

                request.setStatus(0);
                request.setTransactionId(transactionId);
                request.setTransactionToken(transToken);

                RestClient.serviceRequest(request,
                        new UpdateTransactionRequestHandler(0, transactionId), CorrectionsModulePaymentActivity.this);

            }
        }

    }

    /**
     * Handles the transaction status update sent after the card authorization
     */
    private class UpdateTransactionRequestHandler extends BaseResponseHandler {

        /**
         * Status set by AuthorizeCCRequestHandler: 1 authorized, 0 declined, 3 authorization
         * request failed. The response handling branches on it.
         */
        private int status;
        private Long transactionId;

        UpdateTransactionRequestHandler(int status, Long transactionId) {
            this.status = status;
            this.transactionId = transactionId;
        }

        @Override
        public void onSuccess(String response) {
            UpdateTransactionResponse updateTransactionResponse = UpdateTransactionResponse.fromJSON(response);

            // After a successful update, status 1 continues to the autopay lookup and the
            // confirmation, status 0 offers a retry, and status 3 shows a system error.
            if (updateTransactionResponse.getReturnCode() == 0) {

                if (status == 1) {

                    // The autopay lookup uses the account guid saved in preferences.
                    long accountGuid = PreferencesHelper.getAccountGuid(CorrectionsModulePaymentActivity.this);
                    RestClient.serviceRequest(new GetAutoPayAccountsRequest(accountGuid), new AutoPayAccountsListener(transactionId), CorrectionsModulePaymentActivity.this);
                }

                else if (status == 0) {
                    //CODE 0 when paying failed
                    showRetryDialog(CorrectionsModulePaymentActivity.this);
                }

                else if (status == 3) {
                    // CODE 3 when payment status update failed
                    DialogHelper.showSystemErrorDialog(CorrectionsModulePaymentActivity.this);
                }
            }
            else {

                // CODE 1 for TOKEN ERROR
                if (status == 1) {
                    DialogHelper.showCCErrorDialog(CorrectionsModulePaymentActivity.this);

                }

                // CODE 0 when paying failed
                else if (status == 0) {
                    DialogHelper.showNoPaymentDialog(CorrectionsModulePaymentActivity.this);
                }

                else if (status == 3) {
                    // CODE 3 when payment status update failed
                    DialogHelper.showSystemErrorDialog(CorrectionsModulePaymentActivity.this);

                }
            }
        }
    }

    /**
     * This method will launch an alert dialog which allows the user to select to whether re-pay
     * or not after a failed previous request was performed
     */
    private void showRetryDialog(final CorrectionsModulePaymentActivity parent) {

        String title = getString(R.string.retry_payment);
        String positiveText = getString(R.string.yes);
        String negativeText = getString(R.string.no);


        new android.app.AlertDialog.Builder(parent)
                .setMessage(title)
                .setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //Retry Payment

                        GetTransactionIdRequest transRequest = new GetTransactionIdRequest();
                        transRequest.setCallType("ANDROID");
                        RestClient.serviceRequest(transRequest, new TransactionIdListener(true), CorrectionsModulePaymentActivity.this);

                        viewFlipper.setDisplayedChild(0);

                    }
                })
                .setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Declining a retry finishes the activity.
                        parent.finish();
                    }
                })
                .show();

    }

    private class AutoPayAccountsListener extends BaseResponseHandler {

        private Long transactionId;

        AutoPayAccountsListener(Long transactionId) {
            this.transactionId = transactionId;
        }

        @Override
        public void onFailure(Exception exception) {
            super.onFailure(exception);
            hideProgressDialog();

            // The confirmation appears even when the autopay lookup fails; only the autopay offer
            // is lost.
            populateConfirmScreen(Long.toString(transactionId));
            if (showDigitalSignature) {
                fifthStepWizard.setNumSteps(5);
                fifthStepWizard.setCurrentStep(5);
            }

            viewFlipper.setDisplayedChild(4);

        }

        @Override
        public void onSuccess(String response) {

            hideProgressDialog();
            GetAutoPayAccountsResponse autopayResponse = GetAutoPayAccountsResponse.fromJSON(response);
            populateConfirmScreen(Long.toString(transactionId));

            // Flows with a signature show the confirmation as step 5 of 5.
            if (showDigitalSignature) {
                fifthStepWizard.setNumSteps(5);
                fifthStepWizard.setCurrentStep(5);
            }
            viewFlipper.setDisplayedChild(4);

            // The autopay offer depends only on a successful lookup; the confirmation screen is
            // already shown at this point.
            if (autopayResponse.getReturnCode() == 0) {


                autopayAccounts = autopayResponse;
                boolean isAutopayEnabled = false;
                boolean hasAccountAutopay = false;

                // Only the first member with this principal id and its first matching service are checked
                for (AutopayMemberData entre : autopayAccounts.getComoMembers()) {

                    if (!entre.getPrincipalId().equals(principalId)) {
                        continue;
                    }

                    for (AvailableServiceData service : entre.getAvailableServices()) {

                        if (service.getServiceName().equals(facilityServiceTemplate.getServiceName())) {
                            if (service.getAutopayEnabled()) {
                                isAutopayEnabled = true;
                                autopayMemberData = entre;
                                autoPayServiceData = service;
                                hasAccountAutopay = service.getAccountAutopay() != null;
                            }
                            break;
                        }
                    }
                    break;
                }

                // The offer replaces the return-home row when the service supports autopay for
                // this member but the account has not set it up.
                if (isAutopayEnabled && !hasAccountAutopay)
                {
                    returnToHomeLayout.setVisibility(View.GONE);
                    signUpToAutopayLayout.setVisibility(View.VISIBLE);
                }

            }

        }
    }

    /**
     * Fills the card confirmation screen. Without a selected card nothing is filled and no
     * notification is posted. Amounts come from the round-up fields when ShowRoundup is on and
     * from the first screen otherwise, with labels swapped for subtractive fees in the latter case
     * as in FeeResponseListener.
     */
    private void populateConfirmScreen(String transactionNumber) {
        CreditCardData selectedCreditCard = getSelectedCreditCard();
        if(selectedCreditCard == null) {
            return;
        }

        txtTransactionNumConfirm.setText(transactionNumber);
        txtCCNumberConfirm.setText(getString(R.string.cc_display, selectedCreditCard.getLastFourDigits()));

        String memberName = member != null ? member.getFirstName() + " " + member.getLastName() :
                StringHelper.getFormattedPhoneNumber(principalId);
        txtRecipientConfirm.setText(memberName);

        if (facilityServiceTemplate.getShowRoundup()) {

            txtDepositAmtConfirm.setText(txtTotalFunds.getText().toString());
            txtFeeAmountConfirm.setText(txtFeeFunds.getText().toString());
            txtTotalAmountConfirm.setText(txtDepositAmnt.getText().toString());
        }

        else {

            txtDepositAmtConfirm.setText(edtDepositAmount.getText().toString());
            txtFeeAmountConfirm.setText(txtFee.getText().toString());
            txtTotalAmountConfirm.setText(txtTotalAmount.getText().toString());
        }

        if (hasSubtractiveFees && !facilityServiceTemplate.getShowRoundup()) {
            lblDepositAmtConfirm.setText(R.string.total_amount);
            lblTotalAmountConfirm.setText(R.string.deposit_amount_dollars);
        }
        else {
            lblDepositAmtConfirm.setText(R.string.deposit_amount_dollars);
            lblTotalAmountConfirm.setText(R.string.total_amount);
        }

        NotificationHelper.makeNotification(getString(R.string.payment_success), getString(R.string.payment_success_statement));
    }

    private class OnClickReturnHomeListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Returning home finishes this activity, which shows whatever screen started it.
            finish();
        }
    }

    private class OnClickSignUpAutoPayListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Opens autopay setup for the member and service found in the autopay lookup, then
            // closes this activity.
            ActivityLauncher.showAddAutoPayActivity(CorrectionsModulePaymentActivity.this, autopayMemberData, autoPayServiceData);
            finish();
        }
    }
    class AccountInfoResponseHandler extends BaseResponseHandler {

        /**
         * Success stores the account and builds the state spinners; the WIR, AML and depositor
         * code all read accountData afterwards.
         */
        @Override
        public void onSuccess(String response) {

            hideProgressDialog();
            AccountInfoResponse accountResponse = AccountInfoResponse.fromJSON(response);

            if (accountResponse.getReturnCode() == 0) {
                accountData = accountResponse.getAccount();

                setStateAdapters();


            } else {
                // A non-zero code shows the server message in a dialog that closes the activity.
                DialogHelper.showCloseMessageDialog(CorrectionsModulePaymentActivity.this,
                        accountResponse.getReturnMessage());

            }
        }

        @Override
        public void onFailure(Exception exception) {
            DialogHelper.showCloseMessageDialog(CorrectionsModulePaymentActivity.this,
                    getString(R.string.no_data));

            hideProgressDialog();
        }
    }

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
        public void onFailure(Exception exception) {

            ToastHelper.showMessage(context, exception.getMessage(), Toast.LENGTH_LONG);
            hideProgressDialog();
        }

        /**
         * A WIR order needs code 0 and a successful content flag. On success the store locator
         * link is stored and child 7 is shown; otherwise the error text is toasted and the error
         * code and text are logged.
         */
        @Override
        public void onSuccess(String response) {

            WirOrderResponse wirOrderResponse = WirOrderResponse.fromJSON(response);

            if (wirOrderResponse.getReturnCode() == 0) {

                if (wirOrderResponse.getContent().getSuccess()) {

                    hideProgressDialog();
                    storeLocatorLink = wirOrderResponse.getContent().getStore_locator_link();
                    viewFlipper.setDisplayedChild(7);
                    // The action bar back button is disabled once the order has been sent;
                    // hardware back on child 7 goes through onBackPressed's default case.
                    disableActionBarBackButton();
                    showToast("ORDER SENT");
                    hideProgressDialog();

                } else {

                    showToast(wirOrderResponse.getContent().getError_text());
                    Log.e("CNMDROID", "WirOrderResponse failure code: " + wirOrderResponse.getContent().getError_code() + " " + wirOrderResponse.getContent().getError_text());
                    hideProgressDialog();
                }

            } else {
                showToast(wirOrderResponse.getReturnMessage());
                hideProgressDialog();
            }


        }

    }

    private class ComoRoundUpListener implements RestHandler {

        @Override
        public void onStarted() {

        }

        @Override
        public void onNetworkError() {
            Log.e("CNMDROID", "::CorrectionsModulePaymentActivity.ComoRoundUpListener.onNetworkError");
            handledFailedRequest();
        }

        @Override
        public void onFailure(Exception exception) {

            Log.e("CNMDROID", "::CorrectionsModulePaymentActivity.ComoRoundUpListener.onFailure");
            handledFailedRequest();
        }

        /**
         * Only code 0 with a non-empty option list opens the round-up screen; anything else falls
         * through to handledFailedRequest.
         */
        @Override
        public void onSuccess(String response) {

            //parse response
            ComoRoundUpResponse comoRoundUpResponse = ComoRoundUpResponse.fromJSON(response);
            List<RoundUpData> roundUpDataList = comoRoundUpResponse.getRoundupDataList();
            if (comoRoundUpResponse.getReturnCode() == 0 && roundUpDataList != null
                    && !roundUpDataList.isEmpty()) {
                hideProgressDialog();
                comoRoundUpReqSucceeded = true;
                setupRoundUpOptions(comoRoundUpResponse.getRoundupDataList());
            }
            else {
                handledFailedRequest();
            }
        }

        private void handledFailedRequest()
        {
            //proceed directly without round up options
            hideProgressDialog();
            comoRoundUpReqSucceeded = false;
            String paymentType = (String) ddlbFormOfPayment.getSelectedItem();
            checkVelocityAndAML(paymentType);
        }
    }

    /**
     * Copies the first-screen amounts into the round-up summary. Subtractive: deposit row =
     * computed amount, charge row = entered amount. Additive: deposit row = entered amount, charge
     * row = deposit plus fee.
     */
    private void setupRoundUpValues() {
        if (hasSubtractiveFees) {
            txtTotalFunds.setText(txtTotalAmount.getText());
            txtFeeFunds.setText(txtFee.getText());
            txtDepositAmnt.setText(edtDepositAmount.getText());
            txtDepositAmntLabel.setText(R.string.total_amount);
            txtTotalFundsLabel.setText(R.string.deposit_amount_dollars);
        }
        else {
            txtTotalFunds.setText(edtDepositAmount.getText());
            txtFeeFunds.setText(txtFee.getText());
            txtDepositAmnt.setText(txtTotalAmount.getText());
            txtDepositAmntLabel.setText(R.string.total_amount);
            txtTotalFundsLabel.setText(R.string.deposit_amount_dollars);
        }
    }

    /**
     * Fills the summary, shows child 8 and builds one row per option. Submit stays disabled until
     * a row is picked.
     */
    private void setupRoundUpOptions(List<RoundUpData> roundUpDataList) {
        setupRoundUpValues();

        LinearLayout layout = findViewById(R.id.roundup_table_layout);
        thirdStepWizard.setCurrentStep(2);
        thirdStepWizard.setNumSteps(2);
        viewFlipper.setDisplayedChild(8);
        submitRoundUp.setEnabled(false);
        submitRoundUp.setBackgroundColor(getResources().getColor(R.color.unknown_disabled));
        // Clears rows from an earlier visit so that a second pass through Next does not stack
        // options.
        layout.removeAllViews();

        //setup views
        for (final RoundUpData payment : roundUpDataList) {

            final LinearLayout row = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_row_roundup, null);
            TextView actualChargeTxt = row.findViewById(R.id.id_roundup_text);
            TextView actualFeeTxt = row.findViewById(R.id.id_roundup_amount);
            final RadioButton radioButton = row.findViewById(R.id.radio_roundup_selected);

            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the row that is already selected does nothing.
                    if (radioButton.isSelected()) {
                        return;
                    }
                    //Clear the roundup selection fields
                    clearRoundUpSelection();
                    submitRoundUp.setEnabled(true);
                    submitRoundUp.setBackgroundColor(getResources().getColor(R.color.gtl_purple));
                    row.setBackgroundColor(getResources().getColor(R.color.gtl_purple_light));
                    radioButton.setChecked(true);
                    radioButton.setSelected(true);
                    roundUpSelection = payment;
                    // The summary shows this option's charge and fee, and onRoundUpOptionSelected
                    // derives the net deposit from them.
                    onRoundUpOptionSelected(roundUpSelection.getActualChargeAmount(), roundUpSelection.getActualFee());
                }
            });

            // Every row shows its charge; the increase text is set only for options that raise the
            // amount, and a row with no increase keeps its layout's default there.
            double increase = payment.getUserEnteredAmountIncrease();
            String actualChargeStr = getString(R.string.money_value, StringHelper.formatNumberAsMoney(payment.getActualChargeAmount().floatValue()));
            actualChargeTxt.setText(actualChargeStr);
            if (increase > 0) {
                String actualFeeStr = "+ " + getString(R.string.money_value, StringHelper.formatNumberAsMoney(payment.getUserEnteredAmountIncrease().doubleValue()));

                actualFeeTxt.setText(actualFeeStr);
            }
            layout.addView(row);
            rows.add(row);
        }
    }

    /**
     * Unchecks and whitens every row built so far; the chosen option in roundUpSelection is left
     * as it is.
     */
    private void clearRoundUpSelection() {
        selectedRoundUp = null;
        for (LinearLayout row : rows) {
            RadioButton radioBtn = row.findViewById(R.id.radio_roundup_selected);
            radioBtn.setChecked(false);
            radioBtn.setSelected(false);
            row.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }
    }

    /**
     * Net is charge minus fee, for example a 60.00 charge with a 3.95 fee shows 56.05 as the
     * deposit, 3.95 as the fee and 60.00 as the charge.
     */
    private void onRoundUpOptionSelected(float actualChargeAmount, float actualFeeAmount) {
        float netAmount = actualChargeAmount - actualFeeAmount;

        String actualCharge = getString(R.string.money_value,
                StringHelper.formatNumberAsMoney(actualChargeAmount));
        String actualFee = getString(R.string.money_value,
                StringHelper.formatNumberAsMoney(actualFeeAmount));
        String netAmountStr = getString(R.string.money_value,
                StringHelper.formatNumberAsMoney(netAmount));

        txtFeeFunds.setText(actualFee);
        txtTotalFunds.setText(netAmountStr);
        txtDepositAmnt.setText(actualCharge);
    }

    /**
     * Fills the card review. Without a selected card nothing is filled; the recipient is the
     * member's name, or the formatted principalId when there is no member.
     */
    private void populateReviewScreen() {
        CreditCardData selectedCreditCard = getSelectedCreditCard();
        if(selectedCreditCard == null) {
            return;
        }
        String creditCardType = StringHelper.convertToTitleCase(selectedCreditCard.getCardType());
        cardImage.setImageDrawable(Utility.getCreditCardType(context, creditCardType));
        txtCCNumber.setText(getString(R.string.cc_display, selectedCreditCard.getLastFourDigits()));
        txtCardholderName.setText(selectedCreditCard.getCardholderName());
        txtExpDate.setText(getString(R.string.cc_expiration, selectedCreditCard.getExpirationMonth(), selectedCreditCard.getExpirationYear()));
        String inmateName = member != null ? member.getFirstName() + " " + member.getLastName() :
                StringHelper.getFormattedPhoneNumber(principalId);
        txtRecipient.setText(inmateName);

        // Round-up amounts are used unless the deposit was at the maximum, in which case the
        // first-screen amounts and labels stay.
        if (facilityServiceTemplate.getShowRoundup() && !fnfWantsToDepositMaxAmount) {
            //set values based on selection
            txtDepositAmt.setText(txtTotalFunds.getText().toString());
            txtReviewFee.setText(txtFeeFunds.getText().toString());
            txtTotalAmt.setText(txtDepositAmnt.getText().toString());
            lblReviewTotal.setText(R.string.total_amount);
            lblReviewDepositAmt.setText(R.string.deposit_amount_dollars);
        }
        else {
            txtDepositAmt.setText(edtDepositAmount.getText().toString());
            txtReviewFee.setText(txtFee.getText().toString());
            txtTotalAmt.setText(txtTotalAmount.getText().toString());
        }

        // Service 2 adds the member's name, id and masked date of birth to the review, so member
        // must be set for that service.
        if(serviceId == 2L) {
            LinearLayout nameContainer = findViewById(R.id.inmate_review_name_container);
            LinearLayout idContainer = findViewById(R.id.inmate_review_id_container);
            LinearLayout dobContainer = findViewById(R.id.inmate_review_dob_container);
            TextView nameText = findViewById(R.id.inmate_name_text);
            TextView idText = findViewById(R.id.inmate_id_text);
            TextView dobText = findViewById(R.id.inmate_dob_text);

            nameContainer.setVisibility(View.VISIBLE);
            idContainer.setVisibility(View.VISIBLE);
            dobContainer.setVisibility(View.VISIBLE);
            nameText.setText(StringHelper.getInmateDisplayName2(member));
            idText.setText(member.getPrincipalId());
            dobText.setText(member.getMaskedDob(CorrectionsModulePaymentActivity.this));
        }
    }
}
