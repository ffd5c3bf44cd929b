/*
 * Logs an error message and its exception at SEVERE level via java.util.logging.
 */
package convergencia.util;

import java.util.logging.Level;
import java.util.logging.Logger;

public class Log {

    public static void error(String msg, Throwable ex) {
        Logger.getLogger(Log.class.getName()).log(Level.SEVERE, msg, ex);
    }
}
