package app.brand.detail;

/**
 * Hilt entry point of BrandDetailActivity: marks the component (app.di.ApplicationComponent) that injects it.
 */
public interface BrandDetailEntryPoint {
}
