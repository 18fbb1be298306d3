/*
 * Runs a two-screen flow for adding an inmate: choose a state and a facility, search by text, then
 * tap a result to add that person to the account. State and facility spinners feed
 * mSelectedOcSiteId, and the facility's getComoMigrated flag decides each step: the search
 * request, which list and adapter back the results, and which add request is sent. Search
 * responses fill inmateList or mList, rebuild the adapter and flip the ViewFlipper to the results
 * child. When the facility is not yet in the locally stored assigned list, an add-facility request
 * runs first and its handler then sends the add request. A successful add opens MenuActivity.
 */
package net.mirarel.connectnetwork.view.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.mirarel.connectnetwork.data.FacilityData;
import net.mirarel.connectnetwork.data.InmateData;
import net.mirarel.connectnetwork.data.MemberSearchData;
import net.mirarel.connectnetwork.dialog.DialogHelper;
import net.mirarel.connectnetwork.listeners.DefaultItemSelectedListener;
import net.mirarel.connectnetwork.rest.RestClient;
import net.mirarel.connectnetwork.rest.request.corrections.ComoAddMemberRequest;
import net.mirarel.connectnetwork.rest.request.corrections.ComoMemberSearchRequest;
import net.mirarel.connectnetwork.rest.request.facility.AddFacilityRequest;
import net.mirarel.connectnetwork.rest.request.inmates.AddInmateRequest;
import net.mirarel.connectnetwork.rest.request.inmates.SearchInmatesRequest;
import net.mirarel.connectnetwork.rest.response.corrections.ComoAddMemberResponse;
import net.mirarel.connectnetwork.rest.response.corrections.ComoMemberSearchResponse;
import net.mirarel.connectnetwork.rest.response.facility.AddFacilityResponse;
import net.mirarel.connectnetwork.rest.response.inmates.AddInmateResponse;
import net.mirarel.connectnetwork.rest.response.inmates.RetrieveInmatesResponse;
import net.mirarel.connectnetwork.utils.FacilityHelper;
import net.mirarel.connectnetwork.utils.FirebaseHelper;
import net.mirarel.connectnetwork.utils.PreferencesHelper;
import net.mirarel.connectnetwork.utils.StringHelper;
import net.mirarel.connectnetwork.utils.Utility;
import net.mirarel.connectnetwork.view.activities.base.BaseActivity;
import net.mirarel.connectnetwork.view.adapter.AddAnInmateAdapter;
import net.mirarel.connectnetwork.view.adapter.AddInmateLegacyAdapter;
import net.mirarel.connectnetwork.ui.menu.MenuActivity;
import net.mirarel.mobile_app.R;

public class WelcomeAddAnInmateActivity extends BaseActivity {
    /**
     * Legacy search results; the field is replaced by each legacy response, so the adapter has to
     * be rebuilt afterwards.
     */
    private List<InmateData> inmateList;
    /**
     * Row chosen from the legacy results, kept here so FacilityAddedHandler can still read it
     * after the async add-facility call.
     */
    private InmateData legacyInmate;
    /**
     * Row chosen from the Como results, kept for the same reason as legacyInmate.
     */
    private MemberSearchData inmate;
    private ViewFlipper viewFlipper;
    private ListView mInmatesRow;
    private AddInmateLegacyAdapter legacyAdapter;
    private AddAnInmateAdapter memberAdapter;
	private Spinner ddlbState;
    private TextView mNumberOfInmates, txtStatus1, txtStatus2;
    private LayoutInflater inflater;
	/**
	 * Como search results; replaced by each response, like inmateList.
	 */
	private List<MemberSearchData> mList;
	/**
	 * Passed to the adapter constructors, so a change only shows once setAdapters runs again.
	 */
	private boolean hideDOB;

	private Spinner ddlbFacility;
	private EditText edtSearchString;
	/**
	 * Site ids kept position-parallel to the facility spinner, with id 0 under the placeholder at
	 * index 0.
	 */
	private List<Long> facilityOcSiteId;
	/**
	 * Site id of the last real facility picked; choosing the placeholder leaves the previous value
	 * in place.
	 */
	private long mSelectedOcSiteId;

	/**
	 * Backs the state spinner, so a spinner position indexes straight into this list.
	 */
	private List<String> states;

	/**
	 * Compared by exact equality with the facility name to turn on hideDOB.
	 */
	private static String NHDOC_KEY ="New Hampshire Department of Corrections";

