/*
 * Drives the web view screen one way from the model: an ObservableBoolean sets the progress bar's
 * visibility, an ObservableInt sets its progress, and a url LiveData is loaded into the WebView.
 * Observer callbacks and setWebviewViewModel set bits in mDirtyFlags. executeBindings takes and
 * clears those bits and re-reads only the values whose bits were set. No listeners are installed,
 * so nothing flows back from the views.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityWebViewComponentBindingImpl extends ActivityWebViewComponentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // Check if there are any pending bindings
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityWebViewComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the array of tagged views: index 0 is the layout, 1 the WebView and 2
        // the progress bar, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWebViewComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // Three observable slots: 0 for the progress bar flag, 1 for the url and 2 for the
        // progress value.
        super(bindingComponent, root, 3
            , (android.widget.ProgressBar) bindings[2]
            , (android.webkit.WebView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.idHorizontalProgress.setTag(null);
        this.idWebView.setTag(null);
        this.webviewLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x10 so the first pass applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in all four masks (0x1f, 0x19, 0x1a and 0x1c), so the first pass reads
                // and applies visibility, progress and the url.
                mDirtyFlags = 0x10L;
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
        // 47 matches the id that setWebviewViewModel reports through notifyPropertyChanged; other
        // ids return false.
        if (47 == variableId) {
            setWebviewViewModel((net.mirarel.connectnetwork.ui.webview.WebViewComponentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWebviewViewModel(@Nullable net.mirarel.connectnetwork.ui.webview.WebViewComponentViewModel WebviewViewModel) {
        this.mWebviewViewModel = WebviewViewModel;
        synchronized(this) {
            // Bit 0x8 is in 0x19, 0x1a and 0x1c, so a new model re-registers all three observers
            // and re-applies every value, including reloading the url.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number tells which observable changed, and each slot maps to its own dirty bit
        // below.
        switch (localFieldId) {
            case 0 :
                return onChangeWebviewViewModelShouldShowProgressbar((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeWebviewViewModelUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeWebviewViewModelWebProgression((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWebviewViewModelShouldShowProgressbar(androidx.databinding.ObservableBoolean WebviewViewModelShouldShowProgressbar, int fieldId) {
        // An ObservableBoolean change arrives as BR._all and sets bit 0x1, which lies only in
        // 0x19, so only the progress bar's visibility is redone.
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWebviewViewModelUrl(androidx.lifecycle.LiveData<java.lang.String> WebviewViewModelUrl, int fieldId) {
        // Sets bit 0x2, which lies only in 0x1a; for example, a new url value leads to a single
        // loadUrl and leaves the progress bar alone.
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWebviewViewModelWebProgression(androidx.databinding.ObservableInt WebviewViewModelWebProgression, int fieldId) {
        // Sets bit 0x4, which lies only in 0x1c, so only setProgress runs again.
        if (fieldId == net.mirarel.mobile_app.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // webviewViewModel.getShouldShowProgressbar()
        androidx.databinding.ObservableBoolean webviewViewModelShouldShowProgressbar = null;
        // webviewViewModel.getWebProgression()
        androidx.databinding.ObservableInt webviewViewModelWebProgression = null;
        // webviewViewModel.url.getValue()
        java.lang.String webviewViewModelUrlGetValue = null;
        // webviewViewModel
        net.mirarel.connectnetwork.ui.webview.WebViewComponentViewModel webviewViewModel = mWebviewViewModel;
        // webviewViewModel.url
        androidx.lifecycle.LiveData<java.lang.String> webviewViewModelUrl = null;
        // webviewViewModel.getWebProgression().get()
        int webviewViewModelWebProgressionGet = 0;
        // webviewViewModel.getShouldShowProgressbar().get()
        boolean webviewViewModelShouldShowProgressbarGet = false;

        // 0x1f covers all five bits, so nothing is read when no bit is set.
        if (((dirtyFlags & 0x1fL) != 0)) {


                if ((dirtyFlags & 0x19L) != 0) {

                    if (webviewViewModel != null) {
                        // read webviewViewModel.getShouldShowProgressbar()
                        webviewViewModelShouldShowProgressbar = webviewViewModel.getShouldShowProgressbar();
                    }
                    // updateRegistration is used for Observable fields and
                    // updateLiveDataRegistration for LiveData; passing null when there is no model
                    // drops the slot's earlier observer.
                    updateRegistration(0, webviewViewModelShouldShowProgressbar);


                    if (webviewViewModelShouldShowProgressbar != null) {
                        // read webviewViewModel.getShouldShowProgressbar().get()
                        webviewViewModelShouldShowProgressbarGet = webviewViewModelShouldShowProgressbar.get();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {



                        if (webviewViewModel != null) {
                            // read webviewViewModel.url
                            webviewViewModelUrl = webviewViewModel.getUrl();
                        }
                        // Moves the url observer to the current model's LiveData, or removes it
                        // when there is none.
                        updateLiveDataRegistration(1, webviewViewModelUrl);


                        if (webviewViewModelUrl != null) {
                            // read webviewViewModel.url.getValue()
                            webviewViewModelUrlGetValue = webviewViewModelUrl.getValue();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {



                        if (webviewViewModel != null) {
                            // read webviewViewModel.getWebProgression()
                            webviewViewModelWebProgression = webviewViewModel.getWebProgression();
                        }
                        updateRegistration(2, webviewViewModelWebProgression);


                        if (webviewViewModelWebProgression != null) {
                            // read webviewViewModel.getWebProgression().get()
                            webviewViewModelWebProgressionGet = webviewViewModelWebProgression.get();
                        }
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The progress stays 0 when the model or its ObservableInt is null.
            this.idHorizontalProgress.setProgress(webviewViewModelWebProgressionGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The flag defaults to false when the model or its ObservableBoolean is missing.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.idHorizontalProgress, webviewViewModelShouldShowProgressbarGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs whenever bit 0x2, 0x8 or 0x10 is set, so a model swap loads the url again even
            // when the url value has not changed.
            this.idWebView.loadUrl(webviewViewModelUrlGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): webviewViewModel.getShouldShowProgressbar()
        flag 1 (0x2L): webviewViewModel.url
        flag 2 (0x4L): webviewViewModel.getWebProgression()
        flag 3 (0x8L): webviewViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
