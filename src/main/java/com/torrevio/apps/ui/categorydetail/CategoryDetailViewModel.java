/*
 * Holds the two repositories for the category screen and one LiveData that the activity observes
 * for list content.
 */
package com.torrevio.apps.ui.categorydetail;

import androidx.lifecycle.MutableLiveData;

import app.main.BaseViewModel;

import app.content.CategoryRepository;
import app.content.ContentRepository;

public final class CategoryDetailViewModel extends BaseViewModel {
    public final CategoryRepository categoryRepository;
    public final ContentRepository mainRepository;
    public final MutableLiveData mutableData;
    public final MutableLiveData data;

    public CategoryDetailViewModel(CategoryRepository categoryRepo, ContentRepository mainRepo) {
        super();
        this.categoryRepository = categoryRepo;
        this.mainRepository = mainRepo;
        this.mutableData = new MutableLiveData();
        // data is the same object as mutableData, so a value set on mutableData reaches every
        // observer of data.
        this.data = mutableData;
    }
}
