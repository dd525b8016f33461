/*
 * Declares what every view model contract exposes for observation: a loading flag, plus error and
 * warning messages that share the ErrorMessage type.
 */
package org.aldenex.queroteconhecer.base

import androidx.lifecycle.LiveData
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage

interface BaseContract {

    interface ViewModel {

        val loading : LiveData<Boolean>
        val errorMessage : LiveData<ErrorMessage>
        val warningMessage : LiveData<ErrorMessage>
    }
}
