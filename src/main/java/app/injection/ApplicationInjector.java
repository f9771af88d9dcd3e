/*
 * Declares one callback that receives the application object for injection.
 */
package app.injection;

import com.talrarix.android.app.CMAApplication;

public interface ApplicationInjector {
    void injectApplication(CMAApplication application);
}
