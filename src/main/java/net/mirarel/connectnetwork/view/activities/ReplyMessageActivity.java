/*
 * Runs a two-page reply screen for the message passed in the manageMailBox extra: page 0 takes the
 * subject, body, attachment type and reply credits, and page 1 shows prices and terms before
 * sending. On start it asks for the contact list, keeps only the contact of the message being
 * replied to, and then chains an attachment-options request and a message-price request; each
 * listener stores its result in a field (mContactEntity, attachmentOptions, priceData) that the
 * spinner builders read. Send validates the form and asks for a price; that listener fills the
 * totals, loads the terms and flips to page 1. The verify button checks the terms box and stamp
 * balance, then sends a text reply directly or starts an image or video upload that finishes in
 * attachmentLoadingFinished. Camera and gallery results arrive in onActivityResult, which fills
 * the previews and the photoPath or videoPath fields used by the uploads.
 */
package net.mirarel.connectnetwork.view.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.content.FileProvider;

import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.mirarel.connectnetwork.binary.UploadImageService;
import net.mirarel.connectnetwork.binary.UploadVideoService;
import net.mirarel.connectnetwork.binary.client.UploadClient;
import net.mirarel.connectnetwork.data.AttachmentOptionsData;
import net.mirarel.connectnetwork.data.ContactData;
import net.mirarel.connectnetwork.data.HeaderData;
import net.mirarel.connectnetwork.data.MessagePriceData;
import net.mirarel.connectnetwork.data.StampBalanceData;
import net.mirarel.connectnetwork.dialog.DialogHelper;
import net.mirarel.connectnetwork.listeners.AfterTextChangedWatcher;
import net.mirarel.connectnetwork.listeners.DefaultItemSelectedListener;
import net.mirarel.connectnetwork.listeners.DefaultTextWatcher;
import net.mirarel.connectnetwork.rest.RestClient;
import net.mirarel.connectnetwork.rest.request.message.AttachmentOptionsRequest;
import net.mirarel.connectnetwork.rest.request.message.GetContactsRequest;
import net.mirarel.connectnetwork.rest.request.message.GetMessagePriceRequest;
import net.mirarel.connectnetwork.rest.request.message.SaveDraftRequest;
import net.mirarel.connectnetwork.rest.request.message.SendMessageRequest;
import net.mirarel.connectnetwork.rest.request.message.TermsOfServiceRequest;
import net.mirarel.connectnetwork.rest.response.message.AttachmentOptionsResponse;
import net.mirarel.connectnetwork.rest.response.message.GetContactsResponse;
import net.mirarel.connectnetwork.rest.response.message.GetMessagePriceResponse;
import net.mirarel.connectnetwork.rest.response.message.TermsOfServiceResponse;
import net.mirarel.connectnetwork.utils.AndroidHelper;
import net.mirarel.connectnetwork.utils.EmailHelper;
import net.mirarel.connectnetwork.utils.MediaHelper;
import net.mirarel.connectnetwork.utils.PermissionsHelper;
import net.mirarel.connectnetwork.utils.PreferencesHelper;
import net.mirarel.connectnetwork.utils.StringHelper;
import net.mirarel.connectnetwork.view.activities.base.BaseActivity;
import net.mirarel.mobile_app.R;

/**
 * ReplyMessageActivity allows the user to reply to incoming
 * email.
 *
 */
public class ReplyMessageActivity extends BaseActivity implements UploadClient, Messageable
{
	/**
	 * Built once by showDialogFacilityCredits; contactNameSelection shows the no-credits dialog
	 * only while this is still null, so later selections do not stack dialogs.
	 */
	private AlertDialog facilityCreditDialog;
	/**
	 * The contact being replied to, set from the filtered contact list; most pricing, visibility
	 * and request code returns early or branches while this is null.
	 */
	private ContactData mContactEntity;
	/**
	 * Header of the message being replied to, read from the intent; its contact ID filters the
	 * contact list and its subject seeds the subject field.
	 */
	private HeaderData mailBoxEntity;
	private EditText mSubject;
	private EditText mEmailBody;
	private ImageView mImage;
	private ImageView mDeleteImage;
	private ImageView mVideo;
	private ImageView mDeleteVideo;
	private ImageView mPlayVideo;
	/**
	 * Contact spinner; when it holds more than one entry, position 0 is the "select" placeholder,
	 * so list index = position - 1.
	 */
	private Spinner ddlbContactName;
	/**
	 * Reply-credit spinner, hidden unless the contact's site pays for replies, allows two-way
	 * messaging and is not on a free trial.
	 */
	private Spinner ddlbCredits;
	/**
	 * Message type spinner; positions 0 to 4 mean text, text and picture, picture only, text and
	 * video, video only, and -1 means it has no items.
	 */
	private Spinner mMessageType;
	/**
	 * Loaded by AttachmentOptionsListener; supplies the message length limit, size and length
	 * limits, the free-trial flag and the pay-for-replies flag.
	 */
	private AttachmentOptionsData attachmentOptions;
	/**
	 * Base prices from MessagePriceListener; setCreditsAdapter and MessagePricesReceivedListener
	 * read them, and setMessageTypeAdapter does nothing until this is set.
	 */
	private MessagePriceData priceData;
	/**
	 * Contacts from the last GetContacts reply, cut down to the contact of the message being
	 * replied to and sorted.
	 */
	private List<ContactData> mList;
	/**
	 * Stamp balances from the intent; each entry belongs to one facility, matched by its site ID
	 * against mSelectedContactOcSiteId.
	 */
	private List<StampBalanceData> mBalanceList;
	private List<String> contactList = new ArrayList<String>();
	/**
	 * Credit amounts as strings; setCreditsAdapter first fills this with every option, then
	 * replaces it with the filtered list shown in the spinner.
	 */
	private List<String> mCreditList = new ArrayList<String>();
	private ScrollView mBodyScroll;
	private Button btnSend;
	private TextInputLayout txtInputLayout;
	private CheckBox mAgreeTerms;
	/**
	 * Site ID of the selected contact's facility, used to pick matching entries from mBalanceList.
	 */
	private long mSelectedContactOcSiteId;

	private TextView mMaxLengthLabel;
	/**
	 * Shows the characters still allowed in the body rather than the maximum; attemptToReplyEmail
	 * parses it back and treats a negative value as too long.
	 */
	private TextView mMaxLength;
	private TextView mLabelForCredits;
	private LinearLayout layoutReplyCredits;
	private LinearLayout layoutMessageType;
	private TextView mMessagePrice;
	private TextView mAttachmentPrice;
	private TextView mAttachmentsLabel;
	/**
	 * Reply credits as shown on the confirmation page, copied from selectedCredit.
	 */
	private TextView mReplyCredits;
	private TextView mReplyCreditsLabel;
	/**
	 * Total shown on the confirmation page; attemptToVerifyEmail parses this text to compare
	 * against the stamp balance.
	 */
	private TextView mTotalCredits;
	private WebView mTermsOfService;

	/**
	 * Page 0 holds the form and page 1 the confirmation with terms; onBackPressed and
	 * TermsListener switch between them.
	 */
	private ViewFlipper viewFlipper;
	/**
	 * Text of the chosen credit spinner item; parsed as an int where needed, with 0 used when it
	 * is null or not a number.
	 */
	private String selectedCredit;

	private TextView mLabelForMessageType;

	private Uri uriPhotoPath = null;
	private Uri uriVideoPath = null;
	/**
	 * Path of the chosen photo, normally carrying a "file:" prefix that is stripped before the
	 * file is read.
	 */
	public String photoPath = null;
	private String videoPath = null;
	private Bitmap photoBitmap = null;
	/**
	 * Attachment ID used when a message or draft is built; set through setImageId and cleared for
	 * text-only messages.
	 */
	public String imageID = null;
	public String videoID = null;
	/**
	 * Time of the last accepted button click in elapsedRealtime milliseconds, shared by all three
	 * buttons for the 3-second debounce.
	 */
	private volatile long mLastClickTime = 0;


	/** onCreate */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Reads the intent extras, binds the views and listeners, and starts the contacts request
		// that drives the rest of the setup.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_flipper_new_email);
        initActionBar(R.string.reply_lowercase, "#EF4A23");

		// Both extras are required: mailBoxEntity is read without a null check below, and
		// mBalanceList feeds every balance lookup.
		mBalanceList = (List<StampBalanceData>) getExtra("manageGetStampBalanceList");
		mailBoxEntity = (HeaderData) getExtra("manageMailBox");

        viewFlipper = (ViewFlipper) findViewById(R.id.id_view_flipper_new_email);
		btnSend = (Button) findViewById(R.id.button_send_email_drafts);
		Button btnSaveAsDraft = (Button) findViewById(R.id.button_save_as_drafts);

        ddlbContactName = (Spinner) findViewById(R.id.id_spinner_contacts_draft);
        // One ItemSelectedListener class serves all three spinners; it branches on which spinner
        // raised the event.
        ddlbContactName.setOnItemSelectedListener(new ItemSelectedListener(this));

		layoutReplyCredits = (LinearLayout) findViewById(R.id.id_layoutReplyCredits);
		layoutMessageType = (LinearLayout) findViewById(R.id.id_layoutMessageType);
		mLabelForCredits = (TextView) findViewById(R.id.id_label_spinner_credits);
		ddlbCredits = (Spinner) findViewById(R.id.id_spinner_credits_drafts);
		ddlbCredits.setOnItemSelectedListener(new ItemSelectedListener(this));

