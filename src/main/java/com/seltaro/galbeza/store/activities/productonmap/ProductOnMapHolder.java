/*
 * Declares an empty final class with no members or behaviour.
 */
package com.seltaro.galbeza.store.activities.productonmap;

public final class ProductOnMapHolder {
}
