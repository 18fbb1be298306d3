/*
 * Connects the extra-large home screen layout to a home view model and sends the screen's clicks
 * back to it. The constructor collects the layout's views into the parent binding's fields,
 * creates seven click callbacks with source ids 1 to 7, and marks the whole binding dirty. Setting
 * the view model, or a change in any of its five observed LiveData values, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits, re-reads
 * only the values whose bits are set, and updates the banner, add-card, messages and unread-dot
 * views. mDirtyFlags is shared across threads and is only touched inside synchronized(this) once
 * the object is built.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.mirarel.mobile_app.R;

/**
 * Implements the callback Listener so that each shared OnClickListener created below calls
 * _internalCallbackOnClick with its own source id, instead of needing one listener class per
 * button.
 */
public class FragmentHomeBindingXlargeImpl extends FragmentHomeBinding implements net.mirarel.mobile_app.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots in the bindings array to views that are found by resource id and have no binding
     * expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views take slots 12 to 26, after the tagged views in slots 0 to 11, so the array
        // needs 27 entries in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview_left, 12);
        sViewsWithIds.put(R.id.id_container_add_card, 13);
        sViewsWithIds.put(R.id.id_welcome_add_card, 14);
        sViewsWithIds.put(R.id.id_title_advance, 15);
        sViewsWithIds.put(R.id.id_table_advance_pay_phone_items, 16);
        sViewsWithIds.put(R.id.id_table_advance_pay, 17);
        sViewsWithIds.put(R.id.scrollview_right, 18);
        sViewsWithIds.put(R.id.id_message_icon, 19);
        sViewsWithIds.put(R.id.id_messaging, 20);
        sViewsWithIds.put(R.id.id_message_count, 21);
        sViewsWithIds.put(R.id.id_inmate_title, 22);
        sViewsWithIds.put(R.id.id_table_inmates_items, 23);
        sViewsWithIds.put(R.id.id_table_inmates, 24);
        sViewsWithIds.put(R.id.id_table_members, 25);
        sViewsWithIds.put(R.id.special_message, 26);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback94;
    /**
     * Each callback is built in the constructor with a fixed source id, and the field suffix does
     * not match that id: mCallback92 carries id 1 and mCallback98 carries id 7.
     */
    private final android.view.View.OnClickListener mCallback95;
    private final android.view.View.OnClickListener mCallback96;
    private final android.view.View.OnClickListener mCallback92;
    private final android.view.View.OnClickListener mCallback98;
    private final android.view.View.OnClickListener mCallback97;
    private final android.view.View.OnClickListener mCallback93;

    /**
     * mapBindings walks the view tree under root and fills a 27-entry array, indexed 0 to 26,
     * which the private constructor then casts into typed views.
     */
    public FragmentHomeBindingXlargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingXlargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching the localFieldId cases 0 to 4 in
        // onFieldChange. One RecyclerView argument is passed as null, so that parent field is
        // always null for this layout and callers must check it before use.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) null
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TableLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TableLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TableLayout) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (android.widget.TextView) bindings[26]
            );
        // Clears the layout tags that mapBindings used to find these views, so the tag property is
        // free for the app to use.
        this.bannerDismissLabel.setTag(null);
        this.bannerImage.setTag(null);
        this.bannerOpenLabel.setTag(null);
        this.btnAdvpayPreferences.setTag(null);
        this.idAddCardLayout.setTag(null);
        this.idAddCardWelcome.setTag(null);
        this.idAddInmateButton.setTag(null);
        this.idAddPhoneButton.setTag(null);
        this.idMessagesLayout.setTag(null);
        this.idRedCircle.setTag(null);
        this.infoBannerContainer.setTag(null);
        // Slot 0 is the root LinearLayout; it is kept only here because the parent binding has no
        // field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that later binding lookups on that view find
        // this instance.
        setRootTag(root);
        // listeners
        mCallback94 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 3);
        // The source ids 1 to 7 given here are the cases handled in _internalCallbackOnClick.
        mCallback95 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 4);
        mCallback96 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 5);
        mCallback92 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 1);
        mCallback98 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 7);
        mCallback97 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 6);
        mCallback93 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 2);
        // Runs last so that all view fields and callbacks exist before the first bind pass sets
        // listeners and visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns only the 0x40 bit instead of OR-ing. Every read mask in executeBindings (0x61,
        // 0x62, 0x64, 0x68, 0x70) includes 0x40, so 0x40 alone re-reads every value and also
        // re-attaches the click listeners.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a change that executeBindings has not yet applied.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 15 is handled; any other id returns false. A value of the wrong type
        // fails at the cast.
        boolean variableSet = true;
        // 15: homeViewModel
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
        // Bit 0x20 is part of all five LiveData masks, so a new view model re-reads and
        // re-registers every LiveData. It is not part of 0x40, so the listeners are not
        // re-attached, which is fine because they read mHomeViewModel at click time.
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeViewModelShouldShowBanner((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHomeViewModelInboxMessageCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeHomeViewModelHasValidCreditCard((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeHomeViewModelBannerData((androidx.lifecycle.LiveData<net.mirarel.connectnetwork.model.home.BannerData>) object, fieldId);
            case 4 :
                return onChangeHomeViewModelMessagesVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeViewModelShouldShowBanner(androidx.lifecycle.LiveData<java.lang.Boolean> HomeViewModelShouldShowBanner, int fieldId) {
        // A LiveData change is reported with fieldId 0; any other fieldId is ignored and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelInboxMessageCount(androidx.lifecycle.LiveData<java.lang.Integer> HomeViewModelInboxMessageCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelHasValidCreditCard(androidx.lifecycle.LiveData<java.lang.Boolean> HomeViewModelHasValidCreditCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelBannerData(androidx.lifecycle.LiveData<net.mirarel.connectnetwork.model.home.BannerData> HomeViewModelBannerData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelMessagesVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> HomeViewModelMessagesVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets its bit again and causes a further pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null, false or 0, and stay so when the view model, the LiveData or
        // its value is null. For example, a null shouldShowBanner gives safeUnbox(null) = false,
        // which hides the banner container.
        java.lang.Boolean homeViewModelShouldShowBannerGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxHomeViewModelShouldShowBannerGetValueBoolean = false;
        java.lang.Integer homeViewModelInboxMessageCountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> homeViewModelHasValidCreditCard = null;
        java.lang.Boolean homeViewModelHasValidCreditCardGetValue = null;
        boolean homeViewModelHasValidCreditCardGetValueBooleanNot = false;
        java.lang.String homeViewModelBannerDataImg = null;
        net.mirarel.connectnetwork.ui.home.AbstractHomeViewModel homeViewModel = mHomeViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> homeViewModelMessagesVisibility = null;
        java.lang.Boolean homeViewModelMessagesVisibilityGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxHomeViewModelMessagesVisibilityGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> homeViewModelShouldShowBanner = null;
        androidx.lifecycle.LiveData<net.mirarel.connectnetwork.model.home.BannerData> homeViewModelBannerData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxHomeViewModelInboxMessageCountGetValueInt0 = false;
        int androidxDatabindingViewDataBindingSafeUnboxHomeViewModelInboxMessageCountGetValue = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxHomeViewModelHasValidCreditCardGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Integer> homeViewModelInboxMessageCount = null;
        net.mirarel.connectnetwork.model.home.BannerData homeViewModelBannerDataGetValue = null;

        // 0x7f covers flags 0 to 6, so this guard passes whenever any bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the banner bit 0x1 plus the view-model bit 0x20 plus the full-rebind bit
            // 0x40. For example, dirtyFlags 0x20 gives 0x20 & 0x61 = 0x20, so the banner value is
            // re-read.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.shouldShowBanner
                        homeViewModelShouldShowBanner = homeViewModel.getShouldShowBanner();
                    }
                    // Moves the observer in slot 0 onto the current LiveData, or drops it when
                    // that is null, so later changes reach onFieldChange case 0.
                    updateLiveDataRegistration(0, homeViewModelShouldShowBanner);


                    if (homeViewModelShouldShowBanner != null) {
                        // read homeViewModel.shouldShowBanner.getValue()
                        homeViewModelShouldShowBannerGetValue = homeViewModelShouldShowBanner.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(homeViewModel.shouldShowBanner.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxHomeViewModelShouldShowBannerGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(homeViewModelShouldShowBannerGetValue);
            }
            // For example, a count of 3 makes the "> 0" test true and shows the red circle. A null
            // count unboxes to 0 and hides it.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.inboxMessageCount
                        homeViewModelInboxMessageCount = homeViewModel.getInboxMessageCount();
                    }
                    updateLiveDataRegistration(1, homeViewModelInboxMessageCount);


                    if (homeViewModelInboxMessageCount != null) {
                        // read homeViewModel.inboxMessageCount.getValue()
                        homeViewModelInboxMessageCountGetValue = homeViewModelInboxMessageCount.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(homeViewModel.inboxMessageCount.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxHomeViewModelInboxMessageCountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(homeViewModelInboxMessageCountGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(homeViewModel.inboxMessageCount.getValue()) > 0
                androidxDatabindingViewDataBindingSafeUnboxHomeViewModelInboxMessageCountGetValueInt0 = (androidxDatabindingViewDataBindingSafeUnboxHomeViewModelInboxMessageCountGetValue) > (0);
            }
            // The add-card layout is shown when the card flag is false or null, because the value
            // is negated after safeUnbox.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.hasValidCreditCard
                        homeViewModelHasValidCreditCard = homeViewModel.getHasValidCreditCard();
                    }
                    updateLiveDataRegistration(2, homeViewModelHasValidCreditCard);


                    if (homeViewModelHasValidCreditCard != null) {
                        // read homeViewModel.hasValidCreditCard.getValue()
                        homeViewModelHasValidCreditCardGetValue = homeViewModelHasValidCreditCard.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(homeViewModel.hasValidCreditCard.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxHomeViewModelHasValidCreditCardGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(homeViewModelHasValidCreditCardGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(homeViewModel.hasValidCreditCard.getValue())
                homeViewModelHasValidCreditCardGetValueBooleanNot = !androidxDatabindingViewDataBindingSafeUnboxHomeViewModelHasValidCreditCardGetValueBoolean;
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.bannerData
                        homeViewModelBannerData = homeViewModel.getBannerData();
                    }
                    updateLiveDataRegistration(3, homeViewModelBannerData);


                    if (homeViewModelBannerData != null) {
                        // read homeViewModel.bannerData.getValue()
                        homeViewModelBannerDataGetValue = homeViewModelBannerData.getValue();
                    }


                    // If the LiveData or its value is null, img stays null and cnLoadFromUrl
                    // receives null.
                    if (homeViewModelBannerDataGetValue != null) {
                        // read homeViewModel.bannerData.getValue().img
                        homeViewModelBannerDataImg = homeViewModelBannerDataGetValue.getImg();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.messagesVisibility
                        homeViewModelMessagesVisibility = homeViewModel.getMessagesVisibility();
                    }
                    updateLiveDataRegistration(4, homeViewModelMessagesVisibility);


                    if (homeViewModelMessagesVisibility != null) {
                        // read homeViewModel.messagesVisibility.getValue()
                        homeViewModelMessagesVisibilityGetValue = homeViewModelMessagesVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(homeViewModel.messagesVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxHomeViewModelMessagesVisibilityGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(homeViewModelMessagesVisibilityGetValue);
            }
        }
        // Each view update uses the same mask as its read above, so a view is only touched when
        // its own value was recomputed in this pass.
        if ((dirtyFlags & 0x61L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.infoBannerContainer, androidxDatabindingViewDataBindingSafeUnboxHomeViewModelShouldShowBannerGetValueBoolean);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.idAddCardLayout, homeViewModelHasValidCreditCardGetValueBooleanNot);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnLoadFromUrl(this.bannerImage, homeViewModelBannerDataImg);
        }
        // Listeners are attached only on a full rebind, that is after invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            this.bannerDismissLabel.setOnClickListener(mCallback92);
            this.bannerOpenLabel.setOnClickListener(mCallback93);
            this.btnAdvpayPreferences.setOnClickListener(mCallback96);
            this.idAddCardWelcome.setOnClickListener(mCallback94);
            this.idAddInmateButton.setOnClickListener(mCallback98);
            this.idAddPhoneButton.setOnClickListener(mCallback95);
            this.idMessagesLayout.setOnClickListener(mCallback97);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.idMessagesLayout, androidxDatabindingViewDataBindingSafeUnboxHomeViewModelMessagesVisibilityGetValueBoolean);
        }
        // Visible only when the unread count is strictly greater than 0; a zero, negative or null
        // count hides the dot.
        if ((dirtyFlags & 0x62L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.idRedCircle, androidxDatabindingViewDataBindingSafeUnboxHomeViewModelInboxMessageCountGetValueInt0);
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



        // each source id forwards a numeric UI event id to the view model
        switch(sourceId) {
            // Each case reads mHomeViewModel again at click time and ignores the click when it is
            // null. Id 3 (idAddCardWelcome) sends 20003, id 4 (idAddPhoneButton) sends 20004, and
            // id 5 (btnAdvpayPreferences) sends 20016.
            case 3: {
                // homeViewModel
                homeViewModel = mHomeViewModel;
                // homeViewModel != null
                homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                if (homeViewModelJavaLangObjectNull) {




                    homeViewModel.handleUiEvent(20003);
                }
                break;
            }
            case 4: {
                // homeViewModel
                homeViewModel = mHomeViewModel;
                // homeViewModel != null
                homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                if (homeViewModelJavaLangObjectNull) {




                    homeViewModel.handleUiEvent(20004);
                }
                break;
            }
            case 5: {
                // homeViewModel
                homeViewModel = mHomeViewModel;
                // homeViewModel != null
                homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                if (homeViewModelJavaLangObjectNull) {




                    homeViewModel.handleUiEvent(20016);
                }
                break;
            }
            // Id 1 comes from bannerDismissLabel and calls a dedicated method instead of
            // handleUiEvent. Id 7 (idAddInmateButton) sends 20005, id 6 (idMessagesLayout) sends
            // 20006, and id 2 (bannerOpenLabel) sends 20001.
            case 1: {
                // homeViewModel
                homeViewModel = mHomeViewModel;
                // homeViewModel != null
                homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                if (homeViewModelJavaLangObjectNull) {




                    homeViewModel.onClickDismissBanner();
                }
                break;
            }
            case 7: {
                // homeViewModel
                homeViewModel = mHomeViewModel;
                // homeViewModel != null
                homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                if (homeViewModelJavaLangObjectNull) {




                    homeViewModel.handleUiEvent(20005);
                }
                break;
            }
            case 6: {
                // homeViewModel
                homeViewModel = mHomeViewModel;
                // homeViewModel != null
                homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                if (homeViewModelJavaLangObjectNull) {




                    homeViewModel.handleUiEvent(20006);
                }
                break;
            }
            case 2: {
                // homeViewModel
                homeViewModel = mHomeViewModel;
                // homeViewModel != null
                homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                if (homeViewModelJavaLangObjectNull) {




                    homeViewModel.handleUiEvent(20001);
                }
                break;
            }
            // Ids outside 1 to 7 are ignored.
            default: {
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeViewModel.shouldShowBanner
        flag 1 (0x2L): homeViewModel.inboxMessageCount
        flag 2 (0x4L): homeViewModel.hasValidCreditCard
        flag 3 (0x8L): homeViewModel.bannerData
        flag 4 (0x10L): homeViewModel.messagesVisibility
        flag 5 (0x20L): homeViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
