/*
 * Holds one JNDI InitialContext, created when the class loads, and resolves names against it. If
 * creation fails, the error is logged and the context stays null.
 */
package convergencia.util;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;

public class Jndi {

    private static InitialContext context;

    static {
        try {
            context = new InitialContext();
        } catch (NamingException ex) {
            Logger.getLogger(Jndi.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public static InitialContext getContext(){
        return context;
    }
    
    /**
     * A missing name returns null, and any other failure is wrapped in a RuntimeException. The
     * cast is unchecked, so a wrong type fails only where the caller uses the result.
     */
    @SuppressWarnings("unchecked")
    public static <T> T lookup(String name) {
        try {
            return (T) getContext().lookup(name);
        } catch (NameNotFoundException ex) {
            return null;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
