package com.syvetro.fx.mvvm.injection;

import com.syvetro.fx.mvvm.screens.BaseFragment;
import com.syvetro.fx.mvvm.viewmodel.BaseViewModel;

/**
 * Sets the view model of a BaseFragment. Each call replaces any earlier value.
 */
public final class ViewModelFragment_MembersInjector {

  public static <T extends BaseViewModel> void injectViewModel(BaseFragment<T> instance, T viewModel) {
    instance.viewModel = viewModel;
  }
}
