package res;

// Layout resource ids named by the bindings that import this holder.
public final class LayoutIdRefs {
    public static int constraintFragmentLayout = 2131572486;
    public static int recyclerListLayout = 2131572485;
    public static int statsLayout = 2131572484;
}
