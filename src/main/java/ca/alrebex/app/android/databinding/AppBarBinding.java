/*
 * Declares typed references to the views of the questionnaire-completed screen, plus a bindable
 * QuestionnaireCompletedViewModel, so callers reach views through fields instead of lookups.
 * QuestionnaireBindingImpl extends it. It pulls each view out of its mapped bindings array, passes
 * them to this constructor, and writes viewModel in setViewModel. Every view field is final and is
 * set exactly once here.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.viewmodel.QuestionnaireCompletedViewModel;

public abstract class AppBarBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleText;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;

  /**
   * nextQuestionnaire is itself a binding for an included layout, not a view. The subclass
   * forwards invalidation, pending checks, lifecycle owner and execution to it, and hands it the
   * same view model.
   */
  @NonNull
  public final ca.alrebex.app.android.databinding.NextQuestionnaireBinding nextQuestionnaire;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout questionContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subtitleView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout resultContainer;

  @NonNull
  public final com.google.android.material.button.MaterialButton firstButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton secondButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView hintText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView counterText;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * The subclass reads viewModel in executeBindings and onItemClick. While it is null, views keep
   * their default values and button clicks do nothing.
   */
  @Bindable
  protected QuestionnaireCompletedViewModel viewModel;

  /**
   * _localFieldCount sizes the base class's table of observed slots; QuestionnaireBindingImpl
   * passes 11, one per case in its onFieldChange.
   */
  protected AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBar,
      androidx.appcompat.widget.AppCompatTextView titleText,
      androidx.coordinatorlayout.widget.CoordinatorLayout coordinator,
      ca.alrebex.app.android.databinding.NextQuestionnaireBinding nextQuestionnaire,
      androidx.constraintlayout.widget.ConstraintLayout questionContainer,
      androidx.appcompat.widget.AppCompatTextView titleView,
      androidx.appcompat.widget.AppCompatTextView subtitleView,
      androidx.constraintlayout.widget.ConstraintLayout resultContainer,
      com.google.android.material.button.MaterialButton firstButton,
      com.google.android.material.button.MaterialButton secondButton,
      androidx.appcompat.widget.AppCompatTextView hintText,
      androidx.appcompat.widget.AppCompatTextView counterText,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.titleText = titleText;
    this.coordinator = coordinator;
    this.nextQuestionnaire = nextQuestionnaire;
    this.questionContainer = questionContainer;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.resultContainer = resultContainer;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.hintText = hintText;
    this.counterText = counterText;
    this.toolbar = toolbar;
  }
}
