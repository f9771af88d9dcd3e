package com.seltaro.galbeza.productpage.fragments.installment

/**
 * What the installment web view gets: an address to load or an HTML page to show.
 */
enum class InstallmentContentType {
    URL,
    HTML
}
