/*
 * Supplies a ContentResolver by handing the Application from its provider to the FileModule
 * instance kept since construction. The module does the actual work, and this class only resolves
 * its input and checks its output.
 */
package com.galvedex.zdocs.common.di.module;

import android.app.Application;
import android.content.ContentResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FileModule_ProvideContentResolverFactory implements Factory<ContentResolver> {
  private final FileModule module;

  private final Provider<Application> applicationProvider;

  public FileModule_ProvideContentResolverFactory(FileModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ContentResolver get() {
    return provideContentResolver(module, applicationProvider.get());
  }

  public static FileModule_ProvideContentResolverFactory create(FileModule module,
      Provider<Application> applicationProvider) {
    return new FileModule_ProvideContentResolverFactory(module, applicationProvider);
  }

  /**
   * The module's result is wrapped in Preconditions.checkNotNull, so a null from
   * FileModule.provideContentResolver fails here with a NullPointerException carrying the quoted
   * message instead of reaching the class that injects it.
   */
  public static ContentResolver provideContentResolver(FileModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.provideContentResolver(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