    /**
     * Both lists are created before setAdapters so the first adapter gets a non-null list.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_flipper_add_inmates);
		initActionBar(R.string.add_inmate_title);
		Utility.logd("WelcomeAddAnInmateActivityActivity.onItemSelected FIREBASE_MANAGEINMATES_ADDINMATE_OPTION");
		FirebaseHelper.logSelectContentEvent(this, "app_manageinmates_addinmate_option");

		viewFlipper = (ViewFlipper) findViewById(R.id.id_view_flipper_add_inmate);
		mInmatesRow = (ListView) findViewById(R.id.id_list_add_inmates);
		Button nextButton = (Button) findViewById(R.id.button_next_add_inmate);
		ddlbState = (Spinner) findViewById(R.id.id_state_add_inmate);
		mNumberOfInmates = (TextView) findViewById(R.id.id_number_of_inmates);
		txtStatus1 = (TextView) findViewById(R.id.id_number_of_inmates1);
		txtStatus2 = (TextView) findViewById(R.id.id_number_of_inmates2);
		ddlbFacility = (Spinner) findViewById(R.id.id_facility_add_inmate);
		edtSearchString = (EditText) findViewById(R.id.edt_search_string);

		nextButton.setOnClickListener(new WelcomeAddAnInmateActivity.NextClickListener());
        mInmatesRow.setOnItemClickListener(new InmateSelectedListener());
		ddlbState.setOnItemSelectedListener(new StateSelectedListener());
		ddlbFacility.setOnItemSelectedListener(new FacilitySelectedListener());

        mList = new ArrayList<>();
        inmateList = new ArrayList<>();
        inflater = getLayoutInflater();
        setAdapters();
		setStatesAdapterAll();
    }
    /**
     * Builds a fresh adapter over whichever list field is current, and must run after a response
     * replaces that field because each adapter is given the list reference at construction. A null
     * facility or a migrated one gets the member adapter over mList; otherwise the legacy adapter
     * over inmateList is used.
     */
    private void setAdapters() {
        FacilityData facility = FacilityHelper.getFacilityById(mSelectedOcSiteId);
        if (facility == null || facility.getComoMigrated()) {
            memberAdapter = new AddAnInmateAdapter(inflater, mList, hideDOB);
            mInmatesRow.setAdapter(memberAdapter);
		} else {
			legacyAdapter = new AddInmateLegacyAdapter(inflater, inmateList, hideDOB);
			mInmatesRow.setAdapter(legacyAdapter);
        }
    }

