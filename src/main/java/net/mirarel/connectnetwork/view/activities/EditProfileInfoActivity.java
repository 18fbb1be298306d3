package net.mirarel.connectnetwork.view.activities;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import net.mirarel.connectnetwork.data.AccountData;
import net.mirarel.connectnetwork.dialog.DialogHelper;
import net.mirarel.connectnetwork.listeners.AfterTextChangedWatcher;
import net.mirarel.connectnetwork.rest.RestClient;
import net.mirarel.connectnetwork.rest.request.account.UpdateAccountRequest;
import net.mirarel.connectnetwork.rest.response.account.UpdateAccountResponse;
import net.mirarel.connectnetwork.utils.ActivityLauncher;
import net.mirarel.connectnetwork.utils.FirebaseHelper;
import net.mirarel.connectnetwork.utils.StringHelper;
import net.mirarel.connectnetwork.utils.Utility;
import net.mirarel.connectnetwork.view.activities.base.BaseActivity;
import net.mirarel.mobile_app.R;

public class EditProfileInfoActivity extends BaseActivity {
  /**
   * Comes from the "accountData" intent extra in onCreate, and setSelectedState reads its state,
   * so it must be set before that call.
   */
  private AccountData accountData;
  private EditText edtAddress1, edtAddress2, edtCity, edtZip, edtEmail, edtEmailConfirm;
  private Spinner ddlbState;
  private Button btnSave;
  private TextView txtPhone;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_edit_profile_information);
    initActionBar(R.string.account_settings);
      getSupportActionBar().setTitle(getApplicationContext().getResources().getString(R.string.account_settings));
      getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#5A2C81")));

      getSupportActionBar().setHomeButtonEnabled(true);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    // If the extra is absent this is null, and the first getter in the try block throws. That is
    // caught and shown as a server error toast, and the form stays empty.
    accountData = (AccountData) getIntent().getSerializableExtra("accountData");
    edtAddress1 = (EditText) findViewById(R.id.id_address_line_1);
    edtAddress2 = (EditText) findViewById(R.id.id_address_line_2);
    edtCity = (EditText) findViewById(R.id.id_city_save_profile);
    ddlbState = (Spinner) findViewById(R.id.id_state_save_profile);

    edtZip = (EditText) findViewById(R.id.id_zip_save_profile);
    txtPhone = (TextView) findViewById(R.id.id_phone_save_profile);
    edtEmail = (EditText) findViewById(R.id.id_email_save_profile);
    edtEmailConfirm = (EditText) findViewById(R.id.id_retype_save_profile);
    btnSave = (Button) findViewById(R.id.button_save_profile);
    edtAddress1.addTextChangedListener(new ProfileChangedTextWatcher());
    edtCity.addTextChangedListener(new ProfileChangedTextWatcher());
    btnSave.setOnClickListener(new SaveProfileListener());

      // address2 starts as null because it is only assigned when the account has a second address
      // line.
      String address1, address2 = null, city, zipCode, phoneNo, email;
      try {
          // A null address1, city, zip, phone or email throws here and skips the rest of the
          // filling, including the state selection.
          address1  = (StringHelper.convertToTitleCase(accountData.getAddress1().trim()));
          city      = (StringHelper.convertToTitleCase(accountData.getCity().trim()));
          zipCode   = (StringHelper.convertToTitleCase(accountData.getZipCode().trim()));
          phoneNo   = accountData.getPhoneNumber().trim();
          email     = accountData.getEmailAddr().trim();

          edtAddress1.setText(address1);

          if (accountData.getAddress2() != null) {
              address2 = StringHelper.convertToTitleCase(accountData.getAddress2().trim());
              edtAddress2.setText(address2);
          }
          edtCity.setText(city);
          // Dashes are removed, so a stored 12345-6789 shows as 123456789, which is the
          // nine-character form the save check accepts.
          edtZip.setText(zipCode.replace("-", ""));
          txtPhone.setText(phoneNo);
          // The phone number is filled in but hidden, and attemptSaveProfile never reads it.
          txtPhone.setVisibility(View.GONE);
          edtEmail.setText(email);
          // The confirmation field is prefilled with the same address, so an unchanged email
          // passes the match check on save.
          edtEmailConfirm.setText(email);

          setSelectedState(); // Set state drop down
      } catch(Exception ex){
          showToast(getString(R.string.common_server_error));
          Log.e("CNMDROID", ex.toString() + "::EditProfileInfoActivity.onCreate");
      }
  }

  /**
   * Converts the stored state through StringHelper.convertStateAbbrToFull, then compares it
   * case-insensitively with each trimmed entry of states_full and selects the first match. If
   * nothing matches, the spinner keeps its current selection.
   */
  private void setSelectedState() {

    String strState = accountData.getState().trim();
      String[] selectOpt = getResources().getStringArray(R.array.states_full);
      for (int i = 0; i < selectOpt.length; ++i){
          if (StringHelper.convertStateAbbrToFull(strState).equalsIgnoreCase(selectOpt[i].trim())) {
              ddlbState.setSelection(i);
              break;
          }
      }
  }

  private void attemptSaveProfile(){
      try {
          hideSoftKeyboard();

          // Reset errors.
          edtAddress1.setError(null);
          edtAddress2.setError(null);
          edtCity.setError(null);
          edtZip.setError(null);
          edtEmail.setError(null);
          edtEmailConfirm.setError(null);

          String address1   = edtAddress1.getText().toString().trim();
          String address2   = edtAddress2.getText().toString().trim();
          String city       = edtCity.getText().toString().trim();
          // The spinner holds full state names; the name is turned into an abbreviation only when
          // the request is built.
          String state      = ddlbState.getSelectedItem().toString();
          // Dashes are removed but the value is not trimmed, so "12345-6789" becomes "123456789"
          // (9 characters) and "12345 " stays at 6 characters and fails.
          String zipCode    = edtZip.getText().toString().replace("-", "");
          String email      = edtEmail.getText().toString().trim();
          String emailConfirm    = edtEmailConfirm.getText().toString().trim();

          boolean cancel = false;
          View focusView = null;

          // Address line 1 validation:
          if (TextUtils.isEmpty(address1) || address1.length() < 1 || address1.length() > 50) {
              edtAddress1.setError(getString(R.string.error_field_required));
              focusView = edtAddress1;
              cancel = true;
          }

          // City validation:
          if (TextUtils.isEmpty(city) || city.length() < 1 || city.length() > 20) {
              edtCity.setError(getString(R.string.error_field_required));
              focusView = edtCity;
              cancel = true;
          }

          // Zip validation:
          if (TextUtils.isEmpty(zipCode) || (zipCode.length() != 5 && zipCode.length() != 9)) {
              edtZip.setError(getString(R.string.error_field_required));
              focusView = edtZip;
              cancel = true;
          }

          // Validate if the spinner is selected
          if (ddlbState.getSelectedItemPosition() > 0) {
              TextView txt = (TextView) ddlbState.getSelectedView();
              txt.setTextColor(Color.BLACK);
              txt.setText(state);

          } else {
              TextView txt = (TextView) ddlbState.getSelectedView();
              txt.setTextColor(Color.RED);
              txt.setText(getString(R.string.select_state_error));
              txt.setError(getString(R.string.error_field_required));
              focusView = ddlbState;
              cancel = true;
          }

          // Email validate:
          if (TextUtils.isEmpty(email) || !StringHelper.isEmailValid(email)) {
              edtEmail.setError(getString(R.string.error_field_required));
              focusView = edtEmail;
              cancel = true;
          }

          // EmailConfirm validate:
          if (TextUtils.isEmpty(emailConfirm) || !emailConfirm.equals(email)) {
              edtEmailConfirm.setError(getString(R.string.error_field_required));
              focusView = edtEmailConfirm;
              cancel = true;
          }

          // Focus the first field if any required field is empty
          if (TextUtils.isEmpty(address1) || TextUtils.isEmpty(city) || TextUtils.isEmpty(zipCode)
                  || (ddlbState.getSelectedItemPosition() <= 0) || TextUtils.isEmpty(email) || TextUtils.isEmpty(emailConfirm)) {
              focusView = edtAddress1;
          }

          // cancel is set only in branches that also set focusView, so focusView is non-null here.
          if (cancel) {
              // There was an error; don't save and focus the form field with an error.
              focusView.requestFocus();
          } else {
              // When offline no request is sent and no message is shown; the progress dialog is
              // only hidden.
              if (isNetworkConnectionAvailable()) {
                  // The dialog stays up until UpdateProfileResponseListener hides it in onSuccess
                  // or onFailure.
                  showProgressDialog(getString(R.string.adv_pay_loading_msg), false);

                  UpdateAccountRequest request = new UpdateAccountRequest();
                  request.setAddressLineOne(address1);
                  request.setAddressLineTwo(address2);
                  request.setCity(city);
                  request.setEmailAddress(email);
                  request.setState(StringHelper.convertFullStateToAbbr(state));
                  request.setZipCode(zipCode);

                  // Submitting information to server for updating
                  RestClient.serviceRequest(request, new UpdateProfileResponseListener(), this);
              } else {
                  hideProgressDialog();
              }
          }
      } catch(Exception ex){
          showToast(getString(R.string.common_server_error));
          Log.e("CNMDROID", ex.toString() + "::EditProfileInfoActivity.attemptSaveProfile");
      }
  }

  class ProfileChangedTextWatcher extends AfterTextChangedWatcher {
    @Override public void afterTextChanged(Editable editable) {
        if (editable == edtAddress1.getEditableText()) {
            edtAddress1.setError(null);
        }
        if (editable == edtCity.getEditableText()) {
            edtCity.setError(null);
        }
    }
  }
  //--------------------- Listeners -------------------------
  class UpdateProfileResponseListener extends BaseActivity.BaseResponseHandler {
    @Override public void onSuccess(String response) {
        hideProgressDialog();

        UpdateAccountResponse saveProfileResponse = UpdateAccountResponse.fromJSON(response);
        // A return code of 0 means the update succeeded. The screen finishes and account info
        // opens, so back does not return to this form.
        if(saveProfileResponse.getReturnCode() == 0 ) {
            EditProfileInfoActivity.this.finish();
            ActivityLauncher.launchAccountInfo(EditProfileInfoActivity.this);
        } else {
            // Any other code shows the server's message and leaves the form with the entered
            // values for another try.
            DialogHelper.showYesMessage(EditProfileInfoActivity.this, saveProfileResponse.getReturnMessage(), null, true);
        }
    }

    @Override public void onFailure(Exception e) {
        DialogHelper.showYesMessage(EditProfileInfoActivity.this, getString(R.string.cannot_retrieve_data), null, true);
        hideProgressDialog();
    }
  }
  class SaveProfileListener implements View.OnClickListener {
      @Override public void onClick(View view) {
          Utility.logd("EditProfileInfoActivity.onClick FIREBASE_SETTINGS_EDITPROFILE_SUBMIT");
          // The analytics event is logged before validation, so every tap counts, even one that
          // fails the checks.
          FirebaseHelper.logSelectContentEvent(context, "app_settings_editprofile_submitbutton");

          attemptSaveProfile();
      }
  }
}
