/*
 * Builds PDFViewDocumentRenderer objects for Dagger from six dependencies: a host Fragment, a page
 * image loader, a field renderer, a scroll handle and two error listeners. The constructor and
 * create only store the six providers, so nothing is resolved until get() runs. get() pulls one
 * value from each provider and hands them to newInstance, which is the only place that calls the
 * renderer's constructor.
 */
package com.galvedex.zdocs.document.viewer.rendering;

import androidx.fragment.app.Fragment;

import com.galvedex.zdocs.document.viewer.fields.rendering.DocumentFieldRenderer;
import com.galvedex.zdocs.document.viewer.rendering.pages.PageImageLoader;
import com.galvedex.zdocs.pdfviewer.listener.OnErrorListener;
import com.galvedex.zdocs.pdfviewer.listener.OnPageErrorListener;
import com.galvedex.zdocs.pdfviewer.scroll.ScrollHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PDFViewDocumentRenderer_Factory implements Factory<PDFViewDocumentRenderer> {
  /**
   * Providers are kept instead of values so that each get() call resolves its dependencies at that
   * moment. Whether a provider returns a shared or a fresh object is decided where it is bound,
   * not here.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<PageImageLoader> pageImageLoaderProvider;

  private final Provider<DocumentFieldRenderer> fieldRendererProvider;

  private final Provider<ScrollHandle> scrollHandleProvider;

  private final Provider<OnErrorListener> onErrorListenerProvider;

  private final Provider<OnPageErrorListener> onPageErrorListenerProvider;

  public PDFViewDocumentRenderer_Factory(Provider<Fragment> fragmentProvider,
      Provider<PageImageLoader> pageImageLoaderProvider,
      Provider<DocumentFieldRenderer> fieldRendererProvider,
      Provider<ScrollHandle> scrollHandleProvider,
      Provider<OnErrorListener> onErrorListenerProvider,
      Provider<OnPageErrorListener> onPageErrorListenerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.pageImageLoaderProvider = pageImageLoaderProvider;
    this.fieldRendererProvider = fieldRendererProvider;
    this.scrollHandleProvider = scrollHandleProvider;
    this.onErrorListenerProvider = onErrorListenerProvider;
    this.onPageErrorListenerProvider = onPageErrorListenerProvider;
  }

  @Override
  public PDFViewDocumentRenderer get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order,
    // from the fragment first to the page-error listener last. Each call produces a new renderer.
    return newInstance(fragmentProvider.get(), pageImageLoaderProvider.get(), fieldRendererProvider.get(), scrollHandleProvider.get(), onErrorListenerProvider.get(), onPageErrorListenerProvider.get());
  }

  public static PDFViewDocumentRenderer_Factory create(Provider<Fragment> fragmentProvider,
      Provider<PageImageLoader> pageImageLoaderProvider,
      Provider<DocumentFieldRenderer> fieldRendererProvider,
      Provider<ScrollHandle> scrollHandleProvider,
      Provider<OnErrorListener> onErrorListenerProvider,
      Provider<OnPageErrorListener> onPageErrorListenerProvider) {
    return new PDFViewDocumentRenderer_Factory(fragmentProvider, pageImageLoaderProvider, fieldRendererProvider, scrollHandleProvider, onErrorListenerProvider, onPageErrorListenerProvider);
  }

  /**
   * Callers that already hold all six dependencies can call this directly and skip the providers.
   */
  public static PDFViewDocumentRenderer newInstance(Fragment fragment, PageImageLoader pageImageLoader,
      DocumentFieldRenderer fieldRenderer, ScrollHandle scrollHandle,
      OnErrorListener onErrorListener, OnPageErrorListener onPageErrorListener) {
    return new PDFViewDocumentRenderer(fragment, pageImageLoader, fieldRenderer, scrollHandle, onErrorListener, onPageErrorListener);
  }
}
