/*
 * Shows account details and opens the screens for editing the profile and changing the password.
 * onCreate only binds views and click handlers. The account is fetched in onResume, so it is
 * fetched again each time the screen comes back into view, including after returning from the edit
 * screen. The response handler stores the AccountData and fills the text views. The edit-profile
 * button then forwards that data as an intent extra.
 */
package net.mirarel.connectnetwork.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import net.mirarel.connectnetwork.data.AccountData;
import net.mirarel.connectnetwork.dialog.DialogHelper;
import net.mirarel.connectnetwork.rest.RestClient;
import net.mirarel.connectnetwork.rest.request.account.AccountInfoRequest;
import net.mirarel.connectnetwork.rest.response.account.AccountInfoResponse;
import net.mirarel.connectnetwork.utils.FirebaseHelper;
import net.mirarel.connectnetwork.utils.StringHelper;
import net.mirarel.connectnetwork.utils.Utility;
import net.mirarel.connectnetwork.view.activities.base.BaseActivity;
import net.mirarel.mobile_app.R;

public class AccountSettingsActivity extends BaseActivity {

	private Button btnChangePassword, btnEditProfile;
	private TextView txtUserName, txtAddress, txtPhone,txtEmail;
	/**
	 * Set only by the response handler when the return code is 0.
	 */
	private AccountData accountData;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_settings);
		initActionBar(R.string.account_settings);
		
		txtUserName = (TextView) findViewById(R.id.id_user_name_account);
		txtAddress = (TextView) findViewById(R.id.id_address_account);
		txtPhone = (TextView) findViewById(R.id.id_phone_account);
		txtEmail = (TextView) findViewById(R.id.id_email_account);

		btnEditProfile = (Button) findViewById(R.id.edit_profile_info);
		btnEditProfile.setOnClickListener(new onClickEditProfile());

		btnChangePassword = (Button) findViewById(R.id.change_password_btn);
		btnChangePassword.setOnClickListener(new OnClickChangePassword());
	}

	private class OnClickChangePassword implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			Utility.logd("AccountSettingsActivity.onClickChangePassword FIREBASE_SETTINGS_CHANGEPASSWORD");
			FirebaseHelper.logSelectContentEvent(context, "app_settings_accountsettings_changepasswordbutton");
			Intent intent = new Intent(context, ChangePasswordActivity.class);
			AccountSettingsActivity.this.startActivity(intent);
		}
		
	}
	
	private class onClickEditProfile implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			Utility.logd("AccountSettingsActivity.onClickEditProfile FIREBASE_SETTINGS_EDITPROFILE");
			FirebaseHelper.logSelectContentEvent(context, "app_settings_accountsettings_editprofilebutton");
			Intent intent = new Intent(context, EditProfileInfoActivity.class);
			// Passes the last loaded account so the edit screen has it; this is null if no request
			// has succeeded yet.
			intent.putExtra("accountData", accountData);
			AccountSettingsActivity.this.startActivity(intent);
		}
		
	}

	private void setAccountInfo() {
		// Requires accountData to be non-null; it is called only on the success path right after
		// accountData is assigned.
		String phoneNumber = StringHelper.getFormattedPhoneNumber(accountData.getPhoneNumber());
		String address1 = StringHelper.convertToTitleCase(accountData.getAddress1());
		String address2 = StringHelper.convertToTitleCase(accountData.getAddress2());
		String city = StringHelper.convertToTitleCase(accountData.getCity());
		String state = accountData.getState();
		String zipCode = accountData.getZipCode();
		String email = accountData.getEmailAddr();
		txtUserName.setText(accountData.getUserId());
		txtPhone.setText(phoneNumber);
		txtEmail.setText(email);
		StringBuilder builder = new StringBuilder();
		// Builds address1, an optional address2 line, then "City, ST zip". For example, "1 Main
		// St" with an empty address2, city "Springfield", state "IL" and zip "62701" gives the two
		// lines "1 Main St" and "Springfield, IL 62701"; a null state or zip is appended as the
		// word null.
		builder.append(address1);
		builder.append("\n");
		// Skips the second line when address2 is null or empty, so no blank line appears.
		if (address2 != null && !address2.equals("")) {
			builder.append(address2);
			builder.append("\n");
		}
		builder.append(city).append(", ").append(state).append(" ").append(zipCode);

		txtAddress.setText(builder.toString());
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// With no connection nothing is requested and the fields keep whatever they last showed.
		if (isNetworkConnectionAvailable()) {
			showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
			RestClient.serviceRequest(new AccountInfoRequest(), 
					new AccountInfoResponseHandler(), this);
		}
	}
	
	class AccountInfoResponseHandler extends BaseResponseHandler {
		@Override
		public void onSuccess(String result) {
			// Hidden before parsing, so the dialog is gone even if the JSON cannot be parsed.
			hideProgressDialog();
			AccountInfoResponse accountInfoResponse = AccountInfoResponse.fromJSON(result);
			int statusCode = accountInfoResponse.getReturnCode();
			// A return code of 0 means success; any other code shows the server's message in a
			// dialog and leaves the earlier data and fields unchanged.
			if (statusCode == 0) {
				accountData = accountInfoResponse.getAccount();
				setAccountInfo();
			} else {
				DialogHelper.showCloseMessageDialog(AccountSettingsActivity.this, 
						accountInfoResponse.getReturnMessage());
			}
		}

		@Override
		public void onFailure(Exception e) {
			// Shows a generic no-data message and leaves accountData as it was.
			DialogHelper.showCloseMessageDialog(AccountSettingsActivity.this, getString(R.string.no_data));
			hideProgressDialog();
		}
	}
}
