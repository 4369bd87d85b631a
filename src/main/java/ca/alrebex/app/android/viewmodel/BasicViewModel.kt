package ca.alrebex.app.android.viewmodel

import com.syvetro.fx.mvvm.viewmodel.BaseViewModel

/**
 * A view model with no state and no services of its own.
 */
class BasicViewModel : BaseViewModel()
