/*
 * Holds only the latest push as JSON text in private preferences. Each save overwrites it, and
 * getLast parses it back.
 */
package org.aldenex.queroteconhecer.util.pushnotification.util

import android.content.Context
import org.json.JSONObject

object PushNotificationStore {

    fun save(context: Context, json: JSONObject) {
        context.getSharedPreferences("push_store", Context.MODE_PRIVATE)
            .edit()
            .putString("last_push", json.toString())
            .apply()
    }

    fun getLast(context: Context): JSONObject? {
        val raw = context.getSharedPreferences("push_store", Context.MODE_PRIVATE)
            .getString("last_push", null) ?: return null

        // Throws JSONException if the stored text is not valid JSON.
        return JSONObject(raw)
    }
}
