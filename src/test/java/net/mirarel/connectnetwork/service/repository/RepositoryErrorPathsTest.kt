package net.mirarel.connectnetwork.service.repository

import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import net.mirarel.connectnetwork.application.CNMobileApplication
import net.mirarel.connectnetwork.data.InmateData
import net.mirarel.connectnetwork.di.SharedPrefs
import net.mirarel.connectnetwork.di.module.NetworkModule
import net.mirarel.connectnetwork.di.module.RemoteModule
import net.mirarel.connectnetwork.di.module.RepositoryModule
import net.mirarel.connectnetwork.service.errorhandling.CNCallAdapterFactory
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.remote.media.MediaApi
import net.mirarel.connectnetwork.service.repository.media.AbstractMediaRepository
import net.mirarel.mobile_app.R
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.ResponseBody.Companion.asResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.buffer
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
    /**
     * JUnit makes a new instance for each test method, so each test gets its own default
     * OkHttpClient and Retrofit.
     */
    private val retrofit = NetworkModule.provideRetrofit(OkHttpClient(), NetworkModule.provideGson())

    @Before
    fun setUp() {
        // The app class's own start-up never runs with a plain Application, so its static context
        // is set here for code that reads it.
        CNMobileApplication.context = context
    }

    @Test
    fun refusedLoginIsAnErrorCarryingTheServersCodeAndMessage() = runBlocking {
        // Login uses the account API on the main Retrofit and the SIP API on the SSO Retrofit,
        // both built by NetworkModule.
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
        // withTimeout caps the wait at 20 seconds; a hanging connection then throws
        // TimeoutCancellationException out of runBlocking instead of stalling the run.
        val result = withTimeout(20_000) { RepositoryModule.provideMediaRepository(media).getMediaFile(AbstractMediaRepository.MediaType.image, "1", false) }
        assertTrue(result is DataHandler.ERROR)
    }

    @Test
    fun interruptedDownloadIsNotServedFromTheCacheLater() = runBlocking {
        // Every call is answered here with 200 and a body that yields "partial", then throws an
        // IOException where the source would report its end, like a connection reset mid-download.
        val cut = OkHttpClient.Builder().addInterceptor { chain ->
            val source = object : okio.ForwardingSource(okio.Buffer().writeUtf8("partial")) {
                override fun read(sink: okio.Buffer, byteCount: Long): Long = super.read(sink, byteCount).also { if (it == -1L) throw java.io.IOException("connection reset") }
            }
            okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(source.buffer().asResponseBody()).build()
        }.build()
        val media = Retrofit.Builder().baseUrl("https://media.example").client(cut).addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CNCallAdapterFactory()).build().create(MediaApi::class.java)
        val repository = RepositoryModule.provideMediaRepository(media)
        // The first call, passing false, fails on the cut body.
        assertTrue(repository.getMediaFile(AbstractMediaRepository.MediaType.image, "7", false) is DataHandler.ERROR)
        // Passing true, the same request must still fail, so the partial bytes were not kept for a
        // later call.
        assertTrue(repository.getMediaFile(AbstractMediaRepository.MediaType.image, "7", true) is DataHandler.ERROR)
    }

    @Test
    fun successWithoutABodyIsTheNoDataError() = runBlocking {
        // Every request gets a 204 with an empty body, which Retrofit hands on as a success with a
        // null body.
        val empty = OkHttpClient.Builder().addInterceptor { chain ->
            okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(204).message("No Content").body("".toResponseBody()).build()
        }.build()
        val remote = RemoteModule()
        val api = NetworkModule.provideRetrofit(empty, NetworkModule.provideGson())
        val cache = ApiCacheRepository(prefs)
        val payment = RepositoryModule.providePaymentRepository(remote.provideAutoPayApi(api), remote.provideCreditCardApi(api),
            remote.provideTrustFundApi(api), remote.provideDebitLinkApi(api), remote.providePinDebitApi(api), remote.provideLegacyApi(api), cache)
        val facility = RepositoryModule.provideFacilityRepository(prefs, remote.provideFacilityApi(api), cache)
        // One call from each of several repositories on the same empty-answer client, each
        // expected to turn the missing body into the same no-data error.
        val results = listOf(
            RepositoryModule.provideAdvancePayRepository(remote.provideAdvancePayApi(api), remote.provideFeeApi(api), cache).getPhonePaymentMinMax("5125550100", 1001L, null),
            RepositoryModule.provideCoMoRepository(remote.provideCoMoApi(api), cache).getTransactionID(),
            facility.getAllFacilities(),
            payment.getComoAutoPayAccounts(1L),
            payment.getStoredCard(),
            RepositoryModule.provideAccountRepository(prefs, remote.provideAccountApi(api), remote.providePhoneApi(api), facility, cache).getAccountData(),
            RepositoryModule.provideMessagingRepository(prefs, remote.provideMessagesApi(api), cache).getMessagePrice(10, 1001L),
            RepositoryModule.provideBreakageRepository(prefs, remote.provideBreakageApi(api), cache).getBreakageNotificationStatus("1")
        )
        results.forEach {
            assertTrue(it is DataHandler.ERROR)
            assertEquals(-9999, it.returnCode)
            // Read from the test context, so the expected text matches the no_data resource in
            // whatever locale runs.
            assertEquals(context.getString(R.string.no_data), it.message)
        }
    }

    @Test
    fun releasedInmateGetsTheUnknownRequestCallAndStatusBackgrounds() = runBlocking {
        val remote = RemoteModule()
        val cache = ApiCacheRepository(prefs)
        val account = RepositoryModule.provideAccountRepository(prefs, remote.provideAccountApi(retrofit), remote.providePhoneApi(retrofit),
            RepositoryModule.provideFacilityRepository(prefs, remote.provideFacilityApi(retrofit), cache), cache)
        // Parsed from JSON the way the API delivers it, with released set to true; this test makes
        // no network call.
        val inmate = Gson().fromJson("""{"firstName": "John", "lastName": "Carter", "bookingNumber": "B1001", "inmateId": "I9001", "released": true,
            "facility": {"offenderConnectSiteId": 1001, "facilityName": "Cedar County Jail"}}""", InmateData::class.java)
        // The released flag must select the unknown drawables for both the request-call button and
        // the status badge.
        val item = account.getInmateItemFromInmateData(inmate)
        assertEquals(R.drawable.button_requestcall_unknown, item.inmateRequestCallBackground)
        assertEquals(R.drawable.button_background_unknown, item.inmateCallStatusBackground)
    }

    @Test
    fun assignedFacilitiesAreNotTheFullListCachedBeforeThem() = runBlocking {
        val facility = RepositoryModule.provideFacilityRepository(prefs, RemoteModule().provideFacilityApi(retrofit), ApiCacheRepository(prefs))
        facility.getAssignedFacilities(true)
        facility.getAllFacilities()
        val assigned = facility.getAssignedFacilities(false) as DataHandler.SUCCESS
        assertEquals(listOf(1001L, 1002L), assigned.response!!.facilities!!.map { it.offenderConnectSiteId })
    }
}
