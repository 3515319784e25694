/*
 * Sets the one injectable field of a ZDocsSigner, its DispatchingAndroidInjector. The value comes
 * from a provider captured at construction. injectMembers calls get() once per injection and
 * passes the result to the static setter, which writes the field directly.
 */
package com.galvedex.zdocs.document.signer;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ZDocsSigner_MembersInjector implements MembersInjector<ZDocsSigner> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public ZDocsSigner_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<ZDocsSigner> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new ZDocsSigner_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(ZDocsSigner instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  /**
   * Public and static so the field can be set from an injector already in hand, without building
   * this class.
   */
  public static void injectAndroidInjector(ZDocsSigner instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
