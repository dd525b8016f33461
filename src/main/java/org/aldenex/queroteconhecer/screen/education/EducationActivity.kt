/*
 * Shows a form for choosing which educational stages a Filter should match, and hands the edited
 * Filter back to the caller. Each of three levels has a checkbox that reveals a radio group with
 * complete and incomplete options. Every radio change sends a numeric stage id to
 * EducationViewModel: x1 for complete and x0 for incomplete, with x being 1, 2 or 3 for the level.
 * A Filter under "education" presets the widgets and the view model, and an EducationResponse
 * under "educationFetched" goes straight to the view model. On back, viewModel.changes is returned
 * under the same "education" key.
 */
package org.aldenex.queroteconhecer.screen.education

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isVisible
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.databinding.ActivityEducationBinding
import org.aldenex.queroteconhecer.model.domain.education.EducationResponse
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.model.domain.filter.Filter
import org.aldenex.queroteconhecer.util.extension.ActivityAnimation
import org.aldenex.queroteconhecer.util.extension.closeActivity
import org.aldenex.queroteconhecer.util.extension.closeActivityResult

class EducationActivity : BaseActivity<ActivityEducationBinding>() {

    override val viewModel: EducationViewModel by viewModel()

    override fun onCreateViewBinding(inflater: LayoutInflater): ActivityEducationBinding =
        ActivityEducationBinding.inflate(inflater)

    override fun initView() {
        setToolbar(binding.includeToolbar.toolbar)
            .title(R.string.education)
            .displayHome(true)
            .icon(R.drawable.ic_back)
            .builder()

        val filter = intent.getParcelableExtra<Filter>("education")
        // When the extra is absent, initEducation is skipped, so neither the widgets nor
        // viewModel.initFilter see any Filter.
        filter?.let(::initEducation)

        val educationFetched =
            intent.getParcelableExtra<EducationResponse>("educationFetched")
        educationFetched?.let(viewModel::initEducationFetched)

        // Listeners are attached only after initEducation has set the radios, so preloading the
        // saved stages does not call addOrRemoveEducationalStage; registering them before the
        // Filter is applied would send every preset id through it.
        with(binding.filterEducationContent) {
            cbBasicEducation.setOnClickListener { changeBasicEducationVisibility() }
            cbHighSchoolEducation.setOnClickListener { changeHighSchoolEducationVisibility() }
            cbHigherEducation.setOnClickListener { changeHigherEducationVisibility() }

            // Each radio passes true when checked and false when unchecked, including when its
            // sibling is picked or clearCheck runs.
            rbBasicEducationComplete.setOnCheckedChangeListener { _, isChecked ->
                viewModel.addOrRemoveEducationalStage(isChecked, 11)
            }
            rbBasicEducationIncomplete.setOnCheckedChangeListener { _, isChecked ->
                viewModel.addOrRemoveEducationalStage(isChecked, 10)
            }
            rbHighSchoolComplete.setOnCheckedChangeListener { _, isChecked ->
                viewModel.addOrRemoveEducationalStage(isChecked, 21)
            }
            rbHighSchoolIncomplete.setOnCheckedChangeListener { _, isChecked ->
                viewModel.addOrRemoveEducationalStage(isChecked, 20)
            }
            rbHigherEducationComplete.setOnCheckedChangeListener { _, isChecked ->
                viewModel.addOrRemoveEducationalStage(isChecked, 31)
            }
            rbHigherEducationIncomplete.setOnCheckedChangeListener { _, isChecked ->
                viewModel.addOrRemoveEducationalStage(isChecked, 30)
            }
        }
    }

    override fun initObservers() {
    }

    override fun fetchInitialData() {
    }

    override fun onBackPressed() {
        // super.onBackPressed is not called; closing goes through closeActivityResult with this
        // bundle and a right-translate animation.
        val bundle = Bundle().apply { putParcelable("education", viewModel.changes) }
        closeActivityResult(bundle, ActivityAnimation.TRANSLATE_RIGHT)
    }

    override fun finishActivity() {
        closeActivity()
    }

    override fun onLoading(isLoading: Boolean) {
    }

    override fun onError(errorMessage: ErrorMessage) {
    }

