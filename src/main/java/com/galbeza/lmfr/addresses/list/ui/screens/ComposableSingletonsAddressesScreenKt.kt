package com.galbeza.lmfr.addresses.list.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.garleno.designsystem.cma.compose.CmaHeader
import resources.AddressListStrings

// Header item shown at the top of the address list
internal val itemLambda: @Composable LazyItemScope.() -> Unit = {
    CmaHeader(Modifier.fillMaxWidth(), stringResource(AddressListStrings.ADDRESS_LIST_ADDRESS_LIST_TITLE))
}
