/*
 * String keys and a few int values shared by name. There are no methods or state, so changing a
 * string changes which stored or passed entry every user of that constant reaches.
 */
package net.mirarel.connectnetwork.utils;

public class Keys {

	public static final String KEY_DIALOG_TITLE="dialogTitle";
	public static final String KEY_DIALOG_MESSAGE="dialogMessage";

	public static final String KEY_PREFERENCE_NAME="CNService";

	public static final String KEY_REFRESH_TIMESTAMP="refreshTimestamp";

	public static final String KEY_MESSAGING="hasMessagingSites";

	public static final String KEY_MESSAGE_COUNT="newMessagesCount";

	public static final String KEY_PASSCODE_DEMO="passcodeDemo";
	public static final String KEY_PASSCODE_DEMO_SESSION = "passcodeDemoSession";
	public static final String KEY_OVERRIDE_PASSCODE = "overridePasscode";

	public static final String KEY_FORCED_LOGIN_POST_UPGRADE = "forcedLogin";

	public static final String KEY_APP_LAUNCH="initialAppLaunch";
	public static final String WIDGET_LAUNCH="initialWidgetLaunch";
	public static final String KEY_CAMERA_GALLERY_LAUNCH="initialGalleryCameraLaunch";

	public static final String KEY_CN_REST="connectNetworkRestCalls";
	public static final String KEY_FRAGMENT_FUNCTION = "fragmentFunction";

	public static final String KEY_FACILITY = "facility";
	/**
	 * Holds the same string as KEY_FACILITY, so a map or bundle keyed with either constant reads
	 * and writes one and the same entry.
	 */
	public static final String KEY_FACILITY_VERIFY = "facility";

	public static final String KEY_CURRENT_DESTINATION = "current_destination";

	public static final String PREF_SHOW_R2C_DIALOG = "showDialogR2C";

	public static final String KEY_BREAKAGE_NOTIFICATION = "brakageNotification";

	public static final String KEY_BREAKAGE_NOTIFICATION_ALREADY_SET = "brakageNotificationAlreadySet";
	public static final String KEY_UI_INTERACTION_TIMESTAMP = "uiTimestamp";
	public static final String KEY_STATE_FACILITY = "stateFacility";

	/**
	 * The two payment indices are 1 and 0. Where both index the same list, each selects a
	 * different position.
	 */
	public static final int CC_PAYMENT_INDEX = 1;
	public static final int WIR_PAYMENT_INDEX = 0;

	public static final String SIP_FIREBASE_PHONE_NUMBER = "phonenumber";
	public static final int SIP_REQUEST = 100;
	/**
	 * An alias of SIP_REQUEST, so both equal 100 and any request-code comparison treats them as
	 * one code.
	 */
	public static final int SIP_CALL_REQUEST = SIP_REQUEST;
	public static final int SIP_CALL_MESSAGE_ID = 10009;
}
