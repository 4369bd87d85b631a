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
import ca.alrebex.app.android.viewmodel.MonRadViewModel
import com.syvetro.fx.mvvm.screens.BaseFragment

/**
 * "Mon RAD" home tab: the user's header and questionnaire results, loaded again each time the tab
 * starts, so results answered meanwhile show up.
 */
class ProfileHeaderFragment : BaseFragment<MonRadViewModel>() {

    override fun initialize() {
        Bootstrapper.get().appComponent.injectProfileHeaderFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_mon_rad, container, false).apply {
            setVariable(BR.viewmodel, this@ProfileHeaderFragment.viewModel)
            setLifecycleOwner(viewLifecycleOwner)
        }.root

    override fun onStart() {
        super.onStart()
        viewModel.refresh()
    }

    companion object {

        fun newInstance(): Fragment = ProfileHeaderFragment()
    }
}
