package com.pelmetix.j8cu.list.linked;

/**
 * Utilities for Bounded Linked Lists.
 */
public interface Bounded {

  /**
   * Creates a bounded singly linked-list from a singly linked-list.
   *
   * @param singlyLinkedList the singly linked-list to bound.
   * @param maximumSize the maximum size of the list.
   * @param <T> the type of data in the list.
   * @return the bounded list.
   */
  static <T> BoundedSinglyLinkedList<T> bound(final SinglyLinkedList<T> singlyLinkedList, final long maximumSize) {
    // The overload is chosen by the argument's static type.
    return new BoundedSinglyLinkedList<>(singlyLinkedList, maximumSize);
  }

  /**
   * Creates a bounded doubly linked-list from a doubly linked-list.
   *
   * @param doublyLinkedList the doubly linked-list to bound.
   * @param maximumSize the maximum size of the list.
   * @param <T> the type of data in the list.
   * @return the bounded list.
   */
  static <T> BoundedDoublyLinkedList<T> bound(final DoublyLinkedList<T> doublyLinkedList, final long maximumSize) {
    // An OrderedDoublyLinkedList argument also selects this overload, since it extends
    // DoublyLinkedList.
    return new BoundedDoublyLinkedList<>(doublyLinkedList, maximumSize);
  }
}
