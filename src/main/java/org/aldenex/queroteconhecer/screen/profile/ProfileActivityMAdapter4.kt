package org.aldenex.queroteconhecer.screen.profile

import org.aldenex.queroteconhecer.model.domain.gallery.Photo

/**
 * Only the id is forwarded, and this suspends until deletion returns.
 */
internal suspend fun ProfileActivity.deletePhoto4(photo: Photo) {
    viewModel.deletePhoto(photo.id)
}
