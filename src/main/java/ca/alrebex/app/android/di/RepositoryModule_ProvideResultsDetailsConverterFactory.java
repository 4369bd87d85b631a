package ca.alrebex.app.android.di;

import app.data.converters.ResultsDetailsConverter;
import app.data.mapping.ResultsDetailsMapper;
import com.syvetro.fx.api.rad.models.QuestionnaireResultDetailsDTO;
import com.syvetro.fx.api.rad.models.base.ObjectDocDTO;

/**
 * Supplies the details converter by calling RepositoryModule.provideResultDetailsMapper with a
 * ResultsDetailsMapper. ResultsRepositoryFactory takes this exact converter type as one of its
 * inputs.
 */
public final class ResultDetailsFactory implements g.a.a<ResultsDetailsConverter<ObjectDocDTO<QuestionnaireResultDetailsDTO>>> {
  private final RepositoryModule module;

  private final g.a.a<ResultsDetailsMapper> resultsDetailsMapperProvider;

  public ResultDetailsFactory(RepositoryModule module,
      g.a.a<ResultsDetailsMapper> resultsDetailsMapperProvider) {
    this.module = module;
    this.resultsDetailsMapperProvider = resultsDetailsMapperProvider;
  }

  public static ResultDetailsFactory create(RepositoryModule module,
      g.a.a<ResultsDetailsMapper> resultsDetailsMapperProvider) {
    return new ResultDetailsFactory(module, resultsDetailsMapperProvider);
  }

  public static ResultsDetailsConverter<ObjectDocDTO<QuestionnaireResultDetailsDTO>> provideResultDetails(
      RepositoryModule instance, ResultsDetailsMapper resultsDetailsMapper) {
    return e.a.b_2.c(instance.provideResultDetailsMapper(resultsDetailsMapper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ResultsDetailsConverter<ObjectDocDTO<QuestionnaireResultDetailsDTO>> get() {
    // The mapper is requested on each call, so the converter is rebuilt every time get() runs.
    return provideResultDetails(module, resultsDetailsMapperProvider.get());
  }
}
