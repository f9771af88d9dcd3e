package app.calculator

import com.seltaro.galbeza.calculator.commons.dao.CalculatorDao
import com.seltaro.galbeza.tech.environment.model.calculator.model.Calculator
import com.seltaro.galbeza.tech.environment.model.calculator.model.Operand

/** A calculator whose operands hold the given typed values ("key" to "text") and choice positions. */
fun calculatorOf(values: Map<String, String>, positions: Map<String, Int> = emptyMap()): Calculator =
    Calculator().apply {
        values.forEach { (key, value) -> put(key, Operand(value = value)) }
        positions.forEach { (key, position) -> put(key, Operand(position = position)) }
    }

/** The calculators only read operands; nothing is saved in these tests. */
val unusedDao = object : CalculatorDao {
    override fun insert(calculator: Calculator) = throw UnsupportedOperationException()
    override fun getAll(): List<Calculator> = throw UnsupportedOperationException()
    override fun update(calculator: Calculator) = throw UnsupportedOperationException()
    override fun removeAll() = throw UnsupportedOperationException()
}
