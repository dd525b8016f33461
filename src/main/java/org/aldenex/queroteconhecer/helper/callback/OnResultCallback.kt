/*
 * Declares a result-callback contract and a factory for its forwarding implementation.
 */
package org.aldenex.queroteconhecer.helper.callback

import android.content.Intent

interface OnResultCallback  {

    fun onResult(resultCode: Int, data: Intent?)

    class Factory {
        companion object {
            /**
             * Returns the concrete type so callers can reach registerCallback.
             */
            fun create(): OnResultCallbackImpl {
                return OnResultCallbackImpl()
            }
        }
    }

}
