/*
 * Renders the detail screen of one purchase receipt as a single vertically scrolling Compose
 * column, driven by a ReceiptUI value and callbacks supplied by the caller. ReceiptDetailScreen
 * reads the receipt's flags and optional fields to choose which sections to emit, then hands off
 * to private composables for the price summary, store and ticket info, the barcode, the download
 * and after-sales action cells, and the product list. The only state kept here is what Compose
 * remembers for scrolling and barcode generation. Every user action goes back up through the
 * lambdas, and product callbacks also get the product's position in the list. Dividers of two
 * thicknesses separate the sections, and some appear only when the optional sections around them
 * are present.
 */
package com.seltaro.galbeza.purchases.fragments.receipt

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import cloud.talrarix.designsystem.compose.theme.SpScale
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import com.google.zxing.BarcodeFormat
import com.garleno.designsystem.cma.compose.CmaProductCommandComponent
import com.seltaro.galbeza.purchases.model.response.VATDetails
import com.seltaro.galbeza.purchases.model.ui.InvoiceUI
import com.seltaro.galbeza.purchases.model.ui.PricesUI
import com.seltaro.galbeza.purchases.model.ui.ProductUI
import com.seltaro.galbeza.purchases.model.ui.ReceiptUI
import com.seltaro.galbeza.purchases.model.ui.abstraction.VATDetailsFormatted
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import com.seltaro.galbeza.tech.core.extensions.isNotNullOrBlank
import com.seltaro.galbeza.tech.core.utils.rememberBarcodeGenerationState
import com.seltaro.galbeza.tech.navigation.model.Media
import com.seltaro.galbeza.tech.navigation.model.TypeMedia
import app.imageurl.ImageUrlFactory
import purchases.R
import java.util.Date

/**
 * Entry composable for the receipt detail. Only receipt is required; every callback defaults to a
 * no-op, except onPostReviewClick and onPostQuestionClick, which default to null and reach the
 * product component unchanged. Callbacks that take an Int receive the product's index in
 * receipt.products, so callers can tell apart entries that share the same id.
 */
