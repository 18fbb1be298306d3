/*
 * Declares the view references and the view model slot for the WIR instruction screen's binding.
 * It also provides static factories that either inflate fragment_como_wir_instruction or wrap a
 * view already inflated from it. Each factory hands the layout id to ViewDataBinding, which builds
 * the matching binding, and casts the result to this type. The shorter overloads pass the default
 * binding component to their deprecated counterparts. Callers supply the view model through
 * setComoVM, whose implementation in FragmentComoWirInstructionBindingImpl records the change and
 * schedules a rebind.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FragmentComoWirInstructionBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button buttonContinueToReview;
    @NonNull
    public final android.widget.RadioButton emailInstructionsRadio;
    @NonNull
    public final android.widget.EditText instructionsEmail;
    @NonNull
    public final android.widget.EditText instructionsPhone;
    @NonNull
    public final android.widget.RadioButton phoneInstructionsRadio;
    @NonNull
    public final android.widget.TextView storeLocatorLabel;
    @NonNull
    public final net.mirarel.connectnetwork.widget.WizardStepWidget wizardComoWirInstructions;
    /**
     * getComoVM reads this field. Only setComoVM in the subclass writes it, together with the
     * dirty bit that triggers a rebind.
     */
    @Bindable
    protected net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel mComoVM;

    protected FragmentComoWirInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button buttonContinueToReview
        , android.widget.RadioButton emailInstructionsRadio
        , android.widget.EditText instructionsEmail
        , android.widget.EditText instructionsPhone
        , android.widget.RadioButton phoneInstructionsRadio
        , android.widget.TextView storeLocatorLabel
        , net.mirarel.connectnetwork.widget.WizardStepWidget wizardComoWirInstructions
    ) {
        // _localFieldCount sets how many observables the binding can watch at once;
        // FragmentComoWirInstructionBindingImpl passes 6.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContinueToReview = buttonContinueToReview;
        this.emailInstructionsRadio = emailInstructionsRadio;
        this.instructionsEmail = instructionsEmail;
        this.instructionsPhone = instructionsPhone;
        this.phoneInstructionsRadio = phoneInstructionsRadio;
        this.storeLocatorLabel = storeLocatorLabel;
        this.wizardComoWirInstructions = wizardComoWirInstructions;
    }
    public abstract void setComoVM(@Nullable net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel ComoVM);
    @Nullable
    public net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel getComoVM() {
        return mComoVM;
    }
    @NonNull
    public static FragmentComoWirInstructionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which is null when none was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentComoWirInstructionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // The cast holds because the library builds the binding that matches this layout id. With
        // attachToRoot false, root only supplies layout parameters.
        return (FragmentComoWirInstructionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, net.mirarel.mobile_app.R.layout.fragment_como_wir_instruction, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentComoWirInstructionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentComoWirInstructionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // A null parent with attachToRoot false inflates a detached tree whose root gets no layout
        // parameters from a parent.
        return (FragmentComoWirInstructionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, net.mirarel.mobile_app.R.layout.fragment_como_wir_instruction, null, false, component);
    }
    @NonNull
    public static FragmentComoWirInstructionBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from fragment_como_wir_instruction, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentComoWirInstructionBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The layout id tells the library which binding class to build for the given view.
        return (FragmentComoWirInstructionBinding)bind(component, view, net.mirarel.mobile_app.R.layout.fragment_como_wir_instruction);
    }
}
