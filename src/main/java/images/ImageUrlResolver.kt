package images

/**
 * Single point for image URL rewriting before loading (as url.UrlResolver for pages).
 */
object ImageUrlResolver {
    /**
     * Returns the image URL unchanged.
     */
    fun resolve(url: String) = url
}
