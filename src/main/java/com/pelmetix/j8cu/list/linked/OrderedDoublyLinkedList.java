/*
 * Keeps elements in ascending natural order, with nulls gathered at the tail. add appends when the
 * element sorts at or after the last one; otherwise it scans from the head and inserts before the
 * first larger or null element, so equal elements keep their insertion order. Removing null pops
 * nodes off the tail, and other removals use the parent's scan.
 */
package com.pelmetix.j8cu.list.linked;

import net.jcip.annotations.NotThreadSafe;

import org.jspecify.annotations.Nullable;

/**
 * A concrete representation of a Naturally Ordered Doubly Linked List.
 */
@NotThreadSafe
public class OrderedDoublyLinkedList<T extends Comparable<T>> extends DoublyLinkedList<T> {
  public OrderedDoublyLinkedList() {
    this(0);
  }

  public OrderedDoublyLinkedList(final int nodeCacheSize) {
    super(nodeCacheSize);
  }

  @Override
  public boolean add(@Nullable final T element) {
    if (head == null) {
      head = createNode(element);
      last = head;
      return true;

    } else if (element == null || (last.data != null && element.compareTo(last.data) >= 0)) {
      // fast path for appending new values that are the natural ordering
      final DoublyLinkedNode<T> newNode = createNode(element);
      newNode.previous = last;
      last.next = newNode;
      last = newNode;
      return true;

    } else {
      @Nullable DoublyLinkedNode<T> node = head;
      @Nullable DoublyLinkedNode<T> prevNode = null;
      while (node != null) {
        // Stops at the first node that is larger or holds null; e.g. adding 2 to [1, 3, null]
        // stops at 3, giving [1, 2, 3, null].
        if (node.data == null || element.compareTo(node.data) < 0) {
          final DoublyLinkedNode<T> newNode = createNode(element);
          node.previous = newNode;
          newNode.next = node;
          // prevNode is null only when inserting before the head.
          if (prevNode == null) {
            head = newNode;
          } else {
            newNode.previous = prevNode;
            prevNode.next = newNode;
          }
          return true;
        }

        prevNode = node;
        node = node.next;
      }
    }

    return false;
  }

  @Override
  protected long remove(@Nullable final T element, final RemovalMode removalMode) {
    // REMOVE_FIRST with null uses the parent's head-first scan instead.
    if (element == null && RemovalMode.REMOVE_FIRST != removalMode) {
      // null values bubble up to the end (last)
      // fast path for removing null elements as they're all at the tail

      long removed = 0;
      while (last != null && last.data == null) {
        // Read before discardNode, which clears the back-link.
        final DoublyLinkedNode<T> prevNode = last.previous;
        if (prevNode == null) {
          head = null;
          discardNode(last);
          last = null;
        } else {
          prevNode.next = null;
          discardNode(last);
          last = prevNode;
        }
        // Saturates instead of overflowing.
        if (removed < Long.MAX_VALUE) {
          removed++;
        }
        if (removalMode != RemovalMode.REMOVE_ALL) {
          break;
        }
      }
      return removed;
    } else {
      return super.remove(element, removalMode);
    }
  }
}
