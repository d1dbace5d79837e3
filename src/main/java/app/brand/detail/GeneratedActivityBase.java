/*
 * Gives several activities one Hilt injection path, chosen by classId. The constructor registers a
 * context-available listener whose code depends on classId. inject() gets the generated component
 * through componentManager(), which creates one ActivityComponentManager per instance under
 * double-checked locking. It then casts this to the concrete activity and fills navigator,
 * mixPanel and reviewManager from the component and its singleton parent.
 * getDefaultViewModelProviderFactory wraps the superclass factory in Hilt's activity factory, and
 * because inject() casts this, classId must match the real subclass.
 */
package app.brand.detail;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ConcatAdapter;

import app.categorydetail.CategoryDetailEntryPoint;
import app.di.ActivityComponentImpl;
import app.di.SingletonComponent;
import app.gamedetail.coroutines.GameDetailEntryPoint;
import app.main.BaseActivity;
import app.main.Navigator;
import app.mainscreen.MainEntryPoint;
import app.settings.SettingsEntryPoint;
import app.ui.clicks.ContextAvailableListener;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import com.torrevio.apps.ui.branddetail.BrandDetailActivity;
import com.torrevio.apps.ui.categorydetail.CategoryDetailActivity;
import com.torrevio.apps.ui.gamedetail.GameDetailActivity;
import com.torrevio.apps.ui.main.MainActivity;
import com.torrevio.apps.ui.settings.SettingsActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

// Shared injection base; classId selects brand detail (0), category detail (1),
// game detail (2), main (3) or settings (other).
public abstract class GeneratedActivityBase<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {
    /**
     * Declared volatile so that a thread which sees a non-null value on the unlocked fast path
     * also sees a fully built manager, as double-checked locking requires.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Fixed at construction and read by every switch here; any value other than 0 to 3, negatives
     * included, takes the settings branch.
     */
    public final int classId;
    /**
     * Per-instance monitor that serialises the creation of componentManager, so two threads that
     * both saw null create only one manager.
     */
    public final Object componentLock = new Object();
    /**
     * Set to true before any injection work starts, so a later call returns at once even if the
     * first call threw partway through.
     */
    public boolean injected = false;

    public GeneratedActivityBase(int i) {
        super();
        // classId must be assigned before addInjectionListener runs, because that method switches
        // on it; in the other order it would still read the default 0 and every subclass would
        // register code 1.
        classId = i;
        addInjectionListener();
    }

    /**
     * Maps classId 0 to 3 onto listener codes 1 to 4 and anything else onto 5; for example classId
     * 2 registers code 3.
     */
    public final void addInjectionListener() {
        switch (classId) {
            case 0:
                addOnContextAvailableListener(new ContextAvailableListener(this, 1));
                return;
            case 1:
                addOnContextAvailableListener(new ContextAvailableListener(this, 2));
                return;
            case 2:
                addOnContextAvailableListener(new ContextAvailableListener(this, 3));
                return;
            case 3:
                addOnContextAvailableListener(new ContextAvailableListener(this, 4));
                return;
            default:
                addOnContextAvailableListener(new ContextAvailableListener(this, 5));
                return;
        }
    }

