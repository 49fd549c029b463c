// Stand-in for kotlin.collections.ArrayDeque (Kotlin stdlib) under the name the restored navigation state uses: a ring buffer.
package containers;

public class ArrayQueue {
    public static final Object[] EMPTY_ELEMENTS = new Object[0];
    public Object[] elements;
    private int head;
    private int size;

    public ArrayQueue(int initialCapacity) {
        elements = initialCapacity == 0 ? EMPTY_ELEMENTS : new Object[initialCapacity];
    }

    public void addLast(Object element) {
        if (size == elements.length) {
            // Floor of 10 always; Kotlin's floors only the empty array, growing 2 to 3.
            Object[] grown = new Object[Math.max(10, elements.length + (elements.length >> 1))];
            for (int i = 0; i < size; i++) {
                grown[i] = elements[(head + i) % elements.length];
            }
            elements = grown;
            head = 0;
        }
        elements[(head + size) % elements.length] = element;
        size++;
    }
}
