/*
 * Binds InmateData records to rows of the shared add-inmates layout in a reduced form, filling
 * only the display name and trimmed booking number while the date-of-birth section stays
 * collapsed.
 */
package net.mirarel.connectnetwork.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.mirarel.connectnetwork.data.InmateData;
import net.mirarel.connectnetwork.utils.StringHelper;
import net.mirarel.mobile_app.R;

public class AddInmateLegacyAdapter extends BaseAdapter {

    private final List<InmateData> inmates;
    private final LayoutInflater inflater;
    private final boolean hideDOB;

    public AddInmateLegacyAdapter(final LayoutInflater inflater, final List<InmateData> inmates, final boolean hideDOB) {
        this.inmates = inmates;
        this.inflater = inflater;
        this.hideDOB = hideDOB;
    }

    @Override
    public int getCount() {
        return inmates.size();
    }

    @Override
    public Object getItem(int i) {
        return inmates.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        // Each call inflates a new row rather than reusing the view passed in, so the state set
        // below starts from the layout's defaults every time.
        view = inflater.inflate(R.layout.layout_row_add_inmates, null);

        TextView name = (TextView) view.findViewById(R.id.id_inmate_names);
        TextView number = (TextView) view.findViewById(R.id.id_inmate_numbers);
        TextView permanentId = (TextView) view.findViewById(R.id.id_perm_numbers);
        LinearLayout dobLayout = (LinearLayout) view.findViewById(R.id.id_dob_layout);
        TextView dob = (TextView) view.findViewById(R.id.id_dob);

        final InmateData inmate = (InmateData) getItem(position);

        name.setText(StringHelper.getInmateDisplayName(inmate));
        // A null booking number would fail on trim, so each InmateData in the list must carry one.
        number.setText(inmate.getBookingNumber().trim());

        // GONE rather than INVISIBLE, so the collapsed date section takes no space in the row.
        dobLayout.setVisibility(View.GONE);

        view.setContentDescription(position + "");

        return view;
    }
}
