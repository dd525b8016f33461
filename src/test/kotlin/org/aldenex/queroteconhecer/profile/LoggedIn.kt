package org.aldenex.queroteconhecer.profile

import com.google.gson.Gson
import org.aldenex.queroteconhecer.AppTest
import org.aldenex.queroteconhecer.data.local.PreferencesHelperImpl
import org.aldenex.queroteconhecer.model.domain.user.User

/** A seeded customer logged in as the login screen leaves it: token and user stored. Returns the id. */
fun AppTest.loggedIn(name: String = "Maria", gender: String = "F", birthDate: String = "1995-04-10"): String {
    val id = server.addCustomer("+5511999990000", name, gender, birthDate, "São Paulo", "SP")
    PreferencesHelperImpl(app).run {
        saveToken(server.tokenFor(id))
        saveUser(storedUser(id))
    }
    return id
}

/** The customer as the server stand-in stored it, read the way the app reads a User. */
fun AppTest.storedUser(id: String): User = Gson().fromJson(server.customerJson(id), User::class.java)
