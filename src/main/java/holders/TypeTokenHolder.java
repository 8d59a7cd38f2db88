package holders;

/**
 * A holder of one value. app.barcode.ImageTileBuffer makes it as a PDF417 barcode row
 * (new TypeTokenHolder(width, 5)): the value is a row of width bytes, one per module, all 0 at
 * first.
 */
public final class TypeTokenHolder {

   public final Object value;

   public TypeTokenHolder(int size, int kind) {
      this.value = new byte[size];
   }
}
