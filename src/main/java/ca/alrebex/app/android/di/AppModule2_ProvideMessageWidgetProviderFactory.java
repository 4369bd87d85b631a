package ca.alrebex.app.android.di;

import ca.alrebex.app.android.ui.widget.providers.contracts.MessageWidgetProviderInterface;

/**
 * Supplies MessageWidgetProviderInterface from AppModule2.provideMessageWidgetProvider. It needs
 * no other dependency, and the module is asked again on every get().
 */
public final class MessageWidgetProviderFactory implements g.a.a<MessageWidgetProviderInterface> {
  private final AppModule2 module;

  public MessageWidgetProviderFactory(AppModule2 module) {
    this.module = module;
  }

  public static MessageWidgetProviderFactory create(AppModule2 module) {
    return new MessageWidgetProviderFactory(module);
  }

  public static MessageWidgetProviderInterface provideMessageWidgetProvider(
      AppModule2 instance) {
    return e.a.b_2.c(instance.provideMessageWidgetProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MessageWidgetProviderInterface get() {
    return provideMessageWidgetProvider(module);
  }
}
