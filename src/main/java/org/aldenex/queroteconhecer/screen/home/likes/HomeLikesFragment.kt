/*
 * Shows a two-tab page in which each tab selection swaps the child fragment in the container.
 * initView adds both tabs, selects the first and shows the position-0 child directly. It then
 * registers a listener, so later selections call changeFragment with the tab position.
 * changeFragment replaces the selected child under its tag with a fresh instance, then removes the
 * other tab's child in a second transaction. The view model comes from Koin, and the disposable
 * set is cleared when the view is destroyed.
 */
package org.aldenex.queroteconhecer.screen.home.likes

import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import io.reactivex.disposables.CompositeDisposable
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BasePageFragment
import org.aldenex.queroteconhecer.databinding.FragmentHomeLikesBinding
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.screen.home.likes.ilike.ILikeFragment
import org.aldenex.queroteconhecer.screen.home.likes.likesme.LikesMeFragment

class HomeLikesFragment : BasePageFragment<FragmentHomeLikesBinding>() {

    companion object {
        /**
         * Takes no arguments and puts no bundle on the fragment.
         */
        fun newInstance(): HomeLikesFragment {
            return HomeLikesFragment()
        }
    }

    /**
     * Created on first access; onDestroyView clears it, which disposes held subscriptions but
     * keeps the container usable for later additions.
     */
    private val mDisposables by lazy { CompositeDisposable() }

    /**
     * Koin's viewModel delegate resolves this lazily on first access, scoped to this fragment.
     */
    override val viewModel: HomeLikesViewModel by viewModel()

    override fun onError(errorMessage: ErrorMessage) {
    }

    override fun onLoading(isLoading: Boolean) {
    }

    override fun fetchInitialData() {
    }

    override fun initObservers() {
    }

    override fun initView() {
        binding.apply {

            val tabFirst: TabLayout.Tab = tabLayout.newTab().setText(R.string.who_like_me)
            tabLayout.addTab(tabFirst)
            tabLayout.addTab(tabLayout.newTab().setText(R.string.who_i_like))

            // The listener is not registered yet, so this selection does not reach changeFragment.
            tabLayout.selectTab(tabFirst)

            // Needed because the selection above fires no listener; without it the container stays
            // empty until the user picks a tab.
            changeFragment(0)

            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A null tab is ignored; position 0 shows the likes-me child and position 1
                    // shows the I-like child.
                    tab?.let { changeFragment(it.position) }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                // Reselecting the current tab does nothing, so the shown child and its state are
                // kept.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })

        }
    }

    /**
     * Passing false leaves attaching the root view to the container to the fragment framework.
     */
    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeLikesBinding {
        return FragmentHomeLikesBinding.inflate(inflater, container, false)
    }

    /**
     * Positions other than 0 and 1 match no branch and change nothing. For example, position 1
     * commits one transaction that adds (or re-adds) the I-like child, then a second one that
     * removes the likes-me child if it is present.
     */
    private fun changeFragment(position: Int) {
        when (position) {
            0 -> {

                // If a child already holds this tag, removing it and adding a new one in the same
                // transaction replaces it, so the old instance and its state are dropped.
                childFragmentManager.findFragmentByTag("TAG_LIKES_ME_FRAGMENT").let {
                    if (it != null) {
                        childFragmentManager.beginTransaction()
                                .setCustomAnimations(
                                        R.anim.translate_right_enter,
                                        R.anim.translate_left_exit
                                )
                                .remove(it)
                                .add(R.id.container, LikesMeFragment(), "TAG_LIKES_ME_FRAGMENT")
                                .commit()
                    } else {
                        // First visit: only an add is needed, using the right-enter animation.
                        childFragmentManager.beginTransaction()
                                .setCustomAnimations(
                                        R.anim.translate_right_enter,
                                        R.anim.translate_left_exit
                                )
                                .add(R.id.container, LikesMeFragment(), "TAG_LIKES_ME_FRAGMENT")
                                .commit()
                    }
                }

                // The other tab's child is removed in a separate commit; its exit plays
                // translate_right_exit.
                childFragmentManager.findFragmentByTag("TAG_I_LIKE_FRAGMENT").let {
                    if (it !== null) {
                        childFragmentManager.beginTransaction()
                                .setCustomAnimations(
                                        R.anim.translate_left_enter,
                                        R.anim.translate_right_exit
                                ).remove(it)
                                .commit()
                    }
                }
            }

            1 -> {
                // Mirrors position 0 with the left-enter and right-exit pair, so the slide runs
                // the other way.
                childFragmentManager.findFragmentByTag("TAG_I_LIKE_FRAGMENT").let {
                    if (it != null) {
                        childFragmentManager.beginTransaction()
                                .setCustomAnimations(
                                        R.anim.translate_left_enter,
                                        R.anim.translate_right_exit
                                )
                                .remove(it)
                                .add(R.id.container, ILikeFragment(), "TAG_I_LIKE_FRAGMENT")
                                .commit()
                    } else {
                        childFragmentManager.beginTransaction()
                                .setCustomAnimations(
                                        R.anim.translate_left_enter,
                                        R.anim.translate_right_exit
                                )
                                .add(R.id.container, ILikeFragment(), "TAG_I_LIKE_FRAGMENT")
                                .commit()
                    }
                }

                // The likes-me child leaves with translate_left_exit, matching how it was added.
                childFragmentManager.findFragmentByTag("TAG_LIKES_ME_FRAGMENT").let {
                    if (it !== null) {
                        childFragmentManager.beginTransaction()
                                .setCustomAnimations(
                                        R.anim.translate_right_enter,
                                        R.anim.translate_left_exit
                                ).remove(it)
                                .commit()
                    }
                }
            }
        }
    }

    /**
     * super runs first, then the subscriptions are dropped so none outlive the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mDisposables.clear()
    }
}
