package app.data.mapping;

import dagger.internal.Factory;

/**
 * Builds a new SegmentsMapper on each get(); it takes no dependencies.
 */
public final class SegmentsMapper_Factory implements Factory<SegmentsMapper> {
  @Override
  public SegmentsMapper get() {
    return newInstance();
  }

  public static SegmentsMapper_Factory create() {
    return new SegmentsMapper_Factory();
  }

  public static SegmentsMapper newInstance() {
    return new SegmentsMapper();
  }
}
