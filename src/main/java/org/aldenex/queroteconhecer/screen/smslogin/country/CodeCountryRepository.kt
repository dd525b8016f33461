/*
 * Loads the country list from the bundled ddi-new.json asset and parses it with Gson.
 */
package org.aldenex.queroteconhecer.screen.smslogin.country

import android.app.Activity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper
import org.aldenex.queroteconhecer.screen.smslogin.country.model.Country
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Type

class CodeCountryRepository(
    private val activity: Activity,
    private val apiHelper: ApiHelper,
) : CodeCountryContract.Repository {

    /**
     * Reads the whole asset as text; an IOException is logged and yields null instead of throwing.
     */
    private fun getJsonDataFromAsset(): String? {
        return try {
            val inputStream: InputStream = activity.assets.open("ddi-new.json")
            inputStream.bufferedReader().use { it.readText() }
        } catch (ioException: IOException) {
            ioException.printStackTrace()
            null
        }
    }

    override suspend fun fetchCountry(): List<Country> {
        // The anonymous TypeToken subclass keeps the List<Country> element type that erasure would
        // drop, so Gson builds Country objects rather than maps.
        val typeOfElement: Type = object : TypeToken<List<Country>>() {}.type
        return Gson().fromJson(getJsonDataFromAsset(), typeOfElement)
    }
}
