package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.view.ViewProvider;

/**
 * Binding of layout circular_economy_productpage.xml: a vertical LinearLayout holding the views below.
 */
public final class CircularEconomyBinding implements ViewBinding, ViewProvider {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView introLabel;

    @NonNull
    public final RecyclerView possibilitiesList;

    @NonNull
    public final Button moreInfoButton;

    private CircularEconomyBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView subtitle, @NonNull TextView introLabel, @NonNull RecyclerView possibilitiesList, @NonNull Button moreInfoButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.subtitle = subtitle;
        this.introLabel = introLabel;
        this.possibilitiesList = possibilitiesList;
        this.moreInfoButton = moreInfoButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @Override
    @NonNull
    public LinearLayout getView() {
        return rootView;
    }

    @NonNull
    public static CircularEconomyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CircularEconomyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.circular_economy_productpage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CircularEconomyBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.introLabel;
            TextView introLabel = ViewBindings.findChildViewById(rootView, id);
            if (introLabel == null) {
                break missingId;
            }
            id = R.id.possibilitiesList;
            RecyclerView possibilitiesList = ViewBindings.findChildViewById(rootView, id);
            if (possibilitiesList == null) {
                break missingId;
            }
            id = R.id.moreInfoButton;
            Button moreInfoButton = ViewBindings.findChildViewById(rootView, id);
            if (moreInfoButton == null) {
                break missingId;
            }
            return new CircularEconomyBinding((LinearLayout) rootView, toolbar, subtitle, introLabel, possibilitiesList, moreInfoButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
