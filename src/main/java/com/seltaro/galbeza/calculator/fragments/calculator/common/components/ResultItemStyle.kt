/*
 * Two display styles a ResultItem can carry: regular or highlighted.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.common.components

enum class ResultItemStyle { Regular, Highlighted }
