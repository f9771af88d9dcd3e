package app.base.ui;

import android.content.Intent;

/**
 * The intent an activity was started with. Declared in Java so that the activity's own
 * getIntent() implements it and Kotlin callers read it as {@code view.intent}.
 */
public interface IntentHost {
    Intent getIntent();
}
