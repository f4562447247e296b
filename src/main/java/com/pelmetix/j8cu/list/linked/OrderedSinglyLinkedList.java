package com.pelmetix.j8cu.list.linked;

import net.jcip.annotations.NotThreadSafe;

import org.jspecify.annotations.Nullable;

/**
 * A concrete representation of a Naturally Ordered Singly Linked List.
 *
 * This class is not thread-safe, and it would be up to the user
 * of this class to use it in a thread-safe way, e.g. with
 * a ReadWriteLock, etc.
 *
 * @param <T> the type of data held in the list.
 */
@NotThreadSafe
public class OrderedSinglyLinkedList<T extends Comparable<T>> extends SinglyLinkedList<T> {

  public OrderedSinglyLinkedList() {
    this(0);
  }

  public OrderedSinglyLinkedList(final int nodeCacheSize) {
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
      final SinglyLinkedNode<T> newNode = createNode(element);
      last.next = newNode;
      last = newNode;
      return true;

    } else {
      @Nullable SinglyLinkedNode<T> node = head;
      @Nullable SinglyLinkedNode<T> prevNode = null;
      while (node != null) {
        // The strict < inserts after equal values and before trailing nulls. For 1, 3, null,
        // adding 2 gives 1, 2, 3, null.
        if (node.data == null || element.compareTo(node.data) < 0) {
          final SinglyLinkedNode<T> newNode = createNode(element);
          newNode.next = node;
          if (prevNode == null) {
            head = newNode;
          } else {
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
}
