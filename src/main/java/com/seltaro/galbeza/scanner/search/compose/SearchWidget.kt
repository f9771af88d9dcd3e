/*
 * A single-line search field whose look animates between an idle style (rounded grey outline with
 * side padding) and an active style (no side outline, full width, blue bottom line), driven by the
 * caller's isSearchActive state. The widget never sets that state itself; it asks for a change
 * through onFocusChanged, and the visuals follow whatever value the caller then puts in
 * isSearchActive. A Spacer behind the BasicTextField draws the border and is sized from the
 * field's first measured height. Text is held locally as a TextFieldValue and mirrored to
 * onTextChange, while the Enter key or the IME Done action passes the current text to
 * submitSearch.
 */
package com.seltaro.galbeza.scanner.search.compose

import android.view.KeyEvent
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.graphics.ExperimentalAnimationGraphicsApi
import androidx.compose.animation.graphics.res.animatedVectorResource
import androidx.compose.animation.graphics.res.rememberAnimatedVectorPainter
import androidx.compose.animation.graphics.vector.AnimatedImageVector
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.CompactSpacings
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.scanner.DrawableRes
import com.seltaro.galbeza.tech_compose.KeyboardEffect

/**
 * Renders with every default, so it shows an empty field in the idle style.
 */
@Preview
@Composable
fun CmaSearchViewPreview() {
  CmaSearchView()
}

