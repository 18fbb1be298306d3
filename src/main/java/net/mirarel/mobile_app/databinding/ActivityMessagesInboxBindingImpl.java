/*
 * Keeps the inbox list and the no-messages text in step with the view model's
 * shouldShowNoMessagesText observable. Setters and observable callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, re-reads the model, and passes opposite booleans to the two views. Every read and write of
 * mDirtyFlags holds the lock on this.
 */
package net.mirarel.mobile_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.mirarel.connectnetwork.ui.messaging.inbox.AbstractInboxViewModel;

public class ActivityMessagesInboxBindingImpl extends ActivityMessagesInboxBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // With both tables null, mapBindings finds all three views by their binding tags rather than
    // by view id.
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4 before any
   * pass runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityMessagesInboxBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the size of the bindings array. The casts below show slot 0 is the frame, slot 1 the
    // text and slot 2 the list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityMessagesInboxBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 reserves one observable slot, slot 0, which executeBindings uses for
    // shouldShowNoMessagesText.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.FrameLayout) bindings[0]
        );
    this.idListMailInbox.setTag(null);
    this.idNoMessages.setTag(null);
    this.messageInboxLayout.setTag(null);
    setRootTag(root);
    // Forces a first pass, so both views get a visibility even if no view model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
      // Only this variable id is recognised; any other id leaves the binding untouched and returns
      // false.
      if (45 == variableId) {
        setViewModel((net.mirarel.connectnetwork.ui.messaging.inbox.AbstractInboxViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AbstractInboxViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(45);
    // Bit 0x2 makes the next pass re-read the new model's observable and move the registration
    // onto it.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelShouldShowNoMessagesText((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelShouldShowNoMessagesText(androidx.databinding.ObservableBoolean ViewModelShouldShowNoMessagesText, int fieldId) {
    // Only field id 0 counts as a change; any other id returns false and sets no bit.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelShouldShowNoMessagesTextGet = false;
    boolean viewModelShouldShowNoMessagesTextValue = false;
    boolean viewModelShouldShowNoMessagesTextGetInverse = false;
    net.mirarel.connectnetwork.ui.messaging.inbox.AbstractInboxViewModel viewModel = mViewModel;
    androidx.databinding.ObservableBoolean viewModelShouldShowNoMessagesText = null;

    // 0x7 covers all three bits, so an observable change, a new model or invalidateAll each cause
    // the same full re-read.
    if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
          // read viewModel.shouldShowNoMessagesText
          viewModelShouldShowNoMessagesText = viewModel.getShouldShowNoMessagesText();
        }
        // Points observable slot 0 at the current observable, or clears it when that is null, so
        // swapping models moves the subscription with it.
        updateRegistration(0, viewModelShouldShowNoMessagesText);

        if (viewModelShouldShowNoMessagesText != null) {
          // read viewModel.shouldShowNoMessagesText.get()
          viewModelShouldShowNoMessagesTextGet = viewModelShouldShowNoMessagesText.get();
        }
        // With no model or no observable, the value stays false, so the list gets true and the
        // text gets false. When get() returns true, the list gets false and the text gets true.
        viewModelShouldShowNoMessagesTextValue = viewModelShouldShowNoMessagesTextGet;
        viewModelShouldShowNoMessagesTextGetInverse = !(viewModelShouldShowNoMessagesTextValue);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.idListMailInbox, viewModelShouldShowNoMessagesTextGetInverse);
      net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.idNoMessages, viewModelShouldShowNoMessagesTextValue);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.shouldShowNoMessagesText
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
