/*
 * Checks Num's number parsing and formatting and the messages of its failures, which name the
 * method and the bad input.
 */
package convergencia.teste;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;

import convergencia.util.Num;

public class NumTest {

    @BeforeClass
    public static void localidade() {
        // pt-BR uses a comma as decimal separator, so the results below show which calls ignore
        // the default locale.
        Locale.setDefault(new Locale("pt", "BR"));
    }

    @Test
    public void conversoesEFormato() {
        // Parsing truncates: 2.9 gives 2.
        assertEquals(2, Num.toInt("2.9"));
        assertEquals(12345678901L, Num.toLong("12345678901"));
        assertEquals(new BigDecimal("1.50"), Num.toDecimal("1.50"));
        assertEquals(new BigDecimal("1234.56"), Num.toDecimal("1,234.56", "#,##0.00"));
        // Even under pt-BR defaults the two-argument format uses a dot as decimal separator.
        assertEquals("1,234.50", Num.format(new BigDecimal("1234.5"), "#,##0.00"));
        assertEquals("1.234,50", Num.format(1234.5, "#,##0.00", new Locale("pt", "BR")));
        assertEquals("1234", Num.toCents(new BigDecimal("12.34")));
        // 12.346 rounds up to 12.35 before the point is dropped; null gives "000".
        assertEquals("1235", Num.toCents(new BigDecimal("12.346")));
        assertEquals("000", Num.toCents(null));
    }

    @Test
    public void textoInvalidoNomeiaMetodoEValor() {
        assertFalha("toInt(abc)", () -> Num.toInt("abc"));
        assertFalha("toLong(1x)", () -> Num.toLong("1x"));
        assertFalha("toDec(abc)", () -> Num.toDecimal("abc", "#,##0.00"));
        // The trailing quote leaves the pattern unbalanced, which makes format fail.
        assertFalha("format(1)", () -> Num.format(Integer.valueOf(1), "#,##0.00'", Locale.US));
    }

    private static void assertFalha(String mensagem, Runnable chamada) {
        try {
            // fail throws AssertionError, an Error, so the catch below does not swallow it.
            chamada.run();
            fail("esperava RuntimeException: " + mensagem);
        } catch (RuntimeException ex) {
            assertEquals(mensagem, ex.getMessage());
        }
    }
}
