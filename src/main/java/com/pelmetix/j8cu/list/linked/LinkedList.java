package com.pelmetix.j8cu.list.linked;

import org.jspecify.annotations.Nullable;

/**
 * An interface for functionality that is required by a Linked List.
 *
 * @param <T> the type of element held in the linked list.
 */
public interface LinkedList<T> extends Iterable<T> {

  /**
   * Returns {@code true} if this list contains no elements.
   *
   * @return {@code true} if this list contains no elements, {@code false} otherwise.
   */
  boolean isEmpty();

  /**
   * Appends the specified element to the end of this list.
   *
   * @param element The element to add to the end of this list.
   * @return {@code true} if the element was added to this list, else {@code false}.
   */
  boolean add(@Nullable T element);

  /**
   * Returns the head (first) element in this list or {@code null} if the list is empty.
   *
   * @return the head element if this list is not empty, otherwise {@code null}.
   */
  @Nullable T head();

  /**
   * Returns the last element in this list or {@code null} if the list is empty.
   *
   * @return the last element if this list is not empty, otherwise {@code null}.
   */
  @Nullable T last();

  /**
   * Returns {@code true} if this list contains the specified element.
   * More formally, returns {@code true} if and only if this list contains at least one element {@code e} such that
   * {@code element == e}.
   *
   * @param element the element to find determine presence of.
   * @return {@code true} if this list contains the specified element, else {@code false}.
   */
  boolean containsIdentity(@Nullable T element);

  /**
   * Returns {@code true} if this list contains the specified element.
   * More formally, returns {@code true} if and only if this list contains at least one element {@code e} such that
   * {@code Objects.equals(element, e)}.
   *
   * @param element the element to find determine presence of.
   * @return {@code true} if this list contains the specified element, else {@code false}.
   */
  boolean containsEquivalent(@Nullable T element);

  /**
   * Removes the first (head) occurrence of the specified element from this list, if it is present.
   * If this list does not contain the element, it is unchanged.
   *
   * @param element the element to be removed from this list, if present.
   * @return {@code true} if this list contained the specified element.
   */
  boolean removeFirst(@Nullable T element);

  /**
   * Removes exactly one element matching the specified element from this list, if it is present.
   * If this list does not contain the element, it is unchanged.
   *
   * @param element the element to be removed from this list, if present.
   * @return {@code true} if this list contained the specified element.
   */
  boolean removeOne(@Nullable T element);

  /**
   * Removes <strong>all</strong> occurrences of the specified element from this list, if it is present.
   * If this list does not contain the element, it is unchanged.
   *
   * @param element the element to be removed from this list, if present.
   * @return the number of elements removed.
   */
  long removeAll(@Nullable T element);

  /**
   * Remove all the elements in this list.
   */
  void clear();
}
