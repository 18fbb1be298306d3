/*
 * Drives the autopay sign-up form. onCreateView binds the view model, which is requested with the
 * activity as owner, and then setObservers wires the screen to it. A text watcher hands each
 * date-of-birth edit to a helper. One-shot UI events from the view model open the birth-date
 * picker, the cancel-autopay dialog or a no-data dialog, or set the monthly start picker's lower
 * bound. LiveData lists fill the weekly-start and card dropdowns, and a picked birth date flows
 * back into signUpDoB.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo.signup

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.dialog.DialogHelper
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.EventObserver
import net.mirarel.connectnetwork.ui.base.BaseFragment
import net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo.AbstractAddEditComoAutopayViewModel
import net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo.AbstractAddEditComoAutopayViewModel.AutoPayComoUIEvents
import net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo.AddEditComoAutopayViewModelProvider
import net.mirarel.connectnetwork.ui.deposits.advancepay.cancel.AbstractCancelAutopayViewModel
import net.mirarel.connectnetwork.ui.deposits.advancepay.cancel.CancelAutopayDialogFragment
import net.mirarel.connectnetwork.utils.DateHelper
import net.mirarel.connectnetwork.utils.Utility
import net.mirarel.mobile_app.R
import net.mirarel.mobile_app.databinding.FragmentAddEditComoAutoPaySignUpBinding

class AddEditComoAutoPaySignUpFragment :
    BaseFragment(),
    CNViewModelProvider by AddEditComoAutopayViewModelProvider() {
    private var _binding: FragmentAddEditComoAutoPaySignUpBinding? = null
    /**
     * Non-null accessor that is valid only after onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: AbstractAddEditComoAutopayViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAddEditComoAutoPaySignUpBinding.inflate(inflater)
        viewModel = requireViewModel(requireActivity()) as AbstractAddEditComoAutopayViewModel
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Must run after viewModel and binding are assigned, because every observer set up there
        // dereferences both.
        setObservers()

        return binding.root
    }

    private fun setObservers() {
        binding.edtDob.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Runs on every text change, passing the replaced-character count and the field
                // itself to the shared helper.
                Utility.processDobString(s, before, binding.edtDob)
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        // Events not listed in the when below are ignored.
        viewModel.singUpUIEvents.observe(
            viewLifecycleOwner,
            EventObserver {
                when (it) {
                    // date of birth calendar
                    AutoPayComoUIEvents.SHOW_CALENDAR_DIALOG -> {
                        // The calendar starts at the current date and changes only if the stored
                        // birth date is present and parses.
                        val cal = Calendar.getInstance()
                        try {
                            val format = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
                            // Non-lenient parsing makes an input such as 13/40/2000 throw
                            // ParseException instead of rolling over into a later date; the error
                            // is logged and the calendar stays at today.
                            format.isLenient = false
                            viewModel.signUpDoB.value?.let { signUpDoB ->
                                format.parse(signUpDoB)?.let {
                                    cal.time = it
                                }
                            }
                        } catch (e: ParseException) {
                            CNLogger.loge("AddEditComoAutoPaySignUpFragment::SHOW_CALENDAR_DIALOG", e)
                        }

                        val year = cal.get(Calendar.YEAR)
                        // Calendar.MONTH is zero-based (January is 0), which is the form
                        // DatePickerDialog takes.
                        val month = cal.get(Calendar.MONTH)
                        val day = cal.get(Calendar.DAY_OF_MONTH)

                        val activity = activity
                        if (activity != null) {
                            val pickerDialog =
                                DatePickerDialog(
                                    activity,
                                    R.style.SpinnerDatePickerStyle,
                                    { _, year, monthOfYear, dayOfMonth ->
                                        val format =
                                            SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
                                        val cal = Calendar.getInstance()
                                        // The fresh calendar keeps the current time of day, which
                                        // the MM/dd/yyyy format then drops; monthOfYear is
                                        // zero-based, so 0, 5, 1990 formats as 01/05/1990.
                                        cal.set(year, monthOfYear, dayOfMonth)
                                        val newDate = cal.time
                                        // postValue applies the value asynchronously, so observers
                                        // of signUpDoB see the new date after this callback
                                        // returns.
                                        viewModel.signUpDoB.postValue(format.format(newDate))
                                    },
                                    year,
                                    month,
                                    day
                                )
                            pickerDialog.datePicker.apply {
                                // The selectable range runs from 100 years ago to 18 years ago on
                                // today's month and day; with current year Y, the range is Y-100
                                // to Y-18.
                                minDate =
                                    Calendar.getInstance().apply {
                                        set(Calendar.YEAR, get(Calendar.YEAR) - 100)
                                    }.timeInMillis
                                maxDate =
                                    Calendar.getInstance().apply {
                                        set(Calendar.YEAR, get(Calendar.YEAR) - 18)
                                    }.timeInMillis
                            }
                            pickerDialog.show()
                        }
                    }

                    // cancel autopay dialog
                    AutoPayComoUIEvents.SHOW_CANCEL_AUTOPAY_DIALOG -> {
                        val dialogFragment = CancelAutopayDialogFragment()
                        dialogFragment.show(parentFragmentManager, CancelAutopayDialogFragment.TAG)

                        // The dialog's model is requested with the activity as owner, just as this
                        // fragment's model is, not through the dialog's own view.
                        val dialogViewmodel =
                            dialogFragment.requireViewModel(
                                requireActivity()
                            ) as AbstractCancelAutopayViewModel
                        // Requires accountData to be loaded; the !! throws NullPointerException
                        // when it is null.
                        dialogViewmodel.setInidialData(viewModel.accountData!!.autopayId.toLong(), viewModel.service.isCorrectionsModule)
                    }

                    // no data available
                    AutoPayComoUIEvents.SHOW_CLOSE_DIALOG -> {
                        DialogHelper.showCloseMessageDialog(
                            requireActivity(),
                            getString(R.string.no_data)
                        )
                    }

                    // monthly start date
                    AutoPayComoUIEvents.SET_MONTHLY_DATE_PICKER_FROM_DATE -> {
                        // Needs accountData just as the cancel branch does; the next charge start
                        // date becomes the monthly picker's lower bound.
                        DateHelper.setDatePickerFromDate(viewModel.accountData!!.nextChargeStartDate, binding.dpMonthlyAutopayStart)
                    }
                }
            }
        )

        // weekly spinner
        viewModel.weeklyDates.observe(viewLifecycleOwner) { dates ->
            val adapter =
                ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_spinner_dropdown_item,
                    dates
                )
            binding.addEditComoSignUpWeeklyStart.setAdapter(adapter)
        }

        // Both this observer and the creditCardList observer set the adapter on the same card
        // view, so whichever emits last decides its contents.
        viewModel.cardsStringList.observe(viewLifecycleOwner) { cards ->
            val adapter =
                ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_spinner_dropdown_item,
                    cards
                )
            binding.addEditComoSignUpCard.setAdapter(adapter)
        }

        // A null emission throws at the !! assertion.
        viewModel.creditCardList.observe(viewLifecycleOwner) { creditCards ->
            setCreditCardAdapter(creditCards!!)
        }
    }

    private fun setCreditCardAdapter(cardsList: List<String>) {
        // Does nothing when the fragment has no activity, so the emission is simply dropped.
        activity?.let { _activity ->
            _activity.applicationContext?.let { _context ->
                val adapter =
                    ArrayAdapter(
                        _context,
                        android.R.layout.simple_spinner_dropdown_item,
                        cardsList
                    )
                binding.addEditComoSignUpCard.setAdapter(
                    adapter
                )

                if (viewModel.accountData != null) {
                    // Card preselection needs both accountData and a stored card; otherwise the
                    // dropdown keeps its default selection.
                    if (viewModel.accountData!!.storedCreditCard != null) {
                        for (i in cardsList.indices) {
                            // The loop does not stop at a match, so the last match wins: for cards
                            // Visa 1234 and MC 1234 with stored digits 1234, index 1 is selected.
                            // A null lastFourDigits throws.
                            if (cardsList[i].endsWith(viewModel.accountData!!.storedCreditCard!!.lastFourDigits!!)) {
                                binding.addEditComoSignUpCard.setSelection(i)
                            }
                        }
                    }
                }
            }
        }
    }
}
