/*
 * Checks Lst sorting and reversing, in place on a mutable list and as a sorted copy cut to its
 * first n elements.
 */
package convergencia.teste;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;

import convergencia.util.Lst;

public class LstTest {

    @Test
    public void ordenaEInverte() {
        List<Integer> l = new ArrayList<>(Arrays.asList(3, 1, 2));
        Lst.sort(l);
        assertEquals(Arrays.asList(1, 2, 3), l);
        Lst.reverse(l);
        assertEquals(Arrays.asList(3, 2, 1), l);

        List<String> s = new ArrayList<>(Arrays.asList("aa", "ccc", "b"));
        Lst.sort(s, Comparator.comparing(String::length));
        assertEquals(Arrays.asList("b", "aa", "ccc"), s);
        Lst.reverse(s, Comparator.comparing(String::length));
        assertEquals(Arrays.asList("ccc", "aa", "b"), s);
        // A null comparator falls back to natural order, giving "ccc", "b", "aa" instead of
        // ordering by length.
        Lst.reverse(s, null);
        assertEquals(Arrays.asList("ccc", "b", "aa"), s);
    }

    @Test
    public void primeirosNDeUmaCopia() {
        List<Integer> l = Arrays.asList(5, 1, 4, 2);
        // [5, 1, 4, 2] sorts to [1, 2, 4, 5] and the first two are kept; a limit past the size
        // returns all four.
        assertEquals(Arrays.asList(1, 2), Lst.sort(l, null, 2));
        assertEquals(Arrays.asList(5, 4, 2), Lst.reverse(l, null, 3));
        assertEquals(Arrays.asList(1, 2, 4, 5), Lst.sort(l, null, 10));
        // The source keeps its order, so the three-argument calls work on a copy.
        assertEquals(Arrays.asList(5, 1, 4, 2), l);
    }
}
