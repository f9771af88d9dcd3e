/*
 * Converts a spacer's size into a SpacingScale Dp value.
 */
@file:JvmName("TypeSpacerResponseKt")

package com.seltaro.galbeza.dynamic_form.model.response.types

import androidx.compose.ui.unit.Dp
import cloud.talrarix.designsystem.compose.theme.SpacingScale

fun TypeSpacerResponse.sizeInDp(): Dp {
    // The when is exhaustive over Size, so adding a constant fails compilation until it is mapped
    // here.
    return when (size) {
        TypeSpacerResponse.Size.s -> SpacingScale.dp8
        TypeSpacerResponse.Size.m -> SpacingScale.dp16
        TypeSpacerResponse.Size.l -> SpacingScale.dp32
    }
}