		// Credit controls start hidden; contactNameSelection shows them once the contact and its
		// site options are known.
		layoutReplyCredits.setVisibility(View.GONE);
		mLabelForCredits.setVisibility(View.GONE);
		ddlbCredits.setVisibility(View.GONE);

		mLabelForMessageType = (TextView) findViewById(R.id.id_label_spinner_message_type);
		mMessageType = (Spinner) findViewById(R.id.id_spinner_message_type);
		mMessageType.setOnItemSelectedListener(new ItemSelectedListener(this));

		mSubject = (EditText) findViewById(R.id.id_draft_subject);
		mSubject = (EditText) findViewById(R.id.id_draft_subject);
		mEmailBody = (EditText) findViewById(R.id.id_draft_body);

		txtInputLayout = (TextInputLayout) findViewById(R.id.draftTextInputLayout);

        mImage = (ImageView) findViewById(R.id.id_draft_image);
		mDeleteImage = (ImageView) findViewById(R.id.id_remove_button);
		mVideo = (ImageView) findViewById(R.id.id_draft_video);
		mDeleteVideo = (ImageView) findViewById(R.id.id_remove_video_button);
		mPlayVideo = (ImageView) findViewById(R.id.id_play_video_button);
		ImageView deleteDraft = (ImageView) findViewById(R.id.id_delete_draft);
		deleteDraft.setVisibility(View.INVISIBLE);

		mMaxLengthLabel = (TextView) findViewById(R.id.id_character_count_drafts);
		mMaxLength = (TextView) findViewById(R.id.id_max_length_drafts);
		// The subject gets two watchers: this one strips line breaks and the TextChangedListener
		// below clears its error.
		mSubject.addTextChangedListener(new SubjectChangedListener());

		mSubject.addTextChangedListener(new TextChangedListener());
		mEmailBody.addTextChangedListener(new TextChangedListener());

		mBodyScroll = (ScrollView) findViewById(R.id.id_scroll_body);

		btnSend.setOnClickListener(new ClickListener());
		btnSaveAsDraft.setOnClickListener(new ClickListener());

		// Starts the chain contacts, then attachment options, then message price; with no
		// connection nothing is requested and the form stays empty.
		if (isNetworkConnectionAvailable()) {
			showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
	        RestClient.serviceRequest(new GetContactsRequest(), new ContactsReceivedListener(this), this);
		} else {
			hideProgressDialog();
		}

		mAgreeTerms = (CheckBox)findViewById(R.id.id_checkbox_agree_terms_email);
		Button btnSendVerifyEmail = (Button)findViewById(R.id.button_email_send_verify);
		btnSendVerifyEmail.setOnClickListener(new ClickListener());

		mMessagePrice = (TextView)findViewById(R.id.id_message_price);
		mAttachmentsLabel = (TextView)findViewById(R.id.id_attachment_credits_label);
		mAttachmentPrice = (TextView)findViewById(R.id.id_attachment_price);
		mReplyCredits = (TextView)findViewById(R.id.id_reply_credits);
		mReplyCreditsLabel = (TextView)findViewById(R.id.id_reply_credits_label);
		mTotalCredits = (TextView)findViewById(R.id.id_total_credits);
		mTermsOfService = (WebView)findViewById(R.id.terms_of_service_email);

		// Returns at once while mContactEntity is null and only logs the fact; the credits spinner
		// is rebuilt when a contact is chosen.
		setCreditsAdapter(0);

		String lastReply = mailBoxEntity.getSubject();
		// The reply subject is the original subject with "RE:" put in front and no space, so
		// "Hello" becomes "RE:Hello".
		mSubject.setText("RE:" + lastReply);

		mBodyScroll.setScrollContainer(false);

