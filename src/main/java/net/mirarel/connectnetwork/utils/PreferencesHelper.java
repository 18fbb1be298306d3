/*
 * Persists the app's session, user profile, facility list and UI flags in Android
 * SharedPreferences through static getters and setters. Each one maps a fixed key onto one of the
 * generic load/update helpers near the bottom. Most values live in the default preferences file,
 * while launch and passcode flags go to a file named "passcode", the REST toggle to "CNService"
 * and breakage settings to "breakage". Writes use apply and log and swallow failures instead of
 * throwing. The typed getters here return a fixed default such as "", -1, false or true when a key
 * is missing.
 */
package net.mirarel.connectnetwork.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

import net.mirarel.connectnetwork.application.CNLogger;
import net.mirarel.connectnetwork.data.CredentialData;

public class PreferencesHelper {

    public static final String CURRENT_DESTINATION = "current_destination";
    /**
     * Key for the session id; saveSessionId writes it and getSessionId reads it back.
     */
    private static final String PREF_TOKEN = "securityToken";
    private static final String PREF_FNAME = "firstName";
    private static final String PREF_LNAME = "lastName";
    private static final String PREF_USERNAME = "userName";
    private static final String PREF_PASSWORD = "password";
    /**
     * Holds the assigned facility ids as one delimited string, or "-1" when the list was saved
     * null or empty.
     */
    private static final String PREF_SITEKEY = "OCSiteID";
    private static final String PREF_STATE = "state";
    private static final String PREF_ACCOUNT_NUMBER = "accountNumber";
    private static final String PREF_ACCOUNTGUID = "accountGuid";
    private static final String PREF_ACCOUNT_PHONE_NUMBER = "accountPhoneNumber";
    /**
     * Default for string reads, so a missing key yields an empty string rather than null.
     */
    private static final String EMPTY_STRING = "";

    private static final String PREF_BREAKAGE = "breakage";
    /**
     * Used as a key in the default file, not as a file name, unlike PREF_BREAKAGE.
     */
    private static final String PREF_TRIGGER_LOGIN = "firebase_login";

    private static final String JWT_TOKEN = "jwtToken";
    private static final String FIREBASE_TOKEN = "firebaseToken";

    /**
     * Returns -1 when no GUID has been stored; saveAccountGuid never writes -1, so -1 always means
     * unset.
     */
    public  static long getAccountGuid(Context context){
        return loadPreferenceLong(context, PREF_ACCOUNTGUID, -1);
    }
    public static void saveAccountGuid(Context context, long accountGuid) {
        // Zero and negative ids are ignored and any earlier GUID stays in place; saving 0 after 42
        // still reads back 42.
        if (accountGuid > 0) {
            updatePreferenceLong(context, PREF_ACCOUNTGUID, accountGuid);
        }
    }

    public static String getSessionId(Context context) {
        return loadPreferenceString(context, PREF_TOKEN, EMPTY_STRING);
    }

    public static void setJwt(Context context, String jwt){
        // Unlike saveSessionId there is no empty check, so an empty string overwrites the token.
        // Passing null removes the key, after which getJwt yields the empty default.
        updatePreferenceString(context, JWT_TOKEN, jwt);
    }

    public static String getJwt(Context context){
        return loadPreferenceString(context, JWT_TOKEN, EMPTY_STRING);
    }

    public static void setFirebaseToken(Context context, String jwt){
        // Stored without any check, like setJwt; getFirebaseToken returns "" until a value is
        // saved.
        updatePreferenceString(context, FIREBASE_TOKEN, jwt);
    }

    public static String getFirebaseToken(Context context){
        return loadPreferenceString(context, FIREBASE_TOKEN, EMPTY_STRING);
    }

    public static void saveUserPhoneNumber(Context context,String phone) {
        updatePreferenceString(context, PREF_ACCOUNT_PHONE_NUMBER, phone);
    }
    public static String getUserPhoneNumber(Context context) {
        return loadPreferenceString(context, PREF_ACCOUNT_PHONE_NUMBER, EMPTY_STRING);
    }
    public static void saveSessionId(Context context,String securityToken) {
        // Null or empty tokens are ignored, so the previously saved session id stays readable
        // through getSessionId.
        if (securityToken == null || securityToken.length() == 0) {
            return;
        }
        updatePreferenceString(context, PREF_TOKEN, securityToken);
    }

