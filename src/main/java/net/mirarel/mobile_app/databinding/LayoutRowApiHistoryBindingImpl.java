/*
 * Binds one row of an API history list: five text views show the type, URL, status, duration and
 * date strings read from a single ApiHistory entry. setEntry (or setVariable) stores the entry,
 * raises a dirty bit and requests a rebind. executeBindings then snapshots and clears the bits
 * under the object lock, reads the entry and writes all five texts. The constructor maps the
 * inflated view tree into a nine-slot array, passes the views to the superclass and calls
 * invalidateAll, so the first pass always runs.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.mirarel.mobile_app.R;

public class LayoutRowApiHistoryBindingImpl extends LayoutRowApiHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that have an ID but no binding expression are found by ID and placed in slots 6 to
        // 8. Slots 0 to 5 hold the root and the five bound text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_api_history, 6);
        sViewsWithIds.put(R.id.layout_api_request_type, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutRowApiHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 9 must cover every index read below (0 to 8); a smaller count would put
        // bindings[8] out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LayoutRowApiHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag each bound view carried once it has been mapped; setRootTag then ties
        // this binding to the root view.
        this.mboundView0.setTag(null);
        this.txtApiRequestDuration.setTag(null);
        this.txtApiRequestStatus.setTag(null);
        this.txtApiRequestTime.setTag(null);
        this.txtApiRequestType.setTag(null);
        this.txtApiRequestUrl.setTag(null);
        setRootTag(root);
        // Forces the first bind: the all-ones initial flags are replaced by the 0x2 bit alone, and
        // a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the whole-layout flag, and by itself it satisfies both 0x3 tests in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 12 is recognised; any other id returns false and changes nothing. A
        // non-ApiHistory value for id 12 throws ClassCastException.
        if (12 == variableId) {
            setEntry((net.mirarel.connectnetwork.model.debug.ApiHistory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEntry(@Nullable net.mirarel.connectnetwork.model.debug.ApiHistory Entry) {
        this.mEntry = Entry;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners under the same id 12 that setVariable routes here.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and resetting under the lock means a setter called during this pass sets a
            // fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entryApiType = null;
        java.lang.String entryDurationString = null;
        java.lang.String entryApiUrl = null;
        net.mirarel.connectnetwork.model.debug.ApiHistory entry = mEntry;
        java.lang.String entryDateString = null;
        java.lang.String entryStatusString = null;

        // 0x3 is the entry bit 0x1 plus the whole-layout bit 0x2, so either one refreshes
        // everything. For example, after setEntry the flags are 0x1, and 0x1 & 0x3 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entry the five strings stay null, and null is passed to each setText
                // below.
                if (entry != null) {
                    // read entry.type
                    entryApiType = entry.getType();
                    // read entry.url
                    entryApiUrl = entry.getUrl();
                    // read entry.durationString
                    entryDurationString = entry.getDurationString();
                    // read entry.statusString
                    entryStatusString = entry.getStatusString();
                    // read entry.dateString
                    entryDateString = entry.getDateString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtApiRequestDuration, entryDurationString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtApiRequestStatus, entryStatusString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtApiRequestTime, entryDateString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtApiRequestType, entryApiType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtApiRequestUrl, entryApiUrl);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x2 before any
     * bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entry
        flag 1 (0x2L): null
    flag mapping end*/
}
