package org.aldenex.queroteconhecer.screen.profile

import org.aldenex.queroteconhecer.model.domain.gallery.Photo

/**
 * Suspends until viewModel.deletePhoto completes for this photo's id.
 */
internal suspend fun ProfileActivity.deletePhoto5(photo: Photo) {
    viewModel.deletePhoto(photo.id)
}
