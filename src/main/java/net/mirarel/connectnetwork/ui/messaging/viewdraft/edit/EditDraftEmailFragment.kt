/*
 * Shows a saved email draft for editing and binds its layout to a draft view model obtained with
 * the host activity. onCreateView inflates the binding, attaches the view model, and registers the
 * subject listener and the LiveData observers. Only then does it load the message, either at once
 * or later from the permission dialog's click listener. After that the view model mostly drives
 * the screen: one-shot UI events open dialogs, viewers or closing flows, and LiveData lists fill
 * the contact, message type and credit spinners. Attachment previews come from the view model's
 * paths and bitmaps, and removing an image or video clears those values in the view model.
 */
package net.mirarel.connectnetwork.ui.messaging.viewdraft.edit

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.core.content.FileProvider
import com.bumptech.glide.Glide

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.dialog.DialogHelper
import net.mirarel.connectnetwork.listeners.AfterTextChangedWatcher
import net.mirarel.connectnetwork.listeners.DismissDialogListener
import net.mirarel.connectnetwork.ui.ActivityEventsHandler
import net.mirarel.connectnetwork.ui.ActivityEventsHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.EventObserver
import net.mirarel.connectnetwork.ui.messaging.viewdraft.AbstractViewDraftsViewModel
import net.mirarel.connectnetwork.ui.messaging.viewdraft.AbstractViewDraftsViewModel.ViewDraftUiEvents
import net.mirarel.connectnetwork.ui.messaging.viewdraft.ViewDraftViewModelProvider
import net.mirarel.connectnetwork.utils.EmailHelper
import net.mirarel.connectnetwork.utils.FirebaseHelper
import net.mirarel.connectnetwork.utils.PermissionsHelper
import net.mirarel.connectnetwork.utils.PreferencesHelper
import net.mirarel.mobile_app.R
import net.mirarel.mobile_app.databinding.FragmentEditDraftEmailBinding

@AndroidEntryPoint
class EditDraftEmailFragment : Hilt_EditDraftEmailFragment(), ActivityEventsHandler by ActivityEventsHandlerImpl(), CNViewModelProvider by ViewDraftViewModelProvider() {

    /**
     * Holds the view binding, which is set in onCreateView; binding reads it with !!, so any
     * access while it is null throws.
     */
    private var _binding: FragmentEditDraftEmailBinding? = null
    private val binding get() = _binding!!

    /**
     * Obtained from requireViewModel with the host activity passed in; it is lateinit, so reading
     * it before onCreateView throws.
     */
    private lateinit var draftViewModel: AbstractViewDraftsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        _binding = FragmentEditDraftEmailBinding.inflate(inflater)

        draftViewModel = requireViewModel(requireActivity())
        binding.viewModel = draftViewModel
        // Lets data-binding expressions follow the view model's LiveData; the fragment is the
        // owner here, while the observers below use viewLifecycleOwner.
        binding.lifecycleOwner = this
        // The contact spinner cannot be changed by the user; its selection is set only from code
        // in observeContactNames.
        binding.spinnerContactsDraft.isEnabled = false
        binding.spinnerContactsDraft.isClickable = false

        setListeners()
        setObservers()

        // When the helper returns false, loading is left to permissionClickListener, which calls
        // loadMessage once the user clicks its dialog button.
        if (PermissionsHelper.handleMessagingPermissions(
                requireContext(),
                requireActivity(),
                permissionClickListener
            )
        ) {
            draftViewModel.loadMessage()
        }

