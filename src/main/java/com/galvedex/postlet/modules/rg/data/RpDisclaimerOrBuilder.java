package com.galvedex.postlet.modules.rg.data;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read side shared by RpDisclaimer and its Builder, so callers can accept either. The header
 * starts as "" and its setters reject null. The description list starts empty, and getDescription
 * throws for an index outside 0 to getDescriptionCount() minus one. The builder returns its list
 * as read-only.
 */
public interface RpDisclaimerOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.galvedex.postlet.modules.rg.data.RpDisclaimer)
    MessageLiteOrBuilder {

  /**
   * <pre>
   * Example: Listing provided by
   * </pre>
   *
   * <code>string header = 1;</code>
   */
  String getHeader();
  /**
   * <pre>
   * Example: Listing provided by
   * </pre>
   *
   * <code>string header = 1;</code>
   */
  ByteString
      getHeaderBytes();

  /**
   * <pre>
   * Contains the disclaimer text in raw format. Example
   * Listing by ABC Brokerage.
   * You can access more information here:
   * </pre>
   *
   * <code>repeated .postlet.modules.rg.data.RpDisclaimer.CustomFormattedTextProto description = 2;</code>
   */
  List<RpDisclaimer.CustomFormattedTextProto> 
      getDescriptionList();
  /**
   * <pre>
   * Contains the disclaimer text in raw format. Example
   * Listing by ABC Brokerage.
   * You can access more information here:
   * </pre>
   *
   * <code>repeated .postlet.modules.rg.data.RpDisclaimer.CustomFormattedTextProto description = 2;</code>
   */
  RpDisclaimer.CustomFormattedTextProto getDescription(int index);
  /**
   * <pre>
   * Contains the disclaimer text in raw format. Example
   * Listing by ABC Brokerage.
   * You can access more information here:
   * </pre>
   *
   * <code>repeated .postlet.modules.rg.data.RpDisclaimer.CustomFormattedTextProto description = 2;</code>
   */
  int getDescriptionCount();
}
