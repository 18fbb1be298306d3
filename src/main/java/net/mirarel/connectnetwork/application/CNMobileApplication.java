/*
 * Application class that, on startup, keeps the application context in a static field and wraps
 * the default uncaught-exception handler so crashes are logged first. It then resets several
 * passcode and launch preference flags and builds the Room database into the static db field. It
 * also gives WorkManager a configuration built from the injected worker factory, and keeps a
 * credit-card flag in the private cache preferences.
 */
package net.mirarel.connectnetwork.application;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.room.Room;
import androidx.work.Configuration;

import dagger.hilt.android.HiltAndroidApp;

import javax.inject.Inject;

import net.mirarel.connectnetwork.database.CNDatabase;
import net.mirarel.connectnetwork.utils.NotificationHelper;
import net.mirarel.connectnetwork.utils.PassCodeUtils;
import net.mirarel.connectnetwork.utils.PreferencesHelper;

@HiltAndroidApp
public class CNMobileApplication extends Hilt_CNMobileApplication implements Configuration.Provider {

    /**
     * Set by CNMobileApplication_MembersInjector.injectWorkerFactory, and passed on by
     * getWorkManagerConfiguration.
     */
    @Inject
    HiltWorkerFactory workerFactory;

    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().setWorkerFactory(workerFactory).build();
    }

    public static final String CACHE = "cache";
    private static final String HAS_CC = "hasCreditCard";
    private static final String DATABASE_NAME = "cn-database";

    public static Context context;


    private static final SharedPreferences pref = null;
    public static CNDatabase db;

    @Override
    public void onCreate() {
        context = getApplicationContext();
        // The previous handler is captured so that each crash is still passed on after logging; it
        // may be null, hence the check below.
        final Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable exc) {
                CNLogger.INSTANCE.loge("CNMobileApplication::UNCAUGHT EXCEPTION: " + thread.toString(), exc);
                if (handler != null) {
                    handler.uncaughtException(thread, exc);
                }
            }
        });
        new NotificationHelper(context);

        PassCodeUtils.enableForceLogout(context, false);

        PassCodeUtils.enableLoginRedirect(context, true);

        PreferencesHelper.setAppLaunch(context, true);
        PreferencesHelper.savePasscodeDemoDisplay(context, false);
        PreferencesHelper.setCameraGalleryLaunch(context, false);
        PreferencesHelper.setOverridePasscode(context, false);

        // The preference flags are reset before the base onCreate runs, and db is assigned only
        // after it, so db stays null until then.
        super.onCreate();

        //Room DB
        db = Room.databaseBuilder(context, CNDatabase.class, DATABASE_NAME).build();
    }

    public boolean hasCreditCard() {
        return getSharedPreferences(CACHE, MODE_PRIVATE).getBoolean(HAS_CC, false);
    }

    public void setHasCreditCard(boolean hasCC) {
        // commit writes synchronously, so the flag is stored before this method returns.
        getSharedPreferences(CACHE, MODE_PRIVATE).edit().putBoolean(HAS_CC, hasCC).commit();
    }

    public static Context getContext(){
        return CNMobileApplication.context;
    }

}
