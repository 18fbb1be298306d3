/*
 * Keeps a single switch in step with the stored setting for CN REST calls. onResume reads the
 * stored value and sets the switch. Each toggle writes the new state back through
 * PreferencesHelper.
 */
package net.mirarel.connectnetwork.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;

import net.mirarel.connectnetwork.utils.PreferencesHelper;
import net.mirarel.mobile_app.R;

public class RestCallsSettingsFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {

    private Switch mCNServiceChange;
    private boolean isCNEnabled;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.layout_rest_call_settings, container, false);
        bindViews(mView);
        return mView;
    }

    private void bindViews(View mView) {
        mCNServiceChange = (Switch) mView.findViewById(R.id.switch_turn_on_cn);
        mCNServiceChange.setOnCheckedChangeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        isCNEnabled = PreferencesHelper.isCNRestCallsEnabled(parent.getApplicationContext());
        // If the value differs from the switch's current state, setChecked fires onCheckedChanged,
        // which writes back the value just read.
        mCNServiceChange.setChecked(isCNEnabled);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both branches store the switch's new state, true when on and false when off.
        if (isChecked) {
            PreferencesHelper.enableCNRestCalls(parent.getApplicationContext(), true);

        } else {
            PreferencesHelper.enableCNRestCalls(parent.getApplicationContext(), false);
        }
    }
}
