/*
 * Registration step where the user fills a three-column grid of six photo slots from the camera.
 * Tapping an empty, non-loading slot asks the view model for a photo once camera permission is
 * held, and a granted permission result does the same. Both paths target
 * mAdapter.positionFirstItemVoid rather than the tapped position. The view model reports loading
 * and the sent Photo per slot through LiveData, and the fragment writes these into the adapter.
 * After each change, verifyFieldRequirements tells the registration listener whether the first
 * three slots hold a content URL.
 */
package org.aldenex.queroteconhecer.screen.register.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import androidx.core.os.bundleOf
import java.lang.ref.WeakReference
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.base.BaseRegisterFragment
import org.aldenex.queroteconhecer.databinding.FragmentRegisterGalleryBinding
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.model.domain.gallery.Photo
import org.aldenex.queroteconhecer.screen.gallery.GalleryAdapter
import org.aldenex.queroteconhecer.screen.register.RegisterActivity
import org.aldenex.queroteconhecer.util.PermissionUtil
import org.aldenex.queroteconhecer.util.extension.hideSoftKeyboard

class RegisterGalleryFragment : BaseRegisterFragment<FragmentRegisterGalleryBinding>() {

    override val viewModel: RegisterGalleryViewModel by viewModel()

    /**
     * Created on first use. Its lambdas forward tap and remove events, together with this
     * fragment, to the companion functions.
     */
    private val mAdapter: GalleryAdapter by lazy {
        GalleryAdapter(
            { view, position, photo -> selectPhotoCallback(this, view, position, photo) },
            { view, position, photo -> removePhotoCallback(this, view, position, photo) }
        )
    }

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity().applicationContext)
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentRegisterGalleryBinding.inflate(
        inflater,
        container,
        false
    )

    override fun initObservers() {
        with(viewModel) {
            // Both streams carry a grid position, so each result lands in the slot that requested
            // it.
            loadingPhoto.observe(this@RegisterGalleryFragment, ::handleLoadingPhoto)
            photoSent.observe(this@RegisterGalleryFragment, ::handleSendPhoto)
        }
    }

    override fun initView() {
        // The three language lookups are started here, but their results are not observed in this
        // fragment.
        viewModel.fetchDeviceLanguage()
        viewModel.fetchLocationLanguage()
        viewModel.fetchCurrentLanguage()
        binding.recyclerView.apply {
            layoutManager =
                GridLayoutManager(this@RegisterGalleryFragment.context, GALLERY_COLUMNS, RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            adapter = mAdapter
        }
        // Six empty Photo placeholders make up the slots, two rows of GALLERY_COLUMNS. Validation
        // then runs at once, so the listener gets a verdict for the fresh grid.
        mAdapter.addData(listOf(Photo(), Photo(), Photo(), Photo(), Photo(), Photo()))
        verifyFieldRequirements()
    }

    override fun fetchInitialData() {

    }

    override fun onResume() {
        super.onResume()

        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to "Android - Cadastro: Fotos",
                FirebaseAnalytics.Param.SCREEN_CLASS to "Android - Cadastro: Fotos"
            )
        )
    }

    override fun verifyFieldRequirements() {
        // The check is skipped while the fragment is detached or has no view, since binding would
        // not be usable.
        if (isAdded && view != null) {
            try {
                binding.txtText.hideSoftKeyboard()
                val photos = mAdapter.data
                // Only indexes 0, 1 and 2 are checked. For example, URLs in slots 0, 1 and 3 but
                // none in slot 2 yield false.
                val hasAtLeastThreePhotos =
                    (
                            photos.isNotEmpty() &&
                                    !photos[0].contentUrl.isNullOrEmpty() &&
                                    !photos[1].contentUrl.isNullOrEmpty() &&
                                    !photos[2].contentUrl.isNullOrEmpty()
                            )
                onValidateFieldRequirementListener?.onValidateFieldRequirement(
                    this,
                    hasAtLeastThreePhotos
                )
            } catch (e: UninitializedPropertyAccessException) {
                onValidateFieldRequirementListener?.onValidateFieldRequirement(
                    this,
                    false
                )
            }
        }
    }

    override fun setMinMask() {
    }

    override fun onError(errorMessage: ErrorMessage) {
        (activity as? RegisterActivity)?.onError(errorMessage)
    }

    override fun onLoading(isLoading: Boolean) {
        (activity as? RegisterActivity)?.onLoading(isLoading)
    }

    private fun handleLoadingPhoto(result: Pair<Boolean, Int>) {
        mAdapter.showOrHideLoading(result.first, result.second)
    }

    private fun handleSendPhoto(result: Pair<Photo, Int>) {
        // The returned Photo goes into its slot. Validation runs again, because this may complete
        // the first three slots.
        mAdapter.setItem(result.second, result.first)
        verifyFieldRequirements()
    }

    private fun hasCameraPermission(): Boolean {
        // Returns false when the fragment has no activity. Otherwise PermissionUtil decides, and
        // it is given REQUEST_PERMISSION_CAMERA.
        activity?.let {
            return PermissionUtil.hasCameraPermission(
                it,
                REQUEST_PERMISSION_CAMERA
            )
        }
        return false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Whenever PermissionUtil finds the camera permission granted in this result, the photo
        // request starts, aimed at the first void position as in the tap path.
        activity?.let { activity ->
            if (PermissionUtil.isCameraPermissionGranted(activity, permissions, grantResults)) {
                viewModel.getPhoto(
                    WeakReference(activity as? BaseActivity<*>),
                    mAdapter.positionFirstItemVoid
                )
            }
        }
    }

    /**
     * Null and non-positive ids are dropped. For example, ids 5, null, 0, 9 give [5, 9].
     */
    fun getPhotosId() = mAdapter.data.mapNotNull { it.id }.filter { it > 0 }

    companion object {

        const val REQUEST_PERMISSION_CAMERA = 987

        private const val GALLERY_COLUMNS = 3

        private fun removePhotoCallback(
            fragment: RegisterGalleryFragment,
            view: View,
            position: Int,
            photo: Photo
        ) {
            // position and photo are not passed, so the adapter alone picks what removePhoto
            // clears. The step is then re-validated.
            fragment.mAdapter.removePhoto()
            fragment.verifyFieldRequirements()
        }

        private fun selectPhotoCallback(
            fragment: RegisterGalleryFragment,
            view: View,
            position: Int,
            photo: Photo
        ) {
            // Taps on slots that hold a photo or are loading are ignored. Because &&
            // short-circuits, camera permission is checked only for empty, idle slots.
            if (!fragment.mAdapter.hasPhotoOrIsLoading(position) && fragment.hasCameraPermission())
                fragment.viewModel.getPhoto(
                    WeakReference(fragment.activity as? BaseActivity<*>),
                    fragment.mAdapter.positionFirstItemVoid
                )
        }
    }
}
