/*
 * Turns mailbox message headers into list rows, building a new row on every getView call. Inbox
 * headers show the sender in title case, and other box types show the recipient. Unread inbox
 * messages are drawn in bold, judged by a null read date. Each row also shows the trimmed subject,
 * a two-line date and time, and an attachment icon picked from the first attachment type. The
 * adapter keeps the caller's list object itself, so later edits to that list are what the rows
 * read.
 */
package net.mirarel.connectnetwork.view.adapter;

import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.mirarel.connectnetwork.data.HeaderData;
import net.mirarel.connectnetwork.utils.DateHelper;
import net.mirarel.connectnetwork.utils.EmailHelper;
import net.mirarel.connectnetwork.utils.StringHelper;
import net.mirarel.mobile_app.R;

public class MailboxAdapter extends BaseAdapter {
    private final List<HeaderData> headers;
    private final LayoutInflater inflater;

    public MailboxAdapter(LayoutInflater inflater, List<HeaderData> headers) {
        this.headers = headers;
        this.inflater = inflater;
    }

    @Override
    public int getCount() {
        return headers.size();
    }

    @Override
    public Object getItem(int position) {
        return headers.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with an item when the list is
        // reordered or shrunk.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        String to, from, subject;

        // convertView is ignored and a fresh row is inflated each time. With a null parent, the
        // root's layout params from the XML are not applied.
        View row = inflater.inflate(R.layout.layout_row_inbox, null);
        TextView inboxFrom = row.findViewById(R.id.id_sender_inbox);
        TextView inboxMessageTime = row.findViewById(R.id.id_message_time_inbox);
        TextView inboxSubject = row.findViewById(R.id.id_subject_desc_inbox);
        TextView inboxRowSubject = row.findViewById(R.id.id_subject);
        ImageView inboxAttachmentIcon = row.findViewById(R.id.id_attachment_icon);

        HeaderData currentHeader = (HeaderData) getItem(position);

        // Both names are trimmed and title-cased for every row, although only one is shown. A null
        // from or to throws here.
        from = StringHelper.convertToTitleCase(currentHeader.getFrom().trim());

        to = StringHelper.convertToTitleCase(currentHeader.getTo().trim());

        subject = currentHeader.getSubject().trim();

        // Only inbox rows show the sender and bold unread messages; other boxes show the recipient
        if(EmailHelper.BoxType.INBOX.toString().equalsIgnoreCase(currentHeader.getType())) {
            inboxFrom.setText(from);
            // A null read date means the message is unread. Each branch sets all four typefaces,
            // so every label has a known style.
            if (currentHeader.getDateRead()== null) {
                inboxFrom.setTypeface(Typeface.DEFAULT_BOLD);
                inboxMessageTime.setTypeface(Typeface.DEFAULT_BOLD);
                inboxSubject.setTypeface(Typeface.DEFAULT_BOLD);
                inboxRowSubject.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                inboxFrom.setTypeface(Typeface.DEFAULT);
                inboxMessageTime.setTypeface(Typeface.DEFAULT);
                inboxSubject.setTypeface(Typeface.DEFAULT);
                inboxRowSubject.setTypeface(Typeface.DEFAULT);
            }
        } else {
            inboxFrom.setText(to);
        }

        inboxSubject.setText(subject);

        // The sent date is used when present; otherwise the saved date is used, and it must then
        // be non-null. Each date's toString is formatted twice, as MM/dd/yy and as hh:mm a, and
        // the two are joined by a newline so the time sits under the date.
        if (currentHeader.getDateSent() != null){
            inboxMessageTime.setText(DateHelper.convertDate(currentHeader.getDateSent().toString(), "MM/dd/yy") + "\n" + DateHelper.convertDate(currentHeader.getDateSent().toString(), "hh:mm a"));
        } else if (currentHeader.getDateSent() == null) {
            inboxMessageTime.setText(DateHelper.convertDate(currentHeader.getDateSaved().toString(), "MM/dd/yy") + "\n" + DateHelper.convertDate(currentHeader.getDateSaved().toString(), "hh:mm a"));
        } else{
            inboxMessageTime.setText("Unknown");
        }

        // Only the first attachment type picks the icon, so a list holding VIDEO then IMAGE shows
        // the video icon. Any other type keeps the layout's own image but still makes the icon
        // visible. An empty type list throws here.
        if (currentHeader.isHasAttachments()) {
            String attachmentType = currentHeader.getAttachmentTypes().get(0);
            if (attachmentType.equals("VIDEO".replace("\"", ""))) {
                inboxAttachmentIcon.setImageBitmap(BitmapFactory.decodeResource(row.getResources(), R.drawable.attachment_video));
            } else if (attachmentType.equals("IMAGE".replace("\"", ""))) {
                inboxAttachmentIcon.setImageBitmap(BitmapFactory.decodeResource(row.getResources(), R.drawable.attachment_photo));
            }
            inboxAttachmentIcon.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the other row texts stay
            // aligned.
            inboxAttachmentIcon.setVisibility(View.INVISIBLE);
        }

        // The row position is stored as text in the content description, so row 3 gets "3".
        row.setContentDescription(position+"");
        return row;
    }
}