    public static String getPasscodeDemo(Context context){
        // Returns "true" or "false" as written by savePasscodeDemo, or "" if never saved, so
        // callers face three states rather than a boolean.
        return loadPreferenceString(context, "passcodeDemo", "");
    }

    public static void savePasscodeDemo(Context context, Boolean passcodeDemo){
        // The ternary unboxes passcodeDemo, so a null Boolean throws NullPointerException before
        // anything is written.
        updatePreferenceString(context,
            "passcodeDemo", passcodeDemo ? "true" : "false");
    }

    public static String getPasscodeDemoDisplay(Context context){
        // Separate key from passcodeDemo, stored the same way: "true", "false", or "" when unset.
        return loadPreferenceString(context, "passcodeDemoSession", "");
    }

    public static void savePasscodeDemoDisplay(Context context, Boolean passcodeDemo){
        updatePreferenceString(context,
            "passcodeDemoSession", passcodeDemo ? "true" : "false");
    }

    public static void setAppLaunch(Context context, boolean flag){
        // The launch flags live in the "passcode" file, so clearSharedPreferences, which clears
        // only the default file, leaves them intact.
        updatePreferenceBoolean(context, "passcode", "initialAppLaunch", flag);
    }

    public static boolean isAppLaunch(Context context){
        return loadPreferenceBoolean(context, "passcode", "initialAppLaunch", false);
    }

    public static void setIsMessagingEnabled(Context context, boolean flag){
        // Also kept in the "passcode" file and defaults to false until set.
        updatePreferenceBoolean(context, "passcode", "hasMessagingSites", flag);
    }

    public static boolean getIsMessagingEnabled(Context context){
        return loadPreferenceBoolean(context, "passcode", "hasMessagingSites", false);
    }

    public static void setWidgetLaunch(Context context, boolean flag){
        updatePreferenceBoolean(context, "passcode", "initialWidgetLaunch", flag);
    }

    public static boolean isWidgetLaunch(Context context){
        return loadPreferenceBoolean(context, "passcode", "initialWidgetLaunch", false);
    }

    public static void setCameraGalleryLaunch(Context context, boolean flag){
        updatePreferenceBoolean(context, "passcode", "initialGalleryCameraLaunch", flag);
    }

    public static boolean isCameraGalleryLaunch(Context context){
        return loadPreferenceBoolean(context, "passcode", "initialGalleryCameraLaunch", false);
    }

    public static void setOverridePasscode(Context context, boolean flag){
        // Same "passcode" file as the launch flags; getOverridePasscode reads false until this has
        // stored true.
        updatePreferenceBoolean(context, "passcode", "overridePasscode", flag);
    }

    public static boolean getOverridePasscode(Context context){
        return loadPreferenceBoolean(context, "passcode", "overridePasscode", false);
    }

    public static String getMessageCount(Context context){
        // The count is stored as text: saveMessageCount(context, 3) makes this return "3", and
        // before any save it returns "".
        return loadPreferenceString(context, "newMessagesCount", "");
    }

    public static void saveMessageCount(Context context, int count){
        updatePreferenceString(context,
                "newMessagesCount", String.valueOf(count));
    }

    public static void saveUserCredentials(Context context,CredentialData cred) {
        // Two separate apply writes under the keys that getLoginUserId and getLoginPassword also
        // read; cred must be non-null.
        updatePreferenceString(context, PREF_USERNAME, cred.getUserName());
        updatePreferenceString(context, PREF_PASSWORD, cred.getPassword());
    }

    public static void saveUserState(Context context,String state) {
        updatePreferenceString(context, PREF_STATE, state);
    }

    public static void saveUserAccountNumber(Context context, long account) {
        // The number is stored as text, so getUserAccountNumber returns a string, "" until saved.
        updatePreferenceString(context, PREF_ACCOUNT_NUMBER, String.valueOf(account));
    }

    public static CredentialData getUserCredentials(Context context) {
        // Builds a new CredentialData each call; missing values come back as empty strings.
        CredentialData cred = new CredentialData();
        cred.setUserName(loadPreferenceString(context, PREF_USERNAME, EMPTY_STRING));
        cred.setPassword(loadPreferenceString(context, PREF_PASSWORD, EMPTY_STRING));
        return cred;
    }

