/*
 * Holds thirteen public, non-final static int resource ids for the dynamic form, numbered 1 to 13.
 */
package com.seltaro.galbeza.dynamic_form;

public final class DynamicFormResourceIds {

    /**
     * These fields are not final, so any code can reassign them at run time, and every reader then
     * sees the new value.
     */
    public static int dynamicFormResourceId1 = 2132017423;

    public static int dynamicFormResourceId2 = 2132018013;

    public static int dynamicFormResourceId3 = 2132018050;

    public static int dynamicFormResourceId4 = 2132018517;

    /**
     * Ids 5 through 9 hold consecutive values, and each of the thirteen values is larger than the
     * one before it.
     */
    public static int dynamicFormResourceId5 = 2132018639;

    public static int dynamicFormResourceId6 = 2132018640;

    public static int dynamicFormResourceId7 = 2132018641;

    public static int dynamicFormResourceId8 = 2132018642;

    public static int dynamicFormResourceId9 = 2132018643;

    public static int dynamicFormResourceId10 = 2132018964;

    public static int dynamicFormResourceId11  = 2132019029;

    public static int dynamicFormResourceId12  = 2132020145;

    public static int dynamicFormResourceId13 = 2132020441;
}
