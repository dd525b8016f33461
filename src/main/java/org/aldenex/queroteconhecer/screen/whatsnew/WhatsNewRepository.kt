/*
 * Loads the what's-new tutorials from DataResourceHelper and, when asked, records in preferences
 * that the screen was shown, so the two concerns stay behind the contract's Repository interface.
 */
package org.aldenex.queroteconhecer.screen.whatsnew

import org.aldenex.queroteconhecer.data.local.PreferencesHelper
import org.aldenex.queroteconhecer.helper.dataresource.DataResourceHelper
import org.aldenex.queroteconhecer.model.domain.tutorial.Tutorial

class WhatsNewRepository(
  private val preferencesHelper: PreferencesHelper,
  private val dataResourceHelper: DataResourceHelper
) : WhatsNewContract.Repository {

  override fun fetchTutorial(): List<Tutorial> {
    return dataResourceHelper.fetchWhatsNew()
  }

  override fun updateVersionCodeShowed() {
    // Stores the fixed constant 480 as the last shown version; it does not come from the running
    // build.
    preferencesHelper.putLastWhatsNewVersionShowed(480)
  }
}
