/*
 * Describes a store showcase: its type, the string resources for its title and description, the
 * drawable resources for its header, header icon and showcase icon, and its product list. The
 * companion holds three preset showcases, one for each ShowcaseType value. Each preset starts with
 * no products.
 */
package org.aldenex.queroteconhecer.model.domain.store

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import org.aldenex.queroteconhecer.R

@Parcelize
data class Showcase(
    val type: ShowcaseType,
    @StringRes val title: Int,
    @StringRes val description: Int,
    @DrawableRes val header: Int,
    @DrawableRes val headerIcon: Int,
    @DrawableRes val showcaseIcon: Int,
    val items: List<StoreProduct>
) : Parcelable {

    /**
     * Each preset is one shared instance, created once with the companion and reused wherever it
     * is referenced.
     */
    companion object {

        val SUPER_LIKE = Showcase(
            type = ShowcaseType.SUPER_LIKE,
            title = R.string.really_liked,
            description = R.string.really_liked_description,
            header = R.drawable.really_liked_header,
            headerIcon = R.drawable.ic_store_super_like_header,
            showcaseIcon = R.drawable.ic_showcase_really_like,
            items = ArrayList()
        )

        val LIKE_LIST = Showcase(
            type = ShowcaseType.LIKE_LIST,
            title = R.string.like_list,
            description = R.string.like_list_description,
            header = R.drawable.like_list,
            headerIcon = R.drawable.ic_store_like_list_header,
            showcaseIcon = R.drawable.ic_showcase_like_list,
            items = ArrayList()
        )

        val STICKERS = Showcase(
            type = ShowcaseType.STICKERS,
            title = R.string.stickers,
            description = R.string.stickers_description,
            header = R.drawable.stickers,
            headerIcon = R.drawable.ic_store_like_list_header,
            showcaseIcon = R.drawable.ic_showcase_stickers,
            items = ArrayList()
        )
    }
}
