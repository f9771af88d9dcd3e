/*
 * Ignores both foreground and background events; each method body is empty.
 */
package app.lifecycle;

public class NoOpForegroundListener implements ForegroundListener{

    @Override
    public void onForeground(long time) {

    }

    @Override
    public void onBackground(long time) {

    }
}
