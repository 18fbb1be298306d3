/*
 * Extension helpers for activities: they color the action bar and show its up button, pad or
 * offset a view so it clears the system bars, hide the back and home controls, and report network
 * and large-screen status. Each action bar helper comes in two forms. One acts on the
 * AppCompatActivity support action bar and the other on the framework Activity action bar. Kotlin
 * picks the more specific receiver type, so a call on an AppCompatActivity reference reaches the
 * support form. The title helpers set the title first, then delegate to the no-title helper with
 * its default color. Action bar changes are skipped when the bar is absent.
 */
package net.mirarel.connectnetwork.utils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Takes a string resource id for the title; the color always falls back to the default of
 * initActionBarNoTitle.
 */
fun AppCompatActivity.initActionBar(titleId: Int) {
    setTitle(titleId)
    initActionBarNoTitle()
}

fun AppCompatActivity.setViewInsets(view: View) {
    // The listener runs each time insets are dispatched to this view; returning windowInsets
    // unchanged passes them on to children instead of consuming them.
    ViewCompat.setOnApplyWindowInsetsListener(view) {
        _, windowInsets ->
            val insets = windowInsets.getInsets(
                WindowInsetsCompat.Type.systemBars()
            )
            // Overwrites any padding set in layout, e.g. a 63px status bar and 126px navigation
            // bar give top 63 and bottom 126.
            view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
            windowInsets
    }
}

fun AppCompatActivity.setViewInsetsDrawer(view: View){
    ViewCompat.setOnApplyWindowInsetsListener(view) {
            _, windowInsets ->
        val insets = windowInsets.getInsets(
            WindowInsetsCompat.Type.systemBars()
        )
        // The cast throws ClassCastException unless the parent supplies FrameLayout.LayoutParams.
        val params =  view.layoutParams as FrameLayout.LayoutParams
        params.leftMargin = insets.left
        params.topMargin = insets.top
        params.rightMargin = insets.right
        params.bottomMargin = insets.bottom
        // Reassigning the params requests a new layout so the changed margins take effect.
        view.layoutParams = params
        windowInsets
    }
}

/**
 * Color.parseColor throws IllegalArgumentException for text it cannot parse, such as a missing
 * leading '#'.
 */
fun AppCompatActivity.initActionBarNoTitle(color: String = "#5A2C81") {
    supportActionBar?.let { actionBar ->
        val color = Color.parseColor(color)
        actionBar.setBackgroundDrawable(ColorDrawable(color))
        actionBar.setHomeButtonEnabled(true)
        actionBar.setDisplayHomeAsUpEnabled(true)
    }
}

/**
 * Framework form for activities that are not AppCompatActivity; it works on getActionBar rather
 * than the support bar.
 */
fun Activity.initActionBar(titleId: Int) {
    setTitle(titleId)
    initActionBarNoTitle()
}

fun Activity.initActionBarNoTitle(color: String = "#5A2C81") {
    actionBar?.let { actionBar ->
        actionBar.setBackgroundDrawable(ColorDrawable(Color.parseColor(color)))
        actionBar.setHomeButtonEnabled(true)
        actionBar.setDisplayHomeAsUpEnabled(true)
    }
}

fun Activity.disableActionBarBackButton() {
    // Turns off the home button, up arrow and home icon, undoing what initActionBarNoTitle
    // enables.
    if (actionBar != null) {
        actionBar!!.setHomeButtonEnabled(false)
        actionBar!!.setDisplayHomeAsUpEnabled(false)
        actionBar!!.setDisplayShowHomeEnabled(false)
    }
}

fun AppCompatActivity.disableActionBarBackButton() {
    if (this.supportActionBar != null) {
        this.supportActionBar!!.setHomeButtonEnabled(false)
        this.supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        this.supportActionBar!!.setDisplayShowHomeEnabled(false)
    }
}

val Activity.isNetworkConnectionAvailable:Boolean
    get() {
        // Reading the active network needs the ACCESS_NETWORK_STATE permission.
        val cm = (this).getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, or no capabilities for it, the result is false.
        val activeNetwork = cm.activeNetwork ?: return false
        val capabilities = cm.getNetworkCapabilities(activeNetwork) ?: return false
        // Only the transport type is checked, so a Wi-Fi link that has no internet access still
        // counts as available; any other transport on its own yields false.
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
            else -> false
        }
    }

val Activity.isTablet: Boolean
    get() {
        val screenLayout = resources.configuration.screenLayout
        // Masks screenLayout down to its size bits, e.g. a normal phone screen gives
        // SCREENLAYOUT_SIZE_NORMAL and returns false.
        return when (screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) {
            Configuration.SCREENLAYOUT_SIZE_LARGE,
            Configuration.SCREENLAYOUT_SIZE_XLARGE -> {
                true
            }
            else -> false
        }
    }
