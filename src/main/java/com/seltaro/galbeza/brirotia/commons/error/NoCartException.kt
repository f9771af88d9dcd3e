package com.seltaro.galbeza.brirotia.commons.error

/**
 * Exception to determine that the user does not have a cart.
 */
class NoCartException(message: String) : java.lang.IllegalArgumentException(message)
