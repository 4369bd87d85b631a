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

/**
 * Binding for fragment_questionnaires. It holds the card stack together with the group of views
 * shown for the empty state.
 */
public abstract class QuestionnairesBinding extends ViewDataBinding {
  @Bindable
  protected HomeQuestionnairesViewModel mViewModel;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final CardStackView cardStack;

  @NonNull
  public final AppCompatImageView emptyImage;

  /**
   * This is the container that groups emptyImage, emptyTitle and emptyMessage.
   */
  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final AppCompatTextView emptyTitle;

  @NonNull
  public final AppCompatTextView emptyMessage;

  protected QuestionnairesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, CardStackView cardStack, AppCompatImageView emptyImage,
      ConstraintLayout emptyLayout, AppCompatTextView emptyTitle,
      AppCompatTextView emptyMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.cardStack = cardStack;
    this.emptyImage = emptyImage;
    this.emptyLayout = emptyLayout;
    this.emptyTitle = emptyTitle;
    this.emptyMessage = emptyMessage;
  }

  /**
   * Inflates through the default component. A null root is allowed, and then the view is not
   * attached.
   */
  @NonNull
  public static QuestionnairesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant. It always inflates R.layout.fragment_questionnaires.
   */
  @NonNull
  @Deprecated
  public static QuestionnairesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuestionnairesBinding>inflateInternal(inflater, R.layout.fragment_questionnaires, root, attachToRoot, component);
  }
}
