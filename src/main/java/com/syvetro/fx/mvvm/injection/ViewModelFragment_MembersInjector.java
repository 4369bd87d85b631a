package com.syvetro.fx.mvvm.injection;

import com.syvetro.fx.mvvm.screens.BaseFragment;
import com.syvetro.fx.mvvm.viewmodel.BaseViewModel;

/**
 * Sets the view model of a BaseFragment, the only member the component fills there.
 */
public final class ViewModelFragment_MembersInjector {

  public static <T extends BaseViewModel> void injectViewModel(BaseFragment<T> instance, T viewModel) {
    instance.setViewModel(viewModel);
  }
}
