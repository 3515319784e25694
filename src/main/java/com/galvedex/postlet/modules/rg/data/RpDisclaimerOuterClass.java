/*
 * Provides only a static extension-registration hook; registerAllExtensions has an empty body and
 * leaves the registry unchanged.
 */
package com.galvedex.postlet.modules.rg.data;

import com.google.protobuf.ExtensionRegistryLite;

public final class RpDisclaimerOuterClass {
  private RpDisclaimerOuterClass() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
