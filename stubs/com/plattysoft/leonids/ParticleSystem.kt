// Stand-in for the Leonids particle library (not served by any registry): only the members this app calls.
package com.plattysoft.leonids

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import com.plattysoft.leonids.modifiers.ParticleModifier

/**
 * A particle emitter that draws nothing: it keeps its settings and whether it is emitting, so the
 * callers' chains and start/stop calls run as they would with particles on screen.
 */
class ParticleSystem(
    private val parentView: ViewGroup?,
    private val maxParticles: Int,
    private val drawable: Drawable?,
    private val timeToLive: Long
) {
    private val modifiers = mutableListOf<ParticleModifier>()
    private var isEmitting = false

    fun setAcceleration(acceleration: Float, angle: Int): ParticleSystem = this

    fun setSpeedModuleAndAngleRange(
        speedMin: Float,
        speedMax: Float,
        minAngle: Int,
        maxAngle: Int
    ): ParticleSystem = this

    fun setScaleRange(minScale: Float, maxScale: Float): ParticleSystem = this

    fun addModifier(modifier: ParticleModifier): ParticleSystem = apply { modifiers.add(modifier) }

    /** Starts emitting from the [gravity] edge of [emitter], [particlesPerSecond] a second. */
    fun emitWithGravity(emitter: View?, gravity: Int, particlesPerSecond: Int) {
        isEmitting = true
    }

    fun stopEmitting() {
        isEmitting = false
    }
}
