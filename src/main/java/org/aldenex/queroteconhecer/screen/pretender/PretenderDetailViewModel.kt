/*
 * Backs a pretender detail screen: it loads one pretender by id, sends dislike, like or super like
 * through the repository, and reports plain success or a match on separate LiveData streams. It
 * also fetches and saves the user's profile, then runs a once-per-second loop that recomputes the
 * edit lock from the profile's nextEdit and posts a countdown and a blocked flag until the time is
 * up. The actions use mPretender's id, so fetchPretender must run first or they send null.
 */
package org.aldenex.queroteconhecer.screen.pretender

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.data.local.PreferencesHelper
import org.aldenex.queroteconhecer.model.domain.customers.Pretender
import org.aldenex.queroteconhecer.model.domain.user.User

class PretenderDetailViewModel(private val repository: PretenderDetailContract.Repository,
                               private val preferencesHelper: PreferencesHelper) : BaseViewModel(),
        PretenderDetailContract.ViewModel {

	private var mPretender: Pretender? = null
	private var mUser: User? = null
	private var userInterests: List<Int>? = null

	override val actionSuccess: LiveData<Unit> = MutableLiveData()
	override val pretender: LiveData<Pretender> = MutableLiveData()
	override val actionSuccessWithMatch: LiveData<Pretender> = MutableLiveData()
	override val userFetched: LiveData<User> = MutableLiveData()
	override val nextEdit: LiveData<String> = MutableLiveData()
	override val blockedEdit: LiveData<Boolean> = MutableLiveData()
	/**
	 * Starts at 1 and drops to 0 after the first successful profile fetch, so interests are
	 * captured only once.
	 */
	private var interestsCount = 1

	override val user: User?
		get() = preferencesHelper.getUser()

	// Posts the time left until the next edit as HH:mm:ss and returns it in milliseconds
	private fun configureTimer(): Long {
		val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
		val millis =  System.currentTimeMillis()
		val nextEditTime = mUser?.nextEdit?.let {
			// nextEdit is parsed as a UTC timestamp; a missing value gives 0, which makes
			// remaining negative and means no lock.
			format.timeZone = TimeZone.getTimeZone("UTC")
			val date = format.parse(it)
			date?.time ?: 0L
		} ?: 0L
		// The local zone offset at nextEditTime is subtracted as well, e.g. nextEdit 10:00 UTC,
		// now 09:00 UTC and offset +1h give 3,600,000 - 3,600,000 = 0.
		val remaining = nextEditTime - millis - TimeZone.getDefault().getOffset(nextEditTime)
		var diff = remaining
		// Splits the remaining time into fields: 3,723,000 ms gives 1 h, 2 min and 3 s, posted as
		// "01:02:03".
		val hours = TimeUnit.MILLISECONDS.toHours(diff)
		diff -= TimeUnit.HOURS.toMillis(hours)
		val minutos = TimeUnit.MILLISECONDS.toMinutes(diff)
		diff -= TimeUnit.MINUTES.toMillis(minutos)
		val seconds = TimeUnit.MILLISECONDS.toSeconds(diff)
		postValueIfMutable(nextEdit, "%02d:%02d:%02d".format(hours, minutos, seconds))
		return remaining
	}


	private suspend fun getUserProfile() {
		// With no profile, nothing is saved, mUser stays as before and no timer starts.
		val user = repository.fetchUserProfile() ?: return
		repository.saveUserProfile(user)
		mUser = user
		// mUser is set first so the timer reads the new nextEdit.
		incrementTimer()
		if (interestsCount == 1) {
			interestsCount--
			val interest = mUser!!.interests?.map { it.id }
			getInterest(interest)
		}
	}

	private fun incrementTimer() {
		// Each call starts its own chain, which repeats every second while time remains, so
		// repeated profile fetches run chains in parallel.
		viewModelScope.launch {
			val timer = configureTimer() > 0
			mUser?.blockedEdit = timer
			postValueIfMutable(blockedEdit, timer)
			delay(1000L)
			if (timer) {
				incrementTimer()
			}
		}
	}


	override fun dislike() {
		launchWithLoading {
			repository.dislike(mPretender?.id)
			postValueIfMutable(actionSuccess, Unit)
		}
	}

	override fun fetchPretender(id: String?) {
		launchWithLoading {
			if (!id.isNullOrEmpty()) {
				val pretender = repository.fetchPretender(id)
				mPretender = pretender
				postValueIfMutable(this@PretenderDetailViewModel.pretender, pretender)
			}
		}
	}

	override fun fetchUserProfile() {
		viewModelScope.launch {
			try {
				// Loading is cleared on both the success and the failure path.
				mutableLoading.postValue(true)
				getUserProfile()
				mutableLoading.postValue(false)
				// getUserProfile sets mUser unless no profile came back; then the assertion throws into the catch.
				postValueIfMutable(userFetched, mUser!!)
			} catch (e: Exception) {
				mutableLoading.postValue(false)
				handleException(e)
			}
		}

	}

	fun getInterest(interests: List<Int>?): List<Int>? {
		this.userInterests = interests
		return interests
	}


	override fun like() {
		launchWithLoading {
			try {
				val matchResponse = repository.like(mPretender?.id)
				// A match is posted only while a pretender is loaded; otherwise it is reported as
				// plain success.
				if (matchResponse.isMatch && mPretender != null) {
					postValueIfMutable(actionSuccessWithMatch, mPretender!!)
				} else {
					postValueIfMutable(actionSuccess, Unit)
				}
			} catch (e: Exception) {
				// Failures go to the shared handler
				handleException(e)
			}
		}
	}

	override fun superLike() {
		launchWithLoading {
			// Same result handling as like, but without a local catch.
			val matchResponse = repository.superLike(mPretender?.id)
			if (matchResponse.isMatch && mPretender != null) {
				postValueIfMutable(actionSuccessWithMatch, mPretender!!)
			} else {
				postValueIfMutable(actionSuccess, Unit)
			}
		}
	}

}
