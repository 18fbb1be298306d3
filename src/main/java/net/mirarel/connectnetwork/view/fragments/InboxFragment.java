/*
 * Lists the message headers of one mailbox, which is inbox, drafts or sent according to the class
 * of the hosting activity. onCreateView builds the empty list and requests the headers.
 * HeadersReceivedListener then swaps in the result, toggles the no-messages text, rebuilds the
 * adapter and requests the stamp balance, whose listener stores it and hides the progress dialog.
 * Tapping a row hands the index and the whole header list to the host's openEmailFragment, and in
 * the inbox it also marks that header read locally. The draft box is fetched again on every
 * resume.
 */
package net.mirarel.connectnetwork.view.fragments;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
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
import net.mirarel.connectnetwork.view.activities.DraftMessagesActivity;
import net.mirarel.connectnetwork.view.activities.InboxMessagesActivity;
import net.mirarel.connectnetwork.view.activities.base.BaseActivity;
import net.mirarel.connectnetwork.view.adapter.MailboxAdapter;
import net.mirarel.connectnetwork.view.types.MailBox;
import net.mirarel.mobile_app.R;

public class InboxFragment extends BaseFragment {

    /**
     * Replaced wholesale by each successful headers response; row clicks index into it, so it must
     * be the same list the adapter shows.
     */
    private List<HeaderData> headers;

    private LayoutInflater inflater;
    private MailboxAdapter adapter;
    private ListView inboxRow; // only for message list
    private TextView mNoMessages;
    private Context context;
    private EmailHelper.BoxType boxType;
    private BaseActivity activity;
    /**
     * Null until a stamp balance response with return code 0 arrives.
     */
    private List<StampBalanceData> mBalanceList;

    public InboxFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_inbox, container, false);

        activity = (BaseActivity) parent;

        // Class names are compared exactly, so a subclass of either activity, like any other host,
        // is treated as the sent box.
        if (parent.getClass().toString().equals(InboxMessagesActivity.class.toString())) {
            boxType = EmailHelper.BoxType.INBOX;
        } else if (parent.getClass().toString().equals(DraftMessagesActivity.class.toString())) {
            boxType = EmailHelper.BoxType.DRAFT;
        } else {
            boxType = EmailHelper.BoxType.SENT;
        }

        context = activity.getApplicationContext();

        headers = new ArrayList<>();

        this.inflater = parent.getLayoutInflater();
        inboxRow = (ListView) v.findViewById(R.id.id_list_mail_inbox);
        mNoMessages = (TextView) v.findViewById(R.id.id_no_messages);

        inboxRow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Any exception while handling the tap, including a failing cast of the balance
                // list or the host, is logged and the tap is otherwise ignored.
                try {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("manageGetStampBalanceList", (ArrayList) mBalanceList);
                    bundle.putSerializable("manageMailBox", (Serializable) headers.get(i));
                    ((MailBox) activity).openEmailFragment(i, headers);
                    if (boxType == EmailHelper.BoxType.INBOX) {
                        // Only the inbox marks a header read on tap, stamping the current time in
                        // epoch milliseconds and then redrawing the list.
                        headers.get(i).setDateRead(new Date().getTime());
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    Log.e("CNMDROID", e.toString());
                }
            }
        });

        // Binds an adapter over the still-empty list before any response arrives; this also hides
        // the progress dialog, which is shown again just below.
        setAdapters();

        if (activity.isNetworkConnectionAvailable()) {
            activity.showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
            GetHeadersRequest headersRequest = new GetHeadersRequest();
            // Each box is requested with its own message type string: sent as OUTBOX, drafts as
            // DRAFT, inbox as INBOX.
            if (boxType == EmailHelper.BoxType.SENT) {
                headersRequest.setMessageType("OUTBOX");
            } else if (boxType == EmailHelper.BoxType.DRAFT) {
                headersRequest.setMessageType("DRAFT");
            } else if (boxType == EmailHelper.BoxType.INBOX) {
                headersRequest.setMessageType("INBOX");
            }
            RestClient.serviceRequest(headersRequest, new HeadersReceivedListener(activity), true, parent);
        } else {
            // Offline, nothing is requested and the list stays empty.
            activity.hideProgressDialog();
        }
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs after onCreateView, so on first display drafts are requested twice;
        // later resumes reload drafts that may have changed while the screen was away.
        if(boxType == EmailHelper.BoxType.DRAFT){
            GetHeadersRequest headersRequest = new GetHeadersRequest();
            headersRequest.setMessageType("DRAFT");
            RestClient.serviceRequest(headersRequest, new HeadersReceivedListener(activity), parent);
        }
    }

    /**
     * Builds a fresh adapter over the current headers list, which matters because a response
     * replaces that list instead of filling it.
     */
    private void setAdapters() {
        adapter = new MailboxAdapter(inflater, headers);
        inboxRow.setAdapter(adapter);
        activity.hideProgressDialog();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    class HeadersReceivedListener extends BaseResponseHandler {

        HeadersReceivedListener(BaseActivity activity) {
            super(activity);
        }

        @Override
        public void doWork(String result) {
            // A non-zero return code shows the server's message in a dialog and leaves the old
            // headers in place.
            GetHeadersResponse response = GetHeadersResponse.fromJSON(result);
            if (response.getReturnCode() == 0) {
                headers = response.getHeaders();
                // The no-messages view is shown for an empty result and hidden otherwise.
                if (headers == null || headers.size() == 0) {
                    mNoMessages.setVisibility(View.VISIBLE);
                } else {
                    mNoMessages.setVisibility(View.GONE);
                }
                EmailHelper.setUnreadMessagesCount(context, headers);
                adapter.notifyDataSetChanged();
                // Rebinding is what shows the new list, since the earlier adapter still holds the
                // replaced one.
                setAdapters();

                // The stamp balance is requested only after headers load successfully; its
                // listener hides the progress dialog.
                GetStampBalanceRequest mRequest = new GetStampBalanceRequest();
                RestClient.serviceRequest(mRequest, new StampBalanceReceivedListener(activity), parent);
            } else {
                DialogHelper.showCloseMessageDialog(activity, response.getReturnMessage());
            }
        }

        @Override
        public void onFailure(Exception e) {
            // The failure dialog is skipped once the activity is gone or finishing.
            if (activity != null && !activity.isFinishing()) {
                activity.hideProgressDialog();
                DialogHelper.showCloseMessageDialog(activity, getString(R.string.no_data));
            }
        }
    }

    class StampBalanceReceivedListener extends BaseResponseHandler {

        StampBalanceReceivedListener(BaseActivity activity) {
            super(activity);
        }

        @Override
        public void doWork(String result) {
            GetStampBalanceResponse response = GetStampBalanceResponse.fromJSON(result);
            if (response.getReturnCode() == 0) {
                // On a non-zero return code the previous balance list is kept, but the progress
                // dialog is hidden either way.
                mBalanceList = response.getBalances();
            }
            activity.hideProgressDialog();
        }
    }
}
