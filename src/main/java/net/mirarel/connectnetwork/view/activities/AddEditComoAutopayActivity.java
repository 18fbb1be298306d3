/*
 * Runs a three-page ViewFlipper wizard that creates, or edits, a recurring card charge for one
 * service of one member. If the service already has autopay data, onCreate switches to edit mode,
 * prefills the form, and the first page submits directly. Loading chains network calls: card list,
 * then deposit limits, then for some services a template that can make the date-of-birth row
 * required; the terms text loads alongside. Each amount edit starts a debounced fee lookup on a
 * Timer, with UUID tokens tying replies to the latest edit. gotoStep2 validates and fills the
 * confirmation page; gotoStep3 sends the add request.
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
import net.mirarel.connectnetwork.data.MinMaxData;
import net.mirarel.connectnetwork.dialog.CancelAutopayDialogFragment;
import net.mirarel.connectnetwork.dialog.DialogHelper;
import net.mirarel.connectnetwork.listeners.DefaultItemSelectedListener;
import net.mirarel.connectnetwork.listeners.RequiredCheckboxListener;
import net.mirarel.connectnetwork.rest.RestClient;
import net.mirarel.connectnetwork.rest.handler.SimpleRestHandler;
import net.mirarel.connectnetwork.rest.request.autopay.AddEditAccountRequest;
import net.mirarel.connectnetwork.rest.request.autopay.GetAutopayTermsRequest;
import net.mirarel.connectnetwork.rest.request.cards.RetrieveCardsRequest;
import net.mirarel.connectnetwork.rest.request.corrections.AutopayAddAccountRequest;
import net.mirarel.connectnetwork.rest.request.corrections.AutopayCancelAccountRequest;
import net.mirarel.connectnetwork.rest.request.corrections.AutopayEditAccountRequest;
import net.mirarel.connectnetwork.rest.request.corrections.CMGetFeeRequest;
import net.mirarel.connectnetwork.rest.request.corrections.CMTemplateRequest;
import net.mirarel.connectnetwork.rest.request.corrections.GetCMMinMaxRequest;
import net.mirarel.connectnetwork.rest.response.autopay.AddAccountResponse;
import net.mirarel.connectnetwork.rest.response.autopay.GetAutopayTermsResponse;
import net.mirarel.connectnetwork.rest.response.cards.RetrieveCardsResponse;
import net.mirarel.connectnetwork.rest.response.corrections.AutopayAddAccountResponse;
import net.mirarel.connectnetwork.rest.response.corrections.AutopayCancelAccountResponse;
import net.mirarel.connectnetwork.rest.response.corrections.CMFeeResponse;
import net.mirarel.connectnetwork.rest.response.corrections.CMMinMaxResponse;
import net.mirarel.connectnetwork.rest.response.corrections.GetCMTemplateResponse;
import net.mirarel.connectnetwork.utils.DateHelper;
import net.mirarel.connectnetwork.utils.PreferencesHelper;
import net.mirarel.connectnetwork.utils.StringHelper;
import net.mirarel.connectnetwork.utils.ToastHelper;
import net.mirarel.connectnetwork.utils.Utility;
import net.mirarel.connectnetwork.view.activities.base.BaseActivity;
import net.mirarel.connectnetwork.widget.WizardStepWidget;
import net.mirarel.mobile_app.R;

/**
 * Implements the cancel dialog's listener so that CancelAutopayDialogFragment can hand the chosen
 * autopay id back to onCancelAutopay.
 */
