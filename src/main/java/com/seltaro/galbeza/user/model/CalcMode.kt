package com.seltaro.galbeza.user.model

/**
 * Mode de calcul d'une valeur.
 */
enum class CalcMode {
    /** Montant fixe en euros. */
    FIXED,

    /** Pourcentage. */
    PERCENT;

    /**
     * Valeur d'affichage du [CalcMode] : [value] suivie de `%` si le mode de calcul
     * est [CalcMode.PERCENT], de `€` sinon, p.ex `25€`.
     */
    fun displayValue(value: String): String =
        "$value".plus(
            if (this == PERCENT) {
                "%"
            } else {
                "€"
            })
}
