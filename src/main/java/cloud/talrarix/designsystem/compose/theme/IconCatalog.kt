/*
 * Gathers this package's icon objects behind one internal object, with one function per icon that
 * returns that icon's singleton. No function takes arguments or keeps state, so each call returns
 * the same instance. Drawing happens only later, when a caller asks the returned object for a
 * painter inside composition. What that object offers depends on the icon: some expose a single
 * getPainter, while the star icons expose one painter per size.
 */
package cloud.talrarix.designsystem.compose.theme

/**
 * Every function here is named after the type it returns, with a lowercase first letter, and the
 * order of declarations has no effect on behaviour.
 */
internal object IconCatalog {

  fun navigationPublishTrashbinIcon(): NavigationPublishTrashbinIcon = NavigationPublishTrashbinIcon

  fun paymentBillIcon(): PaymentBillIcon = PaymentBillIcon

  /**
   * Split over two lines only for length; like the others it returns the object itself rather than
   * building anything.
   */
  fun paymentCardsMonochromeLoyaltyIcon(): PaymentCardsMonochromeLoyaltyIcon =
    PaymentCardsMonochromeLoyaltyIcon

  fun paymentSafepayment1Icon(): PaymentSafepayment1Icon = PaymentSafepayment1Icon

  fun paymentSafepayment2Icon(): PaymentSafepayment2Icon = PaymentSafepayment2Icon

  fun productBasketAddIcon(): ProductBasketAddIcon = ProductBasketAddIcon

  fun productListAddIcon(): ProductListAddIcon = ProductListAddIcon

  fun productPromiseCirculareconomyIcon(): ProductPromiseCirculareconomyIcon =
    ProductPromiseCirculareconomyIcon

  fun productPromiseProductsheetIcon(): ProductPromiseProductsheetIcon =
    ProductPromiseProductsheetIcon

  fun productPromiseScanIcon(): ProductPromiseScanIcon = ProductPromiseScanIcon

  fun serviceAftersalesPaybackIcon(): ServiceAftersalesPaybackIcon = ServiceAftersalesPaybackIcon

  /**
   * The type's own name ends in Icons and the function keeps that spelling; the same holds for the
   * other functions ending in Icons.
   */
  fun serviceDeliveryDeliveryHomeIcons(): ServiceDeliveryDeliveryHomeIcons =
    ServiceDeliveryDeliveryHomeIcons

  fun serviceTimeTimedeclineIcons(): ServiceTimeTimedeclineIcons = ServiceTimeTimedeclineIcons

  fun socialCommentQuestionArticleIcons(): SocialCommentQuestionArticleIcons =
    SocialCommentQuestionArticleIcons

  fun socialShareShareAndroidIcons(): SocialShareShareAndroidIcons = SocialShareShareAndroidIcons

  /**
   * The two like icons return objects whose getPainter loads one drawable, with no choice of size.
   */
  fun socialViewLikeNegativeIcon(): SocialViewLikeNegativeIcon = SocialViewLikeNegativeIcon

  fun socialViewLikePositiveIcon(): SocialViewLikePositiveIcon = SocialViewLikePositiveIcon

  /**
   * The empty and full star objects offer getPainter16dp through getPainter48dp instead of
   * getPainter, so callers pick the size that matches where the icon is drawn.
   */
  fun socialViewStarEmptyIcon(): SocialViewStarEmptyIcon = SocialViewStarEmptyIcon

  fun socialViewStarFullIcon(): SocialViewStarFullIcon = SocialViewStarFullIcon

  fun socialViewStarHalfIcon(): SocialViewStarHalfIcon = SocialViewStarHalfIcon

  fun storeLocatorIcon(): StoreLocatorIcon = StoreLocatorIcon

  fun storeMapIcon(): StoreMapIcon = StoreMapIcon

  fun storeMonochromeStoreLocationIcon(): StoreMonochromeStoreLocationIcon =
    StoreMonochromeStoreLocationIcon

  fun storeStorelmIcon(): StoreStorelmIcon = StoreStorelmIcon

  fun universeCarpentryIcon(): UniverseCarpentryIcon = UniverseCarpentryIcon

