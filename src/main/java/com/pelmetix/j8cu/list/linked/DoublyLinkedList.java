package com.pelmetix.j8cu.list.linked;

import java.util.Collections;
import java.util.Iterator;

import org.jspecify.annotations.Nullable;

/**
 * A doubly linked list.
 *
 * @param <T> the data type held in the list nodes
 */
public class DoublyLinkedList<T> extends AbstractLinkedList<T, DoublyLinkedNode<T>> {

  public DoublyLinkedList() {
  }

  public DoublyLinkedList(final int nodeCacheSize) {
    super(nodeCacheSize);
  }

  @Override
  public boolean add(@Nullable final T element) {
    final DoublyLinkedNode<T> newNode = createNode(element);
    // An empty list has both head and last null, so the first node keeps a null back-link.
    if (head == null) {
      head = newNode;
    } else {
      newNode.previous = last;
      last.next = newNode;
    }
    last = newNode;
    return true;
  }

  @Override
  DoublyLinkedNode<T> newNode(final T element) {
    return new DoublyLinkedNode<>(element);
  }

  @Override
  protected void discardNode(final DoublyLinkedNode<T> node) {
    node.previous = null;  // Clear the back-link before discarding.
    super.discardNode(node);
  }

  /**
   * Returns a reverse iterator over the list.
   *
   * @return a reverse iterator over the list.
   */
  public Iterator<T> reverseIterator() {
    // An empty list has no tail to start from.
    if (last == null) {
      return Collections.emptyIterator();
    }
    return new LinkedListReverseIterator<>(last);
  }

  @Override
  protected long remove(@Nullable final T element, final RemovalMode removalMode) {
    // Matching is by identity. Only REMOVE_ONE may take the tail, because REMOVE_FIRST must remove
    // the match nearest the head.
    if (RemovalMode.REMOVE_ONE == removalMode && last != null && last.data == element) {
      // special fast path for removing the last element
      final DoublyLinkedNode<T> node = last;
      if (last == head) {
        head = null;
        last = null;
      } else {
        last = last.previous;
        last.next = null;
      }
      discardNode(node);
      return 1;
    }

    // Matches are found by identity (==), not equals.
    long removed = 0;
    @Nullable DoublyLinkedNode<T> node = head;
    @Nullable DoublyLinkedNode<T> prevNode = null;
    @Nullable DoublyLinkedNode<T> nextNode = null;
    while (node != null) {
      if (element == node.data) {
        if (prevNode == null) {
          // Removing the only node empties the list
          if (last == head) {
            last = null;
          }
          // The successor is read from the node before discardNode clears its links.
          nextNode = node.next;
          if (nextNode != null) {
            nextNode.previous = null;
          }
          head = nextNode;
        } else {
          if (last == node) {
            last = prevNode;
          }
          nextNode = node.next;
          if (nextNode != null) {
            nextNode.previous = prevNode;
          }
          prevNode.next = nextNode;
        }

        discardNode(node);
        // The count saturates at Long.MAX_VALUE instead of wrapping negative.
        if (removed < Long.MAX_VALUE) {
          removed++;
        }
        if (RemovalMode.REMOVE_ALL != removalMode) {
          return removed;
        }
      } else {
        // prevNode advances only past kept nodes, so after a removal it stays on the last
        // surviving node.
        prevNode = node;
        nextNode = node.next;
      }
      node = nextNode;
    }

    return removed;
  }

  /**
   * Return the linked list converted into a String in reverse.
   *
   * @return this linked list converted into an array string in reverse.
   */
  public String toReverseString() {
    // For a list of 1, 2, 3 this gives "[3, 2, 1]".
    final StringBuilder builder = new StringBuilder();
    builder.append('[');
    final Iterator<T> iterator = this.reverseIterator();
    while (iterator.hasNext()) {
      builder.append(iterator.next());
      if (iterator.hasNext()) {
        builder.append(", ");
      }
    }
    builder.append(']');
    return builder.toString();
  }
}
