/*
 * Collects the old, new and retyped password, checks them on the device, and sends a
 * change-password request through RestClient. onCreate wires the submit button to
 * SubmitClickListener, which logs an analytics event and then calls attemptChangePassword. That
 * method either moves focus to an invalid field or shows a progress dialog and sends the request.
 * ChangePasswordResponseHandler reads the server's return code to close the screen, mark the
 * old-password field, or show the server message.
 */
package net.mirarel.connectnetwork.view.activities;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.mirarel.connectnetwork.rest.RestClient;
import net.mirarel.connectnetwork.rest.request.account.ChangePasswordRequest;
import net.mirarel.connectnetwork.rest.response.account.ChangePasswordResponse;
import net.mirarel.connectnetwork.utils.FirebaseHelper;
import net.mirarel.connectnetwork.utils.Utility;
import net.mirarel.connectnetwork.view.activities.base.BaseActivity;
import net.mirarel.mobile_app.R;

public class ChangePasswordActivity extends BaseActivity {

    private EditText mOldPassword;
    private EditText mNewPassword;
    private EditText mRetypePassword;
    private Button mChangePassword;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_change_password);
        getSupportActionBar().setTitle(getApplicationContext().getResources().getString(R.string.account_settings));
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#5A2C81")));

        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        this.mOldPassword = (EditText) findViewById(R.id.id_old_password);
        this.mNewPassword = (EditText) findViewById(R.id.id_new_password);
        this.mRetypePassword = (EditText) findViewById(R.id.id_retype_password);
        this.mChangePassword = (Button) findViewById(R.id.button_submit_change_password);

        mChangePassword.setOnClickListener(new SubmitClickListener());
    }

    class SubmitClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Utility.logd("ChangePasswordActivity.onClick FIREBASE_SETTINGS_CHANGEPASSWORD_SUBMIT");
            FirebaseHelper.logSelectContentEvent(context, "app_settings_changepassword_submitbutton");

            attemptChangePassword();
        }
    }

    /**
     * Errors are cleared first so that only this attempt's problems show. Each failing check sets
     * its error and overwrites focusView, so focus lands on the last failing field in the order
     * old, new, retype. For example, an empty old password plus a mismatched retype focuses the
     * retype field.
     */
    private void attemptChangePassword() {

        hideSoftKeyboard();

        mOldPassword.setError(null);
        mNewPassword.setError(null);
        mRetypePassword.setError(null);

        String oldpass = mOldPassword.getText().toString();
        String newpass = mNewPassword.getText().toString();
        String retypedpass = mRetypePassword.getText().toString();


        boolean cancel = false;
        View focusView = null;

        if (TextUtils.isEmpty(oldpass)) {
            mOldPassword.setError(getString(R.string.error_field_required));
            focusView = mOldPassword;
            cancel = true;
        }

        Pattern mp = Pattern.compile("[0-9]");
        Matcher mMatcher = mp.matcher(newpass);
        // numbers is 10 when the new password contains at least one digit and 0 otherwise; only
        // the zero test below uses it, so "password1" gives 10 and "password" gives 0.
        int numbers  = mMatcher.find() == true ? 10 : 0;

        if (TextUtils.isEmpty(newpass)) {
            mNewPassword.setError(getString(R.string.error_field_required));
            focusView = mNewPassword;
            cancel = true;
        }

        // This runs even when the new password is empty, so an empty field also shows the toast.
        // The password needs at least 8 characters and a digit: "abcdefgh" is rejected for having
        // no digit, and "abc1" is rejected for being too short.
        if(newpass.length()<8 || numbers == 0){
            showToast(R.string.new_pass_toast);
            mNewPassword.setError(getString(R.string.error_field_required));
            focusView = mNewPassword;
            cancel = true;
        }


        mp = Pattern.compile("[0-9]");
        mMatcher = mp.matcher(retypedpass);
        mMatcher.find();

        // The comparison is exact and case-sensitive, so "Secret123" and "secret123" do not match.
        if(!retypedpass.equals(newpass)){
            showToast(R.string.retype_pass_toast);
            mRetypePassword.setError(getString(R.string.error_field_required));
            focusView = mRetypePassword;
            cancel = true;
        }

        // When both new and retyped passwords are empty they compare equal above, so this check is
        // the one that flags an empty retype field.
        if (TextUtils.isEmpty(retypedpass)) {
            mRetypePassword.setError(getString(R.string.error_field_required));
            focusView = mRetypePassword;
            cancel = true;
        }



        // Every branch that sets cancel also sets focusView, so focusView is non-null here.
        if (cancel) {
            focusView.requestFocus();
        } else {
            // Without a network connection, no request is sent and the form stays as entered.
            if (isNetworkConnectionAvailable()) {
                showProgressDialog(getString(R.string.adv_pay_loading_msg), false);

                // Create service request
                ChangePasswordRequest request = new ChangePasswordRequest();

                request.setNewPassword(newpass);
                request.setOldPassword(oldpass);


                // The reply arrives later in ChangePasswordResponseHandler, and the progress
                // dialog stays up until one of its branches hides it.
                RestClient.serviceRequest(request, new ChangePasswordResponseHandler(), this);
            } else {
                hideProgressDialog();
            }
        }
    }


    class ChangePasswordResponseHandler extends BaseResponseHandler {

        @Override
        public void onSuccess(String response) {
            ChangePasswordResponse resp = ChangePasswordResponse.fromJSON(response);

            // Return code 0 means the password changed: the screen shows a toast and closes. Code
            // 1 puts the server message on the old-password field. Any other code only shows the
            // message as a toast. Every branch hides the progress dialog.
            if (resp.getReturnCode() == 0) {
                showToast(getString(R.string.change_password_toast));
                ChangePasswordActivity.this.finish();
                hideProgressDialog();
            } else if (resp.getReturnCode() == 1) {
                mOldPassword.setError(resp.getReturnMessage());
                showToast(resp.getReturnMessage());
                hideProgressDialog();
            }else {
                showToast(resp.getReturnMessage());
                hideProgressDialog();
            }
        }
    }
}
