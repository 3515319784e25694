/*
 * Supplies DocumentSignerViewModel_AssistedFactory objects. The class holds ten providers, one for
 * each injected dependency of the view model, and forwards the providers themselves, not their
 * values. Nothing is resolved here: values are pulled only when the assisted factory creates a
 * view model. get() and the static newInstance both end in the assisted factory's constructor.
 * create wraps a set of providers in this class.
 */
package com.galvedex.zdocs.document.signer;

import com.galvedex.zdocs.common.network.CachedDocumentAccessTokenProvider;
import com.galvedex.zdocs.document.signer.fields.FieldChangeHelper;
import com.galvedex.zdocs.document.signer.fields.FieldFiller;
import com.galvedex.zdocs.document.signer.fields.FieldSigner;
import com.galvedex.zdocs.document.signer.guidedflow.GuidedFlowHelper;
import com.galvedex.zdocs.document.signer.models.client.MutableDocumentAdapter;
import com.galvedex.zdocs.document.signer.repository.draft.DocumentDraftRepository;
import com.galvedex.zdocs.document.viewer.repository.document.DocumentRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Acts as the provider for the assisted factory, so anything that needs
 * DocumentSignerViewModel.Factory can be handed an instance obtained through get().
 */
public final class DocumentSignerViewModel_AssistedFactory_Factory implements Factory<DocumentSignerViewModel_AssistedFactory> {
  private final Provider<FieldSigner> fieldSignerProvider;

  private final Provider<FieldFiller> fieldFillerProvider;

  private final Provider<FieldChangeHelper> fieldChangeHelperProvider;

  private final Provider<GuidedFlowHelper> guidedFlowHelperProvider;

  private final Provider<DocumentDraftRepository> documentDraftRepositoryProvider;

  private final Provider<MutableDocumentAdapter> mutableDocumentAdapterProvider;

  private final Provider<CachedDocumentAccessTokenProvider> documentAccessTokenProvider;

  private final Provider<DocumentRepository> documentRepositoryProvider;

  /**
   * The two scheduler providers share one type, so only their position tells them apart. The io
   * scheduler is passed ninth and the ui scheduler tenth in every argument list in this class.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  public DocumentSignerViewModel_AssistedFactory_Factory(Provider<FieldSigner> fieldSignerProvider,
      Provider<FieldFiller> fieldFillerProvider,
      Provider<FieldChangeHelper> fieldChangeHelperProvider,
      Provider<GuidedFlowHelper> guidedFlowHelperProvider,
      Provider<DocumentDraftRepository> documentDraftRepositoryProvider,
      Provider<MutableDocumentAdapter> mutableDocumentAdapterProvider,
      Provider<CachedDocumentAccessTokenProvider> documentAccessTokenProvider,
      Provider<DocumentRepository> documentRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider) {
    this.fieldSignerProvider = fieldSignerProvider;
    this.fieldFillerProvider = fieldFillerProvider;
    this.fieldChangeHelperProvider = fieldChangeHelperProvider;
    this.guidedFlowHelperProvider = guidedFlowHelperProvider;
    this.documentDraftRepositoryProvider = documentDraftRepositoryProvider;
    this.mutableDocumentAdapterProvider = mutableDocumentAdapterProvider;
    this.documentAccessTokenProvider = documentAccessTokenProvider;
    this.documentRepositoryProvider = documentRepositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  /**
   * Each call builds a new assisted factory, but every one of them shares the same ten provider
   * objects held here.
   */
  @Override
  public DocumentSignerViewModel_AssistedFactory get() {
    return newInstance(fieldSignerProvider, fieldFillerProvider, fieldChangeHelperProvider, guidedFlowHelperProvider, documentDraftRepositoryProvider, mutableDocumentAdapterProvider, documentAccessTokenProvider, documentRepositoryProvider, ioSchedulerProvider, uiSchedulerProvider);
  }

  /**
   * A static alternative to the constructor. It builds only this holder of providers, not an
   * assisted factory.
   */
  public static DocumentSignerViewModel_AssistedFactory_Factory create(
      Provider<FieldSigner> fieldSignerProvider, Provider<FieldFiller> fieldFillerProvider,
      Provider<FieldChangeHelper> fieldChangeHelperProvider,
      Provider<GuidedFlowHelper> guidedFlowHelperProvider,
      Provider<DocumentDraftRepository> documentDraftRepositoryProvider,
      Provider<MutableDocumentAdapter> mutableDocumentAdapterProvider,
      Provider<CachedDocumentAccessTokenProvider> documentAccessTokenProvider,
      Provider<DocumentRepository> documentRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider) {
    return new DocumentSignerViewModel_AssistedFactory_Factory(fieldSignerProvider, fieldFillerProvider, fieldChangeHelperProvider, guidedFlowHelperProvider, documentDraftRepositoryProvider, mutableDocumentAdapterProvider, documentAccessTokenProvider, documentRepositoryProvider, ioSchedulerProvider, uiSchedulerProvider);
  }

  /**
   * Takes providers rather than values because the assisted factory defers get() until
   * create(handle). Passing values instead would fix a single instance of each dependency for
   * every view model that factory makes.
   */
  public static DocumentSignerViewModel_AssistedFactory newInstance(
      Provider<FieldSigner> fieldSignerProvider, Provider<FieldFiller> fieldFillerProvider,
      Provider<FieldChangeHelper> fieldChangeHelperProvider,
      Provider<GuidedFlowHelper> guidedFlowHelperProvider,
      Provider<DocumentDraftRepository> documentDraftRepositoryProvider,
      Provider<MutableDocumentAdapter> mutableDocumentAdapterProvider,
      Provider<CachedDocumentAccessTokenProvider> documentAccessTokenProvider,
      Provider<DocumentRepository> documentRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider) {
    // The argument order must match the assisted factory's constructor exactly. Several parameters
    // share a type, such as the two scheduler providers, so a wrong order would not be caught by
    // the type checker.
    return new DocumentSignerViewModel_AssistedFactory(fieldSignerProvider, fieldFillerProvider, fieldChangeHelperProvider, guidedFlowHelperProvider, documentDraftRepositoryProvider, mutableDocumentAdapterProvider, documentAccessTokenProvider, documentRepositoryProvider, ioSchedulerProvider, uiSchedulerProvider);
  }
}
