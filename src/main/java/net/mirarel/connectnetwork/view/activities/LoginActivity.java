/*
 * Runs the sign-in screen: it wires the form and link views, checks that username and password are
 * filled in, and sends a login request through RestClient. A successful login stores credentials,
 * account GUID, session id, assigned facility ids and the user's name in preferences, then sends
 * two asynchronous requests, one for inbox headers and one for facilities. Only the facility
 * handler moves on to another screen, so the progress dialog stays up until that reply arrives.
 * The inbox reply only updates the unread count or reports a load failure. Every REST callback
 * extends a shared base handler that shows a network dialog or a toast and hides the progress
 * dialog.
 */
package net.mirarel.connectnetwork.view.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import net.mirarel.connectnetwork.data.CredentialData;
import net.mirarel.connectnetwork.data.FacilityData;
import net.mirarel.connectnetwork.dialog.DialogHelper;
import net.mirarel.connectnetwork.firebase.NotificationUtils;
import net.mirarel.connectnetwork.rest.RestClient;
import net.mirarel.connectnetwork.rest.handler.RestHandler;
import net.mirarel.connectnetwork.rest.request.account.LoginRequest;
import net.mirarel.connectnetwork.rest.request.facility.FacilityRequest;
import net.mirarel.connectnetwork.rest.request.message.GetHeadersRequest;
import net.mirarel.connectnetwork.rest.response.account.LoginResponse;
import net.mirarel.connectnetwork.rest.response.facility.FacilityResponse;
import net.mirarel.connectnetwork.rest.response.message.GetHeadersResponse;
import net.mirarel.connectnetwork.utils.ActivityLauncher;
import net.mirarel.connectnetwork.utils.EmailHelper;
import net.mirarel.connectnetwork.utils.FacilityHelper;
import net.mirarel.connectnetwork.utils.FirebaseHelper;
import net.mirarel.connectnetwork.utils.PassCodeUtils;
import net.mirarel.connectnetwork.utils.PreferencesHelper;
import net.mirarel.connectnetwork.utils.ToastHelper;
import net.mirarel.connectnetwork.utils.Utility;
import net.mirarel.connectnetwork.view.activities.base.BaseActivity;
import net.mirarel.connectnetwork.ui.menu.MenuActivity;
import net.mirarel.mobile_app.R;

public class LoginActivity extends BaseActivity {

    private TextView txtTermsOfService, txtPrivacy, txtVersion, txtForgotPassword, txtHelp, troubleSigning;
    private TextView txtForgotUserid;
    /**
     * Application context used for preferences, Firebase logging and toasts. Dialogs and most
     * intents use LoginActivity.this instead, because they need an activity.
     */
    private Context context;
    private Button btnLogin;
    private Button btnCreateAccount;
    private EditText edtUsername, edtPassword;
    /**
     * Snapshot of the form taken in attemptLogin. LoginResponseListener reads these later to save
     * credentials, so edits made while the request is pending do not change what gets stored.
     */
    private String userName, password;
    private RelativeLayout troubleOptions;
    private LinearLayout mainLayout;
    /**
     * Read only after facilities load, to choose between passcode setup and the main menu.
     */
    private CheckBox rememberMe;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        getSupportActionBar().hide();
        context = getApplicationContext();
        new NotificationUtils(this);
        mainLayout = (LinearLayout) findViewById(R.id.main_layout);
        // Gives focus to the layout itself, so neither edit text starts out focused.
        mainLayout.requestFocus();

        btnLogin = (Button) findViewById(R.id.bt_login);
        btnCreateAccount = (Button) findViewById(R.id.bt_create_account);
        btnCreateAccount.setOnClickListener(new CreateAccountListener());

        edtUsername = (EditText) findViewById(R.id.id_edittext_username);
        edtPassword = (EditText) findViewById(R.id.id_edittext_password);

        // ClickListener dispatches on the view id, and only bt_login is handled.
        btnLogin.setOnClickListener(new ClickListener());
        txtTermsOfService = (TextView) findViewById(R.id.terms_of_service);
        txtTermsOfService.setOnClickListener(new LoginTermsOfServiceListener());

        txtHelp = (TextView) findViewById(R.id.help);
        txtHelp.setOnClickListener(new LoginHelpListener());

