/*
 * Holds the app-wide constants (URL paths, intent and bundle keys, fragment tags, request and
 * result codes, flag values) and a set of static helpers that screens call directly. The helpers
 * keep no state of their own. They reformat date and social security fields while the user types,
 * round money to two decimals, map a card brand name to an icon, close streams and log any
 * failure, turn the "Y"/"N" flags of FacilityData into booleans, check a strict MM/dd/yyyy date,
 * and pass log calls on to CNLogger. All facility checks go through isYes and isNo, so flag case
 * does not matter, and a null flag counts as neither yes nor no.
 */
package net.mirarel.connectnetwork.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.EditText;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Locale;

import net.mirarel.connectnetwork.application.CNLogger;
import net.mirarel.connectnetwork.data.FacilityData;
import net.mirarel.mobile_app.R;

public class Utility { // Class with constant values or Functions that apply to whole app.
    public static final String CN_BASE_URL = "https://web.app-portal.example";
    public static final String SITE = "https://www.app-portal.example";
    public static final String CONTACT_US_URL = CN_BASE_URL + "/contact-us/";
    public static final String PRIVACY_POLICY_URL = CN_BASE_URL + "/privacy-policy/";
    public static final String TERMS_OF_SERVICE_URL = CN_BASE_URL + "/terms-of-use/";
    public static final String SUBMIT_PRIVACY_REQUEST_URL = "https://privacy-requests.example/faf";
    public static final String ES_PRIVACY_POLICY_URL = CN_BASE_URL + "/declaracion-de-privacidad/";
    public static final String ES_TERMS_OF_SERVICE_URL = CN_BASE_URL + "/terminos-de-uso/";
    public static final String SETTINGS_HELP_URL = CN_BASE_URL + "/help/";
    public static final String NO = "N";
    public static final String YES = "Y";
    public static final String ADVANCED_PAY_WIR_OPTION = "ADVPAY";
    public static final String TRUST_FUND_WIR_OPTION = "TRUST";
    public static final String PIN_DEBIT_WIR_OPTION = "PINDEBIT";
    public static final String DEBIT_LINK_WIR_OPTION = "DEBITLINK";
    public static final String APP_WIDGET_LAUNCH = "appwidgetlaunch";
    public static final String TEMP_IMAGE_ID = "12345";
    public static final String MIN_MAX_ENTITY = "minMaxEntity";
    public static final String LOG_TAG = "CNMDROID";
    public static final String REFRESH_CACHE = "refreshCache";
    public static final String MESSAGE_EQUALS = " message=";
    public static final String RESULT_EQUALS = " result=";
    public static final String URL_EQUALS = " url=";
    public static final String HANDLER_EQUALS = " handler=";
    public static final String REALM_EQUALS = " realm=";
    public static final String VIEW_CLIENT_EVENT = " event=";
    public static final String TRUE = "true";
    public static final String FALSE = "false";
    public static final String FILE_PREFIX = "file:";
    public static final String FILE_PREFIX_CACHE = "file://";
    public static final String CARD_XXX = "xxxx-xxxx-xxxx-";
    public static final String UNKNOWN_CARD = "UNKNOWN";
    public static final String SIMPLE_FORMAT_DATE = "MM/dd/yyyy";
    public static final String CREATE_ACCOUNT = "/webapp/jsps/signup/signup.cn?mobile=true";
    public static final String URL_CREATE_ACCOUNT_URL = "/webapp/jsps/signup/signup.cn";
    /**
     * The locale part is the first two characters of Locale.getDefault().toString(), read once
     * when the class loads; for "es_US" it is "es". A later change of the device locale does not
     * change this string while the process lives. The nested redirect address is percent-encoded
     * twice, so %253A becomes %3A after one decoding and a colon after the second.
     */
    public static final String SSO_PROD_CREATE_ACCOUNT =
            "/users/sign_up?target=connect%20network" + "&locale="
                    + Locale.getDefault().toString().substring(0, 2)
                    + "&redirect_uri=https%3A%2F%2Fsso.login-portal.example%2Foauth%2Fauthorize%3Fclient_id%3D"
                    + "YOUR_PROD_CLIENT_ID%26locale%3Den%" +
                    "26redirect_uri%3Dhttps%253A%252F%252Fwww.app-portal.example%252Fwebapp%26" +
                    "response_type%3Dcode%26state_value%3D%5BB%40398a26fb%26locale%3D" +
                    Locale.getDefault().toString().substring(0, 2);
    /**
     * Built the same way as SSO_PROD_CREATE_ACCOUNT but for the stage sign-in host, so a change to
     * one query layout should be made in both.
     */
    public static final String SSO_STAGE_CREATE_ACCOUNT =
            "/users/sign_up?target=connect%20network" + "&locale="
                    + Locale.getDefault().toString().substring(0, 2)
                    + "&redirect_uri=https%3A%2F%2Fsso-stg.login-portal.example%2Foauth%2Fauthorize%3Fclient_id%3D"
                    + "YOUR_STAGE_CLIENT_ID%26locale%3Den%26redirect_uri%3Dh"
                    + "ttps%253A%252F%252Fstage.app-portal.example%252Fwebapp%26response_type%3Dcode%26state_value%3D"
                    + "%5BB%40337d6c2a%26locale%3D" +
                    Locale.getDefault().toString().substring(0, 2);
    public static final String FORGOT_EMAIL = "/webapp/jsps/forgotUsername.cn?mobile=true";
    public static final String URL_FORGOT_USER_ID_URL = "/webapp/jsps/forgotUsername.cn";
    public static final String FORGOT_PASSWORD = "/webapp/jsps/forgotPassword.cn";
    public static final String URL_FORGOT_PASSWORD_URL = "/webapp/jsps/forgotPassword.cn";
    public static final String SSO_FORGOT_PASSWORD =
            "/users/password/new?target=connect%20network" + "&locale="
                    + Locale.getDefault().toString().substring(0, 2);
    /**
     * Holds the same path and query as SSO_FORGOT_PASSWORD, locale included.
     */
    public static final String SSO_FORGOT_EMAIL =
            "/users/password/new?target=connect%20network" + "&locale="
                    + Locale.getDefault().toString().substring(0, 2);
    public static final String FACILITIES_FRAGMENT_TAG = "ManageFacilitiesFragment";
    public static final String HOME_FRAGMENT_TAG = "HomeFragment";
    public static final String CARDS_FRAGMENT_TAG = "ManageCardsFragment";
    public static final String TRANSACTIONS_FRAGMENT_TAG = "TransactionsFragment";
    public static final String INMATES_FRAGMENT_TAG = "ManageInmatesFragment";
    public static final String AUTOMATIC_PAYMENTS_FRAGMENT_TAG = "AutoPayFragment";
    public static final String MESSAGES_FRAGMENT_TAG = "MessagesFragment";
    public static final String SETTINGS_FRAGMENT_TAG = "SettingsFragment";
    /**
     * Not final, so any code can reassign it, and every reader sees whatever value was stored
     * last.
     */
    public static int CREDIT_CARD_REQUEST_CODE = 1;
    public static final int EDIT_AUTOPAY = 65;
    public static final String ANDROID_CALLTYPE = "ANDROID";
    public static final String MASTERCARD = "MASTERCARD";
    public static final String VISA = "VISA";
    public static final String DISCOVER = "DISCOVER";
    public static final String BOX_TYPE = "BOXTYPE";
    public static final String ACTIVITY_REDIRECT = "activityRedirectParameter";
    public static final String ACTIVITY_REDIRECT_BACK = "activityBackRedirectParameter";
    public static final String ACTIVITY_LEGACY_DEPOSIT_SERVICE = "legacyDepositService";
    public static final String SERVICE_TYPE = "serviceType";
    public static final String SYSTEM_MESSAGE_CONTACT = "message2you";
    public static final String FILTER_STRING = "%";
    public static final String ACCOUNT_INFO = "http://203.0.113.126:8090/webapp/jsps/cn/account/account.cn";
    public static final String INMATE_DATA = "inmateData";
    public static final String ACCOUNT_DATA = "accountData";
    public static final String TEMPLATE_DATA = "facilityServiceTemplate";
    public static final String MANAGE_MAIL_BOX_TYPE = "manageMailBoxType";
    public static final String MANAGE_CREATE_BOX_TYPE = "manageCreateBoxType";
    public static final String MANAGE_MAIL_BOX_ENTITY = "manageMailBox";
    public static final String MANAGE_CREDIT_CARD_ENTITY = "manageCardsEntity";
    public static final String MANAGE_CONTACTS_ENTITY = "manageContacts";
    public static final String MANAGE_AUTO_RELOAD_ENTITY = "manageAutoReloadEntity";
    public static final String MANAGE_GET_STAMP_BALANCE_ENTITY = "manageGetStampBalanceEntity";
    public static final String MANAGE_GET_STAMP_BALANCE_LIST = "manageGetStampBalanceList";
    public static final String MANAGE_PHONE_BALANCE_ENTITY = "managePhoneBalanceEntity";
    public static final String DEPOSIT_REQUEST_EXTRA = "open_autopay";
    public static final int DEPOSIT_REQUEST_CODE = 200;

