/*
 * Walks the country picker started from the SMS login screen's flag. It filters the list by search
 * text, including a search with no matches, picks a country and hands its result back to the
 * login. It then checks that the phone code sent through Firebase carries the new country code.
 */
package org.aldenex.queroteconhecer.login

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.PhoneAuthProvider
import org.aldenex.queroteconhecer.AppTest
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.screen.smslogin.SmsLoginActivity
import org.aldenex.queroteconhecer.screen.smslogin.country.CodeCountryActivity
import org.aldenex.queroteconhecer.screen.smslogin.country.model.Country
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CodeCountryTest : AppTest() {

    @Test
    fun picksTheCountryCodeFromTheFlagAndSendsTheCodeWithIt() {
        // Play services and the Play Store are put on the device before the login screen starts.
        installPlayServices(app)
        val login = Robolectric.buildActivity(SmsLoginActivity::class.java).setup().get()
        // Brazil's code is the default.
        assertEquals("+55", login.findViewById<TextView>(R.id.tvCountryCode).text.toString())

        login.findViewById<View>(R.id.imgFlag).performClick()
        val open = nextStarted(login)
        assertEquals(CodeCountryActivity::class.java.name, open.component?.className)
        val countries = Robolectric.buildActivity(CodeCountryActivity::class.java, open).setup().get()
        val list = countries.findViewById<RecyclerView>(R.id.rvCountry)
        // Yields null until more than one country has loaded.
        waitFor { list.adapter?.itemCount?.takeIf { it > 1 } }

        val search = countries.findViewById<EditText>(R.id.edtSearch)
        search.setText("xyz")
        // The filter applies at once: no country matches "xyz", so the list is empty and the empty
        // text shows.
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, countries.findViewById<View>(R.id.txtEmpty).visibility)
        search.setText("argen")
        assertEquals(View.GONE, countries.findViewById<View>(R.id.txtEmpty).visibility)
        // Waits until the filtered list has laid out exactly one row.
        val row = waitFor { list.getChildAt(0)?.takeIf { list.childCount == 1 } }
        assertEquals("Argentina (+54)", row.findViewById<TextView>(R.id.txtName).text.toString())
        row.performClick()

        val chosen = shadowOf(countries).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(countries).resultCode)
        assertEquals("AR", chosen.getParcelableExtra<Country>("country")?.code)
        // The picker's result intent is given back to the login; the login then shows "+54" and
        // hides the Brazilian number field.
        shadowOf(login).receiveResult(open, Activity.RESULT_OK, chosen)
        assertEquals("+54", login.findViewById<TextView>(R.id.tvCountryCode).text.toString())
        assertEquals(View.GONE, login.findViewById<View>(R.id.etPhoneNumber).visibility)

        login.findViewById<EditText>(R.id.etPhoneNumberOther).setText("91123456789")
        login.findViewById<View>(R.id.btNext).performClick()
        // The typed number gets the new code in front: "+54" plus "91123456789" gives
        // "+5491123456789".
        waitFor { PhoneAuthProvider.lastSentCode("+5491123456789") }
    }
}
