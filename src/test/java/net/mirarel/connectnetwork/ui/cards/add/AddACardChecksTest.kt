package net.mirarel.connectnetwork.ui.cards.add

import android.os.Looper
import java.util.Calendar
import net.mirarel.connectnetwork.application.CNMobileApplication
import net.mirarel.connectnetwork.di.SharedPrefs
import net.mirarel.connectnetwork.di.module.NetworkModule
import net.mirarel.connectnetwork.di.module.RemoteModule
import net.mirarel.connectnetwork.di.module.RepositoryModule
import net.mirarel.connectnetwork.service.repository.ApiCacheRepository
import net.mirarel.mobile_app.R
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The add-a-card checks: a 16-digit number, a 5-digit ZIP and an expiry no earlier than this month. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AddACardChecksTest {

    @Test
    fun badNumberShortZipAndPastExpiryAreRefused() {
        val context = RuntimeEnvironment.getApplication()
        CNMobileApplication.context = context
        val remote = RemoteModule()
        val retrofit = NetworkModule.provideRetrofit(OkHttpClient(), NetworkModule.provideGson())
        val vm = AddACardViewModelImpl(RepositoryModule.providePaymentRepository(
            remote.provideAutoPayApi(retrofit), remote.provideCreditCardApi(retrofit), remote.provideTrustFundApi(retrofit),
            remote.provideDebitLinkApi(retrofit), remote.providePinDebitApi(retrofit), remote.provideLegacyApi(retrofit),
            ApiCacheRepository(SharedPrefs(context))))
        val idle = { shadowOf(Looper.getMainLooper()).idle() }
        vm.initialCardData(null, null, null)
        idle()
        vm.cardNumber.value = "411111111111111"
        vm.cardNameHolder.value = "Tess Tester"
        vm.billingZipCode.value = "7870"
        vm.onClickNext()
        idle()
        assertEquals(R.string.error_field_required, vm.cardNumberError.value)
        assertEquals(R.string.error_field_required, vm.billingZipCodeError.value)
        assertEquals(R.string.select_month_error, vm.monthSpinnerError.value)
        assertNotEquals(20001, vm.cnUiEvents.value?.peekContent())

        // This year is the first year offered, and then only from this month on.
        val now = Calendar.getInstance()
        vm.handleYearSelection(1)
        idle()
        assertEquals("" + (now[Calendar.MONTH] + 1), vm.monthList.value!![1])
        vm.handleMonthSelection(1)
        idle()
        vm.cardNumber.value = "4111111111111111"
        vm.billingZipCode.value = "78701"
        vm.onClickNext()
        idle()
        assertEquals(20001, vm.cnUiEvents.value?.peekContent())
        assertEquals(context.getString(R.string.cc_expiration, "" + (now[Calendar.MONTH] + 1), "" + now[Calendar.YEAR]), vm.expirationData.value)
    }
}
