/*
 * Serves fixed in-memory lists of pages and cards built from Android resource ids, plus a constant
 * what's-new version code. No method reads storage or network, so each call builds a fresh list
 * with the same contents, and the suspend modifiers never actually suspend. Only fetchTutorials
 * varies its output, picking drawables by a language tag.
 */
package org.aldenex.queroteconhecer.helper.dataresource

import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.model.domain.advantage.Advantage
import org.aldenex.queroteconhecer.model.domain.tutorial.Tutorial

class DataResourceHelperImpl : DataResourceHelper {

    /**
     * Four pages, each given a drawable, a message string and a title string; the first page
     * reuses the logo drawable instead of a filter image.
     */
    override suspend fun fetchFilterTutorials() = listOf(
        Tutorial(
            R.drawable.ic_logo,
            R.string.msg_filter_tutorial_1,
            R.string.title_filter_tutorial_1
        ),
        Tutorial(
            R.drawable.img_filter_tutorial_2,
            R.string.msg_filter_tutorial_2,
            R.string.title_filter_tutorial_2
        ),
        Tutorial(
            R.drawable.img_filter_tutorial_3,
            R.string.msg_filter_tutorial_3,
            R.string.title_filter_tutorial_3
        ),
        Tutorial(
            R.drawable.img_filter_tutorial_4,
            R.string.msg_filter_tutorial_4,
            R.string.title_filter_tutorial_4
        )
    )

    /**
     * The tag must match exactly, so only "pt-BR", "es-ES" and "en-US" are recognised; "en",
     * "en-GB" or null fall to the else branch, which equals the pt-BR list. Every branch returns
     * five pages with the same message strings and differs only in drawables, e.g. "es-ES" gives
     * img_tutorial_01_es with msg_tutorial_1.
     */
    override suspend fun fetchTutorials(language: String?): List<Tutorial> = when (language) {
        "pt-BR" -> listOf(
            Tutorial(R.drawable.img_tutorial_01, R.string.msg_tutorial_1),
            Tutorial(R.drawable.img_tutorial_02, R.string.msg_tutorial_2),
            Tutorial(R.drawable.img_tutorial_03, R.string.msg_tutorial_3),
            Tutorial(R.drawable.img_tutorial_04, R.string.msg_tutorial_4),
            Tutorial(R.drawable.img_tutorial_05, R.string.msg_tutorial_5)
        )

        "es-ES" -> listOf(
            Tutorial(R.drawable.img_tutorial_01_es, R.string.msg_tutorial_1),
            Tutorial(R.drawable.img_tutorial_02_es, R.string.msg_tutorial_2),
            Tutorial(R.drawable.img_tutorial_03_es, R.string.msg_tutorial_3),
            Tutorial(R.drawable.img_tutorial_04_es, R.string.msg_tutorial_4),
            Tutorial(R.drawable.img_tutorial_05_es, R.string.msg_tutorial_5)
        )

        "en-US" -> listOf(
            Tutorial(R.drawable.img_tutorial_01_en, R.string.msg_tutorial_1),
            Tutorial(R.drawable.img_tutorial_02_en, R.string.msg_tutorial_2),
            Tutorial(R.drawable.img_tutorial_03_en, R.string.msg_tutorial_3),
            Tutorial(R.drawable.img_tutorial_04_en, R.string.msg_tutorial_4),
            Tutorial(R.drawable.img_tutorial_05_en, R.string.msg_tutorial_5)
        )

        else -> listOf(
            Tutorial(R.drawable.img_tutorial_01, R.string.msg_tutorial_1),
            Tutorial(R.drawable.img_tutorial_02, R.string.msg_tutorial_2),
            Tutorial(R.drawable.img_tutorial_03, R.string.msg_tutorial_3),
            Tutorial(R.drawable.img_tutorial_04, R.string.msg_tutorial_4),
            Tutorial(R.drawable.img_tutorial_05, R.string.msg_tutorial_5)
        )
    }

    /**
     * Three cards sharing one icon drawable, each with its own background drawable and label
     * string.
     */
    override suspend fun fetchAdvantages() = listOf(
        Advantage(
            R.drawable.ic_advantage,
            R.drawable.advantage_background_1_example,
            R.string.unlimited_likes
        ),
        Advantage(
            R.drawable.ic_advantage,
            R.drawable.advantage_background_2_example,
            R.string.tap_back_many_time_you_want
        ),
        Advantage(
            R.drawable.ic_advantage,
            R.drawable.advantage_background_3_example,
            R.string.limit_what_others_can_see_about_you
        )
    )

    /**
     * A single page; unlike the other fetch methods this one is not suspending, so it can be
     * called outside a coroutine.
     */
    override fun fetchWhatsNew() = listOf(
        Tutorial(
            R.drawable.ic_logo,
            R.string.whats_new_message,
            R.string.whats_new_title
        )
    )

    /**
     * Returns the same constant on every call; only editing the companion value changes it.
     */
    override fun getCurrentWhatsNewVersionCode() = WHO_LIKE_ME_SCREEN_WHATS_NEW_CODE_VERSION

    companion object {
        private const val WHO_LIKE_ME_SCREEN_WHATS_NEW_CODE_VERSION = 122
    }
}
