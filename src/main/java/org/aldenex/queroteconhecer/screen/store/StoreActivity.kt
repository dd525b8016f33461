/*
 * Runs the in-app store, where a three-page pager of showcases (super like, like list, stickers)
 * sits above a list of that showcase's products, and buying goes through the view model's billing.
 * onCreate builds the views, starts billing, attaches the LiveData observers and only then
 * registers the page callback. Showcases arriving from the view model pick the starting showcase
 * from the intent extra and create the list adapter. Page swipes and item taps go back into the
 * view model, and its showcase, selection and purchase states drive the list, the toolbar and the
 * purchase result. Back, up and a finished purchase all restart HomeActivity in a cleared task.
 */
package org.aldenex.queroteconhecer.screen.store

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.android.billingclient.api.BillingFlowParams
import com.onurkagan.ksnack_lib.KSnack.KSnack
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.databinding.ActivityStoreBinding
import org.aldenex.queroteconhecer.model.domain.store.Showcase
import org.aldenex.queroteconhecer.model.domain.store.ShowcaseType
import org.aldenex.queroteconhecer.model.domain.store.StoreProduct
import org.aldenex.queroteconhecer.screen.alert.IconAlertDialogFragment
import org.aldenex.queroteconhecer.screen.home.HomeActivity
import org.aldenex.queroteconhecer.screen.store.adapter.ShowcaseItemAdapter
import org.aldenex.queroteconhecer.screen.store.fragment.ShowcaseFragment
import org.aldenex.queroteconhecer.util.extension.ActivityAnimation
import org.aldenex.queroteconhecer.util.extension.getAnimation
import org.aldenex.queroteconhecer.util.extension.openUrl
import org.aldenex.queroteconhecer.util.extension.show

class StoreActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any other method reads it.
     */
    private lateinit var binding: ActivityStoreBinding
    private var viewPager: ViewPager2? = null
    /**
     * Assigned in setupPageChanged and unregistered from the pager in onDestroy.
     */
    private lateinit var callback: ViewPager2.OnPageChangeCallback
    /**
     * Stays null until showcasesState first delivers, so updateItems before then only changes the
     * toolbar.
     */
    private var adapter: ShowcaseItemAdapter? = null
    private val viewModel by viewModel<StoreViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Portrait is requested on every SDK level except O (API 26), and it is set before
        // super.onCreate.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)
        binding = ActivityStoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val windowInsetsControllerCompat = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsControllerCompat.isAppearanceLightStatusBars = false
        // Gives the toolbar a top margin equal to the system bar inset, so it sits below the
        // status bar; returning CONSUMED stops the insets from reaching the app bar's children.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBarLayout) { _, insets ->
            val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            (binding.toolbar.layoutParams as ViewGroup.MarginLayoutParams).topMargin = systemBarInsets.top
            WindowInsetsCompat.CONSUMED
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        setupOnBackPressed()
        // setupView creates the pager and sets its first page before setupPageChanged registers
        // the callback, so that first page change fires no callback; the first showcase comes from
        // onShowcasesLoaded instead.
        setupView()
        viewModel.setupBilling(this)
        initObservers()
        setupPageChanged()
    }

    override fun onDestroy() {
        binding.storeViewPager.unregisterOnPageChangeCallback(callback)
        super.onDestroy()
    }

    /**
     * The up button, drawn as a close icon, leads home instead of finishing this screen.
     */
    override fun onSupportNavigateUp(): Boolean {
        navigateToHome()
        return true
    }

    private fun changeAppearanceScreen(showcase: Showcase) {
        changeColorToolbar(showcase)
        changeTitleToolbar(showcase)
    }

    private fun changeColorToolbar(showcase: Showcase) {
        binding.collapsingToolbar.apply {
            // The collapsed toolbar is metallic blue for the like-list showcase and very light
            // blue for every other showcase.
            if (showcase.type == ShowcaseType.LIKE_LIST) {
                val color = ContextCompat.getColor(this@StoreActivity, R.color.metallic_blue)
                setContentScrimColor(color)
            } else {
                val color = ContextCompat.getColor(this@StoreActivity, R.color.very_light_blue)
                setContentScrimColor(color)
            }
        }
    }

    private fun changeTitleToolbar(showcase: Showcase) {
        binding.collapsingToolbar.apply {
            title = getString(showcase.title)
            // A transparent expanded title leaves the title visible, in white, only once the
            // toolbar collapses.
            setExpandedTitleColor(ContextCompat.getColor(this@StoreActivity, R.color.transparent))
            setCollapsedTitleTextColor(ContextCompat.getColor(this@StoreActivity, R.color.white))
        }
    }

    /**
     * Runs each time the selection changes, so tapping a product starts the purchase right away;
     * with no selection it does nothing.
     */
    private fun handleBtnBuy() {
        viewModel.selectedItemState.value?.let { selected ->
            val products = viewModel.storeProductsState.value
            // Product details come from billing. Without those of the selected androidId a purchase
            // can't be built, so the user is offered a billing retry instead.
            val productDetails = products?.firstOrNull {
                it.productId == selected.androidId
            } ?: run {
                reloadData()
                return
            }

            // The "who liked me" package can only be bought once
            if (selected.androidId == WHOLIKEDME_STORE_ID) {
                // A null or empty package list lets the purchase go on; any package whose type id
                // is LIKE_LIST_ID (1) shows a notice and ends without buying.
                viewModel.customerPackages.value?.takeIf { it.isNotEmpty() }?.let { packages ->
                    packages.forEach { customPackage ->
                        if (customPackage.type.id == LIKE_LIST_ID) {
                            KSnack(this).show(
                                this,
                                getString(R.string.store_already_purchased),
                            )
                            return
                        }
                    }
                }
            }

            // The billing flow is given the single product whose details matched the selection.
            val productParams = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .build()
            )
            // Hidden again in onBuyResult once buyState reports a result.
            binding.pbLoad.visibility = View.VISIBLE
            viewModel.buyProduct(this, productParams)
        }
    }

    private fun initObservers() {
        // The showcase delivered here must be non-null, because onShowcaseChanged unwraps it with
        // !!.
        viewModel.showcaseState.observe(this) { showcase ->
            onShowcaseChanged(showcase)
        }

        viewModel.showcasesState.observe(this) { showcases ->
            onShowcasesLoaded(showcases)
        }

        viewModel.selectedItemState.observe(this) { selected ->
            onItemSelected(selected)
        }

        viewModel.buyState.observe(this) { result ->
            onBuyResult(result)
        }

        // The emitted value is ignored; every emission opens the retry dialog.
        viewModel.disableBuy.observe(this) { _ ->
            onReloadRequested()
        }
    }

    private fun onShowcaseChanged(showcase: Showcase?) {
        updateItems(showcase!!, viewModel.selectedItemState.value)
    }

    private fun onShowcasesLoaded(showcases: List<Showcase>?) {
        showcases?.let {
            // The default and any unmatched code both give SUPER_LIKE; first throws if the loaded
            // list has no showcase of the chosen type.
            val showcaseType = intent.getIntExtra("store_activity_showcase", ShowcaseType.SUPER_LIKE.code)
            val showcase = when (showcaseType) {
                ShowcaseType.LIKE_LIST.code -> it.first { type -> type.type == ShowcaseType.LIKE_LIST }
                ShowcaseType.STICKERS.code -> it.first { type -> type.type == ShowcaseType.STICKERS }
                else -> it.first { type -> type.type == ShowcaseType.SUPER_LIKE }
            }
            // A new adapter is built on every emission of showcasesState, replacing the previous
            // one.
            viewModel.updateItems(showcase)

            binding.showcaseItems.apply {
                val linearLayoutManager = LinearLayoutManager(
                    this@StoreActivity,
                    LinearLayoutManager.VERTICAL,
                    false
                )
                layoutManager = linearLayoutManager
                val itemAdapter = ShowcaseItemAdapter(
                    this@StoreActivity,
                    showcase,
                    viewModel::setItem
                )
                // Kept in the field so updateItems can reach it; the unqualified adapter on the
                // next line is the RecyclerView's own property.
                this@StoreActivity.adapter = itemAdapter
                adapter = itemAdapter
                isNestedScrollingEnabled = false
            }

            changeAppearanceScreen(showcase)

            // The content stays hidden behind the progress bar until showcases have loaded once.
            binding.pbLoad.visibility = View.GONE
            binding.storeContent.visibility = View.VISIBLE
        }
    }

    /**
     * Nothing happens until showcaseState has a value; after that the list is redrawn with the new
     * selection and a purchase is attempted.
     */
    private fun onItemSelected(item: StoreProduct?) {
        viewModel.showcaseState.value?.let { showcase ->
            updateItems(showcase, item)
            handleBtnBuy()
        }
    }

    private fun onBuyResult(result: Boolean) {
        if (result) {
            KSnack(this).show(
                this@StoreActivity,
                getString(R.string.store_purchase_successs)
            )
            // Waits 2000 ms so the success notice can be seen before leaving; lifecycleScope
            // cancels the wait if the activity is destroyed first.
            lifecycleScope.launch {
                delay(2000L)
                navigateToHome()
            }
        } else {
            KSnack(this).show(
                this@StoreActivity,
                getString(R.string.store_purchase_fail)
            )
        }
        // The progress bar is hidden for both success and failure.
        binding.pbLoad.visibility = View.GONE
    }

    private fun onReloadRequested() {
        reloadData()
    }

    fun navigateToHome() {
        val animationStyle = ActivityAnimation.TRANSLATE_RIGHT
        // Home receives the extra page = 3, and CLEAR_TASK with NEW_TASK removes this activity and
        // the rest of the task.
        val extras = bundleOf("page" to 3)
        val intentHome = Intent(this, HomeActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            extras.let {
                putExtras(it)
            }
        }

        startActivity(intentHome)

        val anim = getAnimation(animationStyle)
        // getAnimation gives a pair of animation resources: index 0 is the enter animation and
        // index 1 the exit animation.
        overridePendingTransition(anim[0], anim[1])
    }

    private fun reloadData() {
        // A dialog that can't be dismissed leaves two choices: retry by rerunning setupBilling and
        // fetchCustomerPackages, or go home.
        val fragment = IconAlertDialogFragment().apply {
            message = R.string.store_data_incorret
            positiveTitle = R.string.store_try_again
            negativeTitle = R.string.store_back
            onPositiveButtonClickListener = View.OnClickListener {
                viewModel.setupBilling(this@StoreActivity)
                viewModel.fetchCustomerPackages()
            }
            onNegativeButtonClickListener = View.OnClickListener {
                navigateToHome()
            }
            isCancelable = false
        }
        fragment.show(supportFragmentManager, null)
    }

    private fun setupOnBackPressed() {
        // Registered as enabled with this activity as its lifecycle owner, so system back always
        // leads home.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateToHome()
                }
            },
        )
    }

    private fun setupPageChanged() {
        callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Matches createFragment: swiping to position 1 selects LIKE_LIST, and positions 2
                // and up select STICKERS; before showcases load, a swipe changes nothing.
                val type = when (position) {
                    0 -> ShowcaseType.SUPER_LIKE
                    1 -> ShowcaseType.LIKE_LIST
                    else -> ShowcaseType.STICKERS
                }

                viewModel.showcasesState.value?.let {
                    viewModel.updateItems(
                        it.first { showcase -> showcase.type == type }
                    )
                }
            }
        }
        binding.storeViewPager.registerOnPageChangeCallback(callback)
    }

    private fun setupView() {
        setupViewPager()

        binding.tvTerms.apply {
            // ORing in the underline flag keeps the other paint flags the text already has.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener {
                openUrl("https://www.dating-app.example/terms.html")
            }
        }
    }

    private fun setupViewPager() {
        viewPager = binding.storeViewPager.apply {
            adapter = ScreenSlidePagerAdapter(this@StoreActivity)

            // Reads the same extra as onShowcasesLoaded, so the first page matches the first list;
            // for example, the LIKE_LIST code opens page 1.
            val showcaseExtra = intent.getIntExtra("store_activity_showcase", ShowcaseType.SUPER_LIKE.code)
            val page = when (showcaseExtra) {
                ShowcaseType.SUPER_LIKE.code -> 0
                ShowcaseType.LIKE_LIST.code -> 1
                ShowcaseType.STICKERS.code -> 2
                else -> 0
            }
            this.setCurrentItem(page)
        }
        // The indicator is attached after the pager has its adapter, so it shows one dot per page.
        val indicator = findViewById<SpringDotsIndicator>(R.id.pageIndicatorView)
        viewPager?.let {
            indicator.attachTo(it)
        }
    }

    private fun updateItems(showcase: Showcase, selectedProduct: StoreProduct?) {
        // Keeps the current selection so the adapter can mark it, then restyles the toolbar for
        // that showcase.
        adapter?.updateItems(showcase, selectedProduct)
        changeAppearanceScreen(showcase)
    }

    /**
     * Builds each page's fragment on demand from its position, using the same order as the page
     * callback.
     */
    inner class ScreenSlidePagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int = NUM_PAGES

        override fun createFragment(position: Int): Fragment {
            val showcaseType = when (position) {
                0 -> Showcase.SUPER_LIKE
                1 -> Showcase.LIKE_LIST
                else -> Showcase.STICKERS
            }
            return ShowcaseFragment.newInstance(showcaseType)
        }
    }

    companion object {
        /**
         * Must match the three positions handled in createFragment, onPageSelected and
         * setupViewPager.
         */
        private const val NUM_PAGES = 3
        /**
         * Compared with the type id of the user's packages to tell whether the like list is
         * already owned.
         */
        private const val LIKE_LIST_ID = 1
        /**
         * Compared with the selected product's androidId to find the product that can be bought
         * only once.
         */
        const val WHOLIKEDME_STORE_ID = "wholikedme"
    }

}
