package com.pelmetix.j8cu.list.linked;

import java.util.Objects;

import org.jspecify.annotations.Nullable;

/**
 * Functionality that is shared between all linked nodes.
 *
 * @param <T> the type of data held in the list that {@code N} nodes hold.
 * @param <N> the concrete node type.
 */
public abstract class AbstractNode<T, N extends AbstractNode<T, N>> implements Node<T> {

  @Nullable N next;
  @Nullable T data;

  public AbstractNode(@Nullable final T data) {
    this.data = data;
  }

  /**
   * Equality follows next, so two nodes are equal only when their whole remaining chains hold
   * equal data in the same order.
   */
  @Override
  public final boolean equals(final Object other) {
    if (!(other instanceof AbstractNode)) {
      return false;
    }
    final AbstractNode<?, ?> otherNode = (AbstractNode<?, ?>) other;
    return Objects.equals(next, otherNode.next) && Objects.equals(data, otherNode.data);
  }

  @Override
  public int hashCode() {
    // Hashing walks every following node through next, so its cost grows with the chain length.
    int result = Objects.hashCode(next);
    result = 31 * result + Objects.hashCode(data);
    return result;
  }
}
