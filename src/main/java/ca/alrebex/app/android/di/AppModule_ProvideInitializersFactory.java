/*
 * Supplies the list of ApplicationInitializer that AppModule.provideTrackers builds from two
 * initializers, each drawn from its own provider. get() passes both, with the stored module, to
 * the static provideItemList, which calls the module and refuses a null list. No list is kept, so
 * every get() call asks the providers and the module again.
 */
package ca.alrebex.app.android.di;

import com.syvetro.fx.startup.ApplicationInitializer;
import java.util.List;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideInitializersFactory implements Factory<List<ApplicationInitializer>> {
  private final AppModule module;

  private final Provider<ApplicationInitializer> initializerProvider;

  private final Provider<ApplicationInitializer> otherInitializerProvider;

  public AppModule_ProvideInitializersFactory(AppModule module, Provider<ApplicationInitializer> initializerProvider,
      Provider<ApplicationInitializer> otherInitializerProvider) {
    this.module = module;
    this.initializerProvider = initializerProvider;
    this.otherInitializerProvider = otherInitializerProvider;
  }

  public static AppModule_ProvideInitializersFactory create(AppModule module,
      Provider<ApplicationInitializer> initializerProvider,
      Provider<ApplicationInitializer> otherInitializerProvider) {
    return new AppModule_ProvideInitializersFactory(module, initializerProvider, otherInitializerProvider);
  }

  public static List<ApplicationInitializer> provideItemList(AppModule instance,
      ApplicationInitializer initializer, ApplicationInitializer otherInitializer) {
    return Preconditions.checkNotNull(instance.provideTrackers(initializer, otherInitializer), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public List<ApplicationInitializer> get() {
    // Java evaluates arguments left to right, so initializerProvider is resolved before
    // otherInitializerProvider. Swapping them swaps the two arguments passed to provideTrackers.
    return provideItemList(module, initializerProvider.get(), otherInitializerProvider.get());
  }
}
