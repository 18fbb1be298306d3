/*
 * Records one HTTP call with ApiHistoryInterceptor, backed by ApiHistoryRepositoryImpl on the
 * application database. It then opens the API history list through the menu view model and checks
 * that the list shows exactly that call. It opens the call's detail, returns, and clears the
 * history. Each screen is found by fragment tag and awaited, since the list fills only after the
 * recorded row is read back.
 */
package net.mirarel.connectnetwork.ui.debug

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlin.concurrent.thread
import net.mirarel.connectnetwork.AppRun
import net.mirarel.connectnetwork.application.CNMobileApplication
import net.mirarel.connectnetwork.service.debug.ApiHistoryInterceptor
import net.mirarel.connectnetwork.service.repository.debug.ApiHistoryRepositoryImpl
import net.mirarel.connectnetwork.ui.debug.list.ApiHistoryFragment
import net.mirarel.connectnetwork.ui.menu.AbstractMenuViewModel
import net.mirarel.connectnetwork.ui.menu.MenuViewModelProvider
import net.mirarel.mobile_app.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ApiHistoryTest {

    @Test
    fun listsRecordedCallsShowsOneAndClears() {
        val menu = AppRun.signIn()
        AppRun.waitFor { menu.supportFragmentManager.findFragmentByTag("HomeFragment") }
        // one call recorded by the app's interceptor (left out of the prod client by the code's switch)
        val client = OkHttpClient.Builder().addInterceptor(ApiHistoryInterceptor(ApiHistoryRepositoryImpl(CNMobileApplication.db))).build()
        // The call runs on a separate thread, and join makes sure it has been recorded before the
        // history screen is opened.
        thread {
            client.newCall(Request.Builder().url("https://www.main-api.example/webapp/API/GetAccountInfo")
                .post("{}".toRequestBody("application/json".toMediaType())).build()).execute().close()
        }.join()

        // the drawer entry's event (the entry itself is hidden in prod)
        MenuViewModelProvider().requireMenuViewModel<AbstractMenuViewModel>(menu).handleUiEvent(100013)
        val list = AppRun.waitFor { menu.supportFragmentManager.findFragmentByTag("ApiHistoryFragment") as ApiHistoryFragment? }
        val rows = AppRun.waitFor { list.view?.findViewById<RecyclerView>(R.id.tbl_api_history)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        // Exactly one row, the call made above.
        assertEquals(1, rows.adapter!!.itemCount)
        AppRun.waitFor { rows.findViewHolderForAdapterPosition(0) }.itemView.performClick()

        val detail = AppRun.waitFor { menu.supportFragmentManager.findFragmentByTag("ApiHistoryDetailFragment")?.view }
        assertEquals("https://www.main-api.example/webapp/API/GetAccountInfo", detail.findViewById<TextView>(R.id.txt_api_request_url).text.toString())
        // The detail shows both the request URL and the response body returned for GetAccountInfo.
        assertTrue(detail.findViewById<TextView>(R.id.txt_api_response_body).text.contains("tester@example.com"))

        menu.supportFragmentManager.popBackStack()
        // Waits for the list to be back on screen with its row before clearing.
        val back = AppRun.waitFor { list.view?.findViewById<RecyclerView>(R.id.tbl_api_history)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        // The id_clean_history menu item clears the history, and the list must drop to zero items.
        shadowOf(menu).clickMenuItem(R.id.id_clean_history)
        AppRun.waitFor { back.takeIf { it.adapter!!.itemCount == 0 } }
    }
}