@Composable
internal fun ReceiptDetailScreen(
    modifier: Modifier = Modifier,
    receipt: ReceiptUI,
    downloadInvoice: (InvoiceUI) -> Unit = {},
    downloadReceipt: (String) -> Unit = {},
    onAfterSalesClick: (String) -> Unit = {},
    onProductClick: (ProductUI, Int) -> Unit = { _, _ -> },
    onCartButtonClick: (ProductUI, Int) -> Unit = { _, _ -> },
    onShareProductClick: (ProductUI) -> Unit = {},
    onPostReviewClick: ((ProductUI) -> Unit)? = null,
    onPostQuestionClick: ((ProductUI) -> Unit)? = null,
    onBuyAgainClick: (ProductUI, Int) -> Unit = { _, _ -> },
) {
    // The whole screen is one Column under verticalScroll rather than a lazy list, so every
    // product row is composed at once, however long the receipt is.
    Column(
        modifier = modifier
            .background(color = ColorPalettes.neutralPalette().brightest)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.padding(
                start = SpacingScale.dp16,
                top = SpacingScale.dp48,
                end = SpacingScale.dp16,
                bottom = SpacingScale.dp16,
            ),
            text = stringResource(id = R.string.receipt_detail_title),
            style = ADSTypography.getTypography().bodyLarge.copy(
                color = ColorPalettes.neutralPalette().darkest,
                fontSize = SpScale.sp16,
                fontWeight = FontWeight.SemiBold
            ),

            )

        // The whole price block depends on shouldDisplayPrices. Inside it, the total VAT row needs
        // shouldDisplayTotalVAT as well, and the discount row needs the price handler's
        // hasDiscount. Either row is skipped by passing null instead of a formatted string.
        // vatDetails is formatted with the current Context, which is read during composition.
        if (receipt.shouldDisplayPrices) {
            ReceiptDetailSummary(
                total = receipt.priceHandler.prettyPrintFinalPrice(),
                subTotal = receipt.priceHandler.prettyPrintNoVatPrice(),
                totVat = if (receipt.shouldDisplayTotalVAT) receipt.priceHandler.prettyPrintVat() else null,
                vatDetails = receipt.priceHandler.vatDetails(LocalContext.current),
                discount = if (receipt.priceHandler.hasDiscount) receipt.priceHandler.prettyPrintDiscount() else null
            )
        }

        // Payments are joined with a comma and a space, so two methods such as "CARD" and "CASH"
        // become "CARD, CASH", and an empty list gives an empty subtitle. nbArticles is passed
        // twice: once to pick the plural form and once as the format argument, so 6 picks the form
        // for 6 and inserts "6".
        ReceiptDetailInfo(
            storeName = receipt.store,
            paymentMethod = receipt.payments.joinToString(", "),
            ticketNumber = receipt.number,
            cashierCode = receipt.checkoutNumber,
            productCount = pluralStringResource(
                R.plurals.receipt_detail_product_formatter,
                receipt.nbArticles,
                receipt.nbArticles
            )
        )

        // A null barcode is turned into an empty string, so the Barcode composable is always
        // composed and always shows its caption text, whether or not a bitmap is produced.
        Barcode(
            modifier = Modifier
                .padding(top = SpacingScale.dp16)
                .fillMaxWidth(),
            barcode = receipt.barcode ?: ""
        )

        // Thick divider between the barcode and the action or product sections. It is always
        // drawn, so it also separates the barcode from the product list when there are no download
        // actions.
        HorizontalDivider(
            thickness = SpacingScale.dp8,
            color = ColorPalettes.neutralPalette().c100
        )

        // Only the first invoice is offered for download, even when the receipt lists several, and
        // the callback receives that InvoiceUI as it is.
        val firstInvoice = receipt.invoices.firstOrNull()
        if (firstInvoice != null) {
            ReceiptDetailActionCell(
                drawableId = R.drawable.technical_component_receipt_detail_info_cell_invoice,
                label = stringResource(id = R.string.receipt_detail_download_invoice),
                onClick = { downloadInvoice(firstInvoice) },
            )

            // A thin divider goes between the invoice cell and the receipt download cell only when
            // both are shown. With an invoice alone, the thick divider below follows the invoice
            // cell directly.
            if (receipt.downloadUrl.isNotNull()) {
                HorizontalDivider(
                    thickness = BorderWidths.dp2,
                    color = ColorPalettes.neutralPalette().c300
                )
            }
        }

        // The receipt download cell appears only when downloadUrl is non-null, and the captured
        // URL is what downloadReceipt receives on click.
        receipt.downloadUrl?.let { downloadUrl ->
            ReceiptDetailActionCell(
                drawableId = R.drawable.technical_component_receipt_detail_info_cell_ticket,
                label = stringResource(id = R.string.receipt_detail_download_receipt),
                onClick = { downloadReceipt(downloadUrl) },
            )
        }

        // Closes the download group with a thick divider when either cell was drawn. Tracing the
        // cases: invoice and URL gives invoice cell, thin divider, receipt cell, thick divider;
        // one of them gives that cell and a thick divider; neither gives nothing, and the divider
        // after the barcode already separates it from the products.
        if (receipt.invoices.isNotEmpty() || receipt.downloadUrl.isNotNull()) {
            HorizontalDivider(
                thickness = SpacingScale.dp8,
                color = ColorPalettes.neutralPalette().c100
            )
        }

        ProductList(
            products = receipt.products,
            onClick = onProductClick,
            onCartButtonClick = onCartButtonClick,
            onShareProductClick = onShareProductClick,
            onPostReviewClick = onPostReviewClick,
            onPostQuestionClick = onPostQuestionClick,
            onBuyAgainClick = onBuyAgainClick
        )

        // The issuer section, with its leading thick divider, is emitted only for a non-null
        // issuer, so no divider is left without content below it.
        receipt.issuer?.let { issuer ->
            HorizontalDivider(
                thickness = SpacingScale.dp8,
                color = ColorPalettes.neutralPalette().c100
            )

            ReceiptDetailIssuerCell(
                issuer = issuer
            )
        }

        // Same pattern for after-sales: divider and action cell appear together only when
        // afterSalesUrl is non-null, and the URL is passed to onAfterSalesClick on click.
        receipt.afterSalesUrl?.let { afterSalesUrl ->
            HorizontalDivider(
                thickness = SpacingScale.dp8,
                color = ColorPalettes.neutralPalette().c100
            )

            ReceiptDetailActionCell(
                drawableId = R.drawable.technical_component_receipt_detail_info_cell_after_sale,
                label = stringResource(id = R.string.receipt_detail_after_sales),
                onClick = { onAfterSalesClick(afterSalesUrl) },
            )
        }
    }
}

