// Stand-in for protobuf-lite's MessageLite (getSerializedSize, writeTo renamed to h, j).
package w8;

import java.io.IOException;

public interface v {
    int h();

    void j(ByteWriter writer) throws IOException;
}
