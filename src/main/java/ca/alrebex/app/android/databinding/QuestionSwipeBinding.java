/*
 * Ties the swipe screen's card stack and its empty-state text to a question view model and a
 * result listener. inflate loads the swipe fragment layout using the default binding component
 * unless one is passed explicitly. It returns this typed binding so callers can reach cardStack
 * and emptyText directly. Neither bindable slot has a setter declared here.
 */
package ca.alrebex.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.R;
import ca.alrebex.app.android.presenters.QuestionResultListener;
import ca.alrebex.app.android.viewmodel.QuestionViewModel;

import com.yuyakaido.android.cardstackview.CardStackView;

public abstract class QuestionSwipeBinding extends ViewDataBinding {
    @NonNull
    public final CardStackView cardStack;
    /**
     * The text shown in place of the card stack; both are held so either can be toggled.
     */
    @NonNull
    public final AppCompatTextView emptyText;
    @Bindable
    protected QuestionResultListener handler;
    @Bindable
    protected QuestionViewModel viewModel;

    /**
     * Only the two views are passed in; handler and viewModel start as null and must be assigned
     * later.
     */
    protected QuestionSwipeBinding(final Object bindingComponent, final View root, final int localFieldCount, final CardStackView cardStack, final AppCompatTextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.cardStack = cardStack;
        this.emptyText = emptyText;
    }

    @NonNull
    public static QuestionSwipeBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuestionSwipeBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object component) {
        // Inflates the swipe fragment layout, optionally attaching it to viewGroup, and returns it
        // as this binding type.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_question_swipe, viewGroup, b, component);
    }
}
