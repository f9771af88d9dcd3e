package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import res.R;

/**
 * Binds AlertInformationView's layout: the icon, the title, the subtitle and the action text.
 */
public final class AlertInformationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView alertIcon;

    @NonNull
    public final TextView alertInfoTitle;

    @NonNull
    public final TextView alertInfoSubtitle;

    @NonNull
    public final TextView alertInfoAction;

    public AlertInformationBinding(@NonNull LinearLayout rootView, @NonNull ImageView alertIcon, @NonNull TextView alertInfoTitle, @NonNull TextView alertInfoSubtitle, @NonNull TextView alertInfoAction) {
        this.rootView = rootView;
        this.alertIcon = alertIcon;
        this.alertInfoTitle = alertInfoTitle;
        this.alertInfoSubtitle = alertInfoSubtitle;
        this.alertInfoAction = alertInfoAction;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlertInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and adds it to parent.
     */
    @NonNull
    public static AlertInformationBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflate(inflater, parent, true);
    }

    @NonNull
    public static AlertInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        final View view = inflater.inflate(R.layout.alert_information, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static AlertInformationBinding bind(@NonNull View view) {
        int id = 0;
        missingId: {
            id = R.id.alert_icon;
            final ImageView alertIcon = ViewBindings.findChildViewById(view, id);
            if (alertIcon == null) {
                break missingId;
            }
            id = R.id.alert_info_title;
            final TextView alertInfoTitle = ViewBindings.findChildViewById(view, id);
            if (alertInfoTitle == null) {
                break missingId;
            }
            id = R.id.alert_info_subtitle;
            final TextView alertInfoSubtitle = ViewBindings.findChildViewById(view, id);
            if (alertInfoSubtitle == null) {
                break missingId;
            }
            id = R.id.alert_info_action;
            final TextView alertInfoAction = ViewBindings.findChildViewById(view, id);
            if (alertInfoAction == null) {
                break missingId;
            }
            return new AlertInformationBinding((LinearLayout) view, alertIcon, alertInfoTitle, alertInfoSubtitle, alertInfoAction);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
