/*
 * Builds and starts the intents for the app's deposit, autopay, auto-reload, add-funds and
 * web-page screens, so that callers in different places send the same extras. The public trust,
 * PIN debit and debit-link entry points first look in the caller's autopay accounts for one
 * matching the inmate's booking number and service type. On a match they show a dialog that either
 * goes on to a one-time payment through a goto method, which starts LegacyDepositActivity for a
 * result, or opens the autopay editor through showAddAutoPayActivity. Web pages open either in
 * WebViewComponentActivity, using its "URL" and "TITLE" extras, or in an external viewer through
 * ACTION_VIEW.
 */
package net.mirarel.connectnetwork.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.mirarel.connectnetwork.data.AutoReloadParameterData;
import net.mirarel.connectnetwork.data.AutopayMemberData;
import net.mirarel.connectnetwork.data.AvailableServiceData;
import net.mirarel.connectnetwork.data.InmateData;
import net.mirarel.connectnetwork.data.MinMaxData;
import net.mirarel.connectnetwork.dialog.DialogHelper;
import net.mirarel.connectnetwork.listeners.DismissDialogListener;
import net.mirarel.connectnetwork.model.deposits.AutopayAccountData;
import net.mirarel.connectnetwork.model.phone.PhoneData;
import net.mirarel.connectnetwork.model.remote.RequestConstants;
import net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo.AddEditAutopayActivity;
import net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AdvancePayAddFundsActivity;
import net.mirarel.connectnetwork.ui.deposits.advancepay.autoreload.AutoReloadActivity;
import net.mirarel.connectnetwork.ui.payments.legacy.LegacyDepositActivity;
import net.mirarel.mobile_app.R;

/**
 * Holds common code to launch activities that can be launched from multiple locations.
 */
public class ActivityLauncher
{
    /**
     * Starts the legacy deposit screen in debit-link mode for a result under DEPOSIT_REQUEST_CODE.
     * For an indigent inmate it shows only the indigent message and launches nothing. Because
     * showDebitLinkActivity routes both its direct path and its dialog button through here, the
     * indigent check covers both routes.
     */
    private static void gotoDebitLink(final Activity parent, final InmateData inmate, final boolean isWirEnabled,
                                      List<AutopayAccountData> autoPayAccts) {
        // The check is repeated here because this method can run from a dialog button click, which
        // may come well after the caller's own check and after the parent has started finishing.
        if (parent.isFinishing())
        {
            return;
        }

        if (inmate.isIndigent()) {
            DialogHelper.showIndigentMessage(parent);
        } else {
            // Track it.
            // note: naming convention app_<customevent>_option
            FirebaseHelper.logSelectContentEvent(parent, "app_debitlink_addfunds_option");

            // The extras use plain string keys, so renaming one here stops the receiving screen
            // from finding that value.
            final Intent intent = new Intent(parent, LegacyDepositActivity.class );
            intent.putExtra("legacyDepositService", RequestConstants.LegacyServiceType.DEBIT_LINK);
            intent.putExtra("isWirEnabled", isWirEnabled);
            intent.putExtra("inmateData", inmate);
            // The cast selects the Serializable overload of putExtra. It throws ClassCastException
            // if the caller's list is not an ArrayList, while a null list passes the cast and is
            // stored as a null extra.
            intent.putExtra("autoPayAccounts", (ArrayList<AutopayAccountData>)autoPayAccts);

            parent.startActivityForResult(intent, Utility.DEPOSIT_REQUEST_CODE);
        }
    }

    /**
     * Starts the legacy deposit screen in trust-fund mode for a result under DEPOSIT_REQUEST_CODE.
     * It adds the isCCEnabled flag, which the debit-link and PIN debit modes do not send. Unlike
     * debit link, it has no indigent check.
     */
    public static void gotoTrust(final Activity parent, final InmateData inmate, final boolean isWirEnabled, final boolean isCCEnabled, List<AutopayAccountData> autoPayAccts)
    {
        if (parent.isFinishing())
        {
            return;
        }

        // Track it.
        // note: naming convention app_<customevent>_option
        FirebaseHelper.logSelectContentEvent(parent, "app_trust_addfunds_option");

        final Intent intent = new Intent( parent, LegacyDepositActivity.class );
        intent.putExtra( "legacyDepositService", RequestConstants.LegacyServiceType.TRUST_FUND );
        intent.putExtra( "isWirEnabled", isWirEnabled );
        intent.putExtra( "isCCEnabled", isCCEnabled );
        intent.putExtra("inmateData", inmate);
        intent.putExtra("autoPayAccounts", (ArrayList<AutopayAccountData>)autoPayAccts);

        parent.startActivityForResult( intent, Utility.DEPOSIT_REQUEST_CODE );
    }

