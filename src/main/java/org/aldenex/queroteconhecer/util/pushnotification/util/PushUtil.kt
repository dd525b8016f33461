package org.aldenex.queroteconhecer.util.pushnotification.util

import org.json.JSONObject

/**
 * Retorna o valor da primeira chave presente em uma lista de possíveis chaves, ou o valor padrão.
 */
fun JSONObject.optFirstNotification(keys: Array<String>, default: String = ""): String {
    // The first key present wins even when its value is empty, so later keys are not tried.
    return keys.asSequence()
        .firstOrNull { has(it) }
        ?.let { optString(it, default) }
        ?: default
}
