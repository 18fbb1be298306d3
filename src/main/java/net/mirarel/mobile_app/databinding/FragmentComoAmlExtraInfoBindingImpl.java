/*
 * Binds a scrolling form of identity and contact fields to the
 * AbstractCorrectionsModulePaymentViewModel held in mComoVM. Model values flow into the views
 * through executeBindings, and edits to eight text fields flow back through inverse listeners. A
 * single long of dirty bits is the shared state: bits 0 to 30 mark individual observed LiveData or
 * ObservableBoolean holders, bit 31 marks a new view model, and bit 32 marks a full rebind.
 * onFieldChange, setComoVM and invalidateAll set bits and schedule a pass; executeBindings then
 * snapshots and clears the bits, re-registers the holders it reads, and updates only the views
 * whose bits were set. Four click callbacks route through _internalCallbackOnClick to the view
 * model's field-masking and submit methods.
 */
package net.mirarel.mobile_app.databinding;

import android.text.TextWatcher;
import android.text.method.TransformationMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel;
import net.mirarel.connectnetwork.utils.CNItemSelectedListener;
import net.mirarel.connectnetwork.utils.ViewExtensionsKt;
import net.mirarel.connectnetwork.widget.WizardStepWidget;
import net.mirarel.mobile_app.R;
import net.mirarel.mobile_app.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that each mCallback object, built with its own source id,
 * calls back into _internalCallbackOnClick on this instance with that id. This lets one switch
 * handle every click.
 */
