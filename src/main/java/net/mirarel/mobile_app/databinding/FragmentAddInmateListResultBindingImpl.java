/*
 * Keeps three TextViews in step with six observables read from the viewmodel: one LiveData of
 * String text, two LiveData of Integer values passed to setText(int), and three ObservableBoolean
 * visibility flags. Each observable owns a registration slot and a bit of mDirtyFlags with the
 * same index (slot n, bit 1 << n). onFieldChange sets that bit, while setViewmodel sets 0x40 and
 * invalidateAll sets 0x80, and every mask in executeBindings contains both. executeBindings
 * snapshots and clears the flags, re-reads and re-registers only the observables whose masks
 * match, then writes text and visibility. Every method that touches mDirtyFlags does so inside
 * synchronized(this).
 */
package net.mirarel.mobile_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.mirarel.connectnetwork.ui.inmates.add.AbstractAddAnInmateViewModel;
import net.mirarel.mobile_app.R;

public class FragmentAddInmateListResultBindingImpl extends FragmentAddInmateListResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Lists views with an id but no binding expression: the RecyclerView is found by its id and
   * placed at index 4 of the bindings array, after the root at 0 and the three bound TextViews at
   * 1 to 3.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.add_inmates_list, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public FragmentAddInmateListResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree once and returns a 5-element array, one slot per index 0 to 4
    // described above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentAddInmateListResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 6 is the count of observable slots, matching cases 0 to 5 in onFieldChange. The array is
    // reordered to fit the super constructor: bindings[4] is the RecyclerView, [2] the count, [3]
    // the end label and [1] the start label.
    super(bindingComponent, root, 6
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.numberOfInmates.setTag(null);
    this.numberOfInmatesEndLabel.setTag(null);
    this.numberOfInmatesStartLabel.setTag(null);
    // Stores this instance on the root so DataBindingUtil.getBinding on that view can find it.
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x80 so the first pass runs every block of
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x80 is part of every mask executeBindings checks (0xff and
        // 0xc1 through 0xe0), so this one bit forces a full pass, and any bits it overwrites would
        // be covered anyway.
        mDirtyFlags = 0x80L;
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
    // 46 is the generated binding id of the "viewmodel" variable
    if (46 == variableId) {
      setViewmodel((AbstractAddAnInmateViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewmodel(@Nullable AbstractAddAnInmateViewModel Viewmodel) {
    // The field is written before the lock, which guards only the flags. 0x40 is in every block
    // mask, so a new viewmodel makes all six observables be re-read and re-registered against the
    // new object.
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number passed to updateRegistration or updateLiveDataRegistration
    // in executeBindings, so these cases must keep that numbering. The casts rely on slots 0, 2
    // and 5 holding LiveData and slots 1, 3 and 4 holding ObservableBoolean.
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelResultInmateListSize((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewmodelShouldShowResultNumber((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewmodelResultStartLabel((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 3 :
        return onChangeViewmodelShouldShowResultEndLabel((androidx.databinding.ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeViewmodelShouldShowResultStartLabel((androidx.databinding.ObservableBoolean) object, fieldId);
      case 5 :
        return onChangeViewmodelResultEndLabel((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelResultInmateListSize(
      androidx.lifecycle.LiveData<java.lang.String> ViewmodelResultInmateListSize, int fieldId) {
    // Only fieldId 0, the id for a change of the whole object, sets the bit; LiveData observers
    // report every new value with that id. Returning true makes the base class schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelShouldShowResultNumber(
      androidx.databinding.ObservableBoolean ViewmodelShouldShowResultNumber, int fieldId) {
    // Same rule for slot 1: setting the boolean raises bit 0x2, which reruns the block that drives
    // the count view's visibility.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelResultStartLabel(
      androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelResultStartLabel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelShouldShowResultEndLabel(
      androidx.databinding.ObservableBoolean ViewmodelShouldShowResultEndLabel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelShouldShowResultStartLabel(
      androidx.databinding.ObservableBoolean ViewmodelShouldShowResultStartLabel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelResultEndLabel(
      androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelResultEndLabel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing in one locked step means a change arriving while the views are
      // updated sets a fresh bit and gets its own pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Defaults used when the viewmodel or an observable is null: null text, false booleans and 0
    // for the ints.
    java.lang.String viewmodelResultInmateListSizeGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewmodelResultInmateListSize = null;
    boolean viewmodelShouldShowResultNumberGet = false;
    androidx.databinding.ObservableBoolean viewmodelShouldShowResultNumber = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewmodelResultStartLabel = null;
    androidx.databinding.ObservableBoolean viewmodelShouldShowResultEndLabel = null;
    int viewmodelResultStartLabelGetValue = 0;
    boolean viewmodelShouldShowResultEndLabelGet = false;
    boolean viewmodelShouldShowResultStartLabelGet = false;
    androidx.databinding.ObservableBoolean viewmodelShouldShowResultStartLabel = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewmodelResultEndLabel = null;
    int viewmodelResultEndLabelGetValue = 0;
    net.mirarel.connectnetwork.ui.inmates.add.AbstractAddAnInmateViewModel viewmodel = mViewmodel;

    // 0xff holds all eight flags, so this skips only when nothing is dirty. Each inner mask is one
    // observable's bit plus 0x40 and 0x80. For example, a change to resultStartLabel sets 0x4,
    // which matches only 0xc4, so only that block rereads and only numberOfInmatesStartLabel's
    // text is rewritten.
    if ((dirtyFlags & 0xffL) != 0) {


        if ((dirtyFlags & 0xc1L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.resultInmateListSize
                    viewmodelResultInmateListSize = viewmodel.getResultInmateListSize();
                }
                // Re-registering on each pass moves the observer to whatever object the viewmodel
                // now returns; with a null argument the old observer is dropped.
                updateLiveDataRegistration(0, viewmodelResultInmateListSize);


                if (viewmodelResultInmateListSize != null) {
                    // read viewmodel.resultInmateListSize.getValue()
                    viewmodelResultInmateListSizeGetValue = viewmodelResultInmateListSize.getValue();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.shouldShowResultNumber
                    viewmodelShouldShowResultNumber = viewmodel.getShouldShowResultNumber();
                }
                updateRegistration(1, viewmodelShouldShowResultNumber);


                if (viewmodelShouldShowResultNumber != null) {
                    // read viewmodel.shouldShowResultNumber.get()
                    viewmodelShouldShowResultNumberGet = viewmodelShouldShowResultNumber.get();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.resultStartLabel
                    viewmodelResultStartLabel = viewmodel.getResultStartLabel();
                }
                updateLiveDataRegistration(2, viewmodelResultStartLabel);


                if (viewmodelResultStartLabel != null) {
                    // read viewmodel.resultStartLabel.getValue()
                    viewmodelResultStartLabelGetValue = ViewDataBinding.safeUnbox(viewmodelResultStartLabel.getValue());
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.shouldShowResultEndLabel
                    viewmodelShouldShowResultEndLabel = viewmodel.getShouldShowResultEndLabel();
                }
                updateRegistration(3, viewmodelShouldShowResultEndLabel);


                if (viewmodelShouldShowResultEndLabel != null) {
                    // read viewmodel.shouldShowResultEndLabel.get()
                    viewmodelShouldShowResultEndLabelGet = viewmodelShouldShowResultEndLabel.get();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.shouldShowResultStartLabel
                    viewmodelShouldShowResultStartLabel = viewmodel.getShouldShowResultStartLabel();
                }
                updateRegistration(4, viewmodelShouldShowResultStartLabel);


                if (viewmodelShouldShowResultStartLabel != null) {
                    // read viewmodel.shouldShowResultStartLabel.get()
                    viewmodelShouldShowResultStartLabelGet = viewmodelShouldShowResultStartLabel.get();
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.resultEndLabel
                    viewmodelResultEndLabel = viewmodel.getResultEndLabel();
                }
                updateLiveDataRegistration(5, viewmodelResultEndLabel);


                if (viewmodelResultEndLabel != null) {
                    // read viewmodel.resultEndLabel.getValue()
                    viewmodelResultEndLabelGetValue = ViewDataBinding.safeUnbox(viewmodelResultEndLabel.getValue());
                }
        }
    }
    // Each view write is guarded by the same mask as the read that feeds it, so a value is written
    // only in a pass that refreshed it.
    if ((dirtyFlags & 0xc1L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberOfInmates, viewmodelResultInmateListSizeGetValue);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

        // The boolean, false when the viewmodel or observable is null, goes to the
        // cnSetVisibleOrGone extension.
        net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.numberOfInmates, viewmodelShouldShowResultNumberGet);
    }
    if ((dirtyFlags & 0xe0L) != 0) {

        // TextView.setText(int) treats its argument as a string resource id, so resultEndLabel
        // must hold resource ids, not numbers to display.
        this.numberOfInmatesEndLabel.setText(viewmodelResultEndLabelGetValue);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

        net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.numberOfInmatesEndLabel, viewmodelShouldShowResultEndLabelGet);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

        this.numberOfInmatesStartLabel.setText(viewmodelResultStartLabelGetValue);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

        net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.numberOfInmatesStartLabel, viewmodelShouldShowResultStartLabelGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewmodel.resultInmateListSize
      flag 1 (0x2L): viewmodel.shouldShowResultNumber
      flag 2 (0x4L): viewmodel.resultStartLabel
      flag 3 (0x8L): viewmodel.shouldShowResultEndLabel
      flag 4 (0x10L): viewmodel.shouldShowResultStartLabel
      flag 5 (0x20L): viewmodel.resultEndLabel
      flag 6 (0x40L): viewmodel
      flag 7 (0x80L): null
    flag mapping end*/
}
