/*
 * Binding for the home questionnaires layout: a card stack view, an action button, and an
 * empty-state group made of an image, a title and a message, with a bindable home questionnaires
 * view model. inflate builds it from the questionnaires layout and connects the views.
 * setViewModel is abstract, so the concrete subclass decides how the model is stored and how it
 * drives the views.
 */
package ca.alrebex.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.R;
import ca.alrebex.app.android.viewmodel.HomeQuestionnairesViewModel;

import com.google.android.material.button.MaterialButton;
import com.yuyakaido.android.cardstackview.CardStackView;

public abstract class QuestionnairesBinding extends ViewDataBinding {
  @Bindable
  protected HomeQuestionnairesViewModel viewModel;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final CardStackView cardStackView;

  @NonNull
  public final AppCompatImageView emptyImage;

  /**
   * This is the container that groups emptyImage, emptyTitleView and emptyMessageView.
   */
  @NonNull
  public final ConstraintLayout emptyStateLayout;

  @NonNull
  public final AppCompatTextView emptyTitleView;

  @NonNull
  public final AppCompatTextView emptyMessageView;

  /**
   * Only stores references; the six views must be passed in exactly this order.
   */
  protected QuestionnairesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, CardStackView cardStackView, AppCompatImageView emptyImage,
      ConstraintLayout emptyStateLayout, AppCompatTextView emptyTitleView,
      AppCompatTextView emptyMessageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.cardStackView = cardStackView;
    this.emptyImage = emptyImage;
    this.emptyStateLayout = emptyStateLayout;
    this.emptyTitleView = emptyTitleView;
    this.emptyMessageView = emptyMessageView;
  }

  /**
   * Passes DataBindingUtil's default component on, so callers need no component of their own.
   */
  @NonNull
  public static QuestionnairesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated form is still what the three-argument inflate calls; with a null root the view
   * is returned unattached, whatever attachToRoot says.
   */
  @NonNull
  @Deprecated
  public static QuestionnairesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuestionnairesBinding>inflateInternal(inflater, R.layout.fragment_questionnaires, root, attachToRoot, component);
  }

  /**
   * The protected viewModel field lets the implementing subclass keep the model it is given.
   */
  public abstract void setViewModel(@Nullable HomeQuestionnairesViewModel viewModel);
}
