package org.aldenex.queroteconhecer.filter

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.widget.NumberPicker
import androidx.core.view.isVisible
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.aldenex.queroteconhecer.AppTest
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.screen.filter.FilterActivity
import org.aldenex.queroteconhecer.screen.filter.age.AgePickerDialogFragment
import org.aldenex.queroteconhecer.settings.shown
import org.robolectric.Robolectric

/** FilterActivity opened as the profile tab opens it, once the fetched filter is shown. */
fun AppTest.openFilter(): FilterActivity {
    val filter = Robolectric.buildActivity(FilterActivity::class.java, Intent(app, FilterActivity::class.java)).setup().get()
    waitFor { filter.findViewById<View>(R.id.nsvContent).takeIf { it.isVisible } }
    return filter
}

/** The customer's filter as the server stand-in stored it. */
fun AppTest.storedFilter(id: String): JsonObject = JsonParser.parseString(server.filterJson(id)).asJsonObject

/** The [field] of each item of the list [key]. */
fun JsonObject.ids(key: String, field: String = "id"): List<String> = getAsJsonArray(key).map { it.asJsonObject[field].asString }

/** Taps the age text [field] and returns the picker it opens. */
fun AppTest.agePicker(filter: FilterActivity, field: Int): AgePickerDialogFragment {
    filter.findViewById<View>(field).performClick()
    return shown(filter)
}

/** Picks [age] in the open picker and confirms. */
fun AppTest.pick(picker: AgePickerDialogFragment, age: Int) {
    picker.requireView().findViewById<NumberPicker>(R.id.numberPickerAge).value = age
    picker.requireView().findViewById<View>(R.id.btnConfirm).performClick()
    waitFor { picker.isAdded.takeIf { !it } }
}

/** The row of [list] that shows [text], waiting for it. */
fun AppTest.rowWithText(activity: Activity, list: Int, text: String): View = waitFor {
    val rv = activity.findViewById<RecyclerView>(list)
    (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { it.hasText(text) }
}

private fun View.hasText(text: String): Boolean = when (this) {
    is TextView -> this.text.toString() == text
    is ViewGroup -> (0 until childCount).any { getChildAt(it).hasText(text) }
    else -> false
}
