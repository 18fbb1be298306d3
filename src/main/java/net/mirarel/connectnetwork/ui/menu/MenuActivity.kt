/*
 * Hosts a navigation drawer and one fragment container, and sends every screen change through the
 * menu view model. onCreate sets up the action bar, asks the view model to build the drawer items,
 * then wires the drawer toggle, the observers and back handling, and finally asks for the starting
 * fragment. The view model replies through observables for UI events, titles, drawer items and
 * toasts. setObservers turns these into fragment replacements, activity launches or action bar
 * changes. Separately, the push token is compared with the stored one and registered or
 * unregistered with the server, and the two response handlers store the outcome in preferences.
 */
package net.mirarel.connectnetwork.ui.menu

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.ListView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment

import com.google.firebase.messaging.FirebaseMessaging

import dagger.hilt.android.AndroidEntryPoint

import java.io.Serializable

import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.dialog.DialogHelper
import net.mirarel.connectnetwork.listeners.DismissDialogListener
import net.mirarel.connectnetwork.model.menu.MenuFragmentIndexes
import net.mirarel.connectnetwork.model.menu.MenuUiEvents
import net.mirarel.connectnetwork.rest.SsoRestClient
import net.mirarel.connectnetwork.rest.request.push_notifications.RegisterTokenRequest
import net.mirarel.connectnetwork.rest.request.push_notifications.UnregisterTokenRequest
import net.mirarel.connectnetwork.rest.response.push_notifications.RegisterTokenResponse
import net.mirarel.connectnetwork.rest.response.push_notifications.UnregisterTokenResponse
import net.mirarel.connectnetwork.ui.ActivityEventsHandler
import net.mirarel.connectnetwork.ui.ActivityEventsHandlerImpl
import net.mirarel.connectnetwork.ui.EventObserver
import net.mirarel.connectnetwork.ui.base.BaseActivity
import net.mirarel.connectnetwork.ui.cards.manage.ManageCardsFragment
import net.mirarel.connectnetwork.ui.debug.list.ApiHistoryFragment
import net.mirarel.connectnetwork.ui.facilities.ManageFacilitiesFragment
import net.mirarel.connectnetwork.ui.home.HomeFragment
import net.mirarel.connectnetwork.ui.inmates.manage.ManageInmatesFragment
import net.mirarel.connectnetwork.ui.login.LoginActivity
import net.mirarel.connectnetwork.ui.messaging.MessagesFragment
import net.mirarel.connectnetwork.ui.messaging.create.CreateNewEmailActivity
import net.mirarel.connectnetwork.ui.payments.autopay.AutoPayFragment
import net.mirarel.connectnetwork.ui.payments.transactions.TransactionsFragment
import net.mirarel.connectnetwork.ui.settings.SettingsFragment
import net.mirarel.connectnetwork.utils.FirebaseHelper
import net.mirarel.connectnetwork.utils.NotificationHelper
import net.mirarel.connectnetwork.utils.PassCodeUtils
import net.mirarel.connectnetwork.utils.PreferencesHelper
import net.mirarel.connectnetwork.utils.Utility
import net.mirarel.connectnetwork.utils.initActionBarNoTitle
import net.mirarel.connectnetwork.utils.setViewInsetsDrawer
import net.mirarel.connectnetwork.view.adapter.NavDrawerListAdapter
import net.mirarel.mobile_app.R

/**
 * Menu Activity
 */