public class FragmentComoAmlExtraInfoBindingImpl extends FragmentComoAmlExtraInfoBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has no nested bindings
     * to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the array that mapBindings fills. These views are found
     * by id rather than by a binding tag because none of them has a bound expression of its own.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 33 to 36 come from this table, while slots 0 to 32 come from tagged views. All 37
        // slots fit the array size that the public constructor passes to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wizard_como_aml_additional_info, 33);
        sViewsWithIds.put(R.id.id_birthday_container, 34);
        sViewsWithIds.put(R.id.id_social_security_number_container, 35);
        sViewsWithIds.put(R.id.id_driver_licence_container, 36);
    }
    // views
    @NonNull
    private final ScrollView rootScrollView;
    /**
     * Kept privately because executeBindings sets both the icon and the click listener on it. The
     * callback wiring pairs imageView22 with the SSN field, imageView29 with the driver licence
     * field and imageView7 with the date of birth field.
     */
    @NonNull
    private final ImageView imageView22;
    @NonNull
    private final ImageView imageView29;
    @NonNull
    private final ImageView imageView7;
    /**
     * Each callback carries the source id it was built with: 1 for imageView7, 2 for imageView22,
     * 3 for imageView29 and 4 for submitAmlData. _internalCallbackOnClick switches on that id, so
     * the ids must stay unique and in step with the switch cases.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback4;
    /**
     * Remembers the watcher that the last listener pass added to editDob, so the next pass can
     * remove it before adding the new view model's watcher. Without this field, every view-model
     * swap would stack one more watcher on the field.
     */
    private TextWatcher mOldDoBTextWatcher;
    /**
     * Same role as mOldDoBTextWatcher, but for the watcher on editSsn taken from the view model's
     * onSSNChange.
     */
    private TextWatcher mOldSSNTextWatcher;
    // dirty flags, one bit per observed field plus the ComoVM variable and the initial bind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and returns a 37-slot array of views. The private
     * constructor casts those slots into the typed fields, and the slot numbers must match the
     * layout's tags and the sViewsWithIds table.
     */
    public FragmentComoAmlExtraInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * The 31 passed to super is the number of local observable slots. It matches localFieldId 0 to
     * 30 in onFieldChange and the registration ids used in executeBindings. The order of the casts
     * must match the parameter order of the superclass constructor.
     */
    private FragmentComoAmlExtraInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 31
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[30]
            , (EditText) bindings[6]
            , (EditText) bindings[28]
            , (EditText) bindings[24]
            , (EditText) bindings[21]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[36]
            , (LinearLayout) bindings[35]
            , (LinearLayout) bindings[25]
            , (Spinner) bindings[26]
            , (LinearLayout) bindings[3]
            , (Spinner) bindings[31]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[8]
            , (Button) bindings[32]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[19]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (WizardStepWidget) bindings[33]
            , (LinearLayout) bindings[10]
            );
        // Clears the tag that mapBindings used to find each bound view, which frees the view's tag
        // for other code once the views are mapped.
        this.cityLayout.setTag(null);
        this.dobLayout.setTag(null);
        this.driversLicenseNumberLayout.setTag(null);
        this.driversLicenseStateLayout.setTag(null);
        this.editDob.setTag(null);
        this.editDriversLicenseNum.setTag(null);
        this.editOccupation.setTag(null);
        this.editSsn.setTag(null);
        this.emailLayout.setTag(null);
        this.firstNameLayout.setTag(null);
        this.idTypeLayout.setTag(null);
        this.idTypeSpinner.setTag(null);
        this.lastNameLayout.setTag(null);
        this.licenseStateSpinner.setTag(null);
        // Slot 0 is the root of the layout, so this ScrollView is the same view passed in as root.
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.imageView22 = (ImageView) bindings[22];
        this.imageView22.setTag(null);
        this.imageView29 = (ImageView) bindings[29];
        this.imageView29.setTag(null);
        this.imageView7 = (ImageView) bindings[7];
        this.imageView7.setTag(null);
        this.occupationLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.ssnLayout.setTag(null);
        this.stateLayout.setTag(null);
        this.streetAddressLayout.setTag(null);
        this.submitAmlData.setTag(null);
        this.txtAmlAddress.setTag(null);
        this.txtAmlCity.setTag(null);
        this.txtAmlEmail.setTag(null);
        this.txtAmlFirstName.setTag(null);
        this.txtAmlLastName.setTag(null);
        this.txtAmlPhone.setTag(null);
        this.txtAmlState.setTag(null);
        this.txtAmlZipcode.setTag(null);
        this.zipCodeLayout.setTag(null);
        // Associates this binding with the root view, so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        // The listeners are created before invalidateAll because the first pass, driven by bit 32,
        // attaches them to the image views and the submit button.
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        // Sets only bit 32, which lies in every section mask. The first executeBindings therefore
        // reads every value, registers every holder and attaches all listeners, even though no
        // view model may be set yet.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, which drops any pending field bits. Nothing is lost, because every
     * section and view mask in executeBindings includes 0x100000000, so the full pass redoes them
     * all. requestRebind schedules the pass rather than running it at once.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any of the 33 bits is set, meaning a change has been recorded but
     * executeBindings has not consumed it yet. The read is locked to match the locked writers.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 8 belongs to this layout. Any other id is ignored and reported with false,
     * so a caller can tell that this binding has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the variable id of ComoVM
        if (8 == variableId) {
            setComoVM((AbstractCorrectionsModulePaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before the bit is set, so the scheduled pass reads the new model. Bit 31
     * (0x80000000) appears in every mask, so the next pass re-reads all 31 holders, moves each
     * registration to the new model's objects and re-runs the listener section. For example, with
     * dirtyFlags 0x80000000 the zip mask 0x180000004 matches, so the zip text is re-read even
     * though its own bit 2 is clear. A null model leaves every local at its default, unregisters
     * every slot and pushes null text and false visibility into the views.
     */
    @Override
    public void setComoVM(@Nullable AbstractCorrectionsModulePaymentViewModel ComoVM) {
        this.mComoVM = ComoVM;
        synchronized(this) {
            mDirtyFlags |= 0x80000000L;
        }
        // Tells anyone observing this binding that property 8, the ComoVM variable, changed. This
        // is separate from rebinding the views.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Dispatches a change from local slot n to its handler, which sets bit 1 << n. For example,
     * slot 14 (the date of birth error) sets 0x4000, which only the error section and the editDob
     * error update test for. An unknown slot returns false and schedules nothing. Returning true
     * tells the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeComoVMAmlSsnText((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeComoVMShouldShowAmlEmailField((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeComoVMAmlZipText((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeComoVMAmlAddressText((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeComoVMAmlFirstNameText((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeComoVMAmlDayOfBirthText((MutableLiveData<String>) object, fieldId);
            case 6:
                return onChangeComoVMAmlPhoneText((MutableLiveData<String>) object, fieldId);
            case 7:
                return onChangeComoVMShouldShowAmlDayOfBirthField((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeComoVMAmlDoBTransformationMethod((MutableLiveData<TransformationMethod>) object, fieldId);
            case 9:
                return onChangeComoVMShouldShowAmlCityField((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeComoVMAmlEmailText((MutableLiveData<String>) object, fieldId);
            case 11:
                return onChangeComoVMShouldShowAmlLastNameField((ObservableBoolean) object, fieldId);
            case 12:
                return onChangeComoVMAmlDoBHideButtonImage((MutableLiveData<Integer>) object, fieldId);
            case 13:
                return onChangeComoVMAmlStateText((MutableLiveData<String>) object, fieldId);
            case 14:
                return onChangeComoVMAmlDayOfBirthError((MutableLiveData<Integer>) object, fieldId);
            case 15:
                return onChangeComoVMShouldShowAmlStateField((ObservableBoolean) object, fieldId);
            case 16:
                return onChangeComoVMAmlCityText((MutableLiveData<String>) object, fieldId);
            case 17:
                return onChangeComoVMAmlOccupationText((MutableLiveData<String>) object, fieldId);
            case 18:
                return onChangeComoVMAmlDriverLicenseText((MutableLiveData<String>) object, fieldId);
            case 19:
                return onChangeComoVMShouldShowAmlPhoneField((ObservableBoolean) object, fieldId);
            case 20:
                return onChangeComoVMShouldShowAmlIdsField((ObservableBoolean) object, fieldId);
            case 21:
                return onChangeComoVMAmlSSNHideButtonImage((MutableLiveData<Integer>) object, fieldId);
            case 22:
                return onChangeComoVMAmlDriverLicenseHideButtonImage((MutableLiveData<Integer>) object, fieldId);
            case 23:
                return onChangeComoVMAmlDriverLicenseTransformationMethod((MutableLiveData<TransformationMethod>) object, fieldId);
            case 24:
                return onChangeComoVMShouldShowAmlAddressField((ObservableBoolean) object, fieldId);
            case 25:
                return onChangeComoVMShouldShowAmlOccupationField((ObservableBoolean) object, fieldId);
            case 26:
                return onChangeComoVMAmlSSNTransformationMethod((MutableLiveData<TransformationMethod>) object, fieldId);
            case 27:
                return onChangeComoVMAmlLastNameText((MutableLiveData<String>) object, fieldId);
            case 28:
                return onChangeComoVMShouldShowAmlSsnField((ObservableBoolean) object, fieldId);
            case 29:
                return onChangeComoVMShouldShowAmlZipCodeField((ObservableBoolean) object, fieldId);
            case 30:
                return onChangeComoVMShouldShowAmlFirstNameField((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below has this shape: only fieldId 0, the id a LiveData or ObservableBoolean
     * reports for a change to its whole value, sets the bit and returns true. Any other property
     * id returns false and causes no rebind. Only the bit differs between handlers: this one sets
     * 0x1 for the SSN text.
     */
    private boolean onChangeComoVMAmlSsnText(MutableLiveData<String> ComoVMAmlSsnText
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the email layout's visibility.
     */
    private boolean onChangeComoVMShouldShowAmlEmailField(ObservableBoolean ComoVMShouldShowAmlEmailField
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMAmlZipText(MutableLiveData<String> ComoVMAmlZipText
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMAmlAddressText(MutableLiveData<String> ComoVMAmlAddressText
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMAmlFirstNameText(MutableLiveData<String> ComoVMAmlFirstNameText
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-applies the date of birth text and moves the cursor to its end in the same pass.
     */
    private boolean onChangeComoVMAmlDayOfBirthText(MutableLiveData<String> ComoVMAmlDayOfBirthText
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMAmlPhoneText(MutableLiveData<String> ComoVMAmlPhoneText
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMShouldShowAmlDayOfBirthField(ObservableBoolean ComoVMShouldShowAmlDayOfBirthField
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 re-applies the transformation method on editDob. The date of birth click callback
     * passes this same holder to the view model.
     */
    private boolean onChangeComoVMAmlDoBTransformationMethod(MutableLiveData<TransformationMethod> ComoVMAmlDoBTransformationMethod
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMShouldShowAmlCityField(ObservableBoolean ComoVMShouldShowAmlCityField
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMAmlEmailText(MutableLiveData<String> ComoVMAmlEmailText
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMShouldShowAmlLastNameField(ObservableBoolean ComoVMShouldShowAmlLastNameField
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 re-reads the date of birth toggle icon, which is unboxed to an int before it
     * reaches imageView7.
     */
    private boolean onChangeComoVMAmlDoBHideButtonImage(MutableLiveData<Integer> ComoVMAmlDoBHideButtonImage
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMAmlStateText(MutableLiveData<String> ComoVMAmlStateText
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 re-applies the date of birth error on editDob. The value stays boxed, so a null
     * value reaches cnEditTextError as null.
     */
    private boolean onChangeComoVMAmlDayOfBirthError(MutableLiveData<Integer> ComoVMAmlDayOfBirthError
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMShouldShowAmlStateField(ObservableBoolean ComoVMShouldShowAmlStateField
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMAmlCityText(MutableLiveData<String> ComoVMAmlCityText
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMAmlOccupationText(MutableLiveData<String> ComoVMAmlOccupationText
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMAmlDriverLicenseText(MutableLiveData<String> ComoVMAmlDriverLicenseText
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMShouldShowAmlPhoneField(ObservableBoolean ComoVMShouldShowAmlPhoneField
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 is one flag that drives three layouts: the driver licence number, the driver
     * licence state and the id type.
     */
    private boolean onChangeComoVMShouldShowAmlIdsField(ObservableBoolean ComoVMShouldShowAmlIdsField
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 updates imageView22's icon. The SSN click callback passes this holder to the
     * view model.
     */
    private boolean onChangeComoVMAmlSSNHideButtonImage(MutableLiveData<Integer> ComoVMAmlSSNHideButtonImage
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000 updates imageView29's icon. The driver licence click callback passes this
     * holder to the view model.
     */
    private boolean onChangeComoVMAmlDriverLicenseHideButtonImage(MutableLiveData<Integer> ComoVMAmlDriverLicenseHideButtonImage
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMAmlDriverLicenseTransformationMethod(MutableLiveData<TransformationMethod> ComoVMAmlDriverLicenseTransformationMethod
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMShouldShowAmlAddressField(ObservableBoolean ComoVMShouldShowAmlAddressField
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMShouldShowAmlOccupationField(ObservableBoolean ComoVMShouldShowAmlOccupationField
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000000 re-applies the transformation method on editSsn.
     */
    private boolean onChangeComoVMAmlSSNTransformationMethod(MutableLiveData<TransformationMethod> ComoVMAmlSSNTransformationMethod
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMAmlLastNameText(MutableLiveData<String> ComoVMAmlLastNameText
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMShouldShowAmlSsnField(ObservableBoolean ComoVMShouldShowAmlSsnField
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMShouldShowAmlZipCodeField(ObservableBoolean ComoVMShouldShowAmlZipCodeField
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMShouldShowAmlFirstNameField(ObservableBoolean ComoVMShouldShowAmlFirstNameField
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First, each section whose mask matches re-reads its holder from the
     * model, re-registers it and reads its value. Then each view whose mask matches is updated.
     * Skipped sections leave their locals at the defaults, but the view updates test the same
     * masks, so a default value is never pushed to a view whose section did not run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while this pass
        // runs sets a fresh bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or a holder is null: null text,
        // false visibility, 0 for cursor positions and icons, and null for transformation methods
        // and the error.
        String comoVMAmlSsnTextGetValue = null;
        boolean comoVMShouldShowAmlEmailFieldGetVisibility = false;
        String comoVMAmlZipTextGetValue = null;
        String comoVMAmlAddressTextGetValue = null;
        String comoVMAmlFirstNameTextGetValue = null;
        TransformationMethod comoVMAmlDoBTransformationMethodGetValue = null;
        String comoVMAmlDayOfBirthTextGetValue = null;
        String comoVMAmlPhoneTextGetValue = null;
        boolean comoVMShouldShowAmlDayOfBirthFieldGetVisibility = false;
        boolean comoVMShouldShowAmlCityFieldGetVisibility = false;
        String comoVMAmlEmailTextGetValue = null;
        boolean comoVMShouldShowAmlLastNameFieldGetVisibility = false;
        int comoVMAmlDoBHideButtonImageGetValueUnboxed = 0;
        String comoVMAmlStateTextGetValue = null;
        String comoVMAmlCityTextGetValue = null;
        boolean comoVMShouldShowAmlStateFieldGetVisibility = false;
        String comoVMAmlOccupationTextGetValue = null;
        String comoVMAmlDriverLicenseTextGetValue = null;
        boolean comoVMShouldShowAmlPhoneFieldGetVisibility = false;
        boolean comoVMShouldShowAmlIdsFieldGetVisibility = false;
        int comoVMAmlSSNHideButtonImageGetValueUnboxed = 0;
        int comoVMAmlDriverLicenseHideButtonImageGetValueUnboxed = 0;
        TransformationMethod comoVMAmlDriverLicenseTransformationMethodGetValue = null;
        TransformationMethod comoVMAmlSSNTransformationMethodGetValue = null;
        boolean comoVMShouldShowAmlAddressFieldGetVisibility = false;
        boolean comoVMShouldShowAmlOccupationFieldGetVisibility = false;
        String comoVMAmlLastNameTextGetValue = null;
        boolean comoVMShouldShowAmlSsnFieldGetVisibility = false;
        boolean comoVMShouldShowAmlZipCodeFieldGetVisibility = false;
        boolean comoVMShouldShowAmlFirstNameFieldGetVisibility = false;
        Integer comoVMAmlDayOfBirthErrorGetValue = null;
        Integer comoVMAmlDoBHideButtonImageGetValue = null;
        Integer comoVMAmlSSNHideButtonImageGetValue = null;
        Integer comoVMAmlDriverLicenseHideButtonImageGetValue = null;
        // These lengths place the cursor after text is set. They stay 0 when the text is null,
        // which puts the cursor at the start.
        int comoVMAmlSsnTextIntegerSize = 0;
        int comoVMAmlDayOfBirthTextIntegerSize = 0;
        MutableLiveData<TransformationMethod> comoVMAmlSSNTransformationMethod = null;
        MutableLiveData<TransformationMethod> comoVMAmlDriverLicenseTransformationMethod = null;
        // Reads mComoVM once, so the whole pass works against one model even if setComoVM runs on
        // another thread meanwhile.
        AbstractCorrectionsModulePaymentViewModel comoVM = mComoVM;
        MutableLiveData<String> comoVMAmlSSNText = null;
        MutableLiveData<String> comoVMAmlZipText = null;
        MutableLiveData<String> comoVMAmlAddressText = null;
        MutableLiveData<String> comoVMAmlFirstNameText = null;
        MutableLiveData<Integer> comoVMAmlDayOfBirthError = null;
        MutableLiveData<Integer> comoVMAmlDoBHideButtonImage = null;
        MutableLiveData<String> comoVMAmlDayOfBirthText = null;
        MutableLiveData<String> comoVMAmlPhoneText = null;
        MutableLiveData<TransformationMethod> comoVMAmlDoBTransformationMethod = null;
        MutableLiveData<String> comoVMAmlEmailText = null;
        MutableLiveData<Integer> comoVMAmlSSNHideButtonImage = null;
        MutableLiveData<Integer> comoVMAmlDriverLicenseHideButtonImage = null;
        MutableLiveData<String> comoVMAmlDriverLicenseText = null;
        CNItemSelectedListener comoVMAmlIdTypeListener = null;
        MutableLiveData<String> comoVMAmlOccupationText = null;
        MutableLiveData<String> comoVMAmlCityText = null;
        MutableLiveData<String> comoVMAmlLastNameText = null;
        TextWatcher comoVMOnSSNChange = null;
        TextWatcher comoVMOnDoBNChange = null;
        MutableLiveData<String> comoVMAmlStateText = null;
        ObservableBoolean comoVMShouldShowAmlEmailField = null;
        CNItemSelectedListener comoVMAmlLicenseStateListener = null;
        ObservableBoolean comoVMShouldShowAmlDayOfBirthField = null;
        ObservableBoolean comoVMShouldShowAmlCityField = null;
        ObservableBoolean comoVMShouldShowAmlLastNameField = null;
        ObservableBoolean comoVMShouldShowAmlStateField = null;
        ObservableBoolean comoVMShouldShowAmlPhoneField = null;
        ObservableBoolean comoVMShouldShowAmlIdsField = null;
        ObservableBoolean comoVMShouldShowAmlAddressField = null;
        ObservableBoolean comoVMShouldShowAmlOccupationField = null;
        ObservableBoolean comoVMShouldShowAmlSsnField = null;
        ObservableBoolean comoVMShouldShowAmlZipCodeField = null;
        ObservableBoolean comoVMShouldShowAmlFirstNameField = null;

        // 0x1ffffffff covers all 33 bits, so this block runs whenever anything at all is dirty.
        if ((dirtyFlags & 0x1ffffffffL) != 0) {


            // Each mask is the field's own bit plus bits 31 and 32. For example, 0x180000001
            // matches a change to the SSN text (0x1), a new model (0x80000000) or a full rebind
            // (0x100000000), and no other change.
            if ((dirtyFlags & 0x180000001L) != 0) {


                    if (comoVM != null) {
                        // read ComoVM.amlSsnText
                        comoVMAmlSSNText = comoVM.getAmlSsnText();
                    }
                    // Moves slot 0's observer from any earlier holder to the one just read. A null
                    // holder only unregisters it. Reading the holder again here, rather than
                    // keeping the old one, is what lets a swapped model's LiveData be observed.
                    updateLiveDataRegistration(0, comoVMAmlSSNText);


                    if (comoVMAmlSSNText != null) {
                        // read ComoVM.amlSsnText.getValue()
                        comoVMAmlSsnTextGetValue = comoVMAmlSSNText.getValue();
                    }
                    // The length is taken only from a non-null value. It is used after setText to
                    // place the SSN cursor at the end of the text.
                    if (comoVMAmlSsnTextGetValue != null) {
                        // read (ComoVM.amlSsnText.getValue()).length()
                        comoVMAmlSsnTextIntegerSize = comoVMAmlSsnTextGetValue.length();
                    }
            }
            if ((dirtyFlags & 0x180000002L) != 0) {


                    if (comoVM != null) {
                        // read ComoVM.shouldShowAmlEmailField
                        comoVMShouldShowAmlEmailField = comoVM.getShouldShowAmlEmailField();
                    }
                    // ObservableBoolean holders use updateRegistration rather than the LiveData
                    // variant, but the slot-to-bit rule is the same: slot 1 is bit 0x2.
                    updateRegistration(1, comoVMShouldShowAmlEmailField);


                    // A null holder leaves visibility false, so a missing flag is treated the same
                    // as a flag that is off.
                    if (comoVMShouldShowAmlEmailField != null) {
                        // read ComoVM.shouldShowAmlEmailField.get()
                        comoVMShouldShowAmlEmailFieldGetVisibility = comoVMShouldShowAmlEmailField.get();
                    }
            }
            if ((dirtyFlags & 0x180000004L) != 0) {


                    if (comoVM != null) {
                        // read ComoVM.amlZipText
                        comoVMAmlZipText = comoVM.getAmlZipText();
                    }
                    updateLiveDataRegistration(2, comoVMAmlZipText);


                    if (comoVMAmlZipText != null) {
                        // read ComoVM.amlZipText.getValue()
                        comoVMAmlZipTextGetValue = comoVMAmlZipText.getValue();
                    }
            }
            if ((dirtyFlags & 0x180000008L) != 0) {


                    if (comoVM != null) {
                        // read ComoVM.amlAddressText
                        comoVMAmlAddressText = comoVM.getAmlAddressText();
                    }
                    updateLiveDataRegistration(3, comoVMAmlAddressText);


                    if (comoVMAmlAddressText != null) {
                        // read ComoVM.amlAddressText.getValue()
                        comoVMAmlAddressTextGetValue = comoVMAmlAddressText.getValue();
                    }
            }
            if ((dirtyFlags & 0x180000010L) != 0) {


                    if (comoVM != null) {
                        // read ComoVM.amlFirstNameText
                        comoVMAmlFirstNameText = comoVM.getAmlFirstNameText();
                    }
                    updateLiveDataRegistration(4, comoVMAmlFirstNameText);


                    if (comoVMAmlFirstNameText != null) {
                        // read ComoVM.amlFirstNameText.getValue()
                        comoVMAmlFirstNameTextGetValue = comoVMAmlFirstNameText.getValue();
                    }
            }
            if ((dirtyFlags & 0x180000020L) != 0) {


                    if (comoVM != null) {
                        // read ComoVM.amlDayOfBirthText
                        comoVMAmlDayOfBirthText = comoVM.getAmlDayOfBirthText();
                    }
                    updateLiveDataRegistration(5, comoVMAmlDayOfBirthText);


                    if (comoVMAmlDayOfBirthText != null) {
                        // read ComoVM.amlDayOfBirthText.getValue()
                        comoVMAmlDayOfBirthTextGetValue = comoVMAmlDayOfBirthText.getValue();
                    }
                    // Mirrors the SSN case. When the text is null the cursor goes to 0; otherwise
                    // it goes to the end of the text.
                    if (comoVMAmlDayOfBirthTextGetValue != null) {
                        // read (ComoVM.amlDayOfBirthText.getValue()).length()
                        comoVMAmlDayOfBirthTextIntegerSize = comoVMAmlDayOfBirthTextGetValue.length();
                    }
            }
            if ((dirtyFlags & 0x180000040L) != 0) {


                    if (comoVM != null) {
                        // read ComoVM.amlPhoneText
                        comoVMAmlPhoneText = comoVM.getAmlPhoneText();
                    }
                    updateLiveDataRegistration(6, comoVMAmlPhoneText);


                    if (comoVMAmlPhoneText != null) {
                        // read ComoVM.amlPhoneText.getValue()
                        comoVMAmlPhoneTextGetValue = comoVMAmlPhoneText.getValue();
                    }
            }
            if ((dirtyFlags & 0x180000080L) != 0) {


                    if (comoVM != null) {
                        // read ComoVM.shouldShowAmlDayOfBirthField
                        comoVMShouldShowAmlDayOfBirthField = comoVM.getShouldShowAmlDayOfBirthField();
                    }
                    updateRegistration(7, comoVMShouldShowAmlDayOfBirthField);


                    if (comoVMShouldShowAmlDayOfBirthField != null) {
                        // read ComoVM.shouldShowAmlDayOfBirthField.get()
                        comoVMShouldShowAmlDayOfBirthFieldGetVisibility = comoVMShouldShowAmlDayOfBirthField.get();
                    }
            }
            if ((dirtyFlags & 0x180000100L) != 0) {


                    if (comoVM != null) {
                        // read ComoVM.amlDoBTransformationMethod
                        comoVMAmlDoBTransformationMethod = comoVM.getAmlDoBTransformationMethod();
                    }
                    // Slot 8 must match case 8 in onFieldChange, which sets bit 0x100 and so
                    // re-runs this section when the method is replaced.
                    updateLiveDataRegistration(8, comoVMAmlDoBTransformationMethod);


                    if (comoVMAmlDoBTransformationMethod != null) {
                        // read ComoVM.amlDoBTransformationMethod.getValue()
                        comoVMAmlDoBTransformationMethodGetValue = comoVMAmlDoBTransformationMethod.getValue();
                    }
            }
            if ((dirtyFlags & 0x180000200L) != 0) {


                    if (comoVM != null) {
                        // read ComoVM.shouldShowAmlCityField
                        comoVMShouldShowAmlCityField = comoVM.getShouldShowAmlCityField();
                    }
                    updateRegistration(9, comoVMShouldShowAmlCityField);


                    if (comoVMShouldShowAmlCityField != null) {
                        // read ComoVM.shouldShowAmlCityField.get()
                        comoVMShouldShowAmlCityFieldGetVisibility = comoVMShouldShowAmlCityField.get();
                    }
            }
            if ((dirtyFlags & 0x180000400L) != 0) {


                    if (comoVM != null) {
                        // read ComoVM.amlEmailText
                        comoVMAmlEmailText = comoVM.getAmlEmailText();
                    }
                    updateLiveDataRegistration(10, comoVMAmlEmailText);


                    if (comoVMAmlEmailText != null) {
                        // read ComoVM.amlEmailText.getValue()
                        comoVMAmlEmailTextGetValue = comoVMAmlEmailText.getValue();
                    }
            }
            if ((dirtyFlags & 0x180000800L) != 0) {


                    if (comoVM != null) {
                        // read ComoVM.shouldShowAmlLastNameField
                        comoVMShouldShowAmlLastNameField = comoVM.getShouldShowAmlLastNameField();
                    }
                    updateRegistration(11, comoVMShouldShowAmlLastNameField);


                    if (comoVMShouldShowAmlLastNameField != null) {
                        // read ComoVM.shouldShowAmlLastNameField.get()
                        comoVMShouldShowAmlLastNameFieldGetVisibility = comoVMShouldShowAmlLastNameField.get();
                    }
            }
            if ((dirtyFlags & 0x180001000L) != 0) {


                    if (comoVM != null) {
                        // read ComoVM.amlDoBHideButtonImage
                        comoVMAmlDoBHideButtonImage = comoVM.getAmlDoBHideButtonImage();
                    }
                    updateLiveDataRegistration(12, comoVMAmlDoBHideButtonImage);


                    // A null icon value is turned into 0 by the safeUnbox call below, so
                    // imageView7 receives 0 until the holder has a value.
                    if (comoVMAmlDoBHideButtonImage != null) {
                        // read ComoVM.amlDoBHideButtonImage.getValue()
                        comoVMAmlDoBHideButtonImageGetValue = comoVMAmlDoBHideButtonImage.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(ComoVM.amlDoBHideButtonImage.getValue())
                    comoVMAmlDoBHideButtonImageGetValueUnboxed = ViewDataBinding.safeUnbox(comoVMAmlDoBHideButtonImageGetValue);
            }
            // Only a new model or a full rebind refreshes these two watchers and two spinner
            // listeners. They are read directly from the model and not registered, so a later
            // change to the value returned by getOnDoBNChange, getOnSSNChange or a spinner
            // listener getter is not seen until the next model swap or invalidateAll.
            if ((dirtyFlags & 0x180000000L) != 0) {


                if (comoVM != null) {
                    // read ComoVM.amlLicenseStateListener
                    comoVMAmlLicenseStateListener = comoVM.getAmlLicenseStateListener();
                    // read ComoVM.onDoBNChange
                    comoVMOnDoBNChange = comoVM.getOnDoBNChange();
                    // read ComoVM.amlIdTypeListener
                    comoVMAmlIdTypeListener = comoVM.getAmlIdTypeListener();
                    // read ComoVM.onSSNChange
                    comoVMOnSSNChange = comoVM.getOnSSNChange();
                }
            }
            if ((dirtyFlags & 0x180002000L) != 0) {


                    if (comoVM != null) {
                        // read ComoVM.amlStateText
                        comoVMAmlStateText = comoVM.getAmlStateText();
                    }
                    updateLiveDataRegistration(13, comoVMAmlStateText);


                    if (comoVMAmlStateText != null) {
                        // read ComoVM.amlStateText.getValue()
                        comoVMAmlStateTextGetValue = comoVMAmlStateText.getValue();
                    }
            }
            if ((dirtyFlags & 0x180004000L) != 0) {


                    if (comoVM != null) {
                        // read ComoVM.amlDayOfBirthError
                        comoVMAmlDayOfBirthError = comoVM.getAmlDayOfBirthError();
                    }
                    // The error is kept as a boxed Integer and not passed through safeUnbox,
                    // unlike the icon values. A null error therefore stays null.
                    updateLiveDataRegistration(14, comoVMAmlDayOfBirthError);


                    if (comoVMAmlDayOfBirthError != null) {
                        // read ComoVM.amlDayOfBirthError.getValue()
                        comoVMAmlDayOfBirthErrorGetValue = comoVMAmlDayOfBirthError.getValue();
                    }
            }
            if ((dirtyFlags & 0x180008000L) != 0) {


                    if (comoVM != null) {
                        // read ComoVM.shouldShowAmlStateField
                        comoVMShouldShowAmlStateField = comoVM.getShouldShowAmlStateField();
                    }
                    updateRegistration(15, comoVMShouldShowAmlStateField);


                    if (comoVMShouldShowAmlStateField != null) {
                        // read ComoVM.shouldShowAmlStateField.get()
                        comoVMShouldShowAmlStateFieldGetVisibility = comoVMShouldShowAmlStateField.get();
                    }
            }
            if ((dirtyFlags & 0x180010000L) != 0) {


                    if (comoVM != null) {
                        // read ComoVM.amlCityText
                        comoVMAmlCityText = comoVM.getAmlCityText();
                    }
                    updateLiveDataRegistration(16, comoVMAmlCityText);


                    if (comoVMAmlCityText != null) {
                        // read ComoVM.amlCityText.getValue()
                        comoVMAmlCityTextGetValue = comoVMAmlCityText.getValue();
                    }
            }
            if ((dirtyFlags & 0x180020000L) != 0) {


                    if (comoVM != null) {
                        // read ComoVM.amlOccupationText
                        comoVMAmlOccupationText = comoVM.getAmlOccupationText();
                    }
                    updateLiveDataRegistration(17, comoVMAmlOccupationText);


                    if (comoVMAmlOccupationText != null) {
                        // read ComoVM.amlOccupationText.getValue()
                        comoVMAmlOccupationTextGetValue = comoVMAmlOccupationText.getValue();
                    }
            }
            if ((dirtyFlags & 0x180040000L) != 0) {


                    if (comoVM != null) {
                        // read ComoVM.amlDriverLicenseText
                        comoVMAmlDriverLicenseText = comoVM.getAmlDriverLicenseText();
                    }
                    updateLiveDataRegistration(18, comoVMAmlDriverLicenseText);


                    if (comoVMAmlDriverLicenseText != null) {
                        // read ComoVM.amlDriverLicenseText.getValue()
                        comoVMAmlDriverLicenseTextGetValue = comoVMAmlDriverLicenseText.getValue();
                    }
            }
            if ((dirtyFlags & 0x180080000L) != 0) {


                    if (comoVM != null) {
                        // read ComoVM.shouldShowAmlPhoneField
                        comoVMShouldShowAmlPhoneField = comoVM.getShouldShowAmlPhoneField();
                    }
                    updateRegistration(19, comoVMShouldShowAmlPhoneField);


                    if (comoVMShouldShowAmlPhoneField != null) {
                        // read ComoVM.shouldShowAmlPhoneField.get()
                        comoVMShouldShowAmlPhoneFieldGetVisibility = comoVMShouldShowAmlPhoneField.get();
                    }
            }
            if ((dirtyFlags & 0x180100000L) != 0) {


                    if (comoVM != null) {
                        // read ComoVM.shouldShowAmlIdsField
                        comoVMShouldShowAmlIdsField = comoVM.getShouldShowAmlIdsField();
                    }
                    // Slot 20 feeds a single boolean, which later sets the visibility of three
                    // layouts at once.
                    updateRegistration(20, comoVMShouldShowAmlIdsField);


                    if (comoVMShouldShowAmlIdsField != null) {
                        // read ComoVM.shouldShowAmlIdsField.get()
                        comoVMShouldShowAmlIdsFieldGetVisibility = comoVMShouldShowAmlIdsField.get();
                    }
            }
            if ((dirtyFlags & 0x180200000L) != 0) {


                    if (comoVM != null) {
                        // read ComoVM.amlSSNHideButtonImage
                        comoVMAmlSSNHideButtonImage = comoVM.getAmlSSNHideButtonImage();
                    }
                    // Like the date of birth icon, the SSN icon becomes 0 when the holder or its
                    // value is null.
                    updateLiveDataRegistration(21, comoVMAmlSSNHideButtonImage);


                    if (comoVMAmlSSNHideButtonImage != null) {
                        // read ComoVM.amlSSNHideButtonImage.getValue()
                        comoVMAmlSSNHideButtonImageGetValue = comoVMAmlSSNHideButtonImage.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(ComoVM.amlSSNHideButtonImage.getValue())
                    comoVMAmlSSNHideButtonImageGetValueUnboxed = ViewDataBinding.safeUnbox(comoVMAmlSSNHideButtonImageGetValue);
            }
            if ((dirtyFlags & 0x180400000L) != 0) {


                    if (comoVM != null) {
                        // read ComoVM.amlDriverLicenseHideButtonImage
                        comoVMAmlDriverLicenseHideButtonImage = comoVM.getAmlDriverLicenseHideButtonImage();
                    }
                    // The driver licence icon follows the same null-to-0 rule, and feeds
                    // imageView29.
                    updateLiveDataRegistration(22, comoVMAmlDriverLicenseHideButtonImage);


                    if (comoVMAmlDriverLicenseHideButtonImage != null) {
                        // read ComoVM.amlDriverLicenseHideButtonImage.getValue()
                        comoVMAmlDriverLicenseHideButtonImageGetValue = comoVMAmlDriverLicenseHideButtonImage.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(ComoVM.amlDriverLicenseHideButtonImage.getValue())
                    comoVMAmlDriverLicenseHideButtonImageGetValueUnboxed = ViewDataBinding.safeUnbox(comoVMAmlDriverLicenseHideButtonImageGetValue);
            }
            if ((dirtyFlags & 0x180800000L) != 0) {


                    if (comoVM != null) {
                        // read ComoVM.amlDriverLicenseTransformationMethod
                        comoVMAmlDriverLicenseTransformationMethod = comoVM.getAmlDriverLicenseTransformationMethod();
                    }
                    updateLiveDataRegistration(23, comoVMAmlDriverLicenseTransformationMethod);


                    if (comoVMAmlDriverLicenseTransformationMethod != null) {
                        // read ComoVM.amlDriverLicenseTransformationMethod.getValue()
                        comoVMAmlDriverLicenseTransformationMethodGetValue = comoVMAmlDriverLicenseTransformationMethod.getValue();
                    }
            }
            if ((dirtyFlags & 0x181000000L) != 0) {


                    if (comoVM != null) {
                        // read ComoVM.shouldShowAmlAddressField
                        comoVMShouldShowAmlAddressField = comoVM.getShouldShowAmlAddressField();
                    }
                    updateRegistration(24, comoVMShouldShowAmlAddressField);


                    if (comoVMShouldShowAmlAddressField != null) {
                        // read ComoVM.shouldShowAmlAddressField.get()
                        comoVMShouldShowAmlAddressFieldGetVisibility = comoVMShouldShowAmlAddressField.get();
                    }
            }
            if ((dirtyFlags & 0x182000000L) != 0) {


                    if (comoVM != null) {
                        // read ComoVM.shouldShowAmlOccupationField
                        comoVMShouldShowAmlOccupationField = comoVM.getShouldShowAmlOccupationField();
                    }
                    updateRegistration(25, comoVMShouldShowAmlOccupationField);


                    if (comoVMShouldShowAmlOccupationField != null) {
                        // read ComoVM.shouldShowAmlOccupationField.get()
                        comoVMShouldShowAmlOccupationFieldGetVisibility = comoVMShouldShowAmlOccupationField.get();
                    }
            }
            if ((dirtyFlags & 0x184000000L) != 0) {


                    if (comoVM != null) {
                        // read ComoVM.amlSSNTransformationMethod
                        comoVMAmlSSNTransformationMethod = comoVM.getAmlSSNTransformationMethod();
                    }
                    // Slot 26 maps to bit 0x4000000, which gates both this read and the editSsn
                    // transformation update.
                    updateLiveDataRegistration(26, comoVMAmlSSNTransformationMethod);


                    if (comoVMAmlSSNTransformationMethod != null) {
                        // read ComoVM.amlSSNTransformationMethod.getValue()
                        comoVMAmlSSNTransformationMethodGetValue = comoVMAmlSSNTransformationMethod.getValue();
                    }
            }
            if ((dirtyFlags & 0x188000000L) != 0) {


                    if (comoVM != null) {
                        // read ComoVM.amlLastNameText
                        comoVMAmlLastNameText = comoVM.getAmlLastNameText();
                    }
                    updateLiveDataRegistration(27, comoVMAmlLastNameText);


                    if (comoVMAmlLastNameText != null) {
                        // read ComoVM.amlLastNameText.getValue()
                        comoVMAmlLastNameTextGetValue = comoVMAmlLastNameText.getValue();
                    }
            }
            if ((dirtyFlags & 0x190000000L) != 0) {


                    if (comoVM != null) {
                        // read ComoVM.shouldShowAmlSsnField
                        comoVMShouldShowAmlSsnField = comoVM.getShouldShowAmlSsnField();
                    }
                    updateRegistration(28, comoVMShouldShowAmlSsnField);


                    if (comoVMShouldShowAmlSsnField != null) {
                        // read ComoVM.shouldShowAmlSsnField.get()
                        comoVMShouldShowAmlSsnFieldGetVisibility = comoVMShouldShowAmlSsnField.get();
                    }
            }
            if ((dirtyFlags & 0x1a0000000L) != 0) {


                    if (comoVM != null) {
                        // read ComoVM.shouldShowAmlZipCodeField
                        comoVMShouldShowAmlZipCodeField = comoVM.getShouldShowAmlZipCodeField();
                    }
                    updateRegistration(29, comoVMShouldShowAmlZipCodeField);


                    if (comoVMShouldShowAmlZipCodeField != null) {
                        // read ComoVM.shouldShowAmlZipCodeField.get()
                        comoVMShouldShowAmlZipCodeFieldGetVisibility = comoVMShouldShowAmlZipCodeField.get();
                    }
            }
            if ((dirtyFlags & 0x1c0000000L) != 0) {


                    if (comoVM != null) {
                        // read ComoVM.shouldShowAmlFirstNameField
                        comoVMShouldShowAmlFirstNameField = comoVM.getShouldShowAmlFirstNameField();
                    }
                    // Slot 30 is the last of the 31 slots declared to the superclass. Adding
                    // another observed holder would need a new slot, a new bit and new masks.
                    updateRegistration(30, comoVMShouldShowAmlFirstNameField);


                    if (comoVMShouldShowAmlFirstNameField != null) {
                        // read ComoVM.shouldShowAmlFirstNameField.get()
                        comoVMShouldShowAmlFirstNameFieldGetVisibility = comoVMShouldShowAmlFirstNameField.get();
                    }
            }
        }
        // batch finished
        if ((0x180000200L & dirtyFlags) != 0) {
            // From here on, each view update tests the same mask as the section that produced its
            // value. A value read in this pass is therefore applied in this pass, and views that
            // are not dirty are left untouched.
            ViewExtensionsKt.cnSetVisibleOrGone(this.cityLayout, comoVMShouldShowAmlCityFieldGetVisibility);
        }
        if ((0x180000080L & dirtyFlags) != 0) {
            ViewExtensionsKt.cnSetVisibleOrGone(this.dobLayout, comoVMShouldShowAmlDayOfBirthFieldGetVisibility);
        }
        if ((0x180100000L & dirtyFlags) != 0) {
            // A single flag decides the visibility of all three identity layouts, so they always
            // show or hide together.
            ViewExtensionsKt.cnSetVisibleOrGone(this.driversLicenseNumberLayout, comoVMShouldShowAmlIdsFieldGetVisibility);
            ViewExtensionsKt.cnSetVisibleOrGone(this.driversLicenseStateLayout, comoVMShouldShowAmlIdsFieldGetVisibility);
            ViewExtensionsKt.cnSetVisibleOrGone(this.idTypeLayout, comoVMShouldShowAmlIdsFieldGetVisibility);
        }
        if ((0x180000100L & dirtyFlags) != 0) {
            // The transformation update for editDob comes before the text update further down.
            // When both are dirty, the new text is shown through the current transformation.
            ViewExtensionsKt.cnTransformationMethod(this.editDob, comoVMAmlDoBTransformationMethodGetValue);
        }
        if ((0x180000000L & dirtyFlags) != 0) {
            // The old watcher is removed before the new one is added. If the model is unchanged,
            // the same watcher is removed and then re-added, so it is never attached twice.
            if (mOldDoBTextWatcher != null) {
                this.editDob.removeTextChangedListener(mOldDoBTextWatcher);
            }
            if (comoVMOnDoBNChange != null) {
                this.editDob.addTextChangedListener(comoVMOnDoBNChange);
            }
            // The watcher is recorded even when it is null, so the next pass does not try to
            // remove a watcher that was never added.
            mOldDoBTextWatcher = comoVMOnDoBNChange;
            if (mOldSSNTextWatcher != null) {
                this.editSsn.removeTextChangedListener(mOldSSNTextWatcher);
            }
            if (comoVMOnSSNChange != null) {
                this.editSsn.addTextChangedListener(comoVMOnSSNChange);
            }
            mOldSSNTextWatcher = comoVMOnSSNChange;
            // Spinner listeners are simply replaced, so no old copy needs tracking. A null
            // listener clears the one set before.
            this.idTypeSpinner.setOnItemSelectedListener(comoVMAmlIdTypeListener);
            this.licenseStateSpinner.setOnItemSelectedListener(comoVMAmlLicenseStateListener);
        }
        if ((0x180000020L & dirtyFlags) != 0) {
            // The library's setText leaves the view alone when the content is unchanged. That
            // matters because a user edit is written back to the LiveData, which raises this bit
            // again. The cursor is then placed at the end: for example, text of 8 characters gives
            // setSelection(8).
            TextViewBindingAdapter.setText(this.editDob, comoVMAmlDayOfBirthTextGetValue);
            this.editDob.setSelection(comoVMAmlDayOfBirthTextIntegerSize);
        }
        if ((0x180004000L & dirtyFlags) != 0) {
            // Passes the possibly null Integer straight through, so clearing the error is up to
            // cnEditTextError when it receives null.
            ViewExtensionsKt.cnEditTextError(this.editDob, comoVMAmlDayOfBirthErrorGetValue);
        }
        // Only a full rebind attaches the inverse listeners and the click listeners. They read
        // mComoVM when they fire, not when they are attached, so swapping the model does not
        // require attaching them again.
        if ((0x100000000L & dirtyFlags) != 0) {
            // The fifth argument is called when the view's text changes and writes the text back
            // to the model. The three null arguments leave the other watcher hooks unused.
            TextViewBindingAdapter.setTextWatcher(this.editDob, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editDobandroidTextI);
            TextViewBindingAdapter.setTextWatcher(this.editDriversLicenseNum, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editDriversLicenseNumandroidTextI);
            TextViewBindingAdapter.setTextWatcher(this.editOccupation, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editOccupationandroidTextI);
            TextViewBindingAdapter.setTextWatcher(this.editSsn, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editSsnandroidTextIn);
            // The click ids here match the switch in _internalCallbackOnClick: 2 is SSN, 3 is
            // driver licence, 1 is date of birth and 4 is submit.
            this.imageView22.setOnClickListener(mCallback2);
            this.imageView29.setOnClickListener(mCallback3);
            this.imageView7.setOnClickListener(mCallback1);
            this.submitAmlData.setOnClickListener(mCallback4);
            TextViewBindingAdapter.setTextWatcher(this.txtAmlAddress, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, txtAmlAddressandroi);
            TextViewBindingAdapter.setTextWatcher(this.txtAmlCity, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, txtAmlCityandroidT);
            TextViewBindingAdapter.setTextWatcher(this.txtAmlEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, txtAmlEmailandroid);
            TextViewBindingAdapter.setTextWatcher(this.txtAmlPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, txtAmlPhoneandroid);
            TextViewBindingAdapter.setTextWatcher(this.txtAmlZipcode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, txtAmlZipcodeandroi);
        }
        // This is the only place the driver licence field's transformation is applied. It is
        // driven by bit 0x800000 or a full or model rebind.
        if ((0x180800000L & dirtyFlags) != 0) {
            ViewExtensionsKt.cnTransformationMethod(this.editDriversLicenseNum, comoVMAmlDriverLicenseTransformationMethodGetValue);
        }
        // Driver licence text is set without moving the cursor. Only the date of birth and SSN
        // fields reposition it.
        if ((0x180040000L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.editDriversLicenseNum, comoVMAmlDriverLicenseTextGetValue);
        }
        if ((0x180020000L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.editOccupation, comoVMAmlOccupationTextGetValue);
        }
        if ((0x184000000L & dirtyFlags) != 0) {
            ViewExtensionsKt.cnTransformationMethod(this.editSsn, comoVMAmlSSNTransformationMethodGetValue);
        }
        if ((0x180000001L & dirtyFlags) != 0) {
            // Same loop guard as the date of birth field: the write-back from editSsn re-raises
            // bit 0x1, and setText skips unchanged content before the cursor moves to the end.
            TextViewBindingAdapter.setText(this.editSsn, comoVMAmlSsnTextGetValue);
            this.editSsn.setSelection(comoVMAmlSsnTextIntegerSize);
        }
        if ((0x180000002L & dirtyFlags) != 0) {
            ViewExtensionsKt.cnSetVisibleOrGone(this.emailLayout, comoVMShouldShowAmlEmailFieldGetVisibility);
        }
        // 0x1c0000000 is bit 30 for the first-name flag plus bits 31 and 32, matching the section
        // that read it.
        if ((0x1c0000000L & dirtyFlags) != 0) {
            ViewExtensionsKt.cnSetVisibleOrGone(this.firstNameLayout, comoVMShouldShowAmlFirstNameFieldGetVisibility);
        }
        if ((0x180000800L & dirtyFlags) != 0) {
            ViewExtensionsKt.cnSetVisibleOrGone(this.lastNameLayout, comoVMShouldShowAmlLastNameFieldGetVisibility);
        }
        if ((0x180200000L & dirtyFlags) != 0) {
            // Receives 0 when the SSN icon holder or its value is null, because of the earlier
            // safeUnbox.
            ViewExtensionsKt.cnSetImageSrc(this.imageView22, comoVMAmlSSNHideButtonImageGetValueUnboxed);
        }
        if ((0x180400000L & dirtyFlags) != 0) {
            ViewExtensionsKt.cnSetImageSrc(this.imageView29, comoVMAmlDriverLicenseHideButtonImageGetValueUnboxed);
        }
        if ((0x180001000L & dirtyFlags) != 0) {
            ViewExtensionsKt.cnSetImageSrc(this.imageView7, comoVMAmlDoBHideButtonImageGetValueUnboxed);
        }
        if ((0x182000000L & dirtyFlags) != 0) {
            ViewExtensionsKt.cnSetVisibleOrGone(this.occupationLayout, comoVMShouldShowAmlOccupationFieldGetVisibility);
        }
        if ((0x180080000L & dirtyFlags) != 0) {
            ViewExtensionsKt.cnSetVisibleOrGone(this.phoneLayout, comoVMShouldShowAmlPhoneFieldGetVisibility);
        }
        if ((0x190000000L & dirtyFlags) != 0) {
            ViewExtensionsKt.cnSetVisibleOrGone(this.ssnLayout, comoVMShouldShowAmlSsnFieldGetVisibility);
        }
        if ((0x180008000L & dirtyFlags) != 0) {
            ViewExtensionsKt.cnSetVisibleOrGone(this.stateLayout, comoVMShouldShowAmlStateFieldGetVisibility);
        }
        if ((0x181000000L & dirtyFlags) != 0) {
            ViewExtensionsKt.cnSetVisibleOrGone(this.streetAddressLayout, comoVMShouldShowAmlAddressFieldGetVisibility);
        }
        if ((0x180000008L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.txtAmlAddress, comoVMAmlAddressTextGetValue);
        }
        if ((0x180010000L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.txtAmlCity, comoVMAmlCityTextGetValue);
        }
        if ((0x180000400L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.txtAmlEmail, comoVMAmlEmailTextGetValue);
        }
        if ((0x180000010L & dirtyFlags) != 0) {
            // First name, last name and state are only written from the model here. No inverse
            // listener is attached to these three views in the full-rebind block, so edits in them
            // are not copied back by this class.
            TextViewBindingAdapter.setText(this.txtAmlFirstName, comoVMAmlFirstNameTextGetValue);
        }
        if ((0x188000000L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.txtAmlLastName, comoVMAmlLastNameTextGetValue);
        }
        if ((0x180000040L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.txtAmlPhone, comoVMAmlPhoneTextGetValue);
        }
        if ((0x180002000L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.txtAmlState, comoVMAmlStateTextGetValue);
        }
        if ((0x180000004L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.txtAmlZipcode, comoVMAmlZipTextGetValue);
        }
        // 0x1a0000000 is bit 29 for the zip-code flag plus bits 31 and 32.
        if ((0x1a0000000L & dirtyFlags) != 0) {
            ViewExtensionsKt.cnSetVisibleOrGone(this.zipCodeLayout, comoVMShouldShowAmlZipCodeFieldGetVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The source id comes from the OnClickListener that forwarded the click. An id with no
        // case does nothing. Each case reads mComoVM once and ignores the click while no model is
        // set.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                AbstractCorrectionsModulePaymentViewModel comoVM = mComoVM;
                if (comoVM != null) {
                    // Passes the holder objects themselves, not their values, for the SSN
                    // transformation and icon. If the model sets new values on them, bits
                    // 0x4000000 and 0x200000 are raised and the next pass updates editSsn and
                    // imageView22.
                    comoVM.hideTextField(comoVM.getAmlSSNTransformationMethod(), comoVM.getAmlSSNHideButtonImage());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                AbstractCorrectionsModulePaymentViewModel comoVM = mComoVM;
                if (comoVM != null) {
                    // Same pattern for the driver licence field. Changes to these holders come
                    // back through bits 0x800000 and 0x400000.
                    comoVM.hideTextField(comoVM.getAmlDriverLicenseTransformationMethod(), comoVM.getAmlDriverLicenseHideButtonImage());
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                AbstractCorrectionsModulePaymentViewModel comoVM = mComoVM;
                if (comoVM != null) {
                    // Same pattern for the date of birth field. Changes come back through bits
                    // 0x100 and 0x1000 to editDob and imageView7.
                    comoVM.hideTextField(comoVM.getAmlDoBTransformationMethod(), comoVM.getAmlDoBHideButtonImage());
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                AbstractCorrectionsModulePaymentViewModel comoVM = mComoVM;
                if (comoVM != null) {
                    // The submit button takes no argument from the view. Whatever the model does
                    // with the entered data happens inside handleAmlSubmitDataClick.
                    comoVM.handleAmlSubmitDataClick();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener editDobandroidTextI = new InverseBindingListener() {
        // Called after editDob's text changes. It reads the view's current text at that moment and
        // does nothing while the model or its holder is null, so edits made before a model is set
        // are not stored.
        @Override
        public void onChange() {
            // writes the edited text back to ComoVM.amlDayOfBirthText
            String editDobAndroidText = TextViewBindingAdapter.getTextString(editDob);
            AbstractCorrectionsModulePaymentViewModel comoVM = mComoVM;
            if (comoVM != null) {
                MutableLiveData<String> comoVMAmlDayOfBirthText = comoVM.getAmlDayOfBirthText();
                if (comoVMAmlDayOfBirthText != null) {
                    // Setting the value fires slot 5, which raises bit 0x20. The next pass then
                    // sets the same text, which the library skips because it is unchanged, and
                    // moves the cursor to the end.
                    comoVMAmlDayOfBirthText.setValue(editDobAndroidText);
                }
            }
        }
    };
    private InverseBindingListener editDriversLicenseNumandroidTextI = new InverseBindingListener() {
        // Copies the driver licence text into amlDriverLicenseText. The value change raises bit
        // 0x40000, and the rebind it causes leaves the field unchanged.
        @Override
        public void onChange() {
            // writes the edited text back to ComoVM.amlDriverLicenseText
            String editDriversLicenseNumAndroidText = TextViewBindingAdapter.getTextString(editDriversLicenseNum);
            AbstractCorrectionsModulePaymentViewModel comoVM = mComoVM;
            if (comoVM != null) {
                MutableLiveData<String> comoVMAmlDriverLicenseText = comoVM.getAmlDriverLicenseText();
                if (comoVMAmlDriverLicenseText != null) {
                    comoVMAmlDriverLicenseText.setValue(editDriversLicenseNumAndroidText);
                }
            }
        }
    };
    private InverseBindingListener editOccupationandroidTextI = new InverseBindingListener() {
        // Occupation edits go to amlOccupationText, and the resulting bit 0x20000 re-runs only the
        // occupation text update.
        @Override
        public void onChange() {
            // writes the edited text back to ComoVM.amlOccupationText
            String editOccupationAndroidText = TextViewBindingAdapter.getTextString(editOccupation);
            AbstractCorrectionsModulePaymentViewModel comoVM = mComoVM;
            if (comoVM != null) {
                MutableLiveData<String> comoVMAmlOccupationText = comoVM.getAmlOccupationText();
                if (comoVMAmlOccupationText != null) {
                    comoVMAmlOccupationText.setValue(editOccupationAndroidText);
                }
            }
        }
    };
    private InverseBindingListener editSsnandroidTextIn = new InverseBindingListener() {
        // SSN edits raise bit 0x1 through slot 0, so the cursor-to-end step runs again after each
        // keystroke that changes the value.
        @Override
        public void onChange() {
            // writes the edited text back to ComoVM.amlSsnText
            String editSsnAndroidText = TextViewBindingAdapter.getTextString(editSsn);
            AbstractCorrectionsModulePaymentViewModel comoVM = mComoVM;
            if (comoVM != null) {
                MutableLiveData<String> comoVMAmlSSNText = comoVM.getAmlSsnText();
                if (comoVMAmlSSNText != null) {
                    comoVMAmlSSNText.setValue(editSsnAndroidText);
                }
            }
        }
    };
    private InverseBindingListener txtAmlAddressandroi = new InverseBindingListener() {
        // Address edits raise bit 0x8. The getter is called again on each edit, so a holder
        // replaced inside the model is still written to.
        @Override
        public void onChange() {
            // writes the edited text back to ComoVM.amlAddressText
            String txtAmlAddressAndroidText = TextViewBindingAdapter.getTextString(txtAmlAddress);
            AbstractCorrectionsModulePaymentViewModel comoVM = mComoVM;
            if (comoVM != null) {
                MutableLiveData<String> comoVMAmlAddressText = comoVM.getAmlAddressText();
                if (comoVMAmlAddressText != null) {
                    comoVMAmlAddressText.setValue(txtAmlAddressAndroidText);
                }
            }
        }
    };
    private InverseBindingListener txtAmlCityandroidT = new InverseBindingListener() {
        // City edits raise bit 0x10000. No value is written while mComoVM is null.
        @Override
        public void onChange() {
            // writes the edited text back to ComoVM.amlCityText
            String txtAmlCityAndroidText = TextViewBindingAdapter.getTextString(txtAmlCity);
            AbstractCorrectionsModulePaymentViewModel comoVM = mComoVM;
            if (comoVM != null) {
                MutableLiveData<String> comoVMAmlCityText = comoVM.getAmlCityText();
                if (comoVMAmlCityText != null) {
                    comoVMAmlCityText.setValue(txtAmlCityAndroidText);
                }
            }
        }
    };
    private InverseBindingListener txtAmlEmailandroid = new InverseBindingListener() {
        // Email edits raise bit 0x400. The holder is looked up again from the current model on
        // each edit.
        @Override
        public void onChange() {
            // writes the edited text back to ComoVM.amlEmailText
            String txtAmlEmailAndroidText = TextViewBindingAdapter.getTextString(txtAmlEmail);
            AbstractCorrectionsModulePaymentViewModel comoVM = mComoVM;
            if (comoVM != null) {
                MutableLiveData<String> comoVMAmlEmailText = comoVM.getAmlEmailText();
                if (comoVMAmlEmailText != null) {
                    comoVMAmlEmailText.setValue(txtAmlEmailAndroidText);
                }
            }
        }
    };
    private InverseBindingListener txtAmlPhoneandroid = new InverseBindingListener() {
        // Phone edits raise bit 0x40. They follow the same write-back and rebind cycle as the
        // other fields.
        @Override
        public void onChange() {
            // writes the edited text back to ComoVM.amlPhoneText
            String txtAmlPhoneAndroidText = TextViewBindingAdapter.getTextString(txtAmlPhone);
            AbstractCorrectionsModulePaymentViewModel comoVM = mComoVM;
            if (comoVM != null) {
                MutableLiveData<String> comoVMAmlPhoneText = comoVM.getAmlPhoneText();
                if (comoVMAmlPhoneText != null) {
                    comoVMAmlPhoneText.setValue(txtAmlPhoneAndroidText);
                }
            }
        }
    };
    private InverseBindingListener txtAmlZipcodeandroi = new InverseBindingListener() {
        // Zip-code edits raise bit 0x4. This is the last of the eight fields whose edits are
        // copied back to the model.
        @Override
        public void onChange() {
            // writes the edited text back to ComoVM.amlZipText
            String txtAmlZipcodeAndroidText = TextViewBindingAdapter.getTextString(txtAmlZipcode);
            AbstractCorrectionsModulePaymentViewModel comoVM = mComoVM;
            if (comoVM != null) {
                MutableLiveData<String> comoVMAmlZipText = comoVM.getAmlZipText();
                if (comoVMAmlZipText != null) {
                    comoVMAmlZipText.setValue(txtAmlZipcodeAndroidText);
                }
            }
        }
    };
}
