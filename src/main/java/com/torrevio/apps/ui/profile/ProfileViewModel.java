package com.torrevio.apps.ui.profile;

import androidx.lifecycle.MutableLiveData;

import app.main.BaseViewModel;
import app.content.FooterLinksSource;

import kotlin.Unit;

/**
 * Profile data and loading state are exposed as both mutable and read names for the same objects.
 */
public final class ProfileViewModel extends BaseViewModel {

    public final MutableLiveData profileLoading;
    public final MutableLiveData mutableLoading;
    public final MutableLiveData mutableProfile;
    public final MutableLiveData profile;
    public final FooterLinksSource profileRepository;

    public ProfileViewModel(FooterLinksSource profileRepository) {
        this.profileRepository = profileRepository;
        this.mutableProfile = new MutableLiveData();
        this.profile = mutableProfile;
        this.mutableLoading = new MutableLiveData();
        this.profileLoading = mutableLoading;

        // The load starts only after every LiveData field is assigned, so the loader never finds
        // them unset.
        // The profile (user name) is the signed-in user's.
        launchInScope(continuation -> {
            mutableProfile.postValue(profileRepository.fetchProfile());
            return Unit.INSTANCE;
        }, true);
    }

}
