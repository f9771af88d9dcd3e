package injectors;

import com.seltaro.galbeza.user.activities.signin.SignInActivity;

/**
 * Injects SignInActivity; Hilt_SignInActivity casts its generated component to this.
 */
public interface SignInActivityInjector {
    void injectActivity(SignInActivity activity);
}
