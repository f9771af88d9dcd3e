/*
 * Single-method interface through which an implementer hands out an Android View.
 */
package app.view;

import android.view.View;

public interface ViewProvider {
    View getView();
}
