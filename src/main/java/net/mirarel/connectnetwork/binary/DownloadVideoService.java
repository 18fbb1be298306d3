package net.mirarel.connectnetwork.binary;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

import net.mirarel.connectnetwork.application.CNLogger;
import net.mirarel.connectnetwork.application.CNMobileApplication;
import net.mirarel.connectnetwork.binary.client.DownloadClient;
import net.mirarel.connectnetwork.utils.MediaHelper;
import net.mirarel.connectnetwork.utils.PreferencesHelper;

/**
 * @brief Downloads the Video from the Internet
 */
@SuppressWarnings("ConstantConditions")
public class DownloadVideoService extends AsyncTask<String, String, Bitmap> {
	private String videoPath;
	/**
	 * A weak reference keeps the task from holding the Context; once it is cleared, doInBackground
	 * returns null and nothing is downloaded.
	 */
	private final WeakReference<Context> context;
	private final ImageView emailVideo;
	private String videoId;
	private boolean shouldCache;
	private DownloadClient client;
	
	
	/**
	* @brief constructor that takes in the image view
	* @param Context Context
	* @param video view to show the video thumbnail in
	*/
	public DownloadVideoService(Context Context, ImageView video, DownloadClient emailActivity, boolean cacheNewVideos) {
		this.context = new WeakReference<Context>(Context);
		emailVideo = video;
		this.client = emailActivity;
		this.shouldCache = cacheNewVideos;
	}
	
	@Override
	protected void onPostExecute(Bitmap result) {
		Boolean setPathError = false;
		Bitmap animThumbBitmap = null;
		// A null or empty videoPath, or a thumbnail that can't be made, is reported to the client
		// as a failure.
		if ((videoPath == null) || (videoPath.equals("")))
			setPathError = true;

		if (!setPathError) {
			// create a thumbnail from the video
			animThumbBitmap = ThumbnailUtils.createVideoThumbnail(videoPath.replace("file:", ""), MediaStore.Images.Thumbnails.MINI_KIND);

			if (animThumbBitmap == null) {
				setPathError = true;
			} else {
				// set the bitmap as the image on the screen
				emailVideo.setImageBitmap(animThumbBitmap);
			}
		}

		// The client is told the result before it receives the attachment id.
		client.downloadFinished(!setPathError, videoPath);
		client.setAttachmentId(videoId);
		
		return; 
	}

	@Override
	protected Bitmap doInBackground(String... args) {
		if (this.context.get() == null)
			return null;
		Bitmap bitmap = null;
		Boolean isCacheHit = false;
		final Context localContext = context.get();
		String filePathAttachment, filePathUserSendFile;
		String rootPath;
		
		// From Q on, videos are stored in the app's Movies directory; on older versions they go to
		// the external storage root.
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			rootPath = createVideoPath();
		} else {
			rootPath = Environment.getExternalStorageDirectory().toString();
		}

		// get the attachment id
		videoId = args[0];
		// For example, id "9" maps to "<root>/9.mp4", the file that downloadFromServer writes.
		filePathUserSendFile = rootPath + File.separator + videoId + ".mp4";
		isCacheHit = false;
		filePathAttachment = MediaHelper.isFileCached(localContext, videoId + ".mp4");
		
		// don't recreate videos if they are the same.
		if (shouldCache) {
			try {
				if (filePathAttachment.equals("")) {
					videoPath = filePathUserSendFile;
					if (new File(filePathUserSendFile).exists())
						bitmap = ThumbnailUtils.createVideoThumbnail(filePathUserSendFile, MediaStore.Images.Thumbnails.MINI_KIND);
				} else {
					videoPath = "file://" + filePathAttachment;
					if (new File(filePathAttachment).exists())
						bitmap = ThumbnailUtils.createVideoThumbnail(filePathAttachment, MediaStore.Images.Thumbnails.MINI_KIND);
				}
				// Any exception while reading is swallowed and treated as a miss, so the video is
				// downloaded again.
				if (bitmap != null)
					isCacheHit = true;
			} catch (Exception err) {
			}
		}

		if (!isCacheHit) {
			// download the video into the root path
			String fPat = downloadFromServer(args[0], rootPath);

			// save the path to the video so we can use it later
			if (fPat.equals(""))
				videoPath = null;
			else
				videoPath = fPat;

			// show the thumbnail after the download
			if (videoPath != null) {
				// The "file:" scheme is stripped because createVideoThumbnail takes a filesystem
				// path.
				return ThumbnailUtils.createVideoThumbnail(videoPath.replace("file:", ""), MediaStore.Images.Thumbnails.MINI_KIND);
			}
		}
		return bitmap;

	}

	/**
	 * Returns null when the Movies directory is missing and can't be created.
	 */
	private static String createVideoPath() {
		final File externalStorage = CNMobileApplication.context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
		if (!externalStorage.exists()) {
			if (!externalStorage.mkdirs()) {
				CNLogger.INSTANCE.loge("MediaHelper.createVideoFile Failed to create directory Movies");
			return null;		
				}
		}

		return externalStorage.getPath();
	}

	/**
	 * @brief download the video files from the server
	 * @return String containing the video path or empty on error
	 */
	private String downloadFromServer(String identifierID, String filePath) {
		// An empty string is the failure value that doInBackground checks for.
		if (this.context.get() == null)
			return "";
		final Context localContext = context.get();
		InputStream inputStream = null;
		HttpURLConnection conn = null;
		FileOutputStream outputStream = null;
		String downloadURL = "https://media.example/webapp/BinaryData?type=video&id=#ATTACHMENTID#".replace("#ATTACHMENTID#", identifierID);
		String sessionKey = PreferencesHelper.getSessionId(localContext);
		String videoFilePath = "";


		try {
			// start the download
			final URL urlDL = new URL(downloadURL);
			conn = (HttpURLConnection) urlDL.openConnection();
			conn.setRequestProperty("SessionKey", sessionKey);
			conn.setRequestMethod("GET");
			conn.connect();

			// Will create the file in the given directory
			File file = new File(filePath, identifierID + ".mp4");
			// An existing file with the same name is overwritten.
			outputStream = new FileOutputStream(file);

			inputStream = conn.getInputStream();
			byte[] buffer = new byte[1024];
			int bufferLength = 0; // used to store a temporary size of the
									// buffer

			// now, read through the input buffer and write the contents to
			// the file
			while ((bufferLength = inputStream.read(buffer)) > 0) {
				// add the data in the buffer to the file in the file output
				// stream
				outputStream.write(buffer, 0, bufferLength);
			}

			// The path is set only after the whole stream is copied, e.g. "/x/Movies" and id "9"
			// give "/x/Movies/9.mp4".
			videoFilePath = filePath + "/" + identifierID + ".mp4";

		} catch (Exception err) {
			CNLogger.INSTANCE.loge("DownloadVideoService:downloadFromServer Downloading video", err);
			videoFilePath = "";
		} finally {
			// All three resources are released on both success and failure; a close error is
			// logged and doesn't change the returned path.
			try {
				if (inputStream != null)
					inputStream.close();
				if (conn != null)
					conn.disconnect();
				if (outputStream != null)
					outputStream.close();
			} catch (IOException err) {
				CNLogger.INSTANCE.loge("DownloadVideoService:downloadFromServer finishing the download", err);
			}
		}

		return videoFilePath;
	}

}
