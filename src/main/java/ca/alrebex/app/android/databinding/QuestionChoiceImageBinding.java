/*
 * Binds the choice-image question screen: typed fields for an image, a title text, a
 * height-wrapping pager of choices and a nested header binding, with a question view model and a
 * result listener as bindable variables. Callers get an instance through inflate, which inflates
 * the question choice-image layout and connects its views. The variables have no setters here, so
 * only subclasses can assign them.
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
import ca.alrebex.app.android.presenters.QuestionResultListener;
import ca.alrebex.app.android.ui.widget.HeightWrappingViewPager;
import ca.alrebex.app.android.viewmodel.QuestionViewModel;

public abstract class QuestionChoiceImageBinding extends ViewDataBinding {
  @Bindable
  protected QuestionViewModel mViewModel;

  @Bindable
  protected QuestionResultListener mOptionalItem;

  @NonNull
  public final AppCompatImageView image;

  /**
   * The submit button is held as a nested HeaderBinding rather than a view, so its own views are
   * reached through that binding.
   */
  @NonNull
  public final HeaderBinding submitButton;

  @NonNull
  public final HeightWrappingViewPager choicesPager;

  @NonNull
  public final AppCompatTextView titleText;

  protected QuestionChoiceImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, HeaderBinding submitButton, HeightWrappingViewPager choicesPager,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.submitButton = submitButton;
    this.choicesPager = choicesPager;
    this.titleText = titleText;
  }

  /**
   * Hands DataBindingUtil's default component to the four-argument form, so binding adapters
   * resolve the same way as for other layouts.
   */
  @NonNull
  public static QuestionChoiceImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null root, attachToRoot has no effect and the inflated view is returned unattached.
   */
  @NonNull
  @Deprecated
  public static QuestionChoiceImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuestionChoiceImageBinding>inflateInternal(inflater, R.layout.fragment_question_choice_image, root, attachToRoot, component);
  }
}
