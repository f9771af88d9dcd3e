/*
 * Declares how one serialized calculations backup string is saved, read back and cleared.
 */
package com.seltaro.galbeza.calculator.commons.dao

interface CalculatorManager {

    fun saveBackup(backup: String)

    fun getBackup(): String

    fun clear()
}
