/*
 * Keeps the head and last node pointers and a stack of discarded nodes, and builds on them the
 * reads, searches, iteration, printing and equality that every list kind shares. Subclasses supply
 * newNode and a single remove that takes a RemovalMode, and the three public removal calls all
 * funnel into it. Subclasses get nodes through createNode and hand unlinked nodes to discardNode,
 * so a later add can reuse a node instead of allocating.
 */
package com.pelmetix.j8cu.list.linked;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Objects;
import java.util.StringJoiner;

import net.jcip.annotations.NotThreadSafe;

import org.jspecify.annotations.Nullable;

/**
 * Functionality that is shared between all linked lists, including the cache of discarded nodes.
 *
 * @param <T> the type of data held in the list.
 * @param <N> the concrete node type.
 */
@NotThreadSafe
public abstract class AbstractLinkedList<T, N extends AbstractNode<T, N>> implements LinkedList<T> {

  /**
   * Null when the list is empty; isEmpty tests head alone, so head and last have to become null
   * together.
   */
  @Nullable N head;
  @Nullable N last;

  private final int nodeCacheSize;
  /**
   * Used as a stack: push and poll both work at its front, so the most recently discarded node is
   * the first one reused.
   */
  private final ArrayDeque<N> nodeCache = new ArrayDeque<>();

  /**
   * Creates an empty list that keeps no discarded nodes.
   */
  public AbstractLinkedList() {
    this(0);
  }

  /**
   * Creates an empty list that keeps up to {@code nodeCacheSize} discarded nodes for reuse.
   *
   * @param nodeCacheSize the maximum number of discarded nodes kept.
   */
  public AbstractLinkedList(final int nodeCacheSize) {
    this.nodeCacheSize = nodeCacheSize;
  }

  /**
   * Returns a node holding the element: a cached node when there is one, else a new node.
   *
   * @param element the node's data.
   * @return the node.
   */
  N createNode(@Nullable final T element) {
    // poll returns null on an empty deque, which is the signal to allocate; with a cache size of 0
    // the deque always stays empty.
    final N node = nodeCache.poll();
    if (node == null) {
      return newNode(element);
    }
    // A cached node had its next link nulled in discardNode, so only the data needs setting here.
    node.data = element;
    return node;
  }

  /**
   * Creates a new node.
   *
   * @param element the node's data.
   * @return the new node.
   */
  abstract N newNode(@Nullable T element);

  /**
   * Clears a node that has left the list, and keeps it for reuse while the cache has room.
   *
   * @param node the node that has left the list.
   */
  protected void discardNode(final N node) {
    // Dropping the data lets the old element be collected while the node waits in the cache.
    node.data = null;
    node.next = null;
    // Once the cache holds nodeCacheSize nodes, further nodes are not stored and are left for the
    // garbage collector; a size of 0 or less keeps none.
    if (nodeCache.size() < nodeCacheSize) {
      nodeCache.push(node);
    }
  }

  /**
   * Removes the elements identical to the element, as the removal mode says.
   *
   * @param element the element to remove.
   * @param removalMode which of the matching elements to remove.
   * @return the number of elements removed.
   */
  protected abstract long remove(@Nullable T element, RemovalMode removalMode);

  @Override
  public boolean isEmpty() {
    return head == null;
  }

  @Override
  public @Nullable T head() {
    return head == null ? null : head.data;
  }

  @Override
  public @Nullable T last() {
    return last == null ? null : last.data;
  }

  @Override
  public boolean containsIdentity(@Nullable final T element) {
    // Compares with ==, so a stored null is found by passing null, and an equal but distinct
    // object is not found.
    for (@Nullable N node = head; node != null; node = node.next) {
      if (node.data == element) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean containsEquivalent(@Nullable final T element) {
    for (@Nullable N node = head; node != null; node = node.next) {
      // Objects.equals counts two nulls as equal and otherwise calls the stored element's equals.
      if (Objects.equals(node.data, element)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean removeFirst(@Nullable final T element) {
    // Any count above zero means a match was removed.
    return remove(element, RemovalMode.REMOVE_FIRST) > 0;
  }

  @Override
  public boolean removeOne(@Nullable final T element) {
    return remove(element, RemovalMode.REMOVE_ONE) > 0;
  }

  @Override
  public long removeAll(@Nullable final T element) {
    return remove(element, RemovalMode.REMOVE_ALL);
  }

  @Override
  public void clear() {
    head = null;
    last = null;
  }

  @Override
  public Iterator<T> iterator() {
    // The iterator starts at the current head and follows next links as it goes.
    return new LinkedListIterator<>(head);
  }

  /**
   * Return the linked list converted into a String.
   *
   * @return this linked list converted into an array string, such as {@code [1, 2, 3]}.
   */
  @Override
  public String toString() {
    final StringJoiner joiner = new StringJoiner(", ", "[", "]");
    for (final T element : this) {
      // String.valueOf prints a null element as "null", giving for example [1, null, 3].
      joiner.add(String.valueOf(element));
    }
    return joiner.toString();
  }

  /**
   * Two lists are equal when their head nodes are, that is when they hold equal data in the same
   * order.
   */
  @Override
  public boolean equals(final Object other) {
    // The result rests on the head nodes' equals, defined by the node type; two empty lists are
    // equal whatever their kinds, because both heads are null.
    return other instanceof AbstractLinkedList && Objects.equals(head, ((AbstractLinkedList<?, ?>) other).head);
  }

  @Override
  public int hashCode() {
    // Hashes the same head node that equals compares, so equal lists get equal hashes and an empty
    // list hashes to 0.
    return Objects.hashCode(head);
  }
}
