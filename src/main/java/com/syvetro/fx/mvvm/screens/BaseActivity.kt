/*
 * Forwards the activity's create, start, stop, destroy and back events to a view model that the
 * subclass must assign in initialize before any of them run.
 */
package com.syvetro.fx.mvvm.screens

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.syvetro.fx.core.common.monitoring.contracts.Logger
import com.syvetro.fx.core.LogTags
import com.syvetro.fx.mvvm.viewmodel.BaseViewModel

/**
 * Base [AppCompatActivity]. Automatically dispatches create, start, stop, destroy and back button events to the view model.
 *
 */
abstract class BaseActivity<T : BaseViewModel> : AppCompatActivity() {

    /**
     * must be set in [initialize] method
     */
    lateinit var viewModel: T

    lateinit var logger: Logger

    private val tag = LogTags.joinTags("Activity", this@BaseActivity::class.java.simpleName)

    override fun onCreate(savedInstanceState: Bundle?) {

        // viewModel is lateinit and is read at the end of this method, so initialize must come
        // first or the access throws.
        initialize()

        // Saved state is copied before the intent extras, so a key present in both ends up with
        // the extra's value.
        val args = Bundle()
        savedInstanceState?.let { args.putAll(it) }
        intent.extras?.let { args.putAll(it) }

        super.onCreate(args)

        viewModel.onCreate(args)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            // The toolbar home button is routed through onBackPressed, so it also asks the view
            // model first.
            item.itemId == android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // The activity closes only when no view model in the tree consumed the back event.
        if (!viewModel.handleBack()) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        viewModel.onDestroy()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        viewModel.onAttach()
    }

    override fun onStop() {
        // Detach runs before super.onStop, the reverse of onStart where attach follows super.
        viewModel.onDetach()
        super.onStop()
    }

    protected abstract fun initialize()

}