    public static final String BREAKAGE_NOTIFICATION = "BreakageStartNotificationFragment";
    public static final String BREAKAGE_SETTINGS_NOTIFICATION = "AdvancePayPreferencesNotificationFragment";
    public static final String PASSED_VIA_ADD_FUNDS = "addFundsRedirect";
    public static final String PASSED_VIA_ADV_PAY = "advPayRedirect";
    public static final String PASSED_VIA_COMPOSE = "composeRedirect";
    public static final String PASSED_VIA_DRAFT = "draftRedirect";
    public static final String PASSED_VIA_REPLY = "replyRedirect";
    public static final String PASSED_VIA_PURCHASE = "purchaseRedirect";
    public static final int ADV_PAY_SERVICE_ID = 11;
    public static final int DEBIT_LINK_SERVICE_ID = 4;
    public static final int PIN_DEBIT_SERVICE_ID = 5;
    public static final int TRUST_SERVICE_ID = 2;
    public static final String GTL_PURPLE = "#5A2C81";
    public static final String GOOGLE_DRIVE = "com.google.android";
    public static final String ERROR_PROCESSING = "Error occurred while processing";
    public static final int PAYMENT_DELAY = 3000;
    public static final String UNKNOWN = "Unknown";
    public static final String AUTOPAY_PHONE_NUMBERS = "autopayPhoneNumbers";
    public static final String AUTOPAY_ACCOUNT_LIST = "autoPayAccounts";
    public static final String AUTOPAY_TYPE = "autopayType";
    public static final String EDIT_AUTORELOAD = "editAutoReload";
    public static final String ADD_INMATE_AS_CONTACT = "addInmateAsContact";
    public static final String IS_CC_ENABLED = "isCCEnabled";
    public static final String RELEASE_GRADLE_FIELD = "PROD";
    public static final String QA_GRADLE_FIELD = "QA";
    public static final String AVAILABLE_SERVICE = "availableService";
    public static final String UI_EVENTS_REQUEST_KEY = "uiEvents";
    public static final String UI_EVENT_KEY = "uiEvent";
    public static final String EDIT_CREDIT_CARD = "editCreditCard";
    public static final String WAS_CARD_ADDED = "wasCardAdded";
    public static final String SHOULD_WARN_DELETE_CARD = "shouldWarnDeleteCard";
    public static final String PRINCIPAL_ID = "principalId";
    public static final String VOIDED_TRANSACTION_STATUS = "VOIDED";
    public static final String MEMBER = "member";
    public static final int MAX_CHARACTERS_DEPOSITS = 13;
    public static final int PROGRESS_COMPLETE = 100;
    public static final String SIP_ENROLLMENT = "SipEnrollment";
    public static final String CONTENT_PREFIX_CACHE = "file://";
    public static final String RETURN_TO_PREVIOUS = "returnToPrevious";
    public static final String WIR_STORE_LOCATOR_URL = "https://bit.ly/2DY5nwU";
    public static final String AUTORELOAD_RESULT_EXTRA = "AUTORELOAD_RESULT";
    /**
     * The four auto-reload result codes are consecutive, 1664 to 1667, and must stay distinct so a
     * receiver comparing against them can tell the outcomes apart.
     */
    public static final int AUTORELOAD_RESULT = 1664;
    public static final int AUTORELOAD_RESULT_ADDED = 1665;
    public static final int AUTORELOAD_RESULT_EDITED = 1666;
    public static final int AUTORELOAD_RESULT_STOPPED = 1667;
    public static final String IS_ROUNDUP_ENABLED_DATA = "isRoundUpEnabled";
    public static final String IS_WIR_ENABLED_DATA = "isWirEnabled";
    public static final String AUTOPAY_DATA = "autopayData";
    public static final String CREDIT_CARD_GUIDS_WITH_AUTOPAY = "creditCardGuidsWithAutoPay";
    public static final String ADV_PAY_ROUNDUP = "ADVANCED_PAY";
    public static final int MS_PER_SECOND = 1000;
    /**
     * Equals 60 * MS_PER_SECOND; keep the two consistent if either changes.
     */
    public static final int MS_PER_MINUTE = 60000;
    public static final int REQUEST_UPDATE_CODE = 101;

