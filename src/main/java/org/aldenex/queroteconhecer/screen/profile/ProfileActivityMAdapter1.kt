package org.aldenex.queroteconhecer.screen.profile

import org.aldenex.queroteconhecer.model.domain.gallery.Photo

/**
 * Passes only the photo id, and suspends until deletePhoto returns.
 */
internal suspend fun ProfileActivity.deletePhoto1(photo: Photo) {
    viewModel.deletePhoto(photo.id)
}