  fun universeFloorIcon(): UniverseFloorIcon = UniverseFloorIcon

  fun deviceDesktopIcon(): DeviceDesktopIcon = DeviceDesktopIcon

  fun universeHeaterIcon(): UniverseHeaterIcon = UniverseHeaterIcon

  fun mediaCameraIcon(): MediaCameraIcon = MediaCameraIcon

  fun universeTerraceIcon(): UniverseTerraceIcon = UniverseTerraceIcon

  fun mediaDocumentIcon(): MediaDocumentIcon = MediaDocumentIcon

  fun variousBlowerIcon(): VariousBlowerIcon = VariousBlowerIcon

  fun mediaImageAltIcon(): MediaImageAltIcon = MediaImageAltIcon

  fun variousHeatIcon(): VariousHeatIcon = VariousHeatIcon

  fun mediaNopictureIcon(): MediaNopictureIcon = MediaNopictureIcon

  fun variousPaintcanIcon(): VariousPaintcanIcon = VariousPaintcanIcon

  /**
   * mortarIcon and waterpumpIcon carry no category prefix, unlike most entries, but they return
   * their objects in the same way.
   */
  fun mortarIcon(): MortarIcon = MortarIcon

  fun waterpumpIcon(): WaterpumpIcon = WaterpumpIcon

  fun mediaPdfIcon(): MediaPdfIcon = MediaPdfIcon

  fun navigationArrowArrowBottomIcon(): NavigationArrowArrowBottomIcon =
    NavigationArrowArrowBottomIcon

  fun navigationArrowArrowRightIcon(): NavigationArrowArrowRightIcon =
    NavigationArrowArrowRightIcon

  fun navigationArrowArrowTopIcon(): NavigationArrowArrowTopIcon = NavigationArrowArrowTopIcon

  fun navigationArrowBackIcon(): NavigationArrowBackIcon = NavigationArrowBackIcon

  fun navigationControlCircleCrossIcon(): NavigationControlCircleCrossIcon =
    NavigationControlCircleCrossIcon

  fun navigationControlCircleLessIcons(): NavigationControlCircleLessIcons =
    NavigationControlCircleLessIcons

  fun navigationControlCircleMoreIcons(): NavigationControlCircleMoreIcons =
    NavigationControlCircleMoreIcons

  fun navigationControlCrossIcons(): NavigationControlCrossIcons = NavigationControlCrossIcons

  fun navigationControlLessIcons(): NavigationControlLessIcons = NavigationControlLessIcons

  /**
   * This entry and the next three return objects that each wrap one drawable through
   * painterResource.
   */
  fun navigationControlMoreIcon(): NavigationControlMoreIcon = NavigationControlMoreIcon

  fun navigationControlTagCrossIcon(): NavigationControlTagCrossIcon = NavigationControlTagCrossIcon

  fun navigationDisplayBlinkIcon(): NavigationDisplayBlinkIcon = NavigationDisplayBlinkIcon

  fun navigationDisplayOtherIcon(): NavigationDisplayOtherIcon = NavigationDisplayOtherIcon

  fun navigationDisplayProductNumberIcon(): NavigationDisplayProductNumberIcon =
    NavigationDisplayProductNumberIcon

  fun navigationDisplaySearchIcon(): NavigationDisplaySearchIcon = NavigationDisplaySearchIcon

  fun navigationNotificationCircleAvailableIcon(): NavigationNotificationCircleAvailableIcon =
    NavigationNotificationCircleAvailableIcon

  fun navigationNotificationInformationIcon(): NavigationNotificationInformationIcon =
    NavigationNotificationInformationIcon

  fun navigationNotificationQuestionIcon(): NavigationNotificationQuestionIcon =
    NavigationNotificationQuestionIcon

  fun navigationPublishFavoriteIcon(): NavigationPublishFavoriteIcon =
    NavigationPublishFavoriteIcon

  fun navigationPublishFavoriteFullIcon(): NavigationPublishFavoriteFullIcon =
    NavigationPublishFavoriteFullIcon

  fun conversionIcon(): ConversionIcon = ConversionIcon
}
