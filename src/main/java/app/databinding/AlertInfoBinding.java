/*
 * Holds typed references to the four children of an alert layout: an alert view, an icon, a
 * message text and an action button, all under a ConstraintLayout root. inflate and
 * inflateAndAttach inflate LayoutIds.alertInfo and pass the result to bind; a root inflated
 * elsewhere can also go straight to bind. bind looks the children up in a fixed order and returns
 * a binding only when each one is found, otherwise it throws. getRoot and getView both return that
 * root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.brirotia.di.Ids;
import app.brirotia.di.LayoutIds;

import com.seltaro.galbeza.tech.core.views.AlertInformationView;

public final class AlertInfoBinding implements androidx.viewbinding.ViewBinding, app.view.ViewProvider {
    public final ConstraintLayout rootLayout;

    public final AlertInformationView alertView;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView messageText;
    public final Button actionButton;

    public AlertInfoBinding(ConstraintLayout rootLayout, AlertInformationView alertView, AppCompatImageView iconImage, AppCompatTextView messageText, Button actionButton) {
        this.rootLayout = rootLayout;
        this.alertView = alertView;
        this.iconImage = iconImage;
        this.messageText = messageText;
        this.actionButton = actionButton;
    }

    public static AlertInfoBinding inflate(LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    /**
     * The parent supplies layout params during inflation, but attachToRoot is always false, so
     * attaching happens only through addView. When attachThis is true the parent must be non-null,
     * or addView throws a NullPointerException.
     */
    public static AlertInfoBinding inflateAndAttach(LayoutInflater layoutInflater, ViewGroup parent, boolean attachThis) {
        final View view = layoutInflater.inflate(LayoutIds.alertInfo, parent, false);
        if (attachThis) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static AlertInfoBinding bind(View root) {
        // Reassigned before each lookup, so after a failed lookup it still holds the id that was
        // not found, and the exception message reports that id.
        int viewId;
        viewId = Ids.alertInformation;
        final AlertInformationView alertView = (AlertInformationView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
        if (alertView != null) {
            viewId = Ids.alertIcon;
            final AppCompatImageView iconImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
            if (iconImage != null) {
                viewId = Ids.alertMessage;
                final AppCompatTextView messageText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                if (messageText != null) {
                    viewId = Ids.alertButton;
                    final Button actionButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                    if (actionButton != null) {
                        return new AlertInfoBinding(
                                (ConstraintLayout) root,
                                alertView,
                                iconImage,
                                messageText,
                                actionButton
                        );
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the icon is absent, viewId was
        // last set to Ids.alertIcon, so the message names that resource and the button is never
        // looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @Override
    public android.view.View getView() {
        return getRoot();
    }
}
