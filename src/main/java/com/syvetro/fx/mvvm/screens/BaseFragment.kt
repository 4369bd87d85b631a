package com.syvetro.fx.mvvm.screens

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.syvetro.fx.util2.orEmpty
import com.syvetro.fx.core.LogTags
import com.syvetro.fx.mvvm.viewmodel.BaseViewModel

/**
 * Base [androidx.fragment.app.Fragment]. Automatically dispatches on attach and on detach events to view model if exists.
 */
abstract class BaseFragment<T : BaseViewModel> : Fragment() {

    /**
     * must be set in [initialize] method
     */
    lateinit var viewModel: T

    private val tag = LogTags.joinTags("Fragment", this@BaseFragment::class.java.simpleName)

    override fun onAttach(context: Context) {

        // initialize runs before super and onAttach because viewModel must exist by then.
        initialize()

        super.onAttach(context)

        viewModel.onAttach()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = Bundle()

        args.putAll(arguments.orEmpty())
        // Saved state is put last, so it overrides arguments on duplicate keys, the opposite of
        // BaseActivity.
        args.putAll(savedInstanceState.orEmpty())

        viewModel.onCreate(args)
    }

    override fun onDestroy() {
        // The view model is torn down in onDetach, after it has been detached.
        super.onDestroy()
    }

    override fun onDetach() {
        viewModel.onDetach()
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            viewModel.onDestroy()
        }
        super.onDetach()
    }


    protected abstract fun initialize()
}
