package ca.alrebex.app.android.viewmodel;

import com.syvetro.fx.resources.api.ResourcesService;

public final class SegmentItemViewModel_Factory {

  /**
   * Builds a new view model on every call from the given resources service.
   */
  public static SegmentItemViewModel newInstance(ResourcesService resourcesService) {
    return new SegmentItemViewModel(resourcesService);
  }
}
