/*
 * Declares the view fields and the view-model variable shared by every fragment_home layout
 * variant, plus static factories that inflate or bind that layout. Each factory ends in the data
 * binding library's inflateInternal or bind with R.layout.fragment_home, and the library returns
 * the concrete subclass for the layout variant in use. That subclass fills the fields through the
 * protected constructor and implements setHomeViewModel. Callers then hand a view model to
 * setHomeViewModel and read views through the final fields.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.mirarel.connectnetwork.ui.home.AbstractHomeViewModel;
import net.mirarel.mobile_app.R;

/**
 * Holds one reference per view in the fragment_home layout. A layout variant that lacks a view
 * passes null for it. The default variant holds only homeRecycler and the large variant lacks
 * homeRecycler, idTableInmates and idTableMembers, so code shared across variants must check
 * every field for null.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @Nullable
  public final TextView bannerDismissLabel;

  @Nullable
  public final ImageView bannerImage;

  @Nullable
  public final TextView bannerOpenLabel;

  @Nullable
  public final LinearLayout btnAdvpayPreferences;

  @Nullable
  public final RecyclerView homeRecycler;

  @Nullable
  public final LinearLayout idAddCardLayout;

  @Nullable
  public final Button idAddCardWelcome;

  @Nullable
  public final Button idAddInmateButton;

  @Nullable
  public final Button idAddPhoneButton;

  @Nullable
  public final LinearLayout idContainerAddCard;

  @Nullable
  public final TextView idInmateTitle;

  @Nullable
  public final TextView idMessageCount;

  @Nullable
  public final TextView idMessageIcon;

  @Nullable
  public final RelativeLayout idMessagesLayout;

  @Nullable
  public final TextView idMessaging;

  @Nullable
  public final RelativeLayout idRedCircle;

  @Nullable
  public final TableLayout idTableAdvancePay;

  @Nullable
  public final RecyclerView idTableAdvancePayPhoneItems;

  @Nullable
  public final TableLayout idTableInmates;

  @Nullable
  public final RecyclerView idTableInmatesItems;

  @Nullable
  public final TableLayout idTableMembers;

  @Nullable
  public final TextView idTitleAdvance;

  @Nullable
  public final TextView idWelcomeAddCard;

  @Nullable
  public final LinearLayout infoBannerContainer;

  @Nullable
  public final NestedScrollView scrollviewLeft;

  @Nullable
  public final NestedScrollView scrollviewRight;

  @Nullable
  public final TextView specialMessage;

  /**
   * Written by the subclass's setHomeViewModel and read back by getHomeViewModel; the large
   * variant also reads it in its bindings and click handlers, where a null model means default
   * values and ignored clicks.
   */
  @Bindable
  protected AbstractHomeViewModel mHomeViewModel;

  /**
   * Takes one argument per field in declaration order and assigns each exactly once;
   * _localFieldCount goes to ViewDataBinding and tells it how many observed local fields the
   * subclass registers.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bannerDismissLabel, ImageView bannerImage, TextView bannerOpenLabel,
      LinearLayout btnAdvpayPreferences, RecyclerView homeRecycler, LinearLayout idAddCardLayout,
      Button idAddCardWelcome, Button idAddInmateButton, Button idAddPhoneButton,
      LinearLayout idContainerAddCard, TextView idInmateTitle, TextView idMessageCount,
      TextView idMessageIcon, RelativeLayout idMessagesLayout, TextView idMessaging,
      RelativeLayout idRedCircle, TableLayout idTableAdvancePay,
      RecyclerView idTableAdvancePayPhoneItems, TableLayout idTableInmates,
      RecyclerView idTableInmatesItems, TableLayout idTableMembers, TextView idTitleAdvance,
      TextView idWelcomeAddCard, LinearLayout infoBannerContainer, NestedScrollView scrollviewLeft,
      NestedScrollView scrollviewRight, TextView specialMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerDismissLabel = bannerDismissLabel;
    this.bannerImage = bannerImage;
    this.bannerOpenLabel = bannerOpenLabel;
    this.btnAdvpayPreferences = btnAdvpayPreferences;
    this.homeRecycler = homeRecycler;
    this.idAddCardLayout = idAddCardLayout;
    this.idAddCardWelcome = idAddCardWelcome;
    this.idAddInmateButton = idAddInmateButton;
    this.idAddPhoneButton = idAddPhoneButton;
    this.idContainerAddCard = idContainerAddCard;
    this.idInmateTitle = idInmateTitle;
    this.idMessageCount = idMessageCount;
    this.idMessageIcon = idMessageIcon;
    this.idMessagesLayout = idMessagesLayout;
    this.idMessaging = idMessaging;
    this.idRedCircle = idRedCircle;
    this.idTableAdvancePay = idTableAdvancePay;
    this.idTableAdvancePayPhoneItems = idTableAdvancePayPhoneItems;
    this.idTableInmates = idTableInmates;
    this.idTableInmatesItems = idTableInmatesItems;
    this.idTableMembers = idTableMembers;
    this.idTitleAdvance = idTitleAdvance;
    this.idWelcomeAddCard = idWelcomeAddCard;
    this.infoBannerContainer = infoBannerContainer;
    this.scrollviewLeft = scrollviewLeft;
    this.scrollviewRight = scrollviewRight;
    this.specialMessage = specialMessage;
  }

  /**
   * The large variant stores the model in mHomeViewModel, marks it dirty and asks for a rebind;
   * null is accepted and leaves the bound views with default values.
   */
  public abstract void setHomeViewModel(@Nullable AbstractHomeViewModel homeViewModel);

  @Nullable
  public AbstractHomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false the root only supplies layout
   * parameters, following LayoutInflater rules.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets a caller pass its own binding component; inflateInternal
   * inflates R.layout.fragment_home and returns the binding the library built for the chosen
   * variant.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and has no parent layout
   * parameters until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Wraps a view that already holds the inflated fragment_home layout, using the default
   * component, instead of inflating a new one.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library's bind returning the variant binding registered for this
    // layout id.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
