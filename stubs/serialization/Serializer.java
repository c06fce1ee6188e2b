// Stand-in for datatransport's Transformer (apply renamed to serialize).
package serialization;

public interface Serializer {
    Object serialize(Object object);
}
