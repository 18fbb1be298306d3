package net.mirarel.connectnetwork.view.activities.base;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.view.MenuItem;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.io.Serializable;

import net.mirarel.connectnetwork.application.CNLogger;
import net.mirarel.connectnetwork.dialog.DialogHelper;
import net.mirarel.connectnetwork.listeners.DismissDialogListener;
import net.mirarel.connectnetwork.rest.handler.RestHandler;
import net.mirarel.connectnetwork.utils.PassCodeUtils;
import net.mirarel.connectnetwork.utils.PreferencesHelper;
import net.mirarel.connectnetwork.utils.ToastHelper;
import net.mirarel.connectnetwork.ui.lockscreen.LockScreenActivity;
import net.mirarel.connectnetwork.ui.login.LoginActivity;
import net.mirarel.mobile_app.R;

public abstract class BaseActivity extends AppCompatActivity {
    private static boolean isLoginRedirect = false;

    //Whether an activity extending BaseActivity is currently in the foreground
    private static boolean activityVisible;
    private static final long REFRESH_TIMER = 60 * 1000;
    /**
     * Static and shared by every subclass. removeCallbacks only removes this instance's
     * disconnectCallback, so callbacks from other activities stay queued.
     */
    private static final Handler disconnectHandler = new Handler() {
    };
    private static final Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };
    protected Context context;
    private BroadcastReceiver receiver;
    private volatile long pauseTime = 0;
    private volatile long resumeTime = 0;

    /**
     * Runs after DISCONNECT_TIMEOUT without user interaction; if the user has been inactive long enough
     * the user is moved to the lock screen or to the login screen
     */

    private static final long DISCONNECT_TIMEOUT = 60 * 60 * 1000; // 60 minutes

    /**
     * Runs only when nothing has called resetDisconnectTimer for DISCONNECT_TIMEOUT. It re-checks
     * the stored UI time, so it acts only if the user was idle that long, an activity of this base
     * class is visible, and no camera/gallery launch or passcode override is in effect.
     */
    private final Runnable disconnectCallback = new Runnable() {
        @Override
        public void run() {
            boolean isCameraGalleryLaunch = PreferencesHelper.isCameraGalleryLaunch(context);
            boolean isOverridePasscode = PreferencesHelper.getOverridePasscode(context);
            //Get the last UI time in Preference
            long lastUItime = PassCodeUtils.getLastUITime(context);
            //Compute current time in second
            long currentTime = System.currentTimeMillis() / 1000;
            //Time difference in second
            long timediff = currentTime - lastUItime;
            CNLogger.INSTANCE.logw("BaseActivity.Runnable - timediff = " + timediff);
            //Inactivity Time
            CNLogger.INSTANCE.logw("BaseActivity.Runnable - disconnect timeout = " + DISCONNECT_TIMEOUT / 1000);
            // Both sides are in seconds. lastUItime is compared with currentTime in seconds, so
            // the millisecond timeout is divided by 1000: 3,600,000 ms / 1000 = 3600 s.
            if ((timediff >= DISCONNECT_TIMEOUT / 1000)) {
                //If inactive for 60 minutes ie. 60*60 seconds
                if ((lastUItime != 0) && BaseActivity.isActivityVisible() && !isCameraGalleryLaunch && !isOverridePasscode) {
                    // Both branches set the same three flags. The only difference is where the
                    // user goes: the lock screen if a passcode is saved, otherwise the login
                    // screen.
                    if (PassCodeUtils.isPassCodeSaved(context)) {
                        PassCodeUtils.enablePasscode(context, false);
                        PassCodeUtils.enableForceLogout(context, false);
                        PassCodeUtils.enableLoginRedirect(context, true);
                        CNLogger.INSTANCE.logw("BaseActivity.Runnable - showLockScreen");
                        showLockScreenActivity();
                    } else {
                        PassCodeUtils.enablePasscode(context, false);
                        PassCodeUtils.enableForceLogout(context, false);
                        PassCodeUtils.enableLoginRedirect(context, true);
                        CNLogger.INSTANCE.logw("BaseActivity.Runnable - showLockScreen2");
                        showLoginActivity();
                    }
                }
            }
        }
    };
    private ProgressDialog progressDialog;
    /*
     * Set when the app moves to the background, cleared on resume
     */
    private static volatile boolean isAppInBackground = false;
    private MyHandler myHandler;
    private AlertDialog.Builder alertDialog;
    /**
     * The message content is ignored. Every message produces the same server-error toast and only
     * the log shows which message came in.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            Toast.makeText(getApplicationContext(), getString(R.string.common_server_error), Toast.LENGTH_LONG).show();
            Log.e("CNMDROID", msg.toString() + "::BaseActivity.Handler.handleMessage");
        }


    };

    protected void initActionBar(int titleID) {
        // This is the default action bar colour when no colour is passed.
        initActionBar(titleID, "#5A2C81");
    }

    protected void initActionBar(int titleID, String rgbcode) {
        // A missing action bar or an unparseable colour string is logged and the rest of the setup
        // is skipped.
        try {
            getSupportActionBar().setTitle(titleID);
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(rgbcode)));
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            Log.e("CNMDROID", e.toString() + "BaseActivity 2");
        }
    }

    protected void initActionBar(CharSequence title, String rgbcode) {
        try {
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(rgbcode)));
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            Log.e("CNMDROID", e.toString() + "BaseActivity 2");
        }
    }

    protected void disableActionBarBackButton() {

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {

            actionBar.setHomeButtonEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
        }
    }

    private static boolean isActivityVisible() {
        return activityVisible;
    }

    private static void activityResumed() {
        activityVisible = true;
    }

    private static void activityPaused() {
        activityVisible = false;
    }

    /**
     * Large and xlarge screen layouts count as tablets.
     */
    protected boolean isTablet() {
        if ((getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE ||
                (getResources().getConfiguration().screenLayout &
                        Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            return true;
        }
        return false;
    }

    private void resetDisconnectTimer() {
        // Remove before post so each activity has at most one pending callback. Every interaction
        // moves the deadline a full 60 minutes ahead.
        disconnectHandler.removeCallbacks(disconnectCallback);
        disconnectHandler.postDelayed(disconnectCallback, DISCONNECT_TIMEOUT);
    }

    private void stopDisconnectTimer() {
        disconnectHandler.removeCallbacks(disconnectCallback);
    }

    @Override
    public void onUserInteraction() {
        //Set The last UI Time in preferences whenever user taps on screen
        PassCodeUtils.setUITime(context);
        //Reset the timer on user interaction...
        resetDisconnectTimer();
    }

    /**
     * This is an inner class, so each handler holds its activity. Both error paths hide the
     * progress dialog, and onStarted does nothing.
     */
    public abstract class BaseResponseHandler implements RestHandler {


        @Override
        public void onStarted() {
        }

        @Override
        public void onNetworkError() {
            ToastHelper.showMessage(context, getString(R.string.common_server_error), Toast.LENGTH_LONG);
            Log.e("CNMDROID", "::BaseActivity.BaseResponseHandler.OnNetworkError");
            hideProgressDialog();
        }

        @Override
        public void onFailure(Exception e) {
            ToastHelper.showMessage(context, e.getMessage(), Toast.LENGTH_LONG);
            hideProgressDialog();
        }

        @Override
        public void onExpiredToken() {
            hideProgressDialog();
            DialogHelper.INSTANCE.showLogoutDialog(BaseActivity.this);
        }

        // RestClient calls this on its background thread; onFailure follows on the main thread.
        @Override
        public void onTimeout() {
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CNLogger.INSTANCE.logd("BaseActivity.onCreate activityClass=" + getClass().getName()
                + " savedInstanceState=" + savedInstanceState);
        // Window features must be requested before any content is set. Calling this ahead of
        // super.onCreate keeps it before anything a subclass sets.
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        super.onCreate(savedInstanceState);
        // The application context is used for preferences and toasts. Dialogs use the activity
        // itself, because they need its window.
        context = getApplicationContext();
        alertDialog = new AlertDialog.Builder(this);
        myHandler = new MyHandler();

        //Intialize the login redirect flag to false
        PassCodeUtils.enableLoginRedirect(context, false);
        //Resume time is updated again in onResume
        resumeTime = System.currentTimeMillis() / 1000;
        //Pause time is updated again in onPause
        pauseTime = System.currentTimeMillis() / 1000;
    }

    /**
     * Returns null if the package cannot be found.
     */
    static String getAppVersionName(Context ctx) {
        try {
            PackageManager manager = ctx.getPackageManager();
            PackageInfo info = manager.getPackageInfo(ctx.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("CNMDROID",
                    "Package name is unavailable: ", e);
            return null;
        }
    }

    /**
     * <p>
     * Intialize a progress dialog
     * </p>
     *
     * @param loadingMessage the message to be displayed when the dialog boxes displays
     * @param cancelBtn      To show the cancel button or not
     */
    public void showProgressDialog(String loadingMessage, boolean cancelBtn) {
        // Only one dialog is tracked, so any earlier one is dismissed before it is replaced.
        hideProgressDialog();
        this.progressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_LIGHT);
        progressDialog.setMessage(loadingMessage);
        // Back cannot dismiss it. The optional cancel button or hideProgressDialog are the only
        // ways to close it.
        progressDialog.setCancelable(false);
        if (cancelBtn) {
            progressDialog.setButton(DialogInterface.BUTTON_POSITIVE,
                    getResources().getString(R.string.cancel), new DismissDialogListener());
        }
        progressDialog.setIndeterminate(true);
        progressDialog.show();
    }

    /**
     * <p>
     * Hide the visible progress dialog
     * </p>
     */
    public void hideProgressDialog() {
        // The finally block drops the reference even if dismiss throws, so a later call never
        // retries a broken dialog.
        try {
            //be safe - try to close
            if (this.progressDialog != null && this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
        } catch (Exception e) {
            //ignore if there's an exception
        } finally {
            //clean up if possible
            this.progressDialog = null;
        }
    }

    /**
     * Returning false has side effects: it shows a connectivity toast and hides the title-bar
     * progress indicator.
     */
    public boolean isNetworkConnectionAvailable() {
        ConnectivityManager cmg = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cmg.getActiveNetworkInfo();
        if (ni != null && ni.isConnected()) {
            return true;
        } else {
            showToast(R.string.common_connectivity_error);
            setProgressBarIndeterminateVisibility(false);
            return false;
        }
    }

    /**
     * Gets the InputMethodManager service to hide the keyboard
     */
    protected void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) this
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // getCurrentFocus is null when no view has focus, and then there is nothing to hide.
        if (this.getCurrentFocus() != null) {
            IBinder token = this.getCurrentFocus().getWindowToken();
            if (token != null) {
                imm.hideSoftInputFromWindow(token, 0);
            }
        }

    }

    @Override
    protected void onPause() {
        CNLogger.INSTANCE.logw("BaseActivity.onPause" + getClass().getName());
        //Present time becomes pause time in seconds
        pauseTime = System.currentTimeMillis() / 1000;
        // When not redirecting to login, the app is treated as being in the background
        if (!PassCodeUtils.isLoginRedirectEnabled(context)) {
            isAppInBackground = true;
        }
        activityPaused();
        super.onPause();
    }


    @Override
    protected void onResume() {
        CNLogger.INSTANCE.logw("BaseActivity.onResume" + getClass().getName());
        //Present time becomes resume time in seconds
        resumeTime = System.currentTimeMillis() / 1000;
        //Reset the timer on resuming the application which again initiates Runnable
        resetDisconnectTimer();
        isAppInBackground = false;
        super.onResume();
        // The visibility flag is set only after super.onResume. The disconnect callback checks it
        // before redirecting.
        activityResumed();
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs when a stopped activity comes back. The lock screen is shown only if it is
        // required, a passcode is saved, and the return is not from camera/gallery or a back-press
        // override.
        boolean showScreen = PassCodeUtils.isPassCodeScreenRequired(context);
        boolean isCameraGalleryLaunch = PreferencesHelper.isCameraGalleryLaunch(context);
        boolean isOverridePasscode = PreferencesHelper.getOverridePasscode(context);
        CNLogger.INSTANCE.logw("BaseActivity.onRestart " + resumeTime + " " + pauseTime);
        if (showScreen && PassCodeUtils.isPassCodeSaved(context)
                && !isCameraGalleryLaunch && !isOverridePasscode) {
            PassCodeUtils.enablePasscode(context, false);
            PassCodeUtils.enableForceLogout(context, false);
            PassCodeUtils.enableLoginRedirect(context, true);
            CNLogger.INSTANCE.logw("BaseActivity.onRestart - showLockScreen");
            showLockScreenActivity();
        }
        PreferencesHelper.setAppLaunch(context, false);
        // Once back from camera or gallery we want to reset override flag
        PreferencesHelper.setOverridePasscode(context, false);
        // Only a return from camera or gallery resets both times to now.
        if (isCameraGalleryLaunch) {
            /* Only when coming back from camera or gallery,
            resumeTime and pauseTime get reset */
            resumeTime = System.currentTimeMillis() / 1000;
            pauseTime = System.currentTimeMillis() / 1000;
        }
        activityResumed();
    }

    private void showLoginActivity() {
        Intent launch = new Intent(this, LoginActivity.class);
        startActivity(launch);
    }

    @Override
    protected void onStop() {
        // The timer is stopped while the activity is not visible. onResume posts it again.
        stopDisconnectTimer();
        boolean applicationSentToBackground = PassCodeUtils.isApplicationSentToBackground(context);
        // The background time is recorded on every stop, together with whether the app went to the
        // background.
        PassCodeUtils.setBackgroundTime(context, applicationSentToBackground);
        if (applicationSentToBackground) {
            PassCodeUtils.enablePasscode(this, true);
        }
        super.onStop();
        PassCodeUtils.isAppClosed(myHandler);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void showLockScreenActivity() {
        CNLogger.INSTANCE.logw("BaseActivity.showLockScreen");
        //Intent to launch LockScreenactivity
        Intent lockIntent = new Intent(this, LockScreenActivity.class);
        // used for pass code authenitcation
        lockIntent.putExtra("refreshCache", "TRUE");
        lockIntent.putExtra("returnToPrevious", true);
        // Request code 1 must match the check in onActivityResult.
        startActivityForResult(lockIntent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        CNLogger.INSTANCE.logw("BaseActivity.onActivityResult" + getClass().getName());
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the lock screen
        if (requestCode == 1 && resultCode == RESULT_OK) {
            PassCodeUtils.enablePasscode(context, false);
            isLoginRedirect = false;
        }
    }

    /**
     * <p>
     * MyHandler is handler which will decide whether to show passcode screen or not
     * </p>
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (isAppInBackground) {
                PassCodeUtils.enablePasscode(context, true);
                PassCodeUtils.enableForceLogout(context, true);
            } else {
                PassCodeUtils.enablePasscode(context, false);
                PassCodeUtils.enableForceLogout(context, false);
            }
        }
    }


    @Override
    public void onBackPressed() {
        defaultBackCalbackActions();
        super.onBackPressed();
    }

    /**
     * What back does before leaving a screen; OnBackPressedCallbacks that replace onBackPressed
     * call it themselves.
     */
    protected void defaultBackCalbackActions() {
        // Setting the override flag lets the onRestart that follows skip the lock screen once.
        PassCodeUtils.setBackgroundTime(getApplicationContext(), true);
        PreferencesHelper.setCameraGalleryLaunch(context, false);
        // On back press we want to set override flag to true
        PreferencesHelper.setOverridePasscode(context, true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle presses on the action bar items
        int itemId = item.getItemId();
        // The action bar home/up button behaves exactly like back, including the override flag.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * <p>
     * To fetch the extra value corresponding to a key value
     * from the intent that started this activity
     * </p>
     *
     * @return serializable object, or null on error
     */

    protected Serializable getExtra(String key) {
        try {
            // Returns null when the key is absent. Any exception also yields null, so callers
            // cannot tell the two cases apart.
            return this.getIntent().getSerializableExtra(key);
        } catch (Exception e) {
            Log.e("CNMDROID", e.toString() + "BaseActivity 1");
            return null;
        }
    }

    public void showToast(String message){
        ToastHelper.showMessage(context,message, Toast.LENGTH_LONG);
    }

    public void showToast(int message){
        ToastHelper.showMessage(context,message, Toast.LENGTH_LONG);
    }
}
