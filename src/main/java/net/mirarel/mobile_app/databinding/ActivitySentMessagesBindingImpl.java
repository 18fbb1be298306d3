/*
 * Drives the visibility of the sent list and the no-messages text from the view model's
 * shouldShowNoMessagesText observable. The setter and observable callbacks only OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings takes and clears those bits under the lock,
 * re-reads the model and passes opposite booleans to the two views. Every access to mDirtyFlags
 * holds the lock on this.
 */
package net.mirarel.mobile_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.mirarel.connectnetwork.ui.messaging.sent.AbstractSentMessagesViewModel;

public class ActivitySentMessagesBindingImpl extends ActivitySentMessagesBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // With both tables null, mapBindings locates all three views by their binding tags rather than
    // by view id.
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set; invalidateAll in the constructor replaces this with 0x4 before the
   * first pass.
   */
  private long mDirtyFlags = -1L;

  public ActivitySentMessagesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 sizes the bindings array: the casts below take the frame from slot 0, the text from slot 1
    // and the list from slot 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivitySentMessagesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 reserves observable slot 0, which executeBindings fills with shouldShowNoMessagesText.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.FrameLayout) bindings[0]
        );
    this.idListMailInbox.setTag(null);
    this.idNoMessages.setTag(null);
    this.sentMessagesLayout.setTag(null);
    setRootTag(root);
    // Guarantees a first pass, so both views get a visibility even if no view model is ever set.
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
      // Only this variable id is handled; any other id leaves the binding unchanged and returns
      // false.
      if (40 == variableId) {
        setSentMessagesVM((net.mirarel.connectnetwork.ui.messaging.sent.AbstractSentMessagesViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setSentMessagesVM(
      @Nullable AbstractSentMessagesViewModel SentMessagesVM) {
    this.mSentMessagesVM = SentMessagesVM;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(40);
    // Bit 0x2 makes the next pass fetch the new model's observable and move the registration onto
    // it.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSentMessagesVMShouldShowNoMessagesText((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSentMessagesVMShouldShowNoMessagesText(
      androidx.databinding.ObservableBoolean SentMessagesVMShouldShowNoMessagesText, int fieldId) {
    // Only field id 0 is treated as a change; other ids return false and set no bit.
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
    boolean sentMessagesVMShouldShowNoMessagesTextGet = false;
    boolean sentMessagesVMShouldShowNoMessagesTextValue = false;
    boolean sentMessagesVMShouldShowNoMessagesTextGetInverse = false;
    net.mirarel.connectnetwork.ui.messaging.sent.AbstractSentMessagesViewModel sentMessagesVM = mSentMessagesVM;
    androidx.databinding.ObservableBoolean sentMessagesVMShouldShowNoMessagesText = null;

    // 0x7 covers all three bits, so an observable change, a new model or invalidateAll each
    // trigger the same full re-read.
    if ((dirtyFlags & 0x7L) != 0) {
        if (sentMessagesVM != null) {
          // read sentMessagesVM.shouldShowNoMessagesText
          sentMessagesVMShouldShowNoMessagesText = sentMessagesVM.getShouldShowNoMessagesText();
        }
        // Re-points observable slot 0 at the current observable, or clears it when that is null,
        // so replacing the model moves the subscription.
        updateRegistration(0, sentMessagesVMShouldShowNoMessagesText);

        if (sentMessagesVMShouldShowNoMessagesText != null) {
          // read sentMessagesVM.shouldShowNoMessagesText.get()
          sentMessagesVMShouldShowNoMessagesTextGet = sentMessagesVMShouldShowNoMessagesText.get();
        }
        // With no model or no observable, the value stays false, so the list gets true and the
        // text gets false. When get() returns true, the list gets false and the text gets true.
        sentMessagesVMShouldShowNoMessagesTextValue = sentMessagesVMShouldShowNoMessagesTextGet;
        sentMessagesVMShouldShowNoMessagesTextGetInverse = !(sentMessagesVMShouldShowNoMessagesTextValue);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.idListMailInbox, sentMessagesVMShouldShowNoMessagesTextGetInverse);
      net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.idNoMessages, sentMessagesVMShouldShowNoMessagesTextValue);
    }
  }
  /* flag mapping
      flag 0 (0x1L): sentMessagesVM.shouldShowNoMessagesText
      flag 1 (0x2L): sentMessagesVM
      flag 2 (0x4L): null
    flag mapping end*/
}
