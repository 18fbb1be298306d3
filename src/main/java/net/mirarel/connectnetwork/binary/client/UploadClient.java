package net.mirarel.connectnetwork.binary.client;

import net.mirarel.connectnetwork.rest.request.message.SaveDraftRequest;
import net.mirarel.connectnetwork.rest.request.message.SendMessageRequest;

/**
 * Interface definition to have UI specific code or callles implemented from the object implemting this interface
 *
 */
public interface UploadClient {
    /**
     * Takes a boxed Boolean, so implementations must handle null before unboxing it.
     */
    void attachmentLoadingFinished(Boolean loadingImageFinished);
    void hideProgressDialog();
    void showToast( String msg );
    void sendMessage(SendMessageRequest sendMessageRequest);
    void saveDraft(SaveDraftRequest saveDraftRequest);
    void setImageId(String imageId);
    void setVideoId(String videoId);
}
