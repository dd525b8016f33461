package org.aldenex.queroteconhecer.chat

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.aldenex.queroteconhecer.AppTest
import org.aldenex.queroteconhecer.data.local.PreferencesHelperImpl
import org.aldenex.queroteconhecer.model.domain.user.User

/** Seeds an approved customer with a paid subscription (plan 1, card). */
fun AppTest.paidCustomer(name: String, gender: String, phone: String): String =
    server.addCustomer(phone, name, gender, "1995-04-10", "São Paulo", "SP").also { server.setSubscriptionPaid(it, 1, 2) }

/** The app's stored login of [id], as SMS login leaves it. */
fun AppTest.logIn(id: String) = PreferencesHelperImpl(app).run {
    saveToken(server.tokenFor(id))
    saveUser(Gson().fromJson(server.customerJson(id), User::class.java))
}

/** A REST call to the server stand-in made as customer [id] (another phone); gives the HTTP code and body. */
fun AppTest.restAs(id: String, method: String, path: String, json: String? = null): Pair<Int, String> {
    val body = json?.toRequestBody("application/json".toMediaType()) ?: if (method == "GET") null else "".toRequestBody()
    val request = Request.Builder().url("http://127.0.0.1:${AppTest.SERVER_PORT}/api/$path")
        .header("Authorization", "Bearer ${server.tokenFor(id)}").method(method, body).build()
    return OkHttpClient().newCall(request).execute().use { it.code to it.body!!.string() }
}

/** The texts shown in [view]'s tree. */
fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
