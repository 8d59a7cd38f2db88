package app.barcode;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class TextCompactionEncoder {
   public static final byte[] primaryAlphabet = new byte[]{};
   public static final byte[] secondaryAlphabet = new byte[]{};
   public static final byte[] primaryReverseMap = new byte[128];
   public static final byte[] secondaryReverseMap;
   public static final Charset LATIN_CHARSET;

   public static int encodeText(CharSequence msgArray, int startPos, int count, StringBuilder text, int initial) {
      StringBuilder encodedTmp = new StringBuilder(count);
      int submode = initial;
      int idx = 0;

      while(true) {
         char ch = msgArray.charAt(startPos + idx);
         switch (submode) {
           case 0:
             if (isUpperAlpha(ch)) {
                if (ch == 32) {
                   encodedTmp.append('\u001a');
                } else {
                   encodedTmp.append((char)(ch - 65));
                }
             } else if (isLowerAlpha(ch)) {
                encodedTmp.append('\u001b');
                submode = 1;
                continue;
             } else if (hasPrimaryCode(ch)) {
                encodedTmp.append('\u001c');
                submode = 2;
                continue;
             } else {
                encodedTmp.append('\u001d');
                encodedTmp.append((char)secondaryReverseMap[ch]);
             }
             break;
           case 1:
             if (isLowerAlpha(ch)) {
                if (ch == 32) {
                   encodedTmp.append('\u001a');
                } else {
                   encodedTmp.append((char)(ch - 97));
                }
             } else if (isUpperAlpha(ch)) {
                encodedTmp.append('\u001b');
                encodedTmp.append((char)(ch - 65));
             } else if (hasPrimaryCode(ch)) {
                encodedTmp.append('\u001c');
                submode = 2;
                continue;
             } else {
                encodedTmp.append('\u001d');
                encodedTmp.append((char)secondaryReverseMap[ch]);
             }
             break;
           case 2:
             if (hasPrimaryCode(ch)) {
                encodedTmp.append((char)primaryReverseMap[ch]);
             } else if (isUpperAlpha(ch)) {
                encodedTmp.append('\u001c');
                submode = 0;
                continue;
             } else if (isLowerAlpha(ch)) {
                encodedTmp.append('\u001b');
                submode = 1;
                continue;
             } else if (startPos + idx + 1 < count && secondaryReverseMap[msgArray.charAt(startPos + idx + 1)] != -1) {
                encodedTmp.append('\u0019');
                submode = 3;
                continue;
             } else {
                encodedTmp.append('\u001d');
                encodedTmp.append((char)secondaryReverseMap[ch]);
             }
             break;
           default:
             if (secondaryReverseMap[ch] != -1) {
                encodedTmp.append((char)secondaryReverseMap[ch]);
             } else {
                encodedTmp.append('\u001d');
                submode = 0;
                continue;
             }
         }

         ++idx;
         if (idx >= count) {
            int len = encodedTmp.length();
            char cw1 = '\u0000';

            // Pairs of values are packed into one codeword as first * 30 + second.
            for(int i = 0; i < len; ++i) {
               boolean odd = i % 2 != 0;
               if (odd) {
                  text.append((char)(encodedTmp.charAt(i) + cw1 * 30));
               } else {
                  cw1 = encodedTmp.charAt(i);
               }
            }

            if (len % 2 != 0) {
               text.append((char)(cw1 * 30 + 29));
            }

            return submode;
         }
      }
   }

   public static void encodeBytes(byte[] bytes, int src, int len, int initialId, StringBuilder sb) {
      char cw;
      if (len == 1 && initialId == 0) {
         cw = '\u0391';
      } else if (len % 6 == 0) {
         cw = '\u039c';
      } else {
         cw = '\u0385';
      }

      sb.append(cw);
      int tmp = src;

      final int[] pows = new int[5];

      // Each group of 6 bytes becomes 5 base-900 digits.
      while(src + len - tmp >= 6) {
         long idx = 0L;

         for(int j = 0; j < 6; ++j) {
            idx = (idx << 8) + (long)(bytes[tmp + j] & 255);
         }

         for(int j = 0; j < 5; ++j) {
            pows[j] = (int)(idx % 900L);
            idx /= 900L;
         }

         for(int j = 4; j >= 0; --j) {
            sb.append((char)pows[j]);
         }

         tmp += 6;
      }

      for(int s = tmp; s < src + len; ++s) {
         sb.append((char)(bytes[s] & 255));
      }

   }

   public static void encodeNumeric(String msg, int startPos, int count, StringBuilder sb) {
      StringBuilder tmp = new StringBuilder(count / 3 + 1);
      BigInteger num900 = BigInteger.valueOf(900L);
      BigInteger zero = BigInteger.valueOf(0L);

      int offset = 0;

      while(offset < count) {
         tmp.setLength(0);
         int gSize = Math.min(44, count - offset);
         String _private = "1" + msg.substring(startPos + offset, startPos + offset + gSize);
         BigInteger bigint = new BigInteger(_private);

         do {
            tmp.append((char)bigint.mod(num900).intValue());
            bigint = bigint.divide(num900);
         } while(!bigint.equals(zero));

         for(int end = tmp.length() - 1; end >= 0; --end) {
            sb.append(tmp.charAt(end));
         }

         offset += gSize;
      }

   }

   public static boolean isDigit(char ch) {
      return ch >= '0' && ch <= '9';
   }

   public static boolean isUpperAlpha(char ch) {
      return ch == ' ' || ch >= 'A' && ch <= 'Z';
   }

   public static boolean isLowerAlpha(char ch) {
      return ch == ' ' || ch >= 'a' && ch <= 'z';
   }

   public static boolean hasPrimaryCode(char ch) {
      return primaryReverseMap[ch] != -1;
   }

   static {
      int i;
      Arrays.fill(primaryReverseMap, (byte) -1);
      for(i = 0; i < primaryAlphabet.length; ++i) {
         if (primaryAlphabet[i] > 0) {
            primaryReverseMap[primaryAlphabet[i]] = (byte)i;
         }
      }

      secondaryReverseMap = new byte[128];
      Arrays.fill(secondaryReverseMap, (byte) -1);
      for(i = 0; i < secondaryAlphabet.length; ++i) {
         if (secondaryAlphabet[i] > 0) {
            secondaryReverseMap[secondaryAlphabet[i]] = (byte)i;
         }
      }

      LATIN_CHARSET = StandardCharsets.ISO_8859_1;
   }
}
