/*
 * Result that carries only a message; the remaining base fields get fixed values.
 */
package unnamed;

public final class ErrorResult extends BaseResult {
    public ErrorResult(String message) {
        super(message, null, false, 1);
    }
}
