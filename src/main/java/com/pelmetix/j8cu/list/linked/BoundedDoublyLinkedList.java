/*
 * Narrows the bounded wrapper to take a DoublyLinkedList; all behaviour, the size cap included,
 * comes from the shared bounded base, and the given list is kept by reference rather than copied.
 */
package com.pelmetix.j8cu.list.linked;

import net.jcip.annotations.NotThreadSafe;

/**
 * A doubly linked list that holds at most a fixed number of elements.
 *
 * @param <T> the type of data held in the list.
 */
@NotThreadSafe
public class BoundedDoublyLinkedList<T> extends AbstractBoundedLinkedList<T> {

  /**
   * Bounds a doubly linked list, which may already hold elements.
   *
   * @param doublyLinkedList the list to bound; every call acts on it.
   * @param maximumSize the maximum size of the list.
   */
  public BoundedDoublyLinkedList(final DoublyLinkedList<T> doublyLinkedList, final long maximumSize) {
    super(doublyLinkedList, maximumSize);
  }
}
