// Stand-in for protobuf's CodedOutputStream array encoder.
package w8;

import java.io.IOException;

public final class ByteWriter {
    public final byte[] buffer;
    public final int position;
    public int offset;

    public ByteWriter(byte[] buffer, int length) {
        this.buffer = buffer;
        this.position = length;
    }

    public void write(byte[] src) throws IOException {
        if (src.length > position - offset) throw new IOException("Out of space");
        System.arraycopy(src, 0, buffer, offset, src.length);
        offset += src.length;
    }
}
