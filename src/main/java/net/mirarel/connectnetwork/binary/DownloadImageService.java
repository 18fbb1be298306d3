/*
 * Loads one image by attachment id on a background thread and shows a 200×200 thumbnail of it in
 * the given ImageView. doInBackground picks a storage root by API level. If caching is on, it
 * first tries a cached or previously saved PNG; otherwise it downloads the image with the session
 * key and writes it back as "<root>/<id>.png". It leaves imageId and bitmapPath in fields, which
 * onPostExecute then reads on the UI thread to pass the id and a path to the DownloadClient.
 */
package net.mirarel.connectnetwork.binary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import net.mirarel.connectnetwork.application.CNLogger;
import net.mirarel.connectnetwork.binary.client.DownloadClient;
import net.mirarel.connectnetwork.utils.MediaHelper;
import net.mirarel.connectnetwork.utils.PreferencesHelper;

/**
 * @brief Process Download of Image from the Server
 */
public class DownloadImageService extends AsyncTask<String, String, Bitmap> {
	private final Context context;
	private final ImageView emailImage;
	private String bitmapPath;
	private String crPath;
	private String imageId;
	private boolean shouldCache;
	private DownloadClient client;

	/**
	 * @brief constructor that takes in the image view
	 */
	public DownloadImageService(Context context, ImageView image, DownloadClient emailActivity, boolean cacheNewImages) {
		this.context = context;
		emailImage = image;
		client = emailActivity;
		shouldCache = cacheNewImages;
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		Boolean setPathError = false;
		Bitmap animThumbBitmap = null;
		String testVal = null;
		try {
			// thumbnail image
			animThumbBitmap = ThumbnailUtils.extractThumbnail(result, 200, 200);

			// A non-empty crPath wins; otherwise the path recorded by doInBackground is reported.
			if (crPath == null || crPath.equals(""))
				testVal = bitmapPath;
			else
				testVal = crPath;
			// testVal can only be null when crPath is also null, so this flags the case where no
			// path was recorded at all, for example after a failed download.
			if (crPath == null && testVal == null) {
				setPathError = true;
			}

			// set the bitmap as the image on the screen
			emailImage.setImageBitmap(animThumbBitmap);
			client.setAttachmentId(imageId);
		} catch (Exception err) {
			CNLogger.INSTANCE.loge("Error occurred while processing", err);
		}

		// Sits outside the try so the client is notified even when making the thumbnail or setting
		// the view throws.
		client.downloadFinished(!setPathError, testVal);

		return;
	}

	@Override
	protected Bitmap doInBackground(String... args) {
		Bitmap bitmap = null;
		Boolean isCacheHit = false;
		String filePathAttachment;
		File attachmentFile;
		String rootPath = "";
		String attachmentLocation = "";
		// From Android Q the app-specific external directory is used; older versions use the
		// shared external storage root.
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			rootPath = context.getExternalFilesDir(null).toString();
		} else {
			rootPath = Environment.getExternalStorageDirectory().toString();
		}

		// get the attachment id
		imageId = args[0];
		final String filePathUserSendFile = rootPath + File.separator + imageId + ".png";
		isCacheHit = false;
		// An empty result is treated as "not in the cache", which sends the lookup to the file
		// under rootPath instead.
		filePathAttachment = MediaHelper.isFileCached(context, imageId + ".png");

		// don't recreate images if they are the same.
		if (shouldCache) {
			try {
				// With id "42" this reads "<root>/42.png". On Q and later the Uri is built from a
				// File so it carries the file scheme, while older versions parse the bare path.
				if (filePathAttachment.equals("")) {
					// test if the image exists
					attachmentLocation = filePathUserSendFile;
					bitmapPath = attachmentLocation;
					Uri attachedImageUri = Uri.parse(attachmentLocation);

					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
						attachmentFile = new File(filePathUserSendFile);
						attachedImageUri = Uri.fromFile(attachmentFile);
					}

					bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), attachedImageUri);
				} else {
					attachmentLocation = "file://" + filePathAttachment;
					bitmapPath = attachmentLocation;
					final Uri attachedImageUri = Uri.parse(attachmentLocation);

					bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), attachedImageUri);
				}
				// A null bitmap, or any exception swallowed below, leaves isCacheHit false, so the
				// image is downloaded instead.
				if (bitmap != null)
					isCacheHit = true;
			} catch (Exception err) {
			}
		}

		// On a miss the download overwrites "<root>/<id>.png"; if the download returned null,
		// nothing is written and null is returned.
		if (!isCacheHit) {
			// download the image, then cache it on the system
			bitmap = DownloadFromServer(args[0]);

			try {
				final File attachmentFolder = new File(rootPath);
				final File attachmentImageFile = new File(attachmentFolder, args[0] + ".png");
				if (bitmap != null) {
					final FileOutputStream outStream = new FileOutputStream(attachmentImageFile);
					try {
						// PNG is lossless, so the quality value of 50 has no effect on the output.
						bitmap.compress(Bitmap.CompressFormat.PNG, 50, outStream);
						outStream.flush();
					} finally {
						outStream.close();
					}
					bitmapPath = filePathUserSendFile;
				}
			} catch (Exception e) {
				CNLogger.INSTANCE.loge("DownloadImageService:doInBackground", e);
			}
		}
		return bitmap;
	}

	/**
	 * @brief Download image from server
	 */
	private Bitmap DownloadFromServer(String identifierID) {
		URL urlDL;
		HttpURLConnection conn = null;
		Bitmap bitmap = null;

		// The id is placed into the query unencoded, and the session id is sent as the
		// "SessionKey" request header.
		String downloadURL = "https://media.example/webapp/BinaryData?type=image&id=#ATTACHMENTID#".replace("#ATTACHMENTID#", identifierID);
		String sessionKey = PreferencesHelper.getSessionId(context);
		try {
			urlDL = new URL(downloadURL);
			conn = (HttpURLConnection) urlDL.openConnection();
			conn.setRequestProperty("SessionKey", sessionKey);

			int response = conn.getResponseCode();
			// Any status other than 200 returns null without reading the body, and decodeStream
			// also yields null for data it cannot decode.
			if (response == HttpURLConnection.HTTP_OK) {

				InputStream inputStream = conn.getInputStream();

				if (inputStream != null) {
					// Convert the input stream to a bitmap
					bitmap = BitmapFactory.decodeStream(inputStream);

				}
			}

		} catch (Exception err) {
			CNLogger.INSTANCE.loge("DownloadImageService:DownloadFromServer Error downloading image from " + downloadURL,
					err);
		} finally {
			// Disconnecting in finally releases the connection on both the success and the failure
			// paths.
			if (conn != null)
				conn.disconnect();
		}

		return bitmap;
	}
}