/**
 * Price summary block. Rows are drawn in a fixed order: total, subtotal, one row per VAT rate,
 * total VAT, then discount. This order differs from the parameter order. A null discount or totVat
 * removes its row, and an empty vatDetails list draws no rate rows.
 */
@Composable
private fun ReceiptDetailSummary(
    modifier: Modifier = Modifier,
    total: String,
    subTotal: String,
    discount: String?,
    totVat: String?,
    vatDetails: List<VATDetailsFormatted>,
) {
    Column(
        modifier = modifier
            .padding(horizontal = SpacingScale.dp16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The total row is the only one in dark SemiBold; the other rows use the lighter c600
        // colour at Normal weight.
        Row(
            modifier = Modifier.padding(top = SpacingScale.dp4),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            Text(
                text = stringResource(id = R.string.receipt_detail_total),
                style = ADSTypography.getTypography().bodyLarge.copy(
                    color = ColorPalettes.neutralPalette().darkest,
                    fontSize = SpScale.sp13,
                    fontWeight = FontWeight.SemiBold
                ),
            )
            // The weighted Spacer takes all free width, pushing the label to the start and the
            // amount to the end of each row. Every row in the summary repeats this layout.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = total,
                style = ADSTypography.getTypography().bodyLarge.copy(
                    color = ColorPalettes.neutralPalette().darkest,
                    fontSize = SpScale.sp13,
                    fontWeight = FontWeight.SemiBold
                ),
            )
        }

        Row(
            modifier = Modifier.padding(top = SpacingScale.dp4),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(id = R.string.receipt_detail_sub_total),
                style = ADSTypography.getTypography().bodyLarge.copy(
                    color = ColorPalettes.neutralPalette().c600,
                    fontSize = SpScale.sp13,
                    fontWeight = FontWeight.Normal
                ),
            )
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = subTotal,
                style = ADSTypography.getTypography().bodyLarge.copy(
                    color = ColorPalettes.neutralPalette().c600,
                    fontSize = SpScale.sp13,
                    fontWeight = FontWeight.Normal
                ),
            )
        }

        // Each VATDetailsFormatted entry gives one row: its percentage string on the left and its
        // value string on the right, both already formatted by the price handler.
        vatDetails.forEach {
            Row(
                modifier = Modifier.padding(top = SpacingScale.dp4),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = it.percentage,
                    style = ADSTypography.getTypography().bodyLarge.copy(
                        color = ColorPalettes.neutralPalette().c600,
                        fontSize = SpScale.sp13,
                        fontWeight = FontWeight.Normal
                    ),
                )
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = it.value,
                    style = ADSTypography.getTypography().bodyLarge.copy(
                        color = ColorPalettes.neutralPalette().c600,
                        fontSize = SpScale.sp13,
                        fontWeight = FontWeight.Normal
                    ),
                )
            }
        }

        // The lambda parameter is unused; totVat itself is read inside, which works because smart
        // cast makes it non-null within let.
        totVat?.let {
            Row(
                modifier = Modifier.padding(top = SpacingScale.dp4),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(id = R.string.receipt_detail_total_vat),
                    style = ADSTypography.getTypography().bodyLarge.copy(
                        color = ColorPalettes.neutralPalette().c600,
                        fontSize = SpScale.sp13,
                        fontWeight = FontWeight.Normal
                    ),
                )
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = totVat,
                    style = ADSTypography.getTypography().bodyLarge.copy(
                        color = ColorPalettes.neutralPalette().c600,
                        fontSize = SpScale.sp13,
                        fontWeight = FontWeight.Normal
                    ),
                )
            }
        }

        // Discount row, drawn only when the caller passed a discount string, which
        // ReceiptDetailScreen does only when the price handler reports hasDiscount.
        discount?.let {
            Row(
                modifier = Modifier.padding(top = SpacingScale.dp4),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(id = R.string.receipt_detail_discount),
                    style = ADSTypography.getTypography().bodyLarge.copy(
                        color = ColorPalettes.neutralPalette().c600,
                        fontSize = SpScale.sp13,
                        fontWeight = FontWeight.Normal
                    ),
                )
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = discount,
                    style = ADSTypography.getTypography().bodyLarge.copy(
                        color = ColorPalettes.neutralPalette().c600,
                        fontSize = SpScale.sp13,
                        fontWeight = FontWeight.Normal
                    ),
                )
            }
        }
    }
}

