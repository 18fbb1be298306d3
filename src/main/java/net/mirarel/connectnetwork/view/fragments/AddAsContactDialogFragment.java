/*
 * Shows an inmate or member record in a dialog and, when the user confirms, runs a chain of REST
 * calls whose handlers each start the next step. A member is first searched to get an inmate guid,
 * then the contact is added, the contact list is fetched to find the new entry, and the stamp
 * balance is loaded before the email composer opens. The handlers share the fields inmateId,
 * facilityId and selectedContact: earlier steps write them and later steps read them. The progress
 * dialog is shown when the chain starts and hidden on its end branches.
 */
package net.mirarel.connectnetwork.view.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.mirarel.connectnetwork.data.ContactData;
import net.mirarel.connectnetwork.data.InmateData;
import net.mirarel.connectnetwork.data.MemberData;
import net.mirarel.connectnetwork.dialog.DialogHelper;
import net.mirarel.connectnetwork.rest.RestClient;
import net.mirarel.connectnetwork.rest.request.inmates.SearchInmatesRequest;
import net.mirarel.connectnetwork.rest.request.message.AddContactRequest;
import net.mirarel.connectnetwork.rest.request.message.GetContactsRequest;
import net.mirarel.connectnetwork.rest.request.message.GetStampBalanceRequest;
import net.mirarel.connectnetwork.rest.response.inmates.RetrieveInmatesResponse;
import net.mirarel.connectnetwork.rest.response.message.AddContactResponse;
import net.mirarel.connectnetwork.rest.response.message.GetContactsResponse;
import net.mirarel.connectnetwork.rest.response.message.GetStampBalanceResponse;
import net.mirarel.connectnetwork.utils.StringHelper;
import net.mirarel.connectnetwork.view.activities.CreateNewEmailActivity;
import net.mirarel.connectnetwork.view.activities.base.BaseActivity;
import net.mirarel.mobile_app.R;

public class AddAsContactDialogFragment extends BaseDialogFragment {
    /**
     * Bundle key that newInstance writes the record under and onCreate reads it back from.
     */
    private static final String ARG_PARAM1 = "inmate";

    /**
     * Holds either MemberData or InmateData; onCreateView casts anything that is not MemberData to
     * InmateData.
     */
    private Object inmateData;
    /**
     * Starts as the member principal id or the inmate guid string; SearchInmatesHandler overwrites
     * it with the found guid, and GetContactsHandler parses it with Long.parseLong to compare
     * against contact inmate numbers.
     */
    private String inmateId;
    /**
     * Member facility id or the facility's site id; the search and every add-contact request send
     * it.
     */
    private long facilityId;
    /**
     * Set by GetContactsHandler when the added inmate is found in the contact list, and passed to
     * CreateNewEmailActivity as an extra.
     */
    private ContactData selectedContact;

