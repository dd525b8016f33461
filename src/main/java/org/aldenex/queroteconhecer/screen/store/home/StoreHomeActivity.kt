/*
 * Hosts the store home screen, a collapsing toolbar above a vertical list of showcases supplied by
 * StoreHomeViewModel. onCreate sets up the window, the toolbar, back handling and the header, and
 * only then observes showcasesState. Each list the LiveData emits replaces the RecyclerView's
 * layout manager and adapter. Tapping an item opens StoreActivity with the tapped position. Both
 * the back gesture and the toolbar's close icon restart HomeActivity in a new task. Every
 * navigation replaces the default transition with a slide animation pair.
 */
package org.aldenex.queroteconhecer.screen.store.home

import android.content.Intent
import android.content.pm.ActivityInfo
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
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.databinding.ActivityStoreHomeBinding
import org.aldenex.queroteconhecer.model.domain.store.Showcase
import org.aldenex.queroteconhecer.screen.home.HomeActivity
import org.aldenex.queroteconhecer.screen.store.StoreActivity
import org.aldenex.queroteconhecer.screen.store.adapter.StoreHomeAdapter
import org.aldenex.queroteconhecer.util.extension.ActivityAnimation
import org.aldenex.queroteconhecer.util.extension.getAnimation

class StoreHomeActivity : AppCompatActivity() {
    private lateinit var binding: ActivityStoreHomeBinding
    val viewModel: StoreHomeViewModel by viewModel()
    private var adapter: StoreHomeAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Portrait is locked on every API level except 26 (VERSION_CODES.O), and the lock is
        // requested before super.onCreate.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)
        binding = ActivityStoreHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // false asks for light status bar icons.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
        // The listener moves the toolbar below the system bars, see applyWindowInsets.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBarLayout,::applyWindowInsets)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        // The callback is enabled and tied to this activity's lifecycle. So while the activity is
        // started, back always goes to navigateToHome instead of simply finishing this activity.
        setupOnBackPressed()
        setupView()
        initObservers()
    }

    private fun initObservers() {
        viewModel.showcasesState.observe(this,bindShowcases(binding,this))
    }

    private fun setupOnBackPressed() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateToHome()
                }
            }
        )
    }

    private fun navigateToHome() {
        // HomeActivity receives the extra "page" with the value 3.
        val bundle = bundleOf("page" to 3)
        val intent = Intent(this, HomeActivity::class.java)
        // NEW_TASK together with CLEAR_TASK finishes every activity in the existing task, so
        // HomeActivity becomes the root of a new task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtras(bundle)
        ContextCompat.startActivity(this, intent, null)
        val animation = ActivityAnimation.TRANSLATE_RIGHT.getAnimation()
        // The first element is the enter animation and the second is the exit animation.
        overridePendingTransition(animation[0], animation[1])
    }

    private fun setupView() {
        binding.collapsingToolbar.title = getString(R.string.store)
        // A transparent expanded title means the title only shows once the toolbar has collapsed.
        binding.collapsingToolbar.setExpandedTitleColor(ContextCompat.getColor(this, R.color.transparent))
        binding.collapsingToolbar.setCollapsedTitleTextColor(ContextCompat.getColor(this, R.color.white))
    }

    override fun onSupportNavigateUp(): Boolean {
        navigateToHome()
        // Returning true reports that the up action was handled.
        return true
    }

    private fun applyWindowInsets(
        v: View,
        windowInsets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // systemBars covers both the status bar and the navigation bar, but only the top inset is
        // used.
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        (binding.toolbar.layoutParams as ViewGroup.MarginLayoutParams).topMargin = insets.top
        // Returning CONSUMED keeps these insets from being dispatched to the app bar's children.
        return WindowInsetsCompat.CONSUMED
    }

    companion object {

        /**
         * The observer gets the binding and the activity as parameters. A null emission is
         * skipped, and an empty list still installs an empty adapter.
         */
        private fun bindShowcases(
            binding: ActivityStoreHomeBinding,
            activity: StoreHomeActivity
        ) = Observer<List<Showcase>> { showcases ->
            showcases?.let {
                binding.showcaseItems.apply {
                    layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                    // The click callback receives the adapter position. The new adapter is also
                    // stored in the activity's adapter field.
                    adapter = StoreHomeAdapter(activity, it) { position ->
                       navigateToStore(
                           activity,
                           position
                       )
                    }.also { activity.adapter = it }
                    // With nested scrolling off, the list's scrolls are not passed on to a
                    // nested-scrolling parent.
                    isNestedScrollingEnabled = false
                }
            }
        }

        private fun navigateToStore(
            activity: StoreHomeActivity,
            position: Int
        ) {
            // StoreActivity receives the tapped position under "store_activity_showcase".
            val bundle = bundleOf("store_activity_showcase" to position)
            val intent = Intent(activity, StoreActivity::class.java)
            intent.putExtras(bundle)
            ContextCompat.startActivity(activity, intent, null)
            val animation = ActivityAnimation.TRANSLATE_LEFT.getAnimation()
            activity.overridePendingTransition(animation[0], animation[1])
        }


    }
}
