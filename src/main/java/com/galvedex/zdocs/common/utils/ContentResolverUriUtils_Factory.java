/*
 * Creates ContentResolverUriUtils objects around an Android ContentResolver taken from a provider.
 * get() resolves the resolver on each call and passes it to newInstance, which callers can also
 * use directly when they already hold a resolver.
 */
package com.galvedex.zdocs.common.utils;

import android.content.ContentResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentResolverUriUtils_Factory implements Factory<ContentResolverUriUtils> {
  private final Provider<ContentResolver> contentResolverProvider;

  public ContentResolverUriUtils_Factory(Provider<ContentResolver> contentResolverProvider) {
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public ContentResolverUriUtils get() {
    // A new ContentResolverUriUtils is made on each call, even when the provider returns the same
    // resolver.
    return newInstance(contentResolverProvider.get());
  }

  public static ContentResolverUriUtils_Factory create(
      Provider<ContentResolver> contentResolverProvider) {
    return new ContentResolverUriUtils_Factory(contentResolverProvider);
  }

  public static ContentResolverUriUtils newInstance(ContentResolver contentResolver) {
    return new ContentResolverUriUtils(contentResolver);
  }
}
