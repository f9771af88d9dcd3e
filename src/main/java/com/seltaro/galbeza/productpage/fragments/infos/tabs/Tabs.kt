/*
 * Maps the two tabs to pager positions 0 and 1 and back, and any position other than 0 maps to
 * QUESTIONS.
 */
package com.seltaro.galbeza.productpage.fragments.infos.tabs

enum class Tabs {
    REVIEWS,
    QUESTIONS;

    fun getPositionFromTab(): Int {
        return when (this) {
            REVIEWS -> 0
            QUESTIONS -> 1
        }
    }

    companion object {
        fun fromPosition(position: Int): Tabs = if (position == 0) REVIEWS else QUESTIONS
    }
}
