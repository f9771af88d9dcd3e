package network.modules;

/**
 * String resource ids read by the share helper (app.util.ShareUtils).
 */
public final class Strings {
    public static int shareChooserTitle = 0x7f143240;
}