/**
 * Stack of labelled info cells: store (conditional), payment, ticket with cashier, and product
 * count. A thin inset divider follows each cell except the last, so the block ends without a
 * trailing divider.
 */
@Composable
private fun ReceiptDetailInfo(
    storeName: String,
    paymentMethod: String,
    ticketNumber: String,
    cashierCode: String,
    productCount: String,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The store row is only shown when a store name is known
        if (storeName.isNotNullOrBlank()) {
            // The store cell and the divider after it are in the same branch, so hiding the store
            // also removes its divider and the payment cell becomes the first row.
            ReceiptDetailInfoCell(
                drawableId = R.drawable.technical_component_receipt_detail_info_cell_store,
                title = stringResource(id = R.string.receipt_detail_store),
                subtitle = storeName
            )
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = SpacingScale.dp16),
                thickness = BorderWidths.dp2,
                color = ColorPalettes.neutralPalette().c300
            )
        }

        ReceiptDetailInfoCell(
            drawableId = R.drawable.technical_component_receipt_detail_info_cell_payment,
            title = stringResource(id = R.string.receipt_detail_payment),
            subtitle = paymentMethod
        )
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = SpacingScale.dp16),
            thickness = BorderWidths.dp2,
            color = ColorPalettes.neutralPalette().c300
        )

        // The subtitle joins the ticket number, a localized cashier label and the cashier code.
        // For example, ticket "123" and cashier "7" produce "123 - " followed by the label, a
        // space and "7".
        ReceiptDetailInfoCell(
            drawableId = R.drawable.technical_component_receipt_detail_info_cell_ticket,
            title = stringResource(id = R.string.receipt_detail_ticket),
            subtitle = "$ticketNumber - ${stringResource(id = R.string.receipt_detail_cashier)} $cashierCode",
        )
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = SpacingScale.dp16),
            thickness = BorderWidths.dp2,
            color = ColorPalettes.neutralPalette().c300
        )

        ReceiptDetailInfoCell(
            drawableId = R.drawable.technical_component_receipt_detail_info_cell_product,
            title = stringResource(id = R.string.receipt_detail_product_count),
            subtitle = productCount
        )
    }
}

/**
 * Generic row with a 32dp icon and a title over a subtitle. The caller's modifier gets 16dp
 * padding on all sides, and the text column takes the remaining width through weight.
 */
@Composable
private fun ReceiptDetailInfoCell(
    modifier: Modifier = Modifier,
    @DrawableRes drawableId: Int,
    title: String,
    subtitle: String
) {
    Row(
        modifier = modifier.padding(SpacingScale.dp16),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Decorative icon: contentDescription is null, so accessibility services read only the
        // title and subtitle texts.
        Icon(
            modifier = Modifier.size(SpacingScale.dp32),
            painter = painterResource(id = drawableId),
            contentDescription = null,
            tint = ColorPalettes.neutralPalette().darkest
        )

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.padding(start = SpacingScale.dp16),
                text = title,
                style = ADSTypography.getTypography().bodyLarge.copy(
                    color = ColorPalettes.neutralPalette().darkest,
                    fontSize = SpScale.sp13,
                    fontWeight = FontWeight.SemiBold
                ),
            )
            Text(
                modifier = Modifier.padding(start = SpacingScale.dp16),
                text = subtitle,
                style = ADSTypography.getTypography().bodyLarge.copy(
                    color = ColorPalettes.neutralPalette().darkest,
                    fontSize = SpScale.sp13,
                    fontWeight = FontWeight.Normal
                ),
            )
        }
    }
}

/**
 * Static issuer block with a small grey caption over the issuer string in SemiBold. It is padded
 * more vertically (32dp) than horizontally (16dp) to match the action cells.
 */
@Composable
private fun ReceiptDetailIssuerCell(
    modifier: Modifier = Modifier,
    issuer: String
) {
    Column(
        modifier = modifier.padding(horizontal = SpacingScale.dp16, vertical = SpacingScale.dp32),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.receipt_detail_issuer),
            style = ADSTypography.getTypography().bodyLarge.copy(
                color = ColorPalettes.neutralPalette().c600,
                fontSize = SpScale.sp11,
                fontWeight = FontWeight.Normal
            ),
        )
        Text(
            text = issuer,
            style = ADSTypography.getTypography().bodyLarge.copy(
                color = ColorPalettes.neutralPalette().darkest,
                fontSize = SpScale.sp13,
                fontWeight = FontWeight.SemiBold
            ),
        )
    }
}

