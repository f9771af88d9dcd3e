package com.seltaro.galbeza.tech.core.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

import com.google.android.material.R;
import com.google.android.material.snackbar.Snackbar;

import core.Colors;
import core.Defaults;
import androidx.core.content.ContextCompat;
import com.seltaro.galbeza.tech.core.extensions.AnyExt;

/**
 * The SnackbarBuilder class helps on customise snackbars.
 */
public class SnackbarBuilder {
    public final Context context;
    public final View anchorView;
    public String text;
    public String actionText;
    public int actionColor;
    public int backgroundColor;
    private boolean backgroundColorSet;
    public int textColor;
    public SnackbarCallback callback;

    public SnackbarBuilder(Context context, View anchorView) {
        this.context = context;
        this.anchorView = anchorView;
        // The default action text and colors are read here, so those resources must exist before
        // any builder is made.
        actionText = context.getResources().getString(Defaults.DEFAULT_ACTION_TEXT);
        actionColor = context.getResources().getColor(Colors.DEFAULT_ACTION_COLOR);
        // -1 means build() keeps the default background, unless a color was set through
        // setBackgroundColorRes (opaque white 0xFFFFFFFF equals -1 and is still applied).
        backgroundColor = -1;
        text = "";
        textColor = context.getResources().getColor(android.R.color.white);
    }

    /**
     * Returns the SnackbarCallback of the given SnackbarBuilder.
     *
     * @return SnackbarCallback
     */
    public static SnackbarCallback getCallback(SnackbarBuilder snackbarBuilder) {
        return snackbarBuilder.callback;
    }

    /**
     * Notify action to the SnackbarCallback.
     *
     * @param view the View
     */
    private void notifyAction(View view) {
        if (callback != null) {
            callback.onAction(view);
        }
    }

    /**
     * Creates a SnackbarBuilder to customise the Snackbar.
     *
     * @param view the view
     * @return SnackbarBuilder
     */
    public static SnackbarBuilder from(View view) {
        return new SnackbarBuilder(view.getContext(), view);
    }

    /**
     * Set the action text resource identifier for the SnackbarBuilder.
     *
     * @param textResId the actionText
     * @return SnackbarBuilder
     */
    public SnackbarBuilder setActionTextRes(@StringRes int textResId) {
        // Any Exception falls back to the default action text, so a bad id never escapes from this
        // method.
        try {
            setActionText(context.getString(textResId));
        } catch (Exception e) {
            Log.w(AnyExt.logTag(this),
                    String.format("text with resId {%s} not found", String.valueOf(textResId)), e);
            setActionText(context.getResources().getString(Defaults.DEFAULT_ACTION_TEXT));
        }
        return this;
    }

    /**
     * Set the action text for the SnackbarBuilder.
     *
     * @param actionText the actionText
     * @return SnackbarBuilder
     */
    public SnackbarBuilder setActionText(String actionText) {
        this.actionText = actionText;
        return this;
    }

    /**
     * Set the action color resource identifier for the SnackbarBuilder.
     *
     * @param colorResId the actionColor
     * @return SnackbarBuilder
     */
    public SnackbarBuilder setActionColorRes(@ColorRes int colorResId) {
        // Only Resources.NotFoundException is caught. Other failures reach the caller.
        try {
            actionColor = ContextCompat.getColor(context, colorResId);
        } catch (Resources.NotFoundException e) {
            Log.w(AnyExt.logTag(this),
                    String.format("color with resId {%s} not found", String.valueOf(colorResId)), e);
            actionColor = context.getResources().getColor(Colors.DEFAULT_ACTION_COLOR);
        }
        return this;
    }

    /**
     * Set the backgroundColor resource identifier for the SnackbarBuilder.
     *
     * @param colorResId the backgroundColor
     * @return SnackbarBuilder
     */
    public SnackbarBuilder setBackgroundColorRes(@ColorRes int colorResId) {
        // On a missing color, backgroundColor keeps its previous value (-1 at first, which means
        // the default background).
        try {
            backgroundColor = ContextCompat.getColor(context, colorResId);
            backgroundColorSet = true;
        } catch (Resources.NotFoundException e) {
            Log.w(AnyExt.logTag(this),
                    String.format("color with resId {%s} not found", String.valueOf(colorResId)), e);
        }
        return this;
    }

    /**
     * Build a Snackbar for the SnackbarBuilder.
     *
     * @return Snackbar
     */
    public Snackbar build() {
        // The duration is always LENGTH_LONG. The text is "" when no message was set.
        Snackbar snackbar = Snackbar.make(anchorView, text, Snackbar.LENGTH_LONG).setActionTextColor(actionColor);
        // These ids come from the Material library's snackbar layout.
        TextView snackbarText = snackbar.getView().findViewById(R.id.snackbar_text);
        snackbarText.setTextColor(textColor);
        if (backgroundColorSet || backgroundColor != -1) {
            snackbar.getView().setBackgroundColor(backgroundColor);
        }
        // The callback is read when the action is clicked, not at build time, so setCallback after
        // build() still applies.
        snackbar.setAction(actionText, view -> notifyAction(view));
        TextView tv = snackbar.getView().findViewById(R.id.snackbar_action);
        // Keeps the current typeface family and only adds bold.
        tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
        snackbar.getView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {

            @Override
            public void onViewAttachedToWindow(View v) {
            }

            // onDismiss fires when the snackbar view leaves the window, for whatever reason,
            // rather than through the Snackbar's own dismiss callback.
            @Override
            public void onViewDetachedFromWindow(View v) {
                // The callback is looked up on each detach, so it can be set or cleared after
                // build().
                if (getCallback(SnackbarBuilder.this) != null) {
                    getCallback(SnackbarBuilder.this).onDismiss();
                }
            }
        });
        return snackbar;
    }

    /**
     * Set the SnackbarCallback for the SnackbarBuilder.
     *
     * @param callback the callback
     * @return SnackbarBuilder
     */
    public SnackbarBuilder setCallback(SnackbarCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Set the message resource identifier for the SnackbarBuilder.
     *
     * @param messageResId the message
     * @return SnackbarBuilder
     */
    public SnackbarBuilder setMessageRes(@StringRes int messageResId) {
        // Any failure leaves an empty message.
        try {
            setMessage(context.getString(messageResId));
        } catch (Exception e) {
            Log.w(AnyExt.logTag(this),
                    String.format("text with resId {%s} not found", String.valueOf(messageResId)), e);
            setMessage("");
        }
        return this;
    }

    /**
     * Set the message for the SnackbarBuilder.
     *
     * @param message the message
     * @return SnackbarBuilder
     */
    public SnackbarBuilder setMessage(String message) {
        this.text = message;
        return this;
    }

    /**
     * Set the textColor resource identifier for the SnackbarBuilder.
     *
     * @param colorResId the textColor
     * @return SnackbarBuilder
     */
    public SnackbarBuilder setTextColorRes(@ColorRes int colorResId) {
        // A missing color falls back to white, the same as the constructor default.
        try {
            textColor = ContextCompat.getColor(context, colorResId);
        } catch (Resources.NotFoundException e) {
            Log.w(AnyExt.logTag(this),
                    String.format("color with resId {%s} not found", String.valueOf(colorResId)), e);
            textColor = context.getResources().getColor(android.R.color.white);
        }
        return this;
    }

    public interface SnackbarCallback {
        void onAction(View view);

        void onDismiss();
    }
}
