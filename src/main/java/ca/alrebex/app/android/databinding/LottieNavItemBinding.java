/*
 * Exposes the animation view of a bottom-navigation menu item and a @Bindable slot for that item's
 * model, built on ViewDataBinding's base state.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.ui.widget.lottiebottomnavigation.LottieBottomNavigationMenuItemViewModel;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieNavItemBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * There is no getter or setter for this field here, so only subclasses and classes in the same
   * package can reach it.
   */
  @Bindable
  protected LottieBottomNavigationMenuItemViewModel mModel;

  protected LottieNavItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
  }
}
