package com.pelmetix.j8cu.list.linked;

import org.jspecify.annotations.Nullable;

/**
 * A node in a {@link DoublyLinkedList}.
 *
 * @param <T> the node's datum type.
 */
class DoublyLinkedNode<T> extends AbstractNode<T, DoublyLinkedNode<T>> {

  /**
   * This is the back-link, null on the head node. It is not part of equals or hashCode.
   */
  @Nullable DoublyLinkedNode<T> previous;

  public DoublyLinkedNode(@Nullable final T data) {
    super(data);
  }
}
