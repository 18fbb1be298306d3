/*
 * Shows a confirmation dialog for cancelling one autopay entry and reports the choice to the host
 * activity. newInstance stores the autopay id in the fragment arguments, onAttach takes the host
 * as the listener, and onViewCreated reads the id back and wires both buttons. Only the cancel
 * button calls onCancelAutopay, and either button closes the dialog.
 */
package net.mirarel.connectnetwork.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import net.mirarel.mobile_app.R;

public class CancelAutopayDialogFragment extends DialogFragment implements View.OnClickListener {

    public static final String TAG = CancelAutopayDialogFragment.class.getName();

    private static final String AUTOPAY_ID_KEY = "autopayId";

    private Button mBtnCancel;
    private Button mBtnKeep;

    /**
     * Read from the arguments in onViewCreated and stays 0 before that.
     */
    private long mAutopayId;

    CancelAutopayDialogListener listener;

    public interface CancelAutopayDialogListener {
        void onCancelAutopay(long autopayId);
    }

    /**
     * The id goes into the arguments Bundle rather than a constructor, so the framework can
     * rebuild the fragment with the same id after recreation.
     */
    public static CancelAutopayDialogFragment newInstance(long autopayId) {
        CancelAutopayDialogFragment frag = new CancelAutopayDialogFragment();
        Bundle args = new Bundle();
        args.putLong(AUTOPAY_ID_KEY, autopayId);
        frag.setArguments(args);
        return frag;
    }

    /**
     * The host context must implement CancelAutopayDialogListener; otherwise attaching throws a
     * ClassCastException naming the activity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Instantiate the CancelAutopayDialogListener so we can send events to the host
            listener = (CancelAutopayDialogListener) context;
        } catch (ClassCastException e) {
            // The context doesn't implement the interface, throw exception
            throw new ClassCastException(getActivity().toString()
                    + " must implement CancelAutopayDialogListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, so it is called here. It
        // removes the title bar and applies the app's dialog theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_cancel_autopay, container);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fetch arguments from bundle
        mAutopayId = getArguments().getLong(AUTOPAY_ID_KEY);

        mBtnCancel = (Button) view.findViewById(R.id.btn_cancel_autopay);
        mBtnCancel.setOnClickListener(this);
        mBtnKeep = (Button) view.findViewById(R.id.btn_keep_autopay);
        mBtnKeep.setOnClickListener(this);
    }

    /**
     * Both buttons route here, and the id check decides whether the listener fires before the
     * dialog is dismissed.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_cancel_autopay) {
            listener.onCancelAutopay(mAutopayId);
        }

        dismiss();
    }
}
