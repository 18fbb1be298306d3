/*
 * Binds a mixed list of inmate and member records into RecyclerView rows showing a display name,
 * an identifier and a released marker. An item that is an InmateData is shown as one; every other
 * item is cast to MemberData. A long press sends the row's current adapter position to the shared
 * listener. removeItem changes only the list, so the adapter must be told of the removal
 * separately.
 */
package net.mirarel.connectnetwork.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.mirarel.connectnetwork.data.InmateData;
import net.mirarel.connectnetwork.data.MemberData;
import net.mirarel.connectnetwork.listeners.AdapterClickListener;
import net.mirarel.connectnetwork.utils.StringHelper;
import net.mirarel.mobile_app.R;

public class ManageInmatesAdapter extends RecyclerView.Adapter<ManageInmatesAdapter.ViewHolder> {

    private List<Object> mainDataSet;
    private AdapterClickListener listener;

    public ManageInmatesAdapter(AdapterClickListener listener,List<Object> mainDataSet) {
        this.mainDataSet = mainDataSet;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_row_manage_inmates, parent, false);
        return new ViewHolder(view);
    }

    public void removeItem(int position) {
        mainDataSet.remove(position);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.mItem = mainDataSet.get(position);
        // The marker is made visible on every bind and then hidden for records that are not
        // released. This resets reused holders either way.
        holder.released.setVisibility(View.VISIBLE);
        Object obj = mainDataSet.get(position);
        if(obj instanceof InmateData){
            InmateData inmateData = (InmateData)obj;
            holder.inmateName.setText(StringHelper.getInmateDisplayName(inmateData));
            // The booking number must be non-null, since it is trimmed before it is shown.
            holder.bookingNumber.setText(inmateData.getBookingNumber().trim());
            if(!inmateData.getReleased()){
                holder.released.setVisibility(View.INVISIBLE);
            }
            holder.mView.setContentDescription(position+"");
        }else {
            // Any item that is not an InmateData is cast here, so an item of another type throws
            // ClassCastException.
            MemberData memberData = (MemberData)obj;
            holder.inmateName.setText(StringHelper.getInmateDisplayName2(memberData));
            // For members, the principal id fills the booking-number field.
            holder.bookingNumber.setText(memberData.getPrincipalId().trim());
            // A null release date means the member is not released.
            if(memberData.getReleaseDate() == null){
                holder.released.setVisibility(View.INVISIBLE);
            }
            holder.mView.setContentDescription(position+"");
        }

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The position is read when the press happens, because items may have moved since
                // binding. NO_POSITION skips the callback.
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition != RecyclerView.NO_POSITION) {
                    listener.listLongClick(currentPosition);
                }
                // Returning false tells the view system that the long press was not consumed.
                return false;
            }
        });

    }

    @Override
    public int getItemCount() {
        return mainDataSet.size();
    }

    /**
     * Holds the row's three text views, looked up once per holder. mItem is the record from the
     * latest bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView inmateName;
        public final TextView bookingNumber;
        public final TextView released;
        public Object mItem;
        public final View viewForeground;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            viewForeground = view.findViewById(R.id.view_foreground);
            inmateName = view.findViewById(R.id.id_manage_inmates_name_row);
            bookingNumber = view.findViewById(R.id.id_manage_inmates_booking_number);
            released = view.findViewById(R.id.id_manage_inmates_inactive);
        }
    }
}
