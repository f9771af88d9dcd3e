package com.seltaro.galbeza.brirotia.commons.error

/**
 * Exception to determine that the cart could not be moved to the expected status.
 */
class InvalidBrirotiaCartStatus : java.lang.IllegalStateException()