public class AddEditComoAutopayActivity extends BaseActivity implements
		CancelAutopayDialogFragment.CancelAutopayDialogListener {

	private static final String TAG = AddAutopayActivity.class.getName();

	private WizardStepWidget stepWidget;
	private ViewFlipper autopayFlipper;
	private TextView txtAutopayTitle;
	private TextView txtAutopayInmateName;
	private EditText edtDob;
	private ImageButton imgBtnDob;
	private TableRow rowDob;
	/**
	 * Assigned later in onCreate than the DOB button's click listener, but it is read only when
	 * that button is clicked, so it is set by then.
	 */
	private DatePickerDialog.OnDateSetListener mDateSelectListener;

	private TextView txtAutopayServiceType;
	private EditText edtAutopayAmount;
	private TextView txtLinkUnitCount;
	private TableRow rowLinkUnitCount;

	private TextView txtAutopayFee;
	private TextView txtAutopayFeeDisclaimer;
	private Spinner ddlbAutopayFrequency;
	private Spinner ddlbAutopayStart;
	private TableRow rowMonthlyStartDate;
	private TableRow rowMonthlyStartDateLabel;
	private TableRow rowWeeklyStartDate;
	private TableRow rowMonthlyStartDateDisclaimer;
	private Spinner ddlbAutopayCards;
	private TableRow rowCardDisclaimer;

	private DatePicker dpMonthlyAutopayStart;
	private Button btnAutopayGotoStep2;
	private Button btnAutopayGotoStep3;
	private Button btnAutopayCancel;
	private CheckBox ckbAutopayTerms;
	private Button btnAutopayFinish;
	private TextView txtAutopayConfirmationMessage;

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
	private TextView txtAutopayAmountRange;

	/**
	 * Spinner labels for ddlbAutopayCards. Index 0 is always the "select" placeholder, so spinner
	 * position p maps to creditCards.get(p - 1).
	 */
	private List<String> cardsList = new ArrayList<String>();

	private List<CreditCardData> creditCards;
	/**
	 * Set only when a real card (position 1 or more) is chosen. Picking the placeholder again
	 * leaves the previous card in place, and gotoStep2 catches that case by checking the spinner
	 * position instead.
	 */
	private CreditCardData creditCard;

	private AddAutopayButtonClickListener buttonClickListener;
	/**
	 * Parallel to the start-date spinner's entries: entry i is the date behind label i. gotoStep3
	 * and the edit request parse it as MM/dd/yyyy, so both lists must be filled in the same order.
	 */
	private List<String> dateByIndex;

	/**
	 * Stays null until the terms reply succeeds. While it is null, the terms button shows an error
	 * toast instead of the dialog.
	 */
	private String autopayTerms = null;

	private AccountAutopayData accountData;
	private AutopayMemberData inmate;
	private AvailableServiceData service;
	/**
	 * Null until the min/max reply succeeds. While it is null, gotoStep2 rejects every amount.
	 */
	private MinMaxData minMaxData;
	
	/**
	 * Replaced by a new Timer on every amount edit, because a cancelled Timer accepts no further
	 * tasks.
	 */
	private Timer timer = new Timer();
	/**
	 * How long the amount must stay unchanged before a fee lookup runs.
	 */
	private final long DELAY = 500; // milliseconds
	/**
	 * Token for the latest amount edit. A new UUID is made on every edit, and pending fee replies
	 * compare against it.
	 */
	private UUID currentUUID;
	/**
	 * Written by FeeTimerTask on the timer thread and read when a ComoFeesResponseListener is
	 * created. volatile makes the write visible across threads.
	 */
	private volatile UUID timerUUID;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.layout_flipper_autopay);
		initActionBar(R.string.autopay_title);

		// A non-null accountData marks edit mode. Later code branches on this test to choose
		// between prefilling and sending an edit request, or running the add wizard.
		inmate = (AutopayMemberData) getExtra("inmateData");
		service = (AvailableServiceData) getExtra("availableService");
		accountData = service.getAccountAutopay();
		buttonClickListener = new AddAutopayButtonClickListener();

		// Initialize fields
		autopayFlipper = (ViewFlipper) findViewById(R.id.flipper_autopay);
		stepWidget = (WizardStepWidget) findViewById(R.id.step_autopay);

		txtAutopayTitle = (TextView) findViewById(R.id.txt_autopay_title);
		txtAutopayInmateName = (TextView) findViewById(R.id.txt_autopay_inmate_name);
		txtAutopayServiceType = (TextView) findViewById(R.id.txt_autopay_service_type);
		edtAutopayAmount = (EditText) findViewById(R.id.edt_autopay_amount);
		txtAutopayAmountRange = (TextView) findViewById(R.id.txt_autopay_amount_range);
		// Kept hidden until ComoMinMaxResponseListener has limits to show.
		txtAutopayAmountRange.setVisibility(View.INVISIBLE);
		txtLinkUnitCount = (TextView) findViewById(R.id.txt_link_units);
		rowLinkUnitCount = (TableRow) findViewById(R.id.row_link_units);
		txtAutopayFee = (TextView) findViewById(R.id.txt_autopay_fee);
		txtAutopayFeeDisclaimer = (TextView) findViewById(R.id.txt_autopay_fee_disclaimer);
		ddlbAutopayCards = (Spinner) findViewById(R.id.ddlb_autopay_card);
		rowCardDisclaimer = (TableRow) findViewById(R.id.row_card_disclaimer);
		rowDob = (TableRow) findViewById(R.id.row_dob);
		edtDob = (EditText) findViewById(R.id.edt_dob);
		edtDob.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Each edit, with the count of characters it replaced, goes to
				// Utility.processDobString, which works on edtDob directly.
				Utility.processDobString(s, before, edtDob);
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		imgBtnDob = (ImageButton) findViewById(R.id.img_btn_dob);
		imgBtnDob.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int year = 0;
				int month = 0;
				int date = 0;

				// The picker opens on today unless the field holds a date that strictly parses as
				// MM/dd/yyyy. Empty text, or an impossible date such as 02/30/1990, fails the
				// non-lenient parse; the failure is only logged.
				Calendar calendar = Calendar.getInstance();
				try {
					SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
					format.setLenient(false);
					Date defaultDate = format.parse(edtDob.getText().toString());
					calendar.setTime(defaultDate);
				} catch (ParseException e) {
					Utility.logd(TAG, e);
				}
				year = calendar.get(Calendar.YEAR);
				month = calendar.get(Calendar.MONTH);
				date = calendar.get(Calendar.DATE);
				DatePickerDialog dialog = new DatePickerDialog(
						AddEditComoAutopayActivity.this,
						R.style.SpinnerDatePickerStyle, mDateSelectListener,
						year, month, date);
				DatePicker datePicker = dialog.getDatePicker();
				// Limits the picker to birth dates between 100 and 18 years before now, the same
				// window gotoStep2 enforces. If today is the 10th of June in year Y, the range
				// runs from 10 June Y-100 to 10 June Y-18.
				Calendar minCal = Calendar.getInstance();
				minCal.set(Calendar.YEAR, minCal.get(Calendar.YEAR) - 100);
				
				datePicker.setMinDate(minCal.getTimeInMillis());

				Calendar maxCal = Calendar.getInstance();
				maxCal.set(Calendar.YEAR, maxCal.get(Calendar.YEAR) - 18);
				
				datePicker.setMaxDate(maxCal.getTimeInMillis());
				dialog.show();
			}
		});

		mDateSelectListener = new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear,
					int dayOfMonth) {

				SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
				Calendar cal = Calendar.getInstance();
				// monthOfYear is zero-based, as Calendar.set expects. The time of day stays the
				// current one, but only the date part is formatted.
				cal.set(year, monthOfYear, dayOfMonth);
				Date dt = cal.getTime();
				edtDob.setText(format.format(dt));
			}
		};

		ddlbAutopayFrequency = (Spinner) findViewById(R.id.ddlb_autopay_frequency);
		dpMonthlyAutopayStart = (DatePicker) findViewById(R.id.dp_monthly_autopay_start);
		
		// The earliest selectable monthly start comes from DateHelper.getDateForFuture(1).
		dpMonthlyAutopayStart.setMinDate(DateHelper.getDateForFuture(1).getTime());
		
		ddlbAutopayStart = (Spinner) findViewById(R.id.ddlb_autopay_start);
		rowMonthlyStartDate = (TableRow) findViewById(R.id.ddlb_row_monthly_start_date);
		rowMonthlyStartDateLabel = (TableRow) findViewById(R.id.label_startdate_monthly_row);
		rowMonthlyStartDateDisclaimer = (TableRow) findViewById(R.id.row_monthly_start_date_disclaimer);
		rowWeeklyStartDate = (TableRow) findViewById(R.id.label_start_date_weekly_row);
		btnAutopayGotoStep2 = (Button) findViewById(R.id.btn_autopay_goto_step_2);
		btnAutopayCancel = (Button) findViewById(R.id.btn_autopay_cancel);

		btnAutopayGotoStep2.setOnClickListener(buttonClickListener);
		ddlbAutopayCards.setOnItemSelectedListener(new DefaultItemSelectedListener() {
			
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position,
					long id) {
				
				// Position 0 is the placeholder and has no card behind it, hence the offset of
				// one.
				if (position >= 1) {
					creditCard = creditCards.get(position - 1);
				}
			}
		});
		
		// Position 0 of the frequency spinner is the twice-per-interval option, which uses the
		// 1st/15th spinner. Any other position uses the monthly date picker.
		ddlbAutopayFrequency.setOnItemSelectedListener(new DefaultItemSelectedListener() {
			
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position,
					long id) {
				
				updateStartDateVisibility();
			}
		});

		// Step Two
		txtAutopayInmateNameConfirm = (TextView) findViewById(R.id.txt_autopay_inmate_name_confirm);
		txtAutopayServiceTypeConfirm = (TextView) findViewById(R.id.txt_autopay_service_type_confirm);
		txtAutopayAmountConfirm = (TextView) findViewById(R.id.edt_autopay_amount_confirm);
		txtAutopayAmountConfirmLabel = (TextView) findViewById(R.id.txt_autopay_amount_confirm_label);
		txtAutopayFeeConfirm = (TextView) findViewById(R.id.txt_autopay_fee_confirm);
		txtAutopayTotalChargeAmount = (TextView) findViewById(R.id.txt_autopay_deposit_amount_confirm);
		txtAutopayFrequencyConfirm = (TextView) findViewById(R.id.txt_autopay_frequency_confirm);
		txtAutopayChargeOnConfirm = (TextView) findViewById(R.id.txt_charge_occurs_on_confirm);
		txtAutopayCardConfirm = (TextView) findViewById(R.id.txt_autopay_card_number_confirm);
		txtAutopayNameOnCardConfirm = (TextView) findViewById(R.id.txt_autopay_name_on_card_confirm);
		txtAutopayBillingZipConfirm = (TextView) findViewById(R.id.txt_autopay_billing_zip_confirm);

		btnAutopayGotoStep3 = (Button) findViewById(R.id.btn_autopay_goto_step_3);
		ckbAutopayTerms = (CheckBox) findViewById(R.id.ckb_autopay_terms);

		btnAutopayGotoStep3.setOnClickListener(buttonClickListener);
		ckbAutopayTerms.setOnCheckedChangeListener(new RequiredCheckboxListener(
				btnAutopayGotoStep3));

		// Step Three
		btnAutopayFinish = (Button) findViewById(R.id.btn_autopay_finish);
		txtAutopayConfirmationMessage = (TextView) findViewById(R.id.txt_autopay_confirmation_message);

		btnAutopayFinish.setOnClickListener(buttonClickListener);

		// Initialize data
		txtAutopayInmateName.setText(StringHelper.getInmateDisplayName(inmate));
		txtAutopayInmateNameConfirm.setText(StringHelper
				.getInmateDisplayName(inmate));
		txtAutopayServiceType.setText(service.getDisplayName());
		txtAutopayServiceTypeConfirm.setText(service.getDisplayName());
		txtAutopayConfirmationMessage.setText(getString(
				R.string.autopay_confirm, service.getDisplayName()));

		// Service names are compared lowercased throughout. "trust" also gets the DOB row in
		// ComoMinMaxResponseListener.
		String serviceName = service.getServiceName().toLowerCase();

		if (serviceName.equals("trust")) {
			rowCardDisclaimer.setVisibility(View.VISIBLE);
		}

		// Must run before the edit-mode block, because that block searches dateByIndex for the
		// saved start date.
		setWeeklyDateAdapter();

		// Edit-mode prefill. An exception anywhere in it is caught and ignored, and the remaining
		// edit setup after the failing step does not run.
		try {
			if (accountData != null) {
				stepWidget.setVisibility(View.GONE);
				txtAutopayTitle.setText(getResources().getString(
						R.string.autopay_edit_header));
				// Shows the saved amount as US currency, for example 25 becomes "$25.00".
				// AmountChangedWatcher is attached only at the end of onCreate, so this setText
				// starts no fee lookup; the fee is fetched explicitly further down instead.
				edtAutopayAmount.setText(NumberFormat.getCurrencyInstance(
						Locale.US).format(accountData.getRechargeAmount()));
				// Any interval other than MONTHLY selects position 0, the twice-per-interval
				// option.
				ddlbAutopayFrequency
						.setSelection(accountData.getInterval() != AutoPayInterval.MONTHLY ? 0
								: 1);
				btnAutopayCancel.setVisibility(View.VISIBLE);
				txtAutopayFeeDisclaimer.setVisibility(View.GONE);
				btnAutopayGotoStep2.setText(getResources().getString(
						R.string.submit_button));

				if (serviceName.equals("debitlink")) {
					setDebitLinkQuantity();
				}

				((TextView) findViewById(R.id.txt_monthly_start_date))
						.setText(R.string.autopay_startdate_label_edit);
				((TextView) findViewById(R.id.txt_weekly_start_date))
						.setText(R.string.autopay_startdate_label_edit);

				// Both start controls are preset. The picker gets the next charge date, and the
				// spinner selects the entry whose date string equals that date. If no entry
				// matches, the spinner keeps its default selection.
				DateHelper.setDatePickerFromDate(
						accountData.getNextChargeStartDate(),
						dpMonthlyAutopayStart);

				SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");

				for (String date : dateByIndex) {
					if (date.equals(format.format(accountData
							.getNextChargeStartDate()))) {
						ddlbAutopayStart.setSelection(dateByIndex.indexOf(date));
						break;
					}
				}

				// The dialog gets the autopay id; confirming it calls onCancelAutopay.
				btnAutopayCancel.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						CancelAutopayDialogFragment
								.newInstance(accountData.getAutopayId()).show(
										getSupportFragmentManager(),
										CancelAutopayDialogFragment.TAG);
					}
				});
			}
		} catch (Exception ex) {
		}

		// The progress dialog stays up across the cards → min/max → template chain, and the last
		// handler in that chain hides it. The terms request runs alongside and does not touch the
		// progress dialog.
		if (isNetworkConnectionAvailable()) {
			showProgressDialog(getString(R.string.adv_pay_loading_msg), false);

			RestClient.serviceRequest(new RetrieveCardsRequest(),
					new CardsResponseListener(), this);
			
			// In edit mode the fee for the prefilled amount is requested here, because the amount
			// watcher is not attached yet. At this point currentUUID and timerUUID are both still
			// null, so the reply passes the listener's token check unless the user has typed
			// since.
			if (accountData != null) {
				String amount = String.valueOf(accountData.getRechargeAmount());
				getCoMoFee(inmate.getFacilityId(), service.getServiceId(),
						Double.valueOf(amount));
			}

			loadAutopayTerms();
		} else {
			hideProgressDialog();
		}

		// Attached last so that the programmatic prefill above does not trigger a debounced
		// lookup.
		edtAutopayAmount.addTextChangedListener(new AmountChangedWatcher());
	}

	@Override
	public void onCancelAutopay(long autoPayId) {
		showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
		RestClient.serviceRequest(new AutopayCancelAccountRequest(autoPayId),
				new ComoCancelAccountListener(), this);
	}

	/**
	 * Position 0 shows only the weekly start row. Any other position shows the monthly picker
	 * together with its label and disclaimer.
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

	@Override
	protected void onDestroy() {
		// Cancels any fee lookup still waiting on the timer so that it cannot run after the
		// activity is gone.
		timer.cancel();
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			onBackPressed();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onBackPressed() {
		// Back moves from the confirmation page (child 1) to the form. From the form, or from the
		// final page, it closes the activity.
		if (autopayFlipper.getDisplayedChild() == 1) {
			autopayFlipper.setDisplayedChild(0);
		} else {
			finish();
		}
	}

	/**
	 * Rebuilds the list from the placeholder plus one label per card, in creditCards order, so
	 * that the position-minus-one mapping holds.
	 */
	private void setCreditCardAdapter() {
		cardsList.clear();
		cardsList.add(context.getResources().getString(R.string.select));
		
		for (CreditCardData card : creditCards) {
			String cardDisplay = getString(R.string.cc_display, card.getLastFourDigits());
			cardsList.add(cardDisplay);
		}
		
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_dropdown_item, cardsList);
		ddlbAutopayCards.setAdapter(adapter);

		// In edit mode, the saved card is matched by the last four digits at the end of each
		// label. The loop does not stop at the first hit, so if two cards end in the same digits,
		// the later one is selected.
		if (accountData != null && accountData.getStoredCreditCard() != null) {
			for (int i = 0; i < cardsList.size(); i++) {
				if (cardsList
						.get(i)
						.endsWith(
								accountData.getStoredCreditCard()
										.getLastFourDigits())) {
					ddlbAutopayCards.setSelection(i);
				}
			}
		}
	}

	/**
	 * Builds four start options alternating between the 1st and the 15th, beginning with the next
	 * such date after today. On the 20th of March: 1 Apr, 15 Apr, 1 May, 15 May. On the 10th of
	 * March: 15 Mar, 1 Apr, 15 Apr, 1 May.
	 */
	private void setWeeklyDateAdapter() {
		dateByIndex = new ArrayList<>();
		List<String> dates = new ArrayList<>();

		Date today = new Date();
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(today);

		int day = calendar.get(Calendar.DAY_OF_MONTH);

		// On the 15th itself this branch runs, so today is never offered. Moving a month before
		// setting the day means a start such as the 31st still lands on the 1st of the next month.
		if (day >= 15) {
			for (int i = 0; i < 2; i++) {
				calendar.add(Calendar.MONTH, 1);

				addFirstDate(calendar, dates);
				addFifteenthDate(calendar, dates);
			}
		} else {
			// Each pass sets the 15th before adding a month, so the add always starts from day 15
			// and never overflows a short month.
			for (int i = 0; i < 2; i++) {
				addFifteenthDate(calendar, dates);
				calendar.add(Calendar.MONTH, 1);
				addFirstDate(calendar, dates);
			}
		}

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_dropdown_item, dates);
		ddlbAutopayStart.setAdapter(adapter);
	}

	/**
	 * Mutates cal's day of month in place, and the callers depend on that mutation for the next
	 * step.
	 */
	private void addFirstDate(Calendar cal, List<String> dateList) {
		cal.set(Calendar.DAY_OF_MONTH, 1);
		dateList.add(getString(R.string.autopay_first_of,
				cal.getDisplayName(Calendar.MONTH, Calendar.LONG,
						Locale.getDefault())));
		dateByIndex.add(DateHelper.getDateFromCalendar(cal));
	}

	private void addFifteenthDate(Calendar cal, List<String> dateList) {
		cal.set(Calendar.DAY_OF_MONTH, 15);
		dateList.add(getString(R.string.autopay_fifteenth_of,
				cal.getDisplayName(Calendar.MONTH, Calendar.LONG,
						Locale.getDefault())));
		dateByIndex.add(DateHelper.getDateFromCalendar(cal));
	}

	/**
	 * Runs every check instead of stopping at the first failure, so that all errors show together.
	 * Only a fully valid form reaches formCompleted.
	 */
	private void gotoStep2() {
		hideSoftKeyboard();
		boolean isValid = true;

		String amountStr = StringHelper
				.getNumericAmountFromMoneyField(edtAutopayAmount);

		if (TextUtils.isEmpty(amountStr)) {
			edtAutopayAmount.setError(getString(R.string.error_field_required));
			isValid = false;
		} else {
			double amount = Double.parseDouble(amountStr);
			// Both limits are inclusive. With a minimum of 10 and a maximum of 300, 10.00 and
			// 300.00 pass and 300.01 fails.
			if (minMaxData == null || amount < minMaxData.getMinDeposit() || amount > minMaxData.getMaxDeposit()) {
				edtAutopayAmount.setError(getString(R.string.error_field_deposit));
				isValid = false;
			}
		}
		
        // The spinner's selected view is restyled to show the error, and restored to black with
        // the card label once a card is chosen.
        TextView txtView = (TextView) ddlbAutopayCards.getSelectedView();  
		if (ddlbAutopayCards.getSelectedItemPosition() <= 0) {
			isValid = false;
			if (txtView != null) {
				txtView.setTextColor(Color.RED);
				txtView.setText(getString(R.string.select_credit_error));
				txtView.setError(getString(R.string.error_field_required));
			}
		}
		else {
			String selectedCardDisplay = ddlbAutopayCards.getSelectedItem()
					.toString();
			if (txtView != null) {
		        txtView.setTextColor(Color.BLACK);
		        txtView.setText(selectedCardDisplay);
			}
		}
		
		// The date of birth is checked only when its row is visible, which
		// ComoMinMaxResponseListener or CMTemplateResponseHandler decide.
		if (edtDob.isShown()) {
			boolean errorEdt = false; 
			try {
				SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
				format.setLenient(false);
				Date dob = format.parse(edtDob.getText().toString());
				
				Calendar calendarDob = Calendar.getInstance();
				calendarDob.setTime(dob);
				
				Calendar min18YearCal = Calendar.getInstance();
				min18YearCal.set(Calendar.YEAR, min18YearCal.get(Calendar.YEAR)
						- 18);
								
				// The parsed birth date is at midnight, while the cutoff carries the current time
				// of day. So someone turning 18 today passes, and a birth date exactly 100 years
				// ago counts as too old.
				boolean tooYoung = min18YearCal.compareTo(calendarDob) < 0;

				Calendar max100YearCal = Calendar.getInstance();
				max100YearCal.set(Calendar.YEAR, max100YearCal.get(Calendar.YEAR)
						- 100);

				boolean tooOld = max100YearCal.compareTo(calendarDob) > 0;
				
				if (tooYoung || tooOld) {
					errorEdt = true;
				}

			} catch (ParseException e) {
				errorEdt = true;
			}
			if (errorEdt) {
				edtDob.setError(getString(R.string.incorrect_date));
				isValid = false;
			}
		}

		if (isValid) {
			formCompleted();
		}
	}

	/**
	 * Loads the terms text for the member's facility. Only a zero return code stores the text; any
	 * other outcome shows a close dialog and leaves autopayTerms null.
	 */
	private void loadAutopayTerms() {
		GetAutopayTermsRequest request = new GetAutopayTermsRequest();
		request.setOffenderConnectSiteId(inmate.getFacilityId());

		RestClient.serviceRequest(request, new SimpleRestHandler() {

			@Override
			public void onSuccess(String responseStr) {
				final GetAutopayTermsResponse response = GetAutopayTermsResponse
						.fromJSON(responseStr);

				if (response != null) {
					if (response.getReturnCode() == 0) {
						autopayTerms = response.getTermsOfService();
					} else {
						DialogHelper.showCloseMessageDialog(
								AddEditComoAutopayActivity.this,
								response.getReturnMessage());
					}
				} else {
					DialogHelper.showCloseMessageDialog(
							AddEditComoAutopayActivity.this,
							getString(R.string.no_data));
				}
			}

			@Override
			public void onFailure(Exception error) {
				DialogHelper.showCloseMessageDialog(
						AddEditComoAutopayActivity.this,
						getString(R.string.no_data));
			}

		}, this);
	}

	/**
	 * In add mode, shows the confirmation page and fills it. In edit mode, sends the edit request
	 * straight away and closes the activity on success.
	 */
	private void formCompleted() {
		float amount;
		
		if (accountData == null) {
			autopayFlipper.showNext();
			
			// The fee is read back from its text view. If the view is empty, because a lookup is
			// still pending or the amount was just edited, or cannot be parsed, the fee counts as
			// 0.
			try {
				amount = Float.valueOf(StringHelper
						.getNumericAmountFromMoneyField(txtAutopayFee));
			} catch (Exception ex) {
				amount = 0.00f;
			}

			float deposit = Float.valueOf(StringHelper
					.getNumericAmountFromMoneyField(edtAutopayAmount));

			// For pindebit the fee comes out of the entered amount. With a 50.00 deposit and a
			// 3.95 fee, the confirmation shows 46.05 as the amount and 50.00 as the total charge.
			if (service.getServiceName().toLowerCase().equals("pindebit")) {
				BigDecimal total = Utility.roundTwoDecimals(BigDecimal.valueOf(deposit - amount));

				txtAutopayAmountConfirm.setText(getString(
						R.string.money_value, total));
				txtAutopayFeeConfirm.setText(txtAutopayFee.getText());
				txtAutopayTotalChargeAmount.setText(edtAutopayAmount.getText()
						.toString());
			} else {
				// Other services add the fee on top. With a 50.00 deposit and a 3.95 fee, the
				// total is 53.95, rounded to two decimals after float arithmetic.
				BigDecimal total = Utility.roundTwoDecimals(BigDecimal.valueOf(amount + deposit));

				txtAutopayAmountConfirm.setText(edtAutopayAmount.getText()
						.toString());
				txtAutopayFeeConfirm.setText(txtAutopayFee.getText());
				txtAutopayTotalChargeAmount.setText(getString(
						R.string.money_value, total));
			}

			txtAutopayFrequencyConfirm.setText(ddlbAutopayFrequency
					.getSelectedItem().toString());

			// The weekly option shows the chosen spinner label. The monthly option shows the
			// picker's day as an ordinal, such as "3rd".
			if (ddlbAutopayFrequency.getSelectedItemPosition() == 0) {
				txtAutopayChargeOnConfirm.setText(ddlbAutopayStart
						.getSelectedItem().toString());
			} else {
				String day = StringHelper.getDateOrdinal(dpMonthlyAutopayStart
						.getDayOfMonth());
				txtAutopayChargeOnConfirm.setText(getString(
						R.string.autopay_day_of_the_month, day));
			}

			txtAutopayCardConfirm.setText(getString(
					R.string.autopay_card_ending_in,
					creditCard.getLastFourDigits()));
			txtAutopayNameOnCardConfirm.setText(creditCard.getCardholderName());
			txtAutopayBillingZipConfirm.setText(getString(R.string.not_set)
					.toUpperCase());
		} else {
			// The interval, frequency and start-date mapping here matches gotoStep3. If the date
			// fails to parse, the error is logged and nothing is sent.
			try {
				AutopayEditAccountRequest request = new AutopayEditAccountRequest(accountData.getAutopayId());
				request.setCreditCardGuid(String.valueOf(creditCard.getCreditCardGuid()));
				request.setRechargeAmount(new BigDecimal(StringHelper.getNumericAmountFromMoneyField(edtAutopayAmount)));

				SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");

				if (ddlbAutopayFrequency.getSelectedItemPosition() == 0) {
					request.setInterval(AutoPayInterval.BIWEEKLY);
					request.setFrequency(AutoPayFrequency.TWICE);
					request.setChargeStartDate(format.parse(dateByIndex
							.get(ddlbAutopayStart.getSelectedItemPosition())));
				} else {
					request.setInterval(AutoPayInterval.MONTHLY);
					request.setFrequency(AutoPayFrequency.ONCE);
					request.setChargeStartDate(format
							.parse(DateHelper
									.getDateFromDatePicker(dpMonthlyAutopayStart)));
				}

				showProgressDialog(getString(R.string.adv_pay_loading_msg),
						false);

				RestClient.serviceRequest(request, new SimpleRestHandler() {

					@Override
					public void onSuccess(String responseStr) {
						hideProgressDialog();
						AutopayAddAccountResponse response = AutopayAddAccountResponse
								.fromJSON(responseStr);
						// A non-zero return code shows the server message and keeps the user on
						// the form.
						if (response.getReturnCode() != 0) {
							DialogHelper.showCloseMessageDialog(
									AddEditComoAutopayActivity.this,
									response.getReturnMessage());
							return;
						}
						showToast(getString(R.string.verify_saved));
						finish();
					}
				});
			} catch (ParseException e) {
				Log.e(TAG, e.getMessage());
			}
		}
	}

	/**
	 * Builds the add request from the stored account guid, the facility service id, the chosen
	 * card, the amount, the member's principal id and the schedule. AddCoMoAutopayResponseHandler
	 * advances to the final page on success.
	 */
	private void gotoStep3() {

		try {
			long guid = PreferencesHelper.getAccountGuid(this);
			int facilityServId = service.getFacilityServiceId().intValue();
			String cardGuid = String.valueOf(creditCard.getCreditCardGuid());
			BigDecimal chargeAmount = new BigDecimal(
					StringHelper.getNumericAmountFromMoneyField(edtAutopayAmount));
			String sourceId = inmate.getPrincipalId();

			SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");

			// The date of birth is sent only when the field has text. When the DOB row stayed
			// hidden, the field is normally empty and the request carries null.
			Date dob = null;
			if (!edtDob.getText().toString().isEmpty()) {
				dob = format.parse(edtDob.getText().toString());
			}

			AutoPayInterval interval = null;
			AutoPayFrequency frequency = null;
			Date startDate = null;
			if (ddlbAutopayFrequency.getSelectedItemPosition() == 0) {
				interval = AutoPayInterval.BIWEEKLY;
				frequency = AutoPayFrequency.TWICE;
				startDate = format.parse(dateByIndex.get(ddlbAutopayStart
						.getSelectedItemPosition()));
			} else {
				interval = AutoPayInterval.MONTHLY;
				frequency = AutoPayFrequency.ONCE;
				startDate = format.parse(DateHelper
						.getDateFromDatePicker(dpMonthlyAutopayStart));
			}

			AutopayAddAccountRequest request = new AutopayAddAccountRequest(guid, facilityServId, 
					cardGuid, chargeAmount, interval, frequency, 
					sourceId, startDate);
			request.setDateOfBirth(dob);
						
			showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
			RestClient.serviceRequest(request, new AddCoMoAutopayResponseHandler(), this);
		} catch (ParseException e) {
			// A parse failure is only logged. No request is sent and no progress dialog was shown,
			// so the page stays as it was.
			Log.e(TAG, e.getMessage());
		}
	}

	@SuppressWarnings("unused")
	private void populateRequest(AddEditAccountRequest request) {
		request.setCreditCardGuid(creditCard.getCreditCardGuid());

		String amount = StringHelper
				.getNumericAmountFromMoneyField(edtAutopayAmount);

		if (ddlbAutopayFrequency.getSelectedItemPosition() == 0) {
			request.setChargeStartDate(dateByIndex.get(ddlbAutopayStart
					.getSelectedItemPosition()));
			request.setFrequency(2);
			request.setInterval("WEEKLY");
		} else {
			request.setChargeStartDate(DateHelper
					.getDateFromDatePicker(dpMonthlyAutopayStart));
			request.setFrequency(1);
			request.setInterval("MONTHLY");
		}

		request.setRechargeAmount(amount);
	}

	/**
	 * Button click event handler to show autopay terms dialog
	 */
	public void onClickAutopayTermsAndConditions(View v) {
		// autopayTerms is still null while the terms request is pending and after it failed.
		if (autopayTerms == null) {
			ToastHelper.showMessage(this, R.string.autopay_terms_error, 0);
		} else {
			DialogHelper.showHtmlMessageDialog(this, autopayTerms);
		}
	}

	/**
	 * Callback handler for add account request
	 */
	private class AddAutopayResponseHandler extends BaseResponseHandler {

		@Override
		public void onSuccess(String responseStr) {
			AddAccountResponse response = AddAccountResponse
					.fromJSON(responseStr);

			if (response.getReturnCode() != 0) {
				hideProgressDialog();
				DialogHelper.showCloseMessageDialog(
						AddEditComoAutopayActivity.this,
						response.getReturnMessage());
			} else {
				hideProgressDialog();
				autopayFlipper.showNext();
			}
		}

		@Override
		public void onFailure(Exception ex) {
			hideProgressDialog();
			DialogHelper.showCloseMessageDialog(
					AddEditComoAutopayActivity.this,
					getString(R.string.no_data));
		}
	}

	private class AddCoMoAutopayResponseHandler extends BaseResponseHandler {

		@Override
		public void onSuccess(String responseStr) {
			AutopayAddAccountResponse response = AutopayAddAccountResponse
					.fromJSON(responseStr);

			// A non-zero return code leaves the user on the confirmation page with the server
			// message. Success flips to the final page with the confirmation text.
			if (response.getReturnCode() != 0) {
				hideProgressDialog();
				DialogHelper.showCloseMessageDialog(
						AddEditComoAutopayActivity.this,
						response.getReturnMessage());
			} else {
				hideProgressDialog();
				autopayFlipper.showNext();
			}
		}

		@Override
		public void onFailure(Exception ex) {
			hideProgressDialog();
			DialogHelper.showCloseMessageDialog(
					AddEditComoAutopayActivity.this,
					getString(R.string.no_data));
		}
	}
	
	/**
	 * Callback handler for get cards request
	 */
	class CardsResponseListener extends BaseResponseHandler {

		@Override
		public void onSuccess(String responseStr) {
			RetrieveCardsResponse response = RetrieveCardsResponse
					.fromJSON(responseStr);

			if (response.getReturnCode() == 0) {
				creditCards = new ArrayList<>();

				if (creditCards != null) {
					creditCards = new ArrayList<>();
				}

				// A null card list counts as empty. Expired cards are dropped, and the rest are
				// sorted by CreditCardData's own ordering before the spinner is built.
				List<CreditCardData> storedCards = response.getStoredCreditCards();
				if (storedCards == null) {
					storedCards = new ArrayList<>();
				}
				for (CreditCardData card : storedCards) {
					if (!card.isExpired()) {
						creditCards.add(card);
					}
				}

				Collections.sort(creditCards);
				setCreditCardAdapter();
				// The min/max request starts only after the cards are loaded. If the cards reply
				// carries an error code, the limits are never fetched, and gotoStep2 will then
				// reject any amount.
				getComoMinMax();
			} else {
				showToast(response.getReturnMessage());
				hideProgressDialog();
			}
		}
	}

	/**
	 * Callback handler for cancel account request
	 */
	class CancelAccountListener extends BaseResponseHandler {

		@Override
		public void onSuccess(String responseStr) {
			RetrieveCardsResponse response = RetrieveCardsResponse
					.fromJSON(responseStr);

			if (response.getReturnCode() == 0) {
				hideProgressDialog();
				finish();
			} else {
				showToast(response.getReturnMessage());
				hideProgressDialog();
			}
		}
	}
	
	class ComoCancelAccountListener extends BaseResponseHandler {

		@Override
		public void onSuccess(String responseStr) {
			AutopayCancelAccountResponse response = AutopayCancelAccountResponse
					.fromJSON(responseStr);

			// On success the activity closes. Otherwise the server message is shown and the user
			// stays on the edit form.
			if (response.getReturnCode() == 0) {
				hideProgressDialog();
				finish();
			} else {
				showToast(response.getReturnMessage());
				hideProgressDialog();
			}
		}
	}
	
	class AddAutopayButtonClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// One listener serves three buttons and dispatches on the view id. The finish button
			// on the final page simply closes the activity.
			switch (v.getId()) {
			case R.id.btn_autopay_goto_step_2:
				gotoStep2();
				break;
			case R.id.btn_autopay_goto_step_3:
				gotoStep3();
				break;
			case R.id.btn_autopay_finish:
				finish();
				break;
			default:
				break;
			}
		}
	}

	/**
	 * For debitlink, the unit count equals the amount in cents: "12.50" loses its dot to become
	 * "1250", shown as 1250 units. An empty amount gives 0.
	 */
	private void setDebitLinkQuantity() {
		int qty = 0;
		String strDeposit = StringHelper
				.getNumericAmountFromMoneyField(edtAutopayAmount);
		strDeposit = strDeposit.replace(".", "");
		qty = TextUtils.isEmpty(strDeposit) ? 0 : Integer.parseInt(strDeposit);

		rowLinkUnitCount.setVisibility(View.VISIBLE);
		txtLinkUnitCount.setText(getString(R.string.autopay_link_units_qty, qty));

		TableRow rowLinkUnitCountConfirm = (TableRow) findViewById(R.id.id_link_units_layout_confirm);
		rowLinkUnitCountConfirm.setVisibility(View.VISIBLE);

		TextView txtLinkUnitCountConfirm = (TextView) findViewById(R.id.id_link_units_confirm);
		txtLinkUnitCountConfirm.setText(strDeposit);
	}
	
	/**
	 * Watches the amount field. It reformats the text as money and debounces fee lookups.
	 */
	class AmountChangedWatcher implements TextWatcher {
		@Override
		public void afterTextChanged(Editable s) {
			// The fee is cleared at once so that a stale fee is never shown, or used by
			// formCompleted, for the new amount.
			txtAutopayFee.setText("");
			timer.cancel();
			timer = new Timer();  
			// The new token is set before the task is created, because FeeTimerTask captures
			// currentUUID in its field initializer. Typing "2" then "5" quickly cancels the first
			// task, and only the lookup for 25 runs.
			currentUUID = UUID.randomUUID();
			timer.schedule(new FeeTimerTask(), DELAY);

			if (service.getServiceName().toLowerCase()
					.equals("debitlink")) {
				setDebitLinkQuantity();
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) { // Empty method
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			// The text, the field and this watcher all go to StringHelper.getMoneyFormattedText,
			// which rewrites the field as money.
			StringHelper.getMoneyFormattedText(s, edtAutopayAmount, this);
		}
	}

	class FeeTimerTask extends TimerTask {
		/**
		 * Captures the token of the edit that scheduled this task, at construction time.
		 */
		private final UUID taskUUID = currentUUID;

		/**
		 * Runs on the Timer's background thread, 500 ms after the last edit.
		 */
		@Override
		public void run() {
			String amountStr = StringHelper
					.getNumericAmountFromMoneyField(edtAutopayAmount);
			// An empty field or an amount of 0.00 starts no lookup, so the fee stays blank.
			if (amountStr != null 
					&& edtAutopayAmount.length() != 0
					&& ! amountStr.equalsIgnoreCase("0.00")) {
				// Published just before getCoMoFee, so that the listener created there captures
				// this task's token.
				timerUUID = taskUUID;
				
				String serviceName = service.getServiceName().toLowerCase();
				
				// ask for como fee
				getCoMoFee(inmate.getFacilityId(), service.getServiceId(),
						Double.valueOf(amountStr));
			}
		}
	}

	class ComoFeesResponseListener extends BaseResponseHandler {
		/**
		 * The token of the edit this fee request belongs to, copied when getCoMoFee creates the
		 * listener.
		 */
		private final UUID requestUUID = timerUUID;

		@Override
		public void onSuccess(String responseStr) {
			CMFeeResponse response = CMFeeResponse
					.fromJSON(responseStr);

			// A non-zero return code only shows the server message; the fee stays blank.
			if (response.getReturnCode() != 0) {
				showToast(response.getReturnMessage());
			}

			if (response.getReturnCode() == 0) {
				// Drops fee replies that belong to an older edit. currentUUID changes on every
				// keystroke, while each listener keeps the token of the edit its lookup was
				// scheduled for. A reply whose amount was typed over therefore no longer matches. The
				// check is by reference, which holds because timerUUID is assigned the very same
				// object.
				if (currentUUID != requestUUID) {
					return;
				}
				
				String amountStr = StringHelper
						.getNumericAmountFromMoneyField(edtAutopayAmount);
				// Even when the token matches, the field may have been cleared since, so an empty
				// or zero amount shows no fee.
				if (amountStr.equalsIgnoreCase("")
						|| amountStr.equalsIgnoreCase("0.00")) {
					return;
				}
				
				BigDecimal amount = BigDecimal.valueOf(response.getFee());
				txtAutopayFee.setText(getString(
						R.string.autopay_money_value, amount));
				
			}
		}
		
		/**
		 * Both failure paths keep the base handling and then show the no-data dialog.
		 */
		@Override
		public void onFailure(Exception error) {
	        super.onFailure(error);
	        DialogHelper.showNoDataDialog(AddEditComoAutopayActivity.this);
		}
		
		@Override
		public void onNetworkError() {
	        super.onNetworkError();
	        DialogHelper.showNoDataDialog(AddEditComoAutopayActivity.this);
		}
	}

	private class ComoMinMaxResponseListener extends BaseResponseHandler {

		@Override
		public void onSuccess(String responseStr) {
			CMMinMaxResponse response = CMMinMaxResponse.fromJSON(responseStr);

			// The limits arrive as strings. They are formatted for display and parsed to floats
			// for validation.
			if (response.getReturnCode() == 0) {
				String minDeposit = StringHelper
						.formatNumberAsMoney(response.getMinAmount());
				String maxDeposit = StringHelper
						.formatNumberAsMoney(response.getMaxAmount());
				// If either limit cannot be formatted, the range stays hidden, minMaxData stays
				// null, and every amount fails validation.
				if (minDeposit.isEmpty() || maxDeposit.isEmpty()) {
					txtAutopayAmountRange.setVisibility(View.INVISIBLE);
					DialogHelper.showContactSupportDialog(AddEditComoAutopayActivity.this);
				}else {
					minMaxData = new MinMaxData(Float.parseFloat(response
							.getMinAmount()), Float.parseFloat(response
							.getMaxAmount()));
					txtAutopayAmountRange.setVisibility(View.VISIBLE);
					txtAutopayAmountRange.setText(getString(
							R.string.payment_range_value, minDeposit,
							maxDeposit));

					// Only new autopays for services other than debitlink and pindebit may need a
					// date of birth. trust always shows the row; the others ask for the facility
					// service template.
					String serviceName = service.getServiceName().toLowerCase();
					if (accountData == null
							&& !serviceName
									.equals("debitlink")
							&& !serviceName
									.equals("pindebit")) {
						if (serviceName.equals("trust")) {
							rowDob.setVisibility(View.VISIBLE);
							hideProgressDialog();
						} else {
							// The progress dialog stays up until CMTemplateResponseHandler
							// replies.
							CMTemplateRequest req = new CMTemplateRequest();
							req.setCallType("ANDROID");
							req.setFacilityId(inmate.getFacilityId());
							req.setPrincipalId(inmate.getPrincipalId());
							req.setServiceId(service.getServiceId());
							RestClient.serviceRequest(req,
									new CMTemplateResponseHandler(), AddEditComoAutopayActivity.this);
						}
					} else {
						hideProgressDialog();
					}
				}
			} else {
				// An error code shows the message, ends the loading chain and shows the no-data
				// dialog.
				showToast(response.getReturnMessage());
				hideProgressDialog();
				DialogHelper.showNoDataDialog(AddEditComoAutopayActivity.this);
			}
		}
		
		@Override
		public void onFailure(Exception error) {
	        super.onFailure(error);
	        DialogHelper.showNoDataDialog(AddEditComoAutopayActivity.this);
		}
		
		@Override
		public void onNetworkError() {
	        super.onNetworkError();
	        DialogHelper.showNoDataDialog(AddEditComoAutopayActivity.this);
		}
	}

	private class CMTemplateResponseHandler extends BaseResponseHandler {
		@Override
		public void onSuccess(String responseStr) {
			// Hidden first, so that the loading chain always ends here whatever the template says.
			hideProgressDialog();

			GetCMTemplateResponse response = GetCMTemplateResponse
					.fromJSON(responseStr);
			// The DOB row, and with it the DOB check in gotoStep2, is enabled only when the
			// template's isAml flag is true.
			if (response.getFacilityServiceTemplate().getIsAml()) {
				rowDob.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Asks for the fee on a credit-tender deposit of the given amount. Each call creates a new
	 * listener, which captures the current timerUUID.
	 */
	private void getCoMoFee(long facilityId, long serviceId, double amount) {
		CMGetFeeRequest request = new CMGetFeeRequest();
		request.setCallType("ANDROID");
		request.setTender("CREDIT");
		request.setServiceId(serviceId);
		request.setFacilityId(facilityId);
		request.setAmount(amount);
		RestClient.serviceRequest(request, new ComoFeesResponseListener(),
				this);
	}

	/**
	 * The limits are looked up by facility service id with credit tender.
	 * ComoMinMaxResponseListener stores them and continues the loading chain.
	 */
	private void getComoMinMax() {
		GetCMMinMaxRequest request = new GetCMMinMaxRequest();
		request.setCallType("ANDROID");
		request.setFacilityServiceId(service.getFacilityServiceId());
		request.setTender("CREDIT");
		RestClient.serviceRequest(request, new ComoMinMaxResponseListener(),
				this);
	}

	private BigDecimal getMoneyDisplay(float value) {
		BigDecimal valueFormatted = Utility.roundTwoDecimals(new BigDecimal(value));
		return valueFormatted;
	}
}
