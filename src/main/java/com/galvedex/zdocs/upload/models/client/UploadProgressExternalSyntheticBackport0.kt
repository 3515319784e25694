/*
 * Declares an empty class with no fields or methods.
 */
package com.galvedex.zdocs.upload.models.client

class UploadProgressExternalSyntheticBackport0
