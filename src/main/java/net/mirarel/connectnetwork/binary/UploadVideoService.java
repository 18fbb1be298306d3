package net.mirarel.connectnetwork.binary;

import android.content.Context;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;

import net.mirarel.connectnetwork.application.CNLogger;
import net.mirarel.connectnetwork.binary.client.UploadClient;
import net.mirarel.connectnetwork.utils.MediaHelper;
import net.mirarel.mobile_app.R;

/**
 * @brief Upload the Video to the Server
 */
public class UploadVideoService extends AsyncTask<String, String, String> {
	private WeakReference<Context> context;
	private String videoPath;
	private String jsonStatus;
	private UploadClient uploadClient;
	private String videoId;
	private String existingVideoId = null;
	private final long facilityId;
	private final Boolean draft;

	/**
	* @brief Constructor for the upload video service that takes the path of the file 
	* @param aContext app context
	* @param fileURI file path to the file
	* @param emailActivity UploadClient to send the file ID back to
	* @param facilityID facility ID to associate the file with
	*/
	public UploadVideoService(Context aContext, String fileURI, UploadClient emailActivity, long facilityID, Boolean draft) {
		context = new WeakReference<Context>(aContext);
		videoPath = fileURI;
		uploadClient = emailActivity;
		this.facilityId = facilityID;
		this.draft = draft;		
	}

	@Override
	protected void onPostExecute(String result) {
		// If the Context has been cleared, the client gets no callback at all.
		if (context.get() == null)
			return;
		try {
			if (videoId == null) {
				// An empty status is replaced by the generic upload failure text before the toast
				// is shown.
				if (jsonStatus.equals(""))
					// set this to a generic status message
					jsonStatus = context.get().getString(R.string.file_upload_failure);
				uploadClient.hideProgressDialog();
				uploadClient.showToast(jsonStatus);
			} else {
				// setup the icon files and status messages
				uploadClient.setVideoId(videoId);
				uploadClient.attachmentLoadingFinished(draft);
			}
		} catch (Exception err) {
			// Any exception from the client falls back to the generic failure toast; a second
			// failure is only logged.
			try {
				uploadClient.hideProgressDialog();
				uploadClient.showToast(context.get().getString(R.string.file_upload_failure));
				CNLogger.INSTANCE.loge("UploadVideoService:onPostExecute", err);
			} catch (Exception err2) {
				CNLogger.INSTANCE.loge("UploadVideoService:onPostExecute", err2);
			}
		}

	}

	@Override
	protected String doInBackground(String... arg0) {
		if (context.get() == null)
			return "";
		try {
			// upload using multi-part form
			videoId = MediaHelper.multiPartPost(context.get(), videoPath, existingVideoId , String.valueOf(facilityId),
					MediaHelper.UploadType.VIDEO);

			// Only a reply that parses as a number, such as "123", is kept as the video id.
			if (videoId != null) {
				// a non-numeric reply is a status message
				final Double d = Double.parseDouble(videoId);
			} else {
				jsonStatus = "";
			}
		} catch (Exception err) {
			// see if there is a status message
			if (videoId != null)
				jsonStatus = videoId;
			else
				jsonStatus = "";
			// A null id is the failure signal that onPostExecute checks.
			videoId = null;
		}
		return videoId;
	}
}
