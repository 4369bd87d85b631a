/*
 * Keeps the icon, title and subtitle views of an onboarding-page layout as final fields beside a
 * bindable onboarding view model. That model is protected and has no setter here, so only
 * subclasses or code in this package can assign it.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.viewmodel.OnboardingPageViewModel;

public abstract class ImageTextBinding2 extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView subtitleView;
    @Bindable
    protected OnboardingPageViewModel mViewModel;
    @NonNull
    public final AppCompatTextView titleView;

    /**
     * Arguments arrive as icon, title, subtitle, while the field declarations list subtitle before
     * title. Each view is stored once and stays fixed.
     */
    protected ImageTextBinding2(final Object bindingComponent, final View root, final int localFieldCount, final AppCompatImageView icon, final AppCompatTextView titleView, final AppCompatTextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
