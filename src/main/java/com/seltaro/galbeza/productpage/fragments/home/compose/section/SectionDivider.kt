package com.seltaro.galbeza.productpage.fragments.home.compose.section

/**
 * One shared divider entry that every section list reuses.
 */
internal data object SectionDivider : ProductPageSection()
