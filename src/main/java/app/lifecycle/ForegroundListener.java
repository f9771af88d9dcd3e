package app.lifecycle;

/**
 * Interface that provides application level lifecycle callbacks.
 */
public interface ForegroundListener {

    /**
     * Called when the application is in the foreground.
     *
     * @param time The time the application was put into the foreground
     */
    void onForeground(long time);

    /**
     * Called when the application is in the background.
     *
     * @param time The time the application entered the background
     */
    void onBackground(long time);
}
