/*
 * Assembles a GeoViewModel from ServiceLocator dependencies. It builds the submit, geo settings
 * and config use cases, reads whether the plugged core module asks to skip the geolocation form,
 * and takes the Document from the saved state handle. Repositories are fetched from the
 * ServiceLocator again at each use. The use cases and the view model therefore get whatever
 * instance each getter call returns.
 */
package com.ixrevan.sns.internal.geo.presentation;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import com.ixrevan.sns.core.SNSCoreModule;
import com.ixrevan.sns.core.SNSModule;
import com.ixrevan.sns.internal.core.ServiceLocator;
import com.ixrevan.sns.internal.core.common.ModuleRegistry;
import com.ixrevan.sns.internal.core.data.model.Document;
import com.ixrevan.sns.internal.core.data.source.applicant.ApplicantRepository;
import com.ixrevan.sns.internal.core.data.source.common.CommonRepository;
import com.ixrevan.sns.internal.core.data.source.dynamic.DynamicRepository;
import com.ixrevan.sns.internal.core.data.source.settings.SettingsRepository;
import com.ixrevan.sns.internal.core.domain.GetConfigUseCase;
import com.ixrevan.sns.internal.geo.domain.GetGeoSettingsUseCase;
import com.ixrevan.sns.internal.geo.domain.SubmitGeoDataUseCase;

import kotlinx.serialization.json.Json;

public final class GeoFormViewModelFactory extends AbstractSavedStateViewModelFactory {
    public final ServiceLocator dependencies;

    public GeoFormViewModelFactory(SavedStateRegistryOwner owner, ServiceLocator serviceLocator, Bundle bundle) {
        // The bundle goes only to super and is not kept in a field here.
        super(owner, bundle);
        this.dependencies = serviceLocator;
    }

    @Override
    public <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        CommonRepository commonRepository = this.dependencies.getCommonRepository();
        DynamicRepository dynamicRepository = this.dependencies.getDynamicRepository();
        ApplicantRepository applicantRepository = this.dependencies.getApplicantRepository();
        DynamicRepository dynamicRepository2 = this.dependencies.getDynamicRepository();
        CommonRepository commonRepository2 = this.dependencies.getCommonRepository();
        Json json = this.dependencies.getJson();
        SubmitGeoDataUseCase submitGeoDataUseCase = new SubmitGeoDataUseCase(applicantRepository, commonRepository2, dynamicRepository2, json);
        ApplicantRepository applicantRepository2 = this.dependencies.getApplicantRepository();
        SettingsRepository settingsRepository = this.dependencies.getSettingsRepository();
        CommonRepository commonRepository3 = this.dependencies.getCommonRepository();
        GetGeoSettingsUseCase getGeoSettingsUseCase = new GetGeoSettingsUseCase(applicantRepository2, settingsRepository, commonRepository3);
        // The module is looked up by SNSCoreModule's class name. Anything registered under that
        // name that is not an SNSCoreModule is treated as absent.
        SNSModule module = ModuleRegistry.INSTANCE.getPluggedModule(SNSCoreModule.class.getName());
        SNSCoreModule sNSCoreModule = module instanceof SNSCoreModule ? (SNSCoreModule) module : null;
        // Without a plugged core module, the flag passed to the view model is false.
        boolean skipGeolocationForm = sNSCoreModule != null && sNSCoreModule.isSkipGeolocationForm();
        CommonRepository commonRepository4 = this.dependencies.getCommonRepository();
        DynamicRepository dynamicRepository3 = this.dependencies.getDynamicRepository();
        GetConfigUseCase getConfigUseCase = new GetConfigUseCase(commonRepository4, dynamicRepository3);
        // The Document must already be in the handle under ARGS_DOCUMENT. If it is missing,
        // creation fails with IllegalStateException before any view model is built.
        Object document = handle.get("ARGS_DOCUMENT");
        if (document == null) {
            throw new IllegalStateException("Required value was null.");
        }
        // The cast fails with ClassCastException if the stored object is not a Document. The key
        // and modelClass arguments are never consulted.
        return (T) new GeoViewModel(handle, commonRepository, dynamicRepository, submitGeoDataUseCase, getGeoSettingsUseCase, skipGeolocationForm, getConfigUseCase, (Document) document);
    }
}
