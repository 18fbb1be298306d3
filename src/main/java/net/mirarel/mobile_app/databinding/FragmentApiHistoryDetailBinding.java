/*
 * Declares the binding type for the API history detail layout: fields that hold its buttons, text
 * views, guidelines, barrier and containers, plus two bindable values, a view model and an
 * ApiHistory entry. The static inflate and bind methods create or attach an instance for the
 * layout R.layout.fragment_api_history_detail. Setting the two values is left to a subclass, and
 * the getters return what that subclass stored.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mirarel.connectnetwork.model.debug.ApiHistory;
import net.mirarel.connectnetwork.ui.debug.AbstractApiHistoryViewModel;
import net.mirarel.mobile_app.R;

/**
 * Abstract so that a concrete subclass can supply the setters and the code that writes the view
 * model and entry into these views.
 */
public abstract class FragmentApiHistoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRequestBody;

  @NonNull
  public final Button btnRequestHeader;

  @NonNull
  public final Button btnResponseBody;

  @NonNull
  public final Button btnResponseHeader;

  @NonNull
  public final Button btnShareCurlRequest;

  @NonNull
  public final Button btnShareFullRequest;

  @NonNull
  public final Guideline glApiHistory;

  @NonNull
  public final Guideline glApiHistoryHeader;

  @NonNull
  public final Barrier groupApiHistoryDetailHeader;

  @NonNull
  public final LinearLayout layoutApiHistoryMore;

  @NonNull
  public final LinearLayout layoutApiRequestType;

  @NonNull
  public final TextView txtApiMoreHeader;

  @NonNull
  public final TextView txtApiRequestBody;

  @NonNull
  public final TextView txtApiRequestDuration;

  @NonNull
  public final TextView txtApiRequestHeader;

  @NonNull
  public final TextView txtApiRequestStatus;

  @NonNull
  public final TextView txtApiRequestTime;

  @NonNull
  public final TextView txtApiRequestType;

  @NonNull
  public final TextView txtApiRequestUrl;

  @NonNull
  public final TextView txtApiResponseBody;

  @NonNull
  public final TextView txtApiResponseHeader;

  /**
   * Stored by the subclass's setViewModel and returned by getViewModel.
   */
  @Bindable
  protected AbstractApiHistoryViewModel mViewModel;

  /**
   * Stored by the subclass's setEntry and returned by getEntry.
   */
  @Bindable
  protected ApiHistory mEntry;

  /**
   * Takes each view already found in the inflated tree, along with the number of observer slots
   * the subclass needs, and keeps them in final fields, so the references never change for this
   * instance.
   */
  protected FragmentApiHistoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRequestBody, Button btnRequestHeader, Button btnResponseBody,
      Button btnResponseHeader, Button btnShareCurlRequest, Button btnShareFullRequest,
      Guideline glApiHistory, Guideline glApiHistoryHeader, Barrier groupApiHistoryDetailHeader,
      LinearLayout layoutApiHistoryMore, LinearLayout layoutApiRequestType, TextView txtApiMoreHeader,
      TextView txtApiRequestBody, TextView txtApiRequestDuration, TextView txtApiRequestHeader,
      TextView txtApiRequestStatus, TextView txtApiRequestTime, TextView txtApiRequestType,
      TextView txtApiRequestUrl, TextView txtApiResponseBody, TextView txtApiResponseHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRequestBody = btnRequestBody;
    this.btnRequestHeader = btnRequestHeader;
    this.btnResponseBody = btnResponseBody;
    this.btnResponseHeader = btnResponseHeader;
    this.btnShareCurlRequest = btnShareCurlRequest;
    this.btnShareFullRequest = btnShareFullRequest;
    this.glApiHistory = glApiHistory;
    this.glApiHistoryHeader = glApiHistoryHeader;
    this.groupApiHistoryDetailHeader = groupApiHistoryDetailHeader;
    this.layoutApiHistoryMore = layoutApiHistoryMore;
    this.layoutApiRequestType = layoutApiRequestType;
    this.txtApiMoreHeader = txtApiMoreHeader;
    this.txtApiRequestBody = txtApiRequestBody;
    this.txtApiRequestDuration = txtApiRequestDuration;
    this.txtApiRequestHeader = txtApiRequestHeader;
    this.txtApiRequestStatus = txtApiRequestStatus;
    this.txtApiRequestTime = txtApiRequestTime;
    this.txtApiRequestType = txtApiRequestType;
    this.txtApiRequestUrl = txtApiRequestUrl;
    this.txtApiResponseBody = txtApiResponseBody;
    this.txtApiResponseHeader = txtApiResponseHeader;
  }

  /**
   * The subclass stores the model in mViewModel and schedules a refresh of the views that depend
   * on it.
   */
  public abstract void setViewModel(@Nullable AbstractApiHistoryViewModel viewModel);

  @Nullable
  public AbstractApiHistoryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass stores the entry in mEntry and schedules a refresh of the views that depend on
   * it.
   */
  public abstract void setEntry(@Nullable ApiHistory entry);

  @Nullable
  public ApiHistory getEntry() {
    return mEntry;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the new view is added to root
   * or only sized against it.
   */
  @NonNull
  public static FragmentApiHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentApiHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentApiHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_api_history_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so layout params from a parent are not
   * applied.
   */
  @NonNull
  public static FragmentApiHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the inflater-only overload, with an explicit component.
   */
  @NonNull
  @Deprecated
  public static FragmentApiHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentApiHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_api_history_detail, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  @NonNull
  public static FragmentApiHistoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApiHistoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against this layout id and casts the result to this type.
    return (FragmentApiHistoryDetailBinding)bind(component, view, R.layout.fragment_api_history_detail);
  }
}
