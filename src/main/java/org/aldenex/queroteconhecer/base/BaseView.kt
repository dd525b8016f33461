/*
 * Generic interface that extends MainView and declares no members of its own.
 */
package org.aldenex.queroteconhecer.base

import org.aldenex.queroteconhecer.main.MainView

interface BaseView<T> : MainView{
}
