/*
 * Defines two protocol buffer message types and their builders. PresetStrategyData holds a
 * repeated list of PersetStrategy entries under field 1. PersetStrategy carries an int32
 * adPositionType (field 1) that must be set, an optional AdConfigProto.AdConfigResp (field 2), a
 * repeated string list of position ids (field 3) and an optional string type name (field 4). Bytes
 * come in through the static parseFrom methods or PARSER, whose private stream constructors read
 * tags and fill fields; the resulting immutable messages serialize through writeTo, with sizes and
 * hashes memoized on first use. Builders collect edits and track field presence and list ownership
 * in bitField0_, and build() rejects any PersetStrategy without adPositionType, directly or nested
 * inside a PresetStrategyData. The static initializer must set up the descriptors before any
 * descriptor-based accessor runs.
 */
package com.talratra.guang.adcore.ad.data.pb;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Holder for the file-level descriptor and for the two message classes; the private constructor
 * means it is only used through its static members.
 */
public final class AdPresetStrategyProto {
    /**
     * Assigned once in the static initializer and returned by getDescriptor; both message
     * descriptors below are taken from it by index.
     */
    private static Descriptors.FileDescriptor descriptor;
    /**
     * The descriptor and accessor table of each message are filled in the static block and
     * returned by that message's getDescriptor and internalGetFieldAccessorTable, so they must be
     * set before reflection-based access runs.
     */
    private static final Descriptors.Descriptor internal_static_PersetStrategy_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_PersetStrategy_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_PresetStrategyData_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_PresetStrategyData_fieldAccessorTable;

    /**
     * Read-only view shared by PersetStrategy and its Builder, so callers can read fields from
     * either without building; each has* method reports presence, which a get* value alone cannot
     * show because unset fields return defaults.
     */
    public interface PersetStrategyOrBuilder extends MessageOrBuilder {
        AdConfigProto.AdConfigResp getAdConfig();

        AdConfigProto.AdConfigRespOrBuilder getAdConfigOrBuilder();

        String getAdPositionIdList(int i);

        ByteString getAdPositionIdListBytes(int i);

        int getAdPositionIdListCount();

        List<String> getAdPositionIdListList();

        int getAdPositionType();

        String getAdPositionTypeName();

        ByteString getAdPositionTypeNameBytes();

        boolean hasAdConfig();

        boolean hasAdPositionType();

        boolean hasAdPositionTypeName();
    }

    /**
     * Read-only view shared by PresetStrategyData and its Builder; the index-based getters throw
     * IndexOutOfBoundsException for an index outside zero to getDataCount() minus one.
     */
    public interface PresetStrategyDataOrBuilder extends MessageOrBuilder {
        PersetStrategy getData(int i);

        int getDataCount();

        List<PersetStrategy> getDataList();

        PersetStrategyOrBuilder getDataOrBuilder(int i);

        List<? extends PersetStrategyOrBuilder> getDataOrBuilderList();
    }

    private AdPresetStrategyProto() {
    }