        txtPrivacy = (TextView) findViewById(R.id.privacy);
        rememberMe = (CheckBox) findViewById(R.id.remeber_me_checkBox);
        txtPrivacy.setOnClickListener(new LoginPrivacyListener());

        txtForgotPassword = (TextView) findViewById(R.id.txt_forgot_password);
        txtForgotPassword.setOnClickListener(new ForgotPasswordListener());

        txtForgotUserid = (TextView) findViewById(R.id.txt_forgot_userid);
        txtForgotUserid.setOnClickListener(new ForgotUserIdListener());

        txtVersion = (TextView) findViewById(R.id.version_code);
        troubleOptions = (RelativeLayout) findViewById(R.id.trouble_options);
        troubleSigning = (TextView) findViewById(R.id.trouble_signing);
        // The trouble-signing link shares the forgot-user-id listener, so both log the same event
        // and open the same screen.
        troubleSigning.setOnClickListener(new ForgotUserIdListener());

        // The label is a string resource followed by a fixed number literal. It is not read from
        // the package info, so it must be changed by hand.
        txtVersion.setText(getString(R.string.version) + " " + String.valueOf(380014));
    }

    /**
     * Validates locally first and only contacts the server when both fields are non-empty and a
     * network connection is reported.
     */
    public void attemptLogin() {

        hideSoftKeyboard();
        // Reset errors.
        edtUsername.setError(null);
        // Clearing old errors first means a field that has been fixed since the last attempt no
        // longer shows its previous error.
        edtPassword.setError(null);

        // Store values at the time of the login attempt.
        userName = edtUsername.getText().toString();
        password = edtPassword.getText().toString();

        boolean cancel = false;
        View focusView = null;

        // Check for a valid password.
        if (TextUtils.isEmpty(password)) {
            edtPassword.setError(getString(R.string.error_field_required));
            focusView = edtPassword;
            cancel = true;
        }

        // Check for a valid username
        if (TextUtils.isEmpty(userName)) {
            edtUsername.setError(getString(R.string.error_field_required));
            focusView = edtUsername;

            cancel = true;
        }

        // cancel is only set together with focusView, so focusView is non-null here.
        if (cancel) {
            // There was an error; don't attempt login and focus the first
            // form field with an error.
            focusView.requestFocus();

        } else if (isNetworkConnectionAvailable()) {
            {
                // The progress dialog stays up until a handler hides it: the login failure branch,
                // the facility reply, or a base handler's network or failure path.
                showProgressDialog(getString(R.string.adv_pay_loading_msg), false);

                // Cleaning sharedPreferences
                PreferencesHelper.clearSharedPreferences(getApplicationContext());
                LoginRequest request = new LoginRequest(userName, password);
                RestClient.serviceRequest(request, new LoginResponseListener(), this);
            }
        } else {
            // No request is sent on this branch, and only a progress dialog left from an earlier
            // attempt is dismissed.
            hideProgressDialog();
        }
    }

    /**
     * Shown from BaseRestHandler.onNetworkError and FacilityResponseListener.onNetworkError.
     * Pressing OK clears the force-logout flag and turns on the login redirect. If a passcode is
     * saved, it also re-enables the passcode and opens LockScreenActivity with request code 1.
     */
    private void showNetworkError() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.network_load_error))
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        PassCodeUtils.enableForceLogout(LoginActivity.this, false);
                        PassCodeUtils.enableLoginRedirect(LoginActivity.this, true);
                        if (PassCodeUtils.isPassCodeSaved(LoginActivity.this)) {
                            PassCodeUtils.enablePasscode(LoginActivity.this, true);
                            Intent intent = new Intent(LoginActivity.this, LockScreenActivity.class);
                            startActivityForResult(intent, 1);
                        }
                    }
                }).show();

    }

    /**
     * Does the same OK handling as showNetworkError but shows the locked-account message. It is
     * used when login returns code -6.
     */
    private void showLockedAcctDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.locked_acct_error))
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        PassCodeUtils.enableForceLogout(LoginActivity.this, false);
                        PassCodeUtils.enableLoginRedirect(LoginActivity.this, true);
                        if (PassCodeUtils.isPassCodeSaved(LoginActivity.this)) {
                            PassCodeUtils.enablePasscode(LoginActivity.this, true);
                            Intent intent = new Intent(LoginActivity.this, LockScreenActivity.class);
                            startActivityForResult(intent, 1);
                        }
                    }
                }).show();
    }

    /**
     * Maps each facility to its OffenderConnect site id, keeping the response order. An empty
     * facility list gives an empty id list. The ids string exists only for the error-level log
     * line.
     */
    private List<Long> getFacilityIds(List<FacilityData> facilities) {

        List<Long> facilityIds = new ArrayList<Long>();
        String ids = null;
        for (FacilityData facility : facilities) {
            Long id = facility.getOffenderConnectSiteId();
            facilityIds.add(id);
            ids = ids + " " + Long.toString(id);
        }

        Log.e("CNMDROID", "LoginActivity.getFacilityIds " + ids);
        return facilityIds;
    }

    /**
     * Left empty on purpose, so the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Records the click in the debug log and as a Firebase select-content event.
     */
    private class ForgotPasswordListener implements View.OnClickListener {
        public void onClick(View view) {
            Utility.logd("LoginActivity.onClickForgotPassword FIREBASE_LOGIN_FORGOTPASSWORD");

            FirebaseHelper.logSelectContentEvent(context, "app_login_forgotpassword_button");
        }

    }

    /**
     * Logs the click, then opens the forgot-user-id screen through ActivityLauncher.
     */
    private class ForgotUserIdListener implements View.OnClickListener {
        public void onClick(View view) {
            Utility.logd("LoginActivity.onClickForgotUserId FIREBASE_LOGIN_FORGOTUSERNAME");

            FirebaseHelper.logSelectContentEvent(context, "app_login_forgotusername_button");
            ActivityLauncher.launchForgotUserId(LoginActivity.this);
        }

    }

    /**
     * Logs the click, then opens account creation.
     */
    private class CreateAccountListener implements View.OnClickListener {
        public void onClick(View view) {
            Utility.logd("LoginActivity.onClickCreateAccount FIREBASE_LOGIN_CREATE");

            FirebaseHelper.logSelectContentEvent(context, "app_login_createaccount_button");
            ActivityLauncher.launchCreateAccount(LoginActivity.this);
        }

    }

    /**
     * Logs a select-content event, then opens the privacy policy screen.
     */
    private class LoginPrivacyListener implements View.OnClickListener {
        public void onClick(View view) {
            FirebaseHelper.logSelectContentEvent(context, "app_login_termsofservice_button");
            ActivityLauncher.launchPrivacyPolicy(LoginActivity.this);
        }

    }

    /**
     * Logs a select-content event, then opens the help screen.
     */
    private class LoginHelpListener implements View.OnClickListener {
        public void onClick(View view) {
            FirebaseHelper.logSelectContentEvent(context, "app_login_termsofservice_button");
            ActivityLauncher.launchHelp(LoginActivity.this);

        }

    }

    private class TroubleSigningListener implements View.OnClickListener {
        public void onClick(View view) {
            FirebaseHelper.logSelectContentEvent(context, "app_login_forgotusername_button");
            ActivityLauncher.launchForgotUserId(LoginActivity.this);

        }

    }

    /**
     * Logs the click in the debug log and to Firebase, then opens the terms of service.
     */
    private class LoginTermsOfServiceListener implements View.OnClickListener {
        public void onClick(View view) {
            Utility.logd("LoginActivity.onClickTermsOfService FIREBASE_LOGIN_TOS");

            FirebaseHelper.logSelectContentEvent(context, "app_login_termsofservice_button");
            ActivityLauncher.launchTermsOfService(LoginActivity.this);
        }

    }

    /**
     * Handles the login reply. A return code of 0 means success, and every other code is shown to
     * the user as the server's return message.
     */
    class LoginResponseListener extends BaseRestHandler {
        @Override
        public void onSuccess(String responseBody) {

            LoginResponse loginResponse = LoginResponse.fromJSON(responseBody);
            int returnCode = loginResponse.getReturnCode();
            if (returnCode == 0) {
                // userName comes from the field snapshot taken in attemptLogin, not from the
                // current text.
                FirebaseHelper.logLoginEvent(context, userName);
                /**
                 * save valid credentials
                 */
                PreferencesHelper.saveUserCredentials(context, new CredentialData(userName, password));
                // Everything after this reads the account object, so a success reply is expected
                // to carry one.
                PreferencesHelper.saveAccountGuid(context, loginResponse.getAccount().getAccountGuid());
                PreferencesHelper.saveSessionId(context, loginResponse.getSessionId());
                // Stores only the site ids, not the whole facility objects.
                PreferencesHelper.saveAssignedFacilities(context, getFacilityIds(loginResponse.getFacilities()));
                PreferencesHelper.saveUserFirstName(context, loginResponse.getAccount().getFirstName());
                PreferencesHelper.saveUserLastName(context, "" + loginResponse.getAccount().getLastName());
                // Fire Asynchronous request for message loading
                InboxListener inboxListener = new InboxListener();
                // The inbox and facility requests below are both in flight at once, and either
                // reply may come back first. Only the facility reply leads to the next screen.
                GetHeadersRequest headersRequest = new GetHeadersRequest("INBOX"); // Get Inbox messages
                RestClient.serviceRequest(headersRequest, inboxListener, LoginActivity.this);

                // Fire Asynchronous request for Facility
                FacilityResponseListener facilityResponseListener = new FacilityResponseListener();
                // The progress dialog shown in attemptLogin is not hidden on the success path
                // here, so it stays up until the facility reply is handled.
                FacilityRequest facilityRequest = new FacilityRequest();
                RestClient.serviceRequest(facilityRequest, facilityResponseListener, LoginActivity.this);
            } else {
                // Codes -6, -170 and -8 each get their own analytics label, and only -6 also opens
                // the locked-account dialog. Every non-zero code, listed or not, falls through to
                // the toast with the server's message and to hiding the progress dialog.
                if (returnCode == -6) {
                    FirebaseHelper.logCustomEvent(context, "login_failure", "app_login_failed_acct_locked", "app_login_failed_acct_locked");
                    showLockedAcctDialog();
                } else if (returnCode == -170) {
                    FirebaseHelper.logCustomEvent(context, "login_failure", "app_login_failed_bad_credentials", "app_login_failed_bad_credentials");
                } else if (returnCode == -8) {
                    FirebaseHelper.logCustomEvent(context, "login_failure", "app_login_failed_account_not_active", "app_login_failed_account_not_active");
                }
                ToastHelper.showMessage(context, loginResponse.getReturnMessage(), Toast.LENGTH_LONG);
                hideProgressDialog();
            }
        }

        /**
         * The base handler first shows the exception message and hides the progress dialog. This
         * override then logs the HTTP error and opens the logout dialog.
         */
        @Override
        public void onFailure(Exception e) {
            super.onFailure(e);
            FirebaseHelper.logCustomEvent(context, "login_failure", "app_login_failed_http_error", e.toString());
            hideProgressDialog();
            //Show dialog to inform user and logout application
            DialogHelper.showLogoutDialog(LoginActivity.this);
        }

        /**
         * The base handler shows the network dialog and hides the progress dialog, then this
         * override adds the analytics event.
         */
        @Override
        public void onNetworkError() {
            super.onNetworkError();
            FirebaseHelper.logCustomEvent(context, "login_failure", "app_login_failed_network_error", "app_login_failed_network_error");
        }
    }

    /**
     * Handles the facility reply, which finishes the login flow. Success moves to the next screen,
     * and a non-zero code shows the server message.
     */
    class FacilityResponseListener extends BaseRestHandler {
        @Override
        public void onSuccess(String responseBody) {
            FacilityResponse response = FacilityResponse.fromJSON(responseBody);
            if (response.getReturnCode() == 0) {

                // Runs before the next activity starts, so that screen finds the facility maps
                // already set up.
                FacilityHelper.initializeFacilityMaps();

                // With remember-me checked, the user goes to passcode setup, and the loginInit
                // extra tells that screen it was opened from login. Otherwise the user goes
                // straight to MenuActivity.
                if (rememberMe.isChecked()) {
                    Intent intent = new Intent(context, ChangePasscodeActivity.class);
                    intent.putExtra("loginInit", true);
                    startActivity(intent);

                } else {
                    Intent intent = new Intent(LoginActivity.this, MenuActivity.class);
                    startActivity(intent);
                }

                hideProgressDialog();
                // Finishing removes the login screen from the back stack after a successful load.
                finish();


            } else {
                FirebaseHelper.logCustomEvent(context, "app_getfacilities_failed", "app_facility_system_failure", "app_facility_system_failure");
                ToastHelper.showMessage(context, response.getReturnMessage(), Toast.LENGTH_LONG);
                hideProgressDialog();
                // Starts a new LoginActivity on top of this one. This instance is not finished
                // here.
                Intent intent = new Intent(LoginActivity.this, LoginActivity.class);
                startActivity(intent);
            }

        }

        @Override
        public void onNetworkError() {
            super.onNetworkError();
            // Logs the facility network event after the base handler has shown the network dialog
            // and hidden the progress dialog.
            FirebaseHelper.logCustomEvent(context, "app_getfacilities_failed", "app_facility_network_error", "app_facility_network_error");

            showNetworkError();
        }

        @Override
        public void onFailure(Exception e) {
            super.onFailure(e);
            hideProgressDialog();
            FirebaseHelper.logCustomEvent(context, "app_getfacilities_failed", "app_facility_http_error", e.toString());
            //Show dialog to inform user and logout application
            DialogHelper.showLogoutDialog(LoginActivity.this);
        }
    }

    /**
     * Handles the inbox header reply. It never navigates, and on success it does not touch the
     * progress dialog.
     */
    class InboxListener extends BaseRestHandler {
        @Override
        public void onSuccess(String responseBody) {
            GetHeadersResponse response = GetHeadersResponse.fromJSON(responseBody);
            if (response.getReturnCode() == 0) {

                // Works out the unread count from the returned headers and stores it through
                // EmailHelper.
                EmailHelper.setUnreadMessagesCount(context, response.getHeaders());

            } else {
                // A non-zero code hides the progress dialog, shows the failed-to-load dialog, logs
                // the event, and toasts the server message.
                hideProgressDialog();
                DialogHelper.showFailedToLoadDialog(LoginActivity.this);

                // Firebase Event logging
                FirebaseHelper.logCustomEvent(context, "get_messages_failed", "app_messaging_getheaders_system_error", "app_messaging_getheaders_system_error");
                showToast(response.getReturnMessage());
            }
        }

        @Override
        public void onNetworkError() {
            super.onNetworkError();
            // Shows the failed-to-load dialog in addition to the network dialog from the base
            // handler.
            DialogHelper.showFailedToLoadDialog(LoginActivity.this);
            // Firebase Event logging
            FirebaseHelper.logCustomEvent(context, "get_messages_failed", "app_messaging_getHeaders_network_error", "app_messaging_getHeaders_network_error");
        }

        @Override
        public void onFailure(Exception e) {
            super.onFailure(e);
            // Runs after the base toast and progress hiding. It shows the failed-to-load dialog
            // and logs the HTTP error with the exception text.
            DialogHelper.showFailedToLoadDialog(LoginActivity.this);
            // Firebase Event logging
            FirebaseHelper.logCustomEvent(context, "get_messages_failed", "app_messaging_getHeaders_http_error", e.toString());

        }
    }


    /**
     * Shared defaults for the three handlers above. onStarted does nothing, a network error shows
     * the network dialog, and a failure toasts the exception message. Both error paths hide the
     * progress dialog, so subclasses call super first and then add their own handling.
     */
    abstract class BaseRestHandler implements RestHandler {
        @Override
        public void onStarted() {
        }

        @Override
        public void onNetworkError() {
            showNetworkError();

            Log.e("CNMDROID", "::LoginActivity.BaseRestHandler.onNetworkError");
            hideProgressDialog();
        }

        @Override
        public void onFailure(Exception e) {
            // Toasts the exception's message with a long duration, then hides the progress dialog.
            ToastHelper.showMessage(context, e.getMessage(), Toast.LENGTH_LONG);
            hideProgressDialog();

        }
    }

    class ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Dispatches on the view id. Only the login button is attached to this listener, so
            // other ids fall through with no action.
            switch (view.getId()) {
                case R.id.bt_login:
                    // The click is logged before validation, so the event is recorded even when
                    // attemptLogin stops at an empty field.
                    FirebaseHelper.logCustomEvent(context, "select_content", "content_type", "app_login_signin_button");
                    attemptLogin();
                    break;
            }
        }

    }

}
