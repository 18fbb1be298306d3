/*
 * Lists the user's draft messages. On tablets it hosts an InboxFragment in a two-pane layout, and
 * openEmailFragment shows a chosen draft in a ViewMessageFragment. On phones it fills a ListView
 * through MailboxAdapter and opens ViewDraftsActivity when a row is tapped. Each onResume requests
 * DRAFT headers; MailboxRetrievedListener stores them in mList, rebuilds the adapter, then
 * requests stamp balances, and StampBalanceListener replaces stampBalances and hides the progress
 * dialog. The current stamp balances are passed on to whichever screen opens a draft.
 */
package net.mirarel.connectnetwork.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import net.mirarel.connectnetwork.data.HeaderData;
import net.mirarel.connectnetwork.data.StampBalanceData;
import net.mirarel.connectnetwork.dialog.DialogHelper;
import net.mirarel.connectnetwork.rest.RestClient;
import net.mirarel.connectnetwork.rest.request.message.GetHeadersRequest;
import net.mirarel.connectnetwork.rest.request.message.GetStampBalanceRequest;
import net.mirarel.connectnetwork.rest.response.message.GetHeadersResponse;
import net.mirarel.connectnetwork.rest.response.message.GetStampBalanceResponse;
import net.mirarel.connectnetwork.utils.EmailHelper;
import net.mirarel.connectnetwork.utils.FirebaseHelper;
import net.mirarel.connectnetwork.utils.Utility;
import net.mirarel.connectnetwork.view.activities.base.BaseActivity;
import net.mirarel.connectnetwork.view.adapter.MailboxAdapter;
import net.mirarel.connectnetwork.view.fragments.InboxFragment;
import net.mirarel.connectnetwork.view.fragments.ViewMessageFragment;
import net.mirarel.connectnetwork.view.types.MailBox;
import net.mirarel.mobile_app.R;

public class DraftMessagesActivity extends BaseActivity implements MailBox {

    public String BoxType_2 = EmailHelper.BoxType.DRAFT.toString();
    private TextView mNoMessages;
    private ListView draftRow;

    private LayoutInflater mInflater;
    private List<HeaderData> mList;
    private List<StampBalanceData> stampBalances;
    private MailboxAdapter adapter;

    private Fragment mMessageFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utility.logd("DraftMessagesActivity.onCreate FIREBASE_MESSAGING_SELECTDRAFT");
        FirebaseHelper.logSelectContentEvent(this, "app_messaging_selectdraft_option");
        initActionBar(R.string.draft, "#EF4A23");

        // The first balances come from the launching intent; StampBalanceListener replaces them
        // after a successful reply.
        stampBalances = (List<StampBalanceData>) getExtra("manageGetStampBalanceList");

        if (isTablet()) {
            this.setContentView(R.layout.activity_messages_inbox_large);

            Bundle data = new Bundle();
            data.putString("BOXTYPE", BoxType_2);
            // The fragment is added only on a fresh start; after recreation the fragment manager
            // restores the existing one, so no second InboxFragment is stacked.
            if (savedInstanceState == null) {
                InboxFragment inboxFragment = new InboxFragment();

                FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                        .beginTransaction();
                fragmentTransaction.add(R.id.inbox_fragment, inboxFragment);
                fragmentTransaction.commit();
            }

        } else {

            this.setContentView(R.layout.activity_messages_inbox);

            // mList starts empty so the adapter has a list to show before the first reply arrives.
            this.mList = new ArrayList<HeaderData>();

            this.mInflater = getLayoutInflater();
            this.draftRow = (ListView) this.findViewById(R.id.id_list_mail_inbox);
            this.mNoMessages = (TextView) this.findViewById(R.id.id_no_messages);

            this.draftRow.setOnItemClickListener(new MessageClickListener());
            setAdapters();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any exception during the reload is logged under "CNMDROID" and otherwise ignored.
        try {

            if (isNetworkConnectionAvailable()) {
                if (isTablet()) {
                    // On tablets, any draft previously opened in the message pane is hidden before
                    // the list reloads.
                    if (mMessageFragment != null) {
                        getSupportFragmentManager().beginTransaction().hide(mMessageFragment).commit();
                    }
                }
                // The dialog stays up across both the header and the stamp-balance requests; it is
                // hidden when the chain ends or fails.
                showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
                loadDrafts();
            } else {
                hideProgressDialog();
            }
        } catch (Exception e) {
            Log.e("CNMDROID", "" + e.toString() + "DraftMessagesActivity 1");
        }

    }

