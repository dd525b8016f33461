/*
 * Turns a clicked language label into one of three LiveData events and, separately, passes a
 * language string to the repository to be stored.
 */
package org.aldenex.queroteconhecer.screen.languagepop

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.aldenex.queroteconhecer.base.BaseViewModel

class ChooseLanguageViewModel(
    private val repository: ChooseLanguageContract.Repository
) : BaseViewModel(), ChooseLanguageContract.ViewModel {
    /**
     * Each event is created as MutableLiveData behind a read-only type, so only this class can
     * emit it through postValueIfMutable.
     */
    override val setPtBr: LiveData<Unit> = MutableLiveData()
    override val setEnUs: LiveData<Unit> = MutableLiveData()
    override val setEsEs: LiveData<Unit> = MutableLiveData()

    override fun saveLanguage(language: String) {
        repository.saveLanguage(language)
    }

    // Maps the shown language label (in any of the UI languages) to its event; unknown labels fall back to Portuguese
    override fun setLanguage(language: String){
        Log.d("test2", language.toString())
        // For example, a label of "Inglés" fires setEnUs and the fragment then reports "en-US",
        // while a misspelled "Englsh" fires setPtBr.
        when (language) {
            "English", "Inglés", "Inglês" ->
                postValueIfMutable(setEnUs, Unit)
            "Spanish", "Español", "Espanhol" ->
                postValueIfMutable(setEsEs, Unit)
            "Portuguese", "Português", "Portugués" ->
                postValueIfMutable(setPtBr, Unit)
            else -> {
                postValueIfMutable(setPtBr, Unit)
            }
        }
    }
}
