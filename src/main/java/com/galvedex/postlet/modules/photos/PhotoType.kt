/*
 * Names five states a photo can be in, from ADD to DELETED.
 */
package com.galvedex.postlet.modules.photos

enum class PhotoType {
  ADD,
  LOCAL,
  UPLOADING,
  UPLOADED,
  DELETED
}
