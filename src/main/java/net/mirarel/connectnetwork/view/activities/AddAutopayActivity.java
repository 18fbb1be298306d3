/*
 * Drives a wizard that creates or edits a recurring card charge for the member in the inmateData
 * extra, using a ViewFlipper whose children are the entry form, a confirmation summary and a final
 * message. onCreate fills the views from the extras and switches to edit mode when the service
 * already carries autopay data. It then starts a chain of REST calls: stored cards first, then
 * deposit limits, with fee and terms requests sent alongside. Each amount edit is debounced
 * through a Timer and a UUID token, so only the fee reply for the latest edit reaches the screen.
 * gotoStep2 validates the form before formCompleted runs, and gotoStep3 sends the add request.
 * Each call chooses between the isCorrectionsModule() request family and the per-service trust,
 * debitlink and pindebit requests.
 */
package net.mirarel.connectnetwork.view.activities;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import net.mirarel.connectnetwork.data.AccountAutopayData;
import net.mirarel.connectnetwork.data.AutoPayFrequency;
import net.mirarel.connectnetwork.data.AutoPayInterval;
import net.mirarel.connectnetwork.data.AutopayMemberData;
import net.mirarel.connectnetwork.data.AvailableServiceData;
import net.mirarel.connectnetwork.data.CreditCardData;
import net.mirarel.connectnetwork.data.FacilityData;
import net.mirarel.connectnetwork.data.MinMaxData;
import net.mirarel.connectnetwork.dialog.CancelAutopayDialogFragment;
import net.mirarel.connectnetwork.dialog.DialogHelper;
import net.mirarel.connectnetwork.listeners.DefaultItemSelectedListener;
import net.mirarel.connectnetwork.listeners.RequiredCheckboxListener;
import net.mirarel.connectnetwork.rest.RestClient;
import net.mirarel.connectnetwork.rest.handler.SimpleRestHandler;
import net.mirarel.connectnetwork.rest.request.BaseRequest;
import net.mirarel.connectnetwork.rest.request.autopay.AddAccountRequest;
import net.mirarel.connectnetwork.rest.request.autopay.AddEditAccountRequest;
import net.mirarel.connectnetwork.rest.request.autopay.CancelAccountRequest;
import net.mirarel.connectnetwork.rest.request.autopay.EditAccountRequest;
import net.mirarel.connectnetwork.rest.request.autopay.GetAutopayTermsRequest;
import net.mirarel.connectnetwork.rest.request.cards.RetrieveCardsRequest;
import net.mirarel.connectnetwork.rest.request.corrections.AutopayAddAccountRequest;
import net.mirarel.connectnetwork.rest.request.corrections.AutopayCancelAccountRequest;
import net.mirarel.connectnetwork.rest.request.corrections.AutopayEditAccountRequest;
import net.mirarel.connectnetwork.rest.request.corrections.CMGetFeeRequest;
import net.mirarel.connectnetwork.rest.request.corrections.CMTemplateRequest;
import net.mirarel.connectnetwork.rest.request.fee.DebitLinkFeeRequest;
import net.mirarel.connectnetwork.rest.request.fee.PinDebitFeeRequest;
import net.mirarel.connectnetwork.rest.request.fee.TrustFeeRequest;
import net.mirarel.connectnetwork.rest.request.minmax.DebitLinkMinMaxRequest;
import net.mirarel.connectnetwork.rest.request.minmax.PinDebitMinMaxRequest;
import net.mirarel.connectnetwork.rest.request.minmax.TrustMinMaxRequest;
import net.mirarel.connectnetwork.rest.response.autopay.AddAccountResponse;
import net.mirarel.connectnetwork.rest.response.autopay.EditAccountResponse;
import net.mirarel.connectnetwork.rest.response.autopay.GetAutopayTermsResponse;
import net.mirarel.connectnetwork.rest.response.cards.RetrieveCardsResponse;
import net.mirarel.connectnetwork.rest.response.corrections.AutopayAddAccountResponse;
import net.mirarel.connectnetwork.rest.response.corrections.AutopayCancelAccountResponse;
import net.mirarel.connectnetwork.rest.response.corrections.CMFeeResponse;
import net.mirarel.connectnetwork.rest.response.corrections.CMMinMaxResponse;
import net.mirarel.connectnetwork.rest.response.corrections.GetCMTemplateResponse;
import net.mirarel.connectnetwork.rest.response.fee.FeeResponse;
import net.mirarel.connectnetwork.rest.response.minmax.MinMaxResponse;
import net.mirarel.connectnetwork.utils.DateHelper;
import net.mirarel.connectnetwork.utils.FacilityHelper;
import net.mirarel.connectnetwork.utils.PreferencesHelper;
import net.mirarel.connectnetwork.utils.StringHelper;
import net.mirarel.connectnetwork.utils.ToastHelper;
import net.mirarel.connectnetwork.utils.Utility;
import net.mirarel.connectnetwork.view.activities.base.BaseActivity;
import net.mirarel.connectnetwork.widget.WizardStepWidget;
import net.mirarel.mobile_app.R;

/**
 * Implements CancelAutopayDialogFragment.CancelAutopayDialogListener so the corrections-module
 * cancel dialog can report back through onCancelAutopay with the autopay id it was created for.
 */
public class AddAutopayActivity extends BaseActivity implements CancelAutopayDialogFragment.CancelAutopayDialogListener {
    private static final String TAG = AddAutopayActivity.class.getName();

    private ViewFlipper autopayFlipper;
    private AddAutopayButtonClickListener buttonClickListener;
    private WizardStepWidget stepWidget;

    private TextView txtAutopayTitle;
    private TextView txtAutopayInmateName;
    private TextView txtAutopayServiceType;
    private EditText edtAutopayAmount;
    private TextView txtAutopayAmountRange;
    private TextView txtAutopayFee;
    private TextView txtAutopayFeeDisclaimer;
    private Spinner ddlbAutopayCards;
    private TableRow rowCardDisclaimer;
    private TableRow rowDob;
    private EditText edtDob;
    private ImageButton imgBtnDob;
    private Spinner ddlbAutopayFrequency;
    private DatePicker dpMonthlyAutopayStart;
    private Spinner ddlbAutopayStart;
    private TableRow rowMonthlyStartDate;
    private TableRow rowMonthlyStartDateLabel;
    private TableRow rowMonthlyStartDateDisclaimer;
    private TableRow rowWeeklyStartDate;
    private Button btnAutopayGotoStep2;
    private Button btnAutopayCancel;
    private TextView txtAutopayInmateNameConfirm;
    private TextView txtAutopayServiceTypeConfirm;
    private TextView txtAutopayAmountConfirm;
    private TextView txtAutopayAmountConfirmLabel;
    private TextView txtAutopayFeeConfirm;
    private TextView txtAutopayTotalChargeAmount;
    private TextView txtAutopayFrequencyConfirm;
    private TextView txtAutopayChargeOnConfirm;
    private TextView txtAutopayCardConfirm;
    private TextView txtAutopayNameOnCardConfirm;
    private TextView txtAutopayBillingZipConfirm;
    private Button btnAutopayGotoStep3;
    /**
     * Assigned later in onCreate than the DOB button listener that passes it to the dialog; it is
     * only read on click, by which time it is set.
     */
    private DatePickerDialog.OnDateSetListener mDateSelectListener;
    private CheckBox ckbAutopayTerms;

