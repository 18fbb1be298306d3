/*
 * Connects the advance-pay confirmation screen's views to an AbstractAdvancePayAddFundsViewModel.
 * The first binding pass sets the title text and wires the locator and return-to-home buttons, and
 * after that no view is updated again unless invalidateAll runs. Clicks on those two buttons reach
 * _internalCallbackOnClick through listener objects tagged 1 and 2. That method forwards a numeric
 * UI event to whichever view model is set at the moment of the click. One dirty-flag word, guarded
 * by synchronizing on this, records pending work, and executeBindings reads it and clears it.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.mirarel.mobile_app.R;

/**
 * Implementing the callback Listener lets the two button listeners call back into
 * _internalCallbackOnClick with their source id.
 */
public class FragmentAdvancePayWirConfirmationBindingImpl extends FragmentAdvancePayWirConfirmationBinding implements net.mirarel.mobile_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression still need a slot, so these four ids take indices 4 to
        // 7. The root scroll view is 0, the title is 1, and the locator and return-to-home buttons
        // are 2 and 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fourth_screen_step, 4);
        sViewsWithIds.put(R.id.txt_advancepay_wir_confirmation_thanks, 5);
        sViewsWithIds.put(R.id.txt_advancepay_wir_confirmation_check_message, 6);
        sViewsWithIds.put(R.id.txt_advancepay_wir_confirmation_find_retail, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback113;
    @NonNull
    private final android.view.View.OnClickListener mCallback112;

    public FragmentAdvancePayWirConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 views, and the private constructor casts each slot to
        // its field. The indices here, in sViewsWithIds and in that constructor must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAdvancePayWirConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding registers no observable, which is why
        // onFieldChange simply returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (net.mirarel.connectnetwork.widget.WizardStepWidget) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags drops the markers that located these views while the bindings array
        // was being built.
        this.btnAdvancepayWirConfirmationLocatorButton.setTag(null);
        this.btnAdvancepayWirConfirmationReturnToHome.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAdvancepayWirConfirmationTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback113 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 2);
        mCallback112 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 1);
        // The dirty-flag field starts with every bit set, and this call narrows it to 0x2 before
        // any pass runs. It comes last so all fields above exist when the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings acts on, so this makes the next pass set the
                // listeners and the title again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including 0x1 from setViewModel, even though that
            // bit by itself changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 45 is accepted, and any other id returns false. A value of another type
        // fails with ClassCastException in the cast.
        if (45 == variableId) {
            setViewModel((net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel ViewModel) {
        // The click handlers read this field directly, so a new view model takes effect on the
        // next click whether or not a rebind has run.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel viewModel = mViewModel;
        // Bit 0x1 from setViewModel was cleared above but triggers nothing here, because no view
        // reads view-model data.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnAdvancepayWirConfirmationLocatorButton.setOnClickListener(mCallback112);
            this.btnAdvancepayWirConfirmationReturnToHome.setOnClickListener(mCallback113);
            // The title comes from formatting payment_confirmation_title with the advance_pay
            // string as its argument, both taken from the title view's own resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAdvancepayWirConfirmationTitle, txtAdvancepayWirConfirmationTitle.getResources().getString(R.string.payment_confirmation_title, txtAdvancepayWirConfirmationTitle.getResources().getString(R.string.advance_pay)));
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // If no view model is set, the click is dropped. A sourceId other than 1 or 2 matches no
        // case and does nothing.
        switch(sourceId) {
            case 2: {
                // return-to-home button
                // localize variables for thread safety
                net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.handleUiEvent
                    viewModel.handleUiEvent(50014);
                }
                break;
            }
            case 1: {
                // locator button
                // localize variables for thread safety
                net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.handleUiEvent
                    viewModel.handleUiEvent(50015);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
