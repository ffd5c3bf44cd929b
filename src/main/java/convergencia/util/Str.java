/*
 * Static string helpers that mostly map a null input to an empty string and return "" instead of
 * throwing, so calls can be chained without null checks. The padding helpers build on one another:
 * the three-argument left and right pad through fill and cut through the two-argument left and
 * right, which slice with mid and measure with len. Case-insensitive variants either upper-case
 * both sides or prefix the pattern with the (?i) flag before delegating. The matches family and
 * RetiraCaracteresEspeciais pass their input straight to String methods without null mapping.
 */
package convergencia.util;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public class Str {


    /**
     * Both sides are upper-cased and null becomes "", so case is ignored and a null arg always
     * yields true, e.g. contains("Abc", "bC") is true.
     */
    public static boolean contains(String src, String arg) {
        return (upper(src).contains(upper(arg)));
    }

    public static String join(Object[] fields, String sep) {
        return join(Arrays.asList(fields),sep);
    }

    /**
     * The separator goes only between elements: [a, b, c] with "," gives "a,b,c", an empty
     * collection gives "", and a null element is appended as "null".
     */
    public static String join(Collection<?> fields, String sep) {
        StringBuilder b = new StringBuilder();

        Iterator<?> iter=fields.iterator();
        while(iter.hasNext()) {

            Object field = iter.next();
            b.append(field);

            if(iter.hasNext()) {
                b.append(sep);
            }
        }
        return (b.toString());

    }

    /**
     * The pre-increment adds a separator after every copy but the last: fill("?", 3, ", ") gives
     * "?, ?, ?", and a count of zero or less gives "".
     */
    public static String fill(String text, int count, String sep) {
        StringBuilder b = new StringBuilder();

        int i = 0;
        while(i < count) {

            b.append(text);

            if(++i < count) {
                b.append(sep);
            }
        }
        return b.toString();
    }


    public static String lower(String str) {
        return (str == null) ? "" : str.toLowerCase();
    }

    public static String upper(String str) {
        return (str == null) ? "" : str.toUpperCase();
    }

    /**
     * Keeps at most the first len characters: left("abcdef", 3) slices mid(str, 0, 3) to "abc",
     * while left("ab", 5) returns "ab".
     */
    public static String left(String str, int len) {
        return (str == null) ? "" : mid(
                str, 0,
                (len(str) > len) ? len : len(str)
        );
    }

    /**
     * For "abcdef" and 2 the start is 6 - 2 = 4, giving "ef"; when len exceeds the length the
     * start drops to 0 and the whole string comes back.
     */
    public static String right(String str, int len) {
        return (str == null) ? "" : mid(
                str,
                (len(str) < len) ? 0 : len(str) - len,
                (len(str) < len) ? len(str) : len
        );
    }

    /**
     * Forces exactly len characters by padding c on the right or keeping the first len: left("ab",
     * 5, '.') gives "ab..." and left("abcdef", 3, '.') gives "abc".
     */
    public static String left(Object obj, int len, char c) {
        String str = Is.Null(obj, "").toString();
        int resize = (len - len(str));
        return (
                (resize == 0) ? str :
                        (resize > 0) ? str + fill(c, resize) : left(str, len)
        );
    }

    /**
     * Pads on the left instead, so right("42", 5, '0') gives "00042", and a longer value keeps its
     * last len characters.
     */
    public static String right(Object obj, int len, char c) {
        String str = Is.Null(obj, "").toString();
        int resize = (len - len(str));
        return (
                (resize == 0) ? str :
                        (resize > 0) ? fill(c, resize) + str : right(str, len)
        );
    }


    public static int len(String str) {
        return (str == null) ? 0 : str.length();
    }

    public static String trim(String str) {
        return (str == null) ? "" : str.trim();
    }

    /**
     * Start and len go straight to substring, so a range past the end throws
     * StringIndexOutOfBoundsException.
     */
    public static String mid(String str, int start, int len) {
        return (str == null) ? "" : str.substring(start, start + len);
    }


    public static String replace(String str, String regex, String rep) {
        return (str == null) ? "" : str.replaceAll(regex, rep);
    }

    /**
     * The inline (?i) flag makes the whole pattern case-insensitive; regex and rep keep
     * replaceAll's meaning, so literal dots must be escaped and $ in rep refers to a group.
     */
    public static String replaceICase(String str, String regex, String rep) {
        return replace(str, "(?i)" + regex, rep);
    }

    /**
     * <p>Replace the first occurrence of a <code>RegEx</code>
     * in the specified <code>String</code> with the specified replacement</p>
     * <ul>
     * <li>If <code>String</code> is <code>Null</code>, a zero-length <code>String</code> will be returned</li>
     * </ul>
     *
     * @param str   the <code>String</code> to work on
     * @param regex the <code>RegEx</code> to match
     * @param rep   the <code>String</code> to substitute the first match with
     * @return the supplied <code>String</code> with the specified
     * <code>RegEx</code> replaced once by the supplied replacement
     */
    public static String replaceFirst(String str, String regex, String rep) {
        return (str == null) ? "" : str.replaceFirst(regex, rep);
    }

    public static String replaceFirstICase(String str, String regex, String rep) {
        return replaceFirst(str, "(?i)" + regex, rep);
    }


    /**
     * <p>Creates a <code>String</code> composed by repeating a
     * <code>single character</code> specified number of times.</p>
     *
     * @param c     the <code>character</code> to be repeated
     * @param count the number of times the character is to be repeated
     * @return a <code>String</code> with the character repeated the specified
     * number of times.
     */
    public static String fill(char c, int count) {
        char[] filler = new char[count];
        Arrays.fill(filler, c);
        return new String(filler);
    }


    public static String[] split(String str, String regex) {
        // A null string yields an empty array, and String.split drops trailing empty fields, so
        // "a,b,," split on "," gives two elements.
        return (str == null) ? new String[]{} : str.split(regex);
    }


    /**
     * <p>Returns a <code>String</code> built from the specified
     * {@link java.lang.String#format(String, Object...)} template
     * with the supplied arguments</p>
     *
     * @param f    the format template
     * @param args the format arguments
     * @return a formatted <code>String</code>
     */
    public static String format(String f, Object... args) {
        return String.format(f, args);
    }

    /**
     * Trimming and null mapping make null equal to "   " and " a" equal to "a".
     */
    public static boolean equals(String str1, String str2) {
        return trim(str1).equals(trim(str2));
    }

    public static boolean equalsICase(String str1, String str2) {
        return trim(str1).equalsIgnoreCase(trim(str2));
    }


    public static String getNumeros(String str) {
        return replace(str, "\\D", "");
    }

    /**
     * Strips non-digits, then fixes the width from the right: "12.345-6" with 4 becomes "123456"
     * cut to "3456", and "7" becomes "0007".
     */
    public static String getNumeros(String str, int len) {
        return right(replace(str, "\\D", ""), len, '0');
    }


    /**
     * String.matches tests the whole string, hence the trailing .*?; the group keeps an
     * alternation bound to the start, so starts("abc", "a|x") is true.
     */
    public static boolean starts(String str, String regex) {
        return matches(str, "^(" + regex + ").*?");
    }

    public static boolean ends(String str, String regex) {
        return matches(str, ".*?(" + regex + ")$");
    }

    public static boolean startsICase(String str, String regex) {
        return matchesICase(str, "^(" + regex + ").*?");
    }

    public static boolean endsICase(String str, String regex) {
        return matchesICase(str, ".*?(" + regex + ")$");
    }


    /**
     * The pattern must cover the entire string, and a null str throws NullPointerException.
     */
    public static boolean matches(String str, String regex) {
        return str.matches(regex);
    }

    public static boolean matchesICase(String str, String regex) {
        return matches(str, "(?i)" + regex);
    }


    /**
     * Accented vowels and cedillas become plain letters, while punctuation, quotes, brackets, tabs
     * and line breaks become spaces; a null str throws NullPointerException.
     */
    public static String RetiraCaracteresEspeciais(String str) {

        String strAux = str.replace('ª', ' ');
        strAux = strAux.replace('º', ' ');
        strAux = strAux.replace('°', ' ');
        strAux = strAux.replace('§', ' ');
        strAux = strAux.replace('á', 'a');
        strAux = strAux.replace('ã', 'a');
        strAux = strAux.replace('&', ' ');
        strAux = strAux.replace('Á', 'A');
        strAux = strAux.replace('Ã', 'A');
        strAux = strAux.replace('â', 'a');
        strAux = strAux.replace('Â', 'A');
        strAux = strAux.replace('à', 'a');
        strAux = strAux.replace('À', 'A');
        strAux = strAux.replace('é', 'e');
        strAux = strAux.replace('É', 'E');
        strAux = strAux.replace('ê', 'e');
        strAux = strAux.replace('Ê', 'E');
        strAux = strAux.replace('í', 'i');
        strAux = strAux.replace('Í', 'I');
        strAux = strAux.replace('õ', 'o');
        strAux = strAux.replace('Õ', 'O');
        strAux = strAux.replace('ô', 'o');
        strAux = strAux.replace('Ô', 'O');
        strAux = strAux.replace('ó', 'o');
        strAux = strAux.replace('Ó', 'O');
        strAux = strAux.replace('Ú', 'U');
        strAux = strAux.replace('ú', 'u');
        strAux = strAux.replace('/', ' ');
        strAux = strAux.replace('\\', ' ');
        strAux = strAux.replace('*', ' ');
        strAux = strAux.replace('?', ' ');
        strAux = strAux.replace(':', ' ');
        strAux = strAux.replace(';', ' ');
        strAux = strAux.replace('-', ' ');
        strAux = strAux.replace('\'', ' ');
        strAux = strAux.replace(',', ' ');
        strAux = strAux.replace('.', ' ');
        strAux = strAux.replace('ç', 'c');
        strAux = strAux.replace('Ç', 'C');
        strAux = strAux.replace('€', 'C');
        strAux = strAux.replace('¿', 'C');
        strAux = strAux.replace('"', ' ');
        strAux = strAux.replace('>', ' ');
        strAux = strAux.replace('<', ' ');
        strAux = strAux.replace('|', ' ');
        strAux = strAux.replace('[', ' ');
        strAux = strAux.replace(']', ' ');
        strAux = strAux.replace('\t', ' ');
        strAux = strAux.replace('\n', ' ');
        strAux = strAux.replace('\r', ' ');
        // These two remove the accent marks outright instead of spacing them, so the result can be
        // shorter than the input.
        strAux = strAux.replace("´", "");
        strAux = strAux.replace("`", "");

        return strAux;
    }



}
