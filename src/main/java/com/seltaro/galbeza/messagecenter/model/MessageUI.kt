package com.seltaro.galbeza.messagecenter.model

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A Data Class that represents a particular Message to present on UI
 */

data class MessageUI(val id: String, val read: Boolean, val title: String, val description: String, val checked: Boolean,
                     val messageUrl: String, private val date: Date) {
   private val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
   /**
    * Formatted once at construction as zero-padded day/month/year, using the default locale at
    * that moment.
    */
   val sentDate: String = simpleDateFormat.format(date)
}
