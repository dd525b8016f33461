/*
 * Callback through which a list item reports the idiom that was tapped.
 */
package org.aldenex.queroteconhecer.screen.profile.languages

import org.aldenex.queroteconhecer.model.domain.language.Idiom

interface OnLanguageListener {
  fun onClick(idiom: Idiom)
}
