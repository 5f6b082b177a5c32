// Stand-in for Google's mobile ads SDK: a load error with a message.
package unnamed;

public class LoadAdError {
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
