/*
 * Lets a user buy a package of message credits with a stored card, using a two-page flipper: a
 * selection page and a verification page. On create it requests the stored cards.
 * CardsRetrievedListener either sends the user to the add-card screen or fills the card spinner
 * and requests the packages for a facility site id, which StampPackagesReceivedHandler loads into
 * the package spinner. ItemSelected records the chosen card and package in fields that Next
 * validation, the verification page and Submit all read. After a successful purchase the user goes
 * back to the compose, draft or reply screen named by the "activityRedirectParameter" extra, or
 * the menu screen is restarted.
 */
package net.mirarel.connectnetwork.view.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.mirarel.connectnetwork.data.ContactData;
import net.mirarel.connectnetwork.data.CreditCardData;
import net.mirarel.connectnetwork.data.FacilityData;
import net.mirarel.connectnetwork.data.HeaderData;
import net.mirarel.connectnetwork.data.StampBalanceData;
import net.mirarel.connectnetwork.data.StampPackageData;
import net.mirarel.connectnetwork.dialog.DialogHelper;
import net.mirarel.connectnetwork.listeners.DefaultItemSelectedListener;
import net.mirarel.connectnetwork.listeners.DismissDialogListener;
import net.mirarel.connectnetwork.rest.RestClient;
import net.mirarel.connectnetwork.rest.request.cards.RetrieveCardsRequest;
import net.mirarel.connectnetwork.rest.request.message.GetStampBalanceRequest;
import net.mirarel.connectnetwork.rest.request.message.GetStampPackagesRequest;
import net.mirarel.connectnetwork.rest.request.message.PurchaseStampPackageRequest;
import net.mirarel.connectnetwork.rest.response.cards.RetrieveCardsResponse;
import net.mirarel.connectnetwork.rest.response.message.GetStampBalanceResponse;
import net.mirarel.connectnetwork.rest.response.message.GetStampPackagesResponse;
import net.mirarel.connectnetwork.rest.response.message.PurchaseStampPackageResponse;
import net.mirarel.connectnetwork.utils.FirebaseHelper;
import net.mirarel.connectnetwork.utils.NotificationHelper;
import net.mirarel.connectnetwork.utils.StringHelper;
import net.mirarel.connectnetwork.utils.Utility;
import net.mirarel.connectnetwork.view.activities.base.BaseActivity;
import net.mirarel.connectnetwork.ui.menu.MenuActivity;
import net.mirarel.connectnetwork.ui.messaging.create.CreateNewEmailActivity;
import net.mirarel.mobile_app.R;

/**
 * Screen for purchasing message credits with a stored credit card
 *
 */