    public static List<Long> getAssignedFacilities(Context context) {
        // An empty stored value splits into one empty token, which the loop logs and skips, giving
        // an empty list.
        String assignedFacilityDelimStr = loadPreferenceString(context, PREF_SITEKEY, EMPTY_STRING);
        // Splits on a comma followed by a space, so the stored text must use exactly that
        // separator: "12, 34" yields 12 and 34, while "12,34" stays one token that fails parsing.
        String[] ocSiteIdStrArray = assignedFacilityDelimStr.split(", ");

        List<Long> assignedFacilities = new ArrayList();

        for(String ocSiteIdStr : ocSiteIdStrArray) {
            // Empty or unparseable tokens are logged and skipped rather than aborting, so one bad
            // entry does not lose the others.
            if(ocSiteIdStr == null || ocSiteIdStr.isEmpty() || !StringHelper.isStringParseableToLong(ocSiteIdStr)) {
                CNLogger.INSTANCE.loge("Not parsable to Long: " + ocSiteIdStr);
            }
            else {
                Long ocSiteId;
                try {
                    ocSiteId = Long.valueOf(ocSiteIdStr);
                    // The "-1" written for an empty list parses to -1 and is dropped here, so
                    // saveAssignedFacilities(null) reads back as an empty list.
                    if(ocSiteId != -1) { //that field is not null since string is parseable to long
                        assignedFacilities.add(ocSiteId);
                    }
                } catch (Exception e) {
                    CNLogger.INSTANCE.loge("Long conversion value throwing error: " + ocSiteIdStr);
                    CNLogger.INSTANCE.loge("PreferencesHelper Exception on Long Conversion " + e);
                }
            }
        }
        return assignedFacilities;
    }

    public static void saveAssignedFacilities(Context context,List<Long> listSites) {
        // Null and empty lists both store "-1" rather than an empty string.
        if(listSites == null || listSites.size() == 0) {
            updatePreferenceString(context, PREF_SITEKEY, "-1");
        }
        else {
            updatePreferenceString(context, PREF_SITEKEY,
                    StringHelper.getListAsString(listSites));
        }
    }

    public static void addAssignedFacility(Context context, long updateOcSiteId) {
        // Read-modify-write on a fresh ArrayList. There is no duplicate check, so adding an id
        // already present stores it twice.
        List<Long> assignedFacilities = getAssignedFacilities(context);
        assignedFacilities.add(updateOcSiteId);
        updatePreferenceString(context, PREF_SITEKEY, StringHelper.getListAsString(assignedFacilities));
    }

    public static void removeAssignedFacility(Context context, long removeOcSiteId) {
        List<Long> assignedFacilities = getAssignedFacilities(context);
        // removeOcSiteId is boxed to Long, so this calls remove(Object) and drops the first
        // matching id rather than removing by index. An absent id leaves the list unchanged.
        assignedFacilities.remove(removeOcSiteId);
        updatePreferenceString(context, PREF_SITEKEY, StringHelper.getListAsString(assignedFacilities));
    }

    public static String getUserFullName(Context context) {
        // With no names stored the result is a single space; with only a first name "Ann" saved it
        // is "Ann " with a trailing space.
        return String.format("%s %s",getUserFirstName(context), getUserLastName(context));
    }

    public static String getUserFirstName(Context context) {
        return loadPreferenceString(context, PREF_FNAME, EMPTY_STRING);
    }

    public static void saveUserFirstName(Context context,String fname) {
        // Null or empty names are ignored, keeping any previously saved first name.
        if (fname != null && fname.length() > 0)
            updatePreferenceString(context, PREF_FNAME, fname);

    }
    public static String getLoginUserId(Context context) {
        // Reads the same key that saveUserCredentials writes the user name to.
        return loadPreferenceString(context, PREF_USERNAME, EMPTY_STRING);
    }

    public static String getUserState(Context context) {
        return loadPreferenceString(context, PREF_STATE, EMPTY_STRING);
    }

    public static String getUserAccountNumber(Context context) {
        return loadPreferenceString(context, PREF_ACCOUNT_NUMBER, EMPTY_STRING);
    }

