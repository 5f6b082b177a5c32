/*
 * Singly linked node that holds a nullable value and a nullable next link.
 */
package unnamed;

import javax.annotation.CheckForNull;

final class Node {
    @CheckForNull
    Object value;
    @CheckForNull
    Node next;

    Node(Builder builder) {
    }
}
