/*
 * Shows a saved message draft on two pages of a ViewFlipper: the compose page (child 0) and a
 * review page (child 1). The screen is backed by an AbstractViewDraftsViewModel that comes from
 * the delegated ViewDraftViewModelProvider, and onCreate fills it from intent extras before the
 * layout is set. View model events drive the page switches, the attachment uploads and the screen
 * closing; all other events and toasts go to the delegated ActivityEventsHandler. Photo and video
 * results from the camera or gallery arrive in onActivityResult, where they are checked against
 * the attachment limits and turned into thumbnails stored on the view model. When an upload
 * finishes, the stored image or video ID is used to save the draft.
 */
package net.mirarel.connectnetwork.ui.messaging.viewdraft

import android.app.Activity
import android.content.Intent
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.widget.ViewFlipper
import androidx.activity.OnBackPressedCallback
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.binary.UploadImageService
import net.mirarel.connectnetwork.binary.UploadVideoService
import net.mirarel.connectnetwork.binary.client.UploadClient
import net.mirarel.connectnetwork.data.ContactData
import net.mirarel.connectnetwork.data.HeaderData
import net.mirarel.connectnetwork.data.StampBalanceData
import net.mirarel.connectnetwork.rest.request.message.SaveDraftRequest
import net.mirarel.connectnetwork.rest.request.message.SendMessageRequest
import net.mirarel.connectnetwork.ui.ActivityEventsHandler
import net.mirarel.connectnetwork.ui.ActivityEventsHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.EventObserver
import net.mirarel.connectnetwork.ui.base.BaseActivity
import net.mirarel.connectnetwork.ui.messaging.viewdraft.AbstractViewDraftsViewModel.ViewDraftUiEvents
import net.mirarel.connectnetwork.utils.AndroidHelper
import net.mirarel.connectnetwork.utils.MediaHelper
import net.mirarel.connectnetwork.utils.PreferencesHelper
import net.mirarel.connectnetwork.utils.setViewInsets
import net.mirarel.connectnetwork.view.activities.Messageable
import net.mirarel.mobile_app.R

/**
 * The Hilt entry point gets its event handling and view model lookup from delegated instances. It
 * implements UploadClient and Messageable so the upload services and MediaHelper can be handed
 * this activity directly.
 */
