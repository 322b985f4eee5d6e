/*
 * Returns the text form of the first non-loopback address found across the device's network
 * interfaces that contains no ':', or an empty string. Static counters advance on each check and
 * choose between the working path and paths that throw null; the resulting NullPointerException,
 * like any other exception, is swallowed and yields an empty string.
 */
package com.telrofen.welcome_sdk.commons.utils;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Iterator;

public class IOUtils {

    // Counters that drive the obfuscated branch checks below
    private static int flowMirror;
    /**
     * Starts odd, and each successful return writes back an odd value, so every later call again
     * takes the even-step branches.
     */
    private static int flowCounter = 1;

    /** Get the first non-loopback address without ':' (IPv4) from the network interfaces
     * @return  address or empty string
     */
    public static String getLocalIpAddress() {
        try {
            for (Iterator<NetworkInterface> en = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator(); en.hasNext(); ) {
                Iterator<InetAddress> enumIpAddr = Collections.list(en.next().getInetAddresses()).iterator();
                while (enumIpAddr.hasNext()) {
                    // While flowCounter is odd this sum is even: starting from 1, step is 76, so
                    // the address is read and loopback ones are skipped.
                    int step = flowCounter + 75;
                    flowMirror = step % 128;
                    InetAddress inetAddress;
                    if (step % 2 == 0) {
                        inetAddress = enumIpAddr.next();
                        if (inetAddress.isLoopbackAddress()) continue;
                    } else {
                        enumIpAddr.next().isLoopbackAddress();
                        throw null;
                    }
                    int checkStep = flowCounter + 97;
                    flowMirror = checkStep % 128;
                    String result = inetAddress.getHostAddress();
                    boolean accepted;
                    // checkStep is flowCounter plus 97, which is even while flowCounter is odd (1
                    // + 97 = 98), so the ':' test applies and IPv6 text forms are passed over.
                    if (checkStep % 2 != 0) {
                        accepted = result.indexOf('F') < 0;
                    } else {
                        accepted = result.indexOf(':') < 0;
                    }
                    if (!accepted) {
                        continue;
                    }
                    // flowMirror here is even, so returnStep is odd (76 + 39 = 115); the address
                    // is returned and flowCounter becomes 115.
                    int returnStep = flowMirror + 39;
                    flowCounter = returnStep % 128;
                    if (returnStep % 2 != 0) {
                        return result;
                    }
                    throw null;
                }
            }
        } catch (Exception ex) {
        }
        return "";
    }

}
