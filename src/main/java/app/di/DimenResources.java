package app.di;

/**
 * Reading either field first runs the static block, so outside callers never see the default 0.
 */
public final class DimenResources
{
    public static int dimenFirst;
    public static int dimenSecond;

    static
    {
        dimenFirst = 2131166107;
        dimenSecond = 2131166323;
    }
}