    // Adds or removes the "/" separators while a MM/dd/yyyy date is typed
    public static void processDobString(CharSequence charSequence, int count, EditText edtDateOfBirth) {

        // Only lengths 2 and 5 matter: that is where the month and the day end in MM/dd/yyyy. With
        // count 0, "12" becomes "12/" and the cursor moves to index 3. The new length (3 or 6)
        // matches no branch, so the setText call, which notifies text watchers again, does not
        // loop.
        if (charSequence.toString().length() == 2 && count == 0) {
            edtDateOfBirth.setText(charSequence + "/");
            edtDateOfBirth.setSelection((charSequence + "/").length());
        } else if (charSequence.toString().length() == 2 && count == 1) {
            // With count 1 the last character is dropped instead, so "12" becomes "1" with the
            // cursor at 1. The length is then 1 or 4, which again matches no branch.
            edtDateOfBirth.setText(charSequence.toString().substring(0, charSequence.length() - 1));
            edtDateOfBirth.setSelection(charSequence.length() - 1);
        } else if (charSequence.toString().length() == 5 && count == 0) {
            edtDateOfBirth.setText(charSequence + "/");
            edtDateOfBirth.setSelection((charSequence + "/").length());
        } else if (charSequence.toString().length() == 5 && count == 1) {
            edtDateOfBirth.setText(charSequence.toString().substring(0, charSequence.length() - 1));
            edtDateOfBirth.setSelection(charSequence.length() - 1);
        }

    }

