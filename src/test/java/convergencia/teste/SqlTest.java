/*
 * Checks Sql's fluent building of select, insert, update and delete text with placeholders, and
 * that values() returns the bound values in placeholder order. Expected strings are literal,
 * including the double space after from.
 */
package convergencia.teste;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import convergencia.util.Sql;

public class SqlTest {

    @Test
    public void selectComCriteriosAgrupamentoEOrdem() {
        Sql sql = new Sql().select("id", "nome").from("pessoa p").where("ativo = ?", true).groupBy("id, nome").orderBy("nome");
        assertEquals("select id,nome from  pessoa p where ativo = ? group by id, nome order by nome", sql.toString());
        assertArrayEquals(new Object[] {true}, sql.values());
    }

    @Test
    public void criteriosListaIn_conectoresEVaziosDescartados() {
        // Trace: the leading or of the first criterion is dropped; criteria with a null value, an
        // empty string or no value are discarded; later criteria get "and" unless they begin with
        // a connector; in-lists expand to one placeholder per element.
        Sql sql = new Sql().select("*").from("pessoa")
                .where("or tipo = ?", "A")
                .where("idade > ?", (Object) null)
                .where("nome like ?", "")
                .where("sem valor")
                .where("or tipo = ?", "B")
                .where("id in", Arrays.asList(1, 2, 3))
                .where("AND cidade in", "X", "Y");
        assertEquals("select * from  pessoa where tipo = ? or tipo = ? and id in (?,?,?) AND cidade in (?,?)", sql.toString());
        assertArrayEquals(new Object[] {"A", "B", 1, 2, 3, "X", "Y"}, sql.values());
    }

    @Test
    public void fromComParametro() {
        // The from value is bound first because its placeholder comes first.
        Sql sql = new Sql().select("*").from("fn_pessoas(?) f", 5).where("f.id = ?", 7);
        assertEquals("select * from  fn_pessoas(?) f where f.id = ?", sql.toString());
        assertArrayEquals(new Object[] {5, 7}, sql.values());
    }

    @Test
    public void insertUpdateDelete() {
        // A null value drops its column from the insert entirely.
        Sql insert = new Sql().insert("pessoa").set("id", 1).set("email", null).set("nome", "Ana");
        assertEquals("insert into pessoa (id,nome) values (?,?)", insert.toString());
        assertArrayEquals(new Object[] {1, "Ana"}, insert.values());

        Sql update = new Sql().update("pessoa").set("nome = ?", "Ana").set("email = ?", null).where("id = ?", 1);
        assertEquals("update pessoa set nome = ? where id = ?", update.toString());
        assertArrayEquals(new Object[] {"Ana", 1}, update.values());

        Sql delete = new Sql().delete("pessoa").where("id in", new Object[] {1, 2});
        // Delete is written without from.
        assertEquals("delete pessoa where id in (?,?)", delete.toString());
        assertArrayEquals(new Object[] {1, 2}, delete.values());
    }
}
