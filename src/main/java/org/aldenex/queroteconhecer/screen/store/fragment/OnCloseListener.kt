/*
 * Declares a single callback, onClose, that takes no arguments and returns nothing.
 */
package org.aldenex.queroteconhecer.screen.store.fragment

interface OnCloseListener {
    fun onClose()
}