    public static BigDecimal roundTwoDecimals(BigDecimal money) {
        // HALF_EVEN rounds a tie to the even neighbour: 2.345 gives 2.34 and 2.355 gives 2.36. A
        // value with fewer decimals is padded, so 5 becomes 5.00. A null argument throws
        // NullPointerException.
        return money.setScale(2, RoundingMode.HALF_EVEN);
    }

    public static String getStringTwoDecimals(String money) {
        // The text is first parsed as a float, so "12.5" yields "12.50". Non-numeric text throws
        // NumberFormatException, and a null string throws NullPointerException; neither is caught
        // here.
        return getStringTwoDecimals(Float.valueOf(money));
    }

    public static String getStringTwoDecimals(float money) {
        // valueOf(double) receives the float widened to double, so 0.1f enters as
        // 0.10000000149011612. roundTwoDecimals then brings it back to 0.10, which hides the float
        // error for values this small.
        BigDecimal decimalMoney = BigDecimal.valueOf(money);
        final BigDecimal roundedMoney = roundTwoDecimals(decimalMoney);
        return String.valueOf(roundedMoney);
    }

    public static Drawable getCreditCardType(final Context mContext, String ccStringType) {
        // The name is upper-cased and trimmed before matching, so " visa " selects the Visa icon.
        // Any unrecognised brand, including the empty string, falls to the generic card icon. A
        // null name throws NullPointerException.
        switch (ccStringType.toUpperCase().trim()) {
            case Utility.VISA:
                return mContext.getResources().getDrawable(R.drawable.ic_visa);
            case Utility.MASTERCARD:
                return mContext.getResources().getDrawable(R.drawable.ic_mastercard);
            case Utility.DISCOVER:
                return mContext.getResources().getDrawable(R.drawable.ic_discover);
            default:
                return mContext.getResources().getDrawable(R.drawable.ic_credit_card);
        }
    }

    /**
     * Uses the same mapping as getCreditCardType but returns the resource id rather than a loaded
     * Drawable; keep both switches in step when adding a brand.
     */
    public static int getCreditCardTypeId(String ccStringType) {
        switch (ccStringType.toUpperCase().trim()) {
            case Utility.VISA:
                return R.drawable.ic_visa;
            case Utility.MASTERCARD:
                return R.drawable.ic_mastercard;
            case Utility.DISCOVER:
                return R.drawable.ic_discover;
            default:
                return R.drawable.ic_credit_card;
        }
    }

    public static void safeClose(OutputStream out) {
        try {
            // Flushing before close pushes any buffered bytes out first. Because every Exception
            // is caught, a failed flush also skips close. A null stream only produces a log entry,
            // and the caller never learns that the write did not complete.
            out.flush();
            out.close();
        } catch (Exception e) {
            CNLogger.INSTANCE.loge("Utility.safeClose OutputStream", e);
        }
    }

    public static void safeClose(InputStream in) {
        try {
            // Any failure, including a null stream, is logged and swallowed, so the caller carries
            // on as if the close succeeded.
            in.close();
        } catch (Exception e) {
            CNLogger.INSTANCE.loge("Utility.safeClose InputStream", e);
        }
    }

    public static boolean isYes(String yesOrNo) {
        // The comparison is called on the constant, so a null argument returns false instead of
        // throwing, and "y" counts as yes.
        return Utility.YES.equalsIgnoreCase(yesOrNo);
    }

