package res;

// Plurals resource ids named by the screens that import this holder.
public final class PluralResources {
    public static int itemsCount = 2131894274;
}
