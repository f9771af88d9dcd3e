/*
 * Shows a product's documents as a Compose list with one tappable row per Media from the
 * navigation arguments, and hands the tapped document to the presenter to open. The same arguments
 * also supply the product id and name that the fragment returns through its view interface. The
 * action bar is shown while the screen is resumed and hidden again once it stops, so it is only
 * visible on this screen.
 */
package com.seltaro.galbeza.productpage.fragments.documents

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.navArgs
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import com.garleno.designsystem.cma.compose.CmaDivider
import com.garleno.designsystem.cma.compose.CmaListItemSmall
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import com.seltaro.galbeza.tech.navigation.model.Media
import dagger.hilt.android.AndroidEntryPoint
import app.di.StringResources

@AndroidEntryPoint
class ProductDocumentsFragment :
    Hilt_ProductDocumentsFragment<ProductDocumentsModel, ProductDocumentsPresenter>(), ProductDocumentsView {

    /**
     * Parsed from the fragment's argument bundle by navArgs on first access, so it can only be
     * read once the arguments are set.
     */
    private val args: ProductDocumentsFragmentArgs by navArgs()

    override fun getProductName(): String? = args.productName
    override fun getProductId(): String? = args.productId

    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.show()
    }

    /**
     * Hides the bar before the superclass stops. The as? cast gives null when the host is not an
     * AppCompatActivity, and then nothing happens.
     */
    override fun onStop() {
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
        super.onStop()
    }

    @Composable
    override fun Content(state: ProductDocumentsModel) {

        // remember keeps the list built in the first composition, so recompositions reuse it
        // instead of copying the arguments again.
        val documents = remember { mutableStateOf(getDocumentList()) }
        BaseScaffold(
            title = stringResource(StringResources.documentsTitle),
            onBackClick = ::popFragment
        ) {
            LazyColumn(modifier = Modifier.padding(it)) {
                // The index is zero-based and used in the fallback title. For example, an
                // unlabeled document in third place is titled with the default label followed by "
                // 2".
                itemsIndexed(documents.value) { index, document ->
                    Column {
                        CmaListItemSmall(
                            icon = {
                                Icon(
                                    painter = painterResource(Assets.icon_pictogram_download.resId),
                                    contentDescription = null,
                                )
                            },
                            title = document.label
                                ?: (stringResource(StringResources.defaultDocumentLabel) + " " + index),
                            onClick = { presenter.openDocument(document) },
                        )
                        // No divider after the last document
                        if (index < documents.value.size -1) {
                            CmaDivider(color = ColorPalettes.neutralPalette.a02)
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies the argument array into a List. An empty array gives an empty list, and the column
     * then shows no rows.
     */
    fun getDocumentList(): List<Media> = args.documents.toList()
}
