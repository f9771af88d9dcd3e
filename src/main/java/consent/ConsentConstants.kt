package consent

import gdpr.R

/**
 * Resource ids of the GDPR screens: the views their bindings look up, the nav host and the
 * navigation actions.
 */
object ConsentConstants {
    @JvmField val navHostId = R.id.navHostId
    @JvmField val BannerToPreferenceCenter = R.id.BannerToPreferenceCenter
    @JvmField val noButton = R.id.noButton
    @JvmField val yesButton = R.id.yesButton
    @JvmField val dialogTitle = R.id.dialogTitle
    @JvmField val cardView = R.id.cardView
    @JvmField val topButtonImageView = R.id.topButtonImageView
    @JvmField val acceptAllButton = R.id.acceptAllButton
    @JvmField val refuseAllButton = R.id.refuseAllButton
    @JvmField val partnerList = R.id.partnerList
    @JvmField val text = R.id.text
    @JvmField val item = R.id.item
    @JvmField val imageView = R.id.imageView
    @JvmField val verticalLinearLayout = R.id.verticalLinearLayout
    @JvmField val headerTextView = R.id.headerTextView
    @JvmField val horizontalLabelTextView = R.id.horizontalLabelTextView
    @JvmField val horizontalValueTextView = R.id.horizontalValueTextView
    @JvmField val supportTextView = R.id.supportTextView
    @JvmField val valueTextView = R.id.valueTextView
    @JvmField val expandableItem = R.id.expandableItem
    @JvmField val switchButton = R.id.switchButton
    @JvmField val switchLabelTextView = R.id.switchLabelTextView
    @JvmField val titleTextView = R.id.titleTextView
    @JvmField val toolbar = R.id.toolbar
    @JvmField val list = R.id.list
}
