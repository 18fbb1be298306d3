package net.mirarel.connectnetwork

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import net.mirarel.connectnetwork.ui.login.LoginActivity
import net.mirarel.connectnetwork.ui.menu.MenuActivity
import net.mirarel.connectnetwork.ui.splashscreen.SplashScreenActivity
import net.mirarel.mobile_app.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start, as README shows it (not part of the test suite: its name has no Test suffix, so only
 * `mvn test -Dtest=StartApp` runs it). Robolectric is the host: it creates CNMobileApplication and starts the launcher
 * activity; the activities the app starts are followed as the system would. The stand-in server runs (StandInRun).
 * Each screen reached is printed (activity and texts) and saved as target/screens/N-Activity.png.
 * With -Dsignin=true it also does the browser's part of sign-in with the stand-in's test account.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private var screens = 0

    @Test
    fun start() {
        val splash = AppRun.start(SplashScreenActivity::class.java)
        show(splash)
        val login = AppRun.start(LoginActivity::class.java, AppRun.nextStarted(splash))
        show(login)
        if (System.getProperty("signin") != "true") return
        AppRun.openSso(login)
        val menu = AppRun.start(MenuActivity::class.java, AppRun.nextStarted(login))
        val rows = AppRun.waitFor { menu.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.home_recycler)?.takeIf { (it.adapter?.itemCount ?: 0) >= 6 } } // the seed's 2 inmates + 1 phone + 3 banners
        AppRun.row(rows, 1)
        show(menu)
    }

    private fun show(activity: Activity) {
        val root = activity.window.decorView
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) texts += v.text.toString().replace('\n', ' ')
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        println("== screen ${++screens}: ${activity.javaClass.name}\n   " + texts.joinToString("\n   "))
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$screens-${activity.javaClass.simpleName}.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
