/*
 * Loads tutorials synchronously from the repository and posts the list to tutorials. On close it
 * records the shown version and then emits closeRedirect, which the fragment turns into closing
 * its activity.
 */
package org.aldenex.queroteconhecer.screen.whatsnew

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.model.domain.tutorial.Tutorial
import org.aldenex.queroteconhecer.util.SingleLiveData

class WhatsNewViewModel(
  private val repository: WhatsNewContract.Repository
) : BaseViewModel(), WhatsNewContract.ViewModel {

  override val tutorials: LiveData<List<Tutorial>> = MutableLiveData()
  override val closeRedirect: LiveData<Unit> = SingleLiveData()

  override fun fetchTutorial() {
    repository.fetchTutorial().also {
      tutorials.postValueIfMutable(it)
    }
  }

  override fun onCloseButtonClicked() {
    // Recording first means the preference is written before the observer closes the activity.
    repository.updateVersionCodeShowed()
    closeRedirect.postUnit()
  }
}
