package net.mirarel.connectnetwork.view.fragments;

import android.content.Context;

import androidx.fragment.app.Fragment;

import net.mirarel.connectnetwork.view.activities.base.BaseActivity;

/**
 * Base of the older fragments: keeps the hosting activity as parent from the moment the fragment
 * is attached.
 */
public class BaseFragment extends Fragment {

    protected BaseActivity parent;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        parent = (BaseActivity) context;
    }
}