@OptIn(ExperimentalAnimationGraphicsApi::class, ExperimentalMaterial3Api::class)
@Composable
fun CmaSearchView(
  modifier: Modifier = Modifier,
  text: String = "",
  enabled: Boolean = true,
  paddingValue: Dp = SpacingScale.dp4,
  isSearchActive: State<Boolean> = mutableStateOf(false),
  onFocusChanged: (Boolean) -> Unit = {},
  onTextChange: (String) -> Unit = {},
  submitSearch: (String) -> Unit = {},
) {
  // atEnd follows isSearchActive, so the search icon animation plays toward its end frame on
  // activation and back on deactivation.
  val leadingIcon = rememberAnimatedVectorPainter(
    AnimatedImageVector.animatedVectorResource(DrawableRes.iconSearch),
    atEnd = isSearchActive.value,
  )
  val focusManager = LocalFocusManager.current
  val interactionSource = remember { MutableInteractionSource() }
  val transition = updateTransition(isSearchActive.value, label = "Transition")
  // Pixel height of the text field, measured once. It stays 0 until the first layout, and while it
  // is 0 the border Spacer has zero height and draws nothing.
  var height by remember { mutableStateOf(0) }
  val focusRequester = remember { FocusRequester() }
  // Every animated value below comes from this one transition keyed on isSearchActive.value, so
  // radius, padding and colours move together.
  val animatedRadius by transition.animateDp(label = "Transition.radius") { isActive ->
    if (isActive) {
      0.dp
    } else {
      CompactSpacings.cornerRadius
    }
  }
  // Active padding drops to 0, letting field and border span the full width. Idle padding is
  // paddingValue.
  val padding by transition.animateDp(label = "Transition.padding") {
    if (it) {
      0.dp
    } else {
      paddingValue
    }
  }
  val strokeColor by transition.animateColor(label = "Transition.borderColor") {
    if (it) {
      Color.Transparent
    } else {
      ColorPalettes.neutralPalette().c500
    }
  }
  val bottomStrokeColor by transition.animateColor(label = "Transition.bottomBorderColor") {
    if (it) {
      ColorPalettes.bluePalette().c600
    } else {
      ColorPalettes.neutralPalette().c500
    }
  }
  val leadingIconColor by transition.animateColor(label = "Transition.leadingIconColor") {
    if (it) {
      ColorPalettes.neutralPalette().brightest
    } else {
      ColorPalettes.neutralPalette().c500
    }
  }

  // The animated radius in pixels, read by drawBehind. At 0 the bottom edge is drawn as a straight
  // line instead of arcs.
  val radius = with(LocalDensity.current) { animatedRadius.toPx() }
  // With the default paddingValue, idle padding equals SpacingScale.dp4, so this is 0. When
  // active, padding is 0, so this is the full SpacingScale.dp4.
  val borderPadding = SpacingScale.dp4 - padding
  // The stroke is centred on the path, so every edge below is inset by half this width to keep the
  // line inside the Spacer bounds.
  val strokeWidth = with(LocalDensity.current) { SpacingScale.dp8.toPx() }
  // The cursor starts after the initial text. Because the value is remembered, later changes to
  // the text parameter do not replace what the user typed.
  var value by remember { mutableStateOf(TextFieldValue(text = text, selection = TextRange(text.length))) }

  Box {
    // Border drawn behind the text field, sized to the measured field height
    Spacer(
      modifier = modifier
        .fillMaxWidth()
        .height(with(LocalDensity.current) { height.toDp() })
        .padding(horizontal = padding, vertical = padding / 2)
        .then(
          if (height > 0) {
            // Each corner gets a square rectangle of side radius, inset by half the stroke, and
            // each arc is inscribed in its square.
            Modifier.drawBehind {
              val halfStroke = strokeWidth / 2
              val right = size.width - strokeWidth / 2
              val bottom = size.height - strokeWidth / 2
              val bottomLeft = Rect(halfStroke, bottom - radius, radius + halfStroke, bottom)
              val topLeft = Rect(halfStroke, halfStroke, halfStroke + radius, radius + halfStroke)
              val topRight = Rect(right - radius, halfStroke, right, radius + halfStroke)
              val bottomRight = Rect(right - radius, bottom - radius, right, bottom)

              // left, top and right sides with rounded top corners
              val path = Path()
              // Runs from the middle of the bottom-left square up the left edge, over both top
              // corners and down the right edge. It stops short of the bottom so the bottom edge
              // can be drawn separately in its own colour.
              path.moveTo(bottomLeft.left, bottomLeft.center.y)
              path.lineTo(topLeft.left, topLeft.center.y)
              path.arcTo(topLeft, -180f, 90f, true)
              path.lineTo(topRight.center.x, topLeft.top)
              path.arcTo(topRight, -90f, 90f, true)
              path.lineTo(bottomRight.right, bottomRight.center.y)

              // bottom side, drawn in its own color
              val bottomPath = Path()
              // Animated example: while the radius is shrinking, arcs in the bottom corner squares
              // close the outline. Once radius reaches 0 (active), the else branch draws one flat
              // line across the full width.
              if (radius > 0f) {
                bottomPath.arcTo(bottomLeft, -180f, -90f, true)
                bottomPath.lineTo(bottomRight.center.x, bottomRight.bottom)
                bottomPath.arcTo(bottomRight, 0f, 90f, true)
              } else {
                bottomPath.moveTo(0f, size.height - strokeWidth / 2)
                bottomPath.lineTo(size.width, size.height - strokeWidth / 2)
              }

              // When active, strokeColor animates to Transparent and the sides are skipped. The
              // bottom path is drawn in every state, so the active field keeps its coloured
              // underline.
              if (strokeColor != Color.Transparent) {
                drawPath(path, strokeColor, style = Stroke(width = strokeWidth))
              }
              drawPath(bottomPath, bottomStrokeColor, style = Stroke(width = strokeWidth))
            }
          } else {
            Modifier
          },
        )
        .padding(horizontal = borderPadding, vertical = borderPadding / 2),
    )
    BasicTextField(
      value = value,
      modifier = Modifier
        .fillMaxWidth()
        .onGloballyPositioned {
          // Only the first positioning is recorded. Later size changes of the field do not resize
          // the border.
          if (height == 0) {
            height = it.size.height
          }
        }
        .onFocusChanged { focus ->
          if (focus.isFocused && !isSearchActive.value) {
            onFocusChanged(!isSearchActive.value)
          }
        }
        .padding(horizontal = padding, vertical = SpacingScale.verticalPadding)
        .defaultMinSize(minWidth = TextFieldDefaults.MinWidth, minHeight = TextFieldDefaults.MinHeight)
        .onKeyEvent { keyEvent ->
          if (keyEvent.nativeKeyEvent.keyCode != KeyEvent.KEYCODE_ENTER) {
            return@onKeyEvent false
          }
          // Enter is consumed on both key down and key up, but the search is submitted only on
          // ACTION_UP, so one press submits once.
          if (keyEvent.nativeKeyEvent.action == KeyEvent.ACTION_UP) submitSearch(value.text)
          return@onKeyEvent true
        }
        .focusRequester(focusRequester),
      keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
      keyboardActions = KeyboardActions(
        onDone = {
          submitSearch(value.text)
        },
      ),
      onValueChange = {
        onTextChange(it.text)
        value = it
      },
      enabled = enabled,
      singleLine = true,
      interactionSource = interactionSource,
      decorationBox = { innerTextField ->
        OutlinedTextFieldDefaults.DecorationBox(
          value = value.text,
          innerTextField = innerTextField,
          enabled = true,
          singleLine = true,
          colors = TextFieldDefaults.colors(
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            disabledContainerColor = Color.Transparent,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
          ),
          visualTransformation = VisualTransformation.None,
          contentPadding = PaddingValues(),
          interactionSource = interactionSource,
          placeholder = {},
          leadingIcon = {
            Icon(
              leadingIcon,
              contentDescription = null,
              modifier = Modifier
                .size(SpacingScale.dp24)
                .clickable(interactionSource = interactionSource, indication = null) {
                  // When active, a tap on the icon clears the text both locally and through
                  // onTextChange, then drops focus. In either state the tap asks for the opposite
                  // of the current flag.
                  if (isSearchActive.value) {
                    onTextChange("")
                    value = value.copy(text = "")
                    focusManager.clearFocus()
                  }
                  onFocusChanged(!isSearchActive.value)
                },
              tint = leadingIconColor,
            )
          },
        )
      },
    )
  }
  // The active flag goes to KeyboardEffect together with the FocusRequester attached to the text
  // field above.
  KeyboardEffect(
    shouldShowKeyboard = isSearchActive.value,
    focusRequester = focusRequester,
  )
}
