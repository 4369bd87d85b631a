/*
 * Holds an app bar, a toolbar and one action button from an inflated layout, plus a bindable
 * ConditionsViewModel reference. Subclasses implement setModel to store and apply that model, and
 * getModel reads back whatever was last stored, which is null until then.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.viewmodel.ConditionsViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class AppBarButtonBinding extends ViewDataBinding
{

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected ConditionsViewModel mModel;

    /**
     * View references are assigned once here and stay final; localFieldCount goes to the
     * superclass as the number of observable slots the concrete binding tracks.
     */
    protected AppBarButtonBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, MaterialButton actionButton, Toolbar toolbar)
    {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
        return;
    }

    @Nullable
    public ConditionsViewModel getModel()
    {
        return mModel;
    }

    public abstract void setModel(@Nullable ConditionsViewModel model);
}
