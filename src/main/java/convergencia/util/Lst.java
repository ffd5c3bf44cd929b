/*
 * Thin raw-type wrappers over Collections for sorting, reversing, and taking the first or largest
 * items; the void methods reorder the given list in place.
 */
package convergencia.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class  Lst {
	
    @SuppressWarnings({"unchecked"})
    public final static void sort(List l){
        Collections.sort(l);
    }

    @SuppressWarnings({"unchecked"})
    public final static void sort(List l,Comparator c){
        Collections.sort(l, c);
    }

    /**
     * Sorts a copy, leaving the input untouched, and returns the first min(top, size) elements:
     * five items with top 3 give three, and a top of 0 or less gives an empty list.
     */
    @SuppressWarnings({"unchecked"})
    public static <T> List<T> sort(List<T> l,Comparator c,int top){
        List<T> sortedList=new ArrayList<T>(l);
        List<T>     topList=new ArrayList<T>(    );
        sort(sortedList,c);
        for(int i=0,size=sortedList.size(),limit=(top<size?top:size);i<limit;i++){
            topList.add(sortedList.get(i));
        }
        return topList;
    }

    @SuppressWarnings({"unchecked"})
    public final static void reverse(List l){
        Collections.reverse(l);
    }

    @SuppressWarnings({"unchecked"})
    public final static void reverse(List l,Comparator c){
        // A null comparator gives reverse natural order, so the largest items come first.
        Comparator r=Collections.reverseOrder(c);
        sort(l, r);
    }

    public final static <T> List<T> reverse(List<T> l,Comparator c,int top){
        Comparator r=Collections.reverseOrder(c);
        return sort(l, r,top);
    }
	
}
