/*
 * Chapter kinds, which CharacteristicChapter parcels by constant name.
 */
package com.seltaro.galbeza.search_commons.models.product

enum class CharacteristicCode {
    DEFAULT, ENVIRONMENT
}
