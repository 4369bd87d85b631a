/*
 * Turns AppModule2.provideMessageWidgetProvider into a Factory. get() delegates to the static
 * provideMessageWidgetProvider, which is also callable with any module instance.
 */
package ca.alrebex.app.android.di;

import ca.alrebex.app.android.ui.widget.providers.contracts.MessageWidgetProviderInterface;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies MessageWidgetProviderInterface from AppModule2.provideMessageWidgetProvider. It needs
 * no other dependency, and the module is asked again on every get().
 */
public final class AppModule2_ProvideMessageWidgetProviderFactory implements Factory<MessageWidgetProviderInterface> {
  /**
   * This is the only state, and it must be non-null, or get() fails with NullPointerException when
   * it calls the module.
   */
  private final AppModule2 module;

  public AppModule2_ProvideMessageWidgetProviderFactory(AppModule2 module) {
    this.module = module;
  }

  public static AppModule2_ProvideMessageWidgetProviderFactory create(AppModule2 module) {
    return new AppModule2_ProvideMessageWidgetProviderFactory(module);
  }

  public static MessageWidgetProviderInterface provideMessageWidgetProvider(
      AppModule2 instance) {
    // checkNotNull makes a null return fail at once with NullPointerException, so consumers never
    // receive null.
    return Preconditions.checkNotNull(instance.provideMessageWidgetProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MessageWidgetProviderInterface get() {
    return provideMessageWidgetProvider(module);
  }
}
