/*
 * Abstract data binding for the question result layout, which has an image, a RecyclerView of
 * choices, and title and subtitle texts. It also keeps a bindable QuestionnaireResultViewModel.
 * The static inflate methods create both the views and the binding from
 * fragment_question_result_choice_image, so callers get typed view references without looking them
 * up.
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
import androidx.recyclerview.widget.RecyclerView;

import ca.alrebex.app.android.R;
import ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel;

public abstract class QuestionResultChoiceImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final RecyclerView choices;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * This field is protected and has no setter here, so only a subclass can assign it.
   */
  @Bindable
  protected QuestionnaireResultViewModel mViewModel;

  protected QuestionResultChoiceImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView image, RecyclerView choices,
      AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.choices = choices;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Delegates with DataBindingUtil's default component. With a null root the inflated view gets no
   * parent, and attachToRoot is ignored.
   */
  @NonNull
  public static QuestionResultChoiceImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuestionResultChoiceImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Always inflates fragment_question_result_choice_image. The binding that the library maps to
    // that layout is returned cast to this type.
    return (QuestionResultChoiceImageBinding)ViewDataBinding.<QuestionResultChoiceImageBinding>inflateInternal(inflater, R.layout.fragment_question_result_choice_image, root, attachToRoot, bindingComponent);
  }
}
