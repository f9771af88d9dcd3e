/*
 * Re-exposes gdpr.R ids in one object. With @JvmField each one becomes a static field, so Java
 * code reads ConsentConstants.title directly instead of going through INSTANCE and a getter.
 */
package consent

import gdpr.R

/**
 * Resource ids of the GDPR screens: the views their bindings look up, the nav host and the
 * navigation actions.
 */
object ConsentConstants {
    /**
     * Each value is copied from gdpr.R once, when the object is first initialised. The names match
     * the R ids one for one, so renaming an id in the layouts means renaming it here too.
     */
    @JvmField val navHostId = R.id.navHostId
    @JvmField val BannerToPreferenceCenter = R.id.BannerToPreferenceCenter
    @JvmField val negativeButton = R.id.negativeButton
    @JvmField val positiveButton = R.id.positiveButton
    @JvmField val title = R.id.title
    @JvmField val cardView = R.id.cardView
    @JvmField val topButtonImageView = R.id.topButtonImageView
    @JvmField val secondButton = R.id.secondButton
    @JvmField val firstButton = R.id.firstButton
    @JvmField val list = R.id.list
    @JvmField val text = R.id.text
    @JvmField val item = R.id.item
    @JvmField val image = R.id.image
    @JvmField val verticalLinearLayout = R.id.verticalLinearLayout
    @JvmField val footer = R.id.footer
    @JvmField val label = R.id.label
    @JvmField val value = R.id.value
    @JvmField val subtitle = R.id.subtitle
    @JvmField val valueTextView = R.id.valueTextView
    @JvmField val expandable = R.id.expandable
    @JvmField val switchView = R.id.switchView
    @JvmField val switchLabelTextView = R.id.switchLabelTextView
    @JvmField val toolbar = R.id.toolbar
    @JvmField val rvDetails = R.id.rvDetails
}