    public static String getLoginPassword(Context context) {
        return loadPreferenceString(context, PREF_PASSWORD, EMPTY_STRING);
    }

    public static String getUserLastName(Context context) {
        return loadPreferenceString(context, PREF_LNAME, EMPTY_STRING);
    }

    public static void saveUserLastName(Context context,String lname) {
        // Null or empty names are ignored, keeping any previously saved last name.
        if (lname != null && lname.length() > 0)
            updatePreferenceString(context, PREF_LNAME, lname);
    }

    public static String getForcedUpgradeLogin(Context context) {
        // Returns whatever string saveForcedUpgradeLogin stored, or "" if none.
        return loadPreferenceString(context, "forcedLogin", EMPTY_STRING);
    }

    public static void saveForcedUpgradeLogin(Context context,String forc) {
        updatePreferenceString(context, "forcedLogin", forc);
    }

    public static void enableCNRestCalls(Context context, boolean enabled) {
        // Kept in the "CNService" file and read with a false default, so REST calls count as
        // disabled until this stores true.
        updatePreferenceBoolean(context, "CNService", "connectNetworkRestCalls", enabled);
    }

    public static boolean isCNRestCallsEnabled(Context context) {
        return loadPreferenceBoolean(context, "CNService", "connectNetworkRestCalls", false);
    }

    /**************************************

    primitive preference read/write methods

     **************************************/

    public static String getStringValue(Context context, String str) {
        // Reads the default file only; a missing key yields "".
        return PreferenceManager.getDefaultSharedPreferences(context).getString(str, "");
    }

    public static void updatePreferenceString(Context context, String preferenceName, String strValue) {
        // edit() sits outside the try, so only failures from putString or apply are caught. These
        // are logged and swallowed, and callers get no signal that a write failed.
        SharedPreferences.Editor sharedPrefsEditor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        try {
            // apply updates the in-memory copy at once and writes to disk in the background, so a
            // read right after returns the new value.
            sharedPrefsEditor.putString(preferenceName, strValue).apply();
        } catch (Exception e) {
            CNLogger.INSTANCE.loge("PreferencesHelper.updatePreferenceString", e);
        }
    }

    public static void deletePreferenceString(Context context, String preferenceName) {
        SharedPreferences.Editor sharedPrefsEditor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        try {
            // Removing a key makes later reads return the caller's default.
            sharedPrefsEditor.remove(preferenceName).apply();
        } catch (Exception e) {
            CNLogger.INSTANCE.loge("PreferencesHelper.deletePreferenceString", e);
        }
    }

    public static void deletePreferenceString(Context context, String sharedPreferencesFile, String preferenceName) {
        // Same as the two-argument form but targets a named private file such as "passcode", which
        // the default-file methods never touch.
        SharedPreferences.Editor sharedPrefsEditor = context.getSharedPreferences(sharedPreferencesFile, Context.MODE_PRIVATE).edit();
        try {
            sharedPrefsEditor.remove(preferenceName).apply();
        } catch (Exception e) {
            CNLogger.INSTANCE.loge("PreferencesHelper.deletePreferenceString", e);
        }
    }

    public static void updatePreferenceString(Context context, String sharedPreferencesFile, String preferenceName, String strValue) {
        SharedPreferences.Editor sharedPrefsEditor = context.getSharedPreferences(sharedPreferencesFile, Context.MODE_PRIVATE).edit();
        try {
            sharedPrefsEditor.putString(preferenceName, strValue).apply();
        } catch (Exception e) {
            CNLogger.INSTANCE.loge("PreferencesHelper.updatePreferenceString", e);
        }
    }

    /**
     * Read back through loadPreferenceLong; getAccountGuid passes -1 as its default.
     */
    public static void updatePreferenceLong(Context context, String preferenceName, long longValue) {
        SharedPreferences.Editor sharedPrefsEditor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        try {
            sharedPrefsEditor.putLong(preferenceName, longValue).apply();
        } catch (Exception e) {
            CNLogger.INSTANCE.loge("PreferencesHelper.updatePreferenceLong", e);
        }
    }

