/*
 * Maps Android layout resources to the data binding classes that wrap their inflated views, for
 * the androidx data binding library. A static SparseIntArray turns each R.layout id into a dense
 * internal id from 1 to 96. getDataBinder uses that id to pick one of two switch helpers, and each
 * helper checks the root view's tag string before constructing the matching binding class. Tags
 * name the resource folder as well as the layout, so layouts with large or xlarge variants yield a
 * different binding class per variant. Two nested tables, loaded on first use, serve the reverse
 * lookups: tag string to layout id, and binding variable id to its name.
 */
package net.mirarel.mobile_app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.mirarel.mobile_app.databinding.ActivityAccountSettingsBindingImpl;
import net.mirarel.mobile_app.databinding.ActivityAddEditComoAutopayBindingImpl;
import net.mirarel.mobile_app.databinding.ActivityAdvancePaySettingsBindingImpl;
import net.mirarel.mobile_app.databinding.ActivityAdvancepayAddPhoneBindingImpl;
import net.mirarel.mobile_app.databinding.ActivityChangePasscodeBindingImpl;
import net.mirarel.mobile_app.databinding.ActivityCreateNewEmailBindingImpl;
import net.mirarel.mobile_app.databinding.ActivityDraftMessagesBindingImpl;
import net.mirarel.mobile_app.databinding.ActivityFacilitySelectionBindingImpl;
import net.mirarel.mobile_app.databinding.ActivityInboxReadEmailBindingImpl;
import net.mirarel.mobile_app.databinding.ActivityLockScreenBindingImpl;
import net.mirarel.mobile_app.databinding.ActivityLoginBindingImpl;
import net.mirarel.mobile_app.databinding.ActivityMessagesInboxBindingImpl;
import net.mirarel.mobile_app.databinding.ActivityMessagesInboxLargeBindingImpl;
import net.mirarel.mobile_app.databinding.ActivityMessagesInboxLargeBindingXlargeImpl;
import net.mirarel.mobile_app.databinding.ActivitySentMessagesBindingImpl;
import net.mirarel.mobile_app.databinding.ActivitySettingsPasscodeBindingImpl;
import net.mirarel.mobile_app.databinding.ActivityWebViewComponentBindingImpl;
import net.mirarel.mobile_app.databinding.DialogPermissionHandlerBindingImpl;
import net.mirarel.mobile_app.databinding.FragmentAddAsContactDialogBindingImpl;
import net.mirarel.mobile_app.databinding.FragmentAddCardDataBindingImpl;
import net.mirarel.mobile_app.databinding.FragmentAddCardReviewBindingImpl;
import net.mirarel.mobile_app.databinding.FragmentAddEditComoAutoPayReviewBindingImpl;
import net.mirarel.mobile_app.databinding.FragmentAddEditComoAutoPaySignUpBindingImpl;
import net.mirarel.mobile_app.databinding.FragmentAddInmateListResultBindingImpl;
import net.mirarel.mobile_app.databinding.FragmentAddInmateSearchBindingImpl;
import net.mirarel.mobile_app.databinding.FragmentAdvancePayAddFundsReviewBindingImpl;
import net.mirarel.mobile_app.databinding.FragmentAdvancePayAddFundsRoundUpBindingImpl;
import net.mirarel.mobile_app.databinding.FragmentAdvancePayAddFundsWirReviewBindingImpl;
import net.mirarel.mobile_app.databinding.FragmentAdvancePayBreakageAlertsBindingImpl;
import net.mirarel.mobile_app.databinding.FragmentAdvancePayBreakageBindingImpl;
import net.mirarel.mobile_app.databinding.FragmentAdvancePayPreferencesNotificationBindingImpl;
import net.mirarel.mobile_app.databinding.FragmentAdvancePaySetUpPaymentBindingImpl;
import net.mirarel.mobile_app.databinding.FragmentAdvancePayWirBindingImpl;
import net.mirarel.mobile_app.databinding.FragmentAdvancePayWirConfirmationBindingImpl;
import net.mirarel.mobile_app.databinding.FragmentAdvancepayAddPhoneFacilityBindingImpl;
import net.mirarel.mobile_app.databinding.FragmentAdvancepayAddPhoneNumberBindingImpl;
import net.mirarel.mobile_app.databinding.FragmentAdvancepayAddPhoneReviewBindingImpl;
import net.mirarel.mobile_app.databinding.FragmentApiHistoryDetailBindingImpl;
import net.mirarel.mobile_app.databinding.FragmentApiHistoryListBindingImpl;
import net.mirarel.mobile_app.databinding.FragmentAutoReloadReviewBindingImpl;
import net.mirarel.mobile_app.databinding.FragmentAutoReloadSignupBindingImpl;
import net.mirarel.mobile_app.databinding.FragmentAutopayBindingImpl;
import net.mirarel.mobile_app.databinding.FragmentBreakageStartNotificationBindingImpl;
import net.mirarel.mobile_app.databinding.FragmentComoAmlExtraInfoBindingImpl;
import net.mirarel.mobile_app.databinding.FragmentComoConfirmBindingImpl;
import net.mirarel.mobile_app.databinding.FragmentComoDigitalSignatureBindingImpl;
import net.mirarel.mobile_app.databinding.FragmentComoPaymentEntryBindingImpl;
import net.mirarel.mobile_app.databinding.FragmentComoReviewBindingImpl;
import net.mirarel.mobile_app.databinding.FragmentComoRoundUpReviewBindingImpl;
import net.mirarel.mobile_app.databinding.FragmentComoWirConfirmationBindingImpl;
import net.mirarel.mobile_app.databinding.FragmentComoWirInstructionBindingImpl;
import net.mirarel.mobile_app.databinding.FragmentComoWirReviewBindingImpl;
import net.mirarel.mobile_app.databinding.FragmentDobDialogBindingImpl;
import net.mirarel.mobile_app.databinding.FragmentDraftNewEmailBindingImpl;
import net.mirarel.mobile_app.databinding.FragmentEditDraftEmailBindingImpl;
import net.mirarel.mobile_app.databinding.FragmentHomeBindingImpl;
import net.mirarel.mobile_app.databinding.FragmentHomeBindingLargeImpl;
import net.mirarel.mobile_app.databinding.FragmentHomeBindingXlargeImpl;
import net.mirarel.mobile_app.databinding.FragmentInboxBindingImpl;
import net.mirarel.mobile_app.databinding.FragmentLegacyPaymentEntryBindingImpl;
import net.mirarel.mobile_app.databinding.FragmentLegacyPaymentReviewBindingImpl;
import net.mirarel.mobile_app.databinding.FragmentLegacyWirConfirmationBindingImpl;
import net.mirarel.mobile_app.databinding.FragmentLegacyWirInstructionBindingImpl;
import net.mirarel.mobile_app.databinding.FragmentLegacyWirReviewBindingImpl;
import net.mirarel.mobile_app.databinding.FragmentLoginHomeBindingImpl;
import net.mirarel.mobile_app.databinding.FragmentLoginWebViewBindingImpl;
import net.mirarel.mobile_app.databinding.FragmentManageCardsBindingImpl;
import net.mirarel.mobile_app.databinding.FragmentManageFacilitiesBindingImpl;
import net.mirarel.mobile_app.databinding.FragmentManageInmatesBindingImpl;
import net.mirarel.mobile_app.databinding.FragmentMessagesBindingImpl;
import net.mirarel.mobile_app.databinding.FragmentMessagesBindingLargeImpl;
import net.mirarel.mobile_app.databinding.FragmentMessagesBindingXlargeImpl;
import net.mirarel.mobile_app.databinding.FragmentOneButtonDialogBindingImpl;
import net.mirarel.mobile_app.databinding.FragmentPurchaseCreditsBindingImpl;
import net.mirarel.mobile_app.databinding.FragmentPurchaseCreditsReviewBindingImpl;
import net.mirarel.mobile_app.databinding.FragmentReviewEmailBindingImpl;
import net.mirarel.mobile_app.databinding.FragmentReviewMessageBindingImpl;
import net.mirarel.mobile_app.databinding.FragmentSettingsBindingImpl;
import net.mirarel.mobile_app.databinding.FragmentTransactionsBindingImpl;
import net.mirarel.mobile_app.databinding.FragmentViewMessageBindingImpl;
import net.mirarel.mobile_app.databinding.ItemAddAContactBindingImpl;
import net.mirarel.mobile_app.databinding.ItemAddAnInmateBindingImpl;
import net.mirarel.mobile_app.databinding.ItemFacilityListRowFacilityBindingImpl;
import net.mirarel.mobile_app.databinding.ItemFacilityListRowServiceBindingImpl;
import net.mirarel.mobile_app.databinding.ItemHomeBannerBotBindingImpl;
import net.mirarel.mobile_app.databinding.ItemHomeBannerMidBindingImpl;
import net.mirarel.mobile_app.databinding.ItemHomeBannerTopBindingImpl;
import net.mirarel.mobile_app.databinding.ItemHomeGenericPaymentBindingImpl;
import net.mirarel.mobile_app.databinding.ItemHomeRowInmatesBindingImpl;
import net.mirarel.mobile_app.databinding.ItemHomeRowPhoneBindingImpl;
import net.mirarel.mobile_app.databinding.ItemMessagesBalanceHeaderBindingImpl;
import net.mirarel.mobile_app.databinding.ItemMessagesContactHeaderBindingImpl;
import net.mirarel.mobile_app.databinding.LayoutFlipperPurchaseCreditsBindingImpl;
import net.mirarel.mobile_app.databinding.LayoutRowAdvpaySettingsBindingImpl;
import net.mirarel.mobile_app.databinding.LayoutRowApiHistoryBindingImpl;
import net.mirarel.mobile_app.databinding.LayoutRowAutopayItemBindingImpl;
import net.mirarel.mobile_app.databinding.LayoutRowAutopayMembersBindingImpl;
import net.mirarel.mobile_app.databinding.LayoutRowAutoreloadPhoneBindingImpl;
import net.mirarel.mobile_app.databinding.LayoutRowInboxBindingImpl;
import net.mirarel.mobile_app.databinding.LayoutRowMessageContactsBindingImpl;
import net.mirarel.mobile_app.databinding.LayoutRowStampBalanceBindingImpl;

