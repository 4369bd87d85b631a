/*
 * Holds the views of a checkbox question layout: a LinearLayout container, the binding of an
 * included header and a title text. It also holds a QuestionViewModel and a
 * QuestionResultListener. Being abstract, it only declares these, and a subclass supplies the
 * views and writes the variables to them.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.presenters.QuestionResultListener;
import ca.alrebex.app.android.viewmodel.QuestionViewModel;

/**
 * Binding for the checkbox question: the included header, a title and the container that holds
 * one checkbox per answer choice.
 */
public abstract class QuestionCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final HeaderBinding headerBinding;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  protected QuestionResultListener item;

  @Bindable
  protected QuestionViewModel model;

  /**
   * The header comes in as its own binding object, so its views are reached through headerBinding
   * rather than as fields here.
   */
  protected QuestionCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, HeaderBinding headerBinding, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.headerBinding = headerBinding;
    this.titleText = titleText;
  }
}
