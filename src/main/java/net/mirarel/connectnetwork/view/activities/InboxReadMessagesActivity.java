/*
 * Shows one inbox message and its first attachment. onCreate reads a HeaderData and a stamp
 * balance list from the extras, fills in sender, subject and date, and, when a network is
 * available, requests the full message through RestClient. MessageReceivedHandler puts the body
 * into the text view and, if the message has attachments, starts DownloadImageService for the
 * first one. The service calls back through DownloadClient, which shows the image and opens it in
 * an external app on tap. The reply menu item passes the same header and balance list on to
 * CreateNewEmailActivity, and a progress dialog covers each request until its result arrives.
 */
package net.mirarel.connectnetwork.view.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.mirarel.connectnetwork.binary.DownloadImageService;
import net.mirarel.connectnetwork.binary.client.DownloadClient;
import net.mirarel.connectnetwork.data.AttachmentData;
import net.mirarel.connectnetwork.data.HeaderData;
import net.mirarel.connectnetwork.data.MessageData;
import net.mirarel.connectnetwork.data.StampBalanceData;
import net.mirarel.connectnetwork.rest.RestClient;
import net.mirarel.connectnetwork.rest.request.message.GetMessageRequest;
import net.mirarel.connectnetwork.rest.response.message.GetMessageResponse;
import net.mirarel.connectnetwork.ui.messaging.create.CreateNewEmailActivity;
import net.mirarel.connectnetwork.utils.DateHelper;
import net.mirarel.connectnetwork.utils.StringHelper;
import net.mirarel.connectnetwork.view.activities.base.BaseActivity;
import net.mirarel.mobile_app.R;

