package net.mirarel.connectnetwork.ui.inmates.add

import android.os.Looper
import kotlinx.coroutines.runBlocking
import net.mirarel.connectnetwork.StandInRun
import net.mirarel.connectnetwork.application.CNMobileApplication
import net.mirarel.connectnetwork.di.SharedPrefs
import net.mirarel.connectnetwork.di.module.NetworkModule
import net.mirarel.connectnetwork.di.module.RemoteModule
import net.mirarel.connectnetwork.di.module.RepositoryModule
import net.mirarel.connectnetwork.service.repository.ApiCacheRepository
import net.mirarel.mobile_app.R
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The add-an-inmate rules over the stand-in's facilities: phones-only dialog, search checks, empty search. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AddAnInmateRulesTest {
    private lateinit var vm: AddAnInmateViewModelImpl

    @Before
    fun setUp() {
        StandInRun.reset()
        val context = RuntimeEnvironment.getApplication()
        CNMobileApplication.context = context
        val prefs = SharedPrefs(context)
        val cache = ApiCacheRepository(prefs)
        val remote = RemoteModule()
        val retrofit = NetworkModule.provideRetrofit(OkHttpClient(), NetworkModule.provideGson())
        val facilities = RepositoryModule.provideFacilityRepository(prefs, remote.provideFacilityApi(retrofit), cache)
        // The facilities offered are those FacilityHelper holds: the account's, here with the stand-in's phones-only one added.
        val login = OkHttpClient().newCall(Request.Builder().url("https://www.main-api.example/webapp/API/Login")
            .post("{\"userName\":\"tester\",\"password\":\"Passw0rd!\"}".toRequestBody("application/json".toMediaType())).build()).execute()
        prefs.updatePreferenceString(key = "securityToken", value = JsonParser.parseString(login.body!!.string()).asJsonObject["sessionId"].asString)
        runBlocking { facilities.addFacility(1004); facilities.getAssignedFacilities(true) }
        vm = AddAnInmateViewModelImpl(
            RepositoryModule.provideCoMoRepository(remote.provideCoMoApi(retrofit), cache),
            RepositoryModule.provideMessagingRepository(prefs, remote.provideMessagesApi(retrofit), cache),
            facilities,
            RepositoryModule.provideAccountRepository(prefs, remote.provideAccountApi(retrofit), remote.providePhoneApi(retrofit), facilities, cache)
        )
        vm.loadStateList()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun pick(state: String, facility: String) {
        vm.handleStateSelection(vm.stateList.value!!.indexOf(state))
        idle()
        vm.handleFacilitySelection(vm.facilityList.value!!.indexOf(facility))
        idle()
    }

    @Test
    fun onlyAPhonesOnlyFacilityAsksForItsDialog() {
        pick("Texas", "Cedar County Jail")
        assertTrue(vm.cnUiEvents.value?.peekContent() != 10002)
        pick("Texas", "Pine Valley Jail")
        assertEquals(10002, vm.cnUiEvents.value?.peekContent())
    }

    @Test
    fun shortSearchIsRefusedAndAnEmptySearchListsNoInmates() {
        pick("Texas", "Cedar County Jail")
        vm.searchText.value = "ab"
        vm.handleNextButtonClick()
        idle()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.field_minimum_characters, 3), vm.searchTextError.value)
        vm.searchText.value = "Nobody"
        vm.handleNextButtonClick()
        for (i in 0 until 100) {
            idle()
            if (vm.cnUiEvents.value?.peekContent() == 10001) break
            Thread.sleep(50)
        }
        assertEquals(10001, vm.cnUiEvents.value?.peekContent())
        assertTrue(vm.inmateList.value!!.isEmpty())
        assertEquals(R.string.no_results, vm.resultStartLabel.value)
    }
}
