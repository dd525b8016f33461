/*
 * Runs the card-swiping screen. A CardStackLayoutManager lays out HomePretenderAdapter cards, and
 * each finished swipe goes to the view model: left is a dislike or the already-liked dialog, right
 * is a like or the end of a sticker send, and top is a super like. The view model answers through
 * LiveData watched in initObservers. Fetched pages are appended, swipe icons fade while a card is
 * dragged, and rewinds bring cards back. Account-paused and store redirects change the view.
 * Button handlers check the like block and then trigger the same swipe path programmatically.
 * initView creates the layout manager, and every use of it is null-safe until then.
 */
package org.aldenex.queroteconhecer.screen.home.pretender

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.api.ResolvableApiException
import com.google.firebase.analytics.FirebaseAnalytics
import com.onurkagan.ksnack_lib.KSnack.KSnack
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.RewindAnimationSetting
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting
import com.yuyakaido.android.cardstackview.SwipeableMethod
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.queroteconhecer.App
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BasePageFragment
import org.aldenex.queroteconhecer.databinding.FragmentHomePretenderBinding
import org.aldenex.queroteconhecer.databinding.FragmentHomePretenderItemBinding
import org.aldenex.queroteconhecer.databinding.LayoutNoPretendersYetBinding
import org.aldenex.queroteconhecer.model.domain.customers.Pretender
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.model.domain.match.Match
import org.aldenex.queroteconhecer.model.domain.report.ReportReason
import org.aldenex.queroteconhecer.model.domain.store.ShowcaseType
import org.aldenex.queroteconhecer.model.event.FilterEvent
import org.aldenex.queroteconhecer.model.event.MatchEvent
import org.aldenex.queroteconhecer.screen.alert.ConfirmDialogFragment
import org.aldenex.queroteconhecer.screen.alert.ConfirmDialogType
import org.aldenex.queroteconhecer.screen.filter.FilterActivity
import org.aldenex.queroteconhecer.screen.home.HomeActivity
import org.aldenex.queroteconhecer.screen.match.MatchFragment
import org.aldenex.queroteconhecer.screen.report.additionalinformation.ReportAdditionalInformationFragment
import org.aldenex.queroteconhecer.screen.report.options.ReportOptionsFragment
import org.aldenex.queroteconhecer.screen.setting.SettingActivity
import org.aldenex.queroteconhecer.screen.store.StoreActivity
import org.aldenex.queroteconhecer.screen.success.SuccessFragment
import org.aldenex.queroteconhecer.util.PermissionUtil
import org.aldenex.queroteconhecer.util.extension.ActivityAnimation
import org.aldenex.queroteconhecer.util.extension.getAnimation
import org.aldenex.queroteconhecer.util.extension.rewindMany
import org.aldenex.queroteconhecer.util.extension.show
import org.aldenex.queroteconhecer.util.view.PlaceholderView

const val ANIMATION_TIME = 2000L

/**
 * Also acts as the click listener for the activate-account button and the more-options button.
 */
class HomePretenderFragment: BasePageFragment<FragmentHomePretenderBinding>(), HomePretenderActions, android.view.View.OnClickListener {

	// #region Dependency Injection

	private val mHandler by lazy { Handler() }
	/**
	 * Holds the event bus subscription. It is cleared in onDestroyView and again each time a
	 * filter event arrives.
	 */
	private val mDisposables by lazy { CompositeDisposable() }
	/**
	 * The user lambda reads viewModel.user.value at each call, so the adapter always sees the
	 * latest user. Creating the adapter calls requireContext, so it must first be accessed after
	 * the fragment is attached.
	 */
	private val mPretenderAdapter by lazy { HomePretenderAdapter(requireContext(), { viewModel.user.value }, this) }

	override val viewModel: HomePretenderViewModel by viewModel()

	// #endregion

	// #region Fields

	private var mIsCalledFromPermissionGranted = false
	/**
	 * Null until initView runs. Every use goes through a safe call, so card actions before then do
	 * nothing.
	 */
	private var mCardStackManager: CardStackLayoutManager? = null
	/**
	 * Set only in sendSticker, just before its programmatic right swipe.
	 */
	private var isSticker = false
	/**
	 * Set in onCreate; onResume and onCardSwiped log through it.
	 */
	private lateinit var firebaseAnalytics: FirebaseAnalytics

	// #endregion

	// #region Methods

