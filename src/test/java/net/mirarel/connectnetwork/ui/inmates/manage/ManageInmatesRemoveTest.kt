package net.mirarel.connectnetwork.ui.inmates.manage

import android.os.Looper
import com.google.gson.JsonParser
import net.mirarel.connectnetwork.StandInRun
import net.mirarel.connectnetwork.application.CNMobileApplication
import net.mirarel.connectnetwork.data.InmateData
import net.mirarel.connectnetwork.data.MemberData
import net.mirarel.connectnetwork.di.SharedPrefs
import net.mirarel.connectnetwork.di.module.NetworkModule
import net.mirarel.connectnetwork.di.module.RemoteModule
import net.mirarel.connectnetwork.di.module.RepositoryModule
import net.mirarel.connectnetwork.service.repository.ApiCacheRepository
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Manage inmates: legacy inmates and corrections members are listed; removing one of each kind takes it off the reloaded list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ManageInmatesRemoveTest {

    @Test
    fun removingAnInmateAndAMemberTakesEachOffTheList() {
        StandInRun.reset()
        val context = RuntimeEnvironment.getApplication()
        CNMobileApplication.context = context
        val http = OkHttpClient()
        val login = http.newCall(Request.Builder().url("https://www.main-api.example/webapp/API/Login")
            .post("{\"userName\":\"tester\",\"password\":\"Passw0rd!\"}".toRequestBody("application/json".toMediaType())).build()).execute()
        val prefs = SharedPrefs(context)
        prefs.updatePreferenceString(key = "securityToken", value = JsonParser.parseString(login.body!!.string()).asJsonObject["sessionId"].asString)
        val remote = RemoteModule()
        val retrofit = NetworkModule.provideRetrofit(http, NetworkModule.provideGson())
        val cache = ApiCacheRepository(prefs)
        val facilities = RepositoryModule.provideFacilityRepository(prefs, remote.provideFacilityApi(retrofit), cache)
        val vm = ManageInmatesViewModelImpl(RepositoryModule.provideAccountRepository(
            prefs, remote.provideAccountApi(retrofit), remote.providePhoneApi(retrofit), facilities, cache))
        val loaded = {
            for (i in 0 until 100) {
                shadowOf(Looper.getMainLooper()).idle()
                if (vm.cnUiEvents.value?.peekContent() == 1003) break
                Thread.sleep(50)
            }
            vm.inmatesAndMemberList.value!!
        }
        vm.loadData()
        val before = loaded()
        val inmates = before.count { it is InmateData }
        val members = before.count { it is MemberData }

        vm.deleteInmate(before.indexOfFirst { it is MemberData })
        val afterMember = loaded()
        assertEquals(members - 1, afterMember.count { it is MemberData })
        vm.deleteInmate(afterMember.indexOfFirst { it is InmateData })
        assertEquals(inmates - 1, loaded().count { it is InmateData })
    }
}
