/*
 * Declares the typed handle for the fragment_login_home layout. Public final fields expose the
 * layout's views, and mLoginVM holds the bound login view model. The static inflate and bind
 * methods create the concrete binding for that layout resource, or attach it to an existing view.
 * Subclasses supply setLoginVM, which stores the model and schedules the views to refresh.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mirarel.connectnetwork.ui.login.AbstractLoginViewModel;
import net.mirarel.mobile_app.R;

public abstract class FragmentLoginHomeBinding extends ViewDataBinding {
  public final Button btCreateAccount;

  public final Button btLogin;

  public final ImageView cnLogo;

  public final TextView help;

  public final ScrollView loginLayout;

  public final LinearLayout mainLayout;

  public final TextView privacy;

  public final TextView termsOfService;

  public final TextView troubleSigning;

  public final TextView versionCode;

  /**
   * Bindable, so changes to this property can be reported through notifyPropertyChanged.
   */
  @Bindable
  protected AbstractLoginViewModel mLoginVM;

  /**
   * _localFieldCount is the number of observed fields the concrete subclass tracks; each view
   * argument is stored as is in its matching field.
   */
  protected FragmentLoginHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btCreateAccount, Button btLogin, ImageView cnLogo, TextView help,
      ScrollView loginLayout, LinearLayout mainLayout, TextView privacy, TextView termsOfService,
      TextView troubleSigning, TextView versionCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCreateAccount = btCreateAccount;
    this.btLogin = btLogin;
    this.cnLogo = cnLogo;
    this.help = help;
    this.loginLayout = loginLayout;
    this.mainLayout = mainLayout;
    this.privacy = privacy;
    this.termsOfService = termsOfService;
    this.troubleSigning = troubleSigning;
    this.versionCode = versionCode;
  }

  /**
   * Subclasses must store the model and schedule a rebind; getLoginVM returns whatever was last
   * stored.
   */
  public abstract void setLoginVM(AbstractLoginViewModel loginVM);

  public AbstractLoginViewModel getLoginVM() {
    return mLoginVM;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated view is added to
   * root.
   */
  public static FragmentLoginHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates fragment_login_home and returns the binding for that layout.
    return ViewDataBinding.<FragmentLoginHomeBinding>inflateInternal(inflater, R.layout.fragment_login_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  public static FragmentLoginHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginHomeBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentLoginHomeBinding>inflateInternal(inflater, R.layout.fragment_login_home, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from fragment_login_home.
   */
  public static FragmentLoginHomeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginHomeBinding bind(View view, Object component) {
    // The cast assumes the view belongs to fragment_login_home.
    return (FragmentLoginHomeBinding)bind(component, view, R.layout.fragment_login_home);
  }
}
