/*
 * Shows one inbox, draft or sent message read-only, choosing the mode from the exact class of the
 * hosting activity. onCreateView reads the message header and stamp balances from the fragment
 * arguments, binds the views, and calls one mode loader, which sets visibilities and starts an
 * asynchronous contacts request. The contacts handler sorts the contacts, matches the message's
 * contact by name in setAdapter, and then requests the message itself. The message handler fills
 * in the body, picks a message-type position from the first attachment and the body, and downloads
 * that attachment; downloadFinished then shows the video thumbnail and play button. Shared state
 * is filled in order: headerData and mBox first, then mList and mContactEntity, then messageData,
 * and later steps read what earlier ones set.
 */
package net.mirarel.connectnetwork.view.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.mirarel.connectnetwork.binary.DownloadImageService;
import net.mirarel.connectnetwork.binary.DownloadVideoService;
import net.mirarel.connectnetwork.binary.client.DownloadClient;
import net.mirarel.connectnetwork.data.AttachmentData;
import net.mirarel.connectnetwork.data.ContactData;
import net.mirarel.connectnetwork.data.HeaderData;
import net.mirarel.connectnetwork.data.MessageData;
import net.mirarel.connectnetwork.data.MessagePriceData;
import net.mirarel.connectnetwork.data.StampBalanceData;
import net.mirarel.connectnetwork.rest.RestClient;
import net.mirarel.connectnetwork.rest.request.message.GetContactsRequest;
import net.mirarel.connectnetwork.rest.request.message.GetMessageRequest;
import net.mirarel.connectnetwork.rest.response.message.GetContactsResponse;
import net.mirarel.connectnetwork.rest.response.message.GetMessageResponse;
import net.mirarel.connectnetwork.utils.DateHelper;
import net.mirarel.connectnetwork.utils.EmailHelper;
import net.mirarel.connectnetwork.utils.PreferencesHelper;
import net.mirarel.connectnetwork.utils.StringHelper;
import net.mirarel.connectnetwork.utils.Utility;
import net.mirarel.connectnetwork.view.activities.DraftMessagesActivity;
import net.mirarel.connectnetwork.view.activities.InboxMessagesActivity;
import net.mirarel.connectnetwork.view.activities.ReplyMessageActivity;
import net.mirarel.connectnetwork.view.activities.ViewDraftsActivity;
import net.mirarel.connectnetwork.view.activities.base.BaseActivity;
import net.mirarel.mobile_app.R;

/**
 * A {@link Fragment} subclass to view Inbox, Draft and Sent messages
 */
public class ViewMessageFragment extends BaseFragment implements DownloadClient
{
    //*****************************************************************************
    // Private instance variables
    //*****************************************************************************

    private Button               mReply, mEditDraft, mSend, mSaveAsDraft;
    private EditText             mSubject, mEmailBody;
    private TextView             mMaxLengthLabel, mMaxLength, mContactLabel, mLabelForCredits, mFromName, mContactName, mFromLabel,
            mLabelForMessageType, emailDate;
    private LinearLayout         mFromLayout, mReplyCredits, charRemainingBar, mMessageTypeLinear, dateLinearLayout;
    /**
     * Header of the message being shown, read from the "manageMailBox" argument; it supplies the
     * recipient name, subject, IDs and sent date used by the loaders and the message request.
     */
    private HeaderData           headerData;
    /**
     * Full message from the get-message response; downloadFinished reads its first attachment, so
     * it must be set before any download can finish.
     */
    private MessageData          messageData;
    /**
     * Contact whose title-cased full name matched the message's recipient in setAdapter; it stays
     * null when nothing matches, and the message-type and credits helpers then return early.
     */
    private ContactData          mContactEntity;
    private BaseActivity         baseActivity;
    private Context              mContext;
    private View                 rootView;
    /**
     * Location of the downloaded video, with a "file:" prefix added when missing; the play
     * button's listener reads it at tap time, not when the listener is created.
     */
    String                       videoPath;
    /**
     * Recipient name from the header, compared case-insensitively with each contact's title-cased
     * full name.
     */
    private String               draftContact;
    private Spinner              mSpCredits, mMessageType;
    private ArrayAdapter<String> mCreditsAdapter, mMessageTypeAdapter;
    /**
     * Site ID that stamp balances are filtered by, compared with each balance's facility site ID
     * before the credits spinner is rebuilt.
     */
    private long                 mSelectedContactOcSiteId;
    /**
     * Contacts from the contacts response, sorted by their natural order; replaced by an empty
     * list when the response carries none, so setAdapter can always iterate it.
     */
    private List<ContactData>    mList;
    /**
     * Mailbox mode, set once in onCreateView; it picks the loader, the sender display and the
     * message type sent in the message request.
     */
    private EmailHelper.BoxType  mBox;
    private ImageView            mImage, mVideo, mDelete, mDeleteImage, mDeleteVideo, mPlayVideo;
    /**
     * Stamp balances passed in as "manageGetStampBalanceList"; they filter the credits spinner and
     * are forwarded to the reply and edit-draft screens.
     */
    private List<StampBalanceData> stampBalanceList;
    /**
     * Base message, photo and video prices that setCreditsAdapter adds to a credit amount before
     * comparing it with a balance.
     */
    private MessagePriceData messagePrices;