    /**
     * Each branch runs its body once per instance, guarded by injected, and differs only in the
     * entry point type and the activity class it casts to.
     */
    public final void inject() {
        switch (classId) {
            case 0:
                if (!injected) {
                    injected = true;
                    // generatedComponent() may create the component manager here on first use; the
                    // result must be both a BrandDetailEntryPoint and an ActivityComponentImpl, or
                    // a cast throws ClassCastException.
                    BrandDetailEntryPoint injector = (BrandDetailEntryPoint) generatedComponent();
                    // This cast holds only when the running object is a BrandDetailActivity, so
                    // classId 0 must be passed only by that subclass.
                    BrandDetailActivity activity = (BrandDetailActivity) this;
                    ActivityComponentImpl component = (ActivityComponentImpl) injector;
                    SingletonComponent singleton = component.singletonComponent;
                    // navigator and mixPanel come from singleton-level providers through get(),
                    // while reviewManager comes from the activity component itself.
                    activity.navigator = (Navigator) singleton.navigatorProvider.get();
                    activity.mixPanel = (MixpanelAPI) singleton.mixpanelApi.get();
                    activity.reviewManager = component.provideReviewManager();
                    // getClass() is called only for its NullPointerException on a null module, and
                    // its result is discarded. Only the brand detail and game detail branches do
                    // this and set concatAdapter.
                    component.activityModule.getClass();
                    // Each successful injection gives the activity a new, empty ConcatAdapter.
                    activity.concatAdapter = new ConcatAdapter();
                }
                return;
            case 1:
                if (!injected) {
                    injected = true;
                    CategoryDetailEntryPoint injector = (CategoryDetailEntryPoint) generatedComponent();
                    // The category detail branch stores the cast result as BaseActivity, so it
                    // sets only the three base fields and no concatAdapter.
                    BaseActivity activity = (CategoryDetailActivity) this;
                    ActivityComponentImpl component = (ActivityComponentImpl) injector;
                    SingletonComponent singleton = component.singletonComponent;
                    activity.navigator = (Navigator) singleton.navigatorProvider.get();
                    activity.mixPanel = (MixpanelAPI) singleton.mixpanelApi.get();
                    activity.reviewManager = component.provideReviewManager();
                }
                return;
            case 2:
                if (!injected) {
                    injected = true;
                    GameDetailEntryPoint injector = (GameDetailEntryPoint) generatedComponent();
                    GameDetailActivity activity = (GameDetailActivity) this;
                    ActivityComponentImpl component = (ActivityComponentImpl) injector;
                    SingletonComponent singleton = component.singletonComponent;
                    activity.navigator = (Navigator) singleton.navigatorProvider.get();
                    activity.mixPanel = (MixpanelAPI) singleton.mixpanelApi.get();
                    activity.reviewManager = component.provideReviewManager();
                    component.activityModule.getClass();
                    // As in the brand detail branch, a new, empty ConcatAdapter is created for
                    // this activity.
                    activity.concatAdapter = new ConcatAdapter();
                }
                return;
            case 3:
                if (!injected) {
                    injected = true;
                    MainEntryPoint injector = (MainEntryPoint) generatedComponent();
                    // Like the category detail branch, the main branch sets only the three base
                    // fields.
                    BaseActivity activity = (MainActivity) this;
                    ActivityComponentImpl component = (ActivityComponentImpl) injector;
                    SingletonComponent singleton = component.singletonComponent;
                    activity.navigator = (Navigator) singleton.navigatorProvider.get();
                    activity.mixPanel = (MixpanelAPI) singleton.mixpanelApi.get();
                    activity.reviewManager = component.provideReviewManager();
                }
                return;
            default:
                if (!injected) {
                    injected = true;
                    SettingsEntryPoint injector = (SettingsEntryPoint) generatedComponent();
                    // The default branch serves every classId outside 0 to 3, so any such subclass
                    // must really be a SettingsActivity or this cast throws.
                    BaseActivity activity = (SettingsActivity) this;
                    ActivityComponentImpl component = (ActivityComponentImpl) injector;
                    SingletonComponent singleton = component.singletonComponent;
                    activity.navigator = (Navigator) singleton.navigatorProvider.get();
                    activity.mixPanel = (MixpanelAPI) singleton.mixpanelApi.get();
                    activity.reviewManager = component.provideReviewManager();
                }
                return;
        }
    }

    /**
     * Every branch is the same: it asks componentManager() for the manager, creating it if needed,
     * and returns that manager's component.
     */
    @Override
    public final Object generatedComponent() {
        switch (classId) {
            case 0:
                return componentManager().generatedComponent();
            case 1:
                return componentManager().generatedComponent();
            case 2:
                return componentManager().generatedComponent();
            case 3:
                return componentManager().generatedComponent();
            default:
                return componentManager().generatedComponent();
        }
    }

    /**
     * Within this class it is called only under componentLock after a second null check, so each
     * instance creates at most one manager through these paths.
     */
    public final ActivityComponentManager createComponentManager() {
        switch (classId) {
            case 0:
                return new ActivityComponentManager(this);
            case 1:
                return new ActivityComponentManager(this);
            case 2:
                return new ActivityComponentManager(this);
            case 3:
                return new ActivityComponentManager(this);
            default:
                return new ActivityComponentManager(this);
        }
    }

    /**
     * Case 0 inlines the double-checked locking and the other cases call helpers with the same
     * logic; all of them share the one field and lock, so whichever path runs first, later calls
     * return that same manager.
     */
    @Override
    public final ActivityComponentManager componentManager() {
        switch (classId) {
            case 0:
                // The first check skips the lock once the manager exists; the second check, inside
                // the lock, stops a thread that waited on the lock from replacing a manager
                // another thread has just made.
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 1:
                return lazyComponentManager0();
            case 2:
                return lazyComponentManager1();
            case 3:
                return lazyComponentManager2();
            default:
                return lazyComponentManager3();
        }
    }

    /**
     * Every branch wraps the superclass's default factory with
     * DefaultViewModelFactories.getActivityFactory, so classId never changes the result.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (classId) {
            case 0:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Same double-checked creation as case 0 of componentManager(), using the same field and lock.
     */
    private final ActivityComponentManager lazyComponentManager0() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private final ActivityComponentManager lazyComponentManager1() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private final ActivityComponentManager lazyComponentManager2() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private final ActivityComponentManager lazyComponentManager3() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
