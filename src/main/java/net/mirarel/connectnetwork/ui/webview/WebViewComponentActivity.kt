/*
 * Shows a web page in a WebView and keeps its title, URL and loading progress in
 * WebViewComponentViewModel. onCreate binds the layout to the view model, registers the title
 * observer, passes the URL and title extras on, and then sets up the WebView. The chrome client
 * sends each progress update to the view model.
 */
package net.mirarel.connectnetwork.ui.webview

import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import java.io.InvalidClassException
import net.mirarel.connectnetwork.utils.PassCodeUtils
import net.mirarel.connectnetwork.utils.initActionBarNoTitle
import net.mirarel.connectnetwork.utils.setViewInsets
import net.mirarel.mobile_app.databinding.ActivityWebViewComponentBinding

@AndroidEntryPoint
class WebViewComponentActivity : Hilt_WebViewComponentActivity() {

    /**
     * EXTRA_TITLE holds an Int that is passed to the action bar's resource-id setTitle, and
     * EXTRA_STRING_TITLE holds a String. If both are present, EXTRA_TITLE wins.
     */
    companion object {
        const val EXTRA_TITLE = "TITLE"
        const val EXTRA_STRING_TITLE = "STRING_TITLE"
        const val EXTRA_URL = "URL"
    }

    private lateinit var binding: ActivityWebViewComponentBinding

    private val viewModel by viewModels<WebViewComponentViewModel>()

    /**
     * Each progress callback goes to the view model, which also switches the progress bar flag.
     */
    private val chromeClient = object : ChromeClient(this@WebViewComponentActivity) {

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)

            viewModel.setProgression(newProgress)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityWebViewComponentBinding.inflate(layoutInflater)
        binding.webviewViewModel = viewModel
        // Without a lifecycle owner, LiveData used in layout expressions would not update the
        // views.
        binding.lifecycleOwner = this
        setContentView(binding.root)
        setViewInsets(this, binding.webviewLayout)
        this.initActionBarNoTitle()
        setObservers()

        // If there is no URL extra, the view model's url LiveData never gets a value.
        val url: String? = intent.getStringExtra(EXTRA_URL)
        url?.let {
            this.viewModel.setUrl(it)
        }

        setPageTitle()
        initWebView()
    }

    private fun setPageTitle() {
        when {
            // getIntExtra falls back to 0, and the observer ignores 0.
            intent.hasExtra(EXTRA_TITLE) -> this.viewModel.setPageTitle(intent.getIntExtra(EXTRA_TITLE, 0))
            intent.hasExtra(EXTRA_STRING_TITLE) -> this.viewModel.setPageTitle(intent.getStringExtra(EXTRA_STRING_TITLE))
        }
    }

    private fun initWebView() {
        binding.idWebView.apply {
            this.webChromeClient = chromeClient
            this.webViewClient = WebViewClient(this@WebViewComponentActivity)
            this.settings.javaScriptEnabled = true
            this.settings.useWideViewPort = true
            this.settings.loadWithOverviewMode = true
            this.settings.userAgentString = "Mozilla/5.0"
            this.settings.domStorageEnabled = true
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow sets both PassCodeUtils flags and then runs normal back navigation.
        if(item.itemId == android.R.id.home){
            PassCodeUtils.enableForceLogout(applicationContext, false)
            PassCodeUtils.enableLoginRedirect(applicationContext, true)
            onBackPressedDispatcher.onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // The WebView is paused and resumed together with the activity.
        binding.idWebView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.idWebView.onPause()
    }

    private fun setObservers() {
        // The LiveData starts at 0, so the first value is an Int that gets skipped. An Int above 0
        // is used as a string resource, a String is set directly, and any other type throws.
        this.viewModel.pageTitle.observe(this) { value: Any? ->
            when (value) {
                is Int -> {
                    if (value > 0) {
                        this.supportActionBar!!.setTitle(value)
                    }
                }

                is String -> this.supportActionBar!!.title = value
                else -> {
                    throw InvalidClassException("WebViewComponentActivity - setActionBarTitle - invalid class type")
                }
            }
        }
    }


}
