// Stand-in for the moe.banana:jsonapi2 library (JSON:API over Moshi), which Maven Central doesn't serve:
// only the members the app calls. A document whose primary data is a list of resources; it is that list.
package moe.banana.jsonapi2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ArrayDocument<T extends Resource> extends Document implements List<T> {
    private final List<T> data = new ArrayList<>();

    @SuppressWarnings("unchecked")
    @Override
    List<Resource> primary() {
        return (List<Resource>) data;
    }

    private T adopt(T resource) {
        if (resource != null) resource.setDocument(this);
        return resource;
    }

    @Override public int size() { return data.size(); }
    @Override public boolean isEmpty() { return data.isEmpty(); }
    @Override public boolean contains(Object o) { return data.contains(o); }
    @Override public Iterator<T> iterator() { return data.iterator(); }
    @Override public Object[] toArray() { return data.toArray(); }
    @Override public <A> A[] toArray(A[] a) { return data.toArray(a); }
    @Override public boolean add(T t) { return data.add(adopt(t)); }
    @Override public boolean remove(Object o) { return data.remove(o); }
    @Override public boolean containsAll(Collection<?> c) { return data.containsAll(c); }
    @Override public boolean addAll(Collection<? extends T> c) { for (T t : c) add(t); return !c.isEmpty(); }
    @Override public boolean addAll(int index, Collection<? extends T> c) {
        int i = index;
        for (T t : c) add(i++, t);
        return !c.isEmpty();
    }
    @Override public boolean removeAll(Collection<?> c) { return data.removeAll(c); }
    @Override public boolean retainAll(Collection<?> c) { return data.retainAll(c); }
    @Override public void clear() { data.clear(); }
    @Override public T get(int index) { return data.get(index); }
    @Override public T set(int index, T element) { return data.set(index, adopt(element)); }
    @Override public void add(int index, T element) { data.add(index, adopt(element)); }
    @Override public T remove(int index) { return data.remove(index); }
    @Override public int indexOf(Object o) { return data.indexOf(o); }
    @Override public int lastIndexOf(Object o) { return data.lastIndexOf(o); }
    @Override public ListIterator<T> listIterator() { return data.listIterator(); }
    @Override public ListIterator<T> listIterator(int index) { return data.listIterator(index); }
    @Override public List<T> subList(int fromIndex, int toIndex) { return data.subList(fromIndex, toIndex); }
    @Override public boolean equals(Object o) { return data.equals(o); }
    @Override public int hashCode() { return data.hashCode(); }
}
