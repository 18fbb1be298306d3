package net.mirarel.connectnetwork.listeners;

import android.view.View;
import android.widget.CompoundButton;

// Listener that will enable a widget when an associated checkbox is checked, and disable when unchecked
public class RequiredCheckboxListener implements CompoundButton.OnCheckedChangeListener {
    private View dependentWidget;

    public RequiredCheckboxListener(View widget) {
        this.dependentWidget = widget;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        dependentWidget.setEnabled(isChecked);
    }
}
