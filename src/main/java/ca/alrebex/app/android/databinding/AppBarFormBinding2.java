/*
 * Base binding for an app bar form bound to a GodModeViewModel: it exposes typed references to the
 * app bar, toolbar, root coordinator, two spinners, two buttons and a container, and leaves
 * setModel abstract. AppBarToolbarBinding2 extends it, casting its mapped views into these fields
 * through this constructor and registering the model for change tracking before storing it.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.viewmodel.GodModeViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class AppBarFormBinding2 extends ViewDataBinding
{

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final AppCompatSpinner firstSpinner;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final AppCompatSpinner secondSpinner;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Written by the subclass's setModel; getModel returns it and gives null until a model is set.
     */
    @Bindable
    protected GodModeViewModel model;

    /**
     * Arguments map one to one onto final fields, so the set of views is fixed for the binding's
     * lifetime.
     */
    protected AppBarFormBinding2(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, MaterialButton actionButton, CoordinatorLayout coordinator, AppCompatSpinner firstSpinner, MaterialButton secondaryButton, AppCompatSpinner secondSpinner, LinearLayout container, Toolbar toolbar)
    {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.coordinator = coordinator;
        this.firstSpinner = firstSpinner;
        this.secondaryButton = secondaryButton;
        this.secondSpinner = secondSpinner;
        this.container = container;
        this.toolbar = toolbar;
        return;
    }

    @Nullable
    public GodModeViewModel getModel()
    {
        return model;
    }

    public abstract void setModel(@Nullable GodModeViewModel model);
}
