package ca.alrebex.app.android.di;

import com.syvetro.fx.startup.ApplicationInitializer;
import java.util.List;

/**
 * Supplies the List<ApplicationInitializer> returned by AppModule.provideTrackers.
 */
public final class ItemListFactory implements g.a.a<List<ApplicationInitializer>> {
  private final AppModule module;

  private final g.a.a<ApplicationInitializer> initializerProvider;

  private final g.a.a<ApplicationInitializer> otherInitializerProvider;

  /**
   * Both providers have the same type. Swapping them here or in create still compiles but reverses
   * which initializer becomes the first argument to provideTrackers.
   */
  public ItemListFactory(AppModule module, g.a.a<ApplicationInitializer> initializerProvider,
      g.a.a<ApplicationInitializer> otherInitializerProvider) {
    this.module = module;
    this.initializerProvider = initializerProvider;
    this.otherInitializerProvider = otherInitializerProvider;
  }

  public static ItemListFactory create(AppModule module,
      g.a.a<ApplicationInitializer> initializerProvider,
      g.a.a<ApplicationInitializer> otherInitializerProvider) {
    return new ItemListFactory(module, initializerProvider, otherInitializerProvider);
  }

  public static List<ApplicationInitializer> provideItemList(AppModule instance,
      ApplicationInitializer initializer, ApplicationInitializer otherInitializer) {
    return e.a.b_2.c(instance.provideTrackers(initializer, otherInitializer), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public List<ApplicationInitializer> get() {
    // Each call requests both initializers again and asks the module for a new list.
    return provideItemList(module, initializerProvider.get(), otherInitializerProvider.get());
  }
}
