/*
 * Lets the user reopen a saved draft message, edit its subject, body and one image or video
 * attachment, and then send it, save it again or delete it. Loading is a chain of RestClient
 * calls, each started from the previous listener's onSuccess: contacts, attachment options,
 * message price, terms of service and finally the message itself. After the message arrives, its
 * attachment is downloaded and allDataRetrieved fills the reply-credit spinner. Sending takes two
 * clicks: attemptToSendDraftEmail validates the form and asks for a price that flips the
 * ViewFlipper to a confirmation page, and attemptToVerifyEmail then submits the message, uploading
 * a newly picked attachment first. Many of these steps read the same shared fields: the message
 * type spinner position, the loaded contact, attachmentOptions, priceData, and the attachment IDs
 * and paths.
 */
package net.mirarel.connectnetwork.view.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.content.FileProvider;

import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.mirarel.connectnetwork.binary.DownloadImageService;
import net.mirarel.connectnetwork.binary.DownloadVideoService;
import net.mirarel.connectnetwork.binary.UploadImageService;
import net.mirarel.connectnetwork.binary.UploadVideoService;
import net.mirarel.connectnetwork.binary.client.DownloadClient;
import net.mirarel.connectnetwork.binary.client.UploadClient;
import net.mirarel.connectnetwork.data.AttachmentData;
import net.mirarel.connectnetwork.data.AttachmentOptionsData;
import net.mirarel.connectnetwork.data.ContactData;
import net.mirarel.connectnetwork.data.HeaderData;
import net.mirarel.connectnetwork.data.MessageData;
import net.mirarel.connectnetwork.data.MessagePriceData;
import net.mirarel.connectnetwork.data.StampBalanceData;
import net.mirarel.connectnetwork.dialog.DialogHelper;
import net.mirarel.connectnetwork.listeners.AfterTextChangedWatcher;
import net.mirarel.connectnetwork.listeners.DefaultItemSelectedListener;
import net.mirarel.connectnetwork.listeners.DismissDialogListener;
import net.mirarel.connectnetwork.rest.RestClient;
import net.mirarel.connectnetwork.rest.request.message.AttachmentOptionsRequest;
import net.mirarel.connectnetwork.rest.request.message.DeleteDraftRequest;
import net.mirarel.connectnetwork.rest.request.message.GetContactsRequest;
import net.mirarel.connectnetwork.rest.request.message.GetMessagePriceRequest;
import net.mirarel.connectnetwork.rest.request.message.GetMessageRequest;
import net.mirarel.connectnetwork.rest.request.message.SaveDraftRequest;
import net.mirarel.connectnetwork.rest.request.message.SendMessageRequest;
import net.mirarel.connectnetwork.rest.request.message.TermsOfServiceRequest;
import net.mirarel.connectnetwork.rest.response.message.AttachmentOptionsResponse;
import net.mirarel.connectnetwork.rest.response.message.GetContactsResponse;
import net.mirarel.connectnetwork.rest.response.message.GetMessagePriceResponse;
import net.mirarel.connectnetwork.rest.response.message.GetMessageResponse;
import net.mirarel.connectnetwork.rest.response.message.TermsOfServiceResponse;
import net.mirarel.connectnetwork.utils.AndroidHelper;
import net.mirarel.connectnetwork.utils.EmailHelper;
import net.mirarel.connectnetwork.utils.FirebaseHelper;
import net.mirarel.connectnetwork.utils.MediaHelper;
import net.mirarel.connectnetwork.utils.PermissionsHelper;
import net.mirarel.connectnetwork.utils.PreferencesHelper;
import net.mirarel.connectnetwork.utils.StringHelper;
import net.mirarel.connectnetwork.utils.Utility;
import net.mirarel.connectnetwork.view.activities.base.BaseActivity;
import net.mirarel.mobile_app.R;

/**
 * Besides the Activity callbacks, the class implements DownloadClient, UploadClient and
 * Messageable. It passes itself to the download and upload services, to EmailHelper and to
 * MediaHelper, so those can call back into the overridden methods near the end of the class.
 */
public class ViewDraftsActivity extends BaseActivity implements DownloadClient, UploadClient, Messageable {

    /**
     * Set only by MessageReceivedListener on a zero return code. downloadFinished reads its first
     * attachment's type, so this must be loaded before a download callback arrives.
     */
    private MessageData message;

    //choose options for contact
    private Spinner ddlbContacts;
    /**
     * Reply-credit spinner. onCreate hides it, and setContactAdapter shows it only for
     * pay-for-replies sites where the contact is not two-way and the account is not on a free
     * trial. Its selected text is copied into selectedCredit by ItemSelectedListener.
     */
    private Spinner ddlbCredits;
    /**
     * The position selects the message kind, as checkContent treats it: 0 is text only, 1 is text
     * with an image, 2 is an image only, 3 is text with a video and 4 is a video only. Pricing,
     * validation, upload choice and the camera menu all branch on this position.
     */
    private Spinner ddlbMessageType;
    private EditText edtSubject;
    private EditText edtEmailBody;
    private TextInputLayout txtInputLayout;
    private ImageView imgImage, imgDeleteImage, imgVideo, imgDeleteVideo, imgPlayVideo;
    /**
     * Child 0 is the edit form and child 1 is the confirmation page. MessagePriceReceivedListener
     * advances to child 1, and onBackPressed returns to child 0.
     */
    ViewFlipper viewFlipper;
    private TextView txtLabelForCredits;
    private TextView txtLabelForMessageType;
    private CheckBox ckbTerms;
    /**
     * The price views below are written by MessagePriceReceivedListener. attemptToVerifyEmail
     * parses txtTotalCredits back into an integer to compare it with the stamp balance, so that
     * view must hold a number when Verify is pressed.
     */
    private TextView txtMessagePrice;
    private TextView txtAttachmentsLabel;
    private TextView txtAttachmentPrice;
    private TextView txtReplyCredits;
    private TextView txtReplyCreditsLabel;
    private TextView txtTotalCredits;
    private WebView webTermsOfService;
    /**
     * Rebuilt by ContactsReceivedListener to hold at most the single contact whose ID matches the
     * draft header, so the contact spinner lists the placeholder plus that one name.
     */
    private List<ContactData> contacts;
    /**
     * Starts as the "manageContacts" extra. It is replaced when the contacts response contains an
     * entry with the header's contact ID; otherwise it keeps the extra's value. Many methods
     * return early or skip work while it is null.
     */
    private ContactData contact;

    /**
     * Raw spinner text, not a number. Readers parse it with Integer.parseInt and fall back to 0
     * when parsing fails, which includes null before any credit has been selected.
     */
    private String selectedCredit;
    /**
     * Stays null until AttachmentOptionsReceivedListener gets a zero return code. Max message
     * length, video limits, image size and the free-trial and pay-for-replies flags are read from
     * here without null checks.
     */
    private AttachmentOptionsData attachmentOptions;
    private MessagePriceData priceData;

    /**
     * The "manageMailBox" extra. It supplies the contact ID, recipient name, subject, message ID,
     * unique ID and types used to fetch, resave and delete this draft, and it is dereferenced in
     * onCreate before any check.
     */
    private HeaderData emailHeader;
    /**
     * Per-facility balances passed in as an extra. Entries are matched to the contact by site ID:
     * allDataRetrieved keeps the last match, while attemptToVerifyEmail adds up every match.
     */
    private List<StampBalanceData> stampBalanceList;
    /**
     * Stays 0 until ContactsReceivedListener stores the contact's site ID, so balance matching
     * done before that point finds no entry unless a facility has ID 0.
     */
    private long contactSiteId;

    /**
     * Holds the numeric credit options from EmailHelper.setAttachCreditOptions, then is swapped
     * for the filtered list whose first entry is R.string.zero.
     */
    private List<String> creditList = new ArrayList<>();
    private static final int REQUEST_MESSAGING = 20;

    /**
     * txtMaxLength shows the remaining character count for the body, which can go negative.
     * attemptToSendDraftEmail parses it and rejects a negative value.
     */
    private TextView txtMaxLengthLabel, txtMaxLength;

    //for send media
    private String photoPath = null;
    /**
     * photoPath and videoPath may carry a "file:" prefix. The readers strip it with
     * replace("file:", "") before building a File or a thumbnail. All four values are kept across
     * recreation by onSaveInstanceState.
     */
    private Uri uriPhotoPath = null;
    private String videoPath = null;
    private Uri uriVideoPath = null;
    /**
     * The preview bitmap of a picked photo. onDestroy recycles it.
     */
    private Bitmap photoBitmap = null;
    private LinearLayout layoutReplyCredits;
    private LinearLayout layoutMessageType;

    /**
     * Server IDs of the current attachment. The changed flags are only set, to true, in
     * onActivityResult on RESULT_OK. While a flag is false, save and send reuse the stored ID
     * instead of uploading a file.
     */
    private String imageID = null;
    private Boolean imageChanged = false;
    private String videoID = null;
    private Boolean videoChanged = false;

    /**
     * Shared by the single ClickListener instance to throttle the four draft buttons together.
     */
    private volatile long mLastClickTime = 0;

    private boolean permanentlyDenied = false;
    private boolean somethingDenied = false;

