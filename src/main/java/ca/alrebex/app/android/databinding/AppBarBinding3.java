/*
 * Holds the app bar, coordinator and toolbar views of an inflated layout in final fields set once
 * by the constructor, plus a bindable SegmentsActivityViewModel slot that subclasses can fill.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.viewmodel.SegmentsActivityViewModel;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding3 extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected SegmentsActivityViewModel viewModel;

    /**
     * Hands the root view and the observed-field count to ViewDataBinding, then keeps the three
     * views the caller has already located.
     */
    protected AppBarBinding3(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, CoordinatorLayout coordinator, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.toolbar = toolbar;
    }
}
