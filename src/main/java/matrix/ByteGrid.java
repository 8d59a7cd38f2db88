package matrix;

import kotlin.collections.ArraysKt;

/**
 * A grid of byte cells addressed by x (column) and y (row), or, when built without
 * dimensions, a growable circular buffer of objects.
 */
public class ByteGrid {

  // 0 for a byte grid, 1 for an object buffer
  public final int mode;

  // byte[height][width] for a grid, Object[] for a buffer
  public Object data;

  public ByteGrid(int width, int height) {
    this.mode = 0;
    // Rows come first, so cells are read and written as data[y][x].
    this.data = new byte[height][width];
    this.width = width;
    this.height = height;
  }

  // Width of the grid, or start index of the buffer
  public int width;

  // Height of the grid, or end index of the buffer
  public int height;

  public ByteGrid() {
    this.mode = 1;
    this.data = new Object[16];
  }

  @Override
  public String toString() {
    switch (mode) {
      case 0: {
        StringBuilder builder = new StringBuilder(width * 2 * height + 2);
        for (int y = 0; y < height; y++) {
          byte[] row = ((byte[][]) data)[y];
          for (int x = 0; x < width; x++) {
            byte value = row[x];
            // Each cell prints as two characters: 1 as " 1", 0 as " 0", anything else as blanks; a
            // 3x2 grid needs 12 characters plus 2 newlines.
            builder.append(value != 0 ? value != 1 ? "  " : " 1" : " 0");
          }
          builder.append('\n');
        }
        return builder.toString();
      }
      default:
        return super.toString();
    }
  }

  // Doubles the buffer's capacity and moves its elements so that they start at index 0
  public void grow() {
    Object[] elements = (Object[]) data;
    int length = elements.length;
    Object[] grown = new Object[length << 1];
    ArraysKt.copyInto(elements, grown, 0, width, length);
    ArraysKt.copyInto(elements, grown, length - width, 0, width);
    data = grown;
    // Afterwards the start index is 0 and the end index is the old capacity; for example, 16 grows
    // to 32 with end 16.
    width = 0;
    height = length;
  }

  public void setBit(int x, int y, boolean value) {
    ((byte[][]) data)[y][x] = (value ? (byte) 1 : (byte) 0);
  }

  public void setValue(int x, int y, int value) {
    ((byte[][]) data)[y][x] = (byte) value;
  }

  public byte getValue(int x, int y) {
    return ((byte[][]) data)[y][x];
  }
}
