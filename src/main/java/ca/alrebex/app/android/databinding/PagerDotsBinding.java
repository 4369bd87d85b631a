/*
 * Wraps a paging layout of a ViewPager inside a FrameLayout, a WormDotsIndicator and previous and
 * next buttons, with one bindable OnboardingViewModel slot. The getter reads the protected field
 * directly, while the abstract setter leaves storing the model to a concrete subclass.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class PagerDotsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator dotsIndicator;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton nextButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton prevButton;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    @Bindable
    protected ca.alrebex.app.android.viewmodel.OnboardingViewModel viewModel;
    /**
     * Parameter order (container, indicator, next, view pager, previous) differs from field order,
     * and the two AppCompatButton parameters can be swapped without a compile error.
     */
    protected PagerDotsBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout container
        , com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator dotsIndicator
        , androidx.appcompat.widget.AppCompatButton nextButton
        , androidx.viewpager.widget.ViewPager viewPager
        , androidx.appcompat.widget.AppCompatButton prevButton
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.dotsIndicator = dotsIndicator;
        this.nextButton = nextButton;
        this.prevButton = prevButton;
        this.viewPager = viewPager;
    }
    /**
     * Returns null while no model has been stored, for example right after construction, since the
     * constructor never sets the field.
     */
    @Nullable
    public ca.alrebex.app.android.viewmodel.OnboardingViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable ca.alrebex.app.android.viewmodel.OnboardingViewModel viewModel);
}
