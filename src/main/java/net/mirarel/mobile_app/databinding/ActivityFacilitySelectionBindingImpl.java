/*
 * Binds the facility-selection screen's views to an AbstractAddFacilityViewModel using one 64-bit
 * dirty mask that records what must be redrawn. Bits 0–16 each belong to one observed
 * ObservableBoolean or LiveData, and the bit position equals the local field id used for its
 * listener. Bit 17 (0x20000) means the view model was replaced, and bit 18 (0x40000) means a full
 * refresh. setFacilityVM, invalidateAll and onFieldChange only set bits and schedule a rebind;
 * executeBindings then takes and clears the mask under the object's lock, re-registers listeners
 * on the current observables and pushes only the affected values into view visibility, enabled
 * state, spinner errors and item listeners. Four payment rows are shown when either their account
 * field or their WIR field is visible, which uses extra branch bits kept only in executeBindings'
 * local copy of the mask.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.mirarel.mobile_app.R;

/**
 * Implements the click Listener interface so that mCallback28 can route button clicks back into
 * _internalCallbackOnClick with its source id, and from there to the current view model.
 */
public class ActivityFacilitySelectionBindingImpl extends ActivityFacilitySelectionBinding implements net.mirarel.mobile_app.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings receives null and treats every view as part
     * of this one layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that mapBindings locates by resource id rather than by binding tag; the value is
     * the slot in the bindings array that receives the view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the services-available view into slot 21, the last of the 22 slots mapBindings
        // fills; it is the only view handed to the superclass whose tag this constructor does not
        // clear.
        sViewsWithIds.put(R.id.id_services_available, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * Debit link row; executeBindings drives it from debitLinkWirEnabledAndDebitLinkAccount under
     * mask 0x61200 (bits 9 and 12 plus 17–18).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    /**
     * Advance pay row; driven by advancePayWirEnabledAndAdvancePayAccount under mask 0x70040 (bits
     * 6 and 16 plus 17–18).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Pin debit row; driven by pinDebitWirEnabledAndPinDebitAccount under mask 0x60022 (bits 1 and
     * 5 plus 17–18).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    /**
     * mapBindings walks the inflated view tree under root and fills a 22-element array, using view
     * tags and sViewsWithIds to decide each view's slot; the private constructor then picks views
     * out of that array by index.
     */
    public ActivityFacilitySelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 17 passed to the superclass is the number of local field ids (0–16) that this binding
     * observes through updateRegistration and updateLiveDataRegistration; onFieldChange must
     * handle exactly those ids. The array indices must match the slots mapBindings assigned, so
     * reordering these casts would bind the wrong views.
     */
    private ActivityFacilitySelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 17
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ListView) bindings[19]
            , (android.widget.TextView) bindings[4]
            );
        // Clears each bound view's tag now that mapBindings has used it to find the view, so the
        // tags do not remain on the views after binding.
        this.addFacilityLayout.setTag(null);
        this.availableServicesContainer.setTag(null);
        this.buttonAddFacilityManage.setTag(null);
        this.idAdvancePayAccount.setTag(null);
        this.idAdvancePayWirEnabled.setTag(null);
        this.idDebitLink.setTag(null);
        this.idDebitLinkWirEnabled.setTag(null);
        this.idManageFacilityList.setTag(null);
        this.idMessaging.setTag(null);
        this.idPinDebitAccount.setTag(null);
        this.idPinDebitWirEnabled.setTag(null);
        this.idStateManageFacilityPage.setTag(null);
        this.idTrustFundAccount.setTag(null);
        this.idTrustFundWirEnabled.setTag(null);
        this.legacyServicesContainer.setTag(null);
        this.listServices.setTag(null);
        // The four rows are assigned from the same bindings array before their tags are cleared;
        // indices 6, 9, 12 and 15 sit between the account and WIR text views of each row.
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.txtNoServicesAvailable.setTag(null);
        // Associates this binding object with the root view, so the binding can later be looked up
        // from the view itself.
        setRootTag(root);
        // listeners
        mCallback28 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 1);
        // Marks a full refresh before any variable is set, so the first executeBindings pass
        // installs the click listener and applies default values (false visibility flags, null
        // errors) even when no view model is ever supplied.
        invalidateAll();
    }

    /**
     * Overwrites the mask with only bit 18 instead of OR-ing into it; this loses nothing, because
     * bit 18 is part of every mask executeBindings tests except the branch bits, so every value is
     * read and applied again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // Schedules executeBindings rather than running it here, so several invalidations before
        // the next frame produce a single pass.
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set in the stored mask; there are no included child
     * bindings to ask, since sIncludes is null.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the same lock that executeBindings uses to take and clear the
            // mask, so it never sees a half-updated value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used when the variable is set by id; only id 14 is recognised, and any other
     * id leaves the binding unchanged and returns false so the caller knows this layout has no
     * such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14: facilityVM variable id
        if (14 == variableId) {
            // A value of the wrong type fails here with a ClassCastException; null is accepted and
            // passed through to setFacilityVM.
            setFacilityVM((net.mirarel.connectnetwork.ui.facilities.addfacility.AbstractAddFacilityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the view model marks bit 17, which is in every value mask (0x6xxxx), so the next
     * pass re-reads every observable from the new model and moves all listener registrations onto
     * it.
     */
    @Override
    public void setFacilityVM(@Nullable net.mirarel.connectnetwork.ui.facilities.addfacility.AbstractAddFacilityViewModel FacilityVM) {
        // The field is written before the lock is taken; executeBindings and the click callback
        // each read it once into a local, so each pass or click works on one consistent model.
        this.mFacilityVM = FacilityVM;
        synchronized(this) {
            // OR-ing keeps any bits already set by observable changes that have not been applied
            // yet.
            mDirtyFlags |= 0x20000L;
        }
        // Tells anyone observing this binding that variable 14 changed, before the rebind is
        // requested.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires; localFieldId is the index that was given to
     * updateRegistration or updateLiveDataRegistration in executeBindings, and it is also the
     * dirty bit position (for example id 10 maps to 0x400). The result says whether a rebind is
     * needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 10 and 15 are LiveData<Integer> spinner errors; all others are ObservableBoolean,
        // and the cast must match what was registered under that id.
        switch (localFieldId) {
            case 0 :
                return onChangeFacilityVMCanSelectFacility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeFacilityVMShouldShowPinDebitWIRField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeFacilityVMShouldShowServicesContainer((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeFacilityVMShouldShowComoServicesContainer((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeFacilityVMShouldShowTrustFundWIRField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeFacilityVMShouldShowPinDebitField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeFacilityVMShouldShowAdvancePayField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeFacilityVMIsAddButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeFacilityVMShouldShowNoServiceAvailableText((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeFacilityVMShouldShowDebitLinkField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeFacilityVMFacilitySpinnerError((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeFacilityVMShouldShowLegacyServicesContainer((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeFacilityVMShouldShowDebitLinkWIRField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeFacilityVMShouldShowTrustFundField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeFacilityVMShouldShowMessageField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeFacilityVMStateSpinnerError((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeFacilityVMShouldShowAdvancePayWIRField((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Ids outside 0–16 are never registered, so they report no change.
        return false;
    }
    /**
     * Each handler below marks one bit and only reacts to fieldId 0, the id reported when the
     * whole observable value changes; any other fieldId returns false and causes no rebind.
     */
    private boolean onChangeFacilityVMCanSelectFacility(androidx.databinding.ObservableBoolean FacilityVMCanSelectFacility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 (pin debit WIR) is also part of mask 0x60022, so a change here updates both the WIR
     * text view and the combined pin debit row.
     */
    private boolean onChangeFacilityVMShouldShowPinDebitWIRField(androidx.databinding.ObservableBoolean FacilityVMShouldShowPinDebitWIRField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFacilityVMShouldShowServicesContainer(androidx.databinding.ObservableBoolean FacilityVMShouldShowServicesContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFacilityVMShouldShowComoServicesContainer(androidx.databinding.ObservableBoolean FacilityVMShouldShowComoServicesContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFacilityVMShouldShowTrustFundWIRField(androidx.databinding.ObservableBoolean FacilityVMShouldShowTrustFundWIRField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFacilityVMShouldShowPinDebitField(androidx.databinding.ObservableBoolean FacilityVMShouldShowPinDebitField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFacilityVMShouldShowAdvancePayField(androidx.databinding.ObservableBoolean FacilityVMShouldShowAdvancePayField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFacilityVMIsAddButtonEnabled(androidx.databinding.ObservableBoolean FacilityVMIsAddButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFacilityVMShouldShowNoServiceAvailableText(androidx.databinding.ObservableBoolean FacilityVMShouldShowNoServiceAvailableText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFacilityVMShouldShowDebitLinkField(androidx.databinding.ObservableBoolean FacilityVMShouldShowDebitLinkField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData changes arrive through the same path as observable ones; bit 0x400 drives the
     * facility spinner's error.
     */
    private boolean onChangeFacilityVMFacilitySpinnerError(androidx.lifecycle.LiveData<java.lang.Integer> FacilityVMFacilitySpinnerError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFacilityVMShouldShowLegacyServicesContainer(androidx.databinding.ObservableBoolean FacilityVMShouldShowLegacyServicesContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFacilityVMShouldShowDebitLinkWIRField(androidx.databinding.ObservableBoolean FacilityVMShouldShowDebitLinkWIRField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFacilityVMShouldShowTrustFundField(androidx.databinding.ObservableBoolean FacilityVMShouldShowTrustFundField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFacilityVMShouldShowMessageField(androidx.databinding.ObservableBoolean FacilityVMShouldShowMessageField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 drives the state spinner's error display.
     */
    private boolean onChangeFacilityVMStateSpinnerError(androidx.lifecycle.LiveData<java.lang.Integer> FacilityVMStateSpinnerError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 appears in the advance pay masks 0x70000 and 0x70040, so it refreshes both the
     * WIR view and the combined row.
     */
    private boolean onChangeFacilityVMShouldShowAdvancePayWIRField(androidx.databinding.ObservableBoolean FacilityVMShouldShowAdvancePayWIRField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one rebind pass: it snapshots the mask, reads only the observables whose bits (or bits
     * 17–18) are set, re-points listener registrations at those objects, computes the four
     * combined row flags, then applies each value to its view under the same mask it was read
     * with.
     */
    @Override
    protected void executeBindings() {
        // Copy-and-clear under the lock means that any change signalled while this pass runs sets
        // a fresh bit in mDirtyFlags and triggers another pass; changes are never lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model once so a concurrent setFacilityVM cannot swap it in the middle of
        // the pass; when it is null, every value below keeps its default (false or null).
        net.mirarel.connectnetwork.ui.facilities.addfacility.AbstractAddFacilityViewModel FacilityVM = mFacilityVM;
        androidx.databinding.ObservableBoolean FacilityVMCanSelectFacility = null;
        boolean FacilityVMCanSelectFacilityGetValue = false;
        androidx.databinding.ObservableBoolean FacilityVMShouldShowPinDebitWIRField = null;
        boolean FacilityVMShouldShowPinDebitWIRFieldGetValue = false;
        androidx.databinding.ObservableBoolean FacilityVMShouldShowServicesContainer = null;
        boolean FacilityVMShouldShowServicesContainerGetValue = false;
        net.mirarel.connectnetwork.utils.CNItemSelectedListener FacilityVMFacilityItemListener = null;
        net.mirarel.connectnetwork.utils.CNItemSelectedListener FacilityVMStateItemListener = null;
        androidx.databinding.ObservableBoolean FacilityVMShouldShowComoServicesContainer = null;
        boolean FacilityVMShouldShowComoServicesContainerGetValue = false;
        androidx.databinding.ObservableBoolean FacilityVMShouldShowTrustFundWIRField = null;
        boolean FacilityVMShouldShowTrustFundWIRFieldGetValue = false;
        androidx.databinding.ObservableBoolean FacilityVMShouldShowPinDebitField = null;
        boolean FacilityVMShouldShowPinDebitFieldGetValue = false;
        androidx.databinding.ObservableBoolean FacilityVMShouldShowAdvancePayField = null;
        boolean FacilityVMShouldShowAdvancePayFieldGetValue = false;
        androidx.databinding.ObservableBoolean FacilityVMIsAddButtonEnabled = null;
        boolean FacilityVMIsAddButtonEnabledGetValue = false;
        androidx.databinding.ObservableBoolean FacilityVMShouldShowNoServiceAvailableText = null;
        boolean FacilityVMShouldShowNoServiceAvailableTextGetValue = false;
        androidx.databinding.ObservableBoolean FacilityVMShouldShowDebitLinkField = null;
        boolean FacilityVMShouldShowDebitLinkFieldGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Integer> FacilityVMFacilitySpinnerError = null;
        java.lang.Integer FacilityVMFacilitySpinnerErrorGetValue = null;
        androidx.databinding.ObservableBoolean FacilityVMShouldShowLegacyServicesContainer = null;
        boolean FacilityVMShouldShowLegacyServicesContainerGetValue = false;
        androidx.databinding.ObservableBoolean FacilityVMShouldShowDebitLinkWIRField = null;
        boolean FacilityVMShouldShowDebitLinkWIRFieldGetValue = false;
        androidx.databinding.ObservableBoolean FacilityVMShouldShowTrustFundField = null;
        boolean FacilityVMShouldShowTrustFundFieldGetValue = false;
        androidx.databinding.ObservableBoolean FacilityVMShouldShowMessageField = null;
        boolean FacilityVMShouldShowMessageFieldGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Integer> FacilityVMStateSpinnerError = null;
        java.lang.Integer FacilityVMStateSpinnerErrorGetValue = null;
        androidx.databinding.ObservableBoolean FacilityVMShouldShowAdvancePayWIRField = null;
        boolean FacilityVMShouldShowAdvancePayWIRFieldGetValue = false;
        boolean debitLinkWirEnabledAndDebitLinkAccount = false;
        boolean advancePayWirEnabledAndAdvancePayAccount = false;
        boolean trustFundWirEnabledAndTrustFundAccount = false;
        boolean pinDebitWirEnabledAndPinDebitAccount = false;

        // 0x7ffff covers every bit the stored mask can hold (0–18); if none is set, no value is
        // read and, because the branch bits are only set inside this block, no later step runs.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // Masks combine the observable's own bit with bits 17 and 18, so a value is re-read
            // when it fires, when the model is replaced or on full refresh; for example a
            // canSelectFacility change gives 0x1 and passes, while a lone 0x2 change does not.
            if ((dirtyFlags & 0x60001L) != 0) {
                    if (FacilityVM != null) {
                        // read FacilityVM.canSelectFacility
                        FacilityVMCanSelectFacility = FacilityVM.getCanSelectFacility();
                    }
                // Registration happens even when the observable is null, which removes any
                // listener left on the previous model's object so it no longer marks this binding
                // dirty.
                updateRegistration(0, FacilityVMCanSelectFacility);


                    // A null observable leaves the value false, so the dependent view is treated
                    // as hidden or disabled.
                    if (FacilityVMCanSelectFacility != null) {
                        FacilityVMCanSelectFacilityGetValue = FacilityVMCanSelectFacility.get();
                    }
            }
            if ((dirtyFlags & 0x60002L) != 0) {
                    if (FacilityVM != null) {
                        // read FacilityVM.shouldShowPinDebitWIRField
                        FacilityVMShouldShowPinDebitWIRField = FacilityVM.getShouldShowPinDebitWIRField();
                    }
                updateRegistration(1, FacilityVMShouldShowPinDebitWIRField);


                    if (FacilityVMShouldShowPinDebitWIRField != null) {
                        FacilityVMShouldShowPinDebitWIRFieldGetValue = FacilityVMShouldShowPinDebitWIRField.get();
                    }
            }
            if ((dirtyFlags & 0x60004L) != 0) {
                    if (FacilityVM != null) {
                        // read FacilityVM.shouldShowServicesContainer
                        FacilityVMShouldShowServicesContainer = FacilityVM.getShouldShowServicesContainer();
                    }
                updateRegistration(2, FacilityVMShouldShowServicesContainer);


                    if (FacilityVMShouldShowServicesContainer != null) {
                        FacilityVMShouldShowServicesContainerGetValue = FacilityVMShouldShowServicesContainer.get();
                    }
            }
            // The item listeners are not observable, so they are read only when the model is
            // replaced or on full refresh (0x60000), never on a single field change.
            if ((dirtyFlags & 0x60000L) != 0) {

                    if (FacilityVM != null) {
                        // read FacilityVM.facilityItemListener
                        FacilityVMFacilityItemListener = FacilityVM.getFacilityItemListener();
                        // read FacilityVM.stateItemListener
                        FacilityVMStateItemListener = FacilityVM.getStateItemListener();
                    }
            }
            if ((dirtyFlags & 0x60008L) != 0) {
                    if (FacilityVM != null) {
                        // read FacilityVM.shouldShowComoServicesContainer
                        FacilityVMShouldShowComoServicesContainer = FacilityVM.getShouldShowComoServicesContainer();
                    }
                updateRegistration(3, FacilityVMShouldShowComoServicesContainer);


                    if (FacilityVMShouldShowComoServicesContainer != null) {
                        FacilityVMShouldShowComoServicesContainerGetValue = FacilityVMShouldShowComoServicesContainer.get();
                    }
            }
            if ((dirtyFlags & 0x60010L) != 0) {
                    if (FacilityVM != null) {
                        // read FacilityVM.shouldShowTrustFundWIRField
                        FacilityVMShouldShowTrustFundWIRField = FacilityVM.getShouldShowTrustFundWIRField();
                    }
                updateRegistration(4, FacilityVMShouldShowTrustFundWIRField);


                    if (FacilityVMShouldShowTrustFundWIRField != null) {
                        FacilityVMShouldShowTrustFundWIRFieldGetValue = FacilityVMShouldShowTrustFundWIRField.get();
                    }
            }
            // Mask 0x60022 includes the WIR bit 0x2 as well, because the combined pin debit row
            // depends on both values and must be recomputed when either one changes.
            if ((dirtyFlags & 0x60022L) != 0) {
                    if (FacilityVM != null) {
                        // read FacilityVM.shouldShowPinDebitField
                        FacilityVMShouldShowPinDebitField = FacilityVM.getShouldShowPinDebitField();
                    }
                updateRegistration(5, FacilityVMShouldShowPinDebitField);


                    if (FacilityVMShouldShowPinDebitField != null) {
                        FacilityVMShouldShowPinDebitFieldGetValue = FacilityVMShouldShowPinDebitField.get();
                    }
                // When the pin debit field is hidden, 0x2000000 is set on the local mask so the
                // WIR value is read later; for example if only 0x20 changed with the field false
                // and WIR true, the WIR block above was skipped, the later 0x2000000 block reads
                // true, and the row stays visible.
                if((dirtyFlags & 0x60022L) != 0) {
                    if(FacilityVMShouldShowPinDebitFieldGetValue) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }
            // Advance pay uses 0x70040: its own bit 0x40 plus the WIR bit 0x10000; a hidden field
            // sets 0x200000 so that the WIR value is read again afterwards.
            if ((dirtyFlags & 0x70040L) != 0) {
                    if (FacilityVM != null) {
                        // read FacilityVM.shouldShowAdvancePayField
                        FacilityVMShouldShowAdvancePayField = FacilityVM.getShouldShowAdvancePayField();
                    }
                updateRegistration(6, FacilityVMShouldShowAdvancePayField);


                    if (FacilityVMShouldShowAdvancePayField != null) {
                        FacilityVMShouldShowAdvancePayFieldGetValue = FacilityVMShouldShowAdvancePayField.get();
                    }
                if((dirtyFlags & 0x70040L) != 0) {
                    if(FacilityVMShouldShowAdvancePayFieldGetValue) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
            if ((dirtyFlags & 0x60080L) != 0) {
                    if (FacilityVM != null) {
                        // read FacilityVM.isAddButtonEnabled
                        FacilityVMIsAddButtonEnabled = FacilityVM.isAddButtonEnabled();
                    }
                updateRegistration(7, FacilityVMIsAddButtonEnabled);


                    if (FacilityVMIsAddButtonEnabled != null) {
                        FacilityVMIsAddButtonEnabledGetValue = FacilityVMIsAddButtonEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x60100L) != 0) {
                    if (FacilityVM != null) {
                        // read FacilityVM.shouldShowNoServiceAvailableText
                        FacilityVMShouldShowNoServiceAvailableText = FacilityVM.getShouldShowNoServiceAvailableText();
                    }
                updateRegistration(8, FacilityVMShouldShowNoServiceAvailableText);


                    if (FacilityVMShouldShowNoServiceAvailableText != null) {
                        FacilityVMShouldShowNoServiceAvailableTextGetValue = FacilityVMShouldShowNoServiceAvailableText.get();
                    }
            }
            // Debit link uses 0x61200 (own bit 0x200 plus WIR bit 0x1000); a false value sets
            // 0x80000 to force a WIR read further down.
            if ((dirtyFlags & 0x61200L) != 0) {
                    if (FacilityVM != null) {
                        // read FacilityVM.shouldShowDebitLinkField
                        FacilityVMShouldShowDebitLinkField = FacilityVM.getShouldShowDebitLinkField();
                    }
                updateRegistration(9, FacilityVMShouldShowDebitLinkField);


                    if (FacilityVMShouldShowDebitLinkField != null) {
                        FacilityVMShouldShowDebitLinkFieldGetValue = FacilityVMShouldShowDebitLinkField.get();
                    }
                if((dirtyFlags & 0x61200L) != 0) {
                    if(FacilityVMShouldShowDebitLinkFieldGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            // Spinner error values are LiveData, so they are read with getValue, which can yield
            // null; that null is passed unchanged to cnSpinnerError.
            if ((dirtyFlags & 0x60400L) != 0) {
                    if (FacilityVM != null) {
                        // read FacilityVM.facilitySpinnerError
                        FacilityVMFacilitySpinnerError = FacilityVM.getFacilitySpinnerError();
                    }
                // LiveData registrations go through updateLiveDataRegistration rather than
                // updateRegistration; the local id 10 must match the case in onFieldChange.
                updateLiveDataRegistration(10, FacilityVMFacilitySpinnerError);


                    if (FacilityVMFacilitySpinnerError != null) {
                        // read FacilityVM.facilitySpinnerError.getValue()
                        FacilityVMFacilitySpinnerErrorGetValue = FacilityVMFacilitySpinnerError.getValue();
                    }
            }
            if ((dirtyFlags & 0x60800L) != 0) {
                    if (FacilityVM != null) {
                        // read FacilityVM.shouldShowLegacyServicesContainer
                        FacilityVMShouldShowLegacyServicesContainer = FacilityVM.getShouldShowLegacyServicesContainer();
                    }
                updateRegistration(11, FacilityVMShouldShowLegacyServicesContainer);


                    if (FacilityVMShouldShowLegacyServicesContainer != null) {
                        FacilityVMShouldShowLegacyServicesContainerGetValue = FacilityVMShouldShowLegacyServicesContainer.get();
                    }
            }
            if ((dirtyFlags & 0x61000L) != 0) {
                    if (FacilityVM != null) {
                        // read FacilityVM.shouldShowDebitLinkWIRField
                        FacilityVMShouldShowDebitLinkWIRField = FacilityVM.getShouldShowDebitLinkWIRField();
                    }
                updateRegistration(12, FacilityVMShouldShowDebitLinkWIRField);


                    if (FacilityVMShouldShowDebitLinkWIRField != null) {
                        FacilityVMShouldShowDebitLinkWIRFieldGetValue = FacilityVMShouldShowDebitLinkWIRField.get();
                    }
            }
            // Trust fund uses 0x62010 (own bit 0x2000 plus WIR bit 0x10); a hidden field sets
            // 0x800000.
            if ((dirtyFlags & 0x62010L) != 0) {
                    if (FacilityVM != null) {
                        // read FacilityVM.shouldShowTrustFundField
                        FacilityVMShouldShowTrustFundField = FacilityVM.getShouldShowTrustFundField();
                    }
                updateRegistration(13, FacilityVMShouldShowTrustFundField);


                    if (FacilityVMShouldShowTrustFundField != null) {
                        FacilityVMShouldShowTrustFundFieldGetValue = FacilityVMShouldShowTrustFundField.get();
                    }
                if((dirtyFlags & 0x62010L) != 0) {
                    if(FacilityVMShouldShowTrustFundFieldGetValue) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
            if ((dirtyFlags & 0x64000L) != 0) {
                    if (FacilityVM != null) {
                        // read FacilityVM.shouldShowMessageField
                        FacilityVMShouldShowMessageField = FacilityVM.getShouldShowMessageField();
                    }
                updateRegistration(14, FacilityVMShouldShowMessageField);


                    if (FacilityVMShouldShowMessageField != null) {
                        FacilityVMShouldShowMessageFieldGetValue = FacilityVMShouldShowMessageField.get();
                    }
            }
            if ((dirtyFlags & 0x68000L) != 0) {
                    if (FacilityVM != null) {
                        // read FacilityVM.stateSpinnerError
                        FacilityVMStateSpinnerError = FacilityVM.getStateSpinnerError();
                    }
                updateLiveDataRegistration(15, FacilityVMStateSpinnerError);


                    if (FacilityVMStateSpinnerError != null) {
                        // read FacilityVM.stateSpinnerError.getValue()
                        FacilityVMStateSpinnerErrorGetValue = FacilityVMStateSpinnerError.getValue();
                    }
            }
            // 0x70000 is the advance pay WIR bit with bits 17–18; it feeds the WIR text view,
            // while the combined row also relies on the branch read below when the account field
            // is hidden.
            if ((dirtyFlags & 0x70000L) != 0) {
                    if (FacilityVM != null) {
                        // read FacilityVM.shouldShowAdvancePayWIRField
                        FacilityVMShouldShowAdvancePayWIRField = FacilityVM.getShouldShowAdvancePayWIRField();
                    }
                updateRegistration(16, FacilityVMShouldShowAdvancePayWIRField);


                    if (FacilityVMShouldShowAdvancePayWIRField != null) {
                        FacilityVMShouldShowAdvancePayWIRFieldGetValue = FacilityVMShouldShowAdvancePayWIRField.get();
                    }
            }
        }
        // the WIR fields are read again when the matching account field is hidden
        if ((dirtyFlags & 0x2000000L) != 0) {

                // Reusing local field id 1 keeps a single registration for this observable even
                // when it is read here as well as in the main block, so it is not registered twice
                // under different ids.
                if (FacilityVM != null) {
                    // read FacilityVM.shouldShowPinDebitWIRField
                    FacilityVMShouldShowPinDebitWIRField = FacilityVM.getShouldShowPinDebitWIRField();
                }
                updateRegistration(1, FacilityVMShouldShowPinDebitWIRField);


                if (FacilityVMShouldShowPinDebitWIRField != null) {
                    FacilityVMShouldShowPinDebitWIRFieldGetValue = FacilityVMShouldShowPinDebitWIRField.get();
                }
        }
        if ((dirtyFlags & 0x800000L) != 0) {

                if (FacilityVM != null) {
                    // read FacilityVM.shouldShowTrustFundWIRField
                    FacilityVMShouldShowTrustFundWIRField = FacilityVM.getShouldShowTrustFundWIRField();
                }
                updateRegistration(4, FacilityVMShouldShowTrustFundWIRField);


                if (FacilityVMShouldShowTrustFundWIRField != null) {
                    FacilityVMShouldShowTrustFundWIRFieldGetValue = FacilityVMShouldShowTrustFundWIRField.get();
                }
        }
        if ((dirtyFlags & 0x80000L) != 0) {

                if (FacilityVM != null) {
                    // read FacilityVM.shouldShowDebitLinkWIRField
                    FacilityVMShouldShowDebitLinkWIRField = FacilityVM.getShouldShowDebitLinkWIRField();
                }
                updateRegistration(12, FacilityVMShouldShowDebitLinkWIRField);


                if (FacilityVMShouldShowDebitLinkWIRField != null) {
                    FacilityVMShouldShowDebitLinkWIRFieldGetValue = FacilityVMShouldShowDebitLinkWIRField.get();
                }
        }
        if ((dirtyFlags & 0x200000L) != 0) {

                if (FacilityVM != null) {
                    // read FacilityVM.shouldShowAdvancePayWIRField
                    FacilityVMShouldShowAdvancePayWIRField = FacilityVM.getShouldShowAdvancePayWIRField();
                }
                updateRegistration(16, FacilityVMShouldShowAdvancePayWIRField);


                if (FacilityVMShouldShowAdvancePayWIRField != null) {
                    FacilityVMShouldShowAdvancePayWIRFieldGetValue = FacilityVMShouldShowAdvancePayWIRField.get();
                }
        }

        // Each combined flag is true when the account field is visible and otherwise takes the WIR
        // value; for example account false with WIR true gives true, and both false gives false,
        // which hides the whole row.
        if ((dirtyFlags & 0x61200L) != 0) {
            debitLinkWirEnabledAndDebitLinkAccount = FacilityVMShouldShowDebitLinkFieldGetValue ? true : FacilityVMShouldShowDebitLinkWIRFieldGetValue;
        }
        if ((dirtyFlags & 0x70040L) != 0) {
            advancePayWirEnabledAndAdvancePayAccount = FacilityVMShouldShowAdvancePayFieldGetValue ? true : FacilityVMShouldShowAdvancePayWIRFieldGetValue;
        }
        if ((dirtyFlags & 0x62010L) != 0) {
            trustFundWirEnabledAndTrustFundAccount = FacilityVMShouldShowTrustFundFieldGetValue ? true : FacilityVMShouldShowTrustFundWIRFieldGetValue;
        }
        if ((dirtyFlags & 0x60022L) != 0) {
            // The WIR value used here is always current: either its own bit caused the main block
            // to read it, or a hidden pin debit field set 0x2000000 and the branch block read it.
            pinDebitWirEnabledAndPinDebitAccount = FacilityVMShouldShowPinDebitFieldGetValue ? true : FacilityVMShouldShowPinDebitWIRFieldGetValue;
        }

        // From here on, each view update uses the same mask that guarded its value read, so a view
        // is only touched when its value was actually re-read in this pass.
        if ((dirtyFlags & 0x60004L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.availableServicesContainer, FacilityVMShouldShowServicesContainerGetValue);
        }
        if ((dirtyFlags & 0x60080L) != 0) {

            this.buttonAddFacilityManage.setEnabled(FacilityVMIsAddButtonEnabledGetValue);
        }
        // The click listener is fixed and does not depend on the model, so it is attached only on
        // full refresh (bit 18) and not again when the model is replaced.
        if ((dirtyFlags & 0x40000L) != 0) {

            this.buttonAddFacilityManage.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x60040L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.idAdvancePayAccount, FacilityVMShouldShowAdvancePayFieldGetValue);
        }
        if ((dirtyFlags & 0x70000L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.idAdvancePayWirEnabled, FacilityVMShouldShowAdvancePayWIRFieldGetValue);
        }
        if ((dirtyFlags & 0x60200L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.idDebitLink, FacilityVMShouldShowDebitLinkFieldGetValue);
        }
        if ((dirtyFlags & 0x61000L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.idDebitLinkWirEnabled, FacilityVMShouldShowDebitLinkWIRFieldGetValue);
        }
        // The facility spinner gets two separate updates, enabled state (0x60001) and error
        // (0x60400), so a change to one does not reapply the other.
        if ((dirtyFlags & 0x60001L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetSpinnerEnabled(this.idManageFacilityList, FacilityVMCanSelectFacilityGetValue);
        }
        if ((dirtyFlags & 0x60400L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSpinnerError(this.idManageFacilityList, FacilityVMFacilitySpinnerErrorGetValue);
        }
        // Both spinners' item listeners come from the model; with a null model they are set to
        // null.
        if ((dirtyFlags & 0x60000L) != 0) {

            this.idManageFacilityList.setOnItemSelectedListener(FacilityVMFacilityItemListener);
            this.idStateManageFacilityPage.setOnItemSelectedListener(FacilityVMStateItemListener);
        }
        if ((dirtyFlags & 0x64000L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.idMessaging, FacilityVMShouldShowMessageFieldGetValue);
        }
        if ((dirtyFlags & 0x60020L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.idPinDebitAccount, FacilityVMShouldShowPinDebitFieldGetValue);
        }
        if ((dirtyFlags & 0x60002L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.idPinDebitWirEnabled, FacilityVMShouldShowPinDebitWIRFieldGetValue);
        }
        if ((dirtyFlags & 0x68000L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSpinnerError(this.idStateManageFacilityPage, FacilityVMStateSpinnerErrorGetValue);
        }
        if ((dirtyFlags & 0x62000L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.idTrustFundAccount, FacilityVMShouldShowTrustFundFieldGetValue);
        }
        if ((dirtyFlags & 0x60010L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.idTrustFundWirEnabled, FacilityVMShouldShowTrustFundWIRFieldGetValue);
        }
        if ((dirtyFlags & 0x60800L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.legacyServicesContainer, FacilityVMShouldShowLegacyServicesContainerGetValue);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.listServices, FacilityVMShouldShowComoServicesContainerGetValue);
        }
        // The combined rows are applied last, after every value and branch read they depend on has
        // been settled.
        if ((dirtyFlags & 0x62010L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.mboundView12, trustFundWirEnabledAndTrustFundAccount);
        }
        if ((dirtyFlags & 0x61200L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.mboundView15, debitLinkWirEnabledAndDebitLinkAccount);
        }
        if ((dirtyFlags & 0x70040L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.mboundView6, advancePayWirEnabledAndAdvancePayAccount);
        }
        // The pin debit row follows pinDebitWirEnabledAndPinDebitAccount, which is only recomputed
        // under the same 0x60022 mask, so it never uses a stale default.
        if ((dirtyFlags & 0x60022L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.mboundView9, pinDebitWirEnabledAndPinDebitAccount);
        }
        if ((dirtyFlags & 0x60100L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.txtNoServicesAvailable, FacilityVMShouldShowNoServiceAvailableTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        net.mirarel.connectnetwork.ui.facilities.addfacility.AbstractAddFacilityViewModel FacilityVM = mFacilityVM;
        // Called with source id 1 from mCallback28; the id is not checked because this binding has
        // only one click callback.
        boolean FacilityVMJavaLangObjectNull = false;



        // The model is read once into a local, so a concurrent setFacilityVM cannot make it null
        // between this check and the call.
        FacilityVMJavaLangObjectNull = (FacilityVM) != (null);
        if (FacilityVMJavaLangObjectNull) {


            // With no model set, the click is silently ignored; otherwise the click is passed on
            // to the model's handleAddFacilityClick.
            FacilityVM.handleAddFacilityClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
