package org.aldenex.queroteconhecer.screen.profile

import org.aldenex.queroteconhecer.model.domain.gallery.Photo

/**
 * Suspends the caller until the view model deletes by photo id.
 */
internal suspend fun ProfileActivity.deletePhoto3(photo: Photo) {
    viewModel.deletePhoto(photo.id)
}
