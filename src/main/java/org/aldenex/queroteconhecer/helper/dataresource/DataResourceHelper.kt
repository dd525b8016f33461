/*
 * Declares where onboarding content comes from: tutorial pages, advantage cards, what's-new pages
 * and a what's-new version code, with only the what's-new calls non-suspending.
 */
package org.aldenex.queroteconhecer.helper.dataresource

import org.aldenex.queroteconhecer.model.domain.advantage.Advantage
import org.aldenex.queroteconhecer.model.domain.tutorial.Tutorial

interface DataResourceHelper {
    suspend fun fetchFilterTutorials(): List<Tutorial>
    suspend fun fetchTutorials(language: String?): List<Tutorial>
    suspend fun fetchAdvantages(): List<Advantage>
    fun fetchWhatsNew(): List<Tutorial>

    fun getCurrentWhatsNewVersionCode(): Int
}
