/*
 * Data class holding one token String, with value equality.
 */
package org.aldenex.queroteconhecer.model.domain.payment

data class WebToken(
    val token: String
)
