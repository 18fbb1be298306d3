/*
 * Adapts the drawer's NavDrawerItem list for a ListView, reusing a recycled row through view
 * binding when one is passed in.
 */
package net.mirarel.connectnetwork.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import net.mirarel.connectnetwork.model.menu.NavDrawerItem;
import net.mirarel.mobile_app.databinding.DrawerListItemBinding;

/**
 * Rows of the navigation drawer: icon, title and, for items with a counter, the count.
 */
public class NavDrawerListAdapter extends BaseAdapter {
    private final Context context;
    private final List<NavDrawerItem> navDrawerItems;

    public NavDrawerListAdapter(Context context, List<NavDrawerItem> navDrawerItems) {
        this.context = context;
        this.navDrawerItems = navDrawerItems;
    }

    @Override
    public int getCount() {
        // The list is held by reference, so items added to it appear after the adapter is
        // notified.
        return navDrawerItems.size();
    }

    @Override
    public Object getItem(int position) {
        return navDrawerItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Binding an existing convertView reuses its views instead of inflating a new row.
        DrawerListItemBinding binding = convertView == null
                ? DrawerListItemBinding.inflate(LayoutInflater.from(context), parent, false)
                : DrawerListItemBinding.bind(convertView);
        NavDrawerItem item = navDrawerItems.get(position);

        binding.icon.setImageResource(item.getIcon());
        binding.title.setText(item.getTitle());
        // The counter shows only for items that have one and a count other than 0.
        if (item.hasCounter && !"0".equals(item.getCount())) {
            binding.counter.setText(item.getCount());
            binding.counter.setVisibility(View.VISIBLE);
        } else {
            // The counter is hidden explicitly because a recycled row may still show the count of
            // the item it held before.
            binding.counter.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }
}
