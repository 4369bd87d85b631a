/*
 * Binds ViewFactory to AnswerViewFactory. With no scope annotation, Dagger builds a new instance
 * for every injection.
 */
package ca.alrebex.app.android.di

import ca.alrebex.app.android.viewmodels.AnswerViewFactory
import ca.alrebex.app.android.viewmodels.ViewFactory
import dagger.Module
import dagger.Provides

@Module
class ProviderModule {

    @Provides
    fun provideServiceModule(): ViewFactory {
        return AnswerViewFactory()
    }
}
