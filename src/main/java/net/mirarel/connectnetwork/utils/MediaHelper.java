/*
 * Handles media attachments for messages: dialogs that launch a camera or gallery for a photo or
 * video, JPEG downsampling into the app cache, size and duration checks, a multipart upload over
 * HttpURLConnection, and building draft or send requests. The dialogs record the capture file's
 * path and content URI on a Messageable. A caller later passes a content URI to multiPartPost. For
 * images, it first runs downSampleImage and streams the resulting cache file. It then reads an
 * attachment id from the JSON reply. That id is handed to attachmentLoadingFinished, which builds
 * a SaveDraftRequest or SendMessageRequest and passes it to an UploadClient. All three downsample
 * methods write to the same cache file, and the multipart boundary is fixed once per process.
 */
package net.mirarel.connectnetwork.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.MediaStore.Images.Media;
import android.provider.OpenableColumns;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.core.content.FileProvider;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.mirarel.connectnetwork.application.CNLogger;
import net.mirarel.connectnetwork.application.CNMobileApplication;
import net.mirarel.connectnetwork.binary.client.UploadClient;
import net.mirarel.connectnetwork.data.ContactData;
import net.mirarel.connectnetwork.rest.request.message.SaveDraftRequest;
import net.mirarel.connectnetwork.rest.request.message.SendMessageRequest;
import net.mirarel.connectnetwork.ui.base.BaseActivity;
import net.mirarel.connectnetwork.view.activities.Messageable;
import net.mirarel.mobile_app.R;

import org.json.JSONObject;

/**
 * Holds only static members and has no instance state; every method takes the context, resolver or
 * activity it needs as a parameter.
 */
public class MediaHelper {

    //region File Extensions
    public static final String FILE_EXTENSION_JPEG = ".jpg";
    public static final String FILE_EXTENSION_PNG = ".png";
    public static final String FILE_EXTENSION_MP4 = ".mp4";
    //endregion

    // region Request Codes for On Activity Result
    public static final int REQUEST_TAKE_PHOTO = 1;
    /**
     * These request codes are passed to startActivityForResult, and together with the pick codes
     * they are all distinct, so a result handler can tell camera, gallery and pick results apart
     * by code.
     */
    public static final int REQUEST_GALLERY_PHOTO = 2;
    public static final int REQUEST_TAKE_VIDEO = 4;
    public static final int REQUEST_GALLERY_VIDEO = 5;
    //endregion

    // region Pick Request Codes For On Activity Result
    public static final int PICK_IMAGE = 3;
    public static final int PICK_VIDEO = 6;
    //endregion

    public static final String SERVER_ATTACHMENT_PHOTO = "IMAGE";
    public static final String SERVER_ATTACHMENT_VIDEO = "VIDEO";
    /**
     * The #ATTACHMENTID# token is the same text as ATTACHMENT_REPLACE, so an id can be put into
     * this URL with String.replace.
     */
    public static final String DOWNLOAD_IMAGE_URL = "https://www.messaging-portal.example/webapp/BinaryData?type=image&id=#ATTACHMENTID#";
    public static final String DOWNLOAD_VIDEO_URL = "https://www.messaging-portal.example/webapp/BinaryData?type=video&id=#ATTACHMENTID#";
    /**
     * Appended to the cache directory path by every downsample method, so each call overwrites the
     * file left by the previous one.
     */
    public static final String TEMP_IMAGE_ID_PATH = "/12345.jpg";

    //region Image Downsize
    public static final int IMAGE_COMPRESSION = 50;
    //endregion

    //region Message Option Values
    public static final int STANDARD_MESSAGE = 0;
    /**
     * These values are compared against a spinner's selected position in
     * attachmentLoadingFinished, so the spinner's entries must appear in this order starting at
     * position 0.
     */
    public static final int MESSAGE_AND_PHOTO = 1;
    public static final int PHOTO_ONLY = 2;
    public static final int MESSAGE_AND_VIDEO = 3;
    public static final int VIDEO_ONLY = 4;
    //endregion

    //region API Options
    public static final int STANDARD_MESSAGE_SERVICE = 1;
    /**
     * These service values start at 1, while the message option values above start at 0, so the
     * two sets are not interchangeable.
     */
    public static final int PICTUREONLY_MESSAGE_SERVICE = 2;
    public static final int MESSAGE_WITH_PICTURE_SERVICE = 3;
    public static final int MESSAGE_WITH_VIDEO_SERVICE = 4;
    public static final int VIDEO_ONLY_SERVICE = 5;
    //endregion

    //region Multipart Post Values
    private static final String CONTENT_DISPOSITION_JPG = "Content-Disposition: form-data; name=\"ATTACHMENT\"; filename=\"ATTACHMENT.JPG\"\r\n";
    private static final String CONTENT_DISPOSITION_MP4 = "Content-Disposition: form-data; name=\"ATTACHMENT\"; filename=\"ATTACHMENT.MP4\"\r\n";
    private static final String CONTENT_TYPE_IMG_JPG = "Content-Type: image/jpg\r\n";
    private static final String CONTENT_TYPE_VIDEO_MP4 = "Content-Type: video/mp4\r\n";
    private static final String CONTENT_TRANSFER_ENCODING = "Content-Transfer-Encoding: binary\r\n";
    private static final String CONTENT_TYPE_LABEL = "Content-Type";
    private static final String SESSION_KEY_LABEL = "SessionKey";

