package net.mirarel.connectnetwork.listeners;

import android.text.TextWatcher;

/**
 * A TextWatcher for code that only reacts after the text changed: subclasses implement
 * afterTextChanged.
 */
public abstract class AfterTextChangedWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
