/*
 * Checks Calc both as a running total, where each instance call updates a stored total, and
 * through static helpers that take their operands directly. Expectations are compared with
 * BigDecimal.equals, which also compares scale, so "60.00" fixes a two-place result while
 * BigDecimal.ZERO or "7" fix an unscaled one. The last case loads Calc again to show that scale
 * and rounding mode come from system properties.
 */
package convergencia.teste;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.net.URL;
import java.net.URLClassLoader;

import org.junit.Test;

import convergencia.util.Calc;

public class CalcTest {

    private static BigDecimal dec(String valor) {
        return new BigDecimal(valor);
    }

    @Test
    public void totalCorrente() {
        // Trace: 100 - 10 = 90, times 2 = 180, divided by 3 = 60.00; perc(15) then yields 15% of
        // 60 without changing the stored total.
        Calc calc = new Calc();
        calc.add(dec("100"));
        calc.sub(dec("10"));
        calc.mult(dec("2"));
        calc.div(dec("3"));
        assertEquals(dec("60.00"), calc.getTotal());
        assertEquals(dec("9.00"), calc.perc(dec("15")));
        assertEquals(dec("60.00"), calc.getTotal());
    }

    @Test
    public void estaticosContamNuloComoZeroEArredondamNaEscala() {
        // 1.005 rounds to 1.00 and 1.015 to 1.02, a pair that among the RoundingMode choices only
        // half-even rounding at two places produces; null operands count as zero.
        assertEquals(dec("1.00"), Calc.add(null, dec("1.005")));
        assertEquals(dec("1.02"), Calc.add(dec("1.015"), null));
        assertEquals(dec("3.00"), Calc.add(dec("1"), null, dec("2")));
        assertEquals(BigDecimal.ZERO, Calc.add());
        assertEquals(dec("-2.00"), Calc.sub(null, dec("2")));
        assertEquals(dec("0.00"), Calc.mult(dec("5"), null));
        assertEquals(dec("0.33"), Calc.div(dec("1"), dec("3")));
    }

    @Test
    public void divisorZeroOuNuloDevolveABase() {
        // A zero or null divisor returns the base as given, unscaled.
        assertEquals(dec("7"), Calc.div(dec("7"), BigDecimal.ZERO));
        assertEquals(dec("7"), Calc.div(dec("7"), null));
        // Unlike add, a null base is not read as zero here: the result is null.
        assertNull(Calc.div(null, dec("2")));
    }

    @Test
    public void percentualERazao() {
        // ratio undoes perc: 30 of 200 is 15.00 percent, and a zero base gives 0.00 instead of
        // failing.
        assertEquals(dec("30.00"), Calc.perc(dec("15"), dec("200")));
        assertEquals(dec("15.00"), Calc.ratio(dec("30"), dec("200")));
        assertEquals(dec("33.33"), Calc.ratio(dec("1"), dec("3")));
        assertEquals(dec("0.00"), Calc.ratio(dec("5"), BigDecimal.ZERO));
    }

    @Test
    public void escalaEArredondamentoVemDasPropriedades() throws Exception {
        URL classes = Calc.class.getProtectionDomain().getCodeSource().getLocation();
        System.setProperty("convergencia.api.calc.scale", "3");
        System.setProperty("convergencia.api.calc.round_mode", "UP");
        // A new loader whose parent is the platform loader defines Calc again, so its static
        // settings are built after the properties above; with scale 3 and UP, 1/3 gives 0.334.
        try (URLClassLoader loader = new URLClassLoader(new URL[] {classes}, ClassLoader.getPlatformClassLoader())) {
            Method div = loader.loadClass("convergencia.util.Calc").getMethod("div", BigDecimal.class, BigDecimal.class);
            assertEquals(dec("0.334"), div.invoke(null, dec("1"), dec("3")));
        } finally {
            // Clearing in finally keeps these settings from reaching other tests.
            System.clearProperty("convergencia.api.calc.scale");
            System.clearProperty("convergencia.api.calc.round_mode");
        }
    }
}