		// Pan mode keeps the focused field in view over the keyboard without resizing the layout;
		// the item listener sets it again after each selection.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
	}

	/**
	 * Rebuilds the credits spinner with only the amounts the balance can cover together with the
	 * message price for the current type. The list always starts with the zero entry. Example for
	 * text: base price 2, balance 8, options 5 and 10 give 5 + 2 = 7, which fits, and 12, which
	 * does not, so the spinner shows zero and 5. For picture only the base message price is not
	 * added; any other position keeps amounts strictly below the balance.
	 */
	@Override
	public void setCreditsAdapter(int stampBalance)
	{
		if (mContactEntity == null)
		{
			Log.e("CNMDROID", "Contact Entity is null");
			return;
		}

		mCreditList.clear();
		// Fills mCreditList with every credit option allowed by attachmentOptions before
		// filtering.
		EmailHelper.setAttachCreditOptions(attachmentOptions, mCreditList);

		List<String> viewCreditList = new ArrayList<String>();
		String Zero = getResources().getString(R.string.zero);
		viewCreditList.add(Zero);
		
		for (int i = 0; i < mCreditList.size(); i++)
		{
			// Each option must be an integer string; a non-numeric entry throws
			// NumberFormatException here.
			int c = Integer.parseInt(mCreditList.get(i));

			if (mContactEntity != null)
			{
				switch (mMessageType.getSelectedItemPosition())
				{
					case 0: // text
						if((c + priceData.getBaseMessagePrice()) <= stampBalance)
							viewCreditList.add(mCreditList.get(i));
						break;

					case 1: // text and picture
						if((c + (priceData.getBaseMessagePrice() + priceData.getBasePhotoAttachmentPrice())) <= stampBalance)
							viewCreditList.add(mCreditList.get(i));
						break;

					case 2: // picture only
						if((c + priceData.getBasePhotoAttachmentPrice()) <= stampBalance)
							viewCreditList.add(mCreditList.get(i));
						break;

					case 3: // text and video
						if((c + (priceData.getBaseMessagePrice() + priceData.getBaseVideoAttachmentPrice())) <= stampBalance)
							viewCreditList.add(mCreditList.get(i));
						break;

					case 4: // video only
						if((c + priceData.getBaseVideoAttachmentPrice()) <= stampBalance)
							viewCreditList.add(mCreditList.get(i));
						break;

					default:
						if(c < stampBalance)
							viewCreditList.add(mCreditList.get(i));
						break;
				}
			}
			else 
			{
				if(c < stampBalance)
					viewCreditList.add(mCreditList.get(i));
			}
		}
		
		// The field now points at the filtered list, so later reads of mCreditList see only what
		// the spinner shows.
		mCreditList = viewCreditList;
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, mCreditList);
		ddlbCredits.setAdapter(adapter);
	}

	/** Builds and prepares the adapter to load items into message type spinner. */
	private void setMessageTypeAdapter() {
		// Needs the contact, the attachment options and the prices; it is called after each of
		// them loads, and only the last call gets past this check.
		if (mContactEntity == null || attachmentOptions == null || priceData == null)
			return;

		List<String> messageTypeList = new ArrayList<String>();
		// The type spinner and its label are shown only when the contact allows attachments and
		// two-way messaging; otherwise all three views are hidden.
		if (mContactEntity.isAllowAttachments()) {
			if (mContactEntity.isAllowTwoWay()) {
				layoutMessageType.setVisibility(View.VISIBLE);
				mMessageType.setVisibility(View.VISIBLE);
                mLabelForMessageType.setVisibility(View.VISIBLE);

				// EmailHelper fills the type list from the site's attachment options and prices,
				// so the entries and their positions depend on those settings.
				EmailHelper.setMessageOptions(context, attachmentOptions, priceData, messageTypeList);

				ArrayAdapter<String> messageTypeDataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, messageTypeList);
				mMessageType.setAdapter(messageTypeDataAdapter);
			} else {
				layoutMessageType.setVisibility(View.GONE);
				mMessageType.setVisibility(View.GONE);
                mLabelForMessageType.setVisibility(View.GONE);
			}
		} else {
			layoutMessageType.setVisibility(View.GONE);
			mMessageType.setVisibility(View.GONE);
			mLabelForMessageType.setVisibility(View.GONE);
		}

		// Goes back to the first type, which also sets which camera menu onCreateOptionsMenu
		// builds.
		mMessageType.setSelection(0);

		// Rebuilds the action bar menu so the attachment item matches the current contact and
		// type.
		invalidateOptionsMenu();

		Integer stampBalance = 0;

		if (mBalanceList != null)
		{
			for (StampBalanceData entity : mBalanceList)
			{
				// Every balance entry for the selected contact's site rebuilds the credits
				// adapter, so with several matches the last one decides the list.
				if (mSelectedContactOcSiteId == entity.getFacility().getOffenderConnectSiteId())
				{
					int balance = entity.getBalance();
					stampBalance += balance;
					setCreditsAdapter(balance);
				}
			}
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// The camera menu appears only for a contact that allows attachments and two-way
		// messaging, on the form page, with a type other than position 0.
		if (mContactEntity != null)
		{
			// The title is checked before it is reset below, so a menu rebuild right after the
			// confirm title is set leaves the camera item out.
			if (mContactEntity.isAllowAttachments() && !getSupportActionBar().getTitle().equals(getResources().getString(R.string.message_confirm)))
			{
				if (mContactEntity.isAllowTwoWay() && !(mMessageType.getSelectedItemPosition() == 0))
				{
					MenuInflater menuInflater = getMenuInflater();
					menuInflater.inflate(R.menu.menu_camera_email, menu);
				}
			}
		}

		// The title is set back to the reply title on each menu rebuild.
		if (getSupportActionBar() != null)
			getSupportActionBar().setTitle(getApplicationContext().getResources().getString(R.string.reply_lowercase));

		super.onCreateOptionsMenu(menu);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		int id = item.getItemId();

		// The up button behaves like the back key, so on page 1 it returns to the form.
		if (id == android.R.id.home)
		{
			onBackPressed();
		}
		else if (id == R.id.id_add_picture)
		{
			// The attachment picker opens only once the messaging permissions are granted;
			// otherwise the helper handles the request.
			if (PermissionsHelper.handleMessagingPermissions(this, this))
			{
				showDialogAttachments();
			}
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed()
	{
		// These preference flags are set before leaving or changing pages, whichever branch runs.
		PreferencesHelper.setCameraGalleryLaunch(context, false);
		PreferencesHelper.setOverridePasscode(context, true);

		// On the confirmation page, back returns to the form instead of closing the screen.
		if (viewFlipper.getDisplayedChild() == 1)
		{
			invalidateOptionsMenu();
			viewFlipper.setDisplayedChild(0);

			getSupportActionBar().setTitle(getApplicationContext().getResources().getString(R.string.reply_lowercase));
		} else {
			finish();
		}
	}

	/** Validates the information entered in the form and sends the message if valid. */
	private void attemptToReplyEmail() {
		// Checks run in order (subject, body length, type-specific body and attachment, contact,
		// credits), and each later failure overwrites focusView, so focus lands on the last
		// failing field. With no errors and the contact not blocked, it moves to the confirm title
		// and requests a price whose listener builds the confirmation page. Any exception ends in
		// a server-error toast.
		try {
			boolean cancel = false;
			View focusView = null;
			hideSoftKeyboard();

			// Reset errors.
			mSubject.setError(null);
			mEmailBody.setError(null);

			// Store values at the time of the send attempt.
			String emailBody = mEmailBody.getText().toString().trim();
			String subject = mSubject.getText().toString().trim();
			// getSelectedItem() has to return an item for both spinners; an empty spinner makes
			// toString throw, which the catch below handles.
			String selectedContacts = ddlbContactName.getSelectedItem().toString();
			String selectedCredits = ddlbCredits.getSelectedItem().toString();

			// Check for a valid subject.
			if (TextUtils.isEmpty(subject)) {
				mSubject.setError(getString(R.string.error_field_required));
				focusView = mSubject;
				cancel = true;
			}

			// The label holds the remaining character count, for example a limit of 100 and a
			// 103-character body give -3, which fails here.
			int characterCount = Integer.parseInt(mMaxLength.getText().toString());

			if (characterCount < 0) {
				String errorMsg = getString(R.string.error_message_length);
				mEmailBody.setError(errorMsg);
				showToast(errorMsg);
				focusView = mEmailBody;
				cancel = true;
			}
			
			switch (mMessageType.getSelectedItemPosition()) {
				// Position -1 (no types shown) is treated like plain text, so a body is required.
				case -1:
				case 0: // text
	                if (TextUtils.isEmpty(emailBody)) {
	                	mEmailBody.setError(getString(R.string.error_field_required));
	                	focusView = mEmailBody;
	                	cancel = true;
					}
					break;

				case 1: // text and picture
	                if (TextUtils.isEmpty(emailBody)) {
	                    mEmailBody.setError(getString(R.string.error_field_required));
	                    focusView = mEmailBody;
	                    cancel = true;
	                }
	                
	                if (mImage.getDrawable() == null) {
	                    mEmailBody.setError(getString(R.string.error_field_required));
	                    focusView = mEmailBody;
	                    showToast(getResources().getString(R.string.error_image_required));
	                    cancel = true;
	                }
					break;

				case 2: // picture only
	                if (mImage.getDrawable() == null)
	                {
	                	// The type spinner's selected row is a TextView in the dropdown layout
	                	// used here; an empty error string just shows the error icon on it.
	                	TextView errorText = (TextView) mMessageType.getSelectedView(); 
	                	errorText.setError("");
	                	focusView = mMessageType;
	                	showToast(getResources().getString(R.string.error_image_required));
	                	cancel = true;
	                }
					break;

				case 3: // text and video
	                if (TextUtils.isEmpty(emailBody)) {
	                	mEmailBody.setError(getString(R.string.error_field_required));
	                	focusView = mEmailBody;
	                	cancel = true;
					}
	                
	                if (mVideo.getDrawable() == null) {
	                	mEmailBody.setError(getString(R.string.error_field_required));
	                	focusView = mEmailBody;
	                	showToast(getResources().getString(R.string.error_video_required));
	                	cancel = true;
	                }
					break;

				case 4: // video only
	                if (mVideo.getDrawable() == null) {
	                	TextView errorText = (TextView) mMessageType.getSelectedView(); 
	                	errorText.setError("");
	                	focusView = mMessageType;
	                	showToast(getResources().getString(R.string.error_video_required));
	                	cancel = true;
	                }
					break;

				default:
					break;
			}

			// Check for a valid contact
			String mTitle = ddlbContactName.getSelectedItem().toString();

			// The placeholder is still selected, so the row turns red and shows the select-contact
			// error text.
			if (mTitle.equals(getString(R.string.select))) {
				TextView errorText = (TextView) ddlbContactName.getSelectedView();
				errorText.setTextColor(Color.RED);// just to highlight that this is an error
				errorText.setText(getString(R.string.select_contact_error));
				errorText.setError(getString(R.string.error_field_required));
				focusView = ddlbContactName;
				cancel = true;
			} else {
				// A valid choice has its normal color and text restored, undoing an earlier error
				// on the same row.
				TextView errorText = (TextView) ddlbContactName.getSelectedView();
				errorText.setTextColor(Color.BLACK);
				errorText.setText(selectedContacts);
			}

			// Check for a valid credits selection if the spinner is visible
			if (ddlbCredits != null) {
				// The credits check only applies when the credits spinner is visible; position -1
				// means it has no items.
				if (ddlbCredits.getVisibility() != View.GONE) {
					int mCreditPosition = ddlbCredits.getSelectedItemPosition();

					if (mCreditPosition <= -1) {
						TextView errorText = (TextView) ddlbCredits.getSelectedView();
						errorText.setTextColor(Color.RED);// just to highlight that this is an error
						errorText.setText(getString(R.string.select_credit_messages_error));
						errorText.setError(getString(R.string.error_field_required));
						focusView = ddlbCredits;
						cancel = true;
					} else {
						TextView errorText = (TextView) ddlbCredits.getSelectedView();
						errorText.setTextColor(Color.BLACK);
						errorText.setText(selectedCredits);
					}
				}
			}

			if (cancel) {
				// There was an error; don't attempt to send the message and focus the first form field with an error.
				focusView.requestFocus();
			} else if(mContactEntity.isContactBlocked()) {
				showToast(getResources().getString(R.string.contact_blocked_message));
			} else {
				getSupportActionBar().setTitle(getApplicationContext().getResources().getString(R.string.message_confirm));

				if (isNetworkConnectionAvailable()) {
					showProgressDialog(getString(R.string.adv_pay_loading_msg), false);

					invalidateOptionsMenu();

					// Every attachment type sets imageID to a placeholder before pricing;
					// text-only clears it.
					if (mMessageType.getSelectedItemPosition() == 1 || mMessageType.getSelectedItemPosition() == 2 || mMessageType.getSelectedItemPosition() == 3 || mMessageType.getSelectedItemPosition() == 4) {
						imageID = "12345";
					} else { imageID = null; }
                    
					String lengthString = "";
					// Picture-only and video-only price an empty body, so the length sent is 0 and
					// the body text is ignored.
					if (mMessageType.getSelectedItemPosition() != 2 && mMessageType.getSelectedItemPosition() != 4) {
						lengthString = emailBody;
					}

					GetMessagePriceRequest priceRequest = new GetMessagePriceRequest();
					priceRequest.setMessageLength(lengthString.length());
					priceRequest.setOffenderConnectSiteId(mContactEntity.getFacility().getOffenderConnectSiteId());
					// The price reply goes to MessagePricesReceivedListener, which fills page 1
					// and requests the terms.
					RestClient.serviceRequest(priceRequest, new MessagePricesReceivedListener(), this);
				} else {
					hideProgressDialog();
				}
			}
		} catch(Exception ex) {
			showToast(getString(R.string.common_server_error));
			Log.e("CNMDROID", ex.toString() + "::ReplyMessageActivity.attemptToReplyEmail");
		}
	}

	/**
	 * Runs from the confirmation page: checks that the terms are accepted and that the balance
	 * covers the shown total, then sends a text reply directly or starts an upload. Uploads get
	 * false for their last argument, where drafts pass true, and end in attachmentLoadingFinished.
	 */
	private void attemptToVerifyEmail() {
		try {
			boolean cancel = false;
			
			// Check if terms of service was agreed to
			if (!mAgreeTerms.isChecked()) {
				mAgreeTerms.setError(getString(R.string.error_field_required));
				cancel = true;
			}

			// Get stamp balance
			Integer stampBalance = 0;

			// Adds every balance entry for the selected contact's site; for example entries of 4
			// and 6 give 10, and a total of 12 fails the check below.
			for (StampBalanceData entity : mBalanceList)
			{
				if (mSelectedContactOcSiteId == entity.getFacility().getOffenderConnectSiteId())
				{
					int balance = entity.getBalance();
					stampBalance += balance;
				}
			}

			// The total comes from the confirmation label, so this method assumes
			// MessagePricesReceivedListener has already filled it.
			int total = Integer.parseInt(mTotalCredits.getText().toString());

			if (stampBalance < total) {
				showToast(getResources().getString(R.string.contact_insufficient_credits_message));
				cancel = true;
			}

			if (!cancel) {
				String emailBody = mEmailBody.getText().toString();
				String subject = mSubject.getText().toString();
				
				if (isNetworkConnectionAvailable()) {
					showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
					
					int creditCost = 0;
                    // An empty or non-numeric selectedCredit (including null) leaves the reply
                    // credits at 0.
                    try {
                    	creditCost = Integer.parseInt(selectedCredit);
                    } catch (NumberFormatException e) { }
					
					// Text-only messages never carry an attachment ID, even if one was set by an
					// earlier upload.
					if (mMessageType.getSelectedItemPosition() == -1 || mMessageType.getSelectedItemPosition() == 0)
						imageID = null;

					switch (mMessageType.getSelectedItemPosition()) {
						case -1:
						case 0: // text
			                SendMessageRequest sendPayload;
			                sendPayload = new SendMessageRequest();
			                sendPayload.setContactId(mContactEntity.getContactID());
			                // The text-only send takes the site ID from getOcSiteID, while the
			                // uploads below use the facility's site ID.
			                sendPayload.setOffenderConnectSiteId(mContactEntity.getOcSiteID());
			                sendPayload.setSubject(subject);
			                sendPayload.setMessage(emailBody);
			                sendPayload.setReplyCredits(creditCost);
			                if (imageID != null)
			                    sendPayload.setAttachmentIds(imageID);
			                
			                RestClient.serviceRequest(sendPayload, new EmailSentListener(), this);
							break;

						case 1: // text and picture
						case 2: // picture only
			                // Picture types upload photoPath first; the message itself is built
			                // after the upload, through attachmentLoadingFinished.
			                new UploadImageService(context, photoPath, this, mContactEntity.getFacility().getOffenderConnectSiteId(), false).execute();
							break;

						case 3: // text and video
						case 4: // video only
							new UploadVideoService(context, videoPath, this, mContactEntity.getFacility().getOffenderConnectSiteId(), false).execute();
							break;

						default:
							break;
					}
				} else {
					hideProgressDialog();
				}
			}
		} catch(Exception ex) {
			showToast(getString(R.string.common_server_error));
			Log.e("CNMDROID", ex.toString() + "::ReplyMessageActivity.attemptToVerifyEmail");
		}
	}

	/** save the Draft message */
	private void attemptToSaveAsDraft() {
		// Validation is delegated to EmailHelper, which checks the same views as the send path.
		// Text drafts are saved at once; attachment drafts go through the upload services with
		// true as their last argument, so the saved draft follows the upload.
		try {
            SaveDraftRequest saveDraftPayload;
			
			// Store values at the time of the save attempt.
			String emailBody = mEmailBody.getText().toString().trim();
			String subject = mSubject.getText().toString().trim();
			
			// Only the boolean comes back; marking fields with errors is left to EmailHelper.
			boolean hasError = EmailHelper.attemptToSaveAsDraft(this, mSubject, mEmailBody, mImage, mVideo, ddlbContactName, mMessageType, ddlbCredits, mMaxLength);
			
			if (!hasError) {
				if (isNetworkConnectionAvailable()) {
					showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
					
					if (mMessageType.getSelectedItemPosition() == -1 || mMessageType.getSelectedItemPosition() == 0)
						imageID = null;
					
					switch (mMessageType.getSelectedItemPosition())
					{
						case -1:
						case 0: // text
				            // Text drafts carry no attachment, so the ID is cleared again before
				            // the request is built.
				            imageID = null;
				            saveDraftPayload = new SaveDraftRequest();
			                // The text draft sends only contact, subject and body; no site ID or
			                // credits are set on it.
			                saveDraftPayload.setContactId(mContactEntity.getContactID());
			                saveDraftPayload.setMessage(emailBody);
			                saveDraftPayload.setSubject(subject);

			                RestClient.serviceRequest(saveDraftPayload, new EmailSavedListener(), this);
							break;

						case 1: // text and picture
						case 2: // picture only
			                new UploadImageService(context, photoPath, this, mContactEntity.getFacility().getOffenderConnectSiteId(), true).execute();
							break;

						case 3: // text and video
						case 4: // video only
							new UploadVideoService(context, videoPath, this, mContactEntity.getFacility().getOffenderConnectSiteId(), true).execute();
							break;

						default:
							break;
					}
				} else {
					hideProgressDialog();
				}
			}
		} catch(Exception ex) {
			showToast(getString(R.string.common_server_error));
			Log.e("CNMDROID", ex.toString() + "::ReplyMessageActivity.attemptToSaveAsDraft");
		}
	}

	/** Adds all the contacts in the list to the adapter used to populate contacts spinner options. */
	private void setAdapter() {
		// Reset the contact names shown in the spinner
		if (contactList == null && contactList.isEmpty()) {
			contactList = new ArrayList<String>();
		} else {
			contactList.clear();
		}

		if (mList.size() == 1) {
			for (ContactData entity : mList) {
				// Names are shown in title case; the "" + prefix also turns a null title into the
				// text "null".
				String mTitle = StringHelper.convertToTitleCase(entity.getFullName());
				contactList.add("" + mTitle);
			}

			ArrayAdapter<String> contactNameDataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, contactList);
			ddlbContactName.setAdapter(contactNameDataAdapter);
			// Index 1 is passed because contactNameSelection subtracts one for the placeholder, so
			// this picks mList.get(0) though the spinner has no placeholder.
			contactNameSelection(1);
		} else {
			String select = getString(R.string.select);
			contactList.add(select);

			// Add all contacts to adapter
			for (ContactData entity : mList) {
				String mTitle = StringHelper.convertToTitleCase(entity.getFullName());
				contactList.add("" + mTitle);
			}

			ArrayAdapter<String> contactNameDataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, contactList);
			ddlbContactName.setAdapter(contactNameDataAdapter);
		}
	}

	/** Gets the contact selected based on the position of the item
	 * in the spinner and updates the views to display the contact information.
	 */
	private void contactNameSelection(int i) {
		// Takes a spinner position; only positions of 1 or more select a contact, so position 0
		// (the placeholder) keeps the previous contact.
		if (i >= 1) {
			// Subtract 1 from the position because we added
			// "Select <Inmate Alias>" to the position 0 of the spinner.
			mContactEntity = mList.get(i-1);

			// This value is overwritten a few lines below with the remaining count.
			mMaxLength.setText("" + attachmentOptions.getMaxMessageLength());
			mSelectedContactOcSiteId = mContactEntity.getFacility().getOffenderConnectSiteId();

			int maxTextLength = attachmentOptions.getMaxMessageLength();
			int messageLength = mEmailBody.getEditableText().length();
			// Example: limit 500 and a 120-character body leave 380, which is shown in mMaxLength.
			int remaining = maxTextLength - messageLength;
			mMaxLength.setText(String.valueOf(remaining));
		}

		Integer tempValue = 0;
		
		if (mBalanceList != null)
		{
			for (StampBalanceData entity : mBalanceList)
			{
				// Sums this site's balances and rebuilds the credits list for each matching entry.
				if (mSelectedContactOcSiteId == entity.getFacility().getOffenderConnectSiteId())
				{
					int balance = entity.getBalance();
					tempValue += balance;
					setCreditsAdapter(balance);
				}
			}
			
			if (mBalanceList != null)
			{
				// if temp value equals zero try to show Dialog message
				if ((tempValue == 0) && !ddlbContactName.getSelectedItem().toString().equals(getString(R.string.select)) && !attachmentOptions.isFreeTrail())
				{
					if (facilityCreditDialog == null) {
						showDialogFacilityCredits();
					}
					btnSend.setVisibility(View.GONE);
				} else {
					btnSend.setVisibility(View.VISIBLE);
				}
			}
		}

		if (mContactEntity != null) {
			if (attachmentOptions != null) {
				// Reply credits are offered only when the site pays for replies, the contact
				// allows two-way messaging and the site is not on a free trial.
				if (attachmentOptions.isPayForReplies() && mContactEntity.isAllowTwoWay() && !attachmentOptions.isFreeTrail()) {
					mLabelForCredits = (TextView) findViewById(R.id.id_label_spinner_credits);

					if (mLabelForCredits != null) {
						layoutReplyCredits.setVisibility(View.VISIBLE);
						mLabelForCredits.setVisibility(View.VISIBLE);
					}

					ddlbCredits = (Spinner) findViewById(R.id.id_spinner_credits_drafts);
					ddlbCredits.setVisibility(View.VISIBLE);
				} else {
					mLabelForCredits = (TextView) findViewById(R.id.id_label_spinner_credits);

					if (mLabelForCredits != null) {
						layoutReplyCredits.setVisibility(View.GONE);
						mLabelForCredits.setVisibility(View.GONE);
					}
					ddlbCredits = (Spinner) findViewById(R.id.id_spinner_credits_drafts);
					ddlbCredits.setVisibility(View.GONE);
				}
			}
		}

		// A new contact resets the form to body-only, hiding both previews and their buttons.
		mEmailBody.setVisibility(View.VISIBLE );
		mImage.setVisibility(View.GONE);
		mDeleteImage.setVisibility(View.GONE);
		mVideo.setVisibility(View.GONE);
		mDeleteVideo.setVisibility(View.GONE);
		mPlayVideo.setVisibility(View.GONE);
	}

	/**
	 * Shows the body, counter and preview views that fit the current type, then rebuilds the
	 * credits list for the selected site's balances. Remove and play buttons appear only if a
	 * preview is already loaded.
	 */
	private void messageTypeSelection() {
		switch (mMessageType.getSelectedItemPosition()) {
			case 0: // text
				mEmailBody.setVisibility(View.VISIBLE );
				mMaxLengthLabel.setVisibility(View.VISIBLE);
				mMaxLength.setVisibility(View.VISIBLE);
				mImage.setVisibility(View.GONE);
				mDeleteImage.setVisibility(View.GONE);
				mVideo.setVisibility(View.GONE);
				mDeleteVideo.setVisibility(View.GONE);
				mPlayVideo.setVisibility(View.GONE);
				break;

			case 1: // text and picture
				mEmailBody.setVisibility(View.VISIBLE );
				mMaxLengthLabel.setVisibility(View.VISIBLE);
				mMaxLength.setVisibility(View.VISIBLE);
				mImage.setVisibility(View.VISIBLE);
				if (mImage.getDrawable() != null)
					mDeleteImage.setVisibility(View.VISIBLE);
				mVideo.setVisibility(View.GONE);
				mDeleteVideo.setVisibility(View.GONE);
				mPlayVideo.setVisibility(View.GONE);
				break;

			case 2: // picture only
				mEmailBody.setVisibility(View.GONE );
				mMaxLengthLabel.setVisibility(View.GONE);
				mMaxLength.setVisibility(View.GONE);
				mImage.setVisibility(View.VISIBLE);
				if (mImage.getDrawable() != null)
					mDeleteImage.setVisibility(View.VISIBLE);
				mVideo.setVisibility(View.GONE);
				mDeleteVideo.setVisibility(View.GONE);
				mPlayVideo.setVisibility(View.GONE);
				break;

			case 3: // text and video
				mEmailBody.setVisibility(View.VISIBLE );
				mMaxLengthLabel.setVisibility(View.VISIBLE);
				mMaxLength.setVisibility(View.VISIBLE);
				mImage.setVisibility(View.GONE);
				mDeleteImage.setVisibility(View.GONE);
				mVideo.setVisibility(View.VISIBLE);
				if (mVideo.getDrawable() != null) {
					mDeleteVideo.setVisibility(View.VISIBLE);
					mPlayVideo.setVisibility(View.VISIBLE);
				}
				break;

			case 4: // video only
				mEmailBody.setVisibility(View.GONE );
				mMaxLengthLabel.setVisibility(View.GONE);
				mMaxLength.setVisibility(View.GONE);
				mImage.setVisibility(View.GONE);
				mDeleteImage.setVisibility(View.GONE);
				mVideo.setVisibility(View.VISIBLE);
				if (mVideo.getDrawable() != null) {
					mDeleteVideo.setVisibility(View.VISIBLE);
					mPlayVideo.setVisibility(View.VISIBLE);
				}
				break;

			default:
				break;
		}
		
		if (mBalanceList != null)
		{
			for (StampBalanceData entity : mBalanceList)
			{
				if (mSelectedContactOcSiteId == entity.getFacility().getOffenderConnectSiteId())
				{
					setCreditsAdapter(entity.getBalance());
				}
			}
		}
	}

	@Override
	public void onDestroy() {
		try {
			super.onDestroy();
			photoBitmap.recycle();
		} catch (Exception ignored) { }
	}

	/** Upload listener to call after upload finishes. */
	@Override
	public void attachmentLoadingFinished(Boolean saveDraft) {
		MediaHelper.attachmentLoadingFinished(this, saveDraft, mEmailBody, mSubject, mMessageType, selectedCredit, imageID, videoID, mContactEntity);
	}
	
	/** Displays a dialog indicating the user does not have any credits applicable to the contact. */
	private void showDialogFacilityCredits() {
		// The dialog cannot be dismissed by tapping outside; Add opens the purchase page for the
		// contact's site and closes this screen, Cancel just closes the dialog.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setCancelable(false);
		builder.setMessage(getApplicationContext().getResources().getString(R.string.no_credits_for_email));

		builder.setPositiveButton(getApplicationContext().getResources().getString(R.string.confirm_add), new DialogInterface.OnClickListener()
		{

			public void onClick(DialogInterface dialogInterface, int i)
			{
				// Open Purchase Credits Page
				Intent purchaseCredits = new Intent(ReplyMessageActivity.this, PurchaseCreditsActivity.class);

				if (mBalanceList != null && mBalanceList.size() != 0) {
					for (StampBalanceData entity : mBalanceList) {
						// Site IDs are compared with equals, so they match by value; the last
						// matching balance entry wins.
						if (mContactEntity.getFacility().getOffenderConnectSiteId().equals(entity.getFacility().getOffenderConnectSiteId()))
						{
							purchaseCredits.putExtra("manageGetStampBalanceEntity", entity);
							purchaseCredits.putExtra("manageMailBox", mailBoxEntity);
						}
					}
				}

				// Close progress dialog
				hideProgressDialog();
				
				// Both redirect extras name the reply flow so the purchase page can send the user
				// back here.
				purchaseCredits.putExtra("activityRedirectParameter", "replyRedirect");
				purchaseCredits.putExtra("activityBackRedirectParameter", "replyRedirect");
				startActivity(purchaseCredits);
				finish();
			}
		});

		builder.setNegativeButton(getApplicationContext().getResources().getString(R.string.confirm_cancel), new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int id) {

			}
		});

		facilityCreditDialog = builder.create();

		// The dialog is freshly built just above, so this check always passes and show() is
		// called.
		if (!facilityCreditDialog.isShowing())
		{
			facilityCreditDialog.show();
		}
	}

	/**
	 * Displays a dialog telling the user there are no contacts
	 * and offering to add one.
	 */
	private void showDialogNoInmates() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setCancelable(false);
		builder.setMessage(getApplicationContext().getResources().getString(R.string.no_contacts));

		builder.setPositiveButton(getApplicationContext().getResources().getString(R.string.confirm_add), new DialogInterface.OnClickListener()
		{

			public void onClick(DialogInterface dialogInterface, int i)
			{
				// Open the add contact welcome page
				Intent welcomePage = new Intent(ReplyMessageActivity.this, WelcomeAddAnInmateActivity.class);

				if (mBalanceList != null && mBalanceList.size() != 0) {
					StampBalanceData data = mBalanceList.get(0);
					welcomePage.putExtra("manageGetStampBalanceEntity", data);
					welcomePage.putExtra("manageMailBox", mailBoxEntity);
				}

				// Close progress dialog
				hideProgressDialog();

				welcomePage.putExtra("activityRedirectParameter", "replyRedirect");
				welcomePage.putExtra("activityBackRedirectParameter", "replyRedirect");
				startActivity(welcomePage);
				finish();
			}
		});

		builder.setNegativeButton(getApplicationContext().getResources().getString(R.string.confirm_cancel), new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int id) {

			}
		});
		
		builder.show();
	}

	private void showDialogAttachments() {

		// The size option is in megabytes, so 2 becomes 2 * 1024 * 1024 = 2,097,152 bytes.
		int maxImageLength = 1024 * 1024 * attachmentOptions.getMaxImageSize();
		int maxVideoLength = attachmentOptions.getMaxVideoLength();

		// Text-only opens nothing; picture types open the photo picker and video types the video
		// picker.
		switch (mMessageType.getSelectedItemPosition() ) {
			case 0: // text
				break;

			case 1: // text and picture
			case 2: // picture only
				MediaHelper.buildPhotoModal(this, maxImageLength);
				break;

			case 3: // text and video
			case 4: // video only
				MediaHelper.buildVideoModal(this, maxVideoLength);
				break;

			default:
				break;
		}
	}

	@Override
	public void setUriPhotoPath(Uri path) {
		uriPhotoPath = path;
	}

	@Override
	public void setPhotoPath(String path) {
		photoPath = path;
	}
	
	@Override
	public void setVideoPath(String path) {
		videoPath = path;
	}
	
	@Override
	public void setUriVideoPath(Uri path) {
		uriVideoPath = path;
	}

	@Override
	public void setVideoId(String videoId) {
		this.videoID = videoId;
	}

	@Override
	public void setImageId(String imageId) {
		this.imageID = imageId;
	}
	
	@Override
	public void saveDraft(SaveDraftRequest draftRequest) {
		// Sends a finished draft through the same listener as a text draft, so success opens the
		// drafts list.
		RestClient.serviceRequest(draftRequest, new EmailSavedListener(), this);
	}

	@Override
	public void sendMessage(SendMessageRequest sendRequest) {
		// Sends a finished message through the same listener as a text reply, so success opens the
		// inbox.
		RestClient.serviceRequest(sendRequest, new EmailSentListener(), this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

        // Code 1 reads the photo at photoPath, set before the camera started; code 2 reads a
        // picked image from the result. Codes 4 and 5 do the same for video. A remove listener,
        // plus a play listener for video, is attached after each result.
        switch (requestCode) {
	        case (1):
				try {
					CameraActivityResult(requestCode, resultCode, data);
					// The remove button asks first, then clears the preview; the empty drawable is
					// what validation reads as no attachment.
					mDeleteImage.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (mImage.getDrawable() != null) {
								AlertDialog.Builder builder = new AlertDialog.Builder(ReplyMessageActivity.this);
								builder.setMessage(getApplicationContext().getResources().getString(R.string.confirm_remove_image)).setPositiveButton(getApplicationContext().getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int id) {
										if (mImage.getDrawable() != null) {
											mImage.setImageDrawable(null);
											mDeleteImage.setVisibility(View.INVISIBLE);
										}
									}
								}).setNegativeButton(getApplicationContext().getResources().getString(R.string.confirm_cancel), new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int id) {
										// Do Nothing
									}
								});
								builder.show();
							}
						}
					});
				} catch (Exception ex) {
					showToast(getString(R.string.common_server_error));
					Log.e("CNMDROID", ex.toString() + "::ReplyMessageActivity.onActivityResult");
				}
				break;
	        case (2):
				try {
					CameraActivityResult(requestCode, resultCode, data);
					mDeleteImage.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (mImage.getDrawable() != null) {
								AlertDialog.Builder builder = new AlertDialog.Builder(ReplyMessageActivity.this);
								builder.setMessage(getApplicationContext().getResources().getString(R.string.confirm_remove_image)).setPositiveButton(getApplicationContext().getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int id) {
										if (mImage.getDrawable() != null) {
											mImage.setImageDrawable(null);
											mDeleteImage.setVisibility(View.INVISIBLE);
										}
									}
								}).setNegativeButton(getApplicationContext().getResources().getString(R.string.confirm_cancel), new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int id) {
										// Do Nothing
									}
								});
								builder.show();
							}
						}
					});
				} catch(Exception ex) {
					showToast(getString(R.string.common_server_error));
					Log.e("CNMDROID", ex.toString() + "::ReplyMessageActivity.onActivityResult");
				}
				break;
			case (4):
				try {
					// The size option is converted from megabytes to bytes, so 10 becomes
					// 10,485,760. attachmentOptions must be loaded before a video result can be
					// handled.
					VideoActivityResult(requestCode, resultCode, data, attachmentOptions.getMaxVideoLength(), 1024 * 1024 * attachmentOptions.getMaxVideoSize());
					mDeleteVideo.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (mVideo.getDrawable() != null) {
								AlertDialog.Builder builder = new AlertDialog.Builder(ReplyMessageActivity.this);
								builder.setMessage(getApplicationContext().getResources().getString(R.string.confirm_remove_video)).setPositiveButton(getApplicationContext().getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int id) {
										if (mVideo.getDrawable() != null) {
											mVideo.setImageDrawable(null);
											mDeleteVideo.setVisibility(View.INVISIBLE);
											mPlayVideo.setVisibility(View.INVISIBLE);
										}
									}
								}).setNegativeButton(getApplicationContext().getResources().getString(R.string.confirm_cancel), new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int id) {
										// Do Nothing
									}
								});
								builder.show();
							}
						}
					});
					mPlayVideo.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Playback needs a preview and a non-empty videoPath; the "file:"
							// prefix is stripped and the file is shared through the app's
							// FileProvider with read permission.
							if (mVideo.getDrawable() != null && !videoPath.equals("")) {
								try {
									Uri videoURI = FileProvider.getUriForFile(ReplyMessageActivity.this, "net.mirarel.mobile_app.provider", new File(videoPath.replace("file:", "")));
									Intent intent = new Intent(Intent.ACTION_VIEW);
									intent.setDataAndType(videoURI, "video/mp4");
									intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
									startActivity(intent);
									// Set after starting the player, so the passcode is not asked
									// for when the user returns.
									PreferencesHelper.setOverridePasscode(context, true);
								} catch (Exception e) {
									Log.e("CNMDROID", e.toString() + "::ReplyMessageActivity.onActivityResult");
									showToast(getString(R.string.file_play_failure));
								}
							}
						}
					});
				} catch (Exception ex) {
					showToast(getString(R.string.common_server_error));
					Log.e("CNMDROID", ex.toString() + "::ReplyMessageActivity.onActivityResult");
				}
				break;
	        case (5):
				try {
					VideoActivityResult(requestCode, resultCode, data, attachmentOptions.getMaxVideoLength(), 1024 * 1024 * attachmentOptions.getMaxVideoSize());
					mDeleteVideo.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (mVideo.getDrawable() != null) {
								AlertDialog.Builder builder = new AlertDialog.Builder(ReplyMessageActivity.this);
								builder.setMessage(getApplicationContext().getResources().getString(R.string.confirm_remove_video)).setPositiveButton(getApplicationContext().getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int id) {
										if (mVideo.getDrawable() != null) {
											mVideo.setImageDrawable(null);
											mDeleteVideo.setVisibility(View.INVISIBLE);
											mPlayVideo.setVisibility(View.INVISIBLE);
										}
									}
								}).setNegativeButton(getApplicationContext().getResources().getString(R.string.confirm_cancel), new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int id) {
										// Do Nothing
									}
								});
								builder.show();
							}
						}
					});
					mPlayVideo.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (mVideo.getDrawable() != null && !videoPath.equals("")) {
								try {
									Uri videoURI = FileProvider.getUriForFile(ReplyMessageActivity.this, "net.mirarel.mobile_app.provider", new File(videoPath.replace("file:", "")));
									Intent intent = new Intent(Intent.ACTION_VIEW);
									intent.setDataAndType(videoURI, "video/mp4");
									intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
									startActivity(intent);
									PreferencesHelper.setOverridePasscode(context, true);
								} catch (Exception e) {
									Log.e("CNMDROID", e.toString() + "::ReplyMessageActivity.onActivityResult");
									showToast(getString(R.string.file_play_failure));
								}
							}
						}
					});
				} catch (Exception ex) {
					showToast(getString(R.string.common_server_error));
					Log.e("CNMDROID", ex.toString() + "::ReplyMessageActivity.onActivityResult");
				}
				break;
		}

        // Any earlier missing-attachment error on the body or type spinner is cleared, whatever
        // the request code.
        mEmailBody.setError(null);
        TextView errorText = (TextView) mMessageType.getSelectedView(); 
        if (errorText != null)
        	errorText.setError(null);
	}

	/**
	 * Request code 1 shows the camera photo at photoPath; code 2 resolves the picked image to a
	 * file, stores it in photoPath with a "file:" prefix and shows a down-sampled preview. A
	 * cancelled result changes nothing. On a decoding failure the preview is cleared and a toast
	 * shown.
	 */
	private void CameraActivityResult(int requestCode, int resultCode, Intent data)
	{
        if (requestCode == 1)
        {
            if (resultCode != Activity.RESULT_OK)
            	return;

            try
            {
                // photoPath keeps its "file:" prefix for the Uri here and loses it for the file
                // read below.
                getContentResolver().notifyChange(Uri.parse(photoPath), null);
                try
                {
					Bitmap bitmap = MediaHelper.downSampleThumbnail(context, photoPath.replace("file:", ""));
                	photoBitmap = bitmap;
	                mImage.setImageBitmap(bitmap);
	                mImage.setVisibility(View.VISIBLE);
	                mDeleteImage.setVisibility(View.VISIBLE);
                }
                catch (OutOfMemoryError e)
                {
                	mImage.setImageDrawable(null);
                	mImage.setVisibility(View.INVISIBLE);
                	mDeleteImage.setVisibility(View.INVISIBLE);
                    // After running out of memory the preview is cleared and a collection is
                    // requested before the error toast.
                    System.gc();
    				showToast(getResources().getString(R.string.common_server_error));
                    Log.e("CNMDROID", e.toString() + "::ReplyMessageActivity.CameraActivityResult OutOfMemoryError");
                }
                catch (Exception ex) {
    				showToast(getString(R.string.common_server_error));
                    Log.e("CNMDROID", ex.toString() + "::ReplyMessageActivity.CameraActivityResult");
				}
            }
			catch (Exception ex) {
				showToast(getString(R.string.common_server_error));
				Log.e("CNMDROID", ex.toString() + "::ReplyMessageActivity.CameraActivityResult UnknownException3");
			}
        }
        else if (requestCode == 2){
            if (resultCode != Activity.RESULT_OK)
            	return;

    		try
            {
    			String selectedFile = "";
    			Uri selectedImageUri = data.getData();
    			// Uris containing "com.google.android" are resolved to a local path first; an
    			// empty result or exception shows the drive error and stops.
    			if (selectedImageUri.toString().contains("com.google.android"))
    			{
                    try
    				{
    					selectedFile = AndroidHelper.getFilePath(context, selectedImageUri);
    					
    					if (selectedFile == null || selectedFile.equals(""))
    					{
    						String errorMsg = getResources().getString(R.string.error_drive);
            				showToast(errorMsg);
    						return;
    					}
    					else
    					{
    						selectedImageUri = Uri.parse(selectedFile);
    					}
    				}
    				catch (Exception e)
    				{
    					String errorMsg = getResources().getString(R.string.error_drive);
        				showToast(errorMsg);
    					return;
    				}
    			}

				// Without a resolved drive path, photoPath is built from the picked Uri; the drive
				// case uses the resolved path and adds the prefix after the preview loads.
				if (selectedFile == null || selectedFile.equals(""))
					photoPath = "file:" + AndroidHelper.getFilePath(context, selectedImageUri);
				else
					photoPath = selectedFile;

                try
                {
					File imageFile;

					if (selectedFile == null || selectedFile.equals("")) {
						imageFile = new File(AndroidHelper.getFilePath(context, selectedImageUri));
					} else {
						photoPath = selectedFile;
						imageFile = new File(selectedFile);
					}

					Bitmap bitmap = MediaHelper.downSampleThumbnail(context, imageFile);
                    photoBitmap = bitmap;
                    mImage.setImageBitmap(bitmap);
                    mImage.setVisibility(View.VISIBLE);
                    mDeleteImage.setVisibility(View.VISIBLE);

					if (selectedFile != null && !selectedFile.equals(""))
						photoPath = "file:" + selectedFile;
                }
                catch (OutOfMemoryError e)
                {
                	mImage.setImageDrawable(null);
                	mImage.setVisibility(View.INVISIBLE);
                	mDeleteImage.setVisibility(View.INVISIBLE);
                    System.gc();
    				showToast(getResources().getString(R.string.common_server_error));
                    Log.e("CNMDROID", e.toString() + "::ReplyMessageActivity.CameraActivityResult OutOfMemoryError2");
                }
                catch (RuntimeException e)
                {
                	mImage.setImageDrawable(null);
                	mImage.setVisibility(View.INVISIBLE);
                	mDeleteImage.setVisibility(View.INVISIBLE);
                    System.gc();
    				showToast(getResources().getString(R.string.common_server_error));
                    Log.e("CNMDROID", e.toString() + "::ReplyMessageActivity.CameraActivityResult RuntimeException");
                }
                catch (Exception e)
                {
                	mImage.setImageDrawable(null);
                	mImage.setVisibility(View.INVISIBLE);
                	mDeleteImage.setVisibility(View.INVISIBLE);
                    System.gc();
    				showToast(getResources().getString(R.string.common_server_error));
                    Log.e("CNMDROID", e.toString() + "::ReplyMessageActivity.CameraActivityResult UnknownException");
                }
            }
			catch (Exception ex) {
				showToast(getString(R.string.common_server_error));
				Log.e("CNMDROID", ex.toString() + "::ReplyMessageActivity.CameraActivityResult UnknownException2");
			}
        }
	}

	/**
	 * Request code 4 checks the recorded video at videoPath against the length limit; code 5
	 * resolves a picked video, sets videoPath, and checks both length and size. Passing videos get
	 * a thumbnail preview with remove and play buttons; failing ones clear the preview and show a
	 * toast.
	 */
	private void VideoActivityResult(int requestCode, int resultCode, Intent data, Integer maxVideoLength,
			Integer maxVideoSize)
	{
		ContentResolver resolver = getContentResolver();
		if (requestCode == 4)
		{
			if (resultCode != Activity.RESULT_OK)
            	return;

    		try
            {
				getContentResolver().notifyChange(Uri.parse(videoPath), null);
				
				// The recorded-video path checks only length, not size.
				boolean lengthExceeded = MediaHelper.fileExceedsTimeLimits(context, resolver, Uri.parse(videoPath), maxVideoLength);

				if (lengthExceeded) {
                	mVideo.setImageDrawable(null);
	                mVideo.setVisibility(View.INVISIBLE);
	                mDeleteVideo.setVisibility(View.INVISIBLE);
	                mPlayVideo.setVisibility(View.INVISIBLE);
	                // The "#" in the message is replaced by the limit, so a limit of 30 shows 30.
	                showToast(getResources().getString(R.string.error_video_length).replace("#", maxVideoLength.toString()));
                	
					return;
                }
                else
                {
                	mVideo.setImageBitmap(ThumbnailUtils.createVideoThumbnail(videoPath.replace("file:", ""), MediaStore.Images.Thumbnails.MINI_KIND));
	                mVideo.setVisibility(View.VISIBLE);
	                mDeleteVideo.setVisibility(View.VISIBLE);
	                mPlayVideo.setVisibility(View.VISIBLE);
                }
            }
			catch (Exception ex) {
				Log.e("CNMDROID", ex.toString() + "ReplyMessageActivity");
			}
		}
		else if (requestCode == 5){
			if (resultCode != Activity.RESULT_OK)
            	return;

    		try
            {
    			String selectedFile = "";
    			Uri selectedVideoUri = data.getData();
    			// As with images, Uris containing "com.google.android" are resolved to a file path
    			// first; failure shows the drive error and stops.
    			if (selectedVideoUri.toString().contains("com.google.android"))
    			{
                    try
    				{
    					selectedFile = AndroidHelper.getFilePath(context, selectedVideoUri);
    					if (selectedFile == null || selectedFile.equals(""))
    					{
    						String errorMsg = getResources().getString(R.string.error_drive);
            				showToast(errorMsg);
    						return;
    					}
    					else
    					{
    						selectedVideoUri = Uri.parse(selectedFile);
    					}
    				}
    				catch (Exception e)
    				{
    					String errorMsg = getResources().getString(R.string.error_drive);
        				showToast(errorMsg);
    					return;
    				}
    			}

				if (selectedFile == null || selectedFile.equals(""))
					videoPath = "file:" + AndroidHelper.getFilePath(context, selectedVideoUri);
				else
					videoPath = selectedFile;

                boolean lengthExceeded = MediaHelper.fileExceedsTimeLimits(context, resolver, selectedVideoUri, maxVideoLength);

				if (lengthExceeded) {
                	mVideo.setImageDrawable(null);
	                mVideo.setVisibility(View.INVISIBLE);
	                mDeleteVideo.setVisibility(View.INVISIBLE);
	                mPlayVideo.setVisibility(View.INVISIBLE);
	                showToast(getResources().getString(R.string.error_video_length).replace("#", maxVideoLength.toString()));
					return;
                }

				try {
					// Exceptions from the size check are ignored, so a video whose size cannot be
					// read is accepted.
					if (MediaHelper.fileExceedsSizeLimits(resolver, selectedVideoUri, maxVideoSize)) {
						mVideo.setImageDrawable(null);
						mVideo.setVisibility(View.INVISIBLE);
						mDeleteVideo.setVisibility(View.INVISIBLE);
						mPlayVideo.setVisibility(View.INVISIBLE);
						showToast(getResources().getString(R.string.error_image_error_size));
						return;
					}
				} catch (Exception ignored) { }

				if (selectedFile == null || selectedFile.equals(""))
                {
                	mVideo.setImageBitmap(ThumbnailUtils.createVideoThumbnail(AndroidHelper.getFilePath(context, selectedVideoUri).replace("file:", ""), MediaStore.Images.Thumbnails.MINI_KIND));
                }
                else {
					// After a drive resolution videoPath gets the "file:" prefix that the playback
					// and upload code strips later.
					videoPath = "file:" + selectedFile;
					mVideo.setImageBitmap(ThumbnailUtils.createVideoThumbnail(selectedFile, MediaStore.Images.Thumbnails.MINI_KIND));
				}

				mVideo.setVisibility(View.VISIBLE);
				mDeleteVideo.setVisibility(View.VISIBLE);
				mPlayVideo.setVisibility(View.VISIBLE);
            }
			catch (Exception ex) {
				showToast(getString(R.string.common_server_error));
				Log.e("CNMDROID", ex.toString() + "::ReplyMessageActivity.VideoActivityResult");
			}
        }
	}

	/** Validates that the contacts can be used and keeps only the contact of the message being replied to. */
	class ContactsReceivedListener extends BaseResponseHandler
	{
		/**
		 * Kept for the no-contacts dialog, which needs the activity.
		 */
		private Activity activity;

		ContactsReceivedListener(Activity activity) {
			super();
			this.activity = activity;
		}

		@Override
		public void onSuccess(String response) {
			GetContactsResponse result = GetContactsResponse.fromJSON(response);

			// A non-zero return code shows the server message and ends setup; on zero the list is
			// filtered to the replied-to contact.
			if (result.getReturnCode() != 0) {
				showToast(result.getReturnMessage());
				hideProgressDialog();
			} else {
				mList = result.getContacts();

				long mOcSiteId = -1;

				// Get list of all contacts
				if (mList != null) {
					// Remove every contact other than the one being replied to
					List<ContactData> toRemove = new ArrayList<>();
					
					for (ContactData data : mList) {
						// Contacts are matched on the contact ID of the message being replied to;
						// the matching contact's site ID is kept for the options request.
						if (data.getContactID() != mailBoxEntity.getContactID()) {
							toRemove.add(data);
						} else {
							mOcSiteId = data.getFacility().getOffenderConnectSiteId();
						}
					}
					
					mList.removeAll(toRemove);
					// Sorting relies on ContactData's own ordering.
					Collections.sort(mList);
				}
				
				if (mList == null || mList.size() == 0) {
					EmailHelper.showDialogNoContactsForReply(activity);
				} else {
					// The first remaining contact becomes the current contact before options load,
					// so later listeners can read its facility.
					mContactEntity = mList.get(0);

					AttachmentOptionsRequest request = new AttachmentOptionsRequest(mOcSiteId);
					RestClient.serviceRequest(request, new AttachmentOptionsListener(), ReplyMessageActivity.this);
				}
			}
        }

		@Override
		public void onFailure(Exception e) {
			hideProgressDialog();
    	}
	}

	/** Loads the terms of service on the view flipper page. */
	class TermsListener extends BaseResponseHandler
	{
		@Override
		public void onSuccess(String response) {
			// Hides the reply-credit and attachment price rows for contacts without two-way
			// messaging, then moves to page 1 and loads the terms as HTML.
			TermsOfServiceResponse result = TermsOfServiceResponse.fromJSON(response);
			
			if (!mContactEntity.isAllowTwoWay()) {
				mReplyCreditsLabel.setVisibility(View.GONE);
				layoutReplyCredits.setVisibility(View.GONE);
				mReplyCredits.setVisibility(View.GONE);
				mAttachmentsLabel.setVisibility(View.GONE);
				mAttachmentPrice.setVisibility(View.GONE);
			} else {
				mReplyCreditsLabel.setVisibility(View.VISIBLE);
				layoutReplyCredits.setVisibility(View.VISIBLE);
				mReplyCredits.setVisibility(View.VISIBLE);
				mAttachmentsLabel.setVisibility(View.VISIBLE);
				mAttachmentPrice.setVisibility(View.VISIBLE);
			}

			// This is where the screen moves to the confirmation page; the progress dialog shown
			// by attemptToReplyEmail closes here.
			viewFlipper.showNext();
			mTermsOfService.loadData(result.getTermsOfService(), "text/html", null);
        	
			hideProgressDialog();
		}
	}

	/** Verifies the results of attachment options exist and then handles loading the received messages. */
	class AttachmentOptionsListener extends BaseResponseHandler
	{
		@Override
		public void onSuccess(String response) {
			AttachmentOptionsResponse result = AttachmentOptionsResponse.fromJSON(response);
			
			// On success the options are stored, the spinner is filled and the price request goes
			// out; otherwise the dialog from DialogHelper is shown.
			if (result.getReturnCode() == 0) {
				attachmentOptions = result.getAttachmentOptions();
				// The input layout's counter uses the same limit as the remaining count in
				// mMaxLength.
				txtInputLayout.setCounterMaxLength(attachmentOptions.getMaxMessageLength());

				GetMessagePriceRequest payload = new GetMessagePriceRequest();
				payload.setMessageLength(mEmailBody.length());
				payload.setOffenderConnectSiteId(mContactEntity.getFacility().getOffenderConnectSiteId());

				// setAdapter needs attachmentOptions, which contactNameSelection reads, so it has
				// to run after the assignment above.
				setAdapter();

				RestClient.serviceRequest(payload, new MessagePriceListener(), ReplyMessageActivity.this);
			} else {
				hideProgressDialog();
				DialogHelper.showCloseMessageDialog(ReplyMessageActivity.this, result.getReturnMessage());
			}
        }

		@Override
		public void onFailure(Exception e) {
			hideProgressDialog();
			
			DialogHelper.showCloseMessageDialog(ReplyMessageActivity.this, getString(R.string.no_data));
    	}
	}

	/** Verifies the message prices can be used and then sets up the message type options for the sender to choose. */
	class MessagePriceListener extends BaseResponseHandler
	{
		@Override
		public void onSuccess(String response) {
			GetMessagePriceResponse result = GetMessagePriceResponse.fromJSON(response);

			if (result.getReturnCode() == 0) {
				// On a non-zero code priceData stays unset and setMessageTypeAdapter below returns
				// early.
				priceData = result.getMessagePriceData();
			} else {
				DialogHelper.showCloseMessageDialog(ReplyMessageActivity.this, getString(R.string.no_data));
			}

			hideProgressDialog();

			setMessageTypeAdapter();
		}

		@Override
		public void onFailure(Exception e) {
			hideProgressDialog();

			DialogHelper.showCloseMessageDialog(ReplyMessageActivity.this, getString(R.string.no_data));
    	}
	}

	/** Closes the view and opens the drafts upon successful save. */
	class EmailSavedListener extends BaseResponseHandler
	{
		@Override
		public void onSuccess(String response)
		{
			// After a successful save the screen closes and the drafts list opens.
			PreferencesHelper.setCameraGalleryLaunch(context, false);
			PreferencesHelper.setOverridePasscode(context, true);

			finish();
			Intent draftMessages = new Intent(context, DraftMessagesActivity.class);
			startActivity(draftMessages);

			hideProgressDialog();
		}
	}

	/** Displays a success toast and closes the view upon successful email send. */
	class EmailSentListener extends BaseResponseHandler {

		@Override
		public void onSuccess(String response) {
			// After a successful send the screen closes and the inbox opens with the same balance
			// list.
			PreferencesHelper.setCameraGalleryLaunch(context, false);
			PreferencesHelper.setOverridePasscode(context, true);

			finish();
			Intent inboxMessages = new Intent(context, InboxMessagesActivity.class);
			inboxMessages.putExtra("manageGetStampBalanceList", (ArrayList<StampBalanceData>) mBalanceList);
			startActivity(inboxMessages);

			hideProgressDialog();

			String sent = getResources().getString(R.string.email_sent);
			showToast(sent);
		}
	}

	/** Listeners */

	/** ItemSelectedListener */
	class ItemSelectedListener extends DefaultItemSelectedListener {
		private Messageable messagingActivity;

		ItemSelectedListener(Messageable messagingActivity) {
			this.messagingActivity = messagingActivity;
		}

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			// A contact change reselects the contact, rebuilds the types and refreshes the menu; a
			// credit change only records the text.
			if (parent == ddlbContactName) {
				contactNameSelection(position);
				setMessageTypeAdapter();
				invalidateOptionsMenu();
			} else if (parent == ddlbCredits) {
				selectedCredit = ddlbCredits.getSelectedItem().toString();
			} else if (parent == mMessageType) {
				// Type changes go through EmailHelper, which gets this activity as a Messageable
				// so it can call setCreditsAdapter.
				EmailHelper.messageTypeSelection(messagingActivity, mMessageType, mEmailBody, mMaxLengthLabel, mMaxLength, mImage, mDeleteImage, mVideo,
						mDeleteVideo, mPlayVideo, mBalanceList, mSelectedContactOcSiteId);
				invalidateOptionsMenu();
			}

			mBodyScroll.setScrollContainer(false);
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		}
	}

	/** ClickListener */
	class ClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// preventing double, using threshold of 3 seconds
			if (SystemClock.elapsedRealtime() - mLastClickTime < 3000){
				return;
			}
			mLastClickTime = SystemClock.elapsedRealtime();

			PreferencesHelper.setCameraGalleryLaunch(context, false);

			int id = v.getId();
			if (id == R.id.button_send_email_drafts) {
				attemptToReplyEmail();
			} else if (id == R.id.button_save_as_drafts) {
				attemptToSaveAsDraft();
			} else if (id == R.id.button_email_send_verify) {
				attemptToVerifyEmail();
			}
		}
	}

	/** TextChangedListener */
	class TextChangedListener extends DefaultTextWatcher {

		@Override
		public void afterTextChanged(Editable s) {
			// One watcher class is shared by subject and body; it tells them apart by comparing
			// the Editable instance.
			if (s == mSubject.getEditableText()) {
				mSubject.setError(null);
			}

			if (s == mEmailBody.getEditableText()) {
				mEmailBody.setError(null);
				// The remaining count updates only once a contact is selected, since the limit
				// comes from attachmentOptions.
				if (mContactEntity != null) {
					int messageLength = s.length();
					int maxTextLength = attachmentOptions.getMaxMessageLength();

					int remaining = maxTextLength - messageLength;
					mMaxLength.setText(String.valueOf(remaining));
				}
			}
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}
	}

	/** MessagePricesReceivedListener */
	class MessagePricesReceivedListener extends BaseResponseHandler {
		@Override
		public void onSuccess(String response) {
			// Fills the confirmation page with message, attachment, reply and total credits for
			// the current type, then requests the terms. Pricing continues after the dialog when
			// the return code is not zero.
			GetMessagePriceResponse result = GetMessagePriceResponse.fromJSON(response);

			if (result.getReturnCode() != 0) {
				DialogHelper.showCloseMessageDialog(ReplyMessageActivity.this, result.getReturnMessage());
				hideProgressDialog();
			}

			MessagePriceData mPriceData = result.getMessagePriceData();

			if (mPriceData != null && mContactEntity != null) {
				// The message price comes from this length-based reply, while attachment prices
				// come from the priceData loaded at setup.
				int mBasePrice = mPriceData.getMessagePrice();
				int attachmentPrice = 0;

				switch (mMessageType.getSelectedItemPosition()) {
					case 0: // text
						break;

					case 1: // text and picture
						attachmentPrice = priceData.getBasePhotoAttachmentPrice();
						break;

					case 2: // picture only
						attachmentPrice = priceData.getBasePhotoAttachmentPrice();
						// Picture-only and video-only pay only the attachment, so the message
						// price is set to 0.
						mBasePrice = 0;
						break;

					case 3: // text and video
						attachmentPrice = priceData.getBaseVideoAttachmentPrice();
						break;

					case 4: // video only
						attachmentPrice = priceData.getBaseVideoAttachmentPrice();
						mBasePrice = 0;
						break;

					default:
						break;
				}

				if (attachmentOptions.isFreeTrail()) {
					mMessagePrice.setText(getString(R.string.zero));
					mAttachmentPrice.setText(getString(R.string.zero));
				} else {
					mMessagePrice.setText(String.valueOf(mBasePrice));
					mAttachmentPrice.setText(String.valueOf(attachmentPrice));
				}

				int selectedValue = 0;
				try {
					selectedValue = Integer.parseInt(selectedCredit);
				} catch (NumberFormatException ignored) { }

				mReplyCredits.setText("" + selectedValue);

				if (attachmentOptions.isFreeTrail()) {
					mTotalCredits.setText(getString(R.string.zero));
				} else {
					// Example: message 3, photo 2 and 5 reply credits give a total of 10; a
					// free-trial site shows zero instead.
					mTotalCredits.setText(String.valueOf(mBasePrice + attachmentPrice + selectedValue));
				}

				// The terms request uses the contact's site ID; its listener flips to page 1.
				TermsOfServiceRequest payload = new TermsOfServiceRequest(mContactEntity.getOcSiteID());
				RestClient.serviceRequest(payload, new TermsListener(), ReplyMessageActivity.this);
			}
		}

		@Override
		public void onFailure(Exception e) {
			hideProgressDialog();
			DialogHelper.showCloseMessageDialog(ReplyMessageActivity.this, getString(R.string.no_data));
		}
	}

	/** SubjectChangedListener */
	class SubjectChangedListener extends AfterTextChangedWatcher {
		@Override
		public void afterTextChanged(Editable s) {
			// Scans from the end so removing a character does not shift the positions still to
			// check; for example "a\nb" becomes "ab".
			int length = s.length();

			// Strip line breaks from the subject
			for (int i = length; i > 0; i--) {
				// A replace below fires this watcher again, which may shorten the text further.
				if (i > s.length())
					continue;
				CharSequence character = s.subSequence(i-1, i).toString();

				if (character.equals("\n")) {
					s.replace(i-1, i, "");
				}
			}
		}
	}
}
