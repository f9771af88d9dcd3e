/*
 * Shows a store's opening state as a centered column: a row with a small colored dot and a status
 * label, then a detail line below it. The dot and the label share the color that toColor derives
 * from the status level. Every value is read through the nullable openingStatus, so a store
 * without one shows empty texts and whatever color toColor gives for a null level.
 */
package com.seltaro.galbeza.brirotia.fragments.onboarding.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.seltaro.galbeza.designsytem.compose.theme.Dimensions
import com.seltaro.galbeza.store.extensions.toColor
import com.seltaro.galbeza.store.model.Store

@Composable
fun StoreSchedule(store: Store) {
  Column(
    modifier = Modifier.padding(top = Dimensions.space12),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Row(
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.Start
    ) {
      // The top padding shifts the dot down inside the vertically centered row, and the clip to
      // CircleShape turns the square into a dot.
      Box(
        modifier = Modifier
          .padding(top = Dimensions.space2)
          .size(Dimensions.space8)
          .clip(CircleShape)
          .background(store.openingStatus?.statusLevel.toColor())
      )
      Text(
        text = store.openingStatus?.statusLabel ?: "",
        modifier = Modifier.padding(start = Dimensions.space4),
        color = store.openingStatus?.statusLevel.toColor()
      )
    }
    Text(text = store.openingStatus?.statusLabelDetail ?: "")
  }
}
