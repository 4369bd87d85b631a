/*
 * Declares the view fields of the questionnaire-result screen: app bar, toolbar, coordinator and
 * root containers, title, subtitle, summary and description texts, a result description container,
 * an action button and an included next-questionnaire binding. QuestionResultBinding3 extends it
 * and casts each view out of its mapped bindings array into this constructor. That subclass also
 * writes the colors, texts and visibilities. This class only stores the references and the
 * bindable completed-questionnaire view model.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import ca.alrebex.app.android.viewmodel.QuestionnaireCompletedViewModel;

public abstract class QuestionResultBaseBinding extends ViewDataBinding {
    /**
     * Assigned by the subclass's setViewModel, which also registers it for change callbacks.
     */
    @Bindable
    protected QuestionnaireCompletedViewModel mViewModel;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final AppCompatTextView title;
    /**
     * An included layout held as its own binding, so the subclass forwards invalidation, the
     * lifecycle owner and pending-binding checks to it.
     */
    @NonNull
    public final NextQuestionnaireBinding nextQuestionnaire;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView subtitle;
    @NonNull
    public final AppCompatTextView description;
    @NonNull
    public final FrameLayout resultDescriptionContainer;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView summary;

    protected QuestionResultBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, CoordinatorLayout coordinator, AppCompatTextView title,
        NextQuestionnaireBinding nextQuestionnaire, ConstraintLayout root,
        AppCompatTextView subtitle, AppCompatTextView description,
        FrameLayout resultDescriptionContainer, MaterialButton actionButton, Toolbar toolbar,
        AppCompatTextView summary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.title = title;
        this.nextQuestionnaire = nextQuestionnaire;
        this.root = root;
        this.subtitle = subtitle;
        this.description = description;
        this.resultDescriptionContainer = resultDescriptionContainer;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
        this.summary = summary;
    }
}
