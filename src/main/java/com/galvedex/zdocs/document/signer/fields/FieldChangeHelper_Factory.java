/*
 * Builds FieldChangeHelper instances for the dependency graph from four providers: a draft
 * repository, a signing repository and two RxJava schedulers. The constructor only stores the
 * providers and resolves nothing. Each get() call then pulls one value from every provider and
 * hands the four to newInstance, which calls the FieldChangeHelper constructor in the same order.
 * create() is the static way to wrap providers in a new factory. newInstance can also be called
 * directly with values that are already resolved.
 */
package com.galvedex.zdocs.document.signer.fields;

import com.galvedex.zdocs.document.signer.repository.draft.DocumentDraftRepository;
import com.galvedex.zdocs.document.signer.repository.signing.DocumentSigningRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class FieldChangeHelper_Factory implements Factory<FieldChangeHelper> {

  private final Provider<DocumentDraftRepository> documentDraftRepositoryProvider;

  private final Provider<DocumentSigningRepository> documentSigningRepositoryProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * Both scheduler providers have the type Provider<Scheduler>, so only the argument position in
   * the constructor, create() and newInstance tells the io one from the ui one. Swapping them
   * still compiles but passes each scheduler to the wrong parameter.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  public FieldChangeHelper_Factory(
      Provider<DocumentDraftRepository> documentDraftRepositoryProvider,
      Provider<DocumentSigningRepository> documentSigningRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    this.documentDraftRepositoryProvider = documentDraftRepositoryProvider;
    this.documentSigningRepositoryProvider = documentSigningRepositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public FieldChangeHelper get() {
    // Each call to get() queries every provider again, so this factory keeps nothing between
    // calls.
    return newInstance(documentDraftRepositoryProvider.get(), documentSigningRepositoryProvider.get(), ioSchedulerProvider.get(), uiSchedulerProvider.get());
  }

  public static FieldChangeHelper_Factory create(
      Provider<DocumentDraftRepository> documentDraftRepositoryProvider,
      Provider<DocumentSigningRepository> documentSigningRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    return new FieldChangeHelper_Factory(documentDraftRepositoryProvider, documentSigningRepositoryProvider, ioSchedulerProvider, uiSchedulerProvider);
  }

  public static FieldChangeHelper newInstance(DocumentDraftRepository documentDraftRepository,
      DocumentSigningRepository documentSigningRepository, Scheduler ioScheduler,
      Scheduler uiScheduler) {
    return new FieldChangeHelper(documentDraftRepository, documentSigningRepository, ioScheduler, uiScheduler);
  }
}
