package ca.alrebex.app.android.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import ca.alrebex.app.android.BR
import ca.alrebex.app.android.R
import ca.alrebex.app.android.di.Bootstrapper
import ca.alrebex.app.android.viewmodel.SettingsViewModel
import com.syvetro.fx.mvvm.screens.BaseFragment

/**
 * Settings home tab. The view model loads the settings itself when attached.
 */
class SimpleFragment : BaseFragment<SettingsViewModel>() {

    override fun initialize() {
        Bootstrapper.get().appComponent.injectSimpleFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_settings, container, false).apply {
            setVariable(BR.viewmodel, this@SimpleFragment.viewModel)
            setLifecycleOwner(viewLifecycleOwner)
        }.root

    companion object {

        fun newInstance(): Fragment = SimpleFragment()
    }
}
