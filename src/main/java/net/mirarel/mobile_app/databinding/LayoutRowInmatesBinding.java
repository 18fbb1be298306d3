/*
 * Holds typed references to the views of the layout_row_inmates table row, so callers can reach
 * its buttons, text fields, layouts and progress bar without their own lookups. Both inflate
 * overloads inflate that layout and hand the root to bind. bind looks up each of the twenty child
 * views by ID and only then calls the private constructor. A layout that lacks any of these IDs
 * never yields a binding, because bind throws instead, so every field of a returned object is
 * non-null. After construction the object holds no other state and does no further work.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.mirarel.mobile_app.R;

/**
 * Final, with a private constructor, so bind is the only way to get an instance and a subclass
 * cannot change getRoot.
 */
public final class LayoutRowInmatesBinding implements ViewBinding {
  /**
   * This is the row passed to bind, kept private and exposed through getRoot; because bind casts
   * it, the layout's root must be a TableRow.
   */
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final Button btnDebitLink;

  @NonNull
  public final Button btnInmateStatus;

  @NonNull
  public final Button btnMessageInmate;

  /**
   * Unlike the other btn fields, which are Buttons, this one is typed as GridLayout, and bind
   * requests that type for R.id.btn_payment_layout.
   */
  @NonNull
  public final GridLayout btnPaymentLayout;

  @NonNull
  public final Button btnPinDebit;

  @NonNull
  public final Button btnRequestCall;

  @NonNull
  public final Button btnTrustFund;

  @NonNull
  public final LinearLayout debitLinkBtnLayout;

  @NonNull
  public final TextView idCounty;

  @NonNull
  public final TextView idInmateName;

  @NonNull
  public final TextView idInmateNumber;

  @NonNull
  public final LinearLayout inmateNameLayout;

  @NonNull
  public final TextView noServicesAvaliable;

  @NonNull
  public final LinearLayout paymentLoaderContainer;

  @NonNull
  public final LinearLayout pinDebitBtnLayout;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final LinearLayout trustFundBtnLayout;

  @NonNull
  public final TextView txtDebitLink;

  @NonNull
  public final TextView txtPinDebit;

  @NonNull
  public final TextView txtTrustFund;

  /**
   * Only assigns fields; bind calls it after every lookup has succeeded and passes the views in
   * field order.
   */
  private LayoutRowInmatesBinding(@NonNull TableRow rootView, @NonNull Button btnDebitLink,
      @NonNull Button btnInmateStatus, @NonNull Button btnMessageInmate,
      @NonNull GridLayout btnPaymentLayout, @NonNull Button btnPinDebit,
      @NonNull Button btnRequestCall, @NonNull Button btnTrustFund,
      @NonNull LinearLayout debitLinkBtnLayout, @NonNull TextView idCounty,
      @NonNull TextView idInmateName, @NonNull TextView idInmateNumber,
      @NonNull LinearLayout inmateNameLayout, @NonNull TextView noServicesAvaliable,
      @NonNull LinearLayout paymentLoaderContainer, @NonNull LinearLayout pinDebitBtnLayout,
      @NonNull ProgressBar progressLoader, @NonNull LinearLayout trustFundBtnLayout,
      @NonNull TextView txtDebitLink, @NonNull TextView txtPinDebit,
      @NonNull TextView txtTrustFund) {
    this.rootView = rootView;
    this.btnDebitLink = btnDebitLink;
    this.btnInmateStatus = btnInmateStatus;
    this.btnMessageInmate = btnMessageInmate;
    this.btnPaymentLayout = btnPaymentLayout;
    this.btnPinDebit = btnPinDebit;
    this.btnRequestCall = btnRequestCall;
    this.btnTrustFund = btnTrustFund;
    this.debitLinkBtnLayout = debitLinkBtnLayout;
    this.idCounty = idCounty;
    this.idInmateName = idInmateName;
    this.idInmateNumber = idInmateNumber;
    this.inmateNameLayout = inmateNameLayout;
    this.noServicesAvaliable = noServicesAvaliable;
    this.paymentLoaderContainer = paymentLoaderContainer;
    this.pinDebitBtnLayout = pinDebitBtnLayout;
    this.progressLoader = progressLoader;
    this.trustFundBtnLayout = trustFundBtnLayout;
    this.txtDebitLink = txtDebitLink;
    this.txtPinDebit = txtPinDebit;
    this.txtTrustFund = txtTrustFund;
  }

