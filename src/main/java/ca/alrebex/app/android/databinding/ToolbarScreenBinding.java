/*
 * Holds typed references to the views of a toolbar screen layout, plus the view model it binds to.
 * A subclass passes each view to the protected constructor. The constructor hands the binding
 * component, root and local field count to ViewDataBinding, then stores the references in final
 * fields, so each one is set once. The model field is protected and marked @Bindable, so data
 * binding can observe it, and it is set from outside this class.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.viewmodel.QuestionnaireCompletedViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for a completed-questionnaire screen with a toolbar, status and result texts, an action
 * button and the included next-questionnaire card, driven by a QuestionnaireCompletedViewModel.
 */
public abstract class ToolbarScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Typed as a nested binding rather than a View, so the included layout's views are reached
   * through this object's own fields.
   */
  @NonNull
  public final NextQuestionnaireBinding includedBinding;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView primaryText;

  @NonNull
  public final AppCompatTextView secondaryText;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView statusText;

  /**
   * Starts null; nothing in this class assigns it.
   */
  @Bindable
  protected QuestionnaireCompletedViewModel model;

  protected ToolbarScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout coordinator, NextQuestionnaireBinding includedBinding,
      ConstraintLayout contentLayout, AppCompatTextView primaryText, AppCompatTextView secondaryText,
      MaterialButton actionButton, AppCompatTextView label, Toolbar toolbar,
      AppCompatTextView statusText) {
    // Java requires the superclass call before any field assignment, and the three leading
    // arguments pass through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.includedBinding = includedBinding;
    this.contentLayout = contentLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.actionButton = actionButton;
    this.label = label;
    this.toolbar = toolbar;
    this.statusText = statusText;
  }
}
