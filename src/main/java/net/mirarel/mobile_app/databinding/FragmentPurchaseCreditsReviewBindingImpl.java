/*
 * Binds the views of a credit purchase review screen to a purchase-credits view model. The
 * constructor maps ten views from the layout. Change events from five observed view-model values
 * set one dirty bit each, and executeBindings then reads only the changed values and writes them
 * into the views. setViewmodel sets a bit that refreshes every value read from the view model. A
 * click on the submit button reaches _internalCallbackOnClick, which calls the view model's
 * onSubmitClick when a view model is set.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.mirarel.mobile_app.R;

/**
 * Implements the click-listener callback interface so that the one listener built in the
 * constructor calls back into this binding.
 */
public class FragmentPurchaseCreditsReviewBindingImpl extends FragmentPurchaseCreditsReviewBinding implements net.mirarel.mobile_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no extra id table are passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public FragmentPurchaseCreditsReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects ten views from root into an array, and the private constructor
        // reads the slots of that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPurchaseCreditsReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, which matches slots 0 to 4 in
        // onFieldChange. The views are passed in slot order 9, 1, 2, 4, 5, 6, 3, 7, 8 to follow
        // the superclass parameter order, and slot 0, the ScrollView root, is kept here.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Each mapped view's tag is cleared once the view has been found.
        this.buttonSubmitMessage.setTag(null);
        this.idCardImage.setTag(null);
        this.idCardNumberMessages.setTag(null);
        this.idExpDateMessages.setTag(null);
        this.idFacilityMessages.setTag(null);
        this.idMessageCreditsVerify.setTag(null);
        this.idNameMessages.setTag(null);
        this.idTax.setTag(null);
        this.idTotal.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback20 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 1);
        // mDirtyFlags starts with all bits set, and this call replaces them with flag 6 (0x40) and
        // schedules the first pass. Every mask tested in executeBindings includes 0x40, so the
        // first pass fills every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Flag 6 already matches every mask, so any individual
                // flags still pending are covered.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from the time a change sets a flag until the executeBindings pass that
        // clears it. Every read and write of mDirtyFlags holds this object's lock.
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
        // Only variable id 46 is accepted, and it goes to setViewmodel. Any other id returns false
        // and changes nothing. A non-null value of another type under id 46 throws
        // ClassCastException at the cast.
        if (46 == variableId) {
            setViewmodel((net.mirarel.connectnetwork.ui.deposits.purchasecredits.AbstractPurchaseCreditsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable net.mirarel.connectnetwork.ui.deposits.purchasecredits.AbstractPurchaseCreditsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 5 (0x20) is part of masks 0x60, 0x61, 0x62, 0x64, 0x68 and 0x70, so the next
            // pass rereads every view-model value and moves each observer to the new view model's
            // observables. With a null view model every read is skipped, and the views get null
            // text, image 0 and false.
            mDirtyFlags |= 0x20L;
        }
        // Lets listeners on this binding know the view-model variable changed, then schedules a
        // rebind.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable changes. localFieldId is the slot that
        // executeBindings gave to updateRegistration or updateLiveDataRegistration. Slots 0 to 4
        // map to flags 0x1 to 0x10, and returning true asks for a rebind. An unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCreditCardImage((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewmodelSelectedCreditCardNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelTotalTextValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelTaxTextValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelShouldShowSubmitButton((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCreditCardImage(androidx.databinding.ObservableInt ViewmodelCreditCardImage, int fieldId) {
        // Only fieldId 0, the id a whole-value change arrives with, sets the flag. Any other
        // property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSelectedCreditCardNumber(androidx.lifecycle.LiveData<java.lang.String> ViewmodelSelectedCreditCardNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 1 (0x2) is picked up by mask 0x62 to refresh the card number text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTotalTextValue(androidx.lifecycle.LiveData<java.lang.String> ViewmodelTotalTextValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 2 (0x4) is picked up by mask 0x64, which re-formats the total line.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTaxTextValue(androidx.lifecycle.LiveData<java.lang.String> ViewmodelTaxTextValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 3 (0x8) is picked up by mask 0x68, which re-formats the tax line.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShouldShowSubmitButton(androidx.databinding.ObservableBoolean ViewmodelShouldShowSubmitButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 4 (0x10) is picked up by mask 0x70, which reapplies the submit button's
                    // visibility.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives during this pass
        // sets new flags and leads to another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelStampPackagePackageDescription = null;
        int viewmodelCreditCardImageGet = 0;
        net.mirarel.connectnetwork.ui.deposits.purchasecredits.AbstractPurchaseCreditsViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelStampBalanceEntityFacilityFacilityName = null;
        java.lang.String idExpDateMessagesResourcesGetStringCCExpirationViewmodelSelectedCreditCardExpirationMonthViewmodelSelectedCreditCardExpirationYear = null;
        java.lang.String viewmodelSelectedCreditCardCardholderName = null;
        java.lang.String viewmodelSelectedCreditCardExpirationMonth = null;
        java.lang.String viewmodelSelectedCreditCardExpirationYear = null;
        net.mirarel.connectnetwork.data.StampBalanceData viewmodelStampBalanceEntity = null;
        net.mirarel.connectnetwork.data.FacilityData viewmodelStampBalanceEntityFacility = null;
        java.lang.String viewmodelSelectedCreditCardNumberGetValue = null;
        androidx.databinding.ObservableInt viewmodelCreditCardImage = null;
        java.lang.String idTaxResourcesGetStringReviewTaxViewmodelTaxTextValueGetValue = null;
        net.mirarel.connectnetwork.data.CreditCardData viewmodelSelectedCreditCard = null;
        boolean viewmodelShouldShowSubmitButtonGet = false;
        java.lang.String idTotalResourcesGetStringReviewTotalViewmodelTotalTextValueGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelSelectedCreditCardNumber = null;
        androidx.databinding.ObservableBoolean viewmodelShouldShowSubmitButton = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelTotalTextValue = null;
        java.lang.String viewmodelTotalTextValueGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelTaxTextValue = null;
        java.lang.String viewmodelTaxTextValueGetValue = null;
        net.mirarel.connectnetwork.data.StampPackageData viewmodelStampPackage = null;

        // Mask 0x7f covers flags 0 to 6. Any set flag means at least one view-model value must be
        // read before the views are written.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The stamp package, stamp balance and selected card come from plain getters that no
            // observer watches. They are reread only when the view model is replaced or everything
            // is invalidated, so a change to them alone does not refresh the views.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.stampPackage
                        viewmodelStampPackage = viewmodel.getStampPackage();
                        // read viewmodel.stampBalanceEntity
                        viewmodelStampBalanceEntity = viewmodel.getStampBalanceEntity();
                        // read viewmodel.selectedCreditCard
                        viewmodelSelectedCreditCard = viewmodel.getSelectedCreditCard();
                    }


                    // Each link of the chain is null-checked. A missing package, balance, facility
                    // or card leaves that text null instead of throwing.
                    if (viewmodelStampPackage != null) {
                        // read viewmodel.stampPackage.packageDescription
                        viewmodelStampPackagePackageDescription = viewmodelStampPackage.getPackageDescription();
                    }
                    if (viewmodelStampBalanceEntity != null) {
                        // read viewmodel.stampBalanceEntity.facility
                        viewmodelStampBalanceEntityFacility = viewmodelStampBalanceEntity.getFacility();
                    }


                    if (viewmodelSelectedCreditCard != null) {
                        // read viewmodel.selectedCreditCard.expirationMonth
                        viewmodelSelectedCreditCardExpirationMonth = viewmodelSelectedCreditCard.getExpirationMonth();
                        // read viewmodel.selectedCreditCard.expirationYear
                        viewmodelSelectedCreditCardExpirationYear = viewmodelSelectedCreditCard.getExpirationYear();
                        // read viewmodel.selectedCreditCard.cardholderName
                        viewmodelSelectedCreditCardCardholderName = viewmodelSelectedCreditCard.getCardholderName();
                    }
                    if (viewmodelStampBalanceEntityFacility != null) {
                        // read viewmodel.stampBalanceEntity.facility.facilityName
                        viewmodelStampBalanceEntityFacilityFacilityName = viewmodelStampBalanceEntityFacility.getFacilityName();
                    }
                // read idExpDateMessages.resources.getString(R.string.cc_expiration, viewmodel.selectedCreditCard.expirationMonth, viewmodel.selectedCreditCard.expirationYear)
                idExpDateMessagesResourcesGetStringCCExpirationViewmodelSelectedCreditCardExpirationMonthViewmodelSelectedCreditCardExpirationYear = idExpDateMessages.getResources().getString(R.string.cc_expiration, viewmodelSelectedCreditCardExpirationMonth, viewmodelSelectedCreditCardExpirationYear);
            }

        // Mask 0x61 rereads the card image when its ObservableInt fires or the view model changes.
        // updateRegistration moves slot 0 to the current observable, or removes the observer when
        // the observable is null, so later changes reach onFieldChange case 0.
        if ((dirtyFlags & 0x61L) != 0) {



                    if (viewmodel != null) {
                        // read viewmodel.creditCardImage
                        viewmodelCreditCardImage = viewmodel.getCreditCardImage();
                    }
                    updateRegistration(0, viewmodelCreditCardImage);


                    // With no view model or no observable, the image resource id stays 0.
                    if (viewmodelCreditCardImage != null) {
                        // read viewmodel.creditCardImage.get()
                        viewmodelCreditCardImageGet = viewmodelCreditCardImage.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.selectedCreditCardNumber
                        viewmodelSelectedCreditCardNumber = viewmodel.getSelectedCreditCardNumber();
                    }
                    // LiveData is observed the same way in slot 1. getValue can return null before
                    // any value is set, and the text view then receives null.
                    updateLiveDataRegistration(1, viewmodelSelectedCreditCardNumber);


                    if (viewmodelSelectedCreditCardNumber != null) {
                        // read viewmodel.selectedCreditCardNumber.getValue()
                        viewmodelSelectedCreditCardNumberGetValue = viewmodelSelectedCreditCardNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.totalTextValue
                        viewmodelTotalTextValue = viewmodel.getTotalTextValue();
                    }
                    updateLiveDataRegistration(2, viewmodelTotalTextValue);


                    if (viewmodelTotalTextValue != null) {
                        // read viewmodel.totalTextValue.getValue()
                        viewmodelTotalTextValueGetValue = viewmodelTotalTextValue.getValue();
                    }
                // read idTotal.resources.getString(R.string.review_total, viewmodel.totalTextValue.getValue())
                idTotalResourcesGetStringReviewTotalViewmodelTotalTextValueGetValue = idTotal.getResources().getString(R.string.review_total, viewmodelTotalTextValueGetValue);
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.taxTextValue
                        viewmodelTaxTextValue = viewmodel.getTaxTextValue();
                    }
                    updateLiveDataRegistration(3, viewmodelTaxTextValue);


                    if (viewmodelTaxTextValue != null) {
                        // read viewmodel.taxTextValue.getValue()
                        viewmodelTaxTextValueGetValue = viewmodelTaxTextValue.getValue();
                    }
                // read idTax.resources.getString(R.string.review_tax, viewmodel.taxTextValue.getValue())
                idTaxResourcesGetStringReviewTaxViewmodelTaxTextValueGetValue = idTax.getResources().getString(R.string.review_tax, viewmodelTaxTextValueGetValue);
            }
            // Slot 4 observes the boolean for the submit button. The default is false, so with no
            // view model the button is given false.
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.shouldShowSubmitButton
                        viewmodelShouldShowSubmitButton = viewmodel.getShouldShowSubmitButton();
                    }
                    updateRegistration(4, viewmodelShouldShowSubmitButton);


                    if (viewmodelShouldShowSubmitButton != null) {
                        // read viewmodel.shouldShowSubmitButton.get()
                        viewmodelShouldShowSubmitButtonGet = viewmodelShouldShowSubmitButton.get();
                    }
            }
        }
        // The listener depends only on flag 6, so it is attached in the first pass and after
        // invalidateAll, not on every view-model change. That is enough because the callback reads
        // mViewmodel at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.buttonSubmitMessage.setOnClickListener(mCallback20);
        }
        // Each view is written only when its own mask matches, using the values computed above.
        // Because the read and write masks are the same, no view is ever written with a default
        // left over from a skipped read.
        if ((dirtyFlags & 0x70L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.buttonSubmitMessage, viewmodelShouldShowSubmitButtonGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.idCardImage.setImageResource(viewmodelCreditCardImageGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idCardNumberMessages, viewmodelSelectedCreditCardNumberGetValue);
        }
        // The four texts from the unobserved getters change together, only when the view model is
        // set or everything is invalidated.
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idExpDateMessages, idExpDateMessagesResourcesGetStringCCExpirationViewmodelSelectedCreditCardExpirationMonthViewmodelSelectedCreditCardExpirationYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idFacilityMessages, viewmodelStampBalanceEntityFacilityFacilityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idMessageCreditsVerify, viewmodelStampPackagePackageDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idNameMessages, viewmodelSelectedCreditCardCardholderName);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTax, idTaxResourcesGetStringReviewTaxViewmodelTaxTextValueGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTotal, idTotalResourcesGetStringReviewTotalViewmodelTotalTextValueGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        net.mirarel.connectnetwork.ui.deposits.purchasecredits.AbstractPurchaseCreditsViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.onSubmitClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.creditCardImage
        flag 1 (0x2L): viewmodel.selectedCreditCardNumber
        flag 2 (0x4L): viewmodel.totalTextValue
        flag 3 (0x8L): viewmodel.taxTextValue
        flag 4 (0x10L): viewmodel.shouldShowSubmitButton
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): null
    flag mapping end*/
}
