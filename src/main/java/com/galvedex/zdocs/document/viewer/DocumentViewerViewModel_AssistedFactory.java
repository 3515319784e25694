/*
 * Builds DocumentViewerViewModel objects that need a SavedStateHandle, which is known only when
 * create is called, alongside injected dependencies. The injected constructor receives providers
 * for the repository, the token provider, the IO and UI schedulers and the listener. Its qualifier
 * annotations choose which token provider binding and which Scheduler binding feeds each field.
 * create then resolves every provider and combines the results with the caller's handle.
 */
package com.galvedex.zdocs.document.viewer;

import androidx.lifecycle.SavedStateHandle;

import com.galvedex.zdocs.common.di.qualifiers.DocumentCachedTokenProvider;
import com.galvedex.zdocs.common.di.qualifiers.IOScheduler;
import com.galvedex.zdocs.common.di.qualifiers.UIScheduler;
import com.galvedex.zdocs.common.network.CachedDocumentAccessTokenProvider;
import com.galvedex.zdocs.document.viewer.listener.DocumentViewerListener;
import com.galvedex.zdocs.document.viewer.repository.document.DocumentRepository;

import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Provider;

public final class DocumentViewerViewModel_AssistedFactory implements DocumentViewerViewModel.Factory {
  private final Provider<DocumentRepository> documentRepository;
  private final Provider<CachedDocumentAccessTokenProvider> documentAccessTokenProvider;
  private final Provider<Scheduler> ioScheduler;
  private final Provider<Scheduler> uiScheduler;
  private final Provider<DocumentViewerListener> documentViewerListener;

  @Inject
  public DocumentViewerViewModel_AssistedFactory(Provider<DocumentRepository> documentRepository,
                                                 @DocumentCachedTokenProvider Provider<CachedDocumentAccessTokenProvider> documentAccessTokenProvider,
                                                 @IOScheduler Provider<Scheduler> ioScheduler,
                                                 @UIScheduler Provider<Scheduler> uiScheduler,
                                                 Provider<DocumentViewerListener> documentViewerListener) {
    this.documentRepository = documentRepository;
    this.documentAccessTokenProvider = documentAccessTokenProvider;
    this.ioScheduler = ioScheduler;
    this.uiScheduler = uiScheduler;
    this.documentViewerListener = documentViewerListener;
  }

  @Override
  public DocumentViewerViewModel create(SavedStateHandle handle) {
    // All five providers are resolved on each call, so each view model gets whatever instances the
    // bindings supply at that moment. The argument order must match the DocumentViewerViewModel
    // constructor, where the two Scheduler values are told apart only by position.
    return new DocumentViewerViewModel(documentRepository.get(), documentAccessTokenProvider.get(), handle, ioScheduler.get(), uiScheduler.get(), documentViewerListener.get());
  }
}
