package com.pelmetix.j8cu.list.linked;

/**
 * Which of the elements matching a removal are removed from a linked list.
 */
enum RemovalMode {

  /**
   * Removes the match nearest the head.
   */
  REMOVE_FIRST,

  /**
   * Removes exactly one match, whichever the list reaches most cheaply.
   */
  REMOVE_ONE,

  /**
   * Removes every match.
   */
  REMOVE_ALL
}
