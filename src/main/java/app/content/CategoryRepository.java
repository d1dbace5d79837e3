package app.content;

import app.data.ApiService;
import app.data.UserService;

/**
 * Bundles the ApiService and UserService that paging sources are built from.
 */
public final class CategoryRepository {
    public final ApiService apiService;
    public final UserService userService;

    public CategoryRepository(ApiService apiService, UserService userService) {
        this.apiService = apiService;
        this.userService = userService;
    }
}