/**
 * Extends the library's DataBinderMapper. Every table here is static and filled once during class
 * initialization, so instances carry no state of their own and any number of them behave the same.
 * An unknown layout id, tag or variable id yields null or 0 rather than an exception. In the
 * single-view getDataBinder, a known layout whose view has a missing or unrecognised tag throws
 * instead.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 96 with no gaps and follow the sorted order of the layout file
   * names, not the order of these declarations. 0 is left unused because SparseIntArray.get
   * reports a missing key as 0, and getDataBinder accepts only ids above 0.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSETTINGS = 1;

  private static final int LAYOUT_ACTIVITYADDEDITCOMOAUTOPAY = 2;

  /**
   * Gets 4 while the settings layout below gets 3. In the file names,
   * activity_advance_pay_settings sorts before activity_advancepay_add_phone because an underscore
   * comes before the letter p. These constant names drop the underscores, so they are declared in
   * the opposite order.
   */
  private static final int LAYOUT_ACTIVITYADVANCEPAYADDPHONE = 4;

  private static final int LAYOUT_ACTIVITYADVANCEPAYSETTINGS = 3;

  private static final int LAYOUT_ACTIVITYCHANGEPASSCODE = 5;

  private static final int LAYOUT_ACTIVITYCREATENEWEMAIL = 6;

  private static final int LAYOUT_ACTIVITYDRAFTMESSAGES = 7;

  private static final int LAYOUT_ACTIVITYFACILITYSELECTION = 8;

  private static final int LAYOUT_ACTIVITYINBOXREADEMAIL = 9;

  private static final int LAYOUT_ACTIVITYLOCKSCREEN = 10;

  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  private static final int LAYOUT_ACTIVITYMESSAGESINBOX = 12;

  /**
   * activity_messages_inbox_large has its own id, separate from activity_messages_inbox at 12. It
   * is itself split by tag into an xlarge variant and a default one.
   */
  private static final int LAYOUT_ACTIVITYMESSAGESINBOXLARGE = 13;

  private static final int LAYOUT_ACTIVITYSENTMESSAGES = 14;

  private static final int LAYOUT_ACTIVITYSETTINGSPASSCODE = 15;

  private static final int LAYOUT_ACTIVITYWEBVIEWCOMPONENT = 16;

  /**
   * dialog_permission_handler takes 17, between the activity_ ids 1 to 16 and the fragment_ ids
   * that start at 18, following the alphabetical order of the prefixes.
   */
  private static final int LAYOUT_DIALOGPERMISSIONHANDLER = 17;

  private static final int LAYOUT_FRAGMENTADDASCONTACTDIALOG = 18;

  private static final int LAYOUT_FRAGMENTADDCARDDATA = 19;

  private static final int LAYOUT_FRAGMENTADDCARDREVIEW = 20;

  private static final int LAYOUT_FRAGMENTADDEDITCOMOAUTOPAYREVIEW = 21;

  private static final int LAYOUT_FRAGMENTADDEDITCOMOAUTOPAYSIGNUP = 22;

  private static final int LAYOUT_FRAGMENTADDINMATELISTRESULT = 23;

  private static final int LAYOUT_FRAGMENTADDINMATESEARCH = 24;

  private static final int LAYOUT_FRAGMENTADVANCEPAYADDFUNDSREVIEW = 25;

  private static final int LAYOUT_FRAGMENTADVANCEPAYADDFUNDSROUNDUP = 26;

  private static final int LAYOUT_FRAGMENTADVANCEPAYADDFUNDSWIRREVIEW = 27;

  /**
   * The three fragment_advancepay_add_phone layouts take ids 34 to 36, after the
   * fragment_advance_pay_ group that ends at 33, for the same underscore-before-letter reason.
   * Their declarations sit here only because the constant names sort them among the ADVANCEPAY
   * constants.
   */
  private static final int LAYOUT_FRAGMENTADVANCEPAYADDPHONEFACILITY = 34;

  private static final int LAYOUT_FRAGMENTADVANCEPAYADDPHONENUMBER = 35;

  private static final int LAYOUT_FRAGMENTADVANCEPAYADDPHONEREVIEW = 36;

  private static final int LAYOUT_FRAGMENTADVANCEPAYBREAKAGE = 28;

  private static final int LAYOUT_FRAGMENTADVANCEPAYBREAKAGEALERTS = 29;

  private static final int LAYOUT_FRAGMENTADVANCEPAYPREFERENCESNOTIFICATION = 30;

  private static final int LAYOUT_FRAGMENTADVANCEPAYSETUPPAYMENT = 31;

  private static final int LAYOUT_FRAGMENTADVANCEPAYWIR = 32;

  private static final int LAYOUT_FRAGMENTADVANCEPAYWIRCONFIRMATION = 33;

  private static final int LAYOUT_FRAGMENTAPIHISTORYDETAIL = 37;

  private static final int LAYOUT_FRAGMENTAPIHISTORYLIST = 38;

  /**
   * fragment_autopay takes 41, after the two fragment_auto_reload_ layouts at 39 and 40. In the
   * file names auto_ sorts before autop, while in the constant names AUTOPAY sorts before
   * AUTORELOAD.
   */
  private static final int LAYOUT_FRAGMENTAUTOPAY = 41;

  private static final int LAYOUT_FRAGMENTAUTORELOADREVIEW = 39;

  private static final int LAYOUT_FRAGMENTAUTORELOADSIGNUP = 40;

  private static final int LAYOUT_FRAGMENTBREAKAGESTARTNOTIFICATION = 42;

  private static final int LAYOUT_FRAGMENTCOMOAMLEXTRAINFO = 43;

  private static final int LAYOUT_FRAGMENTCOMOCONFIRM = 44;

  private static final int LAYOUT_FRAGMENTCOMODIGITALSIGNATURE = 45;

  private static final int LAYOUT_FRAGMENTCOMOPAYMENTENTRY = 46;

  private static final int LAYOUT_FRAGMENTCOMOREVIEW = 47;

  private static final int LAYOUT_FRAGMENTCOMOROUNDUPREVIEW = 48;

  private static final int LAYOUT_FRAGMENTCOMOWIRCONFIRMATION = 49;

  private static final int LAYOUT_FRAGMENTCOMOWIRINSTRUCTION = 50;

  /**
   * Id 51 is the first one served by internalGetViewDataBinding1, since (51 - 1) / 50 equals 1.
   * Everything from 1 to 50 goes to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTCOMOWIRREVIEW = 51;

  private static final int LAYOUT_FRAGMENTDOBDIALOG = 52;

  private static final int LAYOUT_FRAGMENTDRAFTNEWEMAIL = 53;

  private static final int LAYOUT_FRAGMENTEDITDRAFTEMAIL = 54;

  /**
   * One internal id covers fragment_home even though it has three resource variants. The variant
   * is told apart later by the view tag, not by this id.
   */
  private static final int LAYOUT_FRAGMENTHOME = 55;

  private static final int LAYOUT_FRAGMENTINBOX = 56;

  private static final int LAYOUT_FRAGMENTLEGACYPAYMENTENTRY = 57;

  private static final int LAYOUT_FRAGMENTLEGACYPAYMENTREVIEW = 58;

  private static final int LAYOUT_FRAGMENTLEGACYWIRCONFIRMATION = 59;

  private static final int LAYOUT_FRAGMENTLEGACYWIRINSTRUCTION = 60;

  private static final int LAYOUT_FRAGMENTLEGACYWIRREVIEW = 61;

  private static final int LAYOUT_FRAGMENTLOGINHOME = 62;

  private static final int LAYOUT_FRAGMENTLOGINWEBVIEW = 63;

  private static final int LAYOUT_FRAGMENTMANAGECARDS = 64;

  private static final int LAYOUT_FRAGMENTMANAGEFACILITIES = 65;

  private static final int LAYOUT_FRAGMENTMANAGEINMATES = 66;

  /**
   * Like fragment_home, this single id stands for three variants (large, xlarge and default),
   * which the tag separates in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTMESSAGES = 67;

  private static final int LAYOUT_FRAGMENTONEBUTTONDIALOG = 68;

  private static final int LAYOUT_FRAGMENTPURCHASECREDITS = 69;

  private static final int LAYOUT_FRAGMENTPURCHASECREDITSREVIEW = 70;

  private static final int LAYOUT_FRAGMENTREVIEWEMAIL = 71;

  private static final int LAYOUT_FRAGMENTREVIEWMESSAGE = 72;

  private static final int LAYOUT_FRAGMENTSETTINGS = 73;

  private static final int LAYOUT_FRAGMENTTRANSACTIONS = 74;

  private static final int LAYOUT_FRAGMENTVIEWMESSAGE = 75;

  /**
   * The item_ layouts occupy 76 to 87 and the layout_ ones 88 to 96, because item_ and layout_
   * file names sort after all activity_, dialog_ and fragment_ names.
   */
  private static final int LAYOUT_ITEMADDACONTACT = 76;

  private static final int LAYOUT_ITEMADDANINMATE = 77;

  private static final int LAYOUT_ITEMFACILITYLISTROWFACILITY = 78;

  private static final int LAYOUT_ITEMFACILITYLISTROWSERVICE = 79;

  private static final int LAYOUT_ITEMHOMEBANNERBOT = 80;

  private static final int LAYOUT_ITEMHOMEBANNERMID = 81;

  private static final int LAYOUT_ITEMHOMEBANNERTOP = 82;

  private static final int LAYOUT_ITEMHOMEGENERICPAYMENT = 83;

  private static final int LAYOUT_ITEMHOMEROWINMATES = 84;

  private static final int LAYOUT_ITEMHOMEROWPHONE = 85;

  private static final int LAYOUT_ITEMMESSAGESBALANCEHEADER = 86;

  private static final int LAYOUT_ITEMMESSAGESCONTACTHEADER = 87;

  private static final int LAYOUT_LAYOUTFLIPPERPURCHASECREDITS = 88;

  private static final int LAYOUT_LAYOUTROWADVPAYSETTINGS = 89;

  private static final int LAYOUT_LAYOUTROWAPIHISTORY = 90;

  private static final int LAYOUT_LAYOUTROWAUTOPAYITEM = 91;

  private static final int LAYOUT_LAYOUTROWAUTOPAYMEMBERS = 92;

  private static final int LAYOUT_LAYOUTROWAUTORELOADPHONE = 93;

  private static final int LAYOUT_LAYOUTROWINBOX = 94;

  private static final int LAYOUT_LAYOUTROWMESSAGECONTACTS = 95;

  /**
   * The highest id, 96, lands in block (96 - 1) / 50 = 1. Ids 97 to 100 would still reach
   * internalGetViewDataBinding1 but match no case there. Ids of 101 or more would select a block
   * that the dispatch switch in getDataBinder does not handle.
   */
  private static final int LAYOUT_LAYOUTROWSTAMPBALANCE = 96;

  /**
   * Keyed by R.layout resource id and valued by the internal ids above. Its initial capacity of 96
   * matches the number of entries put in the static block, one per layout name regardless of
   * variants.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(96);

  static {
    // Each put ties one R.layout constant to its internal id. A layout left out of this block
    // makes get return 0, so getDataBinder returns null for it even if a helper has a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_settings, LAYOUT_ACTIVITYACCOUNTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_edit_como_autopay, LAYOUT_ACTIVITYADDEDITCOMOAUTOPAY);
    // The puts run in file-name order, so this line assigns 3 and the next assigns 4 even though
    // the constants were declared the other way round. Put order has no effect on a SparseIntArray
    // lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advance_pay_settings, LAYOUT_ACTIVITYADVANCEPAYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advancepay_add_phone, LAYOUT_ACTIVITYADVANCEPAYADDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_passcode, LAYOUT_ACTIVITYCHANGEPASSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_new_email, LAYOUT_ACTIVITYCREATENEWEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draft_messages, LAYOUT_ACTIVITYDRAFTMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_facility_selection, LAYOUT_ACTIVITYFACILITYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inbox_read_email, LAYOUT_ACTIVITYINBOXREADEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_screen, LAYOUT_ACTIVITYLOCKSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_messages_inbox, LAYOUT_ACTIVITYMESSAGESINBOX);
    // Registered once for both its default and xlarge versions, since they share the resource id.
    // The xlarge copy is picked only later, by its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_messages_inbox_large, LAYOUT_ACTIVITYMESSAGESINBOXLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sent_messages, LAYOUT_ACTIVITYSENTMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_passcode, LAYOUT_ACTIVITYSETTINGSPASSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view_component, LAYOUT_ACTIVITYWEBVIEWCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_handler, LAYOUT_DIALOGPERMISSIONHANDLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_as_contact_dialog, LAYOUT_FRAGMENTADDASCONTACTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_card_data, LAYOUT_FRAGMENTADDCARDDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_card_review, LAYOUT_FRAGMENTADDCARDREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_edit_como_auto_pay_review, LAYOUT_FRAGMENTADDEDITCOMOAUTOPAYREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_edit_como_auto_pay_sign_up, LAYOUT_FRAGMENTADDEDITCOMOAUTOPAYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_inmate_list_result, LAYOUT_FRAGMENTADDINMATELISTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_inmate_search, LAYOUT_FRAGMENTADDINMATESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_advance_pay_add_funds_review, LAYOUT_FRAGMENTADVANCEPAYADDFUNDSREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_advance_pay_add_funds_round_up, LAYOUT_FRAGMENTADVANCEPAYADDFUNDSROUNDUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_advance_pay_add_funds_wir_review, LAYOUT_FRAGMENTADVANCEPAYADDFUNDSWIRREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_advance_pay_breakage, LAYOUT_FRAGMENTADVANCEPAYBREAKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_advance_pay_breakage_alerts, LAYOUT_FRAGMENTADVANCEPAYBREAKAGEALERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_advance_pay_preferences_notification, LAYOUT_FRAGMENTADVANCEPAYPREFERENCESNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_advance_pay_set_up_payment, LAYOUT_FRAGMENTADVANCEPAYSETUPPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_advance_pay_wir, LAYOUT_FRAGMENTADVANCEPAYWIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_advance_pay_wir_confirmation, LAYOUT_FRAGMENTADVANCEPAYWIRCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_advancepay_add_phone_facility, LAYOUT_FRAGMENTADVANCEPAYADDPHONEFACILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_advancepay_add_phone_number, LAYOUT_FRAGMENTADVANCEPAYADDPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_advancepay_add_phone_review, LAYOUT_FRAGMENTADVANCEPAYADDPHONEREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_api_history_detail, LAYOUT_FRAGMENTAPIHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_api_history_list, LAYOUT_FRAGMENTAPIHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auto_reload_review, LAYOUT_FRAGMENTAUTORELOADREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auto_reload_signup, LAYOUT_FRAGMENTAUTORELOADSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_autopay, LAYOUT_FRAGMENTAUTOPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_breakage_start_notification, LAYOUT_FRAGMENTBREAKAGESTARTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_como_aml_extra_info, LAYOUT_FRAGMENTCOMOAMLEXTRAINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_como_confirm, LAYOUT_FRAGMENTCOMOCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_como_digital_signature, LAYOUT_FRAGMENTCOMODIGITALSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_como_payment_entry, LAYOUT_FRAGMENTCOMOPAYMENTENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_como_review, LAYOUT_FRAGMENTCOMOREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_como_round_up_review, LAYOUT_FRAGMENTCOMOROUNDUPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_como_wir_confirmation, LAYOUT_FRAGMENTCOMOWIRCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_como_wir_instruction, LAYOUT_FRAGMENTCOMOWIRINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_como_wir_review, LAYOUT_FRAGMENTCOMOWIRREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dob_dialog, LAYOUT_FRAGMENTDOBDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_draft_new_email, LAYOUT_FRAGMENTDRAFTNEWEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_draft_email, LAYOUT_FRAGMENTEDITDRAFTEMAIL);
    // One put serves all three fragment_home variants. getDataBinder passes id 55 on with the tag,
    // and internalGetViewDataBinding1 chooses among the large, xlarge and default bindings.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inbox, LAYOUT_FRAGMENTINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_legacy_payment_entry, LAYOUT_FRAGMENTLEGACYPAYMENTENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_legacy_payment_review, LAYOUT_FRAGMENTLEGACYPAYMENTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_legacy_wir_confirmation, LAYOUT_FRAGMENTLEGACYWIRCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_legacy_wir_instruction, LAYOUT_FRAGMENTLEGACYWIRINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_legacy_wir_review, LAYOUT_FRAGMENTLEGACYWIRREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_home, LAYOUT_FRAGMENTLOGINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_web_view, LAYOUT_FRAGMENTLOGINWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_cards, LAYOUT_FRAGMENTMANAGECARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_facilities, LAYOUT_FRAGMENTMANAGEFACILITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_inmates, LAYOUT_FRAGMENTMANAGEINMATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messages, LAYOUT_FRAGMENTMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_button_dialog, LAYOUT_FRAGMENTONEBUTTONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchase_credits, LAYOUT_FRAGMENTPURCHASECREDITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchase_credits_review, LAYOUT_FRAGMENTPURCHASECREDITSREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review_email, LAYOUT_FRAGMENTREVIEWEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review_message, LAYOUT_FRAGMENTREVIEWMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transactions, LAYOUT_FRAGMENTTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_message, LAYOUT_FRAGMENTVIEWMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_a_contact, LAYOUT_ITEMADDACONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_an_inmate, LAYOUT_ITEMADDANINMATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_facility_list_row_facility, LAYOUT_ITEMFACILITYLISTROWFACILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_facility_list_row_service, LAYOUT_ITEMFACILITYLISTROWSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_banner_bot, LAYOUT_ITEMHOMEBANNERBOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_banner_mid, LAYOUT_ITEMHOMEBANNERMID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_banner_top, LAYOUT_ITEMHOMEBANNERTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_generic_payment, LAYOUT_ITEMHOMEGENERICPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_row_inmates, LAYOUT_ITEMHOMEROWINMATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_row_phone, LAYOUT_ITEMHOMEROWPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_messages_balance_header, LAYOUT_ITEMMESSAGESBALANCEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_messages_contact_header, LAYOUT_ITEMMESSAGESCONTACTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_flipper_purchase_credits, LAYOUT_LAYOUTFLIPPERPURCHASECREDITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_row_advpay_settings, LAYOUT_LAYOUTROWADVPAYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_row_api_history, LAYOUT_LAYOUTROWAPIHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_row_autopay_item, LAYOUT_LAYOUTROWAUTOPAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_row_autopay_members, LAYOUT_LAYOUTROWAUTOPAYMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_row_autoreload_phone, LAYOUT_LAYOUTROWAUTORELOADPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_row_inbox, LAYOUT_LAYOUTROWINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_row_message_contacts, LAYOUT_LAYOUTROWMESSAGECONTACTS);
    // Last of the 96 puts. Adding a layout means adding a constant, a put here, a case in the
    // helper chosen by (id - 1) / 50, and its tag keys in InnerLayoutIdLookup; otherwise the
    // lookups fall out of step.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_row_stamp_balance, LAYOUT_LAYOUTROWSTAMPBALANCE);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts exactly one tag string per
   * resource variant, made of the resource folder, the layout name and the suffix _0, and
   * constructs that variant's binding class from the component and view. A tag matching no variant
   * of a known id throws IllegalArgumentException naming the layout and echoing the received tag.
   * An id with no case falls through to null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The ids reaching this switch are already known to be 1 to 50, because getDataBinder calls
    // here only when (internalId - 1) / 50 is 0.
    switch(internalId) {
      // The literal is on the left of equals, so a tag of a non-String type, such as an Integer,
      // simply fails the test and reaches the throw instead of causing a cast error.
      case  LAYOUT_ACTIVITYACCOUNTSETTINGS: {
        if ("layout/activity_account_settings_0".equals(tag)) {
          return new ActivityAccountSettingsBindingImpl(component, view);
        }
        // getDataBinder has already rejected a null tag, so this exception always reports a real
        // object. String concatenation puts the tag's toString output after Received.
        throw new IllegalArgumentException("The tag for activity_account_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDEDITCOMOAUTOPAY: {
        if ("layout/activity_add_edit_como_autopay_0".equals(tag)) {
          return new ActivityAddEditComoAutopayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_edit_como_autopay is invalid. Received: " + tag);
      }
      // Case order within the switch follows file-name order, placing id 3 before id 4. Java
      // matches a case by value, so the textual order of cases does not affect which one runs.
      case  LAYOUT_ACTIVITYADVANCEPAYSETTINGS: {
        if ("layout/activity_advance_pay_settings_0".equals(tag)) {
          return new ActivityAdvancePaySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_advance_pay_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADVANCEPAYADDPHONE: {
        if ("layout/activity_advancepay_add_phone_0".equals(tag)) {
          return new ActivityAdvancepayAddPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_advancepay_add_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSCODE: {
        if ("layout/activity_change_passcode_0".equals(tag)) {
          return new ActivityChangePasscodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_passcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATENEWEMAIL: {
        if ("layout/activity_create_new_email_0".equals(tag)) {
          return new ActivityCreateNewEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_new_email is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRAFTMESSAGES: {
        if ("layout/activity_draft_messages_0".equals(tag)) {
          return new ActivityDraftMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_draft_messages is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACILITYSELECTION: {
        if ("layout/activity_facility_selection_0".equals(tag)) {
          return new ActivityFacilitySelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_facility_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINBOXREADEMAIL: {
        if ("layout/activity_inbox_read_email_0".equals(tag)) {
          return new ActivityInboxReadEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inbox_read_email is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCKSCREEN: {
        if ("layout/activity_lock_screen_0".equals(tag)) {
          return new ActivityLockScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lock_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGESINBOX: {
        if ("layout/activity_messages_inbox_0".equals(tag)) {
          return new ActivityMessagesInboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_messages_inbox is invalid. Received: " + tag);
      }
      // Two tags can reach this case. layout-xlarge/activity_messages_inbox_large_0 builds the
      // Xlarge binding, and layout/activity_messages_inbox_large_0 builds the default one. The
      // strings are distinct, so testing xlarge first does not change which branch a given tag
      // takes.
      case  LAYOUT_ACTIVITYMESSAGESINBOXLARGE: {
        if ("layout-xlarge/activity_messages_inbox_large_0".equals(tag)) {
          return new ActivityMessagesInboxLargeBindingXlargeImpl(component, view);
        }
        if ("layout/activity_messages_inbox_large_0".equals(tag)) {
          return new ActivityMessagesInboxLargeBindingImpl(component, view);
        }
        // A tag such as layout-large/activity_messages_inbox_large_0 lands here, since only the
        // xlarge and default variants are accepted for this layout.
        throw new IllegalArgumentException("The tag for activity_messages_inbox_large is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENTMESSAGES: {
        if ("layout/activity_sent_messages_0".equals(tag)) {
          return new ActivitySentMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sent_messages is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGSPASSCODE: {
        if ("layout/activity_settings_passcode_0".equals(tag)) {
          return new ActivitySettingsPasscodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings_passcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEWCOMPONENT: {
        if ("layout/activity_web_view_component_0".equals(tag)) {
          return new ActivityWebViewComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view_component is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPERMISSIONHANDLER: {
        if ("layout/dialog_permission_handler_0".equals(tag)) {
          return new DialogPermissionHandlerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission_handler is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDASCONTACTDIALOG: {
        if ("layout/fragment_add_as_contact_dialog_0".equals(tag)) {
          return new FragmentAddAsContactDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_as_contact_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDCARDDATA: {
        if ("layout/fragment_add_card_data_0".equals(tag)) {
          return new FragmentAddCardDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_card_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDCARDREVIEW: {
        if ("layout/fragment_add_card_review_0".equals(tag)) {
          return new FragmentAddCardReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_card_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDEDITCOMOAUTOPAYREVIEW: {
        if ("layout/fragment_add_edit_como_auto_pay_review_0".equals(tag)) {
          return new FragmentAddEditComoAutoPayReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_edit_como_auto_pay_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDEDITCOMOAUTOPAYSIGNUP: {
        if ("layout/fragment_add_edit_como_auto_pay_sign_up_0".equals(tag)) {
          return new FragmentAddEditComoAutoPaySignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_edit_como_auto_pay_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDINMATELISTRESULT: {
        if ("layout/fragment_add_inmate_list_result_0".equals(tag)) {
          return new FragmentAddInmateListResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_inmate_list_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDINMATESEARCH: {
        if ("layout/fragment_add_inmate_search_0".equals(tag)) {
          return new FragmentAddInmateSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_inmate_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADVANCEPAYADDFUNDSREVIEW: {
        if ("layout/fragment_advance_pay_add_funds_review_0".equals(tag)) {
          return new FragmentAdvancePayAddFundsReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_advance_pay_add_funds_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADVANCEPAYADDFUNDSROUNDUP: {
        if ("layout/fragment_advance_pay_add_funds_round_up_0".equals(tag)) {
          return new FragmentAdvancePayAddFundsRoundUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_advance_pay_add_funds_round_up is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADVANCEPAYADDFUNDSWIRREVIEW: {
        if ("layout/fragment_advance_pay_add_funds_wir_review_0".equals(tag)) {
          return new FragmentAdvancePayAddFundsWirReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_advance_pay_add_funds_wir_review is invalid. Received: " + tag);
      }
      // Ids 28 to 33 for the rest of the fragment_advance_pay_ group come right after 27 here. The
      // add_phone fragments at 34 to 36 follow further down.
      case  LAYOUT_FRAGMENTADVANCEPAYBREAKAGE: {
        if ("layout/fragment_advance_pay_breakage_0".equals(tag)) {
          return new FragmentAdvancePayBreakageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_advance_pay_breakage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADVANCEPAYBREAKAGEALERTS: {
        if ("layout/fragment_advance_pay_breakage_alerts_0".equals(tag)) {
          return new FragmentAdvancePayBreakageAlertsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_advance_pay_breakage_alerts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADVANCEPAYPREFERENCESNOTIFICATION: {
        if ("layout/fragment_advance_pay_preferences_notification_0".equals(tag)) {
          return new FragmentAdvancePayPreferencesNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_advance_pay_preferences_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADVANCEPAYSETUPPAYMENT: {
        if ("layout/fragment_advance_pay_set_up_payment_0".equals(tag)) {
          return new FragmentAdvancePaySetUpPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_advance_pay_set_up_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADVANCEPAYWIR: {
        if ("layout/fragment_advance_pay_wir_0".equals(tag)) {
          return new FragmentAdvancePayWirBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_advance_pay_wir is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADVANCEPAYWIRCONFIRMATION: {
        if ("layout/fragment_advance_pay_wir_confirmation_0".equals(tag)) {
          return new FragmentAdvancePayWirConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_advance_pay_wir_confirmation is invalid. Received: " + tag);
      }
      // Ids 34 to 36 appear after 33 here as well, so within this helper the cases are in id order
      // even though the field declarations are not.
      case  LAYOUT_FRAGMENTADVANCEPAYADDPHONEFACILITY: {
        if ("layout/fragment_advancepay_add_phone_facility_0".equals(tag)) {
          return new FragmentAdvancepayAddPhoneFacilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_advancepay_add_phone_facility is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADVANCEPAYADDPHONENUMBER: {
        if ("layout/fragment_advancepay_add_phone_number_0".equals(tag)) {
          return new FragmentAdvancepayAddPhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_advancepay_add_phone_number is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADVANCEPAYADDPHONEREVIEW: {
        if ("layout/fragment_advancepay_add_phone_review_0".equals(tag)) {
          return new FragmentAdvancepayAddPhoneReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_advancepay_add_phone_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPIHISTORYDETAIL: {
        if ("layout/fragment_api_history_detail_0".equals(tag)) {
          return new FragmentApiHistoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_api_history_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPIHISTORYLIST: {
        if ("layout/fragment_api_history_list_0".equals(tag)) {
          return new FragmentApiHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_api_history_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTORELOADREVIEW: {
        if ("layout/fragment_auto_reload_review_0".equals(tag)) {
          return new FragmentAutoReloadReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auto_reload_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTORELOADSIGNUP: {
        if ("layout/fragment_auto_reload_signup_0".equals(tag)) {
          return new FragmentAutoReloadSignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auto_reload_signup is invalid. Received: " + tag);
      }
      // Id 41 comes after the fragment_auto_reload_ pair at 39 and 40, matching the file-name
      // order used for the ids.
      case  LAYOUT_FRAGMENTAUTOPAY: {
        if ("layout/fragment_autopay_0".equals(tag)) {
          return new FragmentAutopayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_autopay is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBREAKAGESTARTNOTIFICATION: {
        if ("layout/fragment_breakage_start_notification_0".equals(tag)) {
          return new FragmentBreakageStartNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_breakage_start_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMOAMLEXTRAINFO: {
        if ("layout/fragment_como_aml_extra_info_0".equals(tag)) {
          return new FragmentComoAmlExtraInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_como_aml_extra_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMOCONFIRM: {
        if ("layout/fragment_como_confirm_0".equals(tag)) {
          return new FragmentComoConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_como_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMODIGITALSIGNATURE: {
        if ("layout/fragment_como_digital_signature_0".equals(tag)) {
          return new FragmentComoDigitalSignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_como_digital_signature is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMOPAYMENTENTRY: {
        if ("layout/fragment_como_payment_entry_0".equals(tag)) {
          return new FragmentComoPaymentEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_como_payment_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMOREVIEW: {
        if ("layout/fragment_como_review_0".equals(tag)) {
          return new FragmentComoReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_como_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMOROUNDUPREVIEW: {
        if ("layout/fragment_como_round_up_review_0".equals(tag)) {
          return new FragmentComoRoundUpReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_como_round_up_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMOWIRCONFIRMATION: {
        if ("layout/fragment_como_wir_confirmation_0".equals(tag)) {
          return new FragmentComoWirConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_como_wir_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMOWIRINSTRUCTION: {
        if ("layout/fragment_como_wir_instruction_0".equals(tag)) {
          return new FragmentComoWirInstructionBindingImpl(component, view);
        }
        // Id 50 is the last id this helper accepts. The next layout in file-name order, id 51, is
        // handled by internalGetViewDataBinding1.
        throw new IllegalArgumentException("The tag for fragment_como_wir_instruction is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id without a case in this switch. getDataBinder passes the null
    // on to its own caller.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 96 with the same per-case tag check as
   * internalGetViewDataBinding0. The dispatch in getDataBinder depends on the split into two
   * methods of at most 50 ids each, so a case placed in the wrong helper is never reached.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids here satisfy (internalId - 1) / 50 == 1, which covers 51 to 100. Only 51 to 96 have
    // cases.
    switch(internalId) {
      // First case of this helper, id 51. Its tag check and error follow the same pattern as every
      // other single-variant case.
      case  LAYOUT_FRAGMENTCOMOWIRREVIEW: {
        if ("layout/fragment_como_wir_review_0".equals(tag)) {
          return new FragmentComoWirReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_como_wir_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOBDIALOG: {
        if ("layout/fragment_dob_dialog_0".equals(tag)) {
          return new FragmentDobDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dob_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRAFTNEWEMAIL: {
        if ("layout/fragment_draft_new_email_0".equals(tag)) {
          return new FragmentDraftNewEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_draft_new_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITDRAFTEMAIL: {
        if ("layout/fragment_edit_draft_email_0".equals(tag)) {
          return new FragmentEditDraftEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_draft_email is invalid. Received: " + tag);
      }
      // Three tags share this id. Example: a view inflated from the large folder carries
      // layout-large/fragment_home_0, R.layout.fragment_home maps to 55, and (55 - 1) / 50 is 1.
      // This first test then returns FragmentHomeBindingLargeImpl. The default and xlarge tags
      // fall through to the next two tests.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout-large/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingLargeImpl(component, view);
        }
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        if ("layout-xlarge/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingXlargeImpl(component, view);
        }
        // Any tag other than the three above, for example one belonging to a different layout,
        // ends here with the received value in the message.
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINBOX: {
        if ("layout/fragment_inbox_0".equals(tag)) {
          return new FragmentInboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inbox is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEGACYPAYMENTENTRY: {
        if ("layout/fragment_legacy_payment_entry_0".equals(tag)) {
          return new FragmentLegacyPaymentEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_legacy_payment_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEGACYPAYMENTREVIEW: {
        if ("layout/fragment_legacy_payment_review_0".equals(tag)) {
          return new FragmentLegacyPaymentReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_legacy_payment_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEGACYWIRCONFIRMATION: {
        if ("layout/fragment_legacy_wir_confirmation_0".equals(tag)) {
          return new FragmentLegacyWirConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_legacy_wir_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEGACYWIRINSTRUCTION: {
        if ("layout/fragment_legacy_wir_instruction_0".equals(tag)) {
          return new FragmentLegacyWirInstructionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_legacy_wir_instruction is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEGACYWIRREVIEW: {
        if ("layout/fragment_legacy_wir_review_0".equals(tag)) {
          return new FragmentLegacyWirReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_legacy_wir_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINHOME: {
        if ("layout/fragment_login_home_0".equals(tag)) {
          return new FragmentLoginHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINWEBVIEW: {
        if ("layout/fragment_login_web_view_0".equals(tag)) {
          return new FragmentLoginWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMANAGECARDS: {
        if ("layout/fragment_manage_cards_0".equals(tag)) {
          return new FragmentManageCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMANAGEFACILITIES: {
        if ("layout/fragment_manage_facilities_0".equals(tag)) {
          return new FragmentManageFacilitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_facilities is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMANAGEINMATES: {
        if ("layout/fragment_manage_inmates_0".equals(tag)) {
          return new FragmentManageInmatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_inmates is invalid. Received: " + tag);
      }
      // fragment_messages also has large, xlarge and default variants, tested here in that order.
      // Each tag yields its own binding class, so code using the result must not assume one
      // concrete type for this layout.
      case  LAYOUT_FRAGMENTMESSAGES: {
        if ("layout-large/fragment_messages_0".equals(tag)) {
          return new FragmentMessagesBindingLargeImpl(component, view);
        }
        if ("layout-xlarge/fragment_messages_0".equals(tag)) {
          return new FragmentMessagesBindingXlargeImpl(component, view);
        }
        if ("layout/fragment_messages_0".equals(tag)) {
          return new FragmentMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_messages is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONEBUTTONDIALOG: {
        if ("layout/fragment_one_button_dialog_0".equals(tag)) {
          return new FragmentOneButtonDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_button_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPURCHASECREDITS: {
        if ("layout/fragment_purchase_credits_0".equals(tag)) {
          return new FragmentPurchaseCreditsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purchase_credits is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPURCHASECREDITSREVIEW: {
        if ("layout/fragment_purchase_credits_review_0".equals(tag)) {
          return new FragmentPurchaseCreditsReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purchase_credits_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVIEWEMAIL: {
        if ("layout/fragment_review_email_0".equals(tag)) {
          return new FragmentReviewEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVIEWMESSAGE: {
        if ("layout/fragment_review_message_0".equals(tag)) {
          return new FragmentReviewMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSACTIONS: {
        if ("layout/fragment_transactions_0".equals(tag)) {
          return new FragmentTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transactions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWMESSAGE: {
        if ("layout/fragment_view_message_0".equals(tag)) {
          return new FragmentViewMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_message is invalid. Received: " + tag);
      }
      // From here to the end of the switch, every case has a single default variant, so none of
      // them checks a second tag.
      case  LAYOUT_ITEMADDACONTACT: {
        if ("layout/item_add_a_contact_0".equals(tag)) {
          return new ItemAddAContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_a_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDANINMATE: {
        if ("layout/item_add_an_inmate_0".equals(tag)) {
          return new ItemAddAnInmateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_an_inmate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFACILITYLISTROWFACILITY: {
        if ("layout/item_facility_list_row_facility_0".equals(tag)) {
          return new ItemFacilityListRowFacilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_facility_list_row_facility is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFACILITYLISTROWSERVICE: {
        if ("layout/item_facility_list_row_service_0".equals(tag)) {
          return new ItemFacilityListRowServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_facility_list_row_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEBANNERBOT: {
        if ("layout/item_home_banner_bot_0".equals(tag)) {
          return new ItemHomeBannerBotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_banner_bot is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEBANNERMID: {
        if ("layout/item_home_banner_mid_0".equals(tag)) {
          return new ItemHomeBannerMidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_banner_mid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEBANNERTOP: {
        if ("layout/item_home_banner_top_0".equals(tag)) {
          return new ItemHomeBannerTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_banner_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEGENERICPAYMENT: {
        if ("layout/item_home_generic_payment_0".equals(tag)) {
          return new ItemHomeGenericPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_generic_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEROWINMATES: {
        if ("layout/item_home_row_inmates_0".equals(tag)) {
          return new ItemHomeRowInmatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_row_inmates is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEROWPHONE: {
        if ("layout/item_home_row_phone_0".equals(tag)) {
          return new ItemHomeRowPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_row_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGESBALANCEHEADER: {
        if ("layout/item_messages_balance_header_0".equals(tag)) {
          return new ItemMessagesBalanceHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_messages_balance_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGESCONTACTHEADER: {
        if ("layout/item_messages_contact_header_0".equals(tag)) {
          return new ItemMessagesContactHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_messages_contact_header is invalid. Received: " + tag);
      }
      // Id 88. The nine layout_ cases from here on close the id range.
      case  LAYOUT_LAYOUTFLIPPERPURCHASECREDITS: {
        if ("layout/layout_flipper_purchase_credits_0".equals(tag)) {
          return new LayoutFlipperPurchaseCreditsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_flipper_purchase_credits is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTROWADVPAYSETTINGS: {
        if ("layout/layout_row_advpay_settings_0".equals(tag)) {
          return new LayoutRowAdvpaySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_row_advpay_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTROWAPIHISTORY: {
        if ("layout/layout_row_api_history_0".equals(tag)) {
          return new LayoutRowApiHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_row_api_history is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTROWAUTOPAYITEM: {
        if ("layout/layout_row_autopay_item_0".equals(tag)) {
          return new LayoutRowAutopayItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_row_autopay_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTROWAUTOPAYMEMBERS: {
        if ("layout/layout_row_autopay_members_0".equals(tag)) {
          return new LayoutRowAutopayMembersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_row_autopay_members is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTROWAUTORELOADPHONE: {
        if ("layout/layout_row_autoreload_phone_0".equals(tag)) {
          return new LayoutRowAutoreloadPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_row_autoreload_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTROWINBOX: {
        if ("layout/layout_row_inbox_0".equals(tag)) {
          return new LayoutRowInboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_row_inbox is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTROWMESSAGECONTACTS: {
        if ("layout/layout_row_message_contacts_0".equals(tag)) {
          return new LayoutRowMessageContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_row_message_contacts is invalid. Received: " + tag);
      }
      // Id 96, the highest assigned. A new layout sorting after layout_row_stamp_balance would
      // take 97, still inside this helper's range.
      case  LAYOUT_LAYOUTROWSTAMPBALANCE: {
        if ("layout/layout_row_stamp_balance_0".equals(tag)) {
          return new LayoutRowStampBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_row_stamp_balance is invalid. Received: " + tag);
      }
    }
    // Covers ids 97 to 100, which reach this helper but have no case, and returns null to
    // getDataBinder.
    return null;
  }

  /**
   * Resolves a binding for one root view. The layout id is translated to an internal id, the
   * view's tag is required, and the internal id picks the helper whose switch builds the binding.
   * A layout unknown to INTERNAL_LAYOUT_ID_LOOKUP returns null without touching the view. A known
   * layout with no tag throws RuntimeException, and one with an unrecognised tag throws
   * IllegalArgumentException from the helper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Starts at 0, the same value SparseIntArray.get yields for an absent key, and is always
    // overwritten on the next line.
    int internalId = 0;
    // A resource id never put in the static block returns 0 here, which fails the check below.
    internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive id counts, because 0 is never assigned to a layout. A negative value cannot
    // occur, since every stored value is between 1 and 96.
    if(internalId > 0) {
      // The tag is read only after the layout is known, so views of unrelated layouts are never
      // inspected.
      Object tag = view.getTag();
      // A null tag is rejected up front, so the helpers' comparisons and error messages always
      // work on a real object.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in blocks of 50 per helper method
      switch((internalId - 1) / 50) {
        // Block 0 covers ids 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Block 1 covers ids 51 to 100, of which 51 to 96 are assigned.
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    // Reached when the layout is unknown, or when an id falls in a block with no case here. For
    // the current ids 1 to 96 the second cannot happen.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views. For every layout in this mapper
   * it returns null. Its only other effects are the early return on a null or empty array and the
   * RuntimeException when a known layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array is answered with null before views[0] is read, so the index below
    // cannot throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = 0;
    // Same translation as in the single-view overload. An unknown layout id gives 0 and skips
    // straight to the null return.
    internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is examined; the remaining views are not read.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned whether or not the tag was present, and for every known or unknown layout id.
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id through InnerLayoutIdLookup, so every variant tag of
   * a layout gives that layout's id. A null or unregistered tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 for a null tag here also means InnerLayoutIdLookup is not initialized just to
    // answer it.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup initializes that nested class and fills its map. The
    // JVM runs that initializer once, and class initialization locking makes the filled map
    // visible to any thread that reads it afterwards.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Auto-unboxing a null Integer would throw NullPointerException, so a missing key becomes 0
    // before the conversion to int. Example: layout-large/fragment_messages_0 returns
    // R.layout.fragment_messages, while an unknown string returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name using InnerBrLookup. SparseArray.get returns null
   * for an id with no entry, and that null is passed to the caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: 0 yields _all, 47 yields webviewViewModel, and 48 or any negative id yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists another mapper that covers layouts and variables this one does not. A fresh list and a
   * fresh base adapters mapper are created on every call, so callers may keep or change the
   * returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name,
    // DataBinderMapperImpl, as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding variable names by id. As a static nested class, it is initialized only on
   * its first use in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 48 matches the keys 0 to 47 put below. The names are listed in code point order,
     * which is why _all at 0 precedes every lowercase name and capitalized forms such as
     * phoneNumber come before phonenumber.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(48);

    static {
      // Id 0 is _all, the name the data binding library uses for a change notification that covers
      // every property. The other ids are the variable names, one each.
      sKeys.put(0, "_all");
      sKeys.put(1, "accountViewModel");
      sKeys.put(2, "advancePayVM");
      sKeys.put(3, "autoReloadVM");
      sKeys.put(4, "balance");
      sKeys.put(5, "boxType");
      sKeys.put(6, "buttonBackground");
      sKeys.put(7, "changePasscodeVM");
      sKeys.put(8, "comoVM");
      sKeys.put(9, "creditCardData");
      sKeys.put(10, "creditsAmount");
      sKeys.put(11, "editSignupText");
      sKeys.put(12, "entry");
      sKeys.put(13, "facilityName");
      sKeys.put(14, "facilityVM");
      sKeys.put(15, "homeViewModel");
      sKeys.put(16, "inboxReadVM");
      sKeys.put(17, "inboxVM");
      sKeys.put(18, "inmateFacility");
      sKeys.put(19, "inmateItem");
      sKeys.put(20, "inmateName");
      sKeys.put(21, "inmateOneTwoWay");
      sKeys.put(22, "legacyVM");
      sKeys.put(23, "lockscreenVM");
      sKeys.put(24, "loginVM");
      sKeys.put(25, "memberItem");
      sKeys.put(26, "memberName");
      sKeys.put(27, "messageBody");
      sKeys.put(28, "messageText");
      sKeys.put(29, "messageType");
      sKeys.put(30, "messagesVM");
      sKeys.put(31, "paymentLabel");
      sKeys.put(32, "permissionVM");
      // phoneData, phoneNumber and phonenumber are separate entries. A lookup must use the exact
      // id, since names differing only in case have different numbers.
      sKeys.put(33, "phoneData");
      sKeys.put(34, "phoneNumber");
      sKeys.put(35, "phonenumber");
      sKeys.put(36, "rechargeAmount");
      sKeys.put(37, "rechargeColor");
      sKeys.put(38, "reloadAmount");
      sKeys.put(39, "rowEntry");
      sKeys.put(40, "sentMessagesVM");
      sKeys.put(41, "serviceName");
      sKeys.put(42, "settingsViewModel");
      sKeys.put(43, "shouldShowBlockedIcon");
      sKeys.put(44, "showAmountField");
      // viewModel and viewmodel likewise have their own ids, 45 and 46, and convertBrIdToString
      // keeps them apart.
      sKeys.put(45, "viewModel");
      sKeys.put(46, "viewmodel");
      sKeys.put(47, "webviewViewModel");
    }
  }

  /**
   * Holds the reverse mapping from tag string to R.layout id for getLayoutId. Like InnerBrLookup,
   * it is built on first use, not when DataBinderMapperImpl loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 101 keys: one tag for each of the 96 layouts, plus two extra for fragment_home, two
     * for fragment_messages and one for activity_messages_inbox_large. Each extra tag maps to the
     * same resource id as its default tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(101);

    static {
      // Each key is the exact string the helpers compare against, so a tag accepted by
      // getDataBinder also resolves here. Keys and case labels must be edited together.
      sKeys.put("layout/activity_account_settings_0", R.layout.activity_account_settings);
      sKeys.put("layout/activity_add_edit_como_autopay_0", R.layout.activity_add_edit_como_autopay);
      sKeys.put("layout/activity_advance_pay_settings_0", R.layout.activity_advance_pay_settings);
      sKeys.put("layout/activity_advancepay_add_phone_0", R.layout.activity_advancepay_add_phone);
      sKeys.put("layout/activity_change_passcode_0", R.layout.activity_change_passcode);
      sKeys.put("layout/activity_create_new_email_0", R.layout.activity_create_new_email);
      sKeys.put("layout/activity_draft_messages_0", R.layout.activity_draft_messages);
      sKeys.put("layout/activity_facility_selection_0", R.layout.activity_facility_selection);
      sKeys.put("layout/activity_inbox_read_email_0", R.layout.activity_inbox_read_email);
      sKeys.put("layout/activity_lock_screen_0", R.layout.activity_lock_screen);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_messages_inbox_0", R.layout.activity_messages_inbox);
      // Both activity_messages_inbox_large tags store the same value, so getLayoutId cannot tell
      // the xlarge variant from the default one. Only the helper switch distinguishes them.
      sKeys.put("layout-xlarge/activity_messages_inbox_large_0", R.layout.activity_messages_inbox_large);
      sKeys.put("layout/activity_messages_inbox_large_0", R.layout.activity_messages_inbox_large);
      sKeys.put("layout/activity_sent_messages_0", R.layout.activity_sent_messages);
      sKeys.put("layout/activity_settings_passcode_0", R.layout.activity_settings_passcode);
      sKeys.put("layout/activity_web_view_component_0", R.layout.activity_web_view_component);
      sKeys.put("layout/dialog_permission_handler_0", R.layout.dialog_permission_handler);
      sKeys.put("layout/fragment_add_as_contact_dialog_0", R.layout.fragment_add_as_contact_dialog);
      sKeys.put("layout/fragment_add_card_data_0", R.layout.fragment_add_card_data);
      sKeys.put("layout/fragment_add_card_review_0", R.layout.fragment_add_card_review);
      sKeys.put("layout/fragment_add_edit_como_auto_pay_review_0", R.layout.fragment_add_edit_como_auto_pay_review);
      sKeys.put("layout/fragment_add_edit_como_auto_pay_sign_up_0", R.layout.fragment_add_edit_como_auto_pay_sign_up);
      sKeys.put("layout/fragment_add_inmate_list_result_0", R.layout.fragment_add_inmate_list_result);
      sKeys.put("layout/fragment_add_inmate_search_0", R.layout.fragment_add_inmate_search);
      sKeys.put("layout/fragment_advance_pay_add_funds_review_0", R.layout.fragment_advance_pay_add_funds_review);
      sKeys.put("layout/fragment_advance_pay_add_funds_round_up_0", R.layout.fragment_advance_pay_add_funds_round_up);
      sKeys.put("layout/fragment_advance_pay_add_funds_wir_review_0", R.layout.fragment_advance_pay_add_funds_wir_review);
      sKeys.put("layout/fragment_advance_pay_breakage_0", R.layout.fragment_advance_pay_breakage);
      sKeys.put("layout/fragment_advance_pay_breakage_alerts_0", R.layout.fragment_advance_pay_breakage_alerts);
      sKeys.put("layout/fragment_advance_pay_preferences_notification_0", R.layout.fragment_advance_pay_preferences_notification);
      sKeys.put("layout/fragment_advance_pay_set_up_payment_0", R.layout.fragment_advance_pay_set_up_payment);
      sKeys.put("layout/fragment_advance_pay_wir_0", R.layout.fragment_advance_pay_wir);
      sKeys.put("layout/fragment_advance_pay_wir_confirmation_0", R.layout.fragment_advance_pay_wir_confirmation);
      sKeys.put("layout/fragment_advancepay_add_phone_facility_0", R.layout.fragment_advancepay_add_phone_facility);
      sKeys.put("layout/fragment_advancepay_add_phone_number_0", R.layout.fragment_advancepay_add_phone_number);
      sKeys.put("layout/fragment_advancepay_add_phone_review_0", R.layout.fragment_advancepay_add_phone_review);
      sKeys.put("layout/fragment_api_history_detail_0", R.layout.fragment_api_history_detail);
      sKeys.put("layout/fragment_api_history_list_0", R.layout.fragment_api_history_list);
      sKeys.put("layout/fragment_auto_reload_review_0", R.layout.fragment_auto_reload_review);
      sKeys.put("layout/fragment_auto_reload_signup_0", R.layout.fragment_auto_reload_signup);
      sKeys.put("layout/fragment_autopay_0", R.layout.fragment_autopay);
      sKeys.put("layout/fragment_breakage_start_notification_0", R.layout.fragment_breakage_start_notification);
      sKeys.put("layout/fragment_como_aml_extra_info_0", R.layout.fragment_como_aml_extra_info);
      sKeys.put("layout/fragment_como_confirm_0", R.layout.fragment_como_confirm);
      sKeys.put("layout/fragment_como_digital_signature_0", R.layout.fragment_como_digital_signature);
      sKeys.put("layout/fragment_como_payment_entry_0", R.layout.fragment_como_payment_entry);
      sKeys.put("layout/fragment_como_review_0", R.layout.fragment_como_review);
      sKeys.put("layout/fragment_como_round_up_review_0", R.layout.fragment_como_round_up_review);
      sKeys.put("layout/fragment_como_wir_confirmation_0", R.layout.fragment_como_wir_confirmation);
      sKeys.put("layout/fragment_como_wir_instruction_0", R.layout.fragment_como_wir_instruction);
      sKeys.put("layout/fragment_como_wir_review_0", R.layout.fragment_como_wir_review);
      sKeys.put("layout/fragment_dob_dialog_0", R.layout.fragment_dob_dialog);
      sKeys.put("layout/fragment_draft_new_email_0", R.layout.fragment_draft_new_email);
      sKeys.put("layout/fragment_edit_draft_email_0", R.layout.fragment_edit_draft_email);
      // Three keys for fragment_home. The large, default and xlarge tags all give
      // R.layout.fragment_home.
      sKeys.put("layout-large/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout-xlarge/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_inbox_0", R.layout.fragment_inbox);
      sKeys.put("layout/fragment_legacy_payment_entry_0", R.layout.fragment_legacy_payment_entry);
      sKeys.put("layout/fragment_legacy_payment_review_0", R.layout.fragment_legacy_payment_review);
      sKeys.put("layout/fragment_legacy_wir_confirmation_0", R.layout.fragment_legacy_wir_confirmation);
      sKeys.put("layout/fragment_legacy_wir_instruction_0", R.layout.fragment_legacy_wir_instruction);
      sKeys.put("layout/fragment_legacy_wir_review_0", R.layout.fragment_legacy_wir_review);
      sKeys.put("layout/fragment_login_home_0", R.layout.fragment_login_home);
      sKeys.put("layout/fragment_login_web_view_0", R.layout.fragment_login_web_view);
      sKeys.put("layout/fragment_manage_cards_0", R.layout.fragment_manage_cards);
      sKeys.put("layout/fragment_manage_facilities_0", R.layout.fragment_manage_facilities);
      sKeys.put("layout/fragment_manage_inmates_0", R.layout.fragment_manage_inmates);
      // Same pattern for fragment_messages. HashMap iteration order is unrelated to the order of
      // these puts, so the listing order carries no meaning for lookups.
      sKeys.put("layout-large/fragment_messages_0", R.layout.fragment_messages);
      sKeys.put("layout-xlarge/fragment_messages_0", R.layout.fragment_messages);
      sKeys.put("layout/fragment_messages_0", R.layout.fragment_messages);
      sKeys.put("layout/fragment_one_button_dialog_0", R.layout.fragment_one_button_dialog);
      sKeys.put("layout/fragment_purchase_credits_0", R.layout.fragment_purchase_credits);
      sKeys.put("layout/fragment_purchase_credits_review_0", R.layout.fragment_purchase_credits_review);
      sKeys.put("layout/fragment_review_email_0", R.layout.fragment_review_email);
      sKeys.put("layout/fragment_review_message_0", R.layout.fragment_review_message);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_transactions_0", R.layout.fragment_transactions);
      sKeys.put("layout/fragment_view_message_0", R.layout.fragment_view_message);
      sKeys.put("layout/item_add_a_contact_0", R.layout.item_add_a_contact);
      sKeys.put("layout/item_add_an_inmate_0", R.layout.item_add_an_inmate);
      sKeys.put("layout/item_facility_list_row_facility_0", R.layout.item_facility_list_row_facility);
      sKeys.put("layout/item_facility_list_row_service_0", R.layout.item_facility_list_row_service);
      sKeys.put("layout/item_home_banner_bot_0", R.layout.item_home_banner_bot);
      sKeys.put("layout/item_home_banner_mid_0", R.layout.item_home_banner_mid);
      sKeys.put("layout/item_home_banner_top_0", R.layout.item_home_banner_top);
      sKeys.put("layout/item_home_generic_payment_0", R.layout.item_home_generic_payment);
      sKeys.put("layout/item_home_row_inmates_0", R.layout.item_home_row_inmates);
      sKeys.put("layout/item_home_row_phone_0", R.layout.item_home_row_phone);
      sKeys.put("layout/item_messages_balance_header_0", R.layout.item_messages_balance_header);
      sKeys.put("layout/item_messages_contact_header_0", R.layout.item_messages_contact_header);
      sKeys.put("layout/layout_flipper_purchase_credits_0", R.layout.layout_flipper_purchase_credits);
      sKeys.put("layout/layout_row_advpay_settings_0", R.layout.layout_row_advpay_settings);
      sKeys.put("layout/layout_row_api_history_0", R.layout.layout_row_api_history);
      sKeys.put("layout/layout_row_autopay_item_0", R.layout.layout_row_autopay_item);
      sKeys.put("layout/layout_row_autopay_members_0", R.layout.layout_row_autopay_members);
      sKeys.put("layout/layout_row_autoreload_phone_0", R.layout.layout_row_autoreload_phone);
      sKeys.put("layout/layout_row_inbox_0", R.layout.layout_row_inbox);
      sKeys.put("layout/layout_row_message_contacts_0", R.layout.layout_row_message_contacts);
      // Last of the 101 keys. A tag present in a helper switch but missing here makes getLayoutId
      // return 0 for it.
      sKeys.put("layout/layout_row_stamp_balance_0", R.layout.layout_row_stamp_balance);
    }
  }
}
