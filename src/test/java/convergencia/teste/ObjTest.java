/*
 * Checks Obj's unchecked cast and its reading of a subclass's generic type argument, both as a
 * Class and as a new instance.
 */
package convergencia.teste;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import convergencia.util.Obj;

public class ObjTest {

    static class Base<T> {}

    static class Filha extends Base<StringBuilder> {}

    /**
     * Integer has no no-argument constructor, so an instance of this type argument cannot be
     * built.
     */
    static class SemConstrutor extends Base<Integer> {}

    @Test
    public void castEArgumentoDeTipo() {
        Object obj = "texto";
        String str = Obj.cast(obj);
        assertEquals("texto", str);
        assertEquals(StringBuilder.class, Obj.getParameterTypeClass(Filha.class, 0));
        StringBuilder nova = Obj.getParameterTypeInstance(Filha.class, 0);
        assertEquals("", nova.toString());
    }

    @Test(expected = RuntimeException.class)
    public void tipoSemConstrutorVazioFalha() {
        Obj.getParameterTypeInstance(SemConstrutor.class, 0);
    }
}
