/*
 * Runs a keypad screen that checks the stored four-digit passcode, takes a new one, asks for it a
 * second time and saves it once both entries match. A status string picks which of three string
 * fields the digit, clear and delete buttons edit, and checkPasscodeLength, called after each
 * appended digit, moves the status on once the active field reaches four characters. The four
 * views in selectors show the active field's length: entered positions get the filled background
 * at the small size, and the next position gets it enlarged. The status and the three fields are
 * saved and restored when the activity is recreated, and the back key steps back one stage or
 * closes the screen. When no passcode is stored, the check of the old one is skipped.
 */
package net.mirarel.connectnetwork.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.mirarel.connectnetwork.utils.PassCodeUtils;
import net.mirarel.connectnetwork.view.activities.base.BaseActivity;
import net.mirarel.connectnetwork.ui.menu.MenuActivity;
import net.mirarel.mobile_app.R;

public class ChangePasscodeActivity extends BaseActivity {

    /**
     * Display density, read in onCreate, that turns the dp sizes below into pixels. For example,
     * 25 * 1.5 = 37.5 is cast down to 37 px. It must be set before any indicator is sized.
     */
    private float SCALE;

    /**
     * Size in dp of the enlarged indicator that marks the next digit to type. Every other
     * indicator, filled or empty, uses SELECTED_DIGIT_SIZE.
     */
    private final int CURRENT_DIGIT_SIZE = 40;
    private final int SELECTED_DIGIT_SIZE = 25;

    /**
     * These three values are compile-time constants, which lets the clear button's switch use them
     * as case labels.
     */
    private final String STATUS_FIRST_TIME = "FIRST_TIME";
    private final String STATUS_CONFIRM = "CONFIRM";
    private final String STATUS_PREVIOUS_PASSCODE = "PREVIOUS";

    /**
     * confirmPasscode holds the second typing of the new code, and previousPasscode holds what the
     * user types to prove they know the stored code.
     */
    private String confirmPasscode;
    private String previousPasscode;
    /**
     * Holds the stored passcode while the status is PREVIOUS, so it can be compared with
     * previousPasscode. In the FIRST_TIME and CONFIRM states it holds the new code being entered
     * instead.
     */
    private String currentPasscode;
    private String currentStatus;

    /**
     * True when the launching intent asked for the menu screen to open after a successful save.
     */
    private boolean loginInit;

    /**
     * The four digit indicators in screen order, so that list index equals digit position.
     * bindViews fills the list, and every indicator method indexes into it.
     */
    private List<LinearLayout> selectors = new ArrayList<>();

    private TextView messageTextView;

    private LinearLayout firstDigitIndicator;
    private LinearLayout secondDigitIndicator;
    private LinearLayout thirdDigitIndicator;
    private LinearLayout fourthDigitIndicator;

    private LinearLayout deleteButton;

    private Button clearButton;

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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Loads the layout, binds the views and picks the starting stage from whether a passcode
        // is already stored.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_passcode);

        initActionBar(R.string.set_passcode);

        // Density has to be known before bindViews, because bindViews calls
        // setCurrentDigitSelection(0), which sizes an indicator with SCALE.
        SCALE = this.getResources().getDisplayMetrics().density;

        bindViews();

        // Defaults to false when the extra is absent, so the screen just closes after saving.
        loginInit = this.getIntent().getBooleanExtra("loginInit", false);

        confirmPasscode = "";
        previousPasscode = "";
        // An empty stored value is treated as no passcode, and the user goes straight to choosing
        // a new one.
        currentPasscode = PassCodeUtils.getCurrentPassCode(this);

        if (currentPasscode.equals(""))
        {
            currentStatus = STATUS_FIRST_TIME;
            messageTextView.setText(getResources().getString(R.string.enter_desired_passcode1));
        }
        else
        {
            currentStatus = STATUS_PREVIOUS_PASSCODE;
            messageTextView.setText(getResources().getString(R.string.enter_current_passcode));
        }

