/*
 * Shows one profile card per Pretender in a RecyclerView and forwards the card's button taps to
 * HomePretenderActions. Data enters through addData, updateItem and clearData, which change the
 * pretenders list and notify the RecyclerView; onBindViewHolder then fills every section of the
 * card from that list. onCreateViewHolder attaches a scroll listener once per card. As the card's
 * content scrolls, that listener grows swipeableView and shows or enables the action and sticker
 * buttons. A one-time tutorial runs on the first card: setupTutorial, then changeTutorialContent
 * steps through its pages, and closeTutorial fades it out. The delayed steps of the tutorial and
 * of the particle effect all go through the shared mHandler.
 */
package org.aldenex.queroteconhecer.screen.home.pretender

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.plattysoft.leonids.ParticleSystem
import com.plattysoft.leonids.modifiers.AlphaModifier
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.databinding.FragmentHomePretenderItemBinding
import org.aldenex.queroteconhecer.model.domain.customers.Pretender
import org.aldenex.queroteconhecer.model.domain.gallery.Photo
import org.aldenex.queroteconhecer.model.domain.interest.Interest
import org.aldenex.queroteconhecer.model.domain.language.Idiom
import org.aldenex.queroteconhecer.model.domain.user.InfoType
import org.aldenex.queroteconhecer.model.domain.user.User
import org.aldenex.queroteconhecer.model.domain.user.UserInfo
import org.aldenex.queroteconhecer.util.extension.loadImage
import org.aldenex.queroteconhecer.util.recyclerview.SpaceItemDecoration

/**
 * context is used to build the layout managers and InfoAdapter instances. getUser supplies the
 * current user's interests to each HobbiesAdapter, and actions receives every button event from a
 * card.
 */
