package app.base.ui;

import android.content.Context;

/**
 * The context of a screen. Declared in Java so that a fragment's own getContext() implements it
 * and Kotlin callers read it as {@code view.context}.
 */
public interface ContextHost {
    Context getContext();
}
