/*
 * Holds view ids as non-final static ints, read when used rather than inlined.
 */
package res;

// View resource ids named by the bindings that import this holder.
public final class ViewIds {
    public static int description = 2131375878;
    /**
     * A view id, not the drawable id of the same name in DrawableResources.
     */
    public static int divider = 2131375872;
    public static int expandableItem = 2131376076;
    public static int flexLayout = 2131376075;
    public static int imageView = 2131362870;
    public static int ratingBar = 2131375874;
    public static int ratingLayout = 2131375873;
    public static int ratingText = 2131375875;
    public static int shapeImage = 2131375876;
    public static int subtitleText = 2131375877;
    public static int titleText = 2131363987;
}
