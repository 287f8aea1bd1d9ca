package app.data.proto.schema.field.types;

/**
 * A field of a protobuf message schema, known by its name.
 */
public interface ProtoField {

    String name();
}
