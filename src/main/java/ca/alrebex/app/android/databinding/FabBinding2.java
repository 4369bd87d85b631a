/*
 * Exposes the two floating action buttons of one layout as fixed fields and holds a bindable
 * questionnaire-result view model. A concrete subclass must implement setViewModel to accept that
 * model, and it may be passed null.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel;

public abstract class FabBinding2 extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton primaryFab;
    @NonNull
    public final FloatingActionButton secondaryFab;
    @Bindable
    protected QuestionnaireResultViewModel viewModel;

    /**
     * The base constructor takes the root view and the count of tracked local fields. Both button
     * references are fixed here and never reassigned.
     */
    protected FabBinding2(final Object bindingComponent, final View root, final int localFieldCount, final FloatingActionButton primaryFab, final FloatingActionButton secondaryFab) {
        super(bindingComponent, root, localFieldCount);
        this.primaryFab = primaryFab;
        this.secondaryFab = secondaryFab;
    }

    public abstract void setViewModel(@Nullable final QuestionnaireResultViewModel p0);
}
