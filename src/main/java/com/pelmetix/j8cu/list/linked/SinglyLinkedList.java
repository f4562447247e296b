package com.pelmetix.j8cu.list.linked;

import net.jcip.annotations.NotThreadSafe;

import org.jspecify.annotations.Nullable;

/**
 * A singly linked list.
 *
 * This class is not thread-safe, and it would be up to the user
 * of this class to use it in a thread-safe way, e.g. with
 * a ReadWriteLock, etc.
 *
 * @param <T> the data type held in the list nodes
 */
@NotThreadSafe
public class SinglyLinkedList<T> extends AbstractLinkedList<T, SinglyLinkedNode<T>> {

  public SinglyLinkedList() {
  }

  public SinglyLinkedList(final int nodeCacheSize) {
    super(nodeCacheSize);
  }

  @Override
  public boolean add(@Nullable final T element) {
    final SinglyLinkedNode<T> newNode = createNode(element);
    // head and last are either both null or both set.
    if (head == null) {
      head = newNode;
    } else {
      last.next = newNode;
    }
    last = newNode;
    return true;
  }

  @Override
  SinglyLinkedNode<T> newNode(final T element) {
    return new SinglyLinkedNode<>(element);
  }

  @Override
  protected long remove(@Nullable final T element, final RemovalMode removalMode) {
    // Matches are found by identity (==), not equals. REMOVE_FIRST and REMOVE_ONE both stop at the
    // first match from the head.
    long removed = 0;

    @Nullable SinglyLinkedNode<T> node = head;
    @Nullable SinglyLinkedNode<T> prevNode = null;
    @Nullable SinglyLinkedNode<T> nextNode = null;

    while (node != null) {
      if (element == node.data) {

        if (prevNode == null) {
          // Removing the only node empties the list
          if (last == head) {
            last = null;
          }
          head = node.next;
        } else {
          // last must move back when the tail is removed, or later adds would link onto a detached
          // node.
          if (last == node) {
            last = prevNode;
          }
          prevNode.next = node.next;
        }

        // The count saturates at Long.MAX_VALUE instead of wrapping negative.
        if (removed < Long.MAX_VALUE) {
          removed++;
        }
        // The successor is read before the node is handed to discardNode.
        nextNode = node.next;
        discardNode(node);
        if (RemovalMode.REMOVE_ALL != removalMode) {
          return removed;
        }
      } else {
        // prevNode advances only past kept nodes, so after a removal it still points at the last
        // surviving node.
        prevNode = node;
        nextNode = node.next;
      }
      node = nextNode;
    }

    return removed;
  }
}
