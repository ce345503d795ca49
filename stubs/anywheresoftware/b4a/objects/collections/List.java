// Stand-in for the runtime library that the generated modules import (no registry serves it):
// only the members that this app calls, written from their callers.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;

/** A list that must be initialised before use. */
public class List {
    private ArrayList<Object> items;

    public void Initialize() {
        items = new ArrayList<>();
    }

    public void Add(Object item) {
        items.add(item);
    }

    public void Clear() {
        items.clear();
    }

    public Object Get(int index) {
        return items.get(index);
    }

    public int getSize() {
        return items.size();
    }
}
