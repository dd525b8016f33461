/*
 * Builds each pager page as an inflated image view whose root is also the key object the pager
 * tracks. instantiateItem adds that root and returns it, isViewFromObject compares by identity,
 * and destroyItem removes the same view. The photo list is fixed at construction, so the count and
 * every position index stay in step with it.
 */
package org.aldenex.queroteconhecer.screen.pretender

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.databinding.FragmentPretenderDetailImageBinding
import org.aldenex.queroteconhecer.model.domain.gallery.Photo
import org.aldenex.queroteconhecer.screen.gallery.full.GalleryFullActivity
import org.aldenex.queroteconhecer.util.Constant
import org.aldenex.queroteconhecer.util.extension.loadImage

/**
 * One page per photo of the pretender, each loaded from its full url; a tap opens the photos full
 * screen at that photo.
 */
class PretenderDetailPagerAdapter(
    private val activity: Activity,
    private val photos: List<Photo>
) : PagerAdapter() {

    override fun getCount(): Int = photos.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The view is inflated without attaching because it is added to the container explicitly
        // below. Attaching it here as well would add it twice.
        val binding = FragmentPretenderDetailImageBinding.inflate(LayoutInflater.from(activity), container, false)
        binding.imgPhoto.loadImage(photos[position].fullUrl, R.drawable.ic_user_placeholder)
        binding.root.setOnClickListener {
            // The full url list goes out with the tapped index. For example, tapping page 2 of 5
            // sends all 5 urls and position 2, so the gallery can page on from there.
            activity.startActivity(
                Intent(activity, GalleryFullActivity::class.java)
                    .putStringArrayListExtra(Constant.EXTRA_GALLERY, ArrayList(photos.map { it.fullUrl }))
                    .putExtra(Constant.EXTRA_POSITION, position)
            )
        }
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
