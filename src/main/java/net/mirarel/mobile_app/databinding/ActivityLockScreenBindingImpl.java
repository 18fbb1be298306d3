/*
 * Binds a passcode lock screen layout of nineteen mapped views to a lock screen view model through
 * the Android Data Binding library. setLockscreenVM stores the model and marks it dirty. Each
 * value the model exposes is registered under a local field id from 0 to 9: four indicator sizes,
 * four indicator backgrounds, an error flag and a LiveData error message. Each one's change
 * handler sets one bit in mDirtyFlags. executeBindings takes and clears those bits under the
 * object lock, re-reads only the values whose masks match, and pushes them to the four digit
 * indicators and the error text. Clicks on the number, clear, delete and switch-user views all go
 * through _internalCallbackOnClick, which forwards them to whatever model is bound at click time.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.mirarel.mobile_app.R;

/**
 * Implements the Listener interface so that the thirteen click callbacks built in the constructor
 * can call back into _internalCallbackOnClick with their numeric source id.
 */
public class ActivityLockScreenBindingImpl extends ActivityLockScreenBinding implements net.mirarel.mobile_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Null means the layout declares no included layouts and no extra id-only views for
        // mapBindings to resolve.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback51;
    /**
     * The callback fields are numbered 51 to 63 by name, but the value that matters is the source
     * id 1 to 13 passed at construction; _internalCallbackOnClick switches on that id, not on the
     * field name.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback52;
    @NonNull
    private final android.view.View.OnClickListener mCallback53;
    @NonNull
    private final android.view.View.OnClickListener mCallback54;
    @NonNull
    private final android.view.View.OnClickListener mCallback55;
    @NonNull
    private final android.view.View.OnClickListener mCallback56;
    @NonNull
    private final android.view.View.OnClickListener mCallback57;
    @NonNull
    private final android.view.View.OnClickListener mCallback58;
    @NonNull
    private final android.view.View.OnClickListener mCallback59;
    @NonNull
    private final android.view.View.OnClickListener mCallback60;
    @NonNull
    private final android.view.View.OnClickListener mCallback61;
    @NonNull
    private final android.view.View.OnClickListener mCallback62;
    @NonNull
    private final android.view.View.OnClickListener mCallback63;

    /**
     * mapBindings walks root and returns an array of 19 slots, which the private constructor casts
     * to concrete view types by fixed index.
     */
    public ActivityLockScreenBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityLockScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable local field slots, ids 0 to 9 in onFieldChange. Each
        // cast must match the view type at that index in the layout, or construction fails with
        // ClassCastException; for example bindings[18] is cast to LinearLayout even though it
        // feeds lockDeleteButton.
        super(bindingComponent, root, 10
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[17]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Every mapped view has its tag set to null before setRootTag associates this binding with
        // the root view.
        this.firstDigitIndicator.setTag(null);
        this.fourthDigitIndicator.setTag(null);
        this.lockClearButton.setTag(null);
        this.lockDeleteButton.setTag(null);
        this.lockNumberEightButton.setTag(null);
        this.lockNumberFiveButton.setTag(null);
        this.lockNumberFourButton.setTag(null);
        this.lockNumberNineButton.setTag(null);
        this.lockNumberOneButton.setTag(null);
        this.lockNumberSevenButton.setTag(null);
        this.lockNumberSixButton.setTag(null);
        this.lockNumberThreeButton.setTag(null);
        this.lockNumberTwoButton.setTag(null);
        this.lockNumberZeroButton.setTag(null);
        this.lockScreenLayout.setTag(null);
        this.secondDigitIndicator.setTag(null);
        this.switchUserTextview.setTag(null);
        this.thirdDigitIndicator.setTag(null);
        this.txtErrorText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 9);
        // Source ids map to actions in _internalCallbackOnClick: 1 is onChangeAccountClick, 2 to
        // 10 are the digits 1 to 9, 11 is clear, 12 is the digit 0 and 13 is delete. The listeners
        // are only created here; executeBindings attaches them to their views.
        mCallback55 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 5);
        mCallback62 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 12);
        mCallback56 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 6);
        mCallback63 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 13);
        mCallback51 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 1);
        mCallback57 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 7);
        mCallback52 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 2);
        mCallback60 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 10);
        mCallback58 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 8);
        mCallback54 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 4);
        mCallback53 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 3);
        mCallback61 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 11);
        // Comes last so the first binding pass sees bit 0x800, reads every model value and
        // attaches all the listeners created just above.
        invalidateAll();
    }

    /**
     * Replaces the dirty set with bit 0x800 alone rather than OR-ing it in. Every mask tested in
     * executeBindings includes 0x800, so this single bit forces a full pass, and it is the only
     * bit that reattaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // requestRebind schedules a binding pass rather than running executeBindings inline, so
        // several invalidations before that pass collapse into one.
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, until executeBindings has taken and cleared them.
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
     * Only variable id 23 is accepted, and it maps to the lock screen model. Any other id leaves
     * state untouched and returns false, so the caller learns the variable does not belong to this
     * layout. A model of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setLockscreenVM((net.mirarel.connectnetwork.ui.lockscreen.AbstractLockScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLockscreenVM(@Nullable net.mirarel.connectnetwork.ui.lockscreen.AbstractLockScreenViewModel LockscreenVM) {
        this.mLockscreenVM = LockscreenVM;
        synchronized(this) {
            // Bit 0x400 appears in every model-dependent mask (0xc01 through 0xe00) but not in the
            // listener-only 0x800 test. Swapping models therefore re-reads all ten values without
            // reattaching listeners; they need no reattaching because they read mLockscreenVM at
            // click time.
            mDirtyFlags |= 0x400L;
        }
        // Uses the same id 23 that setVariable accepts, so observers of this binding learn that
        // the model variable changed.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot passed to
     * updateRegistration or updateLiveDataRegistration in executeBindings, from 0 for
     * thirdCharSize to 9 for firstCharBackground. The two numberings must stay in step, or a
     * change would mark the wrong view dirty. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLockscreenVMThirdCharSize((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeLockscreenVMFirstCharSize((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeLockscreenVMThirdCharBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeLockscreenVMForthCharBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeLockscreenVMShouldShowError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeLockscreenVMForthCharSize((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeLockscreenVMSecondCharSize((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeLockscreenVMErrorCountMessage((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 8 :
                return onChangeLockscreenVMSecondCharBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeLockscreenVMFirstCharBackground((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that ObservableInt.set reports. It sets bit 0x1, which
     * only the 0xc01 mask matches, so only thirdDigitIndicator's size is refreshed. Returning true
     * tells the caller a rebind is needed; any other fieldId is ignored.
     */
    private boolean onChangeLockscreenVMThirdCharSize(androidx.databinding.ObservableInt LockscreenVMThirdCharSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is matched only by 0xc02 and drives cnPasscodeLayoutParam on firstDigitIndicator.
     */
    private boolean onChangeLockscreenVMFirstCharSize(androidx.databinding.ObservableInt LockscreenVMFirstCharSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds thirdDigitIndicator's background through the 0xc04 mask.
     */
    private boolean onChangeLockscreenVMThirdCharBackground(androidx.databinding.ObservableInt LockscreenVMThirdCharBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds fourthDigitIndicator's background through the 0xc08 mask.
     */
    private boolean onChangeLockscreenVMForthCharBackground(androidx.databinding.ObservableInt LockscreenVMForthCharBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds the visibility call on txtErrorText through the 0xc10 mask.
     */
    private boolean onChangeLockscreenVMShouldShowError(androidx.databinding.ObservableBoolean LockscreenVMShouldShowError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds fourthDigitIndicator's layout param through the 0xc20 mask.
     */
    private boolean onChangeLockscreenVMForthCharSize(androidx.databinding.ObservableInt LockscreenVMForthCharSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds secondDigitIndicator's layout param through the 0xc40 mask.
     */
    private boolean onChangeLockscreenVMSecondCharSize(androidx.databinding.ObservableInt LockscreenVMSecondCharSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds a LiveData, which reports its value updates here with fieldId 0. Bit 0x80 makes
     * executeBindings read getValue again and reformat the error string.
     */
    private boolean onChangeLockscreenVMErrorCountMessage(androidx.lifecycle.LiveData<String> LockscreenVMErrorCountMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds secondDigitIndicator's background through 0xd00, which is 0x800 | 0x400 |
     * 0x100.
     */
    private boolean onChangeLockscreenVMSecondCharBackground(androidx.databinding.ObservableInt LockscreenVMSecondCharBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 feeds firstDigitIndicator's background through 0xe00, which is 0x800 | 0x400 |
     * 0x200.
     */
    private boolean onChangeLockscreenVMFirstCharBackground(androidx.databinding.ObservableInt LockscreenVMFirstCharBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Worked case: thirdCharSize changes, so dirtyFlags is 0x1. Since 0x1 & 0xfff is nonzero the
     * read phase runs, but only 0xc01 intersects 0x1. So only thirdCharSize is read and only
     * cnPasscodeLayoutParam on thirdDigitIndicator runs; the other nine locals keep their defaults
     * and are never pushed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the same lock the change handlers use means a change that
        // arrives during this pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (0, false, null) are what the views receive when the model or one of its
        // observables is null.
        int lockscreenVMThirdCharSizeGet = 0;
        int lockscreenVMFirstCharSizeGet = 0;
        int lockscreenVMThirdCharBackgroundGet = 0;
        java.lang.String lockscreenVMErrorCountMessageViewTxtErrorTextResourcesGetStringNumberOfPasscodeErrorLockscreenVMErrorCountMessage = null;
        int lockscreenVMForthCharBackgroundGet = 0;
        boolean lockscreenVMShouldShowErrorGet = false;
        int lockscreenVMForthCharSizeGet = 0;
        int lockscreenVMSecondCharSizeGet = 0;
        androidx.lifecycle.LiveData<String> lockscreenVMErrorCountMessage = null;
        java.lang.String lockscreenVMErrorCountMessageGet = null;
        int lockscreenVMSecondCharBackgroundGet = 0;
        androidx.databinding.ObservableInt lockscreenVMThirdCharSize = null;
        androidx.databinding.ObservableInt lockscreenVMFirstCharSize = null;
        androidx.databinding.ObservableInt lockscreenVMThirdCharBackground = null;
        androidx.databinding.ObservableInt lockscreenVMForthCharBackground = null;
        androidx.databinding.ObservableBoolean lockscreenVMShouldShowError = null;
        // Reads the model field once, so every block below works against the same model.
        net.mirarel.connectnetwork.ui.lockscreen.AbstractLockScreenViewModel netMobileGtlConnectNetworkUiLockscreenAbstractLockScreenViewModel = mLockscreenVM;
        androidx.databinding.ObservableInt lockscreenVMForthCharSize = null;
        androidx.databinding.ObservableInt lockscreenVMSecondCharSize = null;
        int lockscreenVMFirstCharBackgroundGet = 0;
        androidx.databinding.ObservableInt lockscreenVMSecondCharBackground = null;
        androidx.databinding.ObservableInt lockscreenVMFirstCharBackground = null;

        // 0xfff covers all twelve bits from 0x1 to 0x800, so the read phase is skipped only when
        // nothing is dirty.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is 0x800 (full pass) | 0x400 (model replaced) | 0x1 (this observable changed).
            // Each of the ten read blocks follows this pattern with its own low bit.
            if ((dirtyFlags & 0xc01L) != 0) {

                    // With no model bound, the observable stays null and the value below stays at
                    // its default.
                    if (netMobileGtlConnectNetworkUiLockscreenAbstractLockScreenViewModel != null) {
                        // read LockscreenVM.thirdCharSize
                        lockscreenVMThirdCharSize = netMobileGtlConnectNetworkUiLockscreenAbstractLockScreenViewModel.getThirdCharSize();
                    }
                // Points slot 0 at the observable just read, dropping any listener on the previous
                // one. With null the slot is left unobserved, and a later model is picked up only
                // through setLockscreenVM.
                updateRegistration(0, lockscreenVMThirdCharSize);


                if (lockscreenVMThirdCharSize != null) {
                    // read LockscreenVM.thirdCharSize.get()
                    lockscreenVMThirdCharSizeGet = lockscreenVMThirdCharSize.get();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (netMobileGtlConnectNetworkUiLockscreenAbstractLockScreenViewModel != null) {
                        // read LockscreenVM.firstCharSize
                        lockscreenVMFirstCharSize = netMobileGtlConnectNetworkUiLockscreenAbstractLockScreenViewModel.getFirstCharSize();
                    }
                updateRegistration(1, lockscreenVMFirstCharSize);


                if (lockscreenVMFirstCharSize != null) {
                    // read LockscreenVM.firstCharSize.get()
                    lockscreenVMFirstCharSizeGet = lockscreenVMFirstCharSize.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (netMobileGtlConnectNetworkUiLockscreenAbstractLockScreenViewModel != null) {
                        // read LockscreenVM.thirdCharBackground
                        lockscreenVMThirdCharBackground = netMobileGtlConnectNetworkUiLockscreenAbstractLockScreenViewModel.getThirdCharBackground();
                    }
                updateRegistration(2, lockscreenVMThirdCharBackground);


                if (lockscreenVMThirdCharBackground != null) {
                    // read LockscreenVM.thirdCharBackground.get()
                    lockscreenVMThirdCharBackgroundGet = lockscreenVMThirdCharBackground.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (netMobileGtlConnectNetworkUiLockscreenAbstractLockScreenViewModel != null) {
                        // read LockscreenVM.forthCharBackground
                        lockscreenVMForthCharBackground = netMobileGtlConnectNetworkUiLockscreenAbstractLockScreenViewModel.getForthCharBackground();
                    }
                updateRegistration(3, lockscreenVMForthCharBackground);


                if (lockscreenVMForthCharBackground != null) {
                    // read LockscreenVM.forthCharBackground.get()
                    lockscreenVMForthCharBackgroundGet = lockscreenVMForthCharBackground.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (netMobileGtlConnectNetworkUiLockscreenAbstractLockScreenViewModel != null) {
                        // read LockscreenVM.shouldShowError
                        lockscreenVMShouldShowError = netMobileGtlConnectNetworkUiLockscreenAbstractLockScreenViewModel.getShouldShowError();
                    }
                updateRegistration(4, lockscreenVMShouldShowError);


                if (lockscreenVMShouldShowError != null) {
                    // read LockscreenVM.shouldShowError.get()
                    lockscreenVMShouldShowErrorGet = lockscreenVMShouldShowError.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (netMobileGtlConnectNetworkUiLockscreenAbstractLockScreenViewModel != null) {
                        // read LockscreenVM.forthCharSize
                        lockscreenVMForthCharSize = netMobileGtlConnectNetworkUiLockscreenAbstractLockScreenViewModel.getForthCharSize();
                    }
                updateRegistration(5, lockscreenVMForthCharSize);


                if (lockscreenVMForthCharSize != null) {
                    // read LockscreenVM.forthCharSize.get()
                    lockscreenVMForthCharSizeGet = lockscreenVMForthCharSize.get();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (netMobileGtlConnectNetworkUiLockscreenAbstractLockScreenViewModel != null) {
                        // read LockscreenVM.secondCharSize
                        lockscreenVMSecondCharSize = netMobileGtlConnectNetworkUiLockscreenAbstractLockScreenViewModel.getSecondCharSize();
                    }
                updateRegistration(6, lockscreenVMSecondCharSize);


                if (lockscreenVMSecondCharSize != null) {
                    // read LockscreenVM.secondCharSize.get()
                    lockscreenVMSecondCharSizeGet = lockscreenVMSecondCharSize.get();
                }
            }
            // The error message is a LiveData, not an observable field, so it is registered with
            // updateLiveDataRegistration below.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (netMobileGtlConnectNetworkUiLockscreenAbstractLockScreenViewModel != null) {
                        // read LockscreenVM.errorCountMessage
                        lockscreenVMErrorCountMessage = netMobileGtlConnectNetworkUiLockscreenAbstractLockScreenViewModel.getErrorCountMessage();
                    }
                // Observing the LiveData under slot 7 routes its updates to onFieldChange with
                // localFieldId 7.
                updateLiveDataRegistration(7, lockscreenVMErrorCountMessage);


                    // The string below is formatted even when the model or the LiveData is null.
                    // In that case number_of_passcode_error gets a null format argument rather
                    // than being skipped.
                    if (lockscreenVMErrorCountMessage != null) {
                        // read LockscreenVM.errorCountMessage.getValue()
                        lockscreenVMErrorCountMessageGet = lockscreenVMErrorCountMessage.getValue();
                    }


                    // read @string/number_of_passcode_error((LockscreenVM.errorCountMessage.getValue()))
                    lockscreenVMErrorCountMessageViewTxtErrorTextResourcesGetStringNumberOfPasscodeErrorLockscreenVMErrorCountMessage = txtErrorText.getResources().getString(R.string.number_of_passcode_error, lockscreenVMErrorCountMessageGet);
            }
            // The second-background bit sits at 0x100, above the error-message bit 0x80, so its
            // mask is 0xd00.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (netMobileGtlConnectNetworkUiLockscreenAbstractLockScreenViewModel != null) {
                        // read LockscreenVM.secondCharBackground
                        lockscreenVMSecondCharBackground = netMobileGtlConnectNetworkUiLockscreenAbstractLockScreenViewModel.getSecondCharBackground();
                    }
                updateRegistration(8, lockscreenVMSecondCharBackground);


                if (lockscreenVMSecondCharBackground != null) {
                    // read LockscreenVM.secondCharBackground.get()
                    lockscreenVMSecondCharBackgroundGet = lockscreenVMSecondCharBackground.get();
                }
            }
            // 0xe00 combines the full-pass and model bits with firstCharBackground's bit 0x200.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (netMobileGtlConnectNetworkUiLockscreenAbstractLockScreenViewModel != null) {
                        // read LockscreenVM.firstCharBackground
                        lockscreenVMFirstCharBackground = netMobileGtlConnectNetworkUiLockscreenAbstractLockScreenViewModel.getFirstCharBackground();
                    }
                updateRegistration(9, lockscreenVMFirstCharBackground);


                if (lockscreenVMFirstCharBackground != null) {
                    // read LockscreenVM.firstCharBackground.get()
                    lockscreenVMFirstCharBackgroundGet = lockscreenVMFirstCharBackground.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc02L) != 0) {
            // api target 1

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnPasscodeLayoutParam(this.firstDigitIndicator, lockscreenVMFirstCharSizeGet);
        }
        // The apply phase tests the same masks as the read phase, so a view is only written when
        // its value was read in this pass.
        if ((dirtyFlags & 0xe00L) != 0) {
            // api target 1

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnViewBackground(this.firstDigitIndicator, lockscreenVMFirstCharBackgroundGet);
        }
        // Passes forthCharSize's value, 0 when there is no model, to cnPasscodeLayoutParam for
        // fourthDigitIndicator.
        if ((dirtyFlags & 0xc20L) != 0) {
            // api target 1

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnPasscodeLayoutParam(this.fourthDigitIndicator, lockscreenVMForthCharSizeGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // api target 1

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnViewBackground(this.fourthDigitIndicator, lockscreenVMForthCharBackgroundGet);
        }
        // Only the full-pass bit attaches listeners. They dispatch through this binding and read
        // the model on each click, so a model swap (bit 0x400) needs no new listeners.
        if ((dirtyFlags & 0x800L) != 0) {
            // api target 1

            this.lockClearButton.setOnClickListener(mCallback61);
            this.lockDeleteButton.setOnClickListener(mCallback63);
            this.lockNumberEightButton.setOnClickListener(mCallback59);
            this.lockNumberFiveButton.setOnClickListener(mCallback56);
            this.lockNumberFourButton.setOnClickListener(mCallback55);
            this.lockNumberNineButton.setOnClickListener(mCallback60);
            this.lockNumberOneButton.setOnClickListener(mCallback52);
            this.lockNumberSevenButton.setOnClickListener(mCallback58);
            this.lockNumberSixButton.setOnClickListener(mCallback57);
            this.lockNumberThreeButton.setOnClickListener(mCallback54);
            this.lockNumberTwoButton.setOnClickListener(mCallback53);
            this.lockNumberZeroButton.setOnClickListener(mCallback62);
            this.switchUserTextview.setOnClickListener(mCallback51);
        }
        // Passes secondCharSize's value to cnPasscodeLayoutParam for secondDigitIndicator.
        if ((dirtyFlags & 0xc40L) != 0) {
            // api target 1

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnPasscodeLayoutParam(this.secondDigitIndicator, lockscreenVMSecondCharSizeGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // api target 1

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnViewBackground(this.secondDigitIndicator, lockscreenVMSecondCharBackgroundGet);
        }
        // Passes thirdCharSize's value to cnPasscodeLayoutParam for thirdDigitIndicator, the view
        // the 0x1 example above reaches.
        if ((dirtyFlags & 0xc01L) != 0) {
            // api target 1

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnPasscodeLayoutParam(this.thirdDigitIndicator, lockscreenVMThirdCharSizeGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // api target 1

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnViewBackground(this.thirdDigitIndicator, lockscreenVMThirdCharBackgroundGet);
        }
        // Sets the formatted error string; TextViewBindingAdapter.setText compares it with the
        // current text before setting.
        if ((dirtyFlags & 0xc80L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtErrorText, lockscreenVMErrorCountMessageViewTxtErrorTextResourcesGetStringNumberOfPasscodeErrorLockscreenVMErrorCountMessage);
        }
        // Passes shouldShowError, which is false when no model is bound, to cnSetVisibleOrGone for
        // txtErrorText.
        if ((dirtyFlags & 0xc10L) != 0) {
            // api target 1

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.txtErrorText, lockscreenVMShouldShowErrorGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with in the constructor. An id outside 1 to
        // 13 matches no case, and the click is ignored.
        switch(sourceId) {
            // Each case reads mLockscreenVM at click time and does nothing when no model is bound.
            // Clicks before setLockscreenVM, or after it is set to null, are dropped silently.
            case 1: {
                // LockscreenVM
                net.mirarel.connectnetwork.ui.lockscreen.AbstractLockScreenViewModel mLockscreenVM = this.mLockscreenVM;
                // LockscreenVM != null
                boolean mLockscreenVMJavaLangObjectNull = false;



                mLockscreenVMJavaLangObjectNull = (mLockscreenVM) != (null);
                if (mLockscreenVMJavaLangObjectNull) {


                    mLockscreenVM.onChangeAccountClick();
                }
                break;
            }
            // Cases 2 to 10 pass the digits "1" to "9" as strings to onNumberButtonClick.
            case 2: {
                // LockscreenVM
                net.mirarel.connectnetwork.ui.lockscreen.AbstractLockScreenViewModel mLockscreenVM = this.mLockscreenVM;
                // LockscreenVM != null
                boolean mLockscreenVMJavaLangObjectNull = false;



                mLockscreenVMJavaLangObjectNull = (mLockscreenVM) != (null);
                if (mLockscreenVMJavaLangObjectNull) {


                    mLockscreenVM.onNumberButtonClick("1");
                }
                break;
            }
            case 3: {
                // LockscreenVM
                net.mirarel.connectnetwork.ui.lockscreen.AbstractLockScreenViewModel mLockscreenVM = this.mLockscreenVM;
                // LockscreenVM != null
                boolean mLockscreenVMJavaLangObjectNull = false;



                mLockscreenVMJavaLangObjectNull = (mLockscreenVM) != (null);
                if (mLockscreenVMJavaLangObjectNull) {


                    mLockscreenVM.onNumberButtonClick("2");
                }
                break;
            }
            case 4: {
                // LockscreenVM
                net.mirarel.connectnetwork.ui.lockscreen.AbstractLockScreenViewModel mLockscreenVM = this.mLockscreenVM;
                // LockscreenVM != null
                boolean mLockscreenVMJavaLangObjectNull = false;



                mLockscreenVMJavaLangObjectNull = (mLockscreenVM) != (null);
                if (mLockscreenVMJavaLangObjectNull) {


                    mLockscreenVM.onNumberButtonClick("3");
                }
                break;
            }
            case 5: {
                // LockscreenVM
                net.mirarel.connectnetwork.ui.lockscreen.AbstractLockScreenViewModel mLockscreenVM = this.mLockscreenVM;
                // LockscreenVM != null
                boolean mLockscreenVMJavaLangObjectNull = false;



                mLockscreenVMJavaLangObjectNull = (mLockscreenVM) != (null);
                if (mLockscreenVMJavaLangObjectNull) {


                    mLockscreenVM.onNumberButtonClick("4");
                }
                break;
            }
            case 6: {
                // LockscreenVM
                net.mirarel.connectnetwork.ui.lockscreen.AbstractLockScreenViewModel mLockscreenVM = this.mLockscreenVM;
                // LockscreenVM != null
                boolean mLockscreenVMJavaLangObjectNull = false;



                mLockscreenVMJavaLangObjectNull = (mLockscreenVM) != (null);
                if (mLockscreenVMJavaLangObjectNull) {


                    mLockscreenVM.onNumberButtonClick("5");
                }
                break;
            }
            case 7: {
                // LockscreenVM
                net.mirarel.connectnetwork.ui.lockscreen.AbstractLockScreenViewModel mLockscreenVM = this.mLockscreenVM;
                // LockscreenVM != null
                boolean mLockscreenVMJavaLangObjectNull = false;



                mLockscreenVMJavaLangObjectNull = (mLockscreenVM) != (null);
                if (mLockscreenVMJavaLangObjectNull) {


                    mLockscreenVM.onNumberButtonClick("6");
                }
                break;
            }
            case 8: {
                // LockscreenVM
                net.mirarel.connectnetwork.ui.lockscreen.AbstractLockScreenViewModel mLockscreenVM = this.mLockscreenVM;
                // LockscreenVM != null
                boolean mLockscreenVMJavaLangObjectNull = false;



                mLockscreenVMJavaLangObjectNull = (mLockscreenVM) != (null);
                if (mLockscreenVMJavaLangObjectNull) {


                    mLockscreenVM.onNumberButtonClick("7");
                }
                break;
            }
            case 9: {
                // LockscreenVM
                net.mirarel.connectnetwork.ui.lockscreen.AbstractLockScreenViewModel mLockscreenVM = this.mLockscreenVM;
                // LockscreenVM != null
                boolean mLockscreenVMJavaLangObjectNull = false;



                mLockscreenVMJavaLangObjectNull = (mLockscreenVM) != (null);
                if (mLockscreenVMJavaLangObjectNull) {


                    mLockscreenVM.onNumberButtonClick("8");
                }
                break;
            }
            case 10: {
                // LockscreenVM
                net.mirarel.connectnetwork.ui.lockscreen.AbstractLockScreenViewModel mLockscreenVM = this.mLockscreenVM;
                // LockscreenVM != null
                boolean mLockscreenVMJavaLangObjectNull = false;



                mLockscreenVMJavaLangObjectNull = (mLockscreenVM) != (null);
                if (mLockscreenVMJavaLangObjectNull) {


                    mLockscreenVM.onNumberButtonClick("9");
                }
                break;
            }
            // Id 11 belongs to lockClearButton, which is why the digit 0 uses id 12 instead.
            case 11: {
                // LockscreenVM
                net.mirarel.connectnetwork.ui.lockscreen.AbstractLockScreenViewModel mLockscreenVM = this.mLockscreenVM;
                // LockscreenVM != null
                boolean mLockscreenVMJavaLangObjectNull = false;



                mLockscreenVMJavaLangObjectNull = (mLockscreenVM) != (null);
                if (mLockscreenVMJavaLangObjectNull) {


                    mLockscreenVM.onClearButtonClick();
                }
                break;
            }
            // Sends "0" for lockNumberZeroButton.
            case 12: {
                // LockscreenVM
                net.mirarel.connectnetwork.ui.lockscreen.AbstractLockScreenViewModel mLockscreenVM = this.mLockscreenVM;
                // LockscreenVM != null
                boolean mLockscreenVMJavaLangObjectNull = false;



                mLockscreenVMJavaLangObjectNull = (mLockscreenVM) != (null);
                if (mLockscreenVMJavaLangObjectNull) {


                    mLockscreenVM.onNumberButtonClick("0");
                }
                break;
            }
            // Id 13 belongs to lockDeleteButton.
            case 13: {
                // LockscreenVM
                net.mirarel.connectnetwork.ui.lockscreen.AbstractLockScreenViewModel mLockscreenVM = this.mLockscreenVM;
                // LockscreenVM != null
                boolean mLockscreenVMJavaLangObjectNull = false;



                mLockscreenVMJavaLangObjectNull = (mLockscreenVM) != (null);
                if (mLockscreenVMJavaLangObjectNull) {


                    mLockscreenVM.onDeleteButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
