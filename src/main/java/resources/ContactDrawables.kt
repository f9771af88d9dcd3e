package resources

/**
 * Drawable ids named by the screens that import this holder.
 */
object ContactDrawables {
    val defaultImage = R.drawable.default_image_search
    val contactPlaceholder = R.drawable.contact_placeholder_home
    val phoneIcon = R.drawable.ic_phone
    val contactIcon = R.drawable.contact_icon_home
}