/**
 * Tappable row with a leading icon, a label and a trailing arrow. clickable is applied before
 * padding, so the padded area is part of the touch target and the ripple covers the whole row.
 */
@Composable
private fun ReceiptDetailActionCell(
    modifier: Modifier = Modifier,
    @DrawableRes drawableId: Int,
    label: String,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier
            .clickable(onClick = { onClick() })
            .padding(horizontal = SpacingScale.dp16, vertical = SpacingScale.dp32),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            modifier = Modifier.size(SpacingScale.dp32),
            painter = painterResource(id = drawableId),
            contentDescription = null,
            tint = ColorPalettes.neutralPalette().darkest
        )

        // The label takes all width left between the two fixed 32dp icons, so long labels wrap
        // instead of pushing the arrow off screen.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(start = SpacingScale.dp16),
            text = label,
            style = ADSTypography.getTypography().bodyLarge.copy(
                color = ColorPalettes.neutralPalette().darkest,
                fontSize = SpScale.sp14,
                fontWeight = FontWeight.Normal
            ),
        )

        Icon(
            modifier = Modifier.size(SpacingScale.dp32),
            painter = painterResource(id = R.drawable.technical_component_simple_action_cell_arrow),
            contentDescription = null,
            tint = ColorPalettes.neutralPalette().darkest
        )
    }
}

/**
 * Shows a CODE_128 barcode image above the barcode text. The bitmap is produced through a
 * remembered generation state, not drawn synchronously.
 */
@Composable
private fun Barcode(
    modifier: Modifier = Modifier,
    barcode: String
) {
    // Bitmap size in pixels for the generated barcode
    val density = LocalDensity.current
    // Converts dp to pixels with the current density and truncates with toInt. At density 2.0 this
    // gives 200 by 600 pixels; at 2.625 it gives 262 by 787.
    val minWidth = with(density) { 100.dp.toPx() }.toInt()
    val minHeight = with(density) { 300.dp.toPx() }.toInt()
    // The generator state is remembered, so its bitmap survives recomposition and is reused until
    // a new generation replaces it.
    val generator = rememberBarcodeGenerationState(minWidth, minHeight)

    // Keyed on the barcode text, the effect runs again only when that text changes, and Compose
    // cancels the previous run when the key changes or the composable leaves composition.
    LaunchedEffect(barcode) {
        generator.generateBarcode(barcode, BarcodeFormat.CODE_128)
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Until the generator has a bitmap, or if it never produces one, only the text caption
        // below is shown. The image is drawn at a fixed 100dp height stretched to full width.
        generator.bitmap?.let { barcodeBitmap ->
            Image(
                bitmap = barcodeBitmap.asImageBitmap(),
                contentDescription = null,
                modifier = Modifier
                    .height(100.dp)
                    .fillMaxWidth()
            )
        }

        Text(
            modifier = Modifier.padding(SpacingScale.dp16),
            text = barcode,
            style = ADSTypography.getTypography().bodyLarge.copy(
                color = ColorPalettes.neutralPalette().darkest,
                fontSize = SpScale.sp13,
                fontWeight = FontWeight.SemiBold
            ),
        )
    }
}

/**
 * Titled list of the receipt's products, or an empty-state message when there are none. Each
 * product's callbacks are wrapped so the product, and its index where the signature asks for it,
 * are bound at composition time.
 */
