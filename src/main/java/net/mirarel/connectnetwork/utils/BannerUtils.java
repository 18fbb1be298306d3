/*
 * Keeps banner state in preferences through PreferencesHelper. A banner counts as dismissed only
 * when the string stored under its key equals the timestamp passed in, so a banner with a new
 * timestamp shows again. The open flag lives in the preferences file named by
 * KEY_BANNER_PREFS_FILE; the key/timestamp pairs use the overloads that take no file name.
 */
package net.mirarel.connectnetwork.utils;

import android.content.Context;

public class BannerUtils {
    private static final String KEY_BANNER_PREFS_FILE = "banner";
    private static final String BANNER_STATUS = "bannerStatus";
    private static final String BANNER_TIMESTAMP = "bannerTimestamp";

    public static void dismissBanner(Context context, String key, String timestamp){
        PreferencesHelper.updatePreferenceString(context, key, timestamp);
    }

    /**
     * Returns false when nothing is stored under key. For example, stored "t1" checked against
     * "t2" gives false, so the banner counts as not dismissed.
     */
    public static boolean isBannerDismissed(Context context, String key, String timestamp){
        String storedTimeStamp = PreferencesHelper.loadPreferenceString(context, key, null);
        if(storedTimeStamp != null) {
            return storedTimeStamp.equals(timestamp);
        }
        return false;
    }

    public static void setBannerStatus(Context context, boolean bannerStatus){
        PreferencesHelper.updatePreferenceBoolean(context,KEY_BANNER_PREFS_FILE,BANNER_STATUS,bannerStatus);
    }

    public static boolean shouldBannerBeOpened(Context context){
        return PreferencesHelper.loadPreferenceBoolean(context, KEY_BANNER_PREFS_FILE, BANNER_STATUS, false);
    }

    public static String getBannerTimestamp(Context context){
        // Returns null when no value is stored under BANNER_TIMESTAMP.
        return PreferencesHelper.loadPreferenceString(context,BANNER_TIMESTAMP, null);

    }

}
