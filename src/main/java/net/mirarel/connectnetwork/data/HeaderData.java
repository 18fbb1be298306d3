/*
 * Holds one message header: identifiers, sender and recipient text, boxed timestamps and
 * attachment details. Fields are read through getters, and setDateRead is the only setter.
 */
package net.mirarel.connectnetwork.data;

import java.io.Serializable;
import java.util.List;

public class HeaderData implements Serializable {
  /**
   * String constants for attachment type values; no code in this class refers to them.
   */
  public static final String ATTACHMENT_TYPE_IMAGE = "IMAGE";
  public static final String ATTACHMENT_TYPE_VIDEO = "VIDEO";

  private long messageID;
  private long uniqueID;
  private String subject;
  private String from;
  private String to;
  /**
   * The boxed Long dates read null when unset, which a caller must test before unboxing.
   */
  private Long dateSaved;
  private Long dateRead;
  private Long dateSent;
  private String type;
  private int coreMessageType;
  private int payForReturn;
  /**
   * Held apart from attachmentTypes; nothing here keeps the flag and the list in agreement.
   */
  private boolean hasAttachments;
  private Long contactID;
  private List<String> attachmentTypes;

  public long getMessageID() {
    return messageID;
  }

  public long getUniqueID() {
    return uniqueID;
  }

  public String getSubject() {
    return subject;
  }

  public String getFrom() {
    return from;
  }

  public String getTo() {
    return to;
  }

  public Long getDateSaved() {
    return dateSaved;
  }

  public Long getDateRead() {
    return dateRead;
  }

  public Long getDateSent() {
    return dateSent;
  }

  public String getType() {
    return type;
  }

  public int getPayForReturn() {
    return payForReturn;
  }

  public boolean isHasAttachments() {
    return hasAttachments;
  }

  public Long getContactID() {
    return contactID;
  }

  public int getCoreMessageType() {
    return coreMessageType;
  }

  public List<String> getAttachmentTypes() {
    return attachmentTypes;
  }

  /**
   * Accepts null, which puts dateRead back to unset.
   */
  public void setDateRead(Long dateRead) {
    this.dateRead = dateRead;
  }
}
