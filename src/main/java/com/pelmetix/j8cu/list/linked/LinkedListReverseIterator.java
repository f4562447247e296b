/*
 * Reuses the forward iterator's stepping and end check but follows previous links, so starting
 * from the last node yields the data tail first, such as [5, 4, 3, 2, 1].
 */
package com.pelmetix.j8cu.list.linked;

import org.jspecify.annotations.Nullable;

/**
 * An iterator over the data of a {@link DoublyLinkedList}, from its last node back to its head.
 *
 * @param <T> the type of data held in the list.
 */
class LinkedListReverseIterator<T> extends LinkedListIterator<T, DoublyLinkedNode<T>> {

  LinkedListReverseIterator(final DoublyLinkedNode<T> last) {
    super(last);
  }

  @Override
  @Nullable DoublyLinkedNode<T> following(final DoublyLinkedNode<T> current) {
    return current.previous;
  }
}
