/*
 * Fills the uploadOptions field of an already-built UploadOptionsBottomSheet with a set of
 * UploadOption taken from a Dagger Provider. injectMembers pulls one set per call and hands it to
 * the static setter, which can also be called directly with a set already in hand.
 */
package com.galvedex.zdocs.upload.ui.options;

import com.galvedex.zdocs.plugins.UploadOption;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class UploadOptionsBottomSheet_MembersInjector implements MembersInjector<UploadOptionsBottomSheet> {
  private final Provider<Set<UploadOption>> uploadOptionsProvider;

  public UploadOptionsBottomSheet_MembersInjector(
      Provider<Set<UploadOption>> uploadOptionsProvider) {
    this.uploadOptionsProvider = uploadOptionsProvider;
  }

  public static MembersInjector<UploadOptionsBottomSheet> create(
      Provider<Set<UploadOption>> uploadOptionsProvider) {
    return new UploadOptionsBottomSheet_MembersInjector(uploadOptionsProvider);
  }

  @Override
  public void injectMembers(UploadOptionsBottomSheet instance) {
    // The provider is asked again on each call, so whether two sheets get the same set depends on
    // how that provider is bound.
    injectUploadOptions(instance, uploadOptionsProvider.get());
  }

  public static void injectUploadOptions(UploadOptionsBottomSheet instance,
      Set<UploadOption> uploadOptions) {
    instance.uploadOptions = uploadOptions;
  }
}