    private Button btnAutopayFinish;
    private TextView txtAutopayConfirmationMessage;

    /**
     * Deposit limits from the min/max reply; null until that reply succeeds, and gotoStep2 rejects
     * every amount while it is null.
     */
    private MinMaxData minMaxData;
    /**
     * Non-expired stored cards in sorted order; entry i sits at position i + 1 of the card spinner
     * because position 0 holds the select placeholder.
     */
    private List<CreditCardData> creditCards;
    /**
     * Labels for the card dropdown, rebuilt by setCreditCardAdapter: the placeholder first, then
     * one cc_display label per entry of creditCards.
     */
    private List<String> cardsList = new ArrayList<>();
    /**
     * Charge-start date strings kept in step with the start-date spinner: the label at spinner
     * position i describes dateByIndex.get(i), so the selected position indexes this list
     * directly.
     */
    private List<String> dateByIndex;
    private AutopayMemberData autopayMemberData;
    /**
     * Card picked in the spinner; only assigned for positions 1 and up, so it keeps its previous
     * value if the user goes back to the placeholder.
     */
    private CreditCardData creditCard;

    private AvailableServiceData service;
    /**
     * Existing autopay setup taken from the service; null means a new setup is being added, while
     * non-null switches the screen into edit mode.
     */
    private AccountAutopayData accountData;
    /**
     * Terms HTML from loadAutopayTerms; null until a reply with return code 0 arrives.
     */
    private String autopayTerms = null;
    /**
     * Replaced after every amount edit because a cancelled java.util.Timer cannot schedule further
     * tasks.
     */
    private Timer timer = new Timer();
    /**
     * Milliseconds the amount must stay unchanged before its fee is requested.
     */
    private final long DELAY = 500;
    /**
     * Token of the newest amount edit, replaced with a fresh random UUID in AmountChangedWatcher;
     * fee replies compare their own token with it by reference.
     */
    private UUID currentUUID;
    /**
     * Written on the Timer thread by FeeTimerTask and read when a fee listener is constructed,
     * which keeps it as that request's token.
     */
    private volatile UUID timerUUID;

