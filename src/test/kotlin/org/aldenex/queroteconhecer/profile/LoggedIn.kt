package org.aldenex.queroteconhecer.profile

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.aldenex.queroteconhecer.AppTest
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.data.local.PreferencesHelperImpl
import org.aldenex.queroteconhecer.model.domain.user.User
import org.aldenex.queroteconhecer.screen.profile.ProfileActivity
import org.aldenex.queroteconhecer.screen.success.SuccessFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A seeded customer logged in as the login screen leaves it: token and user stored. Returns the id. */
fun AppTest.loggedIn(name: String = "Maria", gender: String = "F", birthDate: String = "1995-04-10"): String {
    val id = server.addCustomer("+5511999990000", name, gender, birthDate, "São Paulo", "SP")
    PreferencesHelperImpl(app).run {
        saveToken(server.tokenFor(id))
        saveUser(Gson().fromJson(server.customerJson(id), User::class.java))
    }
    return id
}

/** The customer as the server stand-in stored it. */
fun AppTest.stored(id: String): JsonObject = JsonParser.parseString(server.customerJson(id)).asJsonObject

/** ProfileActivity opened as the profile tab opens it, once the fetched profile is shown. */
fun AppTest.openProfile(): ProfileActivity {
    val profile = Robolectric.buildActivity(ProfileActivity::class.java, Intent(app, ProfileActivity::class.java)).setup().get()
    waitFor { profile.findViewById<View>(R.id.scrollView).takeIf { it.isVisible } }
    return profile
}

/** Starts [type] with the intent [opener] started, the way the system would. */
fun <A : Activity> AppTest.follow(opener: Activity, type: Class<A>): A {
    return Robolectric.buildActivity(type, nextStarted(opener, type)).setup().get()
}

/** Hands the result [editor] finished with back to [opener], as the system does. */
fun AppTest.returnResult(opener: Activity, editor: Activity) {
    waitFor { editor.isFinishing.takeIf { it } }
    shadowOf(opener).receiveResult(editor.intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
    waitFor { Unit }
}

/** Saves the profile from its menu and closes the success dialog; returns the message it showed. */
fun AppTest.saveProfile(profile: ProfileActivity): String {
    shadowOf(profile).clickMenuItem(R.id.menu_save)
    val success = waitFor { profile.supportFragmentManager.fragments.filterIsInstance<SuccessFragment>().firstOrNull()?.view }
    val message = success.findViewById<TextView>(R.id.txtSuccess).text.toString()
    success.findViewById<View>(R.id.btnOk).performClick()
    return message
}

/** Whether [text] is shown anywhere on the screen (snack bars included). */
fun Activity.shows(text: String): Boolean = texts(window.decorView).any { it == text }

private fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

fun FragmentActivity.text(id: Int): String = findViewById<TextView>(id).text.toString()
