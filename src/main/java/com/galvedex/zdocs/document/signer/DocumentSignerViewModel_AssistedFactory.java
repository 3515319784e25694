/*
 * Builds DocumentSignerViewModel instances, which need a SavedStateHandle supplied at creation
 * time in addition to ten injected dependencies. The constructor keeps a Provider for each
 * dependency instead of a value. create(handle) calls get() on all ten providers and passes the
 * results, together with the handle, to the view model's constructor. The handle goes ninth,
 * between the document repository and the io scheduler. Because the class implements
 * DocumentSignerViewModel.Factory, callers supply only the handle.
 */
package com.galvedex.zdocs.document.signer;

import androidx.lifecycle.SavedStateHandle;

import com.galvedex.zdocs.common.di.qualifiers.DocumentCachedTokenProvider;
import com.galvedex.zdocs.common.di.qualifiers.IOScheduler;
import com.galvedex.zdocs.common.di.qualifiers.UIScheduler;
import com.galvedex.zdocs.common.network.CachedDocumentAccessTokenProvider;
import com.galvedex.zdocs.document.signer.fields.FieldChangeHelper;
import com.galvedex.zdocs.document.signer.fields.FieldFiller;
import com.galvedex.zdocs.document.signer.fields.FieldSigner;
import com.galvedex.zdocs.document.signer.guidedflow.GuidedFlowHelper;
import com.galvedex.zdocs.document.signer.models.client.MutableDocumentAdapter;
import com.galvedex.zdocs.document.signer.repository.draft.DocumentDraftRepository;
import com.galvedex.zdocs.document.viewer.repository.document.DocumentRepository;

import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Provider;

public final class DocumentSignerViewModel_AssistedFactory implements DocumentSignerViewModel.Factory {
  private final Provider<FieldSigner> fieldSigner;

  private final Provider<FieldFiller> fieldFiller;

  private final Provider<FieldChangeHelper> fieldChangeHelper;

  private final Provider<GuidedFlowHelper> guidedFlowHelper;

  private final Provider<DocumentDraftRepository> documentDraftRepository;

  private final Provider<MutableDocumentAdapter> mutableDocumentAdapter;

  private final Provider<CachedDocumentAccessTokenProvider> documentAccessTokenProvider;

  private final Provider<DocumentRepository> documentRepository;

  /**
   * The io and ui scheduler fields share one type. Swapping them anywhere would still compile, so
   * their order in the constructor call is the only thing that keeps the io scheduler ahead of the
   * ui scheduler.
   */
  private final Provider<Scheduler> ioScheduler;

  private final Provider<Scheduler> uiScheduler;

  @Inject
  public DocumentSignerViewModel_AssistedFactory(
      Provider<FieldSigner> fieldSigner, Provider<FieldFiller> fieldFiller,
      Provider<FieldChangeHelper> fieldChangeHelper, Provider<GuidedFlowHelper> guidedFlowHelper,
      Provider<DocumentDraftRepository> documentDraftRepository,
      Provider<MutableDocumentAdapter> mutableDocumentAdapter,
      @DocumentCachedTokenProvider Provider<CachedDocumentAccessTokenProvider> documentAccessTokenProvider,
      Provider<DocumentRepository> documentRepository, @IOScheduler Provider<Scheduler> ioScheduler,
      @UIScheduler Provider<Scheduler> uiScheduler) {
    this.fieldSigner = fieldSigner;
    this.fieldFiller = fieldFiller;
    this.fieldChangeHelper = fieldChangeHelper;
    this.guidedFlowHelper = guidedFlowHelper;
    this.documentDraftRepository = documentDraftRepository;
    this.mutableDocumentAdapter = mutableDocumentAdapter;
    this.documentAccessTokenProvider = documentAccessTokenProvider;
    this.documentRepository = documentRepository;
    this.ioScheduler = ioScheduler;
    this.uiScheduler = uiScheduler;
  }

  /**
   * Dependencies are fetched afresh on every call, so each view model gets whatever its providers
   * hand out at that moment. The handle is the only argument not taken from a provider.
   */
  @Override
  public DocumentSignerViewModel create(SavedStateHandle handle) {
    return new DocumentSignerViewModel(fieldSigner.get(), fieldFiller.get(), fieldChangeHelper.get(), guidedFlowHelper.get(), documentDraftRepository.get(), mutableDocumentAdapter.get(), documentAccessTokenProvider.get(), documentRepository.get(), handle, ioScheduler.get(), uiScheduler.get());
  }
}
