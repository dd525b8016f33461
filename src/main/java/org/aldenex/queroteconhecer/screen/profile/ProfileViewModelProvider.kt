/*
 * Resolves a ProfileViewModel through Koin and stores it in the calling activity's ViewModelStore.
 * Creation extras fall back to the activity's defaults, and the scope, extras and parameter
 * lambdas are all optional.
 */
package org.aldenex.queroteconhecer.screen.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder

/**
 * Provider function for creating ProfileViewModel instances with Koin injection.
 */
fun ComponentActivity.provideProfileViewModel(
    scope: org.koin.core.qualifier.Qualifier? = null,
    extrasFunction: (() -> CreationExtras)? = null,
    parameters: (() -> ParametersHolder)? = null
): ProfileViewModel {
    // With no key given, the store keys the instance by its class, so repeated calls on the same
    // activity return the stored instance.
    return org.koin.androidx.viewmodel.resolveViewModel(
        ProfileViewModel::class,
        viewModelStore,
        null, // key
        extrasFunction?.invoke() ?: defaultViewModelCreationExtras,
        scope,
        getKoinScope(),
        parameters
    )
}
