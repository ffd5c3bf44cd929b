/*
 * Null-tolerant predicates: emptiness checks, defaults for null or empty values, type tests, and
 * comparisons that accept null on either side. Every comparison helper goes through compare, which
 * orders null before any value. The zero checks compare against the shared constants in Num.
 */
package convergencia.util;

import java.math.BigDecimal;
import java.util.Collection;

public class Is {
	
    public static boolean Null(Object obj){
        return obj==null;
    }
    
    public static <T> T Null(T arg,T def){
        return Null(arg)?def:arg;
    }
    
    public static boolean notNull(Object obj){
        return !Null(obj);
    }
    
    public static boolean notEmpty(Object obj){
        return !empty(obj);
    }
    
    /**
     * Only null, zero-length CharSequences, zero-length arrays (read through an Object[] cast) and
     * empty Collections count as empty; maps and all other objects never do.
     */
    public static boolean empty(Object obj){
        if(Null(obj)) return true;
        if(obj instanceof CharSequence) return ((CharSequence)obj).length()==0;
        if(array(obj)) return ((Object[])obj).length==0;
        if(obj instanceof Collection) return ((Collection)obj).isEmpty();
        return false;
    }
    
    public static <T> T empty(T obj, T def) {
        return empty(obj)?def:obj;
    }
    	
    public static boolean array(Object obj){
    	return !Null(obj)&&obj.getClass().isArray(); 
    }
    
    public static boolean typeOf(Object obj,Class<?> cls){
    	return !Null(obj)&&cls.isAssignableFrom(obj.getClass());
    }
    
    /**
     * Accepts whatever Double.parseDouble accepts, so " 1.5 ", "1e3", "NaN" and "Infinity" count
     * as numeric; null or malformed text returns false.
     */
    public static boolean numeric(String str) {
        try {
            Double.parseDouble(str);
        }
        catch(Exception ex) {
            return false;
        }
        return true;
    }

    /**
     * The same reference, including two nulls, is equal without calling compareTo, and null sorts
     * below any value. BigDecimal's compareTo ignores scale, so 2.0 and 2.00 compare as equal.
     */
    private static int compare(Comparable v1,Comparable v2){
        if(v1==v2)        return 0;
        if(v1==null)      return -1;
        if(v2==null)      return 1;
                          return v1.compareTo(v2);
    }
    
    public static boolean eq(Comparable v1,Comparable v2){
        return compare(v1,v2)==0;
    }

    public static boolean gt(Comparable v1, Comparable v2) {
        return compare(v1,v2)>0;
    }

    public static boolean gte(Comparable v1, Comparable v2) {
        return compare(v1,v2)>=0;
    }

    public static boolean lt(Comparable v1, Comparable v2) {
        return compare(v1,v2)<0;
    }

    public static boolean lte(Comparable v1, Comparable v2) {
        return compare(v1,v2)<=0;
    }

    public static boolean ne(Comparable v1, Comparable v2) {
        return compare(v1,v2)!=0;
    }
    
    /**
     * Gives the same results as the matching gtZero family below.
     */
    @Deprecated
    public static boolean gtz( BigDecimal v) {
        return gt(v,Num.ZERO);
    }
    
    @Deprecated
    public static boolean gtez(BigDecimal v) {
        return gte(v,Num.ZERO);
    }

    @Deprecated
    public static boolean ltz( BigDecimal v) {
        return lt(v,Num.ZERO);
    }
    
    @Deprecated
    public static boolean ltez(BigDecimal v) {
        return lte(v,Num.ZERO);
    }

    @Deprecated
    public static boolean eqz( BigDecimal v) {
        return eq(v,Num.ZERO);
    }
    

    @Deprecated
    public static boolean nez( BigDecimal v) {
        return ne(v,Num.ZERO);
    }

    /**
     * Because null sorts first, a null argument is never zero here: eqZero(null) is false, while
     * neZero(null) and ltZero(null) are true.
     */
    public static boolean gtZero( BigDecimal v) {
        return gt(v,Num.ZERO);
    }
    
    public static boolean gteZero(BigDecimal v) {
        return gte(v,Num.ZERO);
    }

    public static boolean ltZero( BigDecimal v) {
        return lt(v,Num.ZERO);
    }
    
    public static boolean lteZero(BigDecimal v) {
        return lte(v,Num.ZERO);
    }

    public static boolean eqZero( BigDecimal v) {
        return eq(v,Num.ZERO);
    }

    public static boolean neZero( BigDecimal v) {
        return ne(v,Num.ZERO);
    }

    /**
     * Integer counterparts compare against Num.Int.ZERO with the same null ordering.
     */
    public static boolean gtZero( Integer v) {
        return gt(v,Num.Int.ZERO);
    }
    
    public static boolean gteZero(Integer v) {
        return gte(v,Num.Int.ZERO);
    }

    public static boolean ltZero( Integer v) {
        return lt(v,Num.Int.ZERO);
    }
    
    public static boolean lteZero(Integer v) {
        return lte(v,Num.Int.ZERO);
    }

    public static boolean eqZero( Integer v) {
        return eq(v,Num.Int.ZERO);
    }

    public static boolean neZero( Integer v) {
        return ne(v,Num.Int.ZERO);
    }
	
}
