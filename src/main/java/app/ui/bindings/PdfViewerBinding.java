/*
 * Binds a PDF viewer layout under a ConstraintLayout root holding a Lottie animation, a floating
 * action button, a preview image, a PDFView and a status text. inflate uses no parent, while
 * inflateWithParent takes an optional one; both inflate MediaLayoutIds.layoutPdfViewer and pass
 * the new view to bind. bind checks the five children in a fixed order and throws, naming the
 * first that is absent.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBindings;
import app.view.ViewProvider;

import media.di.MediaViewIds;
import media.di.MediaLayoutIds;

public final class PdfViewerBinding implements ViewProvider {
    public final ConstraintLayout rootView;
    public final LottieAnimationView animationView;
    public final FloatingActionButton actionButton;
    public final AppCompatImageView imageView;
    public final PDFView pdfView;
    public final AppCompatTextView textView;

    public PdfViewerBinding(ConstraintLayout rootView, LottieAnimationView animationView, FloatingActionButton actionButton,
                         AppCompatImageView imageView, PDFView pdfView, AppCompatTextView textView) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.pdfView = pdfView;
        this.textView = textView;
    }

    @Override
    public ConstraintLayout getView() {
        return rootView;
    }

    public static PdfViewerBinding bind(View rootView) {
        int id = MediaViewIds.animation;
        // The generic lookup casts the found view to the variable's type, so an element with the
        // animation id but a different class throws ClassCastException here.
        LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
        if (animationView != null) {
            id = MediaViewIds.actionButton;
            FloatingActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton != null) {
                id = MediaViewIds.previewImage;
                AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
                if (imageView != null) {
                    id = MediaViewIds.pdfView;
                    PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
                    if (pdfView != null) {
                        // statusText is the last lookup, so when only it is missing the message
                        // names MediaViewIds.statusText after the four earlier views were found.
                        id = MediaViewIds.statusText;
                        AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
                        if (textView != null) {
                            return new PdfViewerBinding((ConstraintLayout) rootView, animationView, actionButton, imageView, pdfView, textView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    public static PdfViewerBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has nothing to build layout params from, so the root's
        // layout_ attributes are ignored; false also keeps addView from running on the null
        // parent.
        return inflateWithParent(inflater, null, false);
    }

    public static PdfViewerBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int layoutId = MediaLayoutIds.layoutPdfViewer;
        View view = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