    private static final String POST = "POST";
    private static final String TWO_HYPHENS = "--";
    private static final String ENDL = "\r\n";
    /**
     * Computed once when the class is loaded from the current time wrapped in asterisks, so every
     * upload in the same process uses the same boundary string.
     */
    private static final String BOUNDARY = "*****" + Long.toString(System.currentTimeMillis()) + "*****";
    /**
     * The boundary is appended to this value in the Content-Type header, so the server knows which
     * delimiter separates the parts written into the body.
     */
    private static final String CONTENT_TYPE_VALUE = "multipart/form-data; boundary=";
    private static final String USER_AGENT = "User-Agent";
    private static final String USER_AGENT_VALUE = "Mozilla/5.0";
    /**
     * These tokens are substituted with String.replace; a null replacement makes replace throw,
     * which multiPartPost's outer catch turns into a null result.
     */
    private static final String FACILITY_REPLACE = "#FACILITYID#";
    private static final String ATTACHMENT_REPLACE = "#ATTACHMENTID#";

    /**
     * These are keys read from the upload's JSON reply; success is a string comparison of
     * statusCode against "0", not a numeric check.
     */
    private static final String JSON_CODE = "statusCode";
    private static final String JSON_STATUS = "status";
    private static final String JSON_ID = "id";
    private static final String JSON_SUCCESS = "0";

    /**
     * Upper bound on the read buffer in multiPartPost, so a large stream never allocates more than
     * this many bytes at once.
     */
    private static final Integer FILE_BUFFER_SIZE = 16777216;
    /**
     * Serves both as the minimum read buffer length and as the chunk length used for chunked
     * streaming of video uploads.
     */
    private static final Integer STREAM_CHUNK_SIZE = 1024;

    /**
     * The draft variants below add attachmentId and are chosen when multiPartPost is given a
     * non-null attachment id; the plain variants are used otherwise.
     */
    private static final String UPLOAD_IMAGE_URL = "https://www.messaging-portal.example/webapp/BinaryData?type=image&draft=true&permanent=false&facilityId=#FACILITYID#";
    private static final String UPLOAD_IMAGE_DRAFT_URL = "https://www.messaging-portal.example/webapp/BinaryData?type=image&draft=true&permanent=false&facilityId=#FACILITYID#&attachmentId=#ATTACHMENTID#";
    private static final String UPLOAD_VIDEO_URL = "https://www.messaging-portal.example/webapp/BinaryData?type=video&draft=true&permanent=false&facilityId=#FACILITYID#";
    private static final String UPLOAD_VIDEO_DRAFT_URL = "https://www.messaging-portal.example/webapp/BinaryData?type=video&draft=true&permanent=false&facilityId=#FACILITYID#&attachmentId=#ATTACHMENTID#";
    //endregion



    /**
     * Method responsible for creating a downsampled version of the users' photo.
     */
    public static String downSampleImage(Context mContext, ContentResolver cr, String mAttachmentPath) {
        // Both streams are declared outside the try so the catch block can attempt to close them
        // after a failure partway through.
        FileOutputStream outputStreamTemp = null;
        InputStream inputStream = null;
        try {
            //region Open Original Photo to Get Image Information
            String pathForStorage = mContext.getCacheDir().getPath();
            // Uses quality 90 for the re-encode rather than IMAGE_COMPRESSION.
            Integer jpegCompression = 90;

            BitmapFactory.Options options = new BitmapFactory.Options();
            // In bounds-only mode the decoder fills outWidth and outHeight without allocating
            // pixels, so the sample size can be chosen before the full decode.
            options.inJustDecodeBounds = true;
            inputStream = cr.openInputStream(Uri.parse(mAttachmentPath));
            BitmapFactory.decodeStream(inputStream, null, options);
            //endregion

            //region Calculate Sample Size
            float d = Math.min(((float) options.outWidth) / 1024, ((float) options.outHeight) / 768);
            // The image is scaled against a 1024x768 box: d is the smaller of width/1024 and
            // height/768, and the loop doubles from 1 until it reaches d. For 4032x3024, d is
            // about 3.94, giving 1, 2, 4, so the result is 4 and the decode is about 1008x756. An
            // image already within 1024x768 gives d below 1, which keeps the size at 1.
            int inSampleSize = 1;

            while (inSampleSize < d) {
                inSampleSize *= 2;
            }
            //endregion

            //region Decode and Store Photo in Temp Location
            options.inSampleSize = inSampleSize;
            options.inJustDecodeBounds = false;
            // The bounds pass consumed the stream, so it is closed and reopened to decode the
            // pixels from the start.
            inputStream.close();
            inputStream = cr.openInputStream(Uri.parse(mAttachmentPath));
            Bitmap b = BitmapFactory.decodeStream(inputStream, null, options);
            inputStream.close();
            // Writes to the shared cache file; its path is also the return value that
            // multiPartPost opens for upload.
            outputStreamTemp = new FileOutputStream(pathForStorage + MediaHelper.TEMP_IMAGE_ID_PATH);
            b.compress(Bitmap.CompressFormat.JPEG, jpegCompression, outputStreamTemp);
            outputStreamTemp.flush();
            outputStreamTemp.close();
            // Frees the bitmap's pixel memory right away, since only the JPEG file is needed from
            // here on.
            b.recycle();

            return pathForStorage + MediaHelper.TEMP_IMAGE_ID_PATH;
        } catch (Exception exc) {
            // Any failure returns null after a best-effort close of each stream. A stream that was
            // never opened makes its close throw, and that is caught and logged so the null return
            // still happens.
            CNLogger.INSTANCE.loge("MediaHelper.downSampleImage", exc);

            try {
                inputStream.close();
            }  catch (Exception exc2) {
                CNLogger.INSTANCE.loge("MediaHelper.downSampleImage closing inputStreamBounds", exc);
            }

            try {
                outputStreamTemp.flush();
                outputStreamTemp.close();
            } catch (Exception exc2) {
                CNLogger.INSTANCE.loge("MediaHelper.downSampleImage closing outputStreamTemp", exc);
            }
        }

        return null;
    }

