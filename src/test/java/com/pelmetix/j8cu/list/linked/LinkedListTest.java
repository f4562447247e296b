/*
 * Exercises singly, doubly and ordered lists through one interface, checking the contents, end
 * pointers, identity-based removal, reverse links, node reuse, bounding and equality. Most tests
 * run the same steps on both list kinds, which are built by bothKinds with a shared cache size.
 * Doubly lists are also checked by comparing the reverse walk with the reversed forward walk.
 */
package com.pelmetix.j8cu.list.linked;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.jupiter.api.Test;

class LinkedListTest {

  /**
   * Collects elements through Iterable.forEach, which works for any list kind and for bounded
   * wrappers.
   */
  private static <T> List<T> forward(final Iterable<T> iterable) {
    final List<T> elements = new ArrayList<>();
    iterable.forEach(elements::add);
    return elements;
  }

  private static <T> List<T> backward(final DoublyLinkedList<T> list) {
    final List<T> elements = new ArrayList<>();
    list.reverseIterator().forEachRemaining(elements::add);
    return elements;
  }

  /** Checks that the reverse walk of a doubly list is its forward walk reversed. */
  private static <T> void assertLinks(final DoublyLinkedList<T> list) {
    final List<T> elements = forward(list);
    Collections.reverse(elements);
    assertEquals(elements, backward(list));
  }

  /**
   * Both lists get the same cache size, so node reuse is exercised alike in each kind.
   */
  private static List<LinkedList<String>> bothKinds(final int nodeCacheSize) {
    return Arrays.asList(new SinglyLinkedList<>(nodeCacheSize), new DoublyLinkedList<>(nodeCacheSize));
  }

  @Test
  void buildsAndReadsBothKinds() {
    for (final LinkedList<String> list : bothKinds(0)) {
      assertTrue(list.isEmpty());
      assertNull(list.head());
      assertNull(list.last());
      assertEquals("[]", list.toString());

      assertTrue(list.add("1"));
      // A null element is accepted and later printed as "null".
      list.add(null);
      list.add("3");
      assertFalse(list.isEmpty());
      assertEquals("1", list.head());
      assertEquals("3", list.last());
      assertEquals(Arrays.asList("1", null, "3"), forward(list));
      assertEquals("[1, null, 3]", list.toString());
    }
  }

  @Test
  void findsByIdentityOrByEquivalence() {
    for (final LinkedList<String> list : bothKinds(0)) {
      // new String gives a distinct instance, so identity and equality searches give different
      // answers for the equal copy.
      final String stored = new String("a");
      list.add(stored);
      list.add(null);
      final String equalCopy = new String("a");
      assertTrue(list.containsIdentity(stored));
      assertFalse(list.containsIdentity(equalCopy));
      assertTrue(list.containsEquivalent(equalCopy));
      // True because a null was stored, and == matches null against null.
      assertTrue(list.containsIdentity(null));
      assertFalse(list.containsEquivalent("b"));
    }
  }

  @Test
  void removesByIdentityFromBothKinds() {
    for (final LinkedList<String> list : bothKinds(0)) {
      final String a = new String("a");
      list.add(a);
      list.add("b");
      list.add(a);
      list.add("c");
      list.add(a);

      // Fails because removal matches by identity and this is a fresh instance.
      assertFalse(list.removeFirst(new String("a")));
      // Removes the a nearest the head: a, b, a, c, a becomes b, a, c, a.
      assertTrue(list.removeFirst(a));
      assertEquals("[b, a, c, a]", list.toString());
      // Matches because identical string literals share one instance.
      assertTrue(list.removeOne("c"));
      assertEquals(2, list.removeAll(a));
      assertEquals(0, list.removeAll(a));
      // The tail a was removed, so last must have moved back to b.
      assertEquals("b", list.last());
      list.add("d");
      assertEquals("[b, d]", list.toString());

      // Removing the tail again checks that last moves back, and then empties when the only node
      // goes.
      assertTrue(list.removeOne("d"));
      assertEquals("b", list.last());
      assertTrue(list.removeOne("b"));
      assertTrue(list.isEmpty());
      assertNull(list.last());
      list.add("e");
      assertEquals("[e]", list.toString());

      // After clear, the first add must set both head and last.
      list.clear();
      assertTrue(list.isEmpty());
      list.add("f");
      assertEquals("f", list.head());
      assertEquals("f", list.last());
    }
  }

  @Test
  void walksDoublyListBackwards() {
    final DoublyLinkedList<Integer> list = new DoublyLinkedList<>();
    assertFalse(list.reverseIterator().hasNext());
    assertEquals("[]", list.toReverseString());

    for (int i = 1; i <= 5; i++) {
      list.add(i);
    }
    assertEquals("[5, 4, 3, 2, 1]", list.toReverseString());
    // Small autoboxed Integers come from a shared cache, so these literals are identical to the
    // stored ones; 1..5 loses 3, 1 and 5, leaving 2, 4, read backward as 4, 2.
    list.removeOne(3);
    list.removeFirst(1);
    list.removeAll(5);
    assertEquals(Arrays.asList(4, 2), backward(list));
    assertLinks(list);

    final Iterator<Integer> iterator = list.reverseIterator();
    iterator.next();
    iterator.next();
    // Only two elements remain, so a third next must throw.
    assertThrows(NoSuchElementException.class, iterator::next);
  }

