/*
 * Backs the language confirmation screen by running repository calls inside launchWithLoading and
 * posting results to LiveData fields that the screen observes. Inputs are two-letter keys (PT, EN,
 * ES), and any other key falls back to the Portuguese choice. saveCurrentLanguage maps a key to a
 * fixed tag, while saveLanguage builds a tag from the caller's text plus a region suffix. setFlag
 * persists the choice and then posts the matching flag event. The exposed fields are created as
 * MutableLiveData behind LiveData types and are written through postValueIfMutable.
 */
package org.aldenex.queroteconhecer.screen.confirmation

import android.os.Build
import android.os.LocaleList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.sentry.android.core.SentryLogcatAdapter
import java.util.Locale
import org.aldenex.queroteconhecer.base.BaseViewModel

class ConfirmationViewModel(private val repository: ConfirmationContract.Repository) :
    BaseViewModel(),
    ConfirmationContract.ViewModel {

    override val language: LiveData<String> = MutableLiveData()

    override val flagPT: LiveData<Unit> = MutableLiveData()

    override val flagEN: LiveData<Unit> = MutableLiveData()

    override val flagES: LiveData<Unit> = MutableLiveData()

    override val languageFetched: LiveData<String?> = MutableLiveData()

    override val saveLanguage: LiveData<Unit> = MutableLiveData()

    /**
     * Typed as mutable so checkHasToken can call postValue directly without postValueIfMutable.
     */
    private val mCheckHasToken: MutableLiveData<Boolean> = MutableLiveData()

    override val checkHasToken: LiveData<Boolean>
        get() = mCheckHasToken

    override fun checkHasToken() {
        launchWithLoading {
            val hasToken = repository.checkHasToken()
            mCheckHasToken.postValue(hasToken)
        }
    }

    override fun clearCountryData() {
        launchWithLoading {
            repository.clearCountryData()
        }
    }

    override fun fetchLanguage() {
        launchWithLoading {
            val language = repository.getLanguage()
            postValueIfMutable(languageFetched, language)
        }
    }

    /**
     * Matching is case-sensitive, so "ES" saves es-ES but "es" falls into the else branch and
     * saves pt-BR.
     */
    override fun saveCurrentLanguage(language: String) {
        SentryLogcatAdapter.e("testSaveLanguage", language)
        launchWithLoading {
            when (language) {
                PT_BR -> {
                    repository.saveLanguage("pt-BR")
                }
                ES_ES -> {
                    repository.saveLanguage("es-ES")
                }
                EN_US -> {
                    repository.saveLanguage("en-US")
                }
                else -> {
                    repository.saveLanguage("pt-BR")
                }
            }
        }
    }

    /**
     * Uses the first entry of the default LocaleList, so language pt with country BR gives pt-BR,
     * and an empty country gives a trailing hyphen such as en-. Below API 24 nothing is saved.
     */
    override fun saveDeviceLanguage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            launchWithLoading {
                val locale = "${LocaleList.getDefault()[0].language}-${LocaleList.getDefault()[0].country}"
                repository.saveDeviceLanguage(locale)
            }
        }
    }

    /**
     * Builds the same device locale string as saveDeviceLanguage but stores it through
     * saveLocationLanguage.
     */
    override fun saveLocationLanguage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            launchWithLoading {
                val locale = "${LocaleList.getDefault()[0].language}-${LocaleList.getDefault()[0].country}"
                repository.saveLocationLanguage(locale)
            }
        }
    }

    override fun saveLanguage(language: String) {
        launchWithLoading {

            // Uppercasing only drives the match, and the stored value keeps the caller's case, so
            // "es" becomes es-ES and "Es" becomes Es-ES.
            val language1 = language.uppercase(Locale.ROOT)
            val langTag = when (language1) {
                PT_BR -> {
                    "-BR"
                }
                ES_ES -> {
                    "-ES"
                }
                EN_US -> {
                    "-US"
                }
                else -> {
                    "-BR"
                }
            }

            // Unknown input such as "fr" becomes fr-BR because the else branch supplies -BR.
            val finalData = "$language$langTag"
            repository.saveLanguage(finalData)
            // Posted only after repository.saveLanguage returns inside the block.
            postValueIfMutable(saveLanguage, Unit)
        }
    }

    override fun setFlag(language: String) {
        launchWithLoading {
            // Persists the tag mapped by saveCurrentLanguage, then posts exactly one flag event,
            // and unknown keys show the PT flag.
            saveCurrentLanguage(language)
            when (language) {
                PT_BR -> {
                    postValueIfMutable(flagPT, Unit)
                }
                ES_ES -> {
                    postValueIfMutable(flagES, Unit)
                }
                EN_US -> {
                    postValueIfMutable(flagEN, Unit)
                }
                else -> {
                    postValueIfMutable(flagPT, Unit)
                }
            }
        }
    }

    /**
     * Runs synchronously without launchWithLoading and echoes the key itself, with unknown keys
     * reported as PT.
     */
    override fun setLanguage(language: String) {
        when (language) {
            EN_US -> postValueIfMutable(this.language, EN_US)

            ES_ES -> postValueIfMutable(this.language, ES_ES)

            PT_BR -> postValueIfMutable(this.language, PT_BR)
            else -> {
                postValueIfMutable(
                    this.language,
                    PT_BR
                )
            }
        }
    }

    override fun loadLanguage() {
        launchWithLoading {
            val language = repository.getLanguage()
            // A null or empty stored language posts nothing, so observers keep whatever value they
            // last received.
            if (language != null && language.isNotEmpty()) {
                postValueIfMutable(this@ConfirmationViewModel.language, language)
            }
        }
    }

    companion object {
        private const val PT_BR = "PT"
        private const val EN_US = "EN"
        /**
         * saveLanguage uppercases its input before comparing with these keys, while the other
         * methods compare the input unchanged.
         */
        private const val ES_ES = "ES"
    }
}
