/*
 * Connects the login home layout to an AbstractLoginViewModel. It fills the version code text from
 * the model and routes five button and text clicks to model methods. mDirtyFlags holds two bits:
 * bit 0 marks a newly set model and bit 1 a full invalidation. executeBindings takes and clears
 * them, sets the version text for either bit and attaches the click listeners only on a full
 * invalidation. Each listener carries a source id from 1 to 5, and _internalCallbackOnClick
 * switches on that id to pick the model method.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.mirarel.mobile_app.R;

/**
 * Implements the callback Listener so the five click callbacks can call back into this binding.
 */
public class FragmentLoginHomeBindingImpl extends FragmentLoginHomeBinding implements net.mirarel.mobile_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views get slots 7 to 9, after slots 0 to 6 used by views with binding
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cn_logo, 7);
        sViewsWithIds.put(R.id.main_layout, 8);
        sViewsWithIds.put(R.id.trouble_signing, 9);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback146;
    @Nullable
    private final android.view.View.OnClickListener mCallback144;
    @Nullable
    private final android.view.View.OnClickListener mCallback145;
    @Nullable
    private final android.view.View.OnClickListener mCallback142;
    @Nullable
    private final android.view.View.OnClickListener mCallback143;

    public FragmentLoginHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, 0 to 9, one per mapped view; slot 0 is the ScrollView root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLoginHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields: no LiveData is watched here, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout tags used to find the expression-bearing views; the id-only views are
        // left alone.
        this.btCreateAccount.setTag(null);
        this.btLogin.setTag(null);
        this.help.setTag(null);
        this.loginLayout.setTag(null);
        this.privacy.setTag(null);
        this.termsOfService.setTag(null);
        this.versionCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback146 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 5);
        mCallback144 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 3);
        mCallback145 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 4);
        mCallback142 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 1);
        mCallback143 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is in both masks tested in executeBindings, so it refreshes the
                // version text and attaches all listeners.
                mDirtyFlags = 0x2L;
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
        // 24 is the variable id of loginVM, the same id notified in setLoginVM; other ids return
        // false.
        if (24 == variableId) {
            setLoginVM((net.mirarel.connectnetwork.ui.login.AbstractLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginVM(@Nullable net.mirarel.connectnetwork.ui.login.AbstractLoginViewModel LoginVM) {
        mLoginVM = LoginVM;
        synchronized(this) {
            // Bit 0 refreshes only the version text; the listeners stay in place because they read
            // the model at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set during the pass schedule a new
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.mirarel.connectnetwork.ui.login.AbstractLoginViewModel loginVM = mLoginVM;
        java.lang.String loginVMVersionCode = null;

        // 0x3 matches either bit. With a null model, the version text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (loginVM != null) {
                    // read loginVM.versionCode
                    loginVMVersionCode = loginVM.getVersionCode();
                }
        }
        // Attached only on full invalidation, because the listener objects are fixed and never
        // need replacing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btCreateAccount.setOnClickListener(mCallback143);
            this.btLogin.setOnClickListener(mCallback142);
            this.help.setOnClickListener(mCallback144);
            this.privacy.setOnClickListener(mCallback145);
            this.termsOfService.setOnClickListener(mCallback146);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionCode, loginVMVersionCode);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            case 1: {
                // loginVM != null
                boolean loginVMJavaLangObjectNull = false;
                net.mirarel.connectnetwork.ui.login.AbstractLoginViewModel loginVM = mLoginVM;



                loginVMJavaLangObjectNull = (loginVM) != (null);
                if (loginVMJavaLangObjectNull) {


                    loginVM.goToWebViewScreen();
                }
                break;
            }
            // Create account button.
            case 2: {
                // loginVM != null
                boolean loginVMJavaLangObjectNull = false;
                net.mirarel.connectnetwork.ui.login.AbstractLoginViewModel loginVM = mLoginVM;



                loginVMJavaLangObjectNull = (loginVM) != (null);
                if (loginVMJavaLangObjectNull) {


                    loginVM.onCreateAccountClick();
                }
                break;
            }
            // Help text.
            case 3: {
                // loginVM != null
                boolean loginVMJavaLangObjectNull = false;
                net.mirarel.connectnetwork.ui.login.AbstractLoginViewModel loginVM = mLoginVM;



                loginVMJavaLangObjectNull = (loginVM) != (null);
                if (loginVMJavaLangObjectNull) {


                    loginVM.onHelpClick();
                }
                break;
            }
            // Privacy text.
            case 4: {
                // loginVM != null
                boolean loginVMJavaLangObjectNull = false;
                net.mirarel.connectnetwork.ui.login.AbstractLoginViewModel loginVM = mLoginVM;



                loginVMJavaLangObjectNull = (loginVM) != (null);
                if (loginVMJavaLangObjectNull) {


                    loginVM.onPrivacyClick();
                }
                break;
            }
            // Terms of service text.
            case 5: {
                // loginVM != null
                boolean loginVMJavaLangObjectNull = false;
                net.mirarel.connectnetwork.ui.login.AbstractLoginViewModel loginVM = mLoginVM;



                loginVMJavaLangObjectNull = (loginVM) != (null);
                if (loginVMJavaLangObjectNull) {


                    loginVM.onTermsClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginVM
        flag 1 (0x2L): null
    flag mapping end*/
}
