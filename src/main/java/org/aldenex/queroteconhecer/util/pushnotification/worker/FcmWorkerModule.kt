/*
 * Lets Koin's WorkManager factory build FcmWorker with Context and WorkerParameters.
 */
package org.aldenex.queroteconhecer.util.pushnotification.worker

import org.koin.androidx.workmanager.dsl.worker
import org.koin.dsl.module

val workerModule = module {
    worker { FcmWorker(get(), get()) }
}
