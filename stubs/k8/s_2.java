// Stand-in for a protobuf-lite generated message (the empty message).
package k8;

import java.io.IOException;

import w8.ByteWriter;
import w8.v;

public class s_2 implements v {
    public int h() {
        return 0;
    }

    public void j(ByteWriter writer) throws IOException {
    }
}
