/*
 * Builds the messaging screen: a table of credit balances per facility, a table of contacts, and
 * rows that open the inbox, drafts, sent messages and add-contact screens. Each resume starts a
 * chain of three server calls: contacts, then stamp balances, then inbox headers. Each response
 * handler starts the next call. The first two handlers store their list in a shared field and
 * redraw both tables through setAdapters. The last handler counts unread headers, updates the
 * badge and drawer, and hides the progress dialog. Click handlers read the shared lists and
 * forward the balance list to the message screens. A long press on a contact can block or unblock
 * it, and the handler for that request reloads everything.
 */
package net.mirarel.connectnetwork.view.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.PermissionChecker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.mirarel.connectnetwork.data.ContactData;
import net.mirarel.connectnetwork.data.FacilityData;
import net.mirarel.connectnetwork.data.HeaderData;
import net.mirarel.connectnetwork.data.StampBalanceData;
import net.mirarel.connectnetwork.dialog.DialogHelper;
import net.mirarel.connectnetwork.listeners.DismissDialogListener;
import net.mirarel.connectnetwork.rest.RestClient;
import net.mirarel.connectnetwork.rest.request.message.BlockContactRequest;
import net.mirarel.connectnetwork.rest.request.message.GetContactsRequest;
import net.mirarel.connectnetwork.rest.request.message.GetHeadersRequest;
import net.mirarel.connectnetwork.rest.request.message.GetStampBalanceRequest;
import net.mirarel.connectnetwork.rest.request.message.UnblockContactRequest;
import net.mirarel.connectnetwork.rest.response.message.GetContactsResponse;
import net.mirarel.connectnetwork.rest.response.message.GetHeadersResponse;
import net.mirarel.connectnetwork.rest.response.message.GetStampBalanceResponse;
import net.mirarel.connectnetwork.utils.EmailHelper;
import net.mirarel.connectnetwork.utils.FirebaseHelper;
import net.mirarel.connectnetwork.utils.StringHelper;
import net.mirarel.connectnetwork.utils.Utility;
import net.mirarel.connectnetwork.view.activities.AddContactActivity;
import net.mirarel.connectnetwork.view.activities.CreateNewEmailActivity;
import net.mirarel.connectnetwork.view.activities.DraftMessagesActivity;
import net.mirarel.connectnetwork.view.activities.InboxMessagesActivity;
import net.mirarel.connectnetwork.view.activities.MenuActivity;
import net.mirarel.connectnetwork.view.activities.PurchaseCreditsActivity;
import net.mirarel.connectnetwork.view.activities.SentMessagesActivity;
import net.mirarel.connectnetwork.view.activities.base.BaseActivity;
import net.mirarel.mobile_app.R;

public class MessagesFragment extends BaseFragment {

    /**
     * Taken from the parent activity at the start of each setAdapters and used to inflate every
     * table row.
     */
    private LayoutInflater mInflater;
    /**
     * Both tables are emptied and refilled on each setAdapters call, so repeated redraws never
     * stack duplicate rows.
     */
    private TableLayout mContactRow, mStampBalRow;
    /**
     * Contacts sorted by their natural order. Replaced wholesale by GetContactsHandler; a null
     * server list becomes an empty list so the drawing loop can always iterate.
     */
    private List<ContactData> mList;
    /**
     * Balances sorted like the contacts. Forwarded to every message screen and to the create-email
     * menu item, so they see the most recently loaded values.
     */
    private List<StampBalanceData> mBalanceList;
    private List<HeaderData> mInboxList;
    /**
     * These row widgets are reassigned on every loop iteration in setAdapters, so after a redraw
     * they only refer to the last row built.
     */
    private TextView mOneWayTwoWay;
    private TextView mContactName;
    private TextView mFacilityName;
    private TextView mFacilityBalance;
    private TextView mCreditBalance;
    private ImageView mBlockedIcon;
    private TextView mDraftRow;
    private TextView mInboxRow;
    private TextView txtSentRow;
    private TextView mUnreadCount;
    private Button btnAddContact;
    private Context mContext;
    private TextView mCredits;
    /**
     * Reset to zero before each count of unread inbox headers.
     */
    private int newMessagesCount = 0;
    private ActionBar mActionBar;
    /**
     * The parent cast in onCreateView. Used for network checks, the progress dialog and rebuilding
     * the drawer menu.
     */
    private MenuActivity menuActivity;
    /**
     * Set to true by verifyPermissions when camera, read-storage or write-storage permission is
     * not granted on API 23 or later.
     */
    boolean returnHome = false;

