/*
 * Shows one stored message and its attachment. onCreate reads the box type, header and stamp
 * balance list from the launching intent and hands them to the view model. It then loads the
 * message and subscribes to three view model event streams. UI events open the image or video
 * attachment in an external viewer through a FileProvider URI, and download events load an
 * attachment preview with Glide. The options menu can offer a reply, which starts
 * CreateNewEmailActivity with the header and balance list.
 */
package net.mirarel.connectnetwork.ui.messaging.read

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.enableEdgeToEdge
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.Serializable
import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.data.HeaderData
import net.mirarel.connectnetwork.data.StampBalanceData
import net.mirarel.connectnetwork.ui.ActivityEventsHandler
import net.mirarel.connectnetwork.ui.ActivityEventsHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.EventObserver
import net.mirarel.connectnetwork.ui.messaging.create.CreateNewEmailActivity
import net.mirarel.connectnetwork.ui.messaging.read.AbstractReadMessageViewModel.ReadMessageEvents
import net.mirarel.connectnetwork.utils.EmailHelper
import net.mirarel.connectnetwork.utils.PreferencesHelper
import net.mirarel.connectnetwork.utils.setViewInsets
import net.mirarel.mobile_app.R
import net.mirarel.mobile_app.databinding.ActivityInboxReadEmailBinding

/**
 * Both interfaces are delegated. requireViewModel comes from ReadMessageViewModelProvider, which
 * accepts this activity, and handleActivityUiEvent and handleActivityToastEvent come from
 * ActivityEventsHandlerImpl.
 */
