/*
 * Maps the same three views, and handles the flag the same way, as
 * ActivityMessagesInboxLargeBindingImpl, as another implementation of
 * ActivityMessagesInboxLargeBinding. Views are only looked up and exposed; no variables or
 * observables are bound.
 */
package net.mirarel.mobile_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.mirarel.mobile_app.R;

public class ActivityMessagesInboxLargeBindingXlargeImpl extends ActivityMessagesInboxLargeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The frames are found by id into slots 1 and 2. The draft layout in slot 0 comes from its
    // binding tag, so only that tag is cleared after mapping.
    sViewsWithIds.put(R.id.inbox_fragment, 1);
    sViewsWithIds.put(R.id.message_fragment, 2);
  }

  private long mDirtyFlags = -1L;

  public ActivityMessagesInboxLargeBindingXlargeImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityMessagesInboxLargeBindingXlargeImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 0 observable slots, so no field change can ever mark this binding dirty.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        );
    this.draftMessagesLayout.setTag(null);
    setRootTag(root);
    // Sets the single bit, so hasPendingBindings stays true until the first pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;

    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No views take values, so the pass only clears the pending flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
