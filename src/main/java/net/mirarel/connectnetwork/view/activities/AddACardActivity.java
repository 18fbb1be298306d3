/*
 * Collects a credit card's number, cardholder name, billing zip and expiry month and year, then
 * sends the card to the server as a new card, or in edit mode as an update or a removal of a
 * stored card. onCreate reads the card, contact, autopay set and edit flag from the launching
 * intent, wires the listeners and builds the year spinner, which then builds the month spinner. In
 * add mode, Next validates the input and flips the ViewFlipper to a verification page whose submit
 * sends an AddCardRequest; in edit mode, Save and Delete send update or remove requests instead.
 * The response handlers then return a result to the caller, open PurchaseCreditsActivity or
 * restart the menu, depending on the activityRedirectParameter extra.
 */
package net.mirarel.connectnetwork.view.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.mirarel.connectnetwork.data.ContactData;
import net.mirarel.connectnetwork.data.CreditCardData;
import net.mirarel.connectnetwork.dialog.DeleteCardDialogFragment;
import net.mirarel.connectnetwork.dialog.DialogHelper;
import net.mirarel.connectnetwork.listeners.DefaultItemSelectedListener;
import net.mirarel.connectnetwork.listeners.DefaultTextWatcher;
import net.mirarel.connectnetwork.rest.RestClient;
import net.mirarel.connectnetwork.rest.request.cards.AddCardRequest;
import net.mirarel.connectnetwork.rest.request.cards.RemoveCardRequest;
import net.mirarel.connectnetwork.rest.request.cards.UpdateCardRequest;
import net.mirarel.connectnetwork.rest.response.cards.AddCardResponse;
import net.mirarel.connectnetwork.rest.response.cards.RemoveCardResponse;
import net.mirarel.connectnetwork.rest.response.cards.UpdateCardResponse;
import net.mirarel.connectnetwork.utils.FirebaseHelper;
import net.mirarel.connectnetwork.utils.ToastHelper;
import net.mirarel.connectnetwork.utils.Utility;
import net.mirarel.connectnetwork.view.activities.base.BaseActivity;
import net.mirarel.connectnetwork.widget.WizardStepWidget;
import net.mirarel.connectnetwork.ui.menu.MenuActivity;
import net.mirarel.mobile_app.R;

