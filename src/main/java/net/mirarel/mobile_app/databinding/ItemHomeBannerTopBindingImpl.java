/*
 * Binds the home screen's top banner item to an AbstractHomeViewModel. Five LiveData values from
 * the view model (banner data, banner visibility, card status, inbox count and messages
 * visibility) are read in executeBindings and written into views, and four click listeners send
 * taps back to the view model. All state runs through mDirtyFlags, a bit mask with one bit per
 * LiveData, one for the view model itself and one for a full refresh. Setters and change callbacks
 * set bits under a lock and then request a rebind; executeBindings takes and clears the mask and
 * updates only the views whose bits are set.
 */
package net.mirarel.mobile_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.mirarel.mobile_app.R;

/**
 * Implements the Listener interface so that each OnClickListener created in the constructor calls
 * back into _internalCallbackOnClick with its own source id.
 */
public class ItemHomeBannerTopBindingImpl extends ItemHomeBannerTopBinding implements net.mirarel.mobile_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are bound to no expression but still need ids are given binding-array slots
        // 10 to 13. Slots 0 to 9 hold the root and the tagged bound views, and mapBindings fills
        // all of them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_welcome_add_card, 10);
        sViewsWithIds.put(R.id.id_message_icon, 11);
        sViewsWithIds.put(R.id.id_messaging, 12);
        sViewsWithIds.put(R.id.id_inmate_title, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback158;
    private final android.view.View.OnClickListener mCallback160;
    private final android.view.View.OnClickListener mCallback159;
    private final android.view.View.OnClickListener mCallback157;

    public ItemHomeBannerTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one slot for each index 0 to 13 used in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemHomeBannerTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the local field count, one slot for each observed LiveData (ids 0 to 4 in
        // onFieldChange). The views must follow the order of the superclass constructor's
        // parameters.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            );
        // The tags on bound views only serve mapBindings to find them, so once the views are
        // mapped the tags are reset to null.
        this.bannerDismissLabel.setTag(null);
        this.bannerImage.setTag(null);
        this.bannerOpenLabel.setTag(null);
        this.idAddCardLayout.setTag(null);
        this.idAddCardWelcome.setTag(null);
        this.idMessageCount.setTag(null);
        this.idMessagesLayout.setTag(null);
        this.idRedCircle.setTag(null);
        this.infoBannerContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback158 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 2);
        mCallback160 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 4);
        mCallback159 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 3);
        mCallback157 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x40 so the first executeBindings attaches the listeners and evaluates every
        // expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone forces a full pass because every group mask contains it; for example,
                // 0x40 & 0x61 = 0x40, which is not 0. Plain assignment is enough because a full
                // pass covers any bits it replaces.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the homeViewModel variable id, the same id passed to notifyPropertyChanged. Any
        // other id returns false, so the caller can tell that the variable does not belong to this
        // layout.
        if (15 == variableId) {
            setHomeViewModel((net.mirarel.connectnetwork.ui.home.AbstractHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeViewModel(@Nullable net.mirarel.connectnetwork.ui.home.AbstractHomeViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            // 0x20 is part of every group mask from 0x61 to 0x70, so a new view model re-reads and
            // re-registers all five LiveData values. It leaves out 0x40, so the listeners are not
            // attached again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and slot n owns dirty bit
        // 1 << n. A true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeViewModelHasValidCreditCard((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHomeViewModelShouldShowBanner((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeHomeViewModelInboxMessageCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeHomeViewModelBannerData((androidx.lifecycle.LiveData<net.mirarel.connectnetwork.model.home.BannerData>) object, fieldId);
            case 4 :
                return onChangeHomeViewModelMessagesVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeViewModelHasValidCreditCard(androidx.lifecycle.LiveData<java.lang.Boolean> HomeViewModelHasValidCreditCard, int fieldId) {
        // LiveData changes arrive with fieldId BR._all, so only that id marks the bit; any other
        // id returns false and changes nothing.
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelShouldShowBanner(androidx.lifecycle.LiveData<java.lang.Boolean> HomeViewModelShouldShowBanner, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelInboxMessageCount(androidx.lifecycle.LiveData<java.lang.Integer> HomeViewModelInboxMessageCount, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelBannerData(androidx.lifecycle.LiveData<net.mirarel.connectnetwork.model.home.BannerData> HomeViewModelBannerData, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelMessagesVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> HomeViewModelMessagesVisibility, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A change that arrives during this pass
        // then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String homeViewModelBannerDataImg = null;
        java.lang.String homeViewModelBannerDataBtnLabel = null;
        java.lang.String homeViewModelBannerDataBtnLabelJavaLangObjectNullHomeViewModelBannerDataBtnLabelBannerOpenLabelAndroidStringClickHere = null;
        boolean safeUnboxHomeViewModelShouldShowBanner = false;
        java.lang.Boolean homeViewModelShouldShowBannerGetValue = null;
        java.lang.String viewModelGetInboxMessageCountToString = null;
        androidx.lifecycle.LiveData<net.mirarel.connectnetwork.model.home.BannerData> homeViewModelBannerData = null;
        boolean safeUnboxHomeViewModelMessagesVisibility = false;
        java.lang.Boolean homeViewModelMessagesVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> androidxLifecycleLiveDataBooleanHomeViewModelShouldShowBanner = null;
        boolean viewModelGetInboxMessageCountGt0 = false;
        java.lang.Integer viewModelGetInboxMessageCount = null;
        androidx.lifecycle.LiveData<java.lang.Integer> homeViewModelInboxMessageCount = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> androidxLifecycleLiveDataBooleanHomeViewModelMessagesVisibility = null;
        int safeUnboxViewModelGetInboxMessageCount = 0;
        net.mirarel.connectnetwork.model.home.BannerData homeViewModelBannerDataValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> androidxLifecycleLiveDataBooleanHomeViewModelHasValidCreditCard = null;
        java.lang.Boolean homeViewModelHasValidCreditCardGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxHomeViewModelHasValidCreditCardGetValue = false;
        // Reading the field once keeps the whole pass on one view model even if setHomeViewModel
        // runs at the same time.
        net.mirarel.connectnetwork.ui.home.AbstractHomeViewModel homeViewModel = mHomeViewModel;

        // 0x7f covers bits 0 to 6, so any pending bit enters the evaluation block.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the card bit 0x1 plus the view model bit 0x20 plus the full-refresh bit
            // 0x40. Each mask below pairs one LiveData bit with 0x60 in the same way.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.hasValidCreditCard
                        androidxLifecycleLiveDataBooleanHomeViewModelHasValidCreditCard = homeViewModel.getHasValidCreditCard();
                    }
                    // This is called even when the LiveData is null, so a null view model drops
                    // the old observer in slot 0.
                    updateLiveDataRegistration(0, androidxLifecycleLiveDataBooleanHomeViewModelHasValidCreditCard);

                    // A null LiveData or null value unboxes to false and is then negated. For
                    // example, a null value gives false, then true, so the add-card layout is
                    // passed true whenever no valid card is known.
                    if (androidxLifecycleLiveDataBooleanHomeViewModelHasValidCreditCard != null) {
                        // read homeViewModel.hasValidCreditCard.getValue()
                        homeViewModelHasValidCreditCardGetValue = androidxLifecycleLiveDataBooleanHomeViewModelHasValidCreditCard.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(homeViewModel.hasValidCreditCard.getValue())
                androidxDatabindingViewDataBindingSafeUnboxHomeViewModelHasValidCreditCardGetValue = androidx.databinding.ViewDataBinding.safeUnbox(homeViewModelHasValidCreditCardGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(homeViewModel.hasValidCreditCard.getValue())
                androidxDatabindingViewDataBindingSafeUnboxHomeViewModelHasValidCreditCardGetValue = !androidxDatabindingViewDataBindingSafeUnboxHomeViewModelHasValidCreditCardGetValue;
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.shouldShowBanner
                        androidxLifecycleLiveDataBooleanHomeViewModelShouldShowBanner = homeViewModel.getShouldShowBanner();
                    }
                    updateLiveDataRegistration(1, androidxLifecycleLiveDataBooleanHomeViewModelShouldShowBanner);

                    // A missing value unboxes to false, which is what the banner container
                    // receives.
                    if (androidxLifecycleLiveDataBooleanHomeViewModelShouldShowBanner != null) {
                        // read homeViewModel.shouldShowBanner.getValue()
                        homeViewModelShouldShowBannerGetValue = androidxLifecycleLiveDataBooleanHomeViewModelShouldShowBanner.getValue();
                    }


                // read androidx.databinding.ViewDataBinding.safeUnbox(homeViewModel.shouldShowBanner.getValue())
                safeUnboxHomeViewModelShouldShowBanner = androidx.databinding.ViewDataBinding.safeUnbox(homeViewModelShouldShowBannerGetValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {


                if (homeViewModel != null) {
                    // read homeViewModel.inboxMessageCount
                    homeViewModelInboxMessageCount = homeViewModel.getInboxMessageCount();
                }
                updateLiveDataRegistration(2, homeViewModelInboxMessageCount);


                // The count drives two results. A count of 3 gives the text "3" and true for the
                // red circle. A count of 0 gives "0" and false, because 0 > 0 is false. A null
                // count gives null text and, through safeUnbox to 0, false.
                if (homeViewModelInboxMessageCount != null) {
                    // read homeViewModel.inboxMessageCount.getValue()
                    viewModelGetInboxMessageCount = homeViewModelInboxMessageCount.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(homeViewModel.inboxMessageCount.getValue())
                safeUnboxViewModelGetInboxMessageCount = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetInboxMessageCount);
                // read homeViewModel.inboxMessageCount.getValue().toString()
                viewModelGetInboxMessageCountToString = (viewModelGetInboxMessageCount) != null ? viewModelGetInboxMessageCount.toString() : null;
                // read (androidx.databinding.ViewDataBinding.safeUnbox(homeViewModel.inboxMessageCount.getValue())) > (0)
                viewModelGetInboxMessageCountGt0 = (safeUnboxViewModelGetInboxMessageCount) > (0);
            }
            if ((dirtyFlags & 0x68L) != 0) {


                if (homeViewModel != null) {
                    // read homeViewModel.bannerData
                    homeViewModelBannerData = homeViewModel.getBannerData();
                }
                updateLiveDataRegistration(3, homeViewModelBannerData);


                if (homeViewModelBannerData != null) {
                    // read homeViewModel.bannerData.getValue()
                    homeViewModelBannerDataValue = homeViewModelBannerData.getValue();
                }


                // img and btnLabel stay null when bannerData or its value is null. A null label
                // then falls back to R.string.click_here, read through bannerOpenLabel's
                // resources.
                if (homeViewModelBannerDataValue != null) {
                    // read homeViewModel.bannerData.getValue().img
                    homeViewModelBannerDataImg = homeViewModelBannerDataValue.getImg();
                    // read homeViewModel.bannerData.getValue().btnLabel
                    homeViewModelBannerDataBtnLabel = homeViewModelBannerDataValue.getBtnLabel();
                }
                // read homeViewModel.bannerData.getValue().btnLabel ?? @string/click_here
                homeViewModelBannerDataBtnLabelJavaLangObjectNullHomeViewModelBannerDataBtnLabelBannerOpenLabelAndroidStringClickHere = ((homeViewModelBannerDataBtnLabel) != (null)) ? (homeViewModelBannerDataBtnLabel) : (bannerOpenLabel.getResources().getString(R.string.click_here));
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.messagesVisibility
                        androidxLifecycleLiveDataBooleanHomeViewModelMessagesVisibility = homeViewModel.getMessagesVisibility();
                    }
                    updateLiveDataRegistration(4, androidxLifecycleLiveDataBooleanHomeViewModelMessagesVisibility);

                    // A null value unboxes to false for the messages layout.
                    if (androidxLifecycleLiveDataBooleanHomeViewModelMessagesVisibility != null) {
                        // read homeViewModel.messagesVisibility.getValue()
                        homeViewModelMessagesVisibilityGetValue = androidxLifecycleLiveDataBooleanHomeViewModelMessagesVisibility.getValue();
                    }


                // read androidx.databinding.ViewDataBinding.safeUnbox(homeViewModel.messagesVisibility.getValue())
                safeUnboxHomeViewModelMessagesVisibility = androidx.databinding.ViewDataBinding.safeUnbox(homeViewModelMessagesVisibilityGetValue);
            }
        }
        // Listeners are attached only on a full refresh. They never need replacing, because each
        // click reads mHomeViewModel at the moment of the click.
        if ((dirtyFlags & 0x40L) != 0) {

            this.bannerDismissLabel.setOnClickListener(mCallback157);
            this.bannerOpenLabel.setOnClickListener(mCallback158);
            this.idAddCardWelcome.setOnClickListener(mCallback159);
            this.idMessagesLayout.setOnClickListener(mCallback160);
        }
        // The image and the open label are updated together because both come from the bannerData
        // bit 0x8 or a refresh bit. cnLoadFromUrl receives null when there is no banner data.
        if ((dirtyFlags & 0x68L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnLoadFromUrl(this.bannerImage, homeViewModelBannerDataImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bannerOpenLabel, homeViewModelBannerDataBtnLabelJavaLangObjectNullHomeViewModelBannerDataBtnLabelBannerOpenLabelAndroidStringClickHere);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.idAddCardLayout, androidxDatabindingViewDataBindingSafeUnboxHomeViewModelHasValidCreditCardGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idMessageCount, viewModelGetInboxMessageCountToString);
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.idRedCircle, viewModelGetInboxMessageCountGt0);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.idMessagesLayout, safeUnboxHomeViewModelMessagesVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.infoBannerContainer, safeUnboxHomeViewModelShouldShowBanner);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // homeViewModel
        net.mirarel.connectnetwork.ui.home.AbstractHomeViewModel homeViewModel = mHomeViewModel;
        // homeViewModel != null
        boolean homeViewModelJavaLangObjectNull = false;



        // Each case reads the view model snapshot and does nothing while it is null, so a click
        // before setHomeViewModel is ignored. Event codes are passed through unchanged.
        switch(sourceId) {
            case 1: {
                // homeViewModel.onClickDismissBanner()
                homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                if (homeViewModelJavaLangObjectNull) {
                    homeViewModel.onClickDismissBanner();
                }
                break;
            }
            case 2: {
                // homeViewModel.handleUiEvent(20001)
                homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                if (homeViewModelJavaLangObjectNull) {
                    homeViewModel.handleUiEvent(20001);
                }
                break;
            }
            case 3: {
                // homeViewModel.handleUiEvent(20003)
                homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                if (homeViewModelJavaLangObjectNull) {
                    homeViewModel.handleUiEvent(20003);
                }
                break;
            }
            case 4: {
                // homeViewModel.handleUiEvent(20006)
                homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                if (homeViewModelJavaLangObjectNull) {
                    homeViewModel.handleUiEvent(20006);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeViewModel.hasValidCreditCard
        flag 1 (0x2L): homeViewModel.shouldShowBanner
        flag 2 (0x4L): homeViewModel.inboxMessageCount
        flag 3 (0x8L): homeViewModel.bannerData
        flag 4 (0x10L): homeViewModel.messagesVisibility
        flag 5 (0x20L): homeViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
