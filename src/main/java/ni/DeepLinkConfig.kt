package ni

import resources.R

/**
 * Resources of the links the cart web view hands to the app instead of loading them.
 */
object DeepLinkConfig {
    val allowedUrls = R.array.cart_allowed_urls
}
