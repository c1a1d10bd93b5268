/*
 * Builds WebBridgePageViewModel objects for Dagger from sixteen dependencies. A caller either uses
 * create() to get a factory that holds a Provider for each dependency and then calls get(), or
 * calls newInstance() directly with objects it has already resolved. get() resolves every Provider
 * and passes the results to newInstance(), so both paths end in the same constructor call. The
 * argument order in get(), create() and newInstance() must match the view model's constructor. The
 * only state is the set of final Provider fields, which the constructor assigns once.
 */
package co.belvirex.webbridgepages.ui;

import co.belvirex.app.utils.analytics.AnalyticsInterface;
import co.belvirex.app.utils.dataSources.shopify.products.ProductsDataSourceInterface;
import co.belvirex.app.utils.repositories.resourcerepository.ResourceRepositoryInterface;
import co.belvirex.app.utils.repositories.shopifystore.ShopifyStoreRepositoryInterface;
import co.belvirex.app.utils.usecases.cart.ApplyDiscountUseCase;
import co.belvirex.app.utils.usecases.cart.RemoveDiscountsUseCase;
import co.belvirex.commondomain.featureflags.FeatureFlagRepositoryInterface;
import co.belvirex.commondomain.global.BelvirexConfigurationInterface;
import co.belvirex.commondomain.interfaces.AddToCartFromCustomBlockUseCaseInterface;
import co.belvirex.commondomain.interfaces.RemoveCustomBlockCartItemsUseCaseInterface;
import co.belvirex.commondomain.interfaces.UserRepositoryInterface;
import co.belvirex.commondomain.usecases.UrlFieldSubstitutionUseCase;
import co.belvirex.commonservicesapi.repositories.PagesRepositoryInterface;
import co.belvirex.commonui.extensions.themes.ThemeV2Colors;
import co.belvirex.utilities.LogHelperInterface;
import co.belvirex.webbridgepages.di.WebBridgePageCacheInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for WebBridgePageViewModel. It holds one Provider per constructor dependency, so
 * nothing is resolved when the factory is built; every dependency is fetched again each time get()
 * runs.
 */
public final class WebBridgePageViewModel_Factory implements Factory<WebBridgePageViewModel> {
  /**
   * Each of the sixteen Provider fields is final and assigned exactly once in the constructor.
   * Their order matches the view model's constructor parameters, and get() relies on that order
   * when it passes resolved values by position.
   */
  private final Provider<PagesRepositoryInterface> pageRepositoryProvider;

  private final Provider<ResourceRepositoryInterface> resourceRepositoryProvider;

  private final Provider<AnalyticsInterface> analyticsHelperProvider;

  private final Provider<WebBridgePageCacheInterface> webBridgePageBlocksCacheProvider;

  private final Provider<ProductsDataSourceInterface> productsDataSourceProvider;

  private final Provider<LogHelperInterface> loggerProvider;

  /**
   * The configuration dependency is stored like the others and is resolved only when get() runs,
   * not when the factory is built.
   */
  private final Provider<BelvirexConfigurationInterface> belvirexConfigurationProvider;

  private final Provider<AddToCartFromCustomBlockUseCaseInterface> addToCartFromCustomBlockUseCaseProvider;

  private final Provider<RemoveCustomBlockCartItemsUseCaseInterface> removeCustomBlockCartItemsUseCaseProvider;

  /**
   * ApplyDiscountUseCase and RemoveDiscountsUseCase are concrete classes rather than interfaces.
   * The binding the graph holds for each class is the object get() passes on.
   */
  private final Provider<ApplyDiscountUseCase> applyDiscountUseCaseProvider;

  private final Provider<RemoveDiscountsUseCase> removeDiscountsUseCaseProvider;

  private final Provider<UserRepositoryInterface> userRepositoryProvider;

  private final Provider<UrlFieldSubstitutionUseCase> urlFieldSubstitutionUseCaseProvider;

  private final Provider<FeatureFlagRepositoryInterface> featureFlagRepositoryProvider;

  /**
   * ThemeV2Colors is also a concrete type. Whatever the graph binds for it goes straight to the
   * view model without any wrapping.
   */
  private final Provider<ThemeV2Colors> themeV2ColorsProvider;

