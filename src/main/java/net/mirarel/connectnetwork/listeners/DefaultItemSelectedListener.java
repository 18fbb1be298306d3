package net.mirarel.connectnetwork.listeners;

import android.widget.AdapterView;

// Empty default for onNothingSelected so subclasses only implement what they use
public abstract class DefaultItemSelectedListener implements AdapterView.OnItemSelectedListener {

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
