package app.device

import java.security.SecureRandom

/** Makes the key that identifies this installation to the backend, generated once at start. */
object DeviceKeyGenerator {

    private val random = SecureRandom()

    /** 32 random bytes as 64 lowercase hex digits. */
    fun generate(): String {
        val bytes = ByteArray(32)
        random.nextBytes(bytes)
        return bytes.joinToString("") { "%02x".format(it.toInt() and 0xff) }
    }
}
