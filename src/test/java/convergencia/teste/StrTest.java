/*
 * Checks Str's padding, cutting, joining, case, trimming, regex replacement and matching, digit
 * extraction, splitting and accent removal, including how each treats null.
 */
package convergencia.teste;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

import convergencia.util.Str;

public class StrTest {

    @Test
    public void preencheECorta() {
        // Without a fill character, left and right only cut and never pad; null gives an empty
        // string.
        assertEquals("abc", Str.left("abcdef", 3));
        assertEquals("ab", Str.left("ab", 5));
        assertEquals("ef", Str.right("abcdef", 2));
        assertEquals("ab", Str.right("ab", 5));
        assertEquals("", Str.left(null, 2));
        // left pads on the right and right pads on the left, and both cut when the text is longer.
        assertEquals("ab**", Str.left("ab", 4, '*'));
        assertEquals("abc", Str.left("abcdef", 3, ' '));
        assertEquals("--", Str.left(null, 2, '-'));
        assertEquals("007", Str.right(7, 3, '0'));
        assertEquals("345", Str.right("12345", 3, '0'));
        // mid takes a zero-based start and a length: from index 1, three characters.
        assertEquals("bcd", Str.mid("abcdef", 1, 3));
        assertEquals("?,?,?", Str.fill("?", 3, ","));
        assertEquals("", Str.fill("?", 0, ","));
        assertEquals("xxx", Str.fill('x', 3));
        assertEquals(0, Str.len(null));
    }

    @Test
    public void juntaCaixaEEspacos() {
        // A null element is joined as the text null.
        assertEquals("a,null,c", Str.join(new Object[] {"a", null, "c"}, ","));
        assertEquals("", Str.join(Collections.emptyList(), ","));
        assertEquals("AÇÃO", Str.upper("ação"));
        assertEquals("", Str.lower(null));
        assertEquals("a b", Str.trim(" a b "));
        assertTrue(Str.contains("Abc", "bC"));
        // equals trims and treats null as empty, but keeps case.
        assertTrue(Str.equals(null, "  "));
        assertTrue(Str.equals(" a ", "a"));
        assertFalse(Str.equals("a", "A"));
        assertTrue(Str.equalsICase(" A", "a "));
    }

    @Test
    public void substituiECompara() {
        assertEquals("ab", Str.replace("a1b2", "\\d", ""));
        assertEquals("", Str.replace(null, "a", "b"));
        assertEquals("xbx", Str.replaceICase("Aba", "a", "x"));
        assertEquals("b-a", Str.replaceFirst("a-a", "a", "b"));
        assertEquals("b-a", Str.replaceFirstICase("A-a", "a", "b"));
        // starts and ends take a regular expression anchored at that end, so alternation works and
        // "xselect" does not match.
        assertTrue(Str.starts("select x", "select|insert"));
        assertFalse(Str.starts("xselect", "select|insert"));
        assertTrue(Str.ends("nota.txt", "\\.txt"));
        assertFalse(Str.ends("nota.txt.bak", "\\.txt"));
        assertTrue(Str.startsICase("SELECT x", "select"));
        assertTrue(Str.endsICase("ID IN", " in"));
        assertTrue(Str.matches("123", "\\d+"));
        assertTrue(Str.matchesICase("ABC", "abc"));
    }

    @Test
    public void numerosDivisaoEFormato() {
        assertEquals("123", Str.getNumeros("12-3a"));
        // Digits are left-padded with zeros up to the length, or cut to their last digits when
        // longer.
        assertEquals("00123", Str.getNumeros("12-3", 5));
        assertEquals("456", Str.getNumeros("123456", 3));
        // Trailing empty pieces are dropped, as String.split does.
        assertArrayEquals(new String[] {"a", "b"}, Str.split("a,b,,", ","));
        assertArrayEquals(new String[] {}, Str.split(null, ","));
        assertEquals("a-007", Str.format("%s-%03d", "a", 7));
    }

    @Test
    public void retiraCaracteresEspeciais() {
        assertEquals("pao", Str.RetiraCaracteresEspeciais("pâo"));
        // Accents are stripped, the slash and the comma become spaces, and the standalone acute
        // accent is removed.
        assertEquals("Acao E  dagua", Str.RetiraCaracteresEspeciais("Ação/É, d´água"));
    }
}
