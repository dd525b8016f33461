/*
 * Backs the registration email step with two LiveData streams: validEmail, computed locally from
 * the typed text, and emailAlreadyRegistered, filled by a suspending repository lookup. The view
 * calls verifyFieldRequirements while typing and checkEmailAlreadyRegistered when it needs the
 * remote answer.
 */
package org.aldenex.queroteconhecer.screen.register.email

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.util.Util

class RegisterEmailViewModel constructor(
    private val repository: RegisterEmailContract.Repository
) : BaseViewModel(),
    RegisterEmailContract.ViewModel {

    private val mEmailAlreadyRegistered = MutableLiveData<Boolean>()
    private val mValidEmail = MutableLiveData<Boolean>()

    override fun checkEmailAlreadyRegistered(email: String){
        launchWithLoading {
            // Runs inside BaseViewModel's launchWithLoading, and the result is delivered with
            // postValue because postValue may be called from any thread.
            val emailRegistered = repository.emailAlreadyRegistered(email)
            mEmailAlreadyRegistered.postValue(emailRegistered)
        }
    }

    override val emailAlreadyRegistered: LiveData<Boolean>
        get() = mEmailAlreadyRegistered

    override val validEmail: LiveData<Boolean>
        get() = mValidEmail

    override fun verifyFieldRequirements(email: String?) {
        verifyFieldRequirementsForRegister(email)
    }

    private fun verifyFieldRequirementsForRegister(email: String?){
        val validEmail = (email != null && !TextUtils.isEmpty(email) && Util.isValidEmail(email))

        // Only publish when the validity actually changes
        if (validEmail != mValidEmail.value)
            // mValidEmail starts with no value, so the first check always publishes, whether the
            // result is true or false.
            mValidEmail.postValue(validEmail)
    }
}
