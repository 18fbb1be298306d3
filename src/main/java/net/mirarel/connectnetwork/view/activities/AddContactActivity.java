/*
 * Lets the user pick a state and facility from cached facility data, search that facility's
 * inmates, and add a chosen inmate as a contact. Choosing a state rebuilds the facility spinner,
 * and choosing a facility stores its site id in selectedSiteId, which the search and add requests
 * then read. The view flipper shows the search form as child 0 and the results list as child 1; a
 * successful search advances it and Back returns to the form. Tapping a result sends an
 * add-contact request right away when the site is already in the stored assigned-facility set.
 * Otherwise it first sends a facility request and adds the contact from that request's handler. A
 * successful add opens the menu activity in a cleared task.
 */
package net.mirarel.connectnetwork.view.activities;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.mirarel.connectnetwork.data.FacilityData;
import net.mirarel.connectnetwork.data.InmateData;
import net.mirarel.connectnetwork.dialog.DialogHelper;
import net.mirarel.connectnetwork.rest.RestClient;
import net.mirarel.connectnetwork.rest.request.facility.AddFacilityRequest;
import net.mirarel.connectnetwork.rest.request.inmates.SearchInmatesRequest;
import net.mirarel.connectnetwork.rest.request.message.AddContactRequest;
import net.mirarel.connectnetwork.rest.response.facility.AddFacilityResponse;
import net.mirarel.connectnetwork.rest.response.inmates.RetrieveInmatesResponse;
import net.mirarel.connectnetwork.rest.response.message.AddContactResponse;
import net.mirarel.connectnetwork.utils.FacilityHelper;
import net.mirarel.connectnetwork.utils.PreferencesHelper;
import net.mirarel.connectnetwork.utils.StringHelper;
import net.mirarel.connectnetwork.view.activities.base.BaseActivity;
import net.mirarel.connectnetwork.view.adapter.AddAContactAdapter;
import net.mirarel.connectnetwork.ui.menu.MenuActivity;
import net.mirarel.mobile_app.R;

public class AddContactActivity extends BaseActivity {
    private Spinner ddlbState, ddlbFacility;
    private ListView inmateListView;
    private Button btnNext;
    private EditText edtSearchString;
    private ViewFlipper viewFlipper;
    private LayoutInflater inflater;
    private TextView mNumberOfInmates,txtStatus1,txtStatus2;
    private AddAContactAdapter adapter;
    private List<InmateData> inmateList;

