/*
 * Declares the views of the fragment_questionnaire_intro layout, an intro text and a
 * MaterialButton to start, plus a QuestionnaireIntroViewModel variable for a subclass to write
 * into them. Callers create it through the static inflate methods. The short one fills in the
 * default binding component and defers to the longer one, which inflates the layout and casts the
 * result.
 */
package ca.alrebex.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.R;
import ca.alrebex.app.android.viewmodel.QuestionnaireIntroViewModel;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for the questionnaire introduction: the intro text and the start button, driven by a
 * QuestionnaireIntroViewModel.
 */
public abstract class QuestionnaireIntroBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView introText;

  @NonNull
  public final MaterialButton startButton;

  @Bindable
  protected QuestionnaireIntroViewModel viewModel;

  /**
   * Both views are final, so the intro text and start button found at inflation are the ones used
   * for the life of the binding.
   */
  protected QuestionnaireIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView introText, MaterialButton startButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.introText = introText;
    this.startButton = startButton;
  }

  @NonNull
  public static QuestionnaireIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent gives the globally set component, or null, and that
    // value is passed straight through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionnaireIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal hands back the binding generated for fragment_questionnaire_intro. The cast
    // succeeds only while that layout generates this class or a subclass of it.
    return (QuestionnaireIntroBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_questionnaire_intro, root, attachToRoot, component);
  }
}
