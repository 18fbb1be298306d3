/*
 * Binds the settings screen to a settings view model. Seven text rows get click listeners that
 * pass their clicks to the model. A privacy-request row and its container are shown or hidden, and
 * given text, from two observed fields. shouldShowCPR (an ObservableBoolean in slot 0) and cprText
 * (LiveData in slot 1) set bits 0 and 1 of mDirtyFlags. A new model sets bit 2 and a full refresh
 * sets bit 3. executeBindings takes and clears these bits, re-reads what changed, and attaches the
 * click listeners only on a full refresh.
 */
package net.mirarel.mobile_app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements net.mirarel.mobile_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views are mapped, so all nine slots of the bindings array hold bound views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * mboundView7 is the container that is shown or hidden together with the privacy-request row.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback19;

    public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The nine slots are: slot 0 the ScrollView root, slot 7 the RelativeLayout, and the
        // remaining slots the seven text rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // 2 is the number of observed fields, in slots 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.txtSettingSubmitPrivacyRequest.setTag(null);
        this.txtSettingsAccount.setTag(null);
        this.txtSettingsApplication.setTag(null);
        this.txtSettingsContactUs.setTag(null);
        this.txtSettingsHelp.setTag(null);
        this.txtSettingsPrivacyPolicy.setTag(null);
        this.txtSettingsTerms.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 4);
        mCallback17 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 5);
        mCallback14 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 2);
        mCallback15 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 3);
        mCallback13 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 1);
        mCallback18 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 6);
        mCallback19 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 7);
        // Runs after every listener field is assigned, because the full pass that follows attaches
        // them to the rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) alone is enough, since it lies in all three write masks (0xd, 0xe,
                // 0x8), so every block runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is work pending until executeBindings sets the flags back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the id under which this layout accepts the settings view model; any other id is
        // refused with false.
        if (42 == variableId) {
            setSettingsViewModel((net.mirarel.connectnetwork.ui.settings.AbstractSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingsViewModel(@Nullable net.mirarel.connectnetwork.ui.settings.AbstractSettingsViewModel SettingsViewModel) {
        this.mSettingsViewModel = SettingsViewModel;
        synchronized(this) {
            // Bit 2 is in both 0xd and 0xe, so a new model makes both observed fields be read
            // again from it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler: slot 0 is shouldShowCPR and slot 1 is cprText.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsViewModelShouldShowCPR((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSettingsViewModelCprText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsViewModelShouldShowCPR(androidx.databinding.ObservableBoolean SettingsViewModelShouldShowCPR, int fieldId) {
        // Only a whole-object change marks bit 0x1; other field ids are ignored.
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsViewModelCprText(androidx.lifecycle.LiveData<java.lang.String> SettingsViewModelCprText, int fieldId) {
        // Bit 0x2 updates only the privacy-request text.
        if (fieldId == net.mirarel.mobile_app.BR._all) {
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
        // The flags are taken and cleared under the lock, so changes made during the pass schedule
        // another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> settingsViewModelCprText = null;
        net.mirarel.connectnetwork.ui.settings.AbstractSettingsViewModel settingsViewModel = mSettingsViewModel;
        java.lang.String settingsViewModelCprTextGetValue = null;
        androidx.databinding.ObservableBoolean settingsViewModelShouldShowCPR = null;
        boolean settingsViewModelShouldShowCPRGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0, 2 and 3. A change to cprText alone (0x2) skips this read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (settingsViewModel != null) {
                        // read SettingsViewModel.shouldShowCPR
                        settingsViewModelShouldShowCPR = settingsViewModel.getShouldShowCPR();
                    }
                    // Registering even a null field keeps slot 0 in step with the current model.
                    updateRegistration(0, settingsViewModelShouldShowCPR);


                    if (settingsViewModelShouldShowCPR != null) {
                        // read SettingsViewModel.shouldShowCPR.get()
                        settingsViewModelShouldShowCPRGet = settingsViewModelShouldShowCPR.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (settingsViewModel != null) {
                        // read SettingsViewModel.cprText
                        settingsViewModelCprText = settingsViewModel.getCprText();
                    }
                    // LiveData goes through updateLiveDataRegistration, unlike the
                    // ObservableBoolean in slot 0.
                    updateLiveDataRegistration(1, settingsViewModelCprText);


                    if (settingsViewModelCprText != null) {
                        // read SettingsViewModel.cprText.getValue()
                        settingsViewModelCprTextGetValue = settingsViewModelCprText.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The row and its container share one flag. The flag is false when the model or its
            // field is null, so both are hidden in that case.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.mboundView7, settingsViewModelShouldShowCPRGet);
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.txtSettingSubmitPrivacyRequest, settingsViewModelShouldShowCPRGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The text is null when the model, the LiveData or its value is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSettingSubmitPrivacyRequest, settingsViewModelCprTextGetValue);
        }
        // Listeners are attached only on a full refresh, because each click reads
        // mSettingsViewModel at the time of the click.
        if ((dirtyFlags & 0x8L) != 0) {

            // Rows map to source ids as follows: SubmitPrivacyRequest 7, Account 1, Application 2,
            // ContactUs 3, Help 4, PrivacyPolicy 5, Terms 6.
            this.txtSettingSubmitPrivacyRequest.setOnClickListener(mCallback19);
            this.txtSettingsAccount.setOnClickListener(mCallback13);
            this.txtSettingsApplication.setOnClickListener(mCallback14);
            this.txtSettingsContactUs.setOnClickListener(mCallback15);
            this.txtSettingsHelp.setOnClickListener(mCallback16);
            this.txtSettingsPrivacyPolicy.setOnClickListener(mCallback17);
            this.txtSettingsTerms.setOnClickListener(mCallback18);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Source 4 comes from txtSettingsHelp. Each case reads the model once into a local and
            // does nothing if it is null.
            case 4: {
                // settingsViewModel
                net.mirarel.connectnetwork.ui.settings.AbstractSettingsViewModel settingsViewModel = mSettingsViewModel;
                // settingsViewModel != null
                boolean settingsViewModelJavaLangObjectNull = false;



                settingsViewModelJavaLangObjectNull = (settingsViewModel) != (null);
                if (settingsViewModelJavaLangObjectNull) {




                    settingsViewModel.handleUiEvent(10006);
                }
                break;
            }
            // Source 5 comes from txtSettingsPrivacyPolicy.
            case 5: {
                // settingsViewModel
                net.mirarel.connectnetwork.ui.settings.AbstractSettingsViewModel settingsViewModel = mSettingsViewModel;
                // settingsViewModel != null
                boolean settingsViewModelJavaLangObjectNull = false;



                settingsViewModelJavaLangObjectNull = (settingsViewModel) != (null);
                if (settingsViewModelJavaLangObjectNull) {




                    settingsViewModel.handleUiEvent(10005);
                }
                break;
            }
            // Source 2 comes from txtSettingsApplication.
            case 2: {
                // settingsViewModel
                net.mirarel.connectnetwork.ui.settings.AbstractSettingsViewModel settingsViewModel = mSettingsViewModel;
                // settingsViewModel != null
                boolean settingsViewModelJavaLangObjectNull = false;



                settingsViewModelJavaLangObjectNull = (settingsViewModel) != (null);
                if (settingsViewModelJavaLangObjectNull) {




                    settingsViewModel.handleUiEvent(10002);
                }
                break;
            }
            // Source 3 comes from txtSettingsContactUs.
            case 3: {
                // settingsViewModel
                net.mirarel.connectnetwork.ui.settings.AbstractSettingsViewModel settingsViewModel = mSettingsViewModel;
                // settingsViewModel != null
                boolean settingsViewModelJavaLangObjectNull = false;



                settingsViewModelJavaLangObjectNull = (settingsViewModel) != (null);
                if (settingsViewModelJavaLangObjectNull) {




                    settingsViewModel.handleUiEvent(10004);
                }
                break;
            }
            // Source 1 comes from txtSettingsAccount and calls a dedicated method rather than
            // handleUiEvent.
            case 1: {
                // settingsViewModel
                net.mirarel.connectnetwork.ui.settings.AbstractSettingsViewModel settingsViewModel = mSettingsViewModel;
                // settingsViewModel != null
                boolean settingsViewModelJavaLangObjectNull = false;



                settingsViewModelJavaLangObjectNull = (settingsViewModel) != (null);
                if (settingsViewModelJavaLangObjectNull) {




                    settingsViewModel.accountClick();
                }
                break;
            }
            // Source 6 comes from txtSettingsTerms.
            case 6: {
                // settingsViewModel
                net.mirarel.connectnetwork.ui.settings.AbstractSettingsViewModel settingsViewModel = mSettingsViewModel;
                // settingsViewModel != null
                boolean settingsViewModelJavaLangObjectNull = false;



                settingsViewModelJavaLangObjectNull = (settingsViewModel) != (null);
                if (settingsViewModelJavaLangObjectNull) {




                    settingsViewModel.termsOfUseClick();
                }
                break;
            }
            // Source 7 comes from txtSettingSubmitPrivacyRequest, a row that is only visible while
            // shouldShowCPR is true.
            case 7: {
                // settingsViewModel
                net.mirarel.connectnetwork.ui.settings.AbstractSettingsViewModel settingsViewModel = mSettingsViewModel;
                // settingsViewModel != null
                boolean settingsViewModelJavaLangObjectNull = false;



                settingsViewModelJavaLangObjectNull = (settingsViewModel) != (null);
                if (settingsViewModelJavaLangObjectNull) {




                    settingsViewModel.cprClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): SettingsViewModel.shouldShowCPR
        flag 1 (0x2L): SettingsViewModel.cprText
        flag 2 (0x4L): SettingsViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
