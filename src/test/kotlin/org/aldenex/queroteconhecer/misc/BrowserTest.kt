/*
 * Drives BrowserActivity through two page loads, opening it from an intent with string extras and
 * reading back the WebView shadow, the toolbar and the progress and failure views. The first test
 * checks that the URL extra is loaded and shown as the toolbar subtitle, and that the reported
 * title and full progress reach the toolbar and hide the bar. The second feeds a main-frame error
 * and retries, then finishes a page whose URL fragment carries the awaited field, and expects the
 * activity to close with RESULT_OK and that field's value.
 */
package org.aldenex.queroteconhecer.misc

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import org.aldenex.queroteconhecer.AppTest
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.screen.browser.BrowserActivity
import org.aldenex.queroteconhecer.util.Constant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J69. Robolectric's WebView loads nothing: the test answers for its engine, calling the screen's clients as
 * the WebView would while a page loads.
 */
@RunWith(RobolectricTestRunner::class)
class BrowserTest : AppTest() {

    /**
     * Each pair becomes a string extra keyed by its first value; setup() takes the activity
     * through create, start and resume, so the first load has already been issued when this
     * returns.
     */
    private fun open(vararg extras: Pair<String, String>) = Robolectric.buildActivity(BrowserActivity::class.java,
        Intent(app, BrowserActivity::class.java).apply { extras.forEach { putExtra(it.first, it.second) } }).setup().get()

    @Test
    fun browserLoadsItsUrlAndShowsThePageTitle() {
        val url = app.getString(R.string.server_url) + "api/v4/pages/terms"
        val browser = open(BrowserActivity.URL to url)
        val web = browser.findViewById<WebView>(R.id.webView)
        val toolbar = browser.findViewById<Toolbar>(R.id.toolbar)

        assertEquals(url, shadowOf(web).lastLoadedUrl)
        assertEquals(url, toolbar.subtitle)
        // These calls are what a loading page would report; progress 100 is a finished load, after
        // which the progress bar must be hidden.
        shadowOf(web).webChromeClient.onReceivedTitle(web, "Termos de Uso")
        shadowOf(web).webChromeClient.onProgressChanged(web, 100)
        assertEquals("Termos de Uso", toolbar.title)
        assertFalse(browser.findViewById<View>(R.id.pbLoad).isVisible)
    }

    @Test
    fun failedLoadOffersRetryAndTheAwaitedFieldClosesWithItsValue() {
        val browser = open(BrowserActivity.URL to Constant.INSTAGRAM_REQUEST_ACCESS_TOKEN_URL,
            BrowserActivity.URL_FIELD to Constant.INSTAGRAM_ACCESS_TOKEN, BrowserActivity.REDIRECT_URL to Constant.INSTAGRAM_REDIRECT_URL)
        val web = browser.findViewById<WebView>(R.id.webView)
        val client = shadowOf(web).webViewClient
        val failed = browser.findViewById<View>(R.id.layoutFailed)
        assertFalse(failed.isVisible)
        // Progress is finished before the error arrives, so the bar is hidden at that point and
        // the later visibility check can only pass if the retry turns it back on.
        shadowOf(web).webChromeClient.onProgressChanged(web, 100)

        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(Constant.INSTAGRAM_REQUEST_ACCESS_TOKEN_URL)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // A host lookup error on a main-frame request is what must bring up the failure layout
        // with its retry button.
        client.onReceivedError(web, request, object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        })
        assertTrue(failed.isVisible)
        failed.findViewById<View>(R.id.btn_try_again).performClick()
        assertFalse(failed.isVisible)
        assertTrue(browser.findViewById<View>(R.id.pbLoad).isVisible)
        assertEquals(Constant.INSTAGRAM_REQUEST_ACCESS_TOKEN_URL, shadowOf(web).lastLoadedUrl)

        // The finished URL is the redirect URL followed by a fragment of the form field=value, so
        // with the field name from URL_FIELD the value handed back is "abc123".
        client.onPageFinished(web, "${Constant.INSTAGRAM_REDIRECT_URL}/#${Constant.INSTAGRAM_ACCESS_TOKEN}=abc123")
        assertTrue(browser.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(browser).resultCode)
        assertEquals("abc123", shadowOf(browser).resultIntent.getStringExtra(BrowserActivity.URL_FIELD))
    }
}
