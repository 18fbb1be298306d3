/*
 * Gates the app behind a four-digit passcode and compares what the user types with the passcode
 * stored by PassCodeUtils. Digit, clear and delete taps edit confirmPasscode, and
 * checkPasscodeLength then redraws the four indicator views in selectors or, at four digits,
 * judges the entry. A match logs in again with the saved credentials through
 * LoginResponseListener, which stores session data and sends the header and facility requests.
 * FacilityResponseListener then opens MenuActivity, unless the caller asked to return, and
 * finishes. Six wrong entries clear the passcode and send the user to LoginActivity, and Back
 * sends the user to the home screen instead of leaving.
 */
package net.mirarel.connectnetwork.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import net.mirarel.connectnetwork.data.CredentialData;
import net.mirarel.connectnetwork.data.FacilityData;
import net.mirarel.connectnetwork.dialog.DialogHelper;
import net.mirarel.connectnetwork.rest.RestClient;
import net.mirarel.connectnetwork.rest.handler.SimpleRestHandler;
import net.mirarel.connectnetwork.rest.request.account.LoginRequest;
import net.mirarel.connectnetwork.rest.request.facility.FacilityRequest;
import net.mirarel.connectnetwork.rest.request.message.GetHeadersRequest;
import net.mirarel.connectnetwork.rest.response.account.LoginResponse;
import net.mirarel.connectnetwork.rest.response.facility.FacilityResponse;
import net.mirarel.connectnetwork.rest.response.message.GetHeadersResponse;
import net.mirarel.connectnetwork.utils.EmailHelper;
import net.mirarel.connectnetwork.utils.FacilityHelper;
import net.mirarel.connectnetwork.utils.PassCodeUtils;
import net.mirarel.connectnetwork.utils.PreferencesHelper;
import net.mirarel.connectnetwork.utils.ToastHelper;
import net.mirarel.connectnetwork.utils.Utility;
import net.mirarel.connectnetwork.view.activities.base.BaseActivity;
import net.mirarel.connectnetwork.ui.menu.MenuActivity;
import net.mirarel.mobile_app.R;

public class LockScreenActivity extends BaseActivity {

    /**
     * Reloaded from preferences on every login in refreshAppData. Because it is static, all
     * instances of this screen share it.
     */
    private static CredentialData credentialData;

    /**
     * Edge length in dp of the large indicator for the next digit; it is multiplied by SCALE to
     * get pixels.
     */
    private final int CURRENT_DIGIT_SIZE = 40;
    /**
     * Edge length in dp of every other indicator, whether filled or empty.
     */
    private final int SELECTED_DIGIT_SIZE = 25;

    /**
     * Digits typed so far, from "" up to four characters; it is compared with currentPasscode once
     * it reaches four.
     */
    private String confirmPasscode;

    /**
     * Stored passcode, loaded in onCreate and restored from the saved instance state.
     */
    private String currentPasscode;

    /**
     * Wrong four-digit entries still allowed; when checkPasscodeLength brings it to zero, the user
     * is sent to log in.
     */
    private int leftAttemps = 6;
    /**
     * Taken from the "returnToPrevious" extra. When true, a successful unlock only finishes this
     * activity, so the screen below comes back without MenuActivity being opened.
     */
    private boolean shouldReturn;
    /**
     * Filled in bindViews in display order, so index i is the indicator for the digit at position
     * i, from 0 to 3.
     */
    private List<LinearLayout> selectors = new ArrayList();
    private String currentStatus;

    private LinearLayout firstDigitIndicator;
    private LinearLayout secondDigitIndicator;
    private LinearLayout thirdDigitIndicator;
    private LinearLayout fourthDigitIndicator;

    /**
     * Screen density from DisplayMetrics, used to turn the dp sizes into pixels.
     */
    private float SCALE;
    private TextView attempsTextView;

