package com.telrofen.welcome_sdk;

public class LayoutInfo {
  private static final byte[] buffer;
  private static final int bufferOffset;
  private static int counter;
  private static int lastIndex;

  private LayoutInfo() {
  }

  // Fills the buffer and picks the offset from the parity of the mixed counter value.
  static {
    try {
      int seed = counter;
      int mixed = (seed ^ 11) + ((seed & 11) << 1);
      lastIndex = mixed % 128;
      boolean even;
      parity: {
        if (mixed % 2 == 0) {
          even = true;
          break parity;
        }

        even = false;
      }

      byte offset = 33;
      if (even) {
        byte[] bytes = new byte[1069];
        System.arraycopy("".getBytes("ISO-8859-1"), 0, bytes, 0, 1069);
        buffer = bytes;
        offset = 54;
      } else {
        byte[] bytes = new byte[1069];
        System.arraycopy("".getBytes("ISO-8859-1"), 0, bytes, 0, 1069);
        buffer = bytes;
      }

      bufferOffset = offset;
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  // Rethrows any throwable, checked ones included, without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
