/*
 * Shows a titleless dialog holding a text field and a button that only closes it; callers read the
 * public dob field themselves.
 */
package net.mirarel.connectnetwork.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import net.mirarel.mobile_app.R;

public class CustomDialogClass extends Dialog implements
        View.OnClickListener {

    /**
     * Both public fields stay null until onCreate runs, which happens when the dialog is first
     * created or shown.
     */
    public Button btnContinue;
    public EditText dob;

    public CustomDialogClass(Activity a) {
        super(a);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or the window rejects the
        // feature.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_custom_dialog);
        dob = (EditText) findViewById(R.id.dob_mn_doc);
        btnContinue = (Button) findViewById(R.id.btn_one);
        btnContinue.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
