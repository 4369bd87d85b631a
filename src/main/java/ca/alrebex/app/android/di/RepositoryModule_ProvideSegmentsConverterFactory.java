package ca.alrebex.app.android.di;

import app.data.converters.SegmentsConverter;
import app.data.mapping.SegmentsMapper;
import com.syvetro.fx.api.rad.models.QuestionnaireSegmentsDTO;
import com.syvetro.fx.api.rad.models.base.ObjectDocDTO;

/**
 * Supplies the segments converter by calling RepositoryModule.provideSegmentsMapper with a
 * SegmentsMapper. ResultsRepositoryFactory takes this exact converter type.
 */
public final class ResultSegmentsFactory implements g.a.a<SegmentsConverter<ObjectDocDTO<QuestionnaireSegmentsDTO>>> {
  private final RepositoryModule module;

  private final g.a.a<SegmentsMapper> segmentsMapperProvider;

  public ResultSegmentsFactory(RepositoryModule module,
      g.a.a<SegmentsMapper> segmentsMapperProvider) {
    this.module = module;
    this.segmentsMapperProvider = segmentsMapperProvider;
  }

  public static ResultSegmentsFactory create(RepositoryModule module,
      g.a.a<SegmentsMapper> segmentsMapperProvider) {
    return new ResultSegmentsFactory(module, segmentsMapperProvider);
  }

  public static SegmentsConverter<ObjectDocDTO<QuestionnaireSegmentsDTO>> provideResultSegments(
      RepositoryModule instance, SegmentsMapper segmentsMapper) {
    return e.a.b_2.c(instance.provideSegmentsMapper(segmentsMapper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SegmentsConverter<ObjectDocDTO<QuestionnaireSegmentsDTO>> get() {
    return provideResultSegments(module, segmentsMapperProvider.get());
  }
}
