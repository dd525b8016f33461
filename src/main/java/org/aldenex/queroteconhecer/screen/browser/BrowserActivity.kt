/*
 * Shows a page given by intent extras in a WebView, with a toolbar, a progress bar and a failure
 * view. It can close itself and return a value taken from a later URL. initView reads the extras
 * and configures everything, and fetchInitialData then starts the first load through loadUrl,
 * which the try-again button also calls. The WebChromeClient drives the progress and the title.
 * The WebViewClient watches finished pages for the URL_FIELD marker and switches to the failure
 * view on main-frame errors.
 */
package org.aldenex.queroteconhecer.screen.browser

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.net.Uri
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.databinding.ActivityBrowserBinding
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.util.extension.ActivityAnimation
import org.aldenex.queroteconhecer.util.extension.closeActivity
import org.aldenex.queroteconhecer.util.extension.closeActivityResult
import org.aldenex.queroteconhecer.util.view.PlaceholderView

class BrowserActivity : BaseActivity<ActivityBrowserBinding>() {

    override val viewModel: BaseViewModel? get() = null

    private var mUrl = ""
    /**
     * When a finished page's URL contains this text, the activity closes with the fragment value;
     * null turns the check off.
     */
    private var mUrlField: String? = null
    /**
     * Prefix used by shouldOverrideUrlLoading; while null, the WebView handles every navigation
     * itself.
     */
    private var mRedirectUrl: String? = null

    companion object {
        const val URL = "url"
        const val URL_FIELD = "urlField"
        const val REDIRECT_URL = "redirectUrl"
        const val SHOW_URL = "showUrl"
        const val ENABLE_ZOOM = "zoom"
    }

    override fun onCreateViewBinding(inflater: LayoutInflater): ActivityBrowserBinding {
        return ActivityBrowserBinding.inflate(inflater)
    }

    /**
     * The WebView is not made visible here; that happens when progress reaches 100.
     */
    private fun loadUrl() {
        binding.pbLoad.visibility = View.VISIBLE
        binding.layoutFailed.hide()
        binding.webView.loadUrl(mUrl)
    }

    override fun finishActivity() {
        closeActivity()
    }

    override fun fetchInitialData() {
        loadUrl()
    }

    override fun onLoading(isLoading: Boolean) {
        return
    }

    override fun initObservers() {
        return
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        mUrl = intent.getStringExtra(URL) ?: ""
        mUrlField = intent.getStringExtra(URL_FIELD)
        mRedirectUrl = intent.getStringExtra(REDIRECT_URL)

        // Definir toolbar
        setSupportActionBar(binding.toolbar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        // The subtitle shows the URL unless SHOW_URL is passed as false.
        if (intent.getBooleanExtra(SHOW_URL, true)) {
            binding.toolbar.subtitle = mUrl
        }
        binding.layoutFailed.onClick(object : PlaceholderView.OnClick {
            override fun onClickTryAgain(view: View) {
                loadUrl()
            }
        })

        // Definir WebView
        val webView = binding.webView
        webView.invokeZoomPicker()
        webView.setInitialScale(1)
        webView.isScrollContainer = true
        webView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                // Se o campo de retorno não foi definido, não é necessário validar a URL
                if (url == null || mUrlField == null) return

                // A plain substring test on the whole URL, so a match in the path or query also
                // counts.
                if (url.contains(mUrlField!!)) {
                    val uri: Uri = Uri.parse(url)
                    val value = uri.encodedFragment
                    if (value != null) {
                        // Fechar web view e retornar url do campo esperado
                        val equalsChar = value.indexOf("=")
                        closeActivityResult(
                            Bundle().apply {
                                putString(URL_FIELD, value.substring(equalsChar + 1))
                            },
                            ActivityAnimation.TRANSLATE_RIGHT
                        )
                    }
                }
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                // This overload is called for any failed resource request; only a main frame
                // failure switches to the failure view.
                super.onReceivedError(view, request, error)
                if (!request.isForMainFrame) return
                binding.layoutFailed.show()
                binding.webView.visibility = View.GONE
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // The result depends only on mUrl and mRedirectUrl, so every navigation gets the
                // same answer: true, which blocks it, when the starting URL begins with the
                // redirect prefix.
                return mRedirectUrl != null && mUrl.startsWith(mRedirectUrl!!)
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.pbLoad.max = 100
                binding.pbLoad.progress = newProgress
                // At 100 the bar hides and the WebView is shown, which also restores it after a
                // failure followed by a retry.
                if (newProgress == 100) {
                    binding.pbLoad.visibility = View.INVISIBLE
                    binding.webView.visibility = View.VISIBLE
                } else {
                    binding.pbLoad.visibility = View.VISIBLE
                }
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                // The toolbar title follows the page title once it is known.
                binding.toolbar.title = title
            }
        }
        webView.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            // Zoom stays off unless ENABLE_ZOOM is true, and even then the on-screen buttons stay
            // hidden, so only pinch zoom works.
            builtInZoomControls = intent.getBooleanExtra(ENABLE_ZOOM, false)
            displayZoomControls = false
            useWideViewPort = true
            loadWithOverviewMode = true
            allowFileAccess = true
            defaultTextEncodingName = "UTF-8"
        }
    }

    override fun onError(errorMessage: ErrorMessage) {
        return
    }
}
