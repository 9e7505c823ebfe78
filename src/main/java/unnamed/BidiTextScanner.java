/*
 * Reads bidi directionality backward through a string: each readPreviousDirectionality call
 * reports the code point that ends at pos and moves pos before it, so pos must be above 0. Values
 * below U+0700 come from a table filled once at class load.
 */
package unnamed;

public final class BidiTextScanner {

  // Cached directionality for characters below U+0700
  public static final byte[] DIRECTIONALITY_TABLE = new byte[7 * 256];

  static {
    for (int i = 0; i < DIRECTIONALITY_TABLE.length; i++) {
      DIRECTIONALITY_TABLE[i] = Character.getDirectionality(i);
    }
  }

  public final String text;
  public int pos;
  public final int length;
  public char lastChar;

  public BidiTextScanner(String text) {
    this.text = text;
    this.length = text.length();
  }

  public final byte readPreviousDirectionality() {
    lastChar = text.charAt(pos - 1);
    boolean isLowSurrogate = Character.isLowSurrogate(lastChar);
    // A low surrogate makes codePointBefore read the whole pair, so pos drops by 2, or by 1 when
    // the surrogate is unpaired.
    if (isLowSurrogate) {
      int codePoint = Character.codePointBefore(text, pos);
      pos -= Character.charCount(codePoint);
      return Character.getDirectionality(codePoint);
    } else {
      pos--;
      return lastChar < 0x700
          ? DIRECTIONALITY_TABLE[lastChar]
          : Character.getDirectionality(lastChar);
    }
  }
}