    /**
     * Reads the extras, binds the views and wires the listeners, then starts loading once
     * permissions are handled. Spinner adapters, prices and the body come later from the REST
     * chain, so the form is incomplete until those listeners run.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_flipper_new_email);

        initActionBar(R.string.draft, "#EF4A23");

        // Extra keys must match the launching screen. The casts fail at runtime if a different
        // type is stored under a key.
        emailHeader = (HeaderData) getExtra("manageMailBox");
        stampBalanceList = (List<StampBalanceData>) getExtra("manageGetStampBalanceList");
        contact = (ContactData) getExtra("manageContacts");

        // Compared case-insensitively in setContactAdapter against the title-cased full name of
        // the loaded contact, to pick the spinner position.
        draftContactName = emailHeader.getTo();

        // A header with contact ID 0 ends setup here, before any view is bound or any listener
        // set, so the rest of onCreate and the load chain never run.
        if (this.emailHeader.getContactID() == 0) {
            // let user know there are no contacts
            EmailHelper.showDialogNoContactsForReply (this);
            return;
        }
        viewFlipper = (ViewFlipper) findViewById(R.id.id_view_flipper_new_email);

        Button btnSendDrafts = (Button) findViewById(R.id.button_send_email_drafts);
        Button btnSaveDrafts = (Button) findViewById(R.id.button_save_as_drafts);
        ddlbContacts         = (Spinner) findViewById(R.id.id_spinner_contacts_draft);
        layoutReplyCredits   = (LinearLayout) findViewById(R.id.id_layoutReplyCredits);
        layoutMessageType    = (LinearLayout) findViewById(R.id.id_layoutMessageType);
        txtLabelForCredits   = (TextView) findViewById(R.id.id_label_spinner_credits);
        ddlbCredits          = (Spinner) findViewById(R.id.id_spinner_credits_drafts);
        txtLabelForMessageType = (TextView) findViewById(R.id.id_label_spinner_message_type);
        ddlbMessageType      = (Spinner) findViewById(R.id.id_spinner_message_type);
        edtSubject           = findViewById(R.id.id_draft_subject);
        edtEmailBody         = findViewById(R.id.id_draft_body);
        txtInputLayout       = findViewById(R.id.draftTextInputLayout);

        // add delete behaviour to upload image
        imgImage             = (ImageView)findViewById(R.id.id_draft_image);
        imgDeleteImage       = (ImageView)findViewById(R.id.id_remove_button);
        // add delete behaviour to upload video
        imgVideo             = (ImageView)findViewById(R.id.id_draft_video);
        imgDeleteVideo       = (ImageView)findViewById(R.id.id_remove_video_button);
        imgPlayVideo         = (ImageView)findViewById(R.id.id_play_video_button);

        edtSubject           = (EditText) findViewById(R.id.id_draft_subject);
        ImageView Trashbutton= (ImageView) findViewById(R.id.id_delete_draft);
        txtMaxLengthLabel = (TextView) findViewById(R.id.id_character_count_drafts);
        txtMaxLength = (TextView) findViewById(R.id.id_max_length_drafts);
        ckbTerms = (CheckBox) findViewById(R.id.id_checkbox_agree_terms_email);
        Button btnVerify = (Button) findViewById(R.id.button_email_send_verify);
        txtMessagePrice = (TextView) findViewById(R.id.id_message_price);
        txtAttachmentsLabel = (TextView) findViewById(R.id.id_attachment_credits_label);
        txtAttachmentPrice = (TextView) findViewById(R.id.id_attachment_price);
        txtReplyCredits = (TextView) findViewById(R.id.id_reply_credits);
        txtReplyCreditsLabel = findViewById(R.id.id_reply_credits_label);
        txtTotalCredits = findViewById(R.id.id_total_credits);
        webTermsOfService = (WebView) findViewById(R.id.terms_of_service_email);

        // The recipient is fixed to the draft's contact, so the contact spinner is shown but
        // cannot be changed.
        ddlbContacts.setEnabled(false);
        ddlbContacts.setClickable(false);

        // Reply-credit controls start hidden. setContactAdapter decides whether to show them once
        // attachmentOptions and the contact are known.
        layoutReplyCredits.setVisibility(View.GONE);
        txtLabelForCredits.setVisibility(View.GONE);
        ddlbCredits.setVisibility(View.GONE);

        // One instance of each listener serves several views. The listeners tell the sources apart
        // by AdapterView identity, view ID or Editable identity.
        ItemSelectedListener itemSelectedListener = new ItemSelectedListener(this);
        ClickListener clickListener = new ClickListener();
        TextChangedListener textChangedListener = new TextChangedListener();

        ddlbCredits.setOnItemSelectedListener(itemSelectedListener);
        ddlbMessageType.setOnItemSelectedListener(itemSelectedListener);

        // Two watchers on the subject: SubjectChangedListener removes newlines, and the shared
        // TextChangedListener clears the field's error.
        edtSubject.addTextChangedListener(new SubjectChangedListener());
        edtSubject.addTextChangedListener(textChangedListener);
        edtEmailBody.addTextChangedListener(textChangedListener);

        Trashbutton.setOnClickListener(clickListener);
        btnSendDrafts.setOnClickListener(clickListener);
        btnSaveDrafts.setOnClickListener(clickListener);
        btnVerify.setOnClickListener(clickListener);

        Trashbutton.setVisibility(View.VISIBLE);

        // The subject comes straight from the header. The body is filled later by
        // MessageReceivedListener once the full message has been fetched.
        edtSubject.setText(emailHeader.getSubject());

        // Removing the image only clears the preview drawable and hides the delete icon.
        // checkContent and the onActivityResult listeners treat a null drawable as "no image".
        // onActivityResult installs an identical listener again after a photo is picked.
        imgDeleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (imgImage.getDrawable() != null) {
                    AlertDialog.Builder alert = new AlertDialog.Builder(ViewDraftsActivity.this);
                    alert.setMessage(getApplicationContext().getResources().getString(R.string.confirm_remove_image));
                    alert.setPositiveButton(getApplicationContext().getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // delete image
                            if (imgImage.getDrawable() != null) {
                                imgImage.setImageDrawable(null);
                                imgDeleteImage.setVisibility(View.INVISIBLE);
                            }
                        }
                    });
                    alert.setNegativeButton(getApplicationContext().getResources().getString(R.string.confirm_cancel), new DismissDialogListener());
                    alert.show();
                }
            }
        });

        imgDeleteVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (imgVideo.getDrawable() != null) {
                    AlertDialog.Builder alert = new AlertDialog.Builder(ViewDraftsActivity.this);
                    alert.setMessage(getApplicationContext().getResources().getString(R.string.confirm_remove_video));
                    alert.setPositiveButton(getApplicationContext().getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // delete video
                            if (imgVideo.getDrawable() != null) {
                                imgVideo.setImageDrawable(null);
                                imgDeleteVideo.setVisibility(View.INVISIBLE);
                                imgPlayVideo.setVisibility(View.INVISIBLE);
                            }
                        }
                    });
                    alert.setNegativeButton(getApplicationContext().getResources().getString(R.string.confirm_cancel), new DismissDialogListener());
                    alert.show();
                }
            }
        });

        // When the helper returns true, loading starts at once. Otherwise it starts later from
        // permissionRequestedCallback or onRequestPermissionsResult, so loadDraftMessage can be
        // reached by more than one route.
        if (PermissionsHelper.handleMessagingPermissions(this, this, permissionRequestedCallback)) {
            loadDraftMessage();
        }
    }

    /**
     * Passed to PermissionsHelper. It marks camera, read-storage and write-storage as asked for
     * the first time again, then starts the load chain.
     */
    private final DialogInterface.OnClickListener permissionRequestedCallback = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            PreferencesHelper.setfirstTimeAskingPermission(ViewDraftsActivity.this, Manifest.permission.CAMERA, true);
            PreferencesHelper.setfirstTimeAskingPermission(ViewDraftsActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE, true);
            PreferencesHelper.setfirstTimeAskingPermission(ViewDraftsActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
            loadDraftMessage();
        }
    };

    /**
     * Head of the load chain. The progress dialog shown here stays up through the chained requests
     * and is hidden by whichever listener ends the chain or fails.
     */
    private void loadDraftMessage() {
        if (isNetworkConnectionAvailable()) {
            showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
            RestClient.serviceRequest(new GetContactsRequest(), new ContactsReceivedListener(this), this);
        } else
            hideProgressDialog();
    }

    /**
     * The grant results are not inspected, so the draft loads whether or not the permissions were
     * granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (isNetworkConnectionAvailable()) {
            showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
            loadDraftMessage();
        } else
            hideProgressDialog();
    }

    /**
     * Takes the balance of the last stamp entry whose facility site ID equals contactSiteId, not a
     * sum. For example, entries of 5 and 3 for the same site give 3. It then rebuilds the credit
     * spinner and reapplies the message type's UI state through EmailHelper.
     */
    private void allDataRetrieved () {
        int availableCredits = 0;
        if (null != stampBalanceList) {
            for (StampBalanceData stampBalance: stampBalanceList) {
                if (this.contactSiteId == stampBalance.getFacility().getOffenderConnectSiteId())
                    availableCredits = stampBalance.getBalance();
            }
        }
        setCreditsAdapter(availableCredits);

        EmailHelper.messageTypeSelection(this, ddlbMessageType, edtEmailBody,
                txtMaxLengthLabel, txtMaxLength, imgImage, imgDeleteImage, imgVideo, imgDeleteVideo, imgPlayVideo, this.stampBalanceList, this.contactSiteId);
    }


    /**
     * Keeps a credit option only if it plus the price of the selected message type fits the
     * balance. For example, with base message 2, photo 3, type 1 and balance 10, option 5 gives
     * 5+2+3=10 and is kept, while option 6 gives 11 and is dropped. priceData must be set for
     * types 0 to 4, and options must parse as integers.
     */
    @Override
    public void setCreditsAdapter(int availableCredits) {
        // Gets the min/max value from attachmentOPtions

        if (contact == null) {
            Log.e("CNMDROID", "Contact Entity is null");
            return;
        }

        // Cleared first so that repeated calls, one per matching balance entry in
        // resetMessageTypeAdapter, do not pile up options.
        creditList.clear();
        EmailHelper.setAttachCreditOptions(attachmentOptions,creditList);

        // add instruction option in spinner
        List<String> tempList = new ArrayList<>();
        // The zero entry is added before filtering, so it is offered even when no paid option fits
        // the balance.
        tempList.add(getResources().getString(R.string.zero));

        for (int i = 0; i < creditList.size(); i++) {
            int currentMinVal = Integer.parseInt(creditList.get(i));
            if (contact != null) {
                switch (ddlbMessageType.getSelectedItemPosition()) {
                    case 0: {
                        if (currentMinVal + priceData.getBaseMessagePrice() <= availableCredits)
                            tempList.add(creditList.get(i));
                        break;
                    }
                    case 1: {
                        if (currentMinVal + Integer.valueOf(priceData.getBaseMessagePrice() + priceData.getBasePhotoAttachmentPrice()) <= availableCredits)
                            tempList.add(creditList.get(i));
                        break;
                    }
                    case 2: {
                        if (currentMinVal + priceData.getBasePhotoAttachmentPrice() <= availableCredits)
                            tempList.add(creditList.get(i));
                        break;
                    }
                    case 3: {
                        if (currentMinVal + Integer.valueOf(priceData.getBaseMessagePrice() + priceData.getBaseVideoAttachmentPrice()) <= availableCredits)
                            tempList.add(creditList.get(i));
                        break;
                    }
                    case 4: {
                        if (currentMinVal + priceData.getBaseVideoAttachmentPrice() <= availableCredits)
                            tempList.add(creditList.get(i));
                        break;
                    }
                    // Positions outside 0 to 4 use a strict comparison, unlike the cases above, so
                    // an option equal to the balance is excluded.
                    default:
                        if (currentMinVal < availableCredits)
                            tempList.add(creditList.get(i));
                }
            } else {
                if (currentMinVal < availableCredits)
                    tempList.add(creditList.get(i));
            }
        }

        // The filtered list replaces the field, so the next call rebuilds its options from
        // EmailHelper rather than from this already filtered list.
        creditList = tempList;

        ArrayAdapter<String> spinnerAdapterCredits = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, creditList);
        ddlbCredits.setAdapter(spinnerAdapterCredits);

    }


    /**
     * type is the spinner position to restore, derived by MessageReceivedListener from the draft's
     * attachment and body. When the message type list from EmailHelper is shorter than type + 1,
     * position 0 is selected; for example, type 3 with three options falls back to 0.
     */
    private void resetMessageTypeAdapter(Integer type) {

        if (contact == null)
            return;

        List<String> list = new ArrayList<>();

        // The message type chooser appears only for contacts that allow both attachments and
        // two-way messaging. Other contacts stay at position 0, plain text.
        if (contact.isAllowAttachments() && contact.isAllowTwoWay()) {
            layoutMessageType.setVisibility(View.VISIBLE);
            ddlbMessageType.setVisibility(View.VISIBLE);
            txtLabelForMessageType.setVisibility(View.VISIBLE);

            EmailHelper.setMessageOptions(context, attachmentOptions, priceData, list);
            try {
                ArrayAdapter<String> spinnerAdapterMessageType = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, list);
                ddlbMessageType.setAdapter(spinnerAdapterMessageType);

                if (type >= list.size()) {
                    ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, list);
                    ddlbMessageType.setAdapter(spinnerAdapter);
                    ddlbMessageType.setSelection(0);
                } else {
                    ddlbMessageType.setSelection(type);
                }

            } catch (Exception ignored) {
                // Any exception while building the adapter or selecting the position falls back to
                // a fresh adapter at position 0.
                ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, list);
                ddlbMessageType.setAdapter(spinnerAdapter);
                ddlbMessageType.setSelection(0);
            }

        } else  {
            layoutMessageType.setVisibility(View.GONE);
            ddlbMessageType.setVisibility(View.GONE);
            txtLabelForMessageType.setVisibility(View.GONE);

            ddlbMessageType.setSelection(0);
        }

        // Refreshed because onCreateOptionsMenu shows the camera item only for positions other
        // than 0.
        invalidateOptionsMenu();
        EmailHelper.messageTypeSelection(ViewDraftsActivity.this,
                ddlbMessageType, edtEmailBody, txtMaxLengthLabel, txtMaxLength, imgImage, imgDeleteImage, imgVideo, imgDeleteVideo, imgPlayVideo, this.stampBalanceList, this.contactSiteId);

        // setCreditsAdapter runs once per stamp entry for the contact's site, and each run
        // rebuilds the adapter, so the last matching entry's balance decides the options shown.
        if (null != stampBalanceList) {
            Integer balance = 0;
            for (StampBalanceData stampBalance: stampBalanceList) {
                if (this.contactSiteId == stampBalance.getFacility().getOffenderConnectSiteId()) {
                    int stampBalanceValue = stampBalance.getBalance();
                    balance += stampBalanceValue;
                    setCreditsAdapter(stampBalanceValue);
                }
            }
        }
    }



    /**
     * Inflates the attachment menu only when the contact allows attachments and two-way messaging,
     * the type is not 0, and the title is not the confirmation title. Callers change those inputs
     * and then call invalidateOptionsMenu to rebuild it.
     */
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        if (contact != null) {
            if (contact.isAllowAttachments()) {
                if (!getSupportActionBar().getTitle().equals(getResources().getString(R.string.message_confirm)) && contact.isAllowTwoWay() && ddlbMessageType.getSelectedItemPosition() != 0)
                    getMenuInflater().inflate(R.menu.menu_camera_email, menu);
            }
        }

        super.onCreateOptionsMenu(menu);
        return true;
    }


    /**
     * The add-picture item opens the photo or video picker for the current type. The call then
     * still falls through to super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (itemId == R.id.id_add_picture) {
            showDialogAttachments();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The two preference flags are set before either branch, so they are written whether back
     * leaves the confirmation page or closes the screen.
     */
    @Override
    public void onBackPressed() {
        PreferencesHelper.setCameraGalleryLaunch(context, false);
        PreferencesHelper.setOverridePasscode(context, true);

        // On the confirmation page, back returns to the edit form instead of finishing. The menu
        // is refreshed so the camera item can reappear.
        if (viewFlipper != null && viewFlipper.getDisplayedChild() == 1) {
            invalidateOptionsMenu();
            viewFlipper.setDisplayedChild(0);
            getSupportActionBar().setTitle(getApplicationContext().getResources().getString(R.string.new_message));
        }
        else {
            finish();
        }
    }


    //region send email
    /**
     * Attempts to send the email.
     */
    private void attemptToSendDraftEmail() {

        // The checks run in order, and each failure overwrites focusView, so the view focused at
        // the end belongs to the last failing check.
        View focusView = null;
        boolean cancel = false;

        hideSoftKeyboard();
        // Reset errors.
        edtSubject.setError(null);
        edtEmailBody.setError(null);

        // Store values at the time of the send attempt.
        String emailBody = edtEmailBody.getText().toString().trim();
        String emailSubject= edtSubject.getText().toString().trim();
        // getSelectedItem is called on both spinners before any check, so both need adapters with
        // a selected item here.
        String szSelectedContact = ddlbContacts.getSelectedItem().toString();
        String szSelectedCredit = ddlbCredits.getSelectedItem().toString();

        // Check for a valid subject text.
        if (TextUtils.isEmpty(emailSubject)) {
            edtSubject.setError(getString(R.string.error_field_required));
            focusView = edtSubject;
            cancel = true;
        }

        // txtMaxLength holds the remaining characters. For example, a maximum of 500 with a
        // 510-character body shows -10 and blocks sending.
        int selected = Integer.parseInt(txtMaxLength.getText().toString());
        if (selected < 0) {
            edtEmailBody.setError(getString(R.string.error_message_length));
            showToast(getString(R.string.error_message_length));
            focusView = edtEmailBody;
            cancel = true;
        }

        // Check for a valid body text.
        if (TextUtils.isEmpty(emailBody) && ddlbMessageType.getSelectedItemPosition() != 2 && ddlbMessageType.getSelectedItemPosition() != 4) {
            // Types 2 and 4 are attachment only, so an empty body is accepted for them.
            edtEmailBody.setError(getString(R.string.error_field_required));
            focusView = edtEmailBody;
            cancel = true;
        }

        // Position 0 is the "select" placeholder that setContactAdapter puts first, so 0, or -1
        // when nothing matched, counts as no contact.
        if (ddlbContacts.getSelectedItemPosition() <= 0) {
            TextView errorText = (TextView)ddlbContacts.getSelectedView();
            errorText.setTextColor(Color.RED);
            errorText.setText(getString(R.string.select_contact_error));
            errorText.setError(getString(R.string.error_field_required));
            focusView = ddlbContacts;
            cancel = true;
        } else {
            TextView errorText = (TextView)ddlbContacts.getSelectedView();
            errorText.setTextColor(Color.BLACK);
            errorText.setText(szSelectedContact);
        }

        // checkContent repeats the per-type body test and adds the image and video presence
        // checks. A non-null result cancels sending.
        View focus = checkContent(emailBody);
        if (focus != null) {
            focusView = focus;
            cancel = true;
        }

        if (ddlbCredits != null && ddlbCredits.getVisibility() != View.GONE) {
            // A negative position means no item is selected. Position 0 is the zero-credit entry
            // and passes.
            if (ddlbCredits.getSelectedItemPosition() <= -1) {
                TextView errorText = (TextView) ddlbCredits.getSelectedView();
                errorText.setTextColor(Color.RED);
                errorText.setText(getString(R.string.select_credit_messages_error));
                errorText.setError(getString(R.string.error_field_required));
                focusView = ddlbCredits;
                cancel = true;
            } else {
                TextView errorText = (TextView) ddlbCredits.getSelectedView();
                errorText.setTextColor(Color.BLACK);
                errorText.setText(szSelectedCredit);
            }
        }

        if (cancel) {
            // There was an error; don't attempt save and focus the first form field with an error.
            focusView.requestFocus();
        } else if (contact.isContactBlocked()) {
            // A blocked contact stops sending only after the form is valid, and it shows a toast
            // instead of focusing a field.
            showToast(getResources().getString(R.string.contact_blocked_message));
        } else {
            // Show a progress spinner and request the message price
            // before showing the confirmation.
            if (isNetworkConnectionAvailable()) {
                // The menu is refreshed as the confirmation title is about to be set.
                showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
                invalidateOptionsMenu();
                int messageType = ddlbMessageType.getSelectedItemPosition();

                // A plain-text message drops any attachment IDs so none are sent with it.
                // attemptToVerifyEmail does not clear them again.
                if (messageType == 0) {
                    imageID = null;
                    videoID = null;
                }

                // Attachment-only types are priced as an empty body. For example, type 2 with
                // leftover text sends length 0.
                if (messageType == 2 || messageType == 4)
                    emailBody = "";

                GetMessagePriceRequest getMessagePriceRequest = new GetMessagePriceRequest();
                // Priced on the trimmed body length, while attemptToVerifyEmail later sends the
                // untrimmed text.
                getMessagePriceRequest.setMessageLength(emailBody.length());
                getMessagePriceRequest.setOffenderConnectSiteId(contact.getOcSiteID());
                // true makes MessagePriceReceivedListener fill the price views and show the
                // confirmation page instead of continuing the load chain.
                RestClient.serviceRequest(getMessagePriceRequest, new MessagePriceReceivedListener(true), this);
            } else
                hideProgressDialog();
        }
    }

    /**
     * Returns the view to focus, or null when the content fits the selected type. For example,
     * position 2 with no image drawable sets an empty error on the type spinner's selected view
     * and shows the image-required toast.
     */
    private View checkContent(String emailBody) {
        View focusView = null;

        int selectedOption = ddlbMessageType.getSelectedItemPosition();
        // The flags follow the type numbering: text for 0, 1 and 3, an image for 1 and 2, and a
        // video for 3 and 4.
        boolean requiredText  = selectedOption == 0 || selectedOption == 1 || selectedOption == 3;
        boolean requiredImage = selectedOption == 1 || selectedOption == 2;
        boolean requiredVideo = selectedOption == 3 || selectedOption == 4;

        if (requiredText && TextUtils.isEmpty(emailBody)) {
            edtEmailBody.setError(getString(R.string.error_field_required));
            focusView = edtEmailBody;
        }
        // A missing attachment is reported on the body when text is also required, otherwise on
        // the type spinner, since a text-only field has nothing to mark.
        if (requiredImage && imgImage.getDrawable() == null) {
            if (requiredText) {
                edtEmailBody.setError(getString(R.string.error_field_required));
                focusView = edtEmailBody;
            } else {
                // The selected view of the type spinner is cast to TextView, which relies on the
                // simple_spinner_dropdown_item layout used for its adapter.
                TextView errorText = (TextView)ddlbMessageType.getSelectedView();
                errorText.setError("");
                focusView = ddlbMessageType;
            }
            showToast(getResources().getString(R.string.error_image_required));
        }
        if (requiredVideo && imgVideo.getDrawable() == null) {
            if (requiredText) {
                edtEmailBody.setError(getString(R.string.error_field_required));
                focusView = edtEmailBody;
            } else {
                TextView errorText = (TextView)ddlbMessageType.getSelectedView();
                errorText.setError("");
                focusView = ddlbMessageType;
            }
            showToast(getResources().getString(R.string.error_video_required));
        }

        return focusView;

    }
    //endregion

    private void attemptToSaveAsDraft() {
        // Every exception in the save path, including nulls from unloaded contact or options, ends
        // in the server-error toast and a log line.
        try {

            String emailBody = edtEmailBody.getText().toString().trim();
            String emailSubject = edtSubject.getText().toString().trim();

            // The request is built only when EmailHelper.attemptToSaveAsDraft returns false for
            // these views.
            if (!EmailHelper.attemptToSaveAsDraft(this, edtSubject, edtEmailBody, imgImage, imgVideo, ddlbContacts, ddlbMessageType, ddlbCredits, txtMaxLength)) {
                if (isNetworkConnectionAvailable()) {
                    showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
                    // Copies whichever ID is set into the other, preferring imageID. For example,
                    // imageID "a1" with videoID null gives both "a1", so the attachment ID
                    // survives whichever case below reads it.
                    if (imageID != null && !imageID.equals(""))
                        videoID = imageID;
                    else if (videoID != null && !videoID.equals(""))
                        imageID = videoID;

                    // A plain-text draft is saved with no attachment IDs at all.
                    if (ddlbMessageType.getSelectedItemPosition() == 0) {
                        imageID = null;
                        videoID = null;
                    }

                    Long contactID = contact.getContactID();
                    long ocSiteId = contact.getFacility().getOffenderConnectSiteId();
                    int messageType = ddlbMessageType.getSelectedItemPosition();

                    SaveDraftRequest saveDraftRequest = new SaveDraftRequest();
                    // The header's message ID goes with the save request, the same ID that
                    // deleteDraft uses.
                    saveDraftRequest.setMessageId(emailHeader.getMessageID());
                    saveDraftRequest.setMessage(emailBody);
                    saveDraftRequest.setSubject(emailSubject);
                    saveDraftRequest.setContactId(contactID);

                    // Case 0 saves directly. Cases 1 to 4 either upload a newly picked file, whose
                    // service is given this activity and true as its last argument, or attach the
                    // stored ID and save directly.
                    switch (messageType) {
                        case 0:
                            RestClient.serviceRequest(saveDraftRequest, new DraftSavedListener(), this);
                            break;
                        case 1:
                        case 2:
                            if (imageChanged)
                                new UploadImageService(context, photoPath, this, ocSiteId, true).execute();
                            else {
                                saveDraftRequest.setAttachmentIds(imageID);
                                RestClient.serviceRequest(saveDraftRequest, new DraftSavedListener(), this);
                            }
                            break;
                        case 3:
                        case 4:
                            if (videoChanged)
                                new UploadVideoService(context, videoPath, this, ocSiteId, true).execute();
                            else {
                                saveDraftRequest.setAttachmentIds(videoID);
                                RestClient.serviceRequest(saveDraftRequest, new DraftSavedListener(), this);
                            }
                            break;
                    }
                } else {
                    hideProgressDialog();
                }
            }
        } catch (Exception e) {
            // The toast is shown for local failures too, not only for server errors.
            showToast(getString(R.string.common_server_error));
            Log.e("CNMDROID", e.toString() + "::ViewDraftsActivity.attemptToSaveAsDraft");
        }
    }

    /**
     * Second step of sending, started from the confirmation page's Verify button. It requires the
     * terms checkbox, a stamp list, and a summed balance for the contact's site at least equal to
     * the shown total.
     */
    private void attemptToVerifyEmail() {
        try {
            boolean cancel = false;
            if (!ckbTerms.isChecked()) {
                ckbTerms.setError(getString(R.string.error_field_required));
                cancel = true;
            }

            // Unlike allDataRetrieved, this adds up every entry for the site. For example, entries
            // of 5 and 3 give 8, and a total of 9 is refused as insufficient.
            Integer balance = 0;
            if (stampBalanceList == null) {
                showToast(getResources().getString(R.string.common_server_error));
                cancel = true;
                Log.e("CNMDROID", "::ViewDraftsActivity.attemptToVerifyEmail stampBalanceEmpty");
            } else {
                for (StampBalanceData stampBalance: stampBalanceList) {
                    if (contact.getFacility().getOffenderConnectSiteId().longValue() == stampBalance.getFacility().getOffenderConnectSiteId().longValue())
                        balance += stampBalance.getBalance();
                }
            }
            // Parses the displayed total, so the confirmation page must have been filled by
            // MessagePriceReceivedListener. A non-numeric value throws into the outer catch.
            if (balance < Integer.parseInt(txtTotalCredits.getText().toString())) {
                cancel = true;
                showToast(getResources().getString(R.string.contact_insufficient_credits_message));
            }

            if (!cancel) {
                // The body and subject are sent untrimmed here, unlike in the save path.
                String emailBody = edtEmailBody.getText().toString();
                String emailSubject = edtSubject.getText().toString();
                if (isNetworkConnectionAvailable()) {
                    showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
                    Integer creditBalance;
                    // Reply credits come from the last spinner selection, or 0 if none was made.
                    try {
                        creditBalance = Integer.parseInt(selectedCredit);
                    } catch (NumberFormatException ignored) {
                        creditBalance = 0;
                    }

                    // Same ID mirroring as in the save path. For type 0 the IDs were already
                    // cleared in attemptToSendDraftEmail.
                    if (imageID != null && !imageID.equals(""))
                        videoID = imageID;
                    else if (videoID != null && !videoID.equals(""))
                        imageID = videoID;

                    long contactID = contact.getContactID();
                    long ocSiteId = contact.getFacility().getOffenderConnectSiteId();
                    int messageType = ddlbMessageType.getSelectedItemPosition();

                    SendMessageRequest sendMessageRequest = new SendMessageRequest();
                    sendMessageRequest.setReplyCredits(creditBalance);
                    sendMessageRequest.setMessage(emailBody);
                    sendMessageRequest.setSubject(emailSubject);
                    sendMessageRequest.setContactId(contactID);
                    sendMessageRequest.setOffenderConnectSiteId(ocSiteId);

                    // Same branching as the save path, but the upload services get false as their
                    // last argument and the direct requests use EmailSentListener.
                    switch (messageType) {
                        case 0:
                            RestClient.serviceRequest(sendMessageRequest, new EmailSentListener(), this);
                            break;
                        case 1:
                        case 2:
                            if (imageChanged)
                                new UploadImageService(context, photoPath, this, ocSiteId, false).execute();
                            else {
                                sendMessageRequest.setAttachmentIds(imageID);
                                RestClient.serviceRequest(sendMessageRequest, new EmailSentListener(), this);
                            }
                            break;
                        case 3:
                        case 4:
                            if (videoChanged)
                                new UploadVideoService(context, videoPath, this, ocSiteId, false).execute();
                            else {
                                sendMessageRequest.setAttachmentIds(videoID);
                                RestClient.serviceRequest(sendMessageRequest, new EmailSentListener(), this);
                            }
                            break;
                    }
                } else
                    hideProgressDialog();
            }
        } catch (Exception e) {
            showToast(getString(R.string.common_server_error));
            Log.e("CNMDROID", e.toString() + "::ViewDraftsActivity.attemptToVerifyEmail");
        }
    }

    /**
     * Shows the progress dialog only while online. DraftDeletedListener hides it after navigating.
     */
    private void deleteDraft() {
        if (isNetworkConnectionAvailable()) {
            showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
            RestClient.serviceRequest(new DeleteDraftRequest(emailHeader.getMessageID()),new DraftDeletedListener(), this);
        } else {
            hideProgressDialog();
        }
    }

    /**
     * The negative button does nothing beyond closing the dialog. The positive button logs a
     * Firebase select-content event and then deletes.
     */
    private void showDeleteConfirmation(){
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.delete_draft_message))
                .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setPositiveButton(getString(R.string.delete_facility_option), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Utility.logd("ViewDraftsActivity.showDeleteConfirmation FIREBASE_MESSAGING_WRITEMESSAGE_DELETE");
                        FirebaseHelper.logSelectContentEvent(getBaseContext(), "app_messaging_writemessage_deletebutton");
                        deleteDraft();
                    }
                })
                .show();
    }

	/**
	 * Any exception from the superclass or from recycling, including a null photoBitmap when no
	 * photo was picked, is swallowed.
	 */
	@Override
    public void onDestroy() {
        try {
            super.onDestroy();
            photoBitmap.recycle();
        } catch (Exception ignored) {}

    }



    /**
     * Builds the spinner list as the placeholder followed by title-cased names, and selects the
     * name matching draftContactName. With contacts holding at most one entry, the position is 1
     * on a match or -1 otherwise.
     */
    private void setContactAdapter() {
        List<String> list = new ArrayList<String>();
        list.add(getString(R.string.select));
        int nCount = 0;
        int position = -1;

        boolean matchFound = false;

        // The loop variable hides the contact field. After the loop, contact refers to the field
        // again.
        for (ContactData contact : contacts) {
            nCount++;
            String fullName = StringHelper.convertToTitleCase(contact.getFullName());
            list.add(fullName + "");

            // The match ignores case, so a header name differing from the title-cased full name
            // only in letter case still selects position 1.
            if (fullName.equalsIgnoreCase(draftContactName)) {
                position = nCount;
                matchFound = true;
            }
        }
        // No match shows the no-contacts dialog, but the adapter is still set and the method
        // continues.
        if (!matchFound) {
            // let user know there are no contacts
            EmailHelper.showDialogNoContactsForReply (this);
        }

        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, list);
        ddlbContacts.setAdapter(spinnerAdapter);
        // Position -1 leaves nothing selected. attemptToSendDraftEmail then reports the contact
        // error.
        ddlbContacts.setSelection(position);

        if (contact != null) {
            // Reply credits are offered only when the site charges for replies, the contact is not
            // two-way and the account is not on a free trial.
            if (attachmentOptions.isPayForReplies() && !contact.isAllowTwoWay() && !attachmentOptions.isFreeTrail()) {
                txtLabelForCredits = (TextView) findViewById(R.id.id_label_spinner_credits);
                if (txtLabelForCredits != null) {
                    layoutReplyCredits.setVisibility(View.VISIBLE);
                    txtLabelForCredits.setVisibility(View.VISIBLE);
                }

                ddlbCredits = (Spinner) findViewById(R.id.id_spinner_credits_drafts);
                ddlbCredits.setVisibility(View.VISIBLE);
            } else {
                txtLabelForCredits = (TextView) findViewById(R.id.id_label_spinner_credits);
                if (txtLabelForCredits != null) {
                    layoutReplyCredits.setVisibility(View.GONE);
                    txtLabelForCredits.setVisibility(View.GONE);
                }

                ddlbCredits = (Spinner) findViewById(R.id.id_spinner_credits_drafts);
                ddlbCredits.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Opens the photo or video picker with the site's limits for types 1 to 4. Type 0, or an
     * unexpected position, opens nothing.
     */
    private void showDialogAttachments() {
        int maxVideoLength = attachmentOptions.getMaxVideoLength();
        // The size option is multiplied by 1024 twice. For example, 5 becomes 5,242,880.
        int maxImageSize = attachmentOptions.getMaxImageSize() * 1024 * 1024;

        switch (ddlbMessageType.getSelectedItemPosition()) {
            case 1:
            case 2:
                MediaHelper.buildPhotoModal(this, maxImageSize);
                break;
            case 3:
            case 4:
                MediaHelper.buildVideoModal(this, maxVideoLength);
                break;
        }
    }


    /**
     * Credit changes only record the text. Type changes reapply EmailHelper's per-type UI and
     * refresh the menu, but do not rebuild the credit options or reprice.
     */
    class ItemSelectedListener extends DefaultItemSelectedListener {
        private Messageable messagingActivity;

        ItemSelectedListener(Messageable messagingActivity) {
            this.messagingActivity = messagingActivity;
        }

        @Override
        public void onItemSelected(AdapterView<?> adapterView, android.view.View view, int i, long l) {
            if (adapterView == ddlbCredits)
            {
                selectedCredit = ddlbCredits.getSelectedItem().toString();
            } else if (adapterView == ddlbMessageType) {
                EmailHelper.messageTypeSelection(messagingActivity,
                        ddlbMessageType, edtEmailBody, txtMaxLengthLabel, txtMaxLength, imgImage, imgDeleteImage, imgVideo, imgDeleteVideo, imgPlayVideo, stampBalanceList, contactSiteId);
                invalidateOptionsMenu();
            }
        }
    }

    /**
     * click listener for the draft buttons
     */
    class ClickListener implements android.view.View.OnClickListener {
        /**
         * The throttle state is shared, so after any draft button is clicked, all four ignore
         * clicks for the next three seconds.
         */
        @Override
        public void onClick (android.view.View view) {
            // ignore clicks within 3 seconds of the previous one
            if (SystemClock.elapsedRealtime() - mLastClickTime < 3000){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // The camera/gallery launch flag is cleared before each button action.
            PreferencesHelper.setCameraGalleryLaunch(context, false);

            int id = view.getId();
            if (id == R.id.button_send_email_drafts) {
                attemptToSendDraftEmail();
            } else if (id == R.id.id_delete_draft) {
                showDeleteConfirmation();
            } else if (id == R.id.button_save_as_drafts) {
                attemptToSaveAsDraft();
            } else if (id == R.id.button_email_send_verify) {
                attemptToVerifyEmail();
            }
        }// end of onClick
    }//end of class ClickListener


    /**
     * Set once in onCreate from the header's recipient and read by setContactAdapter.
     */
    private String draftContactName;


    /**
     * Ends both the delete path and the send path: it finishes this screen and opens
     * DraftMessagesActivity.
     */
    class DraftDeletedListener extends BaseActivity.BaseResponseHandler {
        @Override
        public void onSuccess(String response) {
            PreferencesHelper.setCameraGalleryLaunch(context, false);
            PreferencesHelper.setOverridePasscode(context, true);

            // finish is called before startActivity. The new activity still launches because
            // finish only schedules this one's removal.
            finish();
            Intent draftMsgActivityIntent = new Intent(context, DraftMessagesActivity.class);

            startActivity(draftMsgActivityIntent);

            hideProgressDialog();
        }
    }

    /**
     * A successful send deletes the draft too, and DraftDeletedListener then leaves the screen.
     */
    class EmailSentListener extends BaseActivity.BaseResponseHandler {
        @Override
        public void onSuccess(String response) {
            // The toast is shown right after the delete request is queued, before its result
            // arrives.
            RestClient.serviceRequest(new DeleteDraftRequest(emailHeader.getMessageID()),new DraftDeletedListener(), ViewDraftsActivity.this);
            showToast(getResources().getString(R.string.email_sent));
        }
    }

    /**
     * Leaves the screen after a save, whether the save came directly or through saveDraft. The
     * tablet bundle is built but is not put on the intent.
     */
    class DraftSavedListener extends BaseActivity.BaseResponseHandler {
        @Override
        public void onSuccess(String response) {
            PreferencesHelper.setCameraGalleryLaunch(context, false);
            PreferencesHelper.setOverridePasscode(context, true);

            Bundle manageBundle = null;

            if (isTablet()) {
                manageBundle = new Bundle();
                manageBundle.putSerializable("manageGetStampBalanceList", (ArrayList) stampBalanceList);
            }

            finish();
            Intent draftMsgActivityIntent = new Intent(context, DraftMessagesActivity.class);

            startActivity(draftMsgActivityIntent);

            hideProgressDialog();
        }
    }

    /**
     * Shared by subject and body and told apart by Editable identity. Any edit clears that field's
     * error.
     */
    class TextChangedListener extends AfterTextChangedWatcher {

        @Override
        public void afterTextChanged(Editable editable) {

            if (editable == edtSubject.getEditableText()) {
                edtSubject.setError(null);
            }

            if (editable == edtEmailBody.getEditableText()) {
                edtEmailBody.setError(null);
                if (contact != null) {
                    // Remaining = maximum − current length. For example, a maximum of 300 with 120
                    // characters shows 180. attachmentOptions must be loaded once contact is
                    // non-null.
                    int lengthOfString = editable.length();
                    int totalLength = attachmentOptions.getMaxMessageLength();
                    txtMaxLength.setText(String.valueOf(totalLength - lengthOfString));
                }
            }
        }
    }

    /**
     * Second link of the load chain. It resolves the draft's contact, shows or hides the two-way
     * pricing rows, stores the site ID and asks for that site's attachment options.
     */
    class ContactsReceivedListener extends BaseActivity.BaseResponseHandler {

        private Activity activity;

        ContactsReceivedListener(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(String response) {

            // The first entry whose contact ID equals the header's wins. Without a match, the
            // contact from the extras is used instead.
            GetContactsResponse contactsResponse = GetContactsResponse.fromJSON(response);

            List<ContactData> contactsData = contactsResponse.getContacts();
            for (ContactData contactData: contactsData) {
                if (contactData.getContactID() == emailHeader.getContactID().longValue()) {
                    contact = contactData;
                    break;
                }
            }

            // Rebuilt with zero or one entry, so setContactAdapter offers at most the draft's own
            // contact.
            contacts = new ArrayList<>();

            if (contact != null) {
                contacts.add(contact);
            }

            // Without a contact, the chain stops here with the no-contacts dialog, and the
            // progress dialog is hidden.
            if (contacts.size() == 0) {
                // let user know there are no contacts
                EmailHelper.showDialogNoContactsForReply (activity);

                hideProgressDialog();
            } else {
                // Reply-credit and attachment-price rows appear only for two-way contacts.
                if (!contact.isAllowTwoWay()) {
                    txtReplyCreditsLabel.setVisibility(View.GONE);
                    layoutReplyCredits.setVisibility(View.GONE);
                    txtReplyCredits.setVisibility(View.GONE);
                    txtAttachmentsLabel.setVisibility(View.GONE);
                    txtAttachmentPrice.setVisibility(View.GONE);
                } else {
                    txtReplyCreditsLabel.setVisibility(View.VISIBLE);
                    layoutReplyCredits.setVisibility(View.VISIBLE);
                    txtReplyCredits.setVisibility(View.VISIBLE);
                    txtAttachmentsLabel.setVisibility(View.VISIBLE);
                    txtAttachmentPrice.setVisibility(View.VISIBLE);
                }

                // Stored so allDataRetrieved and resetMessageTypeAdapter can match stamp balances
                // to this site.
                long ocSiteId = contact.getFacility().getOffenderConnectSiteId();
                contactSiteId = ocSiteId;
                RestClient.serviceRequest(new AttachmentOptionsRequest(ocSiteId), new AttachmentOptionsReceivedListener(), ViewDraftsActivity.this);
            }
        }
    }

    /**
     * Third link. Return code 0 stores the options, sets the length counter, fills the contact
     * spinner and requests a price. Any other code or a failure ends the chain with a closing
     * dialog.
     */
    class AttachmentOptionsReceivedListener extends BaseActivity.BaseResponseHandler {
        @Override
        public void onSuccess(String response) {
            AttachmentOptionsResponse attachResponse = AttachmentOptionsResponse.fromJSON(response);

            if (attachResponse.getReturnCode() == 0) {
                attachmentOptions = attachResponse.getAttachmentOptions();
                // The counter maximum and the remaining-length text both start from the site's
                // maximum message length.
                txtInputLayout.setCounterMaxLength(attachmentOptions.getMaxMessageLength());
                txtMaxLength.setText(String.valueOf(attachmentOptions.getMaxMessageLength()));
                setContactAdapter();

                // goToConfirm false makes the price listener continue to the terms request instead
                // of showing the confirmation page.
                GetMessagePriceRequest getMessagePriceRequest = new GetMessagePriceRequest();
                getMessagePriceRequest.setOffenderConnectSiteId(contact.getFacility()
                        .getOffenderConnectSiteId());
                // This price is requested for a maximum-length message. Sending requests a new
                // price from the actual body length.
                getMessagePriceRequest.setMessageLength(attachmentOptions.getMaxMessageLength());

                RestClient.serviceRequest(getMessagePriceRequest,
                        new MessagePriceReceivedListener(false), ViewDraftsActivity.this);
            } else {
                hideProgressDialog();
                DialogHelper.showCloseMessageDialog(ViewDraftsActivity.this,
                        attachResponse.getReturnMessage());
            }
        }

        @Override
        public void onFailure(Exception ex) {
            hideProgressDialog();
            DialogHelper.showCloseMessageDialog(ViewDraftsActivity.this, getString(R.string.no_data));
        }
    }

    /**
     * Fills the price views for the selected type and then either shows the confirmation page
     * (goToConfirm true) or continues the load chain with the terms request.
     */
    class MessagePriceReceivedListener extends BaseActivity.BaseResponseHandler {
        private boolean goToConfirm;

        public MessagePriceReceivedListener(boolean goToConfirm) {
            this.goToConfirm = goToConfirm;
        }

        @Override
        public void onSuccess(String response) {
            GetMessagePriceResponse messagePriceResponse =
                    GetMessagePriceResponse.fromJSON(response);

            // A non-zero code shows a closing dialog, but processing continues below with whatever
            // price data came back.
            if (messagePriceResponse.getReturnCode() != 0) {
                hideProgressDialog();
                DialogHelper.showCloseMessageDialog(ViewDraftsActivity.this,
                        messagePriceResponse.getReturnMessage());
            }

            // Stored even on the load pass, because setCreditsAdapter needs the base prices.
            priceData = messagePriceResponse.getMessagePriceData();

            if (priceData != null && contact != null) {
                int messagePrice = priceData.getBaseMessagePrice();
                int attachmentPrice = 0;

                // For example, type 1 with base message 2 and photo 3 shows 2 and 3. Types 2 and 4
                // zero the message part, and type 0 zeroes the attachment part.
                switch (ddlbMessageType.getSelectedItemPosition()) {
                    case 0:
                        //reset attachment price
                        attachmentPrice = 0;
                        break;
                    case 1:
                        messagePrice = priceData.getBaseMessagePrice();
                        attachmentPrice = priceData.getBasePhotoAttachmentPrice();
                        break;
                    case 2:
                        //reset regular message price
                        messagePrice = 0;
                        attachmentPrice = priceData.getBasePhotoAttachmentPrice();
                        break;
                    case 3:
                        messagePrice = priceData.getBaseMessagePrice();
                        attachmentPrice = priceData.getBaseVideoAttachmentPrice();
                        break;
                    case 4:
                        //reset regular message price
                        messagePrice = 0;
                        attachmentPrice = priceData.getBaseVideoAttachmentPrice();
                        break;
                }

                // A free trial shows zero for both prices, though the values are still computed.
                if (attachmentOptions.isFreeTrail()) {
                    txtMessagePrice.setText(getString(R.string.zero));
                    txtAttachmentPrice.setText(getString(R.string.zero));
                } else {
                    txtMessagePrice.setText( String.valueOf( messagePrice ) );
                    txtAttachmentPrice.setText( String.valueOf( attachmentPrice ) );
                }

                // Reply credits fall back to 0 when nothing parseable is selected.
                int replyCredits = 0;
                try {
                    replyCredits = Integer.parseInt( selectedCredit );
                } catch( NumberFormatException ignored ) {}
                txtReplyCredits.setText( Integer.toString( replyCredits ) );

                if (attachmentOptions.isFreeTrail()) {
                    txtTotalCredits.setText(getString(R.string.zero));
                } else {
                    // Total = message + attachment + reply credits. For example, 2 + 3 + 4 shows
                    // 9, which attemptToVerifyEmail compares with the balance.
                    txtTotalCredits.setText(String.valueOf(messagePrice + attachmentPrice + replyCredits));
                }

                if (goToConfirm) {
                    // onCreateOptionsMenu compares against this title to hide the camera item on
                    // the confirmation page.
                    getSupportActionBar().setTitle(getApplicationContext().getResources().getString(R.string.message_confirm));
                    invalidateOptionsMenu();
                    viewFlipper.showNext();
                    hideProgressDialog();
                } else {
                    // During loading, the chain continues with the site's terms of service.
                    RestClient.serviceRequest( new TermsOfServiceRequest( contact.getOcSiteID() ), new TermsOfServiceListener(), ViewDraftsActivity.this);
                }
            }
        }

        /**
         * A network failure ends the chain with a closing dialog.
         */
        @Override
        public void onFailure(Exception ex) {
            hideProgressDialog();
            DialogHelper.showCloseMessageDialog(ViewDraftsActivity.this, getString(R.string.no_data));
        }
    }

    /**
     * Fourth link. It shows the terms in the WebView and then fetches the full draft using the
     * header's identifiers.
     */
    class TermsOfServiceListener extends BaseActivity.BaseResponseHandler {
        @Override
        public void onSuccess(String response) {
            TermsOfServiceResponse termsResponse =
                    TermsOfServiceResponse.fromJSON(response);
            // The terms are loaded as HTML with a null encoding argument.
            webTermsOfService.loadData(termsResponse.getTermsOfService(),"text/html", null);
            GetMessageRequest getMessageRequest = new GetMessageRequest();
            getMessageRequest.setCoreMessageType(emailHeader.getCoreMessageType());
            getMessageRequest.setMessageId(emailHeader.getMessageID());
            getMessageRequest.setUniqueId(emailHeader.getUniqueID());
            getMessageRequest.setMessageType(emailHeader.getType());
            RestClient.serviceRequest(getMessageRequest, new MessageReceivedListener(), ViewDraftsActivity.this);
        }
    }

    /**
     * Final link. It fills the body, restores the message type from the attachment, starts the
     * attachment download and rebuilds the credit options. A non-zero code shows the server's
     * message and closes the screen.
     */
    class MessageReceivedListener extends BaseActivity.BaseResponseHandler {
        @Override
        public void onSuccess(String response) {
            GetMessageResponse getMessageResponse = GetMessageResponse.fromJSON(response);
            if (getMessageResponse.getReturnCode() == 0) {
                message = getMessageResponse.getMessage();

                String messageBody = message.getBody();
                edtEmailBody.setText(messageBody);
                // Only the first attachment is considered here and below.
                boolean hasAttachment = EmailHelper.hasAttachment(message);

                if (contact == null) {
                    layoutMessageType.setVisibility(View.GONE);
                    ddlbMessageType.setVisibility(View.GONE);
                    txtLabelForMessageType.setVisibility(View.GONE);
                } else if(hasAttachment) {
                    // The type position comes from the attachment kind and whether the trimmed
                    // body has text. For example, a VIDEO with an empty body gives 4, and an IMAGE
                    // with text gives 1.
                    AttachmentData attachment = message.getAttachments().get(0);

                    if ("VIDEO".equals(attachment.getType())) {
                        if (messageBody.trim().length() > 0)
                            resetMessageTypeAdapter(3);
                        else
                            resetMessageTypeAdapter(4);
                    }else if ("IMAGE".equals(attachment.getType())) {
                        if (messageBody.trim().length() > 0)
                            resetMessageTypeAdapter(1);
                        else
                            resetMessageTypeAdapter(2);
                    } else
                        resetMessageTypeAdapter(0);
                } else {
                    resetMessageTypeAdapter(0);
                }

                // With an attachment, the progress dialog stays up until downloadFinished hides
                // it.
                if (hasAttachment) {
                    showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
                    String type = message.getAttachments().get(0).getType();
                    switch (type) {
                        case "IMAGE":
                            imgImage.setVisibility(View.VISIBLE);
                            imgVideo.setVisibility(View.GONE);
                            imgPlayVideo.setVisibility(View.GONE);
                            // The download service shows the file in the given ImageView and
                            // reports back through downloadFinished.
                            new DownloadImageService(context, imgImage, ViewDraftsActivity.this, true).execute(
                                    String.valueOf(message.getAttachments().get(0).getAttachmentID()));
                            break;

                        case "VIDEO":
                            imgImage.setVisibility(View.GONE);
                            imgVideo.setVisibility(View.VISIBLE);
                            imgPlayVideo.setVisibility(View.VISIBLE);
                            new DownloadVideoService(context, imgVideo, ViewDraftsActivity.this, true).execute(
                                    String.valueOf(message.getAttachments().get(0).getAttachmentID()));
                            break;
                    }
                } else {
                    hideProgressDialog();
                }
                // Runs as soon as the message arrives and does not wait for the attachment
                // download to finish. It rebuilds the credit list from the stamp balance of the
                // contact's site.
                allDataRetrieved ();
            } else {
                // The toast is shown before finish so the message stays visible after the screen
                // closes.
                showToast(getMessageResponse.getReturnMessage());
                hideProgressDialog();
                finish();
            }
        }
    }

    /**
     * Keeps the subject on one line by deleting any newline, whether typed or pasted.
     */
    class SubjectChangedListener extends AfterTextChangedWatcher {

        @Override
        public void afterTextChanged(Editable editable) {

            int len = editable.length();
            // Walks backwards so that deleting a newline never shifts a character that has not
            // been checked yet. For example, "a\nb\n" becomes "ab". Each replace fires this
            // watcher again, and that pass may shorten the text further, so positions past the
            // end are skipped.
            for (int i = len; i > 0; i--) {
                if (i <= editable.length() && editable.subSequence(i - 1, i).toString().equals("\n")) {
                    editable.replace(i - 1, i, "");
                }
            }
        }
    }

    /**
     * These setters receive the capture paths. cameraActivityResult and VideoActivityResult read
     * them for camera results, request codes 1 and 4.
     */
    @Override
    public void setUriPhotoPath(Uri uriPhotoPath) {
        this.uriPhotoPath = uriPhotoPath;
    }

    @Override
    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    @Override
    public void setVideoPath(String path) {
        this.videoPath = path;
    }

    @Override
    public void setUriVideoPath(Uri uriVideoPath) {
        this.uriVideoPath = uriVideoPath;
    }

    /**
     * Handles picker and camera results, and afterwards clears the body error and the type
     * spinner's error whatever the outcome.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            // Request codes: 1 is camera photo, 2 is gallery photo, 4 is camera video and 5 is
            // gallery video. The changed flags are set only when a result was returned.
            switch (requestCode) {
                // camera photo / gallery photo
                case 1:
                case 2:
                    // The flag is set before processing, so a picked photo counts as changed even
                    // if its preview then fails to load.
                    if (resultCode == RESULT_OK)
                        imageChanged = true;
                    cameraActivityResult(requestCode, resultCode, data);
                    // Installs the same confirm-and-clear behaviour as the listener set in
                    // onCreate.
                    imgDeleteImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (imgImage.getDrawable() != null) {
                                AlertDialog.Builder alert = new AlertDialog.Builder(ViewDraftsActivity.this);
                                alert.setMessage(getApplicationContext().getResources().getString(R.string.confirm_remove_image));
                                alert.setPositiveButton(getApplicationContext().getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // delete image
                                        if (imgImage.getDrawable() != null) {
                                            imgImage.setImageDrawable(null);
                                            imgDeleteImage.setVisibility(View.INVISIBLE);
                                        }
                                    }
                                });
                                alert.setNegativeButton(getApplicationContext().getResources().getString(R.string.confirm_cancel), new DismissDialogListener());
                                alert.show();
                            }
                        }
                    });
                    break;

                // camera video / gallery video
                case 4:
                case 5:
                    // The same megabyte-to-byte conversion as in showDialogAttachments.
                    // attachmentOptions must be loaded before a video result can be handled.
                    Integer maxVideoLength = attachmentOptions.getMaxVideoLength();
                    // attachmentOptions is dereferenced before the result code is checked.
                    Integer maxVideoSize = attachmentOptions.getMaxVideoSize() * 1024 * 1024;
                    // As with photos, the flag is set before the length and size checks, so a
                    // video refused by them still counts as changed.
                    if (resultCode == RESULT_OK)
                        videoChanged = true;
                    VideoActivityResult(requestCode, resultCode, data, maxVideoLength, maxVideoSize);
                    imgDeleteVideo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (imgVideo.getDrawable() != null) {
                                AlertDialog.Builder alert = new AlertDialog.Builder(ViewDraftsActivity.this);
                                alert.setMessage(getApplicationContext().getResources().getString(R.string.confirm_remove_video));
                                alert.setPositiveButton(getApplicationContext().getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // delete video
                                        if (imgVideo.getDrawable() != null) {
                                            imgVideo.setImageDrawable(null);
                                            imgDeleteVideo.setVisibility(View.INVISIBLE);
                                            imgPlayVideo.setVisibility(View.INVISIBLE);
                                        }
                                    }
                                });
                                alert.setNegativeButton(getApplicationContext().getResources().getString(R.string.confirm_cancel), new DismissDialogListener());
                                alert.show();
                            }
                        }
                    });
                    // This player listener is for videos picked here, which keep the "file:"
                    // prefix. A downloaded video gets its own listener in downloadVideoFinished.
                    imgPlayVideo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A picked video's path carries the "file:" prefix, which is stripped
                            // before FileProvider builds a content URI.
                            if (imgVideo.getDrawable() != null && !videoPath.equals("")) {
                                try {
                                    // The FileProvider authority must match the provider declared
                                    // for the app, or getUriForFile throws into the catch below.
                                    Uri videoURI = FileProvider.getUriForFile(ViewDraftsActivity.this, "net.mirarel.mobile_app.provider", new File(videoPath.replace("file:", "")));
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setDataAndType(videoURI, "video/mp4");
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    startActivity(intent);
                                    PreferencesHelper.setOverridePasscode(context, true);
                                } catch (Exception e) {
                                    Log.e("MEDIA ERROR", String.valueOf(e.getMessage()));
                                    showToast(getString(R.string.cant_play_video));
                                }
                            }
                        }
                    });
                    break;

            }
        } catch(Exception e) {
            showToast(getString(R.string.common_server_error));
            Log.e("CNMDROID", e.toString() + "::ViewDraftsActivity.onActivityResult");
        }

        // Errors set by an earlier failed send are cleared once an attachment result comes back.
        edtEmailBody.setError(null);

        // The selected view can be null when the type spinner has no adapter or is hidden.
        TextView errorText = (TextView)ddlbMessageType.getSelectedView();
        if (errorText != null)
            errorText.setError(null);
    }

    /**
     * Request code 1 builds the preview from the camera file at photoPath. Code 2 resolves the
     * picked URI to a file path first. Each failure is caught, logged and shown as the
     * server-error toast.
     */
    private void cameraActivityResult(int requestCode, int resultCode, Intent data) {

        try {

            if (requestCode == 1) {
                if (resultCode == RESULT_OK) {

                    // The content resolver is notified of a change at the camera URI.
                    this.getContentResolver().notifyChange(uriPhotoPath, null);

                    try {
                        // The preview is downsampled from the path without its "file:" prefix.
                        photoBitmap = MediaHelper.downSampleThumbnail(context, photoPath.replace("file:", ""));
                        imgImage.setImageBitmap(photoBitmap);
                        imgImage.setVisibility(View.VISIBLE);
                        imgDeleteImage.setVisibility(View.VISIBLE);
                    } catch (OutOfMemoryError e) {
                        // Running out of memory clears the preview and hides the delete icon
                        // before asking for garbage collection.
                        imgImage.setImageDrawable(null);
                        imgImage.setVisibility(View.INVISIBLE);
                        imgDeleteImage.setVisibility(View.INVISIBLE);
                        System.gc();
                        showToast(getResources().getString(R.string.common_server_error));
                        Log.e("CNMDROID", e.toString() + "::ViewDraftsActivity.cameraActivityResult OutOfMemoryError");
                    } catch (Exception e) {
                        showToast(getString(R.string.common_server_error));
                        Log.e("CNMDROID", e.toString() + "::ViewDraftsActivity.cameraActivityResult");
                    }

                }
            } else if (requestCode == 2 && resultCode == RESULT_OK) {
                try {
                    // data is assumed non-null on RESULT_OK. A null throws into the inner catch.
                    Uri selectedImageUri = data.getData();

                    String szIntentChoose = "";

                    // URIs containing "com.google.android" are first resolved to a local path with
                    // AndroidHelper.getFilePath. An empty or failed result stops with the
                    // error_drive toast.
                    if (selectedImageUri.toString().contains("com.google.android")) {
                        try {
                            szIntentChoose = AndroidHelper.getFilePath(context, selectedImageUri);
                            if (szIntentChoose == null || szIntentChoose.equals("")) {
                                showToast(getResources().getString(R.string.error_drive));
                                return;
                            } else {
                                selectedImageUri = Uri.parse(szIntentChoose);
                            }
                        } catch (Exception ignored) {
                            showToast(getResources().getString(R.string.error_drive));
                            return;
                        }
                    }

                    String imagePath = "";

                    // Other URIs get a "file:" prefix on the resolved path, so photoPath has the
                    // same form as a camera path.
                    if (szIntentChoose != null && !szIntentChoose.equals("")) {
                        imagePath = szIntentChoose;
                    } else {
                        imagePath = "file:" + AndroidHelper.getFilePath(context, selectedImageUri);
                    }

                    photoPath = imagePath;

                    try {
                        File photoFile = null;
                        // The thumbnail is read from a plain File path, which never carries the
                        // "file:" prefix.
                        if (szIntentChoose != null && !szIntentChoose.equals("")) {
                            photoPath = szIntentChoose;
                            photoFile = new File(szIntentChoose);
                        } else {
                            photoFile = new File(AndroidHelper.getFilePath(context, selectedImageUri));
                        }

                        photoBitmap = MediaHelper.downSampleThumbnail(context, photoFile);
                        imgImage.setImageBitmap(photoBitmap);
                        imgImage.setVisibility(View.VISIBLE);
                        imgDeleteImage.setVisibility(View.VISIBLE);

                        //correct value of image path
                        if (szIntentChoose != null && !szIntentChoose.equals("")) {
                            // After a successful preview, the resolved path also gets the prefix.
                            // For example, "/p/x.jpg" becomes "file:/p/x.jpg".
                            photoPath = "file:" +szIntentChoose;
                        }

                    } catch (Exception e) {
                        imgImage.setImageDrawable(null);
                        imgImage.setVisibility(View.INVISIBLE);
                        imgDeleteImage.setVisibility(View.INVISIBLE);
                        System.gc();
                        showToast(getResources().getString(R.string.common_server_error));
                        Log.e("CNMDROID", e.toString() + "::ViewDraftsActivity.cameraActivityResult UnknownException");
                    }
                } catch (Exception e) {
                    showToast(getString(R.string.common_server_error));
                    Log.e("CNMDROID", e.toString() + "::ViewDraftsActivity.cameraActivityResult UnknownException2");
                }
            }
        } catch (Exception e) {
            showToast(getString(R.string.common_server_error));
            Log.e("CNMDROID", e.toString() + "::ViewDraftsActivity.cameraActivityResult UnknownException3");
        }
    }

    /**
     * Request code 4 checks a camera video's duration and previews it from videoPath. Code 5
     * resolves a picked video, checks its duration and size, previews it and stores its path. A
     * video that fails a check is cleared from the view.
     */
    private void VideoActivityResult(int requestCode, int resultCode, Intent data, Integer maxVideoLenght, Integer maxVideoSize) {

        // One resolver serves the duration and size checks.
        ContentResolver cr = this.getContentResolver();

        try {
            // A cancelled camera capture returns before anything changes.
            if (requestCode == 4) {
                if (resultCode != RESULT_OK) {
                    return;
                }

                try {
                    // The duration check reads the result intent's URI, while the thumbnail reads
                    // the path recorded before capture.
                    this.getContentResolver().notifyChange(uriVideoPath, null);

                    // The duration limit comes from attachmentOptions.getMaxVideoLength.
                    if (MediaHelper.fileExceedsTimeLimits(context, cr, data.getData(), maxVideoLenght)) {
                        imgVideo.setImageDrawable(null);
                        imgVideo.setVisibility(View.INVISIBLE);
                        imgDeleteVideo.setVisibility(View.INVISIBLE);
                        imgPlayVideo.setVisibility(View.INVISIBLE);

                        // The "#" placeholder in the message is replaced by the limit. For
                        // example, a limit of 60 puts 60 where "#" was.
                        showToast(getResources().getString(R.string.error_video_length).replace("#", maxVideoLenght.toString()));
                    } else {
                        Bitmap icon = ThumbnailUtils.createVideoThumbnail(videoPath.replace("file:", ""), MediaStore.Video.Thumbnails.MINI_KIND);
                        imgVideo.setImageBitmap(icon);
                        imgVideo.setVisibility(View.VISIBLE);
                        imgDeleteVideo.setVisibility(View.VISIBLE);
                        imgPlayVideo.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    Log.e("CNMDROID", e.toString() + "ViewDraftsActivity");
                }
            } else if (requestCode == 5) {
                if (resultCode != RESULT_OK) {
                    return;
                }

                // Same URI resolution as for gallery photos, including the error_drive exit.
                Uri selectedVideoUri = data.getData();
                String szIntentChoose = "";

                if (selectedVideoUri.toString().contains("com.google.android")) {
                    try {
                        szIntentChoose = AndroidHelper.getFilePath(context, selectedVideoUri);
                        if (szIntentChoose == null || szIntentChoose.equals("")) {
                            showToast(getResources().getString(R.string.error_drive));
                            return;
                        } else {
                            selectedVideoUri = Uri.parse(szIntentChoose);
                        }
                    } catch (Exception ignored) {
                        showToast(getResources().getString(R.string.error_drive));
                        return;
                    }
                }

                // The local variable hides the field. this.videoPath receives the prefixed value
                // below.
                String videoPath = "";

                if (szIntentChoose != null && !szIntentChoose.equals("")) {
                    videoPath = szIntentChoose;
                } else {
                    videoPath = "file:" + AndroidHelper.getFilePath(context, selectedVideoUri);
                }

                this.videoPath = videoPath;

                // Duration is checked first, and size only when the duration passes.
                if (MediaHelper.fileExceedsTimeLimits(context, cr, selectedVideoUri, maxVideoLenght)) {
                    imgVideo.setImageDrawable(null);
                    imgVideo.setVisibility(View.INVISIBLE);
                    imgDeleteVideo.setVisibility(View.INVISIBLE);
                    imgPlayVideo.setVisibility(View.INVISIBLE);

                    showToast(getResources().getString(R.string.error_video_length).replace("#", maxVideoLenght.toString()));
                } else {
                    try {
                        // Exceptions from the size check are ignored, so a size that cannot be
                        // read lets the video through.
                        if (MediaHelper.fileExceedsSizeLimits(cr, selectedVideoUri, maxVideoSize)) {
                            imgVideo.setImageDrawable(null);
                            imgVideo.setVisibility(View.INVISIBLE);
                            imgDeleteVideo.setVisibility(View.INVISIBLE);
                            imgPlayVideo.setVisibility(View.INVISIBLE);

                            showToast(getResources().getString(R.string.error_image_error_size));
                            return;
                        }
                    } catch (Exception ignored) {}

                    // The thumbnail takes an unprefixed path, and the stored path is then
                    // prefixed, matching the photo path's form.
                    if (szIntentChoose != null && !szIntentChoose.equals("")) {

                        Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(szIntentChoose, MediaStore.Video.Thumbnails.MINI_KIND);
                        imgVideo.setImageBitmap(thumbnail);
                        this.videoPath = "file:" + szIntentChoose;

                    } else {
                        // The resolved path is passed through replace("file:", "") before the
                        // thumbnail is created.
                        Bitmap icon = ThumbnailUtils.createVideoThumbnail(AndroidHelper.getFilePath(context, selectedVideoUri).replace("file:", ""), MediaStore.Video.Thumbnails.MINI_KIND);
                        imgVideo.setImageBitmap(icon);
                    }
                    imgVideo.setVisibility(View.VISIBLE);
                    imgDeleteVideo.setVisibility(View.VISIBLE);
                    imgPlayVideo.setVisibility(View.VISIBLE);
                }
            }

        } catch (Exception e) {
            showToast(getString(R.string.common_server_error));
            Log.e("CNMDROID", e.toString() + "::ViewDraftsActivity.VideoActivityResult");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoPath != null) {
            // The photo and video paths and their URIs survive recreation, for example when the
            // camera app is in front. The attachment IDs are not saved.
            outState.putString("cameraImageUri", photoPath);
        }
        if (videoPath != null)
            outState.putString("cameraVideoPath", videoPath);
        if (uriPhotoPath != null)
            outState.putParcelable("cameraImageUriPath", uriPhotoPath);
        if (uriVideoPath != null)
            outState.putParcelable("cameraVideoUriPath", uriVideoPath);
    }

    /**
     * Restores the four values saved above under the same keys. Keys that are absent leave the
     * fields as they were.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState.containsKey("cameraImageUri")) {
            photoPath = savedInstanceState.getString("cameraImageUri");
        }
        if (savedInstanceState.containsKey("cameraVideoPath"))
            videoPath = savedInstanceState.getString("cameraVideoPath");
        if (savedInstanceState.containsKey("cameraImageUriPath"))
            uriPhotoPath = savedInstanceState.getParcelable("cameraImageUriPath");
        if (savedInstanceState.containsKey("cameraVideoUriPath"))
            uriVideoPath = savedInstanceState.getParcelable("cameraVideoUriPath");
    }

    /**
     * Called through downloadFinished. For types 1 and 2 it records the downloaded path and shows
     * the delete icon; for other types it hides the image. imageChanged stays false, so save and
     * send reuse the stored imageID.
     */
    public void downloadImageFinished(String path) {

        //hide image item if item selected is not image video
        if (ddlbMessageType.getSelectedItemPosition() == 1 || ddlbMessageType.getSelectedItemPosition() == 2) {
            photoPath = path;
            imgDeleteImage.setVisibility(View.VISIBLE);
        } else {
            imgImage.setVisibility(View.GONE);
            imgDeleteImage.setVisibility(View.GONE);
        }

    }

    /**
     * Called through downloadFinished. An empty or null path leaves the video views unchanged.
     */
    private void downloadVideoFinished(String path) {
        if (path != null && !path.equals("")) {

            videoPath = path;

            // The thumbnail is built from the downloaded path as given, with no prefix stripping.
            Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Video.Thumbnails.MINI_KIND);

            imgVideo.setImageBitmap(thumbnail);
            imgVideo.setVisibility(View.VISIBLE);

            // The controls are shown only for types 3 and 4. Other types hide the video again.
            if (imgVideo.getDrawable() != null) {
                if (ddlbMessageType.getSelectedItemPosition() == 3 || ddlbMessageType.getSelectedItemPosition() == 4) {
                    imgDeleteVideo.setVisibility(View.VISIBLE);
                    imgPlayVideo.setVisibility(View.VISIBLE);
                } else {
                    imgVideo.setVisibility(View.GONE);
                    imgDeleteVideo.setVisibility(View.GONE);
                    imgPlayVideo.setVisibility(View.GONE);
                }

                imgPlayVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (imgVideo.getDrawable() != null && !videoPath.equals("")) {
                            try {
                                // The File is built from videoPath without stripping any "file:"
                                // prefix, unlike the listener installed in onActivityResult.
                                Uri videoURI = FileProvider.getUriForFile(ViewDraftsActivity.this, "net.mirarel.mobile_app.provider", new File(videoPath));

                                Intent intent = new Intent();

                                // The read-permission flag is added only from Android N on, where
                                // FileProvider URIs are used.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                }
                                intent.setDataAndType(videoURI, "video/*");
                                startActivity(intent);
                                PreferencesHelper.setOverridePasscode(context, true);
                            }catch (Exception e){
                                Log.e("MEDIA ERROR", e.getMessage());
                                showToast(getString(R.string.cant_play_video));
                            }
                        }
                    }
                });
            }

            videoPath = path;
        }
    }

    /**
     * Routes by the first attachment's type, so message must already be loaded. The progress
     * dialog from MessageReceivedListener is hidden even when the download failed.
     */
    @Override
    public void downloadFinished(boolean result, String path) {
        // Any type other than "IMAGE" is treated as video.
        if (message.getAttachments().get(0).getType().equals("IMAGE"))
            downloadImageFinished(path);
        else
            downloadVideoFinished(path);

        if (!result)
            showToast(getString(R.string.error_attachment_download_fail));

        hideProgressDialog();
    }

    /**
     * Stores the ID in videoID. Save and send copy it to imageID when imageID is empty.
     */
    @Override
    public void setAttachmentId(String id) {
        this.videoID = id;
    }

    /**
     * Hands the current form fields and IDs to MediaHelper.attachmentLoadingFinished. The IDs are
     * passed as the values they hold at the moment of this call.
     */
    @Override
    public void attachmentLoadingFinished(Boolean instance) {
        MediaHelper.attachmentLoadingFinished(this, instance, edtEmailBody, edtSubject, ddlbMessageType, selectedCredit, imageID, videoID, contact);
    }

    /**
     * Uploaded video IDs land in videoID and are read by the type 3 and 4 branches.
     */
    @Override
    public void setVideoId(String id) {
        this.videoID = id;
    }

    /**
     * imageID is preferred over videoID when save or send mirror the two IDs.
     */
    @Override
    public void setImageId(String imgID) {
        this.imageID = imgID;
    }

    /**
     * Sends a prepared save request with the same listener as the direct save path, so success
     * leaves for DraftMessagesActivity in the same way.
     */
    @Override
    public void saveDraft(SaveDraftRequest saveDraftRequest) {
        RestClient.serviceRequest(saveDraftRequest, new DraftSavedListener(), ViewDraftsActivity.this);
    }

    /**
     * Sends a prepared message with EmailSentListener, so the draft is deleted after a successful
     * send, as in the direct path.
     */
    @Override
    public void sendMessage(SendMessageRequest sendMessageRequest) {
        RestClient.serviceRequest(sendMessageRequest, new EmailSentListener(), ViewDraftsActivity.this);
    }
}
