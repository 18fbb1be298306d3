/*
 * Shows camera-or-gallery choice dialogs for photos and videos, and trims videos to a length
 * limit. For the camera path it creates an empty file in the app's external files directory,
 * exposes it through a FileProvider content URI and stores both the path and the URI on the
 * Messageable. It then starts the camera with startActivityForResult, so the result arrives in the
 * calling activity's onActivityResult, not here. The gallery path hands a photo-picker request to
 * the caller's launcher. trimVideoFile exports a clipped copy with Media3 Transformer and reports
 * the result through a FutureCallback, while toast and UI events are forwarded to an
 * ActivityEventsHandlerImpl delegate.
 */
package net.mirarel.connectnetwork.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.media3.common.MediaItem
import androidx.media3.transformer.ExportException
import androidx.media3.transformer.ExportResult
import androidx.media3.transformer.Transformer
import com.google.common.util.concurrent.FutureCallback
import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.application.CNMobileApplication
import net.mirarel.connectnetwork.ui.ActivityEventsHandler
import net.mirarel.connectnetwork.ui.ActivityEventsHandlerImpl
import net.mirarel.connectnetwork.view.activities.Messageable
import net.mirarel.mobile_app.R
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The ActivityEventsHandler methods only forward to delegate, which is set when the object is
 * built, so they work as soon as an instance exists.
 */
class MediaProvider : ActivityEventsHandler {
    
    /**
     * Set by trimVideoFile just before an export starts. onCompleted reports the file created by
     * its own call.
     */
    private var tempOutputFile: File? = null

