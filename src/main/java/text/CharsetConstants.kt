package text

import java.nio.charset.Charset

/** The charset byte sizes are measured in. */
object CharsetConstants {
    @JvmField
    val DEFAULT_CHARSET: Charset = Charsets.UTF_8
}