@AndroidEntryPoint
class ReadMessagesActivity : Hilt_ReadMessagesActivity(), CNViewModelProvider by ReadMessageViewModelProvider(),
    ActivityEventsHandler by ActivityEventsHandlerImpl() {

    private lateinit var viewModel: AbstractReadMessageViewModel
    private lateinit var _binding: ActivityInboxReadEmailBinding
    /**
     * Copied from isTablet once in onCreate; when true, onResume never reloads the message.
     */
    private var tabletUI = false
    private val binding get() = _binding
    /**
     * Stays null when the intent has no box type extra, which makes isInboxMessage false and hides
     * the reply item.
     */
    private var messageType: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // The view model must be obtained before inflating so it can be bound into the layout
        // straight away.
        viewModel = requireViewModel(this)
        tabletUI = isTablet
        _binding = ActivityInboxReadEmailBinding.inflate(layoutInflater)
        binding.inboxReadVM = viewModel
        binding.lifecycleOwner = this
        setContentView(binding.root)

        //Handle the insets of the email layout.
        setViewInsets(this, binding.readEmailLayout)

        // setEmailOptions passes the header and box type to the view model before loadMessage
        // runs. On phones onResume calls loadMessage again for inbox messages, so a first start
        // loads twice.
        setEmailOptions()
        viewModel.loadMessage()
        setObservers()
    }

    private fun setEmailOptions() {
        val boxData = getExtra("manageMailBox") as HeaderData?
        val balanceList = getExtra("manageGetStampBalanceList") as List<StampBalanceData>?
        val mailBox = intent.getStringExtra("manageMailBoxType")
        // Without the box type extra nothing is set: no message data, no action bar, and
        // messageType stays null. With it, a missing header extra makes boxData!! throw. Any type
        // other than SENT gets the inbox title.
        if (mailBox != null) {
            messageType = mailBox
            viewModel.setMessageData(mailBox, boxData!!, balanceList)
            val title =
                if (mailBox == EmailHelper.BoxType.SENT.toString())
                    R.string.sent
                else
                    R.string.inbox
            initActionBar(title, "#5A2C81")
        }
    }

    private fun setObservers() {
        observeUiEvent()
        observeToastEvent()
        observeDownloadAttachments()
    }

    private fun observeUiEvent() {
        viewModel.cnUiEvents.observe(this, EventObserver {
            // Events this activity knows are handled here; every other code goes to the delegated
            // handler.
            val uiEvent = it as Int
            when (uiEvent) {
                ReadMessageEvents.SHOW_NO_CONTACT_DIALOG -> {
                    EmailHelper.showDialogNoContactsForReply(this)
                }
                ReadMessageEvents.OPEN_IMAGE -> {
                    showImageViaIntent()
                }
                ReadMessageEvents.PLAY_VIDEO -> {
                    playVideo()
                }
                else -> {
                    handleActivityUiEvent(this, uiEvent)
                }
            }
        })
    }

    private fun observeToastEvent() {
        viewModel.cnToastMessage.observe(this, EventObserver {
            handleActivityToastEvent(this, it)
        })
    }

    private fun observeDownloadAttachments() {
        viewModel.downloadAttachment.observe(this, EventObserver {
            // Only true values act. Every true event ends in handleActivityUiEvent(this, 1003):
            // directly for types other than IMAGE or VIDEO, otherwise from the finally block of
            // displayImage or displayVideo, even when loading fails.
            if (it) {
                if (viewModel.attachmentType == "IMAGE") {
                    displayImage()
                } else if (viewModel.attachmentType == "VIDEO") {
                    displayVideo()
                } else {
                    handleActivityUiEvent(this, 1003)
                }
            }
        })
    }

    private fun displayVideo() {
        try {
            val videoFile = viewModel.videoPath
            Glide.with(this).load(videoFile).into(binding.idVideo)
            // The two flags are set to opposite values so only one preview is marked visible;
            // displayImage does the reverse.
            viewModel.showVideo.set(true)
            viewModel.showImage.set(false)
        } catch (ex: Exception) {
            handleActivityToastEvent(this, R.string.file_display_failure)
            CNLogger.loge("EditDraftEmailFragment::displayVideo - Failed to create file from: ${viewModel.videoPath}", ex)
        } finally {
            handleActivityUiEvent(this, 1003)
        }
    }

    private fun displayImage() {
        try {
            Glide.with(this).load(viewModel.photoPath).into(binding.idImage)
            viewModel.showVideo.set(false)
            viewModel.showImage.set(true)
        } catch (ex: Exception) {
            CNLogger.loge("EditDraftEmailFragment::displayImage", ex)
            handleActivityToastEvent(this, R.string.file_display_failure)
        } finally {
            handleActivityUiEvent(this, 1003)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!tabletUI) {
            if (isInboxMessage()) {
                viewModel.loadMessage()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // No reply item is inflated when header or contactID is null. With contactID 0 the sender
        // must also not be "message2you" (case ignored), so contactID 0 from "Message2You" shows
        // no reply, while contactID 7 in the inbox does. The method returns true either way.
        viewModel.header?.run {
            contactID?.let {
                if (it == 0L) {
                    if (!"message2you".equals(from, ignoreCase = true) && isInboxMessage()) {
                        menuInflater.inflate(R.menu.menu_reply_email, menu)
                    }
                } else {
                    if (isInboxMessage()) {
                        menuInflater.inflate(R.menu.menu_reply_email, menu)
                    }
                }
            }
        }
        super.onCreateOptionsMenu(menu)
        return true
    }

    private fun isInboxMessage() = (messageType == EmailHelper.BoxType.INBOX.toString())

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Home returns early; the reply branch falls through to super and still returns
                // true.
                onBackPressedDispatcher.onBackPressed()
                return true
            }
            R.id.id_reply_email -> {
                val intent = Intent(this@ReadMessagesActivity, CreateNewEmailActivity::class.java)
                // The extras reuse the keys that setEmailOptions reads, and add the box type REPLY
                // under manageCreateBoxType.
                intent.putExtra("manageGetStampBalanceList", viewModel.balanceList as ArrayList<StampBalanceData>?)
                intent.putExtra("manageCreateBoxType", EmailHelper.CreateType.REPLY.toString())
                intent.putExtra("manageMailBox", viewModel.header as Serializable?)
                startActivity(intent)
            }
        }
        super.onOptionsItemSelected(item)
        return true
    }

    private fun showImageViaIntent() {
        try {

            // Strips the file: scheme, so a path such as file:/data/img.jpg becomes /data/img.jpg
            // for File.
            val filePath = viewModel.photoPath?.replace("file:", "")
            // Here the passcode override is set before the viewer launches. In playVideo it is set
            // only after startActivity returns, so a failed launch there leaves it unset.
            PreferencesHelper.setOverridePasscode(context, true)
            val file = filePath?.let { File(it) }
            val defaultImageUri = file?.let {
                // getUriForFile throws IllegalArgumentException when the file lies outside the
                // paths configured for that authority; the catch below turns that into a toast.
                FileProvider.getUriForFile(
                    this,
                    packageName + ".provider", it
                )
            }

            val intent = Intent().apply {
                action = Intent.ACTION_VIEW
                setDataAndType(defaultImageUri, "image/*")
                // The read grant lets the external viewer open the content URI.
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }
            startActivity(intent)

        } catch (ex: Exception) {
            handleActivityToastEvent(this, R.string.file_display_failure)
        }
    }

    private fun playVideo() {
        try {

            val filePath = viewModel.videoPath?.replace("file:", "")
            var videoUri: Uri? = null
            if (filePath != null) {
                val file = File(filePath)
                videoUri = FileProvider.getUriForFile(this, application.packageName + ".provider", file)
            }

            val intent = Intent(Intent.ACTION_VIEW, videoUri)
            // setDataAndType replaces the data given to the constructor and fixes the MIME type to
            // video/mp4 whatever the file is.
            intent.setDataAndType(videoUri, "video/mp4")
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent)

            PreferencesHelper.setOverridePasscode(context, true)

        } catch (ex: Exception) {
            CNLogger.loge("EditDraftEmailFragment::playVideo -  Unable to reproduce the video", ex)
            handleActivityToastEvent(this, R.string.file_play_failure)
        }
    }
    
}