public class AddACardActivity extends BaseActivity implements DeleteCardDialogFragment.DeleteCreditCardDialogListener {
    /**
     * Card passed in through the "manageCardsEntity" extra; edit mode needs it for prefilling,
     * expiry selection, update and delete, and dereferences it without a null check.
     */
    private CreditCardData mCardsEntity = null;
    private Spinner ddlbMonth;
    private Spinner ddlbYear;
    private EditText edtCardNumber;
    private EditText edtCardholder;
    private EditText edtZip;
    private ImageView imgCardType;
    private ViewFlipper viewFlipper;
    private TextView txtCardholderVerify;
    private TextView txtCardNumberVerify;
    private TextView txtExpirationVerify;
    private TextView txtZipVerify;
    private Button btnNext;
    private Button btnDelete;
    private Button btnSave;
    private ArrayAdapter<String> monthsAdapter;
    /**
     * Chooses between add mode (Next button and wizard) and edit mode (Save and Delete, with
     * number and name locked); it is read from the "editCreditCard" extra and defaults to false.
     */
    private boolean editCard;
    /**
     * Backing list of the month spinner; index 0 is always the "select month" placeholder, so a
     * selected position of 0 means no month chosen. Its size is also how YearItemSelectionListener
     * tells the full list from the current-year list.
     */
    private List<String> months;
    private List<String> years;
    private WizardStepWidget stepWidget;
    private ContactData mContactEntity;
    /**
     * Guids of cards used for auto pay, stored as strings, so a card's long guid must be turned
     * into text before lookup.
     */
    private Set<String> mCreditCardGuidsWithAutoPay;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_flipper_add_card);
        initActionBar(R.string.manage_cards);

        try {
            // The four extras are read in one try block, so a failed cast is only logged, and any
            // field not yet assigned keeps its default (null or false).
            mCardsEntity = (CreditCardData) getIntent().getSerializableExtra("manageCardsEntity");
            mContactEntity = (ContactData) getIntent().getSerializableExtra("manageContacts");
            mCreditCardGuidsWithAutoPay = (HashSet<String>) getIntent().getSerializableExtra("creditCardGuidsWithAutoPay");
            editCard = getIntent().getBooleanExtra("editCreditCard", false);
        } catch (Exception e) {
            Log.e("CNMDROID", e.toString() + "AddACardActivity");
        }

        edtCardNumber = (EditText) findViewById(R.id.id_credit_card_number);
        imgCardType = (ImageView) findViewById(R.id.id_card_image);
        viewFlipper = (ViewFlipper) findViewById(R.id.id_view_flipper_add_card);
        edtCardholder = (EditText) findViewById(R.id.id_card_holder_name);
        edtZip = (EditText) findViewById(R.id.id_billing_zip_code);
        ddlbMonth = (Spinner) findViewById(R.id.id_month_add_card);
        ddlbYear = (Spinner) findViewById(R.id.id_year_add_card);

        btnNext = (Button) findViewById(R.id.button_next_add_card);
        btnDelete = (Button) findViewById(R.id.button_delete_card);
        // Delete and Save start hidden and are shown only in edit mode below, so add mode shows
        // only Next.
        btnDelete.setVisibility(View.GONE);
        btnSave = (Button) findViewById(R.id.button_save_edit_card);
        btnSave.setVisibility(View.GONE);

        txtCardNumberVerify = (TextView) findViewById(R.id.id_card_number_verify);
        txtCardholderVerify = (TextView) findViewById(R.id.id_name_verify);
        txtExpirationVerify = (TextView) findViewById(R.id.id_exp_date_verify);
        txtZipVerify = (TextView) findViewById(R.id.id_zip_code_verify);

        ddlbYear.setOnItemSelectedListener(new YearItemSelectionListener());
        btnNext.setOnClickListener(new NextClickListener());
        edtCardholder.addTextChangedListener(new CardholderTextWatcher());

        // In edit mode the card number and name are shown read only; only the zip and the expiry
        // can change, which matches what attemptUpdateCard validates and sends.
        if (editCard) {
            btnNext.setVisibility(View.GONE);
            btnDelete.setVisibility(View.VISIBLE);
            btnDelete.setOnClickListener(new DeleteCardClickListener());
            btnSave.setVisibility(View.VISIBLE);
            btnSave.setOnClickListener(new SaveClickListener());
            edtCardNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(19)});
            edtCardNumber.setText(mCardsEntity.getCardNumber());
            String cardType = mCardsEntity.getCardType();
            // Only the three stored type strings set an image; any other type leaves the layout's
            // default image.
            if (cardType.equals("MASTERCARD")) {
                imgCardType.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_mastercard));
            } else if (cardType.equals("VISA")) {
                imgCardType.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_visa));
            } else if (cardType.equals("DISCOVER")) {
                imgCardType.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_discover));
            }

            edtCardholder.setText(mCardsEntity.getCardholderName());
            edtZip.setText(mCardsEntity.getZipCode());

            stepWidget = (WizardStepWidget) findViewById(R.id.add_card_step_widget);
            stepWidget.setVisibility(View.GONE);

            disableEditText(edtCardNumber);
            disableEditText(edtCardholder);
        }
        // Must run after editCard and mCardsEntity are set, because both spinners preselect the
        // stored expiry in edit mode.
        setYearsAdapter();
    }

    private void disableEditText(EditText edittext) {
        // Besides disabling input, the background is tinted light grey so the locked fields look
        // inactive.
        edittext.setEnabled(false);
        edittext.getBackground().setColorFilter(Color.LTGRAY, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Builds the month list as the placeholder followed by "1" to "12", giving 13 entries, which
     * is the size YearItemSelectionListener treats as the full list. Called only from
     * setYearsAdapter.
     */
    private void setMonthsAdapter() {
        if (months == null) {
            months = new ArrayList<String>();
            months.add(getResources().getString(R.string.select_month));
        }

        for (int i = 1; i <= 12; i++) {
            months.add("" + i);
        }

        int indexMonth = 0;
        if (editCard) {
            // Parsing and reformatting drops a leading zero, so a stored "07" becomes "7" and
            // matches the list entry; if nothing matches, the placeholder at index 0 stays
            // selected.
            String monthForSelection = Integer.toString((Integer.parseInt(mCardsEntity.getExpirationMonth())));

            for (int i = 0; i < months.size(); i++) {
                if (months.get(i).equals(monthForSelection)) {
                    indexMonth = i;
                    break;
                }
            }
        }

        monthsAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, months);
        ddlbMonth.setAdapter(monthsAdapter);
        ddlbMonth.setSelection(indexMonth);
    }

    /**
     * Rebuilds the month list for the chosen year and tries to keep the month the user had picked.
     * For the current year only the remaining months are offered; for other years the list comes
     * from the months string array.
     */
    private void reloadMonths(boolean currentYear) {
        // The old selection is read before months is replaced, because the new list may no longer
        // hold it at the same position.
        String selectedMonth = months.get(ddlbMonth.getSelectedItemPosition());
        months = new ArrayList<String>();
        months.add(getResources().getString(R.string.select_month));
        if (currentYear) {
            // Only the months from the current one to December are offered
            Calendar calendar = Calendar.getInstance();
            // Calendar.MONTH is zero-based, so one is added; in April this gives 4 and the list
            // becomes the placeholder plus "4" to "12", 10 entries in all.
            int month = calendar.get(Calendar.MONTH) + 1;

            for (int i = month; i <= 12; i++) {
                months.add("" + (i));
            }
        } else {
            months = Arrays.asList(getResources().getStringArray(R.array.months));
        }

        int indexMonth = 0;

        // The match ignores case and does not stop at the first hit, so the last matching entry
        // wins; if the old month is missing (say "2" in April), index 0 selects the placeholder.
        for (int i = 0; i < months.size(); i++) {
            if (months.get(i).equalsIgnoreCase(selectedMonth)) {
                indexMonth = i;
            }
        }

        monthsAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, months);
        ddlbMonth.setAdapter(monthsAdapter);
        ddlbMonth.setSelection(indexMonth);
    }

    /**
     * Runs only once per activity: the year list is built at most once, and the month spinner is
     * built right after it from here.
     */
    private void setYearsAdapter() {
        if (years != null) return;

        years = new ArrayList<String>();
        years.add(getResources().getString(R.string.select_year));
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int count = 10;

        // The loop is inclusive, so the list holds the placeholder plus 11 years; in 2025 it would
        // run from 2025 to 2035, with the current year always at position 1.
        for (int i = 0; i <= count; i++) {
            years.add("" + (year + i));
        }

        int indexYear = 0;
        if (editCard) {

            String yearForSelection = Integer.toString((Integer.parseInt(mCardsEntity.getExpirationYear())));

            for (int i = 0; i < years.size(); i++) {
                if (years.get(i).equals(yearForSelection)) {
                    indexYear = i;
                    break;
                }
            }
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, years);
        ddlbYear.setAdapter(adapter);
        ddlbYear.setSelection(indexYear);
        setMonthsAdapter();
    }

    /**
     * Sends the checked values from the verification page as a new card. Month and year are the
     * spinners' text, so they hold whatever passed attemptAddCardDetails; the address, city and
     * state fields are sent empty.
     */
    public void onClickVerifySubmitButton(View view) {
        Utility.logd("AddACardActivity.onClickVerifySubmitButton FIREBASE_MANAGECARDS_ADDCARD_SUBMIT");
        FirebaseHelper.logSelectContentEvent(this, "app_managecards_addcard_submitbutton");

        String cardNumber = edtCardNumber.getText().toString().trim();
        String cardholder = edtCardholder.getText().toString().trim();
        String zip = edtZip.getText().toString();
        String year = ddlbYear.getSelectedItem().toString();
        String month = ddlbMonth.getSelectedItem().toString();

        if (isNetworkConnectionAvailable()) {
            showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
            // One-digit months are zero-padded to two digits, so "3" is sent as "03"; "10" to "12"
            // pass unchanged.
            if ((month.length() == 1)) {
                month = "0" + month;
            }

            AddCardRequest request = new AddCardRequest();
            request.setCardholderName(cardholder);
            request.setCreditCardNumber(cardNumber);
            request.setExpirationMonth(month);
            request.setExpirationYear(year);
            request.setZipCode(zip);
            request.setAddressOne("");
            request.setCity("");
            request.setState("");
            // The outcome arrives in AddCardResponseHandler, which hides the progress dialog shown
            // above.
            RestClient.serviceRequest(request, new AddCardResponseHandler(), this);
        } else {
            hideProgressDialog();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Utility.logd("AddACardActivity.onOptionsItemSelected FIREBASE_MANAGECARDS_ADDCARD_CANCEL");
            FirebaseHelper.logSelectContentEvent(this, "app_managecards_addcard_cancelbutton");
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Child 1 is the verification page; Back from there returns to the entry page and keeps
        // the typed values instead of leaving.
        if (viewFlipper.getDisplayedChild() == 1) {
            viewFlipper.setDisplayedChild(0);
        } else {
            // Callers that started this screen from the advance pay or add funds flows get an
            // explicit "not added" result when the user leaves without adding.
            if (getIntent().getSerializableExtra("activityRedirectParameter") != null) {
                if (getIntent().getSerializableExtra("activityRedirectParameter").
                        equals("advPayRedirect") || getIntent().getSerializableExtra("activityRedirectParameter").
                        equals("addFundsRedirect")) {
                    Intent intent = new Intent();
                    intent.putExtra("wasCardAdded", false);
                    setResult(Utility.CREDIT_CARD_REQUEST_CODE, intent);
                }
            }

            finish();
        }
    }

    /**
     * Validates the entry page and, only when every check passes, flips to the verification page
     * and fills it. The card number must be exactly 16 characters after trimming, the name
     * non-empty and the zip exactly 5 characters (not trimmed), and both spinners must be off
     * their placeholder.
     */
    private void attemptAddCardDetails() {
        try {
            Utility.logd("AddACardActivity.attemptAddCardDetails FIREBASE_MANAGECARDS_FILLCARDINFO");
            FirebaseHelper.logSelectContentEvent(this, "app_managecards_fillcardinfo_nextbutton");
            hideSoftKeyboard();

            // Earlier errors are cleared first, so only this run's failures stay shown.
            edtCardNumber.setError(null);
            edtCardholder.setError(null);
            edtZip.setError(null);

            String cardNumber = edtCardNumber.getText().toString().trim();
            String cardholder = edtCardholder.getText().toString().trim();
            String zip = edtZip.getText().toString();
            String year = ddlbYear.getSelectedItem().toString();
            String month = ddlbMonth.getSelectedItem().toString();
            boolean cancel = false;
            // Each failing check overwrites focusView, so the last failure in check order gets
            // focus; with a bad number and a bad zip, the zip field is focused.
            View focusView = null;

            if (TextUtils.isEmpty(cardNumber) || cardNumber.length() != 16) {
                edtCardNumber.setError(getString(R.string.error_field_required));
                focusView = edtCardNumber;
                cancel = true;
            }

            if (TextUtils.isEmpty(cardholder) || cardholder.length() < 1) {
                edtCardholder.setError(getString(R.string.error_field_required));
                focusView = edtCardholder;
                cancel = true;
            }

            if (TextUtils.isEmpty(zip) || zip.length() != 5) {
                edtZip.setError(getString(R.string.error_field_required));
                focusView = edtZip;
                cancel = true;
            }

            if (ddlbMonth.getSelectedItemPosition() <= 0) {
                // Spinners have no error field, so the selected row's TextView is recoloured and
                // its text replaced with the error message; the else branch restores the real
                // value in black after a fix.
                TextView errorText = (TextView) ddlbMonth.getSelectedView();
                String errorMsg = getString(R.string.select_month_error);
                errorText.setTextColor(Color.RED);
                errorText.setText(errorMsg);
                errorText.setError(getString(R.string.error_field_required));
                focusView = ddlbMonth;
                cancel = true;
            } else {
                TextView errorText = (TextView) ddlbMonth.getSelectedView();
                int black = Color.BLACK;
                errorText.setTextColor(black);
                errorText.setText(month);
            }

            if (ddlbYear.getSelectedItemPosition() <= 0) {
                TextView errorText = (TextView) ddlbYear.getSelectedView();
                String errorMsg = getString(R.string.select_year_error);
                errorText.setTextColor(Color.RED);
                errorText.setText(errorMsg);
                errorText.setError(getString(R.string.error_field_required));
                focusView = ddlbYear;
                cancel = true;
            } else {
                TextView errorText = (TextView) ddlbYear.getSelectedView();
                errorText.setTextColor(Color.BLACK);
                errorText.setText(year);
            }

            if (cancel) {
                focusView.requestFocus();
            } else {
                viewFlipper.showNext();
                ShowVerifyData();
            }
        } catch (Exception e) {
            ToastHelper.showMessage(context, getString(R.string.common_server_error), Toast.LENGTH_LONG);
            Log.e("CNMDROID", e.toString() + "::AddACardActivity.attemptAddCardDetails");
        }
    }

    /**
     * Copies the entry values onto the verification page and picks a card image from the first
     * digit of the number: 4 gives VISA, 5 MASTERCARD, 6 DISCOVER, and anything else UNKNOWN.
     */
    private void ShowVerifyData() {
        String cardNumber = edtCardNumber.getText().toString().trim();
        String cardholder = edtCardholder.getText().toString().trim().trim();
        String zip = edtZip.getText().toString();
        String year = ddlbYear.getSelectedItem().toString();
        String month = ddlbMonth.getSelectedItem().toString();

        txtCardholderVerify.setText(cardholder);
        txtCardNumberVerify.setText(cardNumber);
        txtExpirationVerify.setText(getString(R.string.cc_expiration, month, year));
        txtZipVerify.setText(zip);

        try {
            // An empty number makes charAt throw; this is caught and logged, leaving the image
            // unchanged.
            char cardFirstDigit = cardNumber.charAt(0);

            if ((cardFirstDigit == '4')) {
                imgCardType.setImageDrawable(Utility.getCreditCardType(context, "VISA"));
            } else if ((cardFirstDigit == '5')) {
                imgCardType.setImageDrawable(Utility.getCreditCardType(context, "MASTERCARD"));
            } else if ((cardFirstDigit == '6')) {
                imgCardType.setImageDrawable(Utility.getCreditCardType(context, "DISCOVER"));
            } else {
                imgCardType.setImageDrawable(Utility.getCreditCardType(context, "UNKNOWN"));
            }
        } catch (Exception e) {
            Log.e("CC_ERROR", e.toString());
        }
    }

    /**
     * Runs after a successful add or update. Callers that passed a redirect parameter are handled
     * by redirectNavigation; otherwise the menu is started with fragmentFunction 4 in a cleared
     * task, so Back no longer reaches this screen.
     */
    private void loadManageCardsFragment() {
        if (getIntent().getSerializableExtra("activityRedirectParameter") != null) {
            redirectNavigation();
        } else {
            Intent intent = new Intent(this, MenuActivity.class);
            intent.putExtra("fragmentFunction", 4);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent
                    .FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Sends the user on according to activityRedirectParameter. The compose, draft, reply and
     * purchase values open PurchaseCreditsActivity and pass the stamp balance and, where present,
     * the mailbox and contact extras on to it; advPayRedirect and addFundsRedirect return
     * wasCardAdded true to the caller. Any other value matches no branch, so nothing happens and
     * the activity stays open.
     */
    private void redirectNavigation() {
        if (getIntent().getSerializableExtra("activityRedirectParameter").equals("composeRedirect")) {
            Intent intentCompose = new Intent(this, PurchaseCreditsActivity.class);

            if ((getIntent().getSerializableExtra("manageGetStampBalanceEntity") != null)) {
                intentCompose.putExtra("manageGetStampBalanceEntity",
                        getIntent().getSerializableExtra("manageGetStampBalanceEntity"));
            }

            intentCompose.putExtra("activityRedirectParameter", "composeRedirect");

            if (mContactEntity != null) {
                intentCompose.putExtra("manageContacts", mContactEntity);
            }

            startActivity(intentCompose);
            finish();
        } else if (getIntent().getSerializableExtra("activityRedirectParameter").equals("draftRedirect")) {
            Intent intentDraft = new Intent(this, PurchaseCreditsActivity.class);

            // The mailbox extra is copied only when the stamp balance extra is present, so the two
            // travel together.
            if ((getIntent().getSerializableExtra("manageGetStampBalanceEntity") != null)) {
                intentDraft.putExtra("manageMailBox",
                        getIntent().getSerializableExtra("manageMailBox"));
                intentDraft.putExtra("manageGetStampBalanceEntity",
                        getIntent().getSerializableExtra("manageGetStampBalanceEntity"));
            }

            intentDraft.putExtra("activityRedirectParameter", "draftRedirect");

            if (mContactEntity != null) {
                intentDraft.putExtra("manageContacts", mContactEntity);
            }

            startActivity(intentDraft);
            finish();
        } else if (getIntent().getSerializableExtra("activityRedirectParameter").equals("replyRedirect")) {
            Intent intentReply = new Intent(this, PurchaseCreditsActivity.class);

            if ((getIntent().getSerializableExtra("manageGetStampBalanceEntity") != null)) {
                intentReply.putExtra("manageMailBox",
                        getIntent().getSerializableExtra("manageMailBox"));
                intentReply.putExtra("manageGetStampBalanceEntity",
                        getIntent().getSerializableExtra("manageGetStampBalanceEntity"));
            }

            intentReply.putExtra("activityRedirectParameter", "replyRedirect");

            if (mContactEntity != null) {
                intentReply.putExtra("manageContacts", mContactEntity);
            }

            startActivity(intentReply);
            finish();
        } else if (getIntent().getSerializableExtra("activityRedirectParameter").equals("purchaseRedirect")) {
            Intent intentPurchase = new Intent(this, PurchaseCreditsActivity.class);

            if ((getIntent().getSerializableExtra("manageGetStampBalanceEntity") != null)) {
                intentPurchase.putExtra("manageGetStampBalanceEntity",
                        getIntent().getSerializableExtra("manageGetStampBalanceEntity"));
            }

            intentPurchase.putExtra("activityRedirectParameter", "purchaseRedirect");
            startActivity(intentPurchase);
            finish();
        } else if (getIntent().getSerializableExtra("activityRedirectParameter").equals("advPayRedirect")) {
            Intent intent = new Intent();
            intent.putExtra("wasCardAdded", true);
            setResult(Utility.CREDIT_CARD_REQUEST_CODE, intent);
            finish();
        } else if (getIntent().getSerializableExtra("activityRedirectParameter").equals("addFundsRedirect")) {
            Intent intent = new Intent();
            intent.putExtra("wasCardAdded", true);
            setResult(Utility.CREDIT_CARD_REQUEST_CODE, intent);
            finish();
        }
    }

    /**
     * Edit-mode counterpart of attemptAddCardDetails: it checks only the zip and the expiry, since
     * the number and name are locked, marks failures the same way but moves no focus, and sends an
     * UpdateCardRequest keyed by the stored card guid.
     */
    private void attemptUpdateCard() {
        if (isNetworkConnectionAvailable()) {
            final long cardSequence = mCardsEntity.getCreditCardGuid();
            String zipCode = edtZip.getText().toString();
            String expYear = ddlbYear.getSelectedItem().toString();
            String expMonth = ddlbMonth.getSelectedItem().toString();
            boolean cancel = false;

            if (TextUtils.isEmpty(zipCode) || zipCode.length() != 5) {
                edtZip.setError(getString(R.string.error_field_required));
                cancel = true;
            }

            if (ddlbMonth.getSelectedItemPosition() <= 0) {
                TextView errorText = (TextView) ddlbMonth.getSelectedView();
                String errorMsg = getString(R.string.select_month_error);
                errorText.setTextColor(Color.RED);
                errorText.setText(errorMsg);
                errorText.setError(getString(R.string.error_field_required));
                cancel = true;
            } else {
                TextView errorText = (TextView) ddlbMonth.getSelectedView();
                errorText.setTextColor(Color.BLACK);
                errorText.setText(expMonth);
            }

            if (ddlbYear.getSelectedItemPosition() <= 0) {
                TextView errorText = (TextView) ddlbYear.getSelectedView();
                String errorMsg = getString(R.string.select_year_error);
                errorText.setTextColor(Color.RED);
                errorText.setText(errorMsg);
                errorText.setError(getString(R.string.error_field_required));
                cancel = true;
            } else {
                TextView errorText = (TextView) ddlbYear.getSelectedView();
                errorText.setTextColor(Color.BLACK);
                errorText.setText(expYear);
            }

            if (cancel) {
                return;
            }

            showProgressDialog(getString(R.string.adv_pay_loading_msg), false);

            // Same zero-padding as for a new card, so the month is always sent as two digits.
            if ((expMonth.length() == 1)) {
                expMonth = "0" + expMonth;
            }

            UpdateCardRequest request = new UpdateCardRequest();
            request.setCreditCardGuid(cardSequence);
            request.setExpirationMonth(expMonth);
            request.setExpirationYear(expYear);
            request.setZipCode(zipCode);
            RestClient.serviceRequest(request, new UpdateCardResponseHandler(), this);
        } else {
            hideProgressDialog();
        }
    }

    /**
     * Records a "not added" result, but only when a redirect parameter shows that a calling flow
     * is waiting for one; a plain launch sets no result.
     */
    private void validateIntent(boolean wasAdded) {
        if (getIntent().getSerializableExtra("activityRedirectParameter") != null) {
            Intent intent = new Intent();
            intent.putExtra("wasCardAdded", wasAdded);
            setResult(Utility.CREDIT_CARD_REQUEST_CODE, intent);
        }
    }

    /**
     * Callback from DeleteCardDialogFragment after the user confirms; the card to remove is always
     * mCardsEntity, whatever the argument holds.
     */
    @Override
    public void onDeleteCreditCard(int savedCreditCard) {
        showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
        RemoveCardRequest request = new RemoveCardRequest();
        request.setCreditCardGuid(mCardsEntity.getCreditCardGuid());
        RestClient.serviceRequest(request, new CardDeletedHandler(), this);
    }

    /**
     * Return code 0 means success: the server's message is shown and navigation continues through
     * loadManageCardsFragment. Any other code, or a transport failure, sets a "not added" result
     * and shows a dialog, leaving the user on this screen to retry.
     */
    class AddCardResponseHandler extends BaseResponseHandler {

        @Override
        public void onSuccess(String response) {
            AddCardResponse respDetails = AddCardResponse.fromJSON(response);

            if (respDetails.getReturnCode() == 0) {
                ToastHelper.showMessage(context, respDetails.getReturnMessage(), Toast.LENGTH_LONG);
                hideProgressDialog();
                loadManageCardsFragment();
            } else {
                validateIntent(false);
                hideProgressDialog();
                DialogHelper.showCloseMessageDialog(AddACardActivity.this, respDetails.getReturnMessage());
            }
        }

        @Override
        public void onFailure(Exception error) {
            validateIntent(false);
            hideProgressDialog();
            DialogHelper.showCloseMessageDialog(AddACardActivity.this, getString(R.string.no_data));
        }
    }

    /**
     * Mirrors AddCardResponseHandler for updates: code 0 shows the server message and navigates
     * on, anything else or a failure reports "not added" and shows a dialog.
     */
    private class UpdateCardResponseHandler extends BaseResponseHandler {
        @Override
        public void onSuccess(String response) {
            UpdateCardResponse respDetails = UpdateCardResponse.fromJSON(response);

            if (respDetails.getReturnCode() == 0) {
                ToastHelper.showMessage(context, respDetails.getReturnMessage(), Toast.LENGTH_LONG);
                hideProgressDialog();
                loadManageCardsFragment();
            } else {
                validateIntent(false);
                hideProgressDialog();
                DialogHelper.showCloseMessageDialog(AddACardActivity.this, respDetails.getReturnMessage());
            }
        }

        @Override
        public void onFailure(Exception error) {
            validateIntent(false);
            DialogHelper.showCloseMessageDialog(AddACardActivity.this, getString(R.string.no_data));
            hideProgressDialog();
        }
    }

    /**
     * The progress dialog is hidden before the return code is checked, so it closes in both
     * branches. A successful delete reports "not added" to any waiting caller and closes the
     * screen without opening the menu; a failed one only shows the server's message.
     */
    class CardDeletedHandler extends BaseResponseHandler {
        @Override
        public void onSuccess(String response) {
            RemoveCardResponse respDetails = RemoveCardResponse.fromJSON(response);
            hideProgressDialog();

            if (respDetails.getReturnCode() == 0) {
                showToast(getString(R.string.card_deleted));
                validateIntent(false);
                finish();
            } else {
                showToast(respDetails.getReturnMessage());
            }
        }
    }

    /**
     * Switches the month list between the current-year and the full form. Position 1 is always the
     * current year; choosing it while the 13-entry full list is shown trims it to the remaining
     * months, and choosing any year while a shorter list is shown restores the full one. Choosing
     * another year while the full list is shown changes nothing.
     */
    class YearItemSelectionListener extends DefaultItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (parent == ddlbYear && position == 1 && months.size() == 13) {
                reloadMonths(true);
            } else if (parent == ddlbYear && months.size() != 13) {
                reloadMonths(false);
                Utility.logd("AddACardActivity.onItemSelected FIREBASE_MANAGECARDS_ADD_OPTION");
                FirebaseHelper.logSelectContentEvent(context, "app_managecards_addcard_option");
            }
        }
    }

    private class DeleteCardClickListener implements OnClickListener {
        @Override
        public void onClick(View arg0) {
            if (isNetworkConnectionAvailable()) {
                // The dialog is told whether this card is used for auto pay; the lookup uses the
                // guid as a string because the set stores strings.
                boolean isCardUsedInAutoPay = mCreditCardGuidsWithAutoPay
                        .contains(String.valueOf(mCardsEntity.getCreditCardGuid()));
                DeleteCardDialogFragment.newInstance(-1, isCardUsedInAutoPay)
                        .show(getSupportFragmentManager(), DeleteCardDialogFragment.TAG);
            } else {
                hideProgressDialog();
            }
        }
    }

    class NextClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            attemptAddCardDetails();
        }
    }

    class CardholderTextWatcher extends DefaultTextWatcher {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any typing in the name field clears its validation error right away instead of
            // waiting for the next Next click.
            edtCardholder.setError(null);
        }
    }

    private class SaveClickListener implements OnClickListener {
        @Override
        public void onClick(View arg0) {
            attemptUpdateCard();
        }
    }
}
