/*
 * Routes each UriUtils call to the content-resolver or file implementation based on the URI
 * scheme, so callers can pass either kind of URI to one object. All four methods run the same when
 * on the scheme. The content scheme goes to ContentResolverUriUtils and the file scheme to
 * FileUriUtils. Any other scheme, including a null one, throws an Exception that names the scheme.
 */
package com.galvedex.zdocs.common.utils

import android.content.ContentResolver
import android.net.Uri

import java.io.InputStream

import javax.inject.Inject

/**
 * An [UriUtils] instance that will delegate to the correct backing instance based on the URI scheme
 */
class DelegatingUriUtils @Inject constructor(
  private val contentResolverUriUtils: ContentResolverUriUtils,
  private val fileUriUtils: FileUriUtils
) : UriUtils {
  override fun getContentType(uri: Uri): String? {
    // For example, a URI with scheme "content" is answered by the resolver, one with scheme "file"
    // by FileUriUtils, and one with scheme "http" throws.
    return when (uri.scheme) {
      ContentResolver.SCHEME_CONTENT -> contentResolverUriUtils.getContentType(uri)
      ContentResolver.SCHEME_FILE -> fileUriUtils.getContentType(uri)
      else -> throw Exception("No UriUtils instance found to handle URIs with a scheme of ${uri.scheme}")
    }
  }

  override fun getFileName(uri: Uri): String {
    return when (uri.scheme) {
      ContentResolver.SCHEME_CONTENT -> contentResolverUriUtils.getFileName(uri)
      ContentResolver.SCHEME_FILE -> fileUriUtils.getFileName(uri)
      else -> throw Exception("No UriUtils instance found to handle URIs with a scheme of ${uri.scheme}")
    }
  }

  override fun getInputStream(uri: Uri): InputStream {
    // The stream is passed straight back from the delegate, so the caller owns it and must close
    // it.
    return when (uri.scheme) {
      ContentResolver.SCHEME_CONTENT -> contentResolverUriUtils.getInputStream(uri)
      ContentResolver.SCHEME_FILE -> fileUriUtils.getInputStream(uri)
      else -> throw Exception("No UriUtils instance found to handle URIs with a scheme of ${uri.scheme}")
    }
  }

  override fun getFileSize(uri: Uri): Long {
    // Sizes follow each delegate's own rules, such as 0 for a content URI whose descriptor cannot
    // be opened.
    return when (uri.scheme) {
      ContentResolver.SCHEME_CONTENT -> contentResolverUriUtils.getFileSize(uri)
      ContentResolver.SCHEME_FILE -> fileUriUtils.getFileSize(uri)
      else -> throw Exception("No UriUtils instance found to handle URIs with a scheme of ${uri.scheme}")
    }
  }
}
