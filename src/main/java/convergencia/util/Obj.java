/*
 * Reflection helpers for unchecked casts and for reading, or instantiating, the type arguments
 * that a class declares on its direct generic superclass.
 */
package convergencia.util;

import java.lang.reflect.ParameterizedType;

public class Obj {
	
    @SuppressWarnings({"unchecked"})
    public static <T> T cast(Object obj){
        return (T)obj;
    }

    public static <T> T getParameterTypeInstance(Class<?> clazz,int index){
        try {
            return Obj.<T>getParameterTypeClass(clazz,index).newInstance();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    @SuppressWarnings("unchecked")
    public static <T> Class<T> getParameterTypeClass(Class<?> clazz,int index){
       return (Class<T>)((ParameterizedType)clazz.getGenericSuperclass()).getActualTypeArguments()[index];
    }
    

}
