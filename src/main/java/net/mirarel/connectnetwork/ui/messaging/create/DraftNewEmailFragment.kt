/*
 * Manages attachments for a message draft. The user picks or captures a photo or video; the
 * fragment resolves its URI to a file path, checks it against the view model's attachmentOptions
 * limits, trims it if needed, and shows it with remove and open actions. Paths and loaded flags
 * live in the view model, written through the Messageable setters or directly, while the view
 * binding exists only between onCreateView and onDestroyView. Picker results arrive through the
 * two registered launchers, camera results through handlePhotoResult and handleVideoResult, and
 * trimmed files later through trimmingVideoListener. The message type spinner position decides
 * whether the attachment menu appears and which picker opens.
 */
package net.mirarel.connectnetwork.ui.messaging.create

import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.media.ThumbnailUtils
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Size
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.app.AlertDialog
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.google.common.util.concurrent.FutureCallback
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.listeners.DismissDialogListener
import net.mirarel.connectnetwork.ui.ActivityEventsHandler
import net.mirarel.connectnetwork.ui.ActivityEventsHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.EventObserver
import net.mirarel.connectnetwork.utils.AndroidHelper
import net.mirarel.connectnetwork.utils.EmailHelper
import net.mirarel.connectnetwork.utils.FirebaseHelper
import net.mirarel.connectnetwork.utils.MediaHelper
import net.mirarel.connectnetwork.utils.MediaProvider
import net.mirarel.connectnetwork.utils.PermissionsHelper
import net.mirarel.connectnetwork.utils.PreferencesHelper
import net.mirarel.connectnetwork.view.activities.Messageable
import net.mirarel.mobile_app.R
import net.mirarel.mobile_app.databinding.FragmentDraftNewEmailBinding

/**
 * requireViewModel comes from the CreateNewEmailViewModelProvider delegate, and
 * handleActivityUiEvent and handleActivityToastEvent come from the ActivityEventsHandlerImpl
 * delegate.
 */