    /**
     * Validates the form and starts a search. Spinner position 0 is the placeholder, so position
     * <= 0 counts as no choice, and the selected row view itself is recolored and given the error.
     * The search text is checked only after both spinners pass, and the request type follows the
     * selected facility's migration flag.
     */
    private void attemptAddInmateDetails() {
		this.hideSoftKeyboard();

		// The state name is converted to its abbreviation here and back to the full name when the
		// valid row is redrawn.
		String ddlbStateTXT = StringHelper.convertFullStateToAbbr(ddlbState.getSelectedItem().toString());
		String edtSearchStringTXT = edtSearchString.getText().toString();
		String ddlbFacilityTXT = ddlbFacility.getSelectedItem().toString();
		boolean cancel = false;
		View focusView = null;

		if (ddlbState.getSelectedItemPosition() <= 0) {
			TextView errorText = (TextView) ddlbState.getSelectedView();
			errorText.setTextColor(Color.RED);
			errorText.setText(getString(R.string.select_state_error));
			errorText.setError(getString(R.string.error_field_required));
			focusView = ddlbState;
			cancel = true;
		}else{
			TextView errorText = (TextView) ddlbState.getSelectedView();
			errorText.setTextColor(Color.BLACK);
			errorText.setText(StringHelper.convertStateAbbrToFull(ddlbStateTXT));
		}if (ddlbFacility.getSelectedItemPosition() <= 0) {
			TextView errorText = (TextView) ddlbFacility.getSelectedView();
			errorText.setTextColor(Color.RED);
			errorText.setText(getString(R.string.select_facility_error));
			errorText.setError(getString(R.string.error_field_required));
			focusView = ddlbFacility;
			cancel = true;
		}else{
			TextView errorText = (TextView) ddlbFacility.getSelectedView();
			errorText.setTextColor(Color.BLACK);
			errorText.setText(ddlbFacilityTXT);
		}if(!cancel) {
			if (TextUtils.isEmpty(edtSearchStringTXT)) {
				edtSearchString.setError(getString(R.string.error_field_required));
				focusView = edtSearchString;
				cancel = true;
			}
			// Empty text also fails this check, so its message replaces the required-field one;
			// for example "ab" has length 2 and is rejected with the three-character minimum.
			if (edtSearchStringTXT.length() < 3) {
				edtSearchString.setError(getString(R.string.field_minimum_characters, 3));
				focusView = edtSearchString;
				cancel = true;
			}

			if (cancel) {
				// There was an error; don't search and focus the field with the error.
				focusView.requestFocus();
			} else if (isNetworkConnectionAvailable()) {
				showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
				FacilityData facility = FacilityHelper.getFacilityById(mSelectedOcSiteId);
				// Non-migrated facilities use the legacy search keyed by site id, migrated ones
				// the Como member search with call type ANDROID.
				if(!facility.getComoMigrated()){
					SearchInmatesRequest request = new SearchInmatesRequest();
					request.setSearchCriteria(edtSearchStringTXT);
					request.setOffenderConnectSiteId(mSelectedOcSiteId);
					RestClient.serviceRequest(request, new LegacyInmatesReceivedHandler(), this);
				}else {
					ComoMemberSearchRequest request = new ComoMemberSearchRequest();
					request.setCallType("ANDROID");
					request.setFacilityId(mSelectedOcSiteId);
					request.setSearchCriteria(edtSearchStringTXT);
					RestClient.serviceRequest(request, new InmatesReceivedHandler(), this);
				}
			} else {
				hideProgressDialog();
			}
		}
    }

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				Utility.logd("WelcomeAddAnInmateActivityActivity.onOptionsItemSelected FIREBASE_ADDINMATE_CANCEL");
				FirebaseHelper.logSelectContentEvent(this, "app_addinmate_cancelbutton");
				onBackPressed();
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Child 1 of the flipper is the results screen, so back returns to the search form there and
	 * closes the activity from the form.
	 */
	@Override
	public void onBackPressed() {
		if (viewFlipper.getDisplayedChild() == 1) {
			viewFlipper.setDisplayedChild(0);
		} else {
			FirebaseHelper.logSelectContentEvent(this, "app_messaging_addcontact_cancelbutton");
			finish();
		}
	}

    private void loadManageInmatesFragment() {
        startActivity(new Intent(this, MenuActivity.class));
    }

    /**
     * Migrated facilities are added by principal id through the Como request, others by booking
     * number through the legacy request, each with its own response handler.
     */
    private void addInmate(long facilityId, String bookingId, String principalId) {
        FacilityData facility = FacilityHelper.getFacility(facilityId);
        if (facility.getComoMigrated()) {
            ComoAddMemberRequest request = new ComoAddMemberRequest();
            request.setCallType("ANDROID");
            request.setFacilityId(facilityId);
            request.setPrincipalId(principalId);
            RestClient.serviceRequest(request, new MemberAddedHandler(), this);
        } else {
            AddInmateRequest request = new AddInmateRequest();
            request.setBookingNumber(bookingId);
            request.setOffenderConnectSiteId(facilityId);
            RestClient.serviceRequest(request, new InmateAddedHandler(), this);
        }
    }

