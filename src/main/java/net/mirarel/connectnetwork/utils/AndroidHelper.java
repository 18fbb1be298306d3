/*
 * Static helpers for Android tasks: hiding the soft keyboard, classifying the active network into
 * three int codes, resolving a picked Uri to a readable local file path, and tinting a drawable.
 * getFilePath tries three routes in turn: the raw path of a file Uri, the media store's DATA path
 * if that file can be read, and otherwise a byte copy into the cache directory named after the
 * display name.
 */
package net.mirarel.connectnetwork.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import net.mirarel.connectnetwork.application.CNLogger;

/**
 * Small Android helpers: keyboard, connectivity type, local paths of picked media, tinting.
 */
public class AndroidHelper {

    /**
     * The codes returned by getConnectivityStatus.
     */
    public static final int TYPE_NOT_CONNECTED = 0;
    public static final int TYPE_WIFI = 1;
    public static final int TYPE_MOBILE = 2;

    public static void closeKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the view's window token, so the view must be attached to the window that currently
        // holds the keyboard; flag 0 sets no extra conditions.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** TYPE_WIFI, TYPE_MOBILE (cellular or any other transport) or TYPE_NOT_CONNECTED (0). */
    public static int getConnectivityStatus(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
        // There is no active network, or it has no capabilities.
        if (capabilities == null) {
            return TYPE_NOT_CONNECTED;
        }
        // Any transport other than Wi-Fi, such as Ethernet, counts as TYPE_MOBILE.
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ? TYPE_WIFI : TYPE_MOBILE;
    }

    /**
     * A local file path for a picked uri: the path of a file uri, the media store's file of a
     * content uri, or else (cloud providers) a copy of the content in the cache directory. Null
     * when the uri is null or cannot be read.
     */
    public static String getFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            // Returns the path as given, without checking that the file exists.
            return uri.getPath();
        }
        ContentResolver resolver = context.getContentResolver();
        String name = null;
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int dataIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                // The DATA path is used only if it is present and readable; otherwise the method
                // falls through to copying.
                if (dataIndex >= 0 && cursor.getString(dataIndex) != null
                        && new File(cursor.getString(dataIndex)).canRead()) {
                    return cursor.getString(dataIndex);
                }
                int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (nameIndex >= 0) {
                    // The display name is kept only to name the cache copy.
                    name = cursor.getString(nameIndex);
                }
            }
        } catch (Exception e) {
            // A failed query is logged and treated like an empty result, so the copy is still
            // attempted.
            CNLogger.INSTANCE.loge("AndroidHelper.getFilePath query", e);
        }
        // getName drops any directory parts of the display name, so "a/b.jpg" becomes "b.jpg"
        // inside the cache directory; with no name, the file is called "picked_" plus the current
        // milliseconds.
        File copy = new File(context.getCacheDir(), name != null ? new File(name).getName() : "picked_" + System.currentTimeMillis());
        // The output file is created before the input stream is known to be non-null; both streams
        // are closed on exit.
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            // Copies in chunks of up to 8192 bytes until read returns -1.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return copy.getAbsolutePath();
        } catch (Exception e) {
            CNLogger.INSTANCE.loge("AndroidHelper.getFilePath copy", e);
            // Any failure while opening or copying is logged and yields null.
            return null;
        }
    }

    public static void setColorFilter(Drawable drawable, int color) {
        // SRC_ATOP paints the color only over the drawable's non-transparent pixels, keeping its
        // own alpha.
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }
}
