package net.mirarel.connectnetwork.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * Closes a dialog: as a dialog button listener it dismisses the dialog the button belongs to; as
 * a view click listener it dismisses the dialog it was made for.
 */
public class DismissDialogListener implements DialogInterface.OnClickListener, View.OnClickListener {

    private Dialog dialog;

    public DismissDialogListener() {
    }

    public DismissDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
