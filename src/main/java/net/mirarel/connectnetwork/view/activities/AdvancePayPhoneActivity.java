/*
 * Walks the user through three pages of a ViewFlipper to register a phone number for a chosen
 * facility. Page 0 takes the number in three parts, page 1 picks a state and then a facility in
 * that state, and page 2 shows both for confirmation. Each Next button checks its page before
 * moving on with showNext, and stores that page's entries in the default SharedPreferences;
 * getData reads them back to fill the summary page. Submit sends a uniqueness check with the
 * joined digits and the selected site id, and only a return code of 0 lets its handler send the
 * add request. The state spinner rebuilds the facility spinner, and the facility spinner sets
 * selectedFacilityId, which both requests carry.
 */
package net.mirarel.connectnetwork.view.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import net.mirarel.connectnetwork.data.FacilityData;
import net.mirarel.connectnetwork.dialog.DialogHelper;
import net.mirarel.connectnetwork.listeners.DefaultItemSelectedListener;
import net.mirarel.connectnetwork.listeners.DefaultTextWatcher;
import net.mirarel.connectnetwork.rest.RestClient;
import net.mirarel.connectnetwork.rest.request.phone.AddPhoneRequest;
import net.mirarel.connectnetwork.rest.request.phone.UniquePhoneNumberRequest;
import net.mirarel.connectnetwork.rest.response.phone.AddPhoneResponse;
import net.mirarel.connectnetwork.rest.response.phone.UniquePhoneNumberResponse;
import net.mirarel.connectnetwork.utils.FacilityHelper;
import net.mirarel.connectnetwork.utils.FirebaseHelper;
import net.mirarel.connectnetwork.utils.PreferencesHelper;
import net.mirarel.connectnetwork.utils.Utility;
import net.mirarel.connectnetwork.view.activities.base.BaseActivity;
import net.mirarel.connectnetwork.ui.menu.MenuActivity;
import net.mirarel.mobile_app.R;

public class AdvancePayPhoneActivity extends BaseActivity {
	//Page 1
	private EditText edtPhone1;
	private EditText edtPhone2;
	private EditText edtPhone3;
	private Button btnGotoPage2;
	private TextView txtLink;
	
	// page 2
	private Spinner ddlbFacility;
	private Spinner ddlbState;
	private Button btnGotoPage3;
	/**
	 * Holds the placeholder entry and the distinct state names; setFacilitiesAdapter looks names
	 * up by the state spinner's position, so this list must keep the same order as the state
	 * adapter that wraps it.
	 */
	private List<String> stateNameList;
	/**
	 * Parallel to the facility spinner's names: index 0 holds 0L for the placeholder, and index i
	 * holds the site id of the i-th listed name, so a spinner position maps straight to an id.
	 */
	private List<Long> facilityIdList;

	//page3
	private Button btnSubmit;
	private TextView txtPhoneNumber;
	private TextView txtFacility;

	private ViewFlipper mViewFlipper;

