/*
 * Displays one message through a data-bound layout and reacts to events posted by its view model.
 * onCreateView inflates the binding, gets the view model from the delegated CNViewModelProvider,
 * attaches observers and then asks the view model to load the message. Observers copy box type,
 * message type and body into the binding, and route UI events to compose screens, attachment
 * downloads or the delegated activity handler. A download service reports back through
 * downloadFinished, which stores the local path in videoPath, shows a Glide preview and adds a
 * click handler that opens the file in an outside app through a FileProvider URI.
 */
package net.mirarel.connectnetwork.ui.messaging.viewmessage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.FileProvider

import com.bumptech.glide.Glide

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.binary.DownloadImageService
import net.mirarel.connectnetwork.binary.DownloadVideoService
import net.mirarel.connectnetwork.binary.client.DownloadClient
import net.mirarel.connectnetwork.ui.ActivityEventsHandler
import net.mirarel.connectnetwork.ui.ActivityEventsHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.Event
import net.mirarel.connectnetwork.ui.EventObserver
import net.mirarel.connectnetwork.ui.messaging.create.CreateNewEmailActivity
import net.mirarel.connectnetwork.ui.messaging.viewmessage.AbstractViewMessageViewModel.ViewMessagesUiEvents
import net.mirarel.connectnetwork.utils.EmailHelper
import net.mirarel.connectnetwork.utils.PreferencesHelper
import net.mirarel.mobile_app.R
import net.mirarel.mobile_app.databinding.FragmentViewMessageBinding

/**
 * Fragment to view a message.
 */
@AndroidEntryPoint
class ViewMessageFragment : Hilt_ViewMessageFragment() , DownloadClient, CNViewModelProvider by ViewMessageViewModelProvider(), ActivityEventsHandler by ActivityEventsHandlerImpl() {

    /**
     * Reads the lateinit field, so any use before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    private val binding get() = _binding
    private lateinit var _binding : FragmentViewMessageBinding
    /**
     * Local path of the last downloaded attachment, image or video, with "file:" removed; it stays
     * null until a download finishes.
     */
    var videoPath : String? = null

    private lateinit var _viewModel : AbstractViewMessageViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = FragmentViewMessageBinding.inflate(layoutInflater, container, false)
        _viewModel = requireViewModel(requireActivity())
        // Ties the layout's LiveData bindings to the view lifecycle, so they stop updating once
        // the view is destroyed.
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.viewModel = _viewModel
        // Sets the current value at once; the boxType observer keeps it up to date afterwards.
        binding.boxType = _viewModel.boxType.value
        setObservers()