	private fun animate(view: android.view.View?, show: Boolean, duration: Long, delay: Long) {
		// Scales from the current size to full size or to zero. A null view or a view not found
		// makes this a no-op.
		val scale = if (show) 1.0f else .0f
		view?.animate()
			?.scaleX(scale)?.scaleY(scale)
			?.setStartDelay(delay)
			?.setDuration(duration)
			?.start()
	}

	private fun animateActionButton(view: android.view.View?, show: Boolean, duration: Long, delay: Long) {
		// Fades only down to 0.1, so hidden buttons stay faintly visible. Callers switch
		// clickability separately.
		val alpha = if (show) 1.0f else .1f
		view?.animate()
			?.alpha(alpha)
			?.setStartDelay(delay)
			?.setDuration(duration)
			?.start()
	}

	private fun animateActionButtons(binding: FragmentHomePretenderItemBinding, show: Boolean) {
		val includeCardButton = binding.includeCardButton
		// Showing is delayed 500 ms so the buttons come back as the sticker tray finishes closing.
		// The last sticker starts at 450 ms and takes 100 ms.
		val delay = if (show) 500L else 0L
		animateActionButton(includeCardButton.btnReverse, show, 250, delay)
		animateActionButton(includeCardButton.btnReject, show, 250, delay)
		animateActionButton(includeCardButton.btnSuperLike, show, 250, delay)
		animateActionButton(includeCardButton.btnLike, show, 250, delay)
		animateActionButton(includeCardButton.btnSticker, show, 250, delay)
		animateActionButton(includeCardButton.btnReport, show, 250, delay)
		// Lowers the elevation and stops clicks while the buttons are faded, so faint buttons
		// cannot be tapped.
		includeCardButton.groupActionButtons.elevation = if (show) 4F else 0F
		includeCardButton.btnReverse.isClickable = show
		includeCardButton.btnReject.isClickable = show
		includeCardButton.btnSuperLike.isClickable = show
		includeCardButton.btnLike.isClickable = show
		includeCardButton.btnSticker.isClickable = show
		includeCardButton.btnReport.isClickable = show
	}

	private fun animateAlpha(view: android.view.View?, show: Boolean, duration: Long, delay: Long) {
		val alpha = if (show) 1.0f else .0f
		view?.animate()
			?.alpha(alpha)
			?.setStartDelay(delay)
			?.setDuration(duration)
			?.start()
	}

	private fun animateStickers(binding: FragmentHomePretenderItemBinding, show: Boolean) {
		// Makes the mask visible first so its fade-in can be seen. The delayed post below sets
		// visibility to show after 550 ms. On close, that is the end of the 550 ms fade, so the
		// mask is then removed.
		binding.photosMask.isVisible = true
		animateAlpha(binding.photosMask, show, if (show) 500 else 550, 0)
		val includeStickersButtons = binding.includeCardButton.includeStickersButtons
		// The action buttons always move opposite to the sticker tray.
		animateActionButtons(binding, show.not())
		animate(includeStickersButtons.btnCloseSticker, show, 100, 0)
		// Staggered scaling: close and sticker 05 start at 0 ms, then 04, 03, 02 and 01 at 150,
		// 250, 350 and 450 ms, each taking 100 ms, so the tray unfolds in order.
		animate(includeStickersButtons.btnSticker05, show, 100, 0)
		animate(includeStickersButtons.btnSticker04, show, 100, 150)
		animate(includeStickersButtons.btnSticker03, show, 100, 250)
		animate(includeStickersButtons.btnSticker02, show, 100, 350)
		animate(includeStickersButtons.btnSticker01, show, 100, 450)
		mHandler.postDelayed({
			binding.photosMask.isVisible = show
		}, 550)
	}

	private fun animateViews(show: Boolean) {
		activity?.apply {
			// Looks the views up on the activity rather than the binding, and does nothing when
			// the fragment is detached. The delays go from 500 to 900 ms, so the buttons appear
			// one after another.
			animate(findViewById(R.id.cardStackView), show, 500, 500)
			animate(findViewById(R.id.btnReverse), show, 100, 500)
			animate(findViewById(R.id.btnReject), show, 100, 600)
			animate(findViewById(R.id.btnLike), show, 100, 700)
			animate(findViewById(R.id.btnSuperLike), show, 100, 800)
			animate(findViewById(R.id.btnSticker), show, 100, 900)
		}
	}

	private fun animateViewsIfNotAnimatedYet(show: Boolean) {
		animateViews(show)
	}

	private fun fetchData() {
		viewModel.fetchData()
		// Hides the error placeholder once a new fetch starts; the loading state arrives through
		// onLoading.
		binding.placeholder.isVisible = false
	}

