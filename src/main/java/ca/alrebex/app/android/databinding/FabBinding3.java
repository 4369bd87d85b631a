/*
 * Exposes the single floating action button of its layout and two bindable slots, a
 * QuestionViewModel and a QuestionResultListener, which a concrete subclass fills through the two
 * abstract setters.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import ca.alrebex.app.android.presenters.QuestionResultListener;
import ca.alrebex.app.android.viewmodel.QuestionViewModel;

public abstract class FabBinding3 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
    @Bindable
    protected QuestionViewModel mViewModel;
    @Bindable
    protected QuestionResultListener mHandler;
    protected FabBinding3(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.floatingactionbutton.FloatingActionButton fab
        ) {
        super(bindingComponent, root, localFieldCount);
        this.fab = fab;
    }
    /**
     * Both setters accept null, so a subclass must handle the view model or the handler being
     * cleared.
     */
    public abstract void setViewModel(@Nullable QuestionViewModel viewModel);
    public abstract void setHandler(@Nullable QuestionResultListener handler);
}
