/*
 * Shows one text page in a WebView, chosen by the "slug" extra of the launching intent. The slug
 * picks the toolbar title and the analytics screen name in initView, and it is also what
 * fetchInitialData passes to PagesViewModel. The fetched Page comes back through the LiveData
 * observed in initObservers, and onFetchPages cleans its HTML and loads it. While loading, the
 * overlay views are shown; on error, the placeholder is shown, and its retry button runs the fetch
 * again.
 */
package org.aldenex.queroteconhecer.screen.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.databinding.ActivityPagesBinding
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.model.domain.page.Page
import org.aldenex.queroteconhecer.util.extension.closeActivity
import org.aldenex.queroteconhecer.util.view.PlaceholderView

class PagesActivity : BaseActivity<ActivityPagesBinding>() {

    override val viewModel: PagesViewModel by viewModel()
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Set in initView from the slug and read in onResume, so initView has to run before the first
     * onResume or the lateinit access throws.
     */
    private lateinit var screenName: String

    override fun onCreateViewBinding(inflater: LayoutInflater): ActivityPagesBinding {
        return ActivityPagesBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    }

    override fun onResume() {
        super.onResume()

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            param(FirebaseAnalytics.Param.SCREEN_CLASS, screenName)
        }
    }

    override fun initObservers() {
        viewModel.getPage().observe(this) { page -> onFetchPages(page) }
    }

    override fun fetchInitialData() {
        viewModel.fetchPages(this.intent?.extras?.getString("slug"))
    }

    override fun initView() {
        val slug = this.intent?.extras?.getString("slug")

        // A null or unrecognised slug falls back to the service terms name, the same default the
        // toolbar title uses below.
        screenName = when(slug) {
            "terms" -> resources.getString(R.string.service_terms)
            "privacy" -> resources.getString(R.string.privacy_police)
            "rules" -> resources.getString(R.string.community_rules)
            "security" -> resources.getString(R.string.security_tips)
            else -> resources.getString(R.string.service_terms)
        }

        setToolbar(binding.includeToolbar.toolbar).title(
            when(slug) {
                "terms" -> R.string.service_terms
                "privacy" -> R.string.privacy_police
                "rules" -> R.string.community_rules
                "security" -> R.string.security_tips
                else -> R.string.service_terms
            }
        ).displayHome(true).icon(R.drawable.ic_back).builder()

        binding.placeholder.onClick(object: PlaceholderView.OnClick {
            override fun onClickTryAgain(view: View) {
                // Retry reads the slug from the intent again and repeats the same fetch.
                fetchInitialData()
            }
        })
    }

    override fun finishActivity() {
        closeActivity()
    }

    override fun onLoading(isLoading: Boolean) {
        with(binding) {
            vwLoad.isVisible = isLoading
            pbLoad.isVisible = isLoading
        }
    }

    override fun onError(errorMessage: ErrorMessage) {
        showError(errorMessage, binding.placeholder)
    }

    private fun onFetchPages(page: Page?) {
        // A null page, posted when the repository returns nothing, leaves the WebView unchanged.
        page?.let {
            // Strips every opening <a href="#"> and every closing </a>, then percent-escapes the
            // text for loadData. The % is escaped before # so the %23 added for # is not escaped
            // again: "50% #1" becomes "50%25 %231".
            binding.wvPage.loadData(page.text.replace("<a href=\"#\">","").replace("</a>","")
                .replace("%", "%25").replace("#", "%23"), "text/html", "UTF-8")
        }
    }
}
