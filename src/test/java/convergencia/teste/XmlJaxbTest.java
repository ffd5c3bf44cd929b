/*
 * Round-trips a JAXB-annotated class through XmlJaxb: parsing from a Reader, compact and indented
 * writing, failure on bad XML, and a cache holding one JAXBContext per class.
 */
package convergencia.teste;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.junit.Test;

import convergencia.util.XmlJaxb;

public class XmlJaxbTest {

    /**
     * A public static nested class with an implicit no-argument constructor, so JAXB can create
     * it.
     */
    @XmlRootElement(name = "pessoa")
    public static class Pessoa {
        @XmlAttribute
        public int id;
        @XmlElement
        public String nome;
    }

    private final XmlJaxb xml = new XmlJaxb();

    private Pessoa parse(String texto) {
        return xml.parse(Pessoa.class, new StringReader(texto));
    }

    @Test
    public void leFormataEImprime() {
        Pessoa p = parse("<pessoa id=\"7\"><nome>Ana</nome></pessoa>");
        assertEquals(7, p.id);
        assertEquals("Ana", p.nome);

        StringWriter compacto = new StringWriter();
        xml.format(p, compacto);
        // Only the tail is compared, leaving whatever is written before the root element
        // unchecked.
        assertTrue(compacto.toString().endsWith("<pessoa id=\"7\"><nome>Ana</nome></pessoa>"));

        StringWriter indentado = new StringWriter();
        xml.print(p, indentado);
        // Indented output puts each child on its own line with four spaces.
        assertTrue(indentado.toString().contains(">\n    <nome>Ana</nome>\n</pessoa>"));

        // Parsing the indented output again shows the added whitespace does not change the values.
        Pessoa volta = parse(indentado.toString());
        assertEquals(7, volta.id);
        assertEquals("Ana", volta.nome);
    }

    @Test(expected = RuntimeException.class)
    public void xmlMalFormadoFalha() {
        // The nome element is never closed; the failure surfaces as an unchecked exception.
        parse("<pessoa id=\"7\"><nome>Ana</pessoa>");
    }

    @Test
    public void contextoEmCache() {
        // Two calls give the same instance; String is never requested, so it has no entry.
        assertSame(XmlJaxb.createContext(Pessoa.class), XmlJaxb.createContext(Pessoa.class));
        assertTrue(XmlJaxb.getJaxbContextCache().containsKey(Pessoa.class));
        assertFalse(XmlJaxb.getJaxbContextCache().containsKey(String.class));
    }
}
