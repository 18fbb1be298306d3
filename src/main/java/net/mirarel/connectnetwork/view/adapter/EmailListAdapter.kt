package net.mirarel.connectnetwork.view.adapter

import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.mirarel.connectnetwork.data.HeaderData
import net.mirarel.connectnetwork.utils.DateHelper
import net.mirarel.connectnetwork.utils.EmailHelper
import net.mirarel.connectnetwork.utils.StringHelper
import net.mirarel.mobile_app.R
import net.mirarel.mobile_app.databinding.LayoutRowInboxBinding

class EmailListAdapter(
    private val emailList: List<HeaderData>,
    private val itemClick: (HeaderData) -> Unit
) : RecyclerView.Adapter<EmailListAdapter.EmailViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmailViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = LayoutRowInboxBinding.inflate(inflater, parent, false)
        return EmailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EmailViewHolder, position: Int) {
        holder.bind(emailList[position])
    }

    override fun getItemCount(): Int = emailList.size

    inner class EmailViewHolder(val binding: LayoutRowInboxBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Reassigned on every bind, so a recycled holder's click handler reports the item
         * currently shown, not the one it was first bound to.
         */
        private lateinit var emailData: HeaderData
        fun bind(item: HeaderData) {
            emailData = item

            // Set Data
            if (EmailHelper.BoxType.INBOX.toString()
                    .equals(emailData.type, ignoreCase = true)
            ) {
                binding.idSenderInbox.text = StringHelper.convertToTitleCase(emailData.from.trim { it <= ' ' })
                // Inbox rows only: an unread message (no dateRead) is shown in bold across all
                // text fields.
                if (emailData.dateRead == null) {
                    setTypefaces(typeface = Typeface.DEFAULT_BOLD)
                } else {
                    setTypefaces(typeface = Typeface.DEFAULT)
                }
            } else {
                binding.idSenderInbox.text = StringHelper.convertToTitleCase(emailData.to.trim { it <= ' ' })
            }
            binding.idSubjectDescInbox.text = emailData.subject.trim { it <= ' ' }
            // Prefers the sent time and falls back to the saved time when the message was never
            // sent.
            binding.idMessageTimeInbox.text = when {
                emailData.dateSent != null -> {
                    getFormatedDate(emailData.dateSent!!)
                }
                emailData.dateSent == null -> {
                    getFormatedDate(emailData.dateSaved)
                }
                else -> {
                    "Unknown"
                }
            }

            if (emailData.isHasAttachments) {
                // Assumes attachmentTypes is non-empty whenever isHasAttachments is true; only the
                // first entry chooses the icon.
                val attachmentType = emailData.attachmentTypes[0] as String
                when (attachmentType) {
                    "VIDEO" -> {
                        setAttachmentIcon(iconId = R.drawable.attachment_video)
                    }
                    "IMAGE" -> {
                        setAttachmentIcon(iconId = R.drawable.attachment_photo)
                    }
                }
                binding.idAttachmentIcon.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the icon's space, so row layout stays the same
                // width.
                binding.idAttachmentIcon.visibility = View.INVISIBLE
            }
            setClickListeners()
            binding.executePendingBindings()
        }

        fun setTypefaces(typeface: Typeface) {
            binding.idSenderInbox.setTypeface(typeface)
            binding.idMessageTimeInbox.setTypeface(typeface)
            binding.idSubjectDescInbox.setTypeface(typeface)
            binding.idSubject.setTypeface(typeface)
        }

        /**
         * Yields two lines, date above time, e.g. "MM/dd/yy" then "hh:mm a"; trimIndent drops the
         * shared indentation and the blank first and last lines.
         */
        fun getFormatedDate(_date: Long) : String {
            return """
                ${DateHelper.convertDate(_date, "MM/dd/yy")}
                ${DateHelper.convertDate(_date, "hh:mm a")}
                """.trimIndent()
        }

        fun setAttachmentIcon(iconId : Int) =
            binding.idAttachmentIcon.setImageBitmap(
                BitmapFactory.decodeResource(binding.root.resources,
                iconId))

        private fun setClickListeners() {
            binding.layoutEmailItem.setOnClickListener() {
                itemClick(emailData)
            }
        }
    }
}
