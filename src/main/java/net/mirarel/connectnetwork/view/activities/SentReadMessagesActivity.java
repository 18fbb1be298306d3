/*
 * Shows one sent message, taken from the header passed in the intent. If the header's contact id
 * is 0, a no-contacts dialog is shown instead and nothing loads. Otherwise the header fields are
 * filled, permissions are handled, and the full message is fetched. The body is displayed and the
 * first attachment, if it is an image or a video, is downloaded. When the download calls
 * downloadFinished, a click handler is set that opens the file in an external viewer. The progress
 * dialog shown before the fetch is hidden at the end of each path.
 */
package net.mirarel.connectnetwork.view.activities;

import android.annotation.TargetApi;
import android.content.Intent;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import java.io.File;

import net.mirarel.connectnetwork.binary.DownloadImageService;
import net.mirarel.connectnetwork.binary.DownloadVideoService;
import net.mirarel.connectnetwork.binary.client.DownloadClient;
import net.mirarel.connectnetwork.data.AttachmentData;
import net.mirarel.connectnetwork.data.HeaderData;
import net.mirarel.connectnetwork.data.MessageData;
import net.mirarel.connectnetwork.rest.RestClient;
import net.mirarel.connectnetwork.rest.request.message.GetMessageRequest;
import net.mirarel.connectnetwork.rest.response.message.GetMessageResponse;
import net.mirarel.connectnetwork.utils.DateHelper;
import net.mirarel.connectnetwork.utils.EmailHelper;
import net.mirarel.connectnetwork.utils.PermissionsHelper;
import net.mirarel.connectnetwork.utils.PreferencesHelper;
import net.mirarel.connectnetwork.utils.StringHelper;
import net.mirarel.connectnetwork.view.activities.base.BaseActivity;
import net.mirarel.mobile_app.R;

@SuppressWarnings("PMD")
public class SentReadMessagesActivity extends BaseActivity implements DownloadClient {

	private TextView txtBody;
	private ImageView emailVideo;
	private ImageView emailImage;
	private ImageView mPlayVideo;
	/**
	 * Set by GetMessagesListener. downloadFinished reads its first attachment, so the message must
	 * be loaded before any download completes.
	 */
	private MessageData message;
	private HeaderData header;

	private static final int REQUEST_MESSAGING = 20;
	private boolean permanentlyDenied = false;
	private boolean somethingDenied = false;

