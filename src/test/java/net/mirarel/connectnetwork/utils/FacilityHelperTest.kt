/*
 * Builds the repositories by hand from the app's DI modules over a plain Application, then checks
 * two uses of the facility lists that the facility repository loads and caches. Each test first
 * loads facilities with a suspend call run through runBlocking, so the data is in place before the
 * menu view model or FacilityHelper reads it. setUp resets the server state before each test and
 * points CNMobileApplication.context at the test application.
 */
package net.mirarel.connectnetwork.utils

import kotlinx.coroutines.runBlocking
import net.mirarel.connectnetwork.StandInRun
import net.mirarel.connectnetwork.application.CNMobileApplication
import net.mirarel.connectnetwork.di.SharedPrefs
import net.mirarel.connectnetwork.di.module.NetworkModule
import net.mirarel.connectnetwork.di.module.RemoteModule
import net.mirarel.connectnetwork.di.module.RepositoryModule
import net.mirarel.connectnetwork.model.menu.MenuFragmentIndexes
import net.mirarel.connectnetwork.service.repository.ApiCacheRepository
import net.mirarel.connectnetwork.ui.menu.MenuViewModelImpl
import net.mirarel.mobile_app.R
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * FacilityHelper over the facility lists FacilityRepositoryImpl caches from the stand-in: the account's (Cedar offers
 * email, Maple does not) and every facility (as the lock screen loads them).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FacilityHelperTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Every repository here shares this SharedPrefs and the cache built on it.
     */
    private val prefs = SharedPrefs(context)
    private val cache = ApiCacheRepository(prefs)
    private val remote = RemoteModule()
    /**
     * One Retrofit instance backs every API that the remote module provides below.
     */
    private val retrofit = NetworkModule.provideRetrofit(OkHttpClient(), NetworkModule.provideGson())
    private val facilities = RepositoryModule.provideFacilityRepository(prefs, remote.provideFacilityApi(retrofit), cache)

    @Before
    fun setUp() {
        StandInRun.reset()
        CNMobileApplication.context = context
    }

    @Test
    fun menuShowsMessagesWhileAnAssignedFacilityOffersEmail() {
        // The load must finish before the view model is built, because the view model reads the
        // same facility repository.
        runBlocking { facilities.getAssignedFacilities(true) }
        val menu = MenuViewModelImpl(
            RepositoryModule.provideAccountRepository(prefs, remote.provideAccountApi(retrofit), remote.providePhoneApi(retrofit), facilities, cache),
            RepositoryModule.provideBreakageRepository(prefs, remote.provideBreakageApi(retrofit), cache), facilities,
            RepositoryModule.provideMessagingRepository(prefs, remote.provideMessagesApi(retrofit), cache),
            RepositoryModule.providePasscodeRepository(prefs), prefs)
        // Rebuilds the drawer items from the menu resources on each call, so a later call sees any
        // change to the saved facilities.
        fun showsMessages(): Boolean {
            menu.setUpMenu(context.resources.getStringArray(R.array.nav_drawer_items).asList(),
                context.resources.obtainTypedArray(R.array.nav_drawer_icons), "Messages")
            return menu.navDrawerItemList.value!!.any { it.eventValue == MenuFragmentIndexes.MESSAGES.eventValue }
        }

        assertTrue(showsMessages())
        // With only 1002 saved as assigned, the next rebuild drops the Messages entry.
        facilities.saveAssignedFacilities(listOf(1002L))
        assertFalse(showsMessages())
    }

    @Test
    fun allFacilitiesLoadedAtTheLockScreenAreOfferedForAddingAnInmate() {
        runBlocking { facilities.getAllFacilities() }
        // The maps are built from what getAllFacilities loaded, so this call must come after it.
        FacilityHelper.initializeFacilityMaps()
        // single fails unless exactly one Florida payment facility without sublocations is found.
        assertEquals("Birch Correctional Institution", FacilityHelper.getPaymentFacilitiesByStateWithoutSublocations("FL").single().facilityName)
    }
}
