package org.aldenex.queroteconhecer.subscription

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.core.view.isVisible
import com.google.gson.JsonParser
import org.aldenex.queroteconhecer.AppTest
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.profile.follow
import org.aldenex.queroteconhecer.profile.shows
import org.aldenex.queroteconhecer.screen.gift.GiftCardActivity
import org.aldenex.queroteconhecer.screen.home.HomeActivity
import org.aldenex.queroteconhecer.screen.signature.SignatureActivity
import org.aldenex.queroteconhecer.settings.loggedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Redeeming a gift card from the paywall's "gift card" button. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "pt-rBR")
class GiftCardTest : AppTest() {

    private fun openGiftCard(): GiftCardActivity {
        val signature = Robolectric.buildActivity(SignatureActivity::class.java, Intent(app, SignatureActivity::class.java))
            .setup().get()
        signature.findViewById<View>(R.id.btnGiftCard).performClick()
        return follow(signature, GiftCardActivity::class.java)
    }

    private fun isPremium(id: String) =
        JsonParser.parseString(server.customerJson(id)).asJsonObject.get("isPremium").asBoolean

    @Test
    fun codeRedeemedAtSevenCharactersGoesHome() {
        val id = loggedIn()
        server.addGiftCode("ABC-123", 1)
        val gift = openGiftCard()
        val code = gift.findViewById<EditText>(R.id.edtCode)
        val redeem = gift.findViewById<View>(R.id.btnAdvance)
        assertFalse(redeem.isEnabled)

        code.setText("abc12")
        assertFalse(redeem.isEnabled)
        code.setText("abc123")
        assertEquals("ABC-123", code.text.toString())
        assertTrue(redeem.isEnabled)
        redeem.performClick()

        assertEquals(HomeActivity::class.java.name, nextStarted(gift).component?.className)
        assertTrue(isPremium(id))
    }

    @Test
    fun aSecondTapWhileRedeemingSendsNoSecondRedemption() {
        loggedIn()
        server.addGiftCode("ABC-123", 1)
        server.holdGiftRedemptions(true)
        val gift = openGiftCard()
        gift.findViewById<EditText>(R.id.edtCode).setText("abc123")
        val redeem = gift.findViewById<View>(R.id.btnAdvance)

        tap(redeem)
        waitFor { gift.findViewById<View>(R.id.pbLoad).takeIf { it.isVisible && server.giftRedemptions() == 1 } }
        tap(redeem)
        server.holdGiftRedemptions(false)

        assertEquals(HomeActivity::class.java.name, nextStarted(gift).component?.className)
        assertEquals(1, server.giftRedemptions())
    }

    @Test
    fun unknownCodeShowsNotFoundAndStaysUnpaid() {
        val id = loggedIn()
        val gift = openGiftCard()

        gift.findViewById<EditText>(R.id.edtCode).setText("ZZZ999")
        gift.findViewById<View>(R.id.btnAdvance).performClick()

        waitFor { gift.shows(gift.getString(R.string.gift_code_not_found)).takeIf { it } }
        assertNull(shadowOf(gift).nextStartedActivity)
        assertFalse(isPremium(id))
    }
}
