/*
 * Holds one byte-row holder per tile and expands them into a scaled byte matrix with its rows
 * flipped vertically. The constructor allocates tileCount holders and starts currentIndex at -1.
 * currentTile returns the holder that currentIndex selects, so it throws
 * ArrayIndexOutOfBoundsException until currentIndex is set to 0 or more.
 */
package app.barcode;

import app.game.core.IntMath;

import holders.TypeTokenHolder;

import java.lang.reflect.Array;

public final class ImageTileBuffer {

   public final TypeTokenHolder[] tiles;
   public final int tileWidth;
   public final int tileHeight;
   public int currentIndex;

   public byte[][] buildMatrix(int xScale, int yScale) {
      byte[][] matrix = (byte[][])Array.newInstance(byte.class, new int[]{this.tileWidth * yScale, this.tileHeight * xScale});
      int width = this.tileWidth * yScale;

      // Rows are written bottom-up, each source row repeated yScale times and each byte xScale times.
      for(int y = 0; y < width; ++y) {
         // Example: with tileWidth 3 and yScale 2 there are 6 rows. y=0 and y=1 both read tiles[0]
         // and land in rows 5 and 4, and y=5 reads tiles[2] into row 0.
         int xdst = width - y - 1;
         TypeTokenHolder holder = this.tiles[y / yScale];
         int len = ((byte[])holder.value).length * xScale;
         byte[] buf = new byte[len];

         for(int x = 0; x < len; ++x) {
            buf[x] = ((byte[])holder.value)[x / xScale];
         }

         matrix[xdst] = buf;
      }

      return matrix;
   }

   public ImageTileBuffer(int tileCount, int columns) {
      this.tiles = new TypeTokenHolder[tileCount];

      for(int index = 0; index < this.tiles.length; ++index) {
         this.tiles[index] = new TypeTokenHolder(IntMath.combine(columns, 4, 17, 1), 5);
      }

      this.tileHeight = columns * 17;
      this.tileWidth = tileCount;
      this.currentIndex = -1;
   }

   public TypeTokenHolder currentTile() {
      return this.tiles[this.currentIndex];
   }
}
