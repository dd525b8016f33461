/*
 * Presenter contract that attaches a view of type T and later detaches it.
 */
package org.aldenex.queroteconhecer.main

@Deprecated("Replaced by MVVM")
interface MainPresenter<T> {
    val view: T?
    fun attach(view: T)
    fun detachView()
}
