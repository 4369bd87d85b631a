/*
 * Turns a SegmentsMapper into the segments converter. get() fetches the mapper and passes it, with
 * the stored module, to provideResultSegments, which calls RepositoryModule.provideSegmentsMapper
 * and rejects a null result.
 */
package ca.alrebex.app.android.di;

import app.data.converters.SegmentsConverter;
import app.data.mapping.SegmentsMapper;
import com.syvetro.fx.api.rad.models.QuestionnaireSegmentsDTO;
import com.syvetro.fx.api.rad.models.base.ObjectDocDTO;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the segments converter by calling RepositoryModule.provideSegmentsMapper with a
 * SegmentsMapper. RepositoryModule_ProvideQuestionnaireResultsServiceFactory takes this exact
 * converter type.
 */
public final class RepositoryModule_ProvideSegmentsConverterFactory implements Factory<SegmentsConverter<ObjectDocDTO<QuestionnaireSegmentsDTO>>> {
  private final RepositoryModule module;

  private final Provider<SegmentsMapper> segmentsMapperProvider;

  public RepositoryModule_ProvideSegmentsConverterFactory(RepositoryModule module,
      Provider<SegmentsMapper> segmentsMapperProvider) {
    this.module = module;
    this.segmentsMapperProvider = segmentsMapperProvider;
  }

  public static RepositoryModule_ProvideSegmentsConverterFactory create(RepositoryModule module,
      Provider<SegmentsMapper> segmentsMapperProvider) {
    return new RepositoryModule_ProvideSegmentsConverterFactory(module, segmentsMapperProvider);
  }

  /**
   * Callers holding a mapper can use this directly. A null converter throws NullPointerException.
   */
  public static SegmentsConverter<ObjectDocDTO<QuestionnaireSegmentsDTO>> provideResultSegments(
      RepositoryModule instance, SegmentsMapper segmentsMapper) {
    return Preconditions.checkNotNull(instance.provideSegmentsMapper(segmentsMapper), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A mapper is fetched per call and nothing is cached, so each call asks the module for a
   * converter again.
   */
  @Override
  public SegmentsConverter<ObjectDocDTO<QuestionnaireSegmentsDTO>> get() {
    return provideResultSegments(module, segmentsMapperProvider.get());
  }
}