    private Button numberOneButton;
    private Button numberTwoButton;
    private Button numberThreeButton;
    private Button numberFourButton;
    private Button numberFiveButton;
    private Button numberSixButton;
    private Button numberSevenButton;
    private Button numberEightButton;
    private Button numberNineButton;
    private Button numberZeroButton;
    private TextView changeAccountTextView;
    private Button clearButton;
    private LinearLayout deleteButton;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_lock_screen);

        initActionBar(R.string.lock_screen);

        // Must be read before bindViews, because bindViews sizes the indicators through
        // setCurrentDigitSelection(0).
        SCALE = getResources().getDisplayMetrics().density;
        bindViews();

        currentPasscode = PassCodeUtils.getCurrentPassCode(this);
        // Starts empty rather than null, because every digit listener calls length() on it.
        confirmPasscode = "";

        // Defaults to false, so opening MenuActivity after an unlock is the normal path.
        shouldReturn = getIntent().getBooleanExtra("returnToPrevious", false);

		/* Check if we should refresh application data */
        checkCacheRefresh();

    }

    /**
     * Runs only when the "refreshCache" extra is present and its string form parses as true;
     * Boolean.parseBoolean ignores case and returns false for anything else. With a connection, it
     * shows a progress dialog and sends a FacilityRequest whose success handler only hides that
     * dialog. Without a connection, it hides the dialog and sends nothing.
     */
    private void checkCacheRefresh() {
        if (getIntent().getSerializableExtra("refreshCache") != null) {
            boolean refresh = Boolean.parseBoolean(String.valueOf(getIntent().getSerializableExtra("refreshCache")));
            if (refresh) {
				/* Start a service request to refresh cache */
                if (isNetworkConnectionAvailable()) {
                    showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
                    RestClient.serviceRequest(new FacilityRequest(), new BaseActivity.BaseResponseHandler() {
                        @Override
                        public void onSuccess(String responseData) {
                            hideProgressDialog();
                        }
                    }, LockScreenActivity.this);
                } else {
                    hideProgressDialog();
                }
            }
        }
    }

    /**
     * Second half of an unlock. The progress dialog from confirmPasswordMatch stays up while
     * LoginRequest runs with the saved user name and password, and LoginResponseListener handles
     * the reply.
     */
    private void refreshAppData() {
        credentialData = PreferencesHelper.getUserCredentials(context);
        RestClient.serviceRequest(new LoginRequest(credentialData.getUserName(), credentialData.getPassword()), new LoginResponseListener(), LockScreenActivity.this);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow goes through onBackPressed, so it also sends the user home instead of
            // leaving the lock screen.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Does not call super, so this activity stays on its task. The ACTION_MAIN/CATEGORY_HOME
     * intent only brings the launcher forward, and the lock screen is still showing when the user
     * comes back.
     */
    @Override
    public void onBackPressed() {
        // Lock this view, if user tries to navigate
        // to other activities, we go back home.
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(startMain);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saving the typed digits, the stored passcode and the attempts left lets a configuration
        // change such as rotation keep them.
        outState.putString("current_status", currentStatus);
        outState.putString("confirm_passcode", confirmPasscode);
        outState.putString("current_passcode", currentPasscode);
        outState.putInt("left_attempts", leftAttemps);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        currentStatus = savedInstanceState.getString("current_status");
        confirmPasscode = savedInstanceState.getString("confirm_passcode");
        currentPasscode = savedInstanceState.getString("current_passcode");
        // Falls back to the field's current value if the key is missing.
        leftAttemps = savedInstanceState.getInt("left_attempts", leftAttemps);

        // Redraws the indicators for the restored entry. A restored four-digit entry is judged
        // again, so a matching one starts another login.
        checkPasscodeLength();
    }

    /**
     * Called after every appended digit and after a restore. For one to three digits, it moves the
     * large next-digit indicator to the index equal to the length. For example, "12" fills index 1
     * at the small size and enlarges index 2. At four digits, it either starts the unlock or
     * counts a wrong attempt.
     */
    private void checkPasscodeLength() {
        if (confirmPasscode.length() == 1) {
            setCurrentDigitSelection(1);
        }
        if (confirmPasscode.length() == 2) {
            setCurrentDigitSelection(2);
        }
        if (confirmPasscode.length() == 3) {
            setCurrentDigitSelection(3);
        }
        if (confirmPasscode.length() == 4) {
            if (confirmPasscode.equals(currentPasscode)) {
                confirmPasswordMatch();
            } else {
                // bindViews hides the attempts line, and it stays visible from the first miss on.
                if (attempsTextView.getVisibility() == View.GONE) {
                    attempsTextView.setVisibility(View.VISIBLE);
                }
                // Emptying the entry and resetting the indicators lets the next tap start again at
                // index 0.
                confirmPasscode = "";
                restartIndicators();

                // Example: starting at 6, the first miss shows 5 remaining, and the sixth miss
                // reaches 0.
                leftAttemps--;
                attempsTextView.setText(getResources().getString(R.string.number_of_passcode_error, String.valueOf(leftAttemps)));
                Toast toast = Toast.makeText(getBaseContext(), getResources().getString(R.string.error_current_do_not_match), Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                if (leftAttemps == 0) {
                    attempsTextView.setVisibility(View.GONE);
                    // Removes the stored passcode and opens LoginActivity. Calling finish keeps
                    // Back from returning to this screen.
                    PassCodeUtils.clearPassCodeValues(getApplicationContext());
                    startActivity(new Intent(this, LoginActivity.class));
                    finish();
                }
            }
        }
    }

    /**
     * Leaves confirmPasscode at four digits while the login runs, and shows a dialog that hides
     * only when a listener reports back.
     */
    private void confirmPasswordMatch() {

		/* Refresh application data and load new Facilities */
        showProgressDialog(getResources().getString(R.string.adv_pay_loading_msg), false);
        refreshAppData();

    }

    /**
     * Drops the last typed digit and redraws the indicators. Example, "123" becomes "12": indices
     * 1 to 3 are reset to empty, then index 1 is filled and index 2 becomes the large indicator,
     * while index 0 keeps its fill. The caller must make sure the entry is not empty.
     */
    private void removePasswordChar() {
        confirmPasscode = confirmPasscode.substring(0, confirmPasscode.length() - 1);
        if (confirmPasscode.length() > 0) {
            for (int i = confirmPasscode.length() - 1; i < selectors.size(); i++) {
                resetDigitSelector(i);
            }
            setCurrentDigitSelection(confirmPasscode.length());
        }
        // Going from one digit to none: index 1, which was the large indicator, is emptied, and
        // index 0 becomes the next-digit indicator again.
        if (confirmPasscode.length() == 0) {
            resetDigitSelector(1);
            setCurrentDigitSelection(0);
        }
    }

    /**
     * Shows one indicator as empty at the small size; the index must be between 0 and 3.
     */
    private void resetDigitSelector(int resetedDigit) {
        selectors.get(resetedDigit).setBackgroundResource(R.drawable.empty_passcode_field_background);
        selectors.get(resetedDigit).setLayoutParams(new LinearLayout.LayoutParams((int) (SCALE * SELECTED_DIGIT_SIZE), (int) (SCALE * SELECTED_DIGIT_SIZE)));
    }

    /**
     * Marks currentDigit as the large, filled next-digit indicator and shrinks the one before it
     * to a small filled one; later positions are left unchanged. Outside 0 to 3 it does nothing,
     * so a full four-digit entry never indexes past the four selectors. Example with density 2.0:
     * the current indicator is 80 px and the others are 50 px.
     */
    private void setCurrentDigitSelection(int currentDigit) {

        if (currentDigit < 0 || currentDigit > 3) return;

        // Set former selected digit.
        if (currentDigit > 0) {
            selectors.get(currentDigit - 1).setBackgroundResource(R.drawable.filled_passcode_field_background);
            selectors.get(currentDigit - 1).setLayoutParams(new LinearLayout.LayoutParams((int) (SCALE * SELECTED_DIGIT_SIZE), (int) (SCALE * SELECTED_DIGIT_SIZE)));
        }
        // Set current digit.
        selectors.get(currentDigit).setBackgroundResource(R.drawable.filled_passcode_field_background);
        selectors.get(currentDigit).setLayoutParams(new LinearLayout.LayoutParams((int) (SCALE * CURRENT_DIGIT_SIZE), (int) (SCALE * CURRENT_DIGIT_SIZE)));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only logs the call; result handling is left to the superclass.
        Utility.logw("LockScreenActivity.onActivityResult");

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Empties and shrinks all four indicators, then puts the next-digit marker back on index 0. It
     * is used after a clear and after a wrong entry.
     */
    private void restartIndicators() {
        for (int i = 0; i < selectors.size(); i++) {
            selectors.get(i).setBackgroundResource(R.drawable.empty_passcode_field_background);
            selectors.get(i).setLayoutParams(new LinearLayout.LayoutParams((int) (SCALE * SELECTED_DIGIT_SIZE), (int) (SCALE * SELECTED_DIGIT_SIZE)));
        }
        setCurrentDigitSelection(0);
    }

    private void bindViews() {
        attempsTextView = (TextView) findViewById(R.id.error_text);
        // Hidden until the first wrong entry.
        attempsTextView.setVisibility(View.GONE);
        changeAccountTextView = (TextView) findViewById(R.id.switch_user_textview);
        // Switching account wipes the stored passcode and all shared preferences, then opens
        // LoginActivity. This activity is not finished here.
        changeAccountTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PassCodeUtils.clearPassCodeValues(getApplicationContext());
                PreferencesHelper.clearSharedPreferences(getApplicationContext());
                Intent intent = new Intent(context, LoginActivity.class);
                startActivity(intent);
            }
        });
        firstDigitIndicator = (LinearLayout) findViewById(R.id.first_digit_indicator);
        secondDigitIndicator = (LinearLayout) findViewById(R.id.second_digit_indicator);
        thirdDigitIndicator = (LinearLayout) findViewById(R.id.third_digit_indicator);
        fourthDigitIndicator = (LinearLayout) findViewById(R.id.fourth_digit_indicator);
        // The order of these adds sets the index-to-position mapping that every indicator method
        // relies on.
        selectors.add(firstDigitIndicator);
        selectors.add(secondDigitIndicator);
        selectors.add(thirdDigitIndicator);
        selectors.add(fourthDigitIndicator);
        // Starting state: the first indicator is the large next-digit marker.
        setCurrentDigitSelection(0);

        clearButton = (Button) findViewById(R.id.clear_button);
        clearButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Clearing the entry does not use up an attempt.
                confirmPasscode = "";
                restartIndicators();
            }
        });

        numberOneButton = (Button) findViewById(R.id.number_one_button);
        numberOneButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Appends the digit and re-evaluates the entry. Every digit button below repeats
                // this same pattern with its own digit.
                if (confirmPasscode.length() <= 4) {
                    confirmPasscode = confirmPasscode.concat("1");
                    checkPasscodeLength();
                }
            }
        });

        numberTwoButton = (Button) findViewById(R.id.number_two_button);
        numberTwoButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (confirmPasscode.length() <= 4) {
                    confirmPasscode = confirmPasscode.concat("2");
                    checkPasscodeLength();
                }
            }
        });

        numberThreeButton = (Button) findViewById(R.id.number_three_button);
        numberThreeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (confirmPasscode.length() <= 4) {
                    confirmPasscode = confirmPasscode.concat("3");
                    checkPasscodeLength();
                }
            }
        });

        numberFourButton = (Button) findViewById(R.id.number_four_button);
        numberFourButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (confirmPasscode.length() <= 4) {
                    confirmPasscode = confirmPasscode.concat("4");
                    checkPasscodeLength();

                }
            }
        });

        numberFiveButton = (Button) findViewById(R.id.number_five_button);
        numberFiveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (confirmPasscode.length() <= 4) {
                    confirmPasscode = confirmPasscode.concat("5");
                    checkPasscodeLength();
                }
            }
        });

        numberSixButton = (Button) findViewById(R.id.number_six_button);
        numberSixButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (confirmPasscode.length() <= 4) {
                    confirmPasscode = confirmPasscode.concat("6");
                    checkPasscodeLength();


                }
            }
        });

        numberSevenButton = (Button) findViewById(R.id.number_seven_button);
        numberSevenButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (confirmPasscode.length() <= 4) {
                    confirmPasscode = confirmPasscode.concat("7");
                    checkPasscodeLength();
                }
            }
        });

        numberEightButton = (Button) findViewById(R.id.number_eight_button);
        numberEightButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (confirmPasscode.length() <= 4) {

                    confirmPasscode = confirmPasscode.concat("8");
                    checkPasscodeLength();


                }
            }
        });

        numberNineButton = (Button) findViewById(R.id.number_nine_button);
        numberNineButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (confirmPasscode.length() <= 4) {
                    confirmPasscode = confirmPasscode.concat("9");
                    checkPasscodeLength();
                }
            }
        });

        numberZeroButton = (Button) findViewById(R.id.number_zero_button);
        numberZeroButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (confirmPasscode.length() <= 4) {
                    confirmPasscode = confirmPasscode.concat("0");
                    checkPasscodeLength();
                }
            }
        });

        deleteButton = (LinearLayout) findViewById(R.id.delete_button);
        deleteButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // This guard matters because substring(0, -1) in removePasswordChar would throw
                // StringIndexOutOfBoundsException on an empty string.
                if (confirmPasscode.length() > 0) {
                    removePasswordChar();
                }
            }
        });
    }

    /**
     * Iterates facility list and get facility ids
     *
     * @param asignedFacilities account assigned facilities
     * @return list of facility ids
     */
    private List<Long> getFacilityIds(List<FacilityData> asignedFacilities) {

        // Keeps the order of the input list; an empty input gives an empty list.
        List<Long> facilityIds = new ArrayList<>();
        for (FacilityData f : asignedFacilities) {
            facilityIds.add(f.getOffenderConnectSiteId());
        }
        return facilityIds;
    }

    /**
     * Handles the login started by an unlock; a return code of 0 means success.
     */
    class LoginResponseListener extends SimpleRestHandler {
        @Override
        public void onSuccess(String responseData) {
            LoginResponse response = LoginResponse.fromJSON(responseData);

            if (response.getReturnCode() == 0) {

                // Save session and account data in persistent storage.
                PreferencesHelper.saveSessionId(context, response.getSessionId());
                // Stores only the site ids of the assigned facilities, as collected by
                // getFacilityIds.
                PreferencesHelper.saveAssignedFacilities(context, getFacilityIds(response.getFacilities()));
                PreferencesHelper.saveUserFirstName(context, response.getAccount().getFirstName());
                // Concatenating "" makes the value a String, so a null last name is stored as
                // "null".
                PreferencesHelper.saveUserLastName(context, response.getAccount().getLastName() + "");


                // The three requests are sent one after another without waiting for replies. Both
                // header requests share InboxListener. Only FacilityResponseListener completes the
                // unlock and hides the dialog on success.
                RestClient.serviceRequest(new GetHeadersRequest("INBOX"), new InboxListener(), true, LockScreenActivity.this);
                RestClient.serviceRequest(new GetHeadersRequest("DRAFT"), new InboxListener(), true, LockScreenActivity.this);

                RestClient.serviceRequest(new FacilityRequest(), new FacilityResponseListener(), true, LockScreenActivity.this);

            } else {
                // For a non-zero return code, it shows the server's message and hides the dialog,
                // leaving the user on the lock screen.
                ToastHelper.showMessage(context, response.getReturnMessage(), Toast.LENGTH_LONG);
                Log.e("CNMDROID", "LoginResponseListener failure: " + response.getReturnMessage());
                hideProgressDialog();
            }
        }

        @Override
        public void onFailure(Exception e) {
            // An exception and a network error both end in a dialog that leads to LoginActivity.
            hideProgressDialog();
            DialogHelper
                    .showLogoutDialog(
                            LockScreenActivity.this,
                            LoginActivity.class);
        }

        @Override
        public void onNetworkError() {
            hideProgressDialog();
            DialogHelper
                    .showLogoutDialog(
                            LockScreenActivity.this,
                            LoginActivity.class);
        }
    }

    /**
     * Handles both the INBOX and the DRAFT header responses. Each successful one passes its
     * headers to EmailHelper.setUnreadMessagesCount.
     */
    class InboxListener extends SimpleRestHandler {
        @Override
        public void onSuccess(String responseData) {
            GetHeadersResponse response = GetHeadersResponse.fromJSON(responseData);
            if (response.getReturnCode() == 0) {
                EmailHelper.setUnreadMessagesCount(context, response.getHeaders());
            } else {
                // A failed header response hides the shared progress dialog and shows the message,
                // whatever state the facility request is in.
                hideProgressDialog();
                showToast(response.getReturnMessage());
            }
        }
    }

    /**
     * Final step of an unlock; the header listeners play no part in leaving this screen.
     */
    class FacilityResponseListener extends SimpleRestHandler {

        @Override
        public void onSuccess(String responseData) {
            hideProgressDialog();
            FacilityResponse response = FacilityResponse.fromJSON(responseData);
            if (response.getReturnCode() == 0) {
                // Initialize facility data maps
                FacilityHelper.initializeFacilityMaps();
                if (!shouldReturn) {
                    Intent intent = new Intent(LockScreenActivity.this, MenuActivity.class);
                    startActivity(intent);
                }
                hideProgressDialog();
                // finish removes the lock screen whether or not MenuActivity was started. With
                // shouldReturn true, the previous screen shows again.
                finish();

            } else {
                // A non-zero return code is treated like a failed request and ends in the logout
                // dialog.
                Log.e("CNMDROID", "FacilyRequest failure: " + response.getReturnMessage());
                hideProgressDialog();
                DialogHelper
                        .showLogoutDialog(
                                LockScreenActivity.this,
                                LoginActivity.class);
            }
        }

        @Override
        public void onFailure(Exception e) {
            hideProgressDialog();
            DialogHelper.showLogoutDialog(LockScreenActivity.this, LoginActivity.class);
        }

        @Override
        public void onNetworkError() {
            hideProgressDialog();
            DialogHelper.showLogoutDialog(LockScreenActivity.this, LoginActivity.class);
        }
    }
}
