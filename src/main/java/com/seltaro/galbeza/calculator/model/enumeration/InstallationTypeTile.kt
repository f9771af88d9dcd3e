package com.seltaro.galbeza.calculator.model.enumeration

/*
* La marge des carrelages représente le pourcentage de matière supplémentaire qu'il faut prendre
* en compte lors de la vente des carrelages
*
* */
enum class InstallationTypeTile(val type: Int, val message:String,val margin: Double) {
    /**
     * A margin of 0.15 means 15 % extra material, so a need of 20 becomes 23.
     */
    RightType(0, "RightType", 0.05),// 0 Installation Droite
    AlternateType(1, "AlternateType", 0.1),// 1 Installation Décalée
    ObliqueType(2, "ObliqueType", 0.15)// 2 Installation à 45°
    ;
    companion object {
        @JvmStatic
        fun getItemAt(position: Int): InstallationTypeTile? {
            return entries.getOrNull(position)
        }
    }
}
