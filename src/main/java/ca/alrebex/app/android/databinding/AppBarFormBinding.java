/*
 * Holds the views of a profile form: an app bar with a toolbar, a save button, a title label and
 * four text inputs, each wrapped in its TextInputLayout, all fixed at construction. The
 * EditProfileViewModel sits in a bindable field that getViewModel reads and that subclasses set
 * through setViewModel. How the view model reaches these views is therefore decided by the
 * concrete subclass.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.viewmodel.EditProfileViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AppBarFormBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final AppCompatTextView titleLabel;
    @NonNull
    public final TextInputEditText titleInput;
    @NonNull
    public final TextInputLayout titleLayout;
    @NonNull
    public final TextInputEditText subtitleInput;
    @NonNull
    public final TextInputLayout subtitleLayout;
    @NonNull
    public final TextInputEditText extraInput;
    @NonNull
    public final TextInputLayout extraLayout;
    @NonNull
    public final TextInputEditText hintInput;
    @NonNull
    public final TextInputLayout hintLayout;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected EditProfileViewModel viewModel;

    /**
     * Stores each view exactly as passed; the super call must come first and receives the root
     * view and the number of observed fields the subclass will register.
     */
    protected AppBarFormBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, MaterialButton saveButton, CoordinatorLayout coordinator, AppCompatTextView titleLabel, TextInputEditText titleInput, TextInputLayout titleLayout, TextInputEditText subtitleInput, TextInputLayout subtitleLayout, TextInputEditText extraInput, TextInputLayout extraLayout, TextInputEditText hintInput, TextInputLayout hintLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.saveButton = saveButton;
        this.coordinator = coordinator;
        this.titleLabel = titleLabel;
        this.titleInput = titleInput;
        this.titleLayout = titleLayout;
        this.subtitleInput = subtitleInput;
        this.subtitleLayout = subtitleLayout;
        this.extraInput = extraInput;
        this.extraLayout = extraLayout;
        this.hintInput = hintInput;
        this.hintLayout = hintLayout;
        this.toolbar = toolbar;
    }
    /**
     * Returns whatever setViewModel last stored, or null before any call.
     */
    @Nullable
    public EditProfileViewModel getViewModel() {
        return viewModel;
    }


    /**
     * Abstract so the concrete binding decides how a new view model reaches the views; the
     * annotation allows null.
     */
    public abstract void setViewModel(@Nullable EditProfileViewModel viewModel);
}
