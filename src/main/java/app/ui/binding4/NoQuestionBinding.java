/*
 * Holds the views of the no-question layout. inflate turns the layout resource into a view tree
 * and bind resolves the questions button, the empty-state view and the questions RecyclerView by
 * id, storing them with the root. questionsContainer is not a separate child: bind casts the root
 * once and passes it as both rootView and questionsContainer. As a view provider, getView hands
 * back that same root, so getRoot and getView always agree.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seltaro.galbeza.productpage.widgets.NoQuestionView;

import app.di.IdResources;
import app.di.LayoutResources;

public final class NoQuestionBinding implements ViewBinding, app.view.ViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton questionsButton;

    @NonNull
    public final NoQuestionView emptyView;

    /**
     * The same object as rootView, set from the single cast in bind.
     */
    @NonNull
    public final ConstraintLayout questionsContainer;

    @NonNull
    public final RecyclerView questionsList;

    public NoQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton questionsButton,
                             @NonNull NoQuestionView emptyView, @NonNull ConstraintLayout questionsContainer,
                             @NonNull RecyclerView questionsList) {
        this.rootView = rootView;
        this.questionsButton = questionsButton;
        this.emptyView = emptyView;
        this.questionsContainer = questionsContainer;
        this.questionsList = questionsList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getView() {
        return rootView;
    }

    /**
     * Convenience form with no parent. The root is returned detached and without parent-derived
     * layout parameters.
     */
    @NonNull
    public static NoQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoQuestionBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView separately lets the result be
        // bound the same way whether or not it is attached. The parent may be null only when
        // attachToParent is false.
        View root = inflater.inflate(LayoutResources.noQuestion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoQuestionBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup assigns id first, so a break from this block carries the id of the view
        // that was not found to the throw below.
        errorMissingId:
        {
            id = IdResources.questionsButton;
            ImageButton questionsButton = ViewBindings.findChildViewById(rootView, id);
            if (questionsButton == null) {
                break errorMissingId;
            }

            id = IdResources.emptyView;
            NoQuestionView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break errorMissingId;
            }

            // Cast once here and reused for both root fields. If the layout root is not a
            // ConstraintLayout, this throws ClassCastException instead of the missing-view error.
            ConstraintLayout questionsContainer = (ConstraintLayout) rootView;

            id = IdResources.questionsList;
            RecyclerView questionsList = ViewBindings.findChildViewById(rootView, id);
            if (questionsList == null) {
                break errorMissingId;
            }

            return new NoQuestionBinding(questionsContainer, questionsButton, emptyView, questionsContainer,
                questionsList);
        }
        // getResourceName turns the int id into its resource name. For example, a layout without
        // the list reports the name for IdResources.questionsList.
        throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
    }
}
