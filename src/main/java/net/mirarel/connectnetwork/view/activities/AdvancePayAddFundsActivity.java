/*
 * Runs a multi-screen Android flow that adds Advance Pay funds to a phone account, paid either
 * with a saved card or by creating a WIR order. onCreate binds the views and requests account info
 * and stored cards. The cards response fills the payment-form and card spinners, then chains two
 * min/max requests: the first sets the WIR limits and the second the card limits. Typing an amount
 * restarts a 500 ms timer whose task asks for the fee, and a UUID token lets only the latest fee
 * response update the screen. Next validates the amount and moves to receipt instructions for WIR,
 * or for cards may fetch round-up options before review; submit sends the card payment or the WIR
 * order. A ViewFlipper holds the screens, and onBackPressed maps each child index to the one
 * before it.
 */
package net.mirarel.connectnetwork.view.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import net.mirarel.connectnetwork.data.AccountData;
import net.mirarel.connectnetwork.data.AutoReloadParameterData;
import net.mirarel.connectnetwork.data.CreditCardData;
import net.mirarel.connectnetwork.data.MinMaxData;
import net.mirarel.connectnetwork.data.PhoneData;
import net.mirarel.connectnetwork.data.RoundUpData;
import net.mirarel.connectnetwork.data.WirDepositorData;
import net.mirarel.connectnetwork.dialog.DialogHelper;
import net.mirarel.connectnetwork.listeners.DefaultItemSelectedListener;
import net.mirarel.connectnetwork.listeners.DefaultTextWatcher;
import net.mirarel.connectnetwork.listeners.DismissDialogListener;
import net.mirarel.connectnetwork.rest.RestClient;
import net.mirarel.connectnetwork.rest.handler.RestHandler;
import net.mirarel.connectnetwork.rest.request.account.AccountInfoRequest;
import net.mirarel.connectnetwork.rest.request.cards.RetrieveCardsRequest;
import net.mirarel.connectnetwork.rest.request.fee.PhoneFeeRequest;
import net.mirarel.connectnetwork.rest.request.fee.WirFeeRequest;
import net.mirarel.connectnetwork.rest.request.minmax.AdvancePayMinMaxRequest;
import net.mirarel.connectnetwork.rest.request.payment.PhonePaymentRequest;
import net.mirarel.connectnetwork.rest.request.phone.GetPhoneNumbersRequest;
import net.mirarel.connectnetwork.rest.request.roundup.RoundUpRequest;
import net.mirarel.connectnetwork.rest.request.wir.WirOrderRequest;
import net.mirarel.connectnetwork.rest.response.account.AccountInfoResponse;
import net.mirarel.connectnetwork.rest.response.cards.RetrieveCardsResponse;
import net.mirarel.connectnetwork.rest.response.fee.FeeResponse;
import net.mirarel.connectnetwork.rest.response.minmax.MinMaxResponse;
import net.mirarel.connectnetwork.rest.response.payment.PaymentResponse;
import net.mirarel.connectnetwork.rest.response.phone.GetPhoneNumbersResponse;
import net.mirarel.connectnetwork.rest.response.roundup.RoundUpResponse;
import net.mirarel.connectnetwork.rest.response.wir.WirOrderResponse;
import net.mirarel.connectnetwork.utils.ActivityLauncher;
import net.mirarel.connectnetwork.utils.FirebaseHelper;
import net.mirarel.connectnetwork.utils.NotificationHelper;
import net.mirarel.connectnetwork.utils.StringHelper;
import net.mirarel.connectnetwork.utils.ToastHelper;
import net.mirarel.connectnetwork.utils.Utility;
import net.mirarel.connectnetwork.view.activities.base.BaseActivity;
import net.mirarel.connectnetwork.widget.WizardStepWidget;
import net.mirarel.connectnetwork.ui.menu.MenuActivity;
import net.mirarel.mobile_app.R;

/**
 * Holds all screen state in fields that the anonymous listeners and inner response handlers read
 * and write directly, so the order in which server responses arrive decides what the screen shows.
 */
public class AdvancePayAddFundsActivity extends BaseActivity {
    private TextView txtCardVerify;
    private TextView txtDepositVerify;
    private TextView txtDateVerify;
    private TextView txtFeeVerify;
    private TextView txtTotalVerify;
    private TextView txtFormOfPayment;
    private TextView txtPaymentDescription;
    protected Button continueToReviewButton;
    private TextView txtSelectFee;
    protected TextView txtTrustWarning;
    protected TextView txtSecurityCodeLabel;
    private Spinner ddlbFormOfPayment;
    private TableRow cardExpContainer;
    private TableRow cardContainer;
    private TableRow cardNameContainer;
    private TableRow cardTypeContainer;
    public boolean isWirPaymentEnabled;
    public boolean isCCPaymentEnabled;
    private TextView reviewEmailLabel;
    private TextView reviewPhoneNumber;
    private TextView storeLocatorLabel;
    private TextView confirmationTitleLabel;
    private TextView reviewInfo;

    private TextView paymentReviewTitle;

    protected Button storeLocatorButton;
    private TextView findStoreLink;
    private RadioButton emailInstructionsRadio;
    private RadioButton phoneInstructionsRadio;

    private EditText instructionsEmailInput;
    private EditText instructionsPhoneInput;
    private LinearLayout mobilePhoneLayout;
    private LinearLayout emailAddressLayout;

    private TextView accountPhoneLabel;
    private TextView facilityLabel;

    /**
     * Phone account being funded, taken from the launching intent; the facility site id, facility
     * name and phone number in every request come from it.
     */
    private PhoneData phoneData;
    /**
     * Set only by AccountInfoResponseHandler; the instruction radios, setAccountInfo and the WIR
     * order builder read it, so they depend on the account response having arrived first.
     */
    private AccountData accountData;

    private Spinner ddlbCreditCards;
    private ImageView imgCardType;
    protected TextView txtCClabel;
    protected TextView reviewTotal;
    protected Button returnToHomeButton;
    private Button btnNext;
    private EditText mDepositAmount;
    private Button btnSubmit;
    /**
     * Card chosen in ddlbCreditCards, set by CardSelectedListener; it keeps its last value when
     * the placeholder row is picked, and submit reads its GUID.
     */
    private CreditCardData currentlySelectedCard;
    protected TextView reviewDepositAmount;
    private EditText edtSecurityCode;
    private TextView mNameVerify;
    private TextView txtPaymentRange;
    protected TextView reviewTransactionFee;
    private TextView txtTotal;
    private TextView txtDepositAmount;
    private TextView txtFee;
    private TextView mTotal;
    /**
     * Stored cards from the latest cards response, sorted when non-empty; setAdapter and
     * CardSelectedListener both skip expired entries so that spinner positions map back onto this
     * list.
     */
    private List<CreditCardData> cards;
    protected MinMaxData minMaxData;
    protected WizardStepWidget firstStepWizard;
    protected WizardStepWidget secondStepWizard;
    protected WizardStepWidget thirdStepWizard;
    protected WizardStepWidget fourthStepWizard;

    /**
     * Debounce timer for fee lookups; a cancelled java.util.Timer cannot schedule again, so
     * AmountChangedListener replaces it on each edit and onDestroy cancels the current one.
     */
    private Timer timer = new Timer();
    /**
     * Milliseconds between the last amount edit and the fee request.
     */
    private final long DELAY = 500;
    /**
     * Token for the most recent amount change. The fee callback applies a response only if this
     * still matches the timerUUID its request was sent with.
     */
    private UUID currentUUID;
    private Button submitWirDeposit;
    protected MinMaxData wirMinMaxData;
    /**
     * WIR limits formatted with StringHelper.formatNumberAsMoney; attemptAddFundsDetails parses
     * them as doubles for the range check and displayCCorWIRform shows them as the range.
     */
    protected String wirMinValue;
    protected String wirMaxValue;
    /**
     * Card limits formatted the same way, shown as the range text when the card form is displayed.
     */
    protected String ccMinValue;
    protected String ccMaxValue;
    /**
     * True while the WIR form of payment is selected; it decides the step counts, the visible
     * form, the validation rules and which flipper child Next and Back lead to.
     */
    public boolean wirValid = true;
    /**
     * Token of the latest timer task that actually sent a fee request; it is written on the timer
     * thread and copied by each new FeeResponseHandler at construction.
     */
    private volatile UUID timerUUID;
    private LinearLayout inmateNameContainerLayout;
    private LinearLayout inmateIdContainerLayout;
    /**
     * Last fee returned by the fee service; the WIR order sends the entered amount minus this
     * value as payable and this value as the fee.
     */
    private float feeFloatVal;
    private Button helpButton;
    /**
     * Card limits from MinMaxReceivedListener, used by the range check and the maximum-amount test
     * in attemptAddFundsDetails; it stays null until that response succeeds.
     */
    private MinMaxData minMax;
    private LayoutInflater mInflater;
    private LinearLayout mRoundUpTable;
    private ViewFlipper viewFlipper;
    /**
     * Form-of-payment entries left after removing the options that are disabled for this account.
     */
    private List<String> paymentTypes;
    private Button submitRoundUp;
    /**
     * Round-up row the user tapped, or null when none is chosen; attemptAddFundsDetails resets it
     * before each round-up request, and submit sends an unchanged RoundUpData when it is null.
     */
    private RoundUpData selectedRoundUp;
    private List<RoundUpData> paymentDataList = new ArrayList<RoundUpData>();
    /**
     * Set by setUpRoundUpOptions and true only when the round-up list had entries; it lets Back
     * from child 2 return to the round-up child 5.
     */
    private boolean roundUpContainsValues;
    protected WizardStepWidget roundupStepWizard;
    /**
     * Elapsed-realtime of the last accepted submit tap, used by the three-second repeat guard.
     */
    private long mLastClickTime = 0;

