package net.mirarel.connectnetwork.binary.client;

/**
 * Callbacks for a file download.
 */
public interface DownloadClient {
    void setAttachmentId(String attachmentId);

    /**
     * Reports the end of a download; isOk separates success from failure.
     */
    void downloadFinished(boolean isOk, String sourcePath);
}