	/**
	 * Subscribes on the io scheduler and delivers on the main thread. Events other than
	 * FilterEvent are ignored.
	 */
	private fun initEventBusObservable() {
		mDisposables.add(App.eventBus.toObservable()
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe { callback ->
				if (callback is FilterEvent) {
					// launchWhenResumed waits until the fragment is resumed, for example after
					// returning from FilterActivity. Only then does it empty the adapter and ask
					// for a fresh list.
					lifecycleScope.launchWhenResumed {
						try {
							mPretenderAdapter.clearData()
							viewModel.refreshPretenders()
						} catch (ex: Exception) {
							ex.printStackTrace()
						}
					}
					// Clearing disposes this subscription from inside its own callback. The call
					// after it subscribes again, so one subscription stays active.
					mDisposables.clear()
					initEventBusObservable()
				}
			})
	}

	private fun isLikeBlocked(plusPosition: Int): Boolean {
		// The position is topPosition plus the offset. Callers pass 1 from the buttons and 0 from
		// the swipe callback. Without a manager the position is null.
		val integer = mCardStackManager?.let { it.topPosition + plusPosition }
		val pretender = mPretenderAdapter.getItem(integer)
		// Returns false only when an item exists and its likedBlock is not true; a null likedBlock
		// counts as not blocked. A missing item counts as blocked and also shows the error.
		if (pretender != null && pretender.likedBlock != true) {
			return false
		}
		onError(ErrorMessage("Você não pode realizar esta ação pois bloqueou este usuário."))
		return true
	}

	private fun onNoPretendersToLoad(): LayoutNoPretendersYetBinding {
		// Hides the app bar and the stacked views, then shows the empty view with buttons to open
		// the filters or fetch again.
		binding.appbar.isVisible = false
		animateViewsIfNotAnimatedYet(false)
		binding.layoutContainer.setBackgroundResource(android.R.color.white)
		val includeNoPretendersView = binding.includeNoPretendersView
		includeNoPretendersView.root.isVisible = true
		includeNoPretendersView.btnAdjustFilters.setOnClickListener {
			activity?.apply {
				ContextCompat.startActivity(this, Intent(this, FilterActivity::class.java), null)
				// getAnimation returns the enter and exit animations as a two-element array.
				val animation = getAnimation(ActivityAnimation.TRANSLATE_LEFT)
				overridePendingTransition(animation[0], animation[1])
			}
		}
		includeNoPretendersView.btnSearchAgain.setOnClickListener { viewModel.fetchData() }
		return includeNoPretendersView
	}

	private fun onPretendersFetched(pretenders: List<Pretender>) {
		binding.appbar.isVisible = true
		// Appends the new page to the cards already present rather than replacing them. Also tells
		// the adapter whether the tutorial should show.
		mPretenderAdapter.addData(pretenders, viewModel.showTutorial.value == true)
		animateViewsIfNotAnimatedYet(true)
		binding.placeholder.hide()
		binding.includeNoPretendersView.root.isVisible = false
	}

	private fun onSendReportSuccess() {
		val message = getString(R.string.report_sent)
		val dialog = SuccessFragment.newInstance(message)
		// The dialog cannot be cancelled, so it closes only through its own dismissal. That
		// dismissal swipes the reported card away to the left.
		dialog.isCancelable = false
		dialog.setOnDismissListener(object: SuccessFragment.OnDismissListener {

			override fun onDismissed() {
				swipeCard(Direction.Left)
			}

		})
		activity?.apply { dialog.show(supportFragmentManager, null) }
	}

	private fun reverseCardFrom(direction: Direction) {
		// A 300 ms rewind that enters from the given side, so the card returns the way it left.
		val rewindAnimationSetting = RewindAnimationSetting.Builder()
			.setDirection(direction)
			.setDuration(300)
			.build()
		mCardStackManager?.setRewindAnimationSetting(rewindAnimationSetting)
		rewind()
	}

	private fun reverseManyCards(amount: Int) {
		// Rewinds the given number of cards through the rewindMany extension.
		binding.cardStackView.rewindMany(amount)
	}

	private fun reverseSwipeFromBottom() {
		reverseCardFrom(Direction.Bottom)
	}

	private fun reverseSwipeFromLeft() {
		reverseCardFrom(Direction.Left)
	}

	private fun reverseSwipeFromRight() {
		reverseCardFrom(Direction.Right)
	}

