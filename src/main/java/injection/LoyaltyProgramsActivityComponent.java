package injection;

import com.seltaro.galbeza.loyaltysubscription.ui.programs.activities.LoyaltyProgramsActivity;

/**
 * Hilt_LoyaltyProgramsActivity casts its generated component to this type to inject the activity.
 */
public interface LoyaltyProgramsActivityComponent {
    void inject(LoyaltyProgramsActivity activity);
}
