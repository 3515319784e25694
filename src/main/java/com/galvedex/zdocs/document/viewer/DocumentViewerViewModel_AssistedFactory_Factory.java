/*
 * Builds DocumentViewerViewModel_AssistedFactory for dependency injection. Unlike a plain factory,
 * get does not resolve its five providers. It passes the providers themselves to the assisted
 * factory, which resolves them later, once for each view model it creates. Building this factory
 * or its product therefore creates no dependencies, and every view model still draws current
 * values from the bindings. create and newInstance offer static routes for callers that already
 * hold the providers.
 */
package com.galvedex.zdocs.document.viewer;

import com.galvedex.zdocs.common.network.CachedDocumentAccessTokenProvider;
import com.galvedex.zdocs.document.viewer.listener.DocumentViewerListener;
import com.galvedex.zdocs.document.viewer.repository.document.DocumentRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DocumentViewerViewModel_AssistedFactory_Factory implements Factory<DocumentViewerViewModel_AssistedFactory> {
  private final Provider<DocumentRepository> documentRepositoryProvider;

  private final Provider<CachedDocumentAccessTokenProvider> documentAccessTokenProvider;

  /**
   * The IO and UI scheduler providers share one type and carry no qualifiers here. Only argument
   * position keeps them apart, all the way into the assisted factory constructor.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<DocumentViewerListener> documentViewerListenerProvider;

  public DocumentViewerViewModel_AssistedFactory_Factory(
      Provider<DocumentRepository> documentRepositoryProvider,
      Provider<CachedDocumentAccessTokenProvider> documentAccessTokenProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<DocumentViewerListener> documentViewerListenerProvider) {
    this.documentRepositoryProvider = documentRepositoryProvider;
    this.documentAccessTokenProvider = documentAccessTokenProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.documentViewerListenerProvider = documentViewerListenerProvider;
  }

  @Override
  public DocumentViewerViewModel_AssistedFactory get() {
    // Passing providers rather than resolved values keeps each get call cheap. Every assisted
    // factory built this way shares the same underlying providers.
    return newInstance(documentRepositoryProvider, documentAccessTokenProvider, ioSchedulerProvider, uiSchedulerProvider, documentViewerListenerProvider);
  }

  public static DocumentViewerViewModel_AssistedFactory_Factory create(
      Provider<DocumentRepository> documentRepositoryProvider,
      Provider<CachedDocumentAccessTokenProvider> documentAccessTokenProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<DocumentViewerListener> documentViewerListenerProvider) {
    return new DocumentViewerViewModel_AssistedFactory_Factory(documentRepositoryProvider, documentAccessTokenProvider, ioSchedulerProvider, uiSchedulerProvider, documentViewerListenerProvider);
  }

  public static DocumentViewerViewModel_AssistedFactory newInstance(
      Provider<DocumentRepository> documentRepositoryProvider,
      Provider<CachedDocumentAccessTokenProvider> documentAccessTokenProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<DocumentViewerListener> documentViewerListenerProvider) {
    return new DocumentViewerViewModel_AssistedFactory(documentRepositoryProvider, documentAccessTokenProvider, ioSchedulerProvider, uiSchedulerProvider, documentViewerListenerProvider);
  }
}
