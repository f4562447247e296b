package com.pelmetix.j8cu.list.linked;

import org.jspecify.annotations.Nullable;

/**
 * A node in a {@link SinglyLinkedList}.
 *
 * @param <T> the node's datum type.
 */
class SinglyLinkedNode<T> extends AbstractNode<T, SinglyLinkedNode<T>> {

  /**
   * This node holds only the inherited forward link, with no back-link.
   */
  public SinglyLinkedNode(@Nullable final T data) {
    super(data);
  }
}
