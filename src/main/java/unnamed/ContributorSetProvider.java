package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

/**
 * Factory that builds a set from the source provider's value and a shared default value.
 */
public final class ContributorSetProvider implements Factory {

    private final ContributorModule module;

    private final Provider sourceProvider;
    private final Provider extraProvider;

    public ContributorSetProvider(ContributorModule module, Provider sourceProvider, Provider extraProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
        this.extraProvider = extraProvider;
    }

    /**
     * Reads the source provider on every call and combines it with the fixed
     * DefaultContributorsHolder.defaults default. Both the default and the result are checked for null.
     */
    @Override
    public final Object get() {
        ContributorSource source = (ContributorSource) this.sourceProvider.get();
        ContributorDefaults defaults = DefaultContributorsHolder.defaults;
        Preconditions.checkNotNullFromProvides(defaults);
        Set contributors = ContributorModule.createContributorSet(source, defaults);
        Preconditions.checkNotNullFromProvides(contributors);
        return contributors;
    }
}
