package resources

/**
 * Plurals ids named by the screens that import this holder.
 */
object Plurals {
    val review_photos_limit = R.plurals.review_photos_limit
}
