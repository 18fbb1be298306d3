/*
 * Binds one ApiHistory entry and a view model to a scrolling detail screen, and sends clicks from
 * six buttons to that view model. The bitmask mDirtyFlags records what has changed: 0x1 is set
 * when the entry changes, 0x2 when the view model changes, and 0x4 on a full invalidate, which the
 * constructor triggers. executeBindings takes a snapshot of the mask, clears it, and redoes only
 * the groups whose bits are set: entry text under 0x5, collapsed line limits under 0x6, and click
 * listeners under 0x4. Each click arrives through an OnClickListener that carries a source id from
 * 1 to 6, and _internalCallbackOnClick forwards a matching code to the current view model's
 * handleClick.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.mirarel.mobile_app.R;

public class FragmentApiHistoryDetailBindingImpl extends FragmentApiHistoryDetailBinding implements net.mirarel.mobile_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are looked up only by id get array slots 16 to 21. Slot 0 is the ScrollView
        // root, and slots 1 to 15 hold the buttons and text views that receive bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_api_history, 16);
        sViewsWithIds.put(R.id.layout_api_request_type, 17);
        sViewsWithIds.put(R.id.gl_api_history_header, 18);
        sViewsWithIds.put(R.id.group_api_history_detail_header, 19);
        sViewsWithIds.put(R.id.layout_api_history_more, 20);
        sViewsWithIds.put(R.id.txt_api_more_header, 21);
    }
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows the mask to 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final View.OnClickListener mCallback168;
    /**
     * Each listener wraps this binding and one source id, and the suffix minus 162 gives that id.
     * For example, mCallback163 carries 1 and mCallback168 carries 6.
     */
    private final View.OnClickListener mCallback166;
    private final View.OnClickListener mCallback164;
    private final View.OnClickListener mCallback167;
    private final View.OnClickListener mCallback165;
    private final View.OnClickListener mCallback163;

    public FragmentApiHistoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 22 covers slots 0 through 21, which the constructor and sViewsWithIds
        // use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentApiHistoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the order the superclass declares its fields, not in slot order. For
        // example, btnRequestBody comes from slot 8 and btnRequestHeader from slot 6, so a swapped
        // index here would compile without error. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        // All bound views and the root have their tags cleared before setRootTag attaches this
        // binding to the root view.
        this.btnRequestBody.setTag(null);
        this.btnRequestHeader.setTag(null);
        this.btnResponseBody.setTag(null);
        this.btnResponseHeader.setTag(null);
        this.btnShareCurlRequest.setTag(null);
        this.btnShareFullRequest.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtApiRequestBody.setTag(null);
        this.txtApiRequestDuration.setTag(null);
        this.txtApiRequestHeader.setTag(null);
        this.txtApiRequestStatus.setTag(null);
        this.txtApiRequestTime.setTag(null);
        this.txtApiRequestType.setTag(null);
        this.txtApiRequestUrl.setTag(null);
        this.txtApiResponseBody.setTag(null);
        this.txtApiResponseHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback168 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 6);
        mCallback166 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 4);
        mCallback164 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 2);
        mCallback167 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 5);
        mCallback165 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 3);
        mCallback163 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 1);
        // invalidateAll runs last, so the six listener fields already hold their objects when the
        // 0x4 pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than ORed. 0x4 on its own is enough, because both
                // the 0x5 and 0x6 masks in executeBindings include 0x4, so a full invalidate
                // redoes every group.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. This binding has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12: entry, 45: viewModel
        if (12 == variableId) {
            setEntry((net.mirarel.connectnetwork.model.debug.ApiHistory) variable);
        }
        else if (45 == variableId) {
            setViewModel((net.mirarel.connectnetwork.ui.debug.AbstractApiHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntry(@Nullable net.mirarel.connectnetwork.model.debug.ApiHistory Entry) {
        // The new entry shows up only on the next executeBindings, not here. A null entry is
        // accepted, and that pass then writes null text into all nine text views.
        this.mEntry = Entry;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable net.mirarel.connectnetwork.ui.debug.AbstractApiHistoryViewModel ViewModel) {
        // A null view model gives every expandable text view 0 as its line count, and clicks are
        // dropped until a view model is set.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside entry or viewModel is observed, so a change to their values reaches the
        // screen only through setEntry, setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared under the same lock as the setters. A setter called during
        // this pass therefore sets a fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.mirarel.connectnetwork.model.debug.ApiHistory entry = mEntry;
        net.mirarel.connectnetwork.ui.debug.AbstractApiHistoryViewModel viewModel = mViewModel;
        java.lang.String entryType = null;
        java.lang.String entryStatusString = null;
        java.lang.String entryUrl = null;
        java.lang.String entryRequestBody = null;
        java.lang.String entryDurationString = null;
        java.lang.String entryResponseBody = null;
        java.lang.String entryResponseHeader = null;
        int viewModelCollapsedTextLines = 0;
        java.lang.String entryDateString = null;
        java.lang.String entryRequestHeader = null;

        // 0x5 means either the entry bit or the invalidate bit is set. If only setViewModel ran,
        // the mask is 0x2, 0x2 & 0x5 is 0, and no entry getter is called.
        if ((dirtyFlags & 0x5L) != 0) {



                if (entry != null) {
                    // read entry.type
                    entryType = entry.getType();
                    // read entry.statusString
                    entryStatusString = entry.getStatusString();
                    // read entry.url
                    entryUrl = entry.getUrl();
                    // read entry.requestBody
                    entryRequestBody = entry.getRequestBody();
                    // read entry.durationString
                    entryDurationString = entry.getDurationString();
                    // read entry.responseBody
                    entryResponseBody = entry.getResponseBody();
                    // read entry.responseHeader
                    entryResponseHeader = entry.getResponseHeader();
                    // read entry.dateString
                    entryDateString = entry.getDateString();
                    // read entry.requestHeader
                    entryRequestHeader = entry.getRequestHeader();
                }
        }
        // 0x6 means either the view model bit or the invalidate bit is set. If only setEntry ran,
        // the mask is 0x1 and the line limits are left unchanged.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.collapsedTextLines
                    viewModelCollapsedTextLines = viewModel.getCollapsedTextLines();
                }
        }
        // Listeners are attached only on a full invalidate, since they do not depend on either
        // variable. Each one reads mViewModel when the click happens.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnRequestBody.setOnClickListener(mCallback164);
            this.btnRequestHeader.setOnClickListener(mCallback163);
            this.btnResponseBody.setOnClickListener(mCallback166);
            this.btnResponseHeader.setOnClickListener(mCallback165);
            this.btnShareCurlRequest.setOnClickListener(mCallback168);
            this.btnShareFullRequest.setOnClickListener(mCallback167);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtApiRequestBody, entryRequestBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtApiRequestDuration, entryDurationString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtApiRequestHeader, entryRequestHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtApiRequestStatus, entryStatusString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtApiRequestTime, entryDateString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtApiRequestType, entryType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtApiRequestUrl, entryUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtApiResponseBody, entryResponseBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtApiResponseHeader, entryResponseHeader);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same line count is applied to the four header and body views. Duration, status,
            // time, type and URL are left without a limit.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetExpandableMaxLines(this.txtApiRequestBody, viewModelCollapsedTextLines);
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetExpandableMaxLines(this.txtApiRequestHeader, viewModelCollapsedTextLines);
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetExpandableMaxLines(this.txtApiResponseBody, viewModelCollapsedTextLines);
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetExpandableMaxLines(this.txtApiResponseHeader, viewModelCollapsedTextLines);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // callback ids 1..6 map to click events 100002..100007
        switch (sourceId) {
            // Each case reads mViewModel once into a local, so the null check and the call use the
            // same reference. A click is ignored while the view model is null, and ids outside 1
            // to 6 fall through to default and do nothing.
            case 1: {
                // localize variables for thread safety
                net.mirarel.connectnetwork.ui.debug.AbstractApiHistoryViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.handleClick(100002);
                }
                break;
            }
            case 2: {
                net.mirarel.connectnetwork.ui.debug.AbstractApiHistoryViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.handleClick(100003);
                }
                break;
            }
            case 3: {
                net.mirarel.connectnetwork.ui.debug.AbstractApiHistoryViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.handleClick(100004);
                }
                break;
            }
            case 4: {
                net.mirarel.connectnetwork.ui.debug.AbstractApiHistoryViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.handleClick(100005);
                }
                break;
            }
            case 5: {
                net.mirarel.connectnetwork.ui.debug.AbstractApiHistoryViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.handleClick(100006);
                }
                break;
            }
            case 6: {
                net.mirarel.connectnetwork.ui.debug.AbstractApiHistoryViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.handleClick(100007);
                }
                break;
            }
            default:
                break;
        }
    }

}