@AndroidEntryPoint
class DraftNewEmailFragment : Hilt_DraftNewEmailFragment(), Messageable,
    CNViewModelProvider by CreateNewEmailViewModelProvider(),
    ActivityEventsHandler by ActivityEventsHandlerImpl() {

    /**
     * Non-null only from onCreateView until onDestroyView. Callbacks that can fire after the view
     * is gone test this field rather than binding.
     */
    private var _binding: FragmentDraftNewEmailBinding? = null
    /**
     * Throws once the view is destroyed, so use it only while a view exists.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in onCreateView. The menu, picker and result methods read it and assume that has
     * already happened.
     */
    private lateinit var viewModel: AbstractCreateNewEmailViewModel

    /** Register a new ActivityResult **/
    private val photoResultLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                // The picked URI is stored on the view model first, so it is set even if path
                // resolution in setGalleryPhotoPath aborts.
                CNLogger.logd("PhotoPicker", "Selected URI: $uri")
                // Handle the selected URI
                this.setUriPhotoPath(uri)
                // Turns the URI into viewModel.photoPath and shows the image.
                setGalleryPhotoPath(uri)
            } else {
                CNLogger.logd("PhotoPicker", "No media selected")
            }
        }

    /**
     * A separate launcher lets the video result follow its own path: store the URI, validate or
     * trim, then wire the remove button.
     */
    private val videoResultLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                CNLogger.logd("VideoPicker", "Selected URI: $uri")
                // Handle the selected URI
                this.setUriVideoPath(uri)
                setGalleryVideoPath(uri)
                // setGalleryVideoPath does not attach the remove listener itself, so every caller
                // that reaches it adds the listener afterwards.
                setDeleteVideoClickListener()
            } else {
                CNLogger.logd("VideoPicker", "No media selected")
            }
        }

    /**
     * The order matters: viewModel must exist before the binding receives it and before
     * setObservers subscribes to its LiveData.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentDraftNewEmailBinding.inflate(inflater, container, false)

        // Without this flag the fragment's onCreateOptionsMenu and onOptionsItemSelected would not
        // be called.
        setHasOptionsMenu(true)

        // The view model comes from the delegated provider and is resolved against the host
        // activity.
        viewModel = requireViewModel(requireActivity())

        // Lets LiveData bound in the layout follow the view lifecycle instead of the fragment
        // lifecycle.
        _binding?.lifecycleOwner = viewLifecycleOwner
        _binding?.viewModel = viewModel

        setObservers()

        // With the scroll body not acting as a scroll container and the window set to pan, the
        // on-screen keyboard shifts the window rather than resizing this layout.
        binding.scrollBody.isScrollContainer = false
        requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return binding.root
    }

    /**
     * The binding is dropped after the superclass call. Any later use of binding throws, which is
     * why the async callbacks guard on _binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    /**
     * The camera menu is inflated only when all four checks pass. For example, spinner position 2,
     * step null (treated as 0) and a contact allowing both attachments and two-way messaging
     * inflates it. Step 1 or position 0 leaves the menu empty.
     */
    @Deprecated("A refactor is needed to remove the deprecated methods")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val step =
            viewModel.currentStep.value?.peekContent()
        // A missing step or event counts as step 0, so it does not block the menu.
        val stepInt = step ?: 0
        val selectedPos = binding.spinnerMessageType.selectedItemPosition
        // Together these two tests mean the position must be greater than 0.
        if (selectedPos >= 0 && selectedPos != 0) {
            if (stepInt != 1) {
                val contact = viewModel.selectedContact
                if (contact != null) {
                    if (contact.isAllowAttachments && contact.isAllowTwoWay) {
                        inflater.inflate(R.menu.menu_camera_email, menu)
                    }
                }
            }
        }
        // The superclass runs whether or not a menu was inflated.
        super.onCreateOptionsMenu(menu, inflater)
    }

    @Deprecated("A refactor is needed to remove the deprecated methods")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            // Up navigation is consumed here. The analytics event is logged first, then the view
            // model decides what back means.
            android.R.id.home -> {
                CNLogger.logd("DraftNewEmailFragment::onOptionsItemSelected - FIREBASE_MESSAGING_WRITEMESSAGE_CANCEL")
                FirebaseHelper.logSelectContentEvent(
                    requireContext(),
                    "app_messaging_writemessage_cancelbutton"
                )
                viewModel.handleBackPressed()
                return true
            }

            // The dialog opens only when PermissionsHelper reports the permissions as granted.
            // Either way the item falls through to the superclass result below.
            R.id.id_add_picture -> {
                if (PermissionsHelper.handleMessagingPermissions(
                        requireContext(),
                        requireActivity()
                    )
                ) {
                    showDialogAttachments()
                }
            }
        }
        // Reached for the attachment item and any unhandled item. The home item has already
        // returned true.
        return super.onOptionsItemSelected(item)
    }

    /**
     * attachmentOptions must be non-null or this throws. Spinner positions 1 and 2 open the photo
     * modal and 3 and 4 open the video modal; any other position opens nothing.
     */
    fun showDialogAttachments() {
        // Get the set allowed max image & video limits
        val photoSizeLimit = viewModel.attachmentOptions!!.maxImageSize * 1048576
        // The video modal receives the length limit, not the byte size limit.
        val videoMaxSize = viewModel.attachmentOptions!!.maxVideoLength

        val mediaProvider = MediaProvider()
        val spinnerItemSelected = binding.spinnerMessageType.selectedItemPosition

        when (spinnerItemSelected) {
            1, 2 -> mediaProvider.buildPhotoModal(
                requireActivity(),
                this,
                photoSizeLimit,
                photoResultLauncher
            )

            3, 4 -> mediaProvider.buildVideoModal(
                requireActivity(),
                this,
                videoMaxSize,
                videoResultLauncher
            )
        }
    }

    /**
     * The trimmer calls back once it finishes. The host activity and view may be gone by then, so
     * each branch returns early instead of touching them.
     */
    private val trimmingVideoListener = object : FutureCallback<File> {
        override fun onSuccess(result: File) {
            val host = activity ?: return
            // 1003: hide the indeterminate progress
            handleActivityUiEvent(host, 1003)
            // The progress event is sent before this check, so the indicator is cleared even when
            // the view no longer exists.
            if (_binding == null) return
            handleSelectedVideoFile(result)
        }

        // On failure any shown thumbnail is cleared and the video is marked unloaded. The toast
        // puts the configured length into the string's "#" placeholder.
        override fun onFailure(t: Throwable) {
            val host = activity ?: return
            handleActivityUiEvent(host, 1003)
            if (_binding == null) return
            binding.draftVideo.setImageDrawable(null)
            viewModel.isVideoLoaded.set(false)
            handleActivityToastEvent(
                requireActivity(),
                resources.getString(R.string.error_video_length)
                    .replace("#", viewModel.attachmentOptions!!.maxVideoLength.toString())
            )
        }
    }

    /**
     * The trimmed file replaces both the URI and the path. It is then run back through
     * setGalleryVideoPath for the limit checks and thumbnail.
     */
    private fun handleSelectedVideoFile(result: File) {
        this.setUriVideoPath(Uri.fromFile(result))
        this.setVideoPath(result.absolutePath)
        setGalleryVideoPath(Uri.fromFile(result))
        setDeleteVideoClickListener()
    }


    /**
     * The parameter named videoUri carries a photo URI. URIs whose text contains
     * "com.google.android" are resolved to a path first; an empty path or an exception shows
     * error_drive and aborts before anything is stored.
     */
    private fun setGalleryPhotoPath(videoUri: Uri?) {
        try {
            // Stays "" unless that resolution runs. Later steps use "" to mean the path still has
            // to be derived from trackingUri.
            var path = ""
            var trackingUri = videoUri
            if (videoUri != null && videoUri.toString().contains("com.google.android")) {
                try {
                    path = AndroidHelper.getFilePath(context, videoUri)

                    if (path.isNullOrEmpty()) {
                        handleActivityToastEvent(
                            requireActivity(),
                            resources.getString(R.string.error_drive)
                        )
                        return
                    }
                    // From here on, the resolved path stands in for the original URI.
                    trackingUri = path.toUri()
                } catch (e: java.lang.Exception) {
                    handleActivityToastEvent(
                        requireActivity(),
                        resources.getString(R.string.error_drive)
                    )
                    return
                }
            }


            /**
             * Set the image file
             */
            try {

                /* Set the photo path */
                viewModel.photoPath =
                    if (path == "") "file:" + AndroidHelper.getFilePath(
                        context,
                        trackingUri
                    ) else path

                // displayImage catches its own Exceptions, so these handlers mostly see failures
                // in the path lookup or an OutOfMemoryError.
                displayImage()

                if (path != "") {
                    viewModel.photoPath = "file:$path"
                }

            } catch (e: OutOfMemoryError) {
                binding.draftImage.setImageDrawable(null)
                viewModel.isImageLoaded.set(false)
                // After a failed or oversized decode, this asks the runtime to collect garbage
                // before telling the user.
                System.gc()
                handleActivityToastEvent(
                    requireActivity(),
                    resources.getString(R.string.common_server_error)
                )
                CNLogger.loge("CreateNewEmailActivity.handlePhotoResult - REQUEST_GALLERY_PHOTO", e)

            } catch (e: Exception) {
                binding.draftImage.setImageDrawable(null)
                viewModel.isImageLoaded.set(false)
                System.gc()
                handleActivityToastEvent(
                    requireActivity(),
                    resources.getString(R.string.common_server_error)
                )
                CNLogger.loge("CreateNewEmailActivity.handlePhotoResult - REQUEST_GALLERY_PHOTO", e)

            }

            /**
             * Clear Errors
             */
            clearValidation()
        } catch (e: java.lang.Exception) {
            handleActivityToastEvent(requireActivity(), getString(R.string.common_server_error))
            CNLogger.loge("CreateNewEmailActivity.handlePhotoResult - REQUEST_GALLERY_PHOTO", e)
        }
    }

    /**
     * Uses the same resolution rule as the photo path. Both limits come from attachmentOptions, so
     * it throws if that is null. The size limit is in megabytes; for example, 10 becomes
     * 10,485,760 bytes.
     */
    private fun setGalleryVideoPath(videoUri: Uri?) {
        var videoPath = ""
        val maxVideoSize = viewModel.attachmentOptions!!.maxVideoSize * 1048576
        val maxVideoLength = viewModel.attachmentOptions!!.maxVideoLength
        var trackingUri = videoUri
        if (videoUri != null && videoUri.toString().contains("com.google.android")) {
            try {
                videoPath = AndroidHelper.getFilePath(context, videoUri)

                if (videoPath.isNullOrEmpty()) {
                    handleActivityToastEvent(
                        requireActivity(),
                        resources.getString(R.string.error_drive)
                    )
                    return
                }
                trackingUri = videoPath.toUri()
            } catch (e: java.lang.Exception) {
                handleActivityToastEvent(
                    requireActivity(),
                    resources.getString(R.string.error_drive)
                )
                return
            }
        }

        // Get the new video path with the prefix: file:
        viewModel.videoPath = if (videoPath == "") "file:" + AndroidHelper.getFilePath(
            context,
            trackingUri
        ) else videoPath

        // Too-long videos go to the trimmer, whose listener later re-enters this method with the
        // trimmed file. The size check and thumbnail then happen on that pass.
        if (MediaHelper.fileExceedsTimeLimits(context, trackingUri, maxVideoLength)) {

            // 1002: show the indeterminate progress while trimming
            handleActivityUiEvent(requireActivity(), 1002)
            val mediaProvider = MediaProvider()
            mediaProvider.trimVideoFile(trackingUri!!, maxVideoLength, trimmingVideoListener)

        } else {

            // Handle files larger than expected limits
            val videoSize = try {
                // If the size check throws, the file counts as within the size limit.
                MediaHelper.fileExceedsSizeLimits(requireActivity().contentResolver, trackingUri, maxVideoSize)
            } catch (e: Exception) {
                false
            }

            // Only an explicit true rejects the file. Anything else falls through to showing the
            // thumbnail.
            if (videoSize == true) {
                binding.draftVideo.setImageDrawable(null)
                viewModel.isVideoLoaded.set(false)
                handleActivityToastEvent(
                    requireActivity(),
                    resources.getString(R.string.error_image_error_size)
                )
                return
            } else {

                // The file is valid
                // Try to display video thumbnail
                if (videoPath != "") {

                    // Q and later use the File and Size overload with a 120 by 120 target. Older
                    // versions use the path and MINI_KIND overload.
                    val thumbnail: Bitmap? =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            ThumbnailUtils.createVideoThumbnail(
                                File(videoPath),
                                Size(120, 120),
                                null
                            )
                        } else {
                            ThumbnailUtils.createVideoThumbnail(
                                videoPath,
                                MediaStore.Images.Thumbnails.MINI_KIND
                            )
                        }

                    // Glide accepts a null bitmap here.
                    Glide.with(this)
                        .load(thumbnail)
                        .into(binding.draftVideo)

                    // Replaces the unprefixed path stored above with the "file:" form that
                    // playVideoViaIntent strips again.
                    viewModel.videoPath = "file:$videoPath"
                    binding.playVideoButton.setOnClickListener {
                        playVideoViaIntent(viewModel.videoPath!!)
                    }

                } else {

                    // This branch derives the path from trackingUri and removes any "file:" text
                    // so the thumbnail APIs get a plain filesystem path.
                    var thumbnail: Bitmap?

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        thumbnail = ThumbnailUtils.createVideoThumbnail(
                            File(
                                AndroidHelper.getFilePath(
                                    context,
                                    trackingUri
                                ).replace("file:", "")
                            ),
                            Size(120, 120),
                            null
                        )
                    } else {
                        thumbnail = ThumbnailUtils.createVideoThumbnail(
                            AndroidHelper.getFilePath(
                                context,
                                trackingUri
                            ).replace("file:", ""),
                            MediaStore.Images.Thumbnails.MINI_KIND
                        )
                    }


                    Glide.with(this)
                        .load(thumbnail)
                        .into(binding.draftVideo)

                    binding.playVideoButton.setOnClickListener {
                        playVideoViaIntent(viewModel.videoPath!!)
                    }
                }

                // Marks the video as loaded in both branches, but only after the size check
                // passed.
                viewModel.isVideoLoaded.set(true)
            }
        }
    }

    /**
     * Subscribes in order: contacts, message types, credits, then attachment downloads.
     */
    private fun setObservers() {
        handleContactList()
        handleMessageTypeList()
        handleCreditsForReply()
        observeDownloadAttachments()
    }

    /**
     * Acts only on a true download event while the view model reports the DRAFT view type. Image
     * and video both go to their display methods, and any other type just clears the progress
     * indicator.
     */
    private fun observeDownloadAttachments() {
        viewModel.downloadAttachment.observe(viewLifecycleOwner, EventObserver { isDownloaded ->
            if (isDownloaded) {
                if (viewModel.validateMessageViewType(EmailHelper.CreateType.DRAFT)) {
                    if (viewModel.attachmentType == "IMAGE") {
                        displayImage()
                    } else if (viewModel.attachmentType == "VIDEO") {
                        displayVideo()
                    } else {
                        handleActivityUiEvent(
                            requireActivity(), 1003
                        )
                    }
                }
            }
        })
    }

    /**
     * The finally block clears the progress indicator whatever happens, which closes the download
     * flow above.
     */
    private fun displayVideo() {
        try {
            Glide.with(this)
                .load(viewModel.videoPath!!)
                .into(binding.draftVideo)

            viewModel.isVideoLoaded.set(true)

            setDeleteVideoClickListener()

            binding.playVideoButton.setOnClickListener {
                // The path is read when the button is clicked, not when the listener is set, so a
                // later change or removal of the video is respected.
                viewModel.videoPath?.let { playVideoViaIntent(it) }
            }
        } catch (e: Exception) {
            handleActivityToastEvent(requireActivity(), R.string.file_display_failure)
            CNLogger.loge(
                "EditDraftEmailFragment::displayVideo - Failed to create file from: " + viewModel.videoPath,
                e
            )
        } finally {
            handleActivityUiEvent(requireActivity(), 1003)
        }
    }

    /**
     * Loads photoPath, makes the image open in an external viewer on tap, marks it loaded and
     * wires removal. The progress indicator is cleared in every outcome.
     */
    private fun displayImage() {
        try {
            Glide.with(this)
                .load(viewModel.photoPath)
                .into(binding.draftImage)

            binding.draftImage.setOnClickListener {
                viewModel.photoPath?.let {
                    // PreferencesHelper.setOverridePasscode is called with true before the
                    // external viewer is launched.
                    PreferencesHelper.setOverridePasscode(context, true)
                    showImageViaIntent(it)
                }
            }

            viewModel.isImageLoaded.set(true)

            setDeleteImageClickListener()
        } catch (e: Exception) {
            CNLogger.loge("EditDraftEmailFragment::displayImage", e)
            handleActivityToastEvent(requireActivity(), R.string.file_display_failure)
            viewModel.isImageLoaded.set(false)
        } finally {
            handleActivityUiEvent(requireActivity(), 1003)
        }
    }

    /**
     * A new adapter is built for every list the LiveData emits, replacing the previous one.
     */
    private fun handleCreditsForReply() {
        val creditListLiveData = viewModel.creditForReplyList
        creditListLiveData.observe(viewLifecycleOwner, Observer {
            val creditsForReplyArrayAdapter =
                ArrayAdapter(
                    requireActivity(),
                    android.R.layout.simple_spinner_dropdown_item,
                    it
                )
            binding.spinnerCreditsDrafts.adapter = creditsForReplyArrayAdapter
            // The saved credit position is restored only when the list contains that position. The
            // message type selection below has no such guard.
            if (it.size > viewModel.savedSelectedCreditPos) {
                binding.spinnerCreditsDrafts.setSelection(viewModel.savedSelectedCreditPos)
            }
        })
    }

    /**
     * Rebuilds the spinner on each emission and restores the saved position. The resulting
     * position is what onCreateOptionsMenu and showDialogAttachments branch on.
     */
    private fun handleMessageTypeList() {
        val messageTypeListLiveData = viewModel.messageTypeList
        messageTypeListLiveData.observe(viewLifecycleOwner, Observer {
            val messageTypeAdapter =
                ArrayAdapter(
                    requireActivity(),
                    android.R.layout.simple_spinner_dropdown_item,
                    it
                )
            binding.spinnerMessageType.adapter = messageTypeAdapter
            binding.spinnerMessageType.setSelection(viewModel.savedSelectedMessageTypePos)
        })
    }

    /**
     * The adapter is attached before the view model is told that contacts are loaded, so its
     * follow-up logic sees a populated spinner.
     */
    private fun handleContactList() {
        val contactListLiveData = viewModel.contactListNames
        contactListLiveData.observe(viewLifecycleOwner, Observer {
            val messageTypeAdapter =
                ArrayAdapter(
                    requireActivity(),
                    android.R.layout.simple_spinner_dropdown_item,
                    it
                )
            binding.spinnerContactsDraft.adapter = messageTypeAdapter
            viewModel.contactListLoaded()
        })
    }

    /**
     * These Messageable setters write straight to the view model, so the values persist with the
     * view model rather than with this view.
     */
    override fun setUriPhotoPath(uriPhotoPath: Uri) {
        viewModel.uriPhotoPath = uriPhotoPath
    }

    override fun setPhotoPath(photoPath: String) {
        viewModel.photoPath = photoPath
    }

    override fun setVideoPath(videoPath: String) {
        viewModel.videoPath = videoPath
    }

    override fun setUriVideoPath(uriVideoPath: Uri) {
        viewModel.uriVideoPath = uriVideoPath
    }

    /**
     * Removes every "file:" substring to get a filesystem path and wraps it in a content URI. The
     * authority is the package name plus ".provider", and it has to match a declared FileProvider.
     * Any failure, including a file outside that provider's paths, ends in a toast.
     */
    private fun showImageViaIntent(filePath: String) {
        try {

            val contentFile = File(filePath.replace("file:", ""))

            val contentUri = FileProvider.getUriForFile(
                requireActivity(),
                requireActivity().application.packageName + ".provider",
                contentFile
            )
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.setDataAndType(contentUri, "image/*")
            // Assigning flags replaces any others. The read grant lets the receiving app open the
            // content URI.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            startActivity(intent)

        } catch (ex: Exception) {
            handleActivityToastEvent(requireActivity(), R.string.file_display_failure)
        }
    }


    /**
     * The MIME type is always video/mp4. The passcode override is set only after startActivity
     * returns without throwing.
     */
    private fun playVideoViaIntent(filePath: String) {
        try {
            val contentUri = FileProvider.getUriForFile(
                requireActivity(),
                requireActivity().application.packageName + ".provider",
                File(filePath.replace("file:", ""))
            )
            val myIntent = Intent(Intent.ACTION_VIEW, contentUri)
            myIntent.setDataAndType(contentUri, "video/mp4")
            myIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(myIntent)

            PreferencesHelper.setOverridePasscode(context, true)
        } catch (e: Exception) {
            e.printStackTrace()
            handleActivityToastEvent(requireActivity(), R.string.file_play_failure)
        }

    }

    /**
     * Acts only on a successful REQUEST_TAKE_PHOTO result. clearValidation runs for every request
     * and result code.
     */
    fun handlePhotoResult(requestCode: Int, resultCode: Int) {

        /**
         * Check requestCode and resultCode
         */
        if (requestCode == MediaHelper.REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            try {
                /**
                 * Get the uri photo path and notify content changed
                 */
                if (viewModel.uriPhotoPath != null) {
                    // Tells observers of the capture URI that its content changed before the image
                    // is displayed.
                    activity?.contentResolver?.notifyChange(viewModel.uriPhotoPath!!, null)
                }

                try {

                    displayImage()

                } catch (e: OutOfMemoryError) {

                    binding.draftImage.setImageDrawable(null)
                    viewModel.isImageLoaded.set(false)
                    System.gc()
                    handleActivityToastEvent(
                        requireActivity(),
                        resources.getString(R.string.common_server_error)
                    )
                    CNLogger.loge(
                        "CreateNewEmailActivity.handlePhotoResult - REQUEST_TAKE_PHOTO",
                        e
                    )

                } catch (e: java.lang.Exception) {
                    handleActivityToastEvent(
                        requireActivity(),
                        getString(R.string.common_server_error)
                    )
                    CNLogger.loge(
                        "CreateNewEmailActivity.handlePhotoResult - REQUEST_TAKE_PHOTO",
                        e
                    )
                }
            } catch (ex: Exception) {
                handleActivityToastEvent(requireActivity(), getString(R.string.common_server_error))
                CNLogger.loge("CreateNewEmailActivity.handlePhotoResult", ex)
            }
        }

        /**
         * Clear Errors
         */
        clearValidation()
    }

    private fun setDeleteImageClickListener() {
        binding.removeImageButton.setOnClickListener {
            if (binding.draftImage.drawable != null) {
                // Show Dialog
                AlertDialog.Builder(requireActivity())
                    .setMessage(context?.resources?.getString(R.string.confirm_remove_image))
                    .setPositiveButton(
                        context?.resources?.getString(R.string.ok)
                    ) { _, _ ->
                        if (binding.draftImage.drawable != null) {
                            binding.draftImage.setImageDrawable(null)
                            viewModel.isImageLoaded.set(false)
                            viewModel.shouldShowDraftImage.set(false)
                            viewModel.photoPath = null
                            binding.imageFrame.postInvalidate()
                        }
                    }
                    .setNegativeButton(
                        context?.resources?.getString(R.string.confirm_cancel),
                        DismissDialogListener()
                    )
                    .show()
            }
        }
    }

    /**
     * With null attachmentOptions nothing is checked and only the errors are cleared. Only a
     * successful REQUEST_TAKE_VIDEO result is processed.
     */
    fun handleVideoResult(requestCode: Int, resultCode: Int) {
        val attachmentOptions = viewModel.attachmentOptions
        if (attachmentOptions != null) {
            val contentResolver: ContentResolver? = activity?.contentResolver
            val maxVideoLength = attachmentOptions.maxVideoLength
            val maxVideoSize = attachmentOptions.maxVideoSize * 1048576

            // Both early returns below, one for trimming and one for an oversized file, skip
            // clearValidation at the end.
            if (requestCode == MediaHelper.REQUEST_TAKE_VIDEO && resultCode == Activity.RESULT_OK) {
                try {

                    /**
                     * Get the uri video path and notify content changed
                     */
                    if (viewModel.uriVideoPath != null) {
                        activity?.contentResolver?.notifyChange(viewModel.uriVideoPath!!, null)
                    }


                    /**
                     * Trim the video if it is longer than the defined video max length
                     */
                    if (MediaHelper.fileExceedsTimeLimits(context, viewModel.uriVideoPath, maxVideoLength)) {

                        handleActivityUiEvent(requireActivity(), 1002)
                        val mediaProvider = MediaProvider()
                        mediaProvider.trimVideoFile(
                            viewModel.uriVideoPath!!, maxVideoLength, trimmingVideoListener
                        )
                        return

                    } else {

                        // Handle files larger than expected limits
                        val videoSize = MediaHelper.fileExceedsSizeLimits(
                            contentResolver,
                            viewModel.uriVideoPath,
                            maxVideoSize
                        )

                        // Only an explicit true rejects the file. Here the toast text has its "#"
                        // placeholder filled with the length limit.
                        if (videoSize == true) {
                            binding.draftVideo.setImageDrawable(null)
                            viewModel.isVideoLoaded.set(false)
                            handleActivityToastEvent(
                                requireActivity(),
                                resources.getString(R.string.error_image_error_size)
                                    .replace("#", maxVideoLength.toString())
                            )
                            return
                        } else {

                            // The file is valid
                            // Try to display video thumbnail
                            if (viewModel.videoPath != null) {
                                // The prefix is removed before Glide loads the path.
                                Glide.with(this)
                                    .load(viewModel.videoPath!!.replace("file:", ""))
                                    .into(binding.draftVideo)
                            }

                            viewModel.isVideoLoaded.set(true)

                            setDeleteVideoClickListener()

                            binding.playVideoButton.setOnClickListener {
                                playVideoViaIntent(viewModel.videoPath!!)
                            }

                        }
                    }
                } catch (e: Exception) {
                    // Failures in this block are only logged. The toast appears only if logging
                    // itself throws.
                    try {
                        CNLogger.loge("CreateNewEmailActivity.handleVideoResult", e)
                    } catch (e: java.lang.Exception) {
                        handleActivityToastEvent(
                            requireActivity(),
                            getString(R.string.common_server_error)
                        )
                        CNLogger.loge("CreateNewEmailActivity.handleVideoResult", e)
                    }
                }
            }
        }

        /**
         * Clear Errors
         */
        clearValidation()
    }

    /**
     * Has the same structure as the image remover.
     */
    private fun setDeleteVideoClickListener() {
        binding.removeVideoButton.setOnClickListener {
            if (binding.draftVideo.drawable != null) {
                // Show Dialog
                AlertDialog.Builder(requireActivity())
                    .setMessage(context?.resources?.getString(R.string.confirm_remove_video))
                    .setPositiveButton(
                        context?.resources?.getString(R.string.ok)
                    ) { _, _ ->
                        if (binding.draftVideo.drawable != null) {
                            binding.draftVideo.setImageDrawable(null)
                            viewModel.isVideoLoaded.set(false)
                            viewModel.shouldShowDraftVideo.set(false)
                            // Clearing the path means later play taps have nothing to open.
                            viewModel.videoPath = null
                            binding.videoFrame.postInvalidate()
                        }
                    }
                    .setNegativeButton(
                        context?.resources?.getString(R.string.confirm_cancel),
                        DismissDialogListener()
                    )
                    .show()
            }
        }
    }

    /**
     * Clears any error shown on the body field and on the selected message type view. The safe
     * cast skips the spinner when it has no selected view.
     */
    private fun clearValidation() {
        binding.draftBody.error = null
        (binding.spinnerMessageType.selectedView as TextView?)?.error = null
    }


}
