package net.mirarel.connectnetwork.appwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RemoteViews;

import net.mirarel.connectnetwork.application.CNLogger;
import net.mirarel.connectnetwork.data.CredentialData;
import net.mirarel.connectnetwork.ui.splashscreen.SplashScreenActivity;
import net.mirarel.connectnetwork.utils.PreferencesHelper;
import net.mirarel.mobile_app.R;

/**
 * @brief AppWidgetMessages provides the look and function of the messages widget and
 *        links to the inbox, drafts, sent and create sections of the application
 */
public class AppWidgetMessages extends AppWidgetProvider {
    // delay before the refresh callback runs
    private static final long REFRESH_TIMER = 60000;
    /**
     * Each action name is sent as the "appwidgetlaunch" extra so the splash screen can tell which
     * widget button started it.
     */
    private static final String INBOX_CLICKED = "appWidgetMessagesInbox";
    private static final String DRAFTS_CLICKED = "appWidgetMessagesDrafts";
    private static final String SENT_CLICKED = "appWidgetMessagesSent";
    private static final String CREATE_CLICKED = "appWidgetMessagesCreate";
    private Context context;
    // Runs the refresh callback after a delay
    private static final Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        this.context = context;
        // Get the layout for the App Widget
        RemoteViews views = new RemoteViews(context.getPackageName(),
                R.layout.appwidget_messages);
        // The update is pushed to every instance of this provider through its ComponentName, not
        // only to the given appWidgetIds.
        ComponentName thisWidget = new ComponentName(context, AppWidgetMessages.class);
        Boolean hasCredentials = false;

        CredentialData userCredentials = PreferencesHelper.getUserCredentials(context);
        // A null or empty user name counts as no user: the unread badge is hidden and no refresh
        // is scheduled.
        if (userCredentials.getUserName() != null &&
                !userCredentials.getUserName().equals("")) {
            hasCredentials = true;
        }
        if (!hasCredentials) {
            // intercept if there is no user
            views.setTextViewText(R.id.id_inbox_unread, "0");
            views.setViewVisibility(R.id.id_inbox_unread, View.GONE);
        } else {
            // A failure while counting messages is logged, and the click targets and update below
            // still run.
            try {
                updateMessageCountSetup();

                // setup the widget timer to refresh the data
                resetRefreshTimer();
            } catch (Exception err) {
                CNLogger.INSTANCE.loge("AppWidgetMessages:onUpdate get message count", err);
            }
        }

        // A failure while building the click intents is logged, and the views are still pushed to
        // the widget.
        try {
            Intent inboxNotificationIntent = new Intent(context, SplashScreenActivity.class);
            inboxNotificationIntent.putExtra("appwidgetlaunch", INBOX_CLICKED);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, inboxNotificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            views.setOnClickPendingIntent(R.id.id_messages_inbox, pendingIntent);

            Intent draftNotificationIntent = new Intent(context, SplashScreenActivity.class);
            draftNotificationIntent.putExtra("appwidgetlaunch", DRAFTS_CLICKED);
            pendingIntent = PendingIntent.getActivity(context, 0, draftNotificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            views.setOnClickPendingIntent(R.id.id_messages_draft, pendingIntent);

            Intent sentNotificationIntent = new Intent(context, SplashScreenActivity.class);
            sentNotificationIntent.putExtra("appwidgetlaunch", SENT_CLICKED);
            pendingIntent = PendingIntent.getActivity(context, 0, sentNotificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            views.setOnClickPendingIntent(R.id.id_messages_sent, pendingIntent);

            Intent createNotificationIntent = new Intent(context, SplashScreenActivity.class);
            createNotificationIntent.putExtra("appwidgetlaunch", CREATE_CLICKED);
            pendingIntent = PendingIntent.getActivity(context, 0, createNotificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            views.setOnClickPendingIntent(R.id.id_create_email, pendingIntent);
        } catch (Exception err) {
            CNLogger.INSTANCE.loge("AppWidgetMessages:onUpdate creating pending intents", err);
        }
        // Tell the AppWidgetManager to perform an update on the current app widget
        appWidgetManager.updateAppWidget(thisWidget, views);
    }
    @Override
    public void onEnabled(Context context) {
    }
    @Override
    public void onDisabled(Context context) {
    }
    private PendingIntent getPendingSelfIntent(Context context, String action) {
        Intent intent = new Intent(context, getClass());
        intent.setAction(action);
        return PendingIntent.getBroadcast(context, 0, intent, 0);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class turns the standard widget broadcasts into the onUpdate, onEnabled and
        // onDisabled calls.
        super.onReceive(context, intent);
    }

    private void updateMessageCountSetup() {
    }

    /**
     * Runs once the refresh delay has passed
     */
    private final Runnable refreshCallback = new Runnable() {
        @Override
        public void run() {
            updateMessageCountSetup();
        }
    };

    /**
     * resets the refresh timer
     */
    private void resetRefreshTimer() {
        // Removing first keeps at most one pending refresh for this callback; the next run is
        // REFRESH_TIMER ms later, 60000 ms being one minute.
        refreshHandler.removeCallbacks(refreshCallback);
        refreshHandler.postDelayed(refreshCallback, REFRESH_TIMER);
    }

    /**
     * removes the refresh timer
     */
    private void stopRefreshTimer() {
        refreshHandler.removeCallbacks(refreshCallback);
    }

}