@AndroidEntryPoint
class ViewDraftsActivity : Hilt_ViewDraftsActivity(),
    UploadClient,
    Messageable,
    ActivityEventsHandler by ActivityEventsHandlerImpl(),
    CNViewModelProvider by ViewDraftViewModelProvider() {

    /**
     * Assigned first thing in onCreate. Every other method reads it, so any callback that ran
     * before that assignment would throw UninitializedPropertyAccessException.
     */
    private lateinit var draftViewModel: AbstractViewDraftsViewModel
    /**
     * Found only after setContentView. Later code dereferences it with !!, so those paths assume
     * onCreate has already run.
     */
    private var viewFlipper: ViewFlipper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the extras below, because each of them writes into the view model.
        draftViewModel = requireViewModel(this)

        // The mailbox header is stored before the contact check, because that check reads
        // emailHeader.
        if (intent.hasExtra("manageMailBox")) {
            draftViewModel.setEmailHeaderData(intent.getSerializableExtra("manageMailBox") as HeaderData?)
        }

        if (intent.hasExtra("manageContacts")) {
            if (draftViewModel.emailHeader != null) {
                // The contact is applied only when a header exists and its contactID is null or
                // non-zero. For example, contactID 5L or null applies the contact, while 0L keeps
                // whatever contact the view model already has.
                if (draftViewModel.emailHeader!!.contactID == null || draftViewModel.emailHeader!!.contactID != 0L) {
                    val contact = intent.getSerializableExtra("manageContacts") as ContactData
                    draftViewModel.setContact(contact)

                }
            }
        }

        // Kept on the view model so the stamp balances stay available for the rest of the screen's
        // life.
        if (intent.hasExtra("manageGetStampBalanceList")) {
            @Suppress("UNCHECKED_CAST")
            draftViewModel.stampBalanceList =
                intent.getSerializableExtra("manageGetStampBalanceList") as List<StampBalanceData>
        }

        setContentView(R.layout.activity_view_drafts)

        initActionBar(R.string.draft, "#5A2C81")

        viewFlipper = findViewById(R.id.id_view_flipper_new_email)
        setViewInsets(viewFlipper!!)

        // Observers and the back callback are registered after the flipper is found, because both
        // handlers dereference viewFlipper.
        this.setObservers()
        this.setBackCallback()
    }

    /**
     * The request code and the grant results are not inspected. Only network availability decides
     * whether the message loads.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The draft loads whatever the answer, as it does when the permission notice is cancelled.
        if (isNetworkConnectionAvailable()) {
            draftViewModel.loadMessage()
        }
    }

    private fun setObservers() {
        draftViewModel.cnUiEvents.observe(this, EventObserver { event ->
            when (event) {
                //Custom events
                ViewDraftUiEvents.CLOSE_VIEW_DRAFT_SCREEN -> {
                    performScreenFinishingSteps()
                }
                // Moves to the review page and fetches the terms of service there.
                ViewDraftUiEvents.OPEN_REVIEW_SCREEN -> {
                    showReviewScreen()
                }
                // Both the draft and the plain image events send code 1007 to the shared handler
                // and then start the upload. In either case the upload is flagged as a draft with
                // true.
                ViewDraftUiEvents.UPLOAD_DRAFT_IMAGE, ViewDraftUiEvents.UPLOAD_IMAGE -> {
                    handleActivityUiEvent(this, 1007)
                    uploadImage(true)
                }
                // The video events mirror the image branch, with the same handler code and the
                // same draft flag.
                ViewDraftUiEvents.UPLOAD_DRAFT_VIDEO, ViewDraftUiEvents.UPLOAD_VIDEO -> {
                    handleActivityUiEvent(this, 1007)
                    uploadVideo(true)
                }

                //Handle them in default activities handler.
                else -> {
                    // Any event not matched above, including unknown ones, falls back to the
                    // shared handler.
                    handleActivityUiEvent(this, event)
                }
            }
        })

        draftViewModel.cnToastMessage.observe(this, EventObserver { message ->
            handleActivityToastEvent(this, message)
        })

        // The emitted title text itself is ignored: any non-null value sets the bar to
        // message_confirm. onCreateOptionsMenu compares against that string to detect the review
        // page.
        draftViewModel.actionBarTitle.observe(this, { title ->
            @Suppress("SENSELESS_COMPARISON")
            if (title != null) {
                supportActionBar!!.title = resources.getString(R.string.message_confirm)
            }
        })
    }

    /**
     * Uploads the file at photoPath, which is set by the picker callbacks or the gallery result.
     * selectedContact and its facility site ID must be non-null, or the !! throws a
     * NullPointerException before the service is built.
     */
    private fun uploadImage(isDraftMessage: Boolean) {
        val imageUrl = draftViewModel.photoPath
        UploadImageService(
            context, imageUrl, this,
            draftViewModel.selectedContact!!.facility.offenderConnectSiteId!!, isDraftMessage
        ).execute()
    }

    /**
     * Same as uploadImage, but for videoPath, with the same non-null requirement on the contact's
     * site ID.
     */
    private fun uploadVideo(isDraftMessage: Boolean) {
        val videoUrl = draftViewModel.videoPath
        UploadVideoService(
            context, videoUrl, this,
            draftViewModel.selectedContact!!.facility.offenderConnectSiteId!!, isDraftMessage
        ).execute()
    }

    /**
     * Clears the camera-gallery launch flag and sets the passcode override before closing. It then
     * sends codes 1003 and 4001, in that order, to the shared handler before finish().
     */
    private fun performScreenFinishingSteps() {
        PreferencesHelper.setCameraGalleryLaunch(context, false)
        PreferencesHelper.setOverridePasscode(context, true)

        if (isTablet) {
            val showMailbox = Bundle()
            showMailbox.putSerializable("manageGetStampBalanceList", draftViewModel.stampBalanceList as ArrayList<*>)
        }
        handleActivityUiEvent(this, 1003)
        handleActivityUiEvent(this, 4001)
        finish()
    }

    /**
     * Sends code 1003, then advances the flipper from the compose page (child 0) to the review
     * page (child 1). The back callback reverses this step.
     */
    private fun showReviewScreen() {
        handleActivityUiEvent(this, 1003)
        viewFlipper!!.showNext()
        draftViewModel.loadTermsOfService()
    }

    /**
     * The camera menu is inflated only when the contact allows both attachments and two-way
     * messaging, the bar title is not message_confirm, and the message type is non-zero. For
     * example, a type of 0 or the review page gives no menu. True is always returned, so the menu
     * is still displayed.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val contact = draftViewModel.selectedContact
        if (contact != null) {
            // if allow attachments and if not the review screen and is twoway and its image, video or audio
            if (contact.isAllowAttachments && supportActionBar!!.title != resources.getString(R.string.message_confirm) && contact.isAllowTwoWay && draftViewModel.selectedMessageType != 0 ) {
                menuInflater.inflate(R.menu.menu_camera_email, menu)
            }
        }
        super.onCreateOptionsMenu(menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Routed through the dispatcher so the custom back callback below also handles the
            // toolbar's home button.
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                return true
            }
            // After the attachment dialog opens, control still falls through to the super call.
            R.id.id_add_picture -> this.showDialogAttachments()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * defaultBackCalbackActions runs on every back press. On the review page (child 1), back
     * returns to the compose page, restores the new_message title and invalidates the menu so
     * onCreateOptionsMenu sees the non-confirm title again. On any other page, back finishes the
     * activity.
     */
    private fun setBackCallback() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                defaultBackCalbackActions()
                if (viewFlipper!!.displayedChild == 1) {
                    invalidateOptionsMenu()
                    viewFlipper!!.displayedChild = 0
                    supportActionBar!!.title =
                        applicationContext.resources.getString(R.string.new_message)
                } else {
                    finish()
                }
            }
        })
    }

    /**
     * Exceptions from super.onDestroy or hideProgressDialog are caught and dropped. If super
     * throws, the dialog hide is skipped.
     */
    override fun onDestroy() {
        try {
            super.onDestroy()
            hideProgressDialog()
        } catch (exception: Exception) {
            //Do nothing.
        }
    }

    /**
     * attachmentOptions must be non-null. The maximum image size is multiplied by 1048576, so a
     * value of 2 gives 2097152. Types 1 and 2 open the photo modal, types 3 and 4 open the video
     * modal, and any other type opens nothing.
     */
    private fun showDialogAttachments() {
        val videoMaxTime = draftViewModel.attachmentOptions!!.maxVideoLength
        val photoMaxSize = draftViewModel.attachmentOptions!!.maxImageSize * 1048576

        when (draftViewModel.selectedMessageType) {
            2 -> MediaHelper.buildPhotoModal(this, photoMaxSize)
            1 -> MediaHelper.buildPhotoModal(this, photoMaxSize)
            4 -> MediaHelper.buildVideoModal(this as BaseActivity, videoMaxTime)
            3 -> MediaHelper.buildVideoModal(this, videoMaxTime)
        }
    }

    /**
     * These setters store paths and URIs on the view model, where the result handlers below read
     * them back.
     */
    override fun setUriPhotoPath(uriPhotoPath: Uri) {
        draftViewModel.uriPhotoPath = uriPhotoPath
    }

    override fun setPhotoPath(photoPath: String) {
        draftViewModel.photoPath = photoPath
    }

    override fun setVideoPath(videoPath: String) {
        draftViewModel.videoPath = videoPath
    }

    override fun setUriVideoPath(uriVideoPath: Uri) {
        draftViewModel.uriVideoPath = uriVideoPath
    }

    /**
     * The limits are read before the try block, so a null attachmentOptions throws from here. The
     * changed flag is set for every photo or video request code, whatever the resultCode. For
     * example, maxVideoSize 5 becomes a sizeLimit of 5242880.
     */
    @Deprecated("A refactor is needed to remove the deprecated methods")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        val videoMaxTime = draftViewModel.attachmentOptions!!.maxVideoLength
        val videoMaxSize = draftViewModel.attachmentOptions!!.maxVideoSize * 1048576
        try {
            when (requestCode) {
                MediaHelper.REQUEST_TAKE_PHOTO, MediaHelper.REQUEST_GALLERY_PHOTO -> {
                    draftViewModel.imageChanged = true
                    cameraActivityResult(requestCode, resultCode, intent)
                }
                MediaHelper.REQUEST_TAKE_VIDEO, MediaHelper.REQUEST_GALLERY_VIDEO -> {
                    draftViewModel.videoChanged = true
                    VideoActivityResult(requestCode, resultCode, intent, videoMaxTime, videoMaxSize)
                }
            }
        } catch (e: Exception) {
            showToast(getString(R.string.common_server_error))
            CNLogger.loge("ViewDraftsActivity.onActivityResult", e)
        }
    }


    /**
     * Handles camera and gallery photo results. It leaves a thumbnail and three path fields on the
     * view model, and any non-OK result changes nothing here.
     */
    private fun cameraActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            when (requestCode) {
                MediaHelper.REQUEST_TAKE_PHOTO -> {
                    if (resultCode == Activity.RESULT_OK) {
                        // Observers registered on the capture URI are notified that the photo was
                        // written.
                        contentResolver.notifyChange(draftViewModel.uriPhotoPath!!, null)
                        try {
                            // The "file:" prefix is stripped for file access, so "file:/a/b.jpg"
                            // is opened as "/a/b.jpg".
                            draftViewModel.photoPathToOpen = draftViewModel.photoPath!!.replace("file:", "")
                            val rotatedBitmap =
                                MediaHelper.downSampleThumbnail(context, draftViewModel.photoPathToOpen)
                            draftViewModel.setImageBitmap(rotatedBitmap)
                        } catch (e1: OutOfMemoryError) {
                            draftViewModel.setImageBitmap(null)
                            System.gc()
                            showToast(resources.getString(R.string.common_server_error))
                            CNLogger.loge(
                                "ViewDraftsActivity::cameraActivityResult OutOfMemoryError",
                                e1
                            )
                        } catch (e1: Exception) {
                            showToast(getString(R.string.common_server_error))
                            CNLogger.loge("ViewDraftsActivity::cameraActivityResult", e1)
                            return
                        }
                    }
                }

                MediaHelper.REQUEST_GALLERY_PHOTO -> {
                    if (resultCode == Activity.RESULT_OK) {
                        var imgFilePath = ""
                        var imgURI: Uri? = null

                        try {
                            imgURI = data!!.data
                            // URIs containing "com.google.android" are first resolved to a file
                            // path. A null or empty result shows error_drive and stops, as does an
                            // exception.
                            if (imgURI.toString().contains("com.google.android")) {
                                try {
                                    imgFilePath = AndroidHelper.getFilePath(context, imgURI) ?: ""
                                    if (imgFilePath == "") {
                                        showToast(resources.getString(R.string.error_drive))
                                        return
                                    }
                                    imgURI = Uri.parse(imgFilePath)

                                } catch (e1: Exception) {
                                    showToast(resources.getString(R.string.error_drive))
                                    return
                                }
                            }

                            // A resolved path is stored as it stands. Otherwise "file:" is
                            // prepended to the path looked up from the URI.
                            draftViewModel.photoPath = if (imgFilePath != "") imgFilePath else "file:" + AndroidHelper.getFilePath(context, imgURI)
                            try {

                                // For a resolved path, photoPath is reset to the bare path, then
                                // set back to "file:" + path once the thumbnail succeeds. For
                                // example, "/x/y.jpg" ends as "file:/x/y.jpg", or stays bare if
                                // decoding throws.
                                val myFile = if (imgFilePath != "") {
                                    draftViewModel.photoPath = imgFilePath
                                    File(imgFilePath)
                                } else {
                                    File(AndroidHelper.getFilePath(context, imgURI))
                                }
                                val bitmap = MediaHelper.downSampleThumbnail(context, myFile)
                                draftViewModel.setImageBitmap(bitmap)
                                // Holds the absolute path without any prefix, unlike photoPath.
                                draftViewModel.photoPathToOpen = myFile.absolutePath
                                if (imgFilePath != "") {
                                    draftViewModel.photoPath = "file:$imgFilePath"
                                }
                            } catch (e: Exception) {
                                draftViewModel.setImageBitmap(null)
                                System.gc()
                                showToast(resources.getString(R.string.common_server_error))
                                CNLogger.loge(
                                    "ViewDraftsActivity::cameraActivityResult",
                                    e
                                )
                                return
                            }
                        } catch (e: Exception) {
                            showToast(getString(R.string.common_server_error))
                            CNLogger.loge("ViewDraftsActivity::cameraActivityResult", e)
                            return
                        }

                    }
                }
            }
        } catch (e: Exception) {
            showToast(getString(R.string.common_server_error))
            CNLogger.loge("ViewDraftsActivity::cameraActivityResult", e)
        }

    }

    /**
     * The time limit is checked before the size limit. Failing either one clears the thumbnail and
     * shows a message. In the camera branch, exceptions are only logged, with no toast.
     */
    private fun VideoActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        timeLimit: Int,
        sizeLimit: Int
    ) {
        val cr = contentResolver
        try {
            when (requestCode) {
                MediaHelper.REQUEST_TAKE_VIDEO -> {
                    if (resultCode == Activity.RESULT_OK) {
                        try {
                            cr.notifyChange(draftViewModel.uriVideoPath!!, null)

                            if (MediaHelper.fileExceedsTimeLimits(context, draftViewModel.uriVideoPath!!, timeLimit)) {
                                draftViewModel.setVideoBitmap(null)
                                handleActivityToastEvent(
                                    this,
                                    resources.getString(R.string.error_video_length)
                                        .replace("#", Integer.toString(timeLimit))
                                )
                            } else if (MediaHelper.fileExceedsSizeLimits(cr, draftViewModel.uriVideoPath!!, sizeLimit)) {
                                draftViewModel.setVideoBitmap(null)
                                handleActivityToastEvent(this, resources.getString(R.string.error_image_error_size))
                            } else {
                                // The thumbnail is built from videoPath without its "file:"
                                // prefix.
                                var path = draftViewModel.videoPath!!.replace("file:", "")
                                val bitmap = ThumbnailUtils.createVideoThumbnail(
                                    path,
                                    MediaStore.Images.Thumbnails.MINI_KIND
                                )
                                draftViewModel.setVideoBitmap(bitmap)
                            }
                        } catch (e: Exception) {
                            CNLogger.loge("ViewDraftsActivity::VideoActivityResult", e)
                        }
                    }
                }

                MediaHelper.REQUEST_GALLERY_VIDEO -> {
                    if (resultCode == Activity.RESULT_OK) {
                        var videoFilePath = ""
                        // A null result intent throws here, outside the inner try, and is caught
                        // by the outer handler.
                        var videoURI = data!!.data

                        try {

                            // Same drive-URI resolution as for gallery photos, with the same
                            // error_drive exit on an empty path.
                            if (videoURI.toString().contains("com.google.android")) {
                                try {
                                    videoFilePath = AndroidHelper.getFilePath(context, videoURI) ?: ""
                                    if (videoFilePath == "") {
                                        showToast(resources.getString(R.string.error_drive))
                                        return
                                    }
                                    videoURI = Uri.parse(videoFilePath)


                                } catch (e1: Exception) {
                                    showToast(resources.getString(R.string.error_drive))
                                    return
                                }

                            }

                            // videoPath is set before the limit checks. A video rejected below
                            // still leaves its path stored.
                            draftViewModel.videoPath = if (videoFilePath != "") videoFilePath else "file:" + AndroidHelper.getFilePath(context, videoURI)

                            if (MediaHelper.fileExceedsTimeLimits(context, videoURI, timeLimit)) {
                                draftViewModel.setVideoBitmap(null)
                                showToast(
                                    resources.getString(R.string.error_video_length)
                                        .replace("#", Integer.toString(timeLimit))
                                )
                                return
                            } else {
                                try {
                                    // If reading the size throws, the video is accepted as if it
                                    // were within the limit.
                                    if (MediaHelper.fileExceedsSizeLimits(cr, videoURI, sizeLimit)) {
                                        draftViewModel.setVideoBitmap(null)
                                        showToast(resources.getString(R.string.error_image_error_size))
                                        return
                                    }
                                } catch (e: Exception) {
                                    // Size check failures are ignored.
                                }
                                // A resolved path gets its thumbnail directly, and then its
                                // "file:" prefix. Otherwise the path is looked up again and any
                                // prefix is stripped before the thumbnail is made.
                                if (videoFilePath != "") {
                                    val bitmap = ThumbnailUtils.createVideoThumbnail(
                                        videoFilePath,
                                        MediaStore.Images.Thumbnails.MINI_KIND
                                    )
                                    draftViewModel.setVideoBitmap(bitmap)
                                    draftViewModel.videoPath = "file:$videoFilePath"
                                } else {

                                    videoFilePath = AndroidHelper.getFilePath(context, videoURI)
                                    videoFilePath = videoFilePath.replace("file:", "")
                                    val bitmap = ThumbnailUtils.createVideoThumbnail(
                                        videoFilePath,
                                        MediaStore.Images.Thumbnails.MINI_KIND
                                    )
                                    draftViewModel.setVideoBitmap(bitmap)
                                }
                            }
                        } catch (e: Exception) {
                            showToast(getString(R.string.common_server_error))
                            CNLogger.loge("ViewDraftsActivity::VideoActivityResult", e)
                            return
                        }

                    }
                }
            }
        } catch (e: Exception) {
            showToast(getString(R.string.common_server_error))
            CNLogger.loge("ViewDraftsActivity::VideoActivityResult", e)
        }

    }

    /**
     * Only the photo path is kept across recreation, under "cameraImageUri"; video paths are not
     * saved.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (draftViewModel.photoPath != null) {
            outState.putString("cameraImageUri", draftViewModel.photoPath)
        }
    }

    /**
     * This runs after onCreate, so draftViewModel is already assigned when the path is restored.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        if (savedInstanceState.containsKey("cameraImageUri")) {
            draftViewModel.photoPath = savedInstanceState.getString("cameraImageUri")
        }
    }


    /**
     * The draft argument is not read. Types 1 and 2 save with imageID, types 3 and 4 save with
     * videoID, and other types save nothing.
     */
    override fun attachmentLoadingFinished(draft: Boolean) {
        when (draftViewModel.selectedMessageType) {
            2, 1 -> draftViewModel.saveAsDraft(draftViewModel.imageID)
            4, 3 -> draftViewModel.saveAsDraft(draftViewModel.videoID)
        }
    }

    /**
     * These IDs are stored for attachmentLoadingFinished, which passes the one matching the
     * message type to saveAsDraft.
     */
    override fun setVideoId(videoId: String) {
        draftViewModel.videoID = videoId
    }

    override fun setImageId(imageId: String) {
        draftViewModel.imageID = imageId
    }

    override fun saveDraft(request: SaveDraftRequest) {
        TODO("This should not be called anymore")
    }

    override fun sendMessage(request: SendMessageRequest) {
        TODO("This should not be called anymore")
    }
}
