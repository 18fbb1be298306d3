package net.mirarel.connectnetwork.view.activities;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;

import net.mirarel.connectnetwork.utils.PassCodeUtils;
import net.mirarel.connectnetwork.utils.PreferencesHelper;
import net.mirarel.connectnetwork.utils.Utility;
import net.mirarel.connectnetwork.view.activities.base.BaseActivity;
import net.mirarel.mobile_app.R;

/**
 * Splash screen that first checks Google Play for an immediate in-app update. Only once no update
 * is needed (or the check fails) does it route to the login or lock screen.
 */
public class SplashScreenActivity extends BaseActivity {
	/**
	 * Delay in milliseconds between deciding to open the app and leaving the splash screen.
	 */
	private final int SPLASH_DISPLAY_LENGTH = 1000;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		Utility.loge("SplashScreeActivity.onCreate");
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_splash_screen);
		getSupportActionBar().hide();
		
		// Verify there is an update to the app and install it
		checkForAppUpdate();
		// Any failure reading the launch extra is ignored, so startup always continues.
		try {
			// if there is a parameter called appwidgetlaunch, capture user clicked on the widget and set a flag
			if (getIntent().getSerializableExtra("appwidgetlaunch") != null) {
				PreferencesHelper.setWidgetLaunch(this.getApplicationContext(), true);
			}
		} catch (Exception e) {
		}
			
	}	

	/**
	 * A "YES" forced-login flag wins over a saved passcode. Every path leaves the flag as "NO", so
	 * only the first launch after it is set goes to full login.
	 */
	private void showNext() {
		String forceFullLogin = PreferencesHelper.getForcedUpgradeLogin(getApplicationContext());
		//if the full upgrade happened, we need to force the user to log in fully regardless of if the lock screen exists and is enabled. NO is set
		//after login/passcode entry for the first time, so this will be set if the app is fully upgraded.
		// need to go to full login, then change to NO to allow rest of login flow 
		if (forceFullLogin.equals("YES")) {
			startActivity(new Intent(SplashScreenActivity.this, LoginActivity.class));	
			PreferencesHelper.saveForcedUpgradeLogin(getApplicationContext(), "NO");
		} else { // go ahead and follow regular flow
			if (PassCodeUtils.isPassCodeSaved(getApplicationContext())) {
				// a passcode is saved, show the passcode screen
				PassCodeUtils.enablePasscode(this, true);		
				Intent lockScreen = new Intent(SplashScreenActivity.this, LockScreenActivity.class);
				lockScreen.putExtra("refreshCache", "TRUE");
				startActivity(lockScreen);
			} else { // no passcode saved, display main login screen
				startActivity(new Intent(SplashScreenActivity.this, LoginActivity.class));
			}
			PreferencesHelper.saveForcedUpgradeLogin(getApplicationContext(), "NO");
		}
	}
	
	/**
	 * Sends the user to the home screen instead of returning to a previous activity.
	 */
	@Override
	public void onBackPressed() {
		// Back leaves to the launcher instead of finishing, so the update check and routing are
		// not skipped.
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_HOME);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}


	public void checkForAppUpdate () {
	// Creates instance of the manager.
		final AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(context);

	// Requests information about an available update.
		Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

	// Checks that the platform will allow the specified type of update.
		appUpdateInfoTask.addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
			@Override
			public void onSuccess(AppUpdateInfo appUpdateInfo) {
				// Only an available update that allows the IMMEDIATE type is started. Any other
				// state, and a failed check, go straight to openApp.
				if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
					// Request the update.
					try {
						appUpdateManager.startUpdateFlowForResult(
								appUpdateInfo, // access an AppUpdateInfo object, which is obtained by calling AppUpdateManager.getAppUpdateInfo()
								AppUpdateType.IMMEDIATE,
								SplashScreenActivity.this,
								101);
					} catch (IntentSender.SendIntentException e) {
						e.printStackTrace();
						openApp();
					}
				} else {
					openApp();
				}
			}});

		appUpdateInfoTask.addOnFailureListener(new OnFailureListener() {
			@Override
			public void onFailure(Exception e) {
				openApp();
			}
		});
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 101) {
			if (resultCode == RESULT_OK) {
				openApp();
			}
			else {
				// Any result other than RESULT_OK re-runs the check, so the immediate update keeps
				// being requested until it succeeds.
				checkForAppUpdate();
			}
		}
	}

	private void openApp() {
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				showNext();
				// Finishing keeps the splash screen out of the back stack.
				finish();
			}
		}, SPLASH_DISPLAY_LENGTH);

	}

}
