/*
 * Wraps one module call. Each get() fetches a ResultsDetailsMapper from its provider and passes it
 * to RepositoryModule.provideResultDetailsMapper, then returns the converter unless it is null.
 */
package ca.alrebex.app.android.di;

import app.data.converters.ResultsDetailsConverter;
import app.data.mapping.ResultsDetailsMapper;
import com.syvetro.fx.api.rad.models.QuestionnaireResultDetailsDTO;
import com.syvetro.fx.api.rad.models.base.ObjectDocDTO;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the details converter by calling RepositoryModule.provideResultDetailsMapper with a
 * ResultsDetailsMapper. RepositoryModule_ProvideQuestionnaireResultsServiceFactory takes this exact
 * converter type as one of its inputs.
 */
public final class RepositoryModule_ProvideResultsDetailsConverterFactory implements Factory<ResultsDetailsConverter<ObjectDocDTO<QuestionnaireResultDetailsDTO>>> {
  /**
   * The module whose provideResultDetailsMapper builds the converter. It is held for every get().
   */
  private final RepositoryModule module;

  /**
   * Source of the mapper the converter is built from. It is asked once per get().
   */
  private final Provider<ResultsDetailsMapper> resultsDetailsMapperProvider;

  public RepositoryModule_ProvideResultsDetailsConverterFactory(RepositoryModule module,
      Provider<ResultsDetailsMapper> resultsDetailsMapperProvider) {
    this.module = module;
    this.resultsDetailsMapperProvider = resultsDetailsMapperProvider;
  }

  /**
   * Same effect as the constructor, reachable as a static call.
   */
  public static RepositoryModule_ProvideResultsDetailsConverterFactory create(RepositoryModule module,
      Provider<ResultsDetailsMapper> resultsDetailsMapperProvider) {
    return new RepositoryModule_ProvideResultsDetailsConverterFactory(module, resultsDetailsMapperProvider);
  }

  /**
   * Static form for callers that already hold a mapper. If the module returns null, this throws
   * NullPointerException carrying the message below instead of returning it.
   */
  public static ResultsDetailsConverter<ObjectDocDTO<QuestionnaireResultDetailsDTO>> provideResultDetails(
      RepositoryModule instance, ResultsDetailsMapper resultsDetailsMapper) {
    return Preconditions.checkNotNull(instance.provideResultDetailsMapper(resultsDetailsMapper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ResultsDetailsConverter<ObjectDocDTO<QuestionnaireResultDetailsDTO>> get() {
    // The mapper is requested on each call, so the converter is rebuilt every time get() runs.
    return provideResultDetails(module, resultsDetailsMapperProvider.get());
  }
}
