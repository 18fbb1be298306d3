/*
 * Holds an edit field, its toggle icon and a name, together with a visibility flag that only
 * setShown changes; nothing here alters the field or the icon, so callers must apply the flag to
 * the views themselves.
 */
package net.mirarel.connectnetwork.view.views;

import android.widget.EditText;
import android.widget.ImageView;

/**
 * A masked field with the icon that shows or hides its text; starts masked.
 */
public class ToggleField {
    private final EditText field;
    private final ImageView toggleIcon;
    private final String name;
    /**
     * The only mutable state. The getters return the same two view references that were passed to
     * the constructor.
     */
    private boolean shown = false;

    public ToggleField(EditText field, ImageView toggleIcon, String name) {
        this.field = field;
        this.toggleIcon = toggleIcon;
        this.name = name;
    }

    public EditText getField() {
        return field;
    }

    public ImageView getToggleIcon() {
        return toggleIcon;
    }

    public boolean isShown() {
        return shown;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }
}
