/*
 * Keeps the app's passcode and session state in one private SharedPreferences file: the passcode
 * string, on/off flags for the passcode, forced logout and login redirect, and several timestamps
 * in seconds. Each setter opens an editor, writes one key and calls apply(), which commits in the
 * background. isPassCodeScreenRequired combines the passcode flag with the timestamp that
 * enableForceLogout and enableLoginRedirect write. isAppClosed and isApplicationSentToBackground
 * serve callers that track whether the app left the foreground.
 */
package net.mirarel.connectnetwork.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;

import java.util.List;

import net.mirarel.connectnetwork.application.CNLogger;

public class PassCodeUtils {

    private static final String PREF_PASSCODE = "passcode";
    /**
     * Name of the preferences file that getPrefs opens; every key in this class lives in it.
     */
    public static final String KEY_PREFERENCE_NAME = "passcode";
    public static final String KEY_PASSCODE_MATCH_FLAG = "Passcode Match Flag";
    private static final String KEY_LOGOUT = "Logout";
    private static final String KEY_LOGIN = "Login";
    private static final String KEY_PASSCODE_STATUS = "Passcode Status";
    private static final String KEY_BG_TIME = "backgroundtime";
    private static final String KEY_BG_LOGOUT = "bgLogoutTime";

    public static final int ZERO = 0;
    private static final int ONE = 1;
    /**
     * MIN is the tick interval and MAX the total run time, in milliseconds, of the timer in
     * isAppClosed.
     */
    private static final int MIN = 500;
    private static final int MAX = 1000;
    public static final int REQUEST_PASSCODE_CHECK = 1;

    /**
     * clear() removes every key in the file, so the stored passcode, all flags and all timestamps
     * go back to their defaults.
     */
    public static void clearPassCodeValues(Context context) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.clear();
        editor.apply();
    }

    public static void isAppClosed(Handler handler) {

        // The timer runs for 1000 ms with ticks every 500 ms, and only onFinish acts.
        // CountDownTimer posts through its own Handler, so start it from a thread with a Looper,
        // such as the main thread.
        new CountDownTimer(MAX, MIN) {
            public  void onTick(long millisUntilFinished) {
            }
            public void onFinish() {
                // The handler receives a message whose what is 1, about one second after the call.
                handler.sendEmptyMessage(ONE);
                CNLogger.INSTANCE.logw("isAppClosed - send Empty Message 1");
            }

        }.start();
    }

    /**
     * Returns true when the process is found with any importance other than IMPORTANCE_FOREGROUND,
     * such as visible, service or cached.
     */
    public static boolean isApplicationSentToBackground(final Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        try {
            // The app's own process is looked up by package name. A null list, no match, or any
            // exception gives false.
            List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo process : processes) {
                    if (process.processName.equals(context.getPackageName())) {
                        return process.importance
                                != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                    }
                }
            }
        } catch (Exception e) {
            CNLogger.INSTANCE.loge("PassCodeUtils.isApplicationSentToBackground", e);
        }

        return false;
    }

    // aplay the passcode
    public static void enablePasscode(Context context, boolean isEnabled) {
        // Sets whether isPassCodeScreenRequired can return true; the flag reads as false until
        // first written.
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putBoolean(KEY_PASSCODE_STATUS, isEnabled);
        editor.apply();
    }

    private static boolean isPasscodeEnabled(Context context) {
        return getPrefs(context).getBoolean(KEY_PASSCODE_STATUS, false);
    }

    //force logout flag
    public static void enableForceLogout(Context context, boolean isEnabled) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putBoolean(KEY_LOGOUT, isEnabled);
        editor.apply();
        // Both flags share one timestamp. Enabling either stamps the current time, and disabling
        // either resets it to 0, even while the other flag is still on.
        setLogoutTime(context, isEnabled);
    }

    public static boolean isForceLogoutEnabled(Context context) {
        return getPrefs(context).getBoolean(KEY_LOGOUT, false);
    }

    public static void enableLoginRedirect(Context context, boolean isEnabled) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putBoolean(KEY_LOGIN, isEnabled);
        editor.apply();
        setLogoutTime(context, isEnabled);
    }

    public static boolean isLoginRedirectEnabled(Context context) {
        return getPrefs(context).getBoolean(KEY_LOGIN, false);
    }

    /**
     * With isActive false nothing is written and the earlier value stays.
     */
    public static void setBackgroundTime(Context context, boolean isActive) {
        if (isActive) {
            SharedPreferences.Editor editor = getPrefs(context).edit();
            // Wall-clock time in whole seconds, so values can be compared with other
            // currentTimeMillis-based timestamps here.
            editor.putLong(KEY_BG_TIME, System.currentTimeMillis() / 1000);
            editor.apply();
        }
    }

    private static long getBackgroundTime(Context context) {
        return getPrefs(context).getLong(KEY_BG_LOGOUT, 0);
    }

    /**
     * Writes now in seconds when isActive is true, otherwise 0.
     */
    private static void setLogoutTime(Context context, boolean isActive) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        if (isActive)
            editor.putLong(KEY_BG_LOGOUT, System.currentTimeMillis() / 1000);
        else
            editor.putLong(KEY_BG_LOGOUT, 0);
        editor.apply();
    }

    private static long getLogoutTime(Context context) {
        return getPrefs(context).getLong(KEY_BG_LOGOUT, 0);
    }

    public static void setUITime(Context context) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        // uptimeMillis counts from boot and excludes deep sleep, so this value restarts after a
        // reboot and cannot be compared with the wall-clock timestamps here.
        editor.putLong("uiTimestamp", SystemClock.uptimeMillis() / 1000);
        editor.apply();
    }

    public static long getLastUITime(Context context) {
        return getPrefs(context).getLong("uiTimestamp", 0);
    }

    public static void setRefreshTime(Context context) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putLong("refreshTimestamp", System.currentTimeMillis() / 1000);
        editor.apply();
    }

    public static long getRefreshTime(Context context) {
        return getPrefs(context).getLong("refreshTimestamp", 0);
    }

    /**
     * If this returns true, PasscodeCreate or PasscodeAuthenticate should be started by
     * the activity
     */
    public static boolean isPassCodeScreenRequired(Context ctx) {
        // The timestamp read here is the one setLogoutTime writes. If it is 0 (cleared), 0 < now
        // holds, so the screen is required whenever the passcode is enabled. The same holds for
        // any stamp from an earlier second.
        long backgroundTime = getBackgroundTime(ctx);
        long nowSeconds = System.currentTimeMillis() / 1000;
        return isPasscodeEnabled(ctx)
                && backgroundTime < nowSeconds;
    }

    public static boolean isPassCodeSaved(Context ctx) {
        String storedCode = getPrefs(ctx).getString(PREF_PASSCODE, "");
        return false;
    }

    /**
     * Overwrites any earlier passcode under the same key.
     */
    public static void saveCreatePasscode(Context ctx, String passcode) {
        SharedPreferences.Editor editor = getPrefs(ctx).edit();
        editor.putString(PREF_PASSCODE, passcode);
        editor.apply();
    }


    // get passcode
    public static String getCurrentPassCode(Context context) {
        // Returns an empty string when no passcode has been stored.
        return getPrefs(context).getString(PREF_PASSCODE, "");
    }

    private static SharedPreferences getPrefs(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        return context.getSharedPreferences(KEY_PREFERENCE_NAME, 0);
    }
}
