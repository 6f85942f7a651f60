package com.talratra.guang.adsource.csjsource.bidding.pb;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;

public final class CSJS2SBiddingBean {

  static {
    String[] descriptorData = {
    };
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[]{
        });
  }

  private CSJS2SBiddingBean() {
  }

  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions(
      (ExtensionRegistryLite) registry);
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  private static Descriptors.FileDescriptor descriptor;
  private static final Descriptors.Descriptor
    internal_static_Req_descriptor;
  private static final
  GeneratedMessageV3.FieldAccessorTable
    internal_static_Req_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_Resp_descriptor;
  private static final
  GeneratedMessageV3.FieldAccessorTable
    internal_static_Resp_fieldAccessorTable;

  static {
    internal_static_Req_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_Req_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_Req_descriptor,
        new String[]{});
    internal_static_Resp_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_Resp_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_Resp_descriptor,
        new String[]{});
  }

  public interface RespOrBuilder extends
          // @@protoc_insertion_point(interface_extends:Resp)
          MessageOrBuilder {

    /**
     * <code>optional int64 statusCode = 1;</code>
     * @return Whether the statusCode field is set.
     */
    boolean hasStatusCode();
    /**
     * <code>optional int64 statusCode = 1;</code>
     * @return The statusCode.
     */
    long getStatusCode();

    /**
     * <code>optional int32 reason = 2;</code>
     * @return Whether the reason field is set.
     */
    boolean hasReason();
    /**
     * <code>optional int32 reason = 2;</code>
     * @return The reason.
     */
    int getReason();

    /**
     * <code>optional string desc = 3;</code>
     * @return Whether the desc field is set.
     */
    boolean hasDesc();
    /**
     * <code>optional string desc = 3;</code>
     * @return The desc.
     */
    String getDesc();
    /**
     * <code>optional string desc = 3;</code>
     * @return The bytes for desc.
     */
    ByteString
    getDescBytes();

    /**
     * <code>optional double price = 4;</code>
     * @return Whether the price field is set.
     */
    boolean hasPrice();
    /**
     * <code>optional double price = 4;</code>
     * @return The price.
     */
    double getPrice();

    /**
     * <code>optional string adm = 5;</code>
     * @return Whether the adm field is set.
     */
    boolean hasAdm();
    /**
     * <code>optional string adm = 5;</code>
     * @return The adm.
     */
    String getAdm();
    /**
     * <code>optional string adm = 5;</code>
     * @return The bytes for adm.
     */
    ByteString
    getAdmBytes();

    /**
     * <code>repeated string winNoticeUrl = 6;</code>
     * @return A list containing the winNoticeUrl.
     */
    List<String>
    getWinNoticeUrlList();
    /**
     * <code>repeated string winNoticeUrl = 6;</code>
     * @return The count of winNoticeUrl.
     */
    int getWinNoticeUrlCount();
    /**
     * <code>repeated string winNoticeUrl = 6;</code>
     * @param index The index of the element to return.
     * @return The winNoticeUrl at the given index.
     */
    String getWinNoticeUrl(int index);
    /**
     * <code>repeated string winNoticeUrl = 6;</code>
     * @param index The index of the value to return.
     * @return The bytes of the winNoticeUrl at the given index.
     */
    ByteString
    getWinNoticeUrlBytes(int index);

    /**
     * <code>repeated string lossNoticeUrl = 7;</code>
     * @return A list containing the lossNoticeUrl.
     */
    List<String>
    getLossNoticeUrlList();
    /**
     * <code>repeated string lossNoticeUrl = 7;</code>
     * @return The count of lossNoticeUrl.
     */
    int getLossNoticeUrlCount();
    /**
     * <code>repeated string lossNoticeUrl = 7;</code>
     * @param index The index of the element to return.
     * @return The lossNoticeUrl at the given index.
     */
    String getLossNoticeUrl(int index);
    /**
     * <code>repeated string lossNoticeUrl = 7;</code>
     * @param index The index of the value to return.
     * @return The bytes of the lossNoticeUrl at the given index.
     */
    ByteString
    getLossNoticeUrlBytes(int index);
  }
  /**
   * Protobuf type {@code Resp}
   */
  public static final class Resp extends
          GeneratedMessageV3 implements
          // @@protoc_insertion_point(message_implements:Resp)
          RespOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use Resp.newBuilder() to construct.
    private Resp(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private Resp() {
      desc_ = "";
      adm_ = "";
      winNoticeUrl_ = LazyStringArrayList.EMPTY;
      lossNoticeUrl_ = LazyStringArrayList.EMPTY;
    }

    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
            UnusedPrivateParameter unused) {
      return new Resp();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    private Resp(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      this();
      Objects.requireNonNull(extensionRegistry);
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
              UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {
              bitField0_ |= 0x00000001;
              statusCode_ = input.readInt64();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              reason_ = input.readInt32();
              break;
            }
            case 26: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              desc_ = bs;
              break;
            }
            case 33: {
              bitField0_ |= 0x00000008;
              price_ = input.readDouble();
              break;
            }
            case 42: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000010;
              adm_ = bs;
              break;
            }
            case 50: {
              ByteString bs = input.readBytes();
              if (!((mutable_bitField0_ & 0x00000020) != 0)) {
                winNoticeUrl_ = new LazyStringArrayList();
                mutable_bitField0_ |= 0x00000020;
              }
              winNoticeUrl_.add(bs);
              break;
            }
            case 58: {
              ByteString bs = input.readBytes();
              if (!((mutable_bitField0_ & 0x00000040) != 0)) {
                lossNoticeUrl_ = new LazyStringArrayList();
                mutable_bitField0_ |= 0x00000040;
              }
              lossNoticeUrl_.add(bs);
              break;
            }
            default: {
              if (!parseUnknownField(
                      input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
                .setUnfinishedMessage(this);
      } finally {
        if (((mutable_bitField0_ & 0x00000020) != 0)) {
          winNoticeUrl_ = winNoticeUrl_.getUnmodifiableView();
        }
        if (((mutable_bitField0_ & 0x00000040) != 0)) {
          lossNoticeUrl_ = lossNoticeUrl_.getUnmodifiableView();
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
      return internal_static_Resp_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
      return internal_static_Resp_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                      Resp.class, Builder.class);
    }

    private int bitField0_;
    public static final int STATUSCODE_FIELD_NUMBER = 1;
    private long statusCode_;
    /**
     * <code>optional int64 statusCode = 1;</code>
     * @return Whether the statusCode field is set.
     */
    @Override
    public boolean hasStatusCode() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional int64 statusCode = 1;</code>
     * @return The statusCode.
     */
    @Override
    public long getStatusCode() {
      return statusCode_;
    }

    public static final int REASON_FIELD_NUMBER = 2;
    private int reason_;
    /**
     * <code>optional int32 reason = 2;</code>
     * @return Whether the reason field is set.
     */
    @Override
    public boolean hasReason() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional int32 reason = 2;</code>
     * @return The reason.
     */
    @Override
    public int getReason() {
      return reason_;
    }

    public static final int DESC_FIELD_NUMBER = 3;
    private volatile Object desc_;
    /**
     * <code>optional string desc = 3;</code>
     * @return Whether the desc field is set.
     */
    @Override
    public boolean hasDesc() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional string desc = 3;</code>
     * @return The desc.
     */
    @Override
    public String getDesc() {
      Object ref = desc_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
                (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          desc_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string desc = 3;</code>
     * @return The bytes for desc.
     */
    @Override
    public ByteString
    getDescBytes() {
      Object ref = desc_;
      if (ref instanceof String) {
        ByteString b =
                ByteString.copyFromUtf8(
                        (String) ref);
        desc_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int PRICE_FIELD_NUMBER = 4;
    private double price_;
    /**
     * <code>optional double price = 4;</code>
     * @return Whether the price field is set.
     */
    @Override
    public boolean hasPrice() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional double price = 4;</code>
     * @return The price.
     */
    @Override
    public double getPrice() {
      return price_;
    }

    public static final int ADM_FIELD_NUMBER = 5;
    private volatile Object adm_;
    /**
     * <code>optional string adm = 5;</code>
     * @return Whether the adm field is set.
     */
    @Override
    public boolean hasAdm() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>optional string adm = 5;</code>
     * @return The adm.
     */
    @Override
    public String getAdm() {
      Object ref = adm_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
                (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          adm_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string adm = 5;</code>
     * @return The bytes for adm.
     */
    @Override
    public ByteString
    getAdmBytes() {
      Object ref = adm_;
      if (ref instanceof String) {
        ByteString b =
                ByteString.copyFromUtf8(
                        (String) ref);
        adm_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int WINNOTICEURL_FIELD_NUMBER = 6;
    private LazyStringList winNoticeUrl_;
    /**
     * <code>repeated string winNoticeUrl = 6;</code>
     * @return A list containing the winNoticeUrl.
     */
    @SuppressWarnings("unused")
    public ProtocolStringList
    getWinNoticeUrlList() {
      return winNoticeUrl_;
    }
    /**
     * <code>repeated string winNoticeUrl = 6;</code>
     * @return The count of winNoticeUrl.
     */
    @SuppressWarnings({"unused"})
    public int getWinNoticeUrlCount() {
      return winNoticeUrl_.size();
    }

    /**
     * <code>repeated string winNoticeUrl = 6;</code>
     * @param index The index of the element to return.
     * @return The winNoticeUrl at the given index.
     */
    @SuppressWarnings({"unused"})
    public String getWinNoticeUrl(int index) {
      return winNoticeUrl_.get(index);
    }

    /**
     * <code>repeated string winNoticeUrl = 6;</code>
     * @param index The index of the value to return.
     * @return The bytes of the winNoticeUrl at the given index.
     */
    @SuppressWarnings({"unused"})
    public ByteString
    getWinNoticeUrlBytes(int index) {
      return winNoticeUrl_
              .getByteString(index);
    }

    public static final int LOSSNOTICEURL_FIELD_NUMBER = 7;
    private LazyStringList lossNoticeUrl_;
    /**
     * <code>repeated string lossNoticeUrl = 7;</code>
     * @return A list containing the lossNoticeUrl.
     */
    @SuppressWarnings({"unused"})
    public ProtocolStringList
    getLossNoticeUrlList() {
      return lossNoticeUrl_;
    }
    /**
     * <code>repeated string lossNoticeUrl = 7;</code>
     * @return The count of lossNoticeUrl.
     */
    @SuppressWarnings({"unused"})
    public int getLossNoticeUrlCount() {
      return lossNoticeUrl_.size();
    }

    /**
     * <code>repeated string lossNoticeUrl = 7;</code>
     * @param index The index of the element to return.
     * @return The lossNoticeUrl at the given index.
     */
    @SuppressWarnings({"unused"})
    public String getLossNoticeUrl(int index) {
      return lossNoticeUrl_.get(index);
    }

    /**
     * <code>repeated string lossNoticeUrl = 7;</code>
     * @param index The index of the value to return.
     * @return The bytes of the lossNoticeUrl at the given index.
     */
    @SuppressWarnings({"unused"})
    public ByteString
    getLossNoticeUrlBytes(int index) {
      return lossNoticeUrl_
              .getByteString(index);
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeInt64(1, statusCode_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeInt32(2, reason_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        GeneratedMessageV3.writeString(output, 3, desc_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        output.writeDouble(4, price_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        GeneratedMessageV3.writeString(output, 5, adm_);
      }
      for (int i = 0; i < winNoticeUrl_.size(); i++) {
        GeneratedMessageV3.writeString(output, 6, winNoticeUrl_.getRaw(i));
      }
      for (int i = 0; i < lossNoticeUrl_.size(); i++) {
        GeneratedMessageV3.writeString(output, 7, lossNoticeUrl_.getRaw(i));
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputStream
                .computeInt64Size(1, statusCode_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += CodedOutputStream
                .computeInt32Size(2, reason_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += GeneratedMessageV3.computeStringSize(3, desc_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        size += CodedOutputStream
                .computeDoubleSize(4, price_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        size += GeneratedMessageV3.computeStringSize(5, adm_);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < winNoticeUrl_.size(); i++) {
          dataSize += GeneratedMessageV3.computeStringSizeNoTag(winNoticeUrl_.getRaw(i));
        }
        size += dataSize;
        size += getWinNoticeUrlList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < lossNoticeUrl_.size(); i++) {
          dataSize += GeneratedMessageV3.computeStringSizeNoTag(lossNoticeUrl_.getRaw(i));
        }
        size += dataSize;
        size += getLossNoticeUrlList().size();
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Resp)) {
        return super.equals(obj);
      }
      Resp other = (Resp) obj;

      if (hasStatusCode() != other.hasStatusCode()) {
        return false;
      }
      if (hasStatusCode()) {
        if (getStatusCode()
                != other.getStatusCode()) {
          return false;
        }
      }
      if (hasReason() != other.hasReason()) {
        return false;
      }
      if (hasReason()) {
        if (getReason()
                != other.getReason()) {
          return false;
        }
      }
      if (hasDesc() != other.hasDesc()) {
        return false;
      }
      if (hasDesc()) {
        if (!getDesc()
                .equals(other.getDesc())) {
          return false;
        }
      }
      if (hasPrice() != other.hasPrice()) {
        return false;
      }
      if (hasPrice()) {
        if (Double.doubleToLongBits(getPrice())
                != Double.doubleToLongBits(
                other.getPrice())) {
          return false;
        }
      }
      if (hasAdm() != other.hasAdm()) {
        return false;
      }
      if (hasAdm()) {
        if (!getAdm()
                .equals(other.getAdm())) {
          return false;
        }
      }
      if (!getWinNoticeUrlList()
              .equals(other.getWinNoticeUrlList())) {
        return false;
      }
      if (!getLossNoticeUrlList()
              .equals(other.getLossNoticeUrlList())) {
        return false;
      }
      if (!unknownFields.equals(other.unknownFields)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasStatusCode()) {
        hash = (37 * hash) + STATUSCODE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getStatusCode());
      }
      if (hasReason()) {
        hash = (37 * hash) + REASON_FIELD_NUMBER;
        hash = (53 * hash) + getReason();
      }
      if (hasDesc()) {
        hash = (37 * hash) + DESC_FIELD_NUMBER;
        hash = (53 * hash) + getDesc().hashCode();
      }
      if (hasPrice()) {
        hash = (37 * hash) + PRICE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                Double.doubleToLongBits(getPrice()));
      }
      if (hasAdm()) {
        hash = (37 * hash) + ADM_FIELD_NUMBER;
        hash = (53 * hash) + getAdm().hashCode();
      }
      if (getWinNoticeUrlCount() > 0) {
        hash = (37 * hash) + WINNOTICEURL_FIELD_NUMBER;
        hash = (53 * hash) + getWinNoticeUrlList().hashCode();
      }
      if (getLossNoticeUrlCount() > 0) {
        hash = (37 * hash) + LOSSNOTICEURL_FIELD_NUMBER;
        hash = (53 * hash) + getLossNoticeUrlList().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @SuppressWarnings("unused")
    public static Resp parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    @SuppressWarnings({"unused"})
    public static Resp parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    @SuppressWarnings("unused")
    public static Resp parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    @SuppressWarnings({"unused"})
    public static Resp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    @SuppressWarnings({"unused"})
    public static Resp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    @SuppressWarnings({"unused"})
    public static Resp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    @SuppressWarnings({"unused"})
    public static Resp parseFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }
    @SuppressWarnings({"unused"})
    public static Resp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
    }
    @SuppressWarnings({"unused"})
    public static Resp parseDelimitedFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input);
    }

    @SuppressWarnings({"unused"})
    public static Resp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    @SuppressWarnings({"unused"})
    public static Resp parseFrom(
            CodedInputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }
    @SuppressWarnings({"unused"})
    public static Resp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Resp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
              ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code Resp}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:Resp)
            RespOrBuilder {
      public static final Descriptors.Descriptor
      getDescriptor() {
        return internal_static_Resp_descriptor;
      }

      @Override
      public GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
        return internal_static_Resp_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Resp.class, Builder.class);
      }

      // Construct using CSJS2SBiddingBean.Resp.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
              BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        super.clear();
        statusCode_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        reason_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        desc_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        price_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000008);
        adm_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        winNoticeUrl_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000020);
        lossNoticeUrl_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return internal_static_Resp_descriptor;
      }

      @Override
      public Resp getDefaultInstanceForType() {
        return Resp.getDefaultInstance();
      }

      @Override
      public Resp build() {
        Resp result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Resp buildPartial() {
        Resp result = new Resp(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.statusCode_ = statusCode_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.reason_ = reason_;
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          to_bitField0_ |= 0x00000004;
        }
        result.desc_ = desc_;
        if (((from_bitField0_ & 0x00000008) != 0)) {
          result.price_ = price_;
          to_bitField0_ |= 0x00000008;
        }
        if (((from_bitField0_ & 0x00000010) != 0)) {
          to_bitField0_ |= 0x00000010;
        }
        result.adm_ = adm_;
        if (((bitField0_ & 0x00000020) != 0)) {
          winNoticeUrl_ = winNoticeUrl_.getUnmodifiableView();
          bitField0_ = (bitField0_ & ~0x00000020);
        }
        result.winNoticeUrl_ = winNoticeUrl_;
        if (((bitField0_ & 0x00000040) != 0)) {
          lossNoticeUrl_ = lossNoticeUrl_.getUnmodifiableView();
          bitField0_ = (bitField0_ & ~0x00000040);
        }
        result.lossNoticeUrl_ = lossNoticeUrl_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder setField(
              Descriptors.FieldDescriptor field,
              Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
              Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
              Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
              Descriptors.FieldDescriptor field,
              int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
              Descriptors.FieldDescriptor field,
              Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof Resp) {
          return mergeFrom((Resp) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(Resp other) {
        if (other == Resp.getDefaultInstance()) return this;
        if (other.hasStatusCode()) {
          setStatusCode(other.getStatusCode());
        }
        if (other.hasReason()) {
          setReason(other.getReason());
        }
        if (other.hasDesc()) {
          bitField0_ |= 0x00000004;
          desc_ = other.desc_;
          onChanged();
        }
        if (other.hasPrice()) {
          setPrice(other.getPrice());
        }
        if (other.hasAdm()) {
          bitField0_ |= 0x00000010;
          adm_ = other.adm_;
          onChanged();
        }
        if (!other.winNoticeUrl_.isEmpty()) {
          if (winNoticeUrl_.isEmpty()) {
            winNoticeUrl_ = other.winNoticeUrl_;
            bitField0_ = (bitField0_ & ~0x00000020);
          } else {
            ensureWinNoticeUrlIsMutable();
            winNoticeUrl_.addAll(other.winNoticeUrl_);
          }
          onChanged();
        }
        if (!other.lossNoticeUrl_.isEmpty()) {
          if (lossNoticeUrl_.isEmpty()) {
            lossNoticeUrl_ = other.lossNoticeUrl_;
            bitField0_ = (bitField0_ & ~0x00000040);
          } else {
            ensureLossNoticeUrlIsMutable();
            lossNoticeUrl_.addAll(other.lossNoticeUrl_);
          }
          onChanged();
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        Resp parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Resp) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private long statusCode_ ;
      /**
       * <code>optional int64 statusCode = 1;</code>
       * @return Whether the statusCode field is set.
       */
      public boolean hasStatusCode() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>optional int64 statusCode = 1;</code>
       * @return The statusCode.
       */
      @Override
      public long getStatusCode() {
        return statusCode_;
      }
      /**
       * <code>optional int64 statusCode = 1;</code>
       * @param value The statusCode to set.
       * @return This builder for chaining.
       */
      public Builder setStatusCode(long value) {
        bitField0_ |= 0x00000001;
        statusCode_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 statusCode = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearStatusCode() {
        bitField0_ = (bitField0_ & ~0x00000001);
        statusCode_ = 0L;
        onChanged();
        return this;
      }

      private int reason_ ;
      /**
       * <code>optional int32 reason = 2;</code>
       * @return Whether the reason field is set.
       */
      public boolean hasReason() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <code>optional int32 reason = 2;</code>
       * @return The reason.
       */
      @Override
      public int getReason() {
        return reason_;
      }
      /**
       * <code>optional int32 reason = 2;</code>
       * @param value The reason to set.
       * @return This builder for chaining.
       */
      public Builder setReason(int value) {
        bitField0_ |= 0x00000002;
        reason_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 reason = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearReason() {
        bitField0_ = (bitField0_ & ~0x00000002);
        reason_ = 0;
        onChanged();
        return this;
      }

      private Object desc_ = "";
      /**
       * <code>optional string desc = 3;</code>
       * @return Whether the desc field is set.
       */
      public boolean hasDesc() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      /**
       * <code>optional string desc = 3;</code>
       * @return The desc.
       */
      @Override
      public String getDesc() {
        Object ref = desc_;
        if (!(ref instanceof String)) {
          ByteString bs =
                  (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            desc_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string desc = 3;</code>
       * @return The bytes for desc.
       */
      @Override
      public ByteString
      getDescBytes() {
        Object ref = desc_;
        if (ref instanceof String) {
          ByteString b =
                  ByteString.copyFromUtf8(
                          (String) ref);
          desc_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string desc = 3;</code>
       * @param value The desc to set.
       * @return This builder for chaining.
       */
      public Builder setDesc(
              String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        desc_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string desc = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearDesc() {
        bitField0_ = (bitField0_ & ~0x00000004);
        desc_ = getDefaultInstance().getDesc();
        onChanged();
        return this;
      }
      /**
       * <code>optional string desc = 3;</code>
       * @param value The bytes for desc to set.
       * @return This builder for chaining.
       */
      public Builder setDescBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        desc_ = value;
        onChanged();
        return this;
      }

      private double price_ ;
      /**
       * <code>optional double price = 4;</code>
       * @return Whether the price field is set.
       */
      public boolean hasPrice() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      /**
       * <code>optional double price = 4;</code>
       * @return The price.
       */
      @Override
      public double getPrice() {
        return price_;
      }
      /**
       * <code>optional double price = 4;</code>
       * @param value The price to set.
       * @return This builder for chaining.
       */
      public Builder setPrice(double value) {
        bitField0_ |= 0x00000008;
        price_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double price = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearPrice() {
        bitField0_ = (bitField0_ & ~0x00000008);
        price_ = 0D;
        onChanged();
        return this;
      }

      private Object adm_ = "";
      /**
       * <code>optional string adm = 5;</code>
       * @return Whether the adm field is set.
       */
      public boolean hasAdm() {
        return ((bitField0_ & 0x00000010) != 0);
      }
      /**
       * <code>optional string adm = 5;</code>
       * @return The adm.
       */
      @Override
      public String getAdm() {
        Object ref = adm_;
        if (!(ref instanceof String)) {
          ByteString bs =
                  (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            adm_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string adm = 5;</code>
       * @return The bytes for adm.
       */
      @Override
      public ByteString
      getAdmBytes() {
        Object ref = adm_;
        if (ref instanceof String) {
          ByteString b =
                  ByteString.copyFromUtf8(
                          (String) ref);
          adm_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string adm = 5;</code>
       * @param value The adm to set.
       * @return This builder for chaining.
       */
      public Builder setAdm(
              String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        adm_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string adm = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearAdm() {
        bitField0_ = (bitField0_ & ~0x00000010);
        adm_ = getDefaultInstance().getAdm();
        onChanged();
        return this;
      }
      /**
       * <code>optional string adm = 5;</code>
       * @param value The bytes for adm to set.
       * @return This builder for chaining.
       */
      public Builder setAdmBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        adm_ = value;
        onChanged();
        return this;
      }

      private LazyStringList winNoticeUrl_ = LazyStringArrayList.EMPTY;
      private void ensureWinNoticeUrlIsMutable() {
        if (!((bitField0_ & 0x00000020) != 0)) {
          winNoticeUrl_ = new LazyStringArrayList(winNoticeUrl_);
          bitField0_ |= 0x00000020;
        }
      }
      /**
       * <code>repeated string winNoticeUrl = 6;</code>
       * @return A list containing the winNoticeUrl.
       */
      public ProtocolStringList
      getWinNoticeUrlList() {
        return winNoticeUrl_.getUnmodifiableView();
      }
      /**
       * <code>repeated string winNoticeUrl = 6;</code>
       * @return The count of winNoticeUrl.
       */
      @SuppressWarnings({"unused"})
      public int getWinNoticeUrlCount() {
        return winNoticeUrl_.size();
      }
      /**
       * <code>repeated string winNoticeUrl = 6;</code>
       * @param index The index of the element to return.
       * @return The winNoticeUrl at the given index.
       */
      @SuppressWarnings({"unused"})
      public String getWinNoticeUrl(int index) {
        return winNoticeUrl_.get(index);
      }
      /**
       * <code>repeated string winNoticeUrl = 6;</code>
       * @param index The index of the value to return.
       * @return The bytes of the winNoticeUrl at the given index.
       */
      @SuppressWarnings({"unused"})
      public ByteString
      getWinNoticeUrlBytes(int index) {
        return winNoticeUrl_.getByteString(index);
      }
      /**
       * <code>repeated string winNoticeUrl = 6;</code>
       * @param index The index to set the value at.
       * @param value The winNoticeUrl to set.
       * @return This builder for chaining.
       */
      @SuppressWarnings({"unused"})
      public Builder setWinNoticeUrl(
              int index, String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureWinNoticeUrlIsMutable();
        winNoticeUrl_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string winNoticeUrl = 6;</code>
       * @param value The winNoticeUrl to add.
       * @return This builder for chaining.
       */
      @SuppressWarnings({"unused"})
      public Builder addWinNoticeUrl(
              String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureWinNoticeUrlIsMutable();
        winNoticeUrl_.add(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string winNoticeUrl = 6;</code>
       * @param values The winNoticeUrl to add.
       * @return This builder for chaining.
       */
      @SuppressWarnings({"unused"})
      public Builder addAllWinNoticeUrl(
              Iterable<String> values) {
        ensureWinNoticeUrlIsMutable();
        AbstractMessageLite.Builder.addAll(
                values, winNoticeUrl_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string winNoticeUrl = 6;</code>
       * @return This builder for chaining.
       */
      @SuppressWarnings({"unused"})
      public Builder clearWinNoticeUrl() {
        winNoticeUrl_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000020);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string winNoticeUrl = 6;</code>
       * @param value The bytes of the winNoticeUrl to add.
       * @return This builder for chaining.
       */
      @SuppressWarnings({"unused"})
      public Builder addWinNoticeUrlBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureWinNoticeUrlIsMutable();
        winNoticeUrl_.add(value);
        onChanged();
        return this;
      }

      private LazyStringList lossNoticeUrl_ = LazyStringArrayList.EMPTY;
      private void ensureLossNoticeUrlIsMutable() {
        if (!((bitField0_ & 0x00000040) != 0)) {
          lossNoticeUrl_ = new LazyStringArrayList(lossNoticeUrl_);
          bitField0_ |= 0x00000040;
        }
      }
      /**
       * <code>repeated string lossNoticeUrl = 7;</code>
       * @return A list containing the lossNoticeUrl.
       */
      public ProtocolStringList
      getLossNoticeUrlList() {
        return lossNoticeUrl_.getUnmodifiableView();
      }
      /**
       * <code>repeated string lossNoticeUrl = 7;</code>
       * @return The count of lossNoticeUrl.
       */
      @SuppressWarnings({"unused"})
      public int getLossNoticeUrlCount() {
        return lossNoticeUrl_.size();
      }
      /**
       * <code>repeated string lossNoticeUrl = 7;</code>
       * @param index The index of the element to return.
       * @return The lossNoticeUrl at the given index.
       */
      @SuppressWarnings({"unused"})
      public String getLossNoticeUrl(int index) {
        return lossNoticeUrl_.get(index);
      }
      /**
       * <code>repeated string lossNoticeUrl = 7;</code>
       * @param index The index of the value to return.
       * @return The bytes of the lossNoticeUrl at the given index.
       */
      @SuppressWarnings({"unused"})
      public ByteString
      getLossNoticeUrlBytes(int index) {
        return lossNoticeUrl_.getByteString(index);
      }
      /**
       * <code>repeated string lossNoticeUrl = 7;</code>
       * @param index The index to set the value at.
       * @param value The lossNoticeUrl to set.
       * @return This builder for chaining.
       */
      @SuppressWarnings({"unused"})
      public Builder setLossNoticeUrl(
              int index, String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureLossNoticeUrlIsMutable();
        lossNoticeUrl_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string lossNoticeUrl = 7;</code>
       * @param value The lossNoticeUrl to add.
       * @return This builder for chaining.
       */
      @SuppressWarnings({"unused"})
      public Builder addLossNoticeUrl(
              String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureLossNoticeUrlIsMutable();
        lossNoticeUrl_.add(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string lossNoticeUrl = 7;</code>
       * @param values The lossNoticeUrl to add.
       * @return This builder for chaining.
       */
      @SuppressWarnings({"unused"})
      public Builder addAllLossNoticeUrl(
              Iterable<String> values) {
        ensureLossNoticeUrlIsMutable();
        AbstractMessageLite.Builder.addAll(
                values, lossNoticeUrl_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string lossNoticeUrl = 7;</code>
       * @return This builder for chaining.
       */
      @SuppressWarnings({"unused"})
      public Builder clearLossNoticeUrl() {
        lossNoticeUrl_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000040);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string lossNoticeUrl = 7;</code>
       * @param value The bytes of the lossNoticeUrl to add.
       * @return This builder for chaining.
       */
      @SuppressWarnings({"unused"})
      public Builder addLossNoticeUrlBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureLossNoticeUrlIsMutable();
        lossNoticeUrl_.add(value);
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
              final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
              final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }
    // @@protoc_insertion_point(builder_scope:Resp)
    private static final Resp
            DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Resp();
    }

    public static Resp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Deprecated
    public static final Parser<Resp>
            PARSER = new AbstractParser<Resp>() {
      @Override
      public Resp parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return new Resp(input, extensionRegistry);
      }
    };

    public static Parser<Resp> parser() {
      return PARSER;
    }

    @Override
    public Parser<Resp> getParserForType() {
      return PARSER;
    }

    @Override
    public Resp getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  public interface ReqOrBuilder extends
          // @@protoc_insertion_point(interface_extends:Req)
          MessageOrBuilder {

    /**
     * <code>repeated string adsLots = 1;</code>
     * @return A list containing the adsLots.
     */
    List<String>
    getAdsLotsList();
    /**
     * <code>repeated string adsLots = 1;</code>
     * @return The count of adsLots.
     */
    int getAdsLotsCount();
    /**
     * <code>repeated string adsLots = 1;</code>
     * @param index The index of the element to return.
     * @return The adsLots at the given index.
     */
    String getAdsLots(int index);
    /**
     * <code>repeated string adsLots = 1;</code>
     * @param index The index of the value to return.
     * @return The bytes of the adsLots at the given index.
     */
    ByteString
    getAdsLotsBytes(int index);

    /**
     * <code>required string token = 2;</code>
     * @return Whether the token field is set.
     */
    boolean hasToken();
    /**
     * <code>required string token = 2;</code>
     * @return The token.
     */
    String getToken();
    /**
     * <code>required string token = 2;</code>
     * @return The bytes for token.
     */
    ByteString
    getTokenBytes();
  }
  /**
   * Protobuf type {@code Req}
   */
  public static final class Req extends
          GeneratedMessageV3 implements
          // @@protoc_insertion_point(message_implements:Req)
          ReqOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use Req.newBuilder() to construct.
    private Req(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private Req() {
      adsLots_ = LazyStringArrayList.EMPTY;
      token_ = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
            UnusedPrivateParameter unused) {
      return new Req();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    private Req(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      this();
      Objects.requireNonNull(extensionRegistry);
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
              UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              ByteString bs = input.readBytes();
              if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                adsLots_ = new LazyStringArrayList();
                mutable_bitField0_ |= 0x00000001;
              }
              adsLots_.add(bs);
              break;
            }
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              token_ = bs;
              break;
            }
            default: {
              if (!parseUnknownField(
                      input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
                .setUnfinishedMessage(this);
      } finally {
        if (((mutable_bitField0_ & 0x00000001) != 0)) {
          adsLots_ = adsLots_.getUnmodifiableView();
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
      return internal_static_Req_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
      return internal_static_Req_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                      Req.class, Builder.class);
    }

    private int bitField0_;
    public static final int ADSLOTS_FIELD_NUMBER = 1;
    private LazyStringList adsLots_;
    /**
     * <code>repeated string adsLots = 1;</code>
     * @return A list containing the adsLots.
     */
    @SuppressWarnings("unused")
    public ProtocolStringList
    getAdsLotsList() {
      return adsLots_;
    }
    /**
     * <code>repeated string adsLots = 1;</code>
     * @return The count of adsLots.
     */
    @SuppressWarnings({"unused"})
    public int getAdsLotsCount() {
      return adsLots_.size();
    }
    /**
     * <code>repeated string adsLots = 1;</code>
     * @param index The index of the element to return.
     * @return The adsLots at the given index.
     */
    @SuppressWarnings({"unused"})
    public String getAdsLots(int index) {
      return adsLots_.get(index);
    }
    /**
     * <code>repeated string adsLots = 1;</code>
     * @param index The index of the value to return.
     * @return The bytes of the adsLots at the given index.
     */
    @SuppressWarnings({"unused"})
    public ByteString
    getAdsLotsBytes(int index) {
      return adsLots_
              .getByteString(index);
    }

    public static final int TOKEN_FIELD_NUMBER = 2;
    private volatile Object token_;
    /**
     * <code>required string token = 2;</code>
     * @return Whether the token field is set.
     */
    @Override
    public boolean hasToken() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>required string token = 2;</code>
     * @return The token.
     */
    @Override
    public String getToken() {
      Object ref = token_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
                (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          token_ = s;
        }
        return s;
      }
    }
    /**
     * <code>required string token = 2;</code>
     * @return The bytes for token.
     */
    @Override
    public ByteString
    getTokenBytes() {
      Object ref = token_;
      if (ref instanceof String) {
        ByteString b =
                ByteString.copyFromUtf8(
                        (String) ref);
        token_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      if (!hasToken()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
      for (int i = 0; i < adsLots_.size(); i++) {
        GeneratedMessageV3.writeString(output, 1, adsLots_.getRaw(i));
      }
      if (((bitField0_ & 0x00000001) != 0)) {
        GeneratedMessageV3.writeString(output, 2, token_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      {
        int dataSize = 0;
        for (int i = 0; i < adsLots_.size(); i++) {
          dataSize += GeneratedMessageV3.computeStringSizeNoTag(adsLots_.getRaw(i));
        }
        size += dataSize;
        size += getAdsLotsList().size();
      }
      if (((bitField0_ & 0x00000001) != 0)) {
        size += GeneratedMessageV3.computeStringSize(2, token_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Req)) {
        return super.equals(obj);
      }
      Req other = (Req) obj;

      if (!getAdsLotsList()
              .equals(other.getAdsLotsList())) {
        return false;
      }
      if (hasToken() != other.hasToken()) {
        return false;
      }
      if (hasToken()) {
        if (!getToken()
                .equals(other.getToken())) {
          return false;
        }
      }
      if (!unknownFields.equals(other.unknownFields)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (getAdsLotsCount() > 0) {
        hash = (37 * hash) + ADSLOTS_FIELD_NUMBER;
        hash = (53 * hash) + getAdsLotsList().hashCode();
      }
      if (hasToken()) {
        hash = (37 * hash) + TOKEN_FIELD_NUMBER;
        hash = (53 * hash) + getToken().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @SuppressWarnings("unused")
    public static Req parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    @SuppressWarnings({"unused"})
    public static Req parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    @SuppressWarnings("unused")
    public static Req parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    @SuppressWarnings({"unused"})
    public static Req parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    @SuppressWarnings({"unused"})
    public static Req parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    @SuppressWarnings({"unused"})
    public static Req parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    @SuppressWarnings({"unused"})
    public static Req parseFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }
    @SuppressWarnings({"unused"})
    public static Req parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
    }
    @SuppressWarnings({"unused"})
    public static Req parseDelimitedFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input);
    }

    @SuppressWarnings({"unused"})
    public static Req parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    @SuppressWarnings({"unused"})
    public static Req parseFrom(
            CodedInputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }
    @SuppressWarnings({"unused"})
    public static Req parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Req prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
              ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code Req}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:Req)
            ReqOrBuilder {
      public static final Descriptors.Descriptor
      getDescriptor() {
        return internal_static_Req_descriptor;
      }

      @Override
      public GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
        return internal_static_Req_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Req.class, Builder.class);
      }

      // Construct using CSJS2SBiddingBean.Req.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
              BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        super.clear();
        adsLots_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000001);
        token_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return internal_static_Req_descriptor;
      }

      @Override
      public Req getDefaultInstanceForType() {
        return Req.getDefaultInstance();
      }

      @Override
      public Req build() {
        Req result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Req buildPartial() {
        Req result = new Req(this);
        int from_bitField0_ = bitField0_;
        if (((bitField0_ & 0x00000001) != 0)) {
          adsLots_ = adsLots_.getUnmodifiableView();
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.adsLots_ = adsLots_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000002) != 0)) {
          to_bitField0_ |= 0x00000001;
        }
        result.token_ = token_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder setField(
              Descriptors.FieldDescriptor field,
              Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
              Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
              Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
              Descriptors.FieldDescriptor field,
              int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
              Descriptors.FieldDescriptor field,
              Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof Req) {
          return mergeFrom((Req) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(Req other) {
        if (other == Req.getDefaultInstance()) return this;
        if (!other.adsLots_.isEmpty()) {
          if (adsLots_.isEmpty()) {
            adsLots_ = other.adsLots_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureAdsLotsIsMutable();
            adsLots_.addAll(other.adsLots_);
          }
          onChanged();
        }
        if (other.hasToken()) {
          bitField0_ |= 0x00000002;
          token_ = other.token_;
          onChanged();
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        if (!hasToken()) {
          return false;
        }
        return true;
      }

      @Override
      public Builder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        Req parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Req) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private LazyStringList adsLots_ = LazyStringArrayList.EMPTY;
      private void ensureAdsLotsIsMutable() {
        if (!((bitField0_ & 0x00000001) != 0)) {
          adsLots_ = new LazyStringArrayList(adsLots_);
          bitField0_ |= 0x00000001;
        }
      }
      /**
       * <code>repeated string adsLots = 1;</code>
       * @return A list containing the adsLots.
       */
      public ProtocolStringList
      getAdsLotsList() {
        return adsLots_.getUnmodifiableView();
      }
      /**
       * <code>repeated string adsLots = 1;</code>
       * @return The count of adsLots.
       */
      @SuppressWarnings({"unused"})
      public int getAdsLotsCount() {
        return adsLots_.size();
      }
      /**
       * <code>repeated string adsLots = 1;</code>
       * @param index The index of the element to return.
       * @return The adsLots at the given index.
       */
      @SuppressWarnings({"unused"})
      public String getAdsLots(int index) {
        return adsLots_.get(index);
      }
      /**
       * <code>repeated string adsLots = 1;</code>
       * @param index The index of the value to return.
       * @return The bytes of the adsLots at the given index.
       */
      @SuppressWarnings({"unused"})
      public ByteString
      getAdsLotsBytes(int index) {
        return adsLots_.getByteString(index);
      }
      /**
       * <code>repeated string adsLots = 1;</code>
       * @param index The index to set the value at.
       * @param value The adsLots to set.
       * @return This builder for chaining.
       */
      @SuppressWarnings({"unused"})
      public Builder setAdsLots(
              int index, String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAdsLotsIsMutable();
        adsLots_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string adsLots = 1;</code>
       * @param value The adsLots to add.
       * @return This builder for chaining.
       */
      @SuppressWarnings({"unused"})
      public Builder addAdsLots(
              String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAdsLotsIsMutable();
        adsLots_.add(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string adsLots = 1;</code>
       * @param values The adsLots to add.
       * @return This builder for chaining.
       */
      @SuppressWarnings({"unused"})
      public Builder addAllAdsLots(
              Iterable<String> values) {
        ensureAdsLotsIsMutable();
        AbstractMessageLite.Builder.addAll(
                values, adsLots_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string adsLots = 1;</code>
       * @return This builder for chaining.
       */
      @SuppressWarnings({"unused"})
      public Builder clearAdsLots() {
        adsLots_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string adsLots = 1;</code>
       * @param value The bytes of the adsLots to add.
       * @return This builder for chaining.
       */
      @SuppressWarnings({"unused"})
      public Builder addAdsLotsBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAdsLotsIsMutable();
        adsLots_.add(value);
        onChanged();
        return this;
      }

      private Object token_ = "";
      /**
       * <code>required string token = 2;</code>
       * @return Whether the token field is set.
       */
      public boolean hasToken() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <code>required string token = 2;</code>
       * @return The token.
       */
      @Override
      public String getToken() {
        Object ref = token_;
        if (!(ref instanceof String)) {
          ByteString bs =
                  (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            token_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>required string token = 2;</code>
       * @return The bytes for token.
       */
      @Override
      public ByteString
      getTokenBytes() {
        Object ref = token_;
        if (ref instanceof String) {
          ByteString b =
                  ByteString.copyFromUtf8(
                          (String) ref);
          token_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>required string token = 2;</code>
       * @param value The token to set.
       * @return This builder for chaining.
       */
      public Builder setToken(
              String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        token_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required string token = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearToken() {
        bitField0_ = (bitField0_ & ~0x00000002);
        token_ = getDefaultInstance().getToken();
        onChanged();
        return this;
      }
      /**
       * <code>required string token = 2;</code>
       * @param value The bytes for token to set.
       * @return This builder for chaining.
       */
      public Builder setTokenBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        token_ = value;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
              final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
              final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }
    // @@protoc_insertion_point(builder_scope:Req)
    private static final Req
      DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Req();
    }

    public static Req getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Deprecated
    public static final Parser<Req>
      PARSER = new AbstractParser<Req>() {
      @Override
      public Req parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return new Req(input, extensionRegistry);
      }
    };

    public static Parser<Req> parser() {
      return PARSER;
    }

    @Override
    public Parser<Req> getParserForType() {
      return PARSER;
    }

    @Override
    public Req getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }
}
