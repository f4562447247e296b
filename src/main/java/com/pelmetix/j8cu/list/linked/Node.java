package com.pelmetix.j8cu.list.linked;

/**
 * A node in a linked list.
 *
 * @param <T> the type of the data that can be held in the node.
 */
interface Node<T> {
}
