/*
 * Keeps the autopay member row in step with three inputs. The facility name and member name go
 * straight to two text views, while the member item supplies its principal id to a third. Setters
 * store the value, set a dirty bit and request a rebind. executeBindings copies and clears the
 * bits under the lock, then writes only those text views whose input bit, or the 0x8 bit from
 * invalidateAll, is set.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.mirarel.connectnetwork.data.AutopayMemberData;
import net.mirarel.mobile_app.R;

public class LayoutRowAutopayMembersBindingImpl extends LayoutRowAutopayMembersBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 4 and 5 hold views found by ID only; slots 0 to 3 are the root and the three bound
    // text views, six slots in all.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.inmate_name_layout, 4);
    sViewsWithIds.put(R.id.table_autopay_payment, 5);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutRowAutopayMembersBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LayoutRowAutopayMembersBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // The root LinearLayout is kept here because the superclass has no field for it.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txtAutopayMemberCounty.setTag(null);
    this.txtAutopayMemberName.setTag(null);
    this.txtAutopayMemberNumber.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the whole-layout bit that makes every check in executeBindings pass.
        mDirtyFlags = 0x8L;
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
    // Any id other than 13, 25 or 26 returns false; a value of the wrong type throws
    // ClassCastException.
    if (13 == variableId) {
      setFacilityName((java.lang.String) variable);
    }
    else if (25 == variableId) {
      setMemberItem((net.mirarel.connectnetwork.data.AutopayMemberData) variable);
    }
    else if (26 == variableId) {
      setMemberName((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFacilityName(@Nullable String FacilityName) {
    this.mFacilityName = FacilityName;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  @Override
  public void setMemberItem(@Nullable AutopayMemberData MemberItem) {
    this.mMemberItem = MemberItem;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }
  @Override
  public void setMemberName(@Nullable String MemberName) {
    this.mMemberName = MemberName;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(26);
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
      // Copy, then reset under the lock, so a setter called during this pass marks a bit for the
      // next rebind.
      mDirtyFlags = 0;
    }
    java.lang.String principalId = null;
    java.lang.String facilityName = mFacilityName;
    net.mirarel.connectnetwork.data.AutopayMemberData memberItem = mMemberItem;
    java.lang.String memberName = mMemberName;

    // 0xa is the memberItem bit 0x2 plus 0x8. For example, setMemberName alone leaves the flags at
    // 0x4, which skips this read and the number update.
    if ((dirtyFlags & 0xaL) != 0) {
      // read memberItem.principalId
      principalId = (memberItem != null) ? memberItem.getPrincipalId() : null;
    }
    if ((dirtyFlags & 0x9L) != 0) {

      // 0x9 is the facilityName bit 0x1 plus 0x8.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAutopayMemberCounty, facilityName);
    }
    // 0xc is the memberName bit 0x4 plus 0x8.
    if ((dirtyFlags & 0xcL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAutopayMemberName, memberName);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAutopayMemberNumber, principalId);
    }
  }
  /**
   * Starts with all bits set; invalidateAll in the constructor sets it to 0x8.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): facilityName
      flag 1 (0x2L): memberItem
      flag 2 (0x4L): memberName
      flag 3 (0x8L): null
  flag mapping end*/
}