    /**
     * stateList and facilityNameList back the two spinners, and facilitySiteIdList runs in step
     * with facilityNameList, so facility spinner index i maps to the site id at index i; the
     * facility lists start with a "select" entry at index 0 whose site id is 0.
     */
    private List<String> stateList, facilityNameList;
    private List<Long> facilitySiteIdList;
    /**
     * Set only when a facility at index 1 or above is picked, so choosing the placeholder keeps
     * the previous value (0 before any pick).
     */
    private long selectedSiteId;
    /**
     * Inmate tapped most recently, kept so AddFacilityHandler can add it once the facility request
     * returns.
     */
    private InmateData inmateData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_flipper_add_inmates);
        initActionBar(R.string.add_contact_title, "#EF4A23");
        inmateListView = (ListView) findViewById(R.id.id_list_add_inmates);
        btnNext = (Button) findViewById(R.id.button_next_add_inmate);
        viewFlipper = (ViewFlipper) findViewById(R.id.id_view_flipper_add_inmate);
        ddlbState = (Spinner) findViewById(R.id.id_state_add_inmate);
        mNumberOfInmates = (TextView) findViewById(R.id.id_number_of_inmates);
        txtStatus1 = (TextView) findViewById(R.id.id_number_of_inmates1);
        txtStatus2 = (TextView) findViewById(R.id.id_number_of_inmates2);
        ddlbFacility = (Spinner) findViewById(R.id.id_facility_add_inmate);
        edtSearchString = (EditText) findViewById(R.id.edt_search_string);

        btnNext.setOnClickListener(new NextButtonClickListener());
        inmateListView.setOnItemClickListener(new ItemClickListener());
        ddlbState.setOnItemSelectedListener(new ItemSelectedListener());
        // Both spinners share one listener class, which tells them apart by comparing the parent
        // view.
        ddlbFacility.setOnItemSelectedListener(new ItemSelectedListener());
        inmateList = new ArrayList<InmateData>();
        inflater = this.getLayoutInflater();
        setAdapters();
        // Setup state dropdown box; facilities are loaded when a state is selected
        setStatesAdapterAll();

    }

    private void setAdapters() {
        // The adapter is built over the list object inmateList refers to at this moment, so after
        // inmateList is reassigned this must run again for the new list to show.
        adapter = new AddAContactAdapter(inflater, inmateList);
        inmateListView.setAdapter(adapter);
    }

    /**
     * Validates state, facility and search text, marking spinner errors on each spinner's selected
     * view, and only if all pass sends a SearchInmatesRequest for selectedSiteId to
     * SearchInmatesHandler.
     */
    private void attemptAddContactDetails() {

        TextView errorText;
        String searchCriteria;
        // Local data
        String state = ddlbState.getSelectedItem().toString();
        // The abbreviated form is kept in state and converted back only to redraw the spinner
        // label in the else branch below.
        state = StringHelper.convertFullStateToAbbr(state);
        String facility = ddlbFacility.getSelectedItem().toString();
        boolean cancel = false;
        View focusView = null;
        hideSoftKeyboard();

        // State cannot be empty
        if (ddlbState.getSelectedItemPosition() <= 0) {
            errorText = (TextView) ddlbState.getSelectedView();
            errorText.setTextColor(Color.RED);
            errorText.setText(getString(R.string.select_state_error));
            errorText.setError(getString(R.string.error_field_required));
            focusView = ddlbState;
            cancel = true;
        } else {
            errorText = (TextView) ddlbState.getSelectedView();
            errorText.setTextColor(Color.BLACK);
            errorText.setText(StringHelper.convertStateAbbrToFull(state));
        }

        // Facility cannot be empty
        if (ddlbFacility.getSelectedItemPosition() <= 0) {
            errorText = (TextView) ddlbFacility.getSelectedView();
            errorText.setTextColor(Color.RED);
            errorText.setText(getString(R.string.select_facility_error));
            errorText.setError(getString(R.string.error_field_required));
            focusView = ddlbFacility;
            cancel = true;
        } else {
            errorText = (TextView) ddlbFacility.getSelectedView();
            errorText.setTextColor(Color.BLACK);
            errorText.setText(facility);
        }

        // The search text is checked only after both spinners pass, so an empty search box gets no
        // error mark while a spinner is still unset.
        if (!cancel) {
            // Search Criteria cannot be empty
            searchCriteria = edtSearchString.getText().toString();
            if (TextUtils.isEmpty(searchCriteria)) {
                edtSearchString.setError(getString(R.string.error_field_required));
                focusView = edtSearchString;
                cancel = true;
            }
            // If there was an error with any entry, then cancel the request and
            // set focus on the item that caused the error
            if (cancel) {
                focusView.requestFocus();
            }
            // If no error, then initiate the inmate search request
            else {
                if (isNetworkConnectionAvailable()) {
                    // This progress dialog is closed by SearchInmatesHandler whatever return code
                    // comes back.
                    showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
                    SearchInmatesRequest request = new SearchInmatesRequest();
                    request.setSearchCriteria(searchCriteria);
                    request.setOffenderConnectSiteId(selectedSiteId);
                    RestClient.serviceRequest(request, new SearchInmatesHandler(), this);
                } else {
                    hideProgressDialog();
                }

            }

        } else {
            // Focus on the view that caused the error
            focusView.requestFocus();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Child 1 is the results page; Back there returns to the search form instead of closing
        // the activity.
        if (viewFlipper.getDisplayedChild() == 1) {
            viewFlipper.setDisplayedChild(0);
        } else {
            this.finish();
        }
    }

    private void loadManageMessagesFragment(){
        Intent intent = new Intent(AddContactActivity.this,MenuActivity.class);
        intent.putExtra("fragmentFunction", 1);
        // NEW_TASK with CLEAR_TASK removes this activity and the others in its task, so Back from
        // MenuActivity does not come back here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        AddContactActivity.this.finish();
    }

    /**
     * Fills the state spinner with the full names of states that have at least one facility whose
     * email flag is Y, plus the "select" entry.
     */
    private void setStatesAdapterAll() {

        stateList = new ArrayList<String>();
        Map<Long, FacilityData> facilityDataMap = FacilityHelper.getFacilityMap();

        // Load the states of valid facilities
        stateList.clear();
        stateList.add(context.getResources().getString(R.string.select));

        if (facilityDataMap != null) {

            for (FacilityData facilityData : facilityDataMap.values()) {

                // Only include facilities whose email flag is set
                if ("Y".equalsIgnoreCase(facilityData.getEmail())) {

                    // A state is added once, however many of its facilities pass the flag check.
                    if (!stateList.contains(StringHelper.convertStateAbbrToFull(facilityData.getState()))) {
                        stateList.add(StringHelper.convertStateAbbrToFull(facilityData.getState()));
                        // Collections.sort orders the "select" entry together with the state
                        // names, so index 0 holds whichever string sorts first.
                        Collections.sort(stateList);
                    }
                }
            }
        }

        ArrayAdapter adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, stateList);
        ddlbState.setAdapter(adapter);
    }

    /**
     * Rebuilds the facility spinner for the state at the given stateList index, appending names
     * and site ids in step so their indices line up.
     */
    private void setFacilitiesAdapterAll(int position) {

        facilityNameList = new ArrayList<String>();
        facilitySiteIdList = new ArrayList<Long>();
        facilityNameList.add(context.getResources().getString(R.string.select));
        facilitySiteIdList.add(0l);
        String state = stateList.get(position);
        List<FacilityData> facilityList = FacilityHelper.getFacilitiesByState(state);

        if (facilityList != null) {
            String facilityName;
            // Sorts the returned list in place by FacilityData's natural ordering before names are
            // collected.
            Collections.sort(facilityList);
            for (FacilityData facility : facilityList) {
                facilityName = facility.getFacilityName();
                // Only include facilities whose email flag is set
                if (!facilityNameList.contains(facility.getFacilityName()) && "Y".equalsIgnoreCase(facility.getEmail())) {
                    facilityNameList.add(facilityName);
                    facilitySiteIdList.add(facility.getOffenderConnectSiteId());
                }
            }
        }

        ArrayAdapter adapter1 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, facilityNameList);
        ddlbFacility.setAdapter(adapter1);

    }

    /**
     * Used after a facility has just been assigned; AddContactHandler receives the reply.
     */
    private void addContact(String inmateId, long siteId) {
        AddContactRequest request = new AddContactRequest();
        request.setInmateId(inmateId);
        request.setOffenderConnectSiteId(siteId);
        RestClient.serviceRequest(request, new AddContactHandler(), this);
    }

    class NextButtonClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            attemptAddContactDetails();
        }
    }

    /**
     * On return code 0 it flips to the results page, swaps in the returned inmates and sets the
     * status texts by count; on any other code it shows the server message; both paths close the
     * progress dialog.
     */
    class SearchInmatesHandler extends BaseActivity.BaseResponseHandler {

        @Override
        public void onSuccess(String responseString) {
            RetrieveInmatesResponse response = RetrieveInmatesResponse.fromJSON(responseString);

            if (response.getReturnCode() == 0) {
                // Search succeeded, show the results page

                viewFlipper.showNext();
                inmateList = response.getInmates();
                adapter.notifyDataSetChanged();
                // A new adapter is needed because inmateList now refers to the response's list,
                // which the old adapter does not hold.
                setAdapters();

                // Worked cases: 0 results shows the no-results text and hides the count and second
                // line; 1 result uses the number_of_inmate4 and number_of_inmate5 texts; 3 results
                // uses number_of_inmate1 and number_of_inmate3 with count 3.
                if (inmateList.size() == 0 && inmateList.size() != 1)
                {
                    txtStatus1.setText(getResources().getString(R.string.no_results));
                    txtStatus2.setVisibility(View.GONE);
                    mNumberOfInmates.setVisibility(View.GONE);
                }
                else if (inmateList.size() > 0 && inmateList.size() == 1)
                {
                    txtStatus2.setVisibility(View.VISIBLE);
                    mNumberOfInmates.setVisibility(View.VISIBLE);
                    txtStatus1.setText(getResources().getString(R.string.number_of_inmate4));
                    txtStatus2.setText(getResources().getString(R.string.number_of_inmate5));
                }
                else
                {
                    txtStatus2.setVisibility(View.VISIBLE);
                    mNumberOfInmates.setVisibility(View.VISIBLE);
                    txtStatus1.setText(getResources().getString(R.string.number_of_inmate1));
                    txtStatus2.setText(getResources().getString(R.string.number_of_inmate3));
                    mNumberOfInmates.setText(String.valueOf(inmateList.size()));
                }
                mNumberOfInmates.setText(String.valueOf(inmateList.size()));
                hideProgressDialog();

            } else {
                showToast(response.getReturnMessage());
                hideProgressDialog();
            }
        }
    }

    class ItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
            // position indexes inmateList, the same list the current adapter was built on.
            InmateData inmateData = inmateList.get(position);
            AddContactActivity.this.inmateData = inmateData;

            if (isNetworkConnectionAvailable()){
                showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
                // The assigned-facility set lives in preferences and AddFacilityHandler adds to
                // it, so a later tap at the same site skips the facility request.
                if (PreferencesHelper.getAssignedFacilities(context).contains(selectedSiteId)) {
                    AddContactRequest request = new AddContactRequest();
                    request.setOffenderConnectSiteId(selectedSiteId);
                    request.setInmateId(inmateData.getOffenderID());
                    RestClient.serviceRequest(request, new AddContactHandler(), AddContactActivity.this);
                } else {
                    // Facility must be assigned before a contact can be added
                    AddFacilityRequest addFacilityRequest = new AddFacilityRequest(selectedSiteId);
                    RestClient.serviceRequest(addFacilityRequest, new AddFacilityHandler(), AddContactActivity.this);
                }
            } else {
                hideProgressDialog();
            }

        }
    }

    class ItemSelectedListener implements android.widget.AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            // Index 0 is the placeholder and leaves selectedSiteId unchanged; other positions map
            // into facilitySiteIdList by the spinner index.
            if (parent == ddlbFacility && facilitySiteIdList.size() > 0 && position >= 1) {
                selectedSiteId = facilitySiteIdList.get(position);
            }

            if (parent == ddlbState) {
                // Any state pick, including the placeholder, rebuilds the facility spinner with a
                // new adapter, putting it back to its first entry.
                setFacilitiesAdapterAll(position);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * Closes the dialog and shows the server's message for every return code; only code 0 leaves
     * for the menu activity.
     */
    class AddContactHandler extends BaseActivity.BaseResponseHandler {

        @Override
        public void onSuccess(String responseString) {
            AddContactResponse response = AddContactResponse.fromJSON(responseString);

            AddContactActivity.this.hideProgressDialog();
            AddContactActivity.this.showToast(response.getReturnMessage());
            if (response.getReturnCode() == 0) {
                loadManageMessagesFragment();
            }
        }
    }

    /**
     * On code 0 it records the site as assigned and sends the add-contact request for the stored
     * inmate, leaving the dialog open for AddContactHandler to close; on any other code or a
     * failure it closes the dialog and shows the no-data message.
     */
    class AddFacilityHandler extends BaseActivity.BaseResponseHandler {
        @Override
        public void onSuccess(String responseString) {
            AddFacilityResponse response = AddFacilityResponse.fromJSON(responseString);

            if (response.getReturnCode() == 0) {
                PreferencesHelper.addAssignedFacility(context, selectedSiteId);

                if (inmateData != null) {
                    addContact(inmateData.getInmateId(), selectedSiteId);
                }
            } else {
                hideProgressDialog();
                DialogHelper.showCloseMessageDialog(AddContactActivity.this, AddContactActivity.this.getString(R.string.no_data));
            }
        }

        @Override
        public void onFailure(Exception ex) {
            hideProgressDialog();
            DialogHelper.showCloseMessageDialog(AddContactActivity.this, AddContactActivity.this.getString(R.string.no_data));
        }
    }

}
