/*
 * Empty class whose only role is to implement BindingMarker.
 */
package unnamed;

final class PlaceholderBinding implements BindingMarker {
}