  /**
   * Returns the TableRow given to bind; when attachToParent was false it has no parent yet, so the
   * caller must add it somewhere.
   */
  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent
   * until a caller adds it.
   */
  @NonNull
  public static LayoutRowInmatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRowInmatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; false stops
    // the inflater from attaching it, which is done explicitly below.
    View root = inflater.inflate(R.layout.layout_row_inmates, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If any child ID is missing, bind throws here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view that is itself a TableRow and whose tree holds all twenty IDs; the lookups
   * search below rootView.
   */
  @NonNull
  public static LayoutRowInmatesBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // When every lookup succeeds, the method returns from inside the labelled block; any break
    // skips that return and falls through to the throw.
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the ID that was not
      // found.
      id = R.id.btn_debit_link;
      Button btnDebitLink = ViewBindings.findChildViewById(rootView, id);
      if (btnDebitLink == null) {
        break missingId;
      }

      id = R.id.btn_inmate_status;
      Button btnInmateStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnInmateStatus == null) {
        break missingId;
      }

      id = R.id.btn_message_inmate;
      Button btnMessageInmate = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageInmate == null) {
        break missingId;
      }

      id = R.id.btn_payment_layout;
      GridLayout btnPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentLayout == null) {
        break missingId;
      }

      id = R.id.btn_pin_debit;
      Button btnPinDebit = ViewBindings.findChildViewById(rootView, id);
      if (btnPinDebit == null) {
        break missingId;
      }

      id = R.id.btn_request_call;
      Button btnRequestCall = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestCall == null) {
        break missingId;
      }

      id = R.id.btn_trust_fund;
      Button btnTrustFund = ViewBindings.findChildViewById(rootView, id);
      if (btnTrustFund == null) {
        break missingId;
      }

      id = R.id.debit_link_btn_layout;
      LinearLayout debitLinkBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (debitLinkBtnLayout == null) {
        break missingId;
      }

      id = R.id.id_county;
      TextView idCounty = ViewBindings.findChildViewById(rootView, id);
      if (idCounty == null) {
        break missingId;
      }

      id = R.id.id_inmate_name;
      TextView idInmateName = ViewBindings.findChildViewById(rootView, id);
      if (idInmateName == null) {
        break missingId;
      }

      id = R.id.id_inmate_number;
      TextView idInmateNumber = ViewBindings.findChildViewById(rootView, id);
      if (idInmateNumber == null) {
        break missingId;
      }

      id = R.id.inmate_name_layout;
      LinearLayout inmateNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (inmateNameLayout == null) {
        break missingId;
      }

      id = R.id.no_services_avaliable;
      TextView noServicesAvaliable = ViewBindings.findChildViewById(rootView, id);
      if (noServicesAvaliable == null) {
        break missingId;
      }

      id = R.id.payment_loader_container;
      LinearLayout paymentLoaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentLoaderContainer == null) {
        break missingId;
      }

      id = R.id.pin_debit_btn_layout;
      LinearLayout pinDebitBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinDebitBtnLayout == null) {
        break missingId;
      }

      id = R.id.progress_loader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.trust_fund_btn_layout;
      LinearLayout trustFundBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (trustFundBtnLayout == null) {
        break missingId;
      }

      id = R.id.txt_debit_link;
      TextView txtDebitLink = ViewBindings.findChildViewById(rootView, id);
      if (txtDebitLink == null) {
        break missingId;
      }

      id = R.id.txt_pin_debit;
      TextView txtPinDebit = ViewBindings.findChildViewById(rootView, id);
      if (txtPinDebit == null) {
        break missingId;
      }

      id = R.id.txt_trust_fund;
      TextView txtTrustFund = ViewBindings.findChildViewById(rootView, id);
      if (txtTrustFund == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a TableRow, even when all child
      // views were found.
      return new LayoutRowInmatesBinding((TableRow) rootView, btnDebitLink, btnInmateStatus,
          btnMessageInmate, btnPaymentLayout, btnPinDebit, btnRequestCall, btnTrustFund,
          debitLinkBtnLayout, idCounty, idInmateName, idInmateNumber, inmateNameLayout,
          noServicesAvaliable, paymentLoaderContainer, pinDebitBtnLayout, progressLoader,
          trustFundBtnLayout, txtDebitLink, txtPinDebit, txtTrustFund);
    }
    // getResourceName gives the full name in package:type/entry form, so the message names the
    // view rather than a bare integer. Lookups run in field order, so if both btn_debit_link and
    // txt_pin_debit are absent, only btn_debit_link is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore see a missing view as a NullPointerException carrying this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
