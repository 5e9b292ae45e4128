/*
 * Defines a protocol-buffer message in the lite runtime, with two nested message types, and
 * converts it to and from the binary wire format. The outer message has three plain fields and a
 * "data" slot that holds at most one of a string, an UploadParkingPhoto or a Connection; dataCase_
 * records which one is there and decides how data_ is cast, written and merged. Instances are
 * immutable from outside: the public Builder methods call copyOnWrite and then private setters on
 * the builder's own instance. Parsing, merging, default-instance lookup and parser creation all go
 * through dynamicMethod, which the library base class calls with a MethodToInvoke code. The nested
 * types follow the same pattern without the one-of slot.
 */
package com.pelreza.carfinder.proto;

/**
 * The outer message type. It holds id_, cmd_, type_ and the one-of pair dataCase_/data_, and it
 * exposes only getters, so callers change values through Builder.
 */
public final class MessageProto$Message extends com.google.protobuf.GeneratedMessageLite<
    MessageProto$Message, MessageProto$Message.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  /**
   * Starts id_ as an empty string so that id_ is never null. writeTo, getSerializedSize and VISIT
   * all call id_.isEmpty() without a null check.
   */
  private MessageProto$Message() {
    id_ = "";
  }
  // Field number of the member currently held in data_, or 0 if none is set.
  private int dataCase_ = 0;
  /**
   * Holds the value for the member that dataCase_ names: a String for 4, an UploadParkingPhoto for
   * 5, a Connection for 6, and null for 0. Every reader casts it only after checking dataCase_, so
   * the two fields must always be changed together.
   */
  private java.lang.Object data_;
  /**
   * Maps the one-of members to their field numbers, so that dataCase_ can be turned into a value a
   * caller can switch on.
   */
  public enum DataCase implements com.google.protobuf.Internal.EnumLite {
    HEARTBEAT(4),
    UPLOADPARKINGPHOTO(5),
    CONNECTION(6),
    DATA_NOT_SET(0);
    public final int value;
    private DataCase(int value) {
      this.value = value;
    }

    /**
     * Returns null for any number other than 4, 5, 6 or 0. The setters and the parse loop in this
     * file only ever store those four numbers in dataCase_.
     */
    public static DataCase forNumber(int value) {
      switch (value) {
        case 4: return HEARTBEAT;
        case 5: return UPLOADPARKINGPHOTO;
        case 6: return CONNECTION;
        case 0: return DATA_NOT_SET;
        default: return null;
      }
    }
    @java.lang.Override
    public int getNumber() {
      return this.value;
    }
  };

  /**
   * Tells callers which member data_ holds. This is the only way to tell an empty heartbeat string
   * apart from a slot that has no member, because getHeartbeat returns "" in both cases.
   */
  public DataCase
  getDataCase() {
    return DataCase.forNumber(
        dataCase_);
  }

  /**
   * Clears whichever member is present, whatever its case. It resets both fields so that data_ is
   * not left holding an object that dataCase_ no longer describes.
   */
  private void clearData() {
    dataCase_ = 0;
    data_ = null;
  }

  public static final int ID_FIELD_NUMBER = 1;
  /**
   * Never null. The constructor sets it to "", setId and setIdBytes throw on null, and the parser
   * only stores strings it has read.
   */
  private java.lang.String id_;
  public java.lang.String getId() {
    return id_;
  }
  public com.google.protobuf.ByteString
      getIdBytes() {
    // Encodes the string to UTF-8 again on each call. Callers that need the bytes several times
    // should keep the result.
    return com.google.protobuf.ByteString.copyFromUtf8(id_);
  }
  private void setId(
      java.lang.String value) {
    // Calling getClass on null throws NullPointerException, so a null id is rejected before it can
    // break the invariant on id_.
    value.getClass();

    id_ = value;
  }
  private void clearId() {

    // Resets to the default instance's id, which the constructor set to "", so a cleared id is not
    // written by writeTo.
    id_ = getDefaultInstance().getId();
  }
  private void setIdBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    // Rejects bytes that are not valid UTF-8 before they are decoded. Only strings that round-trip
    // exactly are stored in id_.
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    id_ = value.toStringUtf8();
  }

  public static final int CMD_FIELD_NUMBER = 2;
  /**
   * Holds a plain int32 whose default is 0. A value of 0 is never written, so after a round trip a
   * cmd set to 0 reads the same as one that was never set.
   */
  private int cmd_;
  public int getCmd() {
    return cmd_;
  }
  private void setCmd(int value) {
    cmd_ = value;
  }
  private void clearCmd() {

    cmd_ = 0;
  }

  public static final int TYPE_FIELD_NUMBER = 3;
  private int type_;
  public int getType() {
    return type_;
  }
  private void setType(int value) {
    type_ = value;
  }
  private void clearType() {

    type_ = 0;
  }

  public static final int HEARTBEAT_FIELD_NUMBER = 4;
  /**
   * Returns the stored string only while dataCase_ is 4. If another member is set, or none is, it
   * returns "" and does not cast data_.
   */
  public java.lang.String getHeartbeat() {
    java.lang.String ref = "";
    if (dataCase_ == 4) {
      ref = (java.lang.String) data_;
    }
    return ref;
  }
  public com.google.protobuf.ByteString
      getHeartbeatBytes() {
    // Mirrors getHeartbeat, then encodes the chosen string to UTF-8. An absent heartbeat gives an
    // empty ByteString.
    java.lang.String ref = "";
    if (dataCase_ == 4) {
      ref = (java.lang.String) data_;
    }
    return com.google.protobuf.ByteString.copyFromUtf8(ref);
  }
  private void setHeartbeat(
      java.lang.String value) {
    // Rejects null before dataCase_ changes, so a failed call leaves the previous one-of member in
    // place.
    value.getClass();
  // Setting case 4 replaces whatever member was held before. Setting a heartbeat after an upload
  // photo discards the photo.
  dataCase_ = 4;
    data_ = value;
  }
  private void clearHeartbeat() {
    // Acts only when the heartbeat is the current member. Clearing it while a Connection is held
    // leaves the Connection untouched.
    if (dataCase_ == 4) {
      dataCase_ = 0;
      data_ = null;
    }
  }
  private void setHeartbeatBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    // Validates the UTF-8 before touching dataCase_, so invalid bytes throw and leave the old
    // member in place.
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    dataCase_ = 4;
    data_ = value.toStringUtf8();
  }

  public static final int UPLOADPARKINGPHOTO_FIELD_NUMBER = 5;
  /**
   * Returns the stored message only while dataCase_ is 5. Otherwise it returns the immutable
   * default instance, never null, so callers can read fields without a null check.
   */
  public com.pelreza.carfinder.proto.MessageProto$Message.UploadParkingPhoto getUploadParkingPhoto() {
    if (dataCase_ == 5) {
       return (com.pelreza.carfinder.proto.MessageProto$Message.UploadParkingPhoto) data_;
    }
    return com.pelreza.carfinder.proto.MessageProto$Message.UploadParkingPhoto.getDefaultInstance();
  }
  /**
   * Replaces any current member of the one-of with value. The getClass call throws on null before
   * data_ is written.
   */
  private void setUploadParkingPhoto(com.pelreza.carfinder.proto.MessageProto$Message.UploadParkingPhoto value) {
    value.getClass();
  data_ = value;
    dataCase_ = 5;
  }
  private void setUploadParkingPhoto(
      com.pelreza.carfinder.proto.MessageProto$Message.UploadParkingPhoto.Builder builderForValue) {
    // Builds the value now, so later changes to builderForValue do not reach this message.
    data_ = builderForValue.build();
    dataCase_ = 5;
  }
  /**
   * Combines value into the current upload photo, or stores value as is when there is nothing to
   * combine with.
   */
  private void mergeUploadParkingPhoto(com.pelreza.carfinder.proto.MessageProto$Message.UploadParkingPhoto value) {
    // The identity check against the default instance skips a needless copy. A default holds no
    // set fields, so merging into it would give value's fields anyway.
    if (dataCase_ == 5
        && data_ != com.pelreza.carfinder.proto.MessageProto$Message.UploadParkingPhoto.getDefaultInstance()) {
      // Copies the existing message into a builder and applies value on top. The non-default
      // fields of value win, so an existing time 10 merged with a value having time 20 and an
      // empty photo keeps the old photo and takes time 20.
      data_ = com.pelreza.carfinder.proto.MessageProto$Message.UploadParkingPhoto.newBuilder((com.pelreza.carfinder.proto.MessageProto$Message.UploadParkingPhoto) data_)
          .mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    dataCase_ = 5;
  }
  /**
   * Clears only if an upload photo is the current member, and leaves any other member alone.
   */
  private void clearUploadParkingPhoto() {
    if (dataCase_ == 5) {
      dataCase_ = 0;
      data_ = null;
    }
  }

  public static final int CONNECTION_FIELD_NUMBER = 6;
  /**
   * Returns the held Connection when dataCase_ is 6, otherwise the shared default instance, so the
   * result is never null.
   */
  public com.pelreza.carfinder.proto.MessageProto$Message.Connection getConnection() {
    if (dataCase_ == 6) {
       return (com.pelreza.carfinder.proto.MessageProto$Message.Connection) data_;
    }
    return com.pelreza.carfinder.proto.MessageProto$Message.Connection.getDefaultInstance();
  }
  /**
   * Takes over the one-of slot from any other member, after a null check through getClass.
   */
  private void setConnection(com.pelreza.carfinder.proto.MessageProto$Message.Connection value) {
    value.getClass();
  data_ = value;
    dataCase_ = 6;
  }
  private void setConnection(
      com.pelreza.carfinder.proto.MessageProto$Message.Connection.Builder builderForValue) {
    data_ = builderForValue.build();
    dataCase_ = 6;
  }
  /**
   * Uses the same merge rule as mergeUploadParkingPhoto. value's non-default fields override the
   * held Connection, and if no Connection is held, value replaces the slot.
   */
  private void mergeConnection(com.pelreza.carfinder.proto.MessageProto$Message.Connection value) {
    if (dataCase_ == 6
        && data_ != com.pelreza.carfinder.proto.MessageProto$Message.Connection.getDefaultInstance()) {
      data_ = com.pelreza.carfinder.proto.MessageProto$Message.Connection.newBuilder((com.pelreza.carfinder.proto.MessageProto$Message.Connection) data_)
          .mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    dataCase_ = 6;
  }
  private void clearConnection() {
    if (dataCase_ == 6) {
      dataCase_ = 0;
      data_ = null;
    }
  }

  /**
   * Writes fields in ascending field-number order. Plain fields that hold their default (empty
   * string or 0) are skipped, so the output for an untouched message is zero bytes.
   */
  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (!id_.isEmpty()) {
      output.writeString(1, getId());
    }
    if (cmd_ != 0) {
      output.writeInt32(2, cmd_);
    }
    if (type_ != 0) {
      output.writeInt32(3, type_);
    }
    // One-of members are written whenever their case is selected, even when the value is empty. A
    // heartbeat of "" is written with tag 4 and a zero length, so the reader still sees case 4.
    if (dataCase_ == 4) {
      output.writeString(4, getHeartbeat());
    }
    if (dataCase_ == 5) {
      output.writeMessage(5, (com.pelreza.carfinder.proto.MessageProto$Message.UploadParkingPhoto) data_);
    }
    if (dataCase_ == 6) {
      output.writeMessage(6, (com.pelreza.carfinder.proto.MessageProto$Message.Connection) data_);
    }
  }

  /**
   * Must count exactly the bytes writeTo emits, field for field and under the same conditions. If
   * the two disagree, length-prefixed output and parseDelimitedFrom would go wrong.
   */
  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // A cached size other than -1 means the size was already computed, and it is returned without
    // walking the fields again.
    if (size != -1) return size;

    size = 0;
    // For an id of "abc" this adds 5 bytes: 1 for the tag, 1 for the length and 3 for the
    // characters.
    if (!id_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream.computeStringSize(1, getId());
    }
    if (cmd_ != 0) {
      // The value is a varint, so cmd 5 takes 2 bytes with its tag, but a negative int32 is
      // sign-extended and takes 11 bytes.
      size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, cmd_);
    }
    if (type_ != 0) {
      size += com.google.protobuf.CodedOutputStream.computeInt32Size(3, type_);
    }
    if (dataCase_ == 4) {
      size += com.google.protobuf.CodedOutputStream.computeStringSize(4, getHeartbeat());
    }
    if (dataCase_ == 5) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(5,
          (com.pelreza.carfinder.proto.MessageProto$Message.UploadParkingPhoto) data_);
    }
    if (dataCase_ == 6) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(6,
          (com.pelreza.carfinder.proto.MessageProto$Message.Connection) data_);
    }
    // Stores the total so later calls take the shortcut above.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * The parseFrom overloads all hand DEFAULT_INSTANCE to the library as the prototype, and the
   * library then drives dynamicMethod's MERGE_FROM_STREAM on a fresh mutable instance.
   */
  public static com.pelreza.carfinder.proto.MessageProto$Message parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.pelreza.carfinder.proto.MessageProto$Message parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.pelreza.carfinder.proto.MessageProto$Message parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.pelreza.carfinder.proto.MessageProto$Message parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.pelreza.carfinder.proto.MessageProto$Message parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.pelreza.carfinder.proto.MessageProto$Message parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length first and then exactly that many bytes, which matches messages written
   * with writeDelimitedTo.
   */
  public static com.pelreza.carfinder.proto.MessageProto$Message parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.pelreza.carfinder.proto.MessageProto$Message parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.pelreza.carfinder.proto.MessageProto$Message parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.pelreza.carfinder.proto.MessageProto$Message parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Starts from the default instance, so every field begins at its default and the one-of is
   * unset.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(com.pelreza.carfinder.proto.MessageProto$Message prototype) {
    // Merges prototype over the defaults, so the builder starts with prototype's non-default plain
    // fields and its one-of member.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Each public setter here calls copyOnWrite and then the private setter on the builder's own
   * instance, and returns this so calls can be chained.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.pelreza.carfinder.proto.MessageProto$Message, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    // Construct using com.pelreza.carfinder.proto.MessageProto$Message.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    public Builder setId(
        java.lang.String value) {
      // copyOnWrite gives the builder a private copy of its instance first, so a message already
      // returned by build is not changed by later setter calls.
      copyOnWrite();
      ((com.pelreza.carfinder.proto.MessageProto$Message) instance).setId(value);
      return this;
    }

    public Builder setCmd(
        int value) {
      copyOnWrite();
      ((com.pelreza.carfinder.proto.MessageProto$Message) instance).setCmd(value);
      return this;
    }

    public Builder setType(
        int value) {
      copyOnWrite();
      ((com.pelreza.carfinder.proto.MessageProto$Message) instance).setType(value);
      return this;
    }

    public Builder setHeartbeat(
        java.lang.String value) {
      copyOnWrite();
      ((com.pelreza.carfinder.proto.MessageProto$Message) instance).setHeartbeat(value);
      return this;
    }

    public Builder setUploadParkingPhoto(com.pelreza.carfinder.proto.MessageProto$Message.UploadParkingPhoto value) {
      copyOnWrite();
      ((com.pelreza.carfinder.proto.MessageProto$Message) instance).setUploadParkingPhoto(value);
      return this;
    }
  }
  /**
   * The library's single entry point into this type, picked by the method code. Each case returns
   * its result, except MERGE_FROM_STREAM, which falls through when its loop ends.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.pelreza.carfinder.proto.MessageProto$Message();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // Returns a non-null value unconditionally. This type has no required fields to check.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Walks every field alongside the same field of other and lets the visitor decide each
      // result. Each call is given a flag per side that says whether that side holds a non-default
      // value.
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor =
            (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        com.pelreza.carfinder.proto.MessageProto$Message other = (com.pelreza.carfinder.proto.MessageProto$Message) arg1;
        // For example, merging an other with id "x" into a message with an empty id gives "x"
        // under the merge visitor, because only the other side is flagged as set.
        id_ = visitor.visitString(!id_.isEmpty(), id_,
            !other.id_.isEmpty(), other.id_);
        cmd_ = visitor.visitInt(cmd_ != 0, cmd_,
            other.cmd_ != 0, other.cmd_);
        type_ = visitor.visitInt(type_ != 0, type_,
            other.type_ != 0, other.type_);
        // Switches on other's member, not this one's. The flag passed in is whether this message
        // already holds the same case, which lets the visitor merge like with like or take other's
        // value.
        switch (other.getDataCase()) {
          case HEARTBEAT:
            data_ = visitor.visitOneofString(dataCase_ == 4, data_, other.data_);
            break;
          case UPLOADPARKINGPHOTO:
            data_ = visitor.visitOneofMessage(dataCase_ == 5, data_, other.data_);
            break;
          case CONNECTION:
            data_ = visitor.visitOneofMessage(dataCase_ == 6, data_, other.data_);
            break;
          case DATA_NOT_SET:
            visitor.visitOneofNotSet(dataCase_ != 0);
            break;
        }

        // Only the merge visitor adopts other's case number, and only when other has a member. The
        // data_ value has already been taken over above, so dataCase_ must follow it; an other
        // with no member keeps this message's member.
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          int dataCase = other.dataCase_;
          if (dataCase != 0) {
            dataCase_ = dataCase;
          }
        }
        return this;
      }
      // Reads tag and value pairs until the stream ends, storing each known field as it arrives. A
      // field that appears more than once keeps its last value, except message members, which
      // merge.
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // A tag is the field number shifted left by three bits, joined with the wire type in
            // the low three bits.
            int tag = input.readTag();
            switch (tag) {
              // A tag of 0 means the input has ended.
              case 0:
                done = true;
                break;
              // 10 is field 1 with wire type 2 (length-delimited). readStringRequireUtf8 throws on
              // invalid UTF-8 rather than storing mangled text.
              case 10: {
                java.lang.String s = input.readStringRequireUtf8();

                id_ = s;
                break;
              }
              // 16 is field 2 with wire type 0 (varint), and 24 below is field 3 with the same
              // wire type.
              case 16: {
                int rawValue = input.readInt32();

                cmd_ = rawValue;
                break;
              }
              case 24: {
                int rawValue = input.readInt32();

                type_ = rawValue;
                break;
              }
              // 34 is field 4, length-delimited. Reading it switches the one-of to the heartbeat
              // and drops any earlier member.
              case 34: {
                java.lang.String s = input.readStringRequireUtf8();
                dataCase_ = 4;
                data_ = s;
                break;
              }
              // 42 is field 5, length-delimited. If an upload photo is already held, the newly
              // read one is merged into it, so a photo split over two occurrences in the stream
              // combines, with later non-default fields winning.
              case 42: {
                com.pelreza.carfinder.proto.MessageProto$Message.UploadParkingPhoto.Builder subBuilder = null;
                if (dataCase_ == 5) {
                  subBuilder =
                      ((com.pelreza.carfinder.proto.MessageProto$Message.UploadParkingPhoto) data_).toBuilder();
                }
                data_ =
                    input.readMessage(
                        com.pelreza.carfinder.proto.MessageProto$Message.UploadParkingPhoto.parser(), extensionRegistry);
                // The merge happens only when the previous member was also case 5. Otherwise the
                // freshly read message simply takes the slot.
                if (subBuilder != null) {
                  subBuilder.mergeFrom((com.pelreza.carfinder.proto.MessageProto$Message.UploadParkingPhoto) data_);
                  data_ = subBuilder.buildPartial();
                }
                dataCase_ = 5;
                break;
              }
              // 50 is field 6, handled the same way as field 5 but for Connection.
              case 50: {
                com.pelreza.carfinder.proto.MessageProto$Message.Connection.Builder subBuilder = null;
                if (dataCase_ == 6) {
                  subBuilder =
                      ((com.pelreza.carfinder.proto.MessageProto$Message.Connection) data_).toBuilder();
                }
                data_ =
                    input.readMessage(
                        com.pelreza.carfinder.proto.MessageProto$Message.Connection.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((com.pelreza.carfinder.proto.MessageProto$Message.Connection) data_);
                  data_ = subBuilder.buildPartial();
                }
                dataCase_ = 6;
                break;
              }
              // Unknown tags are skipped so that data from a newer schema can still be read.
              // skipField returns false on an end-group tag, which also stops the loop.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The exception is wrapped in a RuntimeException because dynamicMethod cannot throw
          // checked exceptions. setUnfinishedMessage attaches the fields parsed so far.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Other I/O failures are turned into InvalidProtocolBufferException first, so every
          // parse failure leaves here in the same wrapped form.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // MERGE_FROM_STREAM reaches this case by falling through after a complete read, so that path
      // also returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Uses double-checked locking on the class. The volatile PARSER lets the fast path skip
        // the lock once the parser exists, and the second check stops two threads from each
        // creating one.
        if (PARSER == null) {              synchronized (com.pelreza.carfinder.proto.MessageProto$Message.class) {
            if (PARSER == null) {
              PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      // Returns null because there is nothing to freeze: the fields are scalars, strings and a
      // single one-of value, with no list or map fields.
      case MAKE_IMMUTABLE: {
        return null;
      }
    }
    // Reached for any method code the switch does not handle.
    throw new UnsupportedOperationException();
  }


  /**
   * The shared default returned by getters and used as the parse prototype. It must be created
   * before the static block below freezes it.
   */
  private static final com.pelreza.carfinder.proto.MessageProto$Message DEFAULT_INSTANCE = new MessageProto$Message();
  static {
    // Frozen at class load, so no code path can change the shared default.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static com.pelreza.carfinder.proto.MessageProto$Message getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Created lazily by GET_PARSER and shared by every caller afterwards.
   */
  private static volatile com.google.protobuf.Parser<com.pelreza.carfinder.proto.MessageProto$Message> PARSER;

  public static com.google.protobuf.Parser<com.pelreza.carfinder.proto.MessageProto$Message> parser() {
    // Routes through the default instance, which ends up in the GET_PARSER case.
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * A nested message of five plain fields: an int64 time, a photo string, an int32, and two
   * doubles, lon and lat. It follows the outer type's pattern without any one-of.
   */
  public static final class UploadParkingPhoto extends
      com.google.protobuf.GeneratedMessageLite<
        UploadParkingPhoto, UploadParkingPhoto.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private UploadParkingPhoto() {
      // The photo string starts empty so that it is never null, matching the isEmpty calls in
      // writeTo and VISIT.
      photo_ = "";
    }
    public static final int TIME_FIELD_NUMBER = 1;
    /**
     * Written as a varint int64 and skipped when 0L, so a time of 0 does not survive a round trip
     * as a set value.
     */
    private long time_;
    public long getTime() {
      return time_;
    }
    private void setTime(long value) {

      time_ = value;
    }
    private void clearTime() {

      time_ = 0L;
    }

    public static final int PHOTO_FIELD_NUMBER = 2;
    private java.lang.String photo_;
    public java.lang.String getPhoto() {
      return photo_;
    }
    public com.google.protobuf.ByteString
        getPhotoBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(photo_);
    }
    private void setPhoto(
        java.lang.String value) {
      // Rejects null through getClass, so photo_ keeps its never-null rule.
      value.getClass();

      photo_ = value;
    }
    private void clearPhoto() {

      // Falls back to the default instance's photo, which is the empty string from the
      // constructor.
      photo_ = getDefaultInstance().getPhoto();
    }
    private void setPhotoBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      // Checks that the bytes are valid UTF-8 before they become photo_.
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      photo_ = value.toStringUtf8();
    }

    public static final int COORDINATETYPE_FIELD_NUMBER = 3;
    /**
     * An int32 with default 0, written only when it is not 0.
     */
    private int coordinateType_;
    public int getCoordinateType() {
      return coordinateType_;
    }
    private void setCoordinateType(int value) {
      coordinateType_ = value;
    }
    private void clearCoordinateType() {

      coordinateType_ = 0;
    }

    public static final int LON_FIELD_NUMBER = 4;
    /**
     * A double written as eight fixed bytes. The writeTo and VISIT checks compare it against 0D.
     */
    private double lon_;
    public double getLon() {
      return lon_;
    }
    private void setLon(double value) {

      lon_ = value;
    }
    private void clearLon() {

      lon_ = 0D;
    }

    public static final int LAT_FIELD_NUMBER = 5;
    private double lat_;
    public double getLat() {
      return lat_;
    }
    private void setLat(double value) {

      lat_ = value;
    }
    private void clearLat() {

      lat_ = 0D;
    }

    /**
     * Writes fields in field-number order and skips defaults. Because -0.0 != 0D is false, a lon
     * or lat of -0.0 is not written and reads back as 0.0, while NaN compares unequal and is
     * written.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (time_ != 0L) {
        output.writeInt64(1, time_);
      }
      if (!photo_.isEmpty()) {
        output.writeString(2, getPhoto());
      }
      if (coordinateType_ != 0) {
        output.writeInt32(3, coordinateType_);
      }
      if (lon_ != 0D) {
        output.writeDouble(4, lon_);
      }
      if (lat_ != 0D) {
        output.writeDouble(5, lat_);
      }
    }

    /**
     * Mirrors writeTo's conditions. With time 1 and lon 12.5 set, the size is 2 + 9 = 11 bytes:
     * tag plus one varint byte, then tag plus eight bytes.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (time_ != 0L) {
        size += com.google.protobuf.CodedOutputStream.computeInt64Size(1, time_);
      }
      if (!photo_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream.computeStringSize(2, getPhoto());
      }
      if (coordinateType_ != 0) {
        size += com.google.protobuf.CodedOutputStream.computeInt32Size(3, coordinateType_);
      }
      if (lon_ != 0D) {
        size += com.google.protobuf.CodedOutputStream.computeDoubleSize(4, lon_);
      }
      if (lat_ != 0D) {
        size += com.google.protobuf.CodedOutputStream.computeDoubleSize(5, lat_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each parse overload delegates to the library with this type's DEFAULT_INSTANCE as the
     * prototype.
     */
    public static com.pelreza.carfinder.proto.MessageProto$Message.UploadParkingPhoto parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.pelreza.carfinder.proto.MessageProto$Message.UploadParkingPhoto parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.pelreza.carfinder.proto.MessageProto$Message.UploadParkingPhoto parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.pelreza.carfinder.proto.MessageProto$Message.UploadParkingPhoto parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.pelreza.carfinder.proto.MessageProto$Message.UploadParkingPhoto parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.pelreza.carfinder.proto.MessageProto$Message.UploadParkingPhoto parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.pelreza.carfinder.proto.MessageProto$Message.UploadParkingPhoto parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.pelreza.carfinder.proto.MessageProto$Message.UploadParkingPhoto parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.pelreza.carfinder.proto.MessageProto$Message.UploadParkingPhoto parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.pelreza.carfinder.proto.MessageProto$Message.UploadParkingPhoto parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts with every field at its default, because it copies the frozen default instance.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.pelreza.carfinder.proto.MessageProto$Message.UploadParkingPhoto prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Every setter copies the instance on first write, then sets one field and returns this for
     * chaining.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.pelreza.carfinder.proto.MessageProto$Message.UploadParkingPhoto, Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
      // Construct using com.pelreza.carfinder.proto.MessageProto$Message.UploadParkingPhoto.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      public Builder setTime(long value) {
        copyOnWrite();
        ((com.pelreza.carfinder.proto.MessageProto$Message.UploadParkingPhoto) instance).setTime(value);
        return this;
      }

      public Builder setPhoto(
          java.lang.String value) {
        copyOnWrite();
        ((com.pelreza.carfinder.proto.MessageProto$Message.UploadParkingPhoto) instance).setPhoto(value);
        return this;
      }

      public Builder setCoordinateType(int value) {
        copyOnWrite();
        ((com.pelreza.carfinder.proto.MessageProto$Message.UploadParkingPhoto) instance).setCoordinateType(value);
        return this;
      }

      public Builder setLon(double value) {
        copyOnWrite();
        ((com.pelreza.carfinder.proto.MessageProto$Message.UploadParkingPhoto) instance).setLon(value);
        return this;
      }

      public Builder setLat(double value) {
        copyOnWrite();
        ((com.pelreza.carfinder.proto.MessageProto$Message.UploadParkingPhoto) instance).setLat(value);
        return this;
      }
    }
    /**
     * The same dispatch as the outer type's dynamicMethod, for the five plain fields only.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.pelreza.carfinder.proto.MessageProto$Message.UploadParkingPhoto();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case VISIT: {
          com.google.protobuf.GeneratedMessageLite.Visitor visitor =
              (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          com.pelreza.carfinder.proto.MessageProto$Message.UploadParkingPhoto other = (com.pelreza.carfinder.proto.MessageProto$Message.UploadParkingPhoto) arg1;
          // Each visit pairs a field with other's field. The flag for each side is true only when
          // that side's value is not the default, so under the merge visitor a 0 in other never
          // overwrites a set value.
          time_ = visitor.visitLong(time_ != 0L, time_,
              other.time_ != 0L, other.time_);
          photo_ = visitor.visitString(!photo_.isEmpty(), photo_,
              !other.photo_.isEmpty(), other.photo_);
          coordinateType_ = visitor.visitInt(coordinateType_ != 0, coordinateType_,
              other.coordinateType_ != 0, other.coordinateType_);
          lon_ = visitor.visitDouble(lon_ != 0D, lon_,
              other.lon_ != 0D, other.lon_);
          lat_ = visitor.visitDouble(lat_ != 0D, lat_,
              other.lat_ != 0D, other.lat_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          }
          return this;
        }
        // Reads fields until tag 0 or an end-group tag. A field that appears again overwrites the
        // earlier value.
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // 8 is field 1 as a varint, read as int64 for time_.
                case 8: {

                  time_ = input.readInt64();
                  break;
                }
                // 18 is field 2, length-delimited. The UTF-8 check happens while reading.
                case 18: {
                  java.lang.String s = input.readStringRequireUtf8();

                  photo_ = s;
                  break;
                }
                // 24 is field 3 as a varint.
                case 24: {
                  int rawValue = input.readInt32();

                  coordinateType_ = rawValue;
                  break;
                }
                // 33 is field 4 with wire type 1, a fixed 64-bit value, which readDouble reads as
                // eight little-endian bytes.
                case 33: {

                  lon_ = input.readDouble();
                  break;
                }
                // 41 is field 5, also fixed 64-bit.
                case 41: {

                  lat_ = input.readDouble();
                  break;
                }
                // Unknown or mismatched tags are skipped, so a known field number sent with a
                // different wire type lands here instead of in the cases above.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wraps the failure unchecked with the partial message attached, the same way the
            // outer type does.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // Also reached by falling through from MERGE_FROM_STREAM after a complete read.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // The lazy parser is set up under the nested class's own lock, separate from the outer
          // type's lock.
          if (PARSER == null) {              synchronized (com.pelreza.carfinder.proto.MessageProto$Message.UploadParkingPhoto.class) {
              if (PARSER == null) {
                PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    /**
     * Built and then frozen in the static block. It is the value getUploadParkingPhoto returns
     * when no photo member is set.
     */
    private static final com.pelreza.carfinder.proto.MessageProto$Message.UploadParkingPhoto DEFAULT_INSTANCE = new UploadParkingPhoto();
    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.pelreza.carfinder.proto.MessageProto$Message.UploadParkingPhoto getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UploadParkingPhoto> PARSER;

    public static com.google.protobuf.Parser<UploadParkingPhoto> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * A nested message with an int32 code and a string message, both written only when they are not
   * at their default.
   */
  public static final class Connection extends
      com.google.protobuf.GeneratedMessageLite<
        Connection, Connection.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private Connection() {
      // message_ starts as an empty string and is never null, for the same reason as the other
      // string fields.
      message_ = "";
    }
    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;
    public int getCode() {
      return code_;
    }
    private void setCode(int value) {

      code_ = value;
    }
    private void clearCode() {

      code_ = 0;
    }

    public static final int MESSAGE_FIELD_NUMBER = 2;
    private java.lang.String message_;
    public java.lang.String getMessage() {
      return message_;
    }
    public com.google.protobuf.ByteString
        getMessageBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(message_);
    }
    private void setMessage(
        java.lang.String value) {
      // Rejects null through getClass before storing.
      value.getClass();

      message_ = value;
    }
    private void clearMessage() {

      // Resets to the default instance's message, which is "".
      message_ = getDefaultInstance().getMessage();
    }
    private void setMessageBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      // Invalid UTF-8 is rejected here before decoding.
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      message_ = value.toStringUtf8();
    }

    /**
     * Writes code, then message, and leaves out 0 and "".
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (code_ != 0) {
        output.writeInt32(1, code_);
      }
      if (!message_.isEmpty()) {
        output.writeString(2, getMessage());
      }
    }

    /**
     * For code 200 and an empty message the size is 3 bytes: 1 for the tag and 2 for the varint,
     * since 200 needs two 7-bit groups.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (code_ != 0) {
        size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, code_);
      }
      if (!message_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream.computeStringSize(2, getMessage());
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * The parse overloads delegate to the library, with DEFAULT_INSTANCE as the prototype.
     */
    public static com.pelreza.carfinder.proto.MessageProto$Message.Connection parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.pelreza.carfinder.proto.MessageProto$Message.Connection parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.pelreza.carfinder.proto.MessageProto$Message.Connection parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.pelreza.carfinder.proto.MessageProto$Message.Connection parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.pelreza.carfinder.proto.MessageProto$Message.Connection parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.pelreza.carfinder.proto.MessageProto$Message.Connection parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.pelreza.carfinder.proto.MessageProto$Message.Connection parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.pelreza.carfinder.proto.MessageProto$Message.Connection parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.pelreza.carfinder.proto.MessageProto$Message.Connection parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.pelreza.carfinder.proto.MessageProto$Message.Connection parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.pelreza.carfinder.proto.MessageProto$Message.Connection prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Builder for Connection. It starts from the frozen default, and its values come through the
     * inherited builder methods.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.pelreza.carfinder.proto.MessageProto$Message.Connection, Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
      // Construct using com.pelreza.carfinder.proto.MessageProto$Message.Connection.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    /**
     * The same dispatch as the other two types, covering the code and message fields.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.pelreza.carfinder.proto.MessageProto$Message.Connection();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case VISIT: {
          com.google.protobuf.GeneratedMessageLite.Visitor visitor =
              (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          com.pelreza.carfinder.proto.MessageProto$Message.Connection other = (com.pelreza.carfinder.proto.MessageProto$Message.Connection) arg1;
          // Under the merge visitor, other's non-zero code and non-empty message replace this
          // message's values, and default values in other leave them alone.
          code_ = visitor.visitInt(code_ != 0, code_,
              other.code_ != 0, other.code_);
          message_ = visitor.visitString(!message_.isEmpty(), message_,
              !other.message_.isEmpty(), other.message_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          }
          return this;
        }
        // Reads tags until 0 or an end-group tag, keeping the last value seen for each field.
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // 8 is field 1 as a varint. 18 below is field 2, length-delimited.
                case 8: {

                  code_ = input.readInt32();
                  break;
                }
                case 18: {
                  java.lang.String s = input.readStringRequireUtf8();

                  message_ = s;
                  break;
                }
                // Any other tag is skipped, which stops the loop only when skipField returns
                // false.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // Also the landing point of the fall-through from MERGE_FROM_STREAM.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked creation of the shared parser under this class's own monitor.
          if (PARSER == null) {              synchronized (com.pelreza.carfinder.proto.MessageProto$Message.Connection.class) {
              if (PARSER == null) {
                PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    /**
     * The immutable default that getConnection returns when the one-of holds no Connection.
     */
    private static final com.pelreza.carfinder.proto.MessageProto$Message.Connection DEFAULT_INSTANCE = new Connection();
    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.pelreza.carfinder.proto.MessageProto$Message.Connection getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Connection> PARSER;

    /**
     * Returns the parser through the default instance, so the GET_PARSER case creates it on first
     * use.
     */
    public static com.google.protobuf.Parser<Connection> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
