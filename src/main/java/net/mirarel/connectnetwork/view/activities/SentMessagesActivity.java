/*
 * Lists the user's sent messages, with one path for tablets and one for phones. On a tablet it
 * adds an InboxFragment for the list, and openEmailFragment swaps the chosen message into a second
 * pane. On a phone it requests the "OUTBOX" headers, fills a ListView through MailboxAdapter, and
 * opens SentReadMessagesActivity for the tapped row. The headers list is shared by the adapter and
 * the row click listener.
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import net.mirarel.connectnetwork.data.HeaderData;
import net.mirarel.connectnetwork.data.StampBalanceData;
import net.mirarel.connectnetwork.rest.RestClient;
import net.mirarel.connectnetwork.rest.request.message.GetHeadersRequest;
import net.mirarel.connectnetwork.rest.response.message.GetHeadersResponse;
import net.mirarel.connectnetwork.utils.EmailHelper;
import net.mirarel.connectnetwork.utils.FirebaseHelper;
import net.mirarel.connectnetwork.utils.Utility;
import net.mirarel.connectnetwork.view.activities.base.BaseActivity;
import net.mirarel.connectnetwork.view.adapter.MailboxAdapter;
import net.mirarel.connectnetwork.view.fragments.InboxFragment;
import net.mirarel.connectnetwork.view.fragments.ViewMessageFragment;
import net.mirarel.connectnetwork.view.types.MailBox;
import net.mirarel.mobile_app.R;

@SuppressWarnings("PMD.LooseCoupling")
public class SentMessagesActivity extends BaseActivity implements MailBox {

	/**
	 * Set once in onCreate. It decides which layout is inflated and whether the list comes from a
	 * fragment or from this activity's own request.
	 */
	private boolean tabletUI = false;

	private MailboxAdapter adapter;
	/**
	 * The response replaces this list with a new one. The click listener indexes into it, so it
	 * must stay the same list the adapter shows.
	 */
	private List<HeaderData> headers;
	private LayoutInflater inflater;
	private ListView sentMessageRow;
	private List<StampBalanceData> mBalanceList;
	private TextView mNoMessages;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Utility.logd("SentMessagesActivity.onCreate FIREBASE_MESSAGING_SENT");
		Bundle bundle = new Bundle();

		if(isTablet()) {
			tabletUI = true;
		}

		initActionBar(R.string.sent, "#EF4A23");

		// Carried into the arguments of each ViewMessageFragment opened in tablet mode.
		mBalanceList = (List<StampBalanceData>) getExtra("manageGetStampBalanceList");

		if (tabletUI) {
			setContentView(R.layout.activity_messages_inbox_large);
			bundle.putString("BOXTYPE",  EmailHelper.BoxType.SENT.toString());
			// show the inbox fragment after setting content view
			if (savedInstanceState == null) {
				// Added only on a fresh start, because after recreation the fragment manager
				// restores the existing fragment and adding it again would stack a second copy.
				Fragment fragment = new InboxFragment();

				FragmentManager fragmentManager = getSupportFragmentManager();
				FragmentTransaction fragmentTransaction = fragmentManager
						.beginTransaction();
				fragmentTransaction.add(R.id.inbox_fragment, fragment);
				fragmentTransaction.commit();
			}
		} else {
			setContentView(R.layout.activity_messages_inbox);

			if (isNetworkConnectionAvailable()) {
				showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
				GetHeadersRequest request = new GetHeadersRequest();
				request.setMessageType("OUTBOX");
				RestClient.serviceRequest(request, new MailboxRetrievedListener(), SentMessagesActivity.this);
			} else {
				hideProgressDialog();
			}

			// Starts empty so the list and adapter can be built before the headers arrive.
			headers = new ArrayList<HeaderData>();
			inflater = getLayoutInflater();

			sentMessageRow = (ListView) findViewById(R.id.id_list_mail_inbox);
			mNoMessages = findViewById(R.id.id_no_messages);

			sentMessageRow.setOnItemClickListener(new MessageClickListener());

			setAdapters();
		}
	}

	/**
	 * Builds a new adapter around whatever list headers holds at the moment, which is why it runs
	 * again after a successful load.
	 */
	private void setAdapters() {
		adapter = new MailboxAdapter(inflater, headers);
		sentMessageRow.setAdapter(adapter);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	private void onClickSentItem(HeaderData headerData) {
		Utility.logd("SentMessagesActivity.onClickSentItem FIREBASE_MESSAGING_SELECT_SENT");
		FirebaseHelper.logSelectContentEvent(this, "app_messaging_selectsentitems_item_option");

		Intent nextActivity = new Intent(SentMessagesActivity.this, SentReadMessagesActivity.class);
		nextActivity.putExtra("manageMailBox", headerData);
		startActivity(nextActivity);
	}

	@Override
	public void openEmailFragment(int inboxEmailIndex, List<HeaderData> inboxEmailList) {
		try {
			HeaderData headerData = null;
			// A null list leaves headerData null and nothing opens. An index out of range throws
			// and is caught and logged below.
			if (inboxEmailList != null) {
				headerData = inboxEmailList.get(inboxEmailIndex);
			}
			if (headerData != null) {
				Bundle bundle = new Bundle();
				// The cast needs the extra to be an ArrayList. Any other List type throws
				// ClassCastException, which the catch below logs.
				bundle.putSerializable("manageGetStampBalanceList", (ArrayList) mBalanceList);
				bundle.putSerializable("manageMailBox", headerData);
				// show the selected message in its fragment
				Fragment fragment = new ViewMessageFragment();
				fragment.setArguments(bundle);
				FragmentManager fragmentManager = getSupportFragmentManager();
				FragmentTransaction fragmentTransaction = fragmentManager
						.beginTransaction();
				// Replace keeps a single message fragment in the pane instead of stacking one per
				// tap.
				fragmentTransaction.replace(R.id.message_fragment, fragment);
				fragmentTransaction.commit();
			}
		} catch (Exception e) {
			Log.e("CNMDROID",e.toString());
		}
	} // End of openEmailFragment function

	class MailboxRetrievedListener extends BaseActivity.BaseResponseHandler {

		@Override
		public void onSuccess(String response) {
			GetHeadersResponse r = GetHeadersResponse.fromJSON(response);
			// A non-zero return code means failure: the server's message is shown and the list is
			// left as it was.
			if (r.getReturnCode() != 0) {
				showToast(r.getReturnMessage());
				hideProgressDialog();
				return;
			}

			headers = r.getHeaders();

			// The empty-state text is shown for an empty result and hidden otherwise.
			if (headers.size() == 0){
				mNoMessages.setVisibility(View.VISIBLE);

			} else {
				mNoMessages.setVisibility(View.GONE);
			}// If there are no items in the outbox
			// The old adapter still holds the previous list. setAdapters then binds a new adapter
			// to the replaced headers so the rows show the new data.
			adapter.notifyDataSetChanged();
			setAdapters();
			hideProgressDialog();
		}
	}

	class MessageClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
			// The position maps directly into headers because the adapter was built from this same
			// list.
			HeaderData msg = headers.get(position);
			onClickSentItem(msg);
		}
	}
}
