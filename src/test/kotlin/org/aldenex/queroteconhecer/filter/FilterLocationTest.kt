/*
 * Robolectric tests for choosing a location in the filter. Each test logs in, opens FilterActivity
 * with openFilter, then FilterLocationActivity with openLocation, and gets a place from a city
 * search, from a filter saved beforehand, or from a simulated GPS fix. The chosen place shows as
 * chips, which chips reads. Applying hands the choice back to the filter screen through
 * returnResult, and saving finishes that screen. The stored filter is then read with storedFilter,
 * and its state codes under desiredStates are checked, plus the country codes once. The steps must
 * run in this order, since each screen is built from the intent the screen before it started.
 */
package org.aldenex.queroteconhecer.filter

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.ChipGroup
import org.aldenex.queroteconhecer.AppTest
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.chat.restAs
import org.aldenex.queroteconhecer.profile.follow
import org.aldenex.queroteconhecer.profile.loggedIn
import org.aldenex.queroteconhecer.profile.returnResult
import org.aldenex.queroteconhecer.profile.text
import org.aldenex.queroteconhecer.screen.filter.FilterActivity
import org.aldenex.queroteconhecer.screen.filter.location.FilterLocationActivity
import org.aldenex.queroteconhecer.settings.row
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FilterLocationTest : AppTest() {

    @Test
    fun aCityFoundIsChosenAndSavedWithItsState() {
        // loggedIn returns the customer id that storedFilter reads back at the end.
        val id = loggedIn()
        val filter = openFilter()
        val location = openLocation(filter)
        val cities = search(location, "sao")
        // The search answers asynchronously, so the block stays null until the adapter has at
        // least one row; only then is the whole list read.
        waitFor { cities.adapter?.itemCount?.takeIf { it > 0 } }
        assertEquals(listOf("São Paulo (SP)", "São José dos Campos (SP)"),
            (0 until cities.adapter!!.itemCount).map { (row(cities, it) as TextView).text.toString() })

        // Tapping the second row, São José dos Campos, hides the results and adds a chip for the
        // city's state, not for the city.
        row(cities, 1).performClick()
        assertFalse(cities.isVisible)
        assertEquals(listOf("Brasil - São Paulo"), chips(location))

        location.findViewById<View>(R.id.btn_apply_filters).performClick()
        // Apply only finishes the location screen with a result; returnResult delivers that result
        // to the filter screen, which then shows the same label.
        returnResult(filter, location)
        assertEquals("Brasil - São Paulo", filter.text(R.id.txtFilterLocation))
        filter.findViewById<View>(R.id.btn_save).performClick()
        // The save call returns asynchronously, and the filter screen finishing is the sign that
        // it is done.
        waitFor { filter.isFinishing.takeIf { it } }
        // The state is stored by its "uf" and the country by its "code", both derived from the
        // chosen city.
        assertEquals(listOf("SP"), storedFilter(id).ids("desiredStates", "uf"))
        assertEquals(listOf("BR"), storedFilter(id).ids("desiredCountries", "code"))
    }

    @Test
    fun aSavedStateAfterACountryWithoutStateIsShownAndKept() {
        val id = loggedIn()
        // Saved elsewhere: Argentina with no state, then Brazil's São Paulo.
        restAs(id, "PUT", "v4/customers/$id/filters",
            """{"desiredCountries": [{"code": "AR"}, {"code": "BR"}], "desiredStates": [{"uf": "SP"}]}""")
        // The filter is opened after the PUT, so its first fetch already holds both countries. The
        // label names only the country that has a state.
        val filter = openFilter()
        assertEquals("Brasil - São Paulo", filter.text(R.id.txtFilterLocation))

        val location = openLocation(filter)
        // One chip for Brazil's state; Argentina, saved without a state, gets none.
        assertEquals(listOf("Brasil - São Paulo"), chips(location))
        location.findViewById<View>(R.id.btn_apply_filters).performClick()
        returnResult(filter, location)
        filter.findViewById<View>(R.id.btn_save).performClick()
        waitFor { filter.isFinishing.takeIf { it } }
        // Applying and saving without any edit must still write SP back.
        assertEquals(listOf("SP"), storedFilter(id).ids("desiredStates", "uf"))
    }

    @Test
    fun theSearchNeedsThreeCharacters() {
        loggedIn()
        val location = openLocation(openFilter())
        // Two characters, one short of the three a search needs.
        val cities = search(location, "sa")
        waitFor { Unit }
        // After waitFor returns, the list must still be empty; a null adapter also counts as zero
        // rows.
        assertEquals(0, cities.adapter?.itemCount ?: 0)

        search(location, "san")
        // With three characters the search runs. waitFor holds until exactly one row exists, and
        // that row's text is then read.
        assertEquals("Santos (SP)", (waitFor { cities.adapter?.takeIf { it.itemCount == 1 } }.let { row(cities, 0) } as TextView).text.toString())
    }

    @Test
    fun theCurrentLocationChoosesTheStateItLiesIn() {
        val id = loggedIn()
        // Both location permissions are granted on the application so the app may read the device
        // position.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Location and the GPS provider are switched on in the shadow LocationManager, through
        // which simulateLocation later feeds positions.
        val gps = shadowOf(app.getSystemService(LocationManager::class.java)).apply {
            setLocationEnabled(true)
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        }
        val filter = openFilter()
        val location = openLocation(filter)
        // Tapping the card makes the screen start listening for the position.
        location.findViewById<View>(R.id.includeUseLocalizationCard).performClick()
        // A GPS fix at the Campinas coordinates, in São Paulo state, stamped with the current
        // time.
        val campinas = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = -22.9056
            longitude = -47.0608
            time = System.currentTimeMillis()
        }
        // The device reports its position once the app listens.
        assertEquals(listOf("Brasil - São Paulo"), waitFor { gps.simulateLocation(campinas); chips(location).takeIf { it.isNotEmpty() } })

        location.findViewById<View>(R.id.btn_apply_filters).performClick()
        returnResult(filter, location)
        filter.findViewById<View>(R.id.btn_save).performClick()
        waitFor { filter.isFinishing.takeIf { it } }
        // The state found from the coordinates is stored as SP.
        assertEquals(listOf("SP"), storedFilter(id).ids("desiredStates", "uf"))
    }

    /**
     * Reads each chip label in cgCountryState in order; an empty list means nothing is chosen yet.
     */
    private fun chips(location: FilterLocationActivity): List<String> {
        val chips = location.findViewById<ChipGroup>(R.id.cgCountryState)
        return (0 until chips.childCount).map { (chips.getChildAt(it) as TextView).text.toString() }
    }

    /**
     * Taps the location card, follows the started intent to FilterLocationActivity, and lets the
     * country fetch run before returning.
     */
    private fun openLocation(filter: FilterActivity): FilterLocationActivity {
        filter.findViewById<View>(R.id.cvLocalization).performClick()
        val location = follow(filter, FilterLocationActivity::class.java)
        // The countries are fetched: Brazil goes with a city chosen.
        waitFor { Unit }
        return location
    }

    /** Types [text] in the search field and taps the magnifier; returns the list of cities found. */
    private fun search(location: FilterLocationActivity, text: String): RecyclerView {
        // The text is set directly and the magnifier tap starts the search. The returned list
        // fills later, so callers wait on its adapter.
        location.findViewById<TextView>(R.id.edtSearchCountry).text = text
        location.findViewById<View>(R.id.ivSearch).performClick()
        return location.findViewById(R.id.rvSearchCountry)
    }
}
