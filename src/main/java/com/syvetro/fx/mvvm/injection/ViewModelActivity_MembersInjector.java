package com.syvetro.fx.mvvm.injection;

import com.syvetro.fx.core.common.monitoring.contracts.Logger;
import com.syvetro.fx.mvvm.screens.BaseActivity;
import com.syvetro.fx.mvvm.viewmodel.BaseViewModel;

/**
 * Sets the two members of a BaseActivity that the component fills: its view model and logger.
 */
public final class ViewModelActivity_MembersInjector {

  public static <T extends BaseViewModel> void injectViewModel(BaseActivity<T> instance, T viewModel) {
    instance.setViewModel(viewModel);
  }

  public static void injectLogger(BaseActivity<?> instance, Logger logger) {
    instance.setLogger(logger);
  }
}
