/*
 * Binds a string in the JNDI context and reads it back through Jndi.lookup, expecting null rather
 * than an exception for an unbound name.
 */
package convergencia.teste;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import javax.naming.InitialContext;

import org.junit.Test;

import convergencia.util.Jndi;

public class JndiTest {

    @Test
    public void procuraNomeNoServicoDeNomes() throws Exception {
        // new InitialContext needs an initial context factory configured for the run.
        new InitialContext().bind("java:comp/env/teste/url", "jdbc:teste");
        assertEquals("jdbc:teste", Jndi.lookup("java:comp/env/teste/url"));
        assertNull(Jndi.lookup("java:comp/env/teste/ausente"));
    }
}
