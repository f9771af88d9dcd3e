/*
 * Holds a user's id, name, image, date and text.
 */
package com.seltaro.galbeza.productpage.widgets.models

import org.joda.time.DateTime

data class User(
    val id: String,
    val name: String,
    val image: String,
    val date: DateTime,
    val text: CharSequence
)
