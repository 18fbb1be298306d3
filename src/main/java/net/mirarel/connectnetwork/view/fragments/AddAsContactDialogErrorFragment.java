/*
 * Shows a dialog with an inmate's name, number and facility, built from either a MemberData or an
 * InmateData passed in as a Serializable. newInstance stores the object in the fragment arguments,
 * and onCreate reads it back and sets a title-less style. onCreateView then fills three text views
 * and wires the close button to dismiss the dialog.
 */
package net.mirarel.connectnetwork.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.io.Serializable;

import net.mirarel.connectnetwork.data.InmateData;
import net.mirarel.connectnetwork.data.MemberData;
import net.mirarel.connectnetwork.utils.StringHelper;
import net.mirarel.mobile_app.R;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link AddAsContactDialogErrorFragment#newInstance} factory method to
 * create an instance of this fragment.
 *
 */
public class AddAsContactDialogErrorFragment extends BaseDialogFragment {
    // the fragment initialization parameter
    private static final String ARG_PARAM1 = "inmate";

    /**
     * Typed as Object because it holds either a MemberData or an InmateData; it stays null if no
     * arguments were set.
     */
    private Object inmateData;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment AddAsContactDialogErrorFragment.
     */
    static AddAsContactDialogErrorFragment newInstance(Serializable s) {
        AddAsContactDialogErrorFragment fragment = new AddAsContactDialogErrorFragment();
        Bundle args = new Bundle();
        // Keeping the object in the arguments bundle lets the framework restore it when it
        // recreates the fragment.
        args.putSerializable(ARG_PARAM1, s);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework recreates fragments through this no-argument constructor, which is why the
     * data travels in arguments instead of constructor parameters.
     */
    public AddAsContactDialogErrorFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            inmateData = getArguments().getSerializable(ARG_PARAM1);
        }

        // Called in onCreate, before the dialog is built, so the no-title style takes effect.
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_add_as_contact_dialog_error, container, false);
        TextView name = (TextView) view.findViewById(R.id.modal_inmate_name);
        TextView number = (TextView) view.findViewById(R.id.modal_inmate_number);
        TextView facilityName = (TextView) view.findViewById(R.id.modal_inmate_facility);

        String inmateName = "";
        String inmateNumber = "";
        String inmateFacility = "";

        // MemberData supplies the principal id and its own facility name; anything else is cast to
        // InmateData, which supplies the booking number and the nested facility's name.
        if (inmateData instanceof MemberData) {
            inmateName = StringHelper.getInmateDisplayName2((MemberData) inmateData);
            inmateNumber = ((MemberData) inmateData).getPrincipalId().trim();
            inmateFacility =  ((MemberData) inmateData).getFacilityName();

        }else {
            inmateName = StringHelper.getInmateDisplayName((InmateData) inmateData);
            inmateNumber = ((InmateData) inmateData).getBookingNumber().trim();
            inmateFacility =  ((InmateData) inmateData).getFacility().getFacilityName();
        }

        name.setText(inmateName);
        number.setText(inmateNumber);
        facilityName.setText(inmateFacility);
        Button modalClose = (Button) view.findViewById(R.id.modal_close);

        modalClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return view;
    }
}
