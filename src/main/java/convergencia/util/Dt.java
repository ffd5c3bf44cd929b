/*
 * Static date helpers built on java.util.Calendar in the JVM's default time zone and locale.
 * Getters and adders wrap the Date in a fresh Calendar, read or shift one field, and return a new
 * value. Parsing and formatting create a SimpleDateFormat on each call, and conversions produce
 * java.sql and XML calendar types. Only the removeTime methods change their argument in place.
 */
package convergencia.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

public class Dt {
	
	public static Date now(){
		return new Date();
	}
	
	public static Calendar getCalendar(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		return cal;
	}

	/**
	 * Calendar.add carries into larger fields and clamps the day when the target month is shorter:
	 * January 31 plus one month gives the last day of February.
	 */
	public static Date add(int field,int qt,Date date){
		Calendar cal=getCalendar(date);
		cal.add(field,qt);
		return cal.getTime();
	}
	
	public static Date addHour(Date date, int hours) {
	    return add(Calendar.HOUR_OF_DAY, hours, date);
	}

	public static Date addDay(Date date, int days) {
	    return add(Calendar.DAY_OF_YEAR, days, date);
	}

	public static Date addWeek(Date date, int weeks) {
		return add(Calendar.WEEK_OF_YEAR, weeks, date);
	}

	public static Date addMonth(int months, Date date) {
	    return add(Calendar.MONTH, months, date);
	}
	
	/**
	 * Uses Calendar's numbering: 1 for Sunday through 7 for Saturday.
	 */
	public static int getDayOfWeek(Date date) {
		Calendar cal = getCalendar(date);
		return cal.get(Calendar.DAY_OF_WEEK);
	}

	public static int getDayOfMonth(Date date) {
		Calendar cal = getCalendar(date);
		return cal.get(Calendar.DAY_OF_MONTH);
	}

	public static int getDayOfYear(Date date) {
		Calendar cal = getCalendar(date);
		return cal.get(Calendar.DAY_OF_YEAR);
	}

	public static int getHour(Date date) {
		Calendar cal = getCalendar(date);
		return cal.get(Calendar.HOUR_OF_DAY);
	}

	public static int getMinutes(Date date) {
		Calendar cal = getCalendar(date);
		return cal.get(Calendar.MINUTE);
	}

	public static int getMonth(Date date) {
		Calendar cal = getCalendar(date);
		// Calendar.MONTH counts from 0, so March yields 3 here.
		return cal.get(Calendar.MONTH) + 1;
	}

	public static int getYear(Date date) {
		Calendar cal = getCalendar(date);
		return cal.get(Calendar.YEAR);
	}

	public static int getSeconds(Date date) {
		Calendar cal = getCalendar(date);
		return cal.get(Calendar.SECOND);
	}

	public static int getWeek(Date date) {
		Calendar cal = getCalendar(date);
		// This is the week within the month, not within the year.
		return cal.get(Calendar.WEEK_OF_MONTH);
	}

	public static int getMaxDayOfMonth(Date date) {
		Calendar cal = getCalendar(date);
		return cal.getActualMaximum(Calendar.DATE);
	}

	public static int getMaxDayOfYear(Date date) {
		Calendar cal = getCalendar(date);
		return cal.getActualMaximum(Calendar.DAY_OF_YEAR);
	}

	/**
	 * Any failure, including text that doesn't match the pattern, is printed and becomes null, so
	 * callers must check for null.
	 */
	public static Date parse(String format,String data) {
		try {
			DateFormat dateFormat = new SimpleDateFormat(format);
			return dateFormat.parse(data);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
        
        /**
         * These are instance methods, unlike the rest of the class, so a Dt object is needed to
         * call them.
         */
        public  XMLGregorianCalendar to_XML_Canlendar(Date data){
            return to_XML_Canlendar(data,null);
        }
        
	public  XMLGregorianCalendar to_XML_Canlendar(Date data,String formatter){
            try {
                // Without a pattern, the Date passes through a GregorianCalendar, keeping the time
                // and the default zone's offset. With a pattern, the formatted text is parsed as
                // an XML Schema lexical value, so the pattern must produce one, such as
                // yyyy-MM-dd; a null date then yields null.
                if(null == formatter || formatter.isEmpty()) {
                        GregorianCalendar cal=new GregorianCalendar();
                        cal.setTime(data);
                        return DatatypeFactory.newInstance().newXMLGregorianCalendar(cal);
                }else{
                        return data == null ? null
                                        : DatatypeFactory.newInstance()
                                                        .newXMLGregorianCalendar(new SimpleDateFormat(formatter).format(data));
                }
            } catch (DatatypeConfigurationException ex) {
                throw new RuntimeException("Erro ao converter data!",ex);
            }
	}
	
	public static String format(String format,Date data) {
		try {
			// A null date gives Str.left of an empty string with the pattern's length and a space,
			// rather than null.
			if(data==null){
				return Str.left("",format.length(),' ');
			}
			DateFormat sdf = new SimpleDateFormat(format);
			return sdf.format(data);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	public static java.sql.Date to_DATE(Date date) {
	    return date==null?null:new java.sql.Date(date.getTime());
	}
	
	public static java.sql.Timestamp to_TIMESTAMP(Date date) {
	    return date==null?null:new java.sql.Timestamp(date.getTime());
	}


	public static boolean isBeforeDate(Date d1,Date d2) {
	    // Both values become java.sql.Date objects built from the same milliseconds, so the time
	    // of day still counts in the comparison.
	    return to_DATE(d1).compareTo(to_DATE(d2)) < 0;
	}

	public static boolean isAfterDate(Date d1,Date d2) {
	    return to_DATE(d1).compareTo(to_DATE(d2)) > 0;
	}
	
	public static void removeTime(Calendar cal) {
	    if(cal!=null) {
	        cal.set(Calendar.HOUR_OF_DAY,0);
	        cal.set(Calendar.MINUTE     ,0);
	        cal.set(Calendar.SECOND     ,0);
	        cal.set(Calendar.MILLISECOND,0);
	    }
	}
	
	/**
	 * Mutates the given Date to midnight of its own day in the default time zone.
	 */
	public static void removeTime(Date d) {
	    if(d!=null) {
	        Calendar c=Calendar.getInstance();
	        c.setTime(d);
	        removeTime(c);
	        d.setTime(c.getTimeInMillis());
	    }
	}	
}
