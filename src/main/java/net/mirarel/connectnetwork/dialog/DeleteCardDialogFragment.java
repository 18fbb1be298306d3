/*
 * Asks the user to confirm deleting a saved card and passes the card's position back to the host
 * activity. newInstance stores the position and a warning flag in the fragment arguments.
 * onViewCreated reads them, swaps the header text when no warning is wanted, and wires the cancel
 * and confirm buttons. onAttach makes the host the listener, and only the confirm button calls
 * onDeleteCreditCard before the dialog closes.
 */
package net.mirarel.connectnetwork.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import net.mirarel.mobile_app.R;

public class DeleteCardDialogFragment extends DialogFragment implements View.OnClickListener {

    public static final String TAG = DeleteCardDialogFragment.class.getName();

    private static final String POSITION_KEY = "POSITION_KEY";
    private static final String SHOULD_WARN_KEY = "SHOULD_WARN_KEY";

    /**
     * Index passed back unchanged to onDeleteCreditCard; the listener decides what it refers to.
     */
    private int mPosition;

    /**
     * When false the header is replaced with the plain delete-card text; when true the layout's
     * own header stays.
     */
    private boolean mShouldWarn;

    DeleteCreditCardDialogListener listener;

    public interface DeleteCreditCardDialogListener {
        void onDeleteCreditCard(int position);
    }

    /**
     * For example, newInstance(2, false) stores 2 and false, so confirming calls
     * onDeleteCreditCard(2) under the plain header.
     */
    public static DeleteCardDialogFragment newInstance(int position, boolean shouldWarn) {
        DeleteCardDialogFragment frag = new DeleteCardDialogFragment();
        Bundle args = new Bundle();
        args.putInt(POSITION_KEY, position);
        args.putBoolean(SHOULD_WARN_KEY, shouldWarn);
        frag.setArguments(args);
        return frag;
    }

    /**
     * Throws ClassCastException with the activity's name when the host does not implement
     * DeleteCreditCardDialogListener.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Instantiate the DeleteCreditCardDialogListener so we can send events to the host
            listener = (DeleteCreditCardDialogListener) context;
        } catch (ClassCastException e) {
            // The context doesn't implement the interface, throw exception
            throw new ClassCastException(getActivity().toString()
                    + " must implement DeleteCreditCardDialogListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is built, which is why it sits in onCreate rather
        // than in a view callback.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_delete_card, container);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fetch arguments from bundle and set title
        mPosition = getArguments().getInt(POSITION_KEY);
        mShouldWarn = getArguments().getBoolean(SHOULD_WARN_KEY);

        if (!mShouldWarn) {
            // If we shouldn't warn, the only difference in the dialog is that the header says "delete card"
            TextView txtView = (TextView) view.findViewById(R.id.txt_delete_card_header);
            txtView.setText(R.string.delete_card);
        }

        // One local variable is reused for both buttons, since each only needs the click listener.
        Button btn = (Button) view.findViewById(R.id.btn_cancel_delete_card);
        btn.setOnClickListener(this);
        btn = (Button) view.findViewById(R.id.btn_confirm_delete_card);
        btn.setOnClickListener(this);
    }

    /**
     * Cancel and confirm both dismiss the dialog, and only confirm reports the position.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_confirm_delete_card) {
            listener.onDeleteCreditCard(mPosition);
        }

        dismiss();
    }
}
