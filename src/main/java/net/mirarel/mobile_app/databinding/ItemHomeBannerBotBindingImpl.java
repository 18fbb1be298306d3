/*
 * Binds a bottom home banner layout to a home view model so that two clickable views forward taps
 * to it. Construction maps the layout's views into an array, clears their tags, creates two click
 * callbacks and marks everything dirty; executeBindings later attaches the callbacks. Setters and
 * executeBindings share the dirty bits in mDirtyFlags under the object lock. A click reads the
 * current view model at that moment and passes it a fixed event code, so replacing the model needs
 * no rebinding of listeners.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.mirarel.mobile_app.R;

public class ItemHomeBannerBotBindingImpl extends ItemHomeBannerBotBinding implements net.mirarel.mobile_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The special_message view is located by its id rather than by a binding tag, and this
        // entry tells mapBindings to put it in slot 3 of the bindings array.
        sViewsWithIds.put(R.id.special_message, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback162;
    @Nullable
    private final android.view.View.OnClickListener mCallback161;
    // Control Flags
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): homeViewModel
        flag 1 (0x2L): null
    flag mapping end*/

    public ItemHomeBannerBotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 and 2 are the tagged views, and 3 is the view found
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeBannerBotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Tags used while mapping are cleared so the views carry no binding markers afterwards.
        this.btnAdvpayPreferences.setTag(null);
        this.idAddPhoneButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback162 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 2);
        mCallback161 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 1);
        // Runs last so both callbacks exist before the first executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; only bit 0x2 drives executeBindings, so dropping a
                // pending 0x1 bit changes nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings or observed fields, so the flags alone decide whether
            // work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is accepted; any other id returns false and leaves the binding
        // unchanged, while a value of another type under id 15 fails the cast.
        if (15 == variableId) {
            setHomeViewModel((net.mirarel.connectnetwork.ui.home.AbstractHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeViewModel(@Nullable net.mirarel.connectnetwork.ui.home.AbstractHomeViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            // Bit 0x1 is set, but executeBindings acts only on 0x2, so a new model causes a rebind
            // that touches no views; clicks still see it because the callbacks read mHomeViewModel
            // at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With zero local fields nothing is observed, so there is never a field change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared inside the lock so a setter running during binding
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        net.mirarel.connectnetwork.ui.home.AbstractHomeViewModel homeViewModel = mHomeViewModel;
        // This bit is set only by invalidateAll, so listeners are attached on the first pass and
        // not again when the view model changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnAdvpayPreferences.setOnClickListener(mCallback162);
            this.idAddPhoneButton.setOnClickListener(mCallback161);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any source id other than 1 or 2 falls through with no action.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                net.mirarel.connectnetwork.ui.home.AbstractHomeViewModel homeViewModel = mHomeViewModel;
                // homeViewModel != null
                boolean homeViewModelJavaLangObjectNull = false;



                homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                // A click that arrives before a view model is set, or after it is set to null, is
                // ignored.
                if (homeViewModelJavaLangObjectNull) {


                    homeViewModel.handleUiEvent(20016);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                net.mirarel.connectnetwork.ui.home.AbstractHomeViewModel homeViewModel = mHomeViewModel;
                // homeViewModel != null
                boolean homeViewModelJavaLangObjectNull = false;



                homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                if (homeViewModelJavaLangObjectNull) {


                    homeViewModel.handleUiEvent(20004);
                }
                break;
            }
        }
    }
}
