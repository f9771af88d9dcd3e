/*
 * Holds two public static int values read by other code; neither field is final.
 */
package app.resource.values;

public final class ResourceValues {
    public static int VALUE = 2132020228;
    public static int dateLabelFormat = 2132021425;
}
