/*
 * Implements the pretender home screen's repository contract by passing each call to one of three
 * helpers. Network actions go to ApiHelper, and device position goes to GpsHelper. Stored state
 * goes to PreferencesHelper: last page, last location, stored user and tutorial flag. The class
 * keeps no state of its own, so whatever saveLastPage and saveLastLocation write is what
 * getLastPage and fetchLastLocation later read back.
 */
package org.aldenex.queroteconhecer.screen.home.pretender

import android.location.Location
import kotlinx.coroutines.suspendCancellableCoroutine
import org.aldenex.queroteconhecer.data.local.PreferencesHelper
import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper
import org.aldenex.queroteconhecer.helper.gps.GpsHelper
import org.aldenex.queroteconhecer.model.domain.action.ActionResponse
import org.aldenex.queroteconhecer.model.domain.customers.Pretender
import org.aldenex.queroteconhecer.model.domain.stickers.SendSticker
import org.aldenex.queroteconhecer.model.domain.user.User
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class HomePretenderRepository(
    private val gpsHelper: GpsHelper,
    private val apiHelper: ApiHelper,
    private val preferencesHelper: PreferencesHelper
): HomePretenderContract.Repository {

    override suspend fun blockLike(customerId: String, block: Boolean) {
        // True calls the API's blocking endpoint and false the enabling one, so one method both
        // blocks and re-enables likes for that customer.
        if (block) apiHelper.blockLike(customerId) else apiHelper.enableLike(customerId)
    }

    override fun clearLastPage() {
        preferencesHelper.clearLastPage()
    }

    override suspend fun like(customerId: String?): ActionResponse =
        apiHelper.like(customerId)

    override suspend fun superLike(customerId: String?): ActionResponse =
        apiHelper.superLike(customerId)

    override suspend fun dislike(customerId: String?) {
        apiHelper.dislike(customerId)

    }

    override suspend fun fetchPretenders(nextPageIndex: Int, latitude: Double?, longitude: Double?, appVersion: String?): List<Pretender> =
        apiHelper.fetchPretenders(nextPageIndex, latitude, longitude, appVersion)

    /**
     * Asks GpsHelper for a fresh position with isShowRequestEnableGps set, whereas
     * fetchLastLocation only reads the saved value.
     */
    override suspend fun fetchCurrentLocation(): Location =
        gpsHelper.fetchLastLocation(isShowRequestEnableGps = true)

    /**
     * Wraps a synchronous preferences read in a suspending call. A saved location resumes
     * normally, but when none is stored the caller receives a plain Exception and must catch it.
     */
    override suspend fun fetchLastLocation(): Location = suspendCancellableCoroutine {
        val lastLocation = preferencesHelper.getLastLocation()
        if (lastLocation != null) {
            it.resume(lastLocation)
        } else {
            it.resumeWithException(Exception())
        }
    }

    override fun getLastPage(): Int = preferencesHelper.getLastPage()

    /**
     * When no user is stored, the id falls back to an empty string, and that string is passed to
     * the API unchanged.
     */
    override suspend fun fetchUserProfile(): User? = apiHelper.fetchUserProfile(preferencesHelper.getUser()?.id ?: "")

    /**
     * Resumes only after the location has been handed to preferences, so a caller awaiting this
     * can read it back with fetchLastLocation.
     */
    override suspend fun saveLastLocation(location: Location) = suspendCancellableCoroutine<Unit> {
        preferencesHelper.saveLastLocation(location)
        it.resume(Unit)
    }

    override fun saveLastPage(page: Int?) {
        preferencesHelper.saveLastPage(page)
    }

    override suspend fun sendSticker(sendSticker: SendSticker) {
        apiHelper.sendSticker(sendSticker)
    }

    override fun showTutorial(): Boolean = preferencesHelper.isShowTutorial()

    override fun updateTutorialShowed() {
        preferencesHelper.putShowTutorial(false)
    }
}
