package com.galvedex.zdocs.common.network;

/**
 * An interface that will get or refresh an auth token giving access to documents.
 */
public interface DocumentAccessTokenProvider {

  /**
   * An empty array asks for a token covering the documents the main token already grants.
   */
  String token(String[] documentIds);
}
