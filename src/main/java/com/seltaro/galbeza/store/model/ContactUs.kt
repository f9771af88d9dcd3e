package com.seltaro.galbeza.store.model

/**
 * Contact Us screen data.
 *
 * @property faq Optional: [FAQ] data model.
 * @property blocks Optional: [Blocks].
 */
data class ContactUs(val faq: FAQ? = null, val blocks: Blocks? = null)