  private final Provider<ShopifyStoreRepositoryInterface> shopifyStoreRepositoryProvider;

  /**
   * Only stores the references and calls no Provider. Building the factory therefore does no
   * dependency work, and it does not check its arguments.
   */
  public WebBridgePageViewModel_Factory(Provider<PagesRepositoryInterface> pageRepositoryProvider,
      Provider<ResourceRepositoryInterface> resourceRepositoryProvider,
      Provider<AnalyticsInterface> analyticsHelperProvider,
      Provider<WebBridgePageCacheInterface> webBridgePageBlocksCacheProvider,
      Provider<ProductsDataSourceInterface> productsDataSourceProvider,
      Provider<LogHelperInterface> loggerProvider,
      Provider<BelvirexConfigurationInterface> belvirexConfigurationProvider,
      Provider<AddToCartFromCustomBlockUseCaseInterface> addToCartFromCustomBlockUseCaseProvider,
      Provider<RemoveCustomBlockCartItemsUseCaseInterface> removeCustomBlockCartItemsUseCaseProvider,
      Provider<ApplyDiscountUseCase> applyDiscountUseCaseProvider,
      Provider<RemoveDiscountsUseCase> removeDiscountsUseCaseProvider,
      Provider<UserRepositoryInterface> userRepositoryProvider,
      Provider<UrlFieldSubstitutionUseCase> urlFieldSubstitutionUseCaseProvider,
      Provider<FeatureFlagRepositoryInterface> featureFlagRepositoryProvider,
      Provider<ThemeV2Colors> themeV2ColorsProvider,
      Provider<ShopifyStoreRepositoryInterface> shopifyStoreRepositoryProvider) {
    // The assignments are independent of each other, so their order does not matter. Each field
    // must be set before get() can be used.
    this.pageRepositoryProvider = pageRepositoryProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.webBridgePageBlocksCacheProvider = webBridgePageBlocksCacheProvider;
    this.productsDataSourceProvider = productsDataSourceProvider;
    this.loggerProvider = loggerProvider;
    this.belvirexConfigurationProvider = belvirexConfigurationProvider;
    this.addToCartFromCustomBlockUseCaseProvider = addToCartFromCustomBlockUseCaseProvider;
    this.removeCustomBlockCartItemsUseCaseProvider = removeCustomBlockCartItemsUseCaseProvider;
    this.applyDiscountUseCaseProvider = applyDiscountUseCaseProvider;
    this.removeDiscountsUseCaseProvider = removeDiscountsUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.urlFieldSubstitutionUseCaseProvider = urlFieldSubstitutionUseCaseProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.themeV2ColorsProvider = themeV2ColorsProvider;
    this.shopifyStoreRepositoryProvider = shopifyStoreRepositoryProvider;
  }

  /**
   * Dagger code calls get() whenever a new view model is requested. Each call reaches the new
   * expression in newInstance(), so it yields a fresh WebBridgePageViewModel even when some
   * Providers return shared instances.
   */
  @Override
  public WebBridgePageViewModel get() {
    // Java evaluates arguments left to right, so the Providers are queried in declaration order.
    // If one of them throws, the later ones are not queried and no view model is created. Whether
    // a given dependency is new or reused on each call depends on how its Provider is bound in the
    // graph, not on this method.
    return newInstance(pageRepositoryProvider.get(), resourceRepositoryProvider.get(), analyticsHelperProvider.get(), webBridgePageBlocksCacheProvider.get(), productsDataSourceProvider.get(), loggerProvider.get(), belvirexConfigurationProvider.get(), addToCartFromCustomBlockUseCaseProvider.get(), removeCustomBlockCartItemsUseCaseProvider.get(), applyDiscountUseCaseProvider.get(), removeDiscountsUseCaseProvider.get(), userRepositoryProvider.get(), urlFieldSubstitutionUseCaseProvider.get(), featureFlagRepositoryProvider.get(), themeV2ColorsProvider.get(), shopifyStoreRepositoryProvider.get());
  }

