package report;

import java.nio.charset.Charset;

/** The charset report texts are written and read in. */
public final class CharsetHolder {
    public static final Charset CHARSET = Charset.forName("UTF-8");

    private CharsetHolder() {
    }
}
