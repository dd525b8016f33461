package org.aldenex.queroteconhecer.settings

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import org.aldenex.queroteconhecer.AppTest
import org.aldenex.queroteconhecer.data.local.PreferencesHelperImpl
import org.aldenex.queroteconhecer.model.domain.user.User

/** A customer on the server stand-in, logged in on the device as the app stores a login. */
fun AppTest.loggedIn(phone: String = "+5511988887777", name: String = "Ana"): String {
    val id = server.addCustomer(phone, name, "F", "1996-01-02", "São Paulo", "SP")
    val prefs = PreferencesHelperImpl(app)
    prefs.saveToken(server.tokenFor(id))
    prefs.saveUser(Gson().fromJson(server.customerJson(id), User::class.java))
    return id
}

/** The shown fragment of type [F] with its view, waiting for it. */
inline fun <reified F : Fragment> AppTest.shown(activity: FragmentActivity): F =
    waitFor { activity.supportFragmentManager.fragments.filterIsInstance<F>().lastOrNull { it.view != null } }

/** The row view at [position] of a list, waiting for it to be laid out. */
fun AppTest.row(list: RecyclerView, position: Int): View = waitFor {
    list.scrollToPosition(position)
    list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.AT_MOST))
    list.layout(0, 0, 720, 1440)
    list.findViewHolderForAdapterPosition(position)?.itemView
}
