/*
 * Produces the set of UploadOption values by passing the current UploadConfiguration to
 * UploadOptionsModule.provideUploadOptions. get() reads the configuration from its provider on
 * every call. A null set from the module is stopped by the check in provideUploadOptions before it
 * reaches callers.
 */
package com.galvedex.zdocs.upload.di.module;

import com.galvedex.zdocs.plugins.UploadOption;
import com.galvedex.zdocs.upload.UploadConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class UploadOptionsModule_ProvideUploadOptionsFactory implements Factory<Set<UploadOption>> {
  private final Provider<UploadConfiguration> uploadConfigurationProvider;

  public UploadOptionsModule_ProvideUploadOptionsFactory(
      Provider<UploadConfiguration> uploadConfigurationProvider) {
    this.uploadConfigurationProvider = uploadConfigurationProvider;
  }

  @Override
  public Set<UploadOption> get() {
    return provideUploadOptions(uploadConfigurationProvider.get());
  }

  public static UploadOptionsModule_ProvideUploadOptionsFactory create(
      Provider<UploadConfiguration> uploadConfigurationProvider) {
    return new UploadOptionsModule_ProvideUploadOptionsFactory(uploadConfigurationProvider);
  }

  public static Set<UploadOption> provideUploadOptions(UploadConfiguration uploadConfiguration) {
    // An empty set passes this check; only null is rejected.
    return Preconditions.checkNotNull(UploadOptionsModule.provideUploadOptions(uploadConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
