/*
 * Null-tolerant BigDecimal arithmetic with fixed rounding: add, sub and mult results are rescaled
 * to SCALE, divisions use a given scale, and null operands count as zero. Scale and rounding mode
 * are read once from system properties when the class loads and then apply to every caller. An
 * instance keeps a running total, and each instance operation replaces it with the result of the
 * matching static method, so a chain of calls folds left to right.
 */
package convergencia.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Calc {

    public final static Integer SCALE;
    public final static Integer PERCENT_SCALE;
    public final static RoundingMode ROUNDING_MODE;
    private BigDecimal        total=BigDecimal.ZERO;
    
    static{
        String scaleArg   =System.getProperty("convergencia.api.calc.scale");
        String roundingArg=System.getProperty("convergencia.api.calc.round_mode");

        // An unparsable scale or an unknown mode name makes class initialisation fail. By default
        // SCALE is 2, PERCENT_SCALE 6 and rounding HALF_EVEN, so 2.345 rounds to 2.34 and 2.355 to
        // 2.36.
        SCALE        =scaleArg==null?2:Integer.parseInt(scaleArg);
        PERCENT_SCALE=SCALE*3      ;
        ROUNDING_MODE=roundingArg==null?RoundingMode.HALF_EVEN:RoundingMode.valueOf(roundingArg);
    }
    
    public BigDecimal getTotal() {
        return total;
    }

    public void add(BigDecimal augend) {
        total = add(getTotal(), augend);
    }

    public void div(BigDecimal divisor) {
        total = div(getTotal(), divisor);
    }

    public void sub(BigDecimal subtrahend) {
        total = sub(getTotal(), subtrahend);
    }

    public void mult(BigDecimal multiplicand) {
        total = mult(getTotal(), multiplicand);
    }
    
    /**
     * With no arguments the starting total, BigDecimal.ZERO at scale 0, is returned unrounded;
     * otherwise nulls add as zero and the sum has SCALE.
     */
    public static BigDecimal add(BigDecimal...augends){
        Calc calc=new Calc();
        for(BigDecimal augend:augends) calc.add(augend);
        return calc.getTotal();
    }
    
    /**
     * Computes percent × (total / 100), with total divided by 100 at PERCENT_SCALE: a total of 200
     * and a percent of 15 give 2.000000 × 15 = 30.00.
     */
    public BigDecimal perc(BigDecimal percent){
        return perc(getTotal(), percent);
    }
    
    private static BigDecimal safe(BigDecimal num){
        return Is.Null(num,Num.ZERO);
    }
    
    public static BigDecimal add(BigDecimal base,BigDecimal augend){
        return setScale(safe(base).add(safe(augend)));
    }

    public static BigDecimal mult(BigDecimal base,BigDecimal multiplicand){
        return setScale(safe(base).multiply(safe(multiplicand)));
    }

    public static BigDecimal div(BigDecimal base,BigDecimal divisor){
        return div(base,divisor,SCALE,ROUNDING_MODE);
    }

    /**
     * A zero or null base, or a zero or null divisor, returns base itself, unscaled, instead of
     * dividing, so 5 / 0 yields 5 rather than an ArithmeticException.
     */
    private static BigDecimal div(BigDecimal base,BigDecimal divisor,int scale,RoundingMode roundingMode){
        return Is.eqz(safe(base)) || (divisor==null) || Is.eqz(divisor)?base
                :safe(base).divide(divisor,scale,roundingMode);
    }

    public static BigDecimal sub(BigDecimal base,BigDecimal subtrahend){
        return sub(base,subtrahend,SCALE,ROUNDING_MODE);
    }
    
    private static BigDecimal sub(BigDecimal base,BigDecimal subtrahend, int scale, RoundingMode roundingMode) {
        return setScale(safe(base).subtract(safe(subtrahend)),scale,roundingMode);
    }

    public static BigDecimal perc(BigDecimal perc,BigDecimal base){
        return perc(perc,base,PERCENT_SCALE,ROUNDING_MODE);
    }

    /**
     * The percentage is first divided by 100 at the given scale, then mult rounds to SCALE: 12.5%
     * of 80 is 0.125000 × 80 = 10.00.
     */
    private static BigDecimal perc(BigDecimal perc,BigDecimal base,int scale,RoundingMode rounding){
        return mult(safe(base),div(safe(perc),Num.CEM,scale,rounding));
    }
    
    public static BigDecimal ratio(BigDecimal val,BigDecimal base){
        // Gives val as a percentage of base: 30 of 200 is 0.150000 × 100 = 15.00. A zero or null
        // base gives 0.00.
        return Is.eqZero(safe(base))?setScale(Num.ZERO):mult(div(safe(val),safe(base),PERCENT_SCALE,ROUNDING_MODE),Num.CEM);
    }

    private static BigDecimal setScale(BigDecimal num){
        return safe(num).setScale(SCALE,ROUNDING_MODE);
    }

    private static BigDecimal setScale(BigDecimal num, int scale, RoundingMode roundingMode) {
        return safe(num).setScale(scale,roundingMode);
    }

}
