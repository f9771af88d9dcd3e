package resources;

/**
 * Icons of the toolbars.
 */
public final class ToolbarIcons {
    public static int navigationIcon = R.drawable.back_arrow;
}
