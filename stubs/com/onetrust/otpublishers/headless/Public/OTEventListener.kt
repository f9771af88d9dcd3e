// Stand-in for the consent SDK's UI event listener (the SDK is not served by the registry).
// Every callback is open with an empty body, as listeners override only those they need.
package com.onetrust.otpublishers.headless.Public

import com.onetrust.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason

abstract class OTEventListener {
    open fun onShowBanner(reason: OTUIDisplayReason?) {}
    open fun onHideBanner() {}
    open fun onBannerClickedAcceptAll() {}
    open fun onBannerClickedRejectAll() {}
    open fun onShowPreferenceCenter(reason: OTUIDisplayReason?) {}
    open fun onHidePreferenceCenter() {}
    open fun onPreferenceCenterAcceptAll() {}
    open fun onPreferenceCenterRejectAll() {}
    open fun onPreferenceCenterConfirmChoices() {}
    open fun onShowVendorList() {}
    open fun onHideVendorList() {}
    open fun onVendorConfirmChoices() {}
    open fun onVendorListVendorConsentChanged(vendorName: String?, vendorId: Int) {}
    open fun onVendorListVendorLegitimateInterestChanged(vendorName: String?, vendorId: Int) {}
    open fun onPreferenceCenterPurposeConsentChanged(purposeName: String?, purposeId: Int) {}
    open fun onPreferenceCenterPurposeLegitimateInterestChanged(purposeId: String?, newLIStatus: Int) {}
    open fun allSDKViewsDismissed(dismissedOption: String?) {}
}
