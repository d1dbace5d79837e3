package app.brand.detail;

/**
 * Hilt entry point of BrandDetailActivity: marks the component (app.di.ActivityComponentImpl) that injects it.
 */
public interface BrandDetailEntryPoint {
}