class HomePretenderAdapter(
    private val context: Context,
    private val getUser: () -> User?,
    private val actions: HomePretenderActions
) : RecyclerView.Adapter<HomePretenderAdapter.ViewHolder>() {

    /**
     * Created lazily, on first use. Delayed tasks posted here include the particle stop and the
     * visibility swaps that follow each 500 ms tutorial fade.
     */
    private val mHandler by lazy { Handler() }
    /**
     * Backing list for every position. addData appends to it, updateItem replaces one entry, and
     * clearData empties it.
     */
    private val pretenders by lazy { mutableListOf<Pretender>() }
    private var mOnItemTouchListener: OnItemTouchListener? = null
    /**
     * Set on each addData call. It is consumed and cleared by the first bind of position 0, so the
     * tutorial opens at most once per addData call made with true.
     */
    private var showTutorial: Boolean = false
    private var showTutorialAnimation: Boolean = true

    override fun getItemCount(): Int = pretenders.size

    /**
     * Diffs a snapshot of the old list against the grown list, so the RecyclerView receives the
     * change from the append rather than a full refresh. Any exception is printed and not
     * rethrown.
     */
    fun addData(list: List<Pretender>, showTutorial: Boolean) {
        try {
            // The snapshot has to be a separate copy, because pretenders is mutated on the next
            // line. Diffing pretenders against itself would report no change.
            val tempList = mutableListOf<Pretender>()
            tempList.addAll(pretenders)
            pretenders.addAll(list)
            this.showTutorial = showTutorial
            val diffUtilCallback = CustomerDiffUtilCallback(tempList, pretenders)
            val pretenderDiffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(diffUtilCallback)
            pretenderDiffResult.dispatchUpdatesTo(this@HomePretenderAdapter)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clearData() {
        pretenders.clear()
        notifyDataSetChanged()
    }

    /**
     * Positions here are one-based. getItem(1) returns pretenders[0], while getItem(0) looks up
     * index -1 and returns null. A null index or an index past the end also returns null.
     */
    fun getItem(index: Int?): Pretender? = index?.let { pretenders.getOrNull(it - 1) }

    /**
     * Emits the drawable as particles inside the card's animationArea. The system holds at most
     * 100 particles, each lives 10,000 ms, moves and accelerates along angle 270, and fades from
     * alpha 255 to 0 over its first 1000 ms.
     */
    fun initParticleCard(@DrawableRes drawableId: Int, itemView: View) {
        val animationArea = itemView.findViewById<FrameLayout>(R.id.animationArea)
        val particleField = ParticleSystem(
            animationArea,
            100,
            ContextCompat.getDrawable(itemView.context, drawableId),
            10_000
        )
            .setAcceleration(0.00013f, 270)
            .setScaleRange(0.1f, 3.0f)
            .setSpeedModuleAndAngleRange(0.1f, 0.3f, 270, 270)
            .addModifier(AlphaModifier(255, 0, 0L, 1000L))

        // Emission runs at 20 per second. Because it stops after 2500 ms, about 50 particles are
        // emitted, which stays within the 100-particle cap. Particles already emitted live out
        // their lifetime.
        particleField.emitWithGravity(animationArea, 80, 20)

        mHandler.postDelayed({ particleField.stopEmitting() }, 2500)
    }

    /**
     * Negative positions are clamped to the first item. The payload has the card bound again in
     * its own view, so a tutorial shown on it stays as the user left it.
     */
    fun refreshItem(position: Int) = notifyItemChanged(if (position <= 0) 0 else position, Unit)

    /**
     * Passing null detaches the listener, and the touch handlers then only call performClick.
     */
    fun setOnItemTouchListener(onItemTouchListener: OnItemTouchListener?) {
        mOnItemTouchListener = onItemTouchListener
    }

    /**
     * Replaces the item at position by removing it and then inserting the new item at the same
     * index. For example, with A,B,C and updateItem(X, 1), tempList becomes A,C and pretenders
     * becomes A,X,C. A position outside the list makes removeAt throw, and nothing here catches
     * it.
     */
    fun updateItem(pretender: Pretender, position: Int) {
        val tempList = mutableListOf<Pretender>()
        tempList.addAll(pretenders)
        tempList.removeAt(position)
        // pretenders is refilled from tempList so that tempList stays a separate list to serve as
        // the diff's old side.
        pretenders.clear()
        pretenders.addAll(tempList)
        pretenders.add(position, pretender)
        // The removal is announced before the diff is dispatched. The diff's old side, tempList,
        // already lacks the item, so the adapter's announced count must first drop to match it.
        notifyItemRemoved(position)
        val diffUtilCallback = CustomerDiffUtilCallback(tempList, pretenders)
        DiffUtil.calculateDiff(diffUtilCallback).dispatchUpdatesTo(this@HomePretenderAdapter)
    }

    @SuppressLint("ClickableViewAccessibility", "CheckResult")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val pretender = pretenders[position]
            val binding = holder.binding
            with(binding) {

                // Posted so that it runs after layout. The card starts at the top, and any fling
                // left over from a recycled card is halted.
                nestedScroll.post {
                    nestedScroll.fling(0)
                    nestedScroll.smoothScrollTo(0, 0, 0)
                }
                txtUser.text = pretender.firstNameAndAge

                try {
                    // roles!! throws when roles is null, and the inner catch absorbs that. The tag
                    // is shown only when ROLE_PREMIUM_CUSTOMER is absent from the roles.
                    includeNopremiumTag.root.isVisible = !pretender.roles!!.contains("ROLE_PREMIUM_CUSTOMER")
                } catch (e: Exception) {
                    // Without roles the tag keeps its current visibility
                }

                txtCityAndState.text = pretender.cityStateCountry
                // A null text also counts as empty, so the view is hidden.
                txtCityAndState.isVisible = txtCityAndState.text?.isNotEmpty() == true
                // A null value for new is treated as false.
                imgBadgeNewPretender.root.isVisible = pretender.new == true

                imgPretender.loadImage(pretender.firstPhotoUrl, R.drawable.ic_user_placeholder)

                // ACTION_UP and ACTION_MOVE trigger performClick and return false, so the event
                // stays unconsumed. Every other action, such as ACTION_DOWN, reports the touch to
                // the listener and consumes the event.
                cardView.setOnTouchListener { view, motionEvent ->
                    if (listOf(MotionEvent.ACTION_UP, MotionEvent.ACTION_MOVE).contains(motionEvent?.action)) {
                        view?.performClick()
                        return@setOnTouchListener false
                    }
                    mOnItemTouchListener?.onCardTouched(true)
                    true
                }

                // Same rule as on cardView. The difference is that a touch on root reports false,
                // while a touch on cardView reports true.
                root.setOnTouchListener { view, motionEvent ->
                    if (listOf(MotionEvent.ACTION_UP, MotionEvent.ACTION_MOVE).contains(motionEvent?.action)) {
                        view?.performClick()
                        return@setOnTouchListener false
                    }
                    mOnItemTouchListener?.onCardTouched(false)
                    true
                }

                txtLocation.isVisible = pretender.cityStateCountry.isNotEmpty()
                txtLocation.text = pretender.cityStateCountry
                txtAboutMe.text = pretender.about?.description?.trim()
                txtHometown.text = pretender.hometown

                icHometown.isVisible = !pretender.hometown.isNullOrEmpty()
                txtHometownTitle.isVisible = !pretender.hometown.isNullOrEmpty()
                txtHometown.isVisible = !pretender.hometown.isNullOrEmpty()

                ivVerifiedUser.isVisible = pretender.status?.id == 20

                // A null languages list counts as size 0, which hides both the title and the list.
                if (pretender.languages?.size ?: 0 > 0) {
                    txtLanguagesTitle.isVisible = true
                    languagesList.isVisible = true
                    setLanguages(languagesList, pretender.languages ?: emptyList())
                } else {
                    txtLanguagesTitle.isVisible = false
                    languagesList.isVisible = false
                }

                // This condition has to stay in step with the firstImage choice below. Otherwise
                // photo 1 would appear both here and in the photo list, or in neither place.
                if (pretender.photos?.size ?: 0 > 1 && !pretender.interests.isNullOrEmpty()) {
                    cvSecondImage.isVisible = true
                    pretender.photos?.get(1)?.fullUrl?.let {
                        imgPretenderSecond.loadImage(it, R.drawable.ic_user_placeholder)
                    }
                } else cvSecondImage.isVisible = false

                setupSchoolingProfession(binding = this, pretender)
                setupInfo(binding = this, pretender)

                if (!pretender.interests.isNullOrEmpty()) {
                    txtInterestsTitle.isVisible = true
                    interestsList.isVisible = true
                    setHobbies(
                        interestsList,
                        pretender
                            .interests ?: emptyList()
                    )
                } else {
                    txtInterestsTitle.isVisible = false
                    interestsList.isVisible = false
                }

                isTalkingToSomeOne.isVisible = pretender.settings?.chattingWithSomeone == true

                if (pretender.photos != null) {
                    // A null interests list counts as size 0, so firstImage is 1.
                    val firstImage =
                        if (pretender.interests?.size ?: 0 > 0 &&
                            pretender.photos!!.size > 1
                        ) {
                            2
                        } else 1
                    // Photo 0 is the main image. Photo 1 goes to the second-image card when
                    // interests exist and there are at least two photos. For example, 5 photos
                    // with interests list photos 2 to 4, while 5 photos without interests list
                    // photos 1 to 4.
                    val list = pretender.photos!!.subList(
                        firstImage.coerceAtMost(pretender.photos!!.size),
                        pretender.photos!!.size
                    )
                    setPhotos(photosList, list)
                }

                // The scroll listener is added once per card, in onCreateViewHolder.
                enableStickerButtons(binding = this, enable = false)
                // Listeners are set again on every bind, which also leaves the action buttons
                // disabled until the card is scrolled.
                setupActions(binding = this)
                tutorialAnimationGroup.isVisible = false
                showTutorialAnimation = false

                // The flag is cleared right after it is used, so binding position 0 again does not
                // reopen the tutorial.
                if (position == 0 && showTutorial) {
                    setupTutorial(binding = this)
                    showTutorial = false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The scroll listener is attached here rather than in onBindViewHolder. That way a recycled
     * holder never collects a second listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            FragmentHomePretenderItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ).also { setOnScrollChanged(binding = it.binding) }
    }

    /**
     * A null view does nothing. With a duration of 0 and a start delay of 0, as the scroll
     * listener passes them, the new alpha applies at once.
     */
    private fun animateAlpha(
        view: View?,
        visible: Boolean,
        duration: Long,
        startDelay: Long
    ) {
        val value = if (visible) 1f else 0f
        view
            ?.animate()
            ?.alpha(value)
            ?.setStartDelay(startDelay)
            ?.setDuration(duration)
            ?.start()
    }

    /**
     * Advances the tutorial one page per tap. If the swipe-right page is visible, it fades out and
     * the swipe-left page replaces it. Any other state hides btnSkip, fades out the swipe-left
     * page and shows the other-options page. Each swap is posted for 500 ms, the same as the fade
     * duration, so it happens once the fade has finished.
     */
    private fun changeTutorialContent(binding: FragmentHomePretenderItemBinding) {
        when (binding.howItWorks.tutorialSwipeRight.root.visibility) {
            View.VISIBLE -> {
                animateAlpha(
                    view = binding.howItWorks.tutorialSwipeRight.root,
                    visible = false,
                    duration = 500,
                    startDelay = 0
                )

                mHandler.postDelayed({
                    binding.howItWorks.tutorialSwipeRight.root.isVisible = false
                    binding.howItWorks.tutorialSwipeLeft.root.isVisible = true
                }, 500)
            }
            else -> {
                binding.howItWorks.btnSkip.isVisible = false
                animateAlpha(
                    view = binding.howItWorks.tutorialSwipeLeft.root,
                    visible = false,
                    duration = 500,
                    startDelay = 0
                )

                mHandler.postDelayed({
                    binding.howItWorks.tutorialSwipeLeft.root.isVisible = false
                    binding.howItWorks.tutorialOtherOptions.root.isVisible = true
                }, 500)
            }
        }
    }

    /**
     * Fades the whole overlay and then sets it to GONE after the 500 ms fade. The scroll listener
     * calls this on every scroll event at or above 30%.
     */
    private fun closeTutorial(binding: FragmentHomePretenderItemBinding) {
        animateAlpha(
            view = binding.howItWorks.root,
            visible = false,
            duration = 500,
            startDelay = 0
        )

        mHandler.postDelayed({ binding.howItWorks.root.isVisible = false }, 500)
    }

    /**
     * Only the clickable flag changes here; the buttons stay enabled. setOnClickListener sets a
     * view clickable again, so this call has to come after any listener assignment.
     */
    private fun enableActionButtons(binding: FragmentHomePretenderItemBinding, enable: Boolean) {
        with(binding.includeCardButton) {
            btnReverse.setClickable(enable)
            btnReject.setClickable(enable)
            btnSuperLike.setClickable(enable)
            btnLike.setClickable(enable)
            btnSticker.setClickable(enable)
            btnReport.setClickable(enable)
        }
    }

    /**
     * The swipe-right button takes the opposite state to the sticker buttons, so it works only
     * while the sticker panel is closed.
     */
    private fun enableStickerButtons(binding: FragmentHomePretenderItemBinding, enable: Boolean) {
        with(binding.includeCardButton) {
            binding.btnSwipeRight.isEnabled = !enable
            includeStickersButtons.btnCloseSticker.isEnabled = enable
            includeStickersButtons.btnSticker01.isEnabled = enable
            includeStickersButtons.btnSticker02.isEnabled = enable
            includeStickersButtons.btnSticker03.isEnabled = enable
            includeStickersButtons.btnSticker04.isEnabled = enable
            includeStickersButtons.btnSticker05.isEnabled = enable
        }
    }

    /**
     * Interests are sorted by name length, shortest first, and null names sort before all others.
     * getUser may return null, and null interests are then passed on. A new adapter and layout
     * manager are built on every bind.
     */
    private fun setHobbies(recyclerView: RecyclerView, hobbies: List<Interest>) =
        with(recyclerView) {
            val adapter = HobbiesAdapter(
                hobbies.sortedBy { it.name?.length },
                hobbies = getUser()?.interests
            )
            val layoutManager = FlexboxLayoutManager(this@HomePretenderAdapter.context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
            }
            this.layoutManager = layoutManager
            this.adapter = adapter
            isClickable = false
            isFocusableInTouchMode = false
        }

    private fun setLanguages(recyclerView: RecyclerView, languages: List<Idiom>) =
        with(recyclerView) {
            val adapter = LanguagesAdapter(languages)
            val layoutManager = FlexboxLayoutManager(this@HomePretenderAdapter.context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
            }
            this.layoutManager = layoutManager
            this.adapter = adapter
            isClickable = false
            isFocusableInTouchMode = false
        }

    /**
     * The listener belongs to the view tree, so it can fire for scrolls anywhere in that tree. It
     * always recomputes from nestedScroll's own position. Example: content bottom 3000 and view
     * height 1000 give a range of 2000. scrollY 600 then gives 30%, and a parent height of 800
     * gives swipeableView a height of 240.
     */
    private fun setOnScrollChanged(binding: FragmentHomePretenderItemBinding) =
        with(binding) {
            val listener = ViewTreeObserver.OnScrollChangedListener {
                val scrollRange = nestedScroll.getChildAt(0).bottom - nestedScroll.height
                val scrollY = nestedScroll.scrollY
                // Integer division truncates the result, and a range of 0 or less yields 0 instead
                // of dividing by zero.
                val scrollPercent = if (scrollRange > 0) scrollY * 100 / scrollRange else 0
                val percent = scrollPercent / 100.0
                val parentSwipe = parentSwipeableView.height
                val imageHeight = (percent * parentSwipe).toInt()

                val layoutParams: ViewGroup.LayoutParams = swipeableView.layoutParams
                layoutParams.height = imageHeight
                swipeableView.requestLayout()

                val buttons = includeCardButton.buttons

                if (scrollPercent >= 30) closeTutorial(binding)

                // At 4% or more the buttons appear at once. Action buttons are enabled only while
                // photosMask is hidden, and sticker buttons are enabled only while it is visible.
                if (scrollPercent >= 4) {
                    animateAlpha(buttons, visible = true, duration = 0L, startDelay = 0L)
                    if (photosMask.visibility != View.VISIBLE) {
                        enableActionButtons(binding, enable = true)
                    }

                    enableStickerButtons(binding, photosMask.visibility == View.VISIBLE)
                } else {
                    animateAlpha(buttons, visible = false, duration = 0L, startDelay = 0L)
                    enableActionButtons(binding, enable = false)

                    // Scrolling back under 4% with the sticker panel open closes the panel through
                    // handleSticker. btnCloseSticker being enabled is the sign that the panel is
                    // open.
                    if (photosMask.visibility == View.VISIBLE) {
                        includeCardButton.includeStickersButtons.apply {
                            if (btnCloseSticker.isEnabled) {
                                actions.handleSticker(binding)
                                enableStickerButtons(binding, enable = false)
                            }
                        }
                    }
                }
            }
            nestedScroll.viewTreeObserver?.addOnScrollChangedListener(listener)

            // Each new card starts with its stickers disabled and the swipe-right button enabled.
            enableStickerButtons(binding, enable = false)
        }

    private fun setPhotos(recyclerView: RecyclerView, photos: List<Photo>) =
        with(recyclerView) {
            val adapter = PhotosAdapter(photos)
            this.layoutManager =
                LinearLayoutManager(this@HomePretenderAdapter.context, RecyclerView.VERTICAL, false)
            this.adapter = adapter
            isClickable = false
            isFocusableInTouchMode = false
        }

    /**
     * A like can come from either btnLike or btnSwipeRight. The same handleSticker call is used
     * both to open the panel from btnSticker and to close it from btnCloseSticker. Each of those
     * calls also swaps which button group is enabled.
     */
    private fun setupActions(binding: FragmentHomePretenderItemBinding) {
        with(binding.includeCardButton) {
            btnLike.setOnClickListener {
                actions.handleLike()
            }
            binding.btnSwipeRight.setOnClickListener {
                actions.handleLike()
            }
            btnReject.setOnClickListener {
                actions.handleReject()
            }
            btnSuperLike.setOnClickListener {
                actions.handleSuperLike()
            }
            btnReverse.setOnClickListener {
                actions.handleReverse()
            }
            btnSticker.setOnClickListener {
                actions.handleSticker(binding = binding)
                enableActionButtons(binding, enable = false)
                enableStickerButtons(binding, enable = true)
            }
            btnReport.setOnClickListener {
                actions.showReportProfile()
            }

            with(includeStickersButtons) {
                btnSticker01.setOnClickListener {
                    // The view id of each sticker button is passed as stickerId.
                    actions.sendSticker(binding = binding, stickerId = R.id.btnSticker01)
                }
                btnSticker02.setOnClickListener {
                    actions.sendSticker(binding = binding, stickerId = R.id.btnSticker02)
                }
                btnSticker03.setOnClickListener {
                    actions.sendSticker(binding = binding, stickerId = R.id.btnSticker03)
                }
                btnSticker04.setOnClickListener {
                    actions.sendSticker(binding = binding, stickerId = R.id.btnSticker04)
                }
                btnSticker05.setOnClickListener {
                    actions.sendSticker(binding = binding, stickerId = R.id.btnSticker05)
                }

                btnCloseSticker.setOnClickListener {
                    actions.handleSticker(binding = binding)
                    enableStickerButtons(binding, enable = false)
                    enableActionButtons(binding, enable = true)
                }
            }
            // This must follow the setOnClickListener calls above, because each of those calls
            // made its button clickable again.
            enableActionButtons(binding, enable = false)
        }
    }

    /**
     * Adds up to four entries in a fixed order: height, exercises, children, then church role. Any
     * value that is missing is skipped.
     */
    private fun setupInfo(binding: FragmentHomePretenderItemBinding, pretender: Pretender) {
        val layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        val info = mutableListOf<UserInfo>()

        if (pretender.height != null) {
            info.add(UserInfo(1, InfoType.HEIGHT, pretender.formatHeight))
        }

        pretender.exercises?.let {
            info.add(UserInfo(2, InfoType.EXERCISES, it.displayName))
        }

        pretender.children?.let {
            info.add(UserInfo(3, InfoType.CHILDREN, it.displayName))
        }

        pretender.churchRole?.let {
            info.add(UserInfo(4, InfoType.RELATION_WITH_UNIVERSAL, it.displayName))
        }

        val adapter = InfoAdapter(context, info)
        binding.rvInfo.layoutManager = layoutManager
        binding.rvInfo.adapter = adapter
        // Old decorations are removed first, so rebinding the card does not stack spacing.
        while (binding.rvInfo.itemDecorationCount > 0) binding.rvInfo.removeItemDecorationAt(0)
        // The first spacing argument is 6 only when the grid has two or more entries.
        binding.rvInfo.addItemDecoration(SpaceItemDecoration(if (info.size > 1) 6 else 0, 16))
    }

    /**
     * Any non-null education stage is listed, but a profession is listed only when it is a
     * non-empty string. Decorations are reset just as in setupInfo.
     */
    private fun setupSchoolingProfession(
        binding: FragmentHomePretenderItemBinding,
        pretender: Pretender
    ) {

        val layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        val info = mutableListOf<UserInfo>()
        pretender.educationalStage?.also {
            info.add(UserInfo(1, InfoType.SCHOOLING, it.displayName))
        }
        pretender.profession?.also {
            if (it.isNotEmpty()) {
                info.add(UserInfo(2, InfoType.PROFESSION, it))
            }
        }

        val adapter = InfoAdapter(context, info)

        with(binding.rvSchoolingProfession) {
            this.layoutManager = layoutManager
            this.adapter = adapter
            isClickable = false
            isFocusableInTouchMode = false
        }
        while (binding.rvSchoolingProfession.itemDecorationCount > 0) {
            binding.rvSchoolingProfession.removeItemDecorationAt(0)
        }
        binding.rvSchoolingProfession.addItemDecoration(
            SpaceItemDecoration(if (info.size > 1) 6 else 0, 0)
        )
    }

    /**
     * Shows the overlay and wires its flow. A tap on the swipe-right or swipe-left page advances
     * it, while the other-options page, btnSkip or btnCloseTutorial closes it.
     */
    private fun setupTutorial(binding: FragmentHomePretenderItemBinding) {
        binding.howItWorks.root.isVisible = true
        with(binding.howItWorks) {
            tutorialSwipeRight.root.setOnClickListener {
                changeTutorialContent(binding)
            }
            tutorialSwipeLeft.root.setOnClickListener {
                changeTutorialContent(binding)
            }
            tutorialOtherOptions.root.setOnClickListener {
                closeTutorial(binding)
            }
            btnSkip.setOnClickListener {
                closeTutorial(binding)
            }
            tutorialOtherOptions.btnCloseTutorial.setOnClickListener {
                closeTutorial(binding)
            }
        }
    }

    class ViewHolder(
        val binding: FragmentHomePretenderItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * cardTouched is true when the touch landed on cardView and false when it landed on the card's
     * root view.
     */
    interface OnItemTouchListener {

        fun onCardTouched(cardTouched: Boolean)
    }
}
