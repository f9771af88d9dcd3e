/*
 * Shows a rating form with three rating buttons, a comment field and a submit button, and passes
 * the chosen rating and the typed comment to the presenter. Tapping a rating button stores its
 * value in rating and animates the tapped button's top margin through a ConstraintSet cloned from
 * formLayout. That clone and ratingButtonIds are both filled in onViewCreated, which must run
 * before any rating tap. Submitting disables the inputs, and the presenter turns them back on
 * through setFormEnabled if sending fails.
 */
package com.seltaro.galbeza.brirotia.fragments.survey

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionManager
import app.databinding.FormDialogBinding
import com.seltaro.galbeza.tech.core.extensions.dpToPx

class BrirotiaSurveyFragment : Hilt_BrirotiaSurveyFragment<BrirotiaSurveyFragmentPresenter, FormDialogBinding>(), BrirotiaSurveyView {

    /**
     * Filled in onViewCreated with the ids of iconButton, saveButton and cancelButton;
     * highlightRating uses it to find every button that was not tapped.
     */
    private val ratingButtonIds: MutableList<Int> = mutableListOf()
    /**
     * Holds a copy of formLayout's constraints; highlightRating edits the margins here and then
     * writes them back to the layout.
     */
    private val constraintSet = ConstraintSet()
    /**
     * Stays 0 until a rating button is tapped, so a submit before any tap sends 0.
     */
    private var rating = 0

    @Suppress("UNUSED_PARAMETER")
    fun onCancelClicked(view: View) = presenter.finishSurvey()

    @Suppress("UNUSED_PARAMETER")
    fun onRatingClicked(view: View) {
        // For example, tapping saveButton sets rating to 2; a view with any other id keeps the
        // previous value.
        rating = when (view.id) {
            binding.cancelButton.id -> 3
            binding.saveButton.id -> 2
            binding.iconButton.id -> 1
            else -> rating
        }
        highlightRating(view.id)
    }

    @Suppress("UNUSED_PARAMETER")
    fun onSubmitClicked(view: View) {
        // The fields stay disabled while the review is sent; the presenter's error path calls
        // setFormEnabled(true) to turn them back on.
        binding.cancelButton.isEnabled = false
        binding.saveButton.isEnabled = false
        binding.iconButton.isEnabled = false
        binding.inputEdit.isEnabled = false
        presenter.sendReview(rating, binding.inputEdit.text.toString())
    }

    override fun setFormEnabled(enabled: Boolean) {
        binding.cancelButton.isEnabled = enabled
        binding.saveButton.isEnabled = enabled
        binding.iconButton.isEnabled = enabled
        binding.inputEdit.isEnabled = enabled
    }

    @Suppress("UNUSED_PARAMETER")
    fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Returning true marks the send action as consumed; any other IME action returns false and
        // gets the default handling.
        return if (actionId == EditorInfo.IME_ACTION_SEND) {
            presenter.sendReview(rating, binding.inputEdit.text.toString())
            true
        } else {
            false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewCreated()
        // Must run before the first rating tap, because highlightRating edits and reapplies this
        // copy of the layout.
        constraintSet.clone(binding.formLayout)
        // If onViewCreated ran again on the same instance, the ids would be added a second time;
        // the filter in highlightRating still handles each entry.
        ratingButtonIds.addAll(0, listOf(binding.iconButton.id, binding.saveButton.id, binding.cancelButton.id))

        val ratingClickListener = View.OnClickListener { onRatingClicked(it) }
        binding.cancelButton.setOnClickListener(ratingClickListener)
        binding.saveButton.setOnClickListener(ratingClickListener)
        binding.iconButton.setOnClickListener(ratingClickListener)
        binding.submitButton.setOnClickListener { onSubmitClicked(it) }
        binding.inputEdit.setOnEditorActionListener { textView, actionId, keyEvent ->
            onEditorAction(textView, actionId, keyEvent)
        }
        // Tapping errorText ends the survey through the same path as cancel.
        binding.errorText.setOnClickListener { onCancelClicked(it) }
    }

    override fun createBinding(container: ViewGroup?, attachParent: Boolean): FormDialogBinding {
        // container and attachParent are ignored; the binding is inflated without a parent.
        return FormDialogBinding.inflate(layoutInflater)
    }

    // Moves the selected rating button up and resets the others
    private fun highlightRating(ratingId: Int) {
        // The delayed transition must start before applyTo so that the margin changes animate.
        TransitionManager.beginDelayedTransition(binding.formLayout)
        // The tapped button gets a 16 dp margin and every other button gets 32 dp, so only one
        // button stands out at a time.
        constraintSet.setMargin(ratingId, 3, dpToPx(16))
        ratingButtonIds.filter { it != ratingId }.forEach{id->
            constraintSet.setMargin(id, 3, dpToPx(32))
        }
        constraintSet.applyTo(binding.formLayout)
    }
}
