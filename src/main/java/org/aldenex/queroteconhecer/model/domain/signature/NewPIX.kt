/*
 * Carries only the id of the plan picked for a new PIX charge.
 */
package org.aldenex.queroteconhecer.model.domain.signature

data class NewPIX(val planId: Int)
