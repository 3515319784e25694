package com.galvedex.postlet.modules.rg.data;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Protobuf type {@code com.galvedex.postlet.modules.rg.data.RpDisclaimer}
 */
public final class RpDisclaimer extends
    GeneratedMessageLite<RpDisclaimer, RpDisclaimer.Builder> implements
    // @@protoc_insertion_point(message_implements:com.galvedex.postlet.modules.rg.data.RpDisclaimer)
    RpDisclaimerOrBuilder {
  private RpDisclaimer() {
    header_ = "";
    description_ = emptyProtobufList();
  }

  public interface CustomFormattedTextProtoOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>repeated string styles = 3;</code>
     */
    String getStyles(int index);
    /**
     * <code>repeated string styles = 3;</code>
     */
    ByteString
        getStylesBytes(int index);
    /**
     * <code>repeated string styles = 3;</code>
     */
    int getStylesCount();
    /**
     * <code>repeated string styles = 3;</code>
     */
    List<String>
        getStylesList();

    /**
     * <code>string text = 1;</code>
     */
    String getText();
    /**
     * <code>string text = 1;</code>
     */
    ByteString
        getTextBytes();

    /**
     * <code>string url = 2;</code>
     */
    String getUrl();
    /**
     * <code>string url = 2;</code>
     */
    ByteString
        getUrlBytes();
  }

  /**
   * Protobuf type {@code com.galvedex.postlet.modules.rg.data.RpDisclaimer.CustomFormattedTextProto}
   */
  public static final class CustomFormattedTextProto extends
      GeneratedMessageLite<CustomFormattedTextProto, CustomFormattedTextProto.Builder> implements
      // @@protoc_insertion_point(message_implements:com.galvedex.postlet.modules.rg.data.RpDisclaimer.CustomFormattedTextProto)
      CustomFormattedTextProtoOrBuilder {
    private CustomFormattedTextProto() {
      text_ = "";
      url_ = "";
      styles_ = emptyProtobufList();
    }
    public static final int TEXT_FIELD_NUMBER = 1;
    private String text_;
    /**
     * <pre>
     * Would contain something like - You can access more information here:
     * </pre>
     *
     * <code>string text = 1;</code>
     */
    @Override
    public String getText() {
      return text_;
    }
    /**
     * <pre>
     * Would contain something like - You can access more information here:
     * </pre>
     *
     * <code>string text = 1;</code>
     */
    @Override
    public ByteString getTextBytes() {
      return ByteString.copyFromUtf8(text_);
    }
    /**
     * <pre>
     * Would contain something like - You can access more information here:
     * </pre>
     *
     * <code>string text = 1;</code>
     */
    private void setText(
        String value) {
      Objects.requireNonNull(value);

      text_ = value;
    }
    /**
     * <pre>
     * Would contain something like - You can access more information here:
     * </pre>
     *
     * <code>string text = 1;</code>
     */
    private void clearText() {

      text_ = getDefaultInstance().getText();
    }
    /**
     * <pre>
     * Would contain something like - You can access more information here:
     * </pre>
     *
     * <code>string text = 1;</code>
     */
    private void setTextBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      checkByteStringIsUtf8(value);
      text_ = value.toStringUtf8();
    }

    public static final int URL_FIELD_NUMBER = 2;
    private String url_;
    /**
     * <code>string url = 2;</code>
     */
    @Override
    public String getUrl() {
      return url_;
    }
    /**
     * <code>string url = 2;</code>
     */
    @Override
    public ByteString getUrlBytes() {
      return ByteString.copyFromUtf8(url_);
    }
    /**
     * <code>string url = 2;</code>
     */
    private void setUrl(
        String value) {
      Objects.requireNonNull(value);

      url_ = value;
    }
    /**
     * <code>string url = 2;</code>
     */
    private void clearUrl() {

      url_ = getDefaultInstance().getUrl();
    }
    /**
     * <code>string url = 2;</code>
     */
    private void setUrlBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      checkByteStringIsUtf8(value);
      url_ = value.toStringUtf8();
    }

    public static final int STYLES_FIELD_NUMBER = 3;
    private Internal.ProtobufList<String> styles_;
    /**
     * <pre>
     * Would contain styles like bold
     * </pre>
     *
     * <code>repeated string styles = 3;</code>
     */
    @Override
    public List<String>
        getStylesList() {
      return styles_;
    }
    /**
     * <pre>
     * Would contain styles like bold
     * </pre>
     *
     * <code>repeated string styles = 3;</code>
     */
    @Override
    public int getStylesCount() {
      return styles_.size();
    }
    /**
     * <pre>
     * Would contain styles like bold
     * </pre>
     *
     * <code>repeated string styles = 3;</code>
     */
    @Override
    public String getStyles(int index) {
      return styles_.get(index);
    }
    /**
     * <pre>
     * Would contain styles like bold
     * </pre>
     *
     * <code>repeated string styles = 3;</code>
     */
    @Override
    public ByteString
        getStylesBytes(int index) {
      return ByteString.copyFromUtf8(
          styles_.get(index));
    }
    private void ensureStylesIsMutable() {
      if (!styles_.isModifiable()) {
        styles_ =
            GeneratedMessageLite.mutableCopy(styles_);
       }
    }
    /**
     * <pre>
     * Would contain styles like bold
     * </pre>
     *
     * <code>repeated string styles = 3;</code>
     */
    private void setStyles(
        int index, String value) {
      Objects.requireNonNull(value);
      ensureStylesIsMutable();
      styles_.set(index, value);
    }
    /**
     * <pre>
     * Would contain styles like bold
     * </pre>
     *
     * <code>repeated string styles = 3;</code>
     */
    private void addStyles(
        String value) {
      Objects.requireNonNull(value);
      ensureStylesIsMutable();
      styles_.add(value);
    }
    /**
     * <pre>
     * Would contain styles like bold
     * </pre>
     *
     * <code>repeated string styles = 3;</code>
     */
    private void addAllStyles(
        Iterable<String> values) {
      ensureStylesIsMutable();
      AbstractMessageLite.addAll(
          values, styles_);
    }
    /**
     * <pre>
     * Would contain styles like bold
     * </pre>
     *
     * <code>repeated string styles = 3;</code>
     */
    private void clearStyles() {
      styles_ = emptyProtobufList();
    }
    /**
     * <pre>
     * Would contain styles like bold
     * </pre>
     *
     * <code>repeated string styles = 3;</code>
     */
    private void addStylesBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      checkByteStringIsUtf8(value);
      ensureStylesIsMutable();
      styles_.add(value.toStringUtf8());
    }

    public static CustomFormattedTextProto parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CustomFormattedTextProto parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CustomFormattedTextProto parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CustomFormattedTextProto parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CustomFormattedTextProto parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CustomFormattedTextProto parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CustomFormattedTextProto parseFrom(InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CustomFormattedTextProto parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CustomFormattedTextProto parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CustomFormattedTextProto parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CustomFormattedTextProto parseFrom(CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CustomFormattedTextProto parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(CustomFormattedTextProto prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.galvedex.postlet.modules.rg.data.RpDisclaimer.CustomFormattedTextProto}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          CustomFormattedTextProto, Builder> implements
        // @@protoc_insertion_point(builder_implements:com.galvedex.postlet.modules.rg.data.RpDisclaimer.CustomFormattedTextProto)
        CustomFormattedTextProtoOrBuilder {
      // Construct using com.galvedex.postlet.modules.rg.data.RpDisclaimer.CustomFormattedTextProto.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * Would contain something like - You can access more information here:
       * </pre>
       *
       * <code>string text = 1;</code>
       */
      @Override
      public String getText() {
        return instance.getText();
      }
      /**
       * <pre>
       * Would contain something like - You can access more information here:
       * </pre>
       *
       * <code>string text = 1;</code>
       */
      @Override
      public ByteString getTextBytes() {
        return instance.getTextBytes();
      }
      /**
       * <pre>
       * Would contain something like - You can access more information here:
       * </pre>
       *
       * <code>string text = 1;</code>
       */
      public Builder setText(
          String value) {
        copyOnWrite();
        instance.setText(value);
        return this;
      }
      /**
       * <pre>
       * Would contain something like - You can access more information here:
       * </pre>
       *
       * <code>string text = 1;</code>
       */
      public Builder clearText() {
        copyOnWrite();
        instance.clearText();
        return this;
      }
      /**
       * <pre>
       * Would contain something like - You can access more information here:
       * </pre>
       *
       * <code>string text = 1;</code>
       */
      public Builder setTextBytes(
          ByteString value) {
        copyOnWrite();
        instance.setTextBytes(value);
        return this;
      }

      /**
       * <code>string url = 2;</code>
       */
      @Override
      public String getUrl() {
        return instance.getUrl();
      }
      /**
       * <code>string url = 2;</code>
       */
      @Override
      public ByteString getUrlBytes() {
        return instance.getUrlBytes();
      }
      /**
       * <code>string url = 2;</code>
       */
      public Builder setUrl(
          String value) {
        copyOnWrite();
        instance.setUrl(value);
        return this;
      }
      /**
       * <code>string url = 2;</code>
       */
      public Builder clearUrl() {
        copyOnWrite();
        instance.clearUrl();
        return this;
      }
      /**
       * <code>string url = 2;</code>
       */
      public Builder setUrlBytes(
          ByteString value) {
        copyOnWrite();
        instance.setUrlBytes(value);
        return this;
      }

      /**
       * <pre>
       * Would contain styles like bold
       * </pre>
       *
       * <code>repeated string styles = 3;</code>
       */
      @Override
      public List<String>
          getStylesList() {
        return Collections.unmodifiableList(
            instance.getStylesList());
      }
      /**
       * <pre>
       * Would contain styles like bold
       * </pre>
       *
       * <code>repeated string styles = 3;</code>
       */
      @Override
      public int getStylesCount() {
        return instance.getStylesCount();
      }
      /**
       * <pre>
       * Would contain styles like bold
       * </pre>
       *
       * <code>repeated string styles = 3;</code>
       */
      @Override
      public String getStyles(int index) {
        return instance.getStyles(index);
      }
      /**
       * <pre>
       * Would contain styles like bold
       * </pre>
       *
       * <code>repeated string styles = 3;</code>
       */
      @Override
      public ByteString
          getStylesBytes(int index) {
        return instance.getStylesBytes(index);
      }
      /**
       * <pre>
       * Would contain styles like bold
       * </pre>
       *
       * <code>repeated string styles = 3;</code>
       */
      public Builder setStyles(
          int index, String value) {
        copyOnWrite();
        instance.setStyles(index, value);
        return this;
      }
      /**
       * <pre>
       * Would contain styles like bold
       * </pre>
       *
       * <code>repeated string styles = 3;</code>
       */
      public Builder addStyles(
          String value) {
        copyOnWrite();
        instance.addStyles(value);
        return this;
      }
      /**
       * <pre>
       * Would contain styles like bold
       * </pre>
       *
       * <code>repeated string styles = 3;</code>
       */
      public Builder addAllStyles(
          Iterable<String> values) {
        copyOnWrite();
        instance.addAllStyles(values);
        return this;
      }
      /**
       * <pre>
       * Would contain styles like bold
       * </pre>
       *
       * <code>repeated string styles = 3;</code>
       */
      public Builder clearStyles() {
        copyOnWrite();
        instance.clearStyles();
        return this;
      }
      /**
       * <pre>
       * Would contain styles like bold
       * </pre>
       *
       * <code>repeated string styles = 3;</code>
       */
      public Builder addStylesBytes(
          ByteString value) {
        copyOnWrite();
        instance.addStylesBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:com.galvedex.postlet.modules.rg.data.RpDisclaimer.CustomFormattedTextProto)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new CustomFormattedTextProto();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "text_",
              "url_",
              "styles_",
            };
            String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000"
                    + "\u0001\u0208\u0002\u0208\u0003\u021a";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<CustomFormattedTextProto> parser = PARSER;
          if (parser == null) {
            synchronized (CustomFormattedTextProto.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<CustomFormattedTextProto>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:com.galvedex.postlet.modules.rg.data.RpDisclaimer.CustomFormattedTextProto)
    private static final CustomFormattedTextProto DEFAULT_INSTANCE;
    static {
      // New instances are implicitly initialized to their default values, so we need to do nothing.
      CustomFormattedTextProto instance = new CustomFormattedTextProto();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(
        CustomFormattedTextProto.class, instance);
    }

    public static CustomFormattedTextProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<CustomFormattedTextProto> PARSER;

    public static Parser<CustomFormattedTextProto> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public static final int HEADER_FIELD_NUMBER = 1;
  private String header_;
  @Override
  public String getHeader() {
    return header_;
  }
  @Override
  public ByteString getHeaderBytes() {
    return ByteString.copyFromUtf8(header_);
  }
  private void setHeader(
      String value) {
    Objects.requireNonNull(value);

    header_ = value;
  }
  private void clearHeader() {

    header_ = getDefaultInstance().getHeader();
  }
  private void setHeaderBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    header_ = value.toStringUtf8();
  }

  public static final int DESCRIPTION_FIELD_NUMBER = 2;
  private Internal.ProtobufList<CustomFormattedTextProto> description_;
  /**
   * <pre>
   * Contains the disclaimer text in raw format. Example
   * Listing by ABC Brokerage.
   * You can access more information here:
   * </pre>
   *
   * <code>repeated .postlet.modules.rg.data.RpDisclaimer.CustomFormattedTextProto description = 2;</code>
   */
  @Override
  public List<CustomFormattedTextProto> getDescriptionList() {
    return description_;
  }
  /**
   * <pre>
   * Contains the disclaimer text in raw format. Example
   * Listing by ABC Brokerage.
   * You can access more information here:
   * </pre>
   *
   * <code>repeated .postlet.modules.rg.data.RpDisclaimer.CustomFormattedTextProto description = 2;</code>
   */
  public List<? extends CustomFormattedTextProtoOrBuilder>
      getDescriptionOrBuilderList() {
    return description_;
  }
  /**
   * <pre>
   * Contains the disclaimer text in raw format. Example
   * Listing by ABC Brokerage.
   * You can access more information here:
   * </pre>
   *
   * <code>repeated .postlet.modules.rg.data.RpDisclaimer.CustomFormattedTextProto description = 2;</code>
   */
  @Override
  public int getDescriptionCount() {
    return description_.size();
  }
  /**
   * <pre>
   * Contains the disclaimer text in raw format. Example
   * Listing by ABC Brokerage.
   * You can access more information here:
   * </pre>
   *
   * <code>repeated .postlet.modules.rg.data.RpDisclaimer.CustomFormattedTextProto description = 2;</code>
   */
  @Override
  public CustomFormattedTextProto getDescription(int index) {
    return description_.get(index);
  }
  /**
   * <pre>
   * Contains the disclaimer text in raw format. Example
   * Listing by ABC Brokerage.
   * You can access more information here:
   * </pre>
   *
   * <code>repeated .postlet.modules.rg.data.RpDisclaimer.CustomFormattedTextProto description = 2;</code>
   */
  public CustomFormattedTextProtoOrBuilder getDescriptionOrBuilder(
      int index) {
    return description_.get(index);
  }
  private void ensureDescriptionIsMutable() {
    if (!description_.isModifiable()) {
      description_ = mutableCopy(description_);
    }
  }
  /**
   * <pre>
   * Contains the disclaimer text in raw format. Example
   * Listing by ABC Brokerage.
   * You can access more information here:
   * </pre>
   *
   * <code>repeated .postlet.modules.rg.data.RpDisclaimer.CustomFormattedTextProto description = 2;</code>
   */
  private void setDescription(
      int index, CustomFormattedTextProto value) {
    Objects.requireNonNull(value);
    ensureDescriptionIsMutable();
    description_.set(index, value);
  }
  /**
   * <pre>
   * Contains the disclaimer text in raw format. Example
   * Listing by ABC Brokerage.
   * You can access more information here:
   * </pre>
   *
   * <code>repeated .postlet.modules.rg.data.RpDisclaimer.CustomFormattedTextProto description = 2;</code>
   */
  private void setDescription(
      int index, CustomFormattedTextProto.Builder builderForValue) {
    ensureDescriptionIsMutable();
    description_.set(index, builderForValue.build());
  }
  /**
   * <pre>
   * Contains the disclaimer text in raw format. Example
   * Listing by ABC Brokerage.
   * You can access more information here:
   * </pre>
   *
   * <code>repeated .postlet.modules.rg.data.RpDisclaimer.CustomFormattedTextProto description = 2;</code>
   */
  private void addDescription(CustomFormattedTextProto value) {
    Objects.requireNonNull(value);
    ensureDescriptionIsMutable();
    description_.add(value);
  }
  /**
   * <pre>
   * Contains the disclaimer text in raw format. Example
   * Listing by ABC Brokerage.
   * You can access more information here:
   * </pre>
   *
   * <code>repeated .postlet.modules.rg.data.RpDisclaimer.CustomFormattedTextProto description = 2;</code>
   */
  private void addDescription(
      int index, CustomFormattedTextProto value) {
    Objects.requireNonNull(value);
    ensureDescriptionIsMutable();
    description_.add(index, value);
  }
  /**
   * <pre>
   * Contains the disclaimer text in raw format. Example
   * Listing by ABC Brokerage.
   * You can access more information here:
   * </pre>
   *
   * <code>repeated .postlet.modules.rg.data.RpDisclaimer.CustomFormattedTextProto description = 2;</code>
   */
  private void addDescription(
      CustomFormattedTextProto.Builder builderForValue) {
    ensureDescriptionIsMutable();
    description_.add(builderForValue.build());
  }
  /**
   * <pre>
   * Contains the disclaimer text in raw format. Example
   * Listing by ABC Brokerage.
   * You can access more information here:
   * </pre>
   *
   * <code>repeated .postlet.modules.rg.data.RpDisclaimer.CustomFormattedTextProto description = 2;</code>
   */
  private void addDescription(
      int index, CustomFormattedTextProto.Builder builderForValue) {
    ensureDescriptionIsMutable();
    description_.add(index, builderForValue.build());
  }
  /**
   * <pre>
   * Contains the disclaimer text in raw format. Example
   * Listing by ABC Brokerage.
   * You can access more information here:
   * </pre>
   *
   * <code>repeated .postlet.modules.rg.data.RpDisclaimer.CustomFormattedTextProto description = 2;</code>
   */
  private void addAllDescription(
      Iterable<? extends CustomFormattedTextProto> values) {
    ensureDescriptionIsMutable();
    AbstractMessageLite.addAll(
        values, description_);
  }
  /**
   * <pre>
   * Contains the disclaimer text in raw format. Example
   * Listing by ABC Brokerage.
   * You can access more information here:
   * </pre>
   *
   * <code>repeated .postlet.modules.rg.data.RpDisclaimer.CustomFormattedTextProto description = 2;</code>
   */
  private void clearDescription() {
    description_ = emptyProtobufList();
  }
  /**
   * <pre>
   * Contains the disclaimer text in raw format. Example
   * Listing by ABC Brokerage.
   * You can access more information here:
   * </pre>
   *
   * <code>repeated .postlet.modules.rg.data.RpDisclaimer.CustomFormattedTextProto description = 2;</code>
   */
  private void removeDescription(
      int index) {
    ensureDescriptionIsMutable();
    description_.remove(index);
  }

  public static RpDisclaimer parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RpDisclaimer parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RpDisclaimer parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RpDisclaimer parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RpDisclaimer parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RpDisclaimer parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RpDisclaimer parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RpDisclaimer parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RpDisclaimer parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RpDisclaimer parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RpDisclaimer parseFrom(CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RpDisclaimer parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(RpDisclaimer prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.galvedex.postlet.modules.rg.data.RpDisclaimer}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        RpDisclaimer, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.galvedex.postlet.modules.rg.data.RpDisclaimer)
      RpDisclaimerOrBuilder {
    // Construct using com.galvedex.postlet.modules.rg.data.RpDisclaimer.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * Example: Listing provided by
     * </pre>
     *
     * <code>string header = 1;</code>
     */
    @Override
    public String getHeader() {
      return instance.getHeader();
    }
    /**
     * <pre>
     * Example: Listing provided by
     * </pre>
     *
     * <code>string header = 1;</code>
     */
    @Override
    public ByteString getHeaderBytes() {
      return instance.getHeaderBytes();
    }
    /**
     * <pre>
     * Example: Listing provided by
     * </pre>
     *
     * <code>string header = 1;</code>
     */
    public Builder setHeader(
        String value) {
      copyOnWrite();
      instance.setHeader(value);
      return this;
    }
    /**
     * <pre>
     * Example: Listing provided by
     * </pre>
     *
     * <code>string header = 1;</code>
     */
    public Builder clearHeader() {
      copyOnWrite();
      instance.clearHeader();
      return this;
    }
    /**
     * <pre>
     * Example: Listing provided by
     * </pre>
     *
     * <code>string header = 1;</code>
     */
    public Builder setHeaderBytes(
        ByteString value) {
      copyOnWrite();
      instance.setHeaderBytes(value);
      return this;
    }

    /**
     * <pre>
     * Contains the disclaimer text in raw format. Example
     * Listing by ABC Brokerage.
     * You can access more information here:
     * </pre>
     *
     * <code>repeated .postlet.modules.rg.data.RpDisclaimer.CustomFormattedTextProto description = 2;</code>
     */
    @Override
    public List<CustomFormattedTextProto> getDescriptionList() {
      return Collections.unmodifiableList(
          instance.getDescriptionList());
    }
    /**
     * <pre>
     * Contains the disclaimer text in raw format. Example
     * Listing by ABC Brokerage.
     * You can access more information here:
     * </pre>
     *
     * <code>repeated .postlet.modules.rg.data.RpDisclaimer.CustomFormattedTextProto description = 2;</code>
     */
    @Override
    public int getDescriptionCount() {
      return instance.getDescriptionCount();
    }/**
     * <pre>
     * Contains the disclaimer text in raw format. Example
     * Listing by ABC Brokerage.
     * You can access more information here:
     * </pre>
     *
     * <code>repeated .postlet.modules.rg.data.RpDisclaimer.CustomFormattedTextProto description = 2;</code>
     */
    @Override
    public CustomFormattedTextProto getDescription(int index) {
      return instance.getDescription(index);
    }
    /**
     * <pre>
     * Contains the disclaimer text in raw format. Example
     * Listing by ABC Brokerage.
     * You can access more information here:
     * </pre>
     *
     * <code>repeated .postlet.modules.rg.data.RpDisclaimer.CustomFormattedTextProto description = 2;</code>
     */
    public Builder setDescription(
        int index, CustomFormattedTextProto value) {
      copyOnWrite();
      instance.setDescription(index, value);
      return this;
    }
    /**
     * <pre>
     * Contains the disclaimer text in raw format. Example
     * Listing by ABC Brokerage.
     * You can access more information here:
     * </pre>
     *
     * <code>repeated .postlet.modules.rg.data.RpDisclaimer.CustomFormattedTextProto description = 2;</code>
     */
    public Builder setDescription(
        int index, CustomFormattedTextProto.Builder builderForValue) {
      copyOnWrite();
      instance.setDescription(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     * Contains the disclaimer text in raw format. Example
     * Listing by ABC Brokerage.
     * You can access more information here:
     * </pre>
     *
     * <code>repeated .postlet.modules.rg.data.RpDisclaimer.CustomFormattedTextProto description = 2;</code>
     */
    public Builder addDescription(CustomFormattedTextProto value) {
      copyOnWrite();
      instance.addDescription(value);
      return this;
    }
    /**
     * <pre>
     * Contains the disclaimer text in raw format. Example
     * Listing by ABC Brokerage.
     * You can access more information here:
     * </pre>
     *
     * <code>repeated .postlet.modules.rg.data.RpDisclaimer.CustomFormattedTextProto description = 2;</code>
     */
    public Builder addDescription(
        int index, CustomFormattedTextProto value) {
      copyOnWrite();
      instance.addDescription(index, value);
      return this;
    }
    /**
     * <pre>
     * Contains the disclaimer text in raw format. Example
     * Listing by ABC Brokerage.
     * You can access more information here:
     * </pre>
     *
     * <code>repeated .postlet.modules.rg.data.RpDisclaimer.CustomFormattedTextProto description = 2;</code>
     */
    public Builder addDescription(
        CustomFormattedTextProto.Builder builderForValue) {
      copyOnWrite();
      instance.addDescription(builderForValue);
      return this;
    }
    /**
     * <pre>
     * Contains the disclaimer text in raw format. Example
     * Listing by ABC Brokerage.
     * You can access more information here:
     * </pre>
     *
     * <code>repeated .postlet.modules.rg.data.RpDisclaimer.CustomFormattedTextProto description = 2;</code>
     */
    public Builder addDescription(
        int index, CustomFormattedTextProto.Builder builderForValue) {
      copyOnWrite();
      instance.addDescription(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     * Contains the disclaimer text in raw format. Example
     * Listing by ABC Brokerage.
     * You can access more information here:
     * </pre>
     *
     * <code>repeated .postlet.modules.rg.data.RpDisclaimer.CustomFormattedTextProto description = 2;</code>
     */
    public Builder addAllDescription(
        Iterable<? extends CustomFormattedTextProto> values) {
      copyOnWrite();
      instance.addAllDescription(values);
      return this;
    }
    /**
     * <pre>
     * Contains the disclaimer text in raw format. Example
     * Listing by ABC Brokerage.
     * You can access more information here:
     * </pre>
     *
     * <code>repeated .postlet.modules.rg.data.RpDisclaimer.CustomFormattedTextProto description = 2;</code>
     */
    public Builder clearDescription() {
      copyOnWrite();
      instance.clearDescription();
      return this;
    }
    /**
     * <pre>
     * Contains the disclaimer text in raw format. Example
     * Listing by ABC Brokerage.
     * You can access more information here:
     * </pre>
     *
     * <code>repeated .postlet.modules.rg.data.RpDisclaimer.CustomFormattedTextProto description = 2;</code>
     */
    public Builder removeDescription(
        int index) {
      copyOnWrite();
      instance.removeDescription(index);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.galvedex.postlet.modules.rg.data.RpDisclaimer)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RpDisclaimer();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "header_",
            "description_",
            CustomFormattedTextProto.class,
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000"
                  + "\u0001\u0208\u0002\u001b";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<RpDisclaimer> parser = PARSER;
        if (parser == null) {
          synchronized (RpDisclaimer.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<RpDisclaimer>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:com.galvedex.postlet.modules.rg.data.RpDisclaimer)
  private static final RpDisclaimer DEFAULT_INSTANCE;
  static {
    // New instances are implicitly initialized to their default values, so we need to do nothing.
    RpDisclaimer instance = new RpDisclaimer();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(
      RpDisclaimer.class, instance);
  }

  public static RpDisclaimer getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<RpDisclaimer> PARSER;

  public static Parser<RpDisclaimer> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
