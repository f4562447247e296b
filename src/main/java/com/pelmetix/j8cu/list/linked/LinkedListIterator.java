/*
 * Walks a chain of nodes one at a time, holding only the node whose data comes next. Each call to
 * next hands back that data and moves on through following, the one hook a subclass changes to
 * walk a different link.
 */
package com.pelmetix.j8cu.list.linked;

import java.util.Iterator;
import java.util.NoSuchElementException;

import org.jspecify.annotations.Nullable;

/**
 * An iterator over the data of linked nodes, from the node it starts at along each node's next link.
 *
 * @param <T> the type of data held in the nodes.
 * @param <N> the concrete node type.
 */
class LinkedListIterator<T, N extends AbstractNode<T, N>> implements Iterator<T> {

  /**
   * The node whose data the next call returns; null means the walk is over, which is what hasNext
   * reports.
   */
  private @Nullable N node;

  LinkedListIterator(@Nullable final N node) {
    this.node = node;
  }

  @Override
  public boolean hasNext() {
    return node != null;
  }

  @Override
  public @Nullable T next() {
    final N current = node;
    if (current == null) {
      throw new NoSuchElementException();
    }
    // Advances before returning, so the data is read from the saved node; a null from following
    // ends the walk.
    node = following(current);
    return current.data;
  }

  /**
   * Returns the node that the iteration visits after the given one.
   *
   * @param current the node just visited.
   * @return the node to visit next, or {@code null} at the end.
   */
  @Nullable N following(final N current) {
    return current.next;
  }
}
