/*
 * Keeps one shared bus: send pushes any object into a PublishSubject, and only subscribers already
 * attached through toObservable receive it.
 */
package org.aldenex.queroteconhecer.util

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class RxEventBus private constructor() {

    companion object {
        val instance: RxEventBus by lazy { RxEventBus() }
    }

    private val eventBus = PublishSubject.create<Any>()
    fun send(o: Any) {
        eventBus.onNext(o)
    }

    fun toObservable(): Observable<Any> = eventBus
}
