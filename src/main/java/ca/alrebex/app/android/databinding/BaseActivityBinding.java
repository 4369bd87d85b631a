/*
 * Holds typed references to the views of an activity layout: app bar, toolbar, coordinator,
 * content, fragment and bottom containers, and a progress bar. It also holds a bindable
 * questionnaire view model slot, which a concrete subclass fills through setViewModel.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import ca.alrebex.app.android.viewmodel.QuestionnaireActivityViewModel;

public abstract class BaseActivityBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final FrameLayout bottomContainer;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Null until a view model is set; getViewModel returns it as is.
     */
    @Bindable
    protected QuestionnaireActivityViewModel mViewModel;

    /**
     * Parameter order differs from field order (coordinator and progressBar come before
     * bottomContainer), so callers must pass views in this signature's order or views land in the
     * wrong fields.
     */
    protected BaseActivityBinding(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appBar
        , LinearLayout contentLayout
        , FrameLayout fragmentContainer
        , CoordinatorLayout coordinator
        , ProgressBar progressBar
        , FrameLayout bottomContainer
        , Toolbar toolbar
        ) {
        // The base class gets the root view and the count of observed local fields.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.fragmentContainer = fragmentContainer;
        this.coordinator = coordinator;
        this.progressBar = progressBar;
        this.bottomContainer = bottomContainer;
        this.toolbar = toolbar;
    }
    @Nullable
    public QuestionnaireActivityViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract: the concrete binding decides how a view model is stored and applied.
     */
    public abstract void setViewModel(@Nullable QuestionnaireActivityViewModel ViewModel);
}
