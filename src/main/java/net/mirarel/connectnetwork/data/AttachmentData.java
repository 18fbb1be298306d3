/*
 * Read-only record of one attachment: its numeric ID, file name, extension and type, exposed
 * through getters only.
 */
package net.mirarel.connectnetwork.data;

import java.io.Serializable;

public class AttachmentData implements Serializable{
    private long attachmentID;
    private String filename;

    public String getExtension() {
        return extension;
    }

    private String extension;
    private String type;

    public long getAttachmentID() {
        return attachmentID;
    }

    public String getFilename() {
        return filename;
    }

    public String getType() {
        return type;
    }
}
