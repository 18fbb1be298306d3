/*
 * Shows the inbox in one of two layouts. On tablets it uses a large layout and adds an
 * InboxFragment, and openEmailFragment places a ViewMessageFragment in the message pane. On phones
 * it shows a ListView over a MailboxAdapter. There, a GetHeadersRequest loads the headers, and
 * each successful load chains a GetStampBalanceRequest. The stamp balance list starts from the
 * intent extra, is refreshed by the balance response, and is passed on to the message creation and
 * reading screens.
 */
package net.mirarel.connectnetwork.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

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
import net.mirarel.connectnetwork.utils.FirebaseHelper;
import net.mirarel.connectnetwork.utils.Utility;
import net.mirarel.connectnetwork.view.activities.base.BaseActivity;
import net.mirarel.connectnetwork.view.adapter.MailboxAdapter;
import net.mirarel.connectnetwork.view.fragments.InboxFragment;
import net.mirarel.connectnetwork.view.fragments.ViewMessageFragment;
import net.mirarel.connectnetwork.view.types.MailBox;
import net.mirarel.connectnetwork.ui.messaging.create.CreateNewEmailActivity;
import net.mirarel.mobile_app.R;

public class InboxMessagesActivity extends BaseActivity implements MailBox {
  /**
   * inboxRow, adapter, mInflater, headers and mNoMessages are set only on the phone path; the
   * tablet path leaves them null.
   */
  private ListView inboxRow;
  private MailboxAdapter adapter;
  private List<StampBalanceData> stampBalances;
  private LayoutInflater mInflater;
  /**
   * Replaced on each successful header load. The adapter and MessageClickListener both index this
   * list, so a click position maps to the same header shown in the row.
   */
  private List<HeaderData> headers;
  private TextView mNoMessages;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Log firebase event
    Utility.logd("CNMDROIDInboxMessagesActivity.onCreate FIREBASE_MESSAGING_SELECTINBOX");
    FirebaseHelper.logSelectContentEvent(this, "app_messaging_selectinbox_option");

    initActionBar(R.string.inbox, "#EF4A23");
    stampBalances = (List<StampBalanceData>) getExtra("manageGetStampBalanceList");

