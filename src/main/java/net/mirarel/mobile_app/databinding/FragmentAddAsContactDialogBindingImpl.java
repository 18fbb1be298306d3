/*
 * Concrete binding for the add-as-contact dialog: it maps the inflated views, keeps a bitmask of
 * dirty inputs, and on each rebind copies the display name, number and county of the current
 * InmateItem from viewModel.getInmateItem() into three text views. Bit 0x1 marks a change in the
 * observed LiveData, 0x2 a new view model, and 0x4 a full invalidate. The constructor sets 0x4, so
 * the first pass also installs the two click listeners. setViewModel and onFieldChange raise bits;
 * executeBindings takes and clears them under the object's lock, then does the work. Clicks arrive
 * through _internalCallbackOnClick with source ids 1 and 2 and are forwarded only when a view
 * model is set.
 */
package net.mirarel.mobile_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.mirarel.mobile_app.R;
import net.mirarel.mobile_app.generated.callback.OnClickListener;

public class FragmentAddAsContactDialogBindingImpl extends FragmentAddAsContactDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title, body and note text views have no bound values, so they are registered by id
        // into fixed slots 6 to 8 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_add_as_message_contact_title, 6);
        sViewsWithIds.put(R.id.txt_add_as_message_contact_body, 7);
        sViewsWithIds.put(R.id.txt_add_as_message_contact_note, 8);
    }
    @NonNull
    private final ScrollView scrollView;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Starts at -1, all bits set, so any check before the constructor's invalidateAll sees pending
     * work; invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentAddAsContactDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering slots 0 to 8 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAddAsContactDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, matching the single LiveData registered at slot 0
        // in executeBindings; the view slots then map 5 to the add button, 4 to close, and 1, 2
        // and 3 to name, number and facility.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.modalAddContact.setTag(null);
        this.modalClose.setTag(null);
        this.modalInmateFacility.setTag(null);
        this.modalInmateName.setTag(null);
        this.modalInmateNumber.setTag(null);
        setRootTag(root);
        // The ids given here are the sourceId values _internalCallbackOnClick receives: 2 leads to
        // the add-contact handler, 1 to the close handler.
        mCallback4 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 1);
        // Sets 0x4 and requests a rebind, so the first executeBindings both attaches the listeners
        // and fills the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x4 alone already passes both checks in
                // executeBindings, so any partial bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the binding id of the viewModel variable
        if (45 == variableId) {
            setViewModel((net.mirarel.connectnetwork.ui.contacts.AbstractContactsViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.mirarel.connectnetwork.ui.contacts.AbstractContactsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes executeBindings read getInmateItem again and move the observer to the new
            // model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs listeners of the bindable viewModel property;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot passed to updateLiveDataRegistration in executeBindings; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInmateItem((androidx.lifecycle.MutableLiveData<net.mirarel.connectnetwork.model.home.InmateItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInmateItem(androidx.lifecycle.MutableLiveData<net.mirarel.connectnetwork.model.home.InmateItem> ViewModelInmateItem, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock the setters use keeps bits raised during this
        // pass for the next rebind instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInmateItemInmateDisplayName = null;
        java.lang.String viewModelInmateItemInmateNumber = null;
        java.lang.String viewModelInmateItemInmateCounty = null;
        net.mirarel.connectnetwork.model.home.InmateItem viewModelInmateItemGetValue = null;
        net.mirarel.connectnetwork.ui.contacts.AbstractContactsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<net.mirarel.connectnetwork.model.home.InmateItem> viewModelInmateItem = null;

        // 0x7 covers all three bits: a new item, a new model or a full invalidate each require the
        // texts to be read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.inmateItem
                    viewModelInmateItem = viewModel.getInmateItem();
                }
                // Called even when the model or its LiveData is null, so whatever slot 0 observed
                // before is replaced or dropped, and an old model stops causing rebinds.
                updateLiveDataRegistration(0, viewModelInmateItem);


                if (viewModelInmateItem != null) {
                    // read viewModel.inmateItem.getValue()
                    viewModelInmateItemGetValue = viewModelInmateItem.getValue();
                }


                // If the model, its LiveData or its current value is null, all three strings stay
                // null and are passed as null to the text views below.
                if (viewModelInmateItemGetValue != null) {
                    // read viewModel.inmateItem.getValue().inmateDisplayName
                    viewModelInmateItemInmateDisplayName = viewModelInmateItemGetValue.getInmateDisplayName();
                    // read viewModel.inmateItem.getValue().inmateNumber
                    viewModelInmateItemInmateNumber = viewModelInmateItemGetValue.getInmateNumber();
                    // read viewModel.inmateItem.getValue().inmateCounty
                    viewModelInmateItemInmateCounty = viewModelInmateItemGetValue.getInmateCounty();
                }
        }
        // The listeners depend on nothing in the model, so they are attached only when 0x4 is set,
        // as on the first pass after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.modalAddContact.setOnClickListener(mCallback4);
            this.modalClose.setOnClickListener(mCallback3);
        }
        // Uses the same mask as the read block, so the texts are written whenever they were
        // computed again.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modalInmateFacility, viewModelInmateItemInmateCounty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modalInmateName, viewModelInmateItemInmateDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modalInmateNumber, viewModelInmateItemInmateNumber);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The field is read at click time, so a model set after binding still gets the click; with
        // no model the click does nothing.
        net.mirarel.connectnetwork.ui.contacts.AbstractContactsViewModel viewModel = mViewModel;
        // viewModel.handleUiEvent(10002)
        if (sourceId == 1) {

            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // The close button sends this fixed event code to handleUiEvent instead of calling
                // a dedicated method.
                viewModel.handleUiEvent(10002);
            }
        }
        // viewModel.handleDialogAddContactClick()
        else if (sourceId == 2) {

            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.handleDialogAddContactClick();
            }
        }
    }
}
