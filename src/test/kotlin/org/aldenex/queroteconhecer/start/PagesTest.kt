/*
 * Checks PagesActivity, which receives a page slug, loads that page's HTML from the server and
 * shows it in a WebView. It also checks the placeholder shown when loading fails. The terms link
 * is found as a ClickableSpan inside the entry screen's privacy text and clicked directly, and its
 * intent carries the "terms" slug. A failed load shows the placeholder with a retry button, and a
 * retry after the server comes back hides it. An unknown slug shows the server's message and no
 * retry button.
 */
package org.aldenex.queroteconhecer.start

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import org.aldenex.queroteconhecer.AppTest
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.screen.confirmation.ConfirmationActivity
import org.aldenex.queroteconhecer.screen.pages.PagesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J3: the terms, privacy and other pages, fetched from the server and shown in a web view. */
@RunWith(RobolectricTestRunner::class)
class PagesTest : AppTest() {

    @Test
    fun termsLinkOnEntryScreenShowsTheServersPage() {
        val entry = Robolectric.buildActivity(ConfirmationActivity::class.java).setup().get()
        val terms = entry.findViewById<TextView>(R.id.txtPrivacyPolice)
        // The link is a ClickableSpan, so it is found by the text it covers and clicked directly,
        // not by touching the view.
        val text = terms.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java)
            .first { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) == "Termos de Uso" }
            .onClick(terms)
        val intent = nextStarted(entry)
        // The page is chosen only by the "slug" extra.
        assertEquals("terms", intent.getStringExtra("slug"))

        val page = Robolectric.buildActivity(PagesActivity::class.java, intent).setup().get()
        // lastLoadData is the shadow's record of the last loadData call on the WebView. Waiting
        // for its data means the HTML has arrived.
        val html: String = waitFor { shadowOf(page.findViewById<WebView>(R.id.wvPage)).lastLoadData?.data }
        // The HTML is also the failure message, so a wrong page shows its content.
        assertTrue(html, html.startsWith("<h1>Termos de uso</h1>"))
        assertEquals("Termos de Uso", page.supportActionBar?.title)
    }

    @Test
    fun tryAgainAfterAFailedLoadShowsThePageWithoutThePlaceholder() {
        // The server is unavailable before the page is built, so the first load fails.
        server.setAvailable(false)
        val intent = Intent(app, PagesActivity::class.java).putExtra("slug", "privacy")
        val page = Robolectric.buildActivity(PagesActivity::class.java, intent).setup().get()
        val placeholder = page.findViewById<View>(R.id.placeholder)
        val tryAgain = page.findViewById<View>(R.id.btn_try_again)
        // The test waits until both the placeholder and its retry button are on screen.
        waitFor { tryAgain.takeIf { placeholder.isShown && it.isShown } }

        // The server is brought back before the click, so the retry must load the page and hide
        // the placeholder.
        server.setAvailable(true)
        tryAgain.performClick()
        val html: String = waitFor { shadowOf(page.findViewById<WebView>(R.id.wvPage)).lastLoadData?.data }
        assertTrue(html, html.startsWith("<h1>Política de privacidade</h1>"))
        assertEquals(View.GONE, placeholder.visibility)
    }

    @Test
    fun missingPageShowsTheServersWarningWithoutRetry() {
        val intent = Intent(app, PagesActivity::class.java).putExtra("slug", "unknown")
        val page = Robolectric.buildActivity(PagesActivity::class.java, intent).setup().get()

        val placeholder = page.findViewById<View>(R.id.placeholder)
        // The message is taken only once the placeholder is shown and the text is not empty, so
        // the wait does not stop on the empty field it starts with.
        val message = waitFor { page.findViewById<TextView>(R.id.txt_failed).text.toString().takeIf { placeholder.isShown && it.isNotEmpty() } }
        assertEquals("Página não encontrada", message)
        // A page that does not exist gets no retry button, unlike the failed load above.
        assertEquals(View.GONE, page.findViewById<View>(R.id.btn_try_again).visibility)
    }
}
