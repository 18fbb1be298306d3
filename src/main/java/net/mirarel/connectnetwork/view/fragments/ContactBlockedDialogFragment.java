/*
 * Shows a no-title dialog with the name, number and facility of a blocked contact, and closes it
 * on its button. newInstance puts the contact into the argument bundle, onCreate reads it back
 * into contactData, and onCreateView picks the display strings according to whether it holds a
 * ContactData or an InmateData.
 */
package net.mirarel.connectnetwork.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.io.Serializable;

import net.mirarel.connectnetwork.data.ContactData;
import net.mirarel.connectnetwork.data.InmateData;
import net.mirarel.connectnetwork.utils.StringHelper;
import net.mirarel.mobile_app.R;

/**
 * A simple {@link BaseDialogFragment} subclass.
 * Use the {@link ContactBlockedDialogFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ContactBlockedDialogFragment extends BaseDialogFragment {

    private static final String ARG_PARAM1 = "contact";
    /**
     * Holds either a ContactData or an InmateData; anything that is not a ContactData, null
     * included, is treated as InmateData when the view is built.
     */
    private Object contactData;

    /**
     * Android re-creates fragments through this no-argument constructor, which is why the contact
     * travels in the argument bundle and not as a constructor parameter.
     */
    public ContactBlockedDialogFragment() {
        // required empty constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @param contactData entity with info about blocked contact
     * @return A new instance of fragment ContactBlockedDialogFragment.
     */
    static ContactBlockedDialogFragment newInstance(Serializable contactData) {
        ContactBlockedDialogFragment fragment = new ContactBlockedDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, contactData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Left null when no arguments are set.
            contactData = getArguments().get(ARG_PARAM1);
        }
        // The no-title style is applied here, before onCreateView runs, so the dialog is built
        // without a title bar.
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_contact_blocked_dialog, container, false);

        TextView mInmateName = (TextView) view.findViewById(R.id.modal_inmate_name);
        TextView mInmateNumber = (TextView) view.findViewById(R.id.modal_inmate_number);
        TextView mInmateFacility = (TextView) view.findViewById(R.id.modal_inmate_facility);

        String inmateName;
        String inmateNumber;
        String facility;

        // May be ContactData or InmateData
        if (contactData instanceof ContactData)  {
            inmateName = ((ContactData) contactData).getFullName();
            // The numeric inmate number is shown as plain decimal text, e.g. 40512 becomes
            // "40512".
            inmateNumber = Long.toString(((ContactData) contactData).getInmateNumber());
            facility = ((ContactData) contactData).getFacility().getFacilityName();
        } else {
            inmateName = StringHelper.getInmateDisplayName((InmateData)contactData);
            // The booking number is shown with leading and trailing whitespace removed.
            inmateNumber = (((InmateData) contactData).getBookingNumber().trim());
            facility = ((InmateData) contactData).getFacility().getFacilityName();
        }

        mInmateName.setText(inmateName);
        mInmateNumber.setText(inmateNumber);
        mInmateFacility.setText(facility);

        Button mDialogCloseButton = (Button) view.findViewById(R.id.dismiss_close);
        mDialogCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only dismisses the dialog; nothing here reports back to the caller.
                dismiss();
            }
        });

        return view;
    }
}