    /**
     * Either button first sets the camera-gallery launch preference to true, then leaves the app
     * for the camera or for an image-only picker.
     */
    fun buildPhotoModal(
        activity: Activity,
        messageable: Messageable,
        sizeLimit: Int,
        resultLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    ) {
        AlertDialog.Builder(activity)
            .setMessage(CNMobileApplication.context.getString(R.string.navigate_camera_gallery))
            .setPositiveButton(CNMobileApplication.context.getString(R.string.navigate_camera)) { _, _ ->
                PreferencesHelper.setCameraGalleryLaunch(CNMobileApplication.context, true)
                // Capture goes to a file this method creates rather than returning a thumbnail,
                // because EXTRA_OUTPUT is set before launching.
                val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // The limit is sent as a long, so 5000 becomes 5000L.
                takePictureIntent.putExtra(
                    android.provider.MediaStore.EXTRA_SIZE_LIMIT,
                    sizeLimit.toLong()
                )
                // Ensure that there's a camera activity to handle the intent
                takePictureIntent.resolveActivity(activity.packageManager)?.let {
                    // Create the File where the photo should go
                    try {
                        // createImageFile can throw IOException; the catch below logs it, so the
                        // dialog closes and no camera opens.
                        val photoFile = createImageFile()
                        // Get the content URI for the image file
                        val photoURI = FileProvider.getUriForFile(
                            activity,
                            "net.mirarel.mobile_app.provider",
                            photoFile
                        )
                            // Both values are stored before the camera starts so the result
                            // handler can find the file; a path such as /a/b.jpg is stored as
                            // file:/a/b.jpg.
                            messageable.setPhotoPath("file:" + photoFile.absolutePath)
                        messageable.setUriPhotoPath(photoURI)
                        // Continue only if the File was successfully created
                        photoURI?.let {
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, it)
                            // Request code 1 identifies a photo capture; the activity's result
                            // handler must match it.
                            activity.startActivityForResult(
                                takePictureIntent,
                                1
                            )
                        }
                    } catch (e: Exception) {
                        CNLogger.loge("Take Picture intent failure: $e")
                    }
                }

            }
            .setNegativeButton(CNMobileApplication.context.resources.getString(R.string.navigate_gallery)) { _, _ ->
                PreferencesHelper.setCameraGalleryLaunch(CNMobileApplication.context, true)
                // The picked image is delivered to the callback the caller registered with
                // resultLauncher.
                resultLauncher.launch(
                    PickVisualMediaRequest.Builder()
                        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly)
                        .build()
                )
            }
            .show()
    }

    /**
     * Names look like JPEG_<timestamp>_<random digits>.jpg, because createTempFile adds a unique
     * part between prefix and suffix.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir: File? = CNMobileApplication.context
            .getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        var efileDir = File(storageDir, "Camera")
        // mkdir creates only the Camera level, so it relies on the Pictures directory above it
        // already existing.
        if(!efileDir.exists()) efileDir.mkdir()
        return File.createTempFile(
            imageFileName, ".jpg", efileDir)
    }

    /**
     * Same flow as buildVideoModal's photo counterpart, but timeLimit, in seconds, caps the
     * recording and a toast tells the user the limit.
     */
    fun buildVideoModal(
        activity: Activity,
        messageable: Messageable,
        timeLimit: Int,
        resultLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    ) {
        val context = activity.applicationContext
        AlertDialog.Builder(activity)
            .setMessage(context.getString(R.string.navigate_video_gallery))
            .setPositiveButton(context.getString(R.string.navigate_video)) { _, _ ->
                PreferencesHelper.setCameraGalleryLaunch(context, true)
                val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, timeLimit)
                // Asks the camera app to return as soon as one recording finishes.
                intent.putExtra(MediaStore.EXTRA_FINISH_ON_COMPLETION, true)
                intent.resolveActivity(activity.packageManager)?.let {
                    try {
                        // A null from createVideoFile makes the !! below throw, which the catch
                        // logs, so no camera opens.
                        val file = createVideoFile()
                        val videoUri = FileProvider.getUriForFile(
                            activity,
                            "net.mirarel.mobile_app.provider",
                            file!!
                        )
                        // The camera app runs in another package and needs write access to this
                        // URI to save the video.
                        grantUriPermission(activity, intent, videoUri)
                        messageable.setUriVideoPath(videoUri)
                        videoUri?.let {
                            messageable.setVideoPath("file:" + file.absolutePath)
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, it)
                            // Request code 4 identifies a video capture; the activity's result
                            // handler must match it.
                            activity.startActivityForResult(
                                intent,
                                4
                            )
                            val vidLimitStr = context.getString(R.string.warning_video_length)
                            // Every "#" in the warning text is replaced, so with timeLimit 30 a
                            // text "max # s" becomes "max 30 s".
                            val message = vidLimitStr.replace("#", timeLimit.toString())
                            handleActivityToastEvent(activity, message)
                        }
                    } catch (e: Exception) {
                        CNLogger.loge("MediaHelper.buildVideoModal", e)
                    }
                }
            }
            .setNegativeButton(context.resources.getString(R.string.navigate_gallery)) { _, _ ->
                PreferencesHelper.setCameraGalleryLaunch(context, true)
                // The picked video is delivered to the callback the caller registered with
                // resultLauncher.
                resultLauncher.launch(
                    PickVisualMediaRequest.Builder()
                        .setMediaType(ActivityResultContracts.PickVisualMedia.VideoOnly)
                        .build()
                )
            }
            .show()
    }

    // trimming the video file
    fun trimVideoFile(videoUri: Uri, timeLimit: Int, trimListener: FutureCallback<File>) {
        // Only an end position is set, so the clip runs from the start; timeLimit 30 gives an end
        // of 30,000,000 microseconds.
        val clippingConfiguration = MediaItem.ClippingConfiguration.Builder()
            .setEndPositionUs(TimeUnit.SECONDS.toMicros(timeLimit.toLong()))
            .build()

        val mediaItem = MediaItem.Builder()
            .setUri(videoUri)
            .setClippingConfiguration(clippingConfiguration)
            .build()

        // If this returns null, the !! at start throws to the caller before any export begins.
        val outputFile = createVideoFile()

        // Exactly one of the two callbacks ends an export: onCompleted passes the output file to
        // onSuccess, and onError logs the ExportException and passes it to onFailure.
        val trimmingVideoCallback = object : Transformer.Listener {
            override fun onCompleted(composition: androidx.media3.transformer.Composition, exportResult: ExportResult) {
                super.onCompleted(composition, exportResult)
                trimListener.onSuccess(outputFile)
            }

            override fun onError(
                composition: androidx.media3.transformer.Composition,
                exportResult: ExportResult,
                exportException: ExportException
            ) {
                super.onError(composition, exportResult, exportException)
                exportException.printStackTrace()
                trimListener.onFailure(exportException)
            }
        }

        tempOutputFile = outputFile

        val transformer = Transformer.Builder(CNMobileApplication.context)
            .addListener(trimmingVideoCallback)
            .build()

        // start returns at once; the trimmed video is written over the empty file created above,
        // and results come only through the listener.
        transformer.start(mediaItem, tempOutputFile!!.path)
    }

    /**
     * An empty file is created here with a unique suffix. Two calls within the same second still
     * get different paths.
     */
    private fun createVideoFile(): File? {
        val folderName = Environment.DIRECTORY_MOVIES
        var storageDir: File? = CNMobileApplication.context
            .getExternalFilesDir(folderName)
        // getExternalFilesDir returns null when shared storage is unavailable; that case and a
        // failed mkdirs both log and return null.
        if (storageDir != null && (storageDir.exists() || storageDir.mkdirs())) {
            val timeStamp = SimpleDateFormat(
                "yyyyMMdd_HHmmss", Locale.getDefault()
            ).format(Date())
            // Produces names like VID_<timestamp>_<random digits>.mp4 in the app's Movies
            // directory.
            return File.createTempFile("VID_" + timeStamp + "_", ".mp4", storageDir)
        }
        CNLogger.logd("MediaHelper.createVideoFile Failed to create directory MyCameraVideo")
        return null
    }

    /**
     * Grants read and write on uri to every package whose activity matches the intent by default.
     */
    private fun grantUriPermission(activity: Activity, intent: Intent, uri: Uri) {
        try {
            // Get supporting APP packages
            val resInfoList = activity.packageManager
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)

            for (resInfo in resInfoList) {
                val packageName = resInfo.activityInfo.packageName
                val flags =
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                // Grant Write ans Read permissions
                activity.grantUriPermission(packageName, uri, flags)
            }
        } catch (e: Exception) {
            // Failures are only logged, so the caller goes on to launch the camera anyway.
            CNLogger.logd("MediaProvider.grantUriPermission", e.message, e)
        }
    }

    override fun handleActivityToastEvent(activity: Activity, messageEvent: Any) {
        delegate.handleActivityToastEvent(activity, messageEvent)
    }

    override fun handleActivityUiEvent(activity: Activity, uiEvent: Int) {
        delegate.handleActivityUiEvent(activity, uiEvent)
    }
    
    /**
     * Receives the toast and UI events that the two override methods above forward.
     */
    private val delegate = ActivityEventsHandlerImpl()

}
