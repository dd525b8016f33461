/*
 * Base for page fragments that adds onIsVisible, an empty hook subclasses may override.
 */
package org.aldenex.queroteconhecer.base

import androidx.viewbinding.ViewBinding

abstract class BasePageFragment<VB : ViewBinding> : BaseFragment<VB>() {
    open fun onIsVisible() { }
}
