/*
 * Wraps a linked list and caps how many elements it may hold. Reads, searches, removals, clearing
 * and iteration pass straight through to the wrapped list, and add first checks the count against
 * the cap. Size and position lookups walk the wrapped list's iterator on every call, so each takes
 * time in proportion to the list's length. Because isFull depends on size, every add also pays for
 * a full walk.
 */
package com.pelmetix.j8cu.list.linked;

import java.util.Iterator;

import net.jcip.annotations.NotThreadSafe;

import org.jspecify.annotations.Nullable;

/**
 * A bounded view of a linked list: every call acts on that list, and adding stops once it is full.
 *
 * @param <T> the type of data held in the list.
 */
@NotThreadSafe
abstract class AbstractBoundedLinkedList<T> implements BoundedLinkedList<T> {

  /**
   * Kept by reference, not copied, so elements added or removed through the list directly are seen
   * here, and adds made here show up in that list.
   */
  private final LinkedList<T> linkedList;
  private final long maximumSize;

  AbstractBoundedLinkedList(final LinkedList<T> linkedList, final long maximumSize) {
    this.linkedList = linkedList;
    this.maximumSize = maximumSize;
  }

  @Override
  public boolean isFull() {
    // Uses >= so a list that already holds more than the cap counts as full, and a cap of zero or
    // less makes every add fail; with a cap of 3 and elements a, b, c, 3 >= 3 gives full.
    return size() >= maximumSize;
  }

  @Override
  public long size() {
    long size = 0;
    for (final T element : linkedList) {
      size++;
    }
    return size;
  }

  @Override
  public @Nullable T get(final long position) {
    long index = 0;
    for (final T element : linkedList) {
      // The post-increment compares before counting up, so position 0 matches the first element; a
      // negative or too-large position never matches and reaches the exception only after a full
      // walk.
      if (index++ == position) {
        return element;
      }
    }
    throw new IndexOutOfBoundsException("Position: " + position);
  }

  @Override
  public boolean isEmpty() {
    return linkedList.isEmpty();
  }

  @Override
  public boolean add(@Nullable final T element) {
    // Short-circuits: when the list is full the wrapped list's add is never called and false is
    // returned.
    return !isFull() && linkedList.add(element);
  }

  @Override
  public @Nullable T head() {
    return linkedList.head();
  }

  @Override
  public @Nullable T last() {
    return linkedList.last();
  }

  @Override
  public boolean containsIdentity(@Nullable final T element) {
    return linkedList.containsIdentity(element);
  }

  @Override
  public boolean containsEquivalent(@Nullable final T element) {
    return linkedList.containsEquivalent(element);
  }

  @Override
  public boolean removeFirst(@Nullable final T element) {
    return linkedList.removeFirst(element);
  }

  @Override
  public boolean removeOne(@Nullable final T element) {
    return linkedList.removeOne(element);
  }

  @Override
  public long removeAll(@Nullable final T element) {
    return linkedList.removeAll(element);
  }

  @Override
  public void clear() {
    linkedList.clear();
  }

  @Override
  public Iterator<T> iterator() {
    return linkedList.iterator();
  }
}
