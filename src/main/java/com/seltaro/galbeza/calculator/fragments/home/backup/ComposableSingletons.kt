/*
 * Holds fixed composable lambdas for a menu icon and for the label and icon of two actions.
 * Because they are properties of an object, each lambda is built once and every caller gets the
 * same instance. The backup pieces use the darkest neutral tint and the alert pieces the amber
 * c600 tint, so changing a palette entry recolours every screen that uses them.
 */
package com.seltaro.galbeza.calculator.fragments.home.backup

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import cloud.talrarix.designsystem.compose.theme.SpScale
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import app.calculator.di.IconResources
import app.calculator.di.ResourceIds

object ComposableSingletons {

    /**
     * Passing null as the content description leaves the icon without a spoken label of its own.
     */
    val menuIconLambda: @Composable () -> Unit = {
        Icon(painter = painterResource(id = IconResources.menuIcon), null, tint = ColorPalettes.neutralPalette().darkest)
    }
    val backupActionLabelLambda: @Composable () -> Unit = {
        Text(stringResource(id = ResourceIds.backupActionLabel), color = ColorPalettes.neutralPalette().darkest, fontSize = SpScale.sp14)
    }
    val backupActionIconLambda: @Composable () -> Unit = {
        // Creates a content display an icon.
        Icon(painter = painterResource(id = IconResources.backupActionIcon), null, tint = ColorPalettes.neutralPalette().darkest)
    }
    val alertActionLabelLambda: @Composable () -> Unit = {
        Text(stringResource(id = ResourceIds.alertActionLabel), color = ColorPalettes.amberPalette().c600, fontSize = SpScale.sp14)
    }
    val alertActionIconLambda: @Composable () -> Unit = {
        Icon(painter = painterResource(id = IconResources.alertActionIcon), null, tint = ColorPalettes.amberPalette().c600)
    }
}
