/*
 * Two style identifiers; their hexadecimal values match their name suffixes, e.g. 2132083213 is
 * 0x7f15020d.
 */
package app.resources5;

/**
 * Identifiants des styles
 */
public final class StyleRes {
    
    public static int style_7f15020d = 2132083213;
    public static int style_7f15033e = 2132083518;
}
