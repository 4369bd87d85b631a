package ca.alrebex.app.android.service;

import com.syvetro.fx.core.threading.dispatchers.DispatcherPair;

public final class NetworkRequestQueuingServiceInjector {

  /**
   * Sets the field directly, so requestClient must stay visible to this package.
   */
  public static void injectDispatcherPair(NetworkRequestQueuingService instance, DispatcherPair obj) {
    instance.requestClient = obj;
  }
}
