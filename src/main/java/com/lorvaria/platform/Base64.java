/*
 * Converts between byte arrays and Base64 text that uses the standard alphabet with '=' padding.
 * encode packs each three bytes into four characters and adds a space after every fifteen groups.
 * decode passes the text to decodeTo, which reads four characters at a time through decodeSextet,
 * skips whitespace between groups and writes the bytes to an in-memory stream.
 */
package com.lorvaria.platform;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Base64
{
    private static final char[] ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

    /**
     * Maps one character to its 6-bit value by range: 'A'-'Z' give 0-25, 'a'-'z' give 26-51 and
     * '0'-'9' give 52-61. '=' yields 0 so padding adds no bits, and the caller finds padding by
     * its position. Any other character throws, and that includes whitespace inside a group.
     */
    private static int decodeSextet(char encodedChar)
    {
        int value;
        if (encodedChar >= 'A' && encodedChar <= 'Z')
        {
            value = encodedChar - 'A';
        }
        else if (encodedChar >= 'a' && encodedChar <= 'z')
        {
            value = encodedChar - 'a' + 26;
        }
        else if (encodedChar >= '0' && encodedChar <= '9')
        {
            value = encodedChar - '0' + 26 + 26;
        }
        else
        {
            switch (encodedChar)
            {
                case '+':
                    value = 62;
                    break;
                case '/':
                    value = 63;
                    break;
                case '=':
                    value = 0;
                    break;
                default:
                    throw new RuntimeException("unexpected code: " + encodedChar);
            }
        }
        return value;
    }

    private static void decodeTo(String encodedText, OutputStream decoded) throws IOException
    {
        int encodedLength = encodedText.length();
        int charOffset = 0;
        // Leading characters at or below space, such as newlines, are skipped. Input that is empty
        // or only whitespace writes nothing.
        while (charOffset < encodedLength && (encodedText.charAt(charOffset) <= ' '))
        {
            ++charOffset;
        }
        while (charOffset != encodedLength)
        {
            int decodedValue = 0;
            // A group needs four characters in a row, with the first in bits 18-23 and the last in
            // bits 0-5. Example: "QQ==" gives 16<<18 plus 16<<12, which is 4259840.
            for (int sextetIndex = 0; sextetIndex < 4; ++sextetIndex)
            {
                int sextet = decodeSextet(encodedText.charAt(charOffset));
                decodedValue += sextet << ((3 - sextetIndex) * 6);
                ++charOffset;
            }
            decoded.write(decodedValue >> 2 * 8 & 255);
            // An '=' as the third character means the group holds one byte, for example
            // 4259840>>16 = 65. Decoding stops at the first padded group, so any text after it is
            // ignored.
            if (encodedText.charAt(charOffset - 2) == '=')
            {
                break;
            }

            decoded.write(decodedValue >> 8 & 255);
            if (encodedText.charAt(charOffset - 1) == '=')
            {
                break;
            }

            decoded.write(decodedValue & 255);
            // Skips the space that encode adds after every fifteen groups, including one at the
            // very end, before the next group is read.
            while (charOffset < encodedLength && (encodedText.charAt(charOffset) <= ' '))
            {
                ++charOffset;
            }
        }
    }

    public static byte[] decode(String encodedText)
    {
        ByteArrayOutputStream decoded = new ByteArrayOutputStream();
        try
        {
            decodeTo(encodedText, decoded);
        }
        catch (IOException e)
        {
            throw new RuntimeException();
        }
        byte[] result = decoded.toByteArray();
        try
        {
            decoded.close();
        }
        catch (IOException e)
        {
            System.err.println("Error while decoding BASE64: " + e.toString());
        }
        return result;
    }

    public static String encode(byte[] rawData)
    {
        int rawLength = rawData.length;
        StringBuffer buffer = new StringBuffer(3 * rawLength / 2);
        int loopBound = rawLength - 3;
        int numberOfSemicolon = 0;

        int currentIndex;
        // Runs over whole triples only. With fewer than three bytes loopBound is negative and no
        // group is written, so an empty array gives an empty string.
        for (currentIndex = 0; currentIndex <= loopBound; currentIndex += 3)
        {
            int tempValue = ((rawData[currentIndex] & 0xFF) << 16) | ((rawData[currentIndex + 1] & 0xFF) << 8) | ((rawData[currentIndex + 2] & 0xFF));
            buffer.append(ALPHABET[tempValue >> 18 & 0x3F]);
            buffer.append(ALPHABET[tempValue >> 12 & 0x3F]);
            buffer.append(ALPHABET[tempValue >> 6 & 0x3F]);
            buffer.append(ALPHABET[tempValue & 0x3F]);
            ++numberOfSemicolon;
            // a space after every 15 groups of four characters
            if (numberOfSemicolon < 15)
            {
                continue;
            }
            numberOfSemicolon = 0;
            buffer.append(" ");
        }

        // The bytes left after the last whole triple, which is 0, 1 or 2; zero adds no padding.
        // Example: the single byte 65 gives 'Q', 'Q' and "==".
        int remaining = rawLength + 0 - currentIndex;
        int tempValue;
        if (remaining == 2)
        {
            tempValue = ((rawData[currentIndex] & 0xFF) << 16) | ((rawData[currentIndex + 1] & 0xFF) << 8);
            buffer.append(ALPHABET[tempValue >> 18 & 0x3F]);
            buffer.append(ALPHABET[tempValue >> 12 & 0x3F]);
            buffer.append(ALPHABET[tempValue >> 6 & 0x3F]);
            buffer.append("=");
        }
        else if (remaining == 1)
        {
            tempValue = ((rawData[currentIndex] & 0xFF) << 16);
            buffer.append(ALPHABET[tempValue >> 18 & 0x3F]);
            buffer.append(ALPHABET[tempValue >> 12 & 0x3F]);
            buffer.append("==");
        }
        return buffer.toString();
    }

}