    public boolean isRoundUpEnabled;
    /**
     * Store link from a successful WIR order response; the store locator button opens it only when
     * it is non-null and non-empty.
     */
    private String storeLocatorLink = null;

    /**
     * Round-up rows inflated so far, kept so clearRoundupSelection can reset their radios and
     * backgrounds.
     */
    private List<LinearLayout> rows = new ArrayList<>();

    // These fields will be used to handle partial data received from minMax and cards
    private boolean minMaxReceived = false;
    private boolean cardsReceived = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_flipper_advance_pay_funds);

        initActionBar(R.string.advance_title_funds, "#EF4A23");

        // The intent supplies the phone account and three feature flags; when the extras are
        // missing, card payments default to enabled and WIR and round-ups to disabled.
        phoneData = (PhoneData) getIntent().getSerializableExtra("managePhoneBalanceEntity");
        isWirPaymentEnabled = getIntent().getBooleanExtra("isWirEnabled", false);
        isCCPaymentEnabled = getIntent().getBooleanExtra("isCCEnabled", true);
        isRoundUpEnabled = getIntent().getBooleanExtra("isRoundUpEnabled", false);

        // All view binding runs inside one try, so any exception, such as a missing phone data
        // extra failing at the first phoneData use, stops the rest of setup and shows a
        // server-error toast.
        try {
            viewFlipper = (ViewFlipper) findViewById(R.id.id_view_flipper_add_funds);

            inmateNameContainerLayout = (LinearLayout) findViewById(R.id.inmate_name_container);
            inmateNameContainerLayout.setVisibility(View.GONE);

            submitRoundUp = (Button) findViewById(R.id.button_submit_round_up);
            submitRoundUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Continuing from the round-up screen goes to child 2, where
                    // onRoundupOptionSelected has already filled the verification amounts for the
                    // chosen row.
                    viewFlipper.setDisplayedChild(2);
                }
            });
            inmateIdContainerLayout = (LinearLayout) findViewById(R.id.inmate_id_container);
            inmateIdContainerLayout.setVisibility(View.GONE);

            // Review Table
            accountPhoneLabel = (TextView) findViewById(R.id.account_phone);
            accountPhoneLabel.setText(StringHelper.getFormattedPhoneNumber(phoneData.getPhoneNumber()));

            ddlbFormOfPayment = (Spinner) findViewById(R.id.id_form_of_payment);
            txtFormOfPayment = (TextView) findViewById(R.id.id_form_of_payment_txt);
            txtPaymentDescription = (TextView) findViewById(R.id.id_payment_description);
            txtPaymentDescription.setVisibility(View.GONE);

            findStoreLink = (TextView) findViewById(R.id.find_store_link);
            findStoreLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityLauncher.showNearStorePage(AdvancePayAddFundsActivity.this);
                }
            });

            cardExpContainer = (TableRow) findViewById(R.id.card_exp_table_row);
            cardExpContainer.setVisibility(View.GONE);
            cardContainer = (TableRow) findViewById(R.id.card_table_row);
            cardContainer.setVisibility(View.GONE);
            cardNameContainer = (TableRow) findViewById(R.id.card_name_table_row);
            cardNameContainer.setVisibility(View.GONE);
            cardTypeContainer = (TableRow) findViewById(R.id.card_type_container);
            cardTypeContainer.setVisibility(View.GONE);

            //round up Table
            mRoundUpTable = (LinearLayout) findViewById(R.id.roundup_table_layout);
            // The round-up table starts empty; setUpRoundUpOptions also clears it before adding
            // rows for a new response.
            mRoundUpTable.removeAllViews();

            reviewEmailLabel = (TextView) findViewById(R.id.review_email_address);
            reviewPhoneNumber = (TextView) findViewById(R.id.review_phone);
            reviewTransactionFee = (TextView) findViewById(R.id.review_transaction_fee);
            reviewDepositAmount = (TextView) findViewById(R.id.review_deposit_amount);
            reviewTotal = (TextView) findViewById(R.id.review_total);

            paymentReviewTitle = (TextView) findViewById(R.id.payment_review_title);
            paymentReviewTitle.setText(getResources().getString(R.string.payment_review_title, getString(R.string.advance_pay)));
            reviewInfo = (TextView) findViewById(R.id.review_info);
            reviewInfo.setText(getString(R.string.review_info));

            confirmationTitleLabel = (TextView) findViewById(R.id.wir_confirmation_title);
            confirmationTitleLabel.setText(getString(R.string.payment_confirmation_title, getString(R.string.advance_pay)));

            mobilePhoneLayout = (LinearLayout) findViewById(R.id.mobile_phone_layout);
            emailAddressLayout = (LinearLayout) findViewById(R.id.email_address_layout);

            facilityLabel = (TextView) findViewById(R.id.inmate_facility);
            facilityLabel.setText(phoneData.getFacility().getFacilityName());

            instructionsEmailInput = (EditText) findViewById(R.id.instructions_email);
            instructionsPhoneInput = (EditText) findViewById(R.id.instructions_phone);

            storeLocatorLabel = (TextView) findViewById(R.id.store_locator_label);
            storeLocatorLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openStoreLocator();
                }
            });
            // Runs after storeLocatorLabel is bound because it writes the styled text into that
            // label.
            setSpannableStoreLocator();

            storeLocatorButton = (Button) findViewById(R.id.store_locator_button);
            storeLocatorButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // storeLocatorLink is set only after a WIR order succeeds, so before that the
                    // button does nothing.
                    if (storeLocatorLink != null && !storeLocatorLink.isEmpty()) {
                        ActivityLauncher.openUrlInBrowser(AdvancePayAddFundsActivity.this, storeLocatorLink);
                    }
                }
            });

            continueToReviewButton = (Button) findViewById(R.id.button_continue_to_review);
            // The review button starts disabled and greyed; checking either instruction radio
            // enables it.
            continueToReviewButton.setEnabled(false);
            continueToReviewButton.setBackgroundColor(getResources().getColor(R.color.unknown_disabled));
            continueToReviewButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    continueToReview();
                }
            });

            phoneInstructionsRadio = (RadioButton) findViewById(R.id.phone_instructions_radio);
            phoneInstructionsRadio.setSelected(false);
            // Checking the phone radio unchecks the email radio, clears and disables the email
            // input, fills the phone input from accountData and hides the email row. The
            // setChecked(false) call runs the email listener's unchecked branch, which re-enables
            // and shows the phone row, so each radio drives the other.
            phoneInstructionsRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        continueToReviewButton.setEnabled(true);
                        continueToReviewButton.setBackgroundColor(getResources().getColor(R.color.gtl_purple));
                        emailInstructionsRadio.setChecked(false);
                        instructionsEmailInput.setText("");
                        instructionsPhoneInput.setText(StringHelper.getFormattedPhoneNumber(accountData.getPhoneNumber()));
                        instructionsEmailInput.setEnabled(false);
                        emailAddressLayout.setVisibility(View.GONE);
                    } else {
                        instructionsEmailInput.setEnabled(true);
                        emailAddressLayout.setVisibility(View.VISIBLE);
                    }

                }
            });

            //Success  Screen
            returnToHomeButton = (Button) findViewById(R.id.return_to_home_button);
            returnToHomeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts the menu activity on top of this one; this activity is not finished
                    // here.
                    Intent menuIntent = new Intent(context, MenuActivity.class);
                    startActivity(menuIntent);
                }
            });


            submitWirDeposit = (Button) findViewById(R.id.submit_wir_deposit);
            submitWirDeposit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds the WIR order from the current amount, fee and receipt choice and
                    // sends it to WirRetrieveListener; without a network, only the progress dialog
                    // is hidden.
                    if (isNetworkConnectionAvailable()) {
                        WirOrderRequest request = getWIRBaseOrderRequest();
                        showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
                        RestClient.serviceRequest(request, new WirRetrieveListener(), AdvancePayAddFundsActivity.this);
                    } else {
                        hideProgressDialog();
                    }
                }
            });

            emailInstructionsRadio = (RadioButton)(findViewById(R.id.email_instructions_radio));
            emailInstructionsRadio.setSelected(false);
            // Mirror of the phone radio: checking it fills the email input from accountData,
            // clears and disables the phone input and hides the phone row, while the phone
            // listener's unchecked branch shows the email row again.
            emailInstructionsRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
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

            helpButton = (Button) findViewById(R.id.help_button);
            // The payment help dialog is offered only when WIR payments are enabled.
            helpButton.setVisibility(isWirPaymentEnabled ? View.VISIBLE : View.GONE);
            helpButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(AdvancePayAddFundsActivity.this);
                    builder.setCancelable(false);
                    builder.setMessage(getString(R.string.payment_help)).
                            setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).
                            show();
                }
            });

            ddlbCreditCards = (Spinner) findViewById(R.id.id_saved_credit_card);
            edtSecurityCode = (EditText) findViewById(R.id.id_security_code);
            mDepositAmount = (EditText) findViewById(R.id.id_deposit_amount);
            mTotal = (TextView) findViewById(R.id.id_total);
            btnNext = (Button) findViewById(R.id.button_next_add_funds);
            txtFee = (TextView) findViewById(R.id.id_fee);
            txtPaymentRange = (TextView) findViewById(R.id.txt_payment_range);
            txtCClabel = (TextView) findViewById(R.id.id_cc_label);
            txtTotal = (TextView) findViewById(R.id.id_total_funds);
            txtSelectFee = (TextView) findViewById(R.id.id_fee_funds);
            txtDepositAmount = (TextView) findViewById(R.id.id_deposit_amt);
            txtTrustWarning = (TextView) findViewById(R.id.id_trust_warning);
            txtTrustWarning.setVisibility(View.GONE);
            txtSecurityCodeLabel = (TextView) findViewById(R.id.id_security_code_label);

            ddlbCreditCards.setOnItemSelectedListener(new CardSelectedListener());

            mDepositAmount.addTextChangedListener(new AmountChangedListener());
            btnNext.setOnClickListener(new NextButtonClickListener());


            firstStepWizard = (WizardStepWidget) findViewById(R.id.first_screen_step);
            secondStepWizard = (WizardStepWidget) findViewById(R.id.second_screen_step);
            thirdStepWizard = (WizardStepWidget) findViewById(R.id.third_screen_step);
            fourthStepWizard = (WizardStepWidget) findViewById(R.id.fourth_screen_step);
            roundupStepWizard = (WizardStepWidget) findViewById(R.id.roundup_screen_step);

            // Runs while wirValid still has its initial value of true, so the widgets show four
            // steps until the form-of-payment spinner reports a selection.
            setSteppersBasedOnWir();

            btnSubmit = (Button) findViewById(R.id.button_submit_add_funds);

            imgCardType = (ImageView) findViewById(R.id.id_card_image);
            txtCardVerify = (TextView) findViewById(R.id.id_card_number_add_funds);
            mNameVerify = (TextView) findViewById(R.id.id_name);
            txtDateVerify = (TextView) findViewById(R.id.id_exp_date);
            txtDepositVerify = (TextView) findViewById(R.id.id_deposit);
            txtFeeVerify = (TextView) findViewById(R.id.id_fee_add_funds);
            txtTotalVerify = (TextView) findViewById(R.id.id_total_add_funds);

            btnSubmit.setOnClickListener(new SubmitButtonClickListener());

            // Account info and stored cards are requested in parallel under one progress dialog;
            // AccountInfoResponseHandler hides it when its response arrives, and the cards handler
            // reopens it for the chained limit requests.
            if (isNetworkConnectionAvailable()) {
                showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
                RestClient.serviceRequest(new AccountInfoRequest(), new AccountInfoResponseHandler(), AdvancePayAddFundsActivity.this);
                RestClient.serviceRequest(new RetrieveCardsRequest(), new CardsReceivedResponseListener(), AdvancePayAddFundsActivity.this);
            } else {
                hideProgressDialog();
            }
        } catch (Exception ex) {
            showToast(getString(R.string.common_server_error));
            Log.e("CNMDROID", ex.toString() + "::AdvancePayAddFundsActivity.onCreate");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer drops any pending fee lookup, so its task does not run after the
        // activity is destroyed.
        timer.cancel();
        super.onDestroy();
    }

    /**
     * Receipt-instructions step of the WIR path: it requires one delivery radio to be checked,
     * copies the entered email and formatted phone into the review labels and flips to child 3.
     */
    protected void continueToReview() {
        hideSoftKeyboard();
        if(!emailInstructionsRadio.isChecked() && !phoneInstructionsRadio.isChecked()) {
            showToast(getString(R.string.receipt_instructions_options));
        }
        else {
            reviewEmailLabel.setText(instructionsEmailInput.getText());
            reviewPhoneNumber.setText(StringHelper.getFormattedPhoneNumber(instructionsPhoneInput.getText().toString()));
            viewFlipper.setDisplayedChild(3);
        }
    }

    private void openStoreLocator() {
        ActivityLauncher.showNearStorePage(this);
    }

    /**
     * Colors the locator address inside the formatted instruction string and underlines the whole
     * string. If the formatted string lacks the address, indexOf gives -1, setSpan throws, and the
     * catch falls back to the unstyled text; the click itself is handled by the label's
     * OnClickListener.
     */
    private void setSpannableStoreLocator() {
        try {
            String find_store_url = "https://stores.example/locator";
            String find_store_string = getResources().getString(R.string.wir_instructions_second_part_two, find_store_url);
            SpannableStringBuilder spannable_store_string = new SpannableStringBuilder(find_store_string);
            spannable_store_string.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.gtl_purple)),
                    find_store_string.indexOf(find_store_url),
                    find_store_string.indexOf(find_store_url) + find_store_url.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable_store_string.setSpan(new UnderlineSpan(), 0, find_store_string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            storeLocatorLabel.setText(spannable_store_string);
            storeLocatorLabel.setMovementMethod(LinkMovementMethod.getInstance());
            storeLocatorLabel.setHighlightColor(Color.TRANSPARENT);
        } catch(Exception e) {
            storeLocatorLabel.setText(getResources().getString(R.string.wir_instructions_second_part_two, "https://stores.example/locator"));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The action bar home arrow runs the same step-by-step back navigation as the system
            // back button.
            case android.R.id.home:
                Utility.logd("AdvancePayAddFundsActivity.onOptionsItemSelected FIREBASE_ADVANCEPAY_ADDFUNDS_CANCEL");
                FirebaseHelper.logSelectContentEvent(this, "app_home_addfunds_cancelbutton");
                this.onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // Back maps flipper children as follows: 3 returns to 1. Child 2 returns to 1 on WIR, to
        // round-up child 5 when options were shown, and otherwise resets the amount fields and
        // returns to 0. Children 1 and 5 reset the amount and return to 0. Child 4, shown after a
        // successful WIR order, ignores Back, and any other child finishes the activity.
        if (viewFlipper.getDisplayedChild() == 3) {
            viewFlipper.setDisplayedChild(1);
        } else if (viewFlipper.getDisplayedChild() == 2) {
            if (wirValid) {
                viewFlipper.setDisplayedChild(1);
            } else {
                if (isRoundUpEnabled && roundUpContainsValues) {
                    viewFlipper.setDisplayedChild(5);
                } else {
                    // Clearing the amount fires AmountChangedListener, whose timer task then skips
                    // the fee request because the field is empty.
                    mDepositAmount.setText("");
                    mDepositAmount.getText().clear();
                    txtFee.setText("");
                    mTotal.setText("");
                    viewFlipper.setDisplayedChild(0);
                }
            }
        } else if (viewFlipper.getDisplayedChild() == 1 || viewFlipper.getDisplayedChild() == 5) {
            mDepositAmount.setText("");
            mDepositAmount.getText().clear();
            txtDepositAmount.setText("");
            txtFee.setText("");
            mTotal.setText("");
            viewFlipper.setDisplayedChild(0);
        } else if (viewFlipper.getDisplayedChild() == 4) {
            //disable back button
        } else {
            finish();
        }
    }

    /**
     * Strips dollar signs and commas from the view's text, parses it, and rounds it with
     * Utility.roundTwoDecimals; "$1,234.5" is parsed as 1234.5 before rounding. Empty text comes
     * back as an empty string, and any other non-numeric text throws NumberFormatException.
     */
    public String textAsNumericString(TextView v) {
        String currencyString = v.getText().toString();
        currencyString = currencyString.replace("$", "");
        currencyString = currencyString.replace(",", "");
        if (currencyString.length() > 0) {
            Double doubleVal = Double.valueOf(currencyString);
            currencyString = String.valueOf(Utility.roundTwoDecimals(BigDecimal.valueOf(doubleVal)));
        }
        return currencyString;
    }

    /**
     * Parses the amount field as a float after removing dollar signs and commas; an empty field
     * throws NumberFormatException, so callers use it only once validation has passed.
     */
    private float getDepositFloatValue() {
        String deposit = mDepositAmount.getText().toString();
        deposit = deposit.replace("$", "");
        deposit = deposit.replace(",", "");
        return Float.parseFloat(deposit);
    }

    /**
     * Builds the advance pay WIR order from the facility, phone number, account holder and receipt
     * contact details. The entered amount includes the fee, so payable is amount minus fee: 50.00
     * entered with a 4.95 fee sends 45.05 payable and a 4.95 fee.
     */
    private WirOrderRequest getWIRBaseOrderRequest() {
        WirOrderRequest wirOrderRequest = new WirOrderRequest();
        wirOrderRequest.setPayment_type("advpay");
        wirOrderRequest.setFacility_id(phoneData.getFacility().getOffenderConnectSiteId());
        wirOrderRequest.setFacility_name(phoneData.getFacility().getFacilityName());
        wirOrderRequest.setBiller_name(phoneData.getFacility().getFacilityName());
        wirOrderRequest.setAccount_number(phoneData.getPhoneNumber());

        wirOrderRequest.setPayable_amount(getDepositFloatValue() - feeFloatVal);
        wirOrderRequest.setFee_amount(feeFloatVal);
        wirOrderRequest.setCurrency("USD");
        wirOrderRequest.setAccount_name(accountData.getFullName());
        // The notification channel follows the radios: Email when the email radio is checked, Text
        // otherwise.
        if (emailInstructionsRadio.isChecked()) {
            wirOrderRequest.setNotification("Email");
        } else {
            wirOrderRequest.setNotification("Text");
        }
        wirOrderRequest.setAccountGuid(accountData.getAccountGuid());
        WirDepositorData depositorData = new WirDepositorData();
        depositorData.setFirst_name(accountData.getFirstName());
        depositorData.setLast_name(accountData.getLastName());
        depositorData.setAddress_1(accountData.getAddress1());
        depositorData.setAddress_2(accountData.getAddress2());
        depositorData.setCity(accountData.getCity());
        depositorData.setState(accountData.getState());
        depositorData.setZip(accountData.getZipCode());
        // Depositor email and phone come from the instruction inputs; the radios have cleared
        // whichever one was not chosen.
        depositorData.setEmail(instructionsEmailInput.getText().toString());
        depositorData.setPhone(instructionsPhoneInput.getText().toString());
        wirOrderRequest.setDepositor(depositorData);
        return wirOrderRequest;
    }


    /**
     * Prefills both instruction inputs and both review labels from the account; continueToReview
     * later overwrites the labels with whatever the inputs hold.
     */
    private void setAccountInfo() {
        instructionsPhoneInput.setText(StringHelper.getFormattedPhoneNumber(accountData.getPhoneNumber()));
        instructionsEmailInput.setText(accountData.getEmailAddr());
        reviewEmailLabel.setText(accountData.getEmailAddr());
        reviewPhoneNumber.setText(StringHelper.getFormattedPhoneNumber(accountData.getPhoneNumber()));

    }

    /**
     * Sets how many steps the wizard widgets show: four on the WIR path, three for cards with
     * round-ups enabled, otherwise two. The round-up widget is updated only in the three-step
     * case.
     */
    private void setSteppersBasedOnWir(){
        if (wirValid) {
            firstStepWizard.setNumSteps(4);
            secondStepWizard.setNumSteps(4);
            thirdStepWizard.setNumSteps(4);

        } else {
            if(isCCPaymentEnabled && isRoundUpEnabled){
                firstStepWizard.setNumSteps(3);
                secondStepWizard.setNumSteps(3);
                thirdStepWizard.setNumSteps(3);
                roundupStepWizard.setNumSteps(3);
            } else {
                firstStepWizard.setNumSteps(2);
                secondStepWizard.setNumSteps(2);
                thirdStepWizard.setNumSteps(2);
            }

        }
    }
    /**
     * Validates the amount screen, marking each failed field and focusing the last one checked. On
     * success the WIR path goes to child 1. The card path either requests round-up options or goes
     * to child 2, and the verification fields are filled in both cases.
     */
    private void attemptAddFundsDetails() {
        try {
            hideSoftKeyboard();
            edtSecurityCode.setError(null);
            mDepositAmount.setError(null);
            txtFee.setError(null);
            View errorView = null;
            boolean cancelNext = false;

            // Text of the selected card row, written back into the spinner view when the card
            // selection is valid.
            String cvvString = ddlbCreditCards.getSelectedItem().toString();
            String securityCode = edtSecurityCode.getText().toString();
            String depositAmount = textAsNumericString(mDepositAmount);
            String fee = textAsNumericString(txtFee);

            // Only the card path needs a three-character security code; on WIR the field is hidden
            // and ignored here.
            if (!wirValid && (TextUtils.isEmpty(securityCode) || securityCode.length() != 3)) {
                edtSecurityCode.setError(getString(R.string.error_field_required));
                cancelNext = true;
                errorView = edtSecurityCode;
            }

            // An empty fee means the debounced lookup has not finished or was skipped, so Next is
            // blocked and focus goes to the fee view; no error text is set on it.
            if (TextUtils.isEmpty(fee) || fee.length() == 0) {
                txtFee.setError(null);
                cancelNext = true;
                errorView = txtFee;
            } else if (fee.length() > 0) {
                txtFee.setError(null);
            }

            if (TextUtils.isEmpty(depositAmount)) {
                mDepositAmount.setError(getString(R.string.error_field_required));
                cancelNext = true;
                errorView = mDepositAmount;
            } else {
                double depositAmountDouble = Double.parseDouble(depositAmount);
                String[] _acceptedTypesArray = getResources().getStringArray(R.array.payment_form_array);
                // Entry 1 of payment_form_array is the card option throughout this class. A card
                // amount is checked against the card limits, and any other selection against the
                // parsed WIR limit strings. With a card range of 10 to 500, entering 5 or 600 sets
                // the deposit error.
                if (ddlbFormOfPayment.getSelectedItem().equals(_acceptedTypesArray[1])) {
                    if (depositAmountDouble < minMax.getMinDeposit() || depositAmountDouble > minMax.getMaxDeposit()) {
                        mDepositAmount.setError(getString(R.string.error_field_deposit));
                        cancelNext = true;
                        errorView = mDepositAmount;
                    }
                } else {
                    double wirMinMaxData = Double.parseDouble(wirMinValue);
                    double wirMaxMaxData = Double.parseDouble(wirMaxValue);
                    if (depositAmountDouble < wirMinMaxData || depositAmountDouble > wirMaxMaxData) {
                        mDepositAmount.setError(getString(R.string.error_field_deposit));
                        cancelNext = true;
                        errorView = mDepositAmount;
                    }
                }
            }
            // Card path only: position 0 is the placeholder row, so a valid card needs position 1
            // or more; otherwise the selected view turns red with the select-card message.
            if(!wirValid) {
                if (ddlbCreditCards.getSelectedItemPosition() > 0) {
                    TextView errorText = (TextView) ddlbCreditCards.getSelectedView();
                    errorText.setTextColor(Color.BLACK);
                    errorText.setText(cvvString);
                } else {
                    cancelNext = true;
                    errorView = ddlbCreditCards;
                    TextView errorText = (TextView) ddlbCreditCards.getSelectedView();
                    errorText.setTextColor(Color.RED);
                    errorText.setText(getString(R.string.select_credit_error));
                    errorText.setError(getString(R.string.error_field_required));
                }
            }
            if (cancelNext) {
                errorView.requestFocus();
            } else {
                // When the amount equals the card maximum, the round-up request is skipped and the
                // flow goes straight to child 2.
                boolean maxAmountReached = (getDepositFloatValue() == minMax.getMaxDeposit());
                if(wirValid) {
                    viewFlipper.setDisplayedChild(1);
                } else {
                    // Cleared before the new round-up request so that a row chosen for an earlier
                    // amount is not submitted.
                    selectedRoundUp = null;
                    if(isCCPaymentEnabled && isRoundUpEnabled && maxAmountReached == false) {
                        //show progress dialog
                        showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
                        // Asks the server for round-up options on the entered amount as a mobile
                        // credit payment; RoundUpListener hides the progress dialog and builds the
                        // option rows.
                        RoundUpRequest request = new RoundUpRequest();
                        request.setAmount(Float.parseFloat(textAsNumericString(mDepositAmount)));
                        request.setOffenderConnectSiteId(phoneData.getFacility().getOffenderConnectSiteId());
                        request.setPaymentMethod("MOBILE");
                        request.setPaymentTender("CREDIT");
                        request.setPhoneNumber(phoneData.getPhoneNumber());
                        RestClient.serviceRequest(request, new RoundUpListener(), this);
                    } else {
                        viewFlipper.setDisplayedChild(2);
                    }
                }
                // Runs immediately, even while the round-up request is in flight;
                // setUpRoundUpValues later writes the same deposit, fee and total values again.
                setVerificationData();
            }
        } catch (Exception ex) {
            showToast(getString(R.string.common_server_error));
            Log.e("CNMDROID", ex.toString() + "::AdvancePayAddFundsActivity.attemptAddFundsDetails");
        }
    }

    /**
     * Non-cancelable dialog for accounts with no usable card when WIR is off. Cancel finishes the
     * parent. The positive button opens AddACardActivity for a result under
     * CREDIT_CARD_REQUEST_CODE, which onActivityResult handles. allCardsExpired chooses the
     * expired wording and button label.
     */
    public static void showNoCreditCardDialog(final Activity parent, boolean allCardsExpired) {
        if (allCardsExpired) {
            androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(parent)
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
                    })
                    .create();
            // AlertDialog buttons exist only once the dialog is shown, so layout params are
            // adjusted after show(). Both buttons share one params object with weight 10 and
            // centered gravity.
            dialog.show();

            Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);


            LinearLayout.LayoutParams positiveButtonLL = (LinearLayout.LayoutParams) positiveButton.getLayoutParams();
            positiveButtonLL.weight = 10;
            positiveButtonLL.gravity = Gravity.CENTER_HORIZONTAL;
            positiveButton.setLayoutParams(positiveButtonLL);
            negativeButton.setLayoutParams(positiveButtonLL);
        } else {
            androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(parent)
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
                            Intent addCCintent = new Intent(parent, AddACardActivity.class);
                            addCCintent.putExtra("activityRedirectParameter", "addFundsRedirect");
                            parent.startActivityForResult(addCCintent, Utility.CREDIT_CARD_REQUEST_CODE);
                        }
                    })
                    .create();
            // Same button layout as the expired case, applied after show() for the same reason.
            dialog.show();

            Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);


            LinearLayout.LayoutParams positiveButtonLL = (LinearLayout.LayoutParams) positiveButton.getLayoutParams();
            positiveButtonLL.weight = 10;
            positiveButtonLL.gravity = Gravity.CENTER_HORIZONTAL;
            positiveButton.setLayoutParams(positiveButtonLL);
            negativeButton.setLayoutParams(positiveButtonLL);
        }
    }

    /**
     * WIR-enabled variant: the dialog can be dismissed, and its neutral button only closes it so
     * the user can continue with WIR. The positive button opens AddACardActivity for a result, as
     * in showNoCreditCardDialog.
     */
    public static void showWIRNoCreditCardDialog(final Activity parent, boolean allCardsExpired) {
        if (allCardsExpired) {
            androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(parent)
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
                            Intent intent = new Intent(parent, AddACardActivity.class);
                            intent.putExtra("activityRedirectParameter", "addFundsRedirect");
                            parent.startActivityForResult(intent, Utility.CREDIT_CARD_REQUEST_CODE);
                        }
                    })
                    .create();
            dialog.show();

            Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);


            LinearLayout.LayoutParams positiveButtonLL = (LinearLayout.LayoutParams) positiveButton.getLayoutParams();
            positiveButtonLL.weight = 10;
            positiveButtonLL.gravity = Gravity.CENTER_HORIZONTAL;
            positiveButton.setLayoutParams(positiveButtonLL);
            negativeButton.setLayoutParams(positiveButtonLL);
        } else {
            androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(parent)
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
                            Intent addCCintent = new Intent(parent, AddACardActivity.class);
                            addCCintent.putExtra("activityRedirectParameter", "addFundsRedirect");
                            parent.startActivityForResult(addCCintent, Utility.CREDIT_CARD_REQUEST_CODE);
                        }
                    })
                    .create();
            dialog.show();

            Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);


            LinearLayout.LayoutParams positiveButtonLL = (LinearLayout.LayoutParams) positiveButton.getLayoutParams();
            positiveButtonLL.weight = 10;
            positiveButtonLL.gravity = Gravity.CENTER_HORIZONTAL;
            positiveButton.setLayoutParams(positiveButtonLL);
            negativeButton.setLayoutParams(positiveButtonLL);
        }
    }

    /**
     * Fills the card rows from currentlySelectedCard when one is set, then the amount rows:
     * deposit is the entered amount minus the fee, and total is the entered amount. Entering 25.00
     * with a 3.50 fee shows deposit 21.50, fee 3.50 and total 25.00. A parse failure hides the
     * submit button.
     */
    private void setVerificationData() {
        try {

            if (currentlySelectedCard != null) {
                txtCardVerify.setText(getString(R.string.cc_display, currentlySelectedCard.getLastFourDigits()));
                mNameVerify.setText(currentlySelectedCard.getCardholderName().trim());
                txtDateVerify.setText(getString(R.string.cc_expiration, currentlySelectedCard.getExpirationMonth(), currentlySelectedCard.getExpirationYear()));
                String cardType = StringHelper.convertToTitleCase(currentlySelectedCard.getCardType());
                Drawable creditCardTypeDrawable = Utility.getCreditCardType(context, cardType);
                imgCardType.setImageDrawable(creditCardTypeDrawable);
            }
            String deposit_amount = textAsNumericString(mDepositAmount);
            String fee = textAsNumericString(txtFee);
            double finalDeposit = Double.parseDouble(deposit_amount) - Double.parseDouble(fee);
            BigDecimal finalDepositBigDecimal = Utility.roundTwoDecimals(BigDecimal.valueOf(Double.valueOf("" + finalDeposit)));
            txtDepositVerify.setText(getString(R.string.money_value, finalDepositBigDecimal));
            txtFeeVerify.setText(getString(R.string.money_value, fee));

            txtTotalVerify.setText(getString(R.string.money_value, deposit_amount));

        } catch (Exception ex) {
            showToast(getString(R.string.common_server_error));
            Log.e("CNMDROID", ex.toString() + "::AdvancePayAddFundsActivity.setVerificationData");
            btnSubmit.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Shows the trust-balance message in a non-cancelable dialog closed only by OK;
     * WirRetrieveListener uses it for network errors, exceptions and non-zero return codes.
     */
    private void showWIRErrorMessage() {
        final AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setCancelable(false);
        alertBuilder.setMessage(getString(R.string.trust_balance_zero)).
                setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                            }
                        }).
                        show();
    }

    /**
     * Builds the form-of-payment spinner from payment_form_array minus the disabled options. The
     * array is copied into a LinkedList because the list from Arrays.asList is fixed-size and
     * rejects remove.
     */
    private void setPaymentMethods() {
        paymentTypes = new LinkedList<String>(Arrays.asList(getResources().getStringArray(R.array.payment_form_array)));

        //If WIR is not enabled remove from the drop down box
        if (!isWirPaymentEnabled) {
            //find the index and remove it
            int removeValue = -1;
            for (int i = 0; i < paymentTypes.size(); i++) {
                // The WIR entry is found by matching the payment_type_wir string and removed by
                // index.
                if (paymentTypes.get(i).equals(getResources().getString(R.string.payment_type_wir))) {
                    removeValue = i;
                    break;
                }
            }
            if (removeValue != -1) {
                paymentTypes.remove(removeValue);
            }
        }

        //If CC is not enabled remove from the drop down box
        if (!isCCPaymentEnabled) {
            String[] _acceptedTypesArray = getResources().getStringArray(R.array.payment_form_array);
            // The card entry is removed by value, using the same array index 1 that the rest of
            // the class treats as the card option.
            paymentTypes.remove(_acceptedTypesArray[1]);
        }

        ArrayAdapter<String> ccAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_dropdown_item, paymentTypes);
        ddlbFormOfPayment.setAdapter(ccAdapter);
        // A Spinner reports its initial selection to its listener after layout, so
        // FormOfPaymentListener also runs for the first entry and sets wirValid, the steps and the
        // visible form to match it.
        ddlbFormOfPayment.setOnItemSelectedListener(new FormOfPaymentListener());
    }

    /**
     * Handles the return from AddACardActivity. A true wasCardAdded extra refetches the cards
     * through CardsReceivedResponseListener, which rebuilds both spinners and restarts the limit
     * chain. Otherwise the current list is checked again, and a no-card dialog reappears if it is
     * empty or fully expired.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == Utility.CREDIT_CARD_REQUEST_CODE) {
            boolean wasCardAdded = data != null && data.getBooleanExtra("wasCardAdded", false);
            if (wasCardAdded) {
                showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
                RestClient.serviceRequest(new RetrieveCardsRequest(), new CardsReceivedResponseListener(), true, this);
            } else {
                //check to see if there are any cards
                if (cards == null || cards.size() == 0) {
                    isCCPaymentEnabled = false;
                    if(isWirPaymentEnabled){
                        showWIRNoCreditCardDialog(AdvancePayAddFundsActivity.this, false);
                    } else{
                        showNoCreditCardDialog(this, false);
                    }
                } else { //check if they are expired
                    // Expired cards are counted, and card payment is turned off only when every
                    // card is expired.
                    int expiredCount = 0;
                    for (CreditCardData card : cards) {
                        if (card.isExpired()) {
                            expiredCount++;
                        }
                    }
                    if (expiredCount == cards.size()) {
                        //all cards are expired
                        isCCPaymentEnabled = false;
                        if(isWirPaymentEnabled){
                            showWIRNoCreditCardDialog(AdvancePayAddFundsActivity.this, true);
                        } else{
                            showNoCreditCardDialog(AdvancePayAddFundsActivity.this, true);
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows either the card fields or the store link. The range text uses the limits of the shown
     * form and is left untouched when both are empty.
     */
    protected void displayCCorWIRform(boolean isWIR) {
        // WIR hides every card field and shows the store link; the card form does the reverse.
        if (isWIR) {
            cardExpContainer.setVisibility(View.GONE);
            cardContainer.setVisibility(View.GONE);
            cardNameContainer.setVisibility(View.GONE);
            cardTypeContainer.setVisibility(View.GONE);
            ddlbCreditCards.setVisibility(View.GONE);
            txtSecurityCodeLabel.setVisibility(View.GONE);
            edtSecurityCode.setVisibility(View.GONE);
            txtCClabel.setVisibility(View.GONE);

            findStoreLink.setVisibility(View.VISIBLE);
        } else {
            cardExpContainer.setVisibility(View.VISIBLE);
            cardContainer.setVisibility(View.VISIBLE);
            cardNameContainer.setVisibility(View.VISIBLE);
            cardTypeContainer.setVisibility(View.VISIBLE);
            txtCClabel.setVisibility(View.VISIBLE);
            ddlbCreditCards.setVisibility(View.VISIBLE);
            txtSecurityCodeLabel.setVisibility(View.VISIBLE);
            edtSecurityCode.setVisibility(View.VISIBLE);

            findStoreLink.setVisibility(View.GONE);

        }
        String minRange = isWIR ? wirMinValue : ccMinValue;
        String maxRange = isWIR ? wirMaxValue : ccMaxValue;
        if (maxRange == null || maxRange.isEmpty()) {
            if (minRange == null || minRange.isEmpty()) {
                //we dont have min max values show nothing
            } else {
                //we have the min max value
                txtPaymentRange.setText(getString(R.string.payment_range_value, minRange, maxRange));
            }
        } else {
            //we have the min max value
            txtPaymentRange.setText(getString(R.string.payment_range_value, minRange, maxRange));
        }

    }

    /**
     * Spinner rows are a placeholder followed by the last four digits of each non-expired card, in
     * list order, and CardSelectedListener depends on this exact order and filter. With cards
     * [expired A, B, C] the rows are placeholder, B, C.
     */
    private void setAdapter() {
        try {
            List<String> alist = new ArrayList<>();
            alist.add(context.getResources().getString(R.string.select));
            for (CreditCardData card : cards) {
                if (!card.isExpired()) {
                    alist.add(getString(R.string.cc_display, card.getLastFourDigits()));
                }
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                    android.R.layout.simple_spinner_dropdown_item, alist);
            ddlbCreditCards.setAdapter(adapter);
        } catch (Exception ex) {
            Log.e("CNMDROID", ex.toString() + "AdvancePayAddFunds Activity");
        }
    }

    /**
     * Clears selectedRoundUp, then unchecks and unselects every stored row's radio and restores
     * its white background; the row click listener calls this before marking the tapped row.
     */
    private void clearRoundupSelection() {
        selectedRoundUp = null;
        for (LinearLayout roundupRow : rows) {
            RadioButton radio = (RadioButton) roundupRow.findViewById(R.id.radio_roundup_selected);
            TextView roundupAmount = (TextView) roundupRow.findViewById(R.id.id_roundup_text);
            radio.setChecked(false);
            radio.setSelected(false);
            roundupRow.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }
    }

    /**
     * Shows one round-up option's actual credit and fee on both the amount and verification
     * screens, with the total as their sum: a credit of 21.50 plus a fee of 4.00 shows a total of
     * 25.50.
     */
    private void onRoundupOptionSelected(float depositFloatValue, float feeFloatValue) {
        txtTotal.setText(getString(R.string.money_value, StringHelper.formatNumberAsMoney(depositFloatValue + feeFloatValue)));
        txtSelectFee.setText(getString(R.string.money_value, StringHelper.formatNumberAsMoney(feeFloatValue)));
        txtDepositAmount.setText(getString(R.string.money_value, StringHelper.formatNumberAsMoney(depositFloatValue)));

        txtDepositVerify.setText(getString(R.string.money_value, StringHelper.formatNumberAsMoney(depositFloatValue)));
        txtFeeVerify.setText(getString(R.string.money_value, StringHelper.formatNumberAsMoney(feeFloatValue)));

        txtTotalVerify.setText(getString(R.string.money_value, StringHelper.formatNumberAsMoney(depositFloatValue + feeFloatValue)));
    }

    /**
     * Resets the amount and verification rows to the unrounded values, before any round-up row is
     * tapped: deposit is the entered amount minus the fee, and total is the entered amount.
     */
    private void setUpRoundUpValues(boolean fromRoundUp){
        String deposit_amount = textAsNumericString(mDepositAmount);
        String fee = textAsNumericString(txtFee);
        double finalDeposit = Double.parseDouble(deposit_amount) - Double.parseDouble(fee);
        BigDecimal finalDepositBigDecimal = Utility.roundTwoDecimals(BigDecimal.valueOf(Double.valueOf("" + finalDeposit)));

        txtDepositAmount.setText(getString(R.string.money_value, finalDepositBigDecimal));
        txtSelectFee.setText(getString(R.string.money_value, fee));
        txtTotal.setText(getString(R.string.money_value, deposit_amount));

        txtDepositVerify.setText(getString(R.string.money_value, finalDepositBigDecimal));
        txtFeeVerify.setText(getString(R.string.money_value, fee));

        txtTotalVerify.setText(getString(R.string.money_value, deposit_amount));

    }

    /**
     * Turns a successful round-up response into screen state. A null list goes to child 2 with the
     * verification data. An empty list goes to child 2 showing step 2 of 2. A non-empty list shows
     * step 3 of 3, opens child 5 with continue disabled, and builds one tappable row per option.
     */
    private void setUpRoundUpOptions(RoundUpResponse response){
        List<RoundUpData> roundupDataList = response.getRoundupDataList();
        // Starts true and is cleared when there is nothing to show; onBackPressed reads it to
        // decide whether child 2 leads back to the round-up screen.
        roundUpContainsValues = true;
        if (roundupDataList == null) {
            roundUpContainsValues = false;
            viewFlipper.setDisplayedChild(2);
            setVerificationData();
        } else {
            setUpRoundUpValues(false);
            mInflater = getLayoutInflater();
            LinearLayout roundUpTable = (LinearLayout) findViewById(R.id.roundup_table_layout);

            if (roundupDataList == null || roundupDataList.isEmpty()) {
                roundUpContainsValues = false;
                viewFlipper.setDisplayedChild(2);
                thirdStepWizard.setCurrentStep(2);
                thirdStepWizard.setNumSteps(2);
            } else {
                thirdStepWizard.setCurrentStep(3);
                thirdStepWizard.setNumSteps(3);

                viewFlipper.setDisplayedChild(5);
                submitRoundUp.setEnabled(false);
                submitRoundUp.setBackgroundColor(getResources().getColor(R.color.unknown_disabled));
                // Rows from an earlier response are removed from the table before the new ones are
                // added.
                roundUpTable.removeAllViews();
                for (final RoundUpData payment: roundupDataList) {
                    final LinearLayout row = (LinearLayout) mInflater.inflate(R.layout.layout_row_roundup, null);
                    TextView roundupText = (TextView) row.findViewById(R.id.id_roundup_text);
                    TextView roundupAmount = (TextView) row.findViewById(R.id.id_roundup_amount);
                    final RadioButton selectedRadio = (RadioButton) row.findViewById(R.id.radio_roundup_selected);
                    paymentDataList.add(payment);
                    row.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping the already selected row does nothing. Tapping another
                            // clears every row, highlights this one, enables continue and shows
                            // its actual credit and fee.
                            if(!selectedRadio.isSelected()) {
                                clearRoundupSelection();
                                submitRoundUp.setEnabled(true);
                                submitRoundUp.setBackgroundColor(getResources().getColor(R.color.gtl_purple));
                                row.setBackgroundColor(ContextCompat.getColor(context, R.color.gtl_purple_light));
                                selectedRadio.setChecked(true);
                                selectedRadio.setSelected(true);
                                selectedRoundUp = payment;
                                onRoundupOptionSelected(selectedRoundUp.getActualCreditAmount(), selectedRoundUp.getActualFee());
                            }
                        }
                    });
                    // Every row shows its charge; the increase text is filled only for options
                    // that actually raise the amount, and other rows keep the layout default there.
                    String convenienceFeeText = getString(R.string.money_value, StringHelper.formatNumberAsMoney(payment.getActualChargeAmount().floatValue()));
                    roundupText.setText(convenienceFeeText);
                    if(payment.getUserEnteredAmountIncrease() > 0){
                        String roundUpChargeText = "+ " + getString(R.string.money_value, StringHelper.formatNumberAsMoney(payment.getUserEnteredAmountIncrease().doubleValue()));


                        roundupAmount.setText(roundUpChargeText);
                    }
                    roundUpTable.addView(row);
                    rows.add(row);
                }
            }
        }
    }

    private void setChangeMainLayout(){

    }

    /**
     * Handles the round-up response: a zero return code hides the progress dialog and builds the
     * rows, and any other code shows the message and the support dialog while the amount screen
     * stays in place.
     */
    private class RoundUpListener extends BaseResponseHandler {
        @Override
        public void onSuccess(String responseString) {
            RoundUpResponse response = RoundUpResponse.fromJSON(responseString);
            if (response.getReturnCode() == 0) {
                hideProgressDialog();
                setUpRoundUpOptions(response);
            } else {
                //there was a problem
                showToast(response.getReturnMessage());
                DialogHelper.showContactSupportDialog(AdvancePayAddFundsActivity.this);
                hideProgressDialog();
            }
        }

    }

    /**
     * First step of the limit chain: it reads the WIR limits and, when both format to non-empty
     * strings, requests the card limits and passes the WIR strings on for the range text. Empty
     * strings hide the range and show the support dialog; a non-zero return code also finishes the
     * activity.
     */
    public class WirMinMaxResponseListener extends BaseResponseHandler {

        public WirMinMaxResponseListener() {

        }

        @Override
        public void onSuccess(String responseText) {
            MinMaxResponse minMaxResponse = MinMaxResponse.fromJSON(responseText);
            if (minMaxResponse.getReturnCode() == 0) {
                wirMinMaxData = minMaxResponse.getMinMaxData();
                wirMinValue = StringHelper.formatNumberAsMoney(wirMinMaxData.getMinDeposit());
                wirMaxValue = StringHelper.formatNumberAsMoney(wirMinMaxData.getMaxDeposit());
                if (wirMinValue != null && !wirMinValue.isEmpty() &&
                        wirMaxValue != null && !wirMaxValue.isEmpty()) {
                    AdvancePayMinMaxRequest minMaxrequest = new AdvancePayMinMaxRequest();
                    minMaxrequest.setOffenderConnectSiteId(phoneData.getFacility().getOffenderConnectSiteId());
                    minMaxrequest.setPhoneNumber(phoneData.getPhoneNumber());
                    // Unlike the request sent from the cards handler, this one sets no device id;
                    // its response supplies the card limits.
                    RestClient.serviceRequest(minMaxrequest, new MinMaxReceivedListener(wirMinValue, wirMaxValue), AdvancePayAddFundsActivity.this);
                } else {
                    txtPaymentRange.setVisibility(View.INVISIBLE);
                    DialogHelper.showContactSupportDialog(AdvancePayAddFundsActivity.this);
                    hideProgressDialog();
                }
            } else {
                showToast(minMaxResponse.getReturnMessage());
                DialogHelper.showContactSupportDialog(AdvancePayAddFundsActivity.this);
                hideProgressDialog();
                finish();
            }
        }
    }

    /**
     * Second step of the limit chain, keeping the WIR range strings it was created with. It marks
     * minMaxReceived even on an error code, sets the card limits and writes the range for
     * whichever form is selected.
     */
    class MinMaxReceivedListener extends BaseResponseHandler {
        private String wirMinVal;
        private String wirMaxVal;

        public MinMaxReceivedListener(String wirMinVal, String wirMaxVal) {
            super();
            this.wirMinVal = wirMinVal;
            this.wirMaxVal = wirMaxVal;
        }

        @Override
        public void onSuccess(String responseText) {
            MinMaxResponse minMaxResponse = MinMaxResponse.fromJSON(responseText);
            minMaxReceived = true;

            if (minMaxResponse.getReturnCode() == 0) {
                minMax = minMaxResponse.getMinMaxData();
                ccMinValue = StringHelper.formatNumberAsMoney(minMax.getMinDeposit());
                ccMaxValue = StringHelper.formatNumberAsMoney(minMax.getMaxDeposit());
                String minValue;
                // The card range written here uses the plain rounded numbers, while
                // displayCCorWIRform later shows the money-formatted ccMinValue and ccMaxValue.
                minValue = String.valueOf(Utility.roundTwoDecimals(BigDecimal.valueOf(minMax.getMinDeposit())));
                String maxValue;
                maxValue = String.valueOf(Utility.roundTwoDecimals(BigDecimal.valueOf(minMax.getMaxDeposit())));
                if (ddlbFormOfPayment != null && ddlbFormOfPayment.getSelectedItem() != null) {
                    String[] _acceptedTypesArray = getResources().getStringArray(R.array.payment_form_array);
                    if (ddlbFormOfPayment.getSelectedItem().equals(_acceptedTypesArray[1])) {
                        txtPaymentRange.setText(getString(R.string.payment_range_value, minValue, maxValue));
                    } else {
                        txtPaymentRange.setText(getString(R.string.payment_range_value, wirMinVal, wirMaxVal));
                    }
                }
            } else {
                showToast(minMaxResponse.getReturnMessage());
            }

            // The progress dialog closes only after both the cards and the card-limit responses
            // have been handled.
            if (minMaxReceived && cardsReceived) {
                hideProgressDialog();
            }
        }
    }

    /**
     * Opens the auto reload screen with the retrieved auto reload parameters.
     */
    class PhoneDataRetrievedListener extends BaseResponseHandler {

        PhoneDataRetrievedListener() {
        }

        @Override
        public void onSuccess(String responseText) {
            GetPhoneNumbersResponse response = GetPhoneNumbersResponse.fromJSON(responseText);
            // On success the auto reload screen starts with the progress dialog left open; only
            // the failure path hides it.
            if (response.getReturnCode() == 0) {
                AutoReloadParameterData autoReloadParameters = response.getAutoReloadParameters();
                ActivityLauncher.showAutoReloadNewActivity(AdvancePayAddFundsActivity.this, phoneData, autoReloadParameters);
            } else {
                //there was a problem
                showToast(response.getReturnMessage());
                hideProgressDialog();
            }
        }
    }

    /**
     * Maps a spinner position back to a card by counting only non-expired cards, mirroring
     * setAdapter. With cards [expired A, B, C], position 2 skips A, counts B as 1 and C as 2, and
     * selects C. Position 0, the placeholder, leaves the previous selection.
     */
    class CardSelectedListener extends DefaultItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (position >= 1) {
                int index = 0;
                for (CreditCardData card : cards) {
                    if (!card.isExpired() && ++index == position) {
                        currentlySelectedCard = card;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Keeps the amount field money-formatted and schedules the fee lookup once typing pauses.
     */
    class AmountChangedListener extends DefaultTextWatcher {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            try {
                // Exceptions from the formatter are swallowed, so typing continues.
                StringHelper.getMoneyFormattedText(s, mDepositAmount, this);
            } catch (Exception ex) {}
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Fee and total are cleared at once so the old fee does not stay beside a new amount;
            // attemptAddFundsDetails blocks Next until the new fee arrives.
            txtFee.setText("");
            mTotal.setText("");

            // Restart the delayed fee lookup so only the latest amount is requested
            timer.cancel();
            timer = new Timer();
            // A fresh token marks this edit; FeeResponseHandler drops any response whose request
            // token no longer matches it.
            currentUUID = UUID.randomUUID();

            timer.schedule(new TimerTask() {
                // Each task captures the token that was current when it was scheduled.
                private final UUID taskUUID = currentUUID;

                @Override
                public void run() {

                    // Runs on the Timer's background thread, DELAY milliseconds after the last
                    // edit, and reads the amount as it is at that moment.
                    String deposit_amount = mDepositAmount.getText().toString();
                    deposit_amount = deposit_amount.replace("$", "");
                    deposit_amount = deposit_amount.replace(",", "");
                    // Nothing is requested for an empty amount or exactly 0.00, so fee and total
                    // stay blank.
                    if (deposit_amount == null || mDepositAmount.length() == 0 || deposit_amount.equalsIgnoreCase("0.00")) {
                        return;
                    }

                    // Set before the handler is built, because FeeResponseHandler copies timerUUID
                    // in its field initializer.
                    timerUUID = taskUUID;

                    // The card option asks for the card fee on this amount. Any other option asks
                    // for the WIR fee, which does not carry the amount.
                    String[] _acceptedTypesArray = getResources().getStringArray(R.array.payment_form_array);
                    if (_acceptedTypesArray[1].equals(ddlbFormOfPayment.getSelectedItem())) {
                        PhoneFeeRequest feeRequest = new PhoneFeeRequest();
                        feeRequest.setAmount(deposit_amount);
                        feeRequest.setOffenderConnectSiteId(phoneData.getFacility().getOffenderConnectSiteId());
                        feeRequest.setPhoneNumber(phoneData.getPhoneNumber());

                        RestClient.serviceRequest(feeRequest, new FeeResponseHandler());
                    } else {
                        WirFeeRequest wirFeeRequest = new WirFeeRequest();
                        wirFeeRequest.setOcSiteId(phoneData.getFacility().getOffenderConnectSiteId());
                        wirFeeRequest.setServiceType("ADVANCED_PAY");
                        RestClient.serviceRequest(wirFeeRequest,  new FeeResponseHandler(), AdvancePayAddFundsActivity.this);
                    }
                }
            }, DELAY);
        }
    }

    /**
     * Applies a fee response to the amount screen: it ignores stale responses, stores the fee,
     * shows amount minus fee as the total, and enables Next only when that difference is not
     * negative. 25.00 with a 3.50 fee shows 21.50 and enables Next; 2.00 with a 3.50 fee shows
     * -1.50 and disables it.
     */
    public class FeeResponseHandler extends BaseResponseHandler {
        /**
         * Copied at construction, so it holds the token of the timer task that sent this request.
         */
        private final UUID requestUUID = timerUUID;

        public FeeResponseHandler() {
        }

        @Override
        public void onSuccess(String responseText) {
            // A reference comparison is enough here: the handler holds the same UUID object its
            // task captured, and any newer edit replaces currentUUID with a new object.
            if (currentUUID != requestUUID) {
                return;
            }
            FeeResponse response = FeeResponse.fromJSON(responseText);

            String deposit_amount = textAsNumericString(mDepositAmount);
            String previousFee = textAsNumericString(txtFee);

            // The amount is read again now, so if the field was cleared while the request was in
            // flight, fee and total stay blank.
            if  ((response != null) && (!deposit_amount.equalsIgnoreCase("")) && (!deposit_amount.equalsIgnoreCase("0.00") )) {
                feeFloatVal = response.getFee();
                String fee = String.valueOf(Utility.roundTwoDecimals(BigDecimal.valueOf(response.getFee())));

                txtFee.setText(getString(R.string.money_value, fee));
                if (previousFee.length() > 0) {
                    txtFee.setError(null);
                }
                if (!(deposit_amount.equalsIgnoreCase("")) && !(deposit_amount.equalsIgnoreCase("0.00"))) {
                    final String depositLessFee = String.valueOf(Utility.roundTwoDecimals(BigDecimal.valueOf(Double.parseDouble(deposit_amount)  - Double.parseDouble(fee))));
                    mTotal.setText(getString(R.string.money_value, depositLessFee));

                    if (Double.valueOf(depositLessFee) < 0) {
                        btnNext.setEnabled(false);
                        btnNext.setBackgroundResource(R.drawable.button_background_unknown);
                    } else {
                        btnNext.setEnabled(true);
                        btnNext.setBackgroundResource(R.drawable.button_background);

                        // The WIR review labels are filled only when the amount minus fee is not
                        // negative.
                        reviewDepositAmount.setText(getString(R.string.money_value, depositLessFee));
                        reviewTransactionFee.setText(getString(R.string.money_value, fee));
                        reviewTotal.setText(getString(R.string.money_value, deposit_amount));
                    }
                }
            }
            // Hidden whenever the response passed the stale-token check, whether or not it was
            // applied.
            hideProgressDialog();
        }
    }

    /**
     * Stores the account and prefills the receipt fields on success, and shows a closing dialog on
     * any failure. It hides the progress dialog it shares with the cards request as soon as its
     * response arrives.
     */
    class AccountInfoResponseHandler extends BaseActivity.BaseResponseHandler {

        AccountInfoResponseHandler() {
        }

        @Override
        public void onSuccess(String responseText) {
            hideProgressDialog();
            AccountInfoResponse response = AccountInfoResponse.fromJSON(responseText);
            if (response.getReturnCode() == 0) {
                accountData = response.getAccount();
                setAccountInfo();
            } else {
                DialogHelper.showCloseMessageDialog(AdvancePayAddFundsActivity.this,
                        response.getReturnMessage());
            }
        }

        @Override
        public void onFailure(Exception ex) {
            DialogHelper.showCloseMessageDialog(AdvancePayAddFundsActivity.this,
                    getString(R.string.no_data));
            hideProgressDialog();
        }
    }

    /**
     * A class to handle the credit card payment response.
     */
    class MakePaymentResponseListener extends BaseResponseHandler {

        String paymentAmount = null;
        PhoneData phoneData = null;

        public MakePaymentResponseListener(String paymentAmount, PhoneData phoneData) {
            this.paymentAmount = paymentAmount;
            this.phoneData = phoneData;
        }

        @Override
        public void onSuccess(String responseText) {
            PaymentResponse makePaymentResponse = PaymentResponse.fromJSON(responseText);
            // A successful payment logs the purchase event and hides submit, so the same payment
            // is not offered again from this screen.
            if (makePaymentResponse.getReturnCode() == 0) {
                FirebaseHelper.logEcommerceEvent(context, "ADVANCE_PAY");
                btnSubmit.setVisibility(View.GONE);

                String advancePayYn = phoneData.getFacility().getAdvancePayYn();
                String emailSubject = getString(R.string.verify_payment);

                // The sign-up offer appears only when the facility's advance pay flag is present
                // and not N. Accepting requests the phone numbers for the auto reload screen;
                // declining opens the menu.
                if(advancePayYn != null && !advancePayYn.isEmpty() && !advancePayYn.equalsIgnoreCase("N")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(AdvancePayAddFundsActivity.this)
                            .setTitle(emailSubject);
                    builder.setMessage(getString(R.string.advance_pay_signup_dialog, textAsNumericString(txtDepositVerify)))
                            .setPositiveButton(getString(R.string.sign_me_up), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    RestClient.serviceRequest(new GetPhoneNumbersRequest(), new PhoneDataRetrievedListener(), AdvancePayAddFundsActivity.this);
                                }
                            }).setNegativeButton(getString(R.string.no_thanks), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Intent menuIntent = new Intent(AdvancePayAddFundsActivity.this, MenuActivity.class);
                            startActivity(menuIntent);
                        }
                    }).show();
                } else {
                    showToast(getResources().getString(R.string.verify_payment));
                }

                // The local notification is posted for every successful payment, whether or not
                // the sign-up dialog was shown.
                NotificationHelper.makeNotification(emailSubject, getString(R.string.advance_pay_signup_notification, textAsNumericString(txtDepositVerify)));

            } else {
                //there was a problem
                showToast(makePaymentResponse.getReturnMessage());
            }
            hideProgressDialog();
        }

        @Override
        public void onNetworkError() {
            showFailure();
        }

        @Override
        public void onFailure(Exception ex) {
            showFailure();
        }

        /**
         * Network errors and exceptions both end here: the progress dialog closes, the
         * unknown-payment dialog appears, and the submit button is hidden.
         */
        private void showFailure() {
            hideProgressDialog();
            new AlertDialog.Builder(AdvancePayAddFundsActivity.this)
                .setCancelable(false)
                .setMessage(R.string.unknown_payment_error)
                .setPositiveButton(R.string.ok, new DismissDialogListener())
                .show();
            btnSubmit.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Handles the stored cards. It marks cardsReceived, and turns card payments off with a no-card
     * dialog when the list is empty or every card is expired. It then sorts the cards, fills both
     * spinners and starts the limit chain with the device-tagged min/max request.
     */
    class CardsReceivedResponseListener extends BaseActivity.BaseResponseHandler {

        CardsReceivedResponseListener() {
        }

        @Override
        public void onSuccess(String responseJson) {
            RetrieveCardsResponse retrieveCardsResponse = RetrieveCardsResponse.fromJSON(responseJson);
            cardsReceived = true;
            if (retrieveCardsResponse.getReturnCode() == 0) {
                cards = retrieveCardsResponse.getStoredCreditCards();
                // A null list is treated as empty so the later loops and size checks work.
                if (cards == null) {
                    cards = new ArrayList<>();
                }
                if (cards.isEmpty()) {
                    isCCPaymentEnabled = false;
                    if(isWirPaymentEnabled){
                        showWIRNoCreditCardDialog(AdvancePayAddFundsActivity.this, false);
                    } else{
                        showNoCreditCardDialog(AdvancePayAddFundsActivity.this, false);
                    }

                } else {
                    int expiredCardsCount = 0;
                    for (CreditCardData creditCardData : cards) {
                        if (creditCardData.isExpired()) {
                            expiredCardsCount = expiredCardsCount + 1;
                        }
                    }

                    if (expiredCardsCount == cards.size()) {
                        isCCPaymentEnabled = false;
                        if(isWirPaymentEnabled){
                            showWIRNoCreditCardDialog(AdvancePayAddFundsActivity.this, true);
                        } else{
                            showNoCreditCardDialog(AdvancePayAddFundsActivity.this, true);
                        }
                    } else {
                        isCCPaymentEnabled = true;
                    }

                    // Sorted before setAdapter so that the spinner order and
                    // CardSelectedListener's counting walk the same sequence.
                    Collections.sort(cards);

                }

                setPaymentMethods();
                setAdapter();

                // Reopens the progress dialog, which the account handler may already have closed,
                // for the two chained limit requests.
                showProgressDialog(getResources().getString(R.string.adv_pay_loading_msg), false);
                AdvancePayMinMaxRequest minMaxrequest = new AdvancePayMinMaxRequest();
                minMaxrequest.setOffenderConnectSiteId(phoneData.getFacility().getOffenderConnectSiteId());
                minMaxrequest.setPhoneNumber(phoneData.getPhoneNumber());
                minMaxrequest.setDeviceId("Retail_CFP");
                RestClient.serviceRequest(minMaxrequest, new WirMinMaxResponseListener(), AdvancePayAddFundsActivity.this);
            } else {
                //there was a problem
                showToast(retrieveCardsResponse.getReturnMessage());
            }


            // With a non-zero return code the spinners are not filled and no limits are requested;
            // only this flag check still runs.
            if (minMaxReceived && cardsReceived) {
                hideProgressDialog();
            }
        }
    }

    /**
     * Sends the card payment for the verification total, which includes the fee, using the chosen
     * card and the entered security code.
     */
    class SubmitButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            Utility.logd("AdvancePayAddFundsActivity.onClick FIREBASE_ADVANCEPAY_ADDFUNDS_SUBMIT");
            FirebaseHelper.logSelectContentEvent(context, "app_advancepay_addfunds_submitbutton");

            // Taps within 3000 ms of the last accepted tap are ignored, and only accepted taps
            // update mLastClickTime; the analytics event above is logged for ignored taps too.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            String securityCode = edtSecurityCode.getText().toString();
            String depositAmount = textAsNumericString(txtTotalVerify);

            if (isNetworkConnectionAvailable()) {
                showProgressDialog(getResources().getString(R.string.adv_pay_loading_msg), false);

                PhonePaymentRequest makePaymentRequest = new PhonePaymentRequest();
                makePaymentRequest.setPhoneNumber(phoneData.getPhoneNumber());
                makePaymentRequest.setAmount(depositAmount);
                // Validation on the amount screen required a card row above the placeholder, so a
                // card has been chosen by the time this screen is reached.
                makePaymentRequest.setCreditCardGuid(currentlySelectedCard.getCreditCardGuid());
                makePaymentRequest.setCvv(securityCode);
                makePaymentRequest.setOffenderConnectSiteId(phoneData.getFacility().getOffenderConnectSiteId());
                // Round-up data is sent only when round-ups are enabled
                if(isRoundUpEnabled){
                    if(selectedRoundUp != null) {
                        makePaymentRequest.setRoundupData(selectedRoundUp);
                    } else {
                        // No round-up option chosen: send the original amounts unchanged
                        RoundUpData roundupData = new RoundUpData();
                        roundupData.setUserEnteredAmountIncrease(Double.parseDouble("0"));
                        roundupData.setCalculatedAmountIncrease(Float.parseFloat("0"));
                        roundupData.setFeeIncrease(Float.parseFloat("0"));
                        roundupData.setOriginalChargeAmount(Float.parseFloat(depositAmount));
                        roundupData.setOriginalFee(Float.parseFloat(textAsNumericString(txtFeeVerify)));
                        roundupData.setOriginalCreditAmount(Float.parseFloat(textAsNumericString(txtDepositVerify)));
                        roundupData.setActualChargeAmount(Float.parseFloat(depositAmount));
                        roundupData.setActualFee(Float.parseFloat(textAsNumericString(txtFeeVerify)));
                        roundupData.setActualCreditAmount(Float.parseFloat(textAsNumericString(txtDepositVerify)));
                        roundupData.setRoundup(false);

                        makePaymentRequest.setRoundupData(roundupData);
                    }
                }
                RestClient.serviceRequest(makePaymentRequest, new MakePaymentResponseListener(depositAmount, phoneData), AdvancePayAddFundsActivity.this);
            } else {
                hideProgressDialog();
            }
        }
    }

    /**
     * Recomputes wirValid from the selected position: with WIR enabled, position 0 is WIR; without
     * it, every position means the card form. It then resets the steps and the visible form and
     * clears the amount, which also clears fee and total through AmountChangedListener.
     */
    public class FormOfPaymentListener extends DefaultItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if(isWirPaymentEnabled){
                wirValid = (ddlbFormOfPayment.getSelectedItemPosition() == 0);
            }
            else{
                wirValid = false;
            }

            setSteppersBasedOnWir();
            displayCCorWIRform(wirValid);
            mDepositAmount.setText("");
        }
    }

    /**
     * Handles the WIR order. A zero code with a successful content flag stores the store link,
     * disables the action bar back button and flips to confirmation child 4. A content failure
     * shows and logs the error text and code. A non-zero code, network error or exception shows a
     * message and the trust-balance dialog.
     */
    private class WirRetrieveListener implements RestHandler {

        @Override
        public void onStarted() {

        }

        @Override
        public void onNetworkError() {
            ToastHelper.showMessage(context, getString(R.string.common_server_error), Toast.LENGTH_LONG);
            Log.e("CNMDROID", "::AdvancePayAddFundsActivity.BaseRestHandler.onNetworkError");
            hideProgressDialog();
            showWIRErrorMessage();
        }

        @Override
        public void onFailure(Exception ex) {
            ToastHelper.showMessage(context, ex.getMessage(), Toast.LENGTH_LONG);
            hideProgressDialog();
            showWIRErrorMessage();
        }

        @Override
        public void onSuccess(String responseText) {
            WirOrderResponse response = WirOrderResponse.fromJSON(responseText);
            if (response.getReturnCode() == 0) {
                if (response.getContent().getSuccess()) {
                    hideProgressDialog();

                    storeLocatorLink = response.getContent().getStore_locator_link();

                    disableActionBarBackButton();
                    viewFlipper.setDisplayedChild(4);
                    showToast("ORDER SENT");
                    hideProgressDialog();
                } else {
                    showToast(response.getContent().getError_text());
                    Log.e("CNMDROID", "WirOrderResponse failure code: " + response.getContent().getError_code() + " " + response.getContent().getError_text());
                    hideProgressDialog();
                }
            } else {
                showToast(response.getReturnMessage());
                showWIRErrorMessage();
                hideProgressDialog();
            }
        }
    }

    /**
     * Logs the Next tap and runs validation; every move off the amount screen happens in
     * attemptAddFundsDetails.
     */
    class NextButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            Utility.logd("AdvancePayAddFundsActivity.onClick FIREBASE_ADVANCEPAY_SELECTCARD_NEXT");
            FirebaseHelper.logSelectContentEvent(context, "app_advancepay_selectcard_nextbutton");

            attemptAddFundsDetails();
        }
    }
}
