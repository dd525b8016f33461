// Stand-in for the Leonids particle library (not served by any registry): only the members this app calls.
package com.plattysoft.leonids.modifiers

/** Fades particles from [initialValue] to [finalValue] alpha between [startMillis] and [endMillis]. */
class AlphaModifier(
    private val initialValue: Int,
    private val finalValue: Int,
    private val startMillis: Long,
    private val endMillis: Long
) : ParticleModifier
