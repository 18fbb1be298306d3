/*
 * Abstract data-binding base for the lock-screen layout. It holds final references to ten numbered
 * digit buttons, a clear button, a delete control, four digit indicators, an error text, a
 * switch-user text and the frame layout, plus the bindable lock-screen view model. A subclass
 * supplies setLockscreenVM and the binding logic. All static inflate and bind entry points resolve
 * to R.layout.activity_lock_screen. The overloads without a component use DataBindingUtil's
 * default component.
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

import net.mirarel.connectnetwork.ui.lockscreen.AbstractLockScreenViewModel;
import net.mirarel.mobile_app.R;

public abstract class ActivityLockScreenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout firstDigitIndicator;

  @NonNull
  public final LinearLayout fourthDigitIndicator;

  @NonNull
  public final Button lockClearButton;

  @NonNull
  public final LinearLayout lockDeleteButton;

  @NonNull
  public final Button lockNumberEightButton;

  @NonNull
  public final Button lockNumberFiveButton;

  @NonNull
  public final Button lockNumberFourButton;

  @NonNull
  public final Button lockNumberNineButton;

  @NonNull
  public final Button lockNumberOneButton;

  @NonNull
  public final Button lockNumberSevenButton;

  @NonNull
  public final Button lockNumberSixButton;

  @NonNull
  public final Button lockNumberThreeButton;

  @NonNull
  public final Button lockNumberTwoButton;

  @NonNull
  public final Button lockNumberZeroButton;

  @NonNull
  public final FrameLayout lockScreenLayout;

  @NonNull
  public final LinearLayout secondDigitIndicator;

  @NonNull
  public final TextView switchUserTextview;

  @NonNull
  public final LinearLayout thirdDigitIndicator;

  @NonNull
  public final TextView txtErrorText;

  /**
   * Written by the subclass's setLockscreenVM and read back by getLockscreenVM. It is null until a
   * view model is set.
   */
  @Bindable
  protected AbstractLockScreenViewModel mLockscreenVM;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Each view argument is
   * stored exactly as passed, so a subclass must supply them in this parameter order.
   */
  protected ActivityLockScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstDigitIndicator, LinearLayout fourthDigitIndicator,
      Button lockClearButton, LinearLayout lockDeleteButton, Button lockNumberEightButton,
      Button lockNumberFiveButton, Button lockNumberFourButton, Button lockNumberNineButton,
      Button lockNumberOneButton, Button lockNumberSevenButton, Button lockNumberSixButton,
      Button lockNumberThreeButton, Button lockNumberTwoButton, Button lockNumberZeroButton,
      FrameLayout lockScreenLayout, LinearLayout secondDigitIndicator, TextView switchUserTextview,
      LinearLayout thirdDigitIndicator, TextView txtErrorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstDigitIndicator = firstDigitIndicator;
    this.fourthDigitIndicator = fourthDigitIndicator;
    this.lockClearButton = lockClearButton;
    this.lockDeleteButton = lockDeleteButton;
    this.lockNumberEightButton = lockNumberEightButton;
    this.lockNumberFiveButton = lockNumberFiveButton;
    this.lockNumberFourButton = lockNumberFourButton;
    this.lockNumberNineButton = lockNumberNineButton;
    this.lockNumberOneButton = lockNumberOneButton;
    this.lockNumberSevenButton = lockNumberSevenButton;
    this.lockNumberSixButton = lockNumberSixButton;
    this.lockNumberThreeButton = lockNumberThreeButton;
    this.lockNumberTwoButton = lockNumberTwoButton;
    this.lockNumberZeroButton = lockNumberZeroButton;
    this.lockScreenLayout = lockScreenLayout;
    this.secondDigitIndicator = secondDigitIndicator;
    this.switchUserTextview = switchUserTextview;
    this.thirdDigitIndicator = thirdDigitIndicator;
    this.txtErrorText = txtErrorText;
  }

  /**
   * Implemented by the subclass, which stores the model in mLockscreenVM and schedules a rebind.
   */
  public abstract void setLockscreenVM(@Nullable AbstractLockScreenViewModel LockscreenVM);

  @Nullable
  public AbstractLockScreenViewModel getLockscreenVM() {
    // Returns null until setLockscreenVM has been called.
    return mLockscreenVM;
  }

  @NonNull
  public static ActivityLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the lock-screen layout into root, attaching it only when
    // attachToRoot is true, and returns the binding for the new view.
    return ViewDataBinding.<ActivityLockScreenBinding>inflateInternal(inflater, R.layout.activity_lock_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is not attached anywhere.
    return ViewDataBinding.<ActivityLockScreenBinding>inflateInternal(inflater, R.layout.activity_lock_screen, null, false, component);
  }

  /**
   * For a view that is already inflated, using the default component.
   */
  public static ActivityLockScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLockScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_lock_screen, since that layout id
    // selects the binding class.
    return (ActivityLockScreenBinding)bind(component, view, R.layout.activity_lock_screen);
  }
}
