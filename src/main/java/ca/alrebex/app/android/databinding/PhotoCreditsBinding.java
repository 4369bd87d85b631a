/*
 * Inflates the photo-credits bottom sheet and exposes its container, list and title views with a
 * bindable question view model. Callers normally use the three-argument inflate, which forwards to
 * the four-argument form with the default binding component. That form inflates the layout and
 * returns it as this binding type. The model is supplied afterwards through setViewModel, which
 * subclasses implement.
 */
package ca.alrebex.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.alrebex.app.android.R;
import ca.alrebex.app.android.viewmodel.QuestionViewModel;

public abstract class PhotoCreditsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final AppCompatTextView titleView;
    @Bindable
    protected QuestionViewModel mViewModel;

    protected PhotoCreditsBinding(final Object bindingComponent, final View root, final int localFieldCount, final LinearLayout container, final RecyclerView list, final AppCompatTextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.list = list;
        this.titleView = titleView;
    }

    @NonNull
    public static PhotoCreditsBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PhotoCreditsBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object component) {
        // inflateInternal inflates the bottom-sheet layout resource and returns the binding typed
        // as PhotoCreditsBinding for the caller.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.bottom_sheet_photo_credits, viewGroup, b, component);
    }

    public abstract void setViewModel(@Nullable final QuestionViewModel p0);
}