    public static void updatePreferenceBoolean(Context context, String sharedPreferencesFile, String preferenceName, boolean boolValue) {
        // Writes to the named file, the counterpart of the four-argument loadPreferenceBoolean.
        SharedPreferences.Editor sharedPrefsEditor = context.getSharedPreferences(sharedPreferencesFile, Context.MODE_PRIVATE).edit();
        try {
            sharedPrefsEditor.putBoolean(preferenceName, boolValue).apply();
        } catch (Exception e) {
            CNLogger.INSTANCE.loge("PreferencesHelper.updatePreferenceBoolean", e);
        }
    }

    public static void updatePreferenceBoolean(Context context, String preferenceName, boolean boolValue) {
        SharedPreferences.Editor sharedPrefsEditor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        try {
            sharedPrefsEditor.putBoolean(preferenceName, boolValue).apply();
        } catch (Exception e) {
            CNLogger.INSTANCE.loge("PreferencesHelper.updatePreferenceBoolean", e);
        }
    }

    public static String loadPreferenceString(Context context, String preferenceName, String defaultStr) {
        // If the key holds a non-string value, SharedPreferences throws ClassCastException, and
        // nothing here catches it.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(preferenceName,defaultStr);
    }

    public static String loadPreferenceString(Context context, String sharedPreferencesFile, String preferenceName, String defaultStr) {
        return context.getSharedPreferences(sharedPreferencesFile, Context.MODE_PRIVATE).getString(preferenceName,defaultStr);
    }

    public static long loadPreferenceLong(Context context, String preferenceName, long defaultLong) {
        // Returns defaultLong when the key is absent, such as -1 from getAccountGuid.
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(preferenceName,defaultLong);
    }

    public static boolean loadPreferenceBoolean(Context context, String sharedPreferencesFile, String preferenceName, boolean defaultBool) {
        // Reads only the named file, so a key of the same name in the default file is not seen.
        return context.getSharedPreferences(sharedPreferencesFile, Context.MODE_PRIVATE).getBoolean(preferenceName,defaultBool);
    }

    public static boolean loadPreferenceBoolean(Context context, String preferenceName, boolean defaultBool) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(preferenceName, defaultBool);
    }

    /****************************************

      END of primitive preference read/write methods

     ****************************************/

    public static void clearSharedPreferences(Context context){
        CNLogger.INSTANCE.logd("New user login cache has been cleared");
        // commit writes synchronously, unlike the apply used elsewhere, so the clear has finished
        // when this returns. Only the default file is cleared; the "passcode", "CNService" and
        // "breakage" files survive.
        PreferenceManager.getDefaultSharedPreferences(context).edit().clear().commit();
    }

    public static void setfirstTimeAskingPermission(Context context, String permission, boolean isFirstTime){
        // The permission string itself is the key in the default file, so clearSharedPreferences
        // also erases it.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(permission, isFirstTime).apply();
    }

    public static boolean isFirstTimeAskingPermission(Context context, String permission){
        // Defaults to true, so a permission never recorded counts as a first request.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(permission, true);
    }

    public static void setShowBreakageNotification(Context context, boolean enable) {
        // Records that a choice was made before storing the choice itself, which lets
        // hasSetBreakageNotificationPreference tell an explicit choice from the default.
        updatePreferenceBoolean(context,PREF_BREAKAGE, "brakageNotificationAlreadySet", true);
        updatePreferenceBoolean(context,PREF_BREAKAGE, "brakageNotification", enable);
    }

    public static boolean shouldShowBreakageNotification(Context context) {
        // Defaults to true, so the notification shows until it is turned off.
        return loadPreferenceBoolean(context,PREF_BREAKAGE, "brakageNotification", true);
    }

    public static boolean hasSetBreakageNotificationPreference(Context context) {
        return loadPreferenceBoolean(context,PREF_BREAKAGE, "brakageNotificationAlreadySet", false);
    }

    public static void setTriggerLoginEventPreference(Context context, boolean logLoginEvent) {
        // Calls the default-file overload, so PREF_TRIGGER_LOGIN is the key here, not a file name.
        updatePreferenceBoolean(context,PREF_TRIGGER_LOGIN, logLoginEvent);
    }

    public static boolean getTriggerLoginEventPreference(Context context, boolean defaultValue) {
        // The caller's default is returned until a value is set, and again after
        // clearSharedPreferences.
        return loadPreferenceBoolean(context,PREF_TRIGGER_LOGIN, defaultValue);
    }

}
