/*
 * Keeps a review screen, laid out in a ScrollView, in step with a payment view model: card image,
 * masked card number, expiry, cardholder name, recipient, amounts, fee, labels, three inmate
 * detail rows and a link-units row, plus the click action of the next button. Each observable on
 * the view model owns one bit in a 20-bit dirty mask; change callbacks set that bit and request a
 * rebind. executeBindings then snapshots and clears the mask, re-reads and re-registers only the
 * observables whose bits are set, and writes only the matching views. Setting a new view model
 * raises bit 18, and a full invalidation raises bit 19; every read and write mask includes both,
 * so either refreshes every view. The constructor must finish mapping views and creating the click
 * callback before invalidateAll schedules the first pass.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.mirarel.mobile_app.R;

/**
 * Implementing the Listener interface lets the click callback object created in the constructor
 * call back into _internalCallbackOnClick on this binding.
 */
public class FragmentComoReviewBindingImpl extends FragmentComoReviewBinding implements net.mirarel.mobile_app.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a layout view id to its slot in the bindings array, so mapBindings can find a view that
     * is located by id rather than by a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 20 is the highest index mapBindings fills, and it is the slot the private
        // constructor casts to WizardStepWidget as the last superclass argument.
        sViewsWithIds.put(R.id.wizard_como_review, 20);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Created once in the constructor and attached to the next button only when bit 19 is set; it
     * reads the view model at click time, so it stays valid after the view model is replaced.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    /**
     * mapBindings walks the root view and fills an array of 21 slots, indices 0 through 20, which
     * must be large enough for the highest index used (20) or the casts below would fail.
     */
    public FragmentComoReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array; each index cast here must match the superclass field order and
     * the view type in the layout, or a ClassCastException is thrown at inflation.
     */
    private FragmentComoReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of observable slots, matching local ids 0 to 17 handled by
        // onFieldChange and used by the registration calls in executeBindings.
        super(bindingComponent, root, 18
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (net.mirarel.connectnetwork.widget.WizardStepWidget) bindings[20]
            );
        // Clearing each view's tag releases the tag mapBindings used to locate the view, so the
        // view's tag holds nothing from the binding after mapping.
        this.cardImage.setTag(null);
        this.cardNumber.setTag(null);
        this.expDate.setTag(null);
        this.idLinkUnitsLayoutReview.setTag(null);
        this.idLinkUnitsReview.setTag(null);
        this.inmateDobText.setTag(null);
        this.inmateIdText.setTag(null);
        this.inmateNameText.setTag(null);
        this.inmateReviewDobContainer.setTag(null);
        this.inmateReviewIdContainer.setTag(null);
        this.inmateReviewNameContainer.setTag(null);
        // The root ScrollView sits at index 0 and is kept here rather than in the superclass; it
        // needs its tag cleared like the other bound views.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.nameOnCard.setTag(null);
        this.recipient.setTag(null);
        this.reviewDepositAmountComo.setTag(null);
        this.reviewDepositAmountLabel.setTag(null);
        this.reviewPaymentFee.setTag(null);
        this.reviewScreenNextButton.setTag(null);
        this.reviewTotalAmount.setTag(null);
        this.reviewTotalLabel.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from its view.
        setRootTag(root);
        // listeners
        mCallback12 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 1);
        // Called last so every view field and the callback already exist when the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any bits that were pending are dropped here; they are covered anyway by the full
                // refresh bit 19 triggers.
                mDirtyFlags = 0x80000L;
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
        if (8 == variableId) {
            setComoVM((net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComoVM(@Nullable net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel ComoVM) {
        this.mComoVM = ComoVM;
        synchronized(this) {
            // Bit 18 belongs to every read and write mask, so replacing the view model refreshes
            // all views that come from it, but not the click listener, which needs bit 19.
            mDirtyFlags |= 0x40000L;
        }
        // Tells observers of this binding itself that variable 8 changed before the rebind runs.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeComoVMReviewInmateName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeComoVMShouldShowReviewInmateName((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeComoVMReviewInmateId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeComoVMLblTotalAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeComoVMShouldShowReviewInmateDob((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeComoVMCardExpDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeComoVMPaymentEntryLinkUnits((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeComoVMLblDepositAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeComoVMReviewDepositAmt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeComoVMShouldShowLinkUnitViews((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeComoVMReviewTotalAmt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeComoVMRecipient((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeComoVMReviewInmateDob((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeComoVMShouldShowReviewInmateId((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeComoVMReviewFee((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeComoVMMaskedCCNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeComoVMCurrentlySelectedCard((androidx.lifecycle.MutableLiveData<net.mirarel.connectnetwork.data.CreditCardData>) object, fieldId);
            case 17 :
                return onChangeComoVMCardImage((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what a LiveData change and an ObservableBoolean set report, meaning the whole
     * value changed; any other fieldId leaves the mask untouched and returns false. The same rule
     * holds for each handler below, each with its own bit.
     */
    private boolean onChangeComoVMReviewInmateName(androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMReviewInmateName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableBoolean changes arrive here through the plain registration made under local id 1,
     * setting bit 1 (0x2).
     */
    private boolean onChangeComoVMShouldShowReviewInmateName(androidx.databinding.ObservableBoolean ComoVMShouldShowReviewInmateName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMReviewInmateId(androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMReviewInmateId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMLblTotalAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMLblTotalAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMShouldShowReviewInmateDob(androidx.databinding.ObservableBoolean ComoVMShouldShowReviewInmateDob, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMCardExpDate(androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMCardExpDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMPaymentEntryLinkUnits(androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMPaymentEntryLinkUnits, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMLblDepositAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMLblDepositAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMReviewDepositAmt(androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMReviewDepositAmt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMShouldShowLinkUnitViews(androidx.databinding.ObservableBoolean ComoVMShouldShowLinkUnitViews, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMReviewTotalAmt(androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMReviewTotalAmt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMRecipient(androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMRecipient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMReviewInmateDob(androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMReviewInmateDob, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMShouldShowReviewInmateId(androidx.databinding.ObservableBoolean ComoVMShouldShowReviewInmateId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMReviewFee(androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMReviewFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMMaskedCCNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMMaskedCCNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 drives nameOnCard through the card's cardholder name, so a new card object refreshes
     * that text.
     */
    private boolean onChangeComoVMCurrentlySelectedCard(androidx.lifecycle.MutableLiveData<net.mirarel.connectnetwork.data.CreditCardData> ComoVMCurrentlySelectedCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registered as a read-only LiveData of Drawable, unlike the MutableLiveData slots; bit 17
     * (0x20000) drives only the card image.
     */
    private boolean onChangeComoVMCardImage(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ComoVMCardImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a change that lands during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults are null for values and false for flags; when the view model or an observable
        // is null, these defaults are what reach the views.
        java.lang.String currentlySelectedCardCardholderName = null;
        boolean ComoVMShouldShowReviewInmateNameGet = false;
        java.lang.String ComoVMReviewInmateIdGet = null;
        android.graphics.drawable.Drawable ComoVMCardImageGet = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ComoVMCardImage = null;
        java.lang.String ComoVMReviewInmateNameGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMReviewInmateName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMPaymentEntryLinkUnits = null;
        java.lang.String ComoVMPaymentEntryLinkUnitsGet = null;
        java.lang.String ComoVMReviewTotalAmtGet = null;
        androidx.lifecycle.MutableLiveData<net.mirarel.connectnetwork.data.CreditCardData> ComoVMCurrentlySelectedCard = null;
        java.lang.String ComoVMReviewDepositAmtGet = null;
        java.lang.String ComoVMRecipientGet = null;
        java.lang.String ComoVMReviewInmateDobGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMReviewDepositAmt = null;
        boolean ComoVMShouldShowLinkUnitViewsGet = false;
        java.lang.String ComoVMCardExpDateGet = null;
        // The view model is read once into a local so a concurrent setComoVM cannot swap it
        // partway through a pass.
        net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel ComoVM = mComoVM;
        java.lang.String ComoVMLblDepositAmountGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMLblDepositAmount = null;
        java.lang.String ComoVMMaskedCCNumberGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMMaskedCCNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMReviewTotalAmt = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMReviewInmateDob = null;
        java.lang.String ComoVMLblTotalAmountGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMCardExpDate = null;
        androidx.databinding.ObservableBoolean ComoVMShouldShowReviewInmateName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMLblTotalAmount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMReviewInmateId = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMRecipient = null;
        androidx.databinding.ObservableBoolean ComoVMShouldShowReviewInmateDob = null;
        androidx.databinding.ObservableBoolean ComoVMShouldShowLinkUnitViews = null;
        boolean ComoVMShouldShowReviewInmateDobGet = false;
        androidx.databinding.ObservableBoolean ComoVMShouldShowReviewInmateId = null;
        net.mirarel.connectnetwork.data.CreditCardData currentlySelectedCard = null;
        boolean ComoVMShouldShowReviewInmateIdGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMReviewFee = null;
        java.lang.String ComoVMReviewFeeGet = null;

        // 0xfffff covers bits 0 to 19; with nothing pending the read phase is skipped and every
        // write check below also fails, apart from none.
        if ((dirtyFlags & 0xfffffL) != 0) {


            // 0xc0001 is bit 0 plus bits 18 and 19. Example: a pending mask of 0x4 (only the
            // inmate id changed) gives 0x4 & 0xc0001 = 0, so this block is skipped; a mask of
            // 0x40000 from setComoVM enters it.
            if ((dirtyFlags & 0xc0001L) != 0) {
                    if (ComoVM != null) {
                        // read ComoVM.reviewInmateName
                        ComoVMReviewInmateName = ComoVM.getReviewInmateName();
                    }
                // Moves observation for local id 0 to the LiveData just read, or drops it when
                // that is null; LiveData is only observed once a lifecycle owner has been set on
                // the binding.
                updateLiveDataRegistration(0, ComoVMReviewInmateName);


                // A null LiveData leaves the text null, which the write phase sends to
                // inmateNameText.
                if (ComoVMReviewInmateName != null) {
                    // read ComoVM.reviewInmateName.getValue()
                    ComoVMReviewInmateNameGet = ComoVMReviewInmateName.getValue();
                }
            }


            // 0xc0002 is bit 1 plus bits 18 and 19.
            if ((dirtyFlags & 0xc0002L) != 0) {
                    if (ComoVM != null) {
                        // read ComoVM.shouldShowReviewInmateName
                        ComoVMShouldShowReviewInmateName = ComoVM.getShouldShowReviewInmateName();
                    }
                // ObservableBoolean uses the plain registration rather than the LiveData one, with
                // local id 1 matching case 1 in onFieldChange.
                updateRegistration(1, ComoVMShouldShowReviewInmateName);


                // A null ObservableBoolean leaves the flag false, which is then passed to the name
                // container's visibility.
                if (ComoVMShouldShowReviewInmateName != null) {
                    // read ComoVM.shouldShowReviewInmateName.get()
                    ComoVMShouldShowReviewInmateNameGet = ComoVMShouldShowReviewInmateName.get();
                }
            }


            // 0xc0004 is bit 2 plus bits 18 and 19; it feeds inmateIdText.
            if ((dirtyFlags & 0xc0004L) != 0) {
                    if (ComoVM != null) {
                        // read ComoVM.reviewInmateId
                        ComoVMReviewInmateId = ComoVM.getReviewInmateId();
                    }
                updateLiveDataRegistration(2, ComoVMReviewInmateId);


                if (ComoVMReviewInmateId != null) {
                    // read ComoVM.reviewInmateId.getValue()
                    ComoVMReviewInmateIdGet = ComoVMReviewInmateId.getValue();
                }
            }


            // 0xc0008 is bit 3 plus bits 18 and 19; this label text is separate from the total
            // amount read under bit 10.
            if ((dirtyFlags & 0xc0008L) != 0) {
                    if (ComoVM != null) {
                        // read ComoVM.lblTotalAmount
                        ComoVMLblTotalAmount = ComoVM.getLblTotalAmount();
                    }
                updateLiveDataRegistration(3, ComoVMLblTotalAmount);


                if (ComoVMLblTotalAmount != null) {
                    // read ComoVM.lblTotalAmount.getValue()
                    ComoVMLblTotalAmountGet = ComoVMLblTotalAmount.getValue();
                }
            }


            // 0xc0010 is bit 4 plus bits 18 and 19; the flag drives the date-of-birth container,
            // while its text comes from bit 12.
            if ((dirtyFlags & 0xc0010L) != 0) {
                    if (ComoVM != null) {
                        // read ComoVM.shouldShowReviewInmateDob
                        ComoVMShouldShowReviewInmateDob = ComoVM.getShouldShowReviewInmateDob();
                    }
                updateRegistration(4, ComoVMShouldShowReviewInmateDob);


                if (ComoVMShouldShowReviewInmateDob != null) {
                    // read ComoVM.shouldShowReviewInmateDob.get()
                    ComoVMShouldShowReviewInmateDobGet = ComoVMShouldShowReviewInmateDob.get();
                }
            }


            // 0xc0020 is bit 5 plus bits 18 and 19; it feeds expDate.
            if ((dirtyFlags & 0xc0020L) != 0) {
                    if (ComoVM != null) {
                        // read ComoVM.cardExpDate
                        ComoVMCardExpDate = ComoVM.getCardExpDate();
                    }
                updateLiveDataRegistration(5, ComoVMCardExpDate);


                if (ComoVMCardExpDate != null) {
                    // read ComoVM.cardExpDate.getValue()
                    ComoVMCardExpDateGet = ComoVMCardExpDate.getValue();
                }
            }


            // 0xc0040 is bit 6 plus bits 18 and 19; the text goes to idLinkUnitsReview, while the
            // row's visibility comes from bit 9.
            if ((dirtyFlags & 0xc0040L) != 0) {
                    if (ComoVM != null) {
                        // read ComoVM.paymentEntryLinkUnits
                        ComoVMPaymentEntryLinkUnits = ComoVM.getPaymentEntryLinkUnits();
                    }
                updateLiveDataRegistration(6, ComoVMPaymentEntryLinkUnits);


                if (ComoVMPaymentEntryLinkUnits != null) {
                    // read ComoVM.paymentEntryLinkUnits.getValue()
                    ComoVMPaymentEntryLinkUnitsGet = ComoVMPaymentEntryLinkUnits.getValue();
                }
            }


            // 0xc0080 is bit 7 plus bits 18 and 19; this label pairs with the deposit amount read
            // under bit 8.
            if ((dirtyFlags & 0xc0080L) != 0) {
                    if (ComoVM != null) {
                        // read ComoVM.lblDepositAmount
                        ComoVMLblDepositAmount = ComoVM.getLblDepositAmount();
                    }
                updateLiveDataRegistration(7, ComoVMLblDepositAmount);


                if (ComoVMLblDepositAmount != null) {
                    // read ComoVM.lblDepositAmount.getValue()
                    ComoVMLblDepositAmountGet = ComoVMLblDepositAmount.getValue();
                }
            }


            // 0xc0100 is bit 8 plus bits 18 and 19; it feeds reviewDepositAmountComo.
            if ((dirtyFlags & 0xc0100L) != 0) {
                    if (ComoVM != null) {
                        // read ComoVM.reviewDepositAmt
                        ComoVMReviewDepositAmt = ComoVM.getReviewDepositAmt();
                    }
                updateLiveDataRegistration(8, ComoVMReviewDepositAmt);


                if (ComoVMReviewDepositAmt != null) {
                    // read ComoVM.reviewDepositAmt.getValue()
                    ComoVMReviewDepositAmtGet = ComoVMReviewDepositAmt.getValue();
                }
            }


            // 0xc0200 is bit 9 plus bits 18 and 19; the flag drives the whole link-units layout.
            if ((dirtyFlags & 0xc0200L) != 0) {
                    if (ComoVM != null) {
                        // read ComoVM.shouldShowLinkUnitViews
                        ComoVMShouldShowLinkUnitViews = ComoVM.getShouldShowLinkUnitViews();
                    }
                updateRegistration(9, ComoVMShouldShowLinkUnitViews);


                if (ComoVMShouldShowLinkUnitViews != null) {
                    // read ComoVM.shouldShowLinkUnitViews.get()
                    ComoVMShouldShowLinkUnitViewsGet = ComoVMShouldShowLinkUnitViews.get();
                }
            }


            // 0xc0400 is bit 10 plus bits 18 and 19; it feeds reviewTotalAmount.
            if ((dirtyFlags & 0xc0400L) != 0) {
                    if (ComoVM != null) {
                        // read ComoVM.reviewTotalAmt
                        ComoVMReviewTotalAmt = ComoVM.getReviewTotalAmt();
                    }
                updateLiveDataRegistration(10, ComoVMReviewTotalAmt);


                if (ComoVMReviewTotalAmt != null) {
                    // read ComoVM.reviewTotalAmt.getValue()
                    ComoVMReviewTotalAmtGet = ComoVMReviewTotalAmt.getValue();
                }
            }


            // 0xc0800 is bit 11 plus bits 18 and 19; it feeds the recipient text.
            if ((dirtyFlags & 0xc0800L) != 0) {
                    if (ComoVM != null) {
                        // read ComoVM.recipient
                        ComoVMRecipient = ComoVM.getRecipient();
                    }
                updateLiveDataRegistration(11, ComoVMRecipient);


                if (ComoVMRecipient != null) {
                    // read ComoVM.recipient.getValue()
                    ComoVMRecipientGet = ComoVMRecipient.getValue();
                }
            }


            // 0xc1000 is bit 12 plus bits 18 and 19; it feeds inmateDobText.
            if ((dirtyFlags & 0xc1000L) != 0) {
                    if (ComoVM != null) {
                        // read ComoVM.reviewInmateDob
                        ComoVMReviewInmateDob = ComoVM.getReviewInmateDob();
                    }
                updateLiveDataRegistration(12, ComoVMReviewInmateDob);


                if (ComoVMReviewInmateDob != null) {
                    // read ComoVM.reviewInmateDob.getValue()
                    ComoVMReviewInmateDobGet = ComoVMReviewInmateDob.getValue();
                }
            }


            // 0xc2000 is bit 13 plus bits 18 and 19; the flag drives the inmate id container.
            if ((dirtyFlags & 0xc2000L) != 0) {
                    if (ComoVM != null) {
                        // read ComoVM.shouldShowReviewInmateId
                        ComoVMShouldShowReviewInmateId = ComoVM.getShouldShowReviewInmateId();
                    }
                updateRegistration(13, ComoVMShouldShowReviewInmateId);


                if (ComoVMShouldShowReviewInmateId != null) {
                    // read ComoVM.shouldShowReviewInmateId.get()
                    ComoVMShouldShowReviewInmateIdGet = ComoVMShouldShowReviewInmateId.get();
                }
            }


            // 0xc4000 is bit 14 plus bits 18 and 19; it feeds reviewPaymentFee.
            if ((dirtyFlags & 0xc4000L) != 0) {
                    if (ComoVM != null) {
                        // read ComoVM.reviewFee
                        ComoVMReviewFee = ComoVM.getReviewFee();
                    }
                updateLiveDataRegistration(14, ComoVMReviewFee);


                if (ComoVMReviewFee != null) {
                    // read ComoVM.reviewFee.getValue()
                    ComoVMReviewFeeGet = ComoVMReviewFee.getValue();
                }
            }


            // 0xc8000 is bit 15 plus bits 18 and 19; it feeds cardNumber.
            if ((dirtyFlags & 0xc8000L) != 0) {
                    if (ComoVM != null) {
                        // read ComoVM.maskedCCNumber
                        ComoVMMaskedCCNumber = ComoVM.getMaskedCCNumber();
                    }
                updateLiveDataRegistration(15, ComoVMMaskedCCNumber);


                if (ComoVMMaskedCCNumber != null) {
                    // read ComoVM.maskedCCNumber.getValue()
                    ComoVMMaskedCCNumberGet = ComoVMMaskedCCNumber.getValue();
                }
            }


            // 0xd0000 is bit 16 plus bits 18 and 19. The cardholder name is read from the card
            // object rather than observed on its own, so a name change inside the same card object
            // does not refresh nameOnCard until the LiveData reports a change.
            if ((dirtyFlags & 0xd0000L) != 0) {
                    if (ComoVM != null) {
                        // read ComoVM.currentlySelectedCard
                        ComoVMCurrentlySelectedCard = ComoVM.getCurrentlySelectedCard();
                    }
                updateLiveDataRegistration(16, ComoVMCurrentlySelectedCard);


                if (ComoVMCurrentlySelectedCard != null) {
                    // read ComoVM.currentlySelectedCard.getValue()
                    currentlySelectedCard = ComoVMCurrentlySelectedCard.getValue();
                }


                // With no card selected the name stays null, and nameOnCard is written with null.
                if (currentlySelectedCard != null) {
                    // read ComoVM.currentlySelectedCard.getValue().getCardholderName()
                    currentlySelectedCardCardholderName = currentlySelectedCard.getCardholderName();
                }
            }


            // 0xe0000 is bit 17 plus bits 18 and 19; it feeds the card image.
            if ((dirtyFlags & 0xe0000L) != 0) {
                    if (ComoVM != null) {
                        // read ComoVM.cardImage
                        ComoVMCardImage = ComoVM.getCardImage();
                    }
                updateLiveDataRegistration(17, ComoVMCardImage);


                if (ComoVMCardImage != null) {
                    // read ComoVM.cardImage.getValue()
                    ComoVMCardImageGet = ComoVMCardImage.getValue();
                }
            }
        }
        // Each write check uses the same mask as its read block, so a local left at its default
        // because its read was skipped is never written over a view's current value.
        if ((dirtyFlags & 0xe0000L) != 0) {

            // A null drawable is passed through when no image is available.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.cardImage, ComoVMCardImageGet);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumber, ComoVMMaskedCCNumberGet);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expDate, ComoVMCardExpDateGet);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

            // Passes the link-units flag to cnSetVisibleOrGone for the link-units layout.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.idLinkUnitsLayoutReview, ComoVMShouldShowLinkUnitViewsGet);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idLinkUnitsReview, ComoVMPaymentEntryLinkUnitsGet);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inmateDobText, ComoVMReviewInmateDobGet);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inmateIdText, ComoVMReviewInmateIdGet);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inmateNameText, ComoVMReviewInmateNameGet);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.inmateReviewDobContainer, ComoVMShouldShowReviewInmateDobGet);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.inmateReviewIdContainer, ComoVMShouldShowReviewInmateIdGet);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.inmateReviewNameContainer, ComoVMShouldShowReviewInmateNameGet);
        }
        // Uses mask 0xd0000 to match the card read block, so nameOnCard changes whenever the
        // selected card or the view model changes.
        if ((dirtyFlags & 0xd0000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameOnCard, currentlySelectedCardCardholderName);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recipient, ComoVMRecipientGet);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewDepositAmountComo, ComoVMReviewDepositAmtGet);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewDepositAmountLabel, ComoVMLblDepositAmountGet);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewPaymentFee, ComoVMReviewFeeGet);
        }
        // Only bit 19 attaches the listener, that is on the first pass and on later full
        // invalidations; replacing the view model alone does not reattach it.
        if ((dirtyFlags & 0x80000L) != 0) {

            this.reviewScreenNextButton.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewTotalAmount, ComoVMReviewTotalAmtGet);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewTotalLabel, ComoVMLblTotalAmountGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ComoVM
        net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel ComoVM = mComoVM;
        // ComoVM != null
        boolean ComoVMJavaLangObjectNull = false;



        // A click before a view model is set, or after it is set to null, does nothing.
        ComoVMJavaLangObjectNull = (ComoVM) != (null);
        if (ComoVMJavaLangObjectNull) {




            // Runs on whichever view model is current at click time, because mComoVM is read when
            // the click arrives rather than when the listener was attached.
            ComoVM.handleReviewSubmitClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ComoVM.reviewInmateName
        flag 1 (0x2L): ComoVM.shouldShowReviewInmateName
        flag 2 (0x4L): ComoVM.reviewInmateId
        flag 3 (0x8L): ComoVM.lblTotalAmount
        flag 4 (0x10L): ComoVM.shouldShowReviewInmateDob
        flag 5 (0x20L): ComoVM.cardExpDate
        flag 6 (0x40L): ComoVM.paymentEntryLinkUnits
        flag 7 (0x80L): ComoVM.lblDepositAmount
        flag 8 (0x100L): ComoVM.reviewDepositAmt
        flag 9 (0x200L): ComoVM.shouldShowLinkUnitViews
        flag 10 (0x400L): ComoVM.reviewTotalAmt
        flag 11 (0x800L): ComoVM.recipient
        flag 12 (0x1000L): ComoVM.reviewInmateDob
        flag 13 (0x2000L): ComoVM.shouldShowReviewInmateId
        flag 14 (0x4000L): ComoVM.reviewFee
        flag 15 (0x8000L): ComoVM.maskedCCNumber
        flag 16 (0x10000L): ComoVM.currentlySelectedCard
        flag 17 (0x20000L): ComoVM.cardImage
        flag 18 (0x40000L): ComoVM
        flag 19 (0x80000L): null
    flag mapping end*/
}
