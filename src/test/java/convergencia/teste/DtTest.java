/*
 * Exercises Dt's date arithmetic, field getters, parsing and formatting, conversions to SQL and
 * XML types, strict comparisons and time stripping. Every expectation depends on the default time
 * zone and locale set once before the class runs, and the helpers dt and fmt share one full
 * date-time pattern so results compare as text.
 */
package convergencia.teste;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.xml.datatype.XMLGregorianCalendar;

import org.junit.BeforeClass;
import org.junit.Test;

import convergencia.util.Dt;

public class DtTest {

    @BeforeClass
    public static void fuso() {
        // These JVM-wide defaults drive Calendar fields, parsing and formatting, and they stay set
        // for any test class run afterwards.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Sao_Paulo"));
        Locale.setDefault(new Locale("pt", "BR"));
    }

    private static Date dt(String texto) {
        return Dt.parse("dd/MM/yyyy HH:mm:ss", texto);
    }

    private static String fmt(Date data) {
        return Dt.format("dd/MM/yyyy HH:mm:ss", data);
    }

    @Test
    public void aritmeticaECampos() {
        Date d = dt("31/12/2023 22:15:30");
        assertEquals("01/01/2024 22:15:30", fmt(Dt.addDay(d, 1)));
        // Two hours past 22:15 crosses midnight and the year boundary.
        assertEquals("01/01/2024 00:15:30", fmt(Dt.addHour(d, 2)));
        assertEquals("07/01/2024 22:15:30", fmt(Dt.addWeek(d, 1)));
        // The amount comes first here; 31 December plus two months lands on 31 February, which
        // clamps to 29 February in leap year 2024.
        assertEquals("29/02/2024 22:15:30", fmt(Dt.addMonth(2, d)));
        // One month back from 31 December clamps to 30 November.
        assertEquals("30/11/2023 22:15:30", fmt(Dt.add(Calendar.MONTH, -1, d)));
        assertEquals(Calendar.SUNDAY, Dt.getDayOfWeek(d));
        assertEquals(31, Dt.getDayOfMonth(d));
        assertEquals(365, Dt.getDayOfYear(d));
        assertEquals(22, Dt.getHour(d));
        assertEquals(15, Dt.getMinutes(d));
        assertEquals(30, Dt.getSeconds(d));
        // Month is 1-based here, unlike Calendar.MONTH.
        assertEquals(12, Dt.getMonth(d));
        assertEquals(2023, Dt.getYear(d));
        // December 2023 starts on a Friday, so with weeks starting on Sunday the 31st falls in the
        // month's sixth week.
        assertEquals(6, Dt.getWeek(d));
        assertEquals(29, Dt.getMaxDayOfMonth(dt("10/02/2024 00:00:00")));
        assertEquals(28, Dt.getMaxDayOfMonth(dt("10/02/2023 00:00:00")));
        assertEquals(366, Dt.getMaxDayOfYear(dt("10/02/2024 00:00:00")));
    }

    @Test
    public void textoInvalidoEDataNula() {
        assertNull(Dt.parse("dd/MM/yyyy", "abc"));
        assertNull(Dt.parse("dd/MM/yyyy", null));
        // A null date formats as ten spaces rather than null or an empty string.
        assertEquals("          ", Dt.format("dd/MM/yyyy", null));
        // 29/02/2024 is a valid leap day, so it parses and formats back.
        assertEquals("2024-02-29", Dt.format("yyyy-MM-dd", Dt.parse("dd/MM/yyyy", "29/02/2024")));
    }

    @Test
    public void conversoesEComparacao() {
        Date d = dt("05/03/2024 10:20:30");
        assertEquals(d.getTime(), Dt.to_DATE(d).getTime());
        assertEquals(d.getTime(), Dt.to_TIMESTAMP(d).getTime());
        assertNull(Dt.to_DATE(null));
        assertNull(Dt.to_TIMESTAMP(null));

        XMLGregorianCalendar xml = new Dt().to_XML_Canlendar(d);
        assertEquals(d.getTime(), xml.toGregorianCalendar().getTimeInMillis());
        // With this pattern the XML value carries no zone offset and no fraction of a second.
        assertEquals("2024-03-05T10:20:30", new Dt().to_XML_Canlendar(d, "yyyy-MM-dd'T'HH:mm:ss").toXMLFormat());
        assertNull(new Dt().to_XML_Canlendar(null, "yyyy-MM-dd"));

        Date depois = dt("05/03/2024 10:20:31");
        assertTrue(Dt.isBeforeDate(d, depois));
        assertFalse(Dt.isBeforeDate(depois, d));
        assertTrue(Dt.isAfterDate(depois, d));
        // A date is neither before nor after itself.
        assertFalse(Dt.isAfterDate(d, d));

        // removeTime changes the passed Date in place, so the assert reads d itself.
        Dt.removeTime(d);
        assertEquals("05/03/2024 00:00:00", fmt(d));
        Calendar cal = Dt.getCalendar(depois);
        Dt.removeTime(cal);
        assertEquals("05/03/2024 00:00:00", fmt(cal.getTime()));
        // The cast selects the Date overload; a null argument must not throw.
        Dt.removeTime((Date) null);
    }
}
