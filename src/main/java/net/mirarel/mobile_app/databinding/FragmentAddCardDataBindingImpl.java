/*
 * Binds the add-card form's views to an AbstractAddACardViewModel. The form has a step widget,
 * three buttons, two spinners and three text fields. Each viewModel property read during binding
 * gets an observer under a local field id from 0 to 16. When a property changes, its bit in
 * mDirtyFlags is set and a rebind is requested. executeBindings then re-reads only the properties
 * whose bits are set and pushes them into their views. Three text watchers and three click
 * listeners carry user input the other way, back into the viewModel that is current when the event
 * fires. setViewModel and invalidateAll set the two high bits, which are in every mask, so every
 * bound property is re-read.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Also acts as the target of the shared click-callback class: each button's listener calls back
 * into _internalCallbackOnClick with its own source id.
 */
public class FragmentAddCardDataBindingImpl extends FragmentAddCardDataBinding implements net.mirarel.mobile_app.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no extra id-only views;
     * the bindings array is filled only from the bound views.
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
    private final android.widget.ScrollView scrollView;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener billingZipCodeWatcher = new androidx.databinding.InverseBindingListener() {
        // Fires after the billing zip EditText's text changes, because the watcher is installed at
        // 638 as the after-change listener. It reads the current text and writes it back into the
        // viewModel, which forms the view-to-model half of the two-way binding.
        @Override
        public void onChange() {
            // Inverse of viewModel.billingZipCode.value
            //         is viewModel.billingZipCode.setValue((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtAddCardBillingZipCode);
            // localize variables for thread safety
            // viewModel
            net.mirarel.connectnetwork.ui.cards.add.AbstractAddACardViewModel viewModel = mViewModel;

            // With no viewModel, or with a null LiveData, the typed text is simply not stored
            // anywhere and the view keeps it.
            if (viewModel != null) {
                // viewModel.billingZipCode
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBillingZipCode = viewModel.getBillingZipCode();
                if (viewModelBillingZipCode != null) {
                    // Text watchers run on the main thread, so setValue is usable here. The
                    // LiveData then notifies its observer, which sets flag 0x80 and schedules a
                    // rebind. That rebind's setText at 668 receives the same text the field
                    // already holds.
                    viewModelBillingZipCode.setValue(text);
                }
            }
        }
    };
    /**
     * Same pattern as the zip watcher, for the card number field. It is installed at 639 and
     * writes into getCardNumber().
     */
    private androidx.databinding.InverseBindingListener cardNumberWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cardNumber.value
            //         is viewModel.cardNumber.setValue((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtAddCardCreditCardNumber);
            // localize variables for thread safety
            // viewModel
            net.mirarel.connectnetwork.ui.cards.add.AbstractAddACardViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // viewModel.cardNumber
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardNumber = viewModel.getCardNumber();
                if (viewModelCardNumber != null) {
                    // Changing cardNumber here feeds back as local field 11 (flag 0x800), so the
                    // next executeBindings rewrites txtAddCardCreditCardNumber from the model.
                    viewModelCardNumber.setValue(text);
                }
            }
        }
    };
    /**
     * Same pattern for the holder name field. It is installed at 640 and writes into
     * getCardNameHolder().
     */
    private androidx.databinding.InverseBindingListener cardNameHolderWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cardNameHolder.value
            //         is viewModel.cardNameHolder.setValue((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtAddCardHolderName);
            // localize variables for thread safety
            // viewModel
            net.mirarel.connectnetwork.ui.cards.add.AbstractAddACardViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // viewModel.cardNameHolder
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardNameHolder = viewModel.getCardNameHolder();
                if (viewModelCardNameHolder != null) {
                    // The resulting change comes back as local field 13 (flag 0x2000), which
                    // re-runs the setText at 686.
                    viewModelCardNameHolder.setValue(text);
                }
            }
        }
    };
    // Listeners
    private final android.view.View.OnClickListener nextClickListener, saveClickListener, deleteClickListener;
    /**
     * Read and written only inside synchronized(this). The starting value of all ones is replaced
     * by the constructor's invalidateAll, so the first pass is driven by bit 0x40000.
     */
    private long mDirtyFlags = -1L;

    /**
     * The 10 passed to mapBindings sizes the bindings array. It matches indices 0 through 9 used
     * by the private constructor: 0 is the ScrollView root and 1–9 are the bound children.
     */
    public FragmentAddCardDataBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The 17 handed to super is the number of observable slots. It matches local field ids 0–16
     * used in onFieldChange and in the updateRegistration calls of executeBindings.
     */
    private FragmentAddCardDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order fixes which index each superclass field gets: step widget 1, delete 9,
        // next 7, save 8, month spinner 4, year spinner 5, zip 6, card number 2, holder name 3.
        super(bindingComponent, root, 17
            , (net.mirarel.connectnetwork.widget.WizardStepWidget) bindings[1]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            );
        // mapBindings has already located these views, so their tags are cleared and View.getTag
        // stays free for other uses.
        this.addCardStepWidget.setTag(null);
        this.btnAddCardDelete.setTag(null);
        this.btnAddCardNext.setTag(null);
        this.btnAddCardSave.setTag(null);
        // Index 0 is the root ScrollView. It is kept here rather than in the superclass, and it
        // has no binding expressions of its own.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.spinnerAddCardMonth.setTag(null);
        this.spinnerAddCardYear.setTag(null);
        this.txtAddCardBillingZipCode.setTag(null);
        this.txtAddCardCreditCardNumber.setTag(null);
        this.txtAddCardHolderName.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Listeners
        saveClickListener = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 2);
        // The integer given to each listener is the sourceId that _internalCallbackOnClick
        // switches on: 1 is next, 2 is save, 3 is delete. Changing one side without the other
        // would route a click to the wrong viewModel method.
        deleteClickListener = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 3);
        nextClickListener = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to run every block, because bit 0x40000 is part of
        // every mask tested there.
        invalidateAll();
    }

    /**
     * Marks everything for re-binding and asks the framework to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough here, since 0x40000 alone already
                // matches every condition in executeBindings.
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is still set. Any observed change not yet applied by
     * executeBindings therefore counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 45 is accepted, and it is routed to setViewModel. Any other id returns
     * false and leaves the binding unchanged, so callers can tell it was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((net.mirarel.connectnetwork.ui.cards.add.AbstractAddACardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swapping the viewModel does not detach observers straight away. The next executeBindings
     * re-reads every property from the new object and re-registers each local field id on it.
     */
    @Override
    public void setViewModel(@Nullable net.mirarel.connectnetwork.ui.cards.add.AbstractAddACardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20000 is part of every per-property mask, so all 17 properties plus both
            // spinner listeners are re-read. Only the 0x40000-only block at 634 is skipped, which
            // is fine because the click and text listeners already read mViewModel at event time.
            mDirtyFlags |= 0x20000L;
        }
        // Notifies anyone observing this binding that property 45, the same id setVariable maps,
        // has changed.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Called when an observable registered under localFieldId reports a change. The id comes from
     * the updateRegistration or updateLiveDataRegistration call that attached it in
     * executeBindings. Returning true tells the base class to request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShouldShowDeleteButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCardNameHolderError((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelShouldDisableCardHolder((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedYear((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelShouldShowNextButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelYearSpinnerError((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelCardNumberCharLimit((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelBillingZipCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelShouldShowWizardWidget((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelBillingZipCodeError((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelSelectedMonth((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelCardNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelCardNumberError((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelCardNameHolder((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelMonthSpinnerError((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelShouldDisableCardNumber((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelShouldShowSaveButton((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An id outside 0–16 is not one this binding registered, so it is ignored and no rebind is
        // requested.
        return false;
    }
    /**
     * Single entry point for the three button listeners. sourceId is the number each listener was
     * built with in the constructor.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            // Delete button, registered with id 3.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.mirarel.connectnetwork.ui.cards.add.AbstractAddACardViewModel viewModel = mViewModel;



                // mViewModel is read once into a local, so the null check and the call both see
                // the same object even if setViewModel runs in between.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // With a null viewModel the click is dropped silently. This applies to all
                    // three cases.
                    viewModel.onClickDelete();
                }
                break;
            }
            // Save button, registered with id 2.
            case 2: {
                // localize variables for thread safety
                // viewModel
                net.mirarel.connectnetwork.ui.cards.add.AbstractAddACardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Forwards the click. This binding does not decide whether saving is allowed;
                    // visibility comes from shouldShowSaveButton at 649.
                    viewModel.onClickSave();
                }
                break;
            }
            // Next button, registered with id 1.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.mirarel.connectnetwork.ui.cards.add.AbstractAddACardViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Forwards the click; the button's visibility is driven separately by
                    // shouldShowNextButton at 646.
                    viewModel.onClickNext();
                }
                break;
            }
        }
    }
    /**
     * Every onChange handler below follows one rule: only a BR._all notification counts. It ORs in
     * one bit, under the lock, and returns true so a rebind follows. Any other fieldId returns
     * false and no bit is set.
     */
    private boolean onChangeViewModelShouldShowDeleteButton(androidx.databinding.ObservableBoolean ViewModelShouldShowDeleteButton, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    // Bit 0x1 selects the blocks guarded by mask 0x60001, which read
                    // shouldShowDeleteButton and toggle btnAddCardDelete.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData registrations arrive here as well, under local field 1.
     */
    private boolean onChangeViewModelCardNameHolderError(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCardNameHolderError, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    // Bit 0x2 re-runs the holder-name error read at 452 and cnEditTextError at
                    // 691.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldDisableCardHolder(androidx.databinding.ObservableBoolean ViewModelShouldDisableCardHolder, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    // Bit 0x4 drives cnDisableEditText on the holder name field (688).
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedYear(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedYear, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    // Bit 0x8 re-reads selectedYear and re-selects the year spinner position
                    // (661).
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowNextButton(androidx.databinding.ObservableBoolean ViewModelShouldShowNextButton, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    // Bit 0x10 re-evaluates the next button's visibility (645).
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Typed as read-only LiveData, unlike most siblings; the binding only reads it and never
     * writes it back.
     */
    private boolean onChangeViewModelYearSpinnerError(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelYearSpinnerError, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    // Bit 0x20 updates the year spinner's error through cnSpinnerError (664).
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * An ObservableInt, registered through updateRegistration rather than the LiveData variant.
     */
    private boolean onChangeViewModelCardNumberCharLimit(androidx.databinding.ObservableInt ViewModelCardNumberCharLimit, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    // Bit 0x40 reapplies the card number's maximum length (673).
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBillingZipCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBillingZipCode, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    // Bit 0x80 rewrites the zip field's text (667). This also happens after
                    // billingZipCodeWatcher itself stores new text.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowWizardWidget(androidx.databinding.ObservableBoolean ViewModelShouldShowWizardWidget, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    // Bit 0x100 toggles the wizard step widget (631).
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBillingZipCodeError(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBillingZipCodeError, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    // Bit 0x200 updates the zip field's error (670).
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedMonth(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedMonth, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    // Bit 0x400 re-selects the month spinner position (655).
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardNumber, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    // Bit 0x800 rewrites the card number text (676).
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardNumberError(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCardNumberError, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    // Bit 0x1000 updates the card number's error (682).
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardNameHolder(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardNameHolder, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    // Bit 0x2000 rewrites the holder name text (685).
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMonthSpinnerError(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMonthSpinnerError, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    // Bit 0x4000 updates the month spinner's error (658).
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldDisableCardNumber(androidx.databinding.ObservableBoolean ViewModelShouldDisableCardNumber, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    // Bit 0x8000 drives cnDisableEditText on the card number field (679).
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowSaveButton(androidx.databinding.ObservableBoolean ViewModelShouldShowSaveButton, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    // Bit 0x10000 is the highest property bit. It toggles the save button (648),
                    // and its mask is 0x70000 because 0x10000 | 0x20000 | 0x40000 = 0x70000.
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. It first reads each dirty property from the viewModel and re-registers
     * its observer, then writes those values into the views. Both phases are gated by the same
     * masks, so a view is touched only if its source may have changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, while the reads and view updates happen
        // outside it. A change that arrives mid-pass sets a fresh bit and causes another pass,
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every block in this pass works against the same viewModel, even if
        // setViewModel is called concurrently.
        net.mirarel.connectnetwork.ui.cards.add.AbstractAddACardViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the viewModel or one of its observables
        // is null: false for flags, 0 for numbers and null for texts, errors and listeners.
        boolean shouldShowDeleteButtonValue = false;
        java.lang.Integer cardNameHolderErrorValue = null;
        boolean shouldDisableCardHolderValue = false;
        int selectedYearValue = 0;
        boolean shouldShowNextButtonValue = false;
        java.lang.Integer yearSpinnerErrorValue = null;
        int cardNumberCharLimitValue = 0;
        java.lang.String billingZipCodeValue = null;
        boolean shouldShowWizardWidgetValue = false;
        net.mirarel.connectnetwork.utils.CNItemSelectedListener monthItemListener = null;
        net.mirarel.connectnetwork.utils.CNItemSelectedListener yearItemListener = null;
        java.lang.Integer billingZipCodeErrorValue = null;
        int selectedMonthValue = 0;
        java.lang.String cardNumberValue = null;
        java.lang.Integer cardNumberErrorValue = null;
        java.lang.String cardNameHolderValue = null;
        java.lang.Integer monthSpinnerErrorValue = null;
        boolean shouldDisableCardNumberValue = false;
        boolean shouldShowSaveButtonValue = false;

        // 0x7ffff covers all 19 bits (0–18), so the read phase is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x7ffffL) != 0) {

            // Each mask combines the property's own bit with 0x20000 (viewModel replaced) and
            // 0x40000 (full rebind). For example, 0x60001 = 0x40000 + 0x20000 + 0x1, so a
            // delete-button read happens on any of those three triggers.
            if ((dirtyFlags & 0x60001L) != 0) {
                // read viewModel.shouldShowDeleteButton.get()
                androidx.databinding.ObservableBoolean shouldShowDeleteButton = null;
                if (viewModel != null) {
                    shouldShowDeleteButton = viewModel.getShouldShowDeleteButton();
                }
                // Moves the observer for local field 0 onto the object just read. A new
                // viewModel's observable replaces the old one, and a null clears the registration,
                // so stale objects stop triggering rebinds.
                updateRegistration(0, shouldShowDeleteButton);
                if (shouldShowDeleteButton != null) {
                    shouldShowDeleteButtonValue = shouldShowDeleteButton.get();
                }
            }
            if ((dirtyFlags & 0x60002L) != 0) {
                // read viewModel.cardNameHolderError.getValue()
                androidx.lifecycle.MutableLiveData<java.lang.Integer> cardNameHolderError = null;
                if (viewModel != null) {
                    cardNameHolderError = viewModel.getCardNameHolderError();
                }
                // LiveData uses its own registration call, under the same local-id scheme: field 1
                // here matches case 1 in onFieldChange.
                updateLiveDataRegistration(1, cardNameHolderError);
                if (cardNameHolderError != null) {
                    cardNameHolderErrorValue = cardNameHolderError.getValue();
                }
            }
            if ((dirtyFlags & 0x60004L) != 0) {
                // read viewModel.shouldDisableCardHolder.get()
                androidx.databinding.ObservableBoolean shouldDisableCardHolder = null;
                if (viewModel != null) {
                    shouldDisableCardHolder = viewModel.getShouldDisableCardHolder();
                }
                updateRegistration(2, shouldDisableCardHolder);
                if (shouldDisableCardHolder != null) {
                    shouldDisableCardHolderValue = shouldDisableCardHolder.get();
                }
            }
            if ((dirtyFlags & 0x60008L) != 0) {
                // read viewModel.selectedYear.getValue()
                androidx.lifecycle.MutableLiveData<java.lang.Integer> selectedYear = null;
                if (viewModel != null) {
                    selectedYear = viewModel.getSelectedYear();
                }
                updateLiveDataRegistration(3, selectedYear);
                // safeUnbox turns a null Integer, from either a null LiveData or an unset value,
                // into 0, so the year spinner falls back to position 0.
                selectedYearValue = androidx.databinding.ViewDataBinding.safeUnbox(selectedYear != null ? selectedYear.getValue() : null);
            }
            if ((dirtyFlags & 0x60010L) != 0) {
                // read viewModel.shouldShowNextButton.get()
                androidx.databinding.ObservableBoolean shouldShowNextButton = null;
                if (viewModel != null) {
                    shouldShowNextButton = viewModel.getShouldShowNextButton();
                }
                updateRegistration(4, shouldShowNextButton);
                if (shouldShowNextButton != null) {
                    shouldShowNextButtonValue = shouldShowNextButton.get();
                }
            }
            if ((dirtyFlags & 0x60020L) != 0) {
                // read viewModel.yearSpinnerError.getValue()
                androidx.lifecycle.LiveData<java.lang.Integer> yearSpinnerError = null;
                if (viewModel != null) {
                    yearSpinnerError = viewModel.getYearSpinnerError();
                }
                updateLiveDataRegistration(5, yearSpinnerError);
                if (yearSpinnerError != null) {
                    yearSpinnerErrorValue = yearSpinnerError.getValue();
                }
            }
            if ((dirtyFlags & 0x60040L) != 0) {
                // read viewModel.cardNumberCharLimit.get()
                androidx.databinding.ObservableInt cardNumberCharLimit = null;
                if (viewModel != null) {
                    cardNumberCharLimit = viewModel.getCardNumberCharLimit();
                }
                updateRegistration(6, cardNumberCharLimit);
                if (cardNumberCharLimit != null) {
                    cardNumberCharLimitValue = cardNumberCharLimit.get();
                }
            }
            if ((dirtyFlags & 0x60080L) != 0) {
                // read viewModel.billingZipCode.getValue()
                androidx.lifecycle.MutableLiveData<java.lang.String> billingZipCode = null;
                if (viewModel != null) {
                    billingZipCode = viewModel.getBillingZipCode();
                }
                updateLiveDataRegistration(7, billingZipCode);
                if (billingZipCode != null) {
                    billingZipCodeValue = billingZipCode.getValue();
                }
            }
            if ((dirtyFlags & 0x60100L) != 0) {
                // read viewModel.shouldShowWizardWidget.get()
                androidx.databinding.ObservableBoolean shouldShowWizardWidget = null;
                if (viewModel != null) {
                    shouldShowWizardWidget = viewModel.getShouldShowWizardWidget();
                }
                updateRegistration(8, shouldShowWizardWidget);
                if (shouldShowWizardWidget != null) {
                    shouldShowWizardWidgetValue = shouldShowWizardWidget.get();
                }
            }
            // The spinner listeners are plain getters with no observable, so only a viewModel swap
            // or full rebind (0x60000) re-reads them. When the viewModel is null both stay null,
            // and 651 then clears the spinners' listeners.
            if ((dirtyFlags & 0x60000L) != 0 && viewModel != null) {
                // read viewModel.monthItemListener and viewModel.yearItemListener
                monthItemListener = viewModel.getMonthItemListener();
                yearItemListener = viewModel.getYearItemListener();
            }
            if ((dirtyFlags & 0x60200L) != 0) {
                // read viewModel.billingZipCodeError.getValue()
                androidx.lifecycle.MutableLiveData<java.lang.Integer> billingZipCodeError = null;
                if (viewModel != null) {
                    billingZipCodeError = viewModel.getBillingZipCodeError();
                }
                updateLiveDataRegistration(9, billingZipCodeError);
                if (billingZipCodeError != null) {
                    billingZipCodeErrorValue = billingZipCodeError.getValue();
                }
            }
            if ((dirtyFlags & 0x60400L) != 0) {
                // read viewModel.selectedMonth.getValue()
                androidx.lifecycle.MutableLiveData<java.lang.Integer> selectedMonth = null;
                if (viewModel != null) {
                    selectedMonth = viewModel.getSelectedMonth();
                }
                updateLiveDataRegistration(10, selectedMonth);
                // Same null-to-0 rule as selectedYear, so an unset month selects position 0 of the
                // month spinner.
                selectedMonthValue = androidx.databinding.ViewDataBinding.safeUnbox(selectedMonth != null ? selectedMonth.getValue() : null);
            }
            if ((dirtyFlags & 0x60800L) != 0) {
                // read viewModel.cardNumber.getValue()
                androidx.lifecycle.MutableLiveData<java.lang.String> cardNumber = null;
                if (viewModel != null) {
                    cardNumber = viewModel.getCardNumber();
                }
                updateLiveDataRegistration(11, cardNumber);
                if (cardNumber != null) {
                    cardNumberValue = cardNumber.getValue();
                }
            }
            // Worked case: only cardNumberError changed, so dirtyFlags is 0x1000. That passes
            // 0x7ffff, and among the read blocks only this one matches (0x61000 & 0x1000 ≠ 0). In
            // the write phase only 682 matches, so just the card number's error is reapplied.
            if ((dirtyFlags & 0x61000L) != 0) {
                // read viewModel.cardNumberError.getValue()
                androidx.lifecycle.MutableLiveData<java.lang.Integer> cardNumberError = null;
                if (viewModel != null) {
                    cardNumberError = viewModel.getCardNumberError();
                }
                updateLiveDataRegistration(12, cardNumberError);
                if (cardNumberError != null) {
                    cardNumberErrorValue = cardNumberError.getValue();
                }
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                // read viewModel.cardNameHolder.getValue()
                androidx.lifecycle.MutableLiveData<java.lang.String> cardNameHolder = null;
                if (viewModel != null) {
                    cardNameHolder = viewModel.getCardNameHolder();
                }
                updateLiveDataRegistration(13, cardNameHolder);
                if (cardNameHolder != null) {
                    cardNameHolderValue = cardNameHolder.getValue();
                }
            }
            if ((dirtyFlags & 0x64000L) != 0) {
                // read viewModel.monthSpinnerError.getValue()
                androidx.lifecycle.LiveData<java.lang.Integer> monthSpinnerError = null;
                if (viewModel != null) {
                    monthSpinnerError = viewModel.getMonthSpinnerError();
                }
                updateLiveDataRegistration(14, monthSpinnerError);
                if (monthSpinnerError != null) {
                    monthSpinnerErrorValue = monthSpinnerError.getValue();
                }
            }
            if ((dirtyFlags & 0x68000L) != 0) {
                // read viewModel.shouldDisableCardNumber.get()
                androidx.databinding.ObservableBoolean shouldDisableCardNumber = null;
                if (viewModel != null) {
                    shouldDisableCardNumber = viewModel.getShouldDisableCardNumber();
                }
                updateRegistration(15, shouldDisableCardNumber);
                if (shouldDisableCardNumber != null) {
                    shouldDisableCardNumberValue = shouldDisableCardNumber.get();
                }
            }
            // 0x70000 is the save button's mask: its own bit 0x10000 plus the two shared high
            // bits.
            if ((dirtyFlags & 0x70000L) != 0) {
                // read viewModel.shouldShowSaveButton.get()
                androidx.databinding.ObservableBoolean shouldShowSaveButton = null;
                if (viewModel != null) {
                    shouldShowSaveButton = viewModel.getShouldShowSaveButton();
                }
                updateRegistration(16, shouldShowSaveButton);
                if (shouldShowSaveButton != null) {
                    shouldShowSaveButtonValue = shouldShowSaveButton.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60100L) != 0) {
            // The write phase starts here, using values from the read phase. A block runs under
            // the same mask as its read, so a view never receives a value that was not freshly
            // read in this pass.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.addCardStepWidget, shouldShowWizardWidgetValue);
        }
        // Runs only on a full rebind, never on a viewModel swap. These listeners hold no viewModel
        // reference and look up mViewModel at event time, so installing them once is enough.
        if ((dirtyFlags & 0x40000L) != 0) {
            this.btnAddCardDelete.setOnClickListener(deleteClickListener);
            this.btnAddCardNext.setOnClickListener(nextClickListener);
            this.btnAddCardSave.setOnClickListener(saveClickListener);
            // Installs billingZipCodeWatcher as the after-change callback, with no
            // before/on-change hooks. Typing is reported back only once an edit is complete.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtAddCardBillingZipCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, billingZipCodeWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtAddCardCreditCardNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cardNumberWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtAddCardHolderName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cardNameHolderWatcher);
        }
        // Passes the delete flag to cnSetVisibleOrGone; with a null viewModel the flag is false.
        if ((dirtyFlags & 0x60001L) != 0) {
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.btnAddCardDelete, shouldShowDeleteButtonValue);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.btnAddCardNext, shouldShowNextButtonValue);
        }
        if ((dirtyFlags & 0x70000L) != 0) {
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.btnAddCardSave, shouldShowSaveButtonValue);
        }
        // Both spinners are refreshed together because both listeners come from the single read at
        // 538.
        if ((dirtyFlags & 0x60000L) != 0) {
            this.spinnerAddCardMonth.setOnItemSelectedListener(monthItemListener);
            this.spinnerAddCardYear.setOnItemSelectedListener(yearItemListener);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            // Position comes from selectedMonth after null-to-0 unboxing.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spinnerAddCardMonth, selectedMonthValue);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSpinnerError(this.spinnerAddCardMonth, monthSpinnerErrorValue);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spinnerAddCardYear, selectedYearValue);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSpinnerError(this.spinnerAddCardYear, yearSpinnerErrorValue);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            // Pushes the model's text into the field. With the watcher at 24, this closes the
            // two-way loop; the watcher-driven update arrives here with text the field already
            // holds.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddCardBillingZipCode, billingZipCodeValue);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnEditTextError(this.txtAddCardBillingZipCode, billingZipCodeErrorValue);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            // The limit comes from cardNumberCharLimit and is reapplied whenever flag 0x40 or a
            // high bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.txtAddCardCreditCardNumber, cardNumberCharLimitValue);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddCardCreditCardNumber, cardNumberValue);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
            // Both the disable state (680) and error (683) target the same card number field under
            // separate masks, so either can change without redoing the other.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnDisableEditText(this.txtAddCardCreditCardNumber, shouldDisableCardNumberValue);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnEditTextError(this.txtAddCardCreditCardNumber, cardNumberErrorValue);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            // Holder name text follows the same two-way path as the other two fields, through
            // cardNameHolderWatcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddCardHolderName, cardNameHolderValue);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnDisableEditText(this.txtAddCardHolderName, shouldDisableCardHolderValue);
        }
        // The last write: holder name error, under mask 0x60002 (its bit 0x2 plus the two shared
        // high bits).
        if ((dirtyFlags & 0x60002L) != 0) {
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnEditTextError(this.txtAddCardHolderName, cardNameHolderErrorValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.shouldShowDeleteButton
        flag 1 (0x2L): viewModel.cardNameHolderError
        flag 2 (0x4L): viewModel.shouldDisableCardHolder
        flag 3 (0x8L): viewModel.selectedYear
        flag 4 (0x10L): viewModel.shouldShowNextButton
        flag 5 (0x20L): viewModel.yearSpinnerError
        flag 6 (0x40L): viewModel.cardNumberCharLimit
        flag 7 (0x80L): viewModel.billingZipCode
        flag 8 (0x100L): viewModel.shouldShowWizardWidget
        flag 9 (0x200L): viewModel.billingZipCodeError
        flag 10 (0x400L): viewModel.selectedMonth
        flag 11 (0x800L): viewModel.cardNumber
        flag 12 (0x1000L): viewModel.cardNumberError
        flag 13 (0x2000L): viewModel.cardNameHolder
        flag 14 (0x4000L): viewModel.monthSpinnerError
        flag 15 (0x8000L): viewModel.shouldDisableCardNumber
        flag 16 (0x10000L): viewModel.shouldShowSaveButton
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): null
    flag mapping end*/
}
