package org.aldenex.queroteconhecer.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The field checks that registration and login rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UtilTest {

    @Test
    fun cpfNeedsBothCheckDigitsElevenDigitsAndNoRepeatedDigit() {
        assertTrue(Util.isValidCPF("52998224725"))
        assertFalse(Util.isValidCPF("52998224724"))
        assertFalse(Util.isValidCPF("52998224715"))
        assertFalse(Util.isValidCPF("5299822472"))
        assertFalse(Util.isValidCPF("11111111111"))
    }

    @Test
    fun phoneTakesAreaCodeAndEightOrNineDigitNumbers() {
        assertTrue(Util.isValidPhone("11987654321"))
        assertTrue(Util.isValidPhone("1132654321"))
        assertFalse(Util.isValidPhone("11087654321"))
        assertFalse(Util.isValidPhone("01987654321"))
        assertFalse(Util.isValidPhone(null))
    }

    @Test
    fun emailNeedsAnAddressShape() {
        assertTrue(Util.isValidEmail("maria@exemplo.com.br"))
        assertFalse(Util.isValidEmail("maria@"))
        assertFalse(Util.isValidEmail(""))
    }

    @Test
    fun maskStopsAtTheFirstSlotWithoutCharacterAndUnmaskDropsTheSigns() {
        assertEquals("123-", Mask.mask(Mask.GIFT_CARD__MASK, "123"))
        assertEquals("123-456", Mask.mask(Mask.GIFT_CARD__MASK, "123456"))
        assertEquals("11987654321", Mask.unmask("(11) 98765-4321"))
    }
}
