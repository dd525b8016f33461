package org.aldenex.queroteconhecer.screen.profile

import org.aldenex.queroteconhecer.model.domain.gallery.Photo

/**
 * Only photo.id reaches the view model, and the call suspends until it finishes.
 */
internal suspend fun ProfileActivity.deletePhoto2(photo: Photo) {
    viewModel.deletePhoto(photo.id)
}
