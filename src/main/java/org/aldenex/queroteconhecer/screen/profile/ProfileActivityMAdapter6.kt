package org.aldenex.queroteconhecer.screen.profile

import org.aldenex.queroteconhecer.model.domain.gallery.Photo

/**
 * Passes only photo.id, and the caller waits for deletePhoto to return.
 */
internal suspend fun ProfileActivity.deletePhoto6(photo: Photo) {
    viewModel.deletePhoto(photo.id)
}