        // Observers are attached before loading is requested, so whatever the load posts reaches
        // the binding.
        _viewModel.loadMessageData()
        return binding.root
    }

    override fun onDestroy() {
        // requireContext throws if the fragment is already detached at this point.
        Glide.get(requireContext()).clearMemory()
        super.onDestroy()
    }

    private fun setObservers() {
        _viewModel.boxType.observe(viewLifecycleOwner) {
            binding.boxType = it
            // Applies the new value at once rather than on the next frame.
            binding.executePendingBindings()
        }
        _viewModel.messageType.observe(viewLifecycleOwner) { it ->
            binding.messageType = it
            binding.executePendingBindings()
        }
        // A null messageData value throws here, while a null body is shown as an empty string.
        _viewModel.messageData.observe(viewLifecycleOwner) { newMessageData ->

            binding.messageBody = newMessageData!!.body ?: ""
            binding.executePendingBindings()
        }

        // Four event types go to local handlers; every other event is passed to the delegated
        // activity handler.
        _viewModel.cnUiEvents.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                ViewMessagesUiEvents.OPEN_EDIT_DRAFT -> {
                    openEditDraftScreen()
                }
                ViewMessagesUiEvents.OPEN_REPLY -> {
                    openReplyScreen()
                }
                ViewMessagesUiEvents.DOWNLOAD_IMAGE -> {
                    downloadImage()
                }
                ViewMessagesUiEvents.DOWNLOAD_VIDEO -> {
                    downloadVideo()
                }
                else -> {
                    handleActivityUiEvent(requireActivity(), it)
                }
            }
        })

    }

    /**
     * Required by DownloadClient; nothing is done with the id here.
     */
    override fun setAttachmentId(attachmentId: String) {

    }

    override fun downloadFinished(success: Boolean, location: String) {
        // Leaves early once the fragment is detached or has no view, since binding and
        // requireActivity would fail.
        if (!isAdded || view == null) return
        /* handle the finished download depending on the type of the attachment */
        if (_viewModel.messageData.value!!.attachments[0].type == "VIDEO") {
            // The type of the first attachment picks the handler; for a type other than VIDEO or
            // IMAGE only the toast and the event below run.
            downloadVideoFinished(location)
        }
        else if (_viewModel.messageData.value!!.attachments[0].type == "IMAGE") {
            downloadImageFinished(location)
        }

        // The preview is set up even on failure, so with success false and type IMAGE,
        // downloadImageFinished runs first, then the toast, then event 1003.
        if (!success) {
            handleActivityToastEvent(requireActivity(), Event(getString(R.string.error_attachment_download_fail)))
        }

        handleActivityUiEvent(requireActivity(), 1003)
    }

    private fun downloadVideoFinished(result: String) {
        // For example "file:/a/b.mp4" becomes "/a/b.mp4".
        videoPath = result.replace("file:", "")
        binding.playVideoButton.setOnClickListener {
            // Plays only once the preview has a drawable and the path is not empty.
            if (binding.draftImage.drawable != null)
            {
                if (videoPath!! != "") {
                    showImageViaIntent(videoPath!!, "video/*")                          // start user's choice of video player
                }
            }
        }
        setImagePreview()
    }

    private fun downloadImageFinished(result: String) {
        // Images reuse videoPath, and tapping the preview opens them in an image viewer.
        videoPath = result.replace("file:", "")
        binding.draftImage.setOnClickListener {
            showImageViaIntent(videoPath!!, "image/*")
        }
        setImagePreview()
    }

    private fun setImagePreview() {
        try {
            Glide.get(requireContext()).clearMemory()
            // Any exception is logged and shown as a toast, and the finally block always sends
            // event 1003.
            Glide.with(this).load(videoPath).into(binding.draftImage)!!
        } catch (e: Exception) {
            CNLogger.loge("ViewMessageFragment::downloadImageFinished", e)
            handleActivityToastEvent(requireActivity(), R.string.file_display_failure)
        } finally {
            handleActivityUiEvent(requireActivity(), 1003)
        }
    }

    private fun showImageViaIntent(filePath: String, fileType: String) {

        try {
            // Removing "file:" again means callers may pass the path with or without the prefix.
            val fixedFilePath: String = filePath.replace("file:", "")
            val thisFile = File(fixedFilePath)                                      // get this file
            // The authority is the package name plus ".provider"; a file outside the provider's
            // paths makes this throw, which ends in the catch below.
            val uri = FileProvider.getUriForFile(                                   // need to use content provider
                requireActivity() as Context,
                "${requireActivity().application.packageName}.provider",
                thisFile
            )

            val intent = Intent()                                            // prep the intent
            intent.action = Intent.ACTION_VIEW                                      // set the action we want to do
            intent.setDataAndType(uri, fileType)                          // tell it what file we're going after and the category
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION  // the viewer may read the file content but not change it
            startActivity(intent)                                                   // try this
            // Runs only after startActivity returns without throwing; if no app can handle the
            // intent, the toast is shown and this step is skipped.
            PreferencesHelper.setOverridePasscode(requireContext(), true)

        } catch (e: Exception) {
            handleActivityToastEvent(requireActivity(), R.string.file_display_failure)
        }
    }

    private fun openEditDraftScreen() {
        val intent = Intent(requireContext(), CreateNewEmailActivity::class.java)
        // Draft and reply screens get the same header data and stamp balance; only the create type
        // differs, and a null balance is passed as null.
        intent.putExtra("manageMailBox", _viewModel.headerData.value)
        intent.putExtra("manageGetStampBalanceList",  _viewModel.stampBalance.value as java.io.Serializable?)
        intent.putExtra("manageCreateBoxType", EmailHelper.CreateType.DRAFT.toString())     // EDIT
        startActivity(intent)
    }

    private fun openReplyScreen() {
        val intent = Intent(requireContext(), CreateNewEmailActivity::class.java)
        intent.putExtra("manageCreateBoxType", EmailHelper.CreateType.REPLY.toString())
        intent.putExtra("manageGetStampBalanceList",  _viewModel.stampBalance.value as java.io.Serializable?)
        intent.putExtra("manageMailBox",_viewModel.headerData.value)
        startActivity(intent)
    }

    private fun downloadImage() {
        /* start the download of the first attachment in the background.
        downloadFinished is called once it is done.
        */
            val service = DownloadImageService(requireContext(), binding.draftImage, this, true)
        // Only the first attachment is fetched; an empty list or null messageData throws before
        // the service starts.
        service.execute(_viewModel.messageData.value!!.attachments[0].attachmentID.toString())
    }

    private fun downloadVideo() {
        /* start the download of the first attachment in the background.
        downloadFinished is called once it is done.
        */
        val service = DownloadVideoService(requireContext(), binding.draftImage, this, true)
        // Same as downloadImage, with the video service loading into the same preview view.
        service.execute(_viewModel.messageData.value!!.attachments[0].attachmentID.toString())
    }
}
