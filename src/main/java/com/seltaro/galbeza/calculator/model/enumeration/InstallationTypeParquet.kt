package com.seltaro.galbeza.calculator.model.enumeration

/*
* La marge des parquets représente le pourcentage de matière supplémentaire qu'il faut prendre
* en compte lors de la vente des parquets
*
* */
enum class InstallationTypeParquet(val type:Int,val margin: Double) {
    /**
     * The type values start at 3, so they never match the zero-based position that getItemAt
     * expects.
     */
    EnglishType(3, 0.05),// 3 = AnglaisType
    StoneType(4, 0.05),// 4 = PierreTypes
    ScaleType(5, 0.09),// 5 = EchelleType
    StickType(6, 0.13)// 6 = BaguetteType
    ;
    companion object {
        @JvmStatic
        fun getItemAt(position: Int): InstallationTypeParquet? {
            return entries.getOrNull(position)
        }
    }
}
