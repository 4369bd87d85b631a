package com.syvetro.fx.mvvm.injection;

import com.syvetro.fx.core.common.monitoring.contracts.Logger;
import com.syvetro.fx.mvvm.screens.BaseActivity;
import com.syvetro.fx.mvvm.viewmodel.BaseViewModel;

/**
 * Sets the view model and the logger of a BaseActivity. Each call replaces any earlier value.
 */
public final class ViewModelActivity_MembersInjector {

  public static <T extends BaseViewModel> void injectViewModel(BaseActivity<T> instance, T viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectLogger(BaseActivity<?> instance, Logger logger) {
    instance.logger = logger;
  }
}