    public static boolean isNo(String yesOrNo) {
        // isYes and isNo are not complements: null or any other text makes both return false, so
        // checks built on isNo need an explicit "N".
        return Utility.NO.equalsIgnoreCase(yesOrNo);
    }

    // True when the facility offers messaging and none of the payment or phone services
    public static boolean isMessagingOnly(FacilityData facilityData) {
        // Email "Y" with the other four flags "N" gives true. If any of those four is null or
        // blank, the result is false, because isNo only accepts "N" in either case.
        return (
            null != facilityData
                && isYes(facilityData.getEmail())
                && isNo(facilityData.getDebitlinkYn())
                && isNo(facilityData.getPinDebit())
                && isNo(facilityData.getInmatePhones())
                && isNo(facilityData.getInmateBanker())
        );
    }

    public static boolean facilityAutopayTrustEnabled(FacilityData facilityData) {
        // Trust autopay needs both its own autopay flag and the inmate banker service flag set to
        // yes; either alone gives false.
        return null != facilityData && isYes(facilityData.getAutopayYnTrust()) && isYes(facilityData.getInmateBanker());
    }

    public static boolean facilityAutopayDebitLinkEnabled(FacilityData facilityData) {
        // Same pattern as the trust check: the debit link autopay flag and the debit link service
        // flag must both be yes.
        return (
                null != facilityData
                    && isYes(facilityData.getAutopayYnDebitlink())
                    && isYes(facilityData.getDebitlinkYn())
        );
    }

    public static boolean facilityOnDemandCallEnabled(FacilityData facilityData) {
        // Unlike the autopay checks, a single flag decides this, so there is no service flag to
        // pair it with.
        return null != facilityData && isYes(facilityData.getOnDemandCallYn());
    }

    public static boolean facilityAutopayPinDebitEnabled(FacilityData facilityData) {
        // Requires both the PIN debit autopay flag and the PIN debit service flag to be yes.
        return (
                null != facilityData && isYes(facilityData.getAutopayYnPindebit()) && isYes(facilityData.getPinDebit())
        );
    }


    public static boolean checkDateFormat(String date) {

        boolean result = false;

        // A new formatter is created on each call, so callers share no parser state.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(SIMPLE_FORMAT_DATE);
        try {
            //Set the format to be Strict
            simpleDateFormat.setLenient(false);
            //Attempt to parse the date
            ParsePosition position = new ParsePosition(0);
            // parse with a ParsePosition returns null on failure instead of throwing. The index
            // check rejects trailing text, so "12/05/2020abc" stops at index 10 of 13 and fails.
            // Non-lenient mode also rejects "13/05/2020" and "02/30/2020". A null date throws
            // NullPointerException, which is not caught here.
            if (simpleDateFormat.parse(date, position) == null || position.getIndex() != date.length()) {
                throw new ParseException(date, position.getIndex());
            }
            // Reached only when both checks pass. Throwing ParseException above sends every
            // failure through the same catch, so the method returns false for all of them.
            result = true;
        } catch (ParseException pe) {
        }

        return result;
    }

    // Logging as the older screens call it; the lines go through CNLogger.
    public static void logd(String message) {
        // Uses CNLogger's single-argument form, so the tag is whatever CNLogger uses by default
        // rather than Utility.LOG_TAG.
        CNLogger.INSTANCE.logd(message);
    }

    public static void logd(String message, Throwable t) {
        // Passes CNLogger.LOG_TAG explicitly together with the throwable, so the stack trace is
        // logged under that tag.
        CNLogger.INSTANCE.logd(CNLogger.LOG_TAG, message, t);
    }

    public static void loge(String message) {
        // Error-level counterpart of logd(String), also passed on unchanged to CNLogger.
        CNLogger.INSTANCE.loge(message);
    }

    public static void logw(String message) {
        // Warning-level counterpart, passed on unchanged to CNLogger.
        CNLogger.INSTANCE.logw(message);
    }

    /**
     * Formats a social security number as it is typed (###-##-####): a dash follows the third and
     * the fifth digit. Deleting (before > 0) leaves the text as the user left it.
     */
    public static void processSSNstring(CharSequence s, int before, EditText editText) {
        // Typing "123" gives "123-", and "123-45" gives "123-45-". The text is then 4 or 7
        // characters long, so the watcher notification caused by setText adds no second dash. The
        // dash counts toward the length checked here. The cursor is put back at the end because
        // setText would otherwise leave it at the start.
        if (before == 0 && (s.length() == 3 || s.length() == 6)) {
            editText.setText(s + "-");
            editText.setSelection(editText.getText().length());
        }
    }
}
