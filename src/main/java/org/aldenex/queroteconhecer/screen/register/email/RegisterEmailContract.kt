/*
 * Declares the email-step ViewModel, which exposes validity and duplicate-check results as
 * LiveData, and a Repository whose suspend check reports whether an email is already registered.
 */
package org.aldenex.queroteconhecer.screen.register.email

import androidx.lifecycle.LiveData

import org.aldenex.queroteconhecer.base.BaseContract

interface RegisterEmailContract {
    interface ViewModel : BaseContract.ViewModel {
        fun checkEmailAlreadyRegistered(cpf: String)
        val emailAlreadyRegistered: LiveData<Boolean>
        val validEmail: LiveData<Boolean>
        fun verifyFieldRequirements(email: String?)
    }

    interface Repository {
        suspend fun emailAlreadyRegistered(email: String): Boolean
    }
}
