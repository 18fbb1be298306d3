/*
 * Dialog button handler that reads the facility finder web address from string resources, opens it
 * with a view intent from the parent activity, and then sets the passcode override preference
 * through that activity.
 */
package net.mirarel.connectnetwork.listeners;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import net.mirarel.connectnetwork.utils.PreferencesHelper;
import net.mirarel.mobile_app.R;

public class FacilityFinderClickListener implements DialogInterface.OnClickListener {

    private Activity parent;

    public FacilityFinderClickListener(Activity parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String url = parent.getResources().getString(R.string.facility_finder_URL);
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        parent.startActivity(i);
        // This runs after startActivity, so if no app can handle the view intent, startActivity
        // throws and the flag stays unset.
        PreferencesHelper.setOverridePasscode(parent, true);
    }
}
