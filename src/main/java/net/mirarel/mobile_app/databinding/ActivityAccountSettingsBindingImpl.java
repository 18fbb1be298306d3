/*
 * Keeps the address, email and phone text views of the account settings layout in step with the
 * LiveData strings of an AbstractAccountSettingsViewModel. setAccountViewModel and the LiveData
 * change callbacks each OR a bit into mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the object lock. It then re-reads only the affected LiveData,
 * re-registers observers on local fields 0 to 2 and pushes the values into the views.
 */
package net.mirarel.mobile_app.databinding;
import net.mirarel.mobile_app.R;
import net.mirarel.mobile_app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityAccountSettingsBindingImpl extends ActivityAccountSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the user name view is located by id; it lands in slot 4. executeBindings never
        // writes to it.
        sViewsWithIds.put(R.id.id_user_name_account, 4);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityAccountSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: the root at 0, the three tagged text views at 1 to 3, and the
        // id-located view at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAccountSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable local fields, one per LiveData: address 0, phone 1, email
        // 2, matching onFieldChange. Slot order differs from field order here, since email comes
        // from slot 3 and phone from slot 2.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags used to find views during mapping. The user name view was found by id,
        // so its tag is left as is.
        this.accountSettingLayout.setTag(null);
        this.idAddressAccount.setTag(null);
        this.idEmailAccount.setTag(null);
        this.idPhoneAccount.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all flag, and every mask in executeBindings (0x19, 0x1a, 0x1c)
                // includes it, so all three texts are refreshed. Plain assignment drops other
                // pending bits, but nothing is lost because this flag covers them.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is BR.accountViewModel. Any other id returns false, so the caller learns this layout
        // has no such variable.
        if (1 == variableId) {
            setAccountViewModel((net.mirarel.connectnetwork.ui.settings.account.AbstractAccountSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAccountViewModel(@Nullable net.mirarel.connectnetwork.ui.settings.account.AbstractAccountSettingsViewModel AccountViewModel) {
        this.mAccountViewModel = AccountViewModel;
        synchronized(this) {
            // Every field mask includes 0x8, so replacing the model re-reads and re-registers all
            // three LiveData, dropping observers on the old model's data.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration, and
        // each case marks only its own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountViewModelAddress((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAccountViewModelPhoneNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAccountViewModelEmail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountViewModelAddress(androidx.lifecycle.LiveData<java.lang.String> AccountViewModelAddress, int fieldId) {
        // A LiveData change arrives with fieldId BR._all. Only then is 0x1 set and true returned,
        // which prompts the base binding to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountViewModelPhoneNumber(androidx.lifecycle.LiveData<java.lang.String> AccountViewModelPhoneNumber, int fieldId) {
        // Same pattern as address, with flag 0x2 for the phone number.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountViewModelEmail(androidx.lifecycle.LiveData<java.lang.String> AccountViewModelEmail, int fieldId) {
        // Same pattern, with flag 0x4 for the email.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A change that arrives while the views are being
            // updated then sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> accountViewModelAddress = null;
        java.lang.String accountViewModelAddressGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> accountViewModelPhoneNumber = null;
        java.lang.String accountViewModelPhoneNumberGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> accountViewModelEmail = null;
        java.lang.String accountViewModelEmailGetValue = null;
        net.mirarel.connectnetwork.ui.settings.account.AbstractAccountSettingsViewModel accountViewModel = mAccountViewModel;

        // 0x1f is all five flags, so with none set nothing is read or registered.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is address 0x1 + model 0x8 + all 0x10. For example, after only an email change
            // dirtyFlags is 0x4, and 0x4 & 0x19 is 0, so the address is neither re-read nor
            // re-set.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (accountViewModel != null) {
                        // read accountViewModel.address
                        accountViewModelAddress = accountViewModel.getAddress();
                    }
                    // Runs even when the value is null, so that the previous address LiveData
                    // stops being observed when the model is cleared or replaced.
                    updateLiveDataRegistration(0, accountViewModelAddress);


                    // A null model or null LiveData leaves the value null, and the text view is
                    // then set to null.
                    if (accountViewModelAddress != null) {
                        // read accountViewModel.address.getValue()
                        accountViewModelAddressGetValue = accountViewModelAddress.getValue();
                    }
            }
            // 0x1a is phone 0x2 + model 0x8 + all 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (accountViewModel != null) {
                        // read accountViewModel.phoneNumber
                        accountViewModelPhoneNumber = accountViewModel.getPhoneNumber();
                    }
                    updateLiveDataRegistration(1, accountViewModelPhoneNumber);


                    if (accountViewModelPhoneNumber != null) {
                        // read accountViewModel.phoneNumber.getValue()
                        accountViewModelPhoneNumberGetValue = accountViewModelPhoneNumber.getValue();
                    }
            }
            // 0x1c is email 0x4 + model 0x8 + all 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (accountViewModel != null) {
                        // read accountViewModel.email
                        accountViewModelEmail = accountViewModel.getEmail();
                    }
                    updateLiveDataRegistration(2, accountViewModelEmail);


                    if (accountViewModelEmail != null) {
                        // read accountViewModel.email.getValue()
                        accountViewModelEmailGetValue = accountViewModelEmail.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idAddressAccount, accountViewModelAddressGetValue);
        }
        // Each write uses the same mask as its read above. Without this, a view whose value was
        // not recomputed would get the null local and be blanked.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEmailAccount, accountViewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idPhoneAccount, accountViewModelPhoneNumberGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountViewModel.address
        flag 1 (0x2L): accountViewModel.phoneNumber
        flag 2 (0x4L): accountViewModel.email
        flag 3 (0x8L): accountViewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
