/*
 * Adapts ApiHelper to the email screen's repository contract, answering whether an address is
 * already taken by delegating to validateEmail.
 */
package org.aldenex.queroteconhecer.screen.register.email

import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper

class RegisterEmailRepository constructor(
    private val apiHelper: ApiHelper
) : RegisterEmailContract.Repository {

    override suspend fun emailAlreadyRegistered(email: String): Boolean {
        return apiHelper.validateEmail(email)
    }

}
