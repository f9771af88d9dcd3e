/*
 * Holds int values in public static, non-final fields; the three error-named fields pair by name
 * with the generic, timeout and network error fields in StringIds.
 */
package app.di.providers;

public final class DrawableIds {
    public static int drawable7f080266 = 2131231334;
    
    public static int drawable7f0802eb = 2131231467;

    public static int drawable7f0802ed = 2131231469;

    public static int drawable7f0802f0 = 2131231472;

    public static int drawableA = 2131243271;

    public static int genericErrorAnimation = 2131243272;

    public static int timeoutErrorAnimation = 2131243273;

    public static int networkErrorAnimation = 2131243274;
}
