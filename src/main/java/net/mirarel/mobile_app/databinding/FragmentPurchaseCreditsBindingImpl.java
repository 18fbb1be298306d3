/*
 * Connects the purchase-credits layout (a root LinearLayout, two Spinners, an EditText and a
 * Button) to an AbstractPurchaseCreditsViewModel. Setting the view model, or a change in one of
 * its four observed LiveData values, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock and pushes only the affected
 * values into the views. Text typed into the EditText flows back into the view model's
 * securityCode through an inverse listener, and a click on the button calls handleNextButtonClick.
 * With a null view model the views receive null values and clicks do nothing.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPurchaseCreditsBindingImpl extends FragmentPurchaseCreditsBinding implements net.mirarel.mobile_app.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null, so mapBindings works with no included layouts and no views mapped by
     * id alone.
     */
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
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback111;

    public FragmentPurchaseCreditsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers five views into an array; the private constructor below reads
        // indices 0 to 4 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPurchaseCreditsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData observer slots, matching local field ids 0 to 3 in
        // onFieldChange; each cast picks the array slot that holds that view.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[4]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.EditText) bindings[3]
            );
        this.buttonNextMessageCredits.setTag(null);
        this.idCreditCardMessages.setTag(null);
        this.idMessageCredits.setTag(null);
        this.idSecurityCodeMessages.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view, so later lookups on that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback111 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 1);
        // Makes the first executeBindings attach the click listener and text watcher and read
        // every view-model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 5 (0x20) is set, but every section mask in executeBindings includes it;
                // for example 0x20 & 0x31 = 0x20 is non-zero, so a full invalidate reruns every
                // section and replacing the flags loses nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a change being recorded and
            // executeBindings clearing the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 46 is the id this class uses for the viewmodel variable, the same one given to
        // notifyPropertyChanged in setViewmodel; any other id leaves the binding untouched and
        // returns false.
        if (46 == variableId) {
            setViewmodel((net.mirarel.connectnetwork.ui.deposits.purchasecredits.AbstractPurchaseCreditsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable net.mirarel.connectnetwork.ui.deposits.purchasecredits.AbstractPurchaseCreditsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 4 (0x10) is part of every section mask from 0x30 up, so a new view model forces
            // all its listeners and LiveData to be read again and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so
        // slots 0 to 3 must keep matching these cases; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSecurityCodeError((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewmodelSecurityCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelCreditsSpinnerError((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewmodelCreditCardSpinnerError((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSecurityCodeError(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelSecurityCodeError, int fieldId) {
        // fieldId 0 means the observed value itself changed; only then is bit 0 (0x1) set and true
        // returned to signal the change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, setting bit 1 (0x2) when the securityCode value changes.
     */
    private boolean onChangeViewmodelSecurityCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSecurityCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCreditsSpinnerError(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelCreditsSpinnerError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCreditCardSpinnerError(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelCreditCardSpinnerError, int fieldId) {
        if (fieldId == 0) {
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
            // Taking a snapshot and resetting under the lock means changes that arrive while the
            // views are updated set fresh bits and are handled on the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.mirarel.connectnetwork.ui.deposits.purchasecredits.AbstractPurchaseCreditsViewModel viewmodel = mViewmodel;
        java.lang.Integer viewmodelSecurityCodeErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelCreditsSpinnerError = null;
        net.mirarel.connectnetwork.utils.CNItemSelectedListener viewmodelCreditsItemListener = null;
        java.lang.String viewmodelSecurityCodeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelSecurityCode = null;
        java.lang.Integer viewmodelCreditCardSpinnerErrorGetValue = null;
        net.mirarel.connectnetwork.utils.CNItemSelectedListener viewmodelCreditCardItemListener = null;
        java.lang.Integer viewmodelCreditsSpinnerErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelCreditCardSpinnerError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelSecurityCodeError1 = null;

        // 0x3f covers all six bits. After a securityCode change alone, dirty is 0x2, so of the
        // sections below only the one with mask 0x32 runs.
        if ((dirtyFlags & 0x3fL) != 0) {


                // The listeners depend only on the view model reference or a full invalidate (bits
                // 4 and 5), not on any LiveData change.
                if ((dirtyFlags & 0x30L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.getCreditsItemListener()
                            viewmodelCreditsItemListener = viewmodel.getCreditsItemListener();
                            // read viewmodel.getCreditCardItemListener()
                            viewmodelCreditCardItemListener = viewmodel.getCreditCardItemListener();
                        }
                }


                if (((dirtyFlags & 0x31L) != 0)) {

                        if (viewmodel != null) {
                            // read viewmodel.getSecurityCodeError()
                            viewmodelSecurityCodeError1 = viewmodel.getSecurityCodeError();
                        }

                    // Registration runs even when the LiveData is null, which drops any observer
                    // left on slot 0 from an earlier view model; a non-null one is observed so
                    // later changes reach onChangeViewmodelSecurityCodeError.
                    updateLiveDataRegistration(0, viewmodelSecurityCodeError1);


                    // getValue may itself be null before the view model holds a value; that null
                    // is passed unchanged to the view helper below.
                    if (viewmodelSecurityCodeError1 != null) {
                        // read viewmodel.getSecurityCodeError().getValue()
                        viewmodelSecurityCodeErrorGetValue = viewmodelSecurityCodeError1.getValue();
                    }
                }
                if (((dirtyFlags & 0x32L) != 0)) {

                        if (viewmodel != null) {
                            // read viewmodel.getSecurityCode()
                            viewmodelSecurityCode = viewmodel.getSecurityCode();
                        }

                    updateLiveDataRegistration(1, viewmodelSecurityCode);


                    if (viewmodelSecurityCode != null) {
                        // read viewmodel.getSecurityCode().getValue()
                        viewmodelSecurityCodeGetValue = viewmodelSecurityCode.getValue();
                    }
                }
                if (((dirtyFlags & 0x34L) != 0)) {

                        if (viewmodel != null) {
                            // read viewmodel.getCreditsSpinnerError()
                            viewmodelCreditsSpinnerError = viewmodel.getCreditsSpinnerError();
                        }

                    updateLiveDataRegistration(2, viewmodelCreditsSpinnerError);


                    if (viewmodelCreditsSpinnerError != null) {
                        // read viewmodel.getCreditsSpinnerError().getValue()
                        viewmodelCreditsSpinnerErrorGetValue = viewmodelCreditsSpinnerError.getValue();
                    }
                }
                if (((dirtyFlags & 0x38L) != 0)) {

                        if (viewmodel != null) {
                            // read viewmodel.getCreditCardSpinnerError()
                            viewmodelCreditCardSpinnerError = viewmodel.getCreditCardSpinnerError();
                        }

                    updateLiveDataRegistration(3, viewmodelCreditCardSpinnerError);


                    if (viewmodelCreditCardSpinnerError != null) {
                        // read viewmodel.getCreditCardSpinnerError().getValue()
                        viewmodelCreditCardSpinnerErrorGetValue = viewmodelCreditCardSpinnerError.getValue();
                    }
                }
        }
        // Bit 5 is set only by invalidateAll, so the click listener and text watcher are attached
        // once per full invalidate, not on every value change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.buttonNextMessageCredits.setOnClickListener(mCallback111);
            // Only the after-change hook is supplied: the inverse listener, which copies the typed
            // text into securityCode.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idSecurityCodeMessages, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idSecurityCodeMessagesandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The Integer from creditCardSpinnerError may be null here, whether because the view
            // model, the LiveData or its value is absent.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSpinnerError(this.idCreditCardMessages, viewmodelCreditCardSpinnerErrorGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // With a null view model both spinners get a null listener, which replaces any
            // listener set before.
            this.idCreditCardMessages.setOnItemSelectedListener(viewmodelCreditCardItemListener);
            this.idMessageCredits.setOnItemSelectedListener(viewmodelCreditsItemListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSpinnerError(this.idMessageCredits, viewmodelCreditsSpinnerErrorGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idSecurityCodeMessages, viewmodelSecurityCodeGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // cnEditTextError receives the value of securityCodeError, which may be null.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnEditTextError(this.idSecurityCodeMessages, viewmodelSecurityCodeErrorGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel
        net.mirarel.connectnetwork.ui.deposits.purchasecredits.AbstractPurchaseCreditsViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // The check happens at click time, so a click before setViewmodel or after it is cleared
        // does nothing; sourceId is not consulted because this binding creates only one click
        // callback, with id 1.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.handleNextButtonClick();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener idSecurityCodeMessagesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the EditText's current text as a String and stores it in the view model's
        // securityCode. If the view model or its securityCode is null, the text is dropped. The
        // resulting LiveData change returns through slot 1 and sets bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewmodel.securityCode.value
            //         is viewmodel.securityCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idSecurityCodeMessages);
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            net.mirarel.connectnetwork.ui.deposits.purchasecredits.AbstractPurchaseCreditsViewModel viewmodel = mViewmodel;
            // viewmodel.securityCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSecurityCode1 = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelSecurityCode1 = viewmodel.getSecurityCode();

                if (viewmodelSecurityCode1 != null) {
                    viewmodelSecurityCode1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.securityCodeError
        flag 1 (0x2L): viewmodel.securityCode
        flag 2 (0x4L): viewmodel.creditsSpinnerError
        flag 3 (0x8L): viewmodel.creditCardSpinnerError
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
}
