/*
 * Shows a number field for choosing a quantity, with the matching length, total price and a
 * confirm button. Each edit goes to QuantityViewModel.setQuantity, and the field text is rewritten
 * from the view model's debouncedQuantity flow. The length and price lines are worked out from the
 * current field text, so they change at each keystroke, not on the debounce. The confirm button
 * passes the typed whole number to onConfirm, and only when the text is all digits and at least
 * minimalQuantity. A preview shows the selector with one unit and no pricing.
 */
package com.seltaro.galbeza.productpage.fragments.quantity.compose

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import cloud.talrarix.designsystem.compose.theme.ADSTheme
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.IconCatalog
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.extensions.OpenKeyBoard
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.search_commons.models.offers.price.Pricing
import com.seltaro.galbeza.tech.core.extensions.formatCurrencyCode
import com.seltaro.galbeza.tech.core.extensions.formatDecimal
import com.seltaro.galbeza.tech.core.extensions.isDigits
import kotlin.math.ceil
import resources.R

/**
 * The default view model comes from viewModel(), built by a factory seeded with argsQuantity.
 * viewModel() only uses the factory when it creates a new instance, so it reuses the same one
 * across recompositions. A later change to argsQuantity does not reach an existing instance.
 */
@Composable
fun QuantitySelectFloorSelector(
  argsQuantity: Int,
  minimalQuantity: Int,
  unit: String,
  viewModel: QuantityViewModel =
    viewModel(
        factory = QuantityViewModelFactory(argsQuantity)
    ),
  pricing: Pricing?,
  onConfirm: (Int) -> Unit
){
  val quantityDebounce = viewModel.debouncedQuantity
  // quantity holds the latest debounced value, which the LaunchedEffect below writes back into the
  // field after rounding it up.
  val quantity by quantityDebounce.collectAsState()
  val focusRequester = remember { FocusRequester() }
  val keyboardController = LocalSoftwareKeyboardController.current
  // The lifecycle owner and coroutine scope are only handed to OpenKeyBoard, together with the
  // focus requester that the text field is attached to.
  val lifecycleOwner = LocalLifecycleOwner.current
  val coroutineScope = rememberCoroutineScope()

  // Starts from argsQuantity with the cursor after the last digit, e.g. 12 puts the selection at
  // 2. Later edits update this state directly and are then normalised by the debounced quantity.
  val textState = remember {
    mutableStateOf(
      TextFieldValue(
        text = argsQuantity.toString(),
        selection = TextRange(argsQuantity.toString().length)
      )
    )
  }
  // Each debounced quantity replaces the field text, rounded up to a whole number and with the
  // cursor moved to the end, e.g. 2.3 becomes "3" with the selection at 1. Typing is shown
  // immediately and normalised when the debounce emits.
  LaunchedEffect(quantity) {
    val roundedQuantity = ceil(quantity).toInt().toString()
    textState.value = TextFieldValue(
      text = roundedQuantity,
      selection = TextRange(roundedQuantity.length)
    )
  }
  // The remember key is textState.value, so the derived state is rebuilt at each edit. Text that
  // is not a whole number, such as "" or "2.5", counts as 0. For example, "12" with
  // minimalQuantity 4 gives 3.0, formatted with decimals.
  val lengthText by remember(textState.value) {
    derivedStateOf {
      val quantityValue = textState.value.text.toIntOrNull() ?: 0
      (quantityValue.toDouble() / minimalQuantity).formatDecimal(withDecimal = true)
    }
  }
  // The unit price is displayPrice, then secondPrice, then 0.0 when both or pricing itself are
  // missing. For example, "3" at 4.5 gives 13.5 formatted with pricing's currency, and a null
  // pricing shows 0 with a null currency.
  val priceText by remember(textState.value) {
    derivedStateOf {
      val price = pricing?.displayPrice?.amount
        ?: pricing?.secondPrice?.amount ?: 0.0
      val quantityValue = textState.value.text.toIntOrNull() ?: 0
      (quantityValue * price).formatCurrencyCode(pricing?.currency)
    }
  }
  // The isDigits check comes first so that toInt is only reached on digit-only text, because the
  // && stops on false. With minimalQuantity 5, "4" keeps the button disabled and "5" enables it.
  val isEnabled by remember(textState.value) {
    derivedStateOf {
      textState.value.text.isDigits() &&
        textState.value.text.toInt() >= minimalQuantity
    }
  }
  // The field's onFocusChanged sets this flag. The colour animates to the primary blue while the
  // field is focused and back to secondary otherwise, and it tints the title and the field text.
  val isFocused = remember { mutableStateOf(false) }
  val colorValue by animateColorAsState(
    targetValue = if (isFocused.value)
      ColorPalettes.bluePalette().primary
    else
      ColorPalettes.bluePalette().secondary
  )
  // This runs on every recomposition, using the lifecycle owner, scope, focus requester and
  // keyboard controller taken above.
  OpenKeyBoard(lifecycleOwner, coroutineScope, focusRequester, keyboardController)
  Column {
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = SpacingScale.horizontalPadding, vertical = SpacingScale.verticalPadding),
      verticalArrangement = Arrangement.spacedBy(SpacingScale.itemSpacing, Alignment.CenterVertically)
    ) {
      Text(
        text = stringResource(R.string.quantity_select_title, unit),
        style = ADSTheme.typography.body.copy(color = colorValue)
      )
      Row(
        modifier = Modifier
          .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
      ) {
        // The field uses a number keyboard with a Done action. The 999 cap in onValueChange limits
        // only the value sent to the view model, while the typed text is shown as entered until
        // the LaunchedEffect replaces it.
        OutlinedTextField(
          modifier = Modifier
            .width(SpacingScale.fieldWidth)
            .focusRequester(focusRequester)
            .onFocusChanged {
              isFocused.value = it.isFocused
            },
          value = textState.value,
          onValueChange = { newValue ->
            // The field text is refreshed from the debounced quantity
            textState.value = newValue
            viewModel.setQuantity(minOf(newValue.text.toDoubleOrNull() ?: 0.0, 999.0))
          },
          keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
          ),
          colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = colorValue,
            unfocusedTextColor = colorValue,
            cursorColor = colorValue,
            focusedBorderColor = ColorPalettes.bluePalette().secondary,
            unfocusedBorderColor = ColorPalettes.bluePalette().secondary
          )
        )
        Row(
          modifier = Modifier
            .padding(horizontal = SpacingScale.itemSpacing),
          horizontalArrangement = Arrangement.spacedBy(SpacingScale.itemSpacing, Alignment.CenterHorizontally),
          verticalAlignment = Alignment.CenterVertically
        ) {
          Icon(
            painter = IconCatalog.navigationNotificationInformationIcon().getIcon(),
            contentDescription = null,
            tint = ColorPalettes.bluePalette().secondary
          )
          Text(
            text = stringResource(R.string.quantity_select_info),
            style = ADSTheme.typography.caption.copy(color = ColorPalettes.bluePalette().secondary)
          )
        }
        // Both lines below read textState directly, so they show the raw typed value before the
        // debounce normalises it.
        Column(
          verticalArrangement = Arrangement.spacedBy(SpacingScale.smallSpacing, Alignment.CenterVertically)
        ) {
          // For example, "10" with minimalQuantity 4 picks the plural for ceil(2.5) = 3 and shows
          // the length formatted from 2.5.
          Text(
            text = buildAnnotatedString {
              append(stringResource(R.string.quantity_select_length_label))
              append(" : ")
              withStyle(
                SpanStyle(
                  color = ColorPalettes.bluePalette().accent,
                  fontWeight = FontWeight.SemiBold
                )
              ) {
                // The plural form follows the length rounded up to an integer, while the displayed
                // number is the formatted length.
                append(
                  pluralStringResource(
                    R.plurals.quantity_select_length,
                    ceil((textState.value.text.toIntOrNull() ?: 0).toDouble() / minimalQuantity).toInt(),
                    lengthText
                  )
                )
              }
            },
            style = ADSTheme.typography.body.copy(color = ColorPalettes.bluePalette().secondary)
          )
          Text(
            text = buildAnnotatedString {
              append(stringResource(R.string.quantity_select_price_label))
              append(" : ")
              withStyle(
                SpanStyle(
                  color = ColorPalettes.bluePalette().accent,
                  fontWeight = FontWeight.SemiBold
                )
              ) {
                append(priceText)
              }
            },
            style = ADSTheme.typography.body.copy(color = ColorPalettes.bluePalette().secondary)
          )
        }
      }
    }
    // onClick parses the text again and does nothing when it is not an Int. The button is already
    // disabled unless the text is digits at or above minimalQuantity.
    MozaicButton(
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = SpacingScale.horizontalPadding)
        .padding(bottom = SpacingScale.horizontalPadding),
      text = stringResource(R.string.quantity_select_confirm),
      isEnabled = isEnabled,
      onClick = {
        textState.value.text.toIntOrNull()?.let {
          onConfirm(it)
        }
      }
    )
  }
}

@Preview(showBackground = true)
@Composable
private fun QuantitySelectFloorSelectorPreview() {
  // minimalQuantity 1 makes the length equal the quantity, and null pricing makes the price 0. The
  // view model comes from the default factory seeded with 1.
  LMTheme {
    QuantitySelectFloorSelector(
      argsQuantity = 1,
      minimalQuantity = 1,
      unit = "m",
      pricing = null,
      onConfirm = {}
    )
  }
}