public class PurchaseCreditsActivity extends BaseActivity
{
    /**
     * Once filled from data, both spinners hold a "select" placeholder at position 0, so real
     * entries start at position 1.
     */
    private Spinner ddlbCreditCard, ddlbMessageCredits;
    /**
     * Labels on the second (verification) page of the flipper, written by setVerificationData.
     */
    private TextView txtCreditCardVerify, txtNameVerify, mFacilityVerify, mExpDateVerify, ddlbMessageCreditsVerify,mTaxVerify, txtTotal;
    private ImageView imgCardTypeVerify;
    private EditText edtSecurityCode;
    /**
     * Balance passed in by the caller; the code treats it as optional and, when present, uses its
     * facility for the package site id and the verification page.
     */
    private StampBalanceData stampBalanceEntity;
    /**
     * Set by ItemSelected when the card spinner moves to position 1 or higher; read by the
     * verification page and by Submit.
     */
    private CreditCardData selectedCreditCard;
    /**
     * Stored cards from the server, sorted when they arrive and indexed by ItemSelected as spinner
     * position minus one.
     */
    private List<CreditCardData> creditCards;
    /**
     * Stays null until StampPackagesReceivedHandler stores the server list.
     */
    private List<StampPackageData> stampPackages;
    private StampPackageData stampPackage;
    private Button btnSubmit;
    private ViewFlipper viewFlipper;
    /**
     * Forwarded to the redirect target; replaced with freshly loaded balances after a purchase.
     */
    private List<StampBalanceData> stampBalances;
    private HeaderData header;
    private ContactData contact;
    /**
     * elapsedRealtime of the last accepted Submit tap, in milliseconds; starts at 0.
     */
    private volatile long mLastClickTime = 0;

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_flipper_purchase_credits);

        initActionBar(R.string.message_credits, "#EF4A23");

        // Extras are read by the keys the calling screens set, and the casts assume those screens
        // stored these types.
        stampBalanceEntity = (StampBalanceData) getExtra("manageGetStampBalanceEntity");
        header = (HeaderData) getExtra("manageMailBox");
        stampBalances = (List<StampBalanceData>) getExtra("manageGetStampBalanceList");
        contact = (ContactData)getExtra("manageContacts");

        viewFlipper = findViewById(R.id.id_view_flipper_purchase_credits);
        ddlbCreditCard = findViewById(R.id.id_credit_card_messages);
        ddlbMessageCredits = findViewById(R.id.id_message_credits);
        // Both spinners share the ItemSelected class, which tells them apart by comparing the
        // parent view.
        ddlbMessageCredits.setOnItemSelectedListener(new ItemSelected());
        ddlbCreditCard.setOnItemSelectedListener(new ItemSelected());
        edtSecurityCode = findViewById(R.id.id_security_code_messages);
        ((Button)findViewById(R.id.button_next_message_credits)).setOnClickListener(new ClickListener());

        btnSubmit = (Button)findViewById(R.id.button_submit_message);
        btnSubmit.setOnClickListener(new ClickListener());

        //Verify Information
        imgCardTypeVerify = (ImageView) findViewById(R.id.id_card_image);
        txtCreditCardVerify = (TextView) findViewById(R.id.id_card_number_messages);
        txtNameVerify = (TextView) findViewById(R.id.id_name_messages);
        mExpDateVerify = (TextView) findViewById(R.id.id_exp_date_messages);
        mFacilityVerify = (TextView) findViewById(R.id.id_facility_messages);
        mTaxVerify = findViewById(R.id.id_tax);
        txtTotal = findViewById(R.id.id_total);
        ddlbMessageCreditsVerify = (TextView) findViewById(R.id.id_message_credits_verify);

        //Retrieve stored credit cards
        if (isNetworkConnectionAvailable())
        {
            // The dialog stays up through the card request and, when cards exist, the package
            // request; a handler hides it when it finishes.
            showProgressDialog(getString(R.string.adv_pay_loading_msg),false);
            RetrieveCardsRequest retrieveCardsRequest = new RetrieveCardsRequest();
            RestClient.serviceRequest(retrieveCardsRequest, new CardsRetrievedListener(), this);
        }
        else
        {
            // With no network nothing is requested, so the card spinner keeps no adapter and the
            // page has nothing to choose.
            hideProgressDialog();
        }

        // stampPackages is still null here, so this sets an empty adapter;
        // StampPackagesReceivedHandler calls it again with the real list.
        setPackagesAdapter();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Handle item selection
        if (item.getItemId() == android.R.id.home)
        {
            // Logs the cancel analytics event before going back.
            Utility.logd("PurchaseCreditsActivity.onOptionsItemSelected FIREBASE_MESSAGING_BUYCREDITS_CANCEL");
            FirebaseHelper.logSelectContentEvent(PurchaseCreditsActivity.this,
                    "app_messaging_buycredits_cancelbutton");
            // The up arrow behaves like back, so on the verification page it returns to the
            // selection page instead of closing.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        // Child 1 is the verification page and child 0 the selection page; back only closes the
        // activity from the selection page.
        if(viewFlipper.getDisplayedChild() == 1)
        {
            viewFlipper.setDisplayedChild(0);
        }
        else
        {

            finish();
        }
    }

    /**
     * Validates the selection page. Each failing field is marked, and focus goes to the last
     * failing check, so the credits spinner wins over the card spinner, which wins over the
     * security code. If every check passes, it flips to the verification page and fills its
     * labels.
     */
    private void attemptPurchaseCreditsDetails()
    {
        hideSoftKeyboard();
        // Base validation on Credit Card
        edtSecurityCode.setError(null);
        View focusView = null;

        String creditCrdTxt, msgCreditTxt;
        try
        {
            // getSelectedItem returns null when a spinner has no selection, such as an empty
            // package adapter; toString then throws, and the catch below turns that into a toast.
            creditCrdTxt = ddlbCreditCard.getSelectedItem().toString();
            msgCreditTxt = ddlbMessageCredits.getSelectedItem().toString();

            // Store values at the time of the purchase attempt.
            String securityCodeTxt = edtSecurityCode.getText().toString();
            boolean cancel = false;

            // Check for a valid three-digit security code.
            if (TextUtils.isEmpty(securityCodeTxt) || securityCodeTxt.length() != 3)
            {
                // Only the length is checked, so "12" or "1234" fail but any three characters
                // pass.
                edtSecurityCode.setError(getString(R.string.error_field_required));
                focusView = edtSecurityCode;
                cancel = true;
            }
            // Position 0 is the placeholder and -1 means no selection, so either counts as nothing
            // chosen.
            if (ddlbCreditCard.getSelectedItemPosition() <= 0)
            {
                // Shows the error by rewriting the text of the selected row view; the adapter's
                // item itself is unchanged.
                TextView errorText = (TextView)ddlbCreditCard.getSelectedView();
                errorText.setTextColor(Color.RED);//just to highlight that this is an error
                errorText.setText(getString(R.string.select_credit_error));//changes the selected item text to this
                errorText.setError(getString(R.string.error_field_required));
                focusView = ddlbCreditCard;
                cancel = true;
            }
            else{
                // Restores black text and the real label in case an earlier failed attempt turned
                // this view red.
                TextView errorText = (TextView)ddlbCreditCard.getSelectedView();
                errorText.setTextColor(Color.BLACK);
                errorText.setText(creditCrdTxt);
            }
            if (ddlbMessageCredits.getSelectedItemPosition() <= 0)
            {
                TextView errorMessCret = (TextView)ddlbMessageCredits.getSelectedView();
                errorMessCret.setTextColor(Color.RED);//just to highlight that this is an error
                errorMessCret.setText(getString(R.string.select_message_credits));//changes the selected item text to this
                errorMessCret.setError(getString(R.string.error_field_required));
                focusView = ddlbMessageCredits;
                cancel = true;
            }
            else{
                TextView errorMessCret = (TextView)ddlbMessageCredits.getSelectedView();
                errorMessCret.setTextColor(Color.BLACK);
                errorMessCret.setText(msgCreditTxt);
            }
            // cancel is only set together with focusView, so focusView is non-null in this branch.
            if (cancel)
            {
                // There was an error; don't continue and focus the invalid field.
                focusView.requestFocus();
            }
            else
            {
                // Show the Verified Information and load labels
                viewFlipper.showNext();
                // Labels are filled after the flip; they read the selectedCreditCard and
                // stampPackage fields that ItemSelected recorded.
                setVerificationData();
            }
        }
        catch (Exception nse)
        {
            showToast(getString(R.string.common_server_error));
            Log.e("CNMDROID", nse.toString() + "::PurchaseCreditsActivity.attemptPurchaseCreditsDetails");
        }
    }

    /**
     * Fills the verification labels from the selected card and package. Any exception, including a
     * null selection, hides Submit, so the purchase cannot be sent from this page.
     */
    private void setVerificationData()
    {
        try {
            // Verify Credit Card Data
            txtCreditCardVerify.setText(getString(R.string.cc_display,selectedCreditCard.getLastFourDigits()));
            // The card line uses the same cc_display format as the card spinner entries.
            txtNameVerify.setText(selectedCreditCard.getCardholderName().trim());
            mExpDateVerify.setText(getString(R.string.cc_expiration,selectedCreditCard.getExpirationMonth(), selectedCreditCard.getExpirationYear()));
            String cardName = StringHelper.convertToTitleCase(selectedCreditCard.getCardType());
            imgCardTypeVerify.setImageDrawable(Utility.getCreditCardType(this.context, cardName));
            // Facility, package, tax and total are only written when a balance entity was passed
            // in; otherwise those labels keep their layout text.
            if (stampBalanceEntity != null) {
                FacilityData facility = stampBalanceEntity.getFacility();
                mFacilityVerify.setText(facility.getFacilityName());
                ddlbMessageCreditsVerify.setText(stampPackage.getPackageDescription());
                // The tax goes through BigDecimal and roundTwoDecimals, then gets the dollar
                // prefix.
                String tax = String.valueOf(Utility.roundTwoDecimals(BigDecimal.valueOf(stampPackage.getTax())));
                mTaxVerify.setText(getResources().getString(R.string.dollar) + tax);
                // Amount and tax are added as doubles before conversion; for example, 10.0 and 0.7
                // give BigDecimal 10.7, which is rounded and formatted with money_value.
                BigDecimal totalAmount = BigDecimal.valueOf(stampPackage.getAmount() + stampPackage.getTax());
                txtTotal.setText(getString(R.string.money_value, Utility.roundTwoDecimals(totalAmount)));
            }
        }
        catch(Exception e)
        {
            // Missing card or package data: hide the submit button
            btnSubmit.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * After a successful purchase, reloads stamp balances for the redirect target or returns to the messages screen
     */
    private void loadMessagesFragment()
    {
        // Only the presence of the redirect extra picks the branch; its value is examined later in
        // redirectNavigation.
        Object dashboardActivity = getIntent().getSerializableExtra("activityRedirectParameter");

        if(dashboardActivity != null){

            // Balances are reloaded so the target screen gets current counts; StampBalanceListener
            // then navigates and finishes this activity.
            GetStampBalanceRequest getStampBalanceRequest = new GetStampBalanceRequest();
            RestClient.serviceRequest(getStampBalanceRequest, new StampBalanceListener(), PurchaseCreditsActivity.this);
            showProgressDialog(getString(R.string.adv_pay_loading_msg),false);

        }
        else {

            // With no redirect target, MenuActivity starts in a cleared task with fragmentFunction
            // 1, so back cannot return to this purchase screen.
            Intent menuActivityIntent = new Intent(PurchaseCreditsActivity.this, MenuActivity.class);
            menuActivityIntent.putExtra("fragmentFunction", 1);
            menuActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(menuActivityIntent);
            finish();
        }

    }
    /**
     * Builds the package spinner as a placeholder followed by each trimmed package description in
     * list order, so spinner position p maps to stampPackages index p-1. With no packages the
     * adapter is left empty, without a placeholder.
     */
    private void setPackagesAdapter()
    {
        List<String> creditCardsArray = new ArrayList<>();
        if(stampPackages != null && stampPackages.size() > 0){

            creditCardsArray.add(context.getResources().getString(R.string.select));
            for (StampPackageData creditCard : stampPackages) {

                String cardType = creditCard.getPackageDescription();

                if (cardType != null || !cardType.isEmpty()){
                    creditCardsArray.add(""+ creditCard.getPackageDescription().trim());
                }
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, creditCardsArray);
            ddlbMessageCredits.setAdapter(adapter);
        } else {

            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, creditCardsArray);
            ddlbMessageCredits.setAdapter(adapter);
        }
    }

    /**
     * Called only from CardsRetrievedListener after it has checked that the list is non-empty;
     * entries use cc_display with the last four digits after a placeholder.
     */
    private void setAdapter()
    {
        if(creditCards.size() > 0){
            List<String> creditCardsArray = new ArrayList<>();
            creditCardsArray.add(context.getResources().getString(R.string.select));
            for (CreditCardData creditCard : creditCards) {
                // Expired cards are not listed
                if (!creditCard.isExpired()) {
                    creditCardsArray.add(getString(R.string.cc_display, creditCard.getLastFourDigits()));
                }
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, creditCardsArray);
            ddlbCreditCard.setAdapter(adapter);
        }

    }

    /**
     * Opens AddACardActivity with this intent's balance extras and a redirect tag that tells the
     * add-card screen where the flow continues. The compose, draft and reply tags are passed
     * through, and any other tag becomes "purchaseRedirect". This activity then finishes.
     */
    private void sendToAddCC(){
        hideProgressDialog();
        Object fragmentAction = getIntent().getSerializableExtra("activityRedirectParameter");
        Intent addACardActivity = new Intent(this, AddACardActivity.class);

        if(fragmentAction != null){

            // equals is called on the Serializable extra, which is known to be non-null inside
            // this branch.
            if(getIntent().getSerializableExtra("activityRedirectParameter").equals("composeRedirect")){
                addACardActivity.putExtra("manageGetStampBalanceEntity", getIntent().getSerializableExtra("manageGetStampBalanceEntity"));
                addACardActivity.putExtra("manageGetStampBalanceList", getIntent().getSerializableExtra("manageGetStampBalanceList"));
                addACardActivity.putExtra("activityRedirectParameter", "composeRedirect");
                if(contact != null){
                    addACardActivity.putExtra("manageContacts", contact);
                }

                startActivity(addACardActivity);
            }
            else if(getIntent().getSerializableExtra("activityRedirectParameter").equals("draftRedirect")){
                addACardActivity.putExtra("manageGetStampBalanceEntity", getIntent().getSerializableExtra("manageGetStampBalanceEntity"));
                addACardActivity.putExtra("manageGetStampBalanceList", getIntent().getSerializableExtra("manageGetStampBalanceList"));
                addACardActivity.putExtra("activityRedirectParameter", "draftRedirect");
                if(contact != null){
                    addACardActivity.putExtra("manageContacts", contact);
                }

                startActivity(addACardActivity);
            }
            else if(getIntent().getSerializableExtra("activityRedirectParameter").equals("replyRedirect")){
                addACardActivity.putExtra("manageGetStampBalanceEntity", getIntent().getSerializableExtra("manageGetStampBalanceEntity"));
                addACardActivity.putExtra("manageGetStampBalanceList", getIntent().getSerializableExtra("manageGetStampBalanceList"));
                // Only the reply branch forwards the mailbox header, since the reply screen needs
                // it.
                addACardActivity.putExtra("manageMailBox", getIntent().getSerializableExtra("manageMailBox"));
                addACardActivity.putExtra("activityRedirectParameter", "replyRedirect");
                if(contact != null){
                    addACardActivity.putExtra("manageContacts", contact);
                }

                startActivity(addACardActivity);

            }
            else{
                addACardActivity.putExtra("manageGetStampBalanceEntity", getIntent().getSerializableExtra("manageGetStampBalanceEntity"));
                addACardActivity.putExtra("manageGetStampBalanceList", getIntent().getSerializableExtra("manageGetStampBalanceList"));
                // Any redirect tag other than compose, draft or reply is replaced with
                // "purchaseRedirect".
                addACardActivity.putExtra("activityRedirectParameter", "purchaseRedirect");
                if(contact != null){
                    addACardActivity.putExtra("manageContacts", contact);
                }

                startActivity(addACardActivity);
            }
            finish();
        } else {
            // Without a redirect extra the contact is not forwarded, unlike every branch above.
            addACardActivity.putExtra("manageGetStampBalanceEntity", getIntent().getSerializableExtra("manageGetStampBalanceEntity"));
            addACardActivity.putExtra("manageGetStampBalanceList", getIntent().getSerializableExtra("manageGetStampBalanceList"));
            addACardActivity.putExtra("activityRedirectParameter", "purchaseRedirect");
            startActivity(addACardActivity);
            finish();
        }
    }

    /**
     * Starts the screen named by the redirect tag, passing along the refreshed balances and
     * contact. It expects the extra to be non-null, which loadMessagesFragment checked. Any other
     * tag starts nothing, and the caller still finishes, so the activity just closes.
     */
    private void redirectNavigation(){

        if(getIntent().getSerializableExtra("activityRedirectParameter").equals("composeRedirect")){

            Intent createNewEmailActivity = new Intent(this, CreateNewEmailActivity.class);
            // The cast to ArrayList selects the Serializable overload of putExtra.
            createNewEmailActivity.putExtra("manageGetStampBalanceList",(ArrayList<StampBalanceData>) stampBalances);
            if(contact != null){
                createNewEmailActivity.putExtra("manageContacts", contact);
            }
            startActivity(createNewEmailActivity);
        }
        else if(getIntent().getSerializableExtra("activityRedirectParameter").equals("draftRedirect")){
            Intent viewDrafts = new Intent(this, ViewDraftsActivity.class);
            // If the header from onCreate is null, this reads the same extra again directly from
            // the intent.
            if(header == null){
                header = (HeaderData)getIntent().getSerializableExtra("manageMailBox");
            }
            viewDrafts.putExtra("manageGetStampBalanceList",(ArrayList<StampBalanceData>) stampBalances);
            viewDrafts.putExtra("manageMailBox", header);
            if(contact != null){
                viewDrafts.putExtra("manageContacts", contact);
            }
            startActivity(viewDrafts);
        }
        else if(getIntent().getSerializableExtra("activityRedirectParameter").equals("replyRedirect")){
            Intent replyEmail = new Intent(this, ReplyMessageActivity.class);
            if(header == null){
                header = (HeaderData)getIntent().getSerializableExtra("manageMailBox");
            }
            replyEmail.putExtra("manageGetStampBalanceList",(ArrayList<StampBalanceData>) stampBalances);
            replyEmail.putExtra("manageMailBox", header);
            if(contact != null){
                replyEmail.putExtra("manageContacts", contact);
            }
            startActivity(replyEmail);
        }
    }

    /**
     * Handles the stored-cards response; a return code of 0 means success.
     */
    class CardsRetrievedListener extends BaseResponseHandler
    {

        @Override
        public void onSuccess(String response)
        {
            RetrieveCardsResponse retrieveCardsResponse = RetrieveCardsResponse.fromJSON(response);

            if (retrieveCardsResponse.getReturnCode() == 0)
            {
                creditCards = retrieveCardsResponse.getStoredCreditCards();

                // A null or empty card list leads straight to the add-card screen, which finishes
                // this activity.
                if(creditCards == null || creditCards.size() == 0){
                    sendToAddCC();
                }
                else{
                    // Sorting happens before setAdapter, so the spinner order and the list order
                    // match. It requires CreditCardData to be Comparable.
                    Collections.sort(creditCards);
                    setAdapter();

                    // The site id comes from the balance entity first, then from the contact, and
                    // stays 0 when neither is present.
                    long siteId = 0;
                    if(stampBalanceEntity != null){
                        siteId = stampBalanceEntity.getFacility().getOffenderConnectSiteId();
                    } else if(contact != null){
                        siteId = contact.getFacility().getOffenderConnectSiteId();
                    }

                    GetStampPackagesRequest getStampPackagesRequest = new GetStampPackagesRequest(siteId);
                    RestClient.serviceRequest(getStampPackagesRequest, new StampPackagesReceivedHandler(), PurchaseCreditsActivity.this);
                }
            }
            else
            {
                // On a server error the dialog is hidden and no packages are requested.
                showToast(retrieveCardsResponse.getReturnMessage());
                hideProgressDialog();
            }
        }
    }

    /**
     * Handles the package list response and rebuilds the package spinner from it.
     */
    class StampPackagesReceivedHandler extends BaseResponseHandler
    {

        @Override
        public void onSuccess(String response)
        {
            GetStampPackagesResponse getStampPackagesResponse = GetStampPackagesResponse.fromJSON(response);

            if (getStampPackagesResponse.getReturnCode() == 0)
            {
                stampPackages = getStampPackagesResponse.getPackages();
                setPackagesAdapter();
                hideProgressDialog();

                // An empty list replaces the empty adapter with a one-item list holding an error
                // text at position 0. Validation and ItemSelected treat that position as no
                // selection.
                if (stampPackages.size() == 0){
                    showToast(getResources().getString(R.string.select_message_credits_error));
                    List<String> creditsError = new ArrayList<>();
                    creditsError.add(getResources().getString(R.string.select_message_credits_error));
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, creditsError);
                    ddlbMessageCredits.setAdapter(adapter);
                }
            }
            else
            {
                showToast(getStampPackagesResponse.getReturnMessage());
            }

            // Hiding again here also covers the error branch, which does not hide the dialog
            // before this point.
            hideProgressDialog();
        }
    }

    /**
     * Handles the purchase result and logs analytics events for success and each kind of failure.
     */
    class StampsPurchasedListener extends BaseResponseHandler
    {

        @Override
        public void onSuccess(String response)
        {
            PurchaseStampPackageResponse purchaseStampPackageResponse = PurchaseStampPackageResponse.fromJSON(response);

            if (purchaseStampPackageResponse.getReturnCode() == 0)
            {
                FirebaseHelper.logEcommerceEvent(context, "PURCHASE_CREDITS");
                String success = getResources().getString(R.string.verify_payment);

                // Navigation starts before the toast and notification; both still run, because the
                // activity only finishes later or in the next step.
                loadMessagesFragment();
                showToast(success);

                // PUSH NOTIFICATION
                String packages = ddlbMessageCredits.getSelectedItem().toString();
                String facility = stampBalanceEntity.getFacility().getFacilityName();
                // The notification body combines the selected package text with the facility name
                // from the balance entity.
                NotificationHelper.makeNotification(success,getString(R.string.success_message_credits_payment, packages, facility));
            }
            else
            {
                showToast(purchaseStampPackageResponse.getReturnMessage());
                // Server-reported failures are logged under the same event name as exceptions and
                // network errors.
                FirebaseHelper.logEcommerceEvent(context, "app_purchase_credits_failed");
            }
            hideProgressDialog();
        }

        @Override
        public void onFailure(Exception error)
        {
            // Runs the base failure handling, then logs the failed purchase.
            super.onFailure(error);
            FirebaseHelper.logEcommerceEvent(context, "app_purchase_credits_failed");
        }

        /**
         * The purchase outcome is unknown here, so a non-cancelable dialog reports an unknown
         * payment error and Submit is hidden, leaving no way to resend from this page.
         */
        @Override
        public void onNetworkError()
        {
            FirebaseHelper.logEcommerceEvent(context, "app_purchase_credits_failed");
            hideProgressDialog();
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            dialogBuilder
                    .setCancelable(false)
                    .setMessage(getResources().getString(R.string.unknown_payment_error))
                    .setPositiveButton(getResources().getString(R.string.ok), new DismissDialogListener());
            AlertDialog alertDialog = dialogBuilder.create();
            alertDialog.show();
            btnSubmit.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Handles the balance reload that follows a successful purchase on a redirect flow.
     */
    class StampBalanceListener extends BaseResponseHandler {
        @Override
        public void onSuccess(String response)
        {
            GetStampBalanceResponse getStampBalanceResponse = GetStampBalanceResponse.fromJSON(response);

            if (getStampBalanceResponse.getReturnCode() == 0) {

                stampBalances = getStampBalanceResponse.getBalances();
                // Balances are sorted before redirectNavigation passes them to the target screen.
                Collections.sort(stampBalances);
                hideProgressDialog();
                redirectNavigation();
                // Finishing after starting the target removes this screen from the back stack.
                finish();
            }
            else {
                // On a server error the user stays on this screen with the message and no
                // navigation happens.
                DialogHelper.showCloseMessageDialog(PurchaseCreditsActivity.this, getStampBalanceResponse.getReturnMessage());
                hideProgressDialog();
            }
        }

        @Override
        public void onFailure(Exception error) {
            // A request failure also keeps the user here, with a no-data dialog.
            hideProgressDialog();
            DialogHelper.showCloseMessageDialog(PurchaseCreditsActivity.this, getString(R.string.no_data));
        }

    }

    /**
     * Records the chosen card or package. Position 0 leaves the earlier choice in place, but
     * validation checks the spinner position, so the stale field is never used past Next.
     */
    class ItemSelected extends DefaultItemSelectedListener
    {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id)
        {
            if (parent == ddlbCreditCard) {
                if (pos >= 1)
                {
                    // Index pos-1 skips the placeholder; for example, position 2 picks
                    // creditCards.get(1).
                    selectedCreditCard = creditCards.get(pos -1);
                }
            }
            else if (parent == ddlbMessageCredits) {
                if (pos >= 1)
                {
                    // Guards the error-only or empty package spinner, where the list has nothing
                    // to index.
                    if (stampPackages == null || stampPackages.size() == 0){
                        return;
                    }
                    stampPackage = stampPackages.get(pos - 1);
                }
            }

        }
    }

    /**
     * Dispatches the Next and Submit buttons by view id.
     */
    class ClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View view)
        {
            int id = view.getId();
            if(id == R.id.button_next_message_credits)
            {
                // Next only validates and flips; no request is sent.
                attemptPurchaseCreditsDetails();
            } else  if(id == R.id.button_submit_message){

                Utility.logd("PurchaseCreditsActivity.onClick FIREBASE_MESSAGING_BUYCREDITS_SUBMIT");
                FirebaseHelper.logSelectContentEvent(context,
                        "app_messaging_buycredits_submitbutton");

                // Ignore repeated taps within three seconds
                if (SystemClock.elapsedRealtime() - mLastClickTime < 3000){
                    // Taps within 3000 ms of the last accepted one are dropped; for example, with
                    // an accepted tap at 10000 ms, a tap at 12500 is ignored and one at 13100 is
                    // accepted.
                    return;
                }
                // The time is recorded before the network check, so an accepted tap with no
                // network also blocks taps for the next three seconds.
                mLastClickTime = SystemClock.elapsedRealtime();

                String cvv = edtSecurityCode.getText().toString();

                if (isNetworkConnectionAvailable())
                {
                    showProgressDialog(getString(R.string.adv_pay_loading_msg),false);

                    // Generate the Request
                    PurchaseStampPackageRequest purchaseStampPackageRequest = new PurchaseStampPackageRequest();
                    // Uses the card and package recorded by ItemSelected; the site id comes from
                    // the package, not from the balance entity.
                    purchaseStampPackageRequest.setCreditCardGuid(selectedCreditCard.getCreditCardGuid());
                    purchaseStampPackageRequest.setCvv(cvv);
                    purchaseStampPackageRequest.setOffenderConnectSiteId(stampPackage.getOffenderConnectSiteId());
                    purchaseStampPackageRequest.setPackageId(stampPackage.getPricingEngineId());

                    RestClient.serviceRequest(purchaseStampPackageRequest, new StampsPurchasedListener(), PurchaseCreditsActivity.this);

                }
                else{

                    // Without a network no request is sent, and the user can tap again once the
                    // three seconds pass.
                    hideProgressDialog();
                }
            }
        }
    }
}
