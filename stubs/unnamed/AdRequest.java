// Stand-in for Google's mobile ads SDK: an ad request, which carries nothing.
package unnamed;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
