/*
 * Shared BigDecimal and Integer constants, plus conversions between strings and numbers. Failures
 * in toInt, toLong, the pattern-based toDecimal and format are rethrown as RuntimeException, with
 * a message from arg such as "toInt(abc)". Formatting defaults to US symbols, the same symbols the
 * pattern-based parser reads.
 */
package convergencia.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class Num {

    public static final BigDecimal ZERO=BigDecimal.ZERO;
    public static final BigDecimal UM  =BigDecimal.ONE;
    public static final BigDecimal DEZ =BigDecimal.TEN;
    public static final BigDecimal CEM =BigDecimal.valueOf(100);
    public static final BigDecimal MIL =BigDecimal.valueOf(1000);
    
    public static final class Int {
    	
        public static final Integer ZERO=Integer.valueOf(0);
        public static final Integer UM  =Integer.valueOf(1);
        public static final Integer DEZ =Integer.valueOf(10);
        public static final Integer CEM =Integer.valueOf(100);
        public static final Integer MIL =Integer.valueOf(1000);
                
    }
    
    /**
     * Parsing through BigDecimal drops any fraction, so "12.9" gives 12, and intValue keeps only
     * the low 32 bits of larger values.
     */
    public static int toInt(String value) {
        try{
            return toDecimal(value).intValue ();
        }catch(Exception ex){
            throw new RuntimeException(arg("toInt",value),ex);                        
        }
    }

    public static long toLong(String value) {
        try {
            return toDecimal(value).longValue();
        } catch (Exception ex) {
            throw new RuntimeException(arg("toLong", value));
        }
    }
    
    /**
     * Accepts only BigDecimal's own syntax, such as "-1.5" or "1E+3"; grouping such as "1,000"
     * throws NumberFormatException.
     */
    public static BigDecimal toDecimal(String value) {
        return new BigDecimal(value);
    }
    
    public static BigDecimal toDecimal(String value,String pattern){
        try{
            DecimalFormat df=new DecimalFormat(pattern,new DecimalFormatSymbols(Locale.US));
            Number        n =df.parse(value);
            // Goes through double, so digits beyond double precision are lost. The pattern is read
            // with US symbols, as format writes them.
            return BigDecimal.valueOf(n.doubleValue());
        }catch(Exception ex){
            throw new RuntimeException(arg("toDec",value),ex);
        }
    }
    
    public static String format(Number value,String pattern){
        return format(value,pattern,Locale.US);
    }

    /**
     * Rounding follows DecimalFormat's default HALF_EVEN: 1234.5 with "#,##0.00" gives "1,234.50"
     * in Locale.US and "1.234,50" with German symbols.
     */
    public static String format(Number value,String pattern,Locale locale){
        try {
        	NumberFormat nf=new DecimalFormat(pattern,new DecimalFormatSymbols(locale));
            return nf.format(value);
        }catch(Exception ex){
            throw new RuntimeException(arg("format",value),ex);
        }
    }

    public static String toCents(BigDecimal num) {
        // Rounds to SCALE first, then to whole cents with ROUNDING_MODE: 12.34 gives "1234".
        return num==null?"000":Calc.mult(num, CEM).setScale(0,Calc.ROUNDING_MODE).toString();
    }

    private static String arg(String method,Object value){
        return String.format("%1$s(%2$s)",method,value);
    }
}
