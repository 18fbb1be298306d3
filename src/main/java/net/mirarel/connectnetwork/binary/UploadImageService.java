package net.mirarel.connectnetwork.binary;

import android.content.Context;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;

import net.mirarel.connectnetwork.application.CNLogger;
import net.mirarel.connectnetwork.binary.client.UploadClient;
import net.mirarel.connectnetwork.utils.MediaHelper;
import net.mirarel.mobile_app.R;

/**
* @brief Process Uploading the image to the server
 */
public class UploadImageService extends AsyncTask<Void, String, String> {
	private WeakReference<Context> context;
	private String imagePath;
	private String jsonStatus;
	private UploadClient uploadClient;
	private String imageID = null, existingImageID = null;
	private long facilityId;
	private Boolean draft;

	/**
	* @brief Constructor for the upload image service that takes the path of the file 
	* @param aContext app context
	* @param fileURI file path to the file
	* @param emailActivity UploadClient to send the file ID back to
	* @param facilityID facility ID to associate the file with
	*/
	public UploadImageService(Context aContext, String fileURI, UploadClient emailActivity, long facilityID, Boolean draft) {
		context = new WeakReference<Context>(aContext);
		imagePath = fileURI;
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
			if (imageID == null) {
				// An empty status is replaced by the generic upload failure text before the toast
				// is shown.
				if (jsonStatus.equals(""))
					// set this to a generic status message
					jsonStatus = context.get().getString(R.string.file_upload_failure);
				uploadClient.hideProgressDialog();
				uploadClient.showToast(jsonStatus);
			} else {
				// setup the icon files and status messages
				uploadClient.setImageId(imageID);
				uploadClient.attachmentLoadingFinished(draft);
			}
		} catch (Exception err) {
			// Any exception from the client falls back to the generic failure toast; a second
			// failure is only logged.
			try {
				uploadClient.hideProgressDialog();
				uploadClient.showToast( context.get().getString(R.string.file_upload_failure));
				CNLogger.INSTANCE.loge("UploadImageService:onPostExecute", err);
			} catch (Exception err2) {
				CNLogger.INSTANCE.loge("UploadImageService:onPostExecute", err2);
			}
		}

	}

	@Override
	protected String doInBackground(Void... arg0) {
		if (context.get() == null)
			return "";
		final Context localContext = context.get();
		try {
			// upload using multi-part form
			imageID = MediaHelper.multiPartPost(localContext, imagePath, existingImageID, String.valueOf(facilityId),
					MediaHelper.UploadType.IMAGE);

			// Only a reply that parses as a number, such as "123", is kept as the image id.
			if (imageID != null) {
				// a non-numeric reply is a status message
				final Double d = Double.parseDouble(imageID);
			} else {
				jsonStatus = "";
			}
		} catch (Exception err) {
			// see if there is a status message
			if (imageID != null)
				jsonStatus = imageID;
			else
				jsonStatus = "";
			// A null id is the failure signal that onPostExecute checks.
			imageID = null;
		}
		return imageID;
	}
}
