package com.pelmetix.j8cu.list.linked;

import org.jspecify.annotations.Nullable;

/**
 * Additional APIs for Bounded Linked Lists.
 *
 * @param <T> the type of each node's data within the linked list.
 */
public interface BoundedLinkedList<T> extends LinkedList<T> {

  /**
   * Test the linked list to see if has reached the fixed bound.
   *
   * @return true if the size of the linked list exactly equals, or exceeds, the fixed bound set for this linked list
   *     false otherwise.
   */
  boolean isFull();

  /**
   * Gets the size of the linked list.
   *
   * @return the size of the list.
   */
  long size();

  /**
   * Get the data at a particular position in the list.
   *
   * @param position the position to the fetch the data from.
   * @return the datum at the position.
   */
  @Nullable T get(long position);
}