    //*****************************************************************************
    // Fragment Life Cycle Methods
    //*****************************************************************************


    public ViewMessageFragment()
    {
        // Required empty public constructor
    }

    /**
     * Attaches an empty argument Bundle so getArguments() is not null; the caller must still put
     * "manageMailBox" (and optionally "manageGetStampBalanceList") into it before the view is
     * created, or onCreateView fails at headerData.getTo() and only logs.
     */
    public static ViewMessageFragment newInstance(String param1, String param2)
    {
        ViewMessageFragment fragment = new ViewMessageFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_view_message, container, false);
        // Everything below runs in one try, so any failure (a missing header, a host that is not a
        // BaseActivity) is logged with the suffix "5" and the partly set-up view is still
        // returned.
        try
        {
            baseActivity = (BaseActivity) parent;
            // Exact class comparison: InboxMessagesActivity gives INBOX, DraftMessagesActivity
            // gives DRAFT, and any other host, including a subclass of either, falls through to
            // SENT.
            if (parent.getClass().toString().equals(InboxMessagesActivity.class.toString()))
            {
                mBox = EmailHelper.BoxType.INBOX;
            }
            else if (parent.getClass().toString().equals(DraftMessagesActivity.class.toString()))
            {
                mBox = EmailHelper.BoxType.DRAFT;
            }
            else
            {
                mBox = EmailHelper.BoxType.SENT;
            }
            // The application context is kept for resources, downloads and preferences, so these
            // calls do not hold on to the activity itself.
            mContext = baseActivity.getApplicationContext();

            // Argument reading has its own catch; on a bad cast it logs with the suffix "4" and
            // headerData may stay null, which then throws at headerData.getTo() into the outer
            // catch.
            try
            {
                headerData = (HeaderData) getArguments().getSerializable("manageMailBox");
                // Unchecked cast; because the click listeners later cast this list to ArrayList,
                // the argument has to be an ArrayList.
                stampBalanceList = (List<StampBalanceData>) getArguments().getSerializable("manageGetStampBalanceList");

            }
            catch (Exception e)
            {
                Log.e("CNMDROID", e.toString() + "ViewMessageFragment 4");

            }

            // Stored before contacts load because setAdapter matches contact names against it.
            draftContact = headerData.getTo();
            mSend = (Button) rootView.findViewById(R.id.button_send_email_drafts);
            mSaveAsDraft = (Button) rootView.findViewById(R.id.button_save_as_drafts);
            mEditDraft = (Button) rootView.findViewById(R.id.button_edit_draft);
            mReply = (Button) rootView.findViewById(R.id.button_reply_email);
            mContactLabel = (TextView) rootView.findViewById(R.id.id_label_contacts);
            mContactName = (TextView) rootView.findViewById(R.id.id_textview_contacts_draft);
            mFromLabel = (TextView) rootView.findViewById(R.id.id_from);
            mFromName = (TextView) rootView.findViewById(R.id.id_from_name);
            mFromLayout = (LinearLayout) rootView.findViewById(R.id.id_inbox_from_layout);
            mReplyCredits = (LinearLayout) rootView.findViewById(R.id.id_layoutReplyCredits);
            mMessageTypeLinear = (LinearLayout) rootView.findViewById(R.id.id_layoutMessageType);
            mLabelForCredits = (TextView) rootView.findViewById(R.id.id_label_spinner_credits);
            mSpCredits = (Spinner) rootView.findViewById(R.id.id_spinner_credits_drafts);
            mReplyCredits.setVisibility(View.GONE);
            mLabelForCredits.setVisibility(View.GONE);
            mSpCredits.setVisibility(View.GONE);
            mLabelForMessageType = (TextView) rootView.findViewById(R.id.id_label_spinner_message_type);
            mMessageType = (Spinner) rootView.findViewById(R.id.id_spinner_message_type);
            mSubject = (EditText) rootView.findViewById(R.id.id_draft_subject);
            emailDate = (TextView) rootView.findViewById(R.id.id_email_date);
            dateLinearLayout = (LinearLayout) rootView.findViewById(R.id.id_email_date_layout);
            mEmailBody = (EditText) rootView.findViewById(R.id.id_draft_body);
            mImage = (ImageView) rootView.findViewById(R.id.id_draft_image);
            mDeleteImage = (ImageView) rootView.findViewById(R.id.id_remove_button);
            mVideo = (ImageView) rootView.findViewById(R.id.id_draft_video);
            mDeleteVideo = (ImageView) rootView.findViewById(R.id.id_remove_video_button);
            mPlayVideo = (ImageView) rootView.findViewById(R.id.id_play_video_button);
            mDelete = (ImageView) rootView.findViewById(R.id.id_delete_draft);
            mMaxLengthLabel = (TextView) rootView.findViewById(R.id.id_character_count_drafts);
            mMaxLength = (TextView) rootView.findViewById(R.id.id_max_length_drafts);
            // Only the subject comes from the header; the body is filled in later by the message
            // response.
            String subject = headerData.getSubject();
            mSubject.setText(subject);

            charRemainingBar = (LinearLayout) rootView.findViewById(R.id.layout_remaining_chars);

            // Set Click Listeners
            mEditDraft.setOnClickListener(new EditDraftClickListener());
            mReply.setOnClickListener(new ReplyClickListener());

            // Each loader starts the asynchronous contacts request, so the rest of the screen is
            // filled in by the response handlers after this method has returned.
            switch (mBox)
            {
                case INBOX:
                    loadInbox();
                    break;
                case DRAFT:
                    loadDraft();
                    break;
                case SENT:
                    loadSent();
                    break;
            }
            // Hides the credits and message-type controls again after the mode loader runs, so
            // they start hidden in all three modes whatever the loader did.
            mReplyCredits.setVisibility(View.GONE);
            mLabelForCredits.setVisibility(View.GONE);
            mSpCredits.setVisibility(View.GONE);
            mMessageType.setVisibility(View.GONE);
            mLabelForMessageType.setVisibility(View.GONE);
        }
        catch (Exception ex)
        {
            Log.e("CNMDROID", ex.toString() + "ViewMessageFragment 5");
        }

