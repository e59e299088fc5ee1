/*
 * Wires the SDK as a host app would and prints what it gets: a ServiceLocator over stub
 * repositories, the core module plugged in, a geo view model built by its factory from a document
 * in a Bundle, four address fields mapped to form items, and one task run under SafeExecutor's
 * timeout. Nothing is asserted.
 */
package com.ixrevan.sns.example

import android.os.Bundle
import com.ixrevan.sns.core.SNSCoreModule
import com.ixrevan.sns.internal.core.HostScreen
import com.ixrevan.sns.internal.core.ServiceLocator
import com.ixrevan.sns.internal.core.common.ModuleRegistry
import com.ixrevan.sns.internal.core.data.model.Document
import com.ixrevan.sns.internal.core.data.model.DocumentType
import com.ixrevan.sns.internal.core.data.model.FieldName
import com.ixrevan.sns.internal.core.data.source.applicant.ApplicantRepository
import com.ixrevan.sns.internal.core.data.source.common.CommonRepository
import com.ixrevan.sns.internal.core.data.source.dynamic.DynamicRepository
import com.ixrevan.sns.internal.core.data.source.settings.SettingsRepository
import com.ixrevan.sns.internal.core.presentation.form.model.FormState
import com.ixrevan.sns.internal.fingerprint.tools.threading.safe.SafeExecutor
import com.ixrevan.sns.internal.geo.presentation.GeoFormField
import com.ixrevan.sns.internal.geo.presentation.GeoFormMapper
import com.ixrevan.sns.internal.geo.presentation.GeoFormViewModelFactory
import com.ixrevan.sns.internal.geo.presentation.GeoViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An example of a host app using the library: opens the geo form and runs a guarded task. */
@RunWith(RobolectricTestRunner::class)
class GeoFormExample {
    @Test
    fun run() {
        // Those three interfaces declare no members, so one empty object serves all of them.
        val repositories = object : CommonRepository, ApplicantRepository, SettingsRepository {}
        // The dynamic repository must implement its one suspend method; here that method does
        // nothing.
        val dynamic = object : DynamicRepository {
            override suspend fun updateDocumentStatusAndApplicantAction(scope: CoroutineScope) {}
        }
        val locator = ServiceLocator(repositories, dynamic, repositories, repositories, Json)
        // plugModules clears the registry first, so only this SNSCoreModule remains, keyed by its
        // class name.
        ModuleRegistry.plugModules(listOf(SNSCoreModule(isSkipGeolocationForm = false)))

        // Document is Serializable, which is what lets it go into the Bundle.
        val args = Bundle().apply { putSerializable("ARGS_DOCUMENT", Document(DocumentType("UTILITY_BILL"))) }
        val geo = GeoFormViewModelFactory(HostScreen(), locator, args).create(GeoViewModel::class.java)
        println("geo form for ${geo.document}, skip form: ${geo.skipGeolocationForm}")

        // The selected "DE" is a key of countries, and states gives "DE" its own code-to-name map.
        val state = FormState(FormState.CountryData(mapOf("DE" to "Germany", "FR" to "France"), "DE"))
        val states = mapOf("DE" to mapOf("BY" to "Bavaria", "BE" to "Berlin"))
        // Each pair becomes a required field whose name and label are the enum's name, so
        // FieldName.state with "BY" is labelled "state".
        listOf(FieldName.country to "DE", FieldName.state to "BY", FieldName.town to "Munich", FieldName.street to "Marienplatz 1")
            .map { (name, value) -> GeoFormField(GeoFormField.Descriptor(name.value, name, true), value, label = name.value) }
            .forEach { println(GeoFormMapper.createFormItem(it, state, states)) }

        println("task result: ${SafeExecutor.runWithTimeout(1000) { "signals collected" }}")
    }
}