    /**
     * Forwards the full registry to the lite overload, which registers nothing because this file
     * declares no extensions.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Empty on purpose: the file has no extensions, so the registry is left unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    /**
     * Immutable container message whose single repeated field 1 holds PersetStrategy entries in
     * wire order; an empty list is valid and serializes to nothing but unknown fields.
     */
    public static final class PresetStrategyData extends GeneratedMessageV3 implements PresetStrategyDataOrBuilder {
        public static final int DATA_FIELD_NUMBER = 1;
        /**
         * Shared empty instance; toBuilder and Builder.mergeFrom compare against it by identity to
         * skip needless copying.
         */
        private static final PresetStrategyData DEFAULT_INSTANCE = new PresetStrategyData();
        @Deprecated
        public static final Parser<PresetStrategyData> PARSER = new AbstractParser<PresetStrategyData>() {
            public PresetStrategyData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new PresetStrategyData(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        /**
         * Points to an unmodifiable list once construction or buildPartial finishes, so getters
         * can hand it out directly without copying.
         */
        private List<PersetStrategy> data_;
        /**
         * Caches isInitialized: -1 means not yet computed, 0 means false and 1 means true.
         */
        private byte memoizedIsInitialized;

        /**
         * Used only by Builder.buildPartial, which assigns data_ right after this call.
         */
        private PresetStrategyData(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * Starts with the shared empty list so an instance with no entries never allocates.
         */
        private PresetStrategyData() {
            this.memoizedIsInitialized = -1;
            this.data_ = Collections.emptyList();
        }

        /**
         * Factory the library calls reflectively to make a fresh empty instance.
         */
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new PresetStrategyData();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads tags until end of input and appends each field-1 entry; any other tag is kept as
         * an unknown field so it survives a later writeTo.
         */
        private PresetStrategyData(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // Fails fast with NullPointerException when no registry is given, before any input is
            // consumed.
            Objects.requireNonNull(extensionRegistry);
            // True once data_ has been swapped from the shared empty list to an ArrayList owned by
            // this parse, so that shared list is never added to and the owned one is frozen at the
            // end.
            boolean mutable_bitField0_ = false;
            UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        // A tag of 0 is what readTag returns at end of input, which ends the loop
                        // normally.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            if (!mutable_bitField0_) {
                                this.data_ = new ArrayList<>();
                                mutable_bitField0_ = true;
                            }
                            this.data_.add(input.readMessage(PersetStrategy.PARSER, extensionRegistry));
                        } else if (!parseUnknownField(input, unknownFields2, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the fields read so far to the exception so a caller such as
                        // Builder.mergeFrom can still use them.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        // Plain I/O failures are wrapped so every failure carries the partial
                        // message the same way.
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    if (mutable_bitField0_) {
                        this.data_ = Collections.unmodifiableList(this.data_);
                    }
                    this.unknownFields = unknownFields2.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // Normal completion also freezes the list; without this a caller could change a
            // message treated as immutable.
            if (mutable_bitField0_) {
                this.data_ = Collections.unmodifiableList(this.data_);
            }
            this.unknownFields = unknownFields2.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return AdPresetStrategyProto.internal_static_PresetStrategyData_descriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // The shared table binds reflection accessors to this class and its Builder on first
            // call and reuses them afterwards.
            return AdPresetStrategyProto.internal_static_PresetStrategyData_fieldAccessorTable.ensureFieldAccessorsInitialized(PresetStrategyData.class, Builder.class);
        }

        /**
         * Returns the stored unmodifiable list itself, so callers cannot change it.
         */
        public List<PersetStrategy> getDataList() {
            return this.data_;
        }

        public List<? extends PersetStrategyOrBuilder> getDataOrBuilderList() {
            return this.data_;
        }

        public int getDataCount() {
            return this.data_.size();
        }

        public PersetStrategy getData(int index) {
            return this.data_.get(index);
        }

        public PersetStrategyOrBuilder getDataOrBuilder(int index) {
            return this.data_.get(index);
        }

        /**
         * For example, with two entries where the second lacks adPositionType, the loop returns
         * false at index 1 and caches 0, so later calls return at once without walking the list.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            for (int i = 0; i < getDataCount(); i++) {
                if (!getData(i).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes every entry as field 1 in list order and then the unknown fields, matching the
         * order the parser read them; an empty list writes only unknown fields.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < this.data_.size(); i++) {
                output.writeMessage(1, this.data_.get(i));
            }
            this.unknownFields.writeTo(output);
        }

        /**
         * memoizedSize starts at -1 and is filled on the first call; this is sound only because
         * the message never changes after construction.
         */
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            for (int i = 0; i < this.data_.size(); i++) {
                // Each computeMessageSize includes the one-byte tag, the length varint and the
                // nested size, so two entries of 5 bytes each give 2 × (1 + 1 + 5) = 14.
                size2 += CodedOutputStream.computeMessageSize(1, this.data_.get(i));
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        /**
         * Two instances are equal only when their entry lists are equal element by element and
         * their unknown fields match; any other type is handed to the superclass's comparison.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PresetStrategyData)) {
                return super.equals(obj);
            }
            PresetStrategyData other = (PresetStrategyData) obj;
            if (getDataList().equals(other.getDataList()) && this.unknownFields.equals(other.unknownFields)) {
                return true;
            }
            return false;
        }

        /**
         * memoizedHashCode 0 means not yet computed; the hash starts at 779 plus the descriptor's
         * hash, and a non-empty list mixes in field number 1 as ((hash × 37) + 1) × 53 plus the
         * list's hash, so an empty list and a missing list hash the same.
         */
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (getDataCount() > 0) {
                hash = (((hash * 37) + 1) * 53) + getDataList().hashCode();
            }
            // Unknown fields are mixed in last, so two messages differing only in unknown fields
            // usually hash differently, consistent with equals.
            int hash2 = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash2;
            return hash2;
        }

        /**
         * The buffer, ByteString and array forms report bad input as
         * InvalidProtocolBufferException, and each requires the whole input to be one message.
         */
        public static PresetStrategyData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PresetStrategyData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PresetStrategyData parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PresetStrategyData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PresetStrategyData parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PresetStrategyData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Stream forms go through parseWithIOException so a plain I/O failure reaches the caller
         * as IOException instead of a wrapped protocol error.
         */
        public static PresetStrategyData parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PresetStrategyData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes, so several messages
         * can be read one after another from one stream.
         */
        public static PresetStrategyData parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static PresetStrategyData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static PresetStrategyData parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PresetStrategyData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starting from DEFAULT_INSTANCE takes the toBuilder shortcut, so a new builder is empty
         * and copies nothing.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merges the prototype into an empty builder, so list fields start as the prototype's
         * shared list and are copied only when first changed.
         */
        public static Builder newBuilder(PresetStrategyData prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            // The default instance has nothing to copy, so a plain new Builder is returned; any
            // other instance is merged in field by field.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Used when this message is nested inside another builder, so edits here notify the parent
         * through onChanged.
         */
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static PresetStrategyData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PresetStrategyData> parser() {
            return PARSER;
        }

        public Parser<PresetStrategyData> getParserForType() {
            return PARSER;
        }

        public PresetStrategyData getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Keeps entries either in the plain list data_ or, after the first call that needs nested
         * builders, in dataBuilder_; exactly one of the two is in use, and every accessor checks
         * dataBuilder_ first.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PresetStrategyDataOrBuilder {
            /**
             * Bit 1 set means data_ is a private ArrayList this builder may change; when clear,
             * data_ may be shared with a built message or another message and must be copied
             * before any change.
             */
            private int bitField0_;
            /**
             * Null until getDataFieldBuilder is first needed; once created, data_ is set to null
             * and all entries live here.
             */
            private RepeatedFieldBuilderV3<PersetStrategy, PersetStrategy.Builder, PersetStrategyOrBuilder> dataBuilder_;
            private List<PersetStrategy> data_ = Collections.emptyList();

            public static final Descriptors.Descriptor getDescriptor() {
                return AdPresetStrategyProto.internal_static_PresetStrategyData_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return AdPresetStrategyProto.internal_static_PresetStrategyData_fieldAccessorTable.ensureFieldAccessorsInitialized(PresetStrategyData.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * When the library flag alwaysUseFieldBuilders is set, the builder goes straight to
             * field-builder mode so both modes are exercised.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getDataFieldBuilder();
                }
            }

            /**
             * In list mode the list is replaced by the shared empty list and the ownership bit
             * cleared (-2 is every bit but 1), so the next add copies; in field-builder mode the
             * field builder clears itself.
             */
            public Builder clear() {
                super.clear();
                RepeatedFieldBuilderV3<PersetStrategy, PersetStrategy.Builder, PersetStrategyOrBuilder> repeatedFieldBuilderV3 = this.dataBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.data_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return AdPresetStrategyProto.internal_static_PresetStrategyData_descriptor;
            }

            public PresetStrategyData getDefaultInstanceForType() {
                return PresetStrategyData.getDefaultInstance();
            }

            /**
             * buildPartial runs first, and the result is rejected with an uninitialized-message
             * exception if any entry lacks adPositionType.
             */
            public PresetStrategyData build() {
                PresetStrategyData result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            /**
             * In list mode the list is frozen and the ownership bit cleared, so the built message
             * and this builder share one unmodifiable list and a later edit here copies it first
             * instead of changing the built message.
             */
            public PresetStrategyData buildPartial() {
                PresetStrategyData result = new PresetStrategyData(this);
                int i = this.bitField0_;
                RepeatedFieldBuilderV3<PersetStrategy, PersetStrategy.Builder, PersetStrategyOrBuilder> repeatedFieldBuilderV3 = this.dataBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if ((i & 1) != 0) {
                        this.data_ = Collections.unmodifiableList(this.data_);
                        this.bitField0_ &= -2;
                    }
                    result.data_ = this.data_;
                } else {
                    result.data_ = repeatedFieldBuilderV3.build();
                }
                // Lets the library stop forwarding change notifications to the parent until this
                // builder is next modified.
                onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            /**
             * A PresetStrategyData takes the typed merge below; any other message goes to the
             * superclass's generic descriptor-based merge.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof PresetStrategyData) {
                    return mergeFrom((PresetStrategyData) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Appends other's entries after this builder's; merging the default instance is a
             * no-op that returns at once without sending a change notification.
             */
            public Builder mergeFrom(PresetStrategyData other) {
                if (other == PresetStrategyData.getDefaultInstance()) {
                    return this;
                }
                if (this.dataBuilder_ == null) {
                    if (!other.data_.isEmpty()) {
                        // When this builder's list is empty, other's unmodifiable list is shared
                        // instead of copied, and the ownership bit is cleared so a later edit
                        // copies it first.
                        if (this.data_.isEmpty()) {
                            this.data_ = other.data_;
                            this.bitField0_ &= -2;
                        } else {
                            ensureDataIsMutable();
                            this.data_.addAll(other.data_);
                        }
                        onChanged();
                    }
                } else if (!other.data_.isEmpty()) {
                    // An empty field builder is dropped and the shared list taken over, which
                    // avoids wrapping each entry in a nested builder; it is recreated only if the
                    // always-use flag is set.
                    if (this.dataBuilder_.isEmpty()) {
                        this.dataBuilder_.dispose();
                        this.dataBuilder_ = null;
                        this.data_ = other.data_;
                        this.bitField0_ &= -2;
                        this.dataBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getDataFieldBuilder() : null;
                    } else {
                        this.dataBuilder_.addAllMessages(other.data_);
                    }
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Unlike the message version this is not cached, because the builder's entries can
             * change between calls.
             */
            public final boolean isInitialized() {
                for (int i = 0; i < getDataCount(); i++) {
                    if (!getData(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Whether parsing succeeds or fails, the finally block merges whatever was parsed, so
             * on failure the fields read before the error are kept and the IOException is still
             * thrown; the return value is computed before that merge runs.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PresetStrategyData parsedMessage = null;
                try {
                    parsedMessage = (PresetStrategyData) PresetStrategyData.PARSER.parsePartialFrom(input, extensionRegistry);
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PresetStrategyData) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
            }

            /**
             * Copy-on-write step: the first change after sharing or building copies the list into
             * a new ArrayList and sets bit 1, and later changes reuse that copy.
             */
            private void ensureDataIsMutable() {
                if ((this.bitField0_ & 1) == 0) {
                    this.data_ = new ArrayList<>(this.data_);
                    this.bitField0_ |= 1;
                }
            }

            /**
             * Wraps data_ in an unmodifiable view, so the caller sees later edits made through
             * this builder but cannot make its own.
             */
            public List<PersetStrategy> getDataList() {
                RepeatedFieldBuilderV3<PersetStrategy, PersetStrategy.Builder, PersetStrategyOrBuilder> repeatedFieldBuilderV3 = this.dataBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return Collections.unmodifiableList(this.data_);
                }
                return repeatedFieldBuilderV3.getMessageList();
            }

            public int getDataCount() {
                RepeatedFieldBuilderV3<PersetStrategy, PersetStrategy.Builder, PersetStrategyOrBuilder> repeatedFieldBuilderV3 = this.dataBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.data_.size();
                }
                return repeatedFieldBuilderV3.getCount();
            }

            public PersetStrategy getData(int index) {
                RepeatedFieldBuilderV3<PersetStrategy, PersetStrategy.Builder, PersetStrategyOrBuilder> repeatedFieldBuilderV3 = this.dataBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.data_.get(index);
                }
                return repeatedFieldBuilderV3.getMessage(index);
            }

            /**
             * In list mode a null value fails at once with NullPointerException; in field-builder
             * mode the null check is left to the field builder.
             */
            public Builder setData(int index, PersetStrategy value) {
                RepeatedFieldBuilderV3<PersetStrategy, PersetStrategy.Builder, PersetStrategyOrBuilder> repeatedFieldBuilderV3 = this.dataBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    Objects.requireNonNull(value);
                    ensureDataIsMutable();
                    this.data_.set(index, value);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(index, value);
                }
                return this;
            }

            /**
             * builderForValue.build() throws if that nested builder lacks adPositionType, so an
             * uninitialized entry cannot be stored this way.
             */
            public Builder setData(int index, PersetStrategy.Builder builderForValue) {
                RepeatedFieldBuilderV3<PersetStrategy, PersetStrategy.Builder, PersetStrategyOrBuilder> repeatedFieldBuilderV3 = this.dataBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureDataIsMutable();
                    this.data_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addData(PersetStrategy value) {
                RepeatedFieldBuilderV3<PersetStrategy, PersetStrategy.Builder, PersetStrategyOrBuilder> repeatedFieldBuilderV3 = this.dataBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    Objects.requireNonNull(value);
                    ensureDataIsMutable();
                    this.data_.add(value);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(value);
                }
                return this;
            }

            /**
             * Inserts at index and shifts later entries right; index may equal the current count
             * to append, and anything larger throws IndexOutOfBoundsException.
             */
            public Builder addData(int index, PersetStrategy value) {
                RepeatedFieldBuilderV3<PersetStrategy, PersetStrategy.Builder, PersetStrategyOrBuilder> repeatedFieldBuilderV3 = this.dataBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    Objects.requireNonNull(value);
                    ensureDataIsMutable();
                    this.data_.add(index, value);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(index, value);
                }
                return this;
            }

            public Builder addData(PersetStrategy.Builder builderForValue) {
                RepeatedFieldBuilderV3<PersetStrategy, PersetStrategy.Builder, PersetStrategyOrBuilder> repeatedFieldBuilderV3 = this.dataBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureDataIsMutable();
                    this.data_.add(builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addData(int index, PersetStrategy.Builder builderForValue) {
                RepeatedFieldBuilderV3<PersetStrategy, PersetStrategy.Builder, PersetStrategyOrBuilder> repeatedFieldBuilderV3 = this.dataBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureDataIsMutable();
                    this.data_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * The whole iterable is appended in its own order onto the copy made by
             * ensureDataIsMutable.
             */
            public Builder addAllData(Iterable<? extends PersetStrategy> values) {
                RepeatedFieldBuilderV3<PersetStrategy, PersetStrategy.Builder, PersetStrategyOrBuilder> repeatedFieldBuilderV3 = this.dataBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureDataIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.data_);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addAllMessages(values);
                }
                return this;
            }

            /**
             * Resets to the shared empty list and clears ownership; unlike clear it also notifies
             * the parent.
             */
            public Builder clearData() {
                RepeatedFieldBuilderV3<PersetStrategy, PersetStrategy.Builder, PersetStrategyOrBuilder> repeatedFieldBuilderV3 = this.dataBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.data_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                return this;
            }

            /**
             * Removes one entry and shifts later ones left; an index outside the list throws
             * IndexOutOfBoundsException.
             */
            public Builder removeData(int index) {
                RepeatedFieldBuilderV3<PersetStrategy, PersetStrategy.Builder, PersetStrategyOrBuilder> repeatedFieldBuilderV3 = this.dataBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureDataIsMutable();
                    this.data_.remove(index);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.remove(index);
                }
                return this;
            }

            /**
             * Switches this builder permanently to field-builder mode and returns a live nested
             * builder whose edits show up in the next build.
             */
            public PersetStrategy.Builder getDataBuilder(int index) {
                return (PersetStrategy.Builder) getDataFieldBuilder().getBuilder(index);
            }

            public PersetStrategyOrBuilder getDataOrBuilder(int index) {
                RepeatedFieldBuilderV3<PersetStrategy, PersetStrategy.Builder, PersetStrategyOrBuilder> repeatedFieldBuilderV3 = this.dataBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.data_.get(index);
                }
                return repeatedFieldBuilderV3.getMessageOrBuilder(index);
            }

            public List<? extends PersetStrategyOrBuilder> getDataOrBuilderList() {
                RepeatedFieldBuilderV3<PersetStrategy, PersetStrategy.Builder, PersetStrategyOrBuilder> repeatedFieldBuilderV3 = this.dataBuilder_;
                if (repeatedFieldBuilderV3 != null) {
                    return repeatedFieldBuilderV3.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.data_);
            }

            /**
             * Appends an empty nested builder and returns it; the entry stays uninitialized until
             * the caller sets its adPositionType.
             */
            public PersetStrategy.Builder addDataBuilder() {
                return (PersetStrategy.Builder) getDataFieldBuilder().addBuilder(PersetStrategy.getDefaultInstance());
            }

            public PersetStrategy.Builder addDataBuilder(int index) {
                return (PersetStrategy.Builder) getDataFieldBuilder().addBuilder(index, PersetStrategy.getDefaultInstance());
            }

            public List<PersetStrategy.Builder> getDataBuilderList() {
                return getDataFieldBuilder().getBuilderList();
            }

            /**
             * Moves the current list into a new RepeatedFieldBuilderV3, passing whether the list
             * is owned so a shared list is copied before any change, and nulls data_ so nothing
             * reads the old list again.
             */
            private RepeatedFieldBuilderV3<PersetStrategy, PersetStrategy.Builder, PersetStrategyOrBuilder> getDataFieldBuilder() {
                if (this.dataBuilder_ == null) {
                    this.dataBuilder_ = new RepeatedFieldBuilderV3<>(this.data_, (this.bitField0_ & 1) != 0, getParentForChildren(), isClean());
                    this.data_ = null;
                }
                return this.dataBuilder_;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Immutable message for one strategy: a position type that must be present, an optional nested
     * ad configuration, a list of position id strings and an optional type name string.
     */
    public static final class PersetStrategy extends GeneratedMessageV3 implements PersetStrategyOrBuilder {
        /**
         * Field numbers on the wire; together with the wire type they give the tags the parser
         * checks: 8 for field 1, 18 for field 2, 26 for field 3 and 34 for field 4.
         */
        public static final int ADCONFIG_FIELD_NUMBER = 2;
        public static final int ADPOSITIONIDLIST_FIELD_NUMBER = 3;
        public static final int ADPOSITIONTYPENAME_FIELD_NUMBER = 4;
        public static final int ADPOSITIONTYPE_FIELD_NUMBER = 1;
        /**
         * Empty shared instance: no fields set and empty id list; it fails isInitialized because
         * adPositionType is absent.
         */
        private static final PersetStrategy DEFAULT_INSTANCE = new PersetStrategy();
        @Deprecated
        public static final Parser<PersetStrategy> PARSER = new AbstractParser<PersetStrategy>() {
            public PersetStrategy parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new PersetStrategy(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        /**
         * Null when absent; getAdConfig then returns AdConfigResp's default instance, so callers
         * never see null.
         */
        private AdConfigProto.AdConfigResp adConfig_;
        /**
         * Unmodifiable after construction; entries may be kept as raw bytes and are decoded to
         * String only when read.
         */
        private LazyStringList adPositionIdList_;
        /**
         * Holds either a String or a ByteString and is swapped to whichever form a getter needed;
         * volatile so a swap done by one thread is seen whole by others.
         */
        private volatile Object adPositionTypeName_;
        private int adPositionType_;
        /**
         * Presence bits: 1 for adPositionType, 2 for adConfig, 4 for adPositionTypeName; the id
         * list has no presence bit and is judged by size alone.
         */
        private int bitField0_;
        private byte memoizedIsInitialized;

        private PersetStrategy(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * Starts with the shared empty list and the default type name so an unset message
         * allocates nothing.
         */
        private PersetStrategy() {
            this.memoizedIsInitialized = -1;
            this.adPositionIdList_ = LazyStringArrayList.EMPTY;
            this.adPositionTypeName_ = "";
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new PersetStrategy();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads tags until end of input; repeated scalar or string tags overwrite earlier values,
         * a repeated field-2 tag merges into the earlier config, and each field-3 tag appends one
         * id.
         */
        private PersetStrategy(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            // Becomes true once adPositionIdList_ is a new list owned by this parse, so the shared
            // empty list is never added to and the owned list is frozen at the end.
            boolean mutable_bitField0_ = false;
            UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.bitField0_ |= 1;
                            this.adPositionType_ = input.readInt32();
                        } else if (tag == 18) {
                            // When field 2 has already been seen, the earlier config is turned
                            // into a builder so the new one is merged into it, following the
                            // protobuf rule that repeated message fields merge.
                            AdConfigProto.AdConfigResp.Builder subBuilder = (this.bitField0_ & 2) != 0 ? this.adConfig_.toBuilder() : null;
                            AdConfigProto.AdConfigResp adConfigResp = input.readMessage(AdConfigProto.AdConfigResp.PARSER, extensionRegistry);
                            this.adConfig_ = adConfigResp;
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(adConfigResp);
                                this.adConfig_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 2;
                        } else if (tag == 26) {
                            // Ids are stored as raw bytes and checked for UTF-8 only when read as
                            // String, so parsing itself does not fail on invalid text.
                            ByteString bs = input.readBytes();
                            if (!mutable_bitField0_) {
                                this.adPositionIdList_ = new LazyStringArrayList();
                                mutable_bitField0_ = true;
                            }
                            this.adPositionIdList_.add(bs);
                        } else if (tag == 34) {
                            // Tag 34 keeps the raw bytes too; a second occurrence replaces the
                            // first.
                            ByteString bs2 = input.readBytes();
                            this.bitField0_ |= 4;
                            this.adPositionTypeName_ = bs2;
                        } else if (!parseUnknownField(input, unknownFields2, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Freezes the id list and builds unknown fields even on failure, so the
                    // partial message attached to the exception stays immutable.
                    if (mutable_bitField0_) {
                        this.adPositionIdList_ = this.adPositionIdList_.getUnmodifiableView();
                    }
                    this.unknownFields = unknownFields2.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            if (mutable_bitField0_) {
                this.adPositionIdList_ = this.adPositionIdList_.getUnmodifiableView();
            }
            this.unknownFields = unknownFields2.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return AdPresetStrategyProto.internal_static_PersetStrategy_descriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds this class and its Builder into the shared table on first use for
            // reflection-based field access.
            return AdPresetStrategyProto.internal_static_PersetStrategy_fieldAccessorTable.ensureFieldAccessorsInitialized(PersetStrategy.class, Builder.class);
        }

        public boolean hasAdPositionType() {
            return (this.bitField0_ & 1) != 0;
        }

        public int getAdPositionType() {
            return this.adPositionType_;
        }

        public boolean hasAdConfig() {
            return (this.bitField0_ & 2) != 0;
        }

        /**
         * Falls back to AdConfigResp's default instance when the field is absent, so hasAdConfig
         * is the only way to tell absent from present but empty.
         */
        public AdConfigProto.AdConfigResp getAdConfig() {
            AdConfigProto.AdConfigResp adConfigResp = this.adConfig_;
            return adConfigResp == null ? AdConfigProto.AdConfigResp.getDefaultInstance() : adConfigResp;
        }

        public AdConfigProto.AdConfigRespOrBuilder getAdConfigOrBuilder() {
            AdConfigProto.AdConfigResp adConfigResp = this.adConfig_;
            return adConfigResp == null ? AdConfigProto.AdConfigResp.getDefaultInstance() : adConfigResp;
        }

        /**
         * Returns the stored unmodifiable list directly; elements come back as String, decoded
         * from raw bytes on demand.
         */
        public ProtocolStringList getAdPositionIdListList() {
            return this.adPositionIdList_;
        }

        public int getAdPositionIdListCount() {
            return this.adPositionIdList_.size();
        }

        public String getAdPositionIdList(int index) {
            return this.adPositionIdList_.get(index);
        }

        /**
         * Returns the element as bytes, encoding a stored String to UTF-8 when needed.
         */
        public ByteString getAdPositionIdListBytes(int index) {
            return this.adPositionIdList_.getByteString(index);
        }

        public boolean hasAdPositionTypeName() {
            return (this.bitField0_ & 4) != 0;
        }

        /**
         * Decodes stored bytes to a String and caches it only when the bytes are valid UTF-8;
         * invalid bytes are left in place so getAdPositionTypeNameBytes still returns them
         * unchanged.
         */
        public String getAdPositionTypeName() {
            Object ref = this.adPositionTypeName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.adPositionTypeName_ = s;
            }
            return s;
        }

        /**
         * Encodes a cached String to UTF-8 once and stores the ByteString, so repeated calls and
         * serialization reuse it.
         */
        public ByteString getAdPositionTypeNameBytes() {
            Object ref = this.adPositionTypeName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.adPositionTypeName_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * The only rule checked is that adPositionType is present; an absent or default adConfig
         * does not make the message invalid, and the result is cached in memoizedIsInitialized.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            if (hasAdPositionType()) {
                this.memoizedIsInitialized = 1;
                return true;
            }
            this.memoizedIsInitialized = 0;
            return false;
        }

        /**
         * Writes fields in number order and only the ones marked present; every id is written,
         * including empty strings, and unknown fields come last.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                output.writeInt32(1, this.adPositionType_);
            }
            if ((this.bitField0_ & 2) != 0) {
                output.writeMessage(2, getAdConfig());
            }
            for (int i = 0; i < this.adPositionIdList_.size(); i++) {
                // getRaw hands over whichever form is stored, String or ByteString, so writing
                // does not force a conversion.
                GeneratedMessageV3.writeString(output, 3, this.adPositionIdList_.getRaw(i));
            }
            if ((this.bitField0_ & 4) != 0) {
                GeneratedMessageV3.writeString(output, 4, this.adPositionTypeName_);
            }
            this.unknownFields.writeTo(output);
        }

        /**
         * Computed once and cached in memoizedSize; every branch mirrors writeTo so the size
         * matches the bytes written.
         */
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) != 0) {
                size2 = 0 + CodedOutputStream.computeInt32Size(1, this.adPositionType_);
            }
            if ((this.bitField0_ & 2) != 0) {
                size2 += CodedOutputStream.computeMessageSize(2, getAdConfig());
            }
            int dataSize = 0;
            for (int i = 0; i < this.adPositionIdList_.size(); i++) {
                dataSize += computeStringSizeNoTag(this.adPositionIdList_.getRaw(i));
            }
            // Tag 26 fits in one varint byte, so each id costs one tag byte plus its
            // length-prefixed data; for ids "a" and "bc", dataSize is (1+1)+(1+2) = 5 and the list
            // adds 5 + 2 = 7 bytes.
            int size3 = size2 + dataSize + (getAdPositionIdListList().size() * 1);
            if ((this.bitField0_ & 4) != 0) {
                size3 += GeneratedMessageV3.computeStringSize(4, this.adPositionTypeName_);
            }
            int size4 = size3 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size4;
            return size4;
        }

        /**
         * Compares presence first and values only when present, so an unset adPositionType differs
         * from one set to 0; the ids compare as ordered lists, and unknown fields are checked
         * last.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PersetStrategy)) {
                return super.equals(obj);
            }
            PersetStrategy other = (PersetStrategy) obj;
            if (hasAdPositionType() != other.hasAdPositionType()) {
                return false;
            }
            if (hasAdPositionType() && getAdPositionType() != other.getAdPositionType()) {
                return false;
            }
            if (hasAdConfig() != other.hasAdConfig()) {
                return false;
            }
            if (hasAdConfig() && !getAdConfig().equals(other.getAdConfig())) {
                return false;
            }
            if (!getAdPositionIdListList().equals(other.getAdPositionIdListList())) {
                return false;
            }
            if (hasAdPositionTypeName() != other.hasAdPositionTypeName()) {
                return false;
            }
            if (!hasAdPositionTypeName() || getAdPositionTypeName().equals(other.getAdPositionTypeName())) {
                return this.unknownFields.equals(other.unknownFields);
            }
            return false;
        }

        /**
         * Mixes in each present field as ((hash × 37) + field number) × 53 plus its value's hash,
         * starting from 779 plus the descriptor's hash; absent fields and an empty id list
         * contribute nothing.
         */
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (hasAdPositionType()) {
                hash = (((hash * 37) + 1) * 53) + getAdPositionType();
            }
            if (hasAdConfig()) {
                hash = (((hash * 37) + 2) * 53) + getAdConfig().hashCode();
            }
            if (getAdPositionIdListCount() > 0) {
                hash = (((hash * 37) + 3) * 53) + getAdPositionIdListList().hashCode();
            }
            if (hasAdPositionTypeName()) {
                hash = (((hash * 37) + 4) * 53) + getAdPositionTypeName().hashCode();
            }
            int hash2 = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash2;
            return hash2;
        }

        /**
         * Byte-based parsers report malformed input or a missing adPositionType as
         * InvalidProtocolBufferException.
         */
        public static PersetStrategy parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PersetStrategy parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PersetStrategy parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PersetStrategy parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PersetStrategy parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PersetStrategy parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Stream parsers unwrap plain I/O failures so they reach the caller as IOException.
         */
        public static PersetStrategy parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PersetStrategy parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Expects a varint length prefix before the message bytes, which lets several messages
         * share one stream.
         */
        public static PersetStrategy parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static PersetStrategy parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static PersetStrategy parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PersetStrategy parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PersetStrategy prototype) {
            // Starts empty and merges the prototype, so only its present fields are set in the new
            // builder.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            // The default instance returns a fresh empty builder without merging, since it has
            // nothing to copy.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static PersetStrategy getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PersetStrategy> parser() {
            return PARSER;
        }

        public Parser<PersetStrategy> getParserForType() {
            return PARSER;
        }

        public PersetStrategy getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Mutable counterpart of PersetStrategy; the nested config is kept either in adConfig_ or,
         * once a nested builder is requested, in adConfigBuilder_, with only one of the two in use
         * at a time.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PersetStrategyOrBuilder {
            /**
             * Null until getAdConfigFieldBuilder runs, after which adConfig_ is null and the
             * config lives only here.
             */
            private SingleFieldBuilderV3<AdConfigProto.AdConfigResp, AdConfigProto.AdConfigResp.Builder, AdConfigProto.AdConfigRespOrBuilder> adConfigBuilder_;
            private AdConfigProto.AdConfigResp adConfig_;
            /**
             * Begins as the shared empty list; bit 4 of bitField0_ marks when it has been copied
             * into a list this builder may change.
             */
            private LazyStringList adPositionIdList_ = LazyStringArrayList.EMPTY;
            /**
             * Like the message field this holds a String or a ByteString, converted lazily by the
             * getters.
             */
            private Object adPositionTypeName_ = "";
            private int adPositionType_;
            /**
             * Builder bits differ from the message's: 1 type, 2 config, 4 id-list ownership, 8
             * type name presence; buildPartial maps bit 8 to the message's bit 4.
             */
            private int bitField0_;

            public static final Descriptors.Descriptor getDescriptor() {
                return AdPresetStrategyProto.internal_static_PersetStrategy_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return AdPresetStrategyProto.internal_static_PersetStrategy_fieldAccessorTable.ensureFieldAccessorsInitialized(PersetStrategy.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getAdConfigFieldBuilder();
                }
            }

            /**
             * Resets every field and clears each bit through masks -2, -3, -5 and -9, which remove
             * bits 1, 2, 4 and 8; the field builder, if present, is cleared instead of dropped.
             */
            public Builder clear() {
                super.clear();
                this.adPositionType_ = 0;
                this.bitField0_ &= -2;
                SingleFieldBuilderV3<AdConfigProto.AdConfigResp, AdConfigProto.AdConfigResp.Builder, AdConfigProto.AdConfigRespOrBuilder> singleFieldBuilderV3 = this.adConfigBuilder_;
                if (singleFieldBuilderV3 == null) {
                    this.adConfig_ = null;
                } else {
                    singleFieldBuilderV3.clear();
                }
                this.bitField0_ &= -3;
                this.adPositionIdList_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -5;
                this.adPositionTypeName_ = "";
                this.bitField0_ &= -9;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return AdPresetStrategyProto.internal_static_PersetStrategy_descriptor;
            }

            public PersetStrategy getDefaultInstanceForType() {
                return PersetStrategy.getDefaultInstance();
            }

            /**
             * Rejects the result with an uninitialized-message exception when adPositionType was
             * never set, so build() never returns a message that fails isInitialized.
             */
            public PersetStrategy build() {
                PersetStrategy result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            /**
             * Copies only present fields and translates builder bits to message bits; for example
             * a builder with bits 1 and 8 (value 9) yields a message with bits 1 and 4 (value 5).
             */
            public PersetStrategy buildPartial() {
                PersetStrategy result = new PersetStrategy(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) != 0) {
                    result.adPositionType_ = this.adPositionType_;
                    to_bitField0_ = 0 | 1;
                }
                if ((from_bitField0_ & 2) != 0) {
                    SingleFieldBuilderV3<AdConfigProto.AdConfigResp, AdConfigProto.AdConfigResp.Builder, AdConfigProto.AdConfigRespOrBuilder> singleFieldBuilderV3 = this.adConfigBuilder_;
                    if (singleFieldBuilderV3 == null) {
                        result.adConfig_ = this.adConfig_;
                    } else {
                        // In field-builder mode the nested builder is built, so edits made through
                        // getAdConfigBuilder are included.
                        result.adConfig_ = singleFieldBuilderV3.build();
                    }
                    to_bitField0_ |= 2;
                }
                // Freezes the id list and drops ownership so the built message and builder share
                // it; the next change here copies it first and cannot reach the built message.
                if ((this.bitField0_ & 4) != 0) {
                    this.adPositionIdList_ = this.adPositionIdList_.getUnmodifiableView();
                    this.bitField0_ &= -5;
                }
                result.adPositionIdList_ = this.adPositionIdList_;
                if ((from_bitField0_ & 8) != 0) {
                    to_bitField0_ |= 4;
                }
                // The type name is copied even when bit 8 is clear; the message's presence bit
                // alone decides whether it is written or compared.
                result.adPositionTypeName_ = this.adPositionTypeName_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            /**
             * A PersetStrategy uses the typed merge below; any other message goes to the
             * superclass's generic descriptor-based merge.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof PersetStrategy) {
                    return mergeFrom((PersetStrategy) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Scalar and string fields present in other overwrite this builder's, the config is
             * merged field by field, and ids are appended; merging the default instance returns at
             * once.
             */
            public Builder mergeFrom(PersetStrategy other) {
                if (other == PersetStrategy.getDefaultInstance()) {
                    return this;
                }
                if (other.hasAdPositionType()) {
                    setAdPositionType(other.getAdPositionType());
                }
                if (other.hasAdConfig()) {
                    mergeAdConfig(other.getAdConfig());
                }
                if (!other.adPositionIdList_.isEmpty()) {
                    // An empty local id list is replaced by other's unmodifiable list without
                    // copying, and bit 4 is cleared so a later change copies it first.
                    if (this.adPositionIdList_.isEmpty()) {
                        this.adPositionIdList_ = other.adPositionIdList_;
                        this.bitField0_ &= -5;
                    } else {
                        ensureAdPositionIdListIsMutable();
                        this.adPositionIdList_.addAll(other.adPositionIdList_);
                    }
                    onChanged();
                }
                if (other.hasAdPositionTypeName()) {
                    this.bitField0_ |= 8;
                    // Copies other's raw String or ByteString form as it is, so no UTF-8 decoding
                    // happens during the merge.
                    this.adPositionTypeName_ = other.adPositionTypeName_;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                if (hasAdPositionType()) {
                    return true;
                }
                return false;
            }

            /**
             * The finally block merges whatever was parsed, so a failed parse still keeps the
             * fields read before the error while the IOException propagates; on success the merge
             * runs after the return value is computed.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PersetStrategy parsedMessage = null;
                try {
                    parsedMessage = (PersetStrategy) PersetStrategy.PARSER.parsePartialFrom(input, extensionRegistry);
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PersetStrategy) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
            }

            public boolean hasAdPositionType() {
                return (this.bitField0_ & 1) != 0;
            }

            public int getAdPositionType() {
                return this.adPositionType_;
            }

            /**
             * Any int value, 0 included, marks the field present, which is all isInitialized
             * checks.
             */
            public Builder setAdPositionType(int value) {
                this.bitField0_ |= 1;
                this.adPositionType_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears presence and resets to 0; a builder in this state fails build() until a type
             * is set again.
             */
            public Builder clearAdPositionType() {
                this.bitField0_ &= -2;
                this.adPositionType_ = 0;
                onChanged();
                return this;
            }

            public boolean hasAdConfig() {
                return (this.bitField0_ & 2) != 0;
            }

            public AdConfigProto.AdConfigResp getAdConfig() {
                SingleFieldBuilderV3<AdConfigProto.AdConfigResp, AdConfigProto.AdConfigResp.Builder, AdConfigProto.AdConfigRespOrBuilder> singleFieldBuilderV3 = this.adConfigBuilder_;
                if (singleFieldBuilderV3 == null) {
                    AdConfigProto.AdConfigResp adConfigResp = this.adConfig_;
                    return adConfigResp == null ? AdConfigProto.AdConfigResp.getDefaultInstance() : adConfigResp;
                }
                return singleFieldBuilderV3.getMessage();
            }

            /**
             * In plain mode a null value fails with NullPointerException; the presence bit is set
             * in both modes after the value is stored.
             */
            public Builder setAdConfig(AdConfigProto.AdConfigResp value) {
                SingleFieldBuilderV3<AdConfigProto.AdConfigResp, AdConfigProto.AdConfigResp.Builder, AdConfigProto.AdConfigRespOrBuilder> singleFieldBuilderV3 = this.adConfigBuilder_;
                if (singleFieldBuilderV3 == null) {
                    Objects.requireNonNull(value);
                    this.adConfig_ = value;
                    onChanged();
                } else {
                    singleFieldBuilderV3.setMessage(value);
                }
                this.bitField0_ |= 2;
                return this;
            }

            /**
             * builderForValue.build() may throw if the nested config is not initialized, and in
             * that case the presence bit is not set.
             */
            public Builder setAdConfig(AdConfigProto.AdConfigResp.Builder builderForValue) {
                SingleFieldBuilderV3<AdConfigProto.AdConfigResp, AdConfigProto.AdConfigResp.Builder, AdConfigProto.AdConfigRespOrBuilder> singleFieldBuilderV3 = this.adConfigBuilder_;
                if (singleFieldBuilderV3 == null) {
                    this.adConfig_ = builderForValue.build();
                    onChanged();
                } else {
                    singleFieldBuilderV3.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 2;
                return this;
            }

            /**
             * If no config is present yet, or the current one is null or the shared default, the
             * given value is stored as it is; otherwise the two are merged field by field and
             * built partially, so nested checks are not run here.
             */
            public Builder mergeAdConfig(AdConfigProto.AdConfigResp value) {
                SingleFieldBuilderV3<AdConfigProto.AdConfigResp, AdConfigProto.AdConfigResp.Builder, AdConfigProto.AdConfigRespOrBuilder> singleFieldBuilderV3 = this.adConfigBuilder_;
                if (singleFieldBuilderV3 == null) {
                    if ((this.bitField0_ & 2) == 0 || this.adConfig_ == null || this.adConfig_ == AdConfigProto.AdConfigResp.getDefaultInstance()) {
                        this.adConfig_ = value;
                    } else {
                        this.adConfig_ = AdConfigProto.AdConfigResp.newBuilder(this.adConfig_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    singleFieldBuilderV3.mergeFrom(value);
                }
                this.bitField0_ |= 2;
                return this;
            }

            /**
             * Drops the config and clears bit 2, so the next build has no config and getAdConfig
             * returns the default instance.
             */
            public Builder clearAdConfig() {
                SingleFieldBuilderV3<AdConfigProto.AdConfigResp, AdConfigProto.AdConfigResp.Builder, AdConfigProto.AdConfigRespOrBuilder> singleFieldBuilderV3 = this.adConfigBuilder_;
                if (singleFieldBuilderV3 == null) {
                    this.adConfig_ = null;
                    onChanged();
                } else {
                    singleFieldBuilderV3.clear();
                }
                this.bitField0_ &= -3;
                return this;
            }

            /**
             * Marks the config present before handing out a nested builder, so even an untouched
             * builder results in a present, possibly empty, config after build.
             */
            public AdConfigProto.AdConfigResp.Builder getAdConfigBuilder() {
                this.bitField0_ |= 2;
                onChanged();
                return (AdConfigProto.AdConfigResp.Builder) getAdConfigFieldBuilder().getBuilder();
            }

            public AdConfigProto.AdConfigRespOrBuilder getAdConfigOrBuilder() {
                SingleFieldBuilderV3<AdConfigProto.AdConfigResp, AdConfigProto.AdConfigResp.Builder, AdConfigProto.AdConfigRespOrBuilder> singleFieldBuilderV3 = this.adConfigBuilder_;
                if (singleFieldBuilderV3 != null) {
                    return singleFieldBuilderV3.getMessageOrBuilder();
                }
                AdConfigProto.AdConfigResp adConfigResp = this.adConfig_;
                return adConfigResp == null ? AdConfigProto.AdConfigResp.getDefaultInstance() : adConfigResp;
            }

            /**
             * Moves the current config, or the default instance when none is set, into a
             * SingleFieldBuilderV3 and nulls adConfig_ so only the field builder holds it from
             * then on.
             */
            private SingleFieldBuilderV3<AdConfigProto.AdConfigResp, AdConfigProto.AdConfigResp.Builder, AdConfigProto.AdConfigRespOrBuilder> getAdConfigFieldBuilder() {
                if (this.adConfigBuilder_ == null) {
                    this.adConfigBuilder_ = new SingleFieldBuilderV3<>(getAdConfig(), getParentForChildren(), isClean());
                    this.adConfig_ = null;
                }
                return this.adConfigBuilder_;
            }

            /**
             * Copy-on-write for ids: the first change after sharing or building copies the list
             * and sets bit 4, and later changes reuse the copy.
             */
            private void ensureAdPositionIdListIsMutable() {
                if ((this.bitField0_ & 4) == 0) {
                    this.adPositionIdList_ = new LazyStringArrayList(this.adPositionIdList_);
                    this.bitField0_ |= 4;
                }
            }

            /**
             * Returns a view that follows this builder's later edits but cannot itself be changed.
             */
            public ProtocolStringList getAdPositionIdListList() {
                return this.adPositionIdList_.getUnmodifiableView();
            }

            public int getAdPositionIdListCount() {
                return this.adPositionIdList_.size();
            }

            public String getAdPositionIdList(int index) {
                return this.adPositionIdList_.get(index);
            }

            public ByteString getAdPositionIdListBytes(int index) {
                return this.adPositionIdList_.getByteString(index);
            }

            /**
             * Replaces the id at index; a null value fails before the list is copied, and an index
             * out of range throws from the list.
             */
            public Builder setAdPositionIdList(int index, String value) {
                Objects.requireNonNull(value);
                ensureAdPositionIdListIsMutable();
                this.adPositionIdList_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addAdPositionIdList(String value) {
                Objects.requireNonNull(value);
                ensureAdPositionIdListIsMutable();
                this.adPositionIdList_.add(value);
                onChanged();
                return this;
            }

            /**
             * Appends every string in the iterable's order onto the copy made by
             * ensureAdPositionIdListIsMutable.
             */
            public Builder addAllAdPositionIdList(Iterable<String> values) {
                ensureAdPositionIdListIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.adPositionIdList_);
                onChanged();
                return this;
            }

            /**
             * Points back to the shared empty list and clears ownership, so no copy is made until
             * the next add.
             */
            public Builder clearAdPositionIdList() {
                this.adPositionIdList_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -5;
                onChanged();
                return this;
            }

            /**
             * Stores the raw bytes without checking UTF-8; invalid bytes show up only when the id
             * is read back as String.
             */
            public Builder addAdPositionIdListBytes(ByteString value) {
                Objects.requireNonNull(value);
                ensureAdPositionIdListIsMutable();
                this.adPositionIdList_.add(value);
                onChanged();
                return this;
            }

            public boolean hasAdPositionTypeName() {
                return (this.bitField0_ & 8) != 0;
            }

            /**
             * Decodes and caches like the message getter: the String replaces the bytes only when
             * the bytes are valid UTF-8.
             */
            public String getAdPositionTypeName() {
                Object ref = this.adPositionTypeName_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.adPositionTypeName_ = s;
                }
                return s;
            }

            public ByteString getAdPositionTypeNameBytes() {
                Object ref = this.adPositionTypeName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.adPositionTypeName_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Sets bit 8 even for an empty string, so an explicitly set empty name is still
             * written and still counts in equals.
             */
            public Builder setAdPositionTypeName(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 8;
                this.adPositionTypeName_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears presence and restores the default instance's value, so the next build writes
             * no type name.
             */
            public Builder clearAdPositionTypeName() {
                this.bitField0_ &= -9;
                this.adPositionTypeName_ = PersetStrategy.getDefaultInstance().getAdPositionTypeName();
                onChanged();
                return this;
            }

            /**
             * The bytes are not checked for UTF-8 here; getAdPositionTypeName decodes them later
             * and keeps the raw bytes if they are invalid.
             */
            public Builder setAdPositionTypeNameBytes(ByteString value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 8;
                this.adPositionTypeName_ = value;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }

    static {
        // Builds the file descriptor from descriptorData with AdConfigProto's descriptor as its
        // only dependency, so AdConfigProto's class is initialized first.
        String[] descriptorData = new String[0];
        Descriptors.FileDescriptor internalBuildGeneratedFileFrom = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{AdConfigProto.getDescriptor()});
        descriptor = internalBuildGeneratedFileFrom;
        // Message types are taken by position in the file descriptor: index 0 backs
        // PresetStrategyData and index 1 backs PersetStrategy, so the two assignments must follow
        // that order.
        Descriptors.Descriptor descriptor2 = getDescriptor().getMessageTypes().get(0);
        internal_static_PresetStrategyData_descriptor = descriptor2;
        String[] strArr = new String[0];
        // Each accessor table pairs a message descriptor with an array of field names; it binds to
        // the concrete classes later, on the first internalGetFieldAccessorTable call.
        internal_static_PresetStrategyData_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor2, strArr);
        Descriptors.Descriptor descriptor3 = getDescriptor().getMessageTypes().get(1);
        internal_static_PersetStrategy_descriptor = descriptor3;
        String[] strArr2 = new String[0];
        internal_static_PersetStrategy_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor3, strArr2);
        AdConfigProto.getDescriptor();
    }
}
