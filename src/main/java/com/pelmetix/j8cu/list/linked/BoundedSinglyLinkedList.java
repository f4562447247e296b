/*
 * Narrows the bounded wrapper to take a SinglyLinkedList; all behaviour, the size cap included,
 * comes from the shared bounded base, and the given list is kept by reference rather than copied.
 */
package com.pelmetix.j8cu.list.linked;

import net.jcip.annotations.NotThreadSafe;

/**
 * A singly linked list that holds at most a fixed number of elements.
 *
 * @param <T> the type of data held in the list.
 */
@NotThreadSafe
public class BoundedSinglyLinkedList<T> extends AbstractBoundedLinkedList<T> {

  /**
   * Bounds a singly linked list, which may already hold elements.
   *
   * @param singlyLinkedList the list to bound; every call acts on it.
   * @param maximumSize the maximum size of the list.
   */
  public BoundedSinglyLinkedList(final SinglyLinkedList<T> singlyLinkedList, final long maximumSize) {
    super(singlyLinkedList, maximumSize);
  }
}
