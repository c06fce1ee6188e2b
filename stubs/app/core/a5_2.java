// Stand-in for protobuf-lite's Internal (obfuscated name): the charset constant.
package app.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class a5_2 {
    public static final Charset a = StandardCharsets.UTF_8;
}
