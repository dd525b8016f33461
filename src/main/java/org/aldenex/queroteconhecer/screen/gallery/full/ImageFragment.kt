/*
 * Displays one image that is given either as a web URL or as a local file path. newInstance stores
 * the string in the arguments bundle. onCreateView inflates the binding, and onActivityCreated,
 * which runs after it, reads the string back and loads it.
 */
package org.aldenex.queroteconhecer.screen.gallery.full

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import java.io.File
import org.aldenex.queroteconhecer.databinding.FragmentImageBinding
import org.aldenex.queroteconhecer.util.Util

class ImageFragment: Fragment() {
    private lateinit var binding: FragmentImageBinding

    private fun onInitView() {
        val imageURL = arguments?.getString(ARG_IMAGE)

        // Any string that Util.isValidUrl rejects is treated as a file path and turned into a file
        // URI.
        if(Util.isValidUrl(imageURL))
            binding.bigImageView.showImage(Uri.parse(imageURL))
        else
            binding.bigImageView.showImage(Uri.fromFile(imageURL?.let { File(it) }))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        onInitView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        private const val ARG_IMAGE = "image"

        fun newInstance(imageURL: String) =
            ImageFragment().apply {
                arguments = bundleOf(ARG_IMAGE to imageURL)
            }
    }

}