	@Override
	public void onCreate(Bundle inState) {
		super.onCreate(inState);
		setContentView(R.layout.activity_inbox_read_email);
		initActionBar(R.string.sent, "#EF4A23");

		// Get the Mailbox object data from the previous intent
		header = (HeaderData) getIntent().getSerializableExtra("manageMailBox");

		// Parse data and set it to the fields
		TextView txtName = (TextView)findViewById(R.id.id_from_name);
		TextView txtSubject = (TextView)findViewById(R.id.id_subject_des);
		TextView txtDate = (TextView)findViewById(R.id.id_email_date);
		txtBody = (TextView)findViewById(R.id.id_email_body);
		TextView to = (TextView)findViewById(R.id.id_from);
		emailImage = (ImageView) findViewById(R.id.id_image);
		emailVideo = (ImageView) findViewById(R.id.id_video);
		mPlayVideo = (ImageView) findViewById(R.id.play_video_button);

		// Hide the attachment views until the message is loaded
		emailImage.setVisibility(View.GONE);
		emailVideo.setVisibility(View.GONE);
		mPlayVideo.setVisibility(View.GONE);

		String name = StringHelper.convertToTitleCase(header.getTo());
		String subj = header.getSubject();

		// check if contact exists
		if (header.getContactID().longValue() == 0) {
			EmailHelper.showDialogNoContactsForReply(this);
		} else {
			txtName.setText(name);
			txtSubject.setText(subj);
			to.setText(getString(R.string.to_create_email));
			if(header.getDateSent() != null ) {
				txtDate.setText(DateHelper.convertDate(header.getDateSent().toString(), "MMMM dd, yyyy hh:mm a"));
			}else{
				txtDate.setText("Unknown");
			}

			// When the helper reports that permissions are already granted, the message loads at
			// once. Otherwise loading waits for the permission result callback.
			if (PermissionsHelper.handleMessagingPermissions(SentReadMessagesActivity.this, SentReadMessagesActivity.this)) {
				allPermissionsAreGranted();
			}
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResults) {
		// Loads the message for any request code and whatever the grant results are.
		allPermissionsAreGranted();
	}

	private void allPermissionsAreGranted(){
		if (isNetworkConnectionAvailable()) {
			showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
			loadMessage();
		}
		else {
			hideProgressDialog();
		}
	}

	private void loadMessage() {
		GetMessageRequest request = new GetMessageRequest();
		// The message is identified by four header fields together: core type, message id, type
		// and unique id.
		request.setCoreMessageType(header.getCoreMessageType());
		request.setMessageId(header.getMessageID());
		request.setMessageType(header.getType());
		request.setUniqueId(header.getUniqueID());
		RestClient.serviceRequest(request, new GetMessagesListener(), SentReadMessagesActivity.this);
	}

	@TargetApi(Build.VERSION_CODES.N)
	private void showImageViaIntent(String fullDiskPath) {
		try {
			Uri uri;
			String path = fullDiskPath;

			// From Android N on, the "file:" prefix is stripped so File gets a plain path. A file:
			// URI cannot be handed to another app there, so a FileProvider content URI is used
			// instead.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				path = path.replace("file:", "");
			}

			File imageFile = new File(path);

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				// The authority is the package name plus ".provider". It must match the provider
				// declared for this app, or getUriForFile throws and the failure toast is shown.
				uri = FileProvider.getUriForFile(this, this.getApplicationContext().getPackageName() + ".provider", imageFile);
			}
			else {
				uri = Uri.fromFile(imageFile);
			}

			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_VIEW);
			intent.setDataAndType(uri, "image/*");
			// Lets the receiving viewer read the content URI without holding storage permission
			// itself.
			intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			startActivity(intent);
		} catch (Exception e) {
			showToast(getString(R.string.file_display_failure));
		}

	}

	private void playVideoViaIntent(String fullDiskPath) {
		try {
			Uri uri;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				uri = FileProvider.getUriForFile(this, this.getApplicationContext().getPackageName() + ".provider", new File(fullDiskPath));
			}
			else {
				// Before N the path is turned into a file: URI by prefixing it directly.
				uri = Uri.parse("file:" + fullDiskPath);
			}
			Intent i = new Intent(Intent.ACTION_VIEW, uri);
			i.setDataAndType(uri, "video/mp4");
			i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			startActivity(i);
			PreferencesHelper.setOverridePasscode(context, true);
		} catch (Exception e) {
			e.printStackTrace();
			showToast(getString(R.string.file_play_failure));
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	class GetMessagesListener extends BaseActivity.BaseResponseHandler {
		@Override
		public void onSuccess(String response) {
			GetMessageResponse r = GetMessageResponse.fromJSON(response);
			if (r.getReturnCode() != 0) {
				showToast(r.getReturnMessage());
				hideProgressDialog();
				return;
			}

			message = r.getMessage();

			String bodyStr = message.getBody();
			txtBody.setText(bodyStr);  // Body
			if (EmailHelper.hasAttachment(message)) {

				// Only the first attachment is shown; any others are ignored.
				AttachmentData data = (AttachmentData) message.getAttachments().get(0);
				try {
					// The attachment id, as text, is what the download service is given to fetch.
					String fullName = String.valueOf(data.getAttachmentID());
					// For any type other than IMAGE or VIDEO no download starts, so the progress
					// dialog is hidden here.
					switch (data.getType()) {
						case "IMAGE":
							emailImage.setVisibility(View.VISIBLE);
							emailVideo.setVisibility(View.GONE);
							mPlayVideo.setVisibility(View.GONE);
							new DownloadImageService(context, emailImage, SentReadMessagesActivity.this, true).execute(fullName);
							break;

						case "VIDEO":
							emailImage.setVisibility(View.GONE);
							emailVideo.setVisibility(View.VISIBLE);
							mPlayVideo.setVisibility(View.VISIBLE);
							new DownloadVideoService(context, emailVideo, SentReadMessagesActivity.this, false).execute(fullName);
							break;

						// No download starts for other types, so downloadFinished will not run and
						// the dialog has to be hidden here.
						default:
							hideProgressDialog();
							break;
					}
				} catch (Exception e) {
					showToast(getString(R.string.common_server_error));
					Log.e("CNMDROID",e.toString() + "::SentReadMessagesActivity.GetMessagesListener.onSuccess");
				}
			} else {
				hideProgressDialog();
			}
		}
	}

	/**
	 * Called from downloadFinished with the downloaded path. It shows the image view and sets a
	 * tap to open that file in an external image viewer.
	 */
	public void setImageClick(final String result) {
		emailImage.setVisibility(View.VISIBLE);
		mPlayVideo.setVisibility(View.GONE);
		emailVideo.setVisibility(View.GONE);
		emailImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PreferencesHelper.setOverridePasscode(context, true);
				showImageViaIntent(result);
			}
		});
	}

	public void setVideoClick(final String path) {
		// Load first frame of video
		if ((path != null) && (!path.equals(""))) {
			// The "file:" prefix is removed because ThumbnailUtils needs a plain file path. The
			// MINI_KIND thumbnail serves as the preview frame.
			emailVideo.setImageBitmap(ThumbnailUtils.createVideoThumbnail(path.replace("file:", ""), MediaStore.Images.Thumbnails.MINI_KIND));
			emailImage.setVisibility(View.GONE);
			mPlayVideo.setVisibility(View.VISIBLE);
			emailVideo.setVisibility(View.VISIBLE);
			emailVideo.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					PreferencesHelper.setOverridePasscode(context, true);
					playVideoViaIntent(path);
				}
			});
		}
	}

	@Override
	public void downloadFinished(boolean success, String path) {
		// The type of the first attachment picks the handler. Any type other than "IMAGE" is
		// treated as video here.
		AttachmentData data = (AttachmentData) message.getAttachments().get(0);
		if (data.getType().equals("IMAGE")) {
			setImageClick(path);
		}
		else {
			setVideoClick(path);
		}

		// The click handler is set even when the download failed; in that case the toast also
		// reports the failure.
		if (!success) {
			showToast(getString(R.string.error_attachment_download_fail));
		}

		// Hides the progress dialog that was shown before the message request.
		hideProgressDialog();
	}

	@Override
	public void setAttachmentId(String attachmentId) {
	}
}
