/*
 * Covers Is: null and emptiness checks with default-value variants, type and numeric checks,
 * comparisons that accept null and comparisons against zero.
 */
package convergencia.teste;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;

import convergencia.util.Is;

public class IsTest {

    @Test
    public void verificacoesEPadroes() {
        assertTrue(Is.Null(null));
        assertTrue(Is.notNull(""));
        assertTrue(Is.empty(""));
        assertTrue(Is.empty(new Object[0]));
        assertTrue(Is.empty(new ArrayList<>()));
        // A blank string is not trimmed, so it counts as not empty; an empty HashMap is also
        // expected to report not empty, unlike an empty list.
        assertFalse(Is.empty(" "));
        assertFalse(Is.empty(Arrays.asList(1)));
        assertFalse(Is.empty(new HashMap<>()));
        assertTrue(Is.notEmpty(new String[] {"a"}));
        assertTrue(Is.array(new int[0]));
        assertFalse(Is.array(null));
        assertTrue(Is.typeOf(1, Number.class));
        assertFalse(Is.typeOf(null, Object.class));
        // Exponent notation counts as numeric.
        assertTrue(Is.numeric("1e3"));
        assertFalse(Is.numeric("12a"));
        assertFalse(Is.numeric(null));
        assertEquals("x", Is.Null(null, "x"));
        assertEquals("a", Is.Null("a", "x"));
        assertEquals("x", Is.empty("", "x"));
        assertEquals("a", Is.empty("a", "x"));
    }

    @Test
    public void comparacoesComNulo() {
        // eq compares BigDecimal by value, so differing scales still match, unlike
        // BigDecimal.equals.
        assertTrue(Is.eq(new BigDecimal("2.0"), new BigDecimal("2.00")));
        assertTrue(Is.eq(null, null));
        // null orders below any value, and two nulls are equal.
        assertTrue(Is.lt(null, 1));
        assertTrue(Is.gt(1, null));
        assertTrue(Is.gte(2, 2));
        assertTrue(Is.lte(1, 2));
        assertTrue(Is.ne("a", "b"));
        assertFalse(Is.gt(1, 2));
    }

    @Test
    public void familiaZero() {
        // In line with null ordering lowest, a null BigDecimal is below zero and not above it.
        assertFalse(Is.gtZero((BigDecimal) null));
        assertTrue(Is.ltZero((BigDecimal) null));
        assertTrue(Is.eqZero(new BigDecimal("0.00")));
        assertTrue(Is.gteZero(BigDecimal.ZERO));
        assertTrue(Is.lteZero(new BigDecimal("-1")));
        assertTrue(Is.neZero(BigDecimal.ONE));
        assertTrue(Is.gtZero(1));
        assertTrue(Is.gteZero(0));
        assertTrue(Is.ltZero(-1));
        assertTrue(Is.lteZero(0));
        assertTrue(Is.eqZero(0));
        // null is not treated as zero: neZero holds for a null Integer.
        assertTrue(Is.neZero((Integer) null));
    }
}
