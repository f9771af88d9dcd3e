/*
 * Holds a single id, 2131427409, whose 7f0b prefix differs from the 7f0a ids in NavActionIds.
 */
package app.inject;

public final class NomenclatureIds {
    public static int res_7f0b0051 = 2131427409;
}
