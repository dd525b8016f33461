/*
 * Shows a three-column grid of photo slots for a registration step, fills the first empty slot
 * from the camera, and reports whether the step is complete. Tapping an empty, idle slot checks
 * camera permission and asks the view model for a photo. If permission was missing,
 * onRequestPermissionsResult makes the same request once it is granted. The view model's loading
 * and result LiveData, each tagged with a slot index, drive the adapter, and photo changes re-run
 * verifyFieldRequirements.
 */
package org.aldenex.queroteconhecer.screen.register.memberrecord

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import java.lang.ref.WeakReference
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.base.BaseRegisterFragment
import org.aldenex.queroteconhecer.databinding.FragmentRegisterMemberRecordBinding
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.model.domain.gallery.Photo
import org.aldenex.queroteconhecer.screen.gallery.GalleryAdapter
import org.aldenex.queroteconhecer.screen.register.RegisterActivity
import org.aldenex.queroteconhecer.util.PermissionUtil
import org.aldenex.queroteconhecer.util.extension.hideSoftKeyboard

class RegisterMemberRecordFragment : BaseRegisterFragment<FragmentRegisterMemberRecordBinding>() {
    override val viewModel: RegisterMemberRecordViewModel by viewModel<RegisterMemberRecordViewModel>()
    /**
     * Built lazily so that its click lambdas can refer to mAdapter itself. The first lambda
     * handles taps on slots, and the second handles removal and then re-validates the step.
     */
    private val mAdapter: GalleryAdapter by lazy {
        GalleryAdapter(
            { _, index, _ ->
                if (!mAdapter.hasPhotoOrIsLoading(index) && hasCameraPermission()) {
                    viewModel.getPhoto(
                        WeakReference(activity as? BaseActivity<*>),
                        mAdapter.positionFirstItemVoid
                    )
                }
            },
            { _, _, photo ->
                mAdapter.removePhoto()
                verifyFieldRequirements()
            })
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRegisterMemberRecordBinding {
        return FragmentRegisterMemberRecordBinding.inflate(inflater, container, false)
    }

    override fun fetchInitialData() {

    }

    override fun initObservers() {
        viewModel.loadingPhoto.observe(this) { onLoadingPhoto(it.first, it.second) }
        viewModel.photoSent.observe(this) { onSendPhoto(it.first, it.second) }
    }

    override fun initView() {
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(this@RegisterMemberRecordFragment.context, 3)
            adapter = mAdapter
        }
        // Seeds three empty Photo placeholders, one per column, so there are slots to tap before
        // anything is uploaded.
        mAdapter.addData(listOf(Photo(), Photo(), Photo()))
        verifyFieldRequirements()
    }

    override fun onError(errorMessage: ErrorMessage) {
        (activity as? RegisterActivity)?.onError(errorMessage)
    }

    override fun onLoading(isLoading: Boolean) {
        (activity as? RegisterActivity)?.onLoading(isLoading)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        val currentActivity = activity
        if (currentActivity != null && PermissionUtil.isCameraPermissionGranted(
                currentActivity,
                permissions,
                grantResults
            )
        ) {
            viewModel.getPhoto(
                WeakReference(activity as? BaseActivity<*>),
                mAdapter.positionFirstItemVoid
            )
        }
    }

    override fun verifyFieldRequirements() {
        // Returns early when the fragment is detached or has no view, because binding is read just
        // below.
        if (!isAdded || view == null) return

        binding.txtText.hideSoftKeyboard()

        // The step counts as valid only when slot 0 has a non-empty contentUrl. For example,
        // photos in slots 1 and 2 with slot 0 empty leave it invalid.
        onValidateFieldRequirementListener?.onValidateFieldRequirement(
            this,
            !mAdapter.data.isEmpty() && !TextUtils.isEmpty(mAdapter.data[0].contentUrl)
        )
    }

    /**
     * Returns false when there is no activity. Otherwise PermissionUtil decides, and it is given
     * REQUEST_PERMISSION_CAMERA as the request code.
     */
    private fun hasCameraPermission(): Boolean {
        return if (activity != null) {
            PermissionUtil.hasCameraPermission(
                requireActivity(), REQUEST_PERMISSION_CAMERA
            )
        } else false
    }

    override fun setMinMask() {

    }

    private fun onLoadingPhoto(loading: Boolean, positionSelected: Int) {
        mAdapter.showOrHideLoading(loading, positionSelected)
    }

    /**
     * Stores the result at the slot it was requested for, then rechecks whether the step is
     * complete.
     */
    private fun onSendPhoto(photo: Photo?, positionSelected: Int) {
        mAdapter.setItem(positionSelected, photo)
        verifyFieldRequirements()
    }

    /**
     * Keeps only the ids of uploaded photos and drops null or non-positive ids. For example, ids
     * [12, null, 0] give [12].
     */
    fun getPhotosId(): List<Int> {
        return mAdapter.data.mapNotNull { it.id }.filter { it > 0 }
    }

    companion object {
        const val REQUEST_PERMISSION_CAMERA = 9876
    }

}
