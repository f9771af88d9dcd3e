package gdpr.di

import gdpr.R

/**
 * Messages the GDPR activity shows when it cannot close yet.
 */
object GdprResultCodes {
    @JvmField val error = R.string.gdpr_choice_required
}