@Composable
private fun ProductList(
    modifier: Modifier = Modifier,
    products: List<ProductUI>,
    onClick: (ProductUI, Int) -> Unit,
    onCartButtonClick: (ProductUI, Int) -> Unit,
    onShareProductClick: (ProductUI) -> Unit,
    onPostReviewClick: ((ProductUI) -> Unit)?,
    onPostQuestionClick: ((ProductUI) -> Unit)?,
    onBuyAgainClick: (ProductUI, Int) -> Unit,
) {
    Column(
        modifier = modifier.padding(top = SpacingScale.dp16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.padding(SpacingScale.dp16),
            text = stringResource(id = R.string.receipt_detail_products_title),
            style = ADSTypography.getTypography().bodyLarge.copy(
                color = ColorPalettes.neutralPalette().darkest,
                fontSize = SpScale.sp16,
                fontWeight = FontWeight.SemiBold
            ),
        )

        // All products are composed in a plain forEachIndexed inside the scrolling column, with no
        // lazy loading and no keys, so state inside the component follows position rather than
        // product identity.
        if (products.isNotEmpty()) products.forEachIndexed { index, productUI ->
            CmaProductCommandComponent(
                onClick = {
                    onClick(productUI, index)
                },
                onCartButtonClick = {
                    onCartButtonClick(productUI, index)
                },
                onShareProductClick = {
                    onShareProductClick(productUI)
                },
                onPostReviewClick = onPostReviewClick?.let { { it(productUI) } },
                onPostQuestionClick = onPostQuestionClick?.let { { it(productUI) } },
                onBuyAgainClick = {
                    onBuyAgainClick(productUI, index)
                },
                showBottomSeparator = index != products.lastIndex,
                imageModel = ImageUrlFactory.fromMedia(productUI.media),
                reference = stringResource(
                    id = R.string.receipt_detail_product_reference,
                    productUI.id
                ),
                label = productUI.label,
                quantity = stringResource(
                    id = R.string.receipt_detail_product_quantity,
                    productUI.quantity
                ),
                price = productUI.priceHandler.prettyPrintFinalPrice(),
                crossedPrice = if (productUI.priceHandler.hasDiscount) productUI.priceHandler.prettyPrintNoDiscountedPrice() else null,
                unitPrice = null,
                badges = emptyList(),
                published = productUI.published,

                )
        } else {
            // Empty-state text, shown under the section title when the receipt has no products. It
            // carries bottom padding because no product rows follow.
            Text(
                modifier = Modifier
                    .padding(horizontal = SpacingScale.dp16)
                    .padding(bottom = SpacingScale.dp32),
                text = stringResource(id = R.string.receipt_detail_products_empty),
                style = ADSTypography.getTypography().bodyMedium.copy(
                    color = ColorPalettes.neutralPalette().darkest
                ),
            )
        }
    }
}

/**
 * Design-time preview of the full screen with positional sample data. It includes three products
 * with differing quantities and published flags, one invoice, and a price object with three VAT
 * detail entries, so the summary's per-rate rows and the product separators can be seen.
 */
@Preview
@Composable
private fun ReceiptDetailPreview() {
    // Only receipt is passed, so every callback keeps its default: no-op lambdas, and null for
    // review and question.
    ReceiptDetailScreen(
        receipt = ReceiptUI(
            "2021122117700301",
            Date(),
            "EUR",
            "8486",
            "84",
            "Springfield - Centre",
            "47",
            listOf(
                ProductUI(
                    "49708820",
                    "COTISATION CARTE MAISON",
                    Media(
                        "null",
                        "https://media.example/marketplace/4897.jpeg",
                        "null",
                        TypeMedia.IMAGE,
                        null
                    ),
                    3,
                    true,
                    "EUR",
                    PricesUI(7.5f, 9.0f, 9.0f, 1.5f, 0.0f)
                ),
                ProductUI(
                    "49708820",
                    "COTISATION CARTE MAISON",
                    Media(
                        "null",
                        "https://media.example/marketplace/4897.jpeg",
                        "null",
                        TypeMedia.IMAGE,
                        null
                    ),
                    2,
                    false,
                    "EUR",
                    PricesUI(7.5f, 9.0f, 9.0f, 1.5f, 0.0f)
                ),
                ProductUI(
                    "49708820",
                    "COTISATION CARTE MAISON",
                    Media(
                        "null",
                        "https://media.example/marketplace/4897.jpeg",
                        "null",
                        TypeMedia.IMAGE,
                        null
                    ),
                    1,
                    true,
                    "EUR",
                    PricesUI(7.5f, 9.0f, 9.0f, 1.5f, 0.0f)
                )
            ),
            listOf(
                InvoiceUI(
                    "64163049",
                    "84",
                    "2021-12-21",
                    "2021122106816918",
                    "478486"
                )
            ),
            null,
            PricesUI(
                23.18f,
                27.8f,
                26.86f,
                10.6f,
                0.94f,
                listOf(
                    VATDetails(10f, 3f),
                    VATDetails(15f, 5f),
                    VATDetails(20f, 2.6f),
                )
            ),
            listOf("CARTE BANCAIRE (EUR)"),
            "http://aftersales.example, barcode=084047848620211221",
            "084047848620211221",
            6,
            "Example Retailer"
        ),
    )
}
