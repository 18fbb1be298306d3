/*
 * Assigns each bindable variable or property name a fixed int id that binding classes compare
 * against. For example, setVariable matches id 1 to accountViewModel, and the change callbacks
 * test fieldId against _all. Ids run from 0 to 47, one per name, in alphabetical order.
 */
package net.mirarel.mobile_app;

public class BR {
  /**
   * A change callback that receives id 0 treats every property of the observed object as possibly
   * changed. The LiveData handlers react only to this id.
   */
  public static final int _all = 0;

  public static final int accountViewModel = 1;

  public static final int advancePayVM = 2;

  public static final int autoReloadVM = 3;

  public static final int balance = 4;

  public static final int boxType = 5;

  public static final int buttonBackground = 6;

  public static final int changePasscodeVM = 7;

  public static final int comoVM = 8;

  public static final int creditCardData = 9;

  public static final int creditsAmount = 10;

  public static final int editSignupText = 11;

  public static final int entry = 12;

  public static final int facilityName = 13;

  public static final int facilityVM = 14;

  public static final int homeViewModel = 15;

  public static final int inboxReadVM = 16;

  public static final int inboxVM = 17;

  public static final int inmateFacility = 18;

  public static final int inmateItem = 19;

  public static final int inmateName = 20;

  public static final int inmateOneTwoWay = 21;

  public static final int legacyVM = 22;

  public static final int lockscreenVM = 23;

  public static final int loginVM = 24;

  public static final int memberItem = 25;

  public static final int memberName = 26;

  public static final int messageBody = 27;

  public static final int messageText = 28;

  public static final int messageType = 29;

  public static final int messagesVM = 30;

  public static final int paymentLabel = 31;

  public static final int permissionVM = 32;

  public static final int phoneData = 33;

  public static final int phoneNumber = 34;

  /**
   * phoneNumber (34) and phonenumber (35) are separate ids because the names differ in case. A
   * binding that compares against one does not match the other.
   */
  public static final int phonenumber = 35;

  public static final int rechargeAmount = 36;

  public static final int rechargeColor = 37;

  public static final int reloadAmount = 38;

  public static final int rowEntry = 39;

  public static final int sentMessagesVM = 40;

  public static final int serviceName = 41;

  public static final int settingsViewModel = 42;

  public static final int shouldShowBlockedIcon = 43;

  public static final int showAmountField = 44;

  public static final int viewModel = 45;

  /**
   * viewModel (45) and viewmodel (46) are likewise distinct ids, so a variable must be set with
   * the exact one its layout declares.
   */
  public static final int viewmodel = 46;

  public static final int webviewViewModel = 47;
}
