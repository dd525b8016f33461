/*
 * Registers Koin singletons for the FirebaseMessaging instance and a FirebaseMessagingHelper whose
 * two constructor arguments Koin resolves by type.
 */
package org.aldenex.queroteconhecer.helper.firebase.messaging

import com.google.firebase.messaging.FirebaseMessaging
import org.koin.dsl.module

val firebaseMessagingModule = module {

    // firebase messaging
    single { FirebaseMessaging.getInstance() }

    // firebase messaging helper
    single<FirebaseMessagingHelper> { FirebaseMessagingHelperImpl(get(), get()) }
}
