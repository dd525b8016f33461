/*
 * Shows a dialog with three language labels and reports the picked language to a listener supplied
 * by the caller. A label click sends its displayed text to ChooseLanguageViewModel, which answers
 * on one of three LiveData events. The matching observer hands a fixed locale tag such as "en-US"
 * to the listener and dismisses the dialog. Observers are attached in onCreate and click handlers
 * in onViewCreated, once the binding has been inflated.
 */
package org.aldenex.queroteconhecer.screen.languagepop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.queroteconhecer.base.BaseDialog
import org.aldenex.queroteconhecer.databinding.FragmentChooseLanguageBinding

class ChooseLanguageFragment() :
    BaseDialog() {

    interface OnSendLanguageListener {
        fun onSendLanguage(language: String)
    }

    private lateinit var binding: FragmentChooseLanguageBinding

    /**
     * Koin supplies the view model, scoped to this fragment.
     */
    private val mViewModel: ChooseLanguageViewModel by viewModel()

    private var mListener: OnSendLanguageListener? = null

    companion object {
        var mSave: Boolean? = null
        fun newInstance(): ChooseLanguageFragment {
            return ChooseLanguageFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observing with the fragment as lifecycle owner in onCreate registers each observer once
        // for this instance, not once per view creation.
        initObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChooseLanguageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * The listener is a plain field, so a recreated dialog has none until this is called again.
     */
    fun setOnSendLanguageListener(onSendLanguageListener: OnSendLanguageListener) {
        mListener = onSendLanguageListener
    }


    /**
     * Each event maps to one locale tag; with no listener set, a selection only dismisses the
     * dialog.
     */
    private fun initObservers() {
        mViewModel.setPtBr.observe(this) {
            mListener?.onSendLanguage("pt-BR")
            dialog?.dismiss()
        }
        mViewModel.setEnUs.observe(this) {
            mListener?.onSendLanguage("en-US")
            dialog?.dismiss()
        }
        mViewModel.setEsEs.observe(this) {
            mListener?.onSendLanguage("es-ES")
            dialog?.dismiss()
        }

    }

    /**
     * Labels pass their visible text, so the strings in the layout must match the ones setLanguage
     * recognises.
     */
    private fun initView() {
        binding.tvPtBr.setOnClickListener {
            mViewModel.setLanguage(binding.tvPtBr.text.toString())
        }
        binding.tvEnUs.setOnClickListener {
            mViewModel.setLanguage(binding.tvEnUs.text.toString())
        }
        binding.tvEsEs.setOnClickListener {
            mViewModel.setLanguage(binding.tvEsEs.text.toString())
        }
    }


}
