package com.seltaro.galbeza.productpage.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.seltaro.galbeza.tech.core.extensions.layoutInflater
import com.seltaro.galbeza.tech.core.extensions.setGone
import com.seltaro.galbeza.tech.core.extensions.setVisible
import com.seltaro.galbeza.tech.core.extensions.setVisibleIf
import app.ui.binding4.ProductInfoBinding

class QuestionAnswerWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ProductInfoBinding.inflate(context.layoutInflater, this, true)

    fun bindQuestions(
        pQuestions: Int,
        nQuestions: Int,
        hideFooter: Boolean = false,
        onAskQuestionLinkClick: () -> Unit,
        onQuestionSeeAllClick: () -> Unit,
    ) = with(binding) {
        // infoSvgText shows only when pQuestions is positive; hideFooter below can still hide it.
        infoSvgText.setVisibleIf(pQuestions > 0)

        when {
            // With both counts zero the infoGroup is hidden and infoImage keeps its previous
            // visibility; otherwise infoImage is hidden and both counts are shown.
            pQuestions == 0 && nQuestions == 0 -> infoGroup.setGone()
            else -> {
                infoImage.setGone()

                with(infoGroup) {
                    setVisible()
                    infoValue.text = pQuestions.toString()
                    infoSubtitle.text = nQuestions.toString()
                }
            }
        }

        infoSvgText.setOnClickListener { onQuestionSeeAllClick() }
        infoButton.setOnClickListener {
            onAskQuestionLinkClick()
        }
        // Runs last so it overrides the infoSvgText visibility set above.
        if (hideFooter) {
            infoFooter.setGone()
            infoSvgText.setGone()
        }
    }
}
