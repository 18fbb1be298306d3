/*
 * Keeps the views of a change-passcode screen in step with a ChangePasscodeViewModel, driven by a
 * 12-bit dirty mask. Ten observed values each have a local field id from 0 to 9, and a change to
 * one sets bit 1<<id. Replacing the view model sets bit 0x400, and invalidateAll sets bit 0x800.
 * executeBindings takes and clears the mask, re-reads only the values whose masks match, and
 * pushes them into the four digit indicators, the title text and the error text. Keypad clicks
 * come back through _internalCallbackOnClick with a source id from 1 to 12. It forwards a digit
 * string, a clear or a delete to whichever view model is set at that moment.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * All mutable state sits in mDirtyFlags, and every read or write of it holds the lock on this. The
 * class also acts as the Listener that each keypad OnClickListener calls back with its own source
 * id.
 */
public class ActivityChangePasscodeBindingImpl extends ActivityChangePasscodeBinding implements net.mirarel.mobile_app.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings gets no included-layout table and no extra id-to-index
     * table. Only the tagged views of the layout fill the array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * There is one click listener per keypad button. The number in a field's name is not its
     * source id: mCallback74 carries id 1 for button one, and mCallback84 carries id 11 for button
     * zero.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    /**
     * mapBindings walks the inflated root and returns an array of 19 view slots, indexes 0 to 18.
     * The private constructor then casts each slot to its widget type.
     */
    public ActivityChangePasscodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasscodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields as follows. Slot 0 is the root FrameLayout, 1 the message text and 2
        // the error text. Slots 3 to 6 are the first to fourth digit indicators, 7 to 15 the
        // buttons one to nine, 16 clear and 17 zero. Slot 18 is the delete control, a LinearLayout
        // rather than a Button. The 10 is the number of observable slots and must match
        // localFieldId 0 to 9 in onFieldChange.
        super(bindingComponent, root, 10
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.Button) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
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
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        // The binding tags that let mapBindings locate these views are cleared once each view is
        // held in a field.
        this.changePasscodeLayout.setTag(null);
        this.clearButton.setTag(null);
        this.deleteButton.setTag(null);
        this.errorTextview.setTag(null);
        this.firstDigitIndicator.setTag(null);
        this.fourthDigitIndicator.setTag(null);
        this.messageTextview.setTag(null);
        this.numberEightButton.setTag(null);
        this.numberFiveButton.setTag(null);
        this.numberFourButton.setTag(null);
        this.numberNineButton.setTag(null);
        this.numberOneButton.setTag(null);
        this.numberSevenButton.setTag(null);
        this.numberSixButton.setTag(null);
        this.numberThreeButton.setTag(null);
        this.numberTwoButton.setTag(null);
        this.numberZeroButton.setTag(null);
        this.secondDigitIndicator.setTag(null);
        this.thirdDigitIndicator.setTag(null);
        // Records this binding on the root view so the root can be tied back to it.
        setRootTag(root);
        // listeners
        mCallback79 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 6);
        // Source ids run as follows: 1 to 9 for buttons one to nine, 10 for clear, 11 for zero and
        // 12 for delete. _internalCallbackOnClick switches on exactly these numbers, so a changed
        // id here needs the matching case there. The listeners are built once and only attached in
        // executeBindings.
        mCallback74 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 1);
        mCallback82 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 9);
        mCallback76 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 3);
        mCallback75 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 2);
        mCallback83 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 10);
        mCallback77 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 4);
        mCallback84 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 11);
        mCallback80 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 7);
        mCallback78 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 5);
        mCallback85 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 12);
        mCallback81 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 8);
        // Runs last, after every field and listener exists. The first executeBindings therefore
        // sees bit 0x800, reads every value and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the whole mask with 2048 (0x800, bit 11) rather than OR-ing. That bit is part
        // of every per-value mask: with 0x800 set, 0x800 & 0xc01 is non-zero, so even the third
        // background is re-read.
        synchronized(this) {
                mDirtyFlags = 2048L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result is true from any change until the next executeBindings clears the mask.
            // The check holds the lock so it never races that clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the only variable id this binding accepts. Any other id returns false and leaves
        // the binding unchanged.
        if (7 == variableId) {
            setChangePasscodeVM((net.mirarel.connectnetwork.ui.settings.passcode.change.ChangePasscodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChangePasscodeVM(@Nullable net.mirarel.connectnetwork.ui.settings.passcode.change.ChangePasscodeViewModel ChangePasscodeVM) {
        // A new view model sets bit 0x400, which is in every per-value mask. The next pass
        // re-reads all ten values and moves observers onto the new object's fields. Listeners are
        // not re-attached, because bit 0x800 stays clear. They do not need to be: the click
        // handler reads mChangePasscodeVM when the click happens.
        this.mChangePasscodeVM = ChangePasscodeVM;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Property id 7 matches the variable id accepted in setVariable.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id an observable was registered under in executeBindings. For
        // example, firstCharSize is registered as 5, so its change reaches case 5 and sets 0x20.
        // An id outside 0 to 9 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeChangePasscodeVMThirdCharBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeChangePasscodeVMFirstCharBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeChangePasscodeVMTitleMessage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeChangePasscodeVMSecondCharBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeChangePasscodeVMSecondCharSize((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeChangePasscodeVMFirstCharSize((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeChangePasscodeVMErrorMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeChangePasscodeVMThirdCharSize((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeChangePasscodeVMForthCharSize((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeChangePasscodeVMForthCharBackground((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the notice that the whole value changed. It ORs in
     * exactly one bit, 1<<localFieldId, and returns true so a rebind follows. Any other fieldId
     * returns false and sets nothing.
     */
    private boolean onChangeChangePasscodeVMThirdCharBackground(androidx.databinding.ObservableInt ChangePasscodeVMThirdCharBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePasscodeVMFirstCharBackground(androidx.databinding.ObservableInt ChangePasscodeVMFirstCharBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Both LiveData values, the title here and the error message under id 6, report changes with
     * fieldId 0 like the ObservableInt fields.
     */
    private boolean onChangeChangePasscodeVMTitleMessage(androidx.lifecycle.LiveData<java.lang.Integer> ChangePasscodeVMTitleMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePasscodeVMSecondCharBackground(androidx.databinding.ObservableInt ChangePasscodeVMSecondCharBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePasscodeVMSecondCharSize(androidx.databinding.ObservableInt ChangePasscodeVMSecondCharSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePasscodeVMFirstCharSize(androidx.databinding.ObservableInt ChangePasscodeVMFirstCharSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePasscodeVMErrorMessage(androidx.lifecycle.LiveData<java.lang.String> ChangePasscodeVMErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePasscodeVMThirdCharSize(androidx.databinding.ObservableInt ChangePasscodeVMThirdCharSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePasscodeVMForthCharSize(androidx.databinding.ObservableInt ChangePasscodeVMForthCharSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePasscodeVMForthCharBackground(androidx.databinding.ObservableInt ChangePasscodeVMForthCharBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots the mask and zeroes it under the lock. A change that arrives while this pass
        // runs sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model, an observable or its
        // value is null. A null view model sends 0 to cnViewBackground and cnPasscodeLayoutParam
        // and null to the error text.
        int changePasscodeVMThirdCharBackgroundGet = 0;
        int changePasscodeVMTitleMessageValGetValueInt = 0;
        int changePasscodeVMSecondCharSizeGet = 0;
        net.mirarel.connectnetwork.ui.settings.passcode.change.ChangePasscodeViewModel changePasscodeVM = mChangePasscodeVM;
        androidx.databinding.ObservableInt changePasscodeVMThirdCharBackground = null;
        int changePasscodeVMFirstCharBackgroundGet = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> changePasscodeVMTitleMessage = null;
        boolean errorMessageValJavaLangObjectNull = false;
        int changePasscodeVMSecondCharBackgroundGet = 0;
        androidx.databinding.ObservableInt changePasscodeVMSecondCharSize = null;
        androidx.databinding.ObservableInt changePasscodeVMForthCharBackground = null;
        int changePasscodeVMForthCharSizeGet = 0;
        int changePasscodeVMForthCharBackgroundGet = 0;
        androidx.lifecycle.LiveData<java.lang.String> changePasscodeVMErrorMessage = null;
        int changePasscodeVMFirstCharSizeGet = 0;
        androidx.databinding.ObservableInt changePasscodeVMFirstCharBackground = null;
        androidx.databinding.ObservableInt changePasscodeVMFirstCharSize = null;
        androidx.databinding.ObservableInt changePasscodeVMSecondCharBackground = null;
        androidx.databinding.ObservableInt changePasscodeVMForthCharSize = null;
        androidx.databinding.ObservableInt changePasscodeVMThirdCharSize = null;
        java.lang.String errorMessageValGetValue = null;
        int changePasscodeVMThirdCharSizeGet = 0;

        // 0xfff covers all 12 bits. With nothing dirty, no value is read and no view is touched.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is bit 0, bit 10 and bit 11. The value is re-read when it changed itself, when
            // the view model was replaced, or when everything was invalidated. Each block below
            // follows the same pattern with its own bit.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (changePasscodeVM != null) {
                        // read change_passcode.VM.thirdCharBackground
                        changePasscodeVMThirdCharBackground = changePasscodeVM.getThirdCharBackground();
                    }
                    // Runs even when the view model is null. The id-0 slot then holds null, and a
                    // later set can re-register cleanly under the same id.
                    updateRegistration(0, changePasscodeVMThirdCharBackground);


                    if (changePasscodeVMThirdCharBackground != null) {
                        // read change_passcode.VM.thirdCharBackground.get()
                        changePasscodeVMThirdCharBackgroundGet = changePasscodeVMThirdCharBackground.get();
                    }
            }
            // 0xc02 re-reads the first background. Its result only reaches firstDigitIndicator
            // further down, under the same mask.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (changePasscodeVM != null) {
                        // read change_passcode.VM.firstCharBackground
                        changePasscodeVMFirstCharBackground = changePasscodeVM.getFirstCharBackground();
                    }
                    updateRegistration(1, changePasscodeVMFirstCharBackground);


                    if (changePasscodeVMFirstCharBackground != null) {
                        // read change_passcode.VM.firstCharBackground.get()
                        changePasscodeVMFirstCharBackgroundGet = changePasscodeVMFirstCharBackground.get();
                    }
            }
            // 0xc04 re-reads the title message.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (changePasscodeVM != null) {
                        // read change_passcode.VM.titleMessage
                        changePasscodeVMTitleMessage = changePasscodeVM.getTitleMessage();
                    }
                    // The title is LiveData, so it uses the LiveData registration. In the next
                    // step safeUnbox turns a null Integer into 0, which later goes to
                    // messageTextview.setText(int).
                    updateLiveDataRegistration(2, changePasscodeVMTitleMessage);


                    // read change_passcode.VM.titleMessage.getValue()
                    changePasscodeVMTitleMessageValGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(changePasscodeVMTitleMessage != null ? changePasscodeVMTitleMessage.getValue() : null);
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (changePasscodeVM != null) {
                        // read change_passcode.VM.secondCharBackground
                        changePasscodeVMSecondCharBackground = changePasscodeVM.getSecondCharBackground();
                    }
                    updateRegistration(3, changePasscodeVMSecondCharBackground);


                    if (changePasscodeVMSecondCharBackground != null) {
                        // read change_passcode.VM.secondCharBackground.get()
                        changePasscodeVMSecondCharBackgroundGet = changePasscodeVMSecondCharBackground.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (changePasscodeVM != null) {
                        // read change_passcode.VM.secondCharSize
                        changePasscodeVMSecondCharSize = changePasscodeVM.getSecondCharSize();
                    }
                    updateRegistration(4, changePasscodeVMSecondCharSize);


                    if (changePasscodeVMSecondCharSize != null) {
                        // read change_passcode.VM.secondCharSize.get()
                        changePasscodeVMSecondCharSizeGet = changePasscodeVMSecondCharSize.get();
                    }
            }
            // 0xc20 re-reads the first size, which only feeds cnPasscodeLayoutParam on
            // firstDigitIndicator.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (changePasscodeVM != null) {
                        // read change_passcode.VM.firstCharSize
                        changePasscodeVMFirstCharSize = changePasscodeVM.getFirstCharSize();
                    }
                    updateRegistration(5, changePasscodeVMFirstCharSize);


                    if (changePasscodeVMFirstCharSize != null) {
                        // read change_passcode.VM.firstCharSize.get()
                        changePasscodeVMFirstCharSizeGet = changePasscodeVMFirstCharSize.get();
                    }
            }
            // 0xc40 re-reads the error message.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (changePasscodeVM != null) {
                        // read change_passcode.VM.errorMessage
                        changePasscodeVMErrorMessage = changePasscodeVM.getErrorMessage();
                    }
                    // The flag computed next is true whenever the value is non-null, and it drives
                    // visibility. An empty string therefore still shows the view, with no text.
                    updateLiveDataRegistration(6, changePasscodeVMErrorMessage);


                    // read change_passcode.VM.errorMessage.getValue()
                    errorMessageValGetValue = changePasscodeVMErrorMessage != null ? changePasscodeVMErrorMessage.getValue() : null;


                    // read change_passcode.VM.errorMessage.getValue() != null
                    errorMessageValJavaLangObjectNull = (errorMessageValGetValue) != (null);
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (changePasscodeVM != null) {
                        // read change_passcode.VM.thirdCharSize
                        changePasscodeVMThirdCharSize = changePasscodeVM.getThirdCharSize();
                    }
                    updateRegistration(7, changePasscodeVMThirdCharSize);


                    if (changePasscodeVMThirdCharSize != null) {
                        // read change_passcode.VM.thirdCharSize.get()
                        changePasscodeVMThirdCharSizeGet = changePasscodeVMThirdCharSize.get();
                    }
            }
            // 0xd00 is 0x100, 0x400 and 0x800, for the fourth size. The field names spell it
            // "forth".
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (changePasscodeVM != null) {
                        // read change_passcode.VM.forthCharSize
                        changePasscodeVMForthCharSize = changePasscodeVM.getForthCharSize();
                    }
                    updateRegistration(8, changePasscodeVMForthCharSize);


                    if (changePasscodeVMForthCharSize != null) {
                        // read change_passcode.VM.forthCharSize.get()
                        changePasscodeVMForthCharSizeGet = changePasscodeVMForthCharSize.get();
                    }
            }
            // 0xe00 is 0x200, 0x400 and 0x800, for the fourth background.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (changePasscodeVM != null) {
                        // read change_passcode.VM.forthCharBackground
                        changePasscodeVMForthCharBackground = changePasscodeVM.getForthCharBackground();
                    }
                    updateRegistration(9, changePasscodeVMForthCharBackground);


                    if (changePasscodeVMForthCharBackground != null) {
                        // read change_passcode.VM.forthCharBackground.get()
                        changePasscodeVMForthCharBackgroundGet = changePasscodeVMForthCharBackground.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {

            // Only bit 0x800 attaches the listeners, which happens when invalidateAll set it.
            // Reusing the same listener objects means later view-model swaps need no re-attach.
            this.clearButton.setOnClickListener(mCallback83);
            this.deleteButton.setOnClickListener(mCallback85);
            this.numberEightButton.setOnClickListener(mCallback81);
            this.numberFiveButton.setOnClickListener(mCallback78);
            this.numberFourButton.setOnClickListener(mCallback77);
            this.numberNineButton.setOnClickListener(mCallback82);
            this.numberOneButton.setOnClickListener(mCallback74);
            this.numberSevenButton.setOnClickListener(mCallback80);
            this.numberSixButton.setOnClickListener(mCallback79);
            this.numberThreeButton.setOnClickListener(mCallback76);
            this.numberTwoButton.setOnClickListener(mCallback75);
            this.numberZeroButton.setOnClickListener(mCallback84);
        }
        // Text and visibility share the mask 0xc40, so the error view never shows text from one
        // value with visibility from another.
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorTextview, errorMessageValGetValue);
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.errorTextview, errorMessageValJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // The int comes straight from firstCharBackground.get(). cnViewBackground decides how
            // that number is applied.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnViewBackground(this.firstDigitIndicator, changePasscodeVMFirstCharBackgroundGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnPasscodeLayoutParam(this.firstDigitIndicator, changePasscodeVMFirstCharSizeGet);
        }
        // The fourth indicator takes its background and size from two separate masks, 0xe00 and
        // 0xd00, so either can refresh alone.
        if ((dirtyFlags & 0xe00L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnViewBackground(this.fourthDigitIndicator, changePasscodeVMForthCharBackgroundGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnPasscodeLayoutParam(this.fourthDigitIndicator, changePasscodeVMForthCharSizeGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // The int overload of setText treats the value as a string resource id, not as text to
            // print.
            this.messageTextview.setText(changePasscodeVMTitleMessageValGetValueInt);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnViewBackground(this.secondDigitIndicator, changePasscodeVMSecondCharBackgroundGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnPasscodeLayoutParam(this.secondDigitIndicator, changePasscodeVMSecondCharSizeGet);
        }
        // The third background writes under 0xc01, the same mask that read it above. The read
        // block and the write block must keep the same mask, or a view is set with a default 0.
        if ((dirtyFlags & 0xc01L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnViewBackground(this.thirdDigitIndicator, changePasscodeVMThirdCharBackgroundGet);
        }
        // 0xc80 carries the third size into cnPasscodeLayoutParam.
        if ((dirtyFlags & 0xc80L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnPasscodeLayoutParam(this.thirdDigitIndicator, changePasscodeVMThirdCharSizeGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time, so a click reaches whichever view model is
        // current. With none set, the click does nothing. A source id outside 1 to 12 is ignored.
        switch(sourceId) {
            // Id 1 sends the string "1". Ids 2 to 9 follow the same shape, each sending its own
            // digit.
            case 1: {
                // change_passcode.VM != null
                boolean changePasscodeVMJavaLangObjectNull = false;
                // change_passcode.VM
                net.mirarel.connectnetwork.ui.settings.passcode.change.ChangePasscodeViewModel changePasscodeVM = mChangePasscodeVM;



                changePasscodeVMJavaLangObjectNull = (changePasscodeVM) != (null);
                if (changePasscodeVMJavaLangObjectNull) {





                    changePasscodeVM.onNumberButtonClick("1");
                }
                break;
            }
            case 2: {
                // change_passcode.VM != null
                boolean changePasscodeVMJavaLangObjectNull = false;
                // change_passcode.VM
                net.mirarel.connectnetwork.ui.settings.passcode.change.ChangePasscodeViewModel changePasscodeVM = mChangePasscodeVM;



                changePasscodeVMJavaLangObjectNull = (changePasscodeVM) != (null);
                if (changePasscodeVMJavaLangObjectNull) {





                    changePasscodeVM.onNumberButtonClick("2");
                }
                break;
            }
            case 3: {
                // change_passcode.VM != null
                boolean changePasscodeVMJavaLangObjectNull = false;
                // change_passcode.VM
                net.mirarel.connectnetwork.ui.settings.passcode.change.ChangePasscodeViewModel changePasscodeVM = mChangePasscodeVM;



                changePasscodeVMJavaLangObjectNull = (changePasscodeVM) != (null);
                if (changePasscodeVMJavaLangObjectNull) {





                    changePasscodeVM.onNumberButtonClick("3");
                }
                break;
            }
            case 4: {
                // change_passcode.VM != null
                boolean changePasscodeVMJavaLangObjectNull = false;
                // change_passcode.VM
                net.mirarel.connectnetwork.ui.settings.passcode.change.ChangePasscodeViewModel changePasscodeVM = mChangePasscodeVM;



                changePasscodeVMJavaLangObjectNull = (changePasscodeVM) != (null);
                if (changePasscodeVMJavaLangObjectNull) {





                    changePasscodeVM.onNumberButtonClick("4");
                }
                break;
            }
            case 5: {
                // change_passcode.VM != null
                boolean changePasscodeVMJavaLangObjectNull = false;
                // change_passcode.VM
                net.mirarel.connectnetwork.ui.settings.passcode.change.ChangePasscodeViewModel changePasscodeVM = mChangePasscodeVM;



                changePasscodeVMJavaLangObjectNull = (changePasscodeVM) != (null);
                if (changePasscodeVMJavaLangObjectNull) {





                    changePasscodeVM.onNumberButtonClick("5");
                }
                break;
            }
            case 6: {
                // change_passcode.VM != null
                boolean changePasscodeVMJavaLangObjectNull = false;
                // change_passcode.VM
                net.mirarel.connectnetwork.ui.settings.passcode.change.ChangePasscodeViewModel changePasscodeVM = mChangePasscodeVM;



                changePasscodeVMJavaLangObjectNull = (changePasscodeVM) != (null);
                if (changePasscodeVMJavaLangObjectNull) {





                    changePasscodeVM.onNumberButtonClick("6");
                }
                break;
            }
            case 7: {
                // change_passcode.VM != null
                boolean changePasscodeVMJavaLangObjectNull = false;
                // change_passcode.VM
                net.mirarel.connectnetwork.ui.settings.passcode.change.ChangePasscodeViewModel changePasscodeVM = mChangePasscodeVM;



                changePasscodeVMJavaLangObjectNull = (changePasscodeVM) != (null);
                if (changePasscodeVMJavaLangObjectNull) {





                    changePasscodeVM.onNumberButtonClick("7");
                }
                break;
            }
            case 8: {
                // change_passcode.VM != null
                boolean changePasscodeVMJavaLangObjectNull = false;
                // change_passcode.VM
                net.mirarel.connectnetwork.ui.settings.passcode.change.ChangePasscodeViewModel changePasscodeVM = mChangePasscodeVM;



                changePasscodeVMJavaLangObjectNull = (changePasscodeVM) != (null);
                if (changePasscodeVMJavaLangObjectNull) {





                    changePasscodeVM.onNumberButtonClick("8");
                }
                break;
            }
            case 9: {
                // change_passcode.VM != null
                boolean changePasscodeVMJavaLangObjectNull = false;
                // change_passcode.VM
                net.mirarel.connectnetwork.ui.settings.passcode.change.ChangePasscodeViewModel changePasscodeVM = mChangePasscodeVM;



                changePasscodeVMJavaLangObjectNull = (changePasscodeVM) != (null);
                if (changePasscodeVMJavaLangObjectNull) {





                    changePasscodeVM.onNumberButtonClick("9");
                }
                break;
            }
            // Id 10, the clear button, calls onClearButtonClick instead of sending a digit.
            case 10: {
                // change_passcode.VM != null
                boolean changePasscodeVMJavaLangObjectNull = false;
                // change_passcode.VM
                net.mirarel.connectnetwork.ui.settings.passcode.change.ChangePasscodeViewModel changePasscodeVM = mChangePasscodeVM;



                changePasscodeVMJavaLangObjectNull = (changePasscodeVM) != (null);
                if (changePasscodeVMJavaLangObjectNull) {





                    changePasscodeVM.onClearButtonClick();
                }
                break;
            }
            // Id 11 belongs to the zero button and sends "0", so the digit sent is not the source
            // id here.
            case 11: {
                // change_passcode.VM != null
                boolean changePasscodeVMJavaLangObjectNull = false;
                // change_passcode.VM
                net.mirarel.connectnetwork.ui.settings.passcode.change.ChangePasscodeViewModel changePasscodeVM = mChangePasscodeVM;



                changePasscodeVMJavaLangObjectNull = (changePasscodeVM) != (null);
                if (changePasscodeVMJavaLangObjectNull) {





                    changePasscodeVM.onNumberButtonClick("0");
                }
                break;
            }
            // Id 12, the delete control, calls onDeleteButtonClick.
            case 12: {
                // change_passcode.VM != null
                boolean changePasscodeVMJavaLangObjectNull = false;
                // change_passcode.VM
                net.mirarel.connectnetwork.ui.settings.passcode.change.ChangePasscodeViewModel changePasscodeVM = mChangePasscodeVM;



                changePasscodeVMJavaLangObjectNull = (changePasscodeVM) != (null);
                if (changePasscodeVMJavaLangObjectNull) {





                    changePasscodeVM.onDeleteButtonClick();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): change_passcode.VM.thirdCharBackground
        flag 1 (0x2L): change_passcode.VM.firstCharBackground
        flag 2 (0x4L): change_passcode.VM.titleMessage
        flag 3 (0x8L): change_passcode.VM.secondCharBackground
        flag 4 (0x10L): change_passcode.VM.secondCharSize
        flag 5 (0x20L): change_passcode.VM.firstCharSize
        flag 6 (0x40L): change_passcode.VM.errorMessage
        flag 7 (0x80L): change_passcode.VM.thirdCharSize
        flag 8 (0x100L): change_passcode.VM.forthCharSize
        flag 9 (0x200L): change_passcode.VM.forthCharBackground
        flag 10 (0x400L): change_passcode.VM
        flag 11 (0x800L): null
    flag mapping end*/
}
