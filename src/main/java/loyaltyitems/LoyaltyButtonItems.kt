package loyaltyitems

import app.home.items.HomeItem

/**
 * The terms document of the loyalty programme, opened from its url.
 */
class PdfItem(val url: String) : HomeItem

/**
 * The button that upgrades the loyalty programme.
 */
object UpgradeLoyaltyItem : HomeItem

/**
 * The button that shows the card's barcode.
 */
object BarcodeItem : HomeItem

/**
 * The button that leads to the programme's cancellation.
 */
object CancellationCampaignItem : HomeItem