        return binding.root
    }

    private fun setObservers() {

        // Each branch maps one ViewDraftUiEvents value to a dialog, a viewer or an activity-level
        // event.
        draftViewModel.editDraftUiEvent.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                ViewDraftUiEvents.OPEN_DELETE_DRAFT_DIALOG -> showDeleteConfirmation()
                ViewDraftUiEvents.CLOSE_VIEW_DRAFT_WITH_ERROR -> {
                    // Sends code 1003, then a toast built from closeMessageError, then code 1004,
                    // in that order; closeMessageError must be non-null here or the !! throws.
                    handleActivityUiEvent(requireActivity(), 1003)
                    handleActivityToastEvent(requireActivity(), draftViewModel.closeMessageError!!)
                    handleActivityUiEvent(requireActivity(), 1004)
                }
                ViewDraftUiEvents.SHOW_NO_CONTACT_FOUND -> showNoContactFound()
                ViewDraftUiEvents.SHOW_CLOSE_MESSAGE -> showCloseMessage()
                ViewDraftUiEvents.DELETE_IMAGE -> showDeleteImageDialog()
                ViewDraftUiEvents.DELETE_VIDEO -> showDeleteVideoDialog()
                ViewDraftUiEvents.PLAY_VIDEO -> playVideo()
                ViewDraftUiEvents.OPEN_IMAGE -> openImage()
            }
        })

        observeDownloadAttachments()
        observeContactNames()
        observeMessageTypeList()
        observeCreditList()
        observeAttachmentsVisibility()
    }


    private fun showNoContactFound() {
        handleActivityUiEvent(requireActivity(), 1003)
        EmailHelper.showDialogNoContactsForReply(requireActivity())
    }

    private fun showCloseMessage() {
        handleActivityUiEvent(requireActivity(), 1003)
        // closeMessageError may hold a string resource id (Int), which goes through getString, or
        // literal text (String); null or any other type shows no dialog, though code 1003 has
        // already been sent.
        if (draftViewModel.closeMessageError is Int) {
            DialogHelper.showCloseMessageDialog(
                requireActivity(),
                getString(draftViewModel.closeMessageError as Int)
            )
        } else if (draftViewModel.closeMessageError is String) {
            DialogHelper.showCloseMessageDialog(
                requireActivity(),
                (draftViewModel.closeMessageError as String)
            )
        }
    }

    private fun observeDownloadAttachments() {

        // Only a true value starts loading. attachmentType picks the branch and hides the other
        // preview first: "IMAGE" posts false to shouldShowVideo and then loads photoPath. Any
        // other type loads nothing.
        draftViewModel.shouldLoadAttachments.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                handleActivityUiEvent(requireActivity(), 1002)

                if (draftViewModel.attachmentType == "IMAGE") {
                    // postValue queues the update, so the shouldShowVideo observer runs after this
                    // callback returns, not during it.
                    draftViewModel.shouldShowVideo.postValue(false)
                    displayImage()
                } else if (draftViewModel.attachmentType == "VIDEO") {
                    draftViewModel.shouldShowImage.postValue(false)
                    displayVideo()
                }
                handleActivityUiEvent(requireActivity(), 1003)
            }
        })
    }

    /**
     * Loads videoPath through Glide into the draftVideo image view and then posts true to
     * shouldShowVideo; if an exception is thrown, it shows a failure toast and logs the path
     * instead.
     */
    private fun displayVideo() {
        try {
            Glide.with(this).load(draftViewModel.videoPath).into(binding.draftVideo)
            draftViewModel.shouldShowVideo.postValue(true)
        } catch (e: Exception) {
            handleActivityToastEvent(requireActivity(),R.string.file_display_failure)
            CNLogger.loge(
                "EditDraftEmailFragment::displayVideo - Failed to create file from: ${draftViewModel.videoPath}",
                e
            )
        }
        handleActivityUiEvent(requireActivity(), 1003)
    }

    /**
     * Follows the same flow as displayVideo for photoPath and draftImage, except that code 1003 is
     * sent from finally, so it goes out whether or not loading throws.
     */
    private fun displayImage() {
        try {
            Glide.with(this).load(draftViewModel.photoPath).into(binding.draftImage)
            draftViewModel.shouldShowImage.postValue(true)
        } catch (e: Exception) {
            CNLogger.loge("EditDraftEmailFragment::displayImage", e)
            handleActivityToastEvent(requireActivity(),R.string.file_display_failure)

        } finally {
            handleActivityUiEvent(requireActivity(), 1003)
        }
    }

    private fun observeContactNames() {

        // Searches for the first case-insensitive match of emailHeader.to. For example, the list
        // [Ann, bob] with to = "BOB" stops at index 1. emailHeader must be non-null or the !!
        // throws.
        draftViewModel.contactNameList.observe(viewLifecycleOwner) { contactList ->

            contactList?.let {
                var index = 0
                var foundContactName = false
                for (contactName in it) {
                    if (contactName.equals(draftViewModel.emailHeader!!.to, true)) {
                        foundContactName = true
                        break
                    }

                    index++
                }

                // With no match, the no-contacts dialog appears and no contact is selected, but
                // the spinner is still filled below.
                if (!foundContactName) {
                    EmailHelper.showDialogNoContactsForReply(requireActivity())
                } else {
                    draftViewModel.handleContactSelection(index)
                }

                val adapter = ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_spinner_dropdown_item,
                    contactList
                )

                binding.spinnerContactsDraft.adapter = adapter
                // The selection is set only on a match; otherwise the spinner keeps its adapter's
                // default position.
                if (foundContactName) binding.spinnerContactsDraft.setSelection(index)
            }
        }
    }

    private fun observeMessageTypeList() {

        draftViewModel.messageTypeList.observe(viewLifecycleOwner) { list ->
            list?.let {

                val adapter = ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_spinner_dropdown_item,
                    list
                )
                binding.spinnerMessageType.adapter = adapter

                // An index past the end falls back to the first entry: a selectedMessageType of 3
                // with a two-item list selects 0.
                if (draftViewModel.selectedMessageType >= list.size) {
                    binding.spinnerMessageType.setSelection(0)
                } else {
                    binding.spinnerMessageType.setSelection(draftViewModel.selectedMessageType)
                }
            }

            // Runs on every emission, including null, so the activity rebuilds its options menu
            // each time the list changes.
            requireActivity().invalidateOptionsMenu()
        }
    }

    private fun observeCreditList() {

        draftViewModel.creditList.observe(viewLifecycleOwner) { list ->
            list?.let {
                val adapter = ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_spinner_dropdown_item,
                    list
                )
                binding.spinnerCreditsDrafts.adapter = adapter
                // Every non-null list that arrives resets the credit selection to its first entry.
                binding.spinnerCreditsDrafts.setSelection(0)

            }
        }
    }

    private fun observeAttachmentsVisibility() {

        // True shows the view model's photoBitmap when it is non-null; false clears the image
        // view.
        draftViewModel.shouldShowImage.observe(viewLifecycleOwner) { isShowing ->

            if (isShowing) {
                draftViewModel.photoBitmap?.let { binding.draftImage.setImageBitmap(it) }
            } else {
                binding.draftImage.setImageBitmap(null)
            }
        }

        draftViewModel.shouldShowVideo.observe(viewLifecycleOwner) { isShowing ->

            if (isShowing) {
                draftViewModel.photoBitmap?.let { binding.draftVideo.setImageBitmap(it) }
            } else {
                binding.draftVideo.setImageBitmap(null)
            }
        }
    }

    /**
     * A getter, so each read builds a new listener. A click sets the first-time-asking flag to
     * true for CAMERA and, depending on the API level, for the storage permissions, and then loads
     * the message.
     */
    private val permissionClickListener
        get() = DialogInterface.OnClickListener { _, _ ->
            PreferencesHelper.setfirstTimeAskingPermission(
                requireContext(),
                Manifest.permission.CAMERA,
                true
            )
            // READ_EXTERNAL_STORAGE is flagged only below API 33 (TIRAMISU), and
            // WRITE_EXTERNAL_STORAGE only below API 29 (Q).
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                PreferencesHelper.setfirstTimeAskingPermission(
                    requireContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    true
                )
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                PreferencesHelper.setfirstTimeAskingPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    true
                )
            }
            draftViewModel.loadMessage()
        }

    private fun setListeners() {
        binding.draftSubject.addTextChangedListener(SubjectChangedListener())
    }

    private fun showDeleteVideoDialog() {
        // The dialog appears only while the preview holds a drawable. The check runs again when OK
        // is pressed, and only then are the view model's video bitmap and videoID set to null.
        if(binding.draftVideo.drawable != null){
            AlertDialog.Builder(requireActivity())
                .setMessage(requireContext().resources.getString(R.string.confirm_remove_video))
                .setPositiveButton(requireContext().resources.getString(R.string.ok)) { _: DialogInterface, _: Int ->
                    if (binding.draftVideo.drawable != null) {
                        draftViewModel.setVideoBitmap(null)
                        draftViewModel.videoID = null
                    }
                }
                .setNegativeButton(requireContext().resources.getString(R.string.confirm_cancel), DismissDialogListener())
                .show()
        }
    }

    private fun showDeleteImageDialog() {
        // Follows the same rule as the video dialog: a drawable must be present both to open the
        // dialog and when OK is pressed before the image bitmap and imageID are cleared.
        if(binding.draftImage.drawable != null){
            AlertDialog.Builder(requireActivity())
                .setMessage(requireContext().resources.getString(R.string.confirm_remove_image))
                .setPositiveButton(requireContext().resources.getString(R.string.ok)) { _: DialogInterface, _: Int ->
                    if (binding.draftImage.drawable != null) {
                        draftViewModel.setImageBitmap(null)
                        draftViewModel.imageID = null
                    }
                }
                .setNegativeButton(requireContext().resources.getString(R.string.confirm_cancel), DismissDialogListener())
                .show()
        }
    }

    private fun showDeleteConfirmation() {
        // Cancel only dismisses the dialog. Confirming logs the action, records a select-content
        // analytics event and then asks the view model to delete the draft.
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.delete_draft_message))
            .setNegativeButton(getString(R.string.cancel)) { _, _ -> }
            .setPositiveButton(getString(R.string.delete_facility_option)) { _, _ ->
                CNLogger.logd("EditDraftEmailFragment::showDeleteConfirmation - FIREBASE_MESSAGING_WRITEMESSAGE_DELETE")
                FirebaseHelper.logSelectContentEvent(
                    requireContext(),
                    "app_messaging_writemessage_deletebutton"
                )
                draftViewModel.deleteDraft()
            }
            .show()
    }

    private fun playVideo() {
        try {
            // Removing "file:" turns a file URI string into a plain path for FileProvider, so
            // "file:/data/x.mp4" becomes "/data/x.mp4". A null videoPath leaves videoFileURI null.
            val formattedDraftVideoPath = draftViewModel.videoPath?.replace("file:", "")
            val videoFile = formattedDraftVideoPath?.let { File(it) }
            var videoFileURI: Uri? = null
            videoFile?.let {
                videoFileURI =
                    FileProvider.getUriForFile(
                        requireActivity(),
                        "${requireActivity().application.packageName}.provider", it
                    )
            }

            val intent = Intent(Intent.ACTION_VIEW, videoFileURI)
            intent.setDataAndType(videoFileURI, "video/mp4")
            // Grants the receiving viewer read access to the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(intent)

            // Reached only when startActivity returns without throwing.
            PreferencesHelper.setOverridePasscode(context,true)

        } catch (e: Exception) {
            CNLogger.loge(
                "EditDraftEmailFragment::playVideo -  Unable to reproduce the video",
                e
            )
            handleActivityToastEvent(requireActivity(),R.string.file_play_failure)
        }
    }

    private fun openImage(){
        // Does nothing when photoPath is null. Otherwise the passcode override is set before the
        // viewer is tried, so it stays set even if showImageViaIntent fails.
        draftViewModel.photoPath?.let {
            PreferencesHelper.setOverridePasscode(context,true)
            showImageViaIntent(it)
        }
    }

    private fun showImageViaIntent(filePath: String){
        try {
            // Uses the same path conversion and provider authority as playVideo. Here any failure
            // only shows a toast and is not logged.
            val formattedDraftPhotoPath = filePath.replace("file:", "")
            val file = File(formattedDraftPhotoPath)
            val photoURI = FileProvider.getUriForFile(
                requireContext(),
                requireContext().packageName + ".provider",
                file
            )
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.setDataAndType(photoURI, "image/*")
            // Assigning flags replaces any flags already on the intent instead of adding to them.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            startActivity(intent)
        }catch (e: Exception){
            handleActivityToastEvent(requireActivity(),R.string.file_display_failure)
        }
    }


    // Removes every line break typed or pasted into the subject
    inner class SubjectChangedListener : AfterTextChangedWatcher() {

        override fun afterTextChanged(text: Editable) {
            // Walks from the end toward the start so that a deletion never shifts positions still
            // to be checked. For "a\n\nb", index 2 is removed and then index 1.
            var i = text.length

            while (i > 0) {
                val currentCharacter = text.subSequence(i - 1, i).toString()
                if (currentCharacter == "\n") {
                    text.replace(i - 1, i, "")
                }
                i--
            }
        }
    }

}
