/*
 * Holds the Firebase Analytics event names and the static calls that send them. Every logging
 * method ends in logCustomEvent(Context, String, Bundle), which gets the FirebaseAnalytics
 * instance for the given Context and logs one event with its parameter bundle. The other methods
 * only build that bundle. The String overloads put one string parameter under a standard Firebase
 * parameter key, and the EcommerceEventData overload copies a whole purchase record. The class
 * keeps no state, so calls may come in any order, and a failure inside Firebase is written to
 * CNLogger rather than thrown to the caller.
 */
package net.mirarel.connectnetwork.utils;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import net.mirarel.connectnetwork.application.CNLogger;
import net.mirarel.connectnetwork.firebase.EcommerceEventData;

public class FirebaseHelper {

	/**
	 * Sent as the "origin" parameter on each purchase bundle built from EcommerceEventData, so
	 * every such event carries this fixed value.
	 */
	public static final String FIREBASE_ORIGIN = "CN_ANDROID";
	/**
	 * Firebase Analytics accepts event names made only of letters, digits and underscores that
	 * start with a letter, and it rejects the firebase_, google_ and ga_ prefixes. New snake_case
	 * names in this list should keep that form if they are passed as the event argument of
	 * logCustomEvent.
	 */
	public static final String FIREBASE_LOGIN_SIGNIN = "app_login_signin_button";
	public static final String FIREBASE_LOGIN_FORGOTPASSWORD = "app_login_forgotpassword_button";
	public static final String FIREBASE_LOGIN_FORGOTUSERNAME = "app_login_forgotusername_button";
	public static final String FIREBASE_LOGIN_CREATE = "app_login_createaccount_button";
	public static final String FIREBASE_LOGIN_TOS = "app_login_termsofservice_button";
	public static final String FIREBASE_LOGIN_PRIVACY = "app_login_privacy_button";
	public static final String FIREBASE_LOGIN_HELP = "app_login_help_button";
	public static final String FIREBASE_LOGIN_HTTP_ERROR = "app_login_failed_http_error";
	public static final String FIREBASE_LOGIN_LOCKED = "app_login_failed_acct_locked";
	public static final String FIREBASE_LOGIN_BAD_CREDS = "app_login_failed_bad_credentials";
	public static final String FIREBASE_LOGIN_NOT_ACTIVE = "app_login_failed_account_not_active";
	public static final String FIREBASE_LOGIN_NETWORK = "app_login_failed_network_error";
	public static final String FIREBASE_LOGIN_FACILITY_FAILURE = "app_getfacilities_failed";
	public static final String FIREBASE_FACILITY_HTTP_ERROR = "app_facility_http_error";
	public static final String FIREBASE_FACILITY_FAILURE = "app_facility_system_failure";
	public static final String FIREBASE_FACILITY_NETWORK = "app_facility_network_error";
	public static final String FIREBASE_HOME = "HOME";
	public static final String FIREBASE_CONTACT_US = "CONTACT_US";
	public static final String FIREBASE_FACILITIES = "FACILITIES";
	public static final String FIREBASE_SETTINGS = "SETTINGS";
	public static final String FIREBASE_MESSAGES = "MESSAGES";
	public static final String FIREBASE_AUTOMATIC_PAYMENTS = "AUTOPAY";
	public static final String FIREBASE_ACCOUNT = "ACCOUNT";
	public static final String FIREBASE_LOGOUT = "LOGOUT";
	public static final String FIREBASE_INMATES = "INMATES";
	public static final String FIREBASE_CARDS = "CARDS";
	public static final String FIREBASE_TRANS_LOG = "TRANS_LOG";
	public static final String FIREBASE_MESSAGING = "get_messages_failed";
	public static final String FIREBASE_MESSAGING_GETHEADERS = "app_messaging_getheaders_system_error";
	/**
	 * Analytics event names are case-sensitive, so the capital H in getHeaders makes this a
	 * different name from an all-lower-case getheaders one such as FIREBASE_MESSAGING_GETHEADERS.
	 */
	public static final String FIREBASE_MESSAGING_HTTP_ERROR = "app_messaging_getHeaders_http_error";
	public static final String FIREBASE_MESSAGING_NETWORK = "app_messaging_getHeaders_network_error";
	public static final String FIREBASE_MESSAGING_CONTACT_SELECTED = "app_messaging_contactselected_option";
	public static final String FIREBASE_MESSAGING_FACILITY_SELECTED = "app_messaging_facilityselected_option";
	public static final String FIREBASE_MESSAGING_SENT = "app_messaging_sentitems_option";
	public static final String FIREBASE_MESSAGING_SELECTINBOX = "app_messaging_selectinbox_option";
	public static final String FIREBASE_MESSAGING_SELECTDRAFT = "app_messaging_selectdraft_option";
	public static final String FIREBASE_MESSAGING_BLOCKCONTACT = "app_messaging_blockcontact_button";
	/**
	 * Used as a custom parameter key by logEcommerceEvent(Context, EcommerceEventData), where it
	 * carries the user string from the purchase record, so reports show the key as USER.
	 */
	public static final String FIREBASE_USER = "USER";
	public static final String FIREBASE_ADVANCE_PAY = "ADVANCE_PAY";
	public static final String FIREBASE_PIN_DEBIT = "PIN_DEBIT";
	public static final String FIREBASE_DEBIT_LINK = "DEBIT_LINK";
	public static final String FIREBASE_TRUST_FUND = "TRUST_FUND";
	public static final String FIREBASE_PURCHASE_CREDITS = "PURCHASE_CREDITS";
	public static final String FIREBASE_PURCHASE_CREDITS_FAILED = "app_purchase_credits_failed";
	public static final String FIREBASE_ADD_FACILITY = "ADD_FACILITY";
	public static final String FIREBASE_SECURITY = "SECURITY";
	public static final String FIREBASE_ADD_CONTACT = "ADD_CONTACT";
	public static final String FIREBASE_ADD_INMATE = "ADD_INMATE";
	public static final String FIREBASE_TERMS_OF_USE = "TERMS_OF_USE";
	public static final String FIREBASE_LOGIN_FAILURE = "login_failure";
	public static final String FIREBASE_MESSAGING_SEND = "send_message_failed";
	public static final String FIREBASE_MESSAGING_SEND_SYSTEM = "app_messaging_send_system_error";
	public static final String FIREBASE_WIR_INSTRUCTIONS_NEXTBUTTON = "app_wirinstructions_nextbutton";

