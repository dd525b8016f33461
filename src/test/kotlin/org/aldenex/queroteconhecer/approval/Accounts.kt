package org.aldenex.queroteconhecer.approval

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import org.aldenex.queroteconhecer.AppTest
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.data.local.PreferencesHelperImpl
import org.aldenex.queroteconhecer.model.domain.user.User
import org.aldenex.queroteconhecer.screen.alert.SingleAlertDialogFragment

/** A seeded customer, logged in as the app keeps a session: token and stored user. */
fun AppTest.loggedInCustomer(): String {
    val id = server.addCustomer("+5511988880000", "Ana Souza", "F", "1996-02-01", "São Paulo", "SP")
    val prefs = PreferencesHelperImpl(app)
    prefs.saveToken(server.tokenFor(id))
    prefs.saveUser(Gson().fromJson(server.customerJson(id), User::class.java))
    return id
}

/** Confirms the "leave?" alert that the account screens show for their logout button. */
fun AppTest.confirmLogout(screen: FragmentActivity) {
    screen.findViewById<View>(R.id.btnLogout).performClick()
    val alert = waitFor { screen.supportFragmentManager.fragments.filterIsInstance<SingleAlertDialogFragment>().firstOrNull()?.view }
    alert.findViewById<View>(R.id.btnPositive).performClick()
}

/**
 * The next start of [screen] among those the app asks for (Home opens several at once, e.g. what's new),
 * passing over the others.
 */
fun AppTest.opened(screen: Class<out Activity>): Intent =
    nextStarted(app, screen)

fun <T : View> Activity.view(id: Int): T = findViewById(id)
