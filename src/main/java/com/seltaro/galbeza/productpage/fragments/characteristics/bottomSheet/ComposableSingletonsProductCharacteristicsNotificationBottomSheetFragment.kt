/*
 * Holds the Compose content of the characteristics notification bottom sheet as reusable lambdas.
 * Four item lambdas (drag handle, title, description and trailing spacer) are placed by
 * lazyColumnContent into one LazyColumn, in that order. The items are spaced 16dp apart and
 * centered horizontally. previewTheme wraps that column in LMTheme, and the fragment sets
 * previewTheme as its ComposeView content.
 */
package com.seltaro.galbeza.productpage.fragments.characteristics.bottomSheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.SpScale
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.CompactSpacings
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.CmaDivider
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import resources.R

/**
 * Composable content of the characteristics notification bottom sheet.
 */
public object ComposableSingletonsProductCharacteristicsNotificationBottomSheetFragment {
  // Rounded drag handle at the top of the sheet
  public val dividerItem: @Composable LazyItemScope.() -> Unit = {
    CmaDivider(modifier = Modifier.padding(SpacingScale.dp16).width(SpacingScale.dp48).clip(RoundedCornerShape(CompactSpacings.cornerRadius)), color = ColorPalettes.neutralPalette().dividerColor(), thickness = SpacingScale.dp4)
  }

  /**
   * Bold title style with 16dp horizontal insets, so long titles wrap inside the sheet edges.
   */
  public val titleText: @Composable LazyItemScope.() -> Unit = {
    Text(text = stringResource(R.string.characteristics_notification_title), modifier = Modifier.padding(horizontal = SpacingScale.dp16), style = ADSTypography.typography.title.copy(fontWeight = FontWeight.Bold))
  }

  /**
   * Body style with an explicit 18sp line height, so multi-line descriptions keep even spacing.
   */
  public val descriptionText: @Composable LazyItemScope.() -> Unit = {
    Text(text = stringResource(R.string.characteristics_notification_description), modifier = Modifier.padding(horizontal = SpacingScale.dp16), style = ADSTypography.typography.body.copy(lineHeight = SpScale.sp18))
  }

  /**
   * Adds 96dp of empty space after the description. With the 16dp spacedBy gap, that leaves 112dp
   * below the text.
   */
  public val spacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(SpacingScale.dp96))
  }

  /**
   * The interop connection passes the list's scroll deltas to the View-based nested-scroll parent
   * hosting the sheet, so dragging inside the list can also move the sheet.
   */
  public val lazyColumnContent: @Composable () -> Unit = {
    val nestedScrollConnection = rememberNestedScrollInteropConnection()
    LazyColumn(modifier = Modifier.nestedScroll(nestedScrollConnection), verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16), horizontalAlignment = Alignment.CenterHorizontally) {
      // The order of these item calls is the top-to-bottom order on screen.
      item(content = dividerItem)
      item(content = titleText)
      item(content = descriptionText)
      item(content = spacerItem)
    }
  }

  /**
   * This is the content the fragment actually shows, not only a preview.
   */
  public val previewTheme: @Composable () -> Unit = {
    LMTheme(content = lazyColumnContent)
  }
}