        Log.v("Current status", currentStatus);
    }

    /**
     * Saves the status and all three fields, so a half-typed entry survives recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString("current_status", currentStatus);

        outState.putString("previous_passcode", previousPasscode);
        outState.putString("confirm_passcode", confirmPasscode);
        outState.putString("current_passcode", currentPasscode);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Restores the state saved in onSaveInstanceState, then rebuilds the message and
        // indicators for the stage it was in.
        super.onRestoreInstanceState(savedInstanceState);

        currentStatus = savedInstanceState.getString("current_status");

        previousPasscode = savedInstanceState.getString("previous_passcode");
        confirmPasscode = savedInstanceState.getString("confirm_passcode");
        currentPasscode = savedInstanceState.getString("current_passcode");

        // Picks the field that was being typed in the restored stage. In PREVIOUS, currentPasscode
        // holds the stored code, so previousPasscode is the one to redraw.
        String entered;
        if (currentStatus.equals(STATUS_CONFIRM)) {
            entered = confirmPasscode;
            messageTextView.setText(getResources().getString(R.string.confirm_desired_passcode1));
        } else if (currentStatus.equals(STATUS_FIRST_TIME)) {
            entered = currentPasscode;
            messageTextView.setText(getResources().getString(R.string.enter_desired_passcode1));
        } else {
            entered = previousPasscode;
            messageTextView.setText(getResources().getString(R.string.enter_current_passcode));
        }
        // Redraws the indicators from scratch. For entered = "123": the reset enlarges index 0; i
        // = 1 and i = 2 fill indices 0 and 1 and enlarge 1 and then 2; checkPasscodeLength then
        // fills index 2 and enlarges 3.
        restartIndicators();
        for (int i = 1; i < entered.length(); i++) {
            setCurrentDigitSelection(i);
        }

        // Draws the last filled position for lengths 1 to 3; the loop above stops one short of it.
        checkPasscodeLength();
    }

    @Override
    public void onBackPressed() {
        // Both new-code fields are cleared so the user types the new code again from the start.
        if(currentStatus.equals(STATUS_CONFIRM)) {
            currentStatus = STATUS_FIRST_TIME;
            currentPasscode = "";
            confirmPasscode = "";
            messageTextView.setText(getResources().getString(R.string.enter_desired_passcode1));
            restartIndicators();
        } else if(currentStatus.equals(STATUS_FIRST_TIME)) {
            // With nothing stored there is no earlier stage to return to, so the screen closes.
            if (PassCodeUtils.getCurrentPassCode(this).equals("")) {
                finish();
            } else {
                currentStatus = STATUS_PREVIOUS_PASSCODE;
                // Reloads the stored code, because FIRST_TIME had reused currentPasscode for the
                // new entry.
                currentPasscode = PassCodeUtils.getCurrentPassCode(this);
                confirmPasscode = "";
                previousPasscode = "";
                messageTextView.setText(getResources().getString(R.string.enter_current_passcode));
                restartIndicators();
            }
        } else {
            finish();
        }
    }

    /**
     * Runs after each digit is appended. For lengths 1 to 3 it redraws the indicators; at length 4
     * it acts on the active field. The three status blocks are separate ifs, so a status changed
     * in one block is seen by the next. This does nothing extra, because the field that becomes
     * active is empty at that moment.
     */
    private void checkPasscodeLength() {
        if (currentStatus.equals(STATUS_PREVIOUS_PASSCODE)) {
            if (previousPasscode.length() == 1) {
                setCurrentDigitSelection(1);
            }
            if (previousPasscode.length() == 2) {
                setCurrentDigitSelection(2);
            }
            if (previousPasscode.length() == 3) {
                setCurrentDigitSelection(3);
            }
            if (previousPasscode.length() == 4) {
                // A correct stored code opens the new-code stage with currentPasscode emptied,
                // ready to take the new entry.
                if (previousPasscode.equals(currentPasscode)) {
                    currentStatus = STATUS_FIRST_TIME;
                    currentPasscode = "";
                    previousPasscode = "";
                    messageTextView.setText(getResources().getString(R.string.enter_desired_passcode1));
                    restartIndicators();
                } else {
                    // A wrong code clears only the typed attempt; currentPasscode keeps the stored
                    // value for the next try.
                    previousPasscode = "";
                    restartIndicators();
                    showToast(R.string.error_current_do_not_match);
                }
            }
        }

        if (currentStatus.equals(STATUS_FIRST_TIME)) {
            if (currentPasscode.length() == 1) {
                setCurrentDigitSelection(1);
            }
            if (currentPasscode.length() == 2) {
                setCurrentDigitSelection(2);
            }
            if (currentPasscode.length() == 3) {
                setCurrentDigitSelection(3);
            }
            // The fourth new digit does not save anything yet: it moves to CONFIRM and keeps
            // currentPasscode for the comparison.
            if (currentPasscode.length() == 4) {
                currentStatus = STATUS_CONFIRM;
                messageTextView.setText(getResources().getString(R.string.confirm_desired_passcode1));
                restartIndicators();
            }
        }

        if (currentStatus.equals(STATUS_CONFIRM)) {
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

                // Saves only when the second entry equals the first; the toast is shown before the
                // activity finishes.
                if (confirmPasscode.equals(currentPasscode)) {
                    PassCodeUtils.saveCreatePasscode(this.getApplicationContext(), confirmPasscode);
                    showToast(R.string.change_passcode_toast);

                    // The menu screen is started only when the launching intent asked for it;
                    // either way this screen is finished.
                    if(loginInit) {
                        startActivity(new Intent(this, MenuActivity.class));
                    }
                    finish();
                } else {
                    // On a mismatch only the confirmation is cleared, so the user retypes the
                    // second entry against the same first one.
                    confirmPasscode = "";
                    restartIndicators();
                    showToast(R.string.error_current_do_not_match);
                }
            }
        }
    }

    /**
     * Removes the last character of the active field and redraws the indicators. The caller must
     * make sure that field is not empty, because substring(0, -1) throws. The status does not
     * change here, so only one of the three blocks runs.
     */
    private void removePasswordChar() {
        if(currentStatus.equals(STATUS_PREVIOUS_PASSCODE))
        {
            previousPasscode = previousPasscode.substring(0, previousPasscode.length() - 1);

            if(previousPasscode.length() > 0) {

                Log.v("Prev Passcode Length", String.valueOf(previousPasscode.length()));

                int i;
                // For length 2 after the delete, this empties indices 1 to 3.
                // setCurrentDigitSelection(2) then fills index 1 and enlarges index 2, and index 0
                // stays filled from before.
                for (i = previousPasscode.length() - 1; i < selectors.size(); i++) {
                    resetDigitSelector(i);
                }

                setCurrentDigitSelection(previousPasscode.length());
            }

            // At length 0, index 1 is emptied and only index 0 is left enlarged, so the display
            // looks the same as a fresh start.
            if(previousPasscode.length() == 0 )
            {
                resetDigitSelector(1);
                setCurrentDigitSelection(0);
            }
        }

        // Same redraw as the block above, applied to the new code.
        if(currentStatus.equals(STATUS_FIRST_TIME))
        {
            currentPasscode = currentPasscode.substring(0, currentPasscode.length() - 1);

            if(currentPasscode.length() > 0) {

                Log.v("Current Passcode Length", String.valueOf(currentPasscode.length()));

                int i;
                for (i = currentPasscode.length() - 1; i < selectors.size(); i++) {
                    resetDigitSelector(i);
                }

                setCurrentDigitSelection(currentPasscode.length());
            }

            if(currentPasscode.length() == 0 )
            {
                resetDigitSelector(1);
                setCurrentDigitSelection(0);
            }
        }

        // Same redraw again, applied to the confirmation entry.
        if(currentStatus.equals(STATUS_CONFIRM))
        {
            confirmPasscode = confirmPasscode.substring(0, confirmPasscode.length() - 1);

            if(confirmPasscode.length() > 0) {

                Log.v("Confirm Passcode Length", String.valueOf(confirmPasscode.length()));

                int i;
                for (i = confirmPasscode.length() - 1; i < selectors.size(); i++) {
                    resetDigitSelector(i);
                }

                setCurrentDigitSelection(confirmPasscode.length());
            }
            if(confirmPasscode.length() == 0 )
            {
                resetDigitSelector(1);
                setCurrentDigitSelection(0);
            }
        }
    }

    /**
     * Shows one position as empty at the small size. The position must be from 0 to 3.
     */
    private void resetDigitSelector(int NumberPosition) {

        selectors.get(NumberPosition).setBackgroundResource(R.drawable.empty_passcode_field_background);
        selectors.get(NumberPosition).setLayoutParams(new LinearLayout.LayoutParams((int) (SELECTED_DIGIT_SIZE * SCALE), (int) (SELECTED_DIGIT_SIZE * SCALE)));
    }

    /**
     * Marks currentDigit as the next position to type (filled and enlarged) and shrinks the
     * previous position back to the small filled look. Callers pass the active field's length, so
     * it must be from 0 to 3; a value of 4 would run past the end of the list.
     */
    private void setCurrentDigitSelection(int currentDigit)
    {
        if (currentDigit > 0) {
            selectors.get(currentDigit - 1).setBackgroundResource(R.drawable.filled_passcode_field_background);
            selectors.get(currentDigit - 1).setLayoutParams(new LinearLayout.LayoutParams((int) (SELECTED_DIGIT_SIZE * SCALE), (int) (SELECTED_DIGIT_SIZE * SCALE)));
        }
        selectors.get(currentDigit).setBackgroundResource(R.drawable.filled_passcode_field_background);
        selectors.get(currentDigit).setLayoutParams(new LinearLayout.LayoutParams((int) (CURRENT_DIGIT_SIZE * SCALE), (int) (CURRENT_DIGIT_SIZE * SCALE)));
    }

    /**
     * Empties every indicator, then enlarges the first one, matching an empty field.
     */
    private void restartIndicators() {
        int i;
        for (i = 0; i < selectors.size(); i++) {
            selectors.get(i).setBackgroundResource(R.drawable.empty_passcode_field_background);
            selectors.get(i).setLayoutParams(new LinearLayout.LayoutParams((int) (SELECTED_DIGIT_SIZE * SCALE), (int) (SELECTED_DIGIT_SIZE * SCALE)));
        }
        setCurrentDigitSelection(0);
    }

    /**
     * Looks up all views and attaches the listeners. It must run after SCALE is set and after
     * setContentView.
     */
    private void bindViews() {
        messageTextView = (TextView) findViewById(R.id.message_textview);

        firstDigitIndicator = (LinearLayout) findViewById(R.id.first_digit_indicator);
        secondDigitIndicator = (LinearLayout) findViewById(R.id.second_digit_indicator);
        thirdDigitIndicator = (LinearLayout) findViewById(R.id.third_digit_indicator);
        fourthDigitIndicator = (LinearLayout) findViewById(R.id.fourth_digit_indicator);

        // The order of adding fixes the index of each position.
        selectors.add(firstDigitIndicator);
        selectors.add(secondDigitIndicator);
        selectors.add(thirdDigitIndicator);
        selectors.add(fourthDigitIndicator);

        // Draws the start state with the first position enlarged.
        setCurrentDigitSelection(0);

        clearButton = (Button) findViewById(R.id.clear_button);
        clearButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // The default branch covers PREVIOUS, the only other status.
                switch (currentStatus) {

                    case STATUS_FIRST_TIME:
                        currentPasscode = "";
                        break;
                    case STATUS_CONFIRM:
                        confirmPasscode = "";
                        break;
                    default:
                        previousPasscode = "";
                        break;
                }

                // Redraws the indicators to the empty-field look after the active field is
                // cleared.
                restartIndicators();
            }
        });

        numberOneButton = (Button) findViewById(R.id.number_one_button);
        // Each digit button appends its digit to the field that belongs to the current status,
        // then lets checkPasscodeLength update the display and stage. The nine other digit buttons
        // below repeat this pattern with their own digits.
        numberOneButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                if (currentStatus.equals(STATUS_PREVIOUS_PASSCODE)) {
                    // checkPasscodeLength deals with every field that reaches four characters when
                    // the digit is added, so a field is shorter than four when the next press
                    // arrives.
                    if (previousPasscode.length() <= 4) {
                        previousPasscode = previousPasscode.concat("1");
                        checkPasscodeLength();
                    }
                }
                else if (currentStatus.equals(STATUS_FIRST_TIME)) {
                    if (currentPasscode.length() <= 4) {
                        currentPasscode = currentPasscode.concat("1");
                        checkPasscodeLength();
                    }
                }
                else if (currentStatus.equals(STATUS_CONFIRM)) {
                    if (confirmPasscode.length() <= 4) {
                        confirmPasscode = confirmPasscode.concat("1");
                        checkPasscodeLength();
                    }
                }
            }
        });

        numberTwoButton = (Button) findViewById(R.id.number_two_button);
        numberTwoButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                if (currentStatus.equals(STATUS_PREVIOUS_PASSCODE)) {
                    if (previousPasscode.length() <= 4) {
                        previousPasscode = previousPasscode.concat("2");
                        checkPasscodeLength();
                    }
                }
                else if (currentStatus.equals(STATUS_FIRST_TIME)) {
                    if (currentPasscode.length() <= 4) {
                        currentPasscode = currentPasscode.concat("2");
                        checkPasscodeLength();
                    }
                }
                else if (currentStatus.equals(STATUS_CONFIRM)) {
                    if (confirmPasscode.length() <= 4) {
                        confirmPasscode = confirmPasscode.concat("2");
                        checkPasscodeLength();
                    }
                }
            }
        });

        numberThreeButton = (Button) findViewById(R.id.number_three_button);
        numberThreeButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                if (currentStatus.equals(STATUS_PREVIOUS_PASSCODE)) {
                    if (previousPasscode.length() <= 4) {
                        previousPasscode = previousPasscode.concat("3");
                        checkPasscodeLength();
                    }
                }
                else if (currentStatus.equals(STATUS_FIRST_TIME)) {
                    if (currentPasscode.length() <= 4) {
                        currentPasscode = currentPasscode.concat("3");
                        checkPasscodeLength();
                    }
                }
                else if (currentStatus.equals(STATUS_CONFIRM)) {
                    if (confirmPasscode.length() <= 4) {
                        confirmPasscode = confirmPasscode.concat("3");
                        checkPasscodeLength();
                    }
                }
            }
        });

        numberFourButton = (Button) findViewById(R.id.number_four_button);
        numberFourButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                if (currentStatus.equals(STATUS_PREVIOUS_PASSCODE)) {
                    if (previousPasscode.length() <= 4) {
                        previousPasscode = previousPasscode.concat("4");
                        checkPasscodeLength();
                    }
                }
                else if (currentStatus.equals(STATUS_FIRST_TIME)) {
                    if (currentPasscode.length() <= 4) {
                        currentPasscode = currentPasscode.concat("4");
                        checkPasscodeLength();
                    }
                }
                else if (currentStatus.equals(STATUS_CONFIRM)) {
                    if (confirmPasscode.length() <= 4) {
                        confirmPasscode = confirmPasscode.concat("4");
                        checkPasscodeLength();
                    }
                }
            }
        });

        numberFiveButton = (Button) findViewById(R.id.number_five_button);
        numberFiveButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                if (currentStatus.equals(STATUS_PREVIOUS_PASSCODE)) {
                    if (previousPasscode.length() <= 4) {
                        previousPasscode = previousPasscode.concat("5");
                        checkPasscodeLength();
                    }
                }
                else if (currentStatus.equals(STATUS_FIRST_TIME)) {
                    if (currentPasscode.length() <= 4) {
                        currentPasscode = currentPasscode.concat("5");
                        checkPasscodeLength();
                    }
                }
                else if (currentStatus.equals(STATUS_CONFIRM)) {
                    if (confirmPasscode.length() <= 4) {
                        confirmPasscode = confirmPasscode.concat("5");
                        checkPasscodeLength();
                    }
                }
            }
        });

        numberSixButton = (Button) findViewById(R.id.number_six_button);
        numberSixButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                if (currentStatus.equals(STATUS_PREVIOUS_PASSCODE)) {
                    if (previousPasscode.length() <= 4) {
                        previousPasscode = previousPasscode.concat("6");
                        checkPasscodeLength();
                    }
                }
                else if (currentStatus.equals(STATUS_FIRST_TIME)) {
                    if (currentPasscode.length() <= 4) {
                        currentPasscode = currentPasscode.concat("6");
                        checkPasscodeLength();
                    }
                }
                else if (currentStatus.equals(STATUS_CONFIRM)) {
                    if (confirmPasscode.length() <= 4) {
                        confirmPasscode = confirmPasscode.concat("6");
                        checkPasscodeLength();
                    }
                }
            }
        });

        numberSevenButton = (Button) findViewById(R.id.number_seven_button);
        numberSevenButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                if (currentStatus.equals(STATUS_PREVIOUS_PASSCODE)) {
                    if (previousPasscode.length() <= 4) {
                        previousPasscode = previousPasscode.concat("7");
                        checkPasscodeLength();
                    }
                }
                else if (currentStatus.equals(STATUS_FIRST_TIME)) {
                    if (currentPasscode.length() <= 4) {
                        currentPasscode = currentPasscode.concat("7");
                        checkPasscodeLength();
                    }
                }
                else if (currentStatus.equals(STATUS_CONFIRM)) {
                    if (confirmPasscode.length() <= 4) {
                        confirmPasscode = confirmPasscode.concat("7");
                        checkPasscodeLength();
                    }
                }
            }
        });

        numberEightButton = (Button) findViewById(R.id.number_eight_button);
        numberEightButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                if (currentStatus.equals(STATUS_PREVIOUS_PASSCODE)) {
                    if (previousPasscode.length() <= 4) {
                        previousPasscode = previousPasscode.concat("8");
                        checkPasscodeLength();
                    }
                }
                else if (currentStatus.equals(STATUS_FIRST_TIME)) {
                    if (currentPasscode.length() <= 4) {
                        currentPasscode = currentPasscode.concat("8");
                        checkPasscodeLength();
                    }
                }
                else if (currentStatus.equals(STATUS_CONFIRM)) {
                    if (confirmPasscode.length() <= 4) {
                        confirmPasscode = confirmPasscode.concat("8");
                        checkPasscodeLength();
                    }
                }
            }
        });

        numberNineButton = (Button) findViewById(R.id.number_nine_button);
        numberNineButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                if (currentStatus.equals(STATUS_PREVIOUS_PASSCODE)) {
                    if (previousPasscode.length() <= 4) {
                        previousPasscode = previousPasscode.concat("9");
                        checkPasscodeLength();
                    }
                }
                else if (currentStatus.equals(STATUS_FIRST_TIME)) {
                    if (currentPasscode.length() <= 4) {
                        currentPasscode = currentPasscode.concat("9");
                        checkPasscodeLength();
                    }
                }
                else if (currentStatus.equals(STATUS_CONFIRM)) {
                    if (confirmPasscode.length() <= 4) {
                        confirmPasscode = confirmPasscode.concat("9");
                        checkPasscodeLength();
                    }
                }
            }
        });

        numberZeroButton = (Button) findViewById(R.id.number_zero_button);
        numberZeroButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                if (currentStatus.equals(STATUS_PREVIOUS_PASSCODE)) {
                    if (previousPasscode.length() <= 4) {
                        previousPasscode = previousPasscode.concat("0");
                        checkPasscodeLength();
                    }
                }
                else if (currentStatus.equals(STATUS_FIRST_TIME)) {
                    if (currentPasscode.length() <= 4) {
                        currentPasscode = currentPasscode.concat("0");
                        checkPasscodeLength();
                    }
                }
                else if (currentStatus.equals(STATUS_CONFIRM)) {
                    if (confirmPasscode.length() <= 4) {
                        confirmPasscode = confirmPasscode.concat("0");
                        checkPasscodeLength();
                    }
                }
            }
        });

        deleteButton = (LinearLayout) findViewById(R.id.delete_button);
        // The length checks make sure removePasswordChar is never given an empty field.
        deleteButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                // These are separate ifs, but removePasswordChar leaves the status unchanged, so
                // at most one of them fires per press.
                if (currentStatus.equals(STATUS_PREVIOUS_PASSCODE)) {
                    if (previousPasscode.length() > 0) {
                        removePasswordChar();
                    }
                }
                if (currentStatus.equals(STATUS_FIRST_TIME)) {
                    if (currentPasscode.length() > 0) {
                        removePasswordChar();
                    }
                }
                if (currentStatus.equals(STATUS_CONFIRM)) {
                    if (confirmPasscode.length() > 0) {
                        removePasswordChar();
                    }
                }
            }
        });
    }
}