    private void loadDrafts() {
        GetHeadersRequest request = new GetHeadersRequest();
        request.setMessageType("DRAFT");
        RestClient.serviceRequest(request, new MailboxRetrievedListener(), this);
    }

    private void setAdapters() {
        // A new adapter is built over the current mList; because MailboxRetrievedListener assigns
        // a new list object, rebuilding the adapter is what shows the new rows.
        this.adapter = new MailboxAdapter(this.mInflater, mList);

        draftRow.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void onClickDraftItem(HeaderData item) {

        Intent i = new Intent(this, ViewDraftsActivity.class);

        i.putExtra("manageMailBox", item);
        // The balances are put in the extra as an ArrayList so they can be sent as a Serializable
        // value.
        i.putExtra("manageGetStampBalanceList", (ArrayList<StampBalanceData>) stampBalances);

        startActivity(i);
    }

    @Override
    public void openEmailFragment(int position, List<HeaderData> aMailBoxList) {
        if (aMailBoxList != null) {
            try {
                // position indexes the given list; an exception here, such as an index out of
                // range, is logged and no fragment is shown.
                HeaderData item = aMailBoxList.get(position);

                if (item != null) {
                    Bundle data = new Bundle();
                    data.putSerializable("manageGetStampBalanceList", (ArrayList<StampBalanceData>) stampBalances);
                    data.putSerializable("manageMailBox", item);
                    mMessageFragment = new ViewMessageFragment();
                    mMessageFragment.setArguments(data);
                    // Add the fragment to the message container
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                            .beginTransaction();
                    // replace keeps at most one message fragment in the container, and
                    // mMessageFragment is kept so onResume can hide it.
                    fragmentTransaction.replace(R.id.message_fragment, mMessageFragment);
                    fragmentTransaction.commit();
                }
            } catch (Exception e) {
                Log.e("CNMDROID", "" + e.toString() + "DraftMessagesActivity 2");
            }
        }
    }

    class MessageClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            Utility.logd("DraftMessagesActivity.onItemClick FIREBASE_MESSAGING_SELECT_DRAFT");
            FirebaseHelper.logSelectContentEvent(context, "app_messaging_selectdraft_item_option");

            // The position maps straight into mList because the adapter was built over that same
            // list.
            HeaderData item = mList.get(position);
            onClickDraftItem(item);
        }
    }

    class MailboxRetrievedListener extends BaseResponseHandler {

        @Override
        public void onSuccess(String response) {
            GetHeadersResponse resp = GetHeadersResponse.fromJSON(response);

            if (resp.getReturnCode() == 0) {

                mList = resp.getHeaders();
                // mNoMessages is only looked up in the phone layout, so it is null on tablets.
                if (mNoMessages != null) {
                    mNoMessages.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
                }

                // Any exception here, such as on tablets where adapter and draftRow are never
                // assigned, is swallowed, so the stamp-balance request below still runs.
                try {
                    adapter.notifyDataSetChanged();
                    setAdapters();
                } catch (Exception e) {

                }

                // Stamp balances are requested only after the headers come back with return code
                // 0; this chains the second step of the onResume load.
                RestClient.serviceRequest(new GetStampBalanceRequest(),
                        new StampBalanceListener(), DraftMessagesActivity.this);
            } else {
                // A nonzero return code ends the chain here: the dialog is hidden and stamp
                // balances are not requested.
                hideProgressDialog();
                DialogHelper.showCloseMessageDialog(DraftMessagesActivity.this, resp.getReturnMessage());
            }
        }

        @Override
        public void onFailure(Exception ex) {
            DialogHelper.showCloseMessageDialog(DraftMessagesActivity.this, getString(R.string.no_data));
            hideProgressDialog();
        }
    }

    class StampBalanceListener extends BaseResponseHandler {

        @Override
        public void onSuccess(String response) {
            GetStampBalanceResponse stampBalanceResponse = GetStampBalanceResponse.fromJSON(response);

            if (stampBalanceResponse.getReturnCode() == 0) {

                // The new balances are the ones passed to any draft opened after this point.
                stampBalances = stampBalanceResponse.getBalances();

            } else {
                DialogHelper.showCloseMessageDialog(DraftMessagesActivity.this, stampBalanceResponse.getReturnMessage());
            }
            // The progress dialog is hidden in both branches, which ends the load started in
            // onResume.
            hideProgressDialog();
        }

        @Override
        public void onFailure(Exception ex) {
            hideProgressDialog();
            DialogHelper.showCloseMessageDialog(DraftMessagesActivity.this, getString(R.string.no_data));
        }
    }

}
