/*
 * Drives a language picker screen that works in two modes: editing a user's profile languages, or
 * choosing languages for a filter. Row clicks from both adapters go to the view model, and its
 * LiveData streams drive the full list, the selected chips, the save button label and closing.
 * Every exit goes through onBackPressed, which packs the current selection (and, in profile mode,
 * the user) into the result extras.
 */
package org.aldenex.queroteconhecer.screen.profile.languages

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.databinding.ActivityLanguagesBinding
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.model.domain.language.Idiom
import org.aldenex.queroteconhecer.model.domain.user.User
import org.aldenex.queroteconhecer.util.extension.ActivityAnimation
import org.aldenex.queroteconhecer.util.extension.closeActivityResult

class LanguagesActivity : BaseActivity<ActivityLanguagesBinding>() {
    object Constants {
        const val MAX_ITEMS = 5
    }

    override val viewModel by viewModel<LanguagesViewModel>()

    /**
     * Both adapters send clicks to the same view model call, so toggling a row in the list and
     * tapping a chip follow one path.
     */
    private val adapter = LanguagesAdapter(this, object : OnLanguageListener {
        override fun onClick(idiom: Idiom) {
            viewModel.onClickLanguage(idiom)
        }
    })

    private val selectedLanguagesAdapter = SelectedLanguagesAdapter(object : OnLanguageListener {
        override fun onClick(idiom: Idiom) {
            viewModel.onClickLanguage(idiom)
        }
    })

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the layout from resizing or panning when the keyboard opens for the search field.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    override fun onCreateViewBinding(inflater: LayoutInflater): ActivityLanguagesBinding {
        return ActivityLanguagesBinding.inflate(inflater)
    }

    /**
     * A "user" extra selects profile mode; without it the screen is a filter, gets the new title
     * and hides the page icon. With neither extra it starts from an empty selection.
     */
    override fun fetchInitialData() {
        val user = intent.getParcelableExtra<User>("user")

        val filteredLanguages = intent.getParcelableArrayListExtra<Idiom>("languages")

        if (user != null) {
            viewModel.getLanguages(user)
        } else {
            viewModel.getLanguages(filteredLanguages?.toMutableList() ?: mutableListOf())
            binding.txtPageTitle.text = getString(R.string.filter_by_languages)
            binding.ivPageIcon.visibility = View.GONE
        }
    }

    override fun initObservers() {
        viewModel.filteredLanguages.observe(this) { onFilteredLanguagesChanged(it) }
        viewModel.selectedLanguages.observe(this) { onSelectedLanguagesChanged(it) }
        viewModel.closeActivity.observe(this) { onCloseRequested(it) }
    }

    /**
     * The title is set to an empty string because the screen supplies its own page title view.
     */
    override fun initView() {
        setToolbar(binding.includeToolbar.toolbar)
            .title(R.string.empty)
            .displayHome(true)
            .icon(R.drawable.ic_back)
            .builder()

        binding.rvLanguages.run {
            val linearLayoutManager = LinearLayoutManager(this@LanguagesActivity, RecyclerView.VERTICAL, false)
            layoutManager = linearLayoutManager
            adapter = this@LanguagesActivity.adapter
            addItemDecoration(
                DividerItemDecoration(
                    this@LanguagesActivity,
                    linearLayoutManager.orientation
                )
            )
        }

        // The wrapping row layout lets the selected languages flow onto as many lines as needed.
        binding.rvSelectedLanguages.run {
            layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
            }
            adapter = selectedLanguagesAdapter
            this.isClickable = false
            this.isFocusableInTouchMode = false
        }

        // Every edit to the search text triggers a new filter pass in the view model, including
        // when the text is cleared.
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.filter(s.toString())
            }
        })

        binding.btnSave.setOnClickListener { onSaveClick(it) }
    }

    /**
     * The foreground view is shown along with the spinner, and the save button is disabled, so no
     * second save can start while one is loading.
     */
    override fun onLoading(isLoading: Boolean) {
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.vwForeground.visibility = if (isLoading) View.VISIBLE else View.GONE

        binding.btnSave.isEnabled = !isLoading
    }

    override fun onError(errorMessage: ErrorMessage) {}

    /**
     * The selection is copied into an ArrayList because the Bundle needs one, and a null selection
     * is sent back as an empty list. In profile mode the fetched user and the "user_updated" value
     * go back too.
     */
    override fun onBackPressed() {
        if (viewModel.userFetched.value != null) {
            val extras = Bundle().apply {
                putParcelable("user", viewModel.userFetched.value)
                putString("user_updated", viewModel.userUpdated.value)
                putParcelableArrayList("languages", arrayListOf<Idiom>().apply {
                    addAll(viewModel.selectedLanguages.value ?: emptyList())
                })
            }

            closeActivityResult(extras = extras, animation = ActivityAnimation.TRANSLATE_RIGHT)
        } else {
            val extras = Bundle().apply {
                putParcelableArrayList("languages", arrayListOf<Idiom>().apply {
                    addAll(viewModel.selectedLanguages.value ?: emptyList())
                })
            }

            closeActivityResult(extras = extras, animation = ActivityAnimation.TRANSLATE_RIGHT)
        }
    }

    override fun finishActivity() {}

    private fun onFilteredLanguagesChanged(filteredLanguages: List<Idiom>) {
        adapter.updateItems(filteredLanguages)
    }

    /**
     * With 3 selected the button shows the counter as 3 of 5 and the chips replace the help text;
     * with none selected it falls back to the plain save label.
     */
    private fun onSelectedLanguagesChanged(selectedLanguages: List<Idiom>) {
        if (selectedLanguages.isNotEmpty()) {
            binding.txtHelp.visibility = View.GONE
            binding.rvSelectedLanguages.visibility = View.VISIBLE

            binding.btnSave.text = getString(R.string.languages_save_with_counter, selectedLanguages.size, Constants.MAX_ITEMS)
        } else {
            binding.txtHelp.visibility = View.VISIBLE
            binding.rvSelectedLanguages.visibility = View.GONE

            binding.btnSave.text = getString(R.string.save)
        }

        // The chip list is refreshed in both branches, so an empty selection also clears the
        // chips.
        selectedLanguagesAdapter.updateItems(selectedLanguages)

        // Further selection is blocked once the maximum is reached
        adapter.disableOnClick(selectedLanguages.size < Constants.MAX_ITEMS)
    }

    /**
     * Routing the close event through onBackPressed means a finished save returns the same extras
     * as a manual back press.
     */
    private fun onCloseRequested(closeActivity: Unit) {
        onBackPressed()
    }

    /**
     * Only profile mode saves through the view model; filter mode returns the selection to the
     * caller at once.
     */
    private fun onSaveClick(view: View) {
        if (viewModel.userFetched.value != null) {
            viewModel.save()
        } else {
            onBackPressed()
        }
    }
}
