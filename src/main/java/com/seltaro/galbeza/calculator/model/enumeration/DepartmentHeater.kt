/*
 * Enumerates departments by number, each with a display name and two temperature values, and picks
 * one of those values through a mutable coastDistance. Because coastDistance is a var on enum
 * constants, a value set on one entry is seen by every reader of that entry until it is changed
 * again. Declaration order matches code minus one, so getItemAt(0) yields AIN (code 1) and
 * getItemAt(94) yields VAL_D_OISE (code 95).
 */
package com.seltaro.galbeza.calculator.model.enumeration

enum class DepartmentHeater(
    val code: Int, // La valeur de l'enumération correspond au numéro du département
    val departmentName: String,
    val temperature: Int,
    val temperatureBis: Int
) {
    AIN(1, "Ain", 10, 0),
    AISNE(2, "Aisne", 7, 0),
    ALLIER(3, "Allier", 8, 0),
    ALPES_DE_HAUTE_PROVENCE(4, "Alpes de Haute-Provence", 8, 0),
    HAUTE_APLES(5, "Hautes-Alpes", 10, 0),
    ALPES_MARITIMES(6, "Alpes-Maritimes", 2, 8),
    ARDECHE(7, "Ardèche", 6, 0),
    ARDENNES(8, "Ardennes", 10, 0),
    ARIEGE(9, "Ariège", 5, 0),
    AUBE(10, "Aube", 10, 0),
    AUDE(11, "Aude", 5, 0),
    AVEYRON(12, "Aveyron", 6, 0),
    BOUCHES_DU_RHONES(13, "Bouches-du-Rhone", 3, 5),
    CALVADOS(14, "Calvados", 5, 7),
    CANTAL(15, "Cantal", 8, 0),
    CHARENTE(16, "Charente", 5, 0),
    CHARENTE_MARITIME(17, "Charente-Maritime", 4, 5),
    CHER(18, "Cher", 7, 0),
    CORREZE(19, "Correze", 8, 0),
    /**
     * CORSE carries the single code 20 and a temperature of 0, so it yields 2 only once
     * coastDistance reaches 25.0.
     */
    CORSE(20, "Corse", 0, 2),
    COTE_D_OR(21, "Cote-d'Or", 0, 0),
    COTE_D_ARMOR(22, "Cotes-d'Armor", 2, 4),
    CREUSE(23, "Creuse", 8, 0),
    DORDOGNE(24, "Dordogne", 5, 0),
    DOUBS(25, "Doubs", 12, 0),
    DROME(26, "Drome", 6, 0),
    EURE(27, "Eure", 7, 0),
    EURE_ET_LOIRE(28, "Eure-et-Loire", 7, 0),
    FINISTERE(29, "Finistère", 2, 4),
    GARD(30, "Gard", 3, 5),
    HAUTE_GARONNE(31, "Haute-Garonne", 5, 0),
    GERS(32, "Gers", 5, 0),
    GIRONDE(33, "Gironde", 4, 5),
    HERAUT(34, "Hérault", 3, 5),
    ILE_ET_VILAINE(35, "Ile-et-Vilaine", 5, 0),
    INDRE(36, "Indre", 7, 0),
    INDRE_ET_LOIRE(37, "Indre-et-Loire", 7, 0),
    ISERE(38, "Isère", 10, 0),
    JURA(39, "Jura", 10, 0),
    LANDES(40, "Landes", 4, 5),
    LOIRE_ET_CHER(41, "Loire-et-Cher", 7, 0),
    LOIRE(42, "Loire", 10, 0),
    HAUTE_LOIRE(43, "Haute-Loire", 8, 0),
    LOIRE_ATLANTIQUE(44, "Loire-Atlantique", 5, 0),
    LOIRET(45, "Loiret", 7, 0),
    LOT(46, "Lot", 6, 0),
    LOT_ET_GARONNE(47, "Lot-et-Garonne", 5, 0),
    LOZERE(48, "Lozère", 8, 0),
    MAINE_ET_LOIRE(49, "Maine-et-Loire", 7, 0),
    MANCHE(50, "Manche", 2, 4),
    MARNE(51, "Marne", 10, 0),
    HAUTE_MARNE(52, "Haute-Marne", 12, 0),
    MAYENNE(53, "Mayenne", 7, 0),
    MEURTHE_ET_MOSELLE(54, "Meurthe-et-Moselle", 15, 0),
    MEUSE(55, "Meuse", 12, 0),
    MORBIHAN(56, "Morbihan", 4, 0),
    MOSELLE(57, "Moselle", 15, 0),
    NIEVRE(58, "Nièvre", 10, 0),
    NORD(59, "Nord", 9, 0),
    OISE(60, "Oise", 7, 0),
    ORNE(61, "Orne", 7, 0),
    PAS_DE_CALAIS(62, "Pas-de-Calais", 7, 9),
    PUY_DE_DOME(63, "Puy-de-Dome", 8, 0),
    PYRENEES_ATLANTIQUES(64, "Pyrénées-Atlantiques", 5, 0),
    HAUTE_PYRENEES(65, "Hautes-Pyrénées", 5, 0),
    PYRENNEES_ORIENTALES(66, "Pyrénées-Orientales", 3, 5),
    BAS_RHIN(67, "Bas-Rhin", 15, 0),
    HAUT_RHIN(68, "Haut-Rhin", 15, 0),
    RHONE(69, "Rhone", 10, 0),
    HAUTE_SAONE(70, "Haute-Saone", 12, 0),
    SAONE_ET_LOIRE(71, "Saone-et-Loire", 10, 0),
    SARTHE(72, "Sarthe", 7, 0),
    SAVOIE(73, "Savoie", 10, 0),
    HAUTE_SAVOIE(74, "Haute-Savoie", 10, 0),
    PARIS(75, "Paris", 5, 0),
    SEINE_MARITIME(76, "Seine-Maritime", 5, 7),
    SEINE_ET_MARNE(77, "Seine-et-Marne", 7, 0),
    YVELINES(78, "Yvelines", 7, 0),
    DEUX_SEVRES(79, "Deux-Sèvres", 7, 0),
    SOMME(80, "Somme", 7, 9),
    TARN(81, "Tarn", 5, 0),
    TARN_ET_GARONNE(82, "Tarn-et-Garonne", 5, 0),
    VAR(83, "Var", 2, 5),
    VAUCLUSE(84, "Vaucluse", 6, 0),
    VENDEE(85, "Vendée", 2, 5),
    VIENNE(86, "Vienne", 7, 0),
    HAUTE_VIENNE(87, "Haute-Vienne", 8, 0),
    VOSGES(88, "Vosges", 15, 0),
    YONNE(89, "Yonne", 10, 0),
    TERRITOIRE_DE_BELFORT(90, "Territoire-de-Belfort", 15, 0),
    ESSONNE(91, "Essonne", 7, 0),
    HAUTS_DE_SEINE(92, "Hauts-de-Seine", 5, 0),
    SEINE_SAINT_DENIS(93, "Seine-Saint-Denis", 5, 0),
    VAL_DE_MARNE(94, "Val-de-Marne", 5, 0),
    VAL_D_OISE(95, "Val-d'Oise", 5, 0);

    /**
     * Shared per constant and defaulting to 0.0, so temperatureFinal returns temperature until a
     * caller sets a distance of at least 25.0.
     */
    var coastDistance: Double = 0.0

    /**
     * Computed once per constant; padStart gives single-digit codes a leading zero, so AIN becomes
     * "01 - Ain" and PARIS stays "75 - Paris".
     */
    val fullName: String = "${code.toString().padStart(2, '0')} - $departmentName"

    val temperatureFinal: Int get() {
        // The 25.0 bound is inclusive: ALPES_MARITIMES gives 8 at 25.0 and 2 at 24.9, while
        // entries whose temperatureBis is 0, such as AIN, give 0 at 25.0 or more.
        if (coastDistance >= 25.0) { return temperatureBis }
        return temperature
    }

    companion object {
        @JvmStatic
        fun getItemAt(position: Int): DepartmentHeater? {
            // getOrNull returns null instead of throwing for a negative position or one of 95 or
            // more.
            return entries.getOrNull(position)
        }
    }
}
