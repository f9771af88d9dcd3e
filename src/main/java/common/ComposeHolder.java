package common;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Holds an included header view; the screen shows it in place of its compose content.
 */
public final class ComposeHolder {

    @NonNull
    public final View view;

    private ComposeHolder(@NonNull View view) {
        this.view = view;
    }

    @NonNull
    public static ComposeHolder bind(@NonNull View view) {
        return new ComposeHolder(view);
    }
}
