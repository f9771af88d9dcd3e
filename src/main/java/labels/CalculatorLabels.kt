package labels

import android.content.Context
import com.seltaro.galbeza.calculator.models.TypeCalculatorUi

/**
 * Display names of the calculator types.
 */
object CalculatorLabels {

    /**
     * Translated name of the calculator type named [type] ("Paint", "Airflow", ...); an unknown or
     * null name gives the Unknown type's label.
     */
    fun label(context: Context, type: String?): String = context.getString(TypeCalculatorUi.find(type).translate)
}
