/*
 * Shows interests in a two-column grid that the user can toggle, and returns the checked ones to
 * the caller as an activity result. Setup asks the view model for three language lookups, builds
 * the toolbar and list, and wires the placeholder's retry. The initial fetch requests interests
 * and hands over the "user" extra if there is one. Each interests emission fills the adapter and
 * re-checks the interests passed in the "interest" extra. Both the closeActivity signal and the
 * back button return the checked items.
 */
package org.aldenex.queroteconhecer.screen.interest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.databinding.ActivityInterestBinding
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.model.domain.interest.Interest
import org.aldenex.queroteconhecer.model.domain.user.User
import org.aldenex.queroteconhecer.util.extension.ActivityAnimation
import org.aldenex.queroteconhecer.util.extension.closeActivity
import org.aldenex.queroteconhecer.util.extension.closeActivityResult
import org.aldenex.queroteconhecer.util.view.PlaceholderView

class InterestActivity : BaseActivity<ActivityInterestBinding>() {

    override val viewModel: InterestViewModel by viewModel()

    /**
     * Lazy so the click lambda can refer to mAdapter itself; a tap flips the checked flag of the
     * item at that position.
     */
    private val mAdapter: InterestAdapter by lazy {
        InterestAdapter(onItemClick = { _, position, _ ->
            mAdapter.checkItem(position = position)
        })
    }

    override fun onCreateViewBinding(inflater: LayoutInflater): ActivityInterestBinding {
        return ActivityInterestBinding.inflate(inflater)
    }

    override fun initView() {
        with(viewModel) {
            fetchDeviceLanguage()
            fetchLocationLanguage()
            fetchCurrentLanguage()
        }

        binding.includeToolbar.toolbar.apply {
            setToolbar(this)
                .title(R.string.interests)
                .displayHome(true)
                .icon(R.drawable.ic_back)
                .builder()
        }

        binding.rvInterest.apply {
            // Two columns, scrolling vertically.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            setHasFixedSize(true)
            adapter = mAdapter
        }

        binding.placeholderInterest.let {
            // Retry calls fetchInitialData again, which requests interests and reapplies the user
            // extra.
            it.onClick(onTryAgainClick)
        }
    }

    override fun initObservers() {
        viewModel.interests.observe(this) { onInterest(it) }
        viewModel.closeActivity.observe(this) {
            closeActivityResult(
                extras = Bundle().apply {
                    // Holds the same Interest objects the adapter toggled, under the "interest"
                    // key that onInterest reads on the next launch.
                    putParcelableArrayList("interest", mAdapter.getCheckedItems())
                    // Can be null if userUpdated has not emitted yet.
                    putString("user_updated", viewModel.userUpdated.value)
                },
                animation = ActivityAnimation.TRANSLATE_RIGHT
            )
        }
    }

    override fun fetchInitialData() {
        viewModel.fetchInterests()
        intent.getParcelableExtra<User>("user").let {
            // setUser is only called when the extra is present, so without it the view model gets
            // no user from here.
            if (it != null) {
                viewModel.setUser(user = it)
            }
        }
    }

    override fun finishActivity() {
        closeActivity()
    }

    private fun onInterest(list: List<Interest>) {
        mAdapter.addData(list = list)
        // Runs after addData because setCheckedInterests matches ids against the adapter's current
        // data. Before the list is loaded, nothing would match.
        intent.getParcelableArrayListExtra<Interest>("interest")
            ?.also { interests -> mAdapter.setCheckedInterests(interests = interests) }
    }

    override fun onError(errorMessage: ErrorMessage) {
        // Errors only reveal the placeholder. It is hidden again when the next load starts.
        binding.placeholderInterest.show()
    }

    override fun onLoading(isLoading: Boolean) {
        // The placeholder is hidden only when loading starts. When loading ends it keeps whatever
        // state onError set.
        if (isLoading) {
            binding.placeholderInterest.hide()
        }

        binding.vwLoad.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.vwForeground.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.pbLoad.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun onBackPressed() {
        // Unlike the closeActivity path, this result carries no "user_updated" key.
        closeActivityResult(
            extras = Bundle().apply {
                putParcelableArrayList("interest", mAdapter.getCheckedItems())
            },
            animation = ActivityAnimation.TRANSLATE_RIGHT
        )
    }


    private val onTryAgainClick: PlaceholderView.OnClick =
        object : PlaceholderView.OnClick {
            override fun onClickTryAgain(view: View) {
                fetchInitialData()
            }
        }

}