	/**
	 * Fills the state spinner with the placeholder followed by full state names from the payment
	 * facilities; a name already present is skipped, so each state appears once.
	 */
	private void setStatesAdapterAll() {
		states = new ArrayList<String>();
		List<FacilityData> facilityDatas = FacilityHelper.getAllPaymentFacilities();
		states.clear();
		states.add(getApplicationContext().getResources().getString(R.string.select));
		if (facilityDatas != null){
			for (FacilityData facility : facilityDatas) {
				if(!states.contains(StringHelper.convertStateAbbrToFull(facility.getState()))){
					states.add(StringHelper.convertStateAbbrToFull(facility.getState()));
					Collections.sort(states);
				}
			}
		}
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item,
				states);
		ddlbState.setAdapter(adapter);
	}

	/**
	 * The argument is a state spinner position, looked up in states and turned back into an
	 * abbreviation for the facility query. Names and site ids are appended together so their
	 * indexes stay aligned.
	 */
	private void setFacilitiesAdapterAll(int state) {
		List<String> facilityArrayList = new ArrayList<String>();
		facilityOcSiteId = new ArrayList<>();
		facilityArrayList.add(getApplicationContext().getResources().getString(R.string.select));
		facilityOcSiteId.add(0l);
		List<FacilityData> facilityDatas = FacilityHelper.getPaymentFacilitiesByStateWithoutSublocations(StringHelper.convertFullStateToAbbr(states.get(state)));
		for (FacilityData facility : facilityDatas) {
			// A repeated name adds neither entry, e.g. facilities A(10), B(20), A(30) give names
			// [Select, A, B] and ids [0, 10, 20].
			if (!facilityArrayList.contains(facility.getFacilityName())) {
				facilityArrayList.add(facility.getFacilityName());
				facilityOcSiteId.add(facility.getOffenderConnectSiteId());
			}
		}
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item,
				facilityArrayList);
		ddlbFacility.setAdapter(adapter);
	}

	private void clearSearch() {
		edtSearchString.setText("");
	}

	class NextClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			Utility.logd("WelcomeAddAnInmateActivityActivity.onClick FIREBASE_ADDINMATE_SEARCH_NEXT");
			FirebaseHelper.logSelectContentEvent(WelcomeAddAnInmateActivity.this.context, "app_addinmate_searchinmate_nextbutton");
			attemptAddInmateDetails();
		}
	}
	/**
	 * A new state clears the search text and rebuilds the facility spinner for that state.
	 */
	class StateSelectedListener extends DefaultItemSelectedListener {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			clearSearch();
			setFacilitiesAdapterAll(position);
		}
	}class FacilitySelectedListener extends DefaultItemSelectedListener {
		/**
		 * Records the chosen facility's site id, blocks phone-only facilities and sets hideDOB for
		 * the next adapter rebuild.
		 */
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			clearSearch();
			// Position 0 is the placeholder, so only positions from 1 update the selected id.
			if (facilityOcSiteId.size() > 0 && position >= 1) {
				mSelectedOcSiteId = facilityOcSiteId.get(position);
			}
			FacilityData facility = FacilityHelper.getFacilityById(mSelectedOcSiteId);
			if (facility != null) {
				// Facilities that only offer phone service can't be added here
				if ("N".equalsIgnoreCase(facility.getPinDebit()) && "N".equalsIgnoreCase(facility.getDebitlinkYn()) && "N".equalsIgnoreCase(facility.getInmateBanker()) &&
						"Y".equalsIgnoreCase(facility.getInmatePhones()) && "N".equalsIgnoreCase(facility.getEmail())){
					// The dialog cannot be cancelled, and its only button closes the activity.
					new AlertDialog.Builder(WelcomeAddAnInmateActivity.this).setCancelable(false).setMessage(
							getApplicationContext().getResources().getString(R.string.add_inmate_advancepay_only)).setPositiveButton(
									getApplicationContext().getResources().getString(R.string.ok  ), new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											finish();
										}
									}).show();
				}
			}
			if(facility != null){
				// Only a name exactly equal to NHDOC_KEY sets true; any other facility resets it
				// to false.
				hideDOB = facility.getFacilityName().equals(NHDOC_KEY)?true : false;
			}
		}}

	/**
	 * Handles the legacy search reply: on return code 0 it shows the results screen, stores and
	 * sorts the list, rebuilds the adapter and sets the status text; any other code shows the
	 * server message as a toast. The progress dialog is hidden either way.
	 */
	private class LegacyInmatesReceivedHandler extends BaseResponseHandler {

		@Override
		public void onSuccess(String responseString) {
			RetrieveInmatesResponse response = RetrieveInmatesResponse.fromJSON(responseString);
			if (response.getReturnCode() == 0) {
				viewFlipper.showNext();
				inmateList = response.getInmates();
				Collections.sort(inmateList);
				FacilityData facility = FacilityHelper.getFacilityById(mSelectedOcSiteId);
				// The rebuild has to come after the list is replaced, or the adapter would still
				// hold the old list.
				setAdapters();
				if(!facility.getComoMigrated()) {
					legacyAdapter.notifyDataSetChanged();
				}else{
					memberAdapter.notifyDataSetChanged();
				}
				// Zero results hide the count and second status line, one result uses the singular
				// strings and more use the plural ones.
				if (inmateList.size() == 0) {
					txtStatus1.setText(getResources().getString(R.string.no_results));
					txtStatus2.setVisibility(View.GONE);
					mNumberOfInmates.setVisibility(View.GONE);

				}else{
					if (inmateList.size() == 1) {
						txtStatus2.setVisibility(View.VISIBLE);
						mNumberOfInmates.setVisibility(View.VISIBLE);
						txtStatus1.setText(getResources().getString(R.string.number_of_inmate4));
						txtStatus2.setText(getResources().getString(R.string.number_of_inmate5));
					}else{
						txtStatus2.setVisibility(View.VISIBLE);
						mNumberOfInmates.setVisibility(View.VISIBLE);
						txtStatus1.setText(getResources().getString(R.string.number_of_inmate1));
						txtStatus2.setText(getResources().getString(R.string.number_of_inmate3));

						mNumberOfInmates.setText(String.valueOf(inmateList.size()));
					}
				}
				// Set on every successful reply, so the count matches the list even when the view
				// is hidden.
				mNumberOfInmates.setText(String.valueOf(inmateList.size()));

			} else {
				showToast(response.getReturnMessage());
			}

			hideProgressDialog();
		}
	}

	/**
	 * Adds the tapped row, choosing the path by the migration flag of the parent facility when the
	 * selected one has a parent, otherwise of the selected facility.
	 */
	class InmateSelectedListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			FacilityData facility = FacilityHelper.getFacilityById(mSelectedOcSiteId);
			// getParentFacilityId returns a boxed value, so null means no parent.
			FacilityData targetFacility = facility.getParentFacilityId() != null ?
					FacilityHelper.getFacilityById(facility.getParentFacilityId().longValue()) : facility;

			if (!targetFacility.getComoMigrated()) {
				legacyInmate = inmateList.get(position);
				addLegacyInmate(position);
			}else{
				addmember(position);
			}

		}
	}

	/**
	 * Como counterpart of LegacyInmatesReceivedHandler, working on mList with the same status
	 * rules and return-code check.
	 */
	class InmatesReceivedHandler extends BaseResponseHandler {

		@Override
		public void onSuccess(String responseString) {
			ComoMemberSearchResponse response = ComoMemberSearchResponse.fromJSON(responseString);
			if (response.getReturnCode() == 0) {
				viewFlipper.showNext();
				mList = response.getInmates();
				Collections.sort(mList);
				// Rebuilt after mList is replaced, for the same reason as the legacy handler.
				setAdapters();
				if (mList.size() == 0) {
					txtStatus1.setText(getResources().getString(R.string.no_results));
					txtStatus2.setVisibility(View.GONE);
					mNumberOfInmates.setVisibility(View.GONE);

				}else{
					if (mList.size() == 1) {
						txtStatus2.setVisibility(View.VISIBLE);
						mNumberOfInmates.setVisibility(View.VISIBLE);
						txtStatus1.setText(getResources().getString(R.string.number_of_inmate4));
						txtStatus2.setText(getResources().getString(R.string.number_of_inmate5));
					}else{
						txtStatus2.setVisibility(View.VISIBLE);
						mNumberOfInmates.setVisibility(View.VISIBLE);
						txtStatus1.setText(getResources().getString(R.string.number_of_inmate1));
						txtStatus2.setText(getResources().getString(R.string.number_of_inmate3));

						mNumberOfInmates.setText(String.valueOf(mList.size()));
					}
				}
				mNumberOfInmates.setText(String.valueOf(mList.size()));
			} else {
				showToast(response.getReturnMessage());
			}

			hideProgressDialog();
		}
	}

    /**
     * Stores the chosen legacy row, then either adds it at once or first adds the facility when
     * its site id is not among the locally stored assigned facilities. Without a network
     * connection nothing is sent.
     */
    private void addLegacyInmate(int position) {
        legacyInmate = inmateList.get(position);
		if (isNetworkConnectionAvailable()) {
			showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
			// This local copy shadows the field so the site id used for the checks can differ from
			// the selected one without changing the field.
			long mSelectedOcSiteId = this.mSelectedOcSiteId;
			FacilityData facility = FacilityHelper.getFacilityById(mSelectedOcSiteId);

			if (facility.getParentFacilityId() != null) {
				facility = FacilityHelper.getFacilityById(this.mSelectedOcSiteId);
				mSelectedOcSiteId = facility.getOffenderConnectSiteId();
			}

			// The assigned list is read from preferences and grows only through
			// FacilityAddedHandler.
			List<Long> assignedFacilities = PreferencesHelper.getAssignedFacilities(context);
			if (assignedFacilities.contains(mSelectedOcSiteId)) {
				addInmate(facility.getOffenderConnectSiteId(), legacyInmate.getBookingNumber(), null);
			} else {
				AddFacilityRequest request = new AddFacilityRequest();
				request.setOffenderConnectSiteId(mSelectedOcSiteId);
				RestClient.serviceRequest(request, new FacilityAddedHandler(), this);
			}
		} else {
			hideProgressDialog();
		}
    }

	/**
	 * Continues an add after the facility request: on return code 0 it stores the selected site id
	 * as assigned and sends the add request; a non-zero code or a failure hides the progress
	 * dialog and shows the no-data message.
	 */
	class FacilityAddedHandler extends BaseResponseHandler {

		@Override
		public void onSuccess(String responseString) {
			AddFacilityResponse response = AddFacilityResponse.fromJSON(responseString);
			if (response.getReturnCode() == 0) {
				// Stores the field value, not the local site id computed in addLegacyInmate or
				// addmember.
				PreferencesHelper.addAssignedFacility(context, mSelectedOcSiteId);

				// The migration flag picks which stored row to use, so legacyInmate or inmate must
				// have been set before the facility request was sent.
				if (!FacilityHelper.getFacilityById(mSelectedOcSiteId).getComoMigrated()) {
					addInmate(mSelectedOcSiteId, legacyInmate.getBookingNumber(), null);
				} else {
					addInmate(inmate.getFacilityId(), inmate.getBookingId(), inmate.getPrincipalId());
				}
			}else{
				hideProgressDialog();
				DialogHelper.showCloseMessageDialog(WelcomeAddAnInmateActivity.this, getString(R.string.no_data));
			}
		}

		@Override
		public void onFailure(Exception exception) {
			hideProgressDialog();
			DialogHelper.showCloseMessageDialog(WelcomeAddAnInmateActivity.this, getString(R.string.no_data));
		}
	}

	/**
	 * Como version of addLegacyInmate: stores the tapped row in inmate, and when the facility is
	 * already assigned, sends the add with the row's own facility id, booking id and principal id.
	 */
	private void addmember(int position) {
		inmate = mList.get(position);
		if (isNetworkConnectionAvailable()) {
			showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
			long facilityId = mSelectedOcSiteId;
			// For a facility with a parent, the id checked and sent is that facility's offender
			// connect site id instead of the selected id.
			if (FacilityHelper.getFacilityById(facilityId).getParentFacilityId() != null) {
				facilityId = FacilityHelper.getFacilityById(mSelectedOcSiteId).getOffenderConnectSiteId();
			}

			List<Long> assignedFacilities = PreferencesHelper.getAssignedFacilities(context);
			if (assignedFacilities.contains(facilityId)) {
				addInmate(inmate.getFacilityId(), inmate.getBookingId(), inmate.getPrincipalId());
			} else {
				AddFacilityRequest request = new AddFacilityRequest();
				request.setOffenderConnectSiteId(facilityId);
				RestClient.serviceRequest(request, new FacilityAddedHandler(), this);
			}
		} else {
			hideProgressDialog();
		}
}

    /**
     * Legacy add reply: the progress dialog is hidden and the server message shown whatever the
     * code, and only return code 0 opens MenuActivity.
     */
    class InmateAddedHandler extends BaseResponseHandler {

        @Override
        public void onSuccess(String responseString) {
            AddInmateResponse response = AddInmateResponse.fromJSON(responseString);
            hideProgressDialog();
            showToast(response.getReturnMessage());
            if (response.getReturnCode() == 0) {
                loadManageInmatesFragment();
            }
        }
    }
	/**
	 * Como add reply, handled the same way as InmateAddedHandler.
	 */
	private class MemberAddedHandler extends BaseActivity.BaseResponseHandler {
		@Override
		public void onSuccess(String responseString) {
			ComoAddMemberResponse response = ComoAddMemberResponse.fromJSON(responseString);
			hideProgressDialog();
			showToast(response.getReturnMessage());
			if (response.getReturnCode() == 0) {
				loadManageInmatesFragment();
			}
		}
	}
}