@AndroidEntryPoint
class MenuActivity : Hilt_MenuActivity(), ActivityEventsHandler by ActivityEventsHandlerImpl(),
    CNMenuViewModelProvider by MenuViewModelProvider() {

    /**
     * Assigned in onCreate before any listener or observer is attached. Every drawer, back and
     * menu action reads it, so touching it before onCreate throws because it is still
     * uninitialized.
     */
    lateinit var menuViewModel: AbstractMenuViewModel

    private var mDrawerLayout: DrawerLayout? = null
    private var mDrawerList: ListView? = null
    /**
     * Created in setToggleAction. showBackButton dereferences it with !!, so that method must only
     * run after setToggleAction, which is why setObservers is called after it in onCreate.
     */
    private var mDrawerToggle: ActionBarDrawerToggle? = null
    // user's full name, shown as title while the drawer is open
    var mDrawerTitle: CharSequence? = null
    /**
     * Kept so the drawer callbacks can swap the title between the user's name and the current
     * screen title.
     */
    var mActionBar: ActionBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is added, so this has to come ahead of
        // setContentView.
        window.requestFeature(Window.FEATURE_ACTION_BAR)

        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_menu)
        val view = findViewById<View>(R.id.drawer_layout)
        // With edge-to-edge on, content draws under the system bars, so the drawer layout is given
        // the window insets here.
        setViewInsetsDrawer(this, view)

        initActionBarNoTitle("#5A2C81")
        mActionBar = supportActionBar
        menuViewModel = requireMenuViewModel(this)

        mDrawerLayout = findViewById(R.id.drawer_layout)
        mDrawerList = findViewById(R.id.list_slidermenu)
        context = applicationContext

        // The name must be set before the UI is initialized (rebuildMenu).
        mDrawerTitle = (PreferencesHelper.getUserFirstName(applicationContext) + " " +
            PreferencesHelper.getUserLastName(applicationContext))

        // Only asks the view model to build the item list. The adapter is set when the
        // navDrawerItemList observer registered in setObservers receives that list.
        rebuildMenu()
        mDrawerList?.onItemClickListener = SlideMenuClickListener()

        invalidateOptionsMenu()
        registerFirebaseToken()
        setToggleAction()
        setObservers()
        setBackCallback()

        // Defaults to 0 when the launching intent has no "fragmentFunction" extra. The view model
        // decides which screen an index opens and answers with a UI event.
        menuViewModel.handleInitialFragment(intent.getIntExtra("fragmentFunction", 0))
    }

    private fun setBackCallback() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Drawer screens are never added to the back stack, so a non-zero count means some
                // other code pushed a fragment on top.
                val currentFragmentBackStackCount = supportFragmentManager.backStackEntryCount
                if (currentFragmentBackStackCount > 0) {
                    supportFragmentManager.popBackStack()
                    // popBackStack is asynchronous, so the count read here is still the pre-pop
                    // value. A value of 1 means the last pushed entry is being removed, and the
                    // title of the screen underneath is restored. For example, a count of 1
                    // enqueues the pop, reads 1 again and resets the title.
                    if (supportFragmentManager.backStackEntryCount == 1) {
                        menuViewModel.screenTitle.value?.peekContent()?.let {
                            initActionBar(it, "#5A2C81")
                        }
                    }
                } else {
                    // With an empty back stack, back from any drawer screen other than home goes
                    // to the WELCOME item. Back from home closes the activity. The tag must match
                    // the one used in openHomeFragment.
                    if (supportFragmentManager.findFragmentByTag("HomeFragment") == null) {
                        defaultBackCalbackActions()
                        menuViewModel.handleMenuClick(MenuFragmentIndexes.WELCOME.value)
                    } else {
                        finish()
                    }
                }
            }
        })
    }

    private fun setToggleAction() {
        // The same string resource serves as both the open and the close accessibility
        // description.
        mDrawerToggle = object : ActionBarDrawerToggle(
            this,
            mDrawerLayout,
            R.string.app_name,
            R.string.app_name
        ) {
            // Restores the current screen's title, which is the same title source used by the back
            // callback.
            override fun onDrawerClosed(view: View) {
                if (mActionBar != null) {
                    mActionBar!!.setTitle(menuViewModel.screenTitle.value?.peekContent())
                }
                // calling onPrepareOptionsMenu() to show action bar icons
                invalidateOptionsMenu()
            }

            // Shows the user's full name, built in onCreate, while the drawer is open.
            override fun onDrawerOpened(drawerView: View) {
                if (mActionBar != null) {
                    mActionBar!!.title = mDrawerTitle
                }

                // calling onPrepareOptionsMenu() to hide action bar icons
                invalidateOptionsMenu()
            }
        }
        mDrawerLayout?.setDrawerListener(mDrawerToggle)
    }

    private fun setObservers() {
        // Each UI event from the view model maps to one screen action. Events not listed here fall
        // through to the shared handler supplied by the ActivityEventsHandler delegate.
        menuViewModel.cnUiEvents.observe(this, EventObserver { event ->

            when (event) {
                MenuUiEvents.OPEN_HOME_SCREEN -> openHomeFragment()
                MenuUiEvents.OPEN_MESSAGES -> openMessages()
                MenuUiEvents.OPEN_INMATES -> openInmates()
                MenuUiEvents.OPEN_FACILITIES -> openFacilities()
                MenuUiEvents.OPEN_CARDS -> openCards()
                MenuUiEvents.OPEN_AUTO_PAYMENTS -> openAutomaticPayments()
                MenuUiEvents.OPEN_TRANSACTIONS -> openTransactions()
                MenuUiEvents.OPEN_SETTINGS -> openSettings()
                MenuUiEvents.LOGOUT_SESSION -> logout()
                MenuUiEvents.REBUILD_MENU -> rebuildMenu()
                MenuUiEvents.SHOW_NO_MESSAGE_FACILITY_DIALOG -> showNoMessagingFacilityDialog()
                MenuUiEvents.OPEN_CREATE_MESSAGE -> {
                    // The shared handler gets this code before the compose screen is launched, so
                    // anything it does happens first.
                    this.handleActivityUiEvent(this, 1003)
                    openCreateMessage()
                }
                MenuUiEvents.OPEN_DEBUG_API_HISTORY -> openDebugApiHistory()
                MenuUiEvents.SHOW_BACK_BUTTON -> showBackButton(true)
                MenuUiEvents.HIDE_BACK_BUTTON -> showBackButton(false)
                MenuUiEvents.OPEN_LOGIN_SCREEN -> openLoginScreen()
                else -> handleActivityUiEvent(this, event)
            }

            // every event other than the explicit show/hide back button ones resets the drawer indicator
            if ((
                    event != MenuUiEvents.SHOW_BACK_BUTTON &&
                        event != MenuUiEvents.HIDE_BACK_BUTTON
                    )
            ) {
                showBackButton(false)
            }
        })

        menuViewModel.cnToastMessage.observe(this, EventObserver { event ->
            handleActivityToastEvent(this, event)
        })

        // A new adapter is built on every emission, so each rebuildMenu replaces the whole drawer
        // list rather than updating it.
        menuViewModel.navDrawerItemList.observe(this) {
            val adapter = NavDrawerListAdapter(applicationContext, it)
            mDrawerList?.adapter = adapter
        }

        // Every new title event redraws the action bar with that title.
        menuViewModel.screenTitle.observe(this@MenuActivity, EventObserver { title ->
            initActionBar(title, "#5A2C81")
        })
    }

    private fun registerFirebaseToken() {
        val firebaseActivity = this
        // The listener runs later, when the token lookup finishes, so nothing after this call in
        // onCreate waits for it.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                CNLogger.loge(
                    "MenuActivity::registerFirebaseToken - Fetching FCM registration token failed",
                    task.exception
                )
                // A failed lookup is only logged. The same check runs again on the next onCreate.
                return@addOnCompleteListener
            }

            val storedToken = PreferencesHelper.getFirebaseToken(firebaseActivity)
            val currentToken = task.result
            val isNotificationEnabled = NotificationHelper.areNotificationsEnabled(firebaseActivity)

            // Four cases are possible. If notifications are on and the token differs from the
            // stored one, it registers. If they are off and the token equals the stored one, it
            // unregisters. The other two combinations send nothing. For example, after an
            // unregister the stored value is empty, so re-enabling notifications makes the tokens
            // differ and triggers a fresh registration.
            if (isNotificationEnabled) {
                if (storedToken != currentToken) {
                    // The stored token changes only when RegisterTokenHandler succeeds, so a
                    // failed request leaves the values different and is retried on the next
                    // launch.
                    SsoRestClient.serviceRequest(RegisterTokenRequest(currentToken),
                        RegisterTokenHandler(firebaseActivity),
                        firebaseActivity)
                }
            } else {
                if (storedToken == currentToken) {
                    val request = UnregisterTokenRequest()
                    request.setToken(currentToken)
                    SsoRestClient.serviceRequest(request,
                        UnregisterTokenHandler(firebaseActivity),
                        firebaseActivity)
                }
            }
        }
    }

    /**
     * When using the ActionBarDrawerToggle, you must call it during onPostCreate() and onConfigurationChanged()...
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Sync the toggle state after onRestoreInstanceState has occurred.
        mDrawerToggle?.syncState()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Pass any configuration change to the drawer toggls
        mDrawerToggle?.onConfigurationChanged(newConfig)
    }

    /**
     * Override the onOptionsItemSelected, so you can catch the click on the ActionBar Icons!
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toggle gets the first chance at the item, so taps on the drawer icon are consumed
        // here and go no further.
        if (mDrawerToggle?.onOptionsItemSelected(item) == true) {
            return true
        }
        when (item.itemId) {
            R.id.build_type -> {
                // clear the shared preferences
                val prefs = getPreferences(Context.MODE_PRIVATE)
                prefs.edit().clear().apply()
                Toast.makeText(applicationContext, "DEV VERSION: prod, 4.4.1", Toast.LENGTH_LONG).show()
            }
            R.id.id_create_email -> {
                // This only requests balance data. The compose screen is opened from the
                // OPEN_CREATE_MESSAGE event, which passes menuViewModel.balanceList along.
                menuViewModel.retrieveBalanceData()
            }
        }
        // Handled items still fall through to the superclass, so the method returns its result
        // rather than true.
        return super.onOptionsItemSelected(item)
    }

    private fun showNoMessagingFacilityDialog() {
        DialogHelper.showYesMessage(
            this,
            this.applicationContext.resources.getString(R.string.no_messaging_facility),
            DismissDialogListener(),
            false
        )
    }

    /*
    * Fragments
    **/
    private fun openHomeFragment() {
        CNLogger.logd("MenuActivity::openHomeFragment FIREBASE_HOME")
        FirebaseHelper.logSelectContentEvent(this, "HOME")
        // The tag "HomeFragment" is what the back callback looks up to decide between going home
        // and finishing.
        replaceFragment(HomeFragment(), "HomeFragment")
    }

    private fun openMessages() {
        CNLogger.logd("MenuActivity::openMessages FIREBASE_MESSAGES")
        FirebaseHelper.logSelectContentEvent(this, "MESSAGES")
        val fragment = MessagesFragment()

        replaceFragment(fragment, "MessagesFragment")
    }

    private fun openFacilities() {
        CNLogger.logd("MenuActivity::openFacilities FIREBASE_FACILITIES")
        FirebaseHelper.logSelectContentEvent(this, "FACILITIES")
        replaceFragment(ManageFacilitiesFragment(), "ManageFacilitiesFragment")
    }

    private fun openInmates() {
        CNLogger.logd("MenuActivity::openInmates FIREBASE_INMATES")
        FirebaseHelper.logSelectContentEvent(this, "INMATES")
        replaceFragment(ManageInmatesFragment(), "ManageInmatesFragment")
    }

    private fun openCards() {
        CNLogger.logd("MenuActivity::openCards FIREBASE_CARDS")
        FirebaseHelper.logSelectContentEvent(this, "CARDS")
        replaceFragment(ManageCardsFragment(), "ManageCardsFragment")
    }

    private fun openSettings() {
        CNLogger.logd("MenuActivity::openSettings FIREBASE_SETTINGS")
        FirebaseHelper.logSelectContentEvent(this, "SETTINGS")
        replaceFragment(SettingsFragment(), "SettingsFragment")
    }

    private fun openTransactions() {
        CNLogger.logd("MenuActivity::openTransactions FIREBASE_TRANS_LOG")
        FirebaseHelper.logSelectContentEvent(this, "TRANS_LOG")
        replaceFragment(TransactionsFragment(), "TransactionsFragment")
    }

    private fun openAutomaticPayments() {
        CNLogger.logd("MenuActivity::openAutomaticPayments FIREBASE_AUTOMATIC_PAYMENTS")
        FirebaseHelper.logSelectContentEvent(this, "AUTOPAY")
        replaceFragment(AutoPayFragment(), "AutoPayFragment")
    }

    private fun logout() {
        CNLogger.logd("MenuActivity::logout FIREBASE_LOGOUT")
        FirebaseHelper.logSelectContentEvent(this, "LOGOUT")
        // This does not navigate by itself. The login screen opens only when the OPEN_LOGIN_SCREEN
        // event arrives.
        menuViewModel.resetData()
    }

    private fun openLoginScreen() {
        // NOT TO FORCE LOGOUT
        PassCodeUtils.enableForceLogout(applicationContext, false)

        // LOGOUT AND FORCE TO DO LOGIN
        PassCodeUtils.enableLoginRedirect(applicationContext, true)
        PassCodeUtils.clearPassCodeValues(applicationContext)

        // GO TO LOGIN
        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
        // Finishing stops back from the login screen from returning to this menu.
        finish()
    }

    private fun openCreateMessage() {
        val intent = Intent(this, CreateNewEmailActivity::class.java)
        // The list's runtime type must implement Serializable, or this cast throws before the
        // activity starts.
        intent.putExtra("manageGetStampBalanceList", menuViewModel.balanceList as Serializable)
        startActivity(intent)
    }

    private fun openDebugApiHistory() {
        CNLogger.logd("MenuActivity::openDebugApiHistory")
        val fragment = ApiHistoryFragment()
        // The tag is taken from the class's simple name rather than from a literal like the other
        // screens use.
        replaceFragment(fragment, ApiHistoryFragment::class.java.simpleName)
    }

    private fun replaceFragment(fragment: Fragment, fragmentTag: String) {
        val fragmentManager = supportFragmentManager
        // No back stack entry is added, so every drawer screen replaces the previous one outright.
        // This keeps the back stack count at 0 for the back callback's home-or-finish branch.
        fragmentManager.beginTransaction()
            .replace(R.id.frame_container, fragment, fragmentTag)
            .commit()
    }

    private fun showBackButton(show: Boolean) {
        // Disabling the drawer indicator makes the toggle show the up arrow instead. Passing false
        // brings the drawer icon back.
        mDrawerToggle!!.isDrawerIndicatorEnabled = !show
    }

    fun rebuildMenu() {
        // This is called from onCreate and from the REBUILD_MENU event. Resources are read fresh
        // on each call, so they follow the current configuration.
        val navMenuTitlesResources = resources.getStringArray(R.array.nav_drawer_items)
        val navMenuTitles = navMenuTitlesResources.asList()
        val navMenuIcons = resources.obtainTypedArray(R.array.nav_drawer_icons)
        val messagesWelcome = resources.getString(R.string.messages_welcome)

        // Titles, icons and the welcome text are handed over together. The view model builds the
        // list that the navDrawerItemList observer turns into an adapter.
        menuViewModel.setUpMenu(
            navMenuTitles, navMenuIcons, messagesWelcome
        )
    }

    @Deprecated("A refactor is needed to remove the deprecated methods")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == Utility.DEPOSIT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // A missing intent gives null here, and null is not true, so only an explicit
            // "open_autopay" flag opens automatic payments.
            val resultValue = data?.getBooleanExtra("open_autopay", false)
            if (resultValue == true) {
                menuViewModel.handleInitialFragment(MenuFragmentIndexes.AUTOMATIC_PAYMENTS.value)
            }
        }

        // Like the other two checks, a successful result for this code opens automatic payments
        // through the view model.
        if (requestCode == 65 && resultCode == Activity.RESULT_OK) {
            menuViewModel.handleInitialFragment(MenuFragmentIndexes.AUTOMATIC_PAYMENTS.value)
        }

        if (requestCode == Utility.AUTORELOAD_RESULT && resultCode == Activity.RESULT_OK) {
            menuViewModel.handleInitialFragment(MenuFragmentIndexes.AUTOMATIC_PAYMENTS.value)
        }

        super.onActivityResult(requestCode, resultCode, data)

        // Forward the result to the fragments
        val fragments: List<Fragment> = supportFragmentManager.fragments
        // Every attached fragment receives every result, so each fragment has to check the request
        // code itself.
        for (fragment in fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }

    }

    /**
     * Slide menu item click listener
     * */
    private inner class SlideMenuClickListener : AdapterView.OnItemClickListener {
        override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
            // The row is marked and the drawer is closed before the view model gets the position,
            // which it treats as the menu index.
            mDrawerList?.setItemChecked(position, true)
            mDrawerList?.setSelection(position)
            mDrawerList?.let { mDrawerLayout?.closeDrawer(it) }
            menuViewModel.handleMenuClick(position)
        }
    }

    inner class RegisterTokenHandler(activity: BaseActivity) : BaseResponseHandler() {
        var activity: Activity = activity

        override fun onSuccess(json: String) {
            val registerTokenResponse = RegisterTokenResponse.fromJSON(json)
            // The token stored is the one the server returns, not the one sent. Later launches
            // compare the current token against this stored value.
            val token = registerTokenResponse.mobile_config.token
            PreferencesHelper.setFirebaseToken(activity, token)
        }
    }

    inner class UnregisterTokenHandler(activity: BaseActivity) : BaseResponseHandler() {
        var activity: Activity = activity

        override fun onSuccess(json: String) {
            val unregisterTokenResponse = UnregisterTokenResponse.fromJSON(json)
            // Only a "deleted" status clears the stored token. Any other status leaves it equal to
            // the current token, so the unregister request is sent again on the next launch while
            // notifications stay off.
            if (unregisterTokenResponse.status == "deleted") {
                PreferencesHelper.setFirebaseToken(activity, "")
            }
        }
    }
}