	public static final String FIREBASE_MESSAGING_BUYCREDITS_SUBMIT = "app_messaging_buycredits_submitbutton";
	public static final String FIREBASE_MESSAGING_BUYCREDITS_CANCEL = "app_messaging_buycredits_cancelbutton";

	public static final String FIREBASE_SETTINGS_CHANGEPASSWORD = "app_settings_accountsettings_changepasswordbutton";
	public static final String FIREBASE_SETTINGS_EDITPROFILE = "app_settings_accountsettings_editprofilebutton";
	public static final String FIREBASE_SETTINGS_CHANGEPASSWORD_SUBMIT = "app_settings_changepassword_submitbutton";
	public static final String FIREBASE_SETTINGS_EDITPROFILE_SUBMIT = "app_settings_editprofile_submitbutton";
	public static final String FIREBASE_SETTINGS_TOS = "app_settings_termnsofuse_option";
	public static final String FIREBASE_SETTINGS_SECURITY = "app_settings_security_option";

	public static final String FIREBASE_MESSAGING_WRITEMESSAGE_SEND = "app_messaging_writemessage_sendbutton";
	public static final String FIREBASE_MESSAGING_WRITEMESSAGE_SAVE = "app_messaging_writemessage_savebutton";
	public static final String FIREBASE_MESSAGING_WRITEMESSAGE_DELETE = "app_messaging_writemessage_deletebutton";
	public static final String FIREBASE_MESSAGING_WRITEMESSAGE_CANCEL = "app_messaging_writemessage_cancelbutton";

	public static final String FIREBASE_MESSAGING_ADDCONTACT_CONTACT_SELECTED = "app_messaging_addcontact_contactselected";
	public static final String FIREBASE_MESSAGING_ADDCONTACT_CANCEL = "app_messaging_addcontact_cancelbutton";

	/**
	 * Differs from FIREBASE_MESSAGING_SELECTINBOX only by the _item part, so Analytics counts the
	 * two as separate events.
	 */
	public static final String FIREBASE_MESSAGING_SELECT_INBOX = "app_messaging_selectinbox_item_option";
	public static final String FIREBASE_MESSAGING_SELECT_DRAFT = "app_messaging_selectdraft_item_option";
	public static final String FIREBASE_MESSAGING_SELECT_SENT = "app_messaging_selectsentitems_item_option";
	public static final String FIREBASE_MESSAGING_MESSAGECONFIRMATION_SEND = "app_messaging_messageconfirmation_sendbutton";

	public static final String FIREBASE_ADVACEPAY_AUTORELOAD_CANCEL = "app_home_autoreload_cancelbutton";
	public static final String FIREBASE_ADVANCEPAY_ADDFUNDS_CANCEL = "app_home_addfunds_cancelbutton";
	public static final String FIREBASE_ADVANCEPAY_CANCEL = "app_advancepay_cancelbutton";