    /**
     * Method responsible for creating a downsampled version of the users' photo.
     *  @param mContext The current application context
     * @param photoPath The File path.
     */
    public static Bitmap downSampleThumbnail(Context mContext, String photoPath) {
        //region Convert Photo Path String into File Object
        try {
            // Strips the "file:" prefix that createImageFile puts on the path it stores, turning
            // it back into a plain filesystem path.
            File photoFile = new File(photoPath.replace("file:", ""));
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // In bounds-only mode this returns no bitmap; b is assigned its real value by the
            // second decode.
            Bitmap b = BitmapFactory.decodeFile(photoFile.getAbsolutePath(), options);
            //endregion

            //region Calculate Sample Size
            float d = Math.min(((float) options.outWidth) / 600, ((float) options.outHeight) / 600);
            // Both sides are divided by 600. For 4000x3000, d = min(6.67, 5) = 5, and the loop
            // goes 1, 2, 4, 8, so the decode is about 500x375. A source no larger than 600 on its
            // shorter side stays at sample size 1.
            int inSampleSize = 1;

            while (inSampleSize < d) {
                inSampleSize *= 2;
            }
            //endregion

            //region Decode and Store Photo in Temp Location
            options.inSampleSize = inSampleSize;
            options.inJustDecodeBounds = false;
            b = BitmapFactory.decodeFile(photoFile.getAbsolutePath(), options);
            // This is the same cache file that downSampleImage writes, so calling either method
            // replaces whatever the other left there.
            File f = new File(mContext.getCacheDir().getPath() + MediaHelper.TEMP_IMAGE_ID_PATH);
            FileOutputStream outputStreamTemp = new FileOutputStream(f);
            // The bitmap is saved to the cache file and then returned without being recycled, so
            // the caller owns it and can display it.
            b.compress(Bitmap.CompressFormat.JPEG, 90, outputStreamTemp);
            outputStreamTemp.flush();
            outputStreamTemp.close();
            //endregion

            return b;
        } catch (Exception e) {
            CNLogger.INSTANCE.loge("MediaHelper.downSampleThumbnail", e);
            // Any failure, including a missing file or an undecodable image, yields null rather
            // than an exception.
            return null;
        }
    }

    /**
     * Method responsible for creating a downsampled version of the users' photo.
     *
     * @param photoFile The photo file.
     */
    public static Bitmap downSampleThumbnail(Context mContext, File photoFile) {
        //region Read Photo Bounds
        try {
            // Works the same way as the String overload, but takes a File directly, so there is no
            // "file:" prefix to strip.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            Bitmap b = BitmapFactory.decodeFile(photoFile.getAbsolutePath(), options);
            //endregion

            //region Calculate Sample Size
            float d = Math.min(((float) options.outWidth) / 600, ((float) options.outHeight) / 600);
            int inSampleSize = 1;

            while (inSampleSize < d) {
                inSampleSize *= 2;
            }
            //endregion

            //region Decode and Store Photo in Temp Location
            options.inSampleSize = inSampleSize;
            options.inJustDecodeBounds = false;
            b = BitmapFactory.decodeFile(photoFile.getAbsolutePath(), options);
            File f = new File(mContext.getCacheDir().getPath() + MediaHelper.TEMP_IMAGE_ID_PATH);
            FileOutputStream outputStreamTemp = new FileOutputStream(f);
            b.compress(Bitmap.CompressFormat.JPEG, 90, outputStreamTemp);
            outputStreamTemp.flush();
            outputStreamTemp.close();
            //endregion

            return b;
        } catch (Exception e) {
            CNLogger.INSTANCE.loge("MediaHelper.downSampleThumbnail Error occurred while processing", e);
            return null;
        }
    }

    /**
     * Method responsible for checking if a file exceeds the referenced size limits.
     *
     * @param cr     The content resolver used to query the file.
     * @param uri    The Uri path of the image to be uploaded.
     * @param sizeLimit The size limit of the file to be validated.
     */
    public static boolean fileExceedsSizeLimits(ContentResolver cr, Uri uri, Integer sizeLimit) {
        // Requests only the SIZE column, which holds the byte length for openable content URIs.
        Cursor returnCursor = cr.query(uri, new String[]{OpenableColumns.SIZE}, null, null, null);

        try {
            int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
            // Any failure to read the first row, such as an empty result or a missing column,
            // falls into the catch and returns true, so content of unknown size is treated as too
            // large.
            returnCursor.moveToFirst();
            Long size = returnCursor.getLong(sizeIndex);
            // The comparison is strict: a file exactly at sizeLimit bytes passes. The Long and
            // Integer are unboxed to a numeric comparison.
            return (size > sizeLimit);
        } catch (Exception e) {
            return true;
        } finally {
            returnCursor.close();
        }
    }

