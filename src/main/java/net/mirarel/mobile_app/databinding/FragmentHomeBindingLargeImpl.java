/*
 * Binds the large fragment_home variant: it maps the inflated views into the shared fields,
 * observes five LiveData values on the home view model, pushes them into the banner, card,
 * messages and badge views, and routes seven click listeners back to the model. Changes arrive as
 * bits in mDirtyFlags, set by invalidateAll, setHomeViewModel or onFieldChange, and each change
 * leads to a rebind. executeBindings then snapshots and clears the bits, re-reads only the
 * LiveData whose bits are set and updates only the views that depend on them. Clicks go through
 * _internalCallbackOnClick, which looks up the current model at click time.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.mirarel.mobile_app.R;

/**
 * Implements the callback OnClickListener.Listener interface so the seven listener objects built
 * in the constructor can call back into _internalCallbackOnClick with their source id.
 */
public class FragmentHomeBindingLargeImpl extends FragmentHomeBinding implements net.mirarel.mobile_app.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts in this variant, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 12 through 24 of the bindings array; slots 0 through 11 hold the
        // root and the eleven views mapBindings finds by their binding tags, 25 slots in all.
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
        sViewsWithIds.put(R.id.special_message, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each listener is built once in the constructor with a source id from 1 to 7 and attached
     * only on a full bind (bit 0x40); the numeric suffixes do not match the source ids, for
     * example mCallback38 carries id 1.
     */
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback41;

    public FragmentHomeBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up all 25 slots before the private constructor runs, so the super call can cast
        // and pass each view directly.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 matches the local field ids 0 to 4 that executeBindings registers LiveData under
        // and onFieldChange dispatches on.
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
            , (android.widget.TableLayout) null
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TableLayout) null
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (android.widget.TextView) bindings[24]
            );
        // mapBindings found these views through their binding tags; clearing each tag after lookup
        // leaves the views' tags free for other use.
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
        // Slot 0 is the root LinearLayout, which has no field in the base class, so this variant
        // keeps its own reference.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so the library can find it again from
        // that view, for example when bind is called on it.
        setRootTag(root);
        // listeners
        mCallback39 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 2);
        // Each source id picks a case in _internalCallbackOnClick: 1 calls onClickDismissBanner,
        // and 2 to 7 send a code to handleUiEvent.
        mCallback43 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 6);
        mCallback42 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 5);
        mCallback44 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 7);
        mCallback40 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 3);
        mCallback38 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 1);
        mCallback41 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 4);
        // Sets the full-bind bit so the first executeBindings attaches listeners and reads every
        // LiveData; the views stay unbound until that rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x40 alone is enough because every mask
                // tested in executeBindings contains 0x40, so all five LiveData are re-read and
                // all listeners reattached. mDirtyFlags starts as all ones, but the constructor's
                // call here replaces that value.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-bind bit, counts as pending; the check runs under
            // the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 15, telling the caller this layout has no such
        // variable; the passed object is then ignored.
        boolean variableSet = true;
        // 15: homeViewModel variable id
        if (15 == variableId) {
            setHomeViewModel((net.mirarel.connectnetwork.ui.home.AbstractHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeViewModel(@Nullable net.mirarel.connectnetwork.ui.home.AbstractHomeViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every LiveData mask (0x61 to 0x70), so a new model makes the
            // next bind re-read and re-register all five LiveData from it, while 0x40 stays clear
            // and listeners are not reattached. With a null model each LiveData becomes null, its
            // registration is dropped and the views get false, zero or a null URL.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that variable 15 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateLiveDataRegistration in
        // executeBindings: 0 shouldShowBanner, 1 inboxMessageCount, 2 hasValidCreditCard, 3
        // bannerData, 4 messagesVisibility. Unknown ids return false, so no rebind follows.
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
        // A LiveData change arrives with field id 0; only then is bit 0x1 set and true returned,
        // which makes the library schedule a rebind. The other four handlers follow the same
        // pattern with bits 0x2, 0x4, 0x8 and 0x10.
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
        // Snapshot and clear under the lock: a change that lands while this pass runs sets fresh
        // bits and gets its own rebind instead of being wiped by a later clear.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults used when the model, its LiveData or the LiveData's value is
        // null: false for the booleans, 0 for the count and null for the banner URL.
        java.lang.Boolean homeViewModelShouldShowBannerGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> homeViewModelShouldShowBanner = null;
        boolean safeUnboxHomeViewModelShouldShowBannerGetValue = false;
        java.lang.Integer homeViewModelInboxMessageCountGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> homeViewModelInboxMessageCount = null;
        boolean homeViewModelInboxMessageCountGetValueInt0 = false;
        java.lang.Boolean homeViewModelHasValidCreditCardGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> homeViewModelHasValidCreditCard = null;
        java.lang.String idUrl = null;
        // Reads the model field once so every block below works on the same model even if
        // setHomeViewModel runs meanwhile.
        net.mirarel.connectnetwork.ui.home.AbstractHomeViewModel homeViewModel = mHomeViewModel;
        net.mirarel.connectnetwork.model.home.BannerData homeViewModelBannerDataGetValue = null;
        boolean homeViewModelHasValidCreditCardGetValueNot = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> homeViewModelMessagesVisibility = null;
        java.lang.Boolean homeViewModelMessagesVisibilityGetValue = false;
        boolean safeUnboxHomeViewModelMessagesVisibilityGetValue = false;
        androidx.lifecycle.LiveData<net.mirarel.connectnetwork.model.home.BannerData> homeViewModelBannerData = null;


        // 0x7f covers all seven bits; when none is set no LiveData is read and no view below is
        // touched.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 means bit 0x1 (this LiveData changed), 0x20 (new model) or 0x40 (full
            // bind); each following block pairs its own bit with the same 0x60. For example a
            // flags value of 0x2 skips this block and runs only the inbox count block.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read homeViewModel.shouldShowBanner
                    homeViewModelShouldShowBanner = null;
                if (homeViewModel != null) {
                    // read homeViewModel.getShouldShowBanner()
                    homeViewModelShouldShowBanner = homeViewModel.getShouldShowBanner();
                }
                // Registers under local field 0 so changes reach onFieldChange case 0; calling
                // again with another LiveData or with null replaces or removes the old observer.
                updateLiveDataRegistration(0, homeViewModelShouldShowBanner);


                if (homeViewModelShouldShowBanner != null) {
                    // read homeViewModel.shouldShowBanner.getValue()
                    homeViewModelShouldShowBannerGetValue = homeViewModelShouldShowBanner.getValue();
                }


                // read safeUnbox(homeViewModel.shouldShowBanner.getValue())
                safeUnboxHomeViewModelShouldShowBannerGetValue = ViewDataBinding.safeUnbox(homeViewModelShouldShowBannerGetValue);
            }
            // Worked case: a count of 3 gives 3 > 0, true, so idRedCircle gets true; a null count
            // unboxes to 0 and gives false, as does any count of 0 or below.
            if ((dirtyFlags & 0x62L) != 0) {
                    // read homeViewModel.inboxMessageCount
                    homeViewModelInboxMessageCount = null;
                if (homeViewModel != null) {
                    // read homeViewModel.getInboxMessageCount()
                    homeViewModelInboxMessageCount = homeViewModel.getInboxMessageCount();
                }
                updateLiveDataRegistration(1, homeViewModelInboxMessageCount);


                if (homeViewModelInboxMessageCount != null) {
                    // read homeViewModel.inboxMessageCount.getValue()
                    homeViewModelInboxMessageCountGetValue = homeViewModelInboxMessageCount.getValue();
                }


                // read homeViewModel.inboxMessageCount.getValue() > 0
                homeViewModelInboxMessageCountGetValueInt0 = ViewDataBinding.safeUnbox(homeViewModelInboxMessageCountGetValue) > 0;
            }
            // The value is negated for idAddCardLayout: true passes false, while false or a null
            // value passes true.
            if ((dirtyFlags & 0x64L) != 0) {
                    // read homeViewModel.hasValidCreditCard
                    homeViewModelHasValidCreditCard = null;
                if (homeViewModel != null) {
                    // read homeViewModel.getHasValidCreditCard()
                    homeViewModelHasValidCreditCard = homeViewModel.getHasValidCreditCard();
                }
                updateLiveDataRegistration(2, homeViewModelHasValidCreditCard);


                if (homeViewModelHasValidCreditCard != null) {
                    // read homeViewModel.hasValidCreditCard.getValue()
                    homeViewModelHasValidCreditCardGetValue = homeViewModelHasValidCreditCard.getValue();
                }


                // read !homeViewModel.hasValidCreditCard.getValue()
                homeViewModelHasValidCreditCardGetValueNot = !ViewDataBinding.safeUnbox(homeViewModelHasValidCreditCardGetValue);
            }
            // idUrl stays null when the model, the LiveData or its value is null, and
            // cnLoadFromUrl below still receives that null.
            if ((dirtyFlags & 0x68L) != 0) {
                    // read homeViewModel.bannerData
                    homeViewModelBannerData = null;
                if (homeViewModel != null) {
                    // read homeViewModel.getBannerData()
                    homeViewModelBannerData = homeViewModel.getBannerData();
                }
                updateLiveDataRegistration(3, homeViewModelBannerData);


                if (homeViewModelBannerData != null) {
                    // read homeViewModel.bannerData.getValue()
                    homeViewModelBannerDataGetValue = homeViewModelBannerData.getValue();
                }


                if (homeViewModelBannerDataGetValue != null) {
                    // read homeViewModel.bannerData.getValue().getImg()
                    idUrl = homeViewModelBannerDataGetValue.getImg();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    // read homeViewModel.messagesVisibility
                    homeViewModelMessagesVisibility = null;
                if (homeViewModel != null) {
                    // read homeViewModel.getMessagesVisibility()
                    homeViewModelMessagesVisibility = homeViewModel.getMessagesVisibility();
                }
                updateLiveDataRegistration(4, homeViewModelMessagesVisibility);


                if (homeViewModelMessagesVisibility != null) {
                    // read homeViewModel.messagesVisibility.getValue()
                    homeViewModelMessagesVisibilityGetValue = homeViewModelMessagesVisibility.getValue();
                }


                // read safeUnbox(homeViewModel.messagesVisibility.getValue())
                safeUnboxHomeViewModelMessagesVisibilityGetValue = ViewDataBinding.safeUnbox(homeViewModelMessagesVisibilityGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only when bit 0x40 is set by invalidateAll; the listeners are final and
            // read the model at click time, so a new model needs no reattachment.
            this.bannerDismissLabel.setOnClickListener(mCallback38);
            this.bannerOpenLabel.setOnClickListener(mCallback39);
            this.btnAdvpayPreferences.setOnClickListener(mCallback42);
            this.idAddCardWelcome.setOnClickListener(mCallback40);
            this.idAddInmateButton.setOnClickListener(mCallback44);
            this.idAddPhoneButton.setOnClickListener(mCallback41);
            this.idMessagesLayout.setOnClickListener(mCallback43);
        }
        // Each view update is guarded by the same mask as the read that feeds it, so a view is
        // touched only when its source or the model changed, or on a full bind.
        if ((dirtyFlags & 0x68L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnLoadFromUrl(this.bannerImage, idUrl);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.idAddCardLayout, homeViewModelHasValidCreditCardGetValueNot);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.idMessagesLayout, safeUnboxHomeViewModelMessagesVisibilityGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.idRedCircle, homeViewModelInboxMessageCountGetValueInt0);
        }
        // A false or null shouldShowBanner unboxes to false before it reaches infoBannerContainer.
        if ((dirtyFlags & 0x61L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.infoBannerContainer, safeUnboxHomeViewModelShouldShowBannerGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with in the constructor; an unknown id
        // matches no case and the click does nothing.
        switch(sourceId) {
            // Copies mHomeViewModel into a local before the null check so the call cannot hit a
            // model cleared by setHomeViewModel between check and call; with no model the click is
            // ignored. Every case below follows this pattern.
            case 1: {
                // localize variables for thread safety
                // homeViewModel != null
                boolean homeViewModel_0 = false;
                // homeViewModel
                net.mirarel.connectnetwork.ui.home.AbstractHomeViewModel homeViewModel = mHomeViewModel;



                homeViewModel_0 = (homeViewModel) != (null);
                if (homeViewModel_0) {


                    homeViewModel.onClickDismissBanner();
                }
                break;
            }
            // Source id 2 sends 20001 to handleUiEvent; the remaining cases differ only in the
            // view they serve and the code they send.
            case 2: {
                // localize variables for thread safety
                // homeViewModel != null
                boolean homeViewModel_0 = false;
                // homeViewModel
                net.mirarel.connectnetwork.ui.home.AbstractHomeViewModel homeViewModel = mHomeViewModel;



                homeViewModel_0 = (homeViewModel) != (null);
                if (homeViewModel_0) {




                    // bannerOpenLabel click
                    homeViewModel.handleUiEvent(20001);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // homeViewModel != null
                boolean homeViewModel_0 = false;
                // homeViewModel
                net.mirarel.connectnetwork.ui.home.AbstractHomeViewModel homeViewModel = mHomeViewModel;



                homeViewModel_0 = (homeViewModel) != (null);
                if (homeViewModel_0) {




                    // idAddCardWelcome click
                    homeViewModel.handleUiEvent(20003);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // homeViewModel != null
                boolean homeViewModel_0 = false;
                // homeViewModel
                net.mirarel.connectnetwork.ui.home.AbstractHomeViewModel homeViewModel = mHomeViewModel;



                homeViewModel_0 = (homeViewModel) != (null);
                if (homeViewModel_0) {




                    // idAddPhoneButton click
                    homeViewModel.handleUiEvent(20004);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // homeViewModel != null
                boolean homeViewModel_0 = false;
                // homeViewModel
                net.mirarel.connectnetwork.ui.home.AbstractHomeViewModel homeViewModel = mHomeViewModel;



                homeViewModel_0 = (homeViewModel) != (null);
                if (homeViewModel_0) {




                    // btnAdvpayPreferences click
                    homeViewModel.handleUiEvent(20016);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // homeViewModel != null
                boolean homeViewModel_0 = false;
                // homeViewModel
                net.mirarel.connectnetwork.ui.home.AbstractHomeViewModel homeViewModel = mHomeViewModel;



                homeViewModel_0 = (homeViewModel) != (null);
                if (homeViewModel_0) {




                    // idMessagesLayout click
                    homeViewModel.handleUiEvent(20006);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // homeViewModel != null
                boolean homeViewModel_0 = false;
                // homeViewModel
                net.mirarel.connectnetwork.ui.home.AbstractHomeViewModel homeViewModel = mHomeViewModel;



                homeViewModel_0 = (homeViewModel) != (null);
                if (homeViewModel_0) {




                    // idAddInmateButton click
                    homeViewModel.handleUiEvent(20005);
                }
                break;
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
