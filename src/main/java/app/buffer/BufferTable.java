package app.buffer;

import java.nio.ByteBuffer;

import jc.y_2;

/** A table in a serialized buffer, located through its vtable. */
public class BufferTable {
  /** The buffer holding the table. */
  public ByteBuffer buffer;

  /**
   * The offset to the table in {@link #buffer}.
   */
  public int origin;

  /**
   * The offset to the vtable in {@link #buffer}.
   */
  public int tableStart;

  /**
   * The length of the vtable in {@link #buffer}.
   */
  public int vtableLength;

  public BufferTable() {
    // Creates the shared instance on first use.
    if (y_2.a == null) {
      y_2.a = new y_2();
    }
  }

  /**
   * Looks up a field in the vtable, returning an offset into the object, or 0.
   *
   * @param vtableOffset An {@code int} offset to the entry in the vtable.
   * @return An {@code int} index into the object that points to the field.
   */
  public final int readShort(int vtableOffset) {
    // Offsets at or past the vtable length mean the field is absent, so 0 is returned instead of
    // reading beyond the vtable.
    return vtableOffset < vtableLength ? buffer.getShort(tableStart + vtableOffset) : 0;
  }

  /**
   * Resets the current state with the given parameters.
   *
   * @param newOffset An {@code int} offset into the given buffer.
   * @param newByteBuffer The buffer holding the table, or null to clear the state.
   */
  public final void reset(int newOffset, ByteBuffer newByteBuffer) {
    buffer = newByteBuffer;

    if (newByteBuffer != null) {
      origin = newOffset;
      // The int at origin is the signed distance back to the vtable. Origin 100 holding 12 puts
      // the vtable at 88.
      tableStart = origin - buffer.getInt(origin);
      // The vtable's first short is its length in bytes, which bounds readShort.
      vtableLength = buffer.getShort(tableStart);
    } else {
      origin = 0;
      tableStart = 0;
      vtableLength = 0;
    }
  }
}