    /**
     * Method responsible for checking if a file exceeds the referenced time limits.
     *
     * @param uri           The Uri path of the file to be uploaded.
     * @param timeLimit The time limit of the file to be validated.
     */
    public static boolean fileExceedsTimeLimits(Context mContext, Uri uri, Integer timeLimit) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(mContext, uri);
            // The duration metadata is a string of milliseconds; a missing value makes parseLong
            // throw, which reaches the catch below.
            long timeInMillisec = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            // Subtracting 999 ms lets a clip run just under one second over the limit. With a 30 s
            // limit, 30999 ms gives 30000, which is not over, while 31000 ms gives 30001, which
            // is.
            long diff = timeInMillisec - 999;
            return (diff > (timeLimit * 1000));
        } catch (Exception e) {
            // Unlike the size check, a failure here reports the file as within the limit.
            return false;
        } finally {
            try {
                // The retriever is released in finally on both paths, and any error from release
                // is only logged.
                retriever.release();
            } catch (Exception e) {
                CNLogger.INSTANCE.loge("MediaHelper.fileExceedsTimeLimits", e);
            }
        }
    }

    /**
     * Method responsible for checking if the current image has already been loaded on the device.
     *
     * @param contactID The identifier for the cached message.
     */
    public static String isFileCached(Context mContext, String contactID) {
        // Empty string is the result both when no image matches and when the query fails; a match
        // returns the DATA path of that image.
        String xml = "";
        String[] projection = new String[]{Media._ID,
                Media.BUCKET_DISPLAY_NAME,
                Media.DATE_TAKEN,
                Media.DISPLAY_NAME,
                Media.DESCRIPTION,
                Media.DATA};

        Cursor cur = null;
        try {
            Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            // No selection is given, so every external image row is read and compared in the loop
            // below.
            cur = mContext.getContentResolver().query(images, projection, null, null, null);

            if (cur.moveToFirst()) {
                int bucketColumn = cur.getColumnIndex(Media.BUCKET_DISPLAY_NAME);
                int dateColumn = cur.getColumnIndex(Media.DATE_TAKEN);
                int displayColumn = cur.getColumnIndex(Media.DISPLAY_NAME);
                int descriptionColumn = cur.getColumnIndex(Media.DESCRIPTION);
                int pathColumn = cur.getColumnIndex(Media.DATA);

                do {
                    try {
                        // Get the field values
                        String imgDisplayName = cur.getString(displayColumn);
                        String imgDescription = cur.getString(descriptionColumn);

                        // The first row whose display name or description equals contactID wins. A
                        // null column value makes equals throw, and that row is skipped.
                        if (imgDisplayName.equals(contactID) || imgDescription.equals(contactID)) {
                            return cur.getString(pathColumn);
                        }
                    } catch (Exception ex) {/* Skip unreadable rows */}
                } while (cur.moveToNext());
            }
        } catch (Exception ex) {
            CNLogger.INSTANCE.loge("MediaHelper.isFileCached", ex);
        } finally {
            if (cur != null) {
                cur.close();
            }
        }

        return xml;
    }

    /**
     * Method responsible for converting the InputStream of a web request into a readable string.
     *
     * @param is The input stream to be converted
     */
    private static String convertStreamToString(InputStream is) {
        // Uses the platform default charset to decode the response bytes.
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();

        try {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops line terminators, so multi-line input is joined with no
                // separator; for the JSON reply this changes only whitespace between tokens.
                sb.append(line);
            }
        } catch (IOException ex) {
            // On a read error, whatever text was collected so far is still returned.
            CNLogger.INSTANCE.loge("MediaHelper.convertStreamToString Error occurred while processing", ex);
        } finally {
            // The caller's stream is closed here, so it must not be read again after this call.
            Utility.safeClose(is);
        }

        return sb.toString();
    }

    /**
     * Method responsible for binary uploading the file to the server.
     *  @param mContext The current application context
     * @param mAttachmentPath The uri path of the file to be uploaded.
     * @param mAttachmentID The server attachment identifier.
     * @param mFacilityId The facility id.
     */
    public static String multiPartPost(Context mContext, String mAttachmentPath, String mAttachmentID, String mFacilityId, Enum<UploadType> uploadType) {
        URL connectURL;
        DataOutputStream dataOutputStream = null;
        InputStream inputStream = null;
        InputStream responseStream = null;
        HttpURLConnection conn = null;

        try {
            //region Read Session Key and Open Attachment Content
            String sessionKey = PreferencesHelper.getSessionId(mContext);
            ContentResolver cr = mContext.getContentResolver();
            // This initial stream serves as the fallback body if the replacement step below fails.
            inputStream = cr.openInputStream(Uri.parse(mAttachmentPath));
            //endregion

            //region Try Image Temp Save
            try {
                // Images are re-encoded through downSampleImage and read from the cache file;
                // videos get a fresh content stream, and the first stream is closed in both
                // branches.
                if (uploadType.equals(UploadType.IMAGE)) {
                    String pictureTempPath = downSampleImage(mContext, cr, mAttachmentPath);

                    if (pictureTempPath == null) {
                        // This exception is caught just below, so the upload goes on with the
                        // original, not downsampled, content stream that is still open.
                        throw new Exception("Error in photo file compression");
                    } else {
                        //region Setup File for Reading
                        InputStream fileStream = new FileInputStream(pictureTempPath);
                        Utility.safeClose(inputStream);
                        inputStream = fileStream;
                        //endregion
                    }
                }
                else {
                    InputStream contentStream = cr.openInputStream(Uri.parse(mAttachmentPath));
                    Utility.safeClose(inputStream);
                    inputStream = contentStream;
                }
            } catch (RuntimeException ex) {
                // A runtime failure asks for garbage collection and, like the checked case, only
                // logs and lets the upload continue with the current stream.
                System.gc();
                CNLogger.INSTANCE.loge("MediaHelper.multiPartPost Error occurred while processing", ex);
            } catch (Exception ex) {
                CNLogger.INSTANCE.loge("MediaHelper.multiPartPost Error occurred while processing", ex);
            }
            //endregion

            //region Open Connections
            connectURL = uploadType.equals(UploadType.IMAGE)
                    ? (mAttachmentID != null ? new URL(MediaHelper.UPLOAD_IMAGE_DRAFT_URL.replace(MediaHelper.FACILITY_REPLACE, mFacilityId).replace(MediaHelper.ATTACHMENT_REPLACE, mAttachmentID)) : new URL(MediaHelper.UPLOAD_IMAGE_URL.replace(MediaHelper.FACILITY_REPLACE, mFacilityId)))
                    : (mAttachmentID != null ? new URL(MediaHelper.UPLOAD_VIDEO_DRAFT_URL.replace(MediaHelper.FACILITY_REPLACE, mFacilityId).replace(MediaHelper.ATTACHMENT_REPLACE, mAttachmentID)) : new URL(MediaHelper.UPLOAD_VIDEO_URL.replace(MediaHelper.FACILITY_REPLACE, mFacilityId)));

            // The URL was chosen from type and id: image or video, then the draft variant with
            // attachmentId when an id is known, else the plain one; for example, an image with id
            // 77 uses UPLOAD_IMAGE_DRAFT_URL with both tokens replaced.
            conn = (HttpURLConnection) connectURL.openConnection();
            //endregion

            //region Setup Web Request
            try {
                // All request properties must be set before getOutputStream below, which opens the
                // connection.
                conn.setRequestMethod(MediaHelper.POST);
                conn.setRequestProperty(MediaHelper.SESSION_KEY_LABEL, sessionKey);
                conn.setRequestProperty(MediaHelper.CONTENT_TYPE_LABEL, MediaHelper.CONTENT_TYPE_VALUE + MediaHelper.BOUNDARY);
                conn.setRequestProperty(MediaHelper.USER_AGENT, MediaHelper.USER_AGENT_VALUE);
                conn.setDoInput(true);
                conn.setDoOutput(true);
                conn.setUseCaches(false);

                if (uploadType.equals(UploadType.VIDEO)) {
                    // Chunked mode streams the body in pieces instead of buffering the whole video
                    // in memory to compute Content-Length; image bodies are not chunked and are
                    // buffered whole.
                    conn.setChunkedStreamingMode(STREAM_CHUNK_SIZE);
                }
            } catch (Exception ex) {
                CNLogger.INSTANCE.loge("MediaHelper.multiPartPost Error occurred while processing", ex);
            }
            //endregion

            //region Open Data Output Stream for Writing Bytes to Server
            try {
                // Opening the output stream starts the request; the first boundary line, prefixed
                // with two hyphens, opens the single file part.
                dataOutputStream = new DataOutputStream(conn.getOutputStream());
                dataOutputStream.writeBytes(TWO_HYPHENS + BOUNDARY + ENDL);

                if (uploadType.equals(UploadType.IMAGE)) {
                    // The part's name is ATTACHMENT in both cases, and only the filename and MIME
                    // type differ between image and video.
                    dataOutputStream.writeBytes(MediaHelper.CONTENT_DISPOSITION_JPG);
                    dataOutputStream.writeBytes(MediaHelper.CONTENT_TYPE_IMG_JPG);
                } else {
                    dataOutputStream.writeBytes(MediaHelper.CONTENT_DISPOSITION_MP4);
                    dataOutputStream.writeBytes(MediaHelper.CONTENT_TYPE_VIDEO_MP4);
                }

                dataOutputStream.writeBytes(MediaHelper.CONTENT_TRANSFER_ENCODING);
                // This empty CRLF line ends the part headers, and the raw file bytes follow
                // immediately.
                dataOutputStream.writeBytes(ENDL);

                int bufferSize;

                try {
                    // The buffer is sized by available(), capped at FILE_BUFFER_SIZE (16 MiB) and at
                    // least STREAM_CHUNK_SIZE.
                    bufferSize = Math.min(inputStream.available(), FILE_BUFFER_SIZE);
                } catch (Exception ex1) {
                    // Calls available() again and halves the result; if that call throws too, the
                    // enclosing catch returns null.
                    bufferSize = (Math.min(inputStream.available(), FILE_BUFFER_SIZE)) / 2;
                }

                // A stream reporting 0 available, as some content streams do, still gets a
                // 1024-byte buffer; a 3 MB file gets a 3 MB buffer.
                byte[] buffer = new byte[Math.max(bufferSize, STREAM_CHUNK_SIZE)];
                int bytesRead = inputStream.read(buffer, 0, buffer.length);
                // The loop ends when a read returns -1 at the end of the stream.
                while (bytesRead != -1) {
                    // Only bytesRead bytes are written, because the last read usually fills just
                    // part of the buffer.
                    dataOutputStream.write(buffer, 0, bytesRead);
                    bytesRead = inputStream.read(buffer, 0, buffer.length);
                }

                // The closing delimiter ends with two hyphens, marking the end of the multipart
                // body.
                dataOutputStream.writeBytes(ENDL);
                dataOutputStream.writeBytes(TWO_HYPHENS + BOUNDARY + TWO_HYPHENS);

                // Reading the response code finishes sending the body and waits for the server's
                // status line.
                int responseCode = conn.getResponseCode();

                // Any status other than 200 throws with a localized message, which the catch below
                // logs before returning null.
                if (responseCode != 200) {
                    throw new Exception(mContext.getString(R.string.file_upload_failure));
                }

                responseStream = conn.getInputStream();
                String jsonResponse = convertStreamToString(responseStream);
                // A reply that is not JSON, or that lacks statusCode or status, throws and the
                // method returns null.
                JSONObject json = new JSONObject(jsonResponse);
                String statusCode = json.getString(JSON_CODE);
                String status = json.getString(JSON_STATUS);

                // On success, a known id is kept and otherwise the server's id is taken. On a
                // non-zero statusCode, the returned string is the server's status text, not an
                // attachment id.
                if (statusCode.equals(JSON_SUCCESS)) {

                    if (mAttachmentID == null) {
                        mAttachmentID = json.getString(JSON_ID);
                    }
                } else {
                    mAttachmentID = status;
                }
            } catch (Exception ex) {
                CNLogger.INSTANCE.loge("MediaHelper.multiPartPost Error occurred while processing", ex);
                return null;
            }
            //endregion
        } catch (Exception exc) {
            CNLogger.INSTANCE.loge("MediaHelper.multiPartPost Error occurred while processing", exc);
            return null;
        } finally {
            // Cleanup runs on every path, including the early null returns: the connection is
            // disconnected and all three streams are passed to safeClose.
            if (conn != null) {
                conn.disconnect();
            }

            Utility.safeClose(responseStream);
            Utility.safeClose(dataOutputStream);
            Utility.safeClose(inputStream);
        }

        // When the server reports success and an id was passed in, this is that same id unchanged.
        return mAttachmentID;
    }

    /**
     * Chooses the upload URL, the part headers, whether the image is downsampled first, and
     * whether chunked streaming is used.
     */
    public enum UploadType {
        IMAGE,
        VIDEO,
    }

    /**
     * The ordinals 0 to 4 line up with the int message option constants STANDARD_MESSAGE through
     * VIDEO_ONLY.
     */
    public enum MessageType {
        STANDARD_MESSAGE_OPTION,
        MESSAGE_AND_PHOTO_OPTION,
        PHOTO_MESSAGE_OPTION,
        MESSAGE_AND_VIDEO,
        VIDEO_ONLY,
    }

    /**
     * Method responsible for opening the quick response modal with handling for photos.
     *
     * @param activity  - Current Activity Context
     * @param sizeLimit - Size limit of the attachment.
     */
    public static void buildPhotoModal(final Activity activity, final int sizeLimit)
    {
        // Casts the activity to Messageable, so an activity that does not implement it throws
        // ClassCastException here.
        buildPhotoModal(activity, (Messageable) activity, sizeLimit);
    }

    /**
     * Method responsible for opening the quick response modal with handling for photos.
     *
     * @param activity  - Current Activity Context
     * @param sizeLimit - Size limit of the attachment.
     */
    public static void buildPhotoModal(final Activity activity, final Messageable messageable, final int sizeLimit) {

        // The application context supplies strings and preferences, while the activity itself is
        // needed to show the dialog and start activities for results.
        final Context context = activity.getApplicationContext();

        new AlertDialog.Builder(activity).setMessage(context.getString(R.string.navigate_camera_gallery)).setPositiveButton(context.getString(R.string.navigate_camera),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The launch flag is saved before the camera starts, in both the camera
                        // and gallery branches.
                        PreferencesHelper.setCameraGalleryLaunch(context, true);
                        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // The limit is sent as a long value.
                        takePictureIntent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, (long) sizeLimit);

                        // If no installed app can handle image capture, the tap does nothing and
                        // there is no feedback.
                        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {

                            try {
                                // createImageFile also stores the file's "file:" path on
                                // messageable, so both the path and the URI are recorded before
                                // capture.
                                File photoFile = MediaHelper.createImageFile(activity, messageable);
                                // The authority string must match the FileProvider the app
                                // declares, or getUriForFile throws and the catch below logs it.
                                Uri imagePhotoPath = FileProvider.getUriForFile(activity, "net.mirarel.mobile_app.provider", photoFile);
                                messageable.setUriPhotoPath(imagePhotoPath);

                                if (imagePhotoPath != null) {
                                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imagePhotoPath);
                                    // The camera writes the photo to the EXTRA_OUTPUT URI, and the
                                    // result comes back with REQUEST_TAKE_PHOTO.
                                    activity.startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO);
                                }
                            } catch (Exception pEx) {
                                String errorDetail = pEx.toString();
                                CNLogger.INSTANCE.loge("Take Picture intent failure: " + errorDetail);
                            }
                        }
                    }
                }).setNegativeButton(context.getResources().getString(R.string.navigate_gallery), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PreferencesHelper.setCameraGalleryLaunch(context, true);
                Intent galleryIntent = new Intent();
                galleryIntent.setType("image/*");
                galleryIntent.setAction(Intent.ACTION_PICK);
                // Asks pickers to offer only items already on the device.
                galleryIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
                // The chooser lets the user pick the gallery app, and the result is delivered with
                // REQUEST_GALLERY_PHOTO.
                activity.startActivityForResult(Intent.createChooser(galleryIntent, context.getString(R.string.select_picture)), REQUEST_GALLERY_PHOTO);
            }
        }).show();
    }

    private static File createImageFile(Activity activity, Messageable messageable) throws IOException {
        // Formats the current time as yyyyMMdd_HHmmss; createTempFile then adds a generated part
        // to the name, so two photos in the same second get distinct files.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File path = new File(storageDir, "Camera");

        // mkdir creates only the Camera folder, so it relies on getExternalFilesDir having already
        // created the parent folder.
        if( !path.exists() ) {
            path.mkdir();
        }

        File photoFile = File.createTempFile(imageFileName, MediaHelper.FILE_EXTENSION_JPEG, path);
        // The "file:" prefix stored here is the one downSampleThumbnail strips when given this
        // path.
        messageable.setPhotoPath("file:" + photoFile.getAbsolutePath());

        return photoFile;
    }

    public static void buildVideoModal(final BaseActivity activity, final Integer timeLimit) {
        // Casts the activity to Messageable in the same way as buildPhotoModal.
        buildVideoModal(activity, (Messageable) activity, timeLimit);
    }



    /**
     * Method responsible for opening the quick response modal with handling for videos.
     *
     * @param activity   - Current Activity Context
     * @param timeLimit - Time limit of the attachment in seconds.
     */
    public static void buildVideoModal(final BaseActivity activity, final Messageable messageable, final Integer timeLimit) {

        final Context context = activity.getApplicationContext();

        new AlertDialog.Builder(activity).setMessage(context.getString(R.string.navigate_video_gallery)).setPositiveButton(context.getString(R.string.navigate_video),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PreferencesHelper.setCameraGalleryLaunch(context, true);
                        Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                        // The limit is given in seconds, and the capture app may or may not
                        // enforce it.
                        takeVideoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, timeLimit);
                        if (takeVideoIntent.resolveActivity(activity.getPackageManager()) != null) {

                            try {
                                // createVideoFile returns null if the movies folder cannot be
                                // created; getUriForFile then throws and the catch logs it.
                                File videoFile = MediaHelper.createVideoFile();
                                Uri videoUri = FileProvider.getUriForFile(activity, "net.mirarel.mobile_app.provider", videoFile);
                                // Grants read and write access on the URI to every app that can
                                // handle the capture intent, so the camera can write into the
                                // app's FileProvider file.
                                MediaHelper.grantUriPermission(activity, takeVideoIntent, videoUri);
                                messageable.setUriVideoPath(videoUri);

                                if (videoUri != null) {
                                    // Unlike the photo path, the video path is recorded only after
                                    // a URI has been obtained.
                                    messageable.setVideoPath("file:" + videoFile.getAbsolutePath());
                                    takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri);
                                    activity.startActivityForResult(takeVideoIntent, REQUEST_TAKE_VIDEO);
                                    // The "#" in the warning text is replaced by the limit in
                                    // seconds; for example, a limit of 30 puts "30" in its place.
                                    activity.showToast(context.getString(R.string.warning_video_length).replace("#", timeLimit.toString()));
                                }
                            } catch (Exception ex) {
                                CNLogger.INSTANCE.loge("MediaHelper.buildVideoModal", ex);
                            }
                        }
                    }
                }).setNegativeButton(context.getResources().getString(R.string.navigate_gallery), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PreferencesHelper.setCameraGalleryLaunch(context, true);
                Intent galleryIntent = new Intent();
                galleryIntent.setType("video/*");
                galleryIntent.setAction(Intent.ACTION_PICK);
                galleryIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
                // The chooser title is a fixed English string here rather than a string resource.
                activity.startActivityForResult(Intent.createChooser(galleryIntent, "Select a Video"), REQUEST_GALLERY_VIDEO);
            }
        }).show();
    }

    private static File createVideoFile() {
        // Uses the static application context, so no activity is needed to find the movies folder.
        File movieDir = CNMobileApplication.context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);

        // mkdirs creates any missing parent folders; null is returned only when the folder is
        // absent and cannot be created.
        if (!movieDir.exists() && !movieDir.mkdirs()) {
            CNLogger.INSTANCE.logd("MediaHelper.createVideoFile Failed to create directory MyCameraVideo");
            return null;
        }

        // Unlike createImageFile, no random part is added, so two videos started within the same
        // second get the same file name.
        String videoFileName = "VID_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        return new File(movieDir.getPath() + File.separator + videoFileName + MediaHelper.FILE_EXTENSION_MP4);
    }

    private static void grantUriPermission(BaseActivity activity, Intent intent, Uri pathUri) {
        // MATCH_DEFAULT_ONLY limits the list to activities that can receive an implicit intent,
        // which is how the capture intent is launched.
        List<ResolveInfo> resInfoList = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

        for (ResolveInfo resolveInfo: resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            // Each matching package gets both read and write access to the URI.
            activity.grantUriPermission(packageName, pathUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
    }

    public static void attachmentLoadingFinished(BaseActivity activity, UploadClient uploadClient, Boolean isSaveDraft,
                                                 EditText mEdtEmailBody, EditText mEdtSubject, Spinner mDdlbMessageType,
                                                 String mSelectedCredits, String mImageID, String mVideoID,
                                                 ContactData mSelectedContact) {

        // The subject and body are read from the fields before the network check, so they reflect
        // the text at the moment of the call.
        String mMessageBody = mEdtEmailBody.getText().toString();
        String mSubject = mEdtSubject.getText().toString();

        // Without a network connection nothing is sent and no progress dialog is shown.
        if (activity.isNetworkConnectionAvailable()) {
            activity.showProgressDialog(activity.getString(R.string.adv_pay_loading_msg), false);

            int selectedCredits;

            try {
                // A non-numeric or null credits string gives 0 reply credits.
                selectedCredits = Integer.parseInt(mSelectedCredits);
            } catch (NumberFormatException ex) {
                selectedCredits = 0;
            }

            // The spinner position is compared directly to the option constants, so a reordered
            // spinner would attach the wrong kind of media.
            int mMessageType = mDdlbMessageType.getSelectedItemPosition();

            // Attachment-only types send an empty body, even if the user typed text.
            if (mMessageType == PHOTO_ONLY || mMessageType == VIDEO_ONLY) {
                mMessageBody = "";
            }

            // Draft requests carry subject, body, contact and attachment only; the site id and
            // reply credits are set only on send requests.
            if (isSaveDraft) {
                SaveDraftRequest request = new SaveDraftRequest();
                request.setSubject(mSubject);
                request.setMessage(mMessageBody);
                request.setContactId(mSelectedContact.getContactID());

                // The image id is attached for photo types and the video id for video types; a
                // standard message sets no attachment ids.
                if (mMessageType == MESSAGE_AND_PHOTO || mMessageType == PHOTO_ONLY) {
                    request.setAttachmentIds(mImageID);
                }
                else if (mMessageType == MESSAGE_AND_VIDEO || mMessageType == VIDEO_ONLY) {
                    request.setAttachmentIds(mVideoID);
                }

                uploadClient.saveDraft(request);
            }
            else {
                // The site id comes from the contact's facility, so the contact must have a
                // facility set.
                long offenderConnectSiteId = mSelectedContact.getFacility().getOffenderConnectSiteId();
                long contactId = mSelectedContact.getContactID();

                SendMessageRequest request = new SendMessageRequest();
                request.setOffenderConnectSiteId(offenderConnectSiteId);
                request.setContactId(contactId);
                request.setSubject(mSubject);
                request.setMessage(mMessageBody);
                request.setReplyCredits(selectedCredits);

                if (mMessageType == MESSAGE_AND_PHOTO || mMessageType == PHOTO_ONLY) {
                    request.setAttachmentIds(mImageID);
                }
                else if (mMessageType == MESSAGE_AND_VIDEO || mMessageType == VIDEO_ONLY) {
                    request.setAttachmentIds(mVideoID);
                }

                // The request is handed to the upload client and the method returns right away.
                uploadClient.sendMessage(request);
            }
        }
    }

    /**
     * Works the same way as the overload above but takes values instead of views, and it does no
     * network check and shows no progress dialog.
     */
    public static void attachmentLoadingFinished(UploadClient uploadClient, Boolean isSaveDraft,
                                                 String mMessageBody,
                                                 String mSubject, int mMessageType,
                                                 String mSelectedCredits, String mImageID, String mVideoID,
                                                 ContactData mSelectedContact) {

        int selectedCredits;

        try {
            selectedCredits = Integer.parseInt(mSelectedCredits);
        } catch (NumberFormatException ex) {
            selectedCredits = 0;
        }

        // The caller's message type int is compared against the same option constants as the
        // spinner position in the overload above.
        if (mMessageType == PHOTO_ONLY || mMessageType == VIDEO_ONLY) {
            mMessageBody = "";
        }

        // The draft and send branches match the overload above: drafts omit the site id and
        // credits.
        if (isSaveDraft) {
            SaveDraftRequest request = new SaveDraftRequest();
            request.setSubject(mSubject);
            request.setMessage(mMessageBody);
            request.setContactId(mSelectedContact.getContactID());

            if (mMessageType == MESSAGE_AND_PHOTO || mMessageType == PHOTO_ONLY) {
                request.setAttachmentIds(mImageID);
            }
            else if (mMessageType == MESSAGE_AND_VIDEO || mMessageType == VIDEO_ONLY) {
                request.setAttachmentIds(mVideoID);
            }

            uploadClient.saveDraft(request);
        }
        else {
            // The site id comes from the contact's facility, as in the overload above.
            long offenderConnectSiteId = mSelectedContact.getFacility().getOffenderConnectSiteId();
            long contactId = mSelectedContact.getContactID();

            SendMessageRequest request = new SendMessageRequest();
            request.setOffenderConnectSiteId(offenderConnectSiteId);
            request.setContactId(contactId);
            request.setSubject(mSubject);
            request.setMessage(mMessageBody);
            request.setReplyCredits(selectedCredits);

            // Attachment ids are chosen by message type in the same way as above.
            if (mMessageType == MESSAGE_AND_PHOTO || mMessageType == PHOTO_ONLY) {
                request.setAttachmentIds(mImageID);
            }
            else if (mMessageType == MESSAGE_AND_VIDEO || mMessageType == VIDEO_ONLY) {
                request.setAttachmentIds(mVideoID);
            }

            uploadClient.sendMessage(request);
        }
    }
}
