package com.seltaro.galbeza.tech.customization.dao

import com.seltaro.galbeza.tech.customization.models.CountryConfig

/**
 * Contract for storing one country configuration and reading it back, with null when none is
 * available.
 */
interface CountryConfigDao {

    fun save(countryConfig : CountryConfig)

    fun load(): CountryConfig?
}
