package com.syvetro.fx.mvvm.viewmodel

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.databinding.BaseObservable
import com.syvetro.fx.core.LogTags

/**
 *  Base view model. To be inherited by all view models.
 *
 *  Main purpose so far is hierarchical view model structure (there are cases when view model does not have parent,
 *  in such cases one can simply call [addChildViewModel] from [onCreate] method.
 *
 *  [handleBack] mechanism is used to allow fragments to handle back button. Fore example if a modal dialog is opened we want to close it first rather than closing the screen.
 *  Or if you have a nested screen navigation structure you want to navigate back till you reach the first screen rather than closing the parent fragment.
 *
 *  IMPORTANT - you need to call [handleBack] from your activity as early as possible (before calling super.onBackPressed)
 *  @see BaseActivity
 *
 */
abstract class BaseViewModel : BaseObservable() {

    /**
     * list of child view models
     */
    private val childViewModels = mutableListOf<BaseViewModel>()

    /**
     * tag for logging
     */
    protected val tag = LogTags.joinTags("ViewModel", this@BaseViewModel::class.java.simpleName)

    /**
     * Override if you have some background work e.g. a network call, as this method will be called when screen is attached (if you are using ui binding), for example when fragment changes to [Lifecycle.State.RESUMED] state.
     */
    @CallSuper
    open fun onAttach() {
        // Children get each event in registration order; overrides that skip super leave children
        // unattached.
        childViewModels.forEach { it.onAttach() }
    }

    /**
     * Called when the screen is detached. Make sure to cancel all asynchronous background work started in [onAttach].
     */
    @CallSuper
    open fun onDetach() {
        childViewModels.forEach { it.onDetach() }
    }

    /**
     * Override this method to implement constructor like map view model initialization. You can get [android.os.Bundle] with extras given to a fragment or activity, and saved instance state.
     */
    @CallSuper
    open fun onCreate(args: Bundle) {
        childViewModels.forEach { it.onCreate(args) }
    }

    /**
     * Override this and cleanup all references
     */
    @CallSuper
    open fun onDestroy() {
        // Children are destroyed before the list is cleared; afterwards no lifecycle call reaches
        // them.
        childViewModels.forEach { it.onDestroy() }
        childViewModels.clear()
    }

    /**
     * Allows you to hook into the mechanism that is handling back events (the method is called before calling [android.app.Activity.onBackPressed])
     * Make sure to call all child view models handle back
     */
    @CallSuper
    open fun handleBack(): Boolean {
        // map, not any, so every child handles back even after one has consumed it. The result is
        // true if at least one did, and false with no children.
        return childViewModels.map { it.handleBack() }.any { it }
    }

    /**
     * Registers a child view model so that lifecycle and back events are forwarded to it.
     */
    protected fun <T : BaseViewModel> addChildViewModel(viewModel: T): T {
        // Duplicates are not checked, so an instance added twice gets every event twice. Returning
        // the argument allows inline assignment.
        childViewModels.add(viewModel)
        return viewModel
    }


}
