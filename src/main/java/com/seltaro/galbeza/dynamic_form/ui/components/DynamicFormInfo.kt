/*
 * Renders an information block: an optional tinted icon beside a column that holds an optional
 * title and a message, inside an optional rounded border. One alignment choice sets both where the
 * column places its children and how wrapped message lines are aligned. A message with string
 * annotations becomes tappable. A tap on an annotation passes the annotation's item to onTagClick,
 * and a tap anywhere else calls forceTriggerGlobalAction. When an icon is shown, the column's
 * measured height is written into remembered state through updateDividerHeight.
 */
package com.seltaro.galbeza.dynamic_form.ui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.CompactSpacings
import cloud.talrarix.designsystem.compose.theme.LineHeightScale
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.types.TypeInfoUI.TextAlignment

@Composable
fun DynamicFormInfo(
	modifier: Modifier = Modifier,
	imageRes : Int? = null,
	imageColor: Color? = null,
	messageAlignment: TextAlignment = TextAlignment.center,
	title : String? = null,
	message : AnnotatedString,
	titleSize : TextUnit? = null,
	textSize : TextUnit? = null,
	titleColor : Color? = null,
	messageColor : Color? = null,
	hasBorders : Boolean = false,
	onTagClick : (String) -> Unit = {},
	forceTriggerGlobalAction: () -> Unit = {},
) {
	// The same enum drives two mappings: this one positions the title and message boxes within the
	// column, while textAlign aligns lines inside the wrapped message.
	val alignment = when (messageAlignment) {
		TextAlignment.left -> Alignment.Start
		TextAlignment.right -> Alignment.End
		TextAlignment.center -> Alignment.CenterHorizontally
	}

	val textAlign =  when (messageAlignment) {
		TextAlignment.left -> TextAlign.Start
		TextAlignment.right -> TextAlign.End
		TextAlignment.center -> TextAlign.Center
	}

	// A null override falls back to the theme's titleMedium value, so passing only titleSize keeps
	// the theme's title color.
	val textTitleStyle = MaterialTheme.typography.titleMedium.copy(
		color = titleColor ?: MaterialTheme.typography.titleMedium.color,
		fontSize = titleSize ?: MaterialTheme.typography.titleMedium.fontSize
	)

	// Unlike the title, the default color here comes from the neutral palette's content color, not
	// from the typography style.
	val textMessageStyle = MaterialTheme.typography.bodyMedium.copy(
		color = messageColor ?: ColorPalettes.neutralPalette().getContentColor(),
		fontSize = textSize ?: MaterialTheme.typography.bodyMedium.fontSize,
		textAlign = textAlign
	)

	// Starts at 0.dp and changes only after layout, and only when an icon is present.
	var dividerHeight = remember { mutableStateOf(0.dp)}
	var density = LocalDensity.current

	Row(
		modifier = modifier
			.fillMaxWidth()
			.then(if (hasBorders) {
				// The border comes before the padding in the chain, so the 24dp padding sits
				// inside the drawn border.
				Modifier
					.border(BorderWidths.dp1,
						ColorPalettes.neutralPalette().getBorderColor(),
						shape = RoundedCornerShape(CompactSpacings.dp4)
					)
					.padding(SpacingScale.dp24)
			} else Modifier),
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.CenterVertically
	) {
		imageRes?.let {
			// Aligning to the top overrides the row's vertical centering, so a tall message does
			// not push the icon down to the middle.
			Icon(
				painter = painterResource(it),
				contentDescription = null,
				modifier = Modifier
					.padding(end = SpacingScale.dp16)
					.align(Alignment.Top),
				tint = imageColor ?: ColorPalettes.greenPalette().getContentColor()
			)
		}

		Column(modifier = Modifier.onGloballyPositioned { layoutCoordinates ->
			// The measured height is only tracked when an icon is shown
			if (imageRes != null) {
				// Layout size is in pixels, and toDp converts it with the current density. For
				// example, 300 px at density 2 gives 150f.
				updateDividerHeight(dividerHeight, density.run {
					layoutCoordinates.size.height.toDp().value
				})
			}
		}.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = alignment ) {
			title?.let {
				Text(
					text = it,
					style = textTitleStyle,
					lineHeight = LineHeightScale.body
				)

				// The spacer appears only when a title is present and the message is not empty.
				if (message.length > 0)  {
					Spacer(Modifier.fillMaxWidth().height(SpacingScale.dp8))
				}
			}

			// The whole message range is checked for annotations. An empty message yields no
			// annotations, so plain Text is used.
			if (message.getStringAnnotations(0, message.length).isEmpty()) {
				Text(
					text = message,
					style = textMessageStyle,
					lineHeight = LineHeightScale.body
				)
			} else {
				// An offset-to-offset query returns the annotations covering the tapped character.
				// Since onTagClick returns Unit, which is non-null, the elvis branch runs only
				// when no annotation matched.
				ClickableText(
					text = message,
					style = textMessageStyle,
					onClick = { offset ->
						message.getStringAnnotations(offset, offset).firstOrNull()
							?.let {
								onTagClick(it.item)
							}
							?: forceTriggerGlobalAction()
					},
				)
			}
		}
	}
}

/**
 * Rewraps the float dp value as Dp, so 150f becomes 150.dp.
 */
private fun updateDividerHeight(dividerHeight: MutableState<Dp>, newHeight: Float) {
	dividerHeight.value = newHeight.dp
}
