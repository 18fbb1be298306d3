/*
 * Keeps the autopay item row in step with its five inputs. Each setter stores its value, sets its
 * own dirty bit and requests a rebind. executeBindings copies and clears the bits under the lock,
 * then updates only the views whose inputs changed; the 0x20 bit from invalidateAll forces every
 * update. txtAutopayRecharge takes three inputs: its text from the amount, its visibility from
 * showAmountField and its colour from rechargeColor.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.mirarel.mobile_app.R;

public class LayoutRowAutopayItemBindingImpl extends LayoutRowAutopayItemBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // btn_autopay and autopay_edit_layout have no binding expression, so they are found by ID into
    // slots 4 and 5. Slots 0 to 3 are the root layout and the three bound text views.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.btn_autopay, 4);
    sViewsWithIds.put(R.id.autopay_edit_layout, 5);
  }

  public LayoutRowAutopayItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LayoutRowAutopayItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0, the root LinearLayout, is passed as autopayBtnLayout, so the root and that field are
    // the same view.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.Button) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.autopayBtnLayout.setTag(null);
    this.txtAutopay.setTag(null);
    this.txtAutopayEditSignup.setTag(null);
    this.txtAutopayRecharge.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the whole-layout bit, and every check in executeBindings includes it.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Routes by variable id; an unknown id returns false and changes nothing.
    if (36 == variableId) {
      setRechargeAmount((java.lang.String) variable);
    }
    else if (11 == variableId) {
      setEditSignupText((java.lang.String) variable);
    }
    else if (37 == variableId) {
      // The (int) cast unboxes the value, so for id 37 it must be a non-null Integer; null throws
      // NullPointerException.
      setRechargeColor((int) variable);
    }
    else if (44 == variableId) {
      setShowAmountField((java.lang.Boolean) variable);
    }
    else if (41 == variableId) {
      setServiceName((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRechargeAmount(@Nullable String RechargeAmount) {
    this.mRechargeAmount = RechargeAmount;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }
  @Override
  public void setEditSignupText(@Nullable String EditSignupText) {
    this.mEditSignupText = EditSignupText;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  @Override
  public void setRechargeColor(int RechargeColor) {
    this.mRechargeColor = RechargeColor;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }
  @Override
  public void setShowAmountField(@Nullable Boolean ShowAmountField) {
    this.mShowAmountField = ShowAmountField;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }
  @Override
  public void setServiceName(@Nullable String ServiceName) {
    this.mServiceName = ServiceName;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and reset under the lock, so a setter racing with this pass sets a new bit for
      // the next rebind.
      mDirtyFlags = 0;
    }
    // All five values are read on every pass, but each one is applied only when its own bit or
    // 0x20 is set.
    java.lang.String rechargeAmount = mRechargeAmount;
    java.lang.String editSignupText = mEditSignupText;
    int rechargeColor = mRechargeColor;
    java.lang.Boolean showAmountField = mShowAmountField;
    java.lang.String serviceName = mServiceName;
    // 0x30 is the serviceName bit 0x10 plus 0x20. For example, after setRechargeAmount alone the
    // flags are 0x1, so only the 0x21 check passes and only the amount text changes.
    if ((dirtyFlags & 0x30L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAutopay, serviceName);
    }
    if ((dirtyFlags & 0x22L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAutopayEditSignup, editSignupText);
    }
    if ((dirtyFlags & 0x21L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAutopayRecharge, rechargeAmount);
    }
    if ((dirtyFlags & 0x28L) != 0) {

      // safeUnbox turns a null showAmountField into false.
      net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.txtAutopayRecharge, androidx.databinding.ViewDataBinding.safeUnbox(showAmountField));
    }
    if ((dirtyFlags & 0x24L) != 0) {

      // rechargeColor is applied as an int and is 0 if it was never set.
      net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnTextColor(this.txtAutopayRecharge, rechargeColor);
    }
  }
  /**
   * All bits are set at first; the constructor's invalidateAll replaces this with 0x20.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): rechargeAmount
      flag 1 (0x2L): editSignupText
      flag 2 (0x4L): rechargeColor
      flag 3 (0x8L): showAmountField
      flag 4 (0x10L): serviceName
      flag 5 (0x20L): null
  flag mapping end*/
}