    /**
     * First clears the group, which unchecks whichever radio was set. It then shows the group only
     * while the checkbox is ticked and defaults to Complete. Example: ticking checks
     * rbBasicEducationComplete, reporting (true, 11); unticking reports false for the radio that
     * was checked and leaves the group hidden with nothing selected.
     */
    private fun changeBasicEducationVisibility() =
        with(binding.filterEducationContent) {
            rgpBasicEducation.clearCheck()
            rgpBasicEducation.isVisible = cbBasicEducation.isChecked
            rbBasicEducationComplete.isChecked = rgpBasicEducation.isVisible
            rbBasicEducationIncomplete.isChecked = false
        }

    /**
     * Same steps as the basic level, with ids 21 and 20.
     */
    private fun changeHighSchoolEducationVisibility() =
        with(binding.filterEducationContent) {
            rgpHighSchoolEducation.clearCheck()
            rgpHighSchoolEducation.isVisible = cbHighSchoolEducation.isChecked
            rbHighSchoolComplete.isChecked = rgpHighSchoolEducation.isVisible
            rbHighSchoolIncomplete.isChecked = false
        }

    /**
     * Same steps again, with ids 31 and 30.
     */
    private fun changeHigherEducationVisibility() =
        with(binding.filterEducationContent) {
            rgpHigherEducation.clearCheck()
            rgpHigherEducation.isVisible = cbHigherEducation.isChecked
            rbHigherEducationComplete.isChecked = rgpHigherEducation.isVisible
            rbHigherEducationIncomplete.isChecked = false
        }

    /**
     * Restores each level from the Filter's stages. Each radio is checked if its id is present,
     * and the checkbox and group are on if either id is. Example: stages holding only id 21 tick
     * cbHighSchoolEducation and show its group with Complete checked, while the basic and higher
     * levels stay hidden.
     */
    private fun initEducation(filter: Filter) =
        with(binding.filterEducationContent) {
            viewModel.initFilter(filter)

            // A null stage list counts as no stage chosen, so the level starts hidden and
            // unticked.
            val isCompleteFundamentalInitEducation =
                filter.desiredEducationalStage?.any { it.id == 11 } // fundamental
                    ?: false
            val isIncompleteFundamentalInitEducation =
                filter.desiredEducationalStage?.any { it.id == 10 } // fundamental
                    ?: false

            rbBasicEducationComplete.isChecked =
                isCompleteFundamentalInitEducation
            rbBasicEducationIncomplete.isChecked =
                isIncompleteFundamentalInitEducation
            rgpBasicEducation.isVisible =
                isCompleteFundamentalInitEducation || isIncompleteFundamentalInitEducation
            cbBasicEducation.isChecked =
                isCompleteFundamentalInitEducation || isIncompleteFundamentalInitEducation


            val isCompleteHighSchoolInitEducation =
                filter.desiredEducationalStage?.any { it.id == 21 } // Médio
                    ?: false

            val isIncompleteHighSchoolInitEducation =
                filter.desiredEducationalStage?.any { it.id == 20 } // Médio
                    ?: false

            rbHighSchoolComplete.isChecked = isCompleteHighSchoolInitEducation
            rbHighSchoolIncomplete.isChecked = isIncompleteHighSchoolInitEducation
            rgpHighSchoolEducation.isVisible =
                isCompleteHighSchoolInitEducation || isIncompleteHighSchoolInitEducation
            cbHighSchoolEducation.isChecked =
                isCompleteHighSchoolInitEducation || isIncompleteHighSchoolInitEducation


            val isCompleteHigherInitEducation =
                filter.desiredEducationalStage?.any { it.id == 31 } // Superior
                    ?: false
            val isIncompleteHigherInitEducation =
                filter.desiredEducationalStage?.any { it.id == 30 } // Superior
                    ?: false

            rbHigherEducationComplete.isChecked = isCompleteHigherInitEducation
            rbHigherEducationIncomplete.isChecked = isIncompleteHigherInitEducation
            rgpHigherEducation.isVisible =
                isCompleteHigherInitEducation || isIncompleteHigherInitEducation
            cbHigherEducation.isChecked =
                isCompleteHigherInitEducation || isIncompleteHigherInitEducation
        }
}
