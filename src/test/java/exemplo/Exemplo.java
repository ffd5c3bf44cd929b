/*
 * Runs each library helper once and prints the result: a running total, an SQL text with its
 * values, a SHA-256 digest, a JAXB round trip and a JNDI lookup. The steps share no state, so any
 * one can be removed without affecting the others.
 */
package exemplo;

import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.Arrays;

import javax.naming.InitialContext;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import convergencia.util.Calc;
import convergencia.util.Hash;
import convergencia.util.Jndi;
import convergencia.util.Num;
import convergencia.util.Sql;
import convergencia.util.XmlJaxb;

/**
 * Exemplo curto do uso da biblioteca por outro pacote do programa.
 */
public class Exemplo {

    @XmlRootElement(name = "pedido")
    public static class Pedido {
        @XmlAttribute
        public int numero;
        @XmlElement
        public String cliente;
    }

    public static void main(String[] args) throws Exception {
        Calc calc = new Calc();
        calc.add(new BigDecimal("1250.40"));
        calc.add(new BigDecimal("349.60"));
        // 1250.40 + 349.60 = 1600.00; 10 percent of that is 160.00, leaving 1440.00.
        calc.sub(Calc.perc(new BigDecimal("10"), calc.getTotal()));
        System.out.println("Calc total: " + Num.format(calc.getTotal(), "#,##0.00"));

        // Builds "select id,cliente from  pedido where status = ? and id in (?,?) order by id"
        // with values ABERTO, 10 and 20.
        Sql sql = new Sql().select("id", "cliente").from("pedido")
                .where("status = ?", "ABERTO").where("id in", Arrays.asList(10, 20)).orderBy("id");
        System.out.println("Sql: " + sql + " " + Arrays.toString(sql.values()));

        System.out.println("Hash SHA-256: " + Hash.gerarStringHash("convergencia", Hash.Algoritimo.SHA_256));

        XmlJaxb xml = new XmlJaxb();
        // The parsed Pedido is written back indented, so the output shows the numero attribute and
        // the cliente element.
        Pedido pedido = xml.parse(Pedido.class, new StringReader("<pedido numero=\"42\"><cliente>Ana</cliente></pedido>"));
        StringWriter saida = new StringWriter();
        xml.print(pedido, saida);
        System.out.println("XmlJaxb:\n" + saida);

        // Binding needs an initial context factory configured, or creating the InitialContext
        // fails.
        new InitialContext().bind("java:comp/env/exemplo/ambiente", "teste");
        System.out.println("Jndi: " + Jndi.lookup("java:comp/env/exemplo/ambiente"));
    }
}
