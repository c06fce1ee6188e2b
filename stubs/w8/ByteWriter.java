// Stand-in for protobuf's CodedOutputStream array encoder.
package w8;

import java.io.IOException;

public final class ByteWriter {
    public final byte[] buffer;
    public final int limit;
    public int position;

    public ByteWriter(byte[] buffer, int length) {
        this.buffer = buffer;
        this.limit = length;
    }

    public void write(byte[] src) throws IOException {
        // Throws a plain IOException when the bytes do not fit, whereas protobuf throws
        // CodedOutputStream.OutOfSpaceException, a subclass of IOException.
        if (src.length > limit - position) throw new IOException("Out of space");
        System.arraycopy(src, 0, buffer, position, src.length);
        position += src.length;
    }
}
