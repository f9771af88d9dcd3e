/*
 * Sealed base type for the entries laid out on the page.
 */
package com.seltaro.galbeza.productpage.fragments.home.compose.section

sealed class ProductPageSection
