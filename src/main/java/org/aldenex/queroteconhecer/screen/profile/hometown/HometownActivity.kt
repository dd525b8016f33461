/*
 * Lets the user search for a city, pick one from a result list and save it as the hometown, then
 * hands the user back to the caller. The activity passes input to HometownViewModel and reacts to
 * its LiveData. The places list fills HometownAdapter, placeSelected writes the chosen name into
 * the search field, and closeActivity ends the screen. A tapped row goes back through the adapter
 * listener to setPlaceSelected, so the field text holds the value that btnSave submits.
 */
package org.aldenex.queroteconhecer.screen.profile.hometown

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.databinding.ActivityHometownBinding
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.model.domain.place.Place
import org.aldenex.queroteconhecer.model.domain.user.User
import org.aldenex.queroteconhecer.util.extension.ActivityAnimation
import org.aldenex.queroteconhecer.util.extension.closeActivityResult
import org.aldenex.queroteconhecer.util.extension.hideKeyboard

class HometownActivity : BaseActivity<ActivityHometownBinding>() {
    override val viewModel: HometownViewModel by viewModel()

    /**
     * Assigned in onCreate. The search listeners read it only when an event fires, so it just has
     * to be set before the first search.
     */
    private lateinit var placesClient: PlacesClient
    /**
     * A row tap only copies the place name into the view model; nothing is saved until btnSave is
     * pressed.
     */
    private val adapter = HometownAdapter(object : OnHometownListener {
        override fun onClick(place: Place) {
            viewModel.setPlaceSelected(place.name)
        }
    })

    override fun initView() {
        with(binding) {
            // Toolbar
            setToolbar(includeToolbar.toolbar)
                .title(R.string.empty)
                .displayHome(true)
                .icon(R.drawable.ic_back)
                .builder()

            viewModel.apply {
                // If the extra is missing, setUser is skipped instead of the screen failing.
                intent.getParcelableExtra<User>("user")?.let {
                    setUser(it)
                }
            }

            // Listeners
            edtSearch.setOnEditorActionListener { _, actionId, _ ->
                hideKeyboard()
                // The keyboard is hidden for any editor action, but only the search action starts
                // a query; returning true consumes every action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH)
                    viewModel.searchCity(placesClient, edtSearch.text.toString())
                true
            }
            // Enter is handled on ACTION_UP only, so one press gives one search instead of two.
            // Other keys return false and reach the field as usual.
            edtSearch.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                    hideKeyboard()
                    viewModel.searchCity(placesClient, edtSearch.text.toString())
                    return@setOnKeyListener true
                }
                false
            }
            tilSearch.setEndIconOnClickListener {
                // The end icon ignores taps while the field is empty.
                if (!edtSearch.text.isNullOrEmpty()) {
                    hideKeyboard()
                    viewModel.searchCity(placesClient, edtSearch.text.toString())
                }
            }
            btnSave.setOnClickListener {
                // The empty state of the field is sent as the clear flag; for example, deleting
                // all the text and saving calls save(true).
                viewModel.save(edtSearch.text.isNullOrEmpty())
            }

            // RecyclerView
            rvPlaces.apply {
                val layoutManager = LinearLayoutManager(this@HometownActivity, RecyclerView.VERTICAL, false)

                this.layoutManager = layoutManager
                adapter = this@HometownActivity.adapter
                addItemDecoration(DividerItemDecoration(this@HometownActivity, layoutManager.orientation))
            }
        }
    }

    override fun initObservers() {
        viewModel.apply {
            places.observe(this@HometownActivity) {
                adapter.updateItems(it)
            }
            placeSelected.observe(this@HometownActivity) {
                binding.edtSearch.apply {
                    setText(it)
                    // Moves the cursor after the inserted name so typing continues at the end.
                    setSelection(length())
                }
            }
            closeActivity.observe(this@HometownActivity) {
                // Closing goes through onBackPressed, so the result bundle is returned the same
                // way as on a back press.
                onBackPressed()
            }
        }
    }

    override fun onLoading(isLoading: Boolean) {
        with(binding) {
            progressBar.isVisible = isLoading
            // The foreground view appears together with the spinner, and save stays disabled until
            // loading ends.
            vwForeground.isVisible = isLoading
            btnSave.isEnabled = !isLoading
        }
    }

    override fun onError(errorMessage: ErrorMessage) {
    }

    override fun fetchInitialData() {}

    override fun finishActivity() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The keyboard overlays the window without resizing the layout.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        placesClient = Places.createClient(this)
    }

    override fun onBackPressed() {
        // Returns the latest user and update message to the caller. Either value is null if its
        // LiveData was never set.
        closeActivityResult(
            bundleOf(
                "user" to viewModel.userFetched.value,
                "user_updated" to viewModel.userUpdated.value
            ),
            ActivityAnimation.TRANSLATE_RIGHT
        )
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater): ActivityHometownBinding =
        ActivityHometownBinding.inflate(layoutInflater)
}
