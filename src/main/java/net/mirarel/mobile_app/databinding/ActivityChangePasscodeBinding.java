/*
 * Gives typed access to the change-passcode layout. It exposes ten digit buttons, a clear button,
 * a delete control, four digit indicators, and message and error text views, plus a bindable
 * ChangePasscodeViewModel. Subclasses pass the views in through the constructor and implement
 * setChangePasscodeVM, which decides what getChangePasscodeVM later returns from
 * mChangePasscodeVM. The inflate and bind overloads come in pairs: the non-deprecated ones add
 * DataBindingUtil's default component and forward to deprecated ones that pass the layout id to
 * ViewDataBinding.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mirarel.connectnetwork.ui.settings.passcode.change.ChangePasscodeViewModel;
import net.mirarel.mobile_app.R;

public abstract class ActivityChangePasscodeBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout changePasscodeLayout;

    @NonNull
    public final Button clearButton;

    /**
     * Typed as LinearLayout rather than Button, so only View and LinearLayout methods are
     * available on it.
     */
    @NonNull
    public final LinearLayout deleteButton;

    @NonNull
    public final TextView errorTextview;

    /**
     * The four indicator fields run first to fourth; because they are separate fields rather than
     * an array, any code stepping through them must list all four.
     */
    @NonNull
    public final LinearLayout firstDigitIndicator;

    @NonNull
    public final LinearLayout fourthDigitIndicator;

    @NonNull
    public final TextView messageTextview;

    @NonNull
    public final Button numberEightButton;

    @NonNull
    public final Button numberFiveButton;

    @NonNull
    public final Button numberFourButton;

    @NonNull
    public final Button numberNineButton;

    @NonNull
    public final Button numberOneButton;

    @NonNull
    public final Button numberSevenButton;

    @NonNull
    public final Button numberSixButton;

    @NonNull
    public final Button numberThreeButton;

    @NonNull
    public final Button numberTwoButton;

    @NonNull
    public final Button numberZeroButton;

    @NonNull
    public final LinearLayout secondDigitIndicator;

    @NonNull
    public final LinearLayout thirdDigitIndicator;

    @Bindable
    protected ChangePasscodeViewModel mChangePasscodeVM;

    /**
     * View arguments follow the field order, alphabetical by id (changePasscodeLayout,
     * clearButton, deleteButton, then numberEight before numberFive). A subclass must keep this
     * exact order: swapping two Buttons still compiles but wires the wrong key, for example
     * numberFour to the five slot.
     */
    protected ActivityChangePasscodeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout changePasscodeLayout, Button clearButton,
            LinearLayout deleteButton, TextView errorTextview, LinearLayout firstDigitIndicator,
            LinearLayout fourthDigitIndicator, TextView messageTextview, Button numberEightButton,
            Button numberFiveButton, Button numberFourButton, Button numberNineButton,
            Button numberOneButton, Button numberSevenButton, Button numberSixButton,
            Button numberThreeButton, Button numberTwoButton, Button numberZeroButton,
            LinearLayout secondDigitIndicator, LinearLayout thirdDigitIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changePasscodeLayout = changePasscodeLayout;
        this.clearButton = clearButton;
        this.deleteButton = deleteButton;
        this.errorTextview = errorTextview;
        this.firstDigitIndicator = firstDigitIndicator;
        this.fourthDigitIndicator = fourthDigitIndicator;
        this.messageTextview = messageTextview;
        this.numberEightButton = numberEightButton;
        this.numberFiveButton = numberFiveButton;
        this.numberFourButton = numberFourButton;
        this.numberNineButton = numberNineButton;
        this.numberOneButton = numberOneButton;
        this.numberSevenButton = numberSevenButton;
        this.numberSixButton = numberSixButton;
        this.numberThreeButton = numberThreeButton;
        this.numberTwoButton = numberTwoButton;
        this.numberZeroButton = numberZeroButton;
        this.secondDigitIndicator = secondDigitIndicator;
        this.thirdDigitIndicator = thirdDigitIndicator;
    }

    /**
     * Whatever the implementation stores in mChangePasscodeVM is what getChangePasscodeVM returns.
     */
    public abstract void setChangePasscodeVM(@Nullable ChangePasscodeViewModel changePasscodeVM);

    @Nullable
    public ChangePasscodeViewModel getChangePasscodeVM() {
        // Null until a subclass setter has stored a model.
        return mChangePasscodeVM;
    }

    @NonNull
    public static ActivityChangePasscodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so any custom binding adapters come from whatever was
        // registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityChangePasscodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // returned root view.
        return ViewDataBinding.<ActivityChangePasscodeBinding>inflateInternal(inflater, R.layout.activity_change_passcode, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChangePasscodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityChangePasscodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so layout parameters in the XML root are not resolved against
        // any container.
        return ViewDataBinding.<ActivityChangePasscodeBinding>inflateInternal(inflater, R.layout.activity_change_passcode, null, false, component);
    }

    public static ActivityChangePasscodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityChangePasscodeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for a view inflated from activity_change_passcode, because the
        // layout id selects the binding class.
        return (ActivityChangePasscodeBinding)bind(component, view, R.layout.activity_change_passcode);
    }
}
