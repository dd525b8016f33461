/*
 * Reads a fragment argument by key on first access, cast to T.
 */
package org.aldenex.queroteconhecer.util.extension

import androidx.fragment.app.Fragment

inline fun <reified T> Fragment.argument(key: String) = lazy {
    arguments?.get(key) as T
}
