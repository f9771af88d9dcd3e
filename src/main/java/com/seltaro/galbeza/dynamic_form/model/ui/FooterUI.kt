/*
 * Footer label, held as an inline value class over one string.
 */
package com.seltaro.galbeza.dynamic_form.model.ui

@JvmInline
value class FooterUI(val label: String)