        return rootView;
    }

    /**
     * Inbox mode: shows the sender row, hides the recipient, makes the subject and body read-only,
     * requests contacts, decides whether Reply is shown and formats the sent date.
     */
    private void loadInbox()
    {
        mFromLayout.setVisibility(View.VISIBLE);
        mFromLabel.setVisibility(View.VISIBLE);
        mFromName.setVisibility(View.VISIBLE);
        mContactLabel.setVisibility(View.GONE);
        mContactName.setVisibility(View.GONE);
        mContactName.setEnabled(false);
        mContactName.setClickable(false);
        mSubject.setEnabled(false);
        mEmailBody.setEnabled(false);
        mDeleteImage.setEnabled(false);
        mMaxLengthLabel.setVisibility(View.GONE);
        mMaxLength.setVisibility(View.GONE);

        // Call Get Contacts Service
        if (baseActivity.isNetworkConnectionAvailable())
        {
            baseActivity.showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
            RestClient.serviceRequest(new GetContactsRequest(), new ContactsRetrievedListener(baseActivity), parent);
        }
        else
        {
            baseActivity.hideProgressDialog();
        }

        mSaveAsDraft.setVisibility(View.GONE);
        mSend.setVisibility(View.GONE);
        mDelete.setVisibility(View.GONE);
        mEditDraft.setVisibility(View.GONE);
        // Reply rule: a null contact ID leaves Reply as the layout set it; ID 0 shows Reply unless
        // the sender is "message2you" in any letter case; any other ID shows it.
        if (headerData.getContactID() != null)
        {
            if (headerData.getContactID() == 0)
            {
                if ("message2you".equalsIgnoreCase(headerData.getFrom()))
                {
                    mReply.setVisibility(View.GONE);
                }
                else
                {
                    mReply.setVisibility(View.VISIBLE);
                }
            }
            else
            {
                mReply.setVisibility(View.VISIBLE);
            }
        }
        // A null date shows "Unknown"; a formatting exception is logged with the suffix "2" and
        // leaves the date text unchanged. The pattern gives the full month name, a two-digit day,
        // the year and 12-hour time with an AM/PM marker.
        try
        {
            if (headerData.getDateSent() != null)
            {
                String myDate = DateHelper.convertDate(headerData.getDateSent(), "MMMM dd, yyyy hh:mm a");
                emailDate.setText(myDate);
            }
            else
            {
                emailDate.setText("Unknown");
            }
        }
        catch (Exception ex)
        {
            Log.e("CNMDROID", ex.toString() + "ViewMessageFragment 2");
        }
        charRemainingBar.setVisibility(View.GONE);
    }

    /**
     * Draft mode: the recipient is visible, the sender row is hidden, the fields are read-only,
     * Edit Draft is the only action button shown, and the date row is hidden.
     */
    private void loadDraft()
    {
        mContactName.setVisibility(View.VISIBLE);
        mSubject.setEnabled(false);
        mEmailBody.setEnabled(false);
        mDeleteImage.setEnabled(false);
        mMaxLengthLabel.setVisibility(View.GONE);
        mMaxLength.setVisibility(View.GONE);
        mFromLayout.setVisibility(View.GONE);
        mFromLabel.setVisibility(View.GONE);
        mFromName.setVisibility(View.GONE);
        mReplyCredits.setVisibility(View.GONE);
        mLabelForCredits.setVisibility(View.GONE);
        mSpCredits.setVisibility(View.GONE);
        mMessageType.setVisibility(View.GONE);
        mLabelForMessageType.setVisibility(View.GONE);

        // Call Get Contacts Service
        if (baseActivity.isNetworkConnectionAvailable())
        {
            baseActivity.showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
            RestClient.serviceRequest(new GetContactsRequest(), new ContactsRetrievedListener(baseActivity), parent);
        }
        else
        {
            baseActivity.hideProgressDialog();
        }

        mSaveAsDraft.setVisibility(View.GONE);
        mSend.setVisibility(View.GONE);
        mDelete.setVisibility(View.GONE);
        mEditDraft.setVisibility(View.VISIBLE);
        mReply.setVisibility(View.GONE);
        // Hiding the date row has its own try so a failure there, logged with the suffix "1", does
        // not skip hiding the character-count bar.
        try
        {
            dateLinearLayout.setVisibility(View.GONE);
        }
        catch (Exception ex)
        {
            Log.e("CNMDROID", ex.toString() + "ViewMessageFragment 1");
        }
        charRemainingBar.setVisibility(View.GONE);

    }

    /**
     * Sent mode: like draft mode it shows the recipient and hides the sender, but every action
     * button is hidden and the sent date is formatted as in inbox mode.
     */
    private void loadSent()
    {
        mFromLayout.setVisibility(View.GONE);
        mFromLabel.setVisibility(View.GONE);
        mFromName.setVisibility(View.GONE);
        mContactName.setVisibility(View.VISIBLE);
        mSubject.setEnabled(false);
        mEmailBody.setEnabled(false);
        mDeleteImage.setEnabled(false);
        mMaxLengthLabel.setVisibility(View.GONE);
        mMaxLength.setVisibility(View.GONE);
        mReplyCredits.setVisibility(View.GONE);
        mLabelForCredits.setVisibility(View.GONE);
        mSpCredits.setVisibility(View.GONE);
        mMessageType.setVisibility(View.GONE);
        mLabelForMessageType.setVisibility(View.GONE);

        // Call Get Contacts Service
        if (baseActivity.isNetworkConnectionAvailable())
        {
            baseActivity.showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
            RestClient.serviceRequest(new GetContactsRequest(), new ContactsRetrievedListener(baseActivity), parent);
        }
        else
        {
            baseActivity.hideProgressDialog();
        }

        mSaveAsDraft.setVisibility(View.GONE);
        mSend.setVisibility(View.GONE);
        mDelete.setVisibility(View.GONE);
        mEditDraft.setVisibility(View.GONE);
        mReply.setVisibility(View.GONE);

        try
        {
            if (headerData.getDateSent() != null)
            {
                String myDate = DateHelper.convertDate(headerData.getDateSent(), "MMMM dd, yyyy hh:mm a");
                emailDate.setText(myDate);
            }
            else
            {
                emailDate.setText("Unknown");
            }
        }
        catch (Exception ex)
        {
            Log.e("CNMDROID", ex.toString() + "ViewMessageFragment 3");
        }
        charRemainingBar.setVisibility(View.GONE);

    }


    /**
     *    Sets the credits adapter for the spinner dynamically
     */
    private void setCreditsAdapter(int balance)
    {
        if (mContactEntity == null)
        {
            Utility.logd("Contact Entity is null");
            return;
        }
        List<String> creditsNeededEntities = new ArrayList<>();
        List<String> creditsHavingEntities = new ArrayList<>();
        creditsHavingEntities.add(getResources().getString(R.string.zero));
        for (int i = 0; i < creditsNeededEntities.size(); i++)
        {
            int credits = Integer.parseInt(creditsNeededEntities.get(i));
            //if credits needed not greater than credits have add that to credit having entities list
            if (mContactEntity != null)
            {
                // Positions follow the message-type spinner: 0 text, 1 text plus photo, 2 photo, 3
                // text plus video, 4 video. For example, an amount of 5 at position 1 with a base
                // message price of 2 and a photo price of 3 is kept only if the balance is at
                // least 10; any other position keeps an amount only if it is strictly below the
                // balance.
                switch (mMessageType.getSelectedItemPosition())
                {
                    case 0:
                        // Text
                        if (credits + messagePrices.getBaseMessagePrice() <= balance)
                        {
                            creditsHavingEntities.add(creditsNeededEntities.get(i));
                        }
                        break;
                    case 1:
                        // Text + Photo
                        if (credits + (messagePrices.getBaseMessagePrice()+messagePrices.getBasePhotoAttachmentPrice()) <= balance)
                        {
                            creditsHavingEntities.add(creditsNeededEntities.get(i));
                        }
                        break;
                    case 2:
                        // Photo
                        if (credits + messagePrices.getBasePhotoAttachmentPrice() <= balance)
                        {
                            creditsHavingEntities.add(creditsNeededEntities.get(i));
                        }
                        break;
                    case 3:
                        // Text + Video
                        if (credits + (messagePrices.getBaseMessagePrice()+messagePrices.getBaseVideoAttachmentPrice()) <= balance)
                        {
                            creditsHavingEntities.add(creditsNeededEntities.get(i));
                        }
                        break;
                    case 4:
                        // Video
                        if (credits + messagePrices.getBaseVideoAttachmentPrice() <= balance)
                        {
                            creditsHavingEntities.add(creditsNeededEntities.get(i));
                        }
                        break;
                    default:
                        if (credits < balance)
                        {
                            creditsHavingEntities.add(creditsNeededEntities.get(i));
                        }
                        break;
                }
            }
            else
            {
                if (credits < balance)
                {
                    creditsHavingEntities.add(creditsNeededEntities.get(i));
                }
            }
        }
        // Create an ArrayAdapter using the string array and a default spinner layout
        mCreditsAdapter = new ArrayAdapter<>(baseActivity, android.R.layout.simple_spinner_dropdown_item,
                creditsHavingEntities);
        // Apply the adapter to the spinner
        mSpCredits.setAdapter(mCreditsAdapter);
    }

    /**
     * When the contact allows both attachments and two-way messages it shows the type label,
     * applies the type adapter and shows the image; otherwise it hides the type row and makes the
     * image INVISIBLE, keeping its space, while the video controls are GONE either way.
     */
    private void setMessageTypeAdapter()
    {
        if (mContactEntity == null)
        {
            return;
        }
        if (mContactEntity.isAllowAttachments() && mContactEntity.isAllowTwoWay())
        {
            // Enable & adapt the spinner
            mLabelForMessageType.setVisibility(View.VISIBLE);
            mMessageType.setAdapter(mMessageTypeAdapter);
            mImage.setVisibility(View.VISIBLE);
            mDeleteImage.setVisibility(View.VISIBLE);
            mVideo.setVisibility(View.GONE);
            mDeleteVideo.setVisibility(View.GONE);
            mPlayVideo.setVisibility(View.GONE);
        }
        else
        {
            mMessageTypeLinear.setVisibility(View.GONE);
            mMessageType.setVisibility(View.GONE);
            mLabelForMessageType.setVisibility(View.GONE);
            mImage.setVisibility(View.INVISIBLE);
            mDeleteImage.setVisibility(View.INVISIBLE);
            mVideo.setVisibility(View.GONE);
            mDeleteVideo.setVisibility(View.GONE);
            mPlayVideo.setVisibility(View.GONE);
        }
        // Each stamp balance at the selected site rebuilds the credits spinner, so with several
        // matching entries only the last one's balance shapes the final list.
        if(stampBalanceList != null)
        {
            Integer available = 0;
            for (StampBalanceData stampBalanceObj : stampBalanceList)
            {
                if (mSelectedContactOcSiteId == stampBalanceObj.getFacility().getOffenderConnectSiteId())
                {
                    int balance = stampBalanceObj.getBalance();
                    available = available + balance;
                    setCreditsAdapter(balance);
                }
            }
        }
    }

    /**
     * Called by the message handler with a position chosen from the attachment type and body; the
     * selection is set only when the contact allows both attachments and two-way messages, and
     * messageTypeSelection then applies visibilities for whatever position the spinner holds.
     */
    private void resetMessageTypeAdapter(Integer type)
    {
        if (mContactEntity == null)
        {
            return;
        }
        if (mContactEntity.isAllowAttachments() && mContactEntity.isAllowTwoWay())
        {
            // Enable & adapt the spinner
            mMessageType.setAdapter(mMessageTypeAdapter);
            mMessageType.setSelection(type);
        }
        else
        {
            mMessageTypeLinear.setVisibility(View.GONE);
            mMessageType.setVisibility(View.GONE);
            mLabelForMessageType.setVisibility(View.GONE);
        }
        // Runs in both branches, so the body, image and video visibilities always follow the
        // spinner's current position even when the type row is hidden.
        messageTypeSelection();
        if(stampBalanceList != null)
        {
            Integer available = 0;
            for (StampBalanceData stampBalanceObj : stampBalanceList)
            {
                if (mSelectedContactOcSiteId == stampBalanceObj.getFacility().getOffenderConnectSiteId())
                {
                    int balance = stampBalanceObj.getBalance();
                    available = available + balance;
                    setCreditsAdapter(balance);
                }
            }
        }

    }

    /**
     * Sets the body, image and video visibilities for the selected type position; a position
     * outside 0 to 4, such as AdapterView.INVALID_POSITION (-1) when nothing is selected, changes
     * nothing before the credits refresh.
     */
    private void messageTypeSelection()
    {
        switch (mMessageType.getSelectedItemPosition())
        {
            case 0:
                // Text
                mEmailBody.setVisibility(View.VISIBLE);
                mImage.setVisibility(View.GONE);
                mDeleteImage.setVisibility(View.GONE);
                mVideo.setVisibility(View.GONE);
                mDeleteVideo.setVisibility(View.GONE);
                mPlayVideo.setVisibility(View.GONE);
                break;
            // Positions 1 and 2 leave the image delete button's visibility as it was; only
            // positions 0, 3 and 4 hide it.
            case 1:
                // Text + Photo
                mEmailBody.setVisibility(View.VISIBLE);
                mImage.setVisibility(View.VISIBLE);
                mVideo.setVisibility(View.GONE);
                mDeleteVideo.setVisibility(View.GONE);
                mPlayVideo.setVisibility(View.GONE);
                break;
            case 2:
                // Photo
                mEmailBody.setVisibility(View.GONE);
                mImage.setVisibility(View.VISIBLE);
                mVideo.setVisibility(View.GONE);
                mDeleteVideo.setVisibility(View.GONE);
                mPlayVideo.setVisibility(View.GONE);
                break;
            case 3:
                // Text + Video
                mEmailBody.setVisibility(View.VISIBLE);
                mImage.setVisibility(View.GONE);
                mDeleteImage.setVisibility(View.GONE);
                mVideo.setVisibility(View.VISIBLE);
                // The play button appears only if the video view already has a drawable; on a
                // fresh load the video downloads later, so downloadVideoFinished shows it then.
                if (mVideo.getDrawable() != null)
                {
                    mPlayVideo.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                // Video
                mEmailBody.setVisibility(View.GONE);
                mMaxLengthLabel.setVisibility(View.GONE);
                mMaxLength.setVisibility(View.GONE);
                mImage.setVisibility(View.GONE);
                mDeleteImage.setVisibility(View.GONE);
                mVideo.setVisibility(View.VISIBLE);
                if (mVideo.getDrawable() != null)
                {
                    mPlayVideo.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
        if(stampBalanceList != null)
        {
            Integer available = 0;
            for (StampBalanceData stampBalanceObj : stampBalanceList)
            {
                if (mSelectedContactOcSiteId == stampBalanceObj.getFacility().getOffenderConnectSiteId())
                {
                    int balance = stampBalanceObj.getBalance();
                    available = available + balance;
                    setCreditsAdapter(balance);
                }
            }
        }
    }
    @Override
    public void onDetach()
    {
        super.onDetach();
    }

    /**
     * Builds the display-name list with the select string at index 0, so the contact at mList
     * index i appears at index i+1, and finds the recipient's position; a later match overwrites
     * an earlier one, so among duplicate names the last one wins.
     */
    private void setAdapter()
    {
        // The sender name is filled in only in inbox mode; the other modes hide the sender row.
        if (mBox == EmailHelper.BoxType.INBOX && headerData != null)
        {
            mFromName.setText(headerData.getFrom());
        }

        List<String> contactList = new ArrayList<>();
        contactList.add(mContext.getResources().getString(R.string.select));
        boolean thisIsTheContact = false;
        int position = -1;
        int index = 0;
        for (ContactData contactEntity : mList)
        {
            index = index + 1;
            String fullname = StringHelper.convertToTitleCase(contactEntity.getFullName());
            contactList.add("" + fullname);
            if (fullname.equalsIgnoreCase(draftContact))
            {
                thisIsTheContact = true;
                position = index;
            }
        }

        // Example: mList [Ann Lee, Bob Ray] with draftContact "bob ray" gives contactList [select,
        // Ann Lee, Bob Ray] and position 2, so mContactEntity becomes mList.get(1) and the contact
        // text shows "Bob Ray".
        if (thisIsTheContact)
        {
            try
            {
                if (mBox.equals(EmailHelper.BoxType.SENT) || mBox.equals(EmailHelper.BoxType.DRAFT))
                {
                    mContactEntity = mList.get(position - 1);
                }
                else
                {
                    mContactEntity = mList.get(position - 1);
                }

            }
            catch (Exception e)
            {
                Log.e("CNMDROID", e.toString() + "ViewMessageFragment 6");
            }
        }

        // With no match the position stays -1, get(-1) throws, and the swallowed exception leaves
        // the contact name text as it was.
        try
        {
            mContactName.setText(contactList.get(position));
        }
        catch (Exception ignored)
        {
        }

    }

    //********************************************
    //      DownloadClient Interface Methods
    //********************************************

    public void setAttachmentId(String id){};

    /**
     * Called by the download services when an attachment download ends. The first attachment's
     * type is checked before the success flag, so a "VIDEO" attachment reaches
     * downloadVideoFinished either way. The progress dialog started by the mode loader is hidden
     * on every path.
     */
    @Override
    public void downloadFinished(boolean success, String fileLocation) {
        if (((AttachmentData) messageData.getAttachments().get(0)).getType().equals("VIDEO")) {
            downloadVideoFinished(fileLocation);
        }
        if (!success) {
            baseActivity.showToast(getString(R.string.error_attachment_download_fail));
        }
        baseActivity.hideProgressDialog();
    }

    /**
     * ThumbnailUtils.createVideoThumbnail returns null for a file it cannot read, which clears the
     * video view's drawable and keeps the play button hidden.
     */
    private void downloadVideoFinished(String fileLocation) {
        videoPath = fileLocation;
        // The thumbnail needs a plain path, so the "file:" scheme is stripped; for example
        // "file:/x/v.mp4" becomes "/x/v.mp4".
        String id = fileLocation.replace("file:", "");
        /** for thumbnail **/
        Bitmap thumb = ThumbnailUtils.createVideoThumbnail(id, MediaStore.Video.Thumbnails.MINI_KIND);
        mVideo.setImageBitmap(thumb);
        mVideo.setVisibility(View.VISIBLE);
        if (mVideo.getDrawable() != null) {
            mPlayVideo.setVisibility(View.VISIBLE);
            mPlayVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mVideo.getDrawable() != null && !videoPath.equals("")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(videoPath));
                        intent.setDataAndType(Uri.parse(videoPath), "video/*");
                        startActivity(intent);
                        PreferencesHelper.setOverridePasscode(mContext, true);
                    }
                }
            });
        }
        // Makes sure the stored path carries the "file:" scheme, so Uri.parse gives a file URI;
        // for example "/x/v.mp4" becomes "file:/x/v.mp4".
        if (!fileLocation.contains("file:")) {
            videoPath = "file"+":"+fileLocation;
        }
    }



    //******************************************************************************************************************
    //           Handlers, Listeners and AsyncTasks Code Below
    //******************************************************************************************************************

    class ReplyClickListener implements View.OnClickListener
    {
        /**
         * Opens the reply screen with the stamp balances and a header read fresh from the
         * arguments rather than from the field; a non-ArrayList balance list would fail the cast
         * here.
         */
        public void onClick(View v)
        {
            Intent child = new Intent(baseActivity, ReplyMessageActivity.class);
            child.putExtra("manageGetStampBalanceList", (ArrayList<StampBalanceData>) stampBalanceList);
            headerData = (HeaderData) getArguments().getSerializable("manageMailBox");
            child.putExtra("manageMailBox", headerData);

            startActivity(child);
        }
    }

    class EditDraftClickListener implements View.OnClickListener
    {
        /**
         * Opens the draft editor with the header field and the stamp balances, under the same
         * extra keys this fragment reads them from.
         */
        public void onClick(View v)
        {
            Intent intent = new Intent(baseActivity, ViewDraftsActivity.class);
            intent.putExtra("manageMailBox", headerData);
            intent.putExtra("manageGetStampBalanceList", (ArrayList<StampBalanceData>) stampBalanceList);
            startActivity(intent);
        }
    }


    // Get Contacts Response Handler

    class ContactsRetrievedListener extends BaseResponseHandler
    {

        ContactsRetrievedListener(BaseActivity activity)
        {
            super(activity);
        }

        /**
         * On success it sorts the contacts by ContactData's compareTo and matches the recipient
         * before requesting the message, so mContactEntity is settled by the time
         * MessagesReceivedListener reads it. Sent mode is requested as "OUTBOX"; the other modes
         * send mBox's string form.
         */
        @Override
        public void doWork(String response)
        {
            GetContactsResponse getContactsResponse = GetContactsResponse.fromJSON(response);
            if (getContactsResponse.getReturnCode() == 0)
            {
                mList = getContactsResponse.getContacts();
                if (mList != null)
                {
                    Collections.sort(mList);
                }
                else
                {
                    mList = new ArrayList<>();
                }
                setAdapter();

                GetMessageRequest messageRequest = new GetMessageRequest();
                messageRequest.setMessageId(headerData.getMessageID());
                messageRequest.setCoreMessageType(headerData.getCoreMessageType());
                if (mBox == EmailHelper.BoxType.SENT)
                {
                    messageRequest.setMessageType("OUTBOX");
                }
                else
                {
                    messageRequest.setMessageType(mBox.toString());
                }
                messageRequest.setUniqueId(headerData.getUniqueID());


                RestClient.serviceRequest(messageRequest, new MessagesReceivedListener(activity), parent);
            }
            else
            {
                // A non-zero return code shows the server's message and requests no message, so
                // the body stays empty.
                activity.showToast(getContactsResponse.getReturnMessage());
            }
            // Runs on both paths, so the dialog is hidden as soon as the message request has been
            // sent.
            baseActivity.hideProgressDialog();
        }
    }

    // Get Message Response Handler

    class MessagesReceivedListener extends BaseResponseHandler
    {
        MessagesReceivedListener(BaseActivity activity)
        {
            super(activity);
        }

        @Override
        public void doWork(String response)
        {
            // A non-zero return code shows the server's message, hides the dialog and leaves the
            // screen as it was.
            GetMessageResponse messagesResponse = GetMessageResponse.fromJSON(response);
            if (messagesResponse.getReturnCode() != 0)
            {
                activity.showToast(messagesResponse.getReturnMessage());
                baseActivity.hideProgressDialog();
                return;
            }
            messageData = messagesResponse.getMessage();

            String body = messageData.getBody();
            mEmailBody.setText(body);
            boolean hasAttachment = false;

            // With no matched contact, hasAttachment stays false, so no attachment is downloaded
            // and the dialog is hidden at the end. With a contact and no attachments, position 0
            // (text only) is applied.
            if(mContactEntity == null){
                mMessageTypeLinear.setVisibility(View.GONE);
                mMessageType.setVisibility(View.GONE);
                mLabelForMessageType.setVisibility(View.GONE);
            }else if (messageData.getAttachments() != null && messageData.getAttachments().size() != 0)
            {
                hasAttachment = true;
            }
            else
            {
                hasAttachment = false;
                resetMessageTypeAdapter(0);
            }
            // Hides the credits and type controls again after resetMessageTypeAdapter, so they
            // stay hidden in this read-only view while the body, image and video visibilities it
            // set remain.
            mReplyCredits.setVisibility(View.GONE);
            mLabelForCredits.setVisibility(View.GONE);
            mSpCredits.setVisibility(View.GONE);
            mMessageType.setVisibility(View.GONE);
            mLabelForMessageType.setVisibility(View.GONE);
            if (hasAttachment)
            {
                boolean hasVideoAttachment = false;
                // Only the first attachment is used. "IMAGE" picks position 1 with a body and 2
                // with an empty body; "VIDEO" picks 3 or 4. Any type other than "VIDEO" ends in
                // the image download.
                AttachmentData attachment = (AttachmentData) messageData.getAttachments().get(0);
                switch (attachment.getType())
                {
                    case "IMAGE":
                        if (!body.equals(""))
                        {
                            resetMessageTypeAdapter(1);
                        }
                        else
                        {
                            resetMessageTypeAdapter(2);
                        }
                        break;
                    case "VIDEO":
                        if (!body.equals(""))
                        {
                            resetMessageTypeAdapter(3);
                        }
                        else
                        {
                            resetMessageTypeAdapter(4);
                        }
                        hasVideoAttachment = true;
                        break;
                    default:
                        break;
                }
                if (hasVideoAttachment)
                {
                        // The attachment ID is passed as a string, and this fragment acts as the
                        // DownloadClient, so downloadFinished ends the progress dialog when the
                        // download completes.
                        new DownloadVideoService(mContext, mVideo, ViewMessageFragment.this,
                                true).execute(String.valueOf(attachment.getAttachmentID()));

                }
                else {
                    new DownloadImageService(mContext, mImage, ViewMessageFragment.this,
                            true).execute(String.valueOf(attachment.getAttachmentID()));
                }
            }
            else
            {
                baseActivity.hideProgressDialog();
            }
        }
    }

    /**
     * Callback contract with a single method taking a Uri, for an activity that hosts this
     * fragment.
     */
    public interface OnFragmentInteractionListener
    {
        void onFragmentInteraction(Uri uri);
    }

}
