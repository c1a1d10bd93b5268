package co.belvirex.app.search.modules.search.beyond;

import co.belvirex.app.utils.dataSources.shopify.products.ProductsDataSourceInterface;
import co.belvirex.app.utils.repositories.metafield.MetafieldRepositoryInterface;
import co.belvirex.app.utils.repositories.resourcerepository.ResourceRepositoryInterface;
import co.belvirex.datamodel.helpers.RawIdHelperInterface;
import co.belvirex.multiplatform.services.beyond.BeyondService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory class for creating instances of {@link BeyondSortDataSource}.
 *
 * This class uses Dagger's {@link Factory} pattern to provide and manage dependencies required
 * by {@link BeyondSortDataSource}.
 *
 * It supports dependency injection of various services, helpers, and repositories necessary for
 * the functionality of {@link BeyondSortDataSource}.
 */
public final class BeyondSortDataSource_Factory implements Factory<BeyondSortDataSource> {

    /**
     * Providers are held rather than instances so that each get() call can obtain its dependencies
     * at that moment instead of at factory construction.
     */
    private final Provider<BeyondService> beyondServiceProvider;
    private final Provider<BeyondSearchHelperInterface> beyondSearchHelperProvider;
    private final Provider<ProductsDataSourceInterface> productsDataSourceProvider;
    private final Provider<RawIdHelperInterface> rawIdHelperProvider;
    private final Provider<ResourceRepositoryInterface> resourceRepositoryProvider;
    private final Provider<MetafieldRepositoryInterface> metafieldRepositoryProvider;

    /**
     * Constructs a new {@link BeyondSortDataSource_Factory} instance.
     *
     * @param beyondServiceProvider Provider of the service responsible for Beyond search functionalities.
     * @param beyondSearchHelperProvider Provider of the helper for Beyond search-related operations.
     * @param productsDataSourceProvider Provider of the data source for products.
     * @param rawIdHelperProvider Provider of the helper for raw ID-related operations.
     * @param resourceRepositoryProvider Provider of the repository for resource-related operations.
     * @param metafieldRepositoryProvider Provider of the repository for metafield operations.
     */
    public BeyondSortDataSource_Factory(
            Provider<BeyondService> beyondServiceProvider,
            Provider<BeyondSearchHelperInterface> beyondSearchHelperProvider,
            Provider<ProductsDataSourceInterface> productsDataSourceProvider,
            Provider<RawIdHelperInterface> rawIdHelperProvider,
            Provider<ResourceRepositoryInterface> resourceRepositoryProvider,
            Provider<MetafieldRepositoryInterface> metafieldRepositoryProvider) {

        // Constructor arguments are stored without null checks, so a null provider surfaces only
        // as a NullPointerException on the first get() call.
        this.beyondServiceProvider = beyondServiceProvider;
        this.beyondSearchHelperProvider = beyondSearchHelperProvider;
        this.productsDataSourceProvider = productsDataSourceProvider;
        this.rawIdHelperProvider = rawIdHelperProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.metafieldRepositoryProvider = metafieldRepositoryProvider;
    }

    /**
     * Creates a new instance of {@link BeyondSortDataSource} with all required dependencies.
     *
     * @return A fully initialized {@link BeyondSortDataSource} instance.
     */
    @Override
    public BeyondSortDataSource get() {
        // Each call resolves all six providers anew and builds a fresh BeyondSortDataSource, so
        // this factory never caches; any sharing of instances depends on how the providers
        // themselves are scoped.
        return newInstance(
                beyondServiceProvider.get(),
                beyondSearchHelperProvider.get(),
                productsDataSourceProvider.get(),
                rawIdHelperProvider.get(),
                resourceRepositoryProvider.get(),
                metafieldRepositoryProvider.get()
        );
    }

    /**
     * Creates a factory instance for {@link BeyondSortDataSource} with the given dependencies.
     *
     * @param beyondServiceProvider Provider of the service responsible for Beyond search functionalities.
     * @param beyondSearchHelperProvider Provider of the helper for Beyond search-related operations.
     * @param productsDataSourceProvider Provider of the data source for products.
     * @param rawIdHelperProvider Provider of the helper for raw ID-related operations.
     * @param resourceRepositoryProvider Provider of the repository for resource-related operations.
     * @param metafieldRepositoryProvider Provider of the repository for metafield operations.
     * @return A {@link BeyondSortDataSource_Factory} instance with the provided dependencies.
     */
    public static BeyondSortDataSource_Factory create(
            Provider<BeyondService> beyondServiceProvider,
            Provider<BeyondSearchHelperInterface> beyondSearchHelperProvider,
            Provider<ProductsDataSourceInterface> productsDataSourceProvider,
            Provider<RawIdHelperInterface> rawIdHelperProvider,
            Provider<ResourceRepositoryInterface> resourceRepositoryProvider,
            Provider<MetafieldRepositoryInterface> metafieldRepositoryProvider) {

        // No provider is resolved at this point; resolution is deferred until get() is called, so
        // a provider that cannot be satisfied only fails then.
        return new BeyondSortDataSource_Factory(
                beyondServiceProvider,
                beyondSearchHelperProvider,
                productsDataSourceProvider,
                rawIdHelperProvider,
                resourceRepositoryProvider,
                metafieldRepositoryProvider
        );
    }

    /**
     * Creates a new instance of {@link BeyondSortDataSource} with the provided dependencies.
     *
     * @param beyondService The service responsible for Beyond search functionalities.
     * @param beyondSearchHelper Helper for Beyond search-related operations.
     * @param productsDataSource Data source for products.
     * @param rawIdHelper Helper for raw ID-related operations.
     * @param resourceRepository Repository for resource-related operations.
     * @param metafieldRepository Repository for metafield operations.
     * @return A new {@link BeyondSortDataSource} instance.
     */
    public static BeyondSortDataSource newInstance(
            BeyondService beyondService,
            BeyondSearchHelperInterface beyondSearchHelper,
            ProductsDataSourceInterface productsDataSource,
            RawIdHelperInterface rawIdHelper,
            ResourceRepositoryInterface resourceRepository,
            MetafieldRepositoryInterface metafieldRepository) {

        // Argument order must match the BeyondSortDataSource constructor exactly; the parameter
        // types differ, so a reordering there breaks compilation here rather than silently
        // swapping dependencies.
        return new BeyondSortDataSource(
                beyondService,
                beyondSearchHelper,
                productsDataSource,
                rawIdHelper,
                resourceRepository,
                metafieldRepository
        );
    }
}
