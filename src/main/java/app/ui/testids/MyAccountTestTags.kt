/*
 * Holds string tags for the account screen's elements. Fixed tags equal their property names.
 * Repeated elements get their tags from functions that join a fixed prefix to a position index,
 * with loyalty and custom discounts using separate prefix sets.
 */
package app.ui.testids

class MyAccountTestTags {
    val notificationBellButton = "notificationBellButton"
    val myAccountTitle = "myAccountTitle"
    val titleDescription = "titleDescription"
    /**
     * loginButton and createAccountButton carry the same text as the LoginScreenTestTags
     * properties of those names.
     */
    val loginButton = "loginButton"
    val createAccountButton = "createAccountButton"
    val myAccountBenefit01 = "myAccountBenefit01"
    val myAccountBenefit02 = "myAccountBenefit02"
    val myAccountBenefit03 = "myAccountBenefit03"
    val myAccountBenefit04 = "myAccountBenefit04"
    val loginTitle = "loginTitle"
    val goFurtherTitle = "goFurtherTitle"
    val contactUsLink = "contactUsLink"
    val giveYourOpinionLink = "giveYourOpinionLink"
    val legalNoticesLink = "legalNoticesLink"
    val accessibilityLink = "accessibilityLink"
    val settingsLink = "settingsLink"
    val versionNumber = "versionNumber"
    val userInformationLabel = "userInformationLabel"
    val userAccountNumberLabel = "userAccountNumberLabel"
    val myFidTitle = "myFidTitle"
    val myFidDescription = "myFidDescription"
    val loyaltySubscriptionButton = "loyaltySubscriptionButton"
    val logoutButton = "logoutButton"
    val loyaltyCardImgLink = "loyaltyCardImgLink"
    val loyaltyProgramTitle = "loyaltyProgramTitle"
    val myPointsLabel = "myPointsLabel"
    val myPointsValueLabel = "myPointsValueLabel"
    val memberRankLabel = "memberRankLabel"
    val barCodeButton = "barCodeButton"
    val myLoyaltyDiscountsTitle = "myLoyaltyDiscountsTitle"
    /**
     * Appends the index to the prefix with no separator, so index 3 gives "detailsLoyaltyButton3"
     * and -1 gives "detailsLoyaltyButton-1". Any Int is accepted.
     */
    fun getDetailsLoyaltyButton(index: Int) = "detailsLoyaltyButton$index"
    fun getDiscountLoyaltyTitle(index: Int) = "discountLoyaltyTitle$index"
    /**
     * The prefix uses lowercase "loyalty", so index 0 yields "validityDateloyaltyLabel0"; any
     * lookup must use that exact casing.
     */
    fun getValidityDateLoyaltyLabel(index: Int) = "validityDateloyaltyLabel$index"
    fun getDiscountLoyaltyValueLabel(index: Int) = "discountLoyaltyValueLabel$index"
    val myCustomDiscountsTitle = "myCustomDiscountsTitle"
    /**
     * Follows the same prefix-plus-index scheme as the loyalty tags, so index 1 gives
     * "detailsCustomButton1".
     */
    fun getDetailsCustomButton(index: Int) = "detailsCustomButton$index"
    fun getDiscountCustomDescriptionLabel(index: Int) = "discountCustomDescriptionLabel$index"
    fun getValidityDateCustomLabel(index: Int) = "validityDateCustomLabel$index"
    fun getDiscountCustomValueLabel(index: Int) = "discountCustomValueLabel$index"
    val euroIcon = "euroIcon"
}
