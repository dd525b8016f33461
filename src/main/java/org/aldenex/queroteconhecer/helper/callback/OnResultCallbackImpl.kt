/*
 * Forwards each result to the single delegate last registered.
 */
package org.aldenex.queroteconhecer.helper.callback

import android.content.Intent

class OnResultCallbackImpl : OnResultCallback {

    private var mCallback: OnResultCallback? = null

    override fun onResult(resultCode: Int, data: Intent?) {
        // Results that arrive before any registration are dropped.
        mCallback?.onResult(resultCode, data)
    }

    fun registerCallback(callback: OnResultCallback) {
        // A later call replaces the earlier delegate.
        mCallback = callback
    }

}
