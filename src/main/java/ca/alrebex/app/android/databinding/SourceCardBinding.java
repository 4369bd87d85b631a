/*
 * Declares the views of the fragment_questionnaire_source_card layout, an icon, a title and a
 * MaterialButton, plus a QuestionnaireViewModel variable a subclass binds to them. The short
 * static inflate method adds the default binding component and calls the longer one. The longer
 * one inflates the layout through inflateInternal and casts the result to this type.
 */
package ca.alrebex.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.R;
import ca.alrebex.app.android.viewmodel.QuestionnaireViewModel;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for the questionnaire source card: an icon, a title and a button, driven by a
 * QuestionnaireViewModel.
 */
public abstract class SourceCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final MaterialButton button;

  @Bindable
  protected QuestionnaireViewModel model;

  /**
   * The views come in already found by the subclass. Since they are final, the icon, title and
   * button stay fixed once the binding exists.
   */
  protected SourceCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView title, MaterialButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.button = button;
  }

  @NonNull
  public static SourceCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is the one set globally through DataBindingUtil, or null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SourceCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast relies on fragment_questionnaire_source_card generating this binding class or one
    // of its subclasses.
    return (SourceCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_questionnaire_source_card, root, attachToRoot, component);
  }
}
