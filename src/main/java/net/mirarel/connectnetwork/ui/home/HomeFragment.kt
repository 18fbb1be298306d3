/*
 * Runs the home screen: it inflates a data-bound layout, takes a home view model and a menu view
 * model from the hosting activity, and observes their LiveData to build the phone, inmate and
 * combined lists, the banner label, the inbox badge and several dialogs. Integer UI event codes
 * emitted by the home view model are routed in handleUiEvent to local handlers, and any code not
 * listed there is passed on to the activity event handler. Most handlers read the view model's
 * currently selected phone, inmate or member at the moment they run, so that selection decides
 * which screen is opened and with what extras. Two activity-result launchers react when child
 * screens finish: one reloads data and the other switches the menu to automatic payments.
 */
package net.mirarel.connectnetwork.ui.home

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import me.leolin.shortcutbadger.ShortcutBadger
import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.dialog.DialogHelper
import net.mirarel.connectnetwork.listeners.RequestCallClickListener
import net.mirarel.connectnetwork.model.home.InmateItem
import net.mirarel.connectnetwork.model.home.PhoneItem
import net.mirarel.connectnetwork.model.menu.MenuFragmentIndexes
import net.mirarel.connectnetwork.model.phone.PhoneData
import net.mirarel.connectnetwork.ui.ActivityEventsHandler
import net.mirarel.connectnetwork.ui.ActivityEventsHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.EventObserver
import net.mirarel.connectnetwork.ui.base.BaseActivity
import net.mirarel.connectnetwork.ui.breakage.notification.BreakageStartNotificationFragment
import net.mirarel.connectnetwork.ui.breakage.settings.AdvancePaySettingsContract
import net.mirarel.connectnetwork.ui.cards.add.AddACardActivity
import net.mirarel.connectnetwork.ui.contacts.AddAsContactDialogFragment
import net.mirarel.connectnetwork.ui.contacts.ContactBlockedDialogFragment
import net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.AdvancePayAddPhoneActivity
import net.mirarel.connectnetwork.ui.deposits.como.CorrectionsModulePaymentActivity
import net.mirarel.connectnetwork.ui.inmates.add.AddAnInmateActivity
import net.mirarel.connectnetwork.ui.menu.AbstractMenuViewModel
import net.mirarel.connectnetwork.ui.menu.CNMenuViewModelProvider
import net.mirarel.connectnetwork.ui.menu.MenuViewModelProvider
import net.mirarel.connectnetwork.ui.messaging.create.CreateNewEmailActivity
import net.mirarel.connectnetwork.ui.permission.PermissionHandlerDialog
import net.mirarel.connectnetwork.utils.ActivityLauncher
import net.mirarel.connectnetwork.utils.EmailHelper
import net.mirarel.connectnetwork.utils.FacilityHelper
import net.mirarel.connectnetwork.utils.FirebaseHelper
import net.mirarel.connectnetwork.utils.PassCodeUtils
import net.mirarel.connectnetwork.utils.PreferencesHelper
import net.mirarel.connectnetwork.utils.initActionBarNoTitle
import net.mirarel.mobile_app.R
import net.mirarel.mobile_app.databinding.FragmentHomeBinding

