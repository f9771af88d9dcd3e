/*
 * Adapts an owner into a function that returns owner.resolverFactory.create(), which may be null,
 * on every call.
 */
package com.belritra.datacapture.core

private class ResultProvider(val owner: ServiceHolder) : () -> IResolver? {

    override fun invoke(): IResolver? = owner.resolverFactory.create()
}
