/*
 * Checks that Hash returns digests as lowercase hexadecimal text for several algorithms, from both
 * String and byte[] input.
 */
package convergencia.teste;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

import convergencia.util.Hash;
import convergencia.util.Hash.Algoritimo;

public class HashTest {

    @Test
    public void digestoEmHexaMinusculo() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Hash.gerarStringHash("abc", Algoritimo.MD5));
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", Hash.gerarStringHash("abc", Algoritimo.SHA_1));
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad",
                Hash.gerarStringHash("abc".getBytes(StandardCharsets.US_ASCII), Algoritimo.SHA_256));
    }

    @Test
    public void textoEmUtf8() {
        // Non-ASCII letters make this digest depend on the charset used to turn the String into
        // bytes.
        assertEquals("0664077f33cc3ebbaa4bbdacac0eb70e740983080f01dce29929e73b7785a7ad",
                Hash.gerarStringHash("ação", Algoritimo.SHA_256));
    }
}