    /**
     * Starts the legacy deposit screen in PIN debit mode for a result under DEPOSIT_REQUEST_CODE.
     * It is reached from showPinDebitActivity, either directly or from its one-time-payment
     * button.
     */
    private static void gotoPinDebit(final Activity parent, final InmateData inmate, final boolean isWirEnabled, List<AutopayAccountData> autoPayAccts)
    {
        if (parent.isFinishing())
        {
            return;
        }

        // Track it.
        // note: naming convention app_<customevent>_option
        FirebaseHelper.logSelectContentEvent(parent, "app_pindebit_addfunds_option");

        final Intent intent = new Intent( parent, LegacyDepositActivity.class );
        intent.putExtra( "legacyDepositService", RequestConstants.LegacyServiceType.PIN_DEBIT );
        intent.putExtra( "isWirEnabled", isWirEnabled );
        intent.putExtra("inmateData", inmate);
        intent.putExtra("autoPayAccounts", (ArrayList<AutopayAccountData>)autoPayAccts);

        parent.startActivityForResult( intent, Utility.DEPOSIT_REQUEST_CODE );
    }

    /**
     * Hands a fixed store-locator address to whatever app handles ACTION_VIEW. If no app can
     * handle the intent, startActivity throws ActivityNotFoundException.
     */
    public static void showNearStorePage(final Activity parent)
    {
        if (parent.isFinishing())
        {
            return;
        }

        // Show the store locator in the browser
        parent.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://bit.ly/2DY5nwU")));
    }

