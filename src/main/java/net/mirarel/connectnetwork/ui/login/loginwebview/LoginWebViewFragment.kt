/*
 * Runs the web login flow inside a WebView. onCreateView inflates the binding and fetches the
 * login view model by hosting activity, and onViewCreated configures the WebView. The fragment
 * lifecycle then runs onResume, which loads the view model's loginUri. The WebViewClient watches
 * each navigation; when one goes to the web-app address, it reads the code query parameter and
 * passes it to getJWToken instead of loading the page. A ChromeClient subclass drives the linear
 * progress bar during each load.
 */
package net.mirarel.connectnetwork.ui.login.loginwebview

import android.annotation.SuppressLint
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import net.mirarel.connectnetwork.dialog.DialogHelper
import net.mirarel.connectnetwork.ui.ActivityEventsHandler
import net.mirarel.connectnetwork.ui.ActivityEventsHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.login.AbstractLoginViewModel
import net.mirarel.connectnetwork.ui.login.LoginViewModelProvider
import net.mirarel.connectnetwork.ui.webview.ChromeClient
import net.mirarel.mobile_app.databinding.FragmentLoginWebViewBinding

class LoginWebViewFragment : Fragment(), CNViewModelProvider, ActivityEventsHandler {

    private val viewModelProvider = LoginViewModelProvider()

    private val activityEventsHandlerImpl = ActivityEventsHandlerImpl()

    private lateinit var _loginViewModel: AbstractLoginViewModel

    private var _binding: FragmentLoginWebViewBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView has assigned _binding.
     */
    private val binding: FragmentLoginWebViewBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentLoginWebViewBinding.inflate(inflater, container, false)

        binding.lifecycleOwner = viewLifecycleOwner

        // onResume and the code interception both read this field, so it must be set here before
        // either runs.
        _loginViewModel = requireViewModel(requireActivity())

        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.webviewLayout) {

            webChromeClient = object:
                ChromeClient(
                    requireActivity()
                ){

                override fun onProgressChanged(p0: WebView?, newProgress: Int) {

                    // Progress callbacks can still arrive while the fragment is being removed or
                    // detached; those are ignored.
                    if (isRemoving || isDetached) {
                        return
                    }

                    // Shows the bar only when a load below 100 arrives while it is hidden. For
                    // example, progress 30 with the bar GONE makes it VISIBLE, and then 30 becomes
                    // its value.
                    if (newProgress < 100 && binding.linearProgress.visibility == View.GONE) {
                        binding.linearProgress.visibility = View.VISIBLE
                    }

                    binding.linearProgress.progress = newProgress

                    if (newProgress == 100) {
                        binding.linearProgress.visibility = View.GONE
                        // At 100 the bar hides, and 500 ms later pageUp(true) scrolls to the top
                        // of the page. If the WebView has no handler, nothing is posted.
                        binding.webviewLayout.handler?.postDelayed({

                            // Checked again because the fragment may start leaving during the 500
                            // ms delay.
                            if (isRemoving || isDetached) {
                                return@postDelayed
                            }

                            binding.webviewLayout.pageUp(true)
                        }, 500)
                    }
                }
            }

            with(settings) {
                javaScriptEnabled = true // somehow useful for most webpage
                loadsImagesAutomatically = true // load images automatically
                javaScriptCanOpenWindowsAutomatically = true // support opening windows using Javascript
                domStorageEnabled = true
                useWideViewPort = true // support viewport
                loadWithOverviewMode = true // fit webpage into the width of the screen
            }
            overScrollMode = WebView.OVER_SCROLL_NEVER

            val cookieManager = CookieManager.getInstance()
            // Third-party cookies are enabled for this WebView only, while setAcceptCookie applies
            // to the process-wide CookieManager.
            cookieManager.setAcceptThirdPartyCookies(this, true)
            cookieManager.setAcceptCookie(true)

            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {

                    // The login redirect to the web app carries the authorization code
                    request?.url?.let {
                        // Only this prefix is intercepted. For example, .../webapp?code=abc calls
                        // getJWToken("abc"), while a missing or empty code shows the no-data
                        // dialog.
                        if (it.toString().startsWith("https://www.app-portal.example/webapp")) {
                            val code = Uri.parse(it.toString()).getQueryParameter("code")
                            if (code.isNullOrEmpty()){
                                DialogHelper.showNoDataDialog(requireActivity())
                            }else {
                                _loginViewModel.getJWToken(code)
                            }
                            // Returning true keeps the WebView from loading the web-app address,
                            // whether or not a code was found.
                            return true
                        }
                    }
                    // Any other URL, or a request with no URL, is left for the WebView to load
                    // itself.
                    return false
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)

                    // Writes the cookies held so far to persistent storage after every finished
                    // page.
                    CookieManager.getInstance().flush()

                    Log.e("Loaded URL", url)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this fragment reloads loginUri and restarts the
        // login page.
        binding.webviewLayout.loadUrl(_loginViewModel.loginUri.toString())
    }

    override fun handleActivityToastEvent(activity: Activity, messageEvent: Any) {
        activityEventsHandlerImpl.handleActivityToastEvent(activity, messageEvent)
    }

    override fun handleActivityUiEvent(activity: Activity, uiEvent: Int) {
        activityEventsHandlerImpl.handleActivityUiEvent(activity, uiEvent)
    }

    override fun <T : ViewModel?> requireViewModel(activity: Activity): T {
        return viewModelProvider.requireViewModel(activity)
    }

    override fun <T : ViewModel?> requireViewModel(fragment: Fragment): T {
        return viewModelProvider.requireViewModel(fragment)
    }
}