	public static final String FIREBASE_ADVANCEPAY_SELECTFACILITY = "app_advancepay_selectfacility_nextbutton";
	public static final String FIREBASE_ADVANCEPAY_SELECTCARD_NEXT = "app_advancepay_selectcard_nextbutton";
	public static final String FIREBASE_ADVANCEPAY_ADDFUNDS_SUBMIT = "app_advancepay_addfunds_submitbutton";
	public static final String FIREBASE_ADVANCEPAY_ADDFUNDS = "app_advancepay_addfunds_option";
	public static final String FIREBASE_ADVANCEPAY_ADDAUTORELOAD = "app_advancepay_addautoreload_option";
	public static final String FIREBASE_ADVANCEPAY_EDITAUTORELOAD = "app_advancepay_editautoreload_option";
	public static final String FIREBASE_ADVANCEPAY_AUTORELOAD_SUBMIT = "app_advancepay_autoreload_submitbutton";

	public static final String FIREBASE_MESSAGING_SEND_HTTP_ERROR = "app_messaging_send_http_error";
	public static final String FIREBASE_MESSAGING_SEND_NETWORK = "app_messaging_send_network_error";

	public static final String FIREBASE_ADVANCEPAY_ENTERPHONE = "app_advancepay_enterphone_nextbutton";
	public static final String FIREBASE_ADVANCEPAY_PHONE_ADDED = "app_advancepay_phone_added";

	public static final String FIREBASE_ADDINMATE_SEARCH_NEXT = "app_addinmate_searchinmate_nextbutton";
	public static final String FIREBASE_ADDINMATE_CANCEL = "app_addinmate_cancelbutton";

	public static final String FIREBASE_MANAGEINMATES_DELETEINMATE = "app_manageinmates_deleteinmate_button";
	public static final String FIREBASE_MANAGEINMATES_ADDINMATE_OPTION = "app_manageinmates_addinmate_option";
	public static final String FIREBASE_MANAGEINMATES_SELECT_ACTION = "app_manageinmates_selectinmate_action";

	public static final String FIREBASE_ADVANCEPAY_SUBMITBUTTON = "app_advancepay_addphone_submitbutton";
	public static final String FIREBASE_ADVANCEPAY_NOTIFICATION_SETTINGS = "app_advancepay_notification_settings_nextbutton";
	public static final String FIREBASE_ADVANCEPAY_INACTIVITY_ALERT_ACCEPTED = "app_advancepay_inactivity_alert_accepted";

	public static final String FIREBASE_DEBITLINK_CANCEL = "app_home_debitlink_cancelbutton";
	public static final String FIREBASE_PINDEBIT_CANCEL = "app_home_pindebit_cancelbutton";
	public static final String FIREBASE_TRUSTFUND_CANCEL = "app_home_trustfund_cancelbutton";

	public static final String FIREBASE_DEBITLINK_ADDFUNDS = "app_debitlink_addfunds_option";
	public static final String FIREBASE_TRUST_ADDFUNDS = "app_trust_addfunds_option";
	public static final String FIREBASE_PINDEBIT_ADDFUNDS = "app_pindebit_addfunds_option";

	public static final String FIREBASE_DEBITLINK_SELECTCARD_NEXT = "app_debitlink_selectcard_nextbutton";
	public static final String FIREBASE_PINDEBIT_SELECTCARD_NEXT = "app_pindebit_selectcard_nextbutton";
	public static final String FIREBASE_TRUSTFUND_SELECTCARD_NEXT = "app_trustfund_selectcard_nextbutton";

	public static final String FIREBASE_MANAGECARDS_FILLCARDINFO = "app_managecards_fillcardinfo_nextbutton";
	public static final String FIREBASE_MANAGECARDS_ADDCARD_SUBMIT = "app_managecards_addcard_submitbutton";
	public static final String FIREBASE_MANAGECARDS_ADDCARD_CANCEL = "app_managecards_addcard_cancelbutton";
	public static final String FIREBASE_MANAGECARDS_DELETECARD = "app_managecards_deletecard_button";
	public static final String FIREBASE_MANAGECARDS_ADD_OPTION = "app_managecards_addcard_option";

	public static final String FIREBASE_ACCOUNTCREATION_SELECTFACILITY_NEXT = "app_accountcreation_selectfacility_nextbutton";
	public static final String FIREBASE_ACCOUNTCREATION_RETURNTOLOGIN = "app_accountcreation_returntologinbutton";
	public static final String FIREBASE_ACCOUNTCREATION_VERIFYINFORMATION_SUBMIT = "app_accountcreation_verifyinformation_submitbutton";

	public static final String FIREBASE_MANAGEFACILITIES_ADDFACILITY_CANCEL = "app_managefacilities_addfacility_cancelbutton";
	public static final String FIREBASE_MANAGEFACILITIES_ADD_SUBMIT = "app_managefacilities_addfacility_submitbutton";
	public static final String FIREBASE_MANAGEFACILITIES_ADD_OPTION = "app_managefacilities_addfacility_option";

