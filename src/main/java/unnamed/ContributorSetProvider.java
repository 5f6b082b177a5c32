package unnamed;

import java.util.Set;

/**
 * Factory that builds a set from the source provider's value and a shared default value.
 */
public final class ContributorSetProvider implements pa5 {

    private final nh3 module;

    private final db5 sourceProvider;
    private final db5 extraProvider;

    public ContributorSetProvider(nh3 module, db5 sourceProvider, db5 extraProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
        this.extraProvider = extraProvider;
    }

    /**
     * Reads the source provider on every call and combines it with the fixed b82.a default. ya5.b
     * is applied to both the default and the result.
     */
    @Override
    public final Object a() {
        zh3 source = (zh3) this.sourceProvider.a();
        yy4 defaults = b82.a;
        ya5.b(defaults);
        Set contributors = nh3.createContributorSet(source, defaults);
        ya5.b(contributors);
        return contributors;
    }
}
