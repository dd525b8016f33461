/*
 * Immutable event carrying a single block flag set at construction.
 */
package org.aldenex.queroteconhecer.model.event

class BlockEvent(val block: Boolean)
