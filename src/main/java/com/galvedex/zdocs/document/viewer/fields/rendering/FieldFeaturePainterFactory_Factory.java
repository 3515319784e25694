/*
 * Builds a FieldFeaturePainterFactory from two maps keyed by painter class. One map holds
 * FieldFeaturePainter objects; the other holds InstancedFieldFeaturePainter.Factory values. create
 * stores providers for both maps, get() resolves them, and newInstance passes them to the
 * constructor in that fixed order.
 */
package com.galvedex.zdocs.document.viewer.fields.rendering;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class FieldFeaturePainterFactory_Factory implements Factory<FieldFeaturePainterFactory> {
  /**
   * Each map key is a painter class and appears at most once, as usual for a Map; the value is the
   * painter object for that class.
   */
  private final Provider<Map<Class<? extends FieldFeaturePainter>, FieldFeaturePainter>> sharedPaintersProvider;
  /**
   * Same class keys, but each value is a factory rather than a finished painter.
   */
  private final Provider<Map<Class<? extends FieldFeaturePainter>, InstancedFieldFeaturePainter.Factory>> instancedPainterFactoriesProvider;

  public FieldFeaturePainterFactory_Factory(Provider<Map<Class<? extends FieldFeaturePainter>, FieldFeaturePainter>> sharedPaintersProvider,
      Provider<Map<Class<? extends FieldFeaturePainter>, InstancedFieldFeaturePainter.Factory>> instancedPainterFactoriesProvider) {
    this.sharedPaintersProvider = sharedPaintersProvider;
    this.instancedPainterFactoriesProvider = instancedPainterFactoriesProvider;
  }

  @Override
  public FieldFeaturePainterFactory get() {
    // Both maps are fetched on every call, so each FieldFeaturePainterFactory gets whatever map
    // contents the providers yield at that moment.
    return newInstance(sharedPaintersProvider.get(), instancedPainterFactoriesProvider.get());
  }

  public static FieldFeaturePainterFactory_Factory create(
      Provider<Map<Class<? extends FieldFeaturePainter>, FieldFeaturePainter>> sharedPaintersProvider,
      Provider<Map<Class<? extends FieldFeaturePainter>, InstancedFieldFeaturePainter.Factory>> instancedPainterFactoriesProvider) {
    return new FieldFeaturePainterFactory_Factory(sharedPaintersProvider, instancedPainterFactoriesProvider);
  }

  /**
   * Builds directly from maps that are already resolved, which bypasses the providers entirely.
   */
  public static FieldFeaturePainterFactory newInstance(
      Map<Class<? extends FieldFeaturePainter>, FieldFeaturePainter> sharedPainters,
      Map<Class<? extends FieldFeaturePainter>, InstancedFieldFeaturePainter.Factory> instancedPainterFactories) {
    return new FieldFeaturePainterFactory(sharedPainters, instancedPainterFactories);
  }
}
