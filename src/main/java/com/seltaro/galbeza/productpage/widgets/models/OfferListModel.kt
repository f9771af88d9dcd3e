/*
 * Empty sealed base; subclasses must share its module and package.
 */
package com.seltaro.galbeza.productpage.widgets.models

sealed class OfferListModel
