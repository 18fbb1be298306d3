/*
 * Shows a demo screen that closes through its button or through a returned result once a passcode
 * has been saved. Login redirect is turned off both when the screen is created and when it is
 * closed. Closing it also records in preferences that the passcode demo has been seen.
 */
package net.mirarel.connectnetwork.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import net.mirarel.connectnetwork.utils.PassCodeUtils;
import net.mirarel.connectnetwork.utils.PreferencesHelper;
import net.mirarel.connectnetwork.view.activities.base.BaseActivity;
import net.mirarel.mobile_app.R;

public class DemoActivity extends BaseActivity {

    private Button btnCloseDemo;

    private final int REQUEST_EXIT = 0x0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_demo);

        btnCloseDemo = (Button) findViewById(R.id.btn_close_demo);

        btnCloseDemo.setOnClickListener(new CloseBtnListener());

        PassCodeUtils.enableLoginRedirect(getApplicationContext(), false);
        // Touches outside the window do not dismiss it, so the button stays the way to leave.
        setFinishOnTouchOutside(false);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    private class CloseBtnListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            onClickClose();
        }
    }

    public void onClickClose() {
        // The seen flag is saved before the screen finishes, and login redirect is turned off
        // again at the same time.
        PreferencesHelper.savePasscodeDemo(getApplicationContext(), true);
        PassCodeUtils.enableLoginRedirect( getApplicationContext(), false );

        this.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The request and result codes are ignored; the screen closes on any returned result as
        // long as a passcode is saved.
        if (PassCodeUtils.isPassCodeSaved(getApplicationContext())) {
            finish();
        }
    }
}
