/*
 * Holds a floating action button and two bindable variables, a QuestionViewModel and a
 * QuestionResultListener; subclasses implement the two setters that store each one.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.presenters.QuestionResultListener;
import ca.alrebex.app.android.viewmodel.QuestionViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class HeaderBinding extends ViewDataBinding
{

    @Bindable
    protected QuestionViewModel model;
    @Bindable
    protected QuestionResultListener handler;
    @NonNull
    public final FloatingActionButton fab;

    protected HeaderBinding(Object bindingComponent, View root, int localFieldCount, FloatingActionButton fab)
    {
        super(bindingComponent, root, localFieldCount);
        this.fab = fab;
        return;
    }

    /**
     * The handler and the model are set independently, so either may be null while the other is
     * present.
     */
    public abstract void setHandler(@Nullable QuestionResultListener handler);

    public abstract void setModel(@Nullable QuestionViewModel model);
}
