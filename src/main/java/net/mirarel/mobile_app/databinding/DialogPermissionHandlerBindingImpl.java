/*
 * Implements the permission dialog binding: it maps the inflated views, keeps a bit set of pending
 * changes in mDirtyFlags, and pushes view-model values into the views in executeBindings.
 * setPermissionVM and the two onChange handlers only set bits and request a rebind.
 * executeBindings later copies and clears those bits under the lock, re-registers observers on the
 * model's ObservableBoolean and MutableLiveData, and updates only the views whose masks match.
 * Clicks on the close button go through mCallback47 to _internalCallbackOnClick, which calls the
 * model's handleCloseClick when a model is set.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.mirarel.mobile_app.R;

public class DialogPermissionHandlerBindingImpl extends DialogPermissionHandlerBinding implements net.mirarel.mobile_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression are mapped to bindings slots 4 to 6. Slots 0 to 3
        // hold the root and the three views cleared of their tags in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_permissions_title, 4);
        sViewsWithIds.put(R.id.txt_permissions_message, 5);
        sViewsWithIds.put(R.id.image_permissions_camera, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;

    public DialogPermissionHandlerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 views: slot 0 is the root, slots 1 to 3 come from layout
        // tags, and slots 4 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogPermissionHandlerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches localFieldId 0 and 1 in onFieldChange. Each cast picks its view from a
        // fixed bindings slot, so the slot order must follow the parent constructor's parameter
        // order.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The tags on these four views served only to find them while mapping, and are cleared
        // here.
        this.btnPermissionsClose.setTag(null);
        this.imagePermissionsMedia.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtPermissionsExplanation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks, 0xd and 0xe, so this one bit makes the next
                // executeBindings set the click listener, the media image and the explanation
                // text.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at all ones and the constructor's invalidateAll narrows it to
            // 0x8, so a fresh binding reports pending work until its first executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted, the same id that setPermissionVM announces. Any other
        // id stores nothing and returns false, and a value of the wrong type throws
        // ClassCastException.
        if (32 == variableId) {
            setPermissionVM((net.mirarel.connectnetwork.ui.permission.AbstractPermissionHandlerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPermissionVM(@Nullable net.mirarel.connectnetwork.ui.permission.AbstractPermissionHandlerViewModel PermissionVM) {
        this.mPermissionVM = PermissionVM;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new model refreshes both the image visibility and
            // the text, and moves the observers onto the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 for the ObservableBoolean and 1 for the LiveData. Returning true
        // tells the runtime a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangePermissionVMShouldShowMediaPermissionImage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePermissionVMPermissionsText((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePermissionVMShouldShowMediaPermissionImage(androidx.databinding.ObservableBoolean PermissionVMShouldShowMediaPermissionImage, int fieldId) {
        // Only fieldId 0 sets flag 0x1. Any other id leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePermissionVMPermissionsText(androidx.lifecycle.MutableLiveData<java.lang.Integer> PermissionVMPermissionsText, int fieldId) {
        // Only fieldId 0 sets flag 0x2; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change arriving while the views
            // update sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean permissionVMShouldShowMediaPermissionImage = null;
        java.lang.Integer permissionVMPermissionsTextGetValue = null;
        net.mirarel.connectnetwork.ui.permission.AbstractPermissionHandlerViewModel permissionVM = mPermissionVM;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> permissionVMPermissionsText = null;
        boolean permissionVMShouldShowMediaPermissionImageGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxPermissionVMPermissionsTextGetValue = 0;

        if ((dirtyFlags & 0xfL) != 0) {
                // For example, when only the boolean changed, dirtyFlags is 0x1: 0x1 & 0xd is
                // nonzero but 0x1 & 0xe is zero, so only the image branch runs and the text is
                // left untouched.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (permissionVM != null) {
                            // read permissionVM.shouldShowMediaPermissionImage
                            permissionVMShouldShowMediaPermissionImage = permissionVM.getShouldShowMediaPermissionImage();
                        }
                        // This runs even when the model or its field is null, so slot 0 follows
                        // the current object, and a previous model's boolean stops triggering
                        // rebinds.
                        updateRegistration(0, permissionVMShouldShowMediaPermissionImage);


                        if (permissionVMShouldShowMediaPermissionImage != null) {
                            // read permissionVM.shouldShowMediaPermissionImage.get()
                            permissionVMShouldShowMediaPermissionImageGet = permissionVMShouldShowMediaPermissionImage.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (permissionVM != null) {
                            // read permissionVM.permissionsText
                            permissionVMPermissionsText = permissionVM.getPermissionsText();
                        }
                        // Slot 1 is re-pointed the same way for the LiveData, including to null
                        // when no model is set.
                        updateLiveDataRegistration(1, permissionVMPermissionsText);


                        if (permissionVMPermissionsText != null) {
                            // read permissionVM.permissionsText.getValue()
                            permissionVMPermissionsTextGetValue = permissionVMPermissionsText.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(permissionVM.permissionsText.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxPermissionVMPermissionsTextGetValue = androidx.databinding.ViewDataBinding.safeUnbox(permissionVMPermissionsTextGetValue);
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnPermissionsClose.setOnClickListener(mCallback47);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no model or no boolean, the local keeps its default of false.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.imagePermissionsMedia, permissionVMShouldShowMediaPermissionImageGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The int overload of setText reads its argument as a string resource id, so
            // permissionsText carries resource ids rather than numbers to print.
            this.txtPermissionsExplanation.setText(androidxDatabindingViewDataBindingSafeUnboxPermissionVMPermissionsTextGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // permissionVM
        net.mirarel.connectnetwork.ui.permission.AbstractPermissionHandlerViewModel permissionVM = mPermissionVM;
        // permissionVM != null
        boolean permissionVMJavaLangObjectNull = false;



        // The model is read once into a local, so the null check and the call use the same
        // reference even if setPermissionVM runs in between. A click with no model set does
        // nothing.
        permissionVMJavaLangObjectNull = (permissionVM) != (null);
        if (permissionVMJavaLangObjectNull) {



            permissionVM.handleCloseClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): permissionVM.shouldShowMediaPermissionImage
        flag 1 (0x2L): permissionVM.permissionsText
        flag 2 (0x4L): permissionVM
        flag 3 (0x8L): null
    flag mapping end*/
}