	public static final String FIREBASE_ABANDON_PAYMENT = "app_abandon_payment";
	public static final String FIREBASE_AUTORELOAD_SUCCESS = "app_autoreload_setup_success";
	public static final String FIREBASE_DEBITLINK_MAKEDEPOSIT_SUBMIT = "app_debitlink_makedeposit_submitbutton";
	public static final String FIREBASE_PINDEBIT_MAKEDEPOSIT_SUBMIT = "app_pindebit_makedeposit_submitbutton";
	public static final String FIREBASE_TRUSTFUND_MAKEDEPOSIT_SUBMIT = "app_trustfund_makedeposit_submitbutton";

	/**
	 * Reports show the value string, not the constant name, so FIREBASE_R2C_PLACED appears there
	 * as app_r2c_requested.
	 */
	public static final String FIREBASE_R2C_SUCCESS = "app_r2c_success";
	public static final String FIREBASE_R2C_PLACED = "app_r2c_requested";

	/**
	 * Every other logging method funnels into this overload. Any exception raised while fetching
	 * the FirebaseAnalytics instance or while logging is caught and passed to CNLogger along with
	 * the exception, so it never reaches the caller.
	 */
	public static void logCustomEvent(final Context c, final String event, final Bundle b) {
		try {
			FirebaseAnalytics.getInstance(c).logEvent(event, b);
		} catch (Exception e) {
			CNLogger.INSTANCE.loge("FirebaseHelper.logCustomEvent FIREBASE INSTANCE FAILED TO RETRIEVE",e);
		}
	}

	/**
	 * Wraps one name/value pair in a new Bundle and hands it to the Bundle overload. For example,
	 * (c, "app_login_signin_button", "item_name", "x") logs app_login_signin_button with the
	 * single parameter item_name = x.
	 */
	public static void logCustomEvent(final Context c, final String event,
									   final String param,final String value) {
		Bundle bundle = new Bundle();
		bundle.putString(param, value);
		logCustomEvent(c, event, bundle);
	}

	/**
	 * Logs the standard purchase event with only item_name set. Unlike the EcommerceEventData
	 * overload, it carries no value, currency or transaction id.
	 */
	public static void logEcommerceEvent(final Context c,final String value) {
		logCustomEvent(c, FirebaseAnalytics.Event.PURCHASE, FirebaseAnalytics.Param.ITEM_NAME, value);
	}

	/**
	 * Copies the purchase record into the standard purchase parameters: shipping and value as
	 * doubles, and affiliation, transaction id, item name and currency as strings. Firebase adds
	 * value to revenue only when currency is also present. data is dereferenced without a check,
	 * so a null argument throws NullPointerException before anything is logged.
	 */
	public static void logEcommerceEvent(final Context c, EcommerceEventData data){
		Bundle bundle = new Bundle();
		bundle.putDouble(FirebaseAnalytics.Param.SHIPPING, data.getShipping());
		bundle.putDouble(FirebaseAnalytics.Param.VALUE, data.getPrice());
		bundle.putString(FirebaseAnalytics.Param.AFFILIATION, data.getAffiliation());
		bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, data.getTransactionId());
		bundle.putString(FirebaseAnalytics.Param.ITEM_NAME,data.getItemName());
		bundle.putString(FirebaseAnalytics.Param.CURRENCY, data.getCurrency());
		// Adds two custom parameters. origin is always CN_ANDROID, and the user string is stored
		// under the key USER taken from FIREBASE_USER.
		bundle.putString("origin",FIREBASE_ORIGIN);
		bundle.putString(FIREBASE_USER, data.getUser());
		logCustomEvent(c, FirebaseAnalytics.Event.PURCHASE, bundle);
	}

	/**
	 * Logs select_content with content_type set to value. For example, logSelectContentEvent(c,
	 * FIREBASE_HOME) sends content_type = HOME.
	 */
	public static void logSelectContentEvent(final Context c, final String value) {
		logCustomEvent(c, FirebaseAnalytics.Event.SELECT_CONTENT, FirebaseAnalytics.Param.CONTENT_TYPE, value);
	}

	/**
	 * Logs the standard login event with item_name set to value. logCustomEvent already catches
	 * Firebase failures, so this outer catch covers anything else thrown along the way. It records
	 * only a debug message and drops the exception itself.
	 */
	public static void logLoginEvent(final Context c, final String value) {
		try {
			logCustomEvent(c, FirebaseAnalytics.Event.LOGIN, FirebaseAnalytics.Param.ITEM_NAME, value);
		} catch (Exception e) {
			CNLogger.INSTANCE.logd("failed to log LOGIN EVENT");
		}
	}


}
