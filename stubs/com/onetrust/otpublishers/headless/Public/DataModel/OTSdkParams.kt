// Stand-in for the consent SDK's start parameters (the SDK is not served by the registry).
package com.onetrust.otpublishers.headless.Public.DataModel

/**
 * Holds the country, region and create-profile values set on SdkParamsBuilder; build() passes them
 * on as they are, each null unless set.
 */
class OTSdkParams private constructor(
    val otCountryCode: String?,
    val otRegionCode: String?,
    val createProfile: String?,
) {
    class SdkParamsBuilder private constructor() {
        private var countryCode: String? = null
        private var regionCode: String? = null
        private var createProfile: String? = null

        fun setOTCountryCode(countryCode: String?): SdkParamsBuilder = apply { this.countryCode = countryCode }
        fun setOTRegionCode(regionCode: String?): SdkParamsBuilder = apply { this.regionCode = regionCode }
        fun shouldCreateProfile(createProfile: String?): SdkParamsBuilder = apply { this.createProfile = createProfile }
        fun build(): OTSdkParams = OTSdkParams(countryCode, regionCode, createProfile)

        companion object {
            @JvmStatic
            fun newInstance(): SdkParamsBuilder = SdkParamsBuilder()
        }
    }
}
