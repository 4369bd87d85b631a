/*
 * Offers one static method that turns a QuestionnaireService into a QuestionnairePresenter via
 * AppModule2.bindAccountService. A null result is rejected with NullPointerException, and there is
 * no instance or get() here.
 */
package ca.alrebex.app.android.di;

import ca.alrebex.app.android.service.QuestionnaireService;
import ca.alrebex.app.android.service.analytics.QuestionnairePresenter;
import dagger.internal.Preconditions;

public final class AppModule2_ProvideQuestionnaireSyncServiceFactory {
  public static QuestionnairePresenter provideQuestionnaireSyncService(AppModule2 module,
      QuestionnaireService questionnaireService) {
    return Preconditions.checkNotNull(module.bindAccountService(questionnaireService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
