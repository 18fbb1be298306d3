/*
 * Drives a two-level RecyclerView list through the thoughtbot expandable adapter. Each group is a
 * FacilityGroupData shown as a header with the facility name and state, and its children are
 * FacilityItemData rows naming services. The library toggles a group and calls the header holder's
 * expand or collapse, which rotates the arrow icon, while a long press reports the header's
 * adapter position to the AdapterClickListener. Both binding methods cast groups to
 * FacilityGroupData, so every group passed in must be one.
 */
package net.mirarel.connectnetwork.view.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

import net.mirarel.connectnetwork.data.FacilityGroupData;
import net.mirarel.connectnetwork.data.FacilityItemData;
import net.mirarel.connectnetwork.listeners.AdapterClickListener;
import net.mirarel.mobile_app.R;

public class FacilityExpandableListAdapter extends ExpandableRecyclerViewAdapter<FacilityExpandableListAdapter.FacilityHeaderViewHolder, FacilityExpandableListAdapter.FacilityServicesViewHolder> {

    private LayoutInflater inflater;
    private AdapterClickListener listener;
    private Context context;

    /**
     * Casts the group to FacilityGroupData to reach its typed child list; any other group type
     * fails the cast.
     */
    private List<FacilityItemData> getChildren(ExpandableGroup group){
        FacilityGroupData fg = (FacilityGroupData) group;
        return (fg).getChildItems();
    }

    /**
     * The groups go to the library base class, which tracks their expanded state and maps flat
     * positions to groups and children; the context is kept to resolve string resources while
     * binding children.
     */
    public FacilityExpandableListAdapter(final Context context, final AdapterClickListener listener, final LayoutInflater inflater, List<? extends ExpandableGroup> groups) {
        super(groups);
        this.inflater = inflater;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public FacilityHeaderViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false applies the parent's layout params
        // while leaving attachment to the RecyclerView.
        View view = inflater.inflate(R.layout.expandable_list_facility_header, parent, false);
        return new FacilityHeaderViewHolder(view);
    }

    @Override
    public FacilityServicesViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.expandable_list_facility_child, parent, false);
        return new FacilityServicesViewHolder(view);
    }

    @Override
    public void onBindChildViewHolder(FacilityServicesViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {

        List<FacilityItemData> children = getChildren(group);
        // childIndex is the position within this group, not the flat list position, so it indexes
        // the group's own child list.
        final FacilityItemData child = (FacilityItemData) children.get(childIndex);
        Spanned servicesTitle;
        // For WIR-enabled services the name is formatted into the wir_available string before HTML
        // parsing; other names are parsed as HTML directly, so markup in a name is rendered.
        if(child.isWirEnabled()) {
            servicesTitle = Html.fromHtml(context.getString(R.string.wir_available, child.getName()));
        } else {
            servicesTitle = Html.fromHtml(child.getName());
        }
        holder.serviceName.setText(servicesTitle);
    }

    @Override
    public void onBindGroupViewHolder(final FacilityHeaderViewHolder holder, final int flatPosition, ExpandableGroup group) {
        FacilityGroupData grp = (FacilityGroupData) group;

        holder.facilityName.setText(grp.getFacilityName());
        holder.facilityState.setText(grp.getState());
        // A new listener is set on each bind. It reads the holder's current adapter position at
        // click time, since that position shifts as groups above expand or collapse.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                int position = holder.getAdapterPosition();
                if (position >= 0) {
                    listener.listLongClick(position);
                }
                // Returning true consumes the long click, so releasing it does not also run the
                // header's click listener and toggle the services.
                return true;
            }
        });
    }

    class FacilityServicesViewHolder extends ChildViewHolder {
        private TextView serviceName;

        FacilityServicesViewHolder(View itemView) {
            super(itemView);
            serviceName = (TextView) itemView.findViewById(R.id.id_child_item);
        }
    }

    public class FacilityHeaderViewHolder extends GroupViewHolder {
        private TextView facilityName;
        private TextView facilityState;
        private ImageView arrow;
        /**
         * Public so code outside the holder can reach the header container view.
         */
        public View viewForeground;

        FacilityHeaderViewHolder(View itemView) {
            super(itemView);
            facilityName = (TextView) itemView.findViewById(R.id.id_manage_facility_name_header);
            facilityState = (TextView) itemView.findViewById(R.id.id_manage_facility_state_header);
            arrow = (ImageView) itemView.findViewById(R.id.list_facility_arrow);
            viewForeground = (View) itemView.findViewById(R.id.facility_header_container);


        }

        /**
         * The library calls this when the group opens; only the arrow is animated here.
         */
        @Override
        public void expand() {
            animateExpand();
        }

        @Override
        public void collapse() {
            animateCollapse();
        }

        private void animateExpand() {

            // Rotates the arrow about its centre from 360 to 180 degrees, a half turn, over 300
            // ms.
            RotateAnimation rotate =
                    new RotateAnimation(360, 180, Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(300);
            // fillAfter keeps the arrow at its end angle once the animation finishes; without it
            // the arrow would snap back to its layout orientation.
            rotate.setFillAfter(true);
            arrow.setAnimation(rotate);

        }
        private void animateCollapse() {

            // The reverse half turn, from 180 back to 360 degrees, returns the arrow to its layout
            // orientation.
            RotateAnimation rotate =
                    new RotateAnimation(180, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(300);
            rotate.setFillAfter(true);
            arrow.setAnimation(rotate);

        }



    }

}
