// Stand-in for Google's mobile ads SDK: the status that initialisation reports, which carries
// nothing.
package unnamed;

public class InitializationStatus {
}
