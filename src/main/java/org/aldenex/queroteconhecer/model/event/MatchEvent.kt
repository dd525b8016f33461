/*
 * Event holding an optional Match, null when constructed without arguments.
 */
package org.aldenex.queroteconhecer.model.event

import org.aldenex.queroteconhecer.model.domain.match.Match

class MatchEvent(val match: Match?=null)
