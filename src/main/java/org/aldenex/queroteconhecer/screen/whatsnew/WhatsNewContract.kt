/*
 * Defines the what's-new screen's contract: the view model exposes the tutorial list and a close
 * event as LiveData, and the repository loads tutorials and records the screen as shown.
 */
package org.aldenex.queroteconhecer.screen.whatsnew

import androidx.lifecycle.LiveData
import org.aldenex.queroteconhecer.base.BaseContract
import org.aldenex.queroteconhecer.model.domain.tutorial.Tutorial

interface WhatsNewContract {
  interface ViewModel : BaseContract.ViewModel {
    val tutorials: LiveData<List<Tutorial>>
    val closeRedirect: LiveData<Unit>
    fun fetchTutorial()
    fun onCloseButtonClicked()
  }

  interface Repository {
    fun fetchTutorial(): List<Tutorial>
    fun updateVersionCodeShowed()
  }
}
