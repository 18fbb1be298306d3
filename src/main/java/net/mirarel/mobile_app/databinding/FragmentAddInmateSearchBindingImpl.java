/*
 * Binds the add-inmate search screen in both directions. It pushes the viewmodel's search text,
 * search-text error, two spinner errors and two item listeners into the views, and it feeds typed
 * text and Next clicks back to the viewmodel. Every source of change sets a bit in mDirtyFlags
 * under the instance lock and asks for a rebind. executeBindings then takes and clears those bits
 * in one step and refreshes only the views whose masks match. Four LiveData values are observed in
 * local slots 0 to 3, so their updates come back in through onFieldChange. Until a viewmodel is
 * set, edits and clicks are ignored and the views receive null values.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAddInmateSearchBindingImpl extends FragmentAddInmateSearchBinding implements net.mirarel.mobile_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Single click listener for the Next button; it routes to _internalCallbackOnClick with source
     * id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtAddInmateSearchByandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on every text change through the watcher that executeBindings installs, and copies
        // the field's text into viewmodel.searchText. It does nothing when the viewmodel or its
        // searchText is null, so text typed before then is not stored.
        @Override
        public void onChange() {
            // Inverse of viewmodel.searchText.getValue()
            //         is viewmodel.searchText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtAddInmateSearchBy);
            // viewmodel.searchText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSearchText = null;
            // viewmodel
            net.mirarel.connectnetwork.ui.inmates.add.AbstractAddAnInmateViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.searchText != null
            boolean viewmodelSearchTextJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelSearchText = viewmodel.getSearchText();

                viewmodelSearchTextJavaLangObjectNull = (viewmodelSearchText) != (null);
                if (viewmodelSearchTextJavaLangObjectNull) {




                    // setValue requires the main thread, which holds here because TextWatcher
                    // callbacks arrive on the UI thread.
                    viewmodelSearchText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits: 0x1 searchText, 0x2 facilitySpinnerError, 0x4 searchTextError, 0x8 stateSpinnerError,
     * 0x10 viewmodel replaced, 0x20 full invalidation. Starting at all ones keeps bindings pending
     * until the constructor's invalidateAll narrows the value to 0x20.
     */
    private long mDirtyFlags = -1L;
    /**
     * 5 is the number of views to collect: bindings[0] is the ScrollView root, 1 and 2 are the
     * state and facility spinners, 3 is the search field and 4 is the Next button.
     */
    public FragmentAddInmateSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAddInmateSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves observer slots 0 to 3, which updateLiveDataRegistration and onFieldChange
        // use.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.Spinner) bindings[1]
            );
        // Tags are cleared once the views are mapped, and setRootTag then links the root view back
        // to this binding.
        this.btnAddInmateNext.setTag(null);
        this.edtAddInmateSearchBy.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.spinnerAddInmateFacility.setTag(null);
        this.spinnerAddInmateState.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 1);
        // Queues the first full bind (bit 0x20) so that the listeners and all viewmodel values get
        // applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone matches every mask in
                // executeBindings and any other pending bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 46 is the same id that setViewmodel reports through notifyPropertyChanged; any other id
        // returns false so the caller can tell the variable was not set.
        if (46 == variableId) {
            setViewmodel((net.mirarel.connectnetwork.ui.inmates.add.AbstractAddAnInmateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable net.mirarel.connectnetwork.ui.inmates.add.AbstractAddAnInmateViewModel Viewmodel) {
        // Bit 0x10 matches every value mask, so a new viewmodel re-reads all values, swaps the
        // item listeners and re-registers all four LiveData slots. The click listener and text
        // watcher tied to 0x20 are left in place.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration; returning true
        // asks the base class for a rebind, and returning false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelFacilitySpinnerError((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewmodelSearchTextError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelStateSpinnerError((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSearchText, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; any other field id returns false and
        // triggers no rebind. Slots 1 to 3 follow the same pattern with bits 0x2, 0x4 and 0x8.
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelFacilitySpinnerError(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelFacilitySpinnerError, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSearchTextError(androidx.lifecycle.LiveData<java.lang.String> ViewmodelSearchTextError, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelStateSpinnerError(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelStateSpinnerError, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside one locked step means a change that arrives during the
            // bind sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelSearchTextValue = null;
        java.lang.Integer viewmodelFacilitySpinnerErrorValue = null;
        java.lang.String viewmodelSearchTextErrorValue = null;
        java.lang.Integer viewmodelStateSpinnerErrorValue = null;
        net.mirarel.connectnetwork.utils.CNItemSelectedListener viewmodelFacilityItemListener = null;
        net.mirarel.connectnetwork.utils.CNItemSelectedListener viewmodelStateItemListener = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelFacilitySpinnerError = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelSearchTextError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSearchText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelStateSpinnerError = null;
        net.mirarel.connectnetwork.ui.inmates.add.AbstractAddAnInmateViewModel viewmodel = mViewmodel;

        // 0x3f covers all six bits; every value is read here before any view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {


                // The listeners depend only on the viewmodel, so only bits 0x10 and 0x20 fetch
                // them again.
                if ((dirtyFlags & 0x30L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.stateItemListener
                            viewmodelStateItemListener = viewmodel.getStateItemListener();
                            // read viewmodel.facilityItemListener
                            viewmodelFacilityItemListener = viewmodel.getFacilityItemListener();
                        }
                }
                // 0x31 means searchText changed, the viewmodel was replaced, or a full bind.
                // Example: setViewmodel sets 0x10, which matches here and in the three blocks
                // below, so all four LiveData values are re-read.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.searchText
                            viewmodelSearchText = viewmodel.getSearchText();
                        }
                        // Called even when viewmodelSearchText is null, so slot 0 stops observing
                        // the previous viewmodel's LiveData and follows the current one.
                        updateLiveDataRegistration(0, viewmodelSearchText);


                        if (viewmodelSearchText != null) {
                            // read viewmodel.searchText.getValue()
                            viewmodelSearchTextValue = viewmodelSearchText.getValue();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.facilitySpinnerError
                            viewmodelFacilitySpinnerError = viewmodel.getFacilitySpinnerError();
                        }
                        updateLiveDataRegistration(1, viewmodelFacilitySpinnerError);


                        if (viewmodelFacilitySpinnerError != null) {
                            // read viewmodel.facilitySpinnerError.getValue()
                            viewmodelFacilitySpinnerErrorValue = viewmodelFacilitySpinnerError.getValue();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.searchTextError
                            viewmodelSearchTextError = viewmodel.getSearchTextError();
                        }
                        updateLiveDataRegistration(2, viewmodelSearchTextError);


                        if (viewmodelSearchTextError != null) {
                            // read viewmodel.searchTextError.getValue()
                            viewmodelSearchTextErrorValue = viewmodelSearchTextError.getValue();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.stateSpinnerError
                            viewmodelStateSpinnerError = viewmodel.getStateSpinnerError();
                        }
                        updateLiveDataRegistration(3, viewmodelStateSpinnerError);


                        if (viewmodelStateSpinnerError != null) {
                            // read viewmodel.stateSpinnerError.getValue()
                            viewmodelStateSpinnerErrorValue = viewmodelStateSpinnerError.getValue();
                        }
                }
        }
        // Only a full invalidation reinstalls these two; both read mViewmodel at the moment they
        // fire, so a new viewmodel needs no reinstall.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnAddInmateNext.setOnClickListener(mCallback50);
            // Only the after-change inverse listener is supplied; the three null callbacks attach
            // no other text hooks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAddInmateSearchBy, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAddInmateSearchByandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAddInmateSearchBy, viewmodelSearchTextValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Receives null when there is no viewmodel or LiveData, as well as when the error
            // value itself is null.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnEditTextError(this.edtAddInmateSearchBy, viewmodelSearchTextErrorValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSpinnerError(this.spinnerAddInmateFacility, viewmodelFacilitySpinnerErrorValue);
        }
        // A null viewmodel passes null here, which clears both spinners' item listeners.
        if ((dirtyFlags & 0x30L) != 0) {

            this.spinnerAddInmateFacility.setOnItemSelectedListener(viewmodelFacilityItemListener);
            this.spinnerAddInmateState.setOnItemSelectedListener(viewmodelStateItemListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSpinnerError(this.spinnerAddInmateState, viewmodelStateSpinnerErrorValue);
        }
    }
    /**
     * Click entry for mCallback50; sourceId is not checked because this binding registers only one
     * callback, id 1, and without a viewmodel the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel
        net.mirarel.connectnetwork.ui.inmates.add.AbstractAddAnInmateViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.handleNextButtonClick();
        }
    }
}