    if (isTablet()) {
      setContentView(R.layout.activity_messages_inbox_large);

      Bundle bundle = new Bundle();
      bundle.putSerializable("manageGetStampBalanceList", (ArrayList)stampBalances);
      bundle.putString("BOXTYPE", EmailHelper.BoxType.INBOX.toString());

      // The fragment is added only on first creation; after recreation the fragment manager
      // restores it, and adding it again would stack a second copy.
      if (savedInstanceState == null) {
        InboxFragment fragment = new InboxFragment();
        FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
        tx.add(R.id.inbox_fragment, fragment);
        tx.commit();
      }
    } else {
      setContentView(R.layout.activity_messages_inbox);
      // Starts empty so the adapter can be built before the first response arrives.
      headers = new ArrayList<>();
      mInflater = getLayoutInflater();
      inboxRow = (ListView)findViewById(R.id.id_list_mail_inbox);
      mNoMessages = (TextView) findViewById(R.id.id_no_messages);
      inboxRow.setOnItemClickListener(new MessageClickListener());
      setAdapters();
      if (isNetworkConnectionAvailable()) {
        showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
        loadInbox();
      } else {
        hideProgressDialog();
      }
    }
  }

  /**
   * Runs each time the activity comes to the foreground, including after a message screen closes,
   * so the phone list is fetched again.
   */
  @Override protected void onResume() {
    super.onResume();

    // Tablets skip this because their list lives in the fragment and this activity's list views
    // are not set up.
    if (!isTablet()) {
      if (isNetworkConnectionAvailable()) {
        showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
        loadInbox();
      } else {
        hideProgressDialog();
      }
    }
  }

  private void loadInbox() {
    GetHeadersRequest request = new GetHeadersRequest();
    request.setMessageType(EmailHelper.BoxType.INBOX.name());
    RestClient.serviceRequest(request, new InboxRetrievalListener(), true, this);
  }

  class InboxRetrievalListener extends BaseResponseHandler {
    @Override public void onSuccess(String response) {
      GetHeadersResponse headerResponse = GetHeadersResponse.fromJSON(response);
      if (headerResponse.getReturnCode() == 0) {
        // Both a null list and an empty list show the "no messages" label.
        headers = headerResponse.getHeaders();
        if (headers == null || headers.size() == 0) {
          mNoMessages.setVisibility(View.VISIBLE);
        } else {
          mNoMessages.setVisibility(View.GONE);
        }

        EmailHelper.setUnreadMessagesCount(context, headers);

        // setAdapters then builds a new adapter around the list just received.
        adapter.notifyDataSetChanged();
        setAdapters();
        // The progress dialog stays open through this second request and is hidden by
        // StampBalanceListener.
        RestClient.serviceRequest(new GetStampBalanceRequest(), new StampBalanceListener(), InboxMessagesActivity.this);
      } else {
        // Show error message
        hideProgressDialog();
        showToast(headerResponse.getReturnMessage());
      }
    }
  }

  class StampBalanceListener extends BaseResponseHandler {
    @Override public void onSuccess(String response) {
      GetStampBalanceResponse balanceResponse = GetStampBalanceResponse.fromJSON(response);
      // On a non-zero code, the earlier balance list is kept and the server's message is shown.
      if (balanceResponse.getReturnCode() == 0) {
        stampBalances = balanceResponse.getBalances();
      } else {
        // Show error message
        DialogHelper.showCloseMessageDialog(InboxMessagesActivity.this, balanceResponse.getReturnMessage());
      }
      hideProgressDialog();
    }

    @Override public void onFailure(Exception e) {
      hideProgressDialog();
      DialogHelper.showCloseMessageDialog(InboxMessagesActivity.this, getString(R.string.no_data));
    }
  }

  private void setAdapters() {
    adapter = new MailboxAdapter(mInflater, headers);
    inboxRow.setAdapter(adapter);
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_create_email, menu);
    super.onCreateOptionsMenu(menu);
    return true;
  }

  /**
   * Every item returns true; the home item returns before reaching the superclass, while the
   * others also pass through it.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    int itemId = item.getItemId();
    if (itemId == android.R.id.home) {
      onBackPressed();
      return true;
    } else if (itemId == R.id.id_create_email) {
      Intent intent = new Intent(this, CreateNewEmailActivity.class);
      // The current balances go to the compose screen, either the intent list or the one from the
      // latest response.
      intent.putExtra("manageGetStampBalanceList", (ArrayList)stampBalances);
      startActivity(intent);
    }

    super.onOptionsItemSelected(item);
    return true;
  }
  //------------------ Listeners ------------------------------
  class MessageClickListener implements AdapterView.OnItemClickListener {
    @Override public void onItemClick(AdapterView<?> adapterView, View view, final int position,
        long l) {
      // Posting to a Handler defers showing the dialog until the current click handling has
      // returned.
      new Handler().post(new Runnable() {
        @Override public void run() {
          showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
        }
      });
      HeaderData header = headers.get(position);
      onClickInboxItem(header);
    }
  }

  private void onClickInboxItem(HeaderData header) {
    // Log firebase select inbox item event
    Utility.logd("InboxMessagesActivity.onClickInboxItem FIREBASE_MESSAGING_SELECT_INBOX");
    FirebaseHelper.logSelectContentEvent(this, "app_messaging_selectinbox_item_option");

    try {
      Intent intent = new Intent(this, InboxReadMessagesActivity.class);
      intent.putExtra("manageMailBox", header);
      intent.putExtra("manageGetStampBalanceList", (ArrayList)stampBalances);

      // Set header as read
      header.setDateRead((new Date()).getTime());
      adapter.notifyDataSetChanged();

      startActivity(intent);
    } catch(Exception e) {
      hideProgressDialog();
    }
  }

  /**
   * Replaces whatever is in the message pane with a ViewMessageFragment for the chosen header. A
   * null list or null entry does nothing, and an out-of-range position is caught and only logged.
   */
  @Override public void openEmailFragment(int position, List<HeaderData> headers) {
    if (headers != null) {
      try {
        HeaderData info = headers.get(position);
        if (info != null) {
          Bundle bundle = new Bundle();
          bundle.putSerializable("manageGetStampBalanceList", (ArrayList<StampBalanceData>)stampBalances);
          bundle.putSerializable("manageMailBox", info);
          ViewMessageFragment fragObj = new ViewMessageFragment();
          fragObj.setArguments(bundle);
          FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
          tx.replace(R.id.message_fragment, fragObj);
          tx.commit();

        }
      } catch (Exception ex) {
        Log.e("CNMDROID", ex.toString() + "InboxMessagesActivity");
      }
    }
  }
}
