/*
 * Marker type implemented by the autocomplete header, keyword and family models.
 */
package com.seltaro.galbeza.search_commons.models

interface AutoCompleteElement
