/*
 * Sets two service fields on a card stack fragment by direct assignment. The PageView goes into
 * a11yService and the TooltipView into tooltipService.
 */
package ca.alrebex.app.android.ui.fragment;

import ca.alrebex.app.android.service.analytics.PageView;
import ca.alrebex.app.android.service.analytics.TooltipView;

public final class ServiceFieldInjector {

  public static void injectFirstService(CardStackFragment instance, PageView obj) {
    instance.a11yService = obj;
  }

  public static void injectSecondService(CardStackFragment instance, TooltipView obj) {
    instance.tooltipService = obj;
  }
}