    /**
     * Stores the record in the fragment arguments, so it comes back when the system recreates the
     * fragment; onCreateView only handles MemberData or InmateData.
     */
    static AddAsContactDialogFragment newInstance(Serializable inmateData) {
        AddAsContactDialogFragment fragment = new AddAsContactDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, inmateData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            inmateData = getArguments().getSerializable(ARG_PARAM1);
        }
        // Called in onCreate, before the dialog is built, so the title-less style is applied.
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_as_contact_dialog, container, false);

        TextView inmateName = (TextView) view.findViewById(R.id.modal_inmate_name);
        TextView inmateNumber = (TextView) view.findViewById(R.id.modal_inmate_number);
        TextView inmateFacility = (TextView) view.findViewById(R.id.modal_inmate_facility);
        String inmateName1, inmateNumber1, inmateFacility1;
        // Values are trimmed only for display; inmateId keeps the untrimmed principal id that the
        // search also uses.
        if (inmateData instanceof MemberData) {
            inmateName1 = StringHelper.getInmateDisplayName2((MemberData) inmateData);
            inmateNumber1 = ((MemberData) inmateData).getPrincipalId().trim();
            inmateFacility1 = ((MemberData) inmateData).getFacilityName();
            inmateId = ((MemberData) inmateData).getPrincipalId();
            facilityId = ((MemberData) inmateData).getFacilityId();
        } else {
            inmateName1 = StringHelper.getInmateDisplayName((InmateData) inmateData);
            inmateNumber1 = ((InmateData) inmateData).getBookingNumber().trim();
            inmateFacility1 = ((InmateData) inmateData).getFacility().getFacilityName();
            inmateId = ((InmateData) inmateData).getInmateGuid().toString();
            facilityId = ((InmateData) inmateData).getFacility().getOffenderConnectSiteId();
        }

        inmateName.setText(inmateName1);
        inmateNumber.setText(inmateNumber1);
        inmateFacility.setText(inmateFacility1);

        Button btnClose = (Button) view.findViewById(R.id.modal_close);
        Button btnAddContact = (Button) view.findViewById(R.id.modal_add_contact);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddAsContactDialogFragment.this.dismiss();
            }
        });
        btnAddContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddContactRequest addContactRequest = new AddContactRequest();
                addContactRequest.setOffenderConnectSiteId(facilityId);
                addContactRequest.setInmateId(inmateId);
                // If the fragment is detached, the click does nothing and no progress dialog is
                // shown.
                if (getActivity() != null) {
                    ((BaseActivity) getActivity()).showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
                    // InmateData already carries a guid, so it skips the search and goes straight
                    // to the add-contact call.
                    if (inmateData instanceof InmateData) {
                        RestClient.serviceRequest(addContactRequest, new AddContactHandler((BaseActivity) getActivity()), parent);
                    } else {
                        // Members must first be resolved to an inmate before they can be added
                        SearchInmatesRequest searchRequest = new SearchInmatesRequest();
                        searchRequest.setSearchCriteria(((MemberData) inmateData).getPrincipalId());
                        searchRequest.setOffenderConnectSiteId(((MemberData) inmateData).getFacilityId());
                        RestClient.serviceRequest(searchRequest, new SearchInmatesHandler((BaseActivity) getActivity()), parent);
                    }
                }
            }
        });
        return view;
    }

    class SearchInmatesHandler extends BaseResponseHandler {

        SearchInmatesHandler(BaseActivity activity) {
            super(activity);
        }

        @Override
        void doWork(String json) {
            RetrieveInmatesResponse response = RetrieveInmatesResponse.fromJSON(json);
            // A return code of 0 marks success, as in every handler here.
            if (response.getReturnCode() == 0) {
                if (response.getInmates().size() > 0) {
                    // Only the first search hit is used; facilityId keeps the member's value.
                    inmateId = ((InmateData) response.getInmates().get(0)).getInmateGuid().toString();
                    AddContactRequest addContactRequest = new AddContactRequest();
                    addContactRequest.setOffenderConnectSiteId(facilityId);
                    addContactRequest.setInmateId(inmateId);
                    RestClient.serviceRequest(addContactRequest, new AddContactHandler((BaseActivity) getActivity()), parent);
                }else {
                    // With no matches, the dialog closes without any message to the user.
                    AddAsContactDialogFragment.this.dismiss();
                    activity.hideProgressDialog();
                }
            }else {
                AddAsContactDialogFragment.this.dismiss();
                activity.showToast(response.getReturnMessage());
                activity.hideProgressDialog();
            }

        }
    }

    class AddContactHandler extends BaseResponseHandler {

        AddContactHandler(BaseActivity activity) {
            super(activity);
        }

        @Override
        void doWork(String json) {
            AddContactResponse addContactResponse = AddContactResponse.fromJSON(json);
            if (addContactResponse.getReturnCode() == 0) {
                GetContactsRequest getContactsRequest = new GetContactsRequest();
                // Shows the progress dialog again before the contacts request goes out.
                activity.showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
                RestClient.serviceRequest(getContactsRequest, new GetContactsHandler(activity), parent);
            }else {
                AddAsContactDialogFragment.this.dismiss();
                // The error dialog receives the same record this fragment was built with.
                AddAsContactDialogErrorFragment.newInstance((Serializable) inmateData).show(activity.getSupportFragmentManager(), "add_contact");
                activity.hideProgressDialog();
            }
        }

        /**
         * Hides the progress dialog before the base handler's own network-error handling runs.
         */
        @Override
        public void onNetworkError() {
            activity.hideProgressDialog();
            super.onNetworkError();
        }

        @Override
        public void onFailure(Exception e) {
            activity.hideProgressDialog();
            super.onFailure(e);
        }
    }

    class GetContactsHandler extends BaseResponseHandler {
        GetContactsHandler(BaseActivity activity) {
            super(activity);
        }

        @Override
        public void doWork(String json) {
            GetContactsResponse contactsResponse = GetContactsResponse.fromJSON(json);
            if (contactsResponse.getReturnCode() == 0) {
                boolean isContact = false;
                // Linear scan that stops at the first contact whose inmate number matches.
                for (ContactData contact : contactsResponse.getContacts()) {
                    if (contact.getInmateNumber() == Long.parseLong(inmateId)) {
                        selectedContact = contact;
                        isContact = true;
                        break;
                    }
                }
                if (isContact) {
                    RestClient.serviceRequest(new GetStampBalanceRequest(), new GetStampBalanceHandler(activity), parent);
                } else {
                    AddAsContactDialogFragment.this.dismiss();
                    activity.hideProgressDialog();
                }

            } else {
                // On a failing return code only a toast appears, and this dialog stays open.
                activity.showToast(contactsResponse.getReturnMessage());
                activity.hideProgressDialog();
            }
        }

        @Override
        public void onNetworkError() {
            activity.hideProgressDialog();
            super.onNetworkError();
        }

        @Override
        public void onFailure(Exception e) {
            activity.hideProgressDialog();
            super.onFailure(e);
        }
    }

    class GetStampBalanceHandler extends BaseResponseHandler {
        GetStampBalanceHandler(BaseActivity activity) {
            super(activity);
        }

        @Override
        public void doWork(String jsonMyObject) {
            GetStampBalanceResponse response = GetStampBalanceResponse.fromJSON(jsonMyObject);
            if (response.getReturnCode() == 0) {
                // Raw list; Collections.sort needs its elements to be Comparable, or it throws.
                List balanceList = response.getBalances();
                if (balanceList != null) {
                    Collections.sort(balanceList);
                    Intent intent = new Intent(activity, CreateNewEmailActivity.class);
                    // The cast throws ClassCastException if getBalances returns a List that is not
                    // an ArrayList.
                    intent.putExtra("manageGetStampBalanceList", (ArrayList) balanceList);
                    intent.putExtra("manageContacts", selectedContact);

                    // Started before dismiss, while the fragment is still attached and can start
                    // activities.
                    startActivity(intent);
                    AddAsContactDialogFragment.this.dismiss();
                }
            }else {
                DialogHelper.showDismissMessageDialog(activity, AddAsContactDialogFragment.this, response.getReturnMessage());
            }
            // Runs on every doWork branch, including a null balance list, where the dialog stays
            // open.
            activity.hideProgressDialog();
        }

        /**
         * Network errors and failures both show the no_data message in a dialog tied to this
         * fragment, rather than using the base handling.
         */
        @Override
        public void onNetworkError() {
            activity.hideProgressDialog();
            DialogHelper.showDismissMessageDialog(activity, AddAsContactDialogFragment.this, getString(R.string.no_data));
        }
        @Override
        public void onFailure(Exception e) {
            activity.hideProgressDialog();
            DialogHelper.showDismissMessageDialog(activity, AddAsContactDialogFragment.this, getString(R.string.no_data));
        }
    }

}
