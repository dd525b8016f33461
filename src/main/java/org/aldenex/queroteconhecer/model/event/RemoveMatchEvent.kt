/*
 * Immutable event carrying one removed flag set at construction.
 */
package org.aldenex.queroteconhecer.model.event

class RemoveMatchEvent(val removed: Boolean)
