/*
 * Event class with no data; only its type carries meaning.
 */
package org.aldenex.queroteconhecer.model.event

class FilterEvent