	/**
	 * Preference keys shared by savePhoneNumber, which writes the three parts, and getData, which
	 * reads them back.
	 */
	private static final String KEY_PHONE1 = "phone1";
	private static final String KEY_PHONE2 = "phone2";
	private static final String KEY_PHONE3 = "phone3";
	/**
	 * Set only when a facility at position 1 or above is picked, and sent by both the uniqueness
	 * request and the add request.
	 */
	private long selectedFacilityId;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.layout_flipper_advance_pay);
		initActionBar(R.string.advance_pay_title, "#EF4A23");
		mViewFlipper = (ViewFlipper) findViewById(R.id.id_view_flipper_add_phone);

		edtPhone1 = (EditText) findViewById(R.id.id_edit_phone_step1);
		edtPhone2 = (EditText) findViewById(R.id.id_edit_phone_step2);
		edtPhone3 = (EditText) findViewById(R.id.id_edit_phone_step3);
		btnGotoPage2 = (Button) findViewById(R.id.button_next_add_phone);
		txtLink = (TextView) findViewById(R.id.id_advance_pay_link);
		// LinkMovementMethod makes any links in this text respond to taps.
		txtLink.setMovementMethod(LinkMovementMethod.getInstance());
		btnGotoPage2.setOnClickListener(new ButtonClickListener());
		// Once the first or second part reaches three characters, focus jumps to the next part;
		// the last part has no watcher because nothing follows it.
		edtPhone1.addTextChangedListener(new PhoneTextWatcher(edtPhone1, edtPhone2, 3));
		edtPhone2.addTextChangedListener(new PhoneTextWatcher(edtPhone2, edtPhone3, 3));
		ddlbState = (Spinner) findViewById(R.id.id_state_add_phone);
		ddlbFacility = (Spinner) findViewById(R.id.id_facility_list_add_phone);
		btnGotoPage3 = (Button) findViewById(R.id.button_next_add_phone_facility);
		ddlbFacility.setOnItemSelectedListener(new FacilitySelectedListener());
		ddlbState.setOnItemSelectedListener(new StateSelectedListener());
		btnGotoPage3.setOnClickListener(new ButtonClickListener());

		txtPhoneNumber = (TextView) findViewById(R.id.id_phone_number);
		txtFacility = (TextView) findViewById(R.id.id_facility_add_phone);
		btnSubmit = (Button) findViewById(R.id.button_submit_adv_pay);
		btnSubmit.setOnClickListener(new ButtonClickListener());

		// Runs last because it sets the adapter on ddlbState, which must already be found and have
		// its listener attached.
		setStatesAdapter();
	}

	/**
	 * One listener type serves all three buttons and picks the action by view id: the first two
	 * validate and advance a page, the third starts the two-request submit chain.
	 */
	class ButtonClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.button_next_add_phone:
				Utility.logd("AdvancePayPhoneActivity.onClick FIREBASE_ADVANCEPAY_ENTERPHONE");
				FirebaseHelper.logSelectContentEvent(context, "app_advancepay_enterphone_nextbutton");
				attemptAddPhoneStep1();
				break;

			case R.id.button_next_add_phone_facility:
				Utility.logd("AdvancePayPhoneActivity.onClick FIREBASE_ADVANCEPAY_SELECTFACILITY");
				FirebaseHelper.logSelectContentEvent(context, "app_advancepay_selectfacility_nextbutton");
				attemptAddPhoneStep2();
				break;

			case R.id.button_submit_adv_pay:
				Utility.logd("AdvancePayPhoneActivity.onClick FIREBASE_ADVANCEPAY_SUBMITBUTTON");
				final String number1 = edtPhone1.getText().toString();
				final String number2 = edtPhone2.getText().toString();
				final String number3 = edtPhone3.getText().toString();
				
				// The progress dialog is shown here and later hidden by the response handlers.
				if (isNetworkConnectionAvailable()) {
					showProgressDialog(getResources().getString(R.string.adv_pay_loading_msg), false);
					UniquePhoneNumberRequest request = new UniquePhoneNumberRequest();
					// The parts are joined without separators, so 415, 555 and 0199 become
					// 4155550199; the uniqueness handler rebuilds the same string from the fields
					// for the add request.
					request.setPhoneNumber(number1 + number2 + number3);
					request.setOffenderConnectSiteId(selectedFacilityId);
					
					RestClient.serviceRequest(request, new UniquePhoneNumberResponseHandler(), AdvancePayPhoneActivity.this);
				} else {
					hideProgressDialog();
				}
				break;
			}
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			Utility.logd("AdvancePayPhoneActivity.onOptionsItemSelected FIREBASE_ADVANCEPAY_CANCEL");
			FirebaseHelper.logSelectContentEvent(this, "app_advancepay_cancelbutton");
			onBackPressed();
			return true;

		default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onBackPressed() {
		// Children 0, 1 and 2 are the phone, facility and summary pages; back steps one page
		// earlier and only closes the activity from page 0.
		if (mViewFlipper.getDisplayedChild() == 1) {
			mViewFlipper.setDisplayedChild(0);
		} else if (mViewFlipper.getDisplayedChild() == 2) {
			mViewFlipper.setDisplayedChild(1);
		} else {
			finish();
		}
	}

	/**
	 * Moves focus to nextField once the watched field holds at least minLength characters; it
	 * reads the field itself rather than the s argument.
	 */
	class PhoneTextWatcher extends DefaultTextWatcher {
		private EditText currentField;
		private EditText nextField;
		private int minLength;

		public PhoneTextWatcher(EditText currentField, EditText nextField, int minLength) {
			this.currentField = currentField;
			this.nextField = nextField;
			this.minLength = minLength;
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			final String phoneInput = currentField.getText().toString();
			// With minLength 3, typing 415 moves focus on the third character.
			if (phoneInput.length() >= minLength) {
				nextField.requestFocus();
			}
		}
	}

	private void attemptAddPhoneStep1() {
		hideSoftKeyboard();

		boolean cancel = false;
		View focusView = null;

		// Fields and required lengths line up by index: 3, 3 and 4 characters must match exactly,
		// so 41 or 4155 in the first field fails while 415 passes.
		final EditText[] inputs = new EditText[] { edtPhone1, edtPhone2, edtPhone3 };
		final int[] requiredLength = new int[] { 3, 3, 4 };

		for (int i = 0; i < inputs.length; i++) {
			EditText input = inputs[i];
			// Old errors are cleared first so a field corrected since the last attempt loses its
			// marker; every failing field is marked, and focus goes to the last failing one
			// because each failure overwrites focusView.
			input.setError(null);
			String value = input.getText().toString();
			if (TextUtils.isEmpty(value) || value.length() != requiredLength[i]) {
				input.setError(getString(R.string.error_field_required));
				focusView = input;
				cancel = true;
			}
		}

		if (cancel) {
			focusView.requestFocus();
		} else {
			// savePhoneNumber reads the fields rather than the page, so advancing first does not
			// change what is stored.
			mViewFlipper.showNext();
			savePhoneNumber();
		}
	}

	/**
	 * Stores the trimmed parts with apply; getData, run when page 1 passes, reads them back
	 * through the same default preferences.
	 */
	private void savePhoneNumber() {
		Context context = getApplicationContext();
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = settings.edit();

		String phone1 = edtPhone1.getText().toString().trim();
		String phone2 = edtPhone2.getText().toString().trim();
		String phone3 = edtPhone3.getText().toString().trim();
		editor.putString(KEY_PHONE1, phone1);
		editor.putString(KEY_PHONE2, phone2);
		editor.putString(KEY_PHONE3, phone3);
		editor.apply();
	}

	private void getData() {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// Formats the stored parts as (xxx) xxx-xxxx, so 415, 555 and 0199 give (415) 555-0199; a
		// missing key yields an empty part.
		String phone = String.format("(%s) %s-%s", settings.getString(KEY_PHONE1, ""), settings.getString(KEY_PHONE2, ""),
				settings.getString(KEY_PHONE3, ""));
		// The facility name written by saveFacilityData under the "facility" key.
		String facility = settings.getString("facility", "");
		txtFacility.setText(facility);
		txtPhoneNumber.setText(phone);
	}

	private void attemptAddPhoneStep2() {
		hideSoftKeyboard();

		boolean cancel = false;
		View focusView = null;
		
		String state = ddlbState.getSelectedItem().toString();
		String facility = ddlbFacility.getSelectedItem().toString();

		// A position of 0 or below is treated as no choice; the selected row's TextView is turned
		// red and given error text and an error marker.
		if (ddlbState.getSelectedItemPosition() <= 0) {
			TextView errorText = (TextView) ddlbState.getSelectedView();
			errorText.setTextColor(Color.RED); // just to highlight that this is
												// an error
			errorText.setText(getString(R.string.select_state_error)); // changes
																			// the
																			// selected
																			// item
																			// text
																			// to this
			errorText.setError(getString(R.string.error_field_required));

			focusView = ddlbState;
			cancel = true;
		} else {
			// On a valid choice the row is reset to black with its own label, undoing styling left
			// by an earlier failed attempt.
			TextView errorText = (TextView) ddlbState.getSelectedView();
			errorText.setTextColor(Color.BLACK);
			errorText.setText(state);
		}

		if (ddlbFacility.getSelectedItemPosition() <= 0) {
			TextView errorText = (TextView) ddlbFacility.getSelectedView();
			errorText.setTextColor(Color.RED); // just to highlight that this is
												// an error
			errorText.setText(getString(R.string.select_facility_error)); // changes
																			// the
																			// selected
																			// item
																			// text
																			// to this
			errorText.setError(getString(R.string.error_field_required));

			// Checked after the state, so when both spinners fail, focus lands on the facility
			// spinner.
			focusView = ddlbFacility;
			cancel = true;
		} else {
			TextView errorText = (TextView) ddlbFacility.getSelectedView();
			errorText.setTextColor(Color.BLACK);
			errorText.setText(facility);
		}

		if (cancel) {
			focusView.requestFocus();
		} else {
			// saveFacilityData must come before getData, because getData reads the facility name
			// back from preferences.
			mViewFlipper.showNext();
			saveFacilityData();
			getData();
		}
	}

	private void saveFacilityData() {
		Context context = getApplicationContext();
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = settings.edit();

		String state = ddlbState.getSelectedItem().toString().trim();
		String facility = ddlbFacility.getSelectedItem().toString().trim();
		
		// Only "facility" is read back in this class, by getData; "stateFacility" is written here
		// and not read here.
		editor.putString("stateFacility", state);
		editor.putString("facility", facility);
		editor.apply();
	}

	private void setStatesAdapter() {
		stateNameList = new ArrayList<String>();

		PreferencesHelper.getAssignedFacilities(getApplicationContext());
		List<FacilityData> facilities = FacilityHelper.getAllPaymentFacilities();

		stateNameList.clear();
		stateNameList.add(getApplicationContext().getResources().getString(R.string.select));
		if (facilities != null) {
			Iterator<FacilityData> itr = facilities.iterator();
			FacilityData facility = null;
			while (itr.hasNext()) {
				facility = itr.next();
				// Skip duplicate state names and facilities without inmate phones.
				if (!stateNameList.contains(facility.getState())
						&& "Y".equalsIgnoreCase(facility.getInmatePhones())) {
					stateNameList.add(facility.getState());
					Collections.sort(stateNameList);
				}
			}
		}

		// The adapter wraps stateNameList itself, so spinner positions and list indexes match.
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item,
				stateNameList);
		ddlbState.setAdapter(dataAdapter);
	}

	private void setFacilitiesAdapter(final int position) {
		List<String> facilityList = new ArrayList<String>();
		// Both lists are rebuilt together on every state selection so names and ids stay
		// index-aligned, with 0L paired to the placeholder.
		facilityIdList = new ArrayList<Long>();

		facilityList.add(getApplicationContext().getResources().getString(R.string.select));
		facilityIdList.add(0L);
		PreferencesHelper.getAssignedFacilities(context);
		List<FacilityData> facilities = FacilityHelper.getPaymentFacilitiesByState(stateNameList.get(position));
		if (facilities != null) {
			// Sorted in place by FacilityData's own ordering before filtering, which fixes the
			// order of both parallel lists.
			Collections.sort(facilities);
			Iterator<FacilityData> itr = facilities.iterator();
			FacilityData facility = null;
			while (itr.hasNext()) {
				facility = itr.next();
				String facilityName = facility.getFacilityName();
				// Skip duplicate facility names and facilities without inmate phones.
				if (!facilityList.contains(facility.getFacilityName())
						&& "Y".equalsIgnoreCase(facility.getInmatePhones())) {
					// Name and id are appended together so spinner position i maps to
					// facilityIdList.get(i).
					facilityList.add(facilityName);
					facilityIdList.add(facility.getOffenderConnectSiteId());
				}
			}
		}

		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item,
				facilityList);
		ddlbFacility.setAdapter(dataAdapter);
	}

	class StateSelectedListener extends DefaultItemSelectedListener {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			// The position indexes stateNameList, the list the state adapter displays.
			setFacilitiesAdapter(position);

		}
	}

	class FacilitySelectedListener extends DefaultItemSelectedListener {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

			// Position 0, the placeholder, leaves selectedFacilityId unchanged; position 2 picks
			// the id of the second listed facility.
			if (facilityIdList.size() > 0) {
				if (position >= 1) {
					selectedFacilityId = facilityIdList.get(position);
				}
			}
		}
	}

	class UniquePhoneNumberResponseHandler extends BaseResponseHandler {
		@Override
		public void onSuccess(String response) {
			UniquePhoneNumberResponse responseJSON = UniquePhoneNumberResponse.fromJSON(response);

			// Code 0 sends the add request with the same site id and digits; any other code shows
			// the server's return message in a dialog and ends the chain.
			if (responseJSON.getReturnCode() == 0) {
				final String number1 = edtPhone1.getText().toString();
				final String number2 = edtPhone2.getText().toString();
				final String number3 = edtPhone3.getText().toString();
				AddPhoneRequest request = new AddPhoneRequest();
				request.setOffenderConnectSiteId(selectedFacilityId);
				request.setPhoneNumber(number1 + number2 + number3);

				RestClient.serviceRequest(request, new AddPhoneNumberResponseHandler(), AdvancePayPhoneActivity.this);
			} else {
				DialogHelper.showCloseMessageDialog(AdvancePayPhoneActivity.this, responseJSON.getReturnMessage());
			}
			// Runs on both branches, after the add request has been started or the message dialog
			// shown.
			hideProgressDialog();
		}

		@Override
		public void onFailure(Exception error) {
			hideProgressDialog();
			// Any transport failure on the uniqueness check shows the generic no-data message.
			DialogHelper.showCloseMessageDialog(AdvancePayPhoneActivity.this, getString(R.string.no_data));
		}
	}

	/**
	 * On code 0, logs an event and opens MenuActivity; any other code shows the returned message
	 * as a toast, leaving the user on the summary page.
	 */
	class AddPhoneNumberResponseHandler extends BaseResponseHandler {
		@Override
		public void onSuccess(String response) {
			AddPhoneResponse addPhoneResponse = AddPhoneResponse.fromJSON(response);

			if (addPhoneResponse.getReturnCode() == 0) {
				FirebaseHelper.logSelectContentEvent(context, "app_advancepay_phone_added");
				Intent homeScreen = new Intent(AdvancePayPhoneActivity.this, MenuActivity.class);
				startActivity(homeScreen);
			} else {
				showToast(addPhoneResponse.getReturnMessage());
			}
			hideProgressDialog();
		}
	}
}
