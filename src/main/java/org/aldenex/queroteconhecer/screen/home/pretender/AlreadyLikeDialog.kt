/*
 * Shows a dialog whose title comes from the fragment arguments and which has two buttons. Each
 * button first dismisses the dialog with the half-scale animation and then runs the callback the
 * caller set for it. The view is inflated in onCreateView, but the listeners are attached later in
 * onActivityCreated, after the binding exists.
 */
package org.aldenex.queroteconhecer.screen.home.pretender

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.aldenex.queroteconhecer.base.BaseDialog
import org.aldenex.queroteconhecer.databinding.FragmentAlreadyLikeBinding

class AlreadyLikeDialog : BaseDialog() {

    companion object {
        private const val ARG_SUCCESS_TEXT = "successText"
        /**
         * Stores the title text in the fragment arguments. The framework keeps arguments when it
         * recreates the dialog, but it does not keep the callback fields below.
         */
        fun newInstance(successText: String) =
            AlreadyLikeDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_SUCCESS_TEXT, successText)
                }
            }
    }

    private lateinit var binding: FragmentAlreadyLikeBinding

    /**
     * Both callbacks default to no-ops and are held only in fields. A dialog the system recreates
     * therefore does nothing on click until they are set again.
     */
    var onDislikeButtonClicked: () -> Unit = {}
    var onLikeButtonClicked: () -> Unit = {}
    /**
     * JvmName is needed here. The var properties already generate JVM setters named
     * setOnDislikeButtonClicked and setOnLikeButtonClicked with the same signature, so these
     * functions must get other bytecode names to compile.
     */
    @JvmName("assignOnDislikeButtonClicked") fun setOnDislikeButtonClicked(onClick: () -> Unit) { onDislikeButtonClicked = onClick }
    @JvmName("assignOnLikeButtonClicked") fun setOnLikeButtonClicked(onClick: () -> Unit) { onLikeButtonClicked = onClick }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentAlreadyLikeBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        onInitView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAnimate(true)
        setStartDialogAnimation(DialogAnimation.ANIMATION_HALF_SCALE)
    }

    private fun onInitView() {
        binding.apply {
            // Reads the text stored by newInstance. When the dialog was built without arguments,
            // the title is set to null.
            tvTitle.text = arguments?.getString(ARG_SUCCESS_TEXT)
            clOK.setOnClickListener {
                dismissWithAnimation(DialogAnimation.ANIMATION_HALF_SCALE)
                onLikeButtonClicked()
            }
            clDislike.setOnClickListener {
                dismissWithAnimation(DialogAnimation.ANIMATION_HALF_SCALE)
                onDislikeButtonClicked()
            }
        }
    }

}