/**
 * The ActivityEventsHandler and both view model provider interfaces are delegated to their
 * implementations; those delegates supply handleActivityUiEvent, handleActivityToastEvent,
 * requireViewModel and requireMenuViewModel. The Hilt entry point is what fills the injected
 * advPaySettingContract field.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), ActivityEventsHandler by ActivityEventsHandlerImpl(),
    CNViewModelProvider by HomeViewModelProvider(),
    CNMenuViewModelProvider by MenuViewModelProvider() {

    private var _binding: FragmentHomeBinding? = null
    /**
     * Throws NullPointerException if used while _binding is null, so view access is only valid
     * after onCreateView has assigned it.
     */
    private val binding get() = _binding!!

    /**
     * Both view models are assigned in onCreateView; the result launchers and observers use them,
     * so they assume onCreateView has already run.
     */
    private lateinit var homeViewModel: AbstractHomeViewModel
    private lateinit var menuViewModel: AbstractMenuViewModel
    /**
     * Last lists received from the view model, cached so that startRecyclerAdapter can combine
     * them. They start empty, so whichever list arrives first is shown alongside an empty other
     * list.
     */
    private var phoneList: List<PhoneItem> = ArrayList()
    private var inmatesList: List<InmateItem> = ArrayList()
    /**
     * Injected by Hilt and used only by openAdvPayPreferences to open the Advance Pay settings and
     * report back whether anything changed.
     */
    @Inject
    lateinit var advPaySettingContract: AdvancePaySettingsContract
    /**
     * Registered as a field initializer because registerForActivityResult has to be called while
     * the fragment is being initialized, not later in the lifecycle.
     */
    private val addInmateLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Data is reloaded only when the add-inmate screen returns RESULT_OK; a cancelled
            // result leaves the current data as it is.
            if (it.resultCode == Activity.RESULT_OK) {
                homeViewModel.loadData()
            }
        }

    private val startComoActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // Null when the result carries no Intent, and false when the extra is missing;
                // comparing with == true treats both cases as "do not open".
                val openAutoPay = it.data?.getBooleanExtra("open_autopay", false)
                if (openAutoPay == true)
                    menuViewModel.handleInitialFragment(MenuFragmentIndexes.AUTOMATIC_PAYMENTS.value)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        // Without this call the fragment's onCreateOptionsMenu is never invoked.
        setHasOptionsMenu(true)
        // Both view models are requested with the activity rather than the fragment, and they must
        // be set before the binding and observers below use them.
        homeViewModel = requireViewModel(requireActivity())
        menuViewModel = requireMenuViewModel(requireActivity())
        // Gives the layout's binding expressions a lifecycle, so that LiveData referenced from the
        // layout updates the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.homeViewModel = homeViewModel
        homeViewModel.resetData()
        initActionBarNoTitle(requireActivity())
        // Observers are attached before loadPhoneNumbers starts loading. Plain LiveData observers
        // also receive the latest stored value when they attach.
        setObservers()
        homeViewModel.loadPhoneNumbers()

        return binding.root
    }

    /**
     * Any failure while inflating or tinting the menu is logged and swallowed, so the screen still
     * opens without a working menu.
     */
    @Deprecated("A refactor is needed to remove the deprecated methods")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        try {
            if("prod".equals("PROD", true)){
                inflater.inflate(R.menu.main, menu)
            } else {
                inflater.inflate(R.menu.menu_test, menu)
                val item = menu.getItem(0)
                val icon = item.icon
                // mutate gives this item its own drawable state, so the white color filter does
                // not tint other users of the same icon resource.
                icon?.mutate()
                activity?.let { it ->
                    icon?.let { drawable ->
                        val color = ContextCompat.getColor(it, R.color.white)
                        drawable.setColorFilter(
                            color,
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                }
            }
        } catch (e: Exception) {
            CNLogger.loge("HomeFragment::onCreateOptionsMenu", e)
        }
    }

    /**
     * Registers every LiveData observer for this view; each observer is bound to
     * viewLifecycleOwner and is removed when the view is destroyed.
     */
    private fun setObservers() {
        handleNetworkErrorMessage()
        handleBannerUrl()
        handleUiEvent()
        handleAdvancePayPhoneList()
        handleInmateList()
        handleMessageVisibility()
        handleInboxMessageCount()
        handleBreakageDialog()
    }

    private fun handleMessageVisibility() {
        // Only a true value triggers the permission and passcode check. Because this is a plain
        // observe, the latest true value is delivered again whenever the view is recreated, and
        // the check runs again.
        homeViewModel.messagesVisibility.observe(viewLifecycleOwner) {
            if (it) {
                shouldShowPermissionDialog()
            }
        }
    }


    private fun handleInboxMessageCount() {
        homeViewModel.inboxMessageCount.observe(viewLifecycleOwner) {
            // Safe call because the data-bound view may be absent in some layout variants.
            binding.idMessageCount?.text = it.toString()

            try {
                // Zero clears the launcher badge and any other value sets it. A null count passes
                // the != 0 test, then it!! throws, and the catch below logs it.
                if (it != 0)
                    ShortcutBadger.applyCount(requireContext(), it!!)
                else
                    ShortcutBadger.removeCount(requireContext())
            } catch (e: Exception) {
                CNLogger.loge("HomeFragment::handleInboxMessageCount - Badger update failed", e)
            }

            // The navigation drawer menu is rebuilt from resources on every count change, with the
            // welcome string passed alongside the item titles and icons.
            val values = resources.getStringArray(R.array.nav_drawer_items).toList()
            val icons = resources.obtainTypedArray(R.array.nav_drawer_icons)
            val welcome = resources.getString(R.string.messages_welcome)
            menuViewModel.setUpMenu(values, icons, welcome)
        }
    }


    /**
     * handle a network error message
     */
    private fun handleNetworkErrorMessage() {
        // Toast events from the view model are shown through the activity's handler rather than by
        // this fragment.
        homeViewModel.cnToastMessage.observe(viewLifecycleOwner, EventObserver {
            handleActivityToastEvent(requireActivity(), it)
        })
    }


    private fun handleUiEvent() {
        // Codes handled here open screens or dialogs from this fragment. Every other code goes to
        // handleActivityUiEvent in the else branch. For 10004, code 1003 is first sent to the
        // activity and then the retry dialog is shown.
        homeViewModel.cnUiEvents.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                10004 -> {
                    handleActivityUiEvent(requireActivity(), 1003)
                    showRetryLoadInmateMemberDialog()
                }
                20001 -> {
                    onClickOpenBannerUrl()
                }
                20003 -> {
                    onClickAddCardButton()
                }

                20004 -> {
                    onClickAddPhoneButton()
                }
                20005 -> {
                    onClickAddInmateButton()
                }
                20006 -> {
                    onClickMessageLayout()
                }
                20007 -> {
                    openInmateIsBlockedDialog()
                }
                20008 -> {
                    openAddInmateAsContactDialog()
                }
                20009 -> {
                    openNewEmailScreen()
                }
                20010 -> {
                    launchTrustActivity()
                }
                20011 -> {
                    launchPinDebitActivity()
                }
                20012 -> {
                    launchDebitLinkActivity()
                }
                20013 -> {
                    launchCoMoPaymentActivity()
                }
                20014 -> {
                    askUserAboutComoAutoPay()
                }
                20016 -> {
                    openAdvPayPreferences()
                }
                20017 -> {
                    createAutoReloadDialog()
                }
                20018 -> {
                    openAutoReload()
                }
                20019 -> {
                    openAddFunds()
                }
                else -> {
                    handleActivityUiEvent(requireActivity(), it)
                }
            }
        })
    }

    /**
     * Handle the banner view and properties
     */
    private fun handleBannerUrl() {
        // A null banner leaves the label untouched. Otherwise the default click-here text is set
        // first and then replaced by btnLabel when the banner supplies one.
        homeViewModel.bannerData.observe(viewLifecycleOwner) {
            it?.let {
                binding.bannerOpenLabel?.text = requireContext().getText(R.string.click_here)
                it.btnLabel?.let { it1 ->
                    binding.bannerOpenLabel?.text = it1
                }
            }
        }
    }

    private fun handleBreakageDialog() {
        homeViewModel.shouldShowBreakageDialog.observe(viewLifecycleOwner, EventObserver {
           if(it){
               // A new dialog instance is shown each time a true event arrives; false events do
               // nothing.
               val fragment = BreakageStartNotificationFragment()
               fragment.show(requireActivity().supportFragmentManager, "BreakageStartNotificationFragment")
           }
        })
    }

    private fun openNewEmailScreen() {
        handleActivityUiEvent(requireActivity(), 1003)
        val intent = Intent(context, CreateNewEmailActivity::class.java)
        val stampBalanceList = homeViewModel.getStampBalanceList()
        // The cast selects the Serializable overload of putExtra and throws ClassCastException if
        // the view model returns a List that is not an ArrayList.
        intent.putExtra("manageGetStampBalanceList", stampBalanceList as ArrayList<*>)
        intent.putExtra("manageCreateBoxType", EmailHelper.CreateType.NEW.toString())
        intent.putExtra("manageContacts", homeViewModel.getSelectedContactData())
        startActivity(intent)
    }

    private fun onClickOpenBannerUrl() {
        // Requires bannerData to hold a value when this event fires; the !! throws otherwise.
        ActivityLauncher.launchBannerWebView(requireActivity(), homeViewModel.bannerData.value!!.link)
    }

    private fun onClickAddCardButton() {
        CNLogger.logd("HomeFragment::onClickAddCardButton FIREBASE_CARDS")
        FirebaseHelper.logSelectContentEvent(requireContext(), "CARDS")
        startActivity(Intent(requireContext(), AddACardActivity::class.java))
    }

    private fun onClickAddInmateButton() {

        CNLogger.logd("HomeFragment::onClickAddCardButton FIREBASE_ADD_INMATE")
        FirebaseHelper.logSelectContentEvent(requireContext(), "ADD_INMATE")
        val intent = Intent(requireActivity(), AddAnInmateActivity::class.java)
        // Launched through addInmateLauncher, so a successful add triggers homeViewModel.loadData
        // when the user comes back.
        addInmateLauncher.launch(intent)
    }

    private fun onClickAddPhoneButton() {
        startActivity(Intent(requireContext(), AdvancePayAddPhoneActivity::class.java))
    }

    private fun onClickMessageLayout() {
        menuViewModel.handleMenuClick(MenuFragmentIndexes.MESSAGES.value)
    }

    private fun showRetryLoadInmateMemberDialog() {

        // Choosing yes reloads the phone numbers; no listener is given for the negative choice.
        DialogHelper.showYesNoMessage(requireActivity(),
            getString(R.string.retry_load_inmates),
            DialogInterface.OnClickListener { _, _ ->
                homeViewModel.loadPhoneNumbers()

            }, null, true)

    }

    private fun handleAdvancePayPhoneList() {
        // On each non-null emission a new phone adapter is built for the table, the list is
        // cached, and the combined home adapter is rebuilt with the latest inmates.
        homeViewModel.phoneItems.observe(viewLifecycleOwner) {
            it?.let {
                binding.idTableAdvancePayPhoneItems?.adapter =
                    HomeAdvancePayPhoneAdapter(it){
                        homeViewModel.handleAdvancePayPhoneClick(it)
                    }
                binding.idTableAdvancePayPhoneItems?.layoutManager =  LinearLayoutManager(requireContext())
                this.phoneList = it
                startRecyclerAdapter()
            }
        }
    }


    /**
     * Offers a one-time payment, which goes to openAddFunds, or editing auto-reload, which asks
     * the view model to load auto-reload data. Each button dismisses the dialog before acting.
     */
    private fun createAutoReloadDialog() {

        val builder = AlertDialog.Builder(
            requireContext(),
            androidx.appcompat.R.style.Base_Theme_AppCompat_Light_Dialog_Alert
        )
        builder.setMessage(R.string.autoreload_warning)
        builder.setPositiveButton(R.string.autopay_one_time_payment) { dialogInterface, _ ->
            dialogInterface.dismiss()
            openAddFunds()
        }
        builder.setNeutralButton(R.string.autoreload_edit) { dialogInterface, _ ->
            dialogInterface.dismiss()
            homeViewModel.loadAutoReloadData()
        }
        builder.show()
    }

    /**
     * Passes the view model's currently selected phone and auto-reload data to the edit screen.
     */
    private fun openAutoReload() {
        ActivityLauncher.showAutoReloadEditActivity(
            requireActivity(),
            homeViewModel.getSelectedPhoneData(),
            homeViewModel.getSelectedAutoReload()
        )
    }

    private fun openAddFunds() {
        // For a facility with comoMigrated set, the view model fetches a CoMo template for the
        // selected phone. Any other case, including a null phone or facility, reaches the else
        // branch, which needs both the selected phone data and its facility to be non-null.
        if(homeViewModel.getSelectedPhoneData()?.facility?.comoMigrated == true){
            homeViewModel.getComoTemplateByPhoneData(homeViewModel.getSelectedPhoneData()!!)
        }else{
            val hasWIREnabled = homeViewModel.isFacilityAdvPayWIREnabled(homeViewModel.getSelectedPhoneData()?.facility!!)
            launchAddFundsActivity(homeViewModel.getSelectedPhoneData()!!, hasWIREnabled)
        }
    }

    private fun handleInmateList() {
        // Same pattern as the phone list: rebuild the inmate table adapter, cache the list, and
        // rebuild the combined adapter. Button clicks are routed through onClickInmateButton.
        homeViewModel.inmates.observe(viewLifecycleOwner) {
            it?.let {
                binding.idTableInmatesItems?.adapter = HomeInmateAdapter(it) {buttonType, inmateItem, comoServiceId ->
                    onClickInmateButton(buttonType, inmateItem, comoServiceId)
                }
                binding.idTableInmatesItems?.layoutManager =  LinearLayoutManager(requireContext())
                this.inmatesList = it
                startRecyclerAdapter()
            }
        }
    }

    /**
     * Rebuilt whenever either list changes, so it always combines the latest of both. For example,
     * if phones arrive first the adapter shows those phones and no inmates, and when inmates
     * arrive it is replaced with one that holds both lists.
     */
    private fun startRecyclerAdapter(){
        binding.homeRecycler?.adapter = HomeAdapter(inmatesList, phoneList,
            { buttonType, inmateItem, comoServiceId ->
                onClickInmateButton(buttonType, inmateItem!!, comoServiceId)
            }, {
                homeViewModel.handleAdvancePayPhoneClick(it)
            }, homeViewModel,
            viewLifecycleOwner)

        binding.homeRecycler?.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun onClickInmateButton(_buttonType: Int, _inmateItem: InmateItem, _comoServiceId: Int) {
        // Button types 1, 5 and 6 are handled here; every other type goes to the view model
        // together with the CoMo service id.
        when(_buttonType) {
            1 ->{
                onClickInmateName(_inmateItem)
            }
            5 -> {
                homeViewModel.checkIfInmateCanReceiveMessage(_inmateItem)
            }
            6 -> {
                onClickRequestCall(_inmateItem)
            }
            else -> {
                homeViewModel.handleOnClickInmateButton(_inmateItem, _buttonType, _comoServiceId)
            }
        }
    }

    private fun launchPinDebitActivity() {
        // Nothing opens when autopay accounts have not loaded yet or no inmate is selected.
        val autopayAccounts = homeViewModel.autopayAccounts.value
        if (autopayAccounts != null) {
            val inmateData = homeViewModel.getSelectedInmateData() ?: return
            val isFacilityWIREnabled = FacilityHelper.doesFacilityServiceHasWIREnabled(
                inmateData.facility,
                "PINDEBIT"
            )
            ActivityLauncher.showPinDebitActivity(
                requireActivity(),
                inmateData,
                autopayAccounts,
                isFacilityWIREnabled
            )
        }
    }

    private fun launchDebitLinkActivity() {
        homeViewModel.getSelectedInmateData()?.let {
            // Indigent inmates get an explanatory message instead of the Debit Link screen. If no
            // inmate is selected, nothing happens.
            if (!it.isIndigent) {
                val isFacilityWIREnabled = FacilityHelper.doesFacilityServiceHasWIREnabled(
                    it.facility,
                    "DEBITLINK"
                )
                ActivityLauncher.showDebitLinkActivity(
                    requireActivity(),
                    it,
                    homeViewModel.autopayAccounts.value,
                    isFacilityWIREnabled
                )
            } else{
                DialogHelper.showIndigentMessage(requireActivity())
            }
        }
    }

    private fun launchTrustActivity() {
        handleActivityUiEvent(requireActivity(), 1003)
        // The activity still receives code 1003 even when this returns early because no inmate is
        // selected.
        val inmateData = homeViewModel.getSelectedInmateData() ?: return
        ActivityLauncher.showTrustActivity(
            requireActivity(),
            inmateData,
            homeViewModel.getTrustFundMinMaxValue(),
            homeViewModel.autopayAccounts.value,
            FacilityHelper.doesFacilityServiceHasWIREnabled(
                inmateData.facility,
                "TRUST"
            ),
            homeViewModel.isTrustFundCreditCardEnabled()
        )
    }

    private fun launchCoMoPaymentActivity() {
        handleActivityUiEvent(requireActivity(), 1003)
        val intent = Intent(context, CorrectionsModulePaymentActivity::class.java)
        // The facility template, principal id and member come from the view model's current
        // selection. The result is handled by startComoActivityLauncher, which can jump to
        // automatic payments.
        intent.putExtra("facilityServiceTemplate", homeViewModel.getFacilityServiceTemplate())
        intent.putExtra("principalId", homeViewModel.getSelectedPrincipalId())
        intent.putExtra("member", homeViewModel.getSelectedMemberData())
        startComoActivityLauncher.launch(intent)
    }

    private fun askUserAboutComoAutoPay() {
        handleActivityUiEvent(requireActivity(), 1003)
        val builder = AlertDialog.Builder(
            requireActivity()
        )
        builder.setMessage(R.string.autopay_generic_warning)
        // A one-time payment asks the view model for a CoMo template for the selected inmate.
        // Editing opens the auto-pay screen with the selected member's autopay and service data.
        builder.setPositiveButton(R.string.autopay_one_time_payment) { _, _ ->
            homeViewModel.getComoTemplateBySelectedInmateItem()
        }
        builder.setNeutralButton(R.string.autopay_edit) { _, _ ->
            ActivityLauncher.showAddAutoPayActivity(
                requireActivity(),
                homeViewModel.getSelectedMemberAutopayData(),
                homeViewModel.getSelectedServiceMember(),
                true
            )
        }
        builder.show()
    }

    /**
     * Open the call request screen
     */
    private fun onClickRequestCall(_inmate: InmateItem) {
        val inmateData = homeViewModel.getSelectedInmateData()
        // Runs outside the try block, so it requires the inmate's facility and its
        // offenderConnectSiteId to be non-null.
        val facilityPhoneList = homeViewModel.getAvailablePhoneNumbersOnFacility(_inmate.facility?.offenderConnectSiteId!!)

        // Any status other than exactly "online" or "away", including null, maps to UNKNOWN.
        val state = when (_inmate.inmateStatus) {
            "online" -> RequestCallClickListener.InmateState.ONLINE
            "away" -> RequestCallClickListener.InmateState.AWAY
            else -> RequestCallClickListener.InmateState.UNKNOWN
        }
        try {
            // The listener is built and fired directly with a null view. A missing inmate id,
            // facility or credit-card flag, or a host that is not a BaseActivity, throws here and
            // is logged by the catch.
            RequestCallClickListener(
                requireActivity() as BaseActivity,
                facilityPhoneList,
                inmateData?.inmateId!!, inmateData.facility!!, state,
                homeViewModel.hasValidCreditCard.value!!
            ).onClick(null)
        } catch (e: Exception) {
            CNLogger.loge("HomeFragment - onClickRequestCall: Invalid inmate data while requesting call", e)
        }
    }

    private fun onClickInmateName(inmateItem: InmateItem){
        // Only released inmates react to a name tap, with a long toast; for others the tap does
        // nothing.
        if (inmateItem.released) {
            Toast.makeText(
                requireContext(),
                getString(R.string.inactive_inmate_popup),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Show the permissions dialog
     */
    private fun shouldShowPermissionDialog() {
        // Demo mode or a saved passcode only turns off the login redirect. The permission dialog
        // is considered only when neither applies, and it opens when messaging is enabled but
        // permissions are missing.
        val hasDemoData = PreferencesHelper.getPasscodeDemoDisplay(context) == "true"
        if((PreferencesHelper.getPasscodeDemo(requireContext()) == "true" || hasDemoData))
        {
            PassCodeUtils.enableLoginRedirect(requireContext(), false)
        }else{
            if(PassCodeUtils.isPassCodeSaved(requireContext())){
                PassCodeUtils.enableLoginRedirect(requireContext(), false)
            } else{
                val messagingEnabled = homeViewModel.isMessagingEnabled()
                val permissionsGranted = verifyPermissions()
                if (messagingEnabled && !permissionsGranted)
                    // Passing false makes this dialog non-cancelable.
                    openDialogFragment(PermissionHandlerDialog(), "PermissionsDialog", false)
            }
        }
        // Stores the demo display flag as true on every call, whichever branch ran above.
        PreferencesHelper.savePasscodeDemoDisplay(requireContext(), true)
    }

    /**
     * Check if you have the necessary permissions
     * @return true if all permissions are granted, false if any permissions are missing
     */
    private fun verifyPermissions(): Boolean {
        // A denied camera permission returns false immediately. On API 33 and above only the
        // camera is checked. Otherwise the storage permission result decides; for example, on API
        // 30 with camera granted but read storage denied the result is false.
        val storagePermission = try {
            if (PermissionChecker.checkCallingOrSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
            if (Build.VERSION.SDK_INT >= 33) {
                return true
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                PermissionChecker.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            } else {
                PermissionChecker.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }

        } catch (e: Exception) {
            CNLogger.loge("HomeFragment::verifyPermissions", e)
            // A failed check is logged and treated as granted, so an exception never causes the
            // dialog to open.
            PackageManager.PERMISSION_GRANTED
        }

        return storagePermission == PackageManager.PERMISSION_GRANTED
    }


    /**
     * Launch the add funds activity using the given phone data
     */
    private fun launchAddFundsActivity(phoneData: PhoneData, wirEnabled: Boolean) {
        // Requires the phone's facility to be non-null; round-up is shown only when showRoundUp
        // equals 1.
        val showRoundUp = phoneData.facility!!.showRoundUp
        ActivityLauncher.showAddFundsActivity(
            requireActivity(),
            phoneData,
            wirEnabled,
            showRoundUp == 1
        )
    }

    /**
     * Open the contact is blocked dialog
     */
    private fun openInmateIsBlockedDialog() {
        handleActivityUiEvent(requireActivity(), 1003)
        // The selected inmate item must be Serializable for the cast to succeed. Both contact
        // dialogs share the tag "contact".
        openDialogFragment(ContactBlockedDialogFragment.newInstance(homeViewModel.getSelectedInmateItem() as Serializable) as DialogFragment, "contact")
    }

    /**
     * Open the add inmate as a contact dialog
     */
    private fun openAddInmateAsContactDialog() {
        handleActivityUiEvent(requireActivity(), 1003)
        openDialogFragment(AddAsContactDialogFragment.newInstance(homeViewModel.getSelectedInmateItem() as Serializable) as DialogFragment, "contact")
    }

    /**
     * Open a dialog fragment
     */
    private fun openDialogFragment(dialog: DialogFragment, tag: String, allowDismissOnClick: Boolean = true) {
        val activity = activity
        // When the fragment is not attached to an activity, no dialog is shown.
        if (activity != null) {
            dialog.show(activity.supportFragmentManager, tag)

            if(!allowDismissOnClick) {
                // Cancelability is set after show is requested, and only when the caller passes
                // false.
                dialog.isCancelable = false
            }
        }
    }

    private fun openAdvPayPreferences(){
        // Each call adds another observer to the LiveData returned by the contract, tied to the
        // view lifecycle. A true result reloads the general data and the phone numbers.
        advPaySettingContract.openAdvancePaySettings(requireContext()).observe(viewLifecycleOwner){
            if(it==true){
                homeViewModel.loadData()
                homeViewModel.loadPhoneNumbers()
            }
        }
    }


}
