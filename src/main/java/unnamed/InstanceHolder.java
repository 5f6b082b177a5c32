/*
 * Holds one SharedValue created when the class initializes, and getInstance returns that same
 * object on every call.
 */
package unnamed;

final class InstanceHolder {
  private static final SharedValue instance = new SharedValue();

  static SharedValue getInstance() {
    return instance;
  }
}