public class InboxReadMessagesActivity extends BaseActivity implements
		DownloadClient {

	private HeaderData header;
	private MessageData message;
	private TextView emailBody;
	private ImageView emailImage;
	private List<StampBalanceData> mBalanceList;
	/**
	 * Set once in onCreate; on tablets onResume does not request the message again.
	 */
	private boolean tabletUI = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tabletUI = isTablet();
		setContentView(R.layout.activity_inbox_read_email);
		initActionBar(R.string.inbox, "#EF4A23");

		// Same extra keys that the reply action fills, so the compose screen gets the header and
		// balances this screen received.
		header = (HeaderData) getExtra("manageMailBox");

		mBalanceList = (List<StampBalanceData>) getExtra("manageGetStampBalanceList");

		// Without a header nothing is requested; the getFrom call in the try block below then
		// throws, and the catch shows the error toast again.
		if (header != null) {
			if (isNetworkConnectionAvailable()) {
				showProgressDialog(getString(R.string.adv_pay_loading_msg),
						false);
				loadMessage();
			} else {
				hideProgressDialog();
			}
		} else {
			showToast(getString(R.string.common_server_error));
			Log.e("CNMDROID", "::InboxReadMessagesActivity.onCreate");
		}

		TextView emailFrom = (TextView) this.findViewById(R.id.id_from_name);
		TextView subjectDes = (TextView) this.findViewById(R.id.id_subject_des);
		TextView emailDate = (TextView) this.findViewById(R.id.id_email_date);

		emailBody = (TextView) this.findViewById(R.id.id_email_body);
		emailImage = (ImageView) this.findViewById(R.id.id_image);

		try {
			emailFrom.setText(StringHelper.convertToTitleCase(header.getFrom()));
			subjectDes.setText(header.getSubject());

			if (header.getDateSent() != null) {
				emailDate
						.setText(DateHelper.convertDate(header.getDateSent()
								.toString(), "MMMM dd, yyyy hh:mm a"));
			} else {
				emailDate.setText("Unknown");
			}

		} catch (Exception e) {
			showToast(getString(R.string.common_server_error));
			Log.e("CNMDROID", e.toString()
					+ "::InboxReadMessagesActivity.onCreate");
		}

	}

	/**
	 * Hands the downloaded file to any app that handles ACTION_EDIT for images, granting it read
	 * access to the file URI; a failure such as no matching app shows a toast instead.
	 */
	private void showImageViaIntent(String fileName) {
		try {
			File imagePath = new File(fileName);

			Intent intent = new Intent();
			intent.setAction(android.content.Intent.ACTION_EDIT);
			intent.setDataAndType(Uri.fromFile(imagePath), "image/*");
			intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			startActivity(intent);
		} catch (Exception ex) {
			showToast(getString(R.string.file_display_failure));
		}
		return;
	}

	private void loadMessage() {

		// The request is built from four header fields, and the reply is parsed by
		// MessageReceivedHandler.
		GetMessageRequest json = new GetMessageRequest();
		json.setCoreMessageType(header.getCoreMessageType());
		json.setMessageId(header.getMessageID());
		json.setMessageType(header.getType());
		json.setUniqueId(header.getUniqueID());

		RestClient.serviceRequest(json, new MessageReceivedHandler(), this);

	}

	@Override
	protected void onResume() {
		super.onResume();
		// On phones this also runs right after onCreate, so the message is requested then and
		// again each time the screen comes back into view.
		if (!tabletUI && header != null) {
			if (isNetworkConnectionAvailable()) {
				showProgressDialog(getString(R.string.adv_pay_loading_msg),
						false);
				loadMessage();
			} else {
				hideProgressDialog();
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Reply is offered for any non-zero contact ID, and for contact ID zero only when the
		// sender is not "message2you" in any letter case; a missing header or contact ID gives no
		// reply item.
		if (header != null && header.getContactID() != null) {
			if (header.getContactID() == 0) {
				if (!"message2you".equalsIgnoreCase(header.getFrom()))
					getMenuInflater().inflate(R.menu.menu_reply_email, menu);
			} else {
				getMenuInflater().inflate(R.menu.menu_reply_email, menu);
			}
		}

		super.onCreateOptionsMenu(menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			onBackPressed();
			return true;
		case R.id.id_reply_email:

			final Intent intent = new Intent(this, CreateNewEmailActivity.class);
			// The balance list is passed on as a serializable ArrayList under the key onCreate
			// reads.
			intent.putExtra("manageGetStampBalanceList",
					(ArrayList<StampBalanceData>) mBalanceList);
			intent.putExtra("manageMailBox", header);
			startActivity(intent);
		}
		// Every item, handled or not, ends here and reports the event as consumed.
		super.onOptionsItemSelected(item);
		return true;
	}

	/**
	 * When the file download is complete. On success, the fileName is valid. On
	 * error fileName is null or empty.
	 * 
	 * @param fileName
	 */
	private void downloadFinished(final String fileName) {
		// A null or empty name means the download failed, and the image view is left as it was.
		if (fileName != null && !fileName.equals("")) {

			Bitmap imagePath = BitmapFactory.decodeFile(fileName);
			emailImage.setImageBitmap(imagePath);

			emailImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showImageViaIntent(fileName);
				}
			});
		}
	}

	@Override
	public void downloadFinished(boolean status, String fileName) {
		// The image is shown whenever a file name came back, even if status is false; the dialog
		// is hidden in both cases.
		downloadFinished(fileName);
		if (!status) {
			showToast(getString(R.string.error_attachment_download_fail));
		}
		hideProgressDialog();
	}

	class MessageReceivedHandler extends BaseResponseHandler {

		@Override
		public void onSuccess(String json) {

			GetMessageResponse response = GetMessageResponse.fromJSON(json);

			// Any non-zero return code is treated as failure, and the server's message is shown.
			if (response.getReturnCode() != 0) {
				showToast(response.getReturnMessage());
				hideProgressDialog();
				return;
			}

			message = response.getMessage();

			emailBody.setText(message.getBody());

			// Only the first attachment is downloaded and shown
			if (message.getAttachments().size() > 0) {
				showProgressDialog(getString(R.string.adv_pay_loading_msg),
						false);

				long attachmentId = ((AttachmentData) message.getAttachments().get(0))
						.getAttachmentID();

				// The progress dialog stays up until the service calls downloadFinished on this
				// activity.
				new DownloadImageService(context, emailImage, InboxReadMessagesActivity.this, true)
						.execute(String.valueOf(attachmentId));

			} else {
				hideProgressDialog();
			}
		}
	}

	/**
	 * Attachment IDs reported through this callback are ignored.
	 */
	@Override
	public void setAttachmentId(String attachid) {
	}

}
