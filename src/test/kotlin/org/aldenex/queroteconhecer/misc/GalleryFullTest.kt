/*
 * Adds an approved photo to another customer, opens that customer's detail screen, taps the first
 * photo and starts the full-screen gallery from the intent the detail screen sent. The gallery
 * must receive the photos' full URLs in order, begin on page 0, move to page 1 and decode that
 * page's image at its source size, and its back image must finish it. Each waitFor is handed a
 * lambda that yields null until its condition holds, because pages and images arrive
 * asynchronously.
 */
package org.aldenex.queroteconhecer.misc

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.github.piasy.biv.view.BigImageView
import com.google.gson.Gson
import org.aldenex.queroteconhecer.AppTest
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.chat.logIn
import org.aldenex.queroteconhecer.chat.paidCustomer
import org.aldenex.queroteconhecer.model.domain.customers.Pretender
import org.aldenex.queroteconhecer.profile.follow
import org.aldenex.queroteconhecer.screen.gallery.full.GalleryFullActivity
import org.aldenex.queroteconhecer.screen.gallery.full.ImageFragment
import org.aldenex.queroteconhecer.screen.pretender.PretenderDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J68: a profile's photos, full screen. */
@RunWith(RobolectricTestRunner::class)
class GalleryFullTest : AppTest() {

    @Test
    fun profilePhotoOpensFullScreenAndSwipesToTheNext() {
        logIn(paidCustomer("Marcos Lima", "M", "+5511999990001"))
        val ana = paidCustomer("Ana Souza", "F", "+5511999990002").also { server.addApprovedPhoto(it) }
        // The pretender is parsed from the server's JSON, so its photos are the ones the screen
        // loads and the ones the gallery intent must carry.
        val pretender = Gson().fromJson(server.customerJson(ana), Pretender::class.java)
        val detail = Robolectric.buildActivity(PretenderDetailActivity::class.java,
            Intent(app, PretenderDetailActivity::class.java).putExtra("pretender", pretender)).setup().get()

        // The pager is awaited at two pages, one of them being the photo added above.
        val photos = waitFor { detail.findViewById<ViewPager>(R.id.viewPager).takeIf { it.adapter?.count == 2 } }
        photos.getChildAt(0).performClick()
        val gallery = follow(detail, GalleryFullActivity::class.java)
        assertEquals(pretender.photos!!.map { it.fullUrl }, gallery.intent.getStringArrayListExtra("gallery"))

        val pager = gallery.findViewById<ViewPager>(R.id.viewPager)
        assertEquals(0, pager.currentItem)
        pager.setCurrentItem(1, true)
        // The second ImageFragment counts only once it is resumed and its view is shown, which
        // means the swipe has settled on it.
        val second = waitFor {
            gallery.supportFragmentManager.fragments.filterIsInstance<ImageFragment>().getOrNull(1)?.takeIf { it.isResumed && it.view?.isShown == true }
        }
        assertEquals(1, pager.currentItem)
        // The image view decodes its photo when drawn, and Robolectric draws no frames: the page is drawn here.
        val image = waitFor {
            // Drawing is repeated on every poll until the view reports ready; sWidth and sHeight
            // then give the decoded source size, expected to be 360 by 480.
            second.requireView().findViewById<BigImageView>(R.id.bigImageView).ssiv
                ?.takeIf { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))); it.isReady }
        }
        assertEquals(360 to 480, image.sWidth to image.sHeight)

        gallery.findViewById<View>(R.id.imgBack).performClick()
        assertTrue(gallery.isFinishing)
    }
}
