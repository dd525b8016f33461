package org.aldenex.queroteconhecer.screen.home.pretender

/**
 * Top-level so other files in this package can read it without a fragment instance.
 */
const val ANIMATION_TIME = 2000L
