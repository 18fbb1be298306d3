/*
 * Binds a list of InmateData to rows of the shared add-inmates layout. The adapter reports the
 * list size and hands out items by index, and getView fills in a freshly inflated row with the
 * name, booking number, permanent number and, when allowed, a formatted date of birth.
 */
package net.mirarel.connectnetwork.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

import net.mirarel.connectnetwork.data.InmateData;
import net.mirarel.connectnetwork.utils.StringHelper;
import net.mirarel.mobile_app.R;

public class AddAContactAdapter extends BaseAdapter {

    private final List<InmateData> contacts;
    private final LayoutInflater inflater;

    public AddAContactAdapter(final LayoutInflater inflater, final List<InmateData> contacts) {
        this.contacts = contacts;
        this.inflater = inflater;

    }

    @Override
    public int getCount() {
        return contacts.size();
    }

    @Override
    public Object getItem(int i) {
        return contacts.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as the id, so ids do not stay attached to items when the list
        // changes.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        // A new row is inflated on every call and the passed-in view is not reused; with a null
        // root the layout's own root parameters are not applied.
        view = inflater.inflate(R.layout.layout_row_add_inmates, null);

        TextView name = (TextView) view.findViewById(R.id.id_inmate_names);
        TextView number = (TextView) view.findViewById(R.id.id_inmate_numbers);
        TextView permanentId = (TextView) view.findViewById(R.id.id_perm_numbers);
        TextView dob = (TextView) view.findViewById(R.id.id_dob);

        final InmateData inmate = (InmateData) getItem(position);

        name.setText(StringHelper.getInmateDisplayName(inmate));
        number.setText(inmate.getBookingNumber().trim());
        permanentId.setText(inmate.getPermanentNumber());
        // The date is shown only when one is set and the facility's site id differs from 580;
        // otherwise the dob field keeps its layout text.
        if (inmate.getDateOfBirth() != null &&
                inmate.getFacility().getOffenderConnectSiteId() != 580) {
            // The date of birth is read as epoch milliseconds and formatted in the device's
            // default locale date style.
            Date date = new Date(inmate.getDateOfBirth());
            final DateFormat format = DateFormat.getDateInstance();
            dob.setText(format.format(date));
        }
        view.setContentDescription(position + "");

        return view;
    }
}
