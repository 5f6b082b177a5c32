/*
 * Supplies a PolicyHolder from PolicyHolderModule on each get(), passing it through
 * ProvisionChecks.requireProvided before returning it. create() returns the instance held by
 * PolicyHolderFactoryHolder.
 */
package unnamed;

public final class PolicyHolderFactory implements DependencyFactory {

    public static PolicyHolderFactory create() {
        return PolicyHolderFactoryHolder.instance();
    }

    @Override
    public final Object get() {
        PolicyHolder holder = PolicyHolderModule.providePolicyHolder();
        ProvisionChecks.requireProvided(holder);
        return holder;
    }
}
