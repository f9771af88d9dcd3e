/*
 * Pairs a stored Calculator with its type string, display name and list of result strings.
 */
package com.seltaro.galbeza.calculator.fragments.home

import com.seltaro.galbeza.tech.environment.model.calculator.model.Calculator

data class BackupCalculation(
    val type: String,
    val name: String,
    val results: List<String>,
    val calculator: Calculator
)
