/*
 * Declares the storage contract for Calculator records, covering single inserts and updates as
 * well as bulk reads and removal.
 */
package com.seltaro.galbeza.calculator.commons.dao

import com.seltaro.galbeza.tech.environment.model.calculator.model.Calculator

interface CalculatorDao {

    fun insert(calculator: Calculator)

    fun getAll(): List<Calculator>

    fun update(calculator: Calculator)

    fun removeAll()
}
