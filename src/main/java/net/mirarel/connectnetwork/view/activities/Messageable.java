/*
 * Receives a picked photo or video as either a file path or a Uri.
 */
package net.mirarel.connectnetwork.view.activities;

import android.net.Uri;

public interface Messageable {
    void setPhotoPath(String photoPath);
    void setUriPhotoPath(Uri uriPhotoPath);

    void setVideoPath(String videoPath);
    void setUriVideoPath(Uri uriVideoPath);
}
