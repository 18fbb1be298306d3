/*
 * Gives empty bodies for two TextWatcher callbacks so subclasses need only implement
 * onTextChanged.
 */
package net.mirarel.connectnetwork.listeners;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class DefaultTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
