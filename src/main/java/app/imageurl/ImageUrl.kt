/*
 * Contract for producing an image address sized to an optional width and height.
 */
package app.imageurl

interface ImageUrl {
    fun buildSizedUrl(width: Int?, height: Int?): String
}
