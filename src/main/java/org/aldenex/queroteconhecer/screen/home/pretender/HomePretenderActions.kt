/*
 * Callbacks for the card's action buttons. HomePretenderFragment implements them and passes itself
 * to HomePretenderAdapter.
 */
package org.aldenex.queroteconhecer.screen.home.pretender

import org.aldenex.queroteconhecer.databinding.FragmentHomePretenderItemBinding

interface HomePretenderActions {
    fun showSwipeAnimation(showIconRight: Boolean, showIconLeft: Boolean)
    fun handleReject()
    fun handleLike()
    fun handleReverse()
    fun handleSuperLike()
    fun handleSticker(binding: FragmentHomePretenderItemBinding)
    fun showReportProfile()
    fun sendSticker(binding: FragmentHomePretenderItemBinding, stickerId:Int)
}