  /**
   * create() is the static entry point to the constructor and takes the same sixteen Providers in
   * the same order. It performs no resolution either, so its result can be built before any
   * dependency is ready to be provided.
   */
  public static WebBridgePageViewModel_Factory create(
      Provider<PagesRepositoryInterface> pageRepositoryProvider,
      Provider<ResourceRepositoryInterface> resourceRepositoryProvider,
      Provider<AnalyticsInterface> analyticsHelperProvider,
      Provider<WebBridgePageCacheInterface> webBridgePageBlocksCacheProvider,
      Provider<ProductsDataSourceInterface> productsDataSourceProvider,
      Provider<LogHelperInterface> loggerProvider,
      Provider<BelvirexConfigurationInterface> belvirexConfigurationProvider,
      Provider<AddToCartFromCustomBlockUseCaseInterface> addToCartFromCustomBlockUseCaseProvider,
      Provider<RemoveCustomBlockCartItemsUseCaseInterface> removeCustomBlockCartItemsUseCaseProvider,
      Provider<ApplyDiscountUseCase> applyDiscountUseCaseProvider,
      Provider<RemoveDiscountsUseCase> removeDiscountsUseCaseProvider,
      Provider<UserRepositoryInterface> userRepositoryProvider,
      Provider<UrlFieldSubstitutionUseCase> urlFieldSubstitutionUseCaseProvider,
      Provider<FeatureFlagRepositoryInterface> featureFlagRepositoryProvider,
      Provider<ThemeV2Colors> themeV2ColorsProvider,
      Provider<ShopifyStoreRepositoryInterface> shopifyStoreRepositoryProvider) {
    // Forwards the Providers to the constructor in the same positional order. Keeping the order in
    // step with the constructor's parameter list keeps every field paired with the Provider of its
    // own type.
    return new WebBridgePageViewModel_Factory(pageRepositoryProvider, resourceRepositoryProvider, analyticsHelperProvider, webBridgePageBlocksCacheProvider, productsDataSourceProvider, loggerProvider, belvirexConfigurationProvider, addToCartFromCustomBlockUseCaseProvider, removeCustomBlockCartItemsUseCaseProvider, applyDiscountUseCaseProvider, removeDiscountsUseCaseProvider, userRepositoryProvider, urlFieldSubstitutionUseCaseProvider, featureFlagRepositoryProvider, themeV2ColorsProvider, shopifyStoreRepositoryProvider);
  }

  /**
   * Usable without a Provider, for example by code that already holds resolved dependencies. It is
   * the only place in the document that calls the view model's constructor. A change to that
   * constructor therefore means updating this parameter list, the argument list in get(), and the
   * Provider lists of create() and the factory constructor.
   */
  public static WebBridgePageViewModel newInstance(PagesRepositoryInterface pageRepository,
      ResourceRepositoryInterface resourceRepository, AnalyticsInterface analyticsHelper,
      WebBridgePageCacheInterface webBridgePageBlocksCache,
      ProductsDataSourceInterface productsDataSource, LogHelperInterface logger,
      BelvirexConfigurationInterface belvirexConfiguration,
      AddToCartFromCustomBlockUseCaseInterface addToCartFromCustomBlockUseCase,
      RemoveCustomBlockCartItemsUseCaseInterface removeCustomBlockCartItemsUseCase,
      ApplyDiscountUseCase applyDiscountUseCase, RemoveDiscountsUseCase removeDiscountsUseCase,
      UserRepositoryInterface userRepository,
      UrlFieldSubstitutionUseCase urlFieldSubstitutionUseCase,
      FeatureFlagRepositoryInterface featureFlagRepository, ThemeV2Colors themeV2Colors,
      ShopifyStoreRepositoryInterface shopifyStoreRepository) {
    // The sixteen parameter types are all distinct. A swapped argument here or in get() would fail
    // to compile instead of silently wiring one dependency into another's slot.
    return new WebBridgePageViewModel(pageRepository, resourceRepository, analyticsHelper, webBridgePageBlocksCache, productsDataSource, logger, belvirexConfiguration, addToCartFromCustomBlockUseCase, removeCustomBlockCartItemsUseCase, applyDiscountUseCase, removeDiscountsUseCase, userRepository, urlFieldSubstitutionUseCase, featureFlagRepository, themeV2Colors, shopifyStoreRepository);
  }
}
