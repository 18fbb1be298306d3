package net.mirarel.connectnetwork.service.repository

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import net.mirarel.connectnetwork.application.CNMobileApplication
import net.mirarel.connectnetwork.di.SharedPrefs
import net.mirarel.connectnetwork.di.module.NetworkModule
import net.mirarel.connectnetwork.di.module.RemoteModule
import net.mirarel.connectnetwork.di.module.RepositoryModule
import net.mirarel.connectnetwork.service.errorhandling.CNCallAdapterFactory
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.remote.media.MediaApi
import net.mirarel.connectnetwork.service.repository.media.AbstractMediaRepository
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** A repository call's failure paths through the app's Retrofit set-up, answered by the stand-in (or by no one). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RepositoryErrorPathsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = SharedPrefs(context)
    private val retrofit = NetworkModule.provideRetrofit(OkHttpClient(), NetworkModule.provideGson())

    @Before
    fun setUp() {
        CNMobileApplication.context = context
    }

    @Test
    fun refusedLoginIsAnErrorCarryingTheServersCodeAndMessage() = runBlocking {
        val login = RepositoryModule.provideLoginRepository(prefs, RemoteModule().provideAccountApi(retrofit),
            RemoteModule().provideSipApi(NetworkModule.provideSSORetrofit(OkHttpClient(), NetworkModule.provideGson())))
        val result = login.performLogin("tester", "wrong")
        assertTrue(result is DataHandler.ERROR)
        assertEquals(-10, result.returnCode)
        assertEquals("Invalid user name or password", result.message)
    }

    @Test
    fun unknownSessionIsTokenExpired() = runBlocking {
        prefs.updatePreferenceString(key = "securityToken", value = "stale-session")
        val remote = RemoteModule()
        val account = RepositoryModule.provideAccountRepository(prefs, remote.provideAccountApi(retrofit), remote.providePhoneApi(retrofit),
            RepositoryModule.provideFacilityRepository(prefs, remote.provideFacilityApi(retrofit), ApiCacheRepository(prefs)), ApiCacheRepository(prefs))
        assertTrue(account.getAccountData() is DataHandler.TOKEN_EXPIRED)
    }

    @Test
    fun unreachableMediaHostIsAnError() = runBlocking {
        val media = Retrofit.Builder().baseUrl("https://offline.example").addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CNCallAdapterFactory()).build().create(MediaApi::class.java)
        val result = withTimeout(20_000) { RepositoryModule.provideMediaRepository(media).getMediaFile(AbstractMediaRepository.MediaType.image, "1", false) }
        assertTrue(result is DataHandler.ERROR)
    }
}
