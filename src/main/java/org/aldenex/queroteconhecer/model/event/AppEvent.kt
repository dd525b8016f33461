/*
 * Event object holding one appRunning flag, changeable after construction.
 */
package org.aldenex.queroteconhecer.model.event

class AppEvent(var appRunning: Boolean)