    /**
     * Opens the given address in an external viewer through ACTION_VIEW without starting for a
     * result. It behaves the same as launchWebActivity.
     */
    public static void openUrlInBrowser(final Activity parent, String url)
    {
        if (parent.isFinishing())
        {
            return;
        }

        parent.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Starts AdvancePayAddFundsActivity for the given phone account. Unlike the deposit paths it
     * uses startActivity, so the caller receives no result when the screen closes.
     */
    public static void showAddFundsActivity(final Activity parent, final PhoneData phoneNumber, final boolean isWIREnabled, final boolean isRoundUpEnabled)
    {
        if (parent.isFinishing())
        {
            return;
        }

        // Track it.
        // note: naming convention app_<customevent>_option
        FirebaseHelper.logSelectContentEvent(parent, "app_advancepay_addfunds_option");

        final Intent intent = new Intent( parent, AdvancePayAddFundsActivity.class );

        // The phone account goes under the same "managePhoneBalanceEntity" key that the
        // auto-reload launchers use.
        intent.putExtra("managePhoneBalanceEntity", phoneNumber);

        intent.putExtra( "isWirEnabled", isWIREnabled );
        intent.putExtra( "isRoundUpEnabled", isRoundUpEnabled );
        parent.startActivity( intent );
    }

    /**
     * Chooses among four outcomes. A matching trust autopay account leads to the one-time-or-edit
     * dialog. With no match, card payments enabled go straight to gotoTrust. Card and WIR both
     * disabled show the zero-balance dialog. Card disabled but WIR enabled shows a support dialog
     * whose WIR button also leads to gotoTrust.
     */
    public static void showTrustActivity(final Activity parent, final InmateData inmate, final MinMaxData minMax, final List<AutopayAccountData> autopayAccounts, final boolean isWirEnabled, final boolean isCCEnabled)
    {
        if (parent.isFinishing())
        {
            return;
        }

        // find if this inmate is set for trust autopay
        AutopayAccountData found = null;
        // A null account list is treated as having no autopay set up, so the flow moves on to the
        // card/WIR checks.
        if (autopayAccounts != null) {
            for (final AutopayAccountData acct : autopayAccounts) {
                // The first account whose booking number equals the inmate's and whose service
                // type is exactly "trust" wins. The comparison is case-sensitive, and writing the
                // literal first keeps a null service type from throwing.
                if (acct.getBookingNum().equals(inmate.getBookingNumber()) && "trust".equals(acct.getServiceType())) {
                    found = acct;
                    break;
                }
            }
        }
        if (found != null) {
            // The loop reassigns found, so it is not effectively final. This final copy is what
            // lets the anonymous click listeners capture the account.
            final AutopayAccountData acct = found;

            // The edit button opens the autopay editor for the "TRUST" service, built from the
            // matched account, with LEGACY as the autopay type. Dismissing the dialog without a
            // button launches nothing.
            new AlertDialog.Builder(parent).setMessage(R.string.autopay_trust_warning)
                    .setPositiveButton(R.string.autopay_one_time_payment, new DialogInterface.OnClickListener() { //set positive button
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Proceed with one time payment
                            gotoTrust(parent, inmate, isWirEnabled, isCCEnabled, autopayAccounts);
                        }
                    })
                    .setNeutralButton(R.string.autopay_edit, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // edit autopay
                            ActivityLauncher.showAddAutoPayActivity(parent, inmate.toAutopayMemberData("TRUST"), inmate.getAvailableServiceData( "TRUST", acct), false);
                        }
                    })
                    .show();
        } else {
            // With card payments disabled, the WIR flag decides between a dead-end message and a
            // support dialog that still offers the trust deposit through WIR.
            if (!isCCEnabled) {
                if (!isWirEnabled) {
                    // Neither card nor WIR is available, so the user sees only the zero-balance
                    // message and no deposit screen opens.
                    showZeroBalanceDialog(parent, R.string.trust_balance_zero);
                } else {
                    // cc not enabled but wir is
                    new AlertDialog.Builder(parent).setCancelable(false)
                            .setMessage( parent.getString(R.string.contact_support_error) ) // NON-NLS
                            .setNeutralButton( parent.getString(R.string.wir), new DialogInterface.OnClickListener() { // NON-NLS
                                @Override public void onClick(DialogInterface dialog, int which)
                                {
                                    gotoTrust(parent, inmate, isWirEnabled, isCCEnabled, autopayAccounts);
                                }
                            })
                            .setPositiveButton(parent.getString(R.string.ok), new DialogInterface.OnClickListener()
                            { //set positive button
                                // The OK button only lets the dialog close. The dialog is
                                // non-cancelable, so this button or WIR is the only way out.
                                public void onClick(DialogInterface dialogInterface, int i)
                                {
                                    return;
                                }
                            }).show();
                }
            } else {
                // Card payments are enabled, so the trust deposit screen opens directly whatever
                // the WIR flag is.
                gotoTrust(parent, inmate, isWirEnabled, isCCEnabled, autopayAccounts);
            }
        }
    }

    /**
     * Follows the same pattern as the trust flow, matching service type "pindebit". There is no
     * card/WIR branching: when no account matches, the PIN debit deposit screen opens directly.
     */
    public static void showPinDebitActivity(final Activity parent, final InmateData inmate, final List<AutopayAccountData> autopayAccounts, final boolean isWirEnabled)
    {
        if (parent.isFinishing())
        {
            return;
        }

        AutopayAccountData found = null;
        // The first account with the inmate's booking number and service type exactly "pindebit"
        // is taken, and the loop stops there.
        for (final AutopayAccountData acct : autopayAccounts) {
            if (acct.getBookingNum().equals(inmate.getBookingNumber()) && "pindebit".equals(acct.getServiceType())) {
                found = acct;
                break;
            }
        }
        if (found != null) {
            final AutopayAccountData acct = found;

            new AlertDialog.Builder(parent).setMessage(R.string.autopay_pindebit_warning)
                    .setPositiveButton(R.string.autopay_one_time_payment, new DialogInterface.OnClickListener() { //set positive button
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Proceed with one time Payment
                            gotoPinDebit(parent, inmate, isWirEnabled, autopayAccounts);
                        }
                    })
                    .setNeutralButton(R.string.autopay_edit, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // edit autopay
                            ActivityLauncher.showAddAutoPayActivity(parent, inmate.toAutopayMemberData("PINDEBIT"), inmate.getAvailableServiceData( "PINDEBIT", acct ), false);
                        }
                    })
                    .show();
        } else {
            gotoPinDebit(parent, inmate, isWirEnabled, autopayAccounts);
        }
    }

    /**
     * Follows the same pattern as the trust flow, matching service type "debitlink". Both the
     * direct route and the one-time-payment button go through gotoDebitLink, which adds the
     * indigent check.
     */
    public static void showDebitLinkActivity(final Activity parent, final InmateData inmate, final List<AutopayAccountData> autopayAccounts, final boolean isWirEnabled)
    {
        if (parent.isFinishing())
        {
            return;
        }

        // find if this inmate is set for autopay
        AutopayAccountData found = null;
        for (final AutopayAccountData acct : autopayAccounts) {
            if (acct.getBookingNum().equals(inmate.getBookingNumber()) && "debitlink".equals(acct.getServiceType())) {
                found = acct;
                break; // found, no need to continue
            }
        }
        if (found != null) {
            final AutopayAccountData acct = found;

            new AlertDialog.Builder(parent).setMessage(R.string.autopay_debitlink_warning)
                    .setPositiveButton(R.string.autopay_one_time_payment, new DialogInterface.OnClickListener() { //set positive button
                        public void onClick(DialogInterface dialogInterface, int i) {
                            gotoDebitLink(parent, inmate, isWirEnabled, autopayAccounts);
                        }
                    })
                    .setNeutralButton(R.string.autopay_edit, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // edit autopay
                            ActivityLauncher.showAddAutoPayActivity(parent, inmate.toAutopayMemberData("DEBITLINK"), inmate.getAvailableServiceData( "DEBITLINK", acct), false);
                        }
                    })
                    .show();
        } else {
            gotoDebitLink(parent, inmate, isWirEnabled, autopayAccounts);
        }
    }

    /**
     * Shows a simple message dialog whose OK button uses DismissDialogListener. Unlike the
     * launchers, it does not check whether the parent is finishing.
     */
    public static void showZeroBalanceDialog(Activity parent, int rsrcMsg)
    {
        new AlertDialog.Builder(parent)
                .setMessage(rsrcMsg)
                .setPositiveButton(parent.getString(R.string.ok), new DismissDialogListener())
                .show();
    }

    /**
     * Starts AutoReloadActivity in edit mode for a result under AUTORELOAD_RESULT. It differs from
     * showAutoReloadNewActivity only in the editAutoReload flag.
     */
    public static void showAutoReloadEditActivity(final Activity parent, final PhoneData phoneData, AutoReloadParameterData reloadParams)
    {
        if (parent.isFinishing())
        {
            return;
        }

        Intent intent = new Intent(parent, AutoReloadActivity.class );
        intent.putExtra("editAutoReload", true);
        intent.putExtra("managePhoneBalanceEntity", phoneData );
        // The auto-reload parameters travel under the "minMaxEntity" key. Both auto-reload
        // launchers use this key.
        intent.putExtra("minMaxEntity", reloadParams);
        parent.startActivityForResult(intent, Utility.AUTORELOAD_RESULT);
    }

    /**
     * Starts AutoReloadActivity in create mode, with editAutoReload set to false. The extras and
     * request code are the same as the edit variant.
     */
    public static void showAutoReloadNewActivity(final Activity parent, final PhoneData phoneBalance, final AutoReloadParameterData params)
    {
        if (parent.isFinishing())
        {
            return;
        }

        Intent intent = new Intent(parent, AutoReloadActivity.class );
        intent.putExtra("editAutoReload", false);
        intent.putExtra("managePhoneBalanceEntity", phoneBalance);
        intent.putExtra("minMaxEntity", params);
        parent.startActivityForResult(intent, Utility.AUTORELOAD_RESULT);
    }

    /**
     * Starts the autopay add/edit screen for a result with request code 65, which the parent's
     * onActivityResult receives. isComoAutoPay is a boxed Boolean, so passing null throws
     * NullPointerException when the ternary unboxes it.
     */
    public static void showAddAutoPayActivity(final Activity parent, final AutopayMemberData inmate, AvailableServiceData service, Boolean isComoAutoPay) {
        if (parent.isFinishing())
        {
            return;
        }

        final Intent autoPayIntent = new Intent( parent, AddEditAutopayActivity.class );
        autoPayIntent.putExtra("inmateData", inmate);
        autoPayIntent.putExtra("availableService", service);
        // The autopay type is sent as the enum constant's string form: COMO when the flag is true,
        // LEGACY otherwise.
        autoPayIntent.putExtra("autopayType", (isComoAutoPay ? AddEditAutopayActivity.AutoPayType.COMO : AddEditAutopayActivity.AutoPayType.LEGACY ).toString());
        parent.startActivityForResult( autoPayIntent, 65 );
    }

    /**
     * Opens the address in an external viewer through ACTION_VIEW after the finishing check. It is
     * the same as openUrlInBrowser.
     */
    public static void launchWebActivity(final Activity parent, final String url) {
        if (parent.isFinishing())
        {
            return;
        }

        parent.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Shows the address inside the app's own web view. TITLE is sent as a string resource id, not
     * resolved text, so the web view screen has to resolve it. There is no finishing check.
     */
    public static void launchBannerWebView(final Activity parent, final String url)
    {
        final Intent myIntent = new Intent(parent, net.mirarel.connectnetwork.ui.webview.WebViewComponentActivity.class);
        myIntent.putExtra("URL", url);
        myIntent.putExtra("TITLE", R.string.connect_network);
        parent.startActivity(myIntent);
    }

    /**
     * Opens the single sign-on forgot-username page, with its mobile flag, in the in-app web view.
     */
    public static void launchSignInUsername(final Activity parent) {
        //Forgot username page from SSO
        final Intent myIntent = new Intent(parent, net.mirarel.connectnetwork.ui.webview.WebViewComponentActivity.class );
        myIntent.putExtra("URL", "https://sso.portal.example/webapp/jsps/forgotUsername.cn?mobile=true"); // NON-NLS
        myIntent.putExtra("TITLE", R.string.login_sign_in_username);
        parent.startActivity(myIntent);
    }

    public static void launchContactUsActivity(final Activity parent)
    {
        final Intent myIntent = new Intent(parent, net.mirarel.connectnetwork.ui.webview.WebViewComponentActivity.class);
        myIntent.putExtra("URL", "https://web.portal.example/contact-us/"); // NON-NLS
        myIntent.putExtra("TITLE", R.string.contact_title);
        parent.startActivity(myIntent);
    }

    public static void launchForgotUserId(final Activity parent) {

        final Intent myIntent = new Intent(parent, net.mirarel.connectnetwork.ui.webview.WebViewComponentActivity.class);

        //Forgot User Name page link from SSO
        String url;
        // Each comparison is between two fixed literals, so all of them are false and the sign-on
        // address plus SSO_FORGOT_EMAIL is always used.
        if ("prod".equals("dev") || "prod".equals("qa") || "prod".equals("stage")) {
            url = "https://www.portal.example" + Utility.URL_FORGOT_USER_ID_URL;
        } else {
            url = "https://sso.portal.example" + Utility.SSO_FORGOT_EMAIL;
        }

        myIntent.putExtra("URL", url);
        myIntent.putExtra("TITLE", R.string.login_forgotUsername);
        parent.startActivity(myIntent);
    }

    public static void launchForgotPassword(final Activity parent) {

        final Intent myIntent = new Intent(parent, net.mirarel.connectnetwork.ui.webview.WebViewComponentActivity.class);

        //Forgot Password page link from SSO
        String url;
        // As with the forgot-user-id page, the literal comparisons are false, so the sign-on
        // address plus SSO_FORGOT_PASSWORD is the one used.
        if ("prod".equals("dev") || "prod".equals("qa") || "prod".equals("stage")) {
            url = "https://www.portal.example/webapp/jsps/forgotPassword.cn";
        } else {
            url = "https://sso.portal.example" + Utility.SSO_FORGOT_PASSWORD;
        }

        myIntent.putExtra("URL", url);
        myIntent.putExtra("TITLE", R.string.login_forgotPassword);
        parent.startActivity(myIntent);
    }

    public static void launchCreateAccount(final Activity parent)
    {
        final Intent myIntent = new Intent(parent, net.mirarel.connectnetwork.ui.webview.WebViewComponentActivity.class);

        //Account creation landing page 1) Dev and QA, 2) Stage, 3) PROD
        String url;
        // Both literal checks here and the stage check below are false, so the account-creation
        // page always resolves to the sign-on address plus SSO_PROD_CREATE_ACCOUNT.
        if ("prod".equals("dev") || "prod".equals("qa")) {
            url = "https://www.portal.example/webapp/jsps/signup/signup.cn?mobile=true";
        } else if ("prod".equals("stage")) {
            url = "https://sso.portal.example" + Utility.SSO_STAGE_CREATE_ACCOUNT;
        } else {
            url = "https://sso.portal.example" + Utility.SSO_PROD_CREATE_ACCOUNT;
        }

        myIntent.putExtra("URL", url);
        myIntent.putExtra("TITLE", R.string.create_account);
        parent.startActivity(myIntent);
    }

    /**
     * Opens the fixed account page in the in-app web view.
     */
    public static void launchAccountInfo(final Activity parent)
    {
        final Intent myIntent = new Intent(parent, net.mirarel.connectnetwork.ui.webview.WebViewComponentActivity.class);
        // TODO This should come from the Utilities
        myIntent.putExtra("URL", "https://www.portal.example/webapp/jsps/cn/account/account.cn");
        myIntent.putExtra("TITLE", R.string.create_account);
        parent.startActivity(myIntent);
    }

    public static void launchTermsOfService(final Activity parent)
    {
        // start terms of use in this language if supported else uses english
        final String status  = Locale.getDefault().getLanguage();
        String url;
        // Only the language code "es", compared case-insensitively, selects the Spanish page.
        // Regional variants such as Spanish for any country share that code, and every other
        // language, including an empty code, gets the English page.
        if (status != null && !status.isEmpty() && status.equalsIgnoreCase("es"))
        {
            url = "https://web.portal.example/terminos-de-uso/"; // NON-NLS
        } else {
            url = "https://web.portal.example/terms-of-use/"; // NON-NLS
        }
        final Intent myIntent = new Intent(parent, net.mirarel.connectnetwork.ui.webview.WebViewComponentActivity.class);
        myIntent.putExtra("URL", url);
        myIntent.putExtra("TITLE", R.string.terms_title);
        parent.startActivity(myIntent);
    }

    /**
     * Opens the fixed help page in the in-app web view, titled with the help_settings string.
     */
    public static void launchHelp(final Activity parent)
    {
        String url = "https://web.portal.example/help/";
        final Intent myIntent = new Intent(parent, net.mirarel.connectnetwork.ui.webview.WebViewComponentActivity.class);
        myIntent.putExtra("URL", url);
        myIntent.putExtra("TITLE", R.string.help_settings);
        parent.startActivity(myIntent);
    }

    public static void launchPrivacyPolicy(final Activity parent)
    {
        // start privacy policy in this language if supported else uses english
        final String status  = Locale.getDefault().getLanguage();
        String url;
        // Uses the same language rule as the terms page: "es" selects the Spanish privacy page,
        // and anything else selects the English one.
        if (status != null && !status.isEmpty() && status.equalsIgnoreCase("es"))
        {
            url = "https://web.portal.example/declaracion-de-privacidad/"; // NON-NLS
        } else {
            url = "https://web.portal.example/privacy-policy/"; // NON-NLS
        }
        // show the Privacy Policy
        final Intent myIntent = new Intent(parent, net.mirarel.connectnetwork.ui.webview.WebViewComponentActivity.class);
        myIntent.putExtra("URL", url);
        myIntent.putExtra("TITLE", R.string.settings_privacy_policy);
        parent.startActivity(myIntent);
    }

    /**
     * Opens the system app-details settings screen for this app's own package, for example so the
     * user can change permissions.
     */
    public static void launchAppSettings(final Activity parent)
    {
        final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", parent.getPackageName(), null));
        // FLAG_ACTIVITY_NEW_TASK makes the settings screen start in its own task rather than on
        // top of the app's back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        parent.startActivity(intent);
    }

}
