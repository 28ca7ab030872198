// Stands in for protobuf-lite's MessageLiteOrBuilder (renamed into app.main); nothing here calls its members.
package app.main;

public interface LiteMessageAccessor {
}
