/*
 * Gives the string resource ids names for callers. The values are read from R when the object is
 * first accessed.
 */
package media

/**
 * String ids of the brand page's lists.
 */
object MediaStrings {
    val nodesTitle = R.string.brand_nodes_title
    val selectionTitle = R.string.brand_selection_title
    val reviewsFormat = R.string.brand_reviews_format
    val aboutTitle = R.string.brand_about_title
    val newsTitle = R.string.brand_news_title
    /**
     * CAMERA and GALLERY are plain vals like the others, not const, despite their upper-case
     * names.
     */
    val CAMERA = R.string.media_camera
    val GALLERY = R.string.media_gallery
}