	private fun reverseSwipeFromTop() {
		reverseCardFrom(Direction.Top)
	}

	private fun rewind() {
		with(binding) {
			// Even when the stack is idle, the rewind happens 500 ms after the call.
			cardStackView.postDelayed({
				// Retry later while the card stack is still animating
				if (mCardStackManager?.cardStackState?.status?.isBusy == true) {
					rewind()
				} else {
					cardStackView.rewind()
				}
			}, 500)
		}
	}

	private fun setCardTouchListener() {
		mPretenderAdapter.setOnItemTouchListener(object: HomePretenderAdapter.OnItemTouchListener {
			override fun onCardTouched(cardTouched: Boolean) {
				// While the card is touched, the card stack can be swiped and the activity's slide
				// state is turned off. On release, swiping is turned off and the slide state is
				// turned back on.
				if (cardTouched) {
					mCardStackManager?.setSwipeableMethod(SwipeableMethod.AutomaticAndManual)
					(activity as? HomeActivity)?.changeSlideState(false)
				} else {
					mCardStackManager?.setSwipeableMethod(SwipeableMethod.None)
					(activity as? HomeActivity)?.changeSlideState(true)
				}
			}
		})
	}

	private fun showAlertGps(exception: ResolvableApiException) {
		// Before any permission grant, a snackbar offers the settings resolution, and its action
		// starts it only if the location permission is held. After a grant, the resolution starts
		// at once. The request code 987 is checked in onActivityResult.
		if (mIsCalledFromPermissionGranted.not()) {
			KSnack(activity)
				.show(context, getString(R.string.turn_on_gps_to_view_pretenders_in_your_location),
					getString(R.string.enable_gps), {
						val fragmentActivity = activity
						if (fragmentActivity != null && PermissionUtil.hasPermission(fragmentActivity,
								REQUEST_PERMISSION_LOCATION, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))) {
							exception.startResolutionForResult(activity as Activity, 987)
						}
					}, 240)
			return
		}
		exception.startResolutionForResult(activity as Activity, 987)
	}

	/**
	 * Shown after a left swipe on someone marked iLikes. The dialog cannot be cancelled, so the
	 * user must pick dislike or like for that same pretender.
	 */
	fun showAlreadyLikeDialog(pretender: Pretender) {
		val dialog = AlreadyLikeDialog()
		dialog.setOnDislikeButtonClicked { viewModel.onSwipedToLeft(pretender) }
		dialog.setOnLikeButtonClicked { viewModel.onSwipedToRight(pretender) }
		dialog.isCancelable = false
		dialog.show(childFragmentManager, null)
	}

	private fun showMatch(pretender: Pretender?) {
		pretender?.apply {
			val fragment = MatchFragment.newInstance(this)
			// Allowing state loss lets the match dialog show even after the fragment's state is
			// saved. A MatchEvent is also sent on the app event bus; a null pretender is ignored.
			fragment.showAllowingStateLoss(childFragmentManager, null)
			App.eventBus.send(MatchEvent(Match(this)))
		}
	}

	private fun showReportProfileInformation(reason: ReportReason) {
		// Reports the card at topPosition plus 1, the same card the action buttons use. The id is
		// null when there is no item.
		val item = mPretenderAdapter.getItem(mCardStackManager?.let { it.topPosition + 1 })
		val fragment = ReportAdditionalInformationFragment.newInstance(item?.id, reason)
		fragment.setOnSendReportListener(onSendReport)
		activity?.apply { fragment.show(supportFragmentManager, null) }
	}

	private fun showStickerAnimation(icon: Int) {
		// Plays the particle effect on the top card view, if one is laid out.
		mCardStackManager?.topView?.let { mPretenderAdapter.initParticleCard(icon, it) }
	}

	/**
	 * A programmatic 300 ms accelerating swipe. It ends in onCardSwiped just like a manual swipe.
	 */
	private fun swipeCard(direction: Direction) {
		val setting = SwipeAnimationSetting.Builder()
			.setDuration(300)
			.setDirection(direction)
			.setInterpolator(AccelerateInterpolator())
			.build()
		mCardStackManager?.setSwipeAnimationSetting(setting)
		binding.cardStackView.swipe()
	}

	// #endregion

	// #region Listeners

	private val cardStackListener = object: CardStackListener {

		override fun onCardAppeared(view: android.view.View?, position: Int) {
			viewModel.onCardAppeared()
		}

		override fun onCardCanceled() {
			viewModel.onCardSwipeCanceled()
		}

		// Resets both icons to transparent at once, so a recycled card view does not keep a
		// leftover icon.
		override fun onCardDisappeared(view: android.view.View?, position: Int) {
			if (view != null) {
				val ivRightIcon = view.findViewById<ImageView>(R.id.ivRightIcon)
				val ivLeftIcon = view.findViewById<ImageView>(R.id.ivLeftIcon)
				animateAlpha(ivRightIcon, false, 0, 0)
				animateAlpha(ivLeftIcon, false, 0, 0)
			}
		}

		// Only horizontal drags are forwarded with their ratio; vertical drags are ignored.
		override fun onCardDragging(direction: Direction?, ratio: Float) {
			when (direction) {
				Direction.Right -> viewModel.onSwipingToRight(ratio)
				Direction.Left -> viewModel.onSwipingToLeft(ratio)
				else -> Unit
			}
		}

		override fun onCardRewound() {
			viewModel.onCardRewound()
		}

		override fun onCardSwiped(direction: Direction?) {
			// Reports the child count. The item is then read at topPosition, without the +1 offset
			// the button handlers add.
			viewModel.setCardsCount(mCardStackManager?.childCount)
			val topPosition = mCardStackManager?.topPosition
			val item = mPretenderAdapter.getItem(topPosition)
			// Converts the code to a label for analytics. A null gender becomes the text "null",
			// and codes other than M and F pass through unchanged.
			var gender = item?.gender.toString()
			if (gender == "M") {
				gender = "Masculino"
			} else if (gender == "F")  {
				gender = "Feminino"
			}
			when (direction) {
				Direction.Bottom -> Unit
				Direction.Left -> {
					// Requires likedBlock to be exactly false, so a null likedBlock leads to a
					// plain dislike. The dislike is logged to analytics whether or not the dialog
					// is shown.
					val likeUsed = item?.iLikes == true && item.likedBlock == false
					if (likeUsed) {
						showAlreadyLikeDialog(item!!)
					} else {
						viewModel.onSwipedToLeft(pretender = item)
					}

					firebaseAnalytics.logEvent("select_content",
						bundleOf("content_type" to "Dislike",
							"item_id" to gender))
				}
				Direction.Right -> {
					// Checks the block at the current topPosition. If likes are blocked, the card
					// is rewound back from the right and no like is sent.
					val isBlocked = isLikeBlocked(0)
					if (isBlocked) {
						reverseCardFrom(Direction.Right)
					} else {

						// For a sticker send, sendSticker already reported the action to the view
						// model, so only analytics is logged here. isSticker is reset by the
						// sticker's own swipe, which may end after the sticker request.
						if (!isSticker) {
							viewModel.onSwipedToRight(pretender = item)

							firebaseAnalytics.logEvent("select_content",
								bundleOf("content_type" to "Like",
									"item_id" to gender))
						} else {
							isSticker = false
							firebaseAnalytics.logEvent("select_content",
								bundleOf("content_type" to "Sticker",
									"item_id" to gender))
						}
					}
				}
				Direction.Top -> {
					// A top swipe is a super like and logs no analytics event.
					viewModel.onSwipedToTop(pretender = item)
				}
				else -> Unit
			}

			// After every swipe, manual scrolling is turned off in both directions and the
			// activity's slide state is turned back on.
			mCardStackManager?.setCanScrollVertical(false)
			mCardStackManager?.setCanScrollHorizontal(false)

			(activity as? HomeActivity)?.changeSlideState(true)
		}

	}

	private val onOptionSelected = object: ReportOptionsFragment.OnOptionSelectedListener {

		override fun onOptionSelected(reportReason: ReportReason) {
			showReportProfileInformation(reportReason)
		}

	}

	private val onSendReport = object: ReportAdditionalInformationFragment.OnSendReportListener {

		override fun onSendReport() {
			onSendReportSuccess()
		}

	}

	private val onTryAgain = object: PlaceholderView.OnClick {

		override fun onClickTryAgain(view: android.view.View) {
			fetchData()
		}

	}

	// #endregion

	override fun fetchInitialData() {
		/** Does nothing **/
	}

	@SuppressLint("CutPasteId")
	override fun initObservers() {
		// Every observer is tied to the fragment's own lifecycle.
		viewModel.alertGps.observe(this) { showAlertGps(it!!) }
		viewModel.showMatch.observe(this) { showMatch(it) }
		viewModel.showRightIcon.observe(this) { showSwipeAnimation(true, false) }
		viewModel.showLeftIcon.observe(this) { showSwipeAnimation(false, true) }
		viewModel.hideSwipeIcon.observe(this) { showSwipeAnimation(false, false) }
		viewModel.reverseManyCards.observe(this) { reverseManyCards(it!!) }
		viewModel.reverseSwipeFromBottom.observe(this) { reverseSwipeFromBottom() }
		viewModel.reverseSwipeFromLeft.observe(this) { reverseSwipeFromLeft() }
		viewModel.reverseSwipeFromRight.observe(this) { reverseSwipeFromRight() }
		viewModel.reverseSwipeFromTop.observe(this) { reverseSwipeFromTop() }
		viewModel.noPretendersFetched.observe(this) { onNoPretendersToLoad() }
		viewModel.pretendersFetched.observe(this) { onPretendersFetched(it!!) }
		// If the paused view is showing when a user arrives, the pretenders are refreshed first.
		// Then the paused view and the cards are switched on accountIsDisabled; null settings show
		// the cards. Example: the paused view is visible and accountIsDisabled is now false, so
		// the list is refreshed, the paused view is hidden and the cards appear.
		viewModel.user.observe(this) { user ->
			if (user != null) {
				with(binding) {
					if (includeAccountPaused.root.isVisible) {
						viewModel.refreshPretenders()
					}
					includeAccountPaused.root.isVisible = user.settings?.accountIsDisabled == true
					cardStackView.isVisible = user.settings?.accountIsDisabled != true
				}
				// Rebinds the top card so it reflects the new user data.
				mCardStackManager?.let { mPretenderAdapter.refreshItem(it.topPosition) }
			}
		}
		viewModel.redirect.observe(this) {
			// Value 5 opens the store on the showcase in resourceAccess, and does nothing if none
			// is set. Value 6 shows the paused view in place of the cards. Other values are
			// ignored.
			if (it == 5) {
				viewModel.resourceAccess.value?.let { showcase ->
					activity?.apply {
						val bundle = bundleOf("store_activity_showcase" to showcase.code)
						val intent = Intent(this, StoreActivity::class.java)
						intent.putExtras(bundle)
						ContextCompat.startActivity(this, intent, null)
						val animation = getAnimation(ActivityAnimation.TRANSLATE_UP)
						overridePendingTransition(animation[0], animation[1])
					}
				}
			} else if (it == 6) {
				with(binding) {
					includeAccountPaused.root.isVisible = true
					cardStackView.isVisible = false
				}
			}
		}
	}

	override fun initView() {
		initEventBusObservable()
		binding.includeAccountPaused.btnActivateAccount.setOnClickListener(this)
		binding.btnMoreOptions.setOnClickListener(this)
		// The listener passed here receives every card event handled above.
		val cardStackLayoutManager = CardStackLayoutManager(context, cardStackListener)
		mCardStackManager = cardStackLayoutManager
		cardStackLayoutManager.setStackFrom(StackFrom.None)
		cardStackLayoutManager.setVisibleCount(3)
		cardStackLayoutManager.setOverlayInterpolator(DecelerateInterpolator())
		cardStackLayoutManager.setCanScrollHorizontal(false)
		cardStackLayoutManager.setCanScrollVertical(false)
		// StackFrom and the visible count are set twice; the later calls win, leaving
		// StackFrom.None and one visible card.
		cardStackLayoutManager.setStackFrom(StackFrom.None)
		cardStackLayoutManager.setVisibleCount(1)
		setCardTouchListener()
		binding.cardStackView.adapter = mPretenderAdapter
		binding.cardStackView.layoutManager = mCardStackManager
		binding.placeholder.onClick(onTryAgain)
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// When the user accepts the location resolution started with code 987, the data is fetched
		// again.
		if (requestCode == 987 && resultCode == Activity.RESULT_OK) {
			viewModel.fetchData()
		}
	}

	override fun onClick(view: android.view.View) {
		// Clicks on hidden views are ignored.
		if (view.isVisible) {
			when (view.id) {
				R.id.btnActivateAccount -> {
					activity?.apply {
						ContextCompat.startActivity(this, Intent(this, SettingActivity::class.java), null)
						val animation = getAnimation(ActivityAnimation.TRANSLATE_UP)
						overridePendingTransition(animation[0], animation[1])
					}
				}
				R.id.btnMoreOptions -> {
					// With no manager the position falls back to 0, and the card on display is
					// read one position further on.
					val topPosition = mCardStackManager?.topPosition ?: 0
					val currentPretenderPosition = topPosition + 1 // First card exposed
					val currentPretender = mPretenderAdapter.getItem(currentPretenderPosition)
					if (currentPretender != null) {
						val blocked = currentPretender.likedBlock ?: false
						val fragment = ModalPretenderBottomSheet(blocked, { showReportProfile() }, {
							// Toggles the block. For example, a likedBlock of null or false gives
							// block = true, and true gives block = false. The message and the
							// confirm check both read the captured pretender, so they see the
							// value from before the toggle.
							val unblock = blocked
							val message = if (currentPretender.likedBlock == true) getString(R.string.block_likes_enable)
								else getString(R.string.block_likes_disabled)
							val pretenderId = currentPretender.id
							pretenderId?.let {
								val block = unblock.not()
								viewModel.blockLike(it, block)
								mPretenderAdapter.updateItem(currentPretender.copy(
									likedBlock = block
								), topPosition)
							}
							val title = getString(R.string.block_likes_success)
							val dialog = ConfirmDialogFragment.newInstance(
								title = title,
								message = message,
								type = ConfirmDialogType.SUCCESS
							)
							dialog.setOnConfirm {
								// On confirm, the card is swiped left only when the old likedBlock
								// was exactly false, which means likes were just blocked.
								if (currentPretender.likedBlock == false) {
									swipeCard(Direction.Left)
								}
							}
							activity?.apply { dialog.show(supportFragmentManager, null) }
						})
						activity?.apply { fragment.show(supportFragmentManager, "ModalPretenderBottomSheet") }
					}
				}
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Uses the application context so the analytics instance does not hold on to the activity.
		firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity().applicationContext)
	}

	override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomePretenderBinding {
		return FragmentHomePretenderBinding.inflate(inflater)
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Stops event bus delivery once the view is gone.
		mDisposables.clear()
	}

	override fun onError(errorMessage: ErrorMessage) {
		activity?.apply {
			// The placeholder is passed only when the cards are hidden, so the error takes the
			// cards' place. Otherwise the error is only anchored to the bottom navigation. The
			// cast requires HomeActivity as host.
			val view: PlaceholderView? = if (binding.cardStackView.isVisible) null else binding.placeholder
			val homeActivity = this as HomeActivity
			homeActivity.showError(errorMessage = errorMessage,
				placeholder = view, viewAnchor = homeActivity.getNavigationBottom())
		}
	}

	override fun onLoading(isLoading: Boolean) {
		// Starting a load hides the error and empty views; the loading layout always follows the
		// flag.
		if (isLoading) {
			binding.placeholder.hide()
			binding.includeNoPretendersView.root.isVisible = false
		}
		binding.includePlaceholder.root.isVisible = isLoading
	}

	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		activity?.apply {
			if (PermissionUtil.isPermissionGranted(this, permissions, grantResults, Manifest.permission.ACCESS_FINE_LOCATION)) {
				// Records the grant so a later GPS alert starts the resolution directly instead of
				// showing the snackbar first.
				mIsCalledFromPermissionGranted = true
				viewModel.fetchData()
			}
		}
	}

	override fun onResume() {
		super.onResume()
		firebaseAnalytics.logEvent("screen_view",
			bundleOf("screen_name" to "Android - Tela com cards",
				"screen_class" to "Android - Tela com cards"))
		// The first resume with nothing fetched runs a full fetch. Later resumes refresh only the
		// user, and the user observer may then refresh the pretenders.
		if (viewModel.pretendersFetched.value == null) {
			fetchData()
		} else {
			viewModel.refreshUser()
		}
	}

	override fun sendSticker(binding: FragmentHomePretenderItemBinding, @IdRes stickerId: Int) {
		// Toggles the sticker tray first; when it is open, this closes it.
		handleSticker(binding = binding)
		viewModel.customerPackages.value?.let { packages ->
			val stickerQuantity = packages.find { it.type.id == 3 }
			// Needs the package with type id 3 and a quantity above 0; otherwise the store opens
			// on the stickers showcase. If the packages are not yet loaded, nothing happens.
			if (stickerQuantity != null && stickerQuantity.quantity > 0) {
				val integer = mCardStackManager?.let { it.topPosition + 1 }
				mPretenderAdapter.getItem(integer)?.apply {
					// Buttons 01, 03, 04 and 05 map to their own animation, and any other id,
					// including 02, uses the 02 animation.
					@DrawableRes val drawable = when (stickerId) {
						R.id.btnSticker01 -> R.drawable.ic_sticker_anim_01
						R.id.btnSticker03 -> R.drawable.ic_sticker_anim_03
						R.id.btnSticker04 -> R.drawable.ic_sticker_anim_04
						R.id.btnSticker05 -> R.drawable.ic_sticker_anim_05
						else -> R.drawable.ic_sticker_anim_02
					}
					showStickerAnimation(drawable)
					// After the 2 s particle animation, the sticker is sent and isSticker is set
					// before the right swipe. onCardSwiped then logs a sticker rather than a like.
					Handler(Looper.getMainLooper()).postDelayed({
						viewModel.sendSticker(stickerId, this)
						isSticker = true
						swipeCard(Direction.Right)
					}, 2000)
				} ?: viewModel.fetchPretenders()
			} else {
				activity?.apply {
					val bundle = bundleOf("store_activity_showcase" to ShowcaseType.STICKERS.code)
					val intent = Intent(this, StoreActivity::class.java)
					intent.putExtras(bundle)
					ContextCompat.startActivity(this, intent, null)
					val animation = getAnimation(ActivityAnimation.TRANSLATE_UP)
					overridePendingTransition(animation[0], animation[1])
				}
			}
		}
	}

	override fun showReportProfile() {
		val dialog = ReportOptionsFragment()
		dialog.setOnOptionSelectedListener(onOptionSelected)
		activity?.apply { dialog.show(supportFragmentManager, null) }
	}

	override fun showSwipeAnimation(showIconRight: Boolean, showIconLeft: Boolean) {
		// Fades the icons over 350 ms on the top card only; with no top view nothing happens.
		val topView = mCardStackManager?.topView
		if (topView != null) {
			val ivRight: ImageView? = topView.findViewById(R.id.ivRightIcon)
			val ivLeft: ImageView? = topView.findViewById(R.id.ivLeftIcon)
			animateAlpha(ivRight, showIconRight, 350, 0)
			animateAlpha(ivLeft, showIconLeft, 350, 0)
		}
	}

	override fun handleLike() {
		// Checks the block for the card at topPosition plus 1. onCardSwiped checks again at
		// topPosition.
		if (isLikeBlocked(1).not()) {
			swipeCard(Direction.Right)
		}
	}

	override fun handleReject() {
		swipeCard(Direction.Left)
	}

	override fun handleReverse() {
		viewModel.onReverseButtonClicked()
	}

	override fun handleSticker(binding: FragmentHomePretenderItemBinding) {
		// A visible mask means the tray is open. This closes it, shows the navigation and allows
		// horizontal scrolling. Otherwise it opens the tray, hides the navigation and blocks
		// horizontal scrolling.
		if (isLikeBlocked(1).not()) {
			val activity = requireActivity()
			if (activity is HomeActivity) {
				activity.showBottomNavigation(binding.photosMask.isVisible)
			}
			mCardStackManager?.setCanScrollHorizontal(binding.photosMask.isVisible)
			animateStickers(binding, binding.photosMask.isVisible.not())
		}
	}

	override fun handleSuperLike() {
		if (isLikeBlocked(1).not()) {
			// Needs the package with type id 2 and a quantity above 0; otherwise the store opens
			// on the super-like showcase. If the packages are not yet loaded, nothing happens.
			viewModel.customerPackages.value?.let { packages ->
				val superLikeQuantity = packages.find { it.type.id == 2 }
				if (superLikeQuantity != null && superLikeQuantity.quantity > 0) {
					mCardStackManager?.topView?.let {
						mPretenderAdapter.initParticleCard(R.drawable.ic_super_like, it)
					}
					// The top swipe waits 1.5 s so the particle effect can play first.
					Handler(Looper.getMainLooper())
						.postDelayed({ swipeCard(Direction.Top) }, 1500)
				} else {
					activity?.apply {
						val bundle = bundleOf("store_activity_showcase" to ShowcaseType.SUPER_LIKE.code)
						val intent = Intent(this, StoreActivity::class.java)
						intent.putExtras(bundle)
						ContextCompat.startActivity(this, intent, null)
						val animation = getAnimation(ActivityAnimation.TRANSLATE_UP)
						overridePendingTransition(animation[0], animation[1])
					}
				}
			}
		}
	}

	companion object {

		fun newInstance(): HomePretenderFragment {
			return HomePretenderFragment()
		}

		/**
		 * Passed to PermissionUtil.hasPermission before starting the GPS resolution.
		 */
		const val REQUEST_PERMISSION_LOCATION = 1001
		const val REQUEST_PERMISSION_NOTIFICATION = 1002

	}

}
