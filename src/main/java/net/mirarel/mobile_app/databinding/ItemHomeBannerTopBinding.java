/*
 * Declares the typed binding for the top home banner layout: a bindable home view model plus
 * thirteen final references to its text views, image, button and layouts. Callers get an instance
 * through inflate, which creates the views from item_home_banner_top, or bind, which wraps an
 * already inflated view. Subclasses fill the view fields through the constructor and implement
 * setHomeViewModel. The overloads that take no component pass the default component to their
 * deprecated twins.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mirarel.connectnetwork.ui.home.AbstractHomeViewModel;
import net.mirarel.mobile_app.R;

public abstract class ItemHomeBannerTopBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected AbstractHomeViewModel mHomeViewModel;
  @NonNull
  public final TextView bannerDismissLabel;
  @NonNull
  public final ImageView bannerImage;
  @NonNull
  public final TextView bannerOpenLabel;
  @NonNull
  public final LinearLayout idAddCardLayout;
  @NonNull
  public final Button idAddCardWelcome;
  @NonNull
  public final TextView idInmateTitle;
  @NonNull
  public final TextView idMessageCount;
  @NonNull
  public final TextView idMessageIcon;
  @NonNull
  public final RelativeLayout idMessagesLayout;
  @NonNull
  public final TextView idMessaging;
  @NonNull
  public final RelativeLayout idRedCircle;
  @NonNull
  public final TextView idWelcomeAddCard;
  @NonNull
  public final LinearLayout infoBannerContainer;
  /**
   * Every view arrives already located, and _localFieldCount tells the base class how many
   * observable fields the subclass tracks.
   */
  protected ItemHomeBannerTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bannerDismissLabel, ImageView bannerImage, TextView bannerOpenLabel,
      LinearLayout idAddCardLayout, Button idAddCardWelcome, TextView idInmateTitle,
      TextView idMessageCount, TextView idMessageIcon, RelativeLayout idMessagesLayout,
      TextView idMessaging, RelativeLayout idRedCircle, TextView idWelcomeAddCard,
      LinearLayout infoBannerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerDismissLabel = bannerDismissLabel;
    this.bannerImage = bannerImage;
    this.bannerOpenLabel = bannerOpenLabel;
    this.idAddCardLayout = idAddCardLayout;
    this.idAddCardWelcome = idAddCardWelcome;
    this.idInmateTitle = idInmateTitle;
    this.idMessageCount = idMessageCount;
    this.idMessageIcon = idMessageIcon;
    this.idMessagesLayout = idMessagesLayout;
    this.idMessaging = idMessaging;
    this.idRedCircle = idRedCircle;
    this.idWelcomeAddCard = idWelcomeAddCard;
    this.infoBannerContainer = infoBannerContainer;
  }
  /**
   * Subclasses decide which dirty bits this sets and which views refresh.
   */
  public abstract void setHomeViewModel(@Nullable AbstractHomeViewModel homeViewModel);

  @Nullable
  public AbstractHomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  @NonNull
  public static ItemHomeBannerTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot follows LayoutInflater, where false only borrows
    // layout parameters from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBannerTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return (ItemHomeBannerTopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_banner_top, root, attachToRoot, _bindingComponent);
  }
  @NonNull
  public static ItemHomeBannerTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBannerTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With a null parent and attachToRoot false, the caller must add the returned root to a
    // container itself.
    return (ItemHomeBannerTopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_banner_top, null, false, _bindingComponent);
  }

  @NonNull
  public static ItemHomeBannerTopBinding bind(@NonNull View view) {
    // Wraps an existing view hierarchy, which is expected to have been inflated from
    // item_home_banner_top.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBannerTopBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast relies on the framework returning a binding made for this layout.
    return (ItemHomeBannerTopBinding)bind(_bindingComponent, view, R.layout.item_home_banner_top);
  }
}
