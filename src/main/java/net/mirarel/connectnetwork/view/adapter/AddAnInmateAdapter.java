/*
 * Binds member search results to rows of the add-inmates layout. For each row it chooses between
 * the juvenile and the regular display name and decides whether a date of birth is shown. The
 * hideDOB flag is fixed at construction and makes every visible date go through
 * StringHelper.hideDOB instead of being shown as given.
 */
package net.mirarel.connectnetwork.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.mirarel.connectnetwork.data.MemberSearchData;
import net.mirarel.connectnetwork.utils.StringHelper;
import net.mirarel.mobile_app.R;

public class AddAnInmateAdapter extends BaseAdapter {

    private final List<MemberSearchData> inmates;
    private final LayoutInflater inflater;
    private final boolean hideDOB;

    public AddAnInmateAdapter(final LayoutInflater inflater, final List<MemberSearchData> inmates, final boolean hideDOB) {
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

        view = inflater.inflate(R.layout.layout_row_add_inmates, null);

        final TextView name = (TextView) view.findViewById(R.id.id_inmate_names);
        final TextView number = (TextView) view.findViewById(R.id.id_inmate_numbers);
        final TextView permanentId = (TextView) view.findViewById(R.id.id_perm_numbers);
        final LinearLayout dobLayout = (LinearLayout) view.findViewById(R.id.id_dob_layout);
        final TextView dob = (TextView) view.findViewById(R.id.id_dob);

        final MemberSearchData inmate = (MemberSearchData) getItem(position);

        // A juvenile date of birth selects the juvenile display name, and the same check later
        // also keeps the date itself off screen.
        if(StringHelper.isDateJuvenile(inmate.getDateOfBirth())) {
            name.setText(StringHelper.getJuvenileInmateDisplayName(inmate));
        } else {
            name.setText(StringHelper.getInmateDisplayName(inmate));
        }

        // The principal id takes precedence over the booking id; if both are null, the number
        // field keeps whatever the layout set.
        if(inmate.getPrincipalId() != null) {
            number.setText(inmate.getPrincipalId().trim());
        } else if(inmate.getBookingId() != null) {
            number.setText(inmate.getBookingId().trim());
        }

        if(inmate.getPermanentId() != null) {
            permanentId.setText(inmate.getPermanentId().trim());
        }

        // The section is hidden by default, so it appears only when the check below passes.
        dobLayout.setVisibility(View.GONE);
        // Only an adult date of birth is displayed; a null or juvenile one leaves the whole
        // section collapsed.
        if(inmate.getDateOfBirth() != null && !StringHelper.isDateJuvenile(inmate.getDateOfBirth())) {

            dobLayout.setVisibility(View.VISIBLE);

            if(hideDOB) {
                dob.setText(StringHelper.hideDOB(inmate.getDateOfBirth()));
            } else {
                dob.setText(inmate.getDateOfBirth());
            }
        } else {
            dobLayout.setVisibility(View.GONE);
        }
        // The row position as text serves as the content description, for example "3" for the
        // fourth row.
        view.setContentDescription(position + "");

        return view;
    }
}