   @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onOptionsItemSelected receives the create-email menu item.
        setHasOptionsMenu(true);
        // Any failure while styling the action bar is logged and ignored, so the fragment still
        // starts, just without up navigation or the orange background.
        try {
            mActionBar = getActionBar();
            if (mActionBar != null){
                mActionBar.setDisplayHomeAsUpEnabled(true);
                mActionBar.setHomeButtonEnabled(true);
                mActionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.gtl_orange)));
            }
        }catch (Exception e){
            Log.e("CNMDROID", e.toString()+"MessagesFragment 1");


        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the create-email item is handled here; every other item falls through to the
        // superclass.
        if (item.getItemId() != R.id.id_create_email) {
            return super.onOptionsItemSelected(item);
        } else {
            Intent i = new Intent(parent, CreateNewEmailActivity.class);
            // The cast selects the Serializable overload of putExtra, because the field is
            // declared as a List.
            i.putExtra("manageGetStampBalanceList", (ArrayList) mBalanceList);
            startActivity(i);
            return true;
        }
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState) {
        View mInflatedView = inflater.inflate(R.layout.layout_messaging, container, false);
        // Requires the hosting activity to be a MenuActivity; any other host makes this cast
        // throw.
        menuActivity = (MenuActivity)parent;
        mContext = menuActivity.getApplicationContext();
        bindViews(mInflatedView);
        // The lists start empty so that setAdapters can draw empty tables now. Real data arrives
        // after onResume calls fetchData.
        mList = new ArrayList<ContactData>();
        mBalanceList = new ArrayList<StampBalanceData>();
        mInboxList = new ArrayList<HeaderData>();
        setAdapters();
        return mInflatedView;
    }

    /**
     * Redraws both tables from the current lists. Runs once from onCreateView and again from the
     * contacts and balance handlers, so one refresh redraws it up to three times.
     */
    private void setAdapters() {
        // If the activity's inflater cannot be obtained, the error is logged and the redraw is
        // skipped, so the tables keep their old rows.
        try {
            mInflater = parent.getLayoutInflater();
        }catch (Exception e){
            Log.e("CNMDROID", e.toString()+"Messages Fragment 2");
            return;
        }
        mStampBalRow.removeAllViews();
        for(StampBalanceData data : mBalanceList) {
            TableRow row = (TableRow) mInflater.inflate(R.layout.layout_row_stamp_balance, null);
            // The row carries its balance entry as a tag, and the click listener reads it back to
            // choose what to open.
            row.setTag(data);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Utility.logd("FIREBASE_MESSAGING_FACILITY_SELECTED");
                    FirebaseHelper.logSelectContentEvent(parent.getBaseContext(), "app_messaging_facilityselected_option");
                    showPurchaseCreditsActivity((StampBalanceData) view.getTag());
                }
            });
            mFacilityBalance = (TextView) row.findViewById(R.id.id_message_facility);
            mCreditBalance = (TextView) row.findViewById(R.id.id_message_credits);
            mCredits = (TextView) row.findViewById(R.id.id_credits);
            FacilityData data2 = data.getFacility();
            String balance = null;
            // A balance with no facility is skipped before addView, so its inflated row is never
            // shown.
            if (data2 == null)
                continue;
            mFacilityBalance.setText(data2.getFacilityName());
            int balanceInt = 0;
            // A balance of 0 shows "0" in orange. Any other value, for example 25, shows "25" in
            // green. If reading the balance throws, "Unknown" is shown in orange.
            try {
                balanceInt = data.getBalance();
                balance = String.valueOf(balanceInt);
                if (balanceInt == 0){
                    mCreditBalance.setTextColor(getResources().getColor(R.color.gtl_orange));
                    mCredits.setTextColor(getResources().getColor(R.color.gtl_orange));

                }
                else
                {
                    mCreditBalance.setTextColor(getResources().getColor(R.color.green));
                    mCredits.setTextColor(getResources().getColor(R.color.green));
                }
            } catch (Exception e){
                mCreditBalance.setTextColor(getResources().getColor(R.color.gtl_orange));
                mCredits.setTextColor(getResources().getColor(R.color.gtl_orange));
                balance = "Unknown";
            }
            mCreditBalance.setText(balance);
            mStampBalRow.addView(row);
        }

        mContactRow.removeAllViews();
        for (ContactData data : mList) {
            TableRow row = (TableRow) mInflater.inflate(R.layout.layout_row_message_contacts, null);
            row.setTag(data);
            // Kept as a final local so the anonymous click and long-click listeners below can use
            // this row's contact.
            final ContactData contact = (ContactData) row.getTag();
            // A contact that is not blocked opens the compose screen with the contact and the
            // balances. A blocked contact opens ContactBlockedDialogFragment instead.
            if (!contact.isContactBlocked()) {
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Utility.logd("FIREBASE_MESSAGING_CONTACT_SELECTED");
                        FirebaseHelper.logSelectContentEvent(parent.getBaseContext(), "app_messaging_contactselected_option");
                        ContactData data = (ContactData) view.getTag();
                        Intent i = new Intent(parent, CreateNewEmailActivity.class);
                        i.putExtra("manageGetStampBalanceList", (ArrayList) mBalanceList);
                        i.putExtra("manageContacts", data);
                        startActivity(i);
                    }
                });
            } else {
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ContactBlockedDialogFragment dialog = ContactBlockedDialogFragment.newInstance(contact);
                        dialog.show(getActivity().getSupportFragmentManager(), "contact");
                    }
                });
            }

            // A blocked contact gets the unblock confirmation only if
            // EmailHelper.canUnblockContact allows it; otherwise a toast is shown. A contact that
            // is not blocked always gets the block confirmation. Returning true consumes the long
            // press.
            row.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (contact.isContactBlocked()) {
                        if (EmailHelper.canUnblockContact(contact)) {
                            showDialog(contact);
                        } else {
                            Toast.makeText(mContext.getApplicationContext(),
                                    getResources().getString(R.string.block_toast), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        showDialog(contact);
                    }
                    return true;
                }
            });

            mContactName = (TextView) row.findViewById(R.id.id_message_inmate_name);
            mFacilityName = (TextView) row.findViewById(R.id.id_message_inmate_facility);
            mBlockedIcon = (ImageView) row.findViewById(R.id.id_blocked);
            mOneWayTwoWay = (TextView) row.findViewById(R.id.id_display_oneway_twoway);
            // Chooses the two-way or one-way label from the contact's isAllowTwoWay flag.
            if (data.isAllowTwoWay()){
                mOneWayTwoWay.setText(getResources().getString(R.string.desc_twoway_message));
            }
            else{
                mOneWayTwoWay.setText(getResources().getString(R.string.desc_oneway_message));
            }
            // Fills the name, facility and blocked icon for this row before it is added to the
            // table.
            isContactBlocked(data, mContactName, mFacilityName, mBlockedIcon);
            mContactRow.addView(row);
        }
    }

    /**
     * Each of the four rows gets its own BoxClickListener, which chooses the screen to open by the
     * clicked view's id.
     */
    private void bindViews(View rootView) {

        mContactRow = (TableLayout) rootView.findViewById(R.id.id_table_messages_contacts);
        mStampBalRow = (TableLayout) rootView.findViewById(R.id.id_table_stamp_balance);
        mDraftRow = (TextView) rootView.findViewById(R.id.id_messages_draft);
        mInboxRow = (TextView) rootView.findViewById(R.id.id_messages_inbox);
        txtSentRow = (TextView) rootView.findViewById(R.id.id_messages_sent);
        btnAddContact = (Button) rootView.findViewById(R.id.btn_add_contacts);
        mUnreadCount = (TextView) rootView.findViewById(R.id.id_inbox_unread);
        mInboxRow.setOnClickListener(new BoxClickListener());
        mDraftRow.setOnClickListener(new BoxClickListener());
        txtSentRow.setOnClickListener(new BoxClickListener());
        btnAddContact.setOnClickListener(new BoxClickListener());
    }

    /**
     * Shows the contact's trimmed name in title case and the facility name. The blocked icon is
     * visible only for blocked contacts. With no facility it returns at once, leaving the layout's
     * default text. getFullName is trimmed, so it must not be null.
     */
    private void isContactBlocked(final ContactData entity, TextView name, TextView facility, ImageView blocked) {
        FacilityData data = entity.getFacility();
        if (data == null)
            return;
        String fullName = StringHelper.convertToTitleCase(entity.getFullName().trim());
        String f = data.getFacilityName();
        if (entity.isContactBlocked()) {
            name.setText(fullName);
            facility.setText(f);
            blocked.setVisibility(View.VISIBLE);
        }
        else {
            name.setText(fullName);
            facility.setText(f);
            blocked.setVisibility(View.GONE);
        }
    }

    /**
     * Sends an unblock request if the contact is blocked now and a block request otherwise. Both
     * go to BlockUnblockHandler, which reloads the screen. Without a network connection no request
     * is sent and the progress dialog is hidden.
     */
    private void fetchBlockUnblockContactService(ContactData data) {
        if (menuActivity.isNetworkConnectionAvailable()) {
            menuActivity.showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
            if (data.isContactBlocked()) {
                UnblockContactRequest request = new UnblockContactRequest();
                request.setContactId(data.getContactID());
                RestClient.serviceRequest(request,
                        new BlockUnblockHandler(menuActivity), parent);
            } else {
                BlockContactRequest request = new BlockContactRequest();
                request.setContactId(data.getContactID());
                RestClient.serviceRequest(request,
                        new BlockUnblockHandler(menuActivity), parent);
            }
        } else
            menuActivity.hideProgressDialog();
    }

    /**
     * Builds a confirmation showing the contact's name. The positive button reads unblock or block
     * according to the contact's current state and starts the request. The negative button only
     * dismisses the dialog.
     */
    private void showDialog(final ContactData entity) {
        Utility.logd("Messages Fragment.showDialog FIREBASE_MESSAGING_BLOCKCONTACT");
        FirebaseHelper.logSelectContentEvent(parent.getBaseContext(), "app_messaging_blockcontact_button");
        String cancelText = getString(R.string.cancel_facility_option);
        String confirmText;
        if (entity.isContactBlocked()){
            confirmText = mContext.getResources().getString(R.string.unblock_contact);
        }
        else {
            confirmText = mContext.getResources().getString(R.string.block_contact);
        }
        String fullName = StringHelper.convertToTitleCase(entity.getFullName().trim());
        AlertDialog.Builder ad = new AlertDialog.Builder(parent)
        .setMessage(fullName).setPositiveButton(confirmText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                fetchBlockUnblockContactService(entity);
            }
        }).setNegativeButton(cancelText, new DismissDialogListener());
        ad.show();
    }

    /**
     * Passes the tapped facility's balance entry so PurchaseCreditsActivity knows which facility
     * to top up.
     */
    private void showPurchaseCreditsActivity(final StampBalanceData stampData) {
            Intent i = new Intent(parent, PurchaseCreditsActivity.class);
            i.putExtra("manageGetStampBalanceEntity", stampData);
            startActivity(i);
        }

    private void onClickDraft() {
        Intent i = new Intent(parent, DraftMessagesActivity.class);
        i.putExtra("manageGetStampBalanceList",(ArrayList) mBalanceList);
        startActivity(i);
    }

    /**
     * If starting the activity throws, the exception is caught and hideProgressDialog is called.
     */
    private void onClickInbox() {
        try {
            Intent i = new Intent(parent, InboxMessagesActivity.class);
            i.putExtra("manageGetStampBalanceList",(ArrayList) mBalanceList);
            startActivity(i);
        }catch (Exception e){
            menuActivity.hideProgressDialog();
        }
    }

    public void onClickSent() {
        try {
            Intent i = new Intent(parent, SentMessagesActivity.class);
            i.putExtra("manageGetStampBalanceList",(ArrayList) mBalanceList);
            startActivity(i);
        }catch (Exception e){
            menuActivity.hideProgressDialog();
        }
    }

    public void onClickAddContacts() {
        Utility.logd("MenuActivity.onClickAddContacts FIREBASE_ADD_CONTACT");
        FirebaseHelper.logSelectContentEvent(parent, "ADD_CONTACT");
        Intent i = new Intent(parent, AddContactActivity.class);
        startActivity(i);
    }

    /**
     * Reloads contacts, balances and inbox every time the fragment returns, for example after
     * composing a message or adding a contact.
     */
    @Override
    public void onResume() {
        super.onResume();
        fetchData(menuActivity);
    }

    private void verifyPermissions(){
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            int hasPermission = PermissionChecker.checkSelfPermission(getActivity().getApplicationContext(), Manifest.permission.CAMERA);
            if (hasPermission != PermissionChecker.PERMISSION_GRANTED) {
                returnHome = true;
            } else {
                hasPermission = PermissionChecker.checkSelfPermission(getActivity().getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
                if (hasPermission != PermissionChecker.PERMISSION_GRANTED) {
                    returnHome = true;
                } else {
                    hasPermission = PermissionChecker.checkSelfPermission(getActivity().getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (hasPermission != PermissionChecker.PERMISSION_GRANTED) {
                        returnHome = true;
                    }
                }
            }
        }
    }

    private void updateDrawerUnreadMessages() {
        if (menuActivity != null) {
            menuActivity.rebuildMenu();
        }
    }

    /**
     * Starts the contacts, balances and inbox chain. Without a network connection it sends nothing
     * and hides the progress dialog.
     */
    protected void fetchData(final MenuActivity activity) {
        if (menuActivity.isNetworkConnectionAvailable()) {
            menuActivity.showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
            RestClient.serviceRequest(new GetContactsRequest(), new GetContactsHandler(menuActivity), parent);
        } else
            menuActivity.hideProgressDialog();
    }

    /**
     * Posts showProgressDialog to a Handler on the current thread, so it runs after this onClick
     * returns, then opens the screen matching the view id. An id with no matching case opens
     * nothing.
     */
    class BoxClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            Handler timerHandler = new Handler();
            timerHandler.post(new Runnable() {
                @Override
                public void run() {
                    menuActivity.showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
                }
            });

            switch (view.getId()) {
                case R.id.id_inbox_layout:
                    onClickInbox();
                    break;
                case R.id.id_messages_draft:
                    onClickDraft();
                    break;
                case R.id.id_messages_inbox:
                    onClickInbox();
                    break;
                case R.id.id_messages_sent:
                    onClickSent();
                    break;
                case R.id.btn_add_contacts:
                    onClickAddContacts();
                    break;
            }
        }
    }

    /**
     * On return code 0, stores the sorted contacts, requests the balances and redraws. On any
     * other code it shows the server's message in a toast and requests no balances, so the chain
     * stops here.
     */
    class GetContactsHandler extends BaseResponseHandler {

        public GetContactsHandler(BaseActivity activity) {
            super(activity);
        }

        @Override
        public void doWork(String response) {
            GetContactsResponse temp = GetContactsResponse.fromJSON(response);
            if (temp.getReturnCode() == 0) {
                mList = temp.getContacts();
                if(mList!=null )
                    Collections.sort(mList);
                else
                    mList = new ArrayList<ContactData>();
                // Sent before the redraw; its response arrives later and triggers another
                // setAdapters with the new balances.
                RestClient.serviceRequest(new GetStampBalanceRequest(),
                        new GetStampBalanceHandler(activity), parent);
                setAdapters();
            } else
                activity.showToast(temp.getReturnMessage());
        }
    }

    /**
     * Ignores the response body. Hides the progress dialog, then calls fetchData, which shows it
     * again while the whole screen reloads.
     */
    class BlockUnblockHandler extends BaseResponseHandler {

        BlockUnblockHandler(BaseActivity activity) {
            super(activity);
        }

        @Override
        public void doWork(String response) {
            menuActivity.hideProgressDialog();
            fetchData(menuActivity);
        }
    }

    /**
     * On return code 0, stores the sorted balances, requests the inbox headers and redraws. On any
     * other code it shows the failed-to-load dialog and a toast, and requests no inbox.
     */
    class GetStampBalanceHandler extends BaseResponseHandler {

        GetStampBalanceHandler(BaseActivity activity) {
            super(activity);
        }

        @Override
        public void doWork(String response) {
            GetStampBalanceResponse temp = GetStampBalanceResponse.fromJSON(response);
            if (temp.getReturnCode() == 0) {
                mBalanceList = temp.getBalances();
                if (mBalanceList != null)
                    Collections.sort(mBalanceList);
                else
                    mBalanceList = new ArrayList<StampBalanceData>();
                GetHeadersRequest request = new GetHeadersRequest();
                request.setMessageType("INBOX");
                RestClient.serviceRequest(request, new GetInboxHandler(menuActivity), true, parent);
                setAdapters();
            } else {
                DialogHelper.showFailedToLoadDialog(parent);
                activity.showToast(temp.getReturnMessage());
            }

        }
    }

    /**
     * A header with a null read date counts as unread. For example, 5 headers with 2 unread show a
     * badge of "2"; with 0 unread the badge is hidden. The drawer is then rebuilt.
     */
    class GetInboxHandler extends BaseResponseHandler {

        public GetInboxHandler(BaseActivity activity) {
            super(activity);
        }

        @Override
        public void doWork(String response) {
            GetHeadersResponse temp = GetHeadersResponse.fromJSON(response);
            if (temp.getReturnCode() == 0) {
                mInboxList = temp.getHeaders();
                newMessagesCount = 0;
                for (HeaderData header : mInboxList) {
                    if (header.getDateRead() == null) {
                        newMessagesCount++;
                    }
                }

                if (newMessagesCount > 0) {
                    mUnreadCount.setText(String.valueOf(newMessagesCount));
                    mUnreadCount.setVisibility(View.VISIBLE);
                } else
                    mUnreadCount.setVisibility(View.GONE);
                menuActivity.rebuildMenu();

            } else {
                activity.showToast(temp.getReturnMessage());
                DialogHelper.showFailedToLoadDialog(parent);
            }
            // Runs for both success and failure, closing the dialog that fetchData opened for this
            // refresh.
            menuActivity.hideProgressDialog();
        }
    }
}
