package ca.alrebex.app.android.service;

import com.syvetro.fx.core.common.monitoring.contracts.Logger;

/**
 * Builds a new NetworkRequestQueuingService on every call. Its dispatcher pair is set afterwards by
 * NetworkRequestQueuingServiceInjector.
 */
public final class NetworkRequestQueuingService_Factory {

  public static NetworkRequestQueuingService newInstance(Logger logger) {
    return new NetworkRequestQueuingService(logger);
  }
}
