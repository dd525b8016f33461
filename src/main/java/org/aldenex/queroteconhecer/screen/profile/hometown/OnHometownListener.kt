/*
 * Single callback through which a clicked Place is passed to a listener.
 */
package org.aldenex.queroteconhecer.screen.profile.hometown

import org.aldenex.queroteconhecer.model.domain.place.Place

interface OnHometownListener {

	fun onClick(place: Place)

}
