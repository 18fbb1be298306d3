package net.mirarel.connectnetwork.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import net.mirarel.connectnetwork.data.HeaderData;
import net.mirarel.connectnetwork.data.MessageData;
import net.mirarel.connectnetwork.data.MessagePriceData;
import net.mirarel.connectnetwork.listeners.DismissDialogListener;
import net.mirarel.connectnetwork.service.remote.messaging.attachment.AttachmentOptionsResponse;
import net.mirarel.connectnetwork.service.remote.messaging.price.GetMessagePriceResponse;
import net.mirarel.connectnetwork.ui.inmates.add.AddAnInmateActivity;
import net.mirarel.mobile_app.R;

/**
 * Messaging helpers: mailbox and compose kinds, the message type and reply-credit choices, the
 * unread count.
 */
public class EmailHelper {

    /** The mailbox a message list shows; matched by name against intent extras. */
    public enum BoxType {
        INBOX,
        SENT,
        DRAFT
    }

    /** How the compose screen was opened; matched by name against intent extras. */
    public enum CreateType {
        NEW,
        REPLY,
        DRAFT
    }

    public static boolean hasAttachment(MessageData message) {
        return message != null && message.getAttachments() != null && !message.getAttachments().isEmpty();
    }

    /**
     * Fills messageTypes with the message type choices and their prices, in the positions the
     * compose screens use: 0 text, 1 photo and text, 2 photo, 3 video and text, 4 video.
     */
    public static void setMessageOptions(Context context, AttachmentOptionsResponse attachmentOptions,
                                         MessagePriceData price, List<String> messageTypes) {
        int text = price.getBaseMessagePrice();
        int photo = price.getBasePhotoAttachmentPrice();
        int video = price.getBaseVideoAttachmentPrice();
        messageTypes.add(context.getString(R.string.message_type_text, text));
        messageTypes.add(context.getString(R.string.message_type_photo_text, text + photo));
        messageTypes.add(context.getString(R.string.message_type_photo, photo));
        messageTypes.add(context.getString(R.string.message_type_video_text, text + video));
        messageTypes.add(context.getString(R.string.message_type_video, video));
    }

    public static void setMessageOptions(Context context, AttachmentOptionsResponse attachmentOptions,
                                         GetMessagePriceResponse price, List<String> messageTypes) {
        setMessageOptions(context, attachmentOptions, new MessagePriceData(price.getMessagePrice(),
                price.getBaseAttachmentPrice(), price.getBaseMessagePrice(),
                price.getBasePhotoAttachmentPrice(), price.getBaseVideoAttachmentPrice()), messageTypes);
    }

    /** Adds the credit amounts a reply can be prepaid with, as text. */
    public static void setAttachCreditOptions(AttachmentOptionsResponse attachmentOptions, List<String> credits) {
        if (attachmentOptions != null && attachmentOptions.getAttachCreditOptions() != null) {
            for (Integer option : attachmentOptions.getAttachCreditOptions()) {
                credits.add(String.valueOf(option));
            }
        }
    }

    public static void setAttachCreditOptionsResponse(AttachmentOptionsResponse attachmentOptions, List<String> credits) {
        setAttachCreditOptions(attachmentOptions, credits);
    }

    /** Saves the number of unread inbox messages (no read date) and shows it on the app icon. */
    public static void setUnreadMessagesCount(Context context, List<HeaderData> headers) {
        int unread = 0;
        for (HeaderData header : headers) {
            if (header.getDateRead() == null) {
                unread++;
            }
        }
        PreferencesHelper.saveMessageCount(context, unread);
        if (unread == 0) {
            ShortcutBadger.removeCount(context);
        } else {
            ShortcutBadger.applyCount(context, unread);
        }
    }

    /** Replying needs a contact: offers to add one. */
    public static void showDialogNoContactsForReply(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setCancelable(false)
                .setMessage(R.string.no_contacts)
                .setPositiveButton(R.string.confirm_add, (dialog, which) -> {
                    Intent destination = new Intent(activity, AddAnInmateActivity.class);
                    destination.putExtra("addInmateAsContact", true);
                    activity.startActivity(destination);
                })
                .setNegativeButton(R.string.cancel, new DismissDialogListener())
                .show();
    }
}