  @Test
  void orderedSinglyListKeepsNaturalOrder() {
    final OrderedSinglyLinkedList<String> list = new OrderedSinglyLinkedList<>();
    final String firstB = new String("b");
    final String secondB = new String("b");
    list.add("c");
    list.add(null);
    list.add(firstB);
    list.add("a");
    list.add(secondB);
    list.add("d");
    // Natural order with nulls sorted after every value.
    assertEquals("[a, b, b, c, d, null]", list.toString());
    // Equal elements keep insertion order: the first b added stays ahead of the second.
    assertSame(firstB, forward(list).get(1));
    assertSame(secondB, forward(list).get(2));
    // last reports the trailing null, not the largest value.
    assertNull(list.last());
  }

  @Test
  void orderedDoublyListKeepsOrderLinksAndTrailingNulls() {
    final OrderedDoublyLinkedList<Integer> list = new OrderedDoublyLinkedList<>();
    list.add(3);
    list.add(null);
    list.add(1);
    list.add(2);
    list.add(null);
    list.add(4);
    list.add(null);
    assertEquals("[1, 2, 3, 4, null, null, null]", list.toString());
    assertLinks(list);

    assertTrue(list.removeOne(null));
    // One null went with removeOne, so two of the three remain for removeAll.
    assertEquals(2, list.removeAll(null));
    assertFalse(list.removeOne(null));
    // With the trailing nulls gone, last falls back to the largest value.
    assertEquals(Integer.valueOf(4), list.last());
    list.removeOne(2);
    list.add(0);
    // After removing 2 and adding 0 the list is 0, 1, 3, 4, read backward.
    assertEquals("[4, 3, 1, 0]", list.toReverseString());
  }

  @Test
  void reusesDiscardedNodesUpToTheCacheSize() {
    for (final LinkedList<String> list : bothKinds(2)) {
      list.add("a");
      list.add("b");
      list.add("c");
      // Two removals fill the cache of 2; adding d then takes one of those nodes.
      list.removeOne("c");
      list.removeFirst("a");
      list.add("d");
      assertEquals("[b, d]", list.toString());
    }

    final OrderedDoublyLinkedList<Integer> ordered = new OrderedDoublyLinkedList<>(1);
    ordered.add(1);
    ordered.add(2);
    ordered.add(3);
    // The node holding 3, which is cached first when 3 is removed.
    final DoublyLinkedNode<Integer> first = ordered.last;
    ordered.removeOne(3);
    final DoublyLinkedNode<Integer> second = ordered.last;
    // The cache of 1 is already full, so the node holding 2 is not kept.
    ordered.removeOne(2);
    ordered.add(0);
    // 0 sorts first, so the reused node holding 3's old slot is now the head.
    assertSame(first, ordered.head);
    ordered.add(5);
    // The cache is empty again, so 5 needs a new node rather than the one dropped for 2.
    assertNotSame(second, ordered.last);
    assertEquals("[0, 1, 5]", ordered.toString());
    // Checks that the reused node's previous links were set correctly in its new place.
    assertLinks(ordered);
  }

  @Test
  void boundedListsStopAddingWhenFull() {
    final SinglyLinkedList<String> singly = new SinglyLinkedList<>();
    singly.add("a");
    // The wrapped list already holds a, so a cap of 3 leaves room for two adds.
    final BoundedSinglyLinkedList<String> bounded = Bounded.bound(singly, 3);
    assertFalse(bounded.isFull());
    assertTrue(bounded.add("b"));
    assertTrue(bounded.add("c"));
    assertTrue(bounded.isFull());
    assertFalse(bounded.add("d"));
    assertEquals(3, bounded.size());
    // Adds made through the wrapper appear in the wrapped list itself.
    assertEquals("[a, b, c]", singly.toString());
    assertEquals("a", bounded.get(0));
    assertEquals("c", bounded.get(2));
    assertThrows(IndexOutOfBoundsException.class, () -> bounded.get(3));
    // A negative position never matches and also throws.
    assertThrows(IndexOutOfBoundsException.class, () -> bounded.get(-1));
    assertTrue(bounded.removeOne("b"));
    // Removing b frees room, so an add succeeds again.
    assertTrue(bounded.add("d"));

    final BoundedDoublyLinkedList<Integer> ordered = Bounded.bound(new OrderedDoublyLinkedList<Integer>(), 2);
    ordered.add(2);
    ordered.add(1);
    // Refused once full even though 0 would sort first; ordering does not make room.
    assertFalse(ordered.add(0));
    assertEquals(Arrays.asList(1, 2), forward(ordered));
  }

  @Test
  void listsWithEqualDataInOrderAreEqual() {
    final SinglyLinkedList<Integer> singly = new SinglyLinkedList<>();
    final DoublyLinkedList<Integer> doubly = new DoublyLinkedList<>();
    final SinglyLinkedList<Integer> shorter = new SinglyLinkedList<>();
    for (int i = 1; i <= 3; i++) {
      singly.add(i);
      doubly.add(i);
      if (i < 3) {
        shorter.add(i);
      }
    }
    // Lists of different kinds are equal when they hold equal data in the same order.
    assertEquals(singly, doubly);
    assertEquals(singly.hashCode(), doubly.hashCode());
    assertNotEquals(singly, shorter);
    // Two empty lists of different kinds compare equal, since both heads are null.
    assertEquals(new SinglyLinkedList<Integer>(), new DoublyLinkedList<Integer>());
  }
}