    /**
     * Binds views, wires listeners and, when accountData is set, pre-fills the form for editing
     * before any network call. When online, it starts the card request, whose handler then fetches
     * the limits, plus an immediate fee request for edits and the terms request. The progress
     * dialog shown here stays up until the limits reply arrives or a failed card reply hides it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_flipper_autopay);
        initActionBar(R.string.autopay_title);

        // Both extras are cast and dereferenced directly, so the launching intent must supply them
        // with these types.
        autopayMemberData = (AutopayMemberData) getExtra("inmateData");
        service = (AvailableServiceData) getExtra("availableService");
        accountData = service.getAccountAutopay();
        buttonClickListener = new AddAutopayButtonClickListener();
        autopayFlipper = findViewById(R.id.flipper_autopay);
        stepWidget = findViewById(R.id.step_autopay);

        txtAutopayTitle = findViewById(R.id.txt_autopay_title);
        txtAutopayInmateName = findViewById(R.id.txt_autopay_inmate_name);
        txtAutopayServiceType = findViewById(R.id.txt_autopay_service_type);
        edtAutopayAmount = findViewById(R.id.edt_autopay_amount);
        txtAutopayAmountRange = findViewById(R.id.txt_autopay_amount_range);
        // Hidden until MinMaxResponseListener fills in the range; INVISIBLE rather than GONE keeps
        // its space, so the layout does not shift when it appears.
        txtAutopayAmountRange.setVisibility(View.INVISIBLE);
        txtAutopayFee = findViewById(R.id.txt_autopay_fee);
        txtAutopayFeeDisclaimer = findViewById(R.id.txt_autopay_fee_disclaimer);
        ddlbAutopayCards = findViewById(R.id.ddlb_autopay_card);
        rowCardDisclaimer = findViewById(R.id.row_card_disclaimer);
        rowDob = findViewById(R.id.row_dob);
        edtDob = findViewById(R.id.edt_dob);
        edtDob.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence chars, int start, int before, int count) {
                Utility.processDobString(chars, before, edtDob);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
        });
        imgBtnDob = findViewById(R.id.img_btn_dob);
        // Opens a spinner-style date dialog on the typed birth date when that date parses strictly
        // as MM/dd/yyyy; otherwise the parse failure is only logged and the dialog starts from the
        // current date.
        imgBtnDob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar c = Calendar.getInstance();
                try {
                    SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
                    format.setLenient(false);
                    c.setTime(format.parse(edtDob.getText().toString()));
                } catch (ParseException e) {
                    Utility.logd(TAG, e);
                }
                int year = c.get(Calendar.YEAR);
                int month = c.get(Calendar.MONTH);
                int day = c.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog d = new DatePickerDialog(AddAutopayActivity.this, R.style.SpinnerDatePickerStyle, mDateSelectListener, year, month, day);
                DatePicker dp = d.getDatePicker();
                // Limits the picker to birth dates between 100 and 18 years before now, the same
                // bounds gotoStep2 checks for typed dates.
                Calendar dpMin = Calendar.getInstance();
                dpMin.set(Calendar.YEAR, dpMin.get(Calendar.YEAR) - 100);
                dp.setMinDate(dpMin.getTimeInMillis());
                Calendar dpMax = Calendar.getInstance();
                dpMax.set(Calendar.YEAR, dpMax.get(Calendar.YEAR) - 18);
                dp.setMaxDate(dpMax.getTimeInMillis());
                d.show();
            }
        });

        // Writes the picked date back into the field as MM/dd/yyyy, and setText in turn runs the
        // DOB text watcher.
        mDateSelectListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                SimpleDateFormat dateFormatter = new SimpleDateFormat("MM/dd/yyyy");
                Calendar c = Calendar.getInstance();
                // DatePicker reports months zero-based, the same convention Calendar.set uses, so
                // the values pass through unchanged; month 0 is January.
                c.set(year, month, day);
                Date date = c.getTime();

                edtDob.setText(dateFormatter.format(date));
            }
        };

        ddlbAutopayFrequency = findViewById(R.id.ddlb_autopay_frequency);
        dpMonthlyAutopayStart = findViewById(R.id.dp_monthly_autopay_start);
        dpMonthlyAutopayStart.setMinDate(DateHelper.getDateForFuture(1).getTime());
        ddlbAutopayStart = findViewById(R.id.ddlb_autopay_start);
        rowMonthlyStartDate = findViewById(R.id.ddlb_row_monthly_start_date);
        rowMonthlyStartDateLabel = findViewById(R.id.label_startdate_monthly_row);
        rowMonthlyStartDateDisclaimer = findViewById(R.id.row_monthly_start_date_disclaimer);
        rowWeeklyStartDate = findViewById(R.id.label_start_date_weekly_row);
        btnAutopayGotoStep2 = findViewById(R.id.btn_autopay_goto_step_2);
        btnAutopayCancel = findViewById(R.id.btn_autopay_cancel);
        btnAutopayGotoStep2.setOnClickListener(buttonClickListener);

        // Maps spinner position to a creditCards index: position 0 is the placeholder, so position
        // 2 selects creditCards.get(1).
        ddlbAutopayCards.setOnItemSelectedListener(new DefaultItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int index, long l) {
                if(index >= 1) {
                    creditCard = creditCards.get(index - 1);
                }
            }
        });

        // Any change of frequency swaps the start-date controls between the weekly list and the
        // monthly date picker.
        ddlbAutopayFrequency.setOnItemSelectedListener(new DefaultItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int index, long l) {
                updateStartDateVisibility();
            }
        });

        txtAutopayInmateNameConfirm = findViewById(R.id.txt_autopay_inmate_name_confirm);
        txtAutopayServiceTypeConfirm = findViewById(R.id.txt_autopay_service_type_confirm);
        txtAutopayAmountConfirm = findViewById(R.id.edt_autopay_amount_confirm);
        txtAutopayAmountConfirmLabel = findViewById(R.id.txt_autopay_amount_confirm_label);
        txtAutopayFeeConfirm = findViewById(R.id.txt_autopay_fee_confirm);
        txtAutopayTotalChargeAmount = findViewById(R.id.txt_autopay_deposit_amount_confirm);
        txtAutopayFrequencyConfirm = findViewById(R.id.txt_autopay_frequency_confirm);
        txtAutopayChargeOnConfirm = findViewById(R.id.txt_charge_occurs_on_confirm);
        txtAutopayCardConfirm = findViewById(R.id.txt_autopay_card_number_confirm);
        txtAutopayNameOnCardConfirm = findViewById(R.id.txt_autopay_name_on_card_confirm);
        txtAutopayBillingZipConfirm = findViewById(R.id.txt_autopay_billing_zip_confirm);
        btnAutopayGotoStep3 = findViewById(R.id.btn_autopay_goto_step_3);
        ckbAutopayTerms = findViewById(R.id.ckb_autopay_terms);
        btnAutopayGotoStep3.setOnClickListener(buttonClickListener);
        ckbAutopayTerms.setOnCheckedChangeListener(new RequiredCheckboxListener(btnAutopayGotoStep3));

        btnAutopayFinish = findViewById(R.id.btn_autopay_finish);
        txtAutopayConfirmationMessage = findViewById(R.id.txt_autopay_confirmation_message);
        btnAutopayFinish.setOnClickListener(buttonClickListener);

        txtAutopayInmateName.setText(StringHelper.getInmateDisplayName(autopayMemberData));
        txtAutopayInmateNameConfirm.setText(StringHelper.getInmateDisplayName(autopayMemberData));
        txtAutopayServiceType.setText(service.getDisplayName());
        txtAutopayServiceTypeConfirm.setText(service.getDisplayName());
        txtAutopayConfirmationMessage.setText(getString(R.string.autopay_confirm, service.getDisplayName()));

        // Lowercased once, so the comparisons with "trust", "debitlink" and "pindebit" here and in
        // later branches ignore case.
        String serviceName = service.getServiceName().toLowerCase();
        if (serviceName.equals("trust")) {
            //Display card disclaimer for trust
            rowCardDisclaimer.setVisibility(View.VISIBLE);
        }

        setWeeklyDateAdapter();

        try {
            // Edit mode hides the stepper, pre-fills the amount and frequency, shows the cancel
            // button and turns the step-2 button into a submit button, because formCompleted sends
            // the edit request directly instead of showing the summary page.
            if (accountData != null) {
                stepWidget.setVisibility(View.GONE);
                txtAutopayTitle.setText(getResources().getString(R.string.autopay_edit_header));

                // Pre-fills the amount as a US currency string, so 25 becomes "$25.00"; the amount
                // watcher is not attached yet, so this does not schedule a fee lookup.
                NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
                edtAutopayAmount.setText(format.format(accountData.getRechargeAmount()));

                AutoPayInterval interval = accountData.getInterval();
                // Frequency spinner positions: 1 is monthly and 0 is the twice-a-month option;
                // every interval other than MONTHLY maps to 0.
                int frequency = interval == AutoPayInterval.MONTHLY ? 1 : 0;
                ddlbAutopayFrequency.setSelection(frequency);

                btnAutopayCancel.setVisibility(View.VISIBLE);
                txtAutopayFeeDisclaimer.setVisibility(View.GONE);
                btnAutopayGotoStep2.setText(getResources().getString(R.string.submit_button));

                // For debitlink the unit rows are filled from the pre-filled amount.
                if (serviceName.equals("debitlink")) {
                    setDebitLinkQuantity();
                }

                ((TextView)findViewById(R.id.txt_monthly_start_date)).setText(R.string.autopay_startdate_label_edit);
                ((TextView)findViewById(R.id.txt_weekly_start_date)).setText(R.string.autopay_startdate_label_edit);

                // Sets both start-date controls to the next charge date. The weekly spinner only
                // moves when that date, formatted MM/dd/yyyy, equals one of the four offered
                // dates; otherwise it stays on its first entry.
                DateHelper.setDatePickerFromDate(accountData.getNextChargeStartDate(), dpMonthlyAutopayStart);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy");
                for (String date : dateByIndex) {
                    if (date.equals(simpleDateFormat.format(accountData.getNextChargeStartDate()))) {
                        ddlbAutopayStart.setSelection(dateByIndex.indexOf(date));
                        break;
                    }
                }

                btnAutopayCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Corrections-module accounts first ask for confirmation in
                        // CancelAutopayDialogFragment, which comes back through onCancelAutopay;
                        // other services are cancelled immediately with CancelAccountRequest.
                        long id = accountData.getAutopayId();
                        if (service.isCorrectionsModule()) {
                            CancelAutopayDialogFragment dialog = CancelAutopayDialogFragment.newInstance(id);
                            dialog.show(getSupportFragmentManager(), CancelAutopayDialogFragment.TAG);
                        } else {
                            CancelAccountRequest request = new CancelAccountRequest(id);
                            RestClient.serviceRequest(request, new CancelAccountListener(), AddAutopayActivity.this);
                        }
                    }
                });
            }
        } catch (Exception ex) {
        }

        // Without a connection no request is sent, so the card spinner gets no entries and
        // minMaxData stays null, which makes gotoStep2 reject any amount.
        if (isNetworkConnectionAvailable()) {
            showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
            RetrieveCardsRequest request = new RetrieveCardsRequest();
            RestClient.serviceRequest(request, new CardsResponseListener(), this);

            // In edit mode the watcher never fired for the pre-filled amount, so the fee is
            // fetched here. timerUUID and currentUUID are both still null at this point, so the
            // fee listener's reference check passes until the user edits the amount.
            if (accountData != null) {
                // The stored amount goes out as a Double for the corrections fee request and as a
                // string for the other fee requests.
                String amountString = String.valueOf(accountData.getRechargeAmount());

                if (service.isCorrectionsModule()) {
                    Long facility = autopayMemberData.getFacilityId();
                    Long serviceId = service.getServiceId();
                    getCoMoFee(facility, serviceId, Double.valueOf(amountString));
                } else {
                    // trust fee requests take getIbankerSiteKey() of the facility from
                    // FacilityHelper instead of the facility id.
                    if (serviceName.equals("trust")) {
                        FacilityData facility = FacilityHelper.getFacility(autopayMemberData.getFacilityId());
                        getFee(facility.getIbankerSiteKey(), amountString);
                    } else {
                        getFee(autopayMemberData.getFacilityId(), amountString);
                    }
                }
            }

            // Terms load independently of the card chain and do not touch the progress dialog.
            loadAutopayTerms();
        } else {
            hideProgressDialog();
        }

        // Attached last so none of the pre-fill above triggers the debounce and fee logic.
        edtAutopayAmount.addTextChangedListener(new AmountChangedWatcher());
    }

    /**
     * Cancelling the timer drops any pending fee task, so it does not fire after the activity is
     * gone.
     */
    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }

    /**
     * Called by the cancel dialog with the autopay id it was created for; sends the
     * corrections-module cancel and shows progress until ComoCancelAccountListener answers.
     */
    @Override
    public void onCancelAutopay(long checkAutopayId) {
        showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
        AutopayCancelAccountRequest request = new AutopayCancelAccountRequest(checkAutopayId);
        RestClient.serviceRequest(request, new ComoCancelAccountListener(), this);
    }

    /**
     * Position 0 (twice a month) shows the weekly start-date row backed by dateByIndex; any other
     * position shows the monthly date picker with its label and disclaimer.
     */
    private void updateStartDateVisibility() {
        if (ddlbAutopayFrequency.getSelectedItemPosition() == 0) {
            rowMonthlyStartDate.setVisibility(View.GONE);
            rowMonthlyStartDateLabel.setVisibility(View.GONE);
            rowMonthlyStartDateDisclaimer.setVisibility(View.GONE);
            rowWeeklyStartDate.setVisibility(View.VISIBLE);
        } else {
            rowMonthlyStartDate.setVisibility(View.VISIBLE);
            rowMonthlyStartDateLabel.setVisibility(View.VISIBLE);
            rowMonthlyStartDateDisclaimer.setVisibility(View.VISIBLE);
            rowWeeklyStartDate.setVisibility(View.GONE);
        }
    }

    /**
     * The up arrow goes through onBackPressed, so it steps back through the flipper the same way.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //respond to menu item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * From the confirmation summary (child 1), back returns to the entry form; from the form or
     * the final message it closes the screen, so back from the final message never returns to the
     * summary.
     */
    @Override
    public void onBackPressed() {
        if (autopayFlipper.getDisplayedChild() == 1) {
            autopayFlipper.setDisplayedChild(0);
        } else {
            finish();
        }
    }

    /**
     * Rebuilds the card spinner from creditCards with the select placeholder at position 0, then
     * preselects the stored card in edit mode. The match compares label endings with the stored
     * card's last four digits and does not stop at the first hit, so the last matching label wins.
     */
    private void setCreditCardAdapter() {
        cardsList.clear();
        cardsList.add(context.getResources().getString(R.string.select));
        for (CreditCardData card : creditCards) {
            cardsList.add(getString(R.string.cc_display, card.getLastFourDigits()));
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, cardsList);
        ddlbAutopayCards.setAdapter(adapter);

        if (accountData != null && accountData.getStoredCreditCard() != null) {
            //Set default credit Card selection
            for (int i = 0; i < cardsList.size(); i++) {
                if (cardsList.get(i).endsWith(accountData.getStoredCreditCard().getLastFourDigits())) {
                    ddlbAutopayCards.setSelection(i);
                }
            }
        }
    }

    /**
     * Offers four charge-start dates that alternate between the 1st and the 15th, beginning with
     * the next such date after today. From day 20 of a month it lists the 1st and 15th of each of
     * the next two months. From day 10 it lists this month's 15th, next month's 1st and 15th, then
     * the 1st of the month after. On day 15 itself the first branch runs, so today's 15th is never
     * offered.
     */
    private void setWeeklyDateAdapter() {
        dateByIndex = new ArrayList<>();
        List<String> spinnerArray = new ArrayList<>();

        Date dateForFuture = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(dateForFuture);

        if (cal.get(Calendar.DAY_OF_MONTH) >= 15) {
            for (int i = 0; i < 2; i++) {
                // The month is advanced before the day is set; Calendar clamps a day beyond the
                // new month's length, for example 31 to 28 or 29 in February, and the day is then
                // reset to 1 anyway.
                cal.add(Calendar.MONTH, 1);
                addFirstDate(cal, spinnerArray);
                addFifteenthDate(cal, spinnerArray);
            }
        } else {
            for (int i = 0; i < 2; i++) {
                addFifteenthDate(cal, spinnerArray);
                cal.add(Calendar.MONTH, 1);
                addFirstDate(cal, spinnerArray);
            }
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, spinnerArray);
        ddlbAutopayStart.setAdapter(adapter);
    }

    /**
     * Moves the shared calendar to the 1st and appends the label and its date string at the same
     * index, keeping dateByIndex in step with the spinner.
     */
    private void addFirstDate(Calendar calendar, List<String> spinnerArray) {
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        spinnerArray.add(getString(R.string.autopay_first_of, calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())));
        dateByIndex.add(DateHelper.getDateFromCalendar(calendar));
    }

    /**
     * Same as addFirstDate, but for the 15th of the calendar's current month.
     */
    private void addFifteenthDate(Calendar calendar, List<String> spinnerArray) {
        calendar.set(Calendar.DAY_OF_MONTH, 15);
        spinnerArray.add(getString(R.string.autopay_fifteenth_of, calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())));
        dateByIndex.add(DateHelper.getDateFromCalendar(calendar));
    }

    /**
     * Validates the entry form and only moves on through formCompleted when every check passes;
     * all checks run regardless, so each failing field shows its error at once.
     */
    private void gotoStep2() {
        hideSoftKeyboard();
        String amountString = StringHelper.getNumericAmountFromMoneyField(edtAutopayAmount);
        boolean formValid = true;

        // An empty amount gets the required error. Otherwise the amount must lie within the loaded
        // limits inclusively: with limits 10 and 300, the values 10 and 300 pass while 9.99 fails.
        // Missing limits fail the amount too.
        if (TextUtils.isEmpty(amountString)) {
            edtAutopayAmount.setError(getString(R.string.error_field_required));
            formValid = false;
        } else {
            double amount = Double.parseDouble(amountString);
            if (minMaxData == null || amount < minMaxData.getMinDeposit() || amount > minMaxData.getMaxDeposit()) {
                edtAutopayAmount.setError(getString(R.string.error_field_deposit));
                formValid = false;
            }
        }

        // getSelectedView can be null before the spinner has laid out a row; in that case only
        // formValid records the failure.
        TextView selectedView = (TextView) ddlbAutopayCards.getSelectedView();

        // Position 0 is the placeholder: its row text is replaced with the error text in red, and
        // a later valid pick restores black text with the card label.
        if (ddlbAutopayCards.getSelectedItemPosition() <= 0) {
            if (selectedView != null) {
                selectedView.setTextColor(Color.RED);
                selectedView.setText(getString(R.string.select_credit_error));
                selectedView.setError(getString(R.string.error_field_required));
            }
            formValid = false;
        } else {
            String selectedCard = ddlbAutopayCards.getSelectedItem().toString();
            if (selectedView != null) {
                selectedView.setTextColor(Color.BLACK);
                selectedView.setText(selectedCard);
            }
        }

        //Validate DOB if required
        boolean hasTooOldDate = false;
        boolean hasTooYoungDate = false;
        // isShown is false unless the DOB row was made visible, which only the corrections min/max
        // and template handlers do, so the birth date is skipped otherwise.
        if (edtDob.isShown()) {
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy");
                // Strict parsing rejects impossible dates such as month 13 instead of rolling them
                // over into the next year.
                simpleDateFormat.setLenient(false);
                Date date = simpleDateFormat.parse(edtDob.getText().toString());
                Calendar c = Calendar.getInstance();
                c.setTime(date);

                // The bounds carry the current time of day while the parsed date is at midnight,
                // so a birthday exactly 18 years ago counts as old enough and one exactly 100
                // years ago counts as too old.
                Calendar dpMax = Calendar.getInstance();
                dpMax.set(Calendar.YEAR, dpMax.get(Calendar.YEAR) - 18);
                if (dpMax.compareTo(c) < 0) {
                    hasTooYoungDate = true;
                }

                Calendar dpMin = Calendar.getInstance();
                dpMin.set(Calendar.YEAR, dpMin.get(Calendar.YEAR) - 100);
                if (dpMin.compareTo(c) > 0) {
                    hasTooOldDate = true;
                }

                if (hasTooYoungDate || hasTooOldDate) {
                    edtDob.setError(getString(R.string.incorrect_date));
                    formValid = false;
                }
            } catch (ParseException ex) {
                edtDob.setError(getString(R.string.incorrect_date));
                formValid = false;
            }
        }

        if (formValid) {
            formCompleted();
        }
    }

    /**
     * Fetches the terms shown by onClickAutopayTermsAndConditions. A non-zero return code, a null
     * parse result or a failure leaves autopayTerms null and shows a closing message dialog.
     */
    private void loadAutopayTerms() {
        GetAutopayTermsRequest requestTerms = new GetAutopayTermsRequest();
        requestTerms.setOffenderConnectSiteId(autopayMemberData.getFacilityId());
        RestClient.serviceRequest(requestTerms, new SimpleRestHandler() {
            @Override
            public void onSuccess(String response) {
                GetAutopayTermsResponse futureTermsData = GetAutopayTermsResponse.fromJSON(response);
                if (futureTermsData != null) {
                    if (futureTermsData.getReturnCode() == 0) {
                        autopayTerms = futureTermsData.getTermsOfService();
                    } else {
                        DialogHelper.showCloseMessageDialog(AddAutopayActivity.this,
                                futureTermsData.getReturnMessage());
                    }
                } else {
                    DialogHelper.showCloseMessageDialog(AddAutopayActivity.this,
                            getString(R.string.no_data));
                }
            }

            @Override
            public void onFailure(Exception error) {
                DialogHelper.showCloseMessageDialog(AddAutopayActivity.this,
                        getString(R.string.no_data));
            }
        }, this);
    }

    /**
     * In add mode this flips to the summary page and fills it from the form. In edit mode it sends
     * the edit straight away and, on return code 0, finishes with RESULT_OK; any other code leaves
     * the screen open with a message.
     */
    private void formCompleted() {
        if (accountData == null) {
            autopayFlipper.showNext();

            // The fee is read back from the fee label. While that label is empty, for example
            // during the 500 ms debounce or before a reply, parsing fails and the fee counts as 0.
            float fee = 0;
            try {
                fee = Float.valueOf(StringHelper.getNumericAmountFromMoneyField(txtAutopayFee));
            } catch (Exception ex) {
            }

            String displayDepositAmountStr = StringHelper.getNumericAmountFromMoneyField(edtAutopayAmount);
            float totalPayment = Float.valueOf(displayDepositAmountStr);

            // For pindebit the entered amount is the total charge and the fee comes out of it:
            // entering 50.00 with a 3.50 fee shows 46.50 as the amount and 50.00 as the total.
            // Other services add the fee on top, so the same input shows a total of 53.50. Both
            // sums are computed in float and passed through Utility.roundTwoDecimals before
            // display.
            boolean isPinDebit = service.getServiceName().toLowerCase().equals("pindebit");
            if (isPinDebit) {
                BigDecimal amount = BigDecimal.valueOf(totalPayment - fee);
                amount = Utility.roundTwoDecimals(amount);
                txtAutopayAmountConfirm.setText(getString(R.string.money_value, amount));
                txtAutopayFeeConfirm.setText(txtAutopayFee.getText());
                txtAutopayTotalChargeAmount.setText(edtAutopayAmount.getText().toString());
            } else {
                BigDecimal totalCharge = BigDecimal.valueOf(fee + totalPayment);
                totalCharge = Utility.roundTwoDecimals(totalCharge);
                txtAutopayAmountConfirm.setText(edtAutopayAmount.getText().toString());
                txtAutopayFeeConfirm.setText(txtAutopayFee.getText());
                txtAutopayTotalChargeAmount.setText(getString(R.string.money_value, totalCharge));
            }
            txtAutopayFrequencyConfirm.setText(ddlbAutopayFrequency.getSelectedItem().toString());

            // Twice-a-month shows the chosen start-date label; monthly shows the picker's day as
            // an ordinal through autopay_day_of_the_month.
            if (ddlbAutopayFrequency.getSelectedItemPosition() == 0) {
                txtAutopayChargeOnConfirm.setText(ddlbAutopayStart.getSelectedItem().toString());
            } else {
                String day = StringHelper.getDateOrdinal(dpMonthlyAutopayStart.getDayOfMonth());
                txtAutopayChargeOnConfirm.setText(getString(R.string.autopay_day_of_the_month, day));
            }
            // creditCard is set here because gotoStep2 only calls formCompleted when a position
            // above 0 is selected.
            txtAutopayCardConfirm.setText(getString(R.string.autopay_card_ending_in, creditCard.getLastFourDigits()));
            txtAutopayNameOnCardConfirm.setText(creditCard.getCardholderName());
            // The billing zip is always shown as the upper-cased not_set text.
            txtAutopayBillingZipConfirm.setText(getString(R.string.not_set).toUpperCase());
        } else {
            // Corrections-module edits send typed values: a BigDecimal amount, enum interval and
            // frequency, and a parsed Date. The other edit path sends strings through
            // populateRequest.
            if (service.isCorrectionsModule()) {
                try {
                    AutopayEditAccountRequest request = new AutopayEditAccountRequest(accountData.getAutopayId());
                    request.setCreditCardGuid(String.valueOf(creditCard.getCreditCardGuid()));
                    String amountString = StringHelper.getNumericAmountFromMoneyField(edtAutopayAmount);
                    request.setRechargeAmount(new BigDecimal(amountString));

                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy");

                    // Position 0 maps to BIWEEKLY with TWICE and a start date from dateByIndex;
                    // otherwise the request gets MONTHLY with ONCE and the picker date. Both dates
                    // are parsed as MM/dd/yyyy, and a parse failure only logs, so nothing is sent.
                    if (ddlbAutopayFrequency.getSelectedItemPosition() == 0) {
                        request.setInterval(AutoPayInterval.BIWEEKLY);
                        request.setFrequency(AutoPayFrequency.TWICE);
                        request.setChargeStartDate(simpleDateFormat.parse(dateByIndex.get(ddlbAutopayStart.getSelectedItemPosition())));
                    } else {
                        request.setInterval(AutoPayInterval.MONTHLY);
                        request.setFrequency(AutoPayFrequency.ONCE);
                        request.setChargeStartDate(simpleDateFormat.parse(DateHelper.getDateFromDatePicker(dpMonthlyAutopayStart)));
                    }

                    showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
                    RestClient.serviceRequest(request, new SimpleRestHandler() {
                        @Override
                        public void onSuccess(String response) {
                            hideProgressDialog();
                            AutopayAddAccountResponse editResponse = AutopayAddAccountResponse.fromJSON(response);
                            // A non-zero return code keeps the screen open with the returned
                            // message; zero confirms with a toast and returns RESULT_OK to the
                            // caller.
                            if (editResponse.getReturnCode() != 0) {
                                DialogHelper.showCloseMessageDialog(AddAutopayActivity.this, editResponse.getReturnMessage());
                                return;
                            }
                            showToast(getString(R.string.verify_saved));

                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                } catch (ParseException e) {
                    Log.e(TAG, e.getMessage());
                }
            } else {
                // Other services share populateRequest with the add path and only add the id of
                // the autopay being edited.
                EditAccountRequest request = new EditAccountRequest();
                populateRequest(request);
                request.setAutopayId(accountData.getAutopayId());

                showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
                RestClient.serviceRequest(request, new SimpleRestHandler() {
                    @Override
                    public void onSuccess(String response) {
                        hideProgressDialog();
                        EditAccountResponse editResponse = EditAccountResponse.fromJSON(response);
                        if (editResponse.getReturnCode() != 0) {
                            DialogHelper.showCloseMessageDialog(AddAutopayActivity.this, editResponse.getReturnMessage());
                            return;
                        }
                        showToast(getResources().getString(R.string.verify_saved));
                        setResult(RESULT_OK);
                        finish();
                    }
                }, this);
            }
        }
    }

    /**
     * Sends the add request from the confirmed summary. A successful reply advances the flipper to
     * the final message; any other outcome leaves the summary shown with a dialog.
     */
    private void gotoStep3() {
        if (service.isCorrectionsModule()) {
            try {
                // The corrections add request takes the account id from preferences, the facility
                // service id narrowed to int and the card GUID as a string. The birth date is only
                // sent when the field has text; otherwise it is null.
                long accountId = PreferencesHelper.getAccountGuid(this);
                int serviceId = service.getFacilityServiceId().intValue();
                String creditCardGuid = String.valueOf(creditCard.getCreditCardGuid());
                BigDecimal amount = new BigDecimal(StringHelper.getNumericAmountFromMoneyField(edtAutopayAmount));
                String principalId = autopayMemberData.getPrincipalId();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy");
                Date dob = null;
                if (!edtDob.getText().toString().isEmpty()) {
                    dob = simpleDateFormat.parse(edtDob.getText().toString());
                }

                AutoPayInterval interval;
                AutoPayFrequency frequency;
                Date startDate;
                if (ddlbAutopayFrequency.getSelectedItemPosition() == 0) {
                    interval = AutoPayInterval.BIWEEKLY;
                    frequency = AutoPayFrequency.TWICE;
                    startDate = simpleDateFormat.parse(dateByIndex.get(ddlbAutopayStart.getSelectedItemPosition()));
                } else {
                    interval = AutoPayInterval.MONTHLY;
                    frequency = AutoPayFrequency.ONCE;
                    startDate = simpleDateFormat.parse(DateHelper.getDateFromDatePicker(dpMonthlyAutopayStart));
                }
                AutopayAddAccountRequest request = new AutopayAddAccountRequest(accountId, serviceId,
                        creditCardGuid, amount, interval, frequency, principalId, startDate);
                request.setDateOfBirth(dob);
                showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
                RestClient.serviceRequest(request, new AddCoMoAutopayResponseHandler(), this);
            } catch (ParseException e) {
                Log.e(TAG, e.getMessage());
            }
        } else {
            // Other services send string fields through populateRequest, plus the inmate id, the
            // site id and the lowercased service type.
            AddAccountRequest request = new AddAccountRequest();
            populateRequest(request);
            request.setInmateId(autopayMemberData.getPrincipalId());
            request.setOffenderConnectSiteId(autopayMemberData.getFacilityId());
            request.setServiceType(service.getServiceName().toLowerCase());

            showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
            RestClient.serviceRequest(request, new AddAutopayResponseHandler(), this);
        }
    }

    /**
     * Fills the fields shared by add and edit requests. Position 0 sends frequency 2 with interval
     * "WEEKLY" and the selected dateByIndex string; otherwise it sends frequency 1, "MONTHLY" and
     * the picker date. The amount goes as the numeric string from the money field.
     */
    private void populateRequest(AddEditAccountRequest request) {
        request.setCreditCardGuid(creditCard.getCreditCardGuid());
        String amountString = StringHelper.getNumericAmountFromMoneyField(edtAutopayAmount);
        if (ddlbAutopayFrequency.getSelectedItemPosition() == 0) {
            request.setChargeStartDate(dateByIndex.get(ddlbAutopayStart.getSelectedItemPosition()));
            request.setFrequency(2);
            request.setInterval("WEEKLY");
        } else {
            request.setChargeStartDate(DateHelper.getDateFromDatePicker(dpMonthlyAutopayStart));
            request.setFrequency(1);
            request.setInterval("MONTHLY");
        }
        request.setRechargeAmount(amountString);
    }

    /**
     * Shows the loaded terms as HTML, or a short toast while autopayTerms is still null.
     */
    public void onClickAutopayTermsAndConditions(View whichButton) {
        if (autopayTerms == null) {
            ToastHelper.showMessage(this, R.string.autopay_terms_error, Toast.LENGTH_SHORT);
        } else {
            DialogHelper.showHtmlMessageDialog(this, autopayTerms);
        }
    }

    /**
     * One instance serves the three wizard buttons and dispatches on the clicked view's id; the
     * finish button only closes the screen because the add was already sent in gotoStep3.
     */
    class AddAutopayButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_autopay_goto_step_2: {
                    gotoStep2();
                }
                break;
                case R.id.btn_autopay_goto_step_3: {
                    gotoStep3();
                }
                break;
                case R.id.btn_autopay_finish: {
                    finish();
                }
                break;
            }
        }
    }

    /**
     * Derives the unit count as the amount × 100 truncated to int, so 12.34 gives 1234; an empty
     * or unparsable amount leaves it 0. Both the entry and the summary unit rows are made visible
     * and filled.
     */
    private void setDebitLinkQuantity() {
        int quantity = 0;
        String amountString = StringHelper.getNumericAmountFromMoneyField(edtAutopayAmount);
        try {
            quantity = (int) (Float.parseFloat(amountString) * 100);
        } catch (Exception ex) {
        }

        TableRow unitsRow = findViewById(R.id.row_link_units);
        unitsRow.setVisibility(View.VISIBLE);
        TextView txtUnits = findViewById(R.id.txt_link_units);
        txtUnits.setText(getString(R.string.autopay_link_units_qty, quantity));

        unitsRow = findViewById(R.id.row_link_units_confirm);
        unitsRow.setVisibility(View.VISIBLE);
        txtUnits = findViewById(R.id.txt_link_units_confirm);
        txtUnits.setText(String.valueOf(quantity));
    }

    /**
     * Builds the corrections fee request with the fixed call type ANDROID and tender CREDIT; its
     * reply goes to ComoFeesResponseListener.
     */
    private void getCoMoFee(long facility, long service, double amount) {
        CMGetFeeRequest request = new CMGetFeeRequest();
        request.setCallType("ANDROID");
        request.setTender("CREDIT");
        request.setServiceId(service);
        request.setFacilityId(facility);
        request.setAmount(amount);
        RestClient.serviceRequest(request, new ComoFeesResponseListener(), this);
    }

    /**
     * Chooses the fee request by service name; any name other than trust or debitlink gets the
     * pindebit request. The listener is created here, so it takes the value of timerUUID at this
     * moment.
     */
    private void getFee(long offenderConnectSiteId, String amount) {
        BaseRequest request;
        String serviceName = service.getServiceName().toLowerCase();
        if (serviceName.equals("trust")) {
            request = new TrustFeeRequest(offenderConnectSiteId, amount);
        } else if (serviceName.equals("debitlink")) {
            request = new DebitLinkFeeRequest(offenderConnectSiteId, amount);
        } else {
            request = new PinDebitFeeRequest(offenderConnectSiteId, amount);
        }

        RestClient.serviceRequest(request, new FeesResponseListener(), this);
    }

    /**
     * Chooses the limits request the same way as getFee: trust needs the facility's site key and
     * the principal id, while debitlink and any other name use the facility id. Only
     * CardsResponseListener calls it, after the card list has loaded.
     */
    private void getMinMax() {
        BaseRequest request;
        String serviceName = service.getServiceName().toLowerCase();
        if (serviceName.equals("trust")) {
            FacilityData facility = FacilityHelper.getFacility(autopayMemberData.getFacilityId());
            request = new TrustMinMaxRequest(facility.getIbankerSiteKey(), autopayMemberData.getPrincipalId());
        } else if (serviceName.equals("debitlink")) {
            request = new DebitLinkMinMaxRequest(autopayMemberData.getFacilityId());
        } else {
            request = new PinDebitMinMaxRequest(autopayMemberData.getFacilityId());
        }

        RestClient.serviceRequest(request, new MinMaxResponseListener(), this);
    }

    /**
     * new BigDecimal(float) takes the float's exact binary value, for example 0.1f is not exactly
     * 0.1, so the rounding call decides what is shown.
     */
    private BigDecimal getMoneyDisplay(float depositAmount) {
        BigDecimal amount = new BigDecimal(depositAmount);

        return Utility.roundTwoDecimals(amount);
    }

    /**
     * First link of the load chain: keeps non-expired cards, treats a missing list as empty, sorts
     * by CreditCardData's natural order, fills the spinner and then requests the limits. A
     * non-zero return code ends the chain with a toast, so the limits are never fetched.
     */
    class CardsResponseListener extends BaseResponseHandler {

        @Override
        public void onSuccess(String data) {
            RetrieveCardsResponse response = RetrieveCardsResponse.fromJSON(data);
            if (response.getReturnCode() == 0) {
                creditCards = new ArrayList<>();
                List<CreditCardData> cards = response.getStoredCreditCards();
                if (cards == null)
                    cards = new ArrayList<>();
                for (CreditCardData card : cards) {
                    if (!card.isExpired()) {
                        creditCards.add(card);
                    }
                }
                Collections.sort(creditCards);
                setCreditCardAdapter();
                getMinMax();
            } else {
                showToast(response.getReturnMessage());
                hideProgressDialog();
            }
        }
    }

    /**
     * Stores the limits and shows them as a range. If either limit formats to an empty string, or
     * the return code is non-zero, the range stays hidden and the user is asked to contact
     * support. The progress dialog from onCreate is hidden on every path.
     */
    public class MinMaxResponseListener extends BaseResponseHandler {
        @Override
        public void onSuccess(String data) {
            MinMaxResponse response = MinMaxResponse.fromJSON(data);
            if (response.getReturnCode() == 0) {
                minMaxData = response.getMinMaxData();

                String minAmount = StringHelper.formatNumberAsMoney(minMaxData.getMinDeposit());
                String maxAmount = StringHelper.formatNumberAsMoney(minMaxData.getMaxDeposit());

                if (!minAmount.isEmpty() && !maxAmount.isEmpty()) {
                    txtAutopayAmountRange.setVisibility(View.VISIBLE);
                    txtAutopayAmountRange.setText(getString(R.string.payment_range_value, minAmount, maxAmount));
                } else {
                    txtAutopayAmountRange.setVisibility(View.INVISIBLE);
                    DialogHelper.showContactSupportDialog(AddAutopayActivity.this);
                    hideProgressDialog();
                }
            } else {
                showToast(response.getReturnMessage());
                DialogHelper.showContactSupportDialog(AddAutopayActivity.this);
                hideProgressDialog();
            }

            // This final hide also covers the success path, which has no hide of its own.
            hideProgressDialog();
        }
    }

    /**
     * Limits handler for corrections replies that carry min and max as strings, parsed into a
     * MinMaxData. For edits, debitlink and pindebit it stops there. trust always shows the birth
     * date row. Any other service requests the facility service template, whose handler hides the
     * progress dialog and decides on the birth date row.
     */
    private class ComoMinMaxResponseListener extends BaseResponseHandler {
        @Override
        public void onSuccess(String data) {
            CMMinMaxResponse response = CMMinMaxResponse.fromJSON(data);
            if (response.getReturnCode() == 0) {
                String minAmount = StringHelper.formatNumberAsMoney(response.getMinAmount());
                String maxAmount = StringHelper.formatNumberAsMoney(response.getMaxAmount());

                if (!minAmount.isEmpty() && !maxAmount.isEmpty()) {
                    minMaxData = new MinMaxData(Float.parseFloat(response.getMinAmount()),
                            Float.parseFloat(response.getMaxAmount()));
                    txtAutopayAmountRange.setVisibility(View.VISIBLE);
                    txtAutopayAmountRange.setText(getString(R.string.payment_range_value, minAmount, maxAmount));
                    String serviceName = service.getServiceName().toLowerCase();
                    if (accountData != null || serviceName.equals("debitlink") || serviceName.equals("pindebit")) {
                        hideProgressDialog();
                    } else if (serviceName.equals("trust")) {
                        rowDob.setVisibility(View.VISIBLE);
                        hideProgressDialog();
                    } else {
                        CMTemplateRequest templateRequest = new CMTemplateRequest();
                        templateRequest.setCallType("ANDROID");
                        templateRequest.setFacilityId(autopayMemberData.getFacilityId());
                        templateRequest.setPrincipalId(autopayMemberData.getPrincipalId());
                        templateRequest.setServiceId(service.getServiceId());

                        RestClient.serviceRequest(templateRequest, new CMTemplateResponseHandler(), AddAutopayActivity.this);
                    }
                } else {
                    txtAutopayAmountRange.setVisibility(View.INVISIBLE);
                    DialogHelper.showContactSupportDialog(AddAutopayActivity.this);
                }
            } else {
                showToast(response.getReturnMessage());
                hideProgressDialog();
                DialogHelper.showNoDataDialog(AddAutopayActivity.this);
            }
        }

        @Override
        public void onNetworkError() {
            super.onNetworkError();
            DialogHelper.showNoDataDialog(AddAutopayActivity.this);
        }

        @Override
        public void onFailure(Exception error) {
            super.onFailure(error);
            DialogHelper.showNoDataDialog(AddAutopayActivity.this);
        }
    }

    private class CMTemplateResponseHandler extends BaseResponseHandler {
        @Override
        public void onSuccess(String data) {
            hideProgressDialog();
            GetCMTemplateResponse response = GetCMTemplateResponse.fromJSON(data);
            // The birth date row, and with it the DOB check in gotoStep2, is only enabled when the
            // template's getIsAml() returns true.
            if (response.getFacilityServiceTemplate().getIsAml()) {
                rowDob.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Debounces fee lookups: each edit clears the fee, drops the previous timer with any pending
     * task, issues a new token and schedules a fee task 500 ms later. Typing 1, 12 and 125 with
     * short pauses therefore sends only one fee request, for 125.
     */
    class AmountChangedWatcher implements TextWatcher {

        @Override
        public void afterTextChanged(Editable s) {
            // reset the fee text
            txtAutopayFee.setText("");
            // reset timer every time amount has been changed
            timer.cancel();
            // A cancelled Timer rejects new tasks, so a fresh one is needed each time.
            timer = new Timer();
            // Assigned before the task is created, because FeeTimerTask copies currentUUID into
            // its own token at construction.
            currentUUID = UUID.randomUUID();

            timer.schedule(new FeeTimerTask(), DELAY);

            // debitlink unit counts follow the amount immediately rather than after the delay.
            if (service.getServiceName().toLowerCase().equals("debitlink")) {
                setDebitLinkQuantity();
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        /**
         * Reformats the typed text as money; the watcher itself is passed to
         * StringHelper.getMoneyFormattedText along with the field.
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            StringHelper.getMoneyFormattedText(s, edtAutopayAmount, this);
        }
    }

    /**
     * Runs on the Timer's background thread after the delay and sends the fee request for the
     * amount in the field at that time.
     */
    class FeeTimerTask extends TimerTask {
        private final UUID taskUUID = currentUUID;

        @Override
        public void run() {
            String amount = StringHelper.getNumericAmountFromMoneyField(edtAutopayAmount);
            // Nothing is requested for an empty field or a zero amount, so the fee label stays
            // blank after afterTextChanged cleared it.
            if (amount == null || edtAutopayAmount.length() == 0 || amount.equalsIgnoreCase("0.00"))
                return;
            // Records which edit this request belongs to: the token current when this task was
            // scheduled. The fee listeners compare it with currentUUID by reference. A reply is
            // applied only if no further edit has replaced currentUUID since then.
            timerUUID = taskUUID;
            // Routing matches onCreate: corrections services use getCoMoFee, trust passes the
            // facility's site key and the other services pass the facility id.
            String serviceName = service.getServiceName().toLowerCase();
            if (service.isCorrectionsModule()) {
                getCoMoFee(autopayMemberData.getFacilityId(), service.getServiceId(), Double.valueOf(amount));
            } else {
                if (serviceName.equals("trust")) {
                    FacilityData facility = FacilityHelper.getFacility(autopayMemberData.getFacilityId());
                    getFee(facility.getIbankerSiteKey(), amount);
                } else {
                    getFee(autopayMemberData.getFacilityId(), amount);
                }
            }
        }
    }

    /**
     * Applies fee replies for the non-corrections services, showing the fee rounded through
     * getMoneyDisplay.
     */
    class FeesResponseListener extends BaseResponseHandler {
        /**
         * Set when the listener is built inside getFee: either the timerUUID just written by
         * FeeTimerTask, or null for the initial edit-mode request.
         */
        private final UUID requestUUID = timerUUID;

        @Override
        public void onSuccess(String data) {
            FeeResponse response = FeeResponse.fromJSON(data);
            // Drops replies that belong to an older edit: if token A's reply arrives after an edit
            // set currentUUID to B, then A != B and the label waits for B's own reply.
            if (currentUUID != requestUUID) return;

            String amount = StringHelper.getNumericAmountFromMoneyField(edtAutopayAmount);
            // The field is re-read at reply time, so no fee is shown once the amount has been
            // cleared or zeroed.
            if (!amount.equalsIgnoreCase("") && !amount.equalsIgnoreCase("0.00")) {
                BigDecimal displayFee = getMoneyDisplay(response.getFee());
                txtAutopayFee.setText(getString(R.string.autopay_money_value, displayFee));
            }

        }
    }

    /**
     * Corrections counterpart of FeesResponseListener. A non-zero return code toasts the message
     * even for stale requests, and failures or network errors show the no-data dialog.
     */
    class ComoFeesResponseListener extends BaseResponseHandler {
        private final UUID requestUUID = timerUUID;

        @Override
        public void onSuccess(String data) {
            CMFeeResponse response = CMFeeResponse.fromJSON(data);
            if (response.getReturnCode() == 0) {
                //Dont populate later recieved calls
                if (currentUUID != requestUUID) return;

                String amount = StringHelper.getNumericAmountFromMoneyField(edtAutopayAmount);
                if (!amount.equalsIgnoreCase("") && !amount.equalsIgnoreCase("0.00")) {
                    BigDecimal displayFee = BigDecimal.valueOf(response.getFee());
                    txtAutopayFee.setText(getString(R.string.autopay_money_value, displayFee));
                }
            } else {
                showToast(response.getReturnMessage());
            }
        }

        @Override
        public void onFailure(Exception error) {
            super.onFailure(error);
            DialogHelper.showNoDataDialog(AddAutopayActivity.this);
        }

        @Override
        public void onNetworkError() {
            super.onNetworkError();
            DialogHelper.showNoDataDialog(AddAutopayActivity.this);
        }
    }

    /**
     * Result of the immediate cancel for non-corrections services: return code 0 closes the
     * screen; otherwise the message is toasted and the screen stays open.
     */
    class CancelAccountListener extends BaseResponseHandler {

        @Override
        public void onSuccess(String data) {
            RetrieveCardsResponse response = RetrieveCardsResponse.fromJSON(data);
            if (response.getReturnCode() == 0) {
                hideProgressDialog();
                finish();
            } else {
                showToast(response.getReturnMessage());
                hideProgressDialog();
            }
        }
    }

    /**
     * Result of the confirmed corrections cancel started in onCancelAutopay; the outcome is the
     * same as in CancelAccountListener.
     */
    class ComoCancelAccountListener extends BaseResponseHandler {

        @Override
        public void onSuccess(String data) {
            AutopayCancelAccountResponse response = AutopayCancelAccountResponse.fromJSON(data);
            if (response.getReturnCode() == 0) {
                hideProgressDialog();
                finish();
            } else {
                showToast(response.getReturnMessage());
                hideProgressDialog();
            }
        }
    }

    /**
     * Success moves the flipper from the summary to the final confirmation message; a non-zero
     * code or a failure shows a closing dialog and keeps the summary.
     */
    private class AddAutopayResponseHandler extends BaseResponseHandler {
        @Override
        public void onSuccess(String data) {
            AddAccountResponse respAddAccount = AddAccountResponse.fromJSON(data);
            if (respAddAccount.getReturnCode() == 0) {
                hideProgressDialog();
                autopayFlipper.showNext();
            } else {
                hideProgressDialog();
                DialogHelper.showCloseMessageDialog(AddAutopayActivity.this, respAddAccount.getReturnMessage());
            }
        }

        @Override
        public void onFailure(Exception error) {
            hideProgressDialog();
            DialogHelper.showCloseMessageDialog(AddAutopayActivity.this, getString(R.string.no_data));
        }
    }

    /**
     * Same handling as AddAutopayResponseHandler, for the corrections add reply.
     */
    private class AddCoMoAutopayResponseHandler extends BaseResponseHandler {
        @Override
        public void onSuccess(String data) {
            AutopayAddAccountResponse respAddAccount = AutopayAddAccountResponse.fromJSON(data);
            if (respAddAccount.getReturnCode() == 0) {
                hideProgressDialog();
                autopayFlipper.showNext();
            } else {
                hideProgressDialog();
                DialogHelper.showCloseMessageDialog(AddAutopayActivity.this, respAddAccount.getReturnMessage());
            }
        }

        @Override
        public void onFailure(Exception error) {
            hideProgressDialog();
            DialogHelper.showCloseMessageDialog(AddAutopayActivity.this, getString(R.string.no_data));
        }
    }
}
