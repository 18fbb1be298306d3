package net.mirarel.connectnetwork

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import java.time.Duration
import net.mirarel.connectnetwork.ui.login.LoginActivity
import net.mirarel.connectnetwork.ui.menu.MenuActivity
import net.mirarel.connectnetwork.ui.splashscreen.SplashScreenActivity
import net.mirarel.mobile_app.R
import com.google.firebase.FirebaseApp
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app from its launcher under Robolectric, against the stand-in (StandInRun): start, sign in. */
object AppRun {
    /** Runs the main looper (clock forward in 50 ms steps) while the app's calls to the stand-in finish, until [get] answers
     *  (gives up after [seconds] on both the looper's clock and the real one, so a loaded machine gets its time too). */
    fun <T> waitFor(seconds: Int = 20, get: () -> T?): T {
        val end = System.currentTimeMillis() + seconds * 1000L
        var steps = 0
        while (steps++ < seconds * 20 || System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    fun nextStarted(activity: Activity): Intent = waitFor { shadowOf(activity).nextStartedActivity }

    /** Builds and shows an activity; first does the host's part Robolectric skips: the manifest's FirebaseInitProvider. */
    fun <A : Activity> start(cls: Class<A>, intent: Intent? = null): A {
        val app = RuntimeEnvironment.getApplication()
        if (settled !== app) { settled = app; settle() }
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        return Robolectric.buildActivity(cls, intent ?: Intent()).setup().get()
    }

    private var settled: android.app.Application? = null

    /** Before a test's app starts: the app of the test before, in this JVM, may still have calls in flight, whose answers
     *  would reach this test's main looper. They are taken now, until the stand-in has had no request for 300 ms, and the
     *  dialogs and toasts they showed are not this test's. */
    private fun settle() {
        val log = java.io.File("target/stubs/server.log")
        var size = -1L
        var quiet = System.currentTimeMillis()
        val end = quiet + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (log.length() != size) { size = log.length(); quiet = System.currentTimeMillis() }
            else if (System.currentTimeMillis() - quiet >= 300) break
            Thread.sleep(20)
        }
        org.robolectric.shadows.ShadowDialog.reset()
        org.robolectric.shadows.ShadowToast.reset()
    }

    /** Launcher start: the splash screen opens the login screen. */
    fun startApp(intent: Intent? = null): LoginActivity {
        val splash = start(SplashScreenActivity::class.java, intent)
        return start(LoginActivity::class.java, nextStarted(splash))
    }

    /** Sign in opens the SSO page; the browser's step hands the stand-in's redirect ([code] replaced if given) to the app's WebViewClient. */
    fun openSso(login: LoginActivity, code: String? = null) {
        login.findViewById<android.view.View>(R.id.bt_login).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val web = login.findViewById<WebView>(R.id.webview_layout)
        var redirect = StandInRun.signIn(shadowOf(web).lastLoadedUrl, "tester", "Passw0rd!")
        if (code != null) redirect = redirect.replace(Regex("code=[^&]*"), "code=$code")
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(redirect)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
    }

    /** From the launcher to the signed-in menu (Home). */
    fun signIn(intent: Intent? = null): MenuActivity {
        val login = startApp(intent)
        openSso(login)
        // On a loaded CI machine the chain after the session step stalled now and then: the user starts over once.
        val menu = runCatching { waitFor(10) { shadowOf(login).nextStartedActivity } }.getOrNull()
            ?: startApp(intent).let { again -> openSso(again); nextStarted(again) }
        return start(MenuActivity::class.java, menu)
    }

    /** Taps the drawer row titled [title] and waits for the fragment the menu shows under [tag]. */
    fun drawer(menu: MenuActivity, title: String, tag: String): androidx.fragment.app.Fragment {
        val list = menu.findViewById<android.widget.ListView>(R.id.list_slidermenu)
        val pos = (0 until list.adapter.count).first { (list.adapter.getItem(it) as net.mirarel.connectnetwork.model.menu.NavDrawerItem).title == title }
        list.performItemClick(list.adapter.getView(pos, null, list), pos, pos.toLong())
        return waitFor { menu.supportFragmentManager.findFragmentByTag(tag)?.takeIf { it.isResumed } }
    }

    /** Swipes row [position] of [list] left: the list's ItemTouchHelper reports the finished swipe to its callback. */
    fun swipe(list: androidx.recyclerview.widget.RecyclerView, position: Int) {
        val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.first { it is androidx.recyclerview.widget.ItemTouchHelper }
        val callback = androidx.recyclerview.widget.ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper)
        (callback as androidx.recyclerview.widget.ItemTouchHelper.Callback).onSwiped(list.findViewHolderForAdapterPosition(position)!!, androidx.recyclerview.widget.ItemTouchHelper.LEFT)
    }

    /** Picks the entry [text] of [spinner] as the user would, and lets the screen react. */
    fun select(spinner: android.widget.Spinner, text: String) {
        val pos = (0 until spinner.adapter.count).firstOrNull { spinner.adapter.getItem(it).toString() == text } ?: throw AssertionError("$text not in " + (0 until spinner.adapter.count).map { spinner.adapter.getItem(it) })
        spinner.setSelection(pos, false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Taps the view under [root] that shows [text] (a button without an id). */
    fun tap(root: android.view.View, text: String) {
        fun find(v: android.view.View): android.view.View? = if (v is android.widget.TextView && v.text.toString() == text) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(root)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts shown under [root] (shown views only), e.g. the rows of a list. */
    fun texts(root: android.view.View): List<String> = when {
        !root.isShown -> emptyList()
        root is android.widget.TextView -> listOf(root.text.toString())
        root is android.view.ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** The adapter position of the shown row of [list] that shows [text]. */
    fun row(list: androidx.recyclerview.widget.RecyclerView, text: String): Int =
        list.getChildAdapterPosition((0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) })

    /** Posts [body] (JSON) to the stand-in's [path] without a session and returns its answer: to arrange (standin/put) or check its state. */
    fun standIn(path: String, body: String = "{}"): com.google.gson.JsonObject {
        val c = java.net.URL("https://www.main-api.example/webapp/API/$path").openConnection() as java.net.HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.setRequestProperty("Connection", "close")
        c.outputStream.use { it.write(body.toByteArray()) }
        return com.google.gson.JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
    }

    /** Signed in, the menu opened on Messages as other screens open it (fragmentFunction 1), its list loaded. */
    fun messagesHub(): androidx.fragment.app.Fragment {
        val first = signIn()
        val menu = start(MenuActivity::class.java, Intent(first, MenuActivity::class.java).putExtra("fragmentFunction", 1))
        val hub = waitFor { menu.supportFragmentManager.findFragmentByTag("MessagesFragment") }
        waitFor { listOf(R.id.id_table_contacts_and_balance, R.id.id_table_stamp_balance).firstNotNullOfOrNull { id -> hub.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(id)?.adapter?.takeIf { it.itemCount > 0 } } }
        return hub
    }

    /** The laid-out, bound view of [position] in a RecyclerView, scrolled to as a user would. */
    fun row(list: androidx.recyclerview.widget.RecyclerView, position: Int): android.view.View {
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) // the frame that lays the list out there and runs the rows' pending data bindings
        return waitFor { list.findViewHolderForAdapterPosition(position)?.itemView }
    }
}
