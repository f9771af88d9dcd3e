package com.seltaro.galbeza.productpage.model

import dg.c_2

/**
 * Each field carries a c_2 key equal to its own name.
 */
data class ShareResponse(
    @c_2("message")
    val message: String,

    @c_2("url")
    val url: String
)
