/*
 * HomeItem wrapping a MarketingVoucherData.Voucher, compared by reference, not contents.
 */
package app.home.items

import com.seltaro.galbeza.user.model.MarketingVoucherData

class VoucherItem(val voucher: MarketingVoucherData.Voucher) : HomeItem
